/*
 * Wraps a product description's HTML in a full page for WebView display.
 */
package com.quaviren.dldp.utils;

public class StringTools {

    /**
     * Wraps an HTML fragment (a product description) into a page for a WebView: scaled to the screen
     * width, with pictures and tables no wider than the screen.
     */
    public static String getNewContent(String html) {
        // The viewport meta makes the page width match the device. The !important rules override
        // inline sizes on images, videos and tables. A null fragment gives an empty body.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img,video,table{max-width:100%!important;height:auto!important}body{margin:0;word-wrap:break-word}</style>"
                + "</head><body>" + (html == null ? "" : html) + "</body></html>";
    }
}
