// Stands in for the maker's native library loader (com.tencent.solinker): loads a library by name.
package com.tencent.solinker;

public class SoLoader {
    /**
     * Loads lib<name>.so. A library that the machine doesn't have is reported by returning false,
     * and the native methods that need it then fail on their first call.
     */
    public static boolean loadSo(String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }
}
