/*
 * Null-tolerant list helpers that treat a null list as empty, so callers get true for emptiness
 * and zero for size.
 */
package com.dalrotec.model.utils;

import java.util.List;

public class ListUtil {

    public static boolean isEmptyList(List data) {
        return data == null || data.isEmpty();
    }

    public static int getListSize(List data) {
        return data == null ? 0 : data.size();
    }
}
