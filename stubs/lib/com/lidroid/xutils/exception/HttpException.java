// Stand-in for the xUtils 2 library (com.lidroid.xutils), written for this app; not the library's code.
package com.lidroid.xutils.exception;

/** A failed request: no connection, or an answer whose HTTP status is not 2xx. */
public class HttpException extends Exception {

    /**
     * Only a message and a cause; the status code goes into the message, not into an xUtils-style
     * exception code.
     */
    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
