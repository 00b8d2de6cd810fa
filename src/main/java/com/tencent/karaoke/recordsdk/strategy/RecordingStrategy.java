/*
 * Holds process-wide recording settings in static fields: a bitmask of feedback switches, each set
 * and tested by its own pair of methods, and an upfront duration clamped on write.
 */
package com.tencent.karaoke.recordsdk.strategy;

public class RecordingStrategy {
    public static class StrategyMask {
        public static final long HW_FEEDBACK_ENABLE = 1;
        public static final long AAUDIO_FEEDBACK_ENABLE = 1 << 1;
    }

    private static final String TAG = "RecordingStrategy";
    /**
     * Both feedback bits start set, giving a mask of 3.
     */
    private static long mStrategyMask = StrategyMask.HW_FEEDBACK_ENABLE | StrategyMask.AAUDIO_FEEDBACK_ENABLE;
    private static int mSkipPreludeStartRecordUpfrontDuration = 1000;

    private static long getStrategyMask() {
        return mStrategyMask;
    }

    public static long setHWSystemFeedbackEnable(boolean enable) {
        if (enable) {
            mStrategyMask |= StrategyMask.HW_FEEDBACK_ENABLE;
        } else {
            // Clearing with AND NOT leaves the other bit unchanged; each setter returns the whole
            // updated mask.
            mStrategyMask &= ~StrategyMask.HW_FEEDBACK_ENABLE;

        }
        return mStrategyMask;
    }

    public static boolean isHWSystemFeedbackEnable() {
        // The bit constants are positive, so a nonzero AND means the flag is set.
        return (mStrategyMask & StrategyMask.HW_FEEDBACK_ENABLE) > 0;
    }

    public static long setAAudioFeedbackEnable(boolean enable) {
        if (enable) {
            mStrategyMask |= StrategyMask.AAUDIO_FEEDBACK_ENABLE;
        } else {
            mStrategyMask &= ~StrategyMask.AAUDIO_FEEDBACK_ENABLE;

        }
        return mStrategyMask;
    }

    public static boolean isAAudioFeedbackEnable() {
        return (mStrategyMask & StrategyMask.AAUDIO_FEEDBACK_ENABLE) > 0;
    }

    public static void setSkipPreludeStartRecordUpfrontDuration(int duration) {
        // Clamps to 0..5000, so 7000 is stored as 5000 and -20 as 0.
        if (duration > 5000) {
            duration = 5000;
        } else if (duration < 0) {
            duration = 0;
        }
        mSkipPreludeStartRecordUpfrontDuration = duration;
    }

    public static int getSkipPreludeStartRecordUpfrontDuration() {
        return mSkipPreludeStartRecordUpfrontDuration;
    }
}
