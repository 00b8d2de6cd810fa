/*
 * Turns the note bytes and lyric times of a ParseConfig into an array of NoteItem with the audio
 * SDK's scorer, and reports the result through a ParseCallback. parse checks its inputs, builds a
 * scorer from buildScoreConfig, loads the notes and times into it, and then asks it for all items.
 * Each method first tests one bit of SwordSwitches.switches20. When that bit is set and SwordProxy
 * reports support, the method returns early or hands back the proxy's result.
 */
package com.tencent.karaoke.common.notedata

import com.tencent.karaoke.audiobasesdk.NoteItem
import com.tencent.karaoke.audiobasesdk.scorer.ScoreConfig
import com.tencent.karaoke.audiobasesdk.scorer.ScoreFacade
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class NoteParser {

    fun parse(config: ParseConfig, callback: ParseCallback) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[152].toInt() shr 6) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(config, callback), this, 46823).isSupported) return
        val noteBuffer = config.noteBuffer
        val lyricTimes = config.lyricTimes
        // Both arrays must be non-empty. Each empty case reports its own message and returns
        // before any scorer is created.
        if (noteBuffer.isEmpty()) {
            callback.onError("parse failed, noteBuffer.isEmpty()")
            return
        }
        if (lyricTimes.isEmpty()) {
            callback.onError("parse failed, lyricTimes.isEmpty()")
            return
        }
        val score = ScoreFacade.createScore(buildScoreConfig())
        // The count passed is half the length of lyricTimes: 6 ints give 3, and an odd 7 also
        // gives 3. Any non-zero return counts as a failure.
        if (score.initWithNoteArray(noteBuffer, lyricTimes, lyricTimes.size / 2,
                null, null, null) != 0) {
            callback.onError("parse failed, initWithNoteArray error.")
            return
        }
        // The items come back through this callback. A null array is reported as an error, and the
        // scorer is stopped after either outcome.
        score.getAllGrove(object : (Array<NoteItem>?) -> Unit {
            override fun invoke(items: Array<NoteItem>?) {
                val switchesT = SwordSwitches.switches20
                if (switchesT != null && ((switchesT[152].toInt() shr 5) and 1) > 0
                    && SwordProxy.proxyOneArg(items, this, 46822).isSupported)
                    return
                if (items != null) {
                    callback.onParsed(items)
                } else {
                    callback.onError("parse failed, getAllGrove empty.")
                }
                score.stop()
            }
        })
    }

    /**
     * Returns the proxy's config when its switch bit is set and the proxy reports support;
     * otherwise it returns 44100 samples, 2 channels and bit depth 2.
     */
    fun buildScoreConfig(): ScoreConfig {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[153].toInt() shr 3) and 1) > 0){
            val swordProxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46828)
            if (swordProxyResult.isSupported) return swordProxyResult.result  as ScoreConfig
        }
        val builder = ScoreConfig.Builder()
        builder.setSample(44100)
        builder.setChannel(2)
        builder.setBitDepth(2)
        return builder.build()
    }

    companion object
}
