package com.lordaren.base.util;

import java.util.List;

/**
 * The array helpers the app calls: lists over arrays, copies and printable forms.
 */
public final class Arrays {
    private Arrays() {
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return java.util.Arrays.asList(items);
    }

    public static <T, U> T[] copyOf(U[] original, int newLength, Class<? extends T[]> newType) {
        return java.util.Arrays.copyOf(original, newLength, newType);
    }

    public static String toString(Object[] items) {
        return java.util.Arrays.toString(items);
    }

    /** The printable form of the items, as toString gives it. */
    public static String f(Object[] items) {
        return java.util.Arrays.toString(items);
    }

    /** The printable form of the items, as toString gives it. */
    public static String format(Object[] items) {
        return java.util.Arrays.toString(items);
    }
}
