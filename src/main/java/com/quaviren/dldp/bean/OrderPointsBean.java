/*
 * Holds the points offer for an order: the points that apply, their money value and the check flag
 * the screen sets when the buyer opts in.
 */
package com.quaviren.dldp.bean;

/**
 * Points usable on an order: check "1" when the buyer uses them. The other fields are only kept, so
 * that they go back to the server unchanged (OrderInfoBean).
 */
public class OrderPointsBean {

    private String point;
    private String points_money;
    private String check;
    private boolean is_use_points;
    private String point_money;
    private String point_rate;
    private String point_name;
    private String point_self;

    public String getPoint() {
        return point;
    }

    public String getPoints_money() {
        return points_money;
    }

    public String getCheck() {
        return check;
    }

    /**
     * The only setter, so check is the one field the app changes before the object goes back.
     */
    public void setCheck(String check) {
        this.check = check;
    }
}
