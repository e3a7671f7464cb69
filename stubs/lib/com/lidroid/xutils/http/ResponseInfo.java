// Stand-in for the xUtils 2 library (com.lidroid.xutils), written for this app; not the library's code.
package com.lidroid.xutils.http;

/** A 2xx answer: its status and its body. */
public class ResponseInfo<T> {

    public final int statusCode;
    public final T result;

    public ResponseInfo(int statusCode, T result) {
        this.statusCode = statusCode;
        this.result = result;
    }
}
