// Stand-in for the xUtils 2 library (com.lidroid.xutils), written for this app; not the library's code.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests over HttpURLConnection (so the JVM's proxy settings apply) on worker threads and
 * hands every answer to the callback on the main looper: onStart, then onSuccess or onFailure.
 */
public class HttpUtils {

    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "HttpUtils");
        t.setDaemon(true);
        return t;
    });

    private static final int TIMEOUT = 15000;

    /**
     * Returns nothing, whereas xUtils 2 returns an HttpHandler that can cancel the request. Here a
     * request, once sent, runs to its end.
     */
    public void send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<String> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callBack::onStart);
        RequestParams p = params == null ? new RequestParams() : params;
        POOL.execute(() -> {
            try {
                ResponseInfo<String> info = execute(method, url, p, main, callBack);
                main.post(() -> callBack.onSuccess(info));
            } catch (HttpException e) {
                main.post(() -> callBack.onFailure(e, e.getMessage()));
            }
        });
    }

    private static ResponseInfo<String> execute(HttpRequest.HttpMethod method, String url, RequestParams params,
                                                 Handler main, RequestCallBack<String> callBack) throws HttpException {
        HttpURLConnection conn = null;
        try {
            boolean post = method == HttpRequest.HttpMethod.POST;
            String form = params.encodedForm();
            if (!post && !form.isEmpty()) {
                url += (url.contains("?") ? "&" : "?") + form;
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(2 * TIMEOUT);
            conn.setRequestMethod(method.name());
            for (String[] h : params.getHeaders()) {
                conn.addRequestProperty(h[0], h[1]);
            }
            if (post) {
                byte[] body;
                if (params.hasFiles()) {
                    String boundary = "----HttpUtils" + System.nanoTime();
                    conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    body = params.multipartBody(boundary);
                } else {
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    body = form.getBytes(StandardCharsets.UTF_8);
                }
                conn.setDoOutput(true);
                conn.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
                // Reported once, after the whole body is written, with total equal to current,
                // whereas xUtils 2 calls onLoading repeatedly as bytes go out.
                main.post(() -> callBack.onLoading(body.length, body.length, true));
            }
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new HttpException(code + " " + conn.getResponseMessage(), null);
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                in.transferTo(buf);
            }
            main.post(() -> callBack.onLoading(buf.size(), buf.size(), false));
            return new ResponseInfo<>(code, buf.toString(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new HttpException(e.getMessage() != null ? e.getMessage() : e.toString(), e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
