/*
 * Holds the fully qualified class name of the sponsor chorus prerecord view model.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel;

public final class PrerecordSponsorChorusViewModelName {
    public static String getClassName() {
        return "com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSponsorChorusViewModel";
    }
}
