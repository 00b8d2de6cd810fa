/*
 * Thin statics that call the same-named java.util.Arrays methods; a, f and format are further
 * names for asList and toString.
 */
package com.lordaren.base.util;

import java.util.List;

/** The app's array helpers; each hands on to java.util.Arrays. */
public final class Arrays {

    private Arrays() {
    }

    @SafeVarargs
    public static <T> List<T> asList(T... array) {
        return java.util.Arrays.asList(array);
    }

    /**
     * Same as asList: a fixed-size list backed by the array, so set writes through to it and add
     * throws.
     */
    public static <T> List<T> a(T[] array) {
        return java.util.Arrays.asList(array);
    }

    public static String toString(Object[] array) {
        return java.util.Arrays.toString(array);
    }

    public static String toString(float[] array) {
        return java.util.Arrays.toString(array);
    }

    /**
     * Same as toString(Object[]): {1, 2} gives "[1, 2]" and a null array gives "null".
     */
    public static String f(Object[] array) {
        return java.util.Arrays.toString(array);
    }

    public static String format(Object[] array) {
        return java.util.Arrays.toString(array);
    }

    public static <T, U> T[] copyOf(U[] original, int newLength, Class<? extends T[]> newType) {
        return java.util.Arrays.copyOf(original, newLength, newType);
    }

    public static void fill(int[] array, int fromIndex, int toIndex, int value) {
        java.util.Arrays.fill(array, fromIndex, toIndex, value);
    }

    public static void fill(float[] array, float value) {
        java.util.Arrays.fill(array, value);
    }
}
