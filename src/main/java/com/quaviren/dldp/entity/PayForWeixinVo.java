/*
 * Holds the payment parameters the server returns, all kept as Strings, total_fee included. It has
 * getters only and is Serializable through BABaseVo, so it can be handed between screens.
 */
package com.quaviren.dldp.entity;

import com.quaviren.dldp.entity.base.BABaseVo;

/**
 * What the server gives the app for a WeChat payment; for Alipay only return_url and result (the
 * order string) are used.
 */
public class PayForWeixinVo extends BABaseVo {

    private String return_url;
    private String mch_id;
    private String partner_id;
    /**
     * total_fee is text; parse it before any arithmetic, since Integer.parseInt or
     * Double.parseDouble throws on null or non-numeric text.
     */
    private String total_fee;
    private String out_trade_no;
    private String body;
    private String notify_url;
    /**
     * This is the one field the Alipay path needs besides return_url; the WeChat-specific fields
     * may be null then.
     */
    private String result;

    public String getReturn_url() {
        return return_url;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getBody() {
        return body;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getResult() {
        return result;
    }
}
