/*
 * A single mutable static string, shared across the whole process.
 */
package com.quaviren.dldp.constants;

/** The page a web login returns to; cleared when the user leaves the app. */
public class MyCookieStore {

    public static String callBackUrl = "";
}
