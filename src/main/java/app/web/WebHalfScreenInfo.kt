/*
 * Reads half-screen web view settings from the query parameters of a URL and turns them into a
 * background color and a pixel height. Parsing runs once, in init, so changing originUrl
 * afterwards does not reparse it. The view counts as half-screen only when _hwv is 1 and a height
 * in points or percent is set. Otherwise bgColor is empty and halfScreenHeight is the full
 * activityHeight.
 */
package app.web

import android.net.Uri
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtil
import com.lordaren.base.util.ScreenUtil
import util.text.StringUtils

class WebHalfScreenInfo(var originUrl: String?, val activityHeight: Int) {

    var hwv: Int? = null
    var hwvBg: String? = null
    /**
     * Height as a percentage of activityHeight, read from _hwvhg.
     */
    var hwvHg: Int? = null
    /**
     * Height in points on a 375-wide layout, read from _hwvhp; it takes priority over hwvHg.
     */
    var hwvHp: Int? = null

    init {
        originUrl?.let {
            val uri = Uri.parse(it)
            uri?.apply {
                parseParams(this)
            }
        } ?: LogUtil.i(WebHalfScreenInfo::class.java.simpleName, "originUrl is null !!")
    }

    private fun parseParams(uri: Uri) {
        try {
            // A non-numeric value throws here and the catch only logs it. For example, _hwv=abc
            // leaves hwv and every later field null.
            hwv = uri.getQueryParameter("_hwv")?.toInt()
            hwvBg = uri.getQueryParameter("_hwvbg")
            hwvHg = uri.getQueryParameter("_hwvhg")?.toInt()
            hwvHp = uri.getQueryParameter("_hwvhp")?.toInt()
            LogUtil.i(WebHalfScreenInfo::class.java.simpleName, "parse half hwv: $hwv  hwvbg: $hwvBg  hwvhg: $hwvHg   hwvhp: $hwvHp"
                    + " activityHeight : $activityHeight  screenWidth: ${ScreenUtil.getRealScreenWidth()}  screenHeight: ${ScreenUtil.getRealScreenHeight()}"
                    + "  originUrl: $originUrl")
            //如果长短屏参数都不配置：默认是半屏高度 50%
            //配置了长短屏，就不能设置默认 50% 。
            hwv?.apply {
                // The percent defaults to 50 only when neither height is given, so a URL with just
                // _hwv=1 still counts as half-screen.
                if (this == 1 && hwvHg == null && hwvHp == null) {
                    hwvHg = 50
                }
            }
        } catch (e: Exception) {
            LogUtil.e(WebHalfScreenInfo::class.java.simpleName, " parse half param wrong!")
        }
    }

    val bgColor: String
        get() {
            if (StringUtil.isEmpty(hwvBg) || !isHalfScreen) return ""

            try {
                return if (StringUtils.equalsIgnoreCase(hwvBg, "transparent")) {
                    "#00ffffff"
                } else {
                    hwvBg?.run {
                        // Values longer than six characters are read as RRGGBBAA and reordered to
                        // #AARRGGBB, so ff000080 becomes #80ff0000. A seven-character value throws
                        // in subSequence(6, 8) and falls back to white.
                        if (this.length > 6) "#" + this.subSequence(6, 8) + this.subSequence(0, 6).toString() else "#$this"
                    } ?: "#ffffff"
                }
            } catch (e: Exception) {
                LogUtil.e(WebHalfScreenInfo::class.java.simpleName, "getWebViewBgColor $hwvBg   error: $e ")
                return "#ffffff"
            }
        }

    val halfScreenHeight: Int
        get() {
            if (!isHalfScreen) return activityHeight
            hwvHp?.let {
                // For example, 200 points on a 1080-pixel-wide screen gives 200 * 2.88 = 576
                // pixels, capped at activityHeight.
                val pHeight = (it * ((ScreenUtil.getRealScreenWidth() / (375f)))).toInt()
                return if (pHeight > activityHeight) activityHeight else pHeight
            } ?: run {
                return hwvHg?.let {
                    // For example, 50 percent of 2000 gives 1000, and anything above 100 percent
                    // is capped at activityHeight.
                    val sHeight = it / 100f * activityHeight
                    if (sHeight > activityHeight) activityHeight else sHeight.toInt()
                } ?: activityHeight
            }
        }

    val isHalfScreen: Boolean
        get() = hwv != null && hwv == 1 && (hwvHp != null || hwvHg != null)

    override fun toString(): String {
        return "WebHalfScreenInfo(originUrl=$originUrl, hwv=$hwv, hwvbg=$hwvBg, hwvhg=$hwvHg, hwvhp=$hwvHp)"
    }
}
