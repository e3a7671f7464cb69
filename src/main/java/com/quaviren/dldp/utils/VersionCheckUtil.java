/*
 * Checks the server for a newer app version. StartCheckVersion posts the common request
 * parameters, reads the JSON answer on success, and uses compare to weigh the server's version
 * against the installed versionName. A newer version opens a MyDialog whose OK button opens the
 * download URL in a browser. Otherwise a toast appears only when showLatest is set. Any problem in
 * reading the answer is swallowed, so a malformed reply does nothing.
 */
package com.quaviren.dldp.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.utils.alert.MyDialog;
import com.quaviren.dldp.utils.service.APPRestClient;

/**
 * Asks VERSION_UPDATE for the newest version ({"version":"1.2","download_url":"..."} in err_msg)
 * and, when it is newer than the installed one, offers the download.
 */
public class VersionCheckUtil {

    private static final VersionCheckUtil INSTANCE = new VersionCheckUtil();

    public static VersionCheckUtil getInstance(Activity activity) {
        return INSTANCE;
    }

    /** showLatest: also tell the user when the app is up to date (a check the user asked for). */
    public void StartCheckVersion(Activity activity, boolean showLatest) {
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.VERSION_UPDATE,
                APPRestClient.getRequestParams(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> info) {
                try {
                    JsonObject answer = JsonParser.parseString(info.result).getAsJsonObject();
                    // Any err_code other than "0" ends the check silently. A finishing activity is
                    // skipped too, because a dialog cannot be shown on it.
                    if (!answer.get("err_code").getAsString().equals("0") || activity.isFinishing()) {
                        return;
                    }
                    JsonObject version = answer.getAsJsonObject("err_msg");
                    String newest = version.get("version").getAsString();
                    // getPackageInfo's checked NameNotFoundException is caught by the catch below,
                    // together with the JSON errors.
                    String installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                    if (compare(newest, installed) > 0) {
                        // Without a download_url the dialog still appears, and OK only dismisses
                        // it.
                        String url = version.has("download_url") ? version.get("download_url").getAsString() : "";
                        showUpdate(activity, newest, url);
                    } else if (showLatest) {
                        ToastTools.showShort("已是最新版本");
                    }
                } catch (Exception e) {
                    // A check that cannot be read changes nothing.
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                // A network failure is shown only for a check the user asked for; automatic checks
                // fail silently.
                if (showLatest) {
                    ToastTools.showShort(msg);
                }
            }
        });
    }

    private void showUpdate(Activity activity, String newest, String url) {
        MyDialog dialog = new MyDialog(activity, R.style.MyDialog);
        dialog.setTextTitle("发现新版本");
        dialog.setTextContent("新版本 " + newest + " 已发布，是否前往下载？");
        dialog.setOnResultListener(new MyDialog.OnResultListener() {
            @Override
            public void Ok() {
                dialog.dismiss();
                if (!url.isEmpty()) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }

            @Override
            public void Cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** Compares dotted version numbers ("1.10" > "1.9"); a missing part counts as 0. */
    static int compare(String a, String b) {
        // A null version counts as "0". The split is on literal dots, so "1.2.3" gives
        // {"1","2","3"}.
        String[] x = (a == null ? "0" : a).split("\\."), y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // The shorter version is padded with zeros, so "1.2" equals "1.2.0". The first unequal
            // part decides: for "1.10" against "1.9", 10 > 9, so the result is 1.
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            // Non-digits are stripped first, so "3-beta" parses as 3. A part with no digits, or
            // one too large for int, throws NumberFormatException and counts as 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
