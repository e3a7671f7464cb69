// Stand-in for the XBanner library (com.stx.xhb.androidx), written for this app; not the library's code.
package com.stx.xhb.androidx.entity;

/** One page of a banner: the image it shows. */
public abstract class SimpleBannerInfo {

    public abstract String getXBannerUrl();
}
