/*
 * Callbacks for one work's save and publish; each event carries the work's LocalOpusInfoCacheData,
 * which may be null.
 */
package karaoke.opussave

import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData

interface OpusSaveListener {
    fun onSuccess(data: LocalOpusInfoCacheData?)

    fun onProgress(progress: Float, data: LocalOpusInfoCacheData?)
    fun onError(code: Int, msg: String, data: LocalOpusInfoCacheData?)
    /**
     * Only onSaved also gets a file path.
     */
    fun onSaved(obbPath: String, data: LocalOpusInfoCacheData?)
    fun onCancel(data: LocalOpusInfoCacheData?)
    fun onPause(data: LocalOpusInfoCacheData?)
    fun onRetry(data: LocalOpusInfoCacheData?)
}
