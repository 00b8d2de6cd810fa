package app.quarania

import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class MessageQuaraNia(strPageId:String) : BaseQuaraNia(strPageId) {
    val tag: String = "MsgPageCustomLogic"
    override fun getTabName(): String?{
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[41].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 53133)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        // Login area codes whose users start on the chats tab
        val arr = arrayOf("818", "682", "504", "634", "414", "48", "512", "784", "12", "368", "400", "422", "434", "706", "788", "792", "887")
        // Count 0 picks the tab by area code, and count 1 always gives chats. From 2 on it returns
        // null, so the stored count stays at 2.
        when(loadCount())
        {
            0 -> {
                // A missing key or null value becomes "", which matches no entry and gives
                // notification.
                var targetCode = PrefsUtil.getDefaultPrefs().getString("key_login_page_area_code", "")?:""
                if (GlobalRuntime.isDebug) {
                    LogUtil.d(tag, "Area code is $targetCode")
                }

                if (targetCode in arr) {
                    return "chats"
                }
                else {
                    return "notification"
                }
            }
            1 -> return "chats"
        }
        return null
    }
}
