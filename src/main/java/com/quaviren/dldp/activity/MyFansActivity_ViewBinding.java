/*
 * Finds MyFansActivity's views in a root view and assigns them to its fields. Utils throws if a
 * required view is missing or has another type. The one-argument constructor uses the window's
 * decor view as the root. unbind clears the fields and the sort listener and works once; a second
 * call throws IllegalStateException.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MyFansActivity's search box, sort, list and refresh layout, and wires tv_sort to onViewClicked.
 */
public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View viewTvSort;

  public MyFansActivity_ViewBinding(MyFansActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public MyFansActivity_ViewBinding(final MyFansActivity target, View source) {
    this.target = target;

    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // Found as a plain View first so the same object can be cast into the field and also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tv_sort' and method 'onViewClicked'");
    target.tv_sort = Utils.castView(view, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    viewTvSort = view;
    // The debouncing listener passes the clicked view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyFansActivity target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.tv_sort = null;
    target.smartrefreshlayout = null;
    target.recyclerview = null;

    viewTvSort.setOnClickListener(null);
    viewTvSort = null;
  }
}
