// Stand-in for the xUtils 2 library (com.lidroid.xutils), written for this app; not the library's code.
package com.lidroid.xutils.http.client;

public class HttpRequest {

    /** GET sends the parameters in the query string, POST in the body. */
    public enum HttpMethod {
        /**
         * Only GET and POST; the xUtils 2 enum also has others, such as PUT and DELETE.
         */
        GET, POST
    }
}
