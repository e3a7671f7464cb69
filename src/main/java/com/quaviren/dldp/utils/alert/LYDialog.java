/*
 * Shows a dialog that lists the fields of a comment form in a RecyclerView backed by
 * LiuYanAdapter, which edits the same LiuYanBean list it is given. On commit, any images picked in
 * the adapter are copied onto the image fields. Every field is then checked in order for required
 * values and for the format of ID and email entries, and the first failure stops the submit with a
 * toast. When all checks pass, PublicController.addComment sends the list with the order id, and
 * the OnProgressShow callback is told to show, hide and report success around that call.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.LiuYanAdapter;
import com.quaviren.dldp.bean.LiuYanBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.quaviren.dldp.utils.ToastTools;

import java.util.List;

public class LYDialog extends Dialog implements View.OnClickListener {

    private RecyclerView recyclerview;
    private Activity activity;
    private String orderId;
    private TextView tv_commit;
    private OnResultListener mListener;
    private List<LiuYanBean> liuYanBeanList;
    private LiuYanAdapter liuYanAdapter;
    private OnProgressShow onProgressShow;
    private ConstraintLayout cl_progress;

    public LYDialog(Context context) {
        super(context);
        init();
    }

    public LYDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public LYDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * This is the only constructor that sets the activity, field list, order id and progress
     * callback. They are assigned before init() because init passes the list and the activity to
     * the adapter. The other constructors leave them null.
     */
    public LYDialog(Activity activity, int themeResId, List<LiuYanBean> liuYanBeanList, String orderId, OnProgressShow onProgressShow) {
        super(activity, themeResId);
        this.activity = activity;
        this.liuYanBeanList = liuYanBeanList;
        this.orderId = orderId;
        this.onProgressShow = onProgressShow;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_liuyan);
        recyclerview = findViewById(R.id.recyclerview);
        cl_progress = findViewById(R.id.cl_progress);
        tv_commit = findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(this);
        // The commit button's background is the gray rounded drawable, tinted with the main colour
        // returned by Constant.getMaincolor().
        tv_commit.setBackground(DrawableTintUtil.tintDrawable(getContext().getDrawable(R.drawable.circle10_gray_bg_yes),Constant.getMaincolor()));
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        liuYanAdapter = new LiuYanAdapter(R.layout.layout_item_liuyan, liuYanBeanList,activity,cl_progress);
        recyclerview.setAdapter(liuYanAdapter);
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_cancel:
                // The bt_cancel and bt_ok cases call mListener directly, so setOnResultListener
                // must have been called before such a click arrives.
                mListener.Cancel();
                break;
            case R.id.bt_ok:
                mListener.Ok();
                break;
            case R.id.tv_commit:
                // The adapter holds the picked images in mImgs. Only when that list is non-empty
                // is the same list attached to every image-type field, so a bean keeps its earlier
                // images when nothing new was picked.
                if (liuYanAdapter.mImgs!=null&&liuYanAdapter.mImgs.size()>0){
                    for (LiuYanBean liuYanBean : liuYanBeanList) {
                        if (liuYanBean.getField_type().equals("image")){
                            liuYanBean.setImg(liuYanAdapter.mImgs);
                        }
                    }
                }
                // A field counts as required only when getRequired() is the string 1. A required
                // image field needs a non-empty image list, and any other required field needs
                // non-empty edit text. The toast names the first field that fails.
                for (LiuYanBean liuYanBean : liuYanBeanList) {
                    if (liuYanBean.getField_type().equals("image")){
                        if (liuYanBean.getRequired().equals("1")&&(liuYanBean.getImg()==null||liuYanBean.getImg().size()==0)){
                            ToastTools.showLong("请填写"+liuYanBean.getField_name());
                            return;
                        }
                    }else {
                        if (liuYanBean.getRequired().equals("1")&&(liuYanBean.getEditContent()==null||liuYanBean.getEditContent().isEmpty())){
                            ToastTools.showLong("请填写"+liuYanBean.getField_name());
                            return;
                        }
                    }
                    // Format checks run after the required check, only for id_no and email fields,
                    // and only on a filled-in value.
                    switch (liuYanBean.getField_type()){
                        case "id_no":
                            if (!TextUtils.isEmpty(liuYanBean.getEditContent())&&!isLegalId(liuYanBean.getEditContent())){
                                ToastTools.showLong("请填写正确的身份证信息");
                                return;
                            }
                            break;
                        case "email":
                            if (!TextUtils.isEmpty(liuYanBean.getEditContent())&&!isEmail(liuYanBean.getEditContent())){
                                ToastTools.showLong("请填写正确的邮箱");
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                }
                if (onProgressShow!=null)onProgressShow.show();
                // Submits every field together with the order id. The progress view shown just
                // above is hidden in both the success and the failure callback.
                new PublicController().addComment(liuYanBeanList, orderId, new IServiece.ISocietyPush() {
                    @Override
                    public void onSuccess() {
                        // Hiding the progress view, the success callback and closing the dialog
                        // all sit inside this null check, so a dialog built without onProgressShow
                        // stays open after a successful submit.
                        if (onProgressShow!=null){
                            onProgressShow.hide();
                            onProgressShow.sucess();
                            dismiss();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastTools.showLong(msg);
                        if (onProgressShow!=null){
                            onProgressShow.hide();
                        }
                    }
                });
                break;
        }

    }

    /**
     * 设置确定按键回调
     */
    public void setOnResultListener(OnResultListener mListener) {
        this.mListener = mListener;
    }

    public interface OnResultListener {
        void Ok();

        void Cancel();

    }

    /**
     * Accepts 15 digits, or 17 digits followed by a digit or X. The input is uppercased first, so
     * a trailing lowercase x passes as well. Only the shape is checked; no check digit is
     * computed.
     */
    public static boolean isLegalId(String id) {
        if (id.toUpperCase().matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isEmail(String email) {
        if (email.toUpperCase().matches("^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$")) {
            return true;
        } else{
            return false;
        }
    }

    /**
     * The caller supplies this callback to show and hide a progress view around the submit and to
     * act when the submit succeeds.
     */
    public static abstract class OnProgressShow{
        public abstract void show();
        public abstract void hide();
        public abstract void sucess();
    }
}
