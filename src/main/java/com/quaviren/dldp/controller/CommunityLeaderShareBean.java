/*
 * Read-only holder of the poster's fields. With no setters or constructor, only reflective filling
 * such as Gson's can set them.
 */
package com.quaviren.dldp.controller;

/**
 * What the leader share poster shows.
 */
public class CommunityLeaderShareBean {

    private String avatar;
    private String image;
    private String nickname;
    private String name;
    private String original_price;

    public String getAvatar() {
        return avatar;
    }

    public String getImage() {
        return image;
    }

    public String getNickname() {
        return nickname;
    }

    public String getName() {
        return name;
    }

    public String getOriginal_price() {
        return original_price;
    }
}
