/*
 * Holds the fully qualified class name of the sponsor solo prerecord view model.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel;

public final class PrerecordSponsorSoloViewModelName {
    public static String getClassName() {
        return "com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSponsorSoloViewModel";
    }
}
