/*
 * Connects ConfirmDialog's annotated fields to views found in its layout and wires their click
 * handling to onViewClicked. The constructor looks up each view by id and assigns the typed field.
 * For the three clickable views, it also keeps the view in a field so unbind can detach the
 * listener later. unbind clears both the fields and the listeners and may run only once.
 */
package com.quaviren.dldp.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
  private ConfirmDialog target;

  private View view7f090c6a;

  private View view7f090ff5;

  private View view7f091005;

  /**
   * With no source view given, lookups start from the dialog window's decor view, so
   * setContentView must already have been called.
   */
  public ConfirmDialog_ViewBinding(ConfirmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.rvConfirm = Utils.findRequiredViewAsType(source, R.id.rv_confirm, "field 'rvConfirm'", RecyclerView.class);
    // findRequiredView fails, with the quoted description in its message, when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view7f090c6a = view;
    // DebouncingOnClickListener drops a click that arrives before a previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zfb_pay, "field 'zfb_pay' and method 'onViewClicked'");
    target.zfb_pay = Utils.castView(view, R.id.zfb_pay, "field 'zfb_pay'", LinearLayout.class);
    view7f091005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay, "field 'wx_pay' and method 'onViewClicked'");
    target.wx_pay = Utils.castView(view, R.id.wx_pay, "field 'wx_pay'", LinearLayout.class);
    view7f090ff5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmDialog target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvConfirm = null;
    target.tvCancle = null;
    target.tv_wx = null;
    target.zfb_pay = null;
    target.wx_pay = null;

    view7f090c6a.setOnClickListener(null);
    view7f090c6a = null;
    view7f091005.setOnClickListener(null);
    view7f091005 = null;
    view7f090ff5.setOnClickListener(null);
    view7f090ff5 = null;
  }
}
