/*
 * Wraps one image reference string and returns it unchanged as the banner library's display URL.
 */
package com.quaviren.dldp.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

/**
 *  描述：图片对象实体
 */
public class BannerBean extends SimpleBannerInfo {

    public String bannerRes;

    public BannerBean(String bannerRes) {
        this.bannerRes = bannerRes;

    }

    @Override
    public String getXBannerUrl() {
        return bannerRes;
    }
}
