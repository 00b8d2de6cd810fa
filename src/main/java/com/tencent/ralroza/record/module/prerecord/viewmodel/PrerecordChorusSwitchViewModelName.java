/*
 * Holds the fully qualified class name of the chorus switch prerecord view model.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel;

public final class PrerecordChorusSwitchViewModelName {
    public static String getClassName() {
        return "com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordChorusSwitchViewModel";
    }
}
