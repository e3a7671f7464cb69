/*
 * Assigns the activity's title, logo, name, QR-code and picture views from the given root (the
 * decor view by default). It routes clicks on the back, save and share buttons to onViewClicked
 * through ButterKnife's DebouncingOnClickListener. unbind clears those fields and detaches the
 * three listeners.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class GroupCodeSaveActivity_ViewBinding implements Unbinder {
  private GroupCodeSaveActivity target;

  /**
   * view7f0902e3, view7f090367 and view7f09036a keep the back, save and share buttons so unbind
   * can remove their listeners.
   */
  private View view7f0902e3;

  private View view7f090367;

  private View view7f09036a;

  public GroupCodeSaveActivity_ViewBinding(GroupCodeSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupCodeSaveActivity_ViewBinding(final GroupCodeSaveActivity target, View source) {
    this.target = target;

    View view;
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.ivGroupLogo = Utils.findRequiredViewAsType(source, R.id.iv_group_logo, "field 'ivGroupLogo'", CircularImage.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.ivGroupQrcode = Utils.findRequiredViewAsType(source, R.id.iv_group_qrcode, "field 'ivGroupQrcode'", ImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", LinearLayout.class);
    // findRequiredView fails with an exception if the layout lacks the id, naming onViewClicked in
    // the message.
    view = Utils.findRequiredView(source, R.id.btn_bar_back, "method 'onViewClicked'");
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_pic, "method 'onViewClicked'");
    view7f090367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_pic, "method 'onViewClicked'");
    view7f09036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GroupCodeSaveActivity target = this.target;
    // A second unbind throws, because target and the button references are cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBarTitle = null;
    target.ivGroupLogo = null;
    target.tvGroupName = null;
    target.ivGroupQrcode = null;
    target.ivPic = null;

    // Detaching the listeners drops their references to the activity held through the final target
    // parameter.
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
    view7f090367.setOnClickListener(null);
    view7f090367 = null;
    view7f09036a.setOnClickListener(null);
    view7f09036a = null;
  }
}
