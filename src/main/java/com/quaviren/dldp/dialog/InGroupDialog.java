/*
 * Shows the group-buy card in a full-screen dialog and handles three actions: closing, saving the
 * card as a picture, and sending that picture to WeChat. ButterKnife.bind runs after
 * setContentView because the views it binds exist only once the layout is inflated. onButterClick
 * switches on the tapped view's id, and ids it does not list do nothing.
 */
package com.quaviren.dldp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.SaveViewFile;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

/**
 * The group-buy status card: the goods, prices, countdown and the first members' avatars. The
 * card (cl_share) can be saved as a poster or sent to WeChat as a picture; the dark area closes it.
 */
public class InGroupDialog extends Dialog {
    ImageView iv_goods;
    TextView tv_goods_name;
    TextView tv_goods_num;
    TextView tv_price;
    TextView tv_price_old;
    TextView tv_status_bar;
    LinearLayout ll_countdown;
    CountDownView countdownView;
    LinearLayout ll_bar_success;
    TextView tv_msg_status;
    Button bt_see_details;
    LinearLayout ll_bt_status;
    Button bt_bar_mine;
    ConstraintLayout cl_share;
    RelativeLayout rl_top5;
    ImageView iv_pt_status;
    TextView tv_pt_status;
    TextView tv_day;
    TextView tv_title;
    CircleImageView img_icon1;
    CircleImageView img_icon2;
    CircleImageView img_icon3;
    CircleImageView img_icon4;
    CircleImageView img_icon5;
    /**
     * Kept because both saving to the gallery and sharing take this Activity, not the dialog's own
     * Context.
     */
    private final Activity activity;

    public InGroupDialog(Activity activity) {
        super(activity, R.style.customDialog);
        this.activity = activity;
        setContentView(R.layout.dialog_in_group);
        // Both dimensions are MATCH_PARENT, so the window fills the screen and the layout decides
        // where the card sits.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this);
    }

    void onButterClick(View view) {
        switch (view.getId()) {
            case R.id.view_dismiss:
                dismiss();
                break;
            case R.id.rl_share_haibao:
                // SaveViewFile tells the user whether the poster was saved.
                SaveViewFile.saveImageToGallery(activity, cl_share, true);
                break;
            case R.id.iv_share_wx:
                // With false, the returned path is the file that gets shared; a null path means
                // there is no file, so the share is skipped.
                String path = SaveViewFile.saveImageToGallery(activity, cl_share, false);
                if (path != null) {
                    PlatformUtil.sharePicWechat(activity, new File(path));
                }
                break;
        }
    }
}
