/*
 * Gives every controller one request pipeline. params merges the shop's common parameters with
 * name/value pairs, and post sends them with xUtils and sorts the JSON answer by err_code. bean
 * and say then reshape a success into a typed bean or text. Subclasses pass a Runnable that calls
 * the same public method again, so a 30001 retry rebuilds params after Constant.StoreId has
 * changed. retryTime belongs to the instance, so requests that share one controller also share the
 * retry limit.
 */
package com.quaviren.dldp.controller;

import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.service.APPRestClient;
import com.quaviren.dldp.utils.service.ResultManager;

import java.util.List;

/**
 * Base of the controllers. post() sends a request and handles the answer's err_code the way
 * UserController documents it; retryTime is shared by every request of one controller.
 */
public class BaseController {

    /**
     * getClass() gives the subclass, so log lines carry names such as LiveController.
     */
    protected String TAG = getClass().getSimpleName();
    protected ResultManager manager = new ResultManager();
    /**
     * Counts 30001 answers; only an err_code 0 answer sets it back to zero.
     */
    protected int retryTime = 0;

    /** What a request does with an err_code 0 answer (the envelope and the raw body). */
    protected interface OnOk {
        void ok(JsonObject answer, String body);
    }

    /** Where a request reports its failure text. */
    protected interface OnFail {
        void fail(String msg);
    }

    /** The shop's params (token, store_id) plus the given name/value pairs; null values are left out. */
    protected static RequestParams params(String... pairs) {
        RequestParams params = APPRestClient.getRequestParams();
        // pairs must alternate name and value; an odd count throws ArrayIndexOutOfBoundsException
        // on pairs[i + 1].
        for (int i = 0; i < pairs.length; i += 2) {
            // E.g. ("cat_id", "5", "keyword", null) adds only cat_id, so optional fields can be
            // passed as null.
            if (pairs[i + 1] != null) {
                params.addBodyParameter(pairs[i], pairs[i + 1]);
            }
        }
        return params;
    }

    /**
     * POSTs params to url. err_code "0" resets retryTime and goes to ok; "10000"/"20000" open the
     * login screen (no callback); "30001" stores err_msg as Constant.StoreId and runs retry (which
     * rebuilds its params) while retryTime stays below 3, then fails with ToastTools.Error30001; any
     * other code fails with err_msg, or the body without one. A body without err_code, an empty
     * answer and a transport error fail as well.
     */
    protected void post(String url, RequestParams params, String tag, Runnable retry, OnOk ok, OnFail fail) {
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> info) {
                // An empty answer goes to fail as the tag followed by 返回空, without touching the
                // parser.
                if (info == null || info.result == null) {
                    fail.fail(tag + "返回空");
                    return;
                }
                String result = info.result;
                Log.e(TAG, tag + result);
                // A plain substring check: a body without the text err_code, such as an HTML error
                // page, is passed whole to fail.
                if (!result.contains("err_code")) {
                    fail.fail(result);
                    return;
                }
                JsonObject answer = JsonParser.parseString(result).getAsJsonObject();
                // getAsString reads a numeric 0 and a quoted "0" alike, so both reach the same
                // case.
                switch (answer.get("err_code").getAsString()) {
                    case "0":
                        retryTime = 0;
                        ok.ok(answer, result);
                        break;
                    case "10000":
                    case "20000":
                        goLogin();
                        break;
                    case "30001":
                        // The count rises before the check. Starting from 0, the first and second
                        // 30001 answers retry (1, 2) and the third fails (3), so a run of answers
                        // gets at most two resends.
                        retryTime++;
                        // The new store id arrives in err_msg and is stored before retry runs, so
                        // the rebuilt params can pick it up.
                        Constant.StoreId = answer.get("err_msg").getAsString();
                        if (retryTime < 3) {
                            retry.run();
                        } else {
                            fail.fail(ToastTools.Error30001);
                        }
                        break;
                    default:
                        // text turns a non-string err_msg into its JSON text.
                        fail.fail(answer.has("err_msg") ? text(answer) : result);
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                Log.e(TAG, tag + ": " + msg + "\n" + e);
                fail.fail(msg);
            }
        });
    }

    /** POSTs the name/value pairs to url; the first bean that err_msg holds goes to callback. */
    protected <T> void bean(String url, String tag, Class<T> type, IServiece.OnResult<T> callback, Runnable retry, String... pairs) {
        post(url, params(pairs), tag, retry, (answer, body) -> callback.onSuccess(first(type, body, tag)), callback::onFailure);
    }

    /** POSTs the name/value pairs to url; err_msg as text (a message, an order number...) goes to callback. */
    protected void say(String url, String tag, IServiece.Result<String> callback, Runnable retry, String... pairs) {
        // Suits actions whose err_msg is a message or an id; an object err_msg arrives as its JSON
        // text.
        post(url, params(pairs), tag, retry, (answer, body) -> callback.success(text(answer)), callback::faied);
    }

    /** The first bean that err_msg holds (an object, or an array's first element), or null. */
    @SuppressWarnings("unchecked")
    protected <T> T first(Class<T> type, String body, String tag) {
        List<T> list = manager.resolveEntity(type, body, tag);
        // A null and an empty list from resolveEntity both give null.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** err_msg as text. */
    protected static String text(JsonObject answer) {
        JsonElement msg = answer.get("err_msg");
        // Examples: a missing or JSON null err_msg gives "", "OK" gives OK, 12 gives "12", and
        // {"a":1} gives its JSON text.
        return msg == null || msg.isJsonNull() ? "" : msg.isJsonPrimitive() ? msg.getAsString() : msg.toString();
    }

    /** err_msg when it is an object, else the whole answer (an action that answers with a message). */
    protected static JsonObject object(JsonObject answer) {
        JsonElement msg = answer.get("err_msg");
        // Callers can then read fields from one object, whichever way the server answered.
        return msg != null && msg.isJsonObject() ? msg.getAsJsonObject() : answer;
    }

    /** Opens the login screen (RegisterActivity while Constant.newLogin) over a cleared task. */
    protected static void goLogin() {
        Intent intent = new Intent(MyApplication.getInstance(), Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
        // NEW_TASK is needed to start from the application context; CLEAR_TASK drops the existing
        // screens so back cannot return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MyApplication.getInstance().startActivity(intent);
    }
}
