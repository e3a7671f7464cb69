package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.utils.CircularImage;

/**
 * The login screen (Display.goLogin when Constant.newLogin): phone and SMS code, the agreement,
 * WeChat login and the tourist entry, with the agreement overlay cl_dialog_xieyi. The views are
 * bound by RegisterActivity_ViewBinding; the buttons do nothing yet.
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

    @Override
    protected int getContentLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initGui() {
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.btn_getCode, R.id.btn_new_login, R.id.btn_register_wxlogin, R.id.tv_tourist,
            R.id.tv_personal_rule, R.id.tv_personal_rule2, R.id.btn_yes})
    public void onViewClicked(View view) {
    }
}
