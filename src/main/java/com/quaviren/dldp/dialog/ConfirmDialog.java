/*
 * Builds a full-width dialog anchored to the bottom of the screen that lists payment options and
 * reports the user's choice through SettingDialogCallBack. getInstance stores its arguments in
 * static fields and creates the instance. onCreate later binds the views and builds the list from
 * those statics, so getInstance must run before show. Tapping an item passes its list position to
 * the callback, and tapping the cancel view passes -1.
 */
package com.quaviren.dldp.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.ConfirmAdapter;
import com.quaviren.dldp.entity.OrderPayPayListVo;

import java.util.ArrayList;
import java.util.List;

public class ConfirmDialog extends Dialog {
    @BindView(R.id.rv_confirm)
    RecyclerView rvConfirm;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.zfb_pay)
    LinearLayout zfb_pay;
    ConfirmAdapter confirm;

    @BindView(R.id.wx_pay)
    LinearLayout wx_pay;
    private SettingDialogCallBack settingDialogCallBack;

    /**
     * These static fields are set by getInstance and read by onCreate, initUI and show. Each call
     * to getInstance overwrites them for every instance.
     */
    private static int status;
    private static int type;
    private static ConfirmDialog myDialog;
    private static Context context;
    private static String detail="";
    private static List<OrderPayPayListVo> pay_list;

    public static ConfirmDialog getInstance(Context mContext, List<OrderPayPayListVo> payDataList,int typeString,String orderId,int orderStatus) {
        context = mContext;
        type = typeString;
        status = orderStatus;
        detail = orderId;
        // The payment list is copied into a fresh list. A null argument gives an empty list, and
        // later adds or removals on the caller's list are not seen.
        pay_list=new ArrayList<>();
        if(payDataList != null){
            pay_list.addAll(payDataList);
        }
        myDialog = new ConfirmDialog(context, R.style.app_dialog);
        myDialog.setContentView(R.layout.dialog_confirm);
        ButterKnife.bind(myDialog);
        // Width fills the screen, height wraps the list, and gravity pins the dialog to the bottom
        // edge. A tap outside the dialog cancels it.
        WindowManager.LayoutParams layoutParams = myDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        myDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        myDialog.setCanceledOnTouchOutside(true);
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setCancelable(true);
        return myDialog;
    }

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Binds views to myDialog, the instance last made by getInstance. The list is filled only when
     * such an instance exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != myDialog) {
            ButterKnife.bind(myDialog);
            initUI();
        }
    }

    /**
     * Shows nothing until getInstance has stored a context.
     */
    @Override
    public void show() {
        if (context != null) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Losing window focus dismisses the dialog. Before any getInstance call, the event is ignored.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (myDialog == null) {
            return;
        }
        if (!hasFocus) {
            dismiss();
        }
    }

    private void initUI() {
        rvConfirm.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        confirm = new ConfirmAdapter(context, R.layout.item_confirm, pay_list);
        // The callback is invoked without a null check, so setSettingDialogCallBack must be called
        // before the user can tap an item.
        confirm.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                settingDialogCallBack.onActionClick(position);

            }
        });
        rvConfirm.setAdapter(confirm);

    }

    /**
     * All three views route here, but only the cancel view acts. It sends -1 so the caller can
     * tell a cancel apart from item positions, which start at 0.
     */
    @OnClick({R.id.tv_cancle,R.id.wx_pay,R.id.zfb_pay})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.tv_cancle){
            settingDialogCallBack.onActionClick(-1);
        }

    }


    public void setSettingDialogCallBack(SettingDialogCallBack settingDialogCallBack) {
        this.settingDialogCallBack = settingDialogCallBack;
    }

    public interface SettingDialogCallBack {
        void onActionClick(int position);
    }
}
