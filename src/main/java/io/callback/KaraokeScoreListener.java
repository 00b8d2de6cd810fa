/*
 * Callback contract for live scoring events: sentence and multi-line rates, score completion,
 * calories, skills, headset channel changes, pitch data and grove start or stop. It has ten
 * abstract methods and no default methods, so every implementer must define all of them.
 */
package io.callback;

public interface KaraokeScoreListener {
    void onMultiSentenceUpdate(int commandId, int lineId, int segmentId, int resultLineRate);

    void onSentenceUpdate(int commandId, int segmentId, int resultSentenceRate, int[] sentenceRateArray, byte[] sentenceData);

    /**
     * Overload of the method above with one extra trailing int, and both must be implemented.
     */
    void onSentenceUpdate(int commandId, int segmentId, int resultSentenceRate, int[] sentenceRateArray, byte[] sentenceData, int sentenceIsRefFlag);

    void onSentenceScoreFinish(int commandId, boolean reachMaxLineCount, boolean endCountdownFlag, int resultLineRate);

    void onVisualUpdate(int commandId);

    void onCalorieSentenceUpdate(int commandId, int remainingCalories, float singingHeatSpeed, int continuousSingingNum, int[] caloriesList, float[] segmentCaloriesList, byte[] segmentScoreList);

    void onSkillUpdate(int commandId, int skillId, int effectDuration);

    void onHeadsetStateChange(boolean switchToReference, boolean isReferenceChannel, boolean isStop);

    void onPitchUpdate(float[][] pitchData, float pitchConfidence);

    void onGroveUpdate(int commandId, boolean isStart, long groveId);
}
