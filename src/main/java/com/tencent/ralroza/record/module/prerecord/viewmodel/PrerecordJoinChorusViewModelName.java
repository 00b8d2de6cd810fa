/*
 * Holds the fully qualified class name of the join chorus prerecord view model.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel;

public final class PrerecordJoinChorusViewModelName {
    public static String getClassName() {
        return "com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordJoinChorusViewModel";
    }
}
