/*
 * Connects GroupDdManagerActivity's annotated fields to views in its layout and forwards clicks on
 * the four tabs and the search button to onCusViewClick. The constructor looks up each view under
 * a root view and stores it in the activity's field. For clickable views it also keeps a private
 * reference so that unbind can detach the listener later. unbind may run once; it nulls the
 * activity's view fields and removes every listener it set.
 */
package com.quaviren.dldp.activity.group;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupDdManagerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses null here to detect a second call.
     */
    private GroupDdManagerActivity target;

    /**
     * Held only so unbind can remove the click listeners; the search view has no activity field
     * and is reachable only through view2131299926.
     */
    private View view2131298394;
    private View view2131298395;
    private View view2131298396;
    private View view2131298397;
    private View view2131299926;

    @UiThread
    public GroupDdManagerActivity_ViewBinding(GroupDdManagerActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupDdManagerActivity_ViewBinding(final GroupDdManagerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the quoted description names the field in
        // that error.
        target.cl_search = Utils.findRequiredView(source, R.id.cl_search, "field 'cl_search'");
        // The AsType variant also casts the found view to the given class and fails if it is of
        // another type.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.view_all = Utils.findRequiredView(source, R.id.view_all, "field 'view_all'");
        target.view_dfh = Utils.findRequiredView(source, R.id.view_dfh, "field 'view_dfh'");
        target.view_dsh = Utils.findRequiredView(source, R.id.view_dsh, "field 'view_dsh'");
        target.view_ywc = Utils.findRequiredView(source, R.id.view_ywc, "field 'view_ywc'");
        view = Utils.findRequiredView(source, R.id.ll_tab0, "field 'tab0' and method 'onCusViewClick'");
        target.tab0 = view;
        view2131298394 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding to doClick, so a
        // double tap does not fire onCusViewClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'tab1' and method 'onCusViewClick'");
        target.tab1 = view;
        view2131298395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'tab2' and method 'onCusViewClick'");
        target.tab2 = view;
        view2131298396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab3, "field 'tab3' and method 'onCusViewClick'");
        target.tab3 = view;
        view2131298397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusViewClick(p0);
            }
        });
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.tv_dfh = Utils.findRequiredViewAsType(source, R.id.tv_dfh, "field 'tv_dfh'", TextView.class);
        target.tv_dsh = Utils.findRequiredViewAsType(source, R.id.tv_dsh, "field 'tv_dsh'", TextView.class);
        target.tv_ywc = Utils.findRequiredViewAsType(source, R.id.tv_ywc, "field 'tv_ywc'", TextView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // Bound only for its click handler; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onCusViewClick'");
        view2131299926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCusViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupDdManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cl_search = null;
        target.et_search = null;
        target.view_all = null;
        target.view_dfh = null;
        target.view_dsh = null;
        target.view_ywc = null;
        target.tab0 = null;
        target.tab1 = null;
        target.tab2 = null;
        target.tab3 = null;
        target.tv_all = null;
        target.tv_dfh = null;
        target.tv_dsh = null;
        target.tv_ywc = null;
        target.smartrefreshlayout = null;
        target.recyclerview = null;

        // Each listener captures the activity, so detaching them drops those references; each
        // reference field is then nulled.
        view2131298394.setOnClickListener(null);
        view2131298394 = null;
        view2131298395.setOnClickListener(null);
        view2131298395 = null;
        view2131298396.setOnClickListener(null);
        view2131298396 = null;
        view2131298397.setOnClickListener(null);
        view2131298397 = null;
        view2131299926.setOnClickListener(null);
        view2131299926 = null;
    }
}
