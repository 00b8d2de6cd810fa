package ralroza.audio

import io.callback.KaraokeScoreListener

/**
 * The score listener that an audio capture starts its recorder with: a capture only hands the PCM
 * on and shows no score, so the scoring updates are dropped.
 */
class RecordStartCallback : KaraokeScoreListener {
    override fun onMultiSentenceUpdate(commandId: Int, lineId: Int, segmentId: Int, resultLineRate: Int) {}

    override fun onSentenceUpdate(commandId: Int, segmentId: Int, resultSentenceRate: Int, sentenceRateArray: IntArray?, sentenceData: ByteArray?) {}

    override fun onSentenceUpdate(commandId: Int, segmentId: Int, resultSentenceRate: Int, sentenceRateArray: IntArray?, sentenceData: ByteArray?, sentenceIsRefFlag: Int) {}

    override fun onSentenceScoreFinish(commandId: Int, reachMaxLineCount: Boolean, endCountdownFlag: Boolean, resultLineRate: Int) {}

    override fun onVisualUpdate(commandId: Int) {}

    override fun onCalorieSentenceUpdate(commandId: Int, remainingCalories: Int, singingHeatSpeed: Float, continuousSingingNum: Int, caloriesList: IntArray?, segmentCaloriesList: FloatArray?, segmentScoreList: ByteArray?) {}

    override fun onSkillUpdate(commandId: Int, skillId: Int, effectDuration: Int) {}

    override fun onHeadsetStateChange(switchToReference: Boolean, isReferenceChannel: Boolean, isStop: Boolean) {}

    override fun onPitchUpdate(pitchData: Array<FloatArray>?, pitchConfidence: Float) {}

    override fun onGroveUpdate(commandId: Int, isStart: Boolean, grovesId: Long) {}
}
