package app.gallery

import base.ErrorListener
import com.cynora.interface_.gallery.GalleryOuterClass

/**
 * 画廊监听
 */
interface GalleryListener : ErrorListener {

    /**
     * 画廊加载完毕之后的回调
     */
    fun onGalleryLoaded(rsp: GalleryOuterClass.GetRsp)

    /**
     * 画廊更新之后回调
     */
    fun onGalleryUpdated(galleryId: String, bActivityImage: Boolean)
}
