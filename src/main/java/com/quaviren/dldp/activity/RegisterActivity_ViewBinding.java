/*
 * Wires RegisterActivity's views from a layout root into its fields and sends clicks on seven
 * views to the activity's single onViewClicked handler, then undoes both in unbind. The
 * constructor looks up each view by id and casts it to the field's type. For each clickable view
 * it also keeps the View in a private field, so unbind can later detach the listener. Binding must
 * happen after the layout exists, and unbind may run only once, since a second call throws.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RegisterActivity target;

  /**
   * Clickable views are held here apart from the activity's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View btnGetCodeClickView;

  private View btnNewLoginClickView;

  private View btnRegisterWxloginClickView;

  private View tvTouristClickView;

  private View tvPersonalRuleView;

  private View tvPersonalRule2View;

  private View btnYesView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view: it is looked up once, cast for the field, then given
    // its listener.
    View view;
    // Each required lookup throws if the id is absent from source, with the quoted description in
    // the message, so a layout missing any of these views fails at bind time rather than on first
    // use.
    target.ivRegisterStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_register_store_icon, "field 'ivRegisterStoreIcon'", CircularImage.class);
    target.et_login_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'et_login_phone'", EditText.class);
    target.et_login_store_id = Utils.findRequiredViewAsType(source, R.id.et_login_store_id, "field 'et_login_store_id'", TextView.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_registerCode, "field 'etRegisterCode'", EditText.class);
    // The description names both the field and the method, so a failure message shows why this
    // view was required.
    view = Utils.findRequiredView(source, R.id.btn_getCode, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_getCode, "field 'btnGetCode'", TextView.class);
    btnGetCodeClickView = view;
    // Debounced listener: a second tap arriving before the next frame is dropped, so a quick
    // double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onViewClicked, which must tell the views apart by
        // the View it receives.
        target.onViewClicked(p0);
      }
    });
    target.llMsgCode = Utils.findRequiredViewAsType(source, R.id.ll_msgCode, "field 'llMsgCode'", LinearLayout.class);
    target.registerRel = Utils.findRequiredViewAsType(source, R.id.register_rel, "field 'registerRel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_new_login, "field 'btn_new_login' and method 'onViewClicked'");
    target.btn_new_login = Utils.castView(view, R.id.btn_new_login, "field 'btn_new_login'", Button.class);
    btnNewLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_wxlogin, "field 'btnRegisterWxlogin' and method 'onViewClicked'");
    target.btnRegisterWxlogin = Utils.castView(view, R.id.btn_register_wxlogin, "field 'btnRegisterWxlogin'", LinearLayout.class);
    btnRegisterWxloginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tourist, "field 'tvTourist' and method 'onViewClicked'");
    target.tvTourist = Utils.castView(view, R.id.tv_tourist, "field 'tvTourist'", TextView.class);
    tvTouristClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_store_id = Utils.findRequiredViewAsType(source, R.id.et_store_id, "field 'et_store_id'", EditText.class);
    target.iv_chekbox = Utils.findRequiredViewAsType(source, R.id.iv_chekbox, "field 'iv_chekbox'", CheckBox.class);
    // No type is given, so the field receives a plain View with no cast.
    target.cl_dialog_xieyi = Utils.findRequiredView(source, R.id.cl_dialog_xieyi, "field 'cl_dialog_xieyi'");
    target.tv_title_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_title_xieyi, "field 'tv_title_xieyi'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.rl_tobbar = Utils.findRequiredView(source, R.id.rl_tobbar, "field 'rl_tobbar'");
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // This view and the two after it are bound only for clicks; the activity has no field for
    // them, so nothing is assigned to target.
    view = Utils.findRequiredView(source, R.id.tv_personal_rule, "method 'onViewClicked'");
    tvPersonalRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_rule2, "method 'onViewClicked'");
    tvPersonalRule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onViewClicked'");
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    RegisterActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, in the same set the constructor
    // assigned.
    target.ivRegisterStoreIcon = null;
    target.et_login_phone = null;
    target.et_login_store_id = null;
    target.etRegisterCode = null;
    target.btnGetCode = null;
    target.llMsgCode = null;
    target.registerRel = null;
    target.btn_new_login = null;
    target.btnRegisterWxlogin = null;
    target.tvTourist = null;
    target.et_store_id = null;
    target.iv_chekbox = null;
    target.cl_dialog_xieyi = null;
    target.tv_title_xieyi = null;
    target.mWebView = null;
    target.rl_tobbar = null;
    target.view_line = null;

    // Each listener captures target, so it is detached before the stored view reference is
    // dropped.
    btnGetCodeClickView.setOnClickListener(null);
    btnGetCodeClickView = null;
    btnNewLoginClickView.setOnClickListener(null);
    btnNewLoginClickView = null;
    btnRegisterWxloginClickView.setOnClickListener(null);
    btnRegisterWxloginClickView = null;
    tvTouristClickView.setOnClickListener(null);
    tvTouristClickView = null;
    tvPersonalRuleView.setOnClickListener(null);
    tvPersonalRuleView = null;
    tvPersonalRule2View.setOnClickListener(null);
    tvPersonalRule2View = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
  }
}
