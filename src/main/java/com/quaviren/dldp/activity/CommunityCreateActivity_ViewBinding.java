/*
 * Binds CommunityCreateActivity's form views from its layout and routes nine clickable views to
 * one handler, onCusViewClicked, which receives the clicked view. Five of them (the back icon, the
 * location icon and the three date and day rows) are bound only for clicks and get no field in the
 * activity. Each clicked view is kept in its own field here so unbind can take its listener off.
 * unbind also nulls every bound field and throws if called twice.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class CommunityCreateActivity_ViewBinding implements Unbinder {
  private CommunityCreateActivity target;

  /**
   * One field per click-bound view, in the order the views are bound; unbind uses them to detach
   * the listeners.
   */
  private View view7f0904f7;

  private View view7f0904f6;

  private View view7f0904f5;

  private View view7f0902f9;

  private View view7f090687;

  private View view7f090709;

  private View view7f090416;

  private View view7f0903ef;

  private View view7f090417;

  public CommunityCreateActivity_ViewBinding(CommunityCreateActivity target) {
    // Searches the activity's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityCreateActivity_ViewBinding(final CommunityCreateActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if its id is missing or holds another type, so a
    // layout change that drops any of these views fails here at bind time.
    target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", EditText.class);
    target.et_phone_no = Utils.findRequiredViewAsType(source, R.id.et_phone_no, "field 'et_phone_no'", EditText.class);
    // The province view is found once, cast to TextView for the field and given the shared click
    // handler. The same view object is also stored for unbind.
    view = Utils.findRequiredView(source, R.id.et_address_province, "field 'et_address_province' and method 'onCusViewClicked'");
    target.et_address_province = Utils.castView(view, R.id.et_address_province, "field 'et_address_province'", TextView.class);
    view7f0904f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusViewClicked(p0);
      }
    });
    // Same find, cast and listener steps as the province view, stored in its own field.
    view = Utils.findRequiredView(source, R.id.et_address_city, "field 'et_address_city' and method 'onCusViewClicked'");
    target.et_address_city = Utils.castView(view, R.id.et_address_city, "field 'et_address_city'", TextView.class);
    view7f0904f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusViewClicked(p0);
      }
    });
    // Same steps again for the area view, the third of the three address views bound for both a
    // field and a click.
    view = Utils.findRequiredView(source, R.id.et_address_area, "field 'et_address_area' and method 'onCusViewClicked'");
    target.et_address_area = Utils.castView(view, R.id.et_address_area, "field 'et_address_area'", TextView.class);
    view7f0904f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusViewClicked(p0);
      }
    });
    target.et_community = Utils.findRequiredViewAsType(source, R.id.et_community, "field 'et_community'", EditText.class);
    target.et_address_ziti = Utils.findRequiredViewAsType(source, R.id.et_address_ziti, "field 'et_address_ziti'", EditText.class);
    target.et_address_ziti_name = Utils.findRequiredViewAsType(source, R.id.et_address_ziti_name, "field 'et_address_ziti_name'", EditText.class);
    target.et_wechat_no = Utils.findRequiredViewAsType(source, R.id.et_wechat_no, "field 'et_wechat_no'", EditText.class);
    // The open and close dates and the open day are TextViews with no listener of their own. Their
    // clicks are bound on cl_open_date, cl_close_date and cl_open_day further down.
    target.et_open_date = Utils.findRequiredViewAsType(source, R.id.et_open_date, "field 'et_open_date'", TextView.class);
    target.et_close_date = Utils.findRequiredViewAsType(source, R.id.et_close_date, "field 'et_close_date'", TextView.class);
    target.et_open_day = Utils.findRequiredViewAsType(source, R.id.et_open_day, "field 'et_open_day'", TextView.class);
    target.rcv_pic = Utils.findRequiredViewAsType(source, R.id.rcv_pic, "field 'rcv_pic'", RecyclerView.class);
    target.et_job = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'et_job'", EditText.class);
    target.et_user_num = Utils.findRequiredViewAsType(source, R.id.et_user_num, "field 'et_user_num'", EditText.class);
    target.et_commit_info = Utils.findRequiredViewAsType(source, R.id.et_commit_info, "field 'et_commit_info'", EditText.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.view_no_edit = Utils.findRequiredView(source, R.id.view_no_edit, "field 'view_no_edit'");
    // The submit button goes to the same handler as the address views and the navigation icons.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onCusViewClicked'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    view7f0902f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusViewClicked(p0);
      }
    });
    // cl_title and dialog_weeks are also untyped Views, so only View methods are available on them
    // without a cast.
    target.cl_title = Utils.findRequiredView(source, R.id.cl_title, "field 'cl_title'");
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.dialog_weeks = Utils.findRequiredView(source, R.id.dialog_weeks, "field 'dialog_weeks'");
    // Click-only binding: the view is kept just in the listener field, and the activity gets no
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onCusViewClicked'");
    view7f090687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onCusViewClicked'");
    view7f090709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusViewClicked(p0);
      }
    });
    // The row containers for the dates and open day are the click targets, not the TextViews bound
    // above.
    view = Utils.findRequiredView(source, R.id.cl_open_date, "method 'onCusViewClicked'");
    view7f090416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_close_date, "method 'onCusViewClicked'");
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_open_day, "method 'onCusViewClicked'");
    view7f090417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusViewClicked(p0);
      }
    });
  }

  /**
   * Must be called once; the first call drops target, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    CommunityCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field this binding set, including the four that also carry listeners.
    target.et_real_name = null;
    target.et_phone_no = null;
    target.et_address_province = null;
    target.et_address_city = null;
    target.et_address_area = null;
    target.et_community = null;
    target.et_address_ziti = null;
    target.et_address_ziti_name = null;
    target.et_wechat_no = null;
    target.et_open_date = null;
    target.et_close_date = null;
    target.et_open_day = null;
    target.rcv_pic = null;
    target.et_job = null;
    target.et_user_num = null;
    target.et_commit_info = null;
    target.view_no_edit = null;
    target.btn_commit = null;
    target.cl_title = null;
    target.iv_status = null;
    target.dialog_weeks = null;

    // Detaches all nine listeners so none of these views keeps the activity reachable after
    // unbind.
    view7f0904f7.setOnClickListener(null);
    view7f0904f7 = null;
    view7f0904f6.setOnClickListener(null);
    view7f0904f6 = null;
    view7f0904f5.setOnClickListener(null);
    view7f0904f5 = null;
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
    view7f090687.setOnClickListener(null);
    view7f090687 = null;
    view7f090709.setOnClickListener(null);
    view7f090709 = null;
    view7f090416.setOnClickListener(null);
    view7f090416 = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f090417.setOnClickListener(null);
    view7f090417 = null;
  }
}
