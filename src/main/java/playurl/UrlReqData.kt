package playurl

import android.text.TextUtils

class UrlReqData {
    var vid: String? = null
    var ugcId: String? = null
    var mode = 0
    var urlKey: String? = null
    var remark: String? = null
    var payload: Any? = null

    /** 备用参数, 多用于日志 */
    var altId: String? = null

    /**
     * A non-empty vid decides equality, and ugcId decides it only when both vids are empty. With
     * neither set, an instance equals only itself. {vid="a"} equals {vid="a", ugcId="u"}.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (UrlReqData::class.java != other?.javaClass) {
            return false
        }
        other as UrlReqData
        if (TextUtils.isEmpty(vid) && TextUtils.isEmpty(
                ugcId
            )
        ) {
            return false
        }
        if (!TextUtils.isEmpty(vid) && vid == other.vid) {
            return true
        }
        if (TextUtils.isEmpty(vid) && TextUtils.isEmpty(other.vid) && ugcId == other.ugcId) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        if (!TextUtils.isEmpty(vid)) {
            return vid.hashCode()
        }
        return ugcId?.hashCode() ?: 0
    }
}
