/*
 * Builds a WeChat PayReq from the prepay id and the ids in Constant, with a fresh nonce and a
 * timestamp in seconds, signs it with MD5 over its fields and the key, and sends it through an
 * IWXAPI registered under the app id. Of the method's arguments only tradeNo and attach reach the
 * request. A false from sendReq shows a toast; otherwise the outcome arrives outside this class.
 */
package com.quaviren.dldp.wxapi;

import android.app.Activity;

import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.ToastTools;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Hands an order to the WeChat app for payment. The caller has put the pay answer's merchant id
 * (Constant.WxMchID) and signing key (Constant.WxAppPrivate) in Constant; WeChat reports the
 * result to the app's WXPayEntryActivity.
 */
public class WXPay {

    private final Activity activity;

    public WXPay(Activity activity) {
        this.activity = activity;
    }

    /**
     * tradeNo is the prepaid order that the server created (its fee, body and notifyUrl belong to
     * that step); attach comes back with the result.
     */
    public void weiXinPay(String fee, String tradeNo, String body, String notifyUrl, String attach) {
        PayReq req = new PayReq();
        req.appId = Constant.WxAppID;
        req.partnerId = Constant.WxMchID;
        req.prepayId = tradeNo;
        // Sent as is and signed as is, so the signature covers this exact text.
        req.packageValue = "Sign=WXPay";
        // A random UUID as 32 hex digits without its dashes.
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        // Seconds, not milliseconds: 12345678 ms gives "12345".
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Carried back with the payment result.
        req.extData = attach;
        // WeChat's app-pay signature: the fields in name order, the key last, MD5 in upper case.
        req.sign = md5("appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue
                + "&partnerid=" + req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp
                + "&key=" + Constant.WxAppPrivate);
        // The app id is registered before sendReq is called.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Constant.WxAppID);
        api.registerApp(Constant.WxAppID);
        // Refused when no WeChat app can take the request.
        if (!api.sendReq(req)) {
            ToastTools.showShort("未安装微信，无法使用微信支付");
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the digest non-negative, and %032X pads to 32 upper-case hex digits,
            // so a digest starting with byte 0x0A keeps its leading zero.
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected in practice.
            throw new IllegalStateException(e);
        }
    }
}
