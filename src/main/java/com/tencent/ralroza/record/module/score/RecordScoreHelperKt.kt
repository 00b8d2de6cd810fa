/*
 * Builds scoring parameters from a RecordParam's lyrics, audio duration and supportScore() flag,
 * and takes the record type, song id and real song parameters from the shared RecordFlowState.
 */
@file:JvmName("RecordScoreHelperKt")

package com.tencent.ralroza.record.module.score

import app.scoring.CalculateScoreParams
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordParam

fun RecordParam.toCalculateScoreParams(): CalculateScoreParams {
    val switches11 = SwordSwitches.switches11
    if (switches11 != null &&
        switches11[94].toInt() shr 2 and 1 > 0) {
        val result = SwordProxy.proxyOneArg(this, null, 24755)
        if (result.isSupported) {
            return result.result as CalculateScoreParams
        }
    }
    val state = RecordFlowState
    val realSongParam = state.enterRecordingData.realSongParam
    val lyricPack = lyricPack
    // The record type passed in is a clone, not the shared instance held by the flow state.
    return CalculateScoreParams(
        state.recordType.clone(),
        lyricPack,
        audioDuration,
        supportScore(),
        state.songId,
        realSongParam
    )
}
