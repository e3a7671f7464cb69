/*
 * Builds xUtils request parameters preset with the bearer token from shared preferences and the
 * store id from Constant, and hands out plain HttpUtils clients.
 */
package com.quaviren.dldp.utils.service;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.SharedPreferenceUtil;

/** Builds the shop's requests: every one carries the session token and the store id. */
public class APPRestClient {

    /** New params with "Authorization: Bearer <token>" and the body field store_id. */
    public static RequestParams getRequestParams() {
        RequestParams params = new RequestParams();
        // The token is read on every call, so params built after a login carry the new token while
        // earlier ones keep the old.
        params.addHeader("Authorization", "Bearer " + SharedPreferenceUtil.getToken());
        params.addBodyParameter("store_id", Constant.StoreId);
        return params;
    }

    public HttpUtils getHttpClient() {
        // A new client each time; nothing is shared between callers.
        return new HttpUtils();
    }
}
