/*
 * Receives results of a prerecord load: progress values, a bad-network state, lyric record data,
 * the loaded paths with lyric pack and chorus info, or an error code and message.
 */
package app.song.repository

import app.lyric.language.ChorusSongInfo
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.ralroza.record.data.LyricRecordData
import com.tencent.ralroza.record.module.prerecord.repository.BadNetworkState

interface PrerecordCallback {
    fun onBadNetwork(state: BadNetworkState)
    fun onAllLoad(
        destPath: Array<String>?,
        notePath: String?,
        lp: LyricPack?,
        extraInfo: ChorusSongInfo?
    )
    fun onDataReady(data: LyricRecordData?)
    fun onError(code: Int, msg: String)
    fun onLoadProgress(progress: Int)
}
