/*
 * Finds the nine views of a C_GroupGood4TitleAdapter row in the row view and stores them in the
 * holder's fields; unbind clears them again. Each of the three styles has a container, a title
 * text and a background view.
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
 * Binds the three title styles of one row; the adapter shows one of them.
 */
public class C_GroupGood4TitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private C_GroupGood4TitleAdapter.ViewHolder target;

  public C_GroupGood4TitleAdapter$ViewHolder_ViewBinding(C_GroupGood4TitleAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing or the view has another class. A layout change therefore fails at bind time
    // rather than later.
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    // The background views are bound as plain View, so any widget type fits these ids.
    target.tvTitleBg1 = Utils.findRequiredView(source, R.id.tv_title_bg1, "field 'tvTitleBg1'");
    target.llStyle1 = Utils.findRequiredViewAsType(source, R.id.ll_style1, "field 'llStyle1'", LinearLayout.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitleBg2 = Utils.findRequiredView(source, R.id.tv_title_bg2, "field 'tvTitleBg2'");
    target.llStyle2 = Utils.findRequiredViewAsType(source, R.id.ll_style2, "field 'llStyle2'", RelativeLayout.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvTitleBg3 = Utils.findRequiredView(source, R.id.tv_title_bg3, "field 'tvTitleBg3'");
    target.llStyle3 = Utils.findRequiredViewAsType(source, R.id.ll_style3, "field 'llStyle3'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    C_GroupGood4TitleAdapter.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the holder fields, so any repeated call reaches the check above.
    this.target = null;

    // Nulling the fields lets the row's views be released while the holder object itself lives on.
    target.tvTitle1 = null;
    target.tvTitleBg1 = null;
    target.llStyle1 = null;
    target.tvTitle2 = null;
    target.tvTitleBg2 = null;
    target.llStyle2 = null;
    target.tvTitle3 = null;
    target.tvTitleBg3 = null;
    target.llStyle3 = null;
  }
}
