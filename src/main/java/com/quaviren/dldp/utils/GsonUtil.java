/*
 * Parses JSON arrays into lists through Gson's array support, with no TypeToken needed.
 */
package com.quaviren.dldp.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GsonUtil {

    /** A JSON array as a modifiable list, e.g. jsonToList(json, UserAddressVo[].class). */
    public static <T> List<T> jsonToList(String json, Class<T[]> type) {
        T[] array = new Gson().fromJson(json, type);
        // Gson returns null for null or empty input text, so callers get an empty list in that
        // case.
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }
}
