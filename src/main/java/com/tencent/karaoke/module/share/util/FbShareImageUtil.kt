package com.tencent.karaoke.module.share.util

import android.text.TextUtils
import com.tencent.component.utils.LogUtil

object FbShareImageUtil {
    private const val TAG = "FbShareImageUtil"

    /**
     * Null or empty input returns "". URLs that match neither pattern come back unchanged.
     */
    fun toFacebookImageUrl(originalUrl: String?): String {
        var coverUrl = originalUrl
        LogUtil.d(FbShareImageUtil.TAG, "Create image url for facebook share, the original url is : $coverUrl")
        if (TextUtils.isEmpty(coverUrl)) {
            LogUtil.w(FbShareImageUtil.TAG, "Method cannot accept empty coverUrl")
            return ""
        }
        if (coverUrl!!.contains("shp.qpic.cn")) {
            LogUtil.d(FbShareImageUtil.TAG, "Url belong to Karaoke album")
            var temp: String = coverUrl.substring(coverUrl.indexOf("shp.qpic.cn"))
            // Drop the host and the next three path segments
            for (i in 0..3) {
                // If a slash is missing, indexOf returns -1 and substring(0) leaves temp as it is.
                temp = temp.substring(temp.indexOf('/') + 1)
            }
            // Count the leading digits of what remains
            var i = 0
            while (temp.length > i && temp[i] in '0'..'9') {
                ++i
            }
            // With no leading digits, "200" is put in front of the remainder; otherwise the digit
            // run is swapped for "200", so "640/x" becomes "200/x". Only that digit run is
            // changed, not other matches in the full URL.
            if (i == 0) {
                coverUrl = coverUrl.replace(temp, "200$temp")
            } else {
                val numberStr: String = temp.substring(0, i)
                coverUrl = coverUrl.substring(0, coverUrl.length - temp.length) + "200" + temp.substring(numberStr.length)
            }
        } else if (coverUrl.contains("mid_album_500")) {
            LogUtil.d(FbShareImageUtil.TAG, "Url belong to Official album")
            coverUrl = coverUrl.replace("mid_album_500", "mid_album_180")
        } else {
            LogUtil.d(FbShareImageUtil.TAG, "Url belong to Local album")
        }
        LogUtil.d(FbShareImageUtil.TAG, "After the replace method, the image url for Facebook share is: $coverUrl")
        return coverUrl
    }
}
