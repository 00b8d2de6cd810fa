/*
 * Constant helpers that return fixed true and false values.
 */
package com.lordaren.base.util;

public class BoolStub {
    public static boolean alwaysTrue() {
        return true;
    }
    public static boolean alwaysFalse() {
        return false;
    }
}
