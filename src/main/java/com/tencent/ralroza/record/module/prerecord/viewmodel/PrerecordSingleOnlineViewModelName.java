/*
 * Holds the fully qualified class name of the single-online prerecord view model.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel;

public final class PrerecordSingleOnlineViewModelName {
    public static String getClassName() {
        return "com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSingleOnlineViewModel";
    }
}
