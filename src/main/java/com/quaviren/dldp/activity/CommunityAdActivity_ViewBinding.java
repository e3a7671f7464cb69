/*
 * Binds CommunityAdActivity's image field from the layout and clears it on unbind. unbind may run
 * only once because the target is dropped on the first call.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class CommunityAdActivity_ViewBinding implements Unbinder {
  private CommunityAdActivity target;

  public CommunityAdActivity_ViewBinding(CommunityAdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunityAdActivity_ViewBinding(CommunityAdActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks an ImageView with this id.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommunityAdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
