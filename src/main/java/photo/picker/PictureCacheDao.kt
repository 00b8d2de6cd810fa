/*
 * Reads and saves cached picture records by user id, and is also a BaseDao and Service2.
 */
package photo.picker

import base.BaseDao
import services.Service2
import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData

interface PictureCacheDao : BaseDao, Service2 {
    fun getCachedPictures(userId: Long): List<PictureInfoCacheData>?
    fun saveCachedPictures(pictures: List<PictureInfoCacheData>?, uid: Long)
}
