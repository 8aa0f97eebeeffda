/*
 * Treats a null collection the same as an empty one.
 */
package com.fenrozo.tomato.sport.app.utils;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isEmpty(Collection items) {
        return items == null || items.isEmpty();
    }
}
