/*
 * Runs a one-picture flow: a chooser dialog opens the picture library's camera or gallery, and the
 * host hands the result to onActivityResult. That method picks a file path and a MIME type and
 * uploads the file through ProductController. IUploadPic hears onStart before the upload and
 * onSuccess or onFailure after it; it must be set before the result arrives, or the result is
 * dropped.
 */
package com.quaviren.dldp.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaviren.dldp.bean.FileUploadBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.selpic.GlideEngine;
import com.quaviren.dldp.selpic.PicSelectUtil;

import java.io.File;
import java.util.List;

/**
 * Takes or picks one picture and uploads it. The picker's result comes back through the host's
 * onActivityResult, which must be passed on to {@link #onActivityResult}; the uploaded picture's URL
 * then goes to IUploadPic.onSuccess.
 */
public class PhotoUploadUtil {

    private final Activity activity;
    /**
     * When this is null, results are ignored.
     */
    private IServiece.IUploadPic iUploadPic;

    public PhotoUploadUtil(Activity activity) {
        this.activity = activity;
    }

    public void setiUploadPic(IServiece.IUploadPic iUploadPic) {
        this.iUploadPic = iUploadPic;
    }

    /** Asks for the source (camera or album), then opens it for a single picture. */
    public void showChooseDialog() {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    // which is the index into the item array: 0 takes a photo and 1 opens the
                    // album. Both modes get the same chain, and forResult comes back with the
                    // CHOOSE_REQUEST code that onActivityResult checks.
                    PictureSelector selector = PictureSelector.create(activity);
                    (which == 0 ? selector.openCamera(PictureMimeType.ofImage()) : selector.openGallery(PictureMimeType.ofImage()))
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setPictureStyle(PicSelectUtil.getWeChatStyle(activity))
                            .isWeChatStyle(true)
                            .selectionMode(PictureConfig.SINGLE)
                            .isSingleDirectReturn(true)
                            .isCamera(false)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes belong to the host and are ignored; a cancelled pick or a missing
        // listener also stops here.
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != Activity.RESULT_OK || iUploadPic == null) {
            return;
        }
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        // Only the first item of the result is used.
        if (result.isEmpty()) {
            return;
        }
        LocalMedia media = result.get(0);
        // The sandbox copy (Android Q and later) or the file itself; getPath may be a content URI.
        String path = !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath()
                : !TextUtils.isEmpty(media.getRealPath()) ? media.getRealPath() : media.getPath();
        // image/jpeg is the fallback when the picker gives no MIME type, since only images are
        // offered.
        String mime = TextUtils.isEmpty(media.getMimeType()) ? "image/jpeg" : media.getMimeType();
        // onStart fires before the request is sent, and onSuccess or onFailure follows through the
        // callback below.
        iUploadPic.onStart();
        new ProductController().fileUpload(new File(path), mime, new IServiece.IFlieUpload() {
            @Override
            public void onSuccess(FileUploadBean bean) {
                // The uploaded file's URL is read from the err_msg object of the response.
                iUploadPic.onSuccess(bean.getErr_msg().getUrl());
            }

            @Override
            public void onFailure(String msg) {
                iUploadPic.onFailure(msg);
            }
        });
    }
}
