/*
 * Parses a response body and maps its err_msg field with Gson into a list of beans of the given
 * class, giving null for any other shape or on a parse failure.
 */
package com.quaviren.dldp.utils.service;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/** Reads the payload (err_msg) of the shop's answers into beans. */
public class ResultManager<T> {

    /**
     * err_msg of body as beans of type: an object gives a one-element list, an array one bean per
     * element. Null when err_msg is absent, is text, or does not parse; tag names the request in
     * the log.
     */
    public List<T> resolveEntity(Class<T> type, String body, String tag) {
        try {
            // The body must be a JSON object: a body such as "[]" makes getAsJsonObject throw,
            // which the catch turns into null.
            JsonElement msg = JsonParser.parseString(body).getAsJsonObject().get("err_msg");
            // A null result thus covers a missing field, a text or number err_msg and a parse
            // failure alike.
            if (msg == null || !(msg.isJsonObject() || msg.isJsonArray())) {
                return null;
            }
            // Fields absent from the JSON keep the bean's defaults.
            Gson gson = new Gson();
            List<T> list = new ArrayList<>();
            if (msg.isJsonObject()) {
                list.add(gson.fromJson(msg, type));
            } else {
                for (JsonElement item : msg.getAsJsonArray()) {
                    list.add(gson.fromJson(item, type));
                }
            }
            return list;
        } catch (RuntimeException e) {
            Log.e("ResultManager", tag + ": " + e);
            return null;
        }
    }
}
