/*
 * Shows a promotional image for applying as a group leader. On start it fetches the apply status
 * and loads the returned background image into the ImageView with Glide. A tap on the image opens
 * the create screen and closes this one.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quaviren.dldp.arouter.ARouterConstants;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.bean.TuanzStatusBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;

/**
 * Registered with ARouter under COMMUNITYADACTIVITY so other screens can open it by path.
 */
@Route(path = ARouterConstants.COMMUNITYADACTIVITY)
public class CommunityAdActivity extends BABaseActivity {
    @BindView(R.id.image)
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initGui() {
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes status 0 to the create screen; finish removes this screen so going back
                // skips past it.
                ARouter.getInstance().build("/app/CommunityCreateActivity").withInt("status",0).navigation();
                finish();
            }
        });
    }

    @Override
    protected void initAction() {
        webview_title_text.setText("申请成为团长");
    }

    @Override
    protected void initData() {
        getTuanApplyInfo();
    }
    @Override
    protected int getContentLayout() {
        return R.layout.activity_community_ad;
    }
    private void getTuanApplyInfo() {
        // The dialog shown here is hidden on every outcome: in the finally block of onSuccess and
        // in onFailure.
        showProgressDialog();
        UserController controller = new UserController();
        controller.getApplyStatus(new IServiece.ITuanzStatus() {
            @Override
            public void onSuccess(TuanzStatusBean tuanzStatusBean) {
                // Errors while starting the image load are swallowed, and the screen then simply
                // shows no image.
                try {
                    // centerCrop scales the image to fill the view and crops whatever overflows.
                    Glide.with(CommunityAdActivity.this)
                            .load(tuanzStatusBean.getApply_background_img())
                            .centerCrop()
                            .into(image);
                } catch (Exception e) {
                } finally {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
            }
        });
    }

}
