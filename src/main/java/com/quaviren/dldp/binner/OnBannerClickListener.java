/*
 * Callback that receives the position of a tapped banner page.
 */
package com.quaviren.dldp.binner;

/**
 * Tap on a BannerView page.
 */
public interface OnBannerClickListener {
    void onItemClick(int position);
}
