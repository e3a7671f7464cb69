/*
 * Fills the five view fields of a C_LiveTitleAdapter holder from the row view and empties them on
 * unbind. Unlike the grouped title binding, only style 1 gets its title and background views.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

/**
 * Binds the style-1 title of a live channel row and the two other style containers it hides.
 */
public class C_LiveTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private C_LiveTitleAdapter.ViewHolder target;

  public C_LiveTitleAdapter$ViewHolder_ViewBinding(C_LiveTitleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is absent or the type
    // differs, so the row layout must contain all five ids.
    target.llStyle1 = Utils.findRequiredViewAsType(source, R.id.ll_style1, "field 'llStyle1'", LinearLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    // Bound as plain View, so the layout may use any widget type for this id.
    target.tvTitleBg1 = Utils.findRequiredView(source, R.id.tv_title_bg1, "field 'tvTitleBg1'");
    target.llStyle2 = Utils.findRequiredViewAsType(source, R.id.ll_style2, "field 'llStyle2'", RelativeLayout.class);
    target.llStyle3 = Utils.findRequiredViewAsType(source, R.id.ll_style3, "field 'llStyle3'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    C_LiveTitleAdapter.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes every later unbind fail the null check.
    this.target = null;

    target.llStyle1 = null;
    target.tvTitle1 = null;
    target.tvTitleBg1 = null;
    target.llStyle2 = null;
    target.llStyle3 = null;
  }
}
