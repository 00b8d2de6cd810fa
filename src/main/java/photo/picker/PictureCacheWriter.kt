/*
 * Stores picture lists and strings under keys or tags that may be null.
 */
package photo.picker

import com.tencent.ralroza.pickphotoservice_interface.PictureInfo

interface PictureCacheWriter {
    fun cachePictures(key: String?, pictures: List<PictureInfo>?)
    fun cacheString(tag: String?, value: String?)
}
