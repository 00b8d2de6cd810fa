/*
 * Forwards the result of a cover upload, its URL and success flag, to the owning
 * RoomCreateFragment through setCoverImage.
 */
package com.tencent.ralroza.party.friendktv.createnew

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 封面上传回调
 */
internal class CoverUploadCallback(private val fragment: RoomCreateFragment) : ImageUrlCallback {
    override fun onImageUrlCallback(url: String, success: Boolean) {
        val switches2 = SwordSwitches.switches2
        // When this switch bit is set and the proxy reports the call as supported, the method
        // returns and the fragment is never updated.
        if (switches2 != null && ((switches2[236].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, success), this, 4293).isSupported
        ) {
            return
        }
        fragment.setCoverImage(url, success)
    }
}
