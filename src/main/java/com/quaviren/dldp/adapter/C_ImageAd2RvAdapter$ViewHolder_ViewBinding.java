/*
 * Binds the ad container, picture and title of a C_ImageAd2RvAdapter row into the holder, and
 * clears them on unbind.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

/**
 * ButterKnife.bind finds this class by the holder's name plus "_ViewBinding", so it must stay in
 * the holder's package with this name.
 */
public class C_ImageAd2RvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private C_ImageAd2RvAdapter.ViewHolder target;

  public C_ImageAd2RvAdapter$ViewHolder_ViewBinding(C_ImageAd2RvAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at once, with the quoted field name in the
    // message.
    target.rl_ad2 = Utils.findRequiredViewAsType(source, R.id.rl_ad2, "field 'rl_ad2'", RelativeLayout.class);
    target.ivAd2Img = Utils.findRequiredViewAsType(source, R.id.iv_ad2_img, "field 'ivAd2Img'", ImageView.class);
    target.tvAd2Title = Utils.findRequiredViewAsType(source, R.id.tv_ad2_title, "field 'tvAd2Title'", TextView.class);
  }

  @Override
  public void unbind() {
    C_ImageAd2RvAdapter.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable while this.target is already cleared, so the
    // fields are nulled exactly once.
    this.target = null;

    target.rl_ad2 = null;
    target.ivAd2Img = null;
    target.tvAd2Title = null;
  }
}
