/*
 * Builds the invite page URL from a template, then fills in its placeholders. A URL configured
 * remotely under Live/PkInviteDialogUrl replaces the built-in default. The %type, %roomId and %tab
 * placeholders are then replaced with the caller's values.
 */
package room.pk

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import org.json.JSONException
import org.json.JSONObject
import util.text.StringUtils

/**
 * Description: Hippy邀请页面URL组装
 */
class PkInviteEvvivoConfig {
    companion object {
        @Throws(JSONException::class)
        fun buildPkInviteUrl(
            typeName: String,
            roomId: String,
            tabName: String
        ): String {
            val paramConfigStr = KaraokeConfigManager.getInstance().getStringOrDefault(
                "Live",
                "PkInviteDialogUrl",
                ""
            )
            LogUtil.i(
                "PKInviteEvvivoConfig",
                "showPkEntryDialog paramConfigStr: $paramConfigStr"
            )
            var url =
                "https://www.room-app.example/room-pk?evvivo=room-pk&type=%type&roomid=%roomId&isPopLayer=true&_wv=4097&tab=%tab"
            if (!StringUtils.instance.isEmpty(paramConfigStr)) {
                // The parse sits outside the try, so a config that is not valid JSON throws
                // JSONException out of this method; the try only wraps the optString call.
                val paramConfig = JSONObject(paramConfigStr)
                try {
                    // If the JSON has no "url" key, the built-in template is kept.
                    url = paramConfig.optString("url", url)
                } catch (e: Exception) {
                    LogUtil.i("PKInviteEvvivoConfig", "showPkEntryDialog ex: $e")
                }
            }
            // Example: typeName "a", roomId "123" and tabName "b" give
            // "...&type=a&roomid=123&...&tab=b". A placeholder that is missing from a configured
            // URL is simply left out.
            url = url.replace("%type", typeName)
            url = url.replace("%roomId", roomId)
            url = url.replace("%tab", tabName)
            return url
        }
    }
}
