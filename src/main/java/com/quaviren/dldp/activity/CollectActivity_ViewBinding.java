/*
 * Binds CollectActivity's annotated view fields from its layout and wires the add button's clicks
 * to onViewClick. unbind reverses both steps and may run only once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * Kept so unbind can detach the click listener set on the add button.
   */
  private View view7f090c0f;

  public CollectActivity_ViewBinding(CollectActivity target) {
    // Uses the window's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.tv_num_collect = Utils.findRequiredViewAsType(source, R.id.tv_num_collect, "field 'tv_num_collect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_collect, "field 'tv_add_collect' and method 'onViewClick'");
    target.tv_add_collect = Utils.castView(view, R.id.tv_add_collect, "field 'tv_add_collect'", TextView.class);
    view7f090c0f = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still
    // pending, so a double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.cl_add = Utils.findRequiredViewAsType(source, R.id.cl_add, "field 'cl_add'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartrefreshlayout = null;
    target.tv_num_collect = null;
    target.tv_add_collect = null;
    target.cl_add = null;

    // Removes the listener so the button no longer holds a reference back to the activity.
    view7f090c0f.setOnClickListener(null);
    view7f090c0f = null;
  }
}
