/*
 * Hosts AgentStoreFragment as the whole screen of a route-reachable activity: initAction fills the
 * empty_view container of chat_activity with a new fragment, and results that reach this activity
 * are passed on to it.
 */
package com.quaviren.dldp.activity.agentmodel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quaviren.dldp.arouter.ARouterConstants;
import android.content.Intent;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

@Route(path = ARouterConstants.AGENTSTOREACTIVITY)
public class AgentStoreActivity extends BABaseActivity {
    private AgentStoreFragment mAgentStoreFragment;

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
        mAgentStoreFragment = new AgentStoreFragment();
        // Replace keeps a single fragment in the container, and the state-loss commit avoids an
        // exception if state was already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.empty_view, mAgentStoreFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each result to the fragment held from initAction.
        mAgentStoreFragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.chat_activity;
    }
}
