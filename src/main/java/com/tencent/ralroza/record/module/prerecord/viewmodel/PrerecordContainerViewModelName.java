/*
 * Holds the fully qualified class name of the prerecord container view model.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel;

public final class PrerecordContainerViewModelName {
    public static String getClassName() {
        return "com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordContainerViewModel";
    }
}
