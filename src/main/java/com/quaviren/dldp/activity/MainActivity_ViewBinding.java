/*
 * Wires MainActivity's fields to views and routes six of them to its onViewClicked handler. Each
 * clickable view is looked up once, cast into its field, kept in a private field here and given a
 * debouncing listener that forwards the clicked view; the other views are plain lookups. unbind
 * reverses both steps: it nulls every activity field, then detaches the six listeners through the
 * kept views, so those views no longer hold the activity.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

/**
 * Binds MainActivity's pager, the five bottom tabs, the tourist login bar and the leader share
 * overlays. The five tabs and the tourist bar all go to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; this null state is the guard against a second unbind.
   */
  private MainActivity target;

  /**
   * The clicked views, kept so unbind can detach their listeners.
   */
  private View viewLlBottom01;
  private View viewLlBottom02;
  private View viewLlBottom03;
  private View viewLlBottom04;
  private View viewLlBottom05;
  private View viewTvTabTouristLogin;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or
   * every required lookup fails.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View first, so the same object can be
    // cast into the activity field and also kept here for unbind.
    View view;
    // A required lookup throws when its id is missing; its message names the field, and for
    // clickable views the method too.
    target.bottom_share_leader = Utils.findRequiredView(source, R.id.bottom_share_leader, "field 'bottom_share_leader'");
    target.cl_share_leader = Utils.findRequiredView(source, R.id.cl_share_leader, "field 'cl_share_leader'");
    target.viewpagerMain = Utils.findRequiredViewAsType(source, R.id.viewpager_main, "field 'viewpagerMain'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_01, "field 'llBottom01' and method 'onViewClicked'");
    target.llBottom01 = Utils.castView(view, R.id.ll_bottom_01, "field 'llBottom01'", LinearLayout.class);
    viewLlBottom01 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a quick
    // double tap on a tab reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked has to tell the six sources apart from the view
        // it receives.
        target.onViewClicked(p0);
      }
    });
    // The tab's icon and label are only looked up; the click belongs to the surrounding
    // LinearLayout.
    target.ivBottom01 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_01, "field 'ivBottom01'", ImageView.class);
    target.tvBottom01 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_01, "field 'tvBottom01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_02, "field 'llBottom02' and method 'onViewClicked'");
    target.llBottom02 = Utils.castView(view, R.id.ll_bottom_02, "field 'llBottom02'", LinearLayout.class);
    viewLlBottom02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBottom02 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_02, "field 'ivBottom02'", ImageView.class);
    target.tvBottom02 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_02, "field 'tvBottom02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_03, "field 'llBottom03' and method 'onViewClicked'");
    target.llBottom03 = Utils.castView(view, R.id.ll_bottom_03, "field 'llBottom03'", LinearLayout.class);
    viewLlBottom03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBottom03 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_03, "field 'ivBottom03'", ImageView.class);
    target.tvBottom03 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_03, "field 'tvBottom03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_04, "field 'llBottom04' and method 'onViewClicked'");
    target.llBottom04 = Utils.castView(view, R.id.ll_bottom_04, "field 'llBottom04'", LinearLayout.class);
    viewLlBottom04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBottom04 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_04, "field 'ivBottom04'", ImageView.class);
    target.tvBottom04 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_04, "field 'tvBottom04'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_05, "field 'llBottom05' and method 'onViewClicked'");
    target.llBottom05 = Utils.castView(view, R.id.ll_bottom_05, "field 'llBottom05'", LinearLayout.class);
    viewLlBottom05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBottom05 = Utils.findRequiredViewAsType(source, R.id.iv_bottom_05, "field 'ivBottom05'", ImageView.class);
    target.tvBottom05 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_05, "field 'tvBottom05'", TextView.class);
    // The field is named tvTouristLogin while the id is tv_tab_tourist_login; the private copy
    // here is named after the id.
    view = Utils.findRequiredView(source, R.id.tv_tab_tourist_login, "field 'tvTouristLogin' and method 'onViewClicked'");
    target.tvTouristLogin = Utils.castView(view, R.id.tv_tab_tourist_login, "field 'tvTouristLogin'", TextView.class);
    viewTvTabTouristLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_tab gets no listener, so unbind only nulls its field.
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the activity fields are nulled next, and the listeners last.
    this.target = null;

    // The order of the nulled fields follows the order of the lookups; every field set in the
    // constructor must appear here.
    target.bottom_share_leader = null;
    target.cl_share_leader = null;
    target.viewpagerMain = null;
    target.llBottom01 = null;
    target.ivBottom01 = null;
    target.tvBottom01 = null;
    target.llBottom02 = null;
    target.ivBottom02 = null;
    target.tvBottom02 = null;
    target.llBottom03 = null;
    target.ivBottom03 = null;
    target.tvBottom03 = null;
    target.llBottom04 = null;
    target.ivBottom04 = null;
    target.tvBottom04 = null;
    target.llBottom05 = null;
    target.ivBottom05 = null;
    target.tvBottom05 = null;
    target.tvTouristLogin = null;
    target.ll_tab = null;

    // Listeners are detached through the views kept here, because the activity fields that pointed
    // to them were nulled above. Each listener captured target, so this cuts the last path from
    // the views back to the activity.
    viewLlBottom01.setOnClickListener(null);
    viewLlBottom01 = null;
    viewLlBottom02.setOnClickListener(null);
    viewLlBottom02 = null;
    viewLlBottom03.setOnClickListener(null);
    viewLlBottom03 = null;
    viewLlBottom04.setOnClickListener(null);
    viewLlBottom04 = null;
    viewLlBottom05.setOnClickListener(null);
    viewLlBottom05 = null;
    viewTvTabTouristLogin.setOnClickListener(null);
    viewTvTabTouristLogin = null;
  }
}
