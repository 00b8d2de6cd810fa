/*
 * Receives loaded pictures with counts of successful and total loads, plus ErrorListener errors.
 */
package com.tencent.ralroza.ugcpreview

import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData
import base.ErrorListener

interface UgcPictureListener : ErrorListener {
    fun onPicturesLoaded(pictures: List<PictureInfoCacheData>, loadSuccessSize: Long, totalSize: Long)
}
