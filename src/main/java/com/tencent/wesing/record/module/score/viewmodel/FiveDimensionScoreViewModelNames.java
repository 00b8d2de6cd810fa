/*
 * Holds the fully qualified class name of FiveDimensionScoreViewModel as a constant string.
 */
package com.tencent.wesing.record.module.score.viewmodel;

public final class FiveDimensionScoreViewModelNames {

    public static String getClassName() {
        return "com.tencent.wesing.record.module.score.viewmodel.FiveDimensionScoreViewModel";
    }
}
