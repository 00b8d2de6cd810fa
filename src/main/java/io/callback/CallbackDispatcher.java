/*
 * Static entry points that each take a KaraokeScoreListener plus the values of one scoring event.
 * Every method body is empty, so no call reaches the listener and nothing is stored or returned.
 * The class has only static members and keeps no state.
 */
package io.callback;

/**
 * KaraokeScoreListener 回调的默认空实现
 */
public final class CallbackDispatcher {
    /**
     * No parameter is read, so a null listener or null arrays cause no exception here.
     */
    public static void dispatchCalorieSentenceUpdate(
            KaraokeScoreListener listener,
            int sentenceId,
            int oldRate,
            float oldStarNum,
            int sentenceScore,
            int[] sentenceRateArray,
            float[] oldStarNumArray,
            byte[] oldRateArray
    ) {
    }
    
    public static void dispatchMultiSentenceUpdate(
            KaraokeScoreListener listener,
            int lineId,
            int lineRate,
            int segmentId,
            int sentenceId
    ) {
    }
    
    public static void dispatchSentenceScoreFinish(
            KaraokeScoreListener listener,
            int sentenceScore,
            boolean isSentenceEnd,
            boolean allMultiProcessFinished,
            int finishFlag
    ) {
    }
    
    public static void dispatchSkillUpdate(
            KaraokeScoreListener listener,
            int skillType,
            int skillLevel,
            int skillEffectEndTime
    ) {
    }
    
    public static void dispatchSentenceUpdate(
            KaraokeScoreListener listener,
            int sentenceId,
            int lineId,
            int rateValue,
            int[] sentenceRateArray,
            byte[] byteData,
            int extraRate
    ) {
    }
}
