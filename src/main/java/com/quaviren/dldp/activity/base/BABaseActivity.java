/*
 * Gives every screen a layout hook, a progress dialog, a permission flow and a logout call, on top
 * of the fixed onCreate sequence. activity, display and the lazily made dialog are shared by all
 * of these. Permissions go requestPermission, then either an immediate permissionSuccess or the
 * system prompt, then onRequestPermissionsResult and permissionSuccess. Logout goes getGrzxTCMsg,
 * then clearSession on either server outcome, then display.goLogin.
 */
package com.quaviren.dldp.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.WaitingDialog;
import com.quaviren.dldp.utils.service.APPRestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen. onCreate sets the layout, wires the optional title bar back button
 * (webview_title_leftLin finishes, unless a binding or the subclass sets its own listener), binds
 * ButterKnife, then runs initGui, initAction and initData in that order.
 */
public abstract class BABaseActivity extends AppCompatActivity {
    /**
     * Marks this class's own permission requests, so results for any other request code never
     * trigger permissionSuccess.
     */
    private static final int PERMISSION_REQUEST = 100;

    /**
     * The same object as this, so subclass lambdas and inner classes can pass the Activity without
     * qualifying this.
     */
    protected Activity activity;
    /**
     * Built once per screen in onCreate; clearSession uses it to open the login screen.
     */
    protected Display display;
    /** The title of the title bar; null when the layout has none. */
    protected TextView webview_title_text;
    /**
     * Made on the first showProgressDialog and reused, so repeated show calls never stack dialogs.
     */
    private WaitingDialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Created before setContentView and the hooks, so subclasses can use display from initGui
        // onward.
        display = new Display(this);
        setContentView(getContentLayout());
        // Set before binding, so a @OnClick on the same view replaces it.
        View back = findViewById(R.id.webview_title_leftLin);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        ButterKnife.bind(this);
        // Looked up before initGui, so subclasses can set the title there, as ZcVedioActivity
        // does.
        webview_title_text = findViewById(R.id.webview_title_text);
        // The hooks run only after the view tree and bindings exist, so each may use bound views
        // and fields set by the hooks before it.
        initGui();
        initAction();
        initData();
    }

    abstract protected int getContentLayout();

    abstract protected void initGui();

    abstract protected void initAction();

    abstract protected void initData();

    /** Does nothing once the screen is finishing (callers may finish right after a jump). */
    public void showProgressDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // One dialog per screen, so hideProgressDialog always dismisses the same instance that was
        // shown.
        if (waitingDialog == null) {
            waitingDialog = new WaitingDialog(this);
        }
        if (!waitingDialog.isShowing()) {
            waitingDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Once the activity is destroyed its window is no longer attached, so dismissing is
        // skipped.
        if (waitingDialog != null && waitingDialog.isShowing() && !isDestroyed()) {
            waitingDialog.dismiss();
        }
    }

    public String getResString(int id) {
        return getResources().getString(id);
    }

    /** Asks for the permissions not yet granted; permissionSuccess() runs once all are granted. */
    protected void requestPermission(String[] permissions) {
        // Only the missing permissions are requested. When none are missing, permissionSuccess
        // runs synchronously, before requestPermission returns.
        String[] missing = notGranted(this, permissions);
        if (missing.length == 0) {
            permissionSuccess();
        } else {
            ActivityCompat.requestPermissions(this, missing, PERMISSION_REQUEST);
        }
    }

    /**
     * A hook for subclasses that is empty here, so a screen that does not override it gets no
     * signal of the grant.
     */
    protected void permissionSuccess() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial shows the toast and skips permissionSuccess. Other request codes go to super
        // only. An empty grantResults counts as all granted.
        if (requestCode == PERMISSION_REQUEST && allGranted(grantResults)) {
            permissionSuccess();
        }
    }

    /** The permissions of the list that are not granted yet (shared with BaseFragment2). */
    public static String[] notGranted(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Returns an empty array, never null, when everything is granted; the order follows the
        // input.
        return missing.toArray(new String[0]);
    }

    /** True when every permission was granted; otherwise tells the user. */
    public static boolean allGranted(int[] grantResults) {
        // Stops at the first denial, so the toast shows at most once per result.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                ToastTools.showShort("未获得所需权限");
                return false;
            }
        }
        return true;
    }

    /** Logs out: tells the server, then drops the local session and opens the login screen. */
    public void getGrzxTCMsg() {
        // The dialog stays up until clearSession hides it, which happens on both success and
        // failure.
        showProgressDialog();
        // Posts with APPRestClient's shared request parameters. The reply body is never read; only
        // the fact that the call finished matters.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.PERSONAL_CENTER_GRZX_TC, APPRestClient.getRequestParams(), new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        clearSession();
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {
                        // The local session ends whether or not the server was reached.
                        clearSession();
                    }
                });
    }

    /**
     * The dialog is hidden and the login flag and stored token are reset before goLogin navigates
     * away.
     */
    private void clearSession() {
        hideProgressDialog();
        Constant.isLogin = false;
        SharedPreferenceUtil.setToken("");
        display.goLogin();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog does not outlive the window it is
        // attached to.
        hideProgressDialog();
        super.onDestroy();
    }
}
