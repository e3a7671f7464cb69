/*
 * Builds a form from a list of field descriptions. Each row shows a title and, by field type,
 * either a text box with a matching keyboard, a tappable label that opens a date picker, or a grid
 * of picked images. Typed or picked values are written back into each item's edit content, so the
 * data list holds the answers. For image fields, the grid's add button opens the picture selector,
 * and its result replaces the grid contents and clears mImgs. Every selected file is then uploaded
 * on a pool thread; returned URLs go into mImgs, and the progress overlay hides when the count is
 * reached or an upload fails.
 */
package com.quaviren.dldp.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.quaviren.dldp.R;
import com.quaviren.dldp.bean.FileUploadBean;
import com.quaviren.dldp.bean.LiuYanBean;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.selpic.GlideEngine;
import com.quaviren.dldp.selpic.PicSelectUtil;
import com.quaviren.dldp.utils.ThreadPoolUtil;
import com.quaviren.dldp.utils.WaitingDialog;
import com.quaviren.dldp.xrecyclerview.FullyGridLayoutManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LiuYanAdapter extends BaseQuickAdapter<LiuYanBean, BaseViewHolder> {

    private WaitingDialog dialog;
    private List<LiuYanBean> data;
    private Activity activity;
    /**
     * Grid adapter of the most recently bound image row. initImgRcv replaces it on every bind of
     * an image field, and the picker and its result callback both use whichever instance is
     * current at that moment.
     */
    private LYGridImageAdapter mAdapter;
    /**
     * Opens the gallery for up to five images and one video, with camera, preview and the
     * original-size option on, and crop and compression off. The grid's current list is passed as
     * the preselection, so the result given to MyResultCallback is the whole new selection, not
     * just the added files.
     */
    private LYGridImageAdapter.onAddPicClickListener onAddPicClickListener = new LYGridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            try {
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_default_style)
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)
                        .setLanguage(LanguageConfig.CHINESE)
                        .isPageStrategy(true)
                        .setPictureStyle(PicSelectUtil.getWeChatStyle(getContext()))
                        .setPictureCropStyle(PicSelectUtil.getCropParameterStyle(getContext(), PicSelectUtil.getWeChatStyle(getContext()).isChangeStatusBarFontColor))
                        .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                        .setRecyclerAnimationMode(-1)// 列表动画效果
                        .isWithVideoImage(true)
                        .isMaxSelectEnabledMask(false)
                        .maxSelectNum(5)
                        .minSelectNum(0)
                        .maxVideoSelectNum(1)
                        .imageSpanCount(5)
                        .isReturnEmpty(false)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isOriginalImageControl(true)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isSingleDirectReturn(true)
                        .isPreviewImage(true)
                        .isPreviewVideo(true)
                        .isEnablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)
                        .isZoomAnim(true)
                        .isEnableCrop(false)// 是否裁剪
                        .isCompress(false)
                        .synOrAsy(true)
                        .withAspectRatio(16, 9)
                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(false)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .isOpenClickSound(false)
                        .selectionData(mAdapter.getData())
                        .cutOutQuality(90)// 裁剪输出质量
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(new MyResultCallback(mAdapter));
            } catch (Exception e) {
                // A failure to open the picker is only logged; the grid stays unchanged.
                e.printStackTrace();
            }

        }
    };
    /**
     * Overlay shown while image uploads run. It may be null, and every use checks for that.
     */
    private ConstraintLayout cl_progress;

    public LiuYanAdapter(int layoutResId, @Nullable List<LiuYanBean> data, Activity activity, ConstraintLayout cl_progress) {
        super(layoutResId, data);

        this.activity = activity;
        this.cl_progress = cl_progress;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiuYanBean item) {
        // Any exception during binding, such as a null field type reaching the switch, is
        // swallowed. The row then keeps whatever was set before the exception.
        try {
            helper.setText(R.id.tv_title, "" + item.getField_name());
            EditText et_input = helper.getView(R.id.et_input);
            // Copies the text into the bean on every change, so the value lives in the item rather
            // than the recycled view. A recycled view drops the watcher of its earlier item first,
            // then shows this item's text.
            if (et_input.getTag() instanceof TextWatcher) {
                et_input.removeTextChangedListener((TextWatcher) et_input.getTag());
            }
            et_input.setText(item.getEditContent());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setEditContent(et_input.getText().toString());
                }
            };
            // Adding the watcher only after setText keeps the programmatic text from firing it.
            // The tag holds the watcher so the next bind of this view can remove it.
            et_input.addTextChangedListener(watcher);
            et_input.setTag(watcher);
            TextView tv_input = helper.getView(R.id.tv_input);
            // The label always mirrors the stored content, so date rows show their last picked
            // value after being recycled.
            tv_input.setText(item.getEditContent());
            // The row is reset to the default layout first: setGone(id, true) hides a view and
            // false shows it. Only the text box is visible unless a case below swaps it, which
            // matters because recycled rows may arrive from another field type.
            helper.setGone(R.id.et_input, false);
            helper.setGone(R.id.rcv_sel_img, true);
            helper.setGone(R.id.tv_input, true);
            // Types not listed keep the text box with whatever input type the view already had.
            switch (item.getField_type()) {
                case "text":
                    et_input.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                case "number":
                case "id_no":
                    et_input.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case "email":
                    et_input.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    break;
                case "image":
                    helper.setGone(R.id.et_input, true);
                    helper.setGone(R.id.rcv_sel_img, false);
                    // A fresh grid adapter is built on each bind, so a rebound image row starts
                    // with an empty grid.
                    initImgRcv(helper.getView(R.id.rcv_sel_img));
                    break;
                case "date":
                    helper.setGone(R.id.tv_input, false);
                    helper.setGone(R.id.et_input, true);
                    // The five true flags enable year, month, day, hour and minute, with seconds
                    // off, matching the pattern below. Picking writes the formatted text to both
                    // the label and the item.
                    tv_input.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                    String format = sdf.format(date);
                                    tv_input.setText(format);
                                    // Storing the value in the item, not only in the label, keeps
                                    // it through view recycling.
                                    item.setEditContent(tv_input.getText().toString());
                                }
                            })
                                    .setType(new boolean[]{true, true, true, true, true, false})
                                    .isDialog(true)
                                    .build();
                            pvTime.show();
                        }
                    });
                    break;
                case "time":
                    helper.setGone(R.id.tv_input, false);
                    helper.setGone(R.id.et_input, true);
                    // This case picks only year, month and day, formatted as yyyy-MM-dd.
                    tv_input.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    String format = sdf.format(date);
                                    tv_input.setText(format);
                                    item.setEditContent(tv_input.getText().toString());
                                }
                            })
                                    .setType(new boolean[]{true, true, true, false, false, false})
                                    .isDialog(true)
                                    .build();
                            pvTime.show();
                        }
                    });
                    break;
            }
        } catch (Exception e) {

        }
    }




    /**
     * A four-column grid with 8dp spacing. The select limit of five matches the picker's
     * maxSelectNum.
     */
    private void initImgRcv(RecyclerView mRecyclerView) {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(getContext(), 8), false));
        mAdapter = new LYGridImageAdapter(getContext(), onAddPicClickListener);
        mAdapter.setSelectMax(5);
        mAdapter.setOnItemClickListener(new LYGridImageAdapter.OnItemClicked() {
            @Override
            public void onItemClick(View v, int pos) {

            }

            @Override
            public void onImgClick() {
                // Tapping an image reopens the picker with the current selection instead of
                // previewing it.
                onAddPicClickListener.onAddPicClick();
            }
        });
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Holds the grid adapter weakly so that a pending picker result does not keep a discarded grid
     * alive. If the adapter has been collected, the result is dropped.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<LYGridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(LYGridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Cleared first because the result holds the full selection, including images uploaded
            // before. Every file is uploaded again and its URL added again.
            mImgs.clear();
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
                List<LocalMedia> data = LiuYanAdapter.this.mAdapter.getData();
                if (data != null && data.size() > 0) {
                    if (cl_progress != null) {
                        cl_progress.setVisibility(View.VISIBLE);
                    }
                    for (LocalMedia media : data) {
                        // Starts one upload task per file, each told the total, so the overlay can
                        // be hidden once that many uploads have succeeded.
                        upLoadImg(media, data.size());
                    }
                }
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * URLs returned by successful uploads, in the order the uploads finish, not the order of the
     * selection.
     */
    public List<String> mImgs = new ArrayList<>();
    /**
     * Count of successful uploads, compared against the batch size to decide when to hide the
     * overlay.
     */
    private int index;

    private void upLoadImg(LocalMedia localMedia, int size) {
        ProductController controller = new ProductController();
        index = 0;
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // On Android 10 and later the path from getAndroidQToPath is used; older
                    // versions use the plain path.
                    String mandroidQToPath = localMedia.getPath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        mandroidQToPath = localMedia.getAndroidQToPath();
                    }
                    // Every file is sent as image/jpeg regardless of its actual type.
                    controller.fileUpload(new File(mandroidQToPath), "image/jpeg", new IServiece.IFlieUpload() {
                        @Override
                        public void onSuccess(FileUploadBean result) {
                            try {
                                FileUploadBean.ErrMsgBean err_msg = result.getErr_msg();
                                mImgs.add("" + err_msg.getUrl());
                                index++;
                                // With three files, the overlay hides after the third success.
                                if (index == size) {
                                    if (cl_progress != null) {
                                        cl_progress.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception e) {
                                // A response without an err_msg also hides the overlay, and no URL
                                // is added for it.
                                if (cl_progress != null) {
                                    cl_progress.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            // A failed upload hides the overlay at once, even though other uploads
                            // of the batch may still be running and the URL count stays short.
                            if (cl_progress != null) {
                                cl_progress.setVisibility(View.GONE);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }
}
