/*
 * Connects an InGroupDialog to its views. The constructor finds each required view by id, stores
 * it in the dialog's fields, and gives three clickable views debounced listeners that all forward
 * to target.onButterClick. unbind undoes this by nulling every field it set and removing the three
 * listeners. The binding keeps the dialog until unbind, and a second unbind throws instead of
 * silently doing nothing.
 */
package com.quaviren.dldp.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.quaviren.dldp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InGroupDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind detects that the
   * bindings were already cleared.
   */
  private InGroupDialog target;

  /**
   * Kept only so unbind can detach the click listener from the view_dismiss view; view3d6 and
   * view3da do the same for rl_share_haibao and iv_share_wx.
   */
  private View view379;

  private View view3d6;

  private View view3da;

  @UiThread
  public InGroupDialog_ViewBinding(InGroupDialog target) {
    // Uses the window's decor view as the search root, so ids anywhere in the dialog's window are
    // found; getWindow() must return a window at this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InGroupDialog_ViewBinding(final InGroupDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view has another type, and the
    // quoted field text goes into that error, so a layout mismatch shows up at bind time rather
    // than as a later null.
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_old = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tv_price_old'", TextView.class);
    target.tv_status_bar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tv_status_bar'", TextView.class);
    target.ll_countdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'll_countdown'", LinearLayout.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'countdownView'", CountDownView.class);
    target.ll_bar_success = Utils.findRequiredViewAsType(source, R.id.ll_bar_success, "field 'll_bar_success'", LinearLayout.class);
    target.tv_msg_status = Utils.findRequiredViewAsType(source, R.id.tv_msg_status, "field 'tv_msg_status'", TextView.class);
    target.bt_see_details = Utils.findRequiredViewAsType(source, R.id.bt_see_details, "field 'bt_see_details'", Button.class);
    target.ll_bt_status = Utils.findRequiredViewAsType(source, R.id.ll_bt_status, "field 'll_bt_status'", LinearLayout.class);
    target.bt_bar_mine = Utils.findRequiredViewAsType(source, R.id.bt_bar_mine, "field 'bt_bar_mine'", Button.class);
    target.cl_share = Utils.findRequiredViewAsType(source, R.id.cl_share, "field 'cl_share'", ConstraintLayout.class);
    target.rl_top5 = Utils.findRequiredViewAsType(source, R.id.rl_top5, "field 'rl_top5'", RelativeLayout.class);
    target.iv_pt_status = Utils.findRequiredViewAsType(source, R.id.iv_pt_status, "field 'iv_pt_status'", ImageView.class);
    target.tv_pt_status = Utils.findRequiredViewAsType(source, R.id.tv_pt_status, "field 'tv_pt_status'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_icon1 = Utils.findRequiredViewAsType(source, R.id.img_icon1, "field 'img_icon1'", CircleImageView.class);
    target.img_icon2 = Utils.findRequiredViewAsType(source, R.id.img_icon2, "field 'img_icon2'", CircleImageView.class);
    target.img_icon3 = Utils.findRequiredViewAsType(source, R.id.img_icon3, "field 'img_icon3'", CircleImageView.class);
    target.img_icon4 = Utils.findRequiredViewAsType(source, R.id.img_icon4, "field 'img_icon4'", CircleImageView.class);
    target.img_icon5 = Utils.findRequiredViewAsType(source, R.id.img_icon5, "field 'img_icon5'", CircleImageView.class);
    // The same local is reused for each clickable view, and each is copied to its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.view_dismiss, "method 'onButterClick'");
    view379 = view;
    // A debouncing listener drops a click that arrives before the previous one has been
    // re-enabled, so a quick double tap does not call onButterClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method; the clicked view p0 is the only thing that
        // tells the calls apart.
        target.onButterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_haibao, "method 'onButterClick'");
    view3d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wx, "method 'onButterClick'");
    view3da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButterClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InGroupDialog target = this.target;
    // This check runs before anything is cleared, so a repeated unbind fails at once and leaves
    // nothing half-cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods = null;
    target.tv_goods_name = null;
    target.tv_goods_num = null;
    target.tv_price = null;
    target.tv_price_old = null;
    target.tv_status_bar = null;
    target.ll_countdown = null;
    target.countdownView = null;
    target.ll_bar_success = null;
    target.tv_msg_status = null;
    target.bt_see_details = null;
    target.ll_bt_status = null;
    target.bt_bar_mine = null;
    target.cl_share = null;
    target.rl_top5 = null;
    target.iv_pt_status = null;
    target.tv_pt_status = null;
    target.tv_day = null;
    target.tv_title = null;
    target.img_icon1 = null;
    target.img_icon2 = null;
    target.img_icon3 = null;
    target.img_icon4 = null;
    target.img_icon5 = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // dialog reachable.
    view379.setOnClickListener(null);
    view379 = null;
    view3d6.setOnClickListener(null);
    view3d6 = null;
    view3da.setOnClickListener(null);
    view3da = null;
  }
}
