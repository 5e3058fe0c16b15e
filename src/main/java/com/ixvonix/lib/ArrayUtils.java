package com.ixvonix.lib;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

/**
 * Kotlin array and map functions under the names the code uses; each hands on to
 * kotlin.collections.ArraysKt or MapsKt.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A fixed-size list view of the array. */
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** A new list holding the array's elements. */
    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static boolean contains(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }

    /** The element at index, or null when index is out of range. */
    public static Object getOrNull(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static Integer minOrNull(int[] array) {
        return ArraysKt.minOrNull(array);
    }

    public static Integer maxOrNull(int[] array) {
        return ArraysKt.maxOrNull(array);
    }

    /** The value of key in map; a missing key throws NoSuchElementException. */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** A new LinkedHashMap holding the map's entries. */
    public static LinkedHashMap toLinkedHashMap(Map map) {
        return new LinkedHashMap(map);
    }

    public static Map toMutableMap(Map map) {
        return MapsKt.toMutableMap(map);
    }

    /** Kotlin's hashMapOf: a HashMap holding the given pairs. */
    @SafeVarargs
    public static <K, V> java.util.HashMap<K, V> hashMapOf(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.hashMapOf(pairs);
    }
}
