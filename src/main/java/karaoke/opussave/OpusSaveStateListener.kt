/*
 * Listener for save start, failure with a code and message, and Float progress; it has no success
 * callback.
 */
package karaoke.opussave

import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData

interface OpusSaveStateListener {
    fun onSaveStart(opusInfoCache: LocalOpusInfoCacheData?)
    fun onSaveFailed(code: Int, message: String, opusInfoCache: LocalOpusInfoCacheData?)
    fun onSaveProgress(process: Float, opusInfoCache: LocalOpusInfoCacheData?)
}
