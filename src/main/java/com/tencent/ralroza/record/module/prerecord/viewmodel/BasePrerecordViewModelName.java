/*
 * Holds the fully qualified class name of the base prerecord view model as a fixed string.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel;

public final class BasePrerecordViewModelName {
    public static String getClassName() {
        return "com.tencent.ralroza.record.module.prerecord.viewmodel.BasePrerecordViewModel";
    }
}
