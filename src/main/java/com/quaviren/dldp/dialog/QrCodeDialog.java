package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.SizeUtil;
import com.quaviren.dldp.utils.ToastTools;

/**
 * Shows a QR code image with its text code and a copy button. Each getMyDialog call builds a new
 * instance that holds its own values.
 */
public class QrCodeDialog extends Dialog {
    private QrCodeDialog myDialog;

    private SettingDialogCallBack settingDialogCallBack;
    private Context context;
    private String img = "0";
    private int num ;
    private String code = "0";

    public QrCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Build the dialog through this factory, not the constructor. initUI and show read the
     * fields and myDialog that only this method sets. The dialog spans the full width, wraps its
     * height, is centered, and closes on an outside touch.
     */
    public static QrCodeDialog getMyDialog(Context context,int num,String img,String code) {

        QrCodeDialog myDialog = new QrCodeDialog(context, R.style.app_dialog);
        myDialog.myDialog = myDialog;
        myDialog.context = context;
        myDialog.img = img;
        myDialog.code = code;
        myDialog.num = num;
        myDialog.setContentView(R.layout.layout_dialpg_hxcode);
        WindowManager.LayoutParams params = myDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        myDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        myDialog.setCanceledOnTouchOutside(true);
        return myDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
    }

    /**
     * Views are looked up on myDialog, this instance as getMyDialog built it.
     */
    private void initUI() {
        TextView hx_code = myDialog.findViewById(R.id.hx_code);
        hx_code.setBackgroundColor(Constant.getMaincolor());
        // num is shown in brackets after the title text.
        hx_code.setText("核销二维码("+num+")");
        // setBackground replaces the plain color set two lines above.
        hx_code.setBackground(SizeUtil.setRoundDrawable(new float[]{30.0f, 30.0f, 30.0f, 30.0f,
                0.0f, 0.0f, 0.0f, 0.0f }));
        TextView tv_code = myDialog.findViewById(R.id.tv_code);
        tv_code.setText(code);
        TextView copy = myDialog.findViewById(R.id.copy);
        copy.setTextColor(Constant.getMaincolor());
        ImageView qrcode_img = myDialog.findViewById(R.id.qrcode_img);
        Glide.with(context).load(img).into(qrcode_img);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the text-only android.text clipboard, so the code is copied as plain
                // text.
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(code);
                ToastTools.showShort("复制成功");
            }
        });
    }

    @Override
    public void show() {
        // Showing is skipped for a dialog that getMyDialog did not build.
        if (context != null) {
            super.show();
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The dialog closes whenever it loses window focus. It does nothing for a dialog that
        // getMyDialog did not build.
        if (myDialog == null)
            return;
        if (!hasFocus) {
            dismiss();
        }
    }
    public void setSettingDialogCallBack(SettingDialogCallBack settingDialogCallBack) {
        this.settingDialogCallBack = settingDialogCallBack;
    }


    public interface SettingDialogCallBack {
        void onActionClick(int from, String msg);
    }

}
