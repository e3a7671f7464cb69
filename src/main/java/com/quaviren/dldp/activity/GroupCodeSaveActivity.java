/*
 * Shows one group label's QR code with its store logo and name, and lets the user save or share
 * the composed picture. initAction reads the label from the Intent extra Constant.label and
 * creates the controller, which initData needs to fetch the code by the label's id. setView loads
 * the images with Glide. Save and share each request a storage permission first and record which
 * button asked in clickType, so permissionSuccess can either save ivPic to the gallery or save it
 * and pass the file on for sharing.
 */
package com.quaviren.dldp.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.GroupLiveController;
import com.quaviren.dldp.entity.GroupCodeLabel;
import com.quaviren.dldp.entity.GroupQrCode;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.PlatformUtil;
import com.quaviren.dldp.utils.SaveViewFile;

import java.io.File;

/**
 * 群活码保存与分享页面
 */
public class GroupCodeSaveActivity extends BABaseActivity {
    private static final String TAG = "GroupCodeSaveActivity";

    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.iv_group_logo)
    CircularImage ivGroupLogo;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.iv_group_qrcode)
    ImageView ivGroupQrcode;
    @BindView(R.id.iv_pic)
    LinearLayout ivPic;

    private GroupLiveController controller;
    private GroupCodeLabel.ErrMsgBean.LableListBean listBean;
    /**
     * Starts equal to clickSave and is overwritten by each save or share tap before its permission
     * request.
     */
    private int clickType = 2;
    /**
     * clickShare and clickSave are the two values that clickType can take.
     */
    private int clickShare = 1;
    private int clickSave = 2;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_code_save;
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initAction() {
        Intent intent = getIntent();
        listBean = (GroupCodeLabel.ErrMsgBean.LableListBean) intent.getSerializableExtra(Constant.label);
        // With a null label the title keeps its layout text; with a null name it falls back to a
        // fixed string.
        if (listBean != null) {
            if (listBean.getName() != null) {
                tvBarTitle.setText(listBean.getName());
            } else {
                tvBarTitle.setText("群活码");
            }
        }

        controller = new GroupLiveController();
    }

    @Override
    protected void initData() {

        // onStart opens the progress dialog; on success, setView closes it.
        controller.getGroupCode(new GroupLiveController.OnQRCode() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(GroupQrCode groupQrCode) {
                setView(groupQrCode);
            }

            @Override
            public void onFailure() {
                hideProgressDialog();
            }
        }, listBean.getId());

    }

    private void setView(GroupQrCode groupQrCode) {
        // If the response or its err_msg is null, nothing is shown and the progress dialog is not
        // hidden here.
        if (groupQrCode != null && groupQrCode.getErr_msg() != null) {
            GroupQrCode.ErrMsgBean msgBean = groupQrCode.getErr_msg();
            if (msgBean.getStore_logo() != null) {
                Glide.with(activity).load(msgBean.getStore_logo()).into(ivGroupLogo);
            }

            if (msgBean.getStore_name() != null) {
                tvGroupName.setText(msgBean.getStore_name());
            }

            if (msgBean.getCode_url() != null) {
                Glide.with(activity).load(msgBean.getCode_url()).into(ivGroupQrcode);
            }

            hideProgressDialog();
        }
    }

    @OnClick({R.id.btn_bar_back, R.id.btn_save_pic, R.id.btn_share_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bar_back:
                finish();
                break;
            case R.id.btn_save_pic:
                clickType = clickSave;
                // Save asks for write access and share for read access; both end in
                // permissionSuccess.
                requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                break;
            case R.id.btn_share_pic:
                clickType = clickShare;
                requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                break;
        }
    }

    @Override
    protected void permissionSuccess() {
        super.permissionSuccess();
        // Any clickType other than clickSave leads to sharing.
        if(clickType==clickSave){
            SaveViewFile.saveImageToGallery(this, ivPic, true);
        }else {
            sharePic();
        }
    }

    private void sharePic() {
        // The same saveImageToGallery call as saving, with false as the third argument; the
        // returned path is wrapped in a File for sharing.
        String path = SaveViewFile.saveImageToGallery(this, ivPic, false);
        PlatformUtil.sharePicWechat(this,new File(path));
    }
}
