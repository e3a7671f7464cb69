/*
 * Attaches every field of a GroupSAddressActivity layout to the activity, and wires clicks on
 * btn_go and tv_dizhi_modify. A btn_go click goes to onCusClicked. A tv_dizhi_modify click calls
 * onCusClick and then onCusClicked, in that order. The one-argument constructor looks up views
 * from the window's decor view. unbind clears the fields and listeners, and it succeeds once only.
 */
package com.quaviren.dldp.activity.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupSAddressActivity_ViewBinding implements Unbinder {
  private GroupSAddressActivity target;

  /**
   * Click sources are kept here so that unbind can still reach them after the activity's fields
   * are set to null.
   */
  private View btnGoView;

  private View tvDizhiModifyView;

  @androidx.annotation.UiThread
  public GroupSAddressActivity_ViewBinding(GroupSAddressActivity target) {
    // Looking up from the decor view covers every id set by the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @androidx.annotation.UiThread
  public GroupSAddressActivity_ViewBinding(final GroupSAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tv_wddizhi = Utils.findRequiredViewAsType(source, R.id.tv_wddizhi, "field 'tv_wddizhi'", TextView.class);
    target.cl_sel_address = Utils.findRequiredView(source, R.id.cl_sel_address, "field 'cl_sel_address'");
    target.cl_bgview = Utils.findRequiredView(source, R.id.cl_bgview, "field 'cl_bgview'");
    target.cl_now_info = Utils.findRequiredView(source, R.id.cl_now_info, "field 'cl_now_info'");
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address_juli = Utils.findRequiredViewAsType(source, R.id.tv_address_juli, "field 'tv_address_juli'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // btn_go is found once, cast to TextView for the field, and reused as the click source.
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btn_go' and method 'onCusClicked'");
    target.btn_go = Utils.castView(view, R.id.btn_go, "field 'btn_go'", TextView.class);
    btnGoView = view;
    // The debouncing listener drops rapid repeated clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCusClicked(p0);
      }
    });
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.iv_dizhi = Utils.findRequiredViewAsType(source, R.id.iv_dizhi, "field 'iv_dizhi'", ImageView.class);
    // tv_dizhi_modify has no field here. Two handler methods are declared for this id, so one
    // listener calls both of them.
    view = Utils.findRequiredView(source, R.id.tv_dizhi_modify, "method 'onCusClick' and method 'onCusClicked'");
    tvDizhiModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onCusClick runs first, then onCusClicked. Changing this order changes which handler acts
        // first on the same tap.
        target.onCusClick(p0);
        target.onCusClicked(p0);
      }
    });
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    GroupSAddressActivity target = this.target;
    // A second unbind throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wddizhi = null;
    target.cl_sel_address = null;
    target.cl_bgview = null;
    target.cl_now_info = null;
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_address_juli = null;
    target.tv_address = null;
    target.btn_go = null;
    target.smartrefreshlayout = null;
    target.recyclerview = null;
    target.iv_dizhi = null;

    // Removing the listeners releases the anonymous classes, which hold the activity through
    // target.
    btnGoView.setOnClickListener(null);
    btnGoView = null;
    tvDizhiModifyView.setOnClickListener(null);
    tvDizhiModifyView = null;
  }
}
