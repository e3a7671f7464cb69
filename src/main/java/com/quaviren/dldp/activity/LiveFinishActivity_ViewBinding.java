/*
 * Binds LiveFinishActivity's annotated view fields to views found under a root view and routes
 * clicks on four of them to onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. Each lookup is required, so a missing id or a wrong view type throws, with
 * the description string naming the field. The four clickable views are kept in fields so that
 * unbind can detach their listeners after it clears the activity's fields.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveFinishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private LiveFinishActivity target;

  private View backView;
  private View back2View;
  private View back3View;
  private View subscribeView;

  public LiveFinishActivity_ViewBinding(LiveFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveFinishActivity_ViewBinding(final LiveFinishActivity target, View source) {
    this.target = target;

    target.ivFinishLiveCover = Utils.findRequiredViewAsType(source, R.id.iv_finish_live_cover, "field 'ivFinishLiveCover'", ImageView.class);
    View view;
    // The view is looked up once, then cast for the field and kept for unbind. The description
    // names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.btn_finish_live_back, "field 'btnFinishLiveBack' and method 'onViewClicked'");
    target.btnFinishLiveBack = Utils.castView(view, R.id.btn_finish_live_back, "field 'btnFinishLiveBack'", ImageView.class);
    backView = view;
    // Debounced listener that forwards the click to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFinishLiveSlogan = Utils.findRequiredViewAsType(source, R.id.tv_finish_live_slogan, "field 'tvFinishLiveSlogan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish_live_back2, "field 'btnFinishLiveBack2' and method 'onViewClicked'");
    target.btnFinishLiveBack2 = Utils.castView(view, R.id.btn_finish_live_back2, "field 'btnFinishLiveBack2'", TextView.class);
    back2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish_live_back3, "field 'btnFinishLiveBack3' and method 'onViewClicked'");
    target.btnFinishLiveBack3 = Utils.castView(view, R.id.btn_finish_live_back3, "field 'btnFinishLiveBack3'", LinearLayout.class);
    back3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFinishLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_finish_live_title, "field 'tvFinishLiveTitle'", TextView.class);
    target.ivFinishLiveAnchorAvator = Utils.findRequiredViewAsType(source, R.id.iv_finish_live_anchor_avator, "field 'ivFinishLiveAnchorAvator'", CircularImage.class);
    target.tvFinishLiveAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_finish_live_anchor_name, "field 'tvFinishLiveAnchorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish_live_anchor_subscribe, "field 'btnFinishLiveAnchorSubscribe' and method 'onViewClicked'");
    target.btnFinishLiveAnchorSubscribe = Utils.castView(view, R.id.btn_finish_live_anchor_subscribe, "field 'btnFinishLiveAnchorSubscribe'", TextView.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFinishLiveAnchorIntro = Utils.findRequiredViewAsType(source, R.id.tv_finish_live_anchor_intro, "field 'tvFinishLiveAnchorIntro'", TextView.class);
    target.rvFinishLivePro = Utils.findRequiredViewAsType(source, R.id.rv_live_finish_pro_list, "field 'rvFinishLivePro'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    // No cast here, because the field is a plain View.
    target.view_goods = Utils.findRequiredView(source, R.id.view_goods, "field 'view_goods'");
  }

  @Override
  public void unbind() {
    LiveFinishActivity target = this.target;
    // A second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFinishLiveCover = null;
    target.btnFinishLiveBack = null;
    target.tvFinishLiveSlogan = null;
    target.btnFinishLiveBack2 = null;
    target.btnFinishLiveBack3 = null;
    target.tvFinishLiveTitle = null;
    target.ivFinishLiveAnchorAvator = null;
    target.tvFinishLiveAnchorName = null;
    target.btnFinishLiveAnchorSubscribe = null;
    target.tvFinishLiveAnchorIntro = null;
    target.rvFinishLivePro = null;
    target.smartRefresh = null;
    target.ll_goods = null;
    target.view_goods = null;

    // Each listener captures the activity, so it is removed from its view before the view
    // reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
    back2View.setOnClickListener(null);
    back2View = null;
    back3View.setOnClickListener(null);
    back3View = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
