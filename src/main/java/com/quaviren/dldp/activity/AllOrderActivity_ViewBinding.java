/*
 * Looks up thirteen views of the activity's layout by id and stores each in a field of the
 * activity; unbind later sets the same fields back to null. The activity must already have its
 * content view when the binding is made, and unbind may run only once per binding.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

/**
 * Binds AllOrderActivity's search bar, write-off code overlay and tab underlines. The other views
 * of the screen are looked up by the activity itself.
 */
public class AllOrderActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null here marks bindings that are already cleared.
     */
    private AllOrderActivity target;

    public AllOrderActivity_ViewBinding(AllOrderActivity target) {
        // Uses the window's decor view as the root for every lookup, so setContentView has to run
        // before this constructor or the ids are not found.
        this(target, target.getWindow().getDecorView());
    }

    public AllOrderActivity_ViewBinding(AllOrderActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredView throws IllegalStateException naming the field when the
        // layout lacks the id; the AsType variant also casts the view to the given class.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.tv_search = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search'");
        target.rl_search_bg = Utils.findRequiredView(source, R.id.rl_search_bg, "field 'rl_search_bg'");
        target.cl_hxcode = Utils.findRequiredViewAsType(source, R.id.cl_hxcode, "field 'cl_hxcode'", ConstraintLayout.class);
        target.iv_hxcode = Utils.findRequiredViewAsType(source, R.id.iv_hxcode, "field 'iv_hxcode'", ImageView.class);
        target.iv_close_hx = Utils.findRequiredViewAsType(source, R.id.iv_close_hx, "field 'iv_close_hx'", ImageView.class);
        target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
        target.v_tab0 = Utils.findRequiredView(source, R.id.v_tab0, "field 'v_tab0'");
        target.v_tab1 = Utils.findRequiredView(source, R.id.v_tab1, "field 'v_tab1'");
        target.v_tab2 = Utils.findRequiredView(source, R.id.v_tab2, "field 'v_tab2'");
        target.v_tab3 = Utils.findRequiredView(source, R.id.v_tab3, "field 'v_tab3'");
        target.v_tab4 = Utils.findRequiredView(source, R.id.v_tab4, "field 'v_tab4'");
    }

    @Override
    public void unbind() {
        AllOrderActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call fails the check above.
        this.target = null;

        // Dropping the references lets the views be collected; activity code that reads these
        // fields after unbind gets null.
        target.et_search = null;
        target.tv_search = null;
        target.rl_search_bg = null;
        target.cl_hxcode = null;
        target.iv_hxcode = null;
        target.iv_close_hx = null;
        target.tv_copy = null;
        target.tv_code = null;
        target.v_tab0 = null;
        target.v_tab1 = null;
        target.v_tab2 = null;
        target.v_tab3 = null;
        target.v_tab4 = null;
    }
}
