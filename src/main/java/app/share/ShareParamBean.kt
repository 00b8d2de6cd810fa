/*
 * Holds the values of one share request: channel, text fields, link and image URLs, media URIs and
 * bitmaps. Before doing their own work, the four string setters and toString each read their own
 * bit of switches18[152]. When that bit is set and SwordProxy reports the call supported, a setter
 * keeps the old value and toString returns the proxied string. All fields start empty or null, and
 * channel starts at 0.
 */
package app.share

import android.graphics.Bitmap
import android.net.Uri
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 存放分享参数的数据结构
 */
class ShareParamBean {
    /**
     * 必填参数：分享渠道
     */
    var channel: Int = 0

    /**
     * 非必填参数：分享标题
     */
    var title: String = ""
        set(value) {
            // With bit 0 set and support reported, the new title is discarded and the old one
            // stays.
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[152].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 42017).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     * 非必填参数：分享的目标链接
     */
    var linkUrl: String = ""
        set(value) {
            val switches18 = SwordSwitches.switches18
            // Same check as for title, on bit 1.
            if (switches18 != null && (switches18[152].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 42018).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     * 非必填参数：分享的描述信息
     */
    var content: String = ""
        set(value) {
            val switches18 = SwordSwitches.switches18
            // Same check, on bit 2.
            if (switches18 != null && (switches18[152].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 42019).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     * 非必填参数：图片链接
     */
    var imageUrl: String = ""
        set(value) {
            val switches18 = SwordSwitches.switches18
            // Same check, on bit 3.
            if (switches18 != null && (switches18[152].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 42020).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     * 非必填参数：图片Uri
     */
    var imageUri: Uri? = null


    /**
     * 非必填参数：视频Uri
     */
    var videoUri: Uri? = null

    /**
     * FB Story media kept apart from imageUri and videoUri; toString prints neither.
     */
    var fbStoryImageUri: Uri? = null
    var fbStoryVideoUri: Uri? = null

    /**
     * 非必填参数：傳遞圖片分享。此值默認為空
     */
    var bitmap: Bitmap? = null

    /**
     * 非必填参数：傳遞圖片分享。此值默認為空
     */
    var thumbnail: Bitmap? = null

    /** The thumbnail's bytes, as the share manager loads them for channels 2 and 11. */
    var thumbData: ByteArray? = null


    /**
     * 非必填参数：FB Story 跳转的URL
     */
    var fbStoryLinkUrl: String? = null

    override fun toString(): String {
        val switches18 = SwordSwitches.switches18
        // Reads bit 5; a supported proxy call replaces the whole string.
        if (switches18 != null && (switches18[152].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 42022)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // Bitmaps, thumbData and both story URIs are left out, and imageUrl is printed without the
        // quotes the other strings get.
        return "ShareParamBean(" +
                "channel=$channel, " +
                "title='$title', " +
                "linkUrl='$linkUrl', " +
                "content='$content', " +
                "imageUrl=$imageUrl, " +
                "imageUri=$imageUri, " +
                "videoUri=$videoUri, " +
                "fbStoryLinkUrl=$fbStoryLinkUrl)"
    }
}
