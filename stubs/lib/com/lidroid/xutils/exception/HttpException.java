// Stand-in for the xUtils 2 library (com.lidroid.xutils), written for this app; not the library's code.
package com.lidroid.xutils.exception;

/** A failed request: no connection, or an answer whose HTTP status is not 2xx (then the code is that status). */
public class HttpException extends Exception {

    private final int exceptionCode;

    public HttpException(int exceptionCode, String message, Throwable cause) {
        super(message, cause);
        this.exceptionCode = exceptionCode;
    }

    /** The HTTP status, or 0 when no answer came. */
    public int getExceptionCode() {
        return exceptionCode;
    }
}
