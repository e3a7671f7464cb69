/*
 * Hosts TheAgentApplyFragment as the whole screen of a route-reachable activity: initAction puts a
 * new fragment into the empty_view container of the chat_activity layout, and onActivityResult
 * passes each result on to that fragment.
 */
package com.quaviren.dldp.activity.agentmodel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quaviren.dldp.arouter.ARouterConstants;
import android.content.Intent;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.fragment.TheAgentApplyFragment;

@Route(path = ARouterConstants.AGENTAPPLYACTIVITY)
public class AgentApplyActivity extends BABaseActivity {
    private TheAgentApplyFragment mAgentApplyFragment;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {


    }

    @Override
    protected void initAction() {
        mAgentApplyFragment = new TheAgentApplyFragment();
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost that the transaction may be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.empty_view, mAgentApplyFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every result to the fragment created in initAction, after the base handling.
        mAgentApplyFragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.chat_activity;
    }

}
