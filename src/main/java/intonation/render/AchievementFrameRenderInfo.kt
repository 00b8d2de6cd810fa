/*
 * Holds the fly-note, sentence-score and IxmeLio render info together, each reassignable.
 */
package intonation.render

import com.tencent.intoo.intonation.render.IxmeLioRenderInfo

data class AchievementFrameRenderInfo(
    var flyNoteInfo: FlyNoteRenderInfo,
    var scoreInfo: SentenceScoreRenderInfo,
    var ixmeLioInfo: IxmeLioRenderInfo
)
