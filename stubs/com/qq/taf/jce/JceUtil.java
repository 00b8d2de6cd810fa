// Stand-in for the JCE/TARS library's com.qq.taf.jce.JceUtil: the compare helpers that structs call.
package com.qq.taf.jce;

public final class JceUtil {
    private JceUtil() {
    }

    public static int compareTo(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareTo(long a, long b) {
        return Long.compare(a, b);
    }

    public static <T extends Comparable<T>> int compareTo(T a, T b) {
        return a.compareTo(b);
    }
}
