/*
 * Drives login. initData fetches the login config, which fills the logo and store name and stores
 * the agreement list that showAgreement later reads by index. Every tap goes through
 * onViewClicked, where the login button continues only when the agreement checkbox is ticked.
 * login chains two requests, newLogin then getUserData, and stores the token before the second
 * request is sent. A full login, like the tourist entry, sets the global Constant flags and ends
 * in goStart, which replaces the whole task.
 */
package com.quaviren.dldp.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.utils.CircularImage;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.universalimageloader.core.ImageLoader;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The login screen (Display.goLogin when Constant.newLogin): phone and SMS code, the agreement,
 * WeChat login and the tourist entry, with the agreement overlay cl_dialog_xieyi. The views are
 * bound by RegisterActivity_ViewBinding. Login and the tourist entry restart the app at its launcher.
 */
public class RegisterActivity extends BABaseActivity {
    @BindView(R.id.iv_register_store_icon)
    CircularImage ivRegisterStoreIcon;
    @BindView(R.id.et_login_phone)
    EditText et_login_phone;
    @BindView(R.id.et_login_store_id)
    TextView et_login_store_id;
    @BindView(R.id.et_registerCode)
    EditText etRegisterCode;
    @BindView(R.id.btn_getCode)
    TextView btnGetCode;
    @BindView(R.id.ll_msgCode)
    LinearLayout llMsgCode;
    @BindView(R.id.register_rel)
    LinearLayout registerRel;
    @BindView(R.id.btn_new_login)
    Button btn_new_login;
    @BindView(R.id.btn_register_wxlogin)
    LinearLayout btnRegisterWxlogin;
    @BindView(R.id.tv_tourist)
    TextView tvTourist;
    @BindView(R.id.et_store_id)
    EditText et_store_id;
    @BindView(R.id.iv_chekbox)
    CheckBox iv_chekbox;
    @BindView(R.id.cl_dialog_xieyi)
    View cl_dialog_xieyi;
    @BindView(R.id.tv_title_xieyi)
    TextView tv_title_xieyi;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.rl_tobbar)
    View rl_tobbar;
    @BindView(R.id.view_line)
    View view_line;

    /**
     * Created in initAction and used by initData and by every click handler, so it has to exist
     * before any of them runs.
     */
    private UserController controller;
    /** The agreements of get_login_config: [{name, content}]. */
    private JsonArray agreements = new JsonArray();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initGui() {
    }

    @Override
    protected void initAction() {
        // One controller serves all requests on this screen: the login config, the SMS code,
        // newLogin and getUserData.
        controller = new UserController();
    }

    @Override
    protected void initData() {
        controller.getLoginConfig(new IServiece.IJson() {
            @Override
            public void success(JsonObject config) {
                // The config is expected to carry logo and name as strings; Gson's get returns
                // null for a missing member.
                ImageLoader.getInstance().displayImage(config.get("logo").getAsString(), ivRegisterStoreIcon);
                et_login_store_id.setText(config.get("name").getAsString());
                // Replaces the empty default array. If the config has no agreement member, Gson's
                // getAsJsonArray returns null, and showAgreement checks for that.
                agreements = config.getAsJsonArray("agreement");
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    @OnClick({R.id.btn_getCode, R.id.btn_new_login, R.id.btn_register_wxlogin, R.id.tv_tourist,
            R.id.tv_personal_rule, R.id.tv_personal_rule2, R.id.btn_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getCode:
                // The phone is only trimmed; no format check happens here. Both outcomes just show
                // the message the server returns.
                controller.getSmsCode(et_login_phone.getText().toString().trim(), new IServiece.IString() {
                    @Override
                    public void success(String msg) {
                        ToastTools.showShort(msg);
                    }

                    @Override
                    public void faied(String msg) {
                        ToastTools.showShort(msg);
                    }
                });
                break;
            case R.id.btn_new_login:
                // The agreement checkbox gates login. Pressing btn_yes in the overlay also ticks
                // it.
                if (!iv_chekbox.isChecked()) {
                    ToastTools.showShort("请先阅读并同意《用户协议》和《隐私政策》");
                    break;
                }
                login();
                break;
            case R.id.btn_register_wxlogin:
                // WeChat sends its answer to the app's WXEntryActivity; without a WeChat app it refuses.
                IWXAPI api = WXAPIFactory.createWXAPI(activity, Constant.WxAppID);
                SendAuth.Req req = new SendAuth.Req();
                // The snsapi_userinfo scope asks for profile access. WeChat sends state "login"
                // back unchanged with its answer, so the receiver can tell this request apart.
                req.scope = "snsapi_userinfo";
                req.state = "login";
                if (!api.sendReq(req)) {
                    ToastTools.showShort("您还未安装微信客户端");
                }
                break;
            case R.id.tv_tourist:
                // Tourist mode is only a global flag: no token is stored, and goStart restarts the
                // app from its launcher.
                Constant.isTourist = true;
                goStart();
                break;
            case R.id.tv_personal_rule:
                // Indices 0 and 1 select the first and second entries of the config's agreement
                // array, in the order the server sent them.
                showAgreement(0);
                break;
            case R.id.tv_personal_rule2:
                showAgreement(1);
                break;
            case R.id.btn_yes:
                // Confirming the overlay counts as accepting, so the checkbox is ticked for the
                // next login tap.
                cl_dialog_xieyi.setVisibility(View.GONE);
                iv_chekbox.setChecked(true);
                break;
        }
    }

    /** newlogin, then getUserData: the session token, Constant.isLogin, the user's phone and store. */
    private void login() {
        // The dialog stays up across both requests. It is hidden on getUserData success, and on
        // either failure through faiedLogin.
        showProgressDialog();
        controller.newLogin(et_login_phone.getText().toString().trim(), etRegisterCode.getText().toString().trim(), new IServiece.IString() {
            @Override
            public void success(String token) {
                // The token is saved before getUserData is called, and it stays saved even if that
                // second call fails.
                SharedPreferenceUtil.setToken(token);
                controller.getUserData(new IServiece.IJson() {
                    @Override
                    public void success(JsonObject user) {
                        hideProgressDialog();
                        Constant.isLogin = true;
                        Constant.isTourist = false;
                        Constant.user_phone = user.get("phone").getAsString();
                        Constant.store_type = user.get("store_type").getAsString();
                        // store_type arrives as a string and is parsed to an int, so "2" gives
                        // storeType 2. A non-numeric value throws NumberFormatException here,
                        // after the dialog has already been hidden.
                        Constant.storeType = Integer.parseInt(Constant.store_type);
                        // Phone and store type are also written to shared preferences so they
                        // outlast this process; the Constant fields hold them only in memory.
                        SharedPreferenceUtil.setStringToShared("phone", Constant.user_phone);
                        SharedPreferenceUtil.setIntToShared("storetype", Constant.storeType);
                        goStart();
                    }

                    @Override
                    public void faied(String msg) {
                        faiedLogin(msg);
                    }
                });
            }

            @Override
            public void faied(String msg) {
                faiedLogin(msg);
            }
        });
    }

    /**
     * Common failure path for both login steps: it hides the dialog opened in login and shows the
     * server's message.
     */
    private void faiedLogin(String msg) {
        hideProgressDialog();
        ToastTools.showShort(msg);
    }

    private void showAgreement(int index) {
        // With one agreement, index 1 gives size 1 <= 1 and the tap does nothing. A null array,
        // from a config without agreements, also does nothing.
        if (agreements == null || agreements.size() <= index) {
            return;
        }
        JsonObject agreement = agreements.get(index).getAsJsonObject();
        tv_title_xieyi.setText(agreement.get("name").getAsString());
        // The content is HTML loaded with a null base URL, so relative links and images in it have
        // no base to resolve against.
        mWebView.loadDataWithBaseURL(null, agreement.get("content").getAsString(), "text/html", "utf-8", null);
        cl_dialog_xieyi.setVisibility(View.VISIBLE);
    }

    /** The app's start (the launcher), over a cleared task. */
    private void goStart() {
        Intent intent = new Intent(activity, ADActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back cannot
        // return to this screen; finish() ends this one as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
