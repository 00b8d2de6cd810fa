/*
 * Receives cached picture records for a uid and tag; errors come through ErrorListener.
 */
package photo.picker

import base.ErrorListener
import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData

interface PictureCacheUpdater : ErrorListener {
    fun updateCache(pictures: List<PictureInfoCacheData?>?, uid: Long, tag: Long)
}
