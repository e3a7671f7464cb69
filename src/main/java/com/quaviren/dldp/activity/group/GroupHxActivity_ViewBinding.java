/*
 * Attaches the views of a GroupHxActivity layout to the activity's fields, and sends clicks on
 * three of those views to its onCusClicked method. The two-argument constructor does every lookup
 * against a given root view, and the one-argument form passes the activity window's decor view as
 * that root. A missing id makes the lookup fail, and the quoted text names the field or method
 * that needed it. unbind reverses the wiring and can succeed only once per binding.
 */
package com.quaviren.dldp.activity.group;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupHxActivity_ViewBinding implements Unbinder {
  private GroupHxActivity target;

  /**
   * Click sources are kept here so that unbind can detach their listeners after the activity's own
   * fields have been cleared.
   */
  private View btnZitiView;

  private View tvSearchView;

  private View ivXcodeView;

  @androidx.annotation.UiThread
  public GroupHxActivity_ViewBinding(GroupHxActivity target) {
    // The decor view is the window's top-level view, so a lookup from it reaches every id set by
    // the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @androidx.annotation.UiThread
  public GroupHxActivity_ViewBinding(final GroupHxActivity target, View source) {
    this.target = target;

    View view;
    target.cl_search = Utils.findRequiredView(source, R.id.cl_search, "field 'cl_search'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // btn_ziti is found once as a plain View and then cast, so one lookup serves both the Button
    // field and the click route.
    view = Utils.findRequiredView(source, R.id.btn_ziti, "field 'btn_ziti' and method 'onCusClicked'");
    target.btn_ziti = Utils.castView(view, R.id.btn_ziti, "field 'btn_ziti'", Button.class);
    btnZitiView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onCusClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusClicked(p0);
      }
    });
    // tv_search and iv_xcode have no fields on the activity; only their clicks are routed.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onCusClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xcode, "method 'onCusClicked'");
    ivXcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusClicked(p0);
      }
    });
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    GroupHxActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_search = null;
    target.et_search = null;
    target.smartrefreshlayout = null;
    target.recyclerview = null;
    target.btn_ziti = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity
    // through target.
    btnZitiView.setOnClickListener(null);
    btnZitiView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivXcodeView.setOnClickListener(null);
    ivXcodeView = null;
  }
}
