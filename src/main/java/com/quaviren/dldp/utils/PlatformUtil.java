/*
 * Shares a picture to a WeChat chat. The File overload decodes the image and hands the Bitmap to
 * the second overload. That overload checks that WeChat is installed, builds an image message with
 * a JPEG thumbnail and sends it to the single-chat scene. Each step that fails ends with a short
 * toast, and nothing is sent.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.quaviren.dldp.constants.Constant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Shares pictures to a WeChat chat through the WeChat SDK.
 */
public class PlatformUtil {

    public static void sharePicWechat(Context context, File file) {
        // decodeFile returns null when the file is missing or cannot be decoded, and the check
        // below then stops with a toast.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            ToastTools.showShort("图片不存在");
            return;
        }
        sharePicWechat(context, bitmap);
    }

    /** Sends the picture with a small thumbnail; says so when WeChat is missing or refuses it. */
    public static void sharePicWechat(Context context, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WxAppID);
        if (!api.isWXAppInstalled()) {
            ToastTools.showShort("您还未安装微信客户端");
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is 150px wide and keeps the aspect ratio: a 1080x1920 picture gives
        // 150*1920/1080 = 266px high with integer division. Math.max keeps a very wide picture
        // from getting a zero height.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, Math.max(1, 150 * bitmap.getHeight() / bitmap.getWidth()), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        message.thumbData = out.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is built from the current millisecond time, so each request gets its
        // own.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // A false result means the request was not handed to WeChat.
        if (!api.sendReq(req)) {
            ToastTools.showShort("分享失败");
        }
    }
}
