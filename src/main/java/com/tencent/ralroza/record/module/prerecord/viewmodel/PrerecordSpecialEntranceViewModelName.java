/*
 * Holds the fully qualified class name of the special entrance prerecord view model as one string.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel;

public final class PrerecordSpecialEntranceViewModelName {
    public static String getClassName() {
        return "com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSpecialEntranceViewModel";
    }
}
