/*
 * Handles the back key on pages that a push notification opened. If the register util marks the
 * launch as external, it opens the feed, clears that flag so later back presses fall through, and
 * returns true; otherwise it returns false.
 */
package app.push3

import android.content.Context
import app.jump.MainJumpUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 推送唤起页面时统一的返回键处理
 *
 */
object PushBackHandler {
    private const val TAG = "PushContext"

    fun handleBackPressed(context: Context?): Boolean {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null) {
            // When this switch bit is set, SwordProxy may supply the Boolean result and skip the
            // rest.
            if ((switches22[244].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(context,
                    this,
                    52354)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
        }
        if (null == context) {
            LogUtil.e(TAG, "handleOnBackPressed(), null == context")
            return false
        }
        if (KaraokeProvider.getRegisterUtil().isFromExternal()) {
            /**
             * 说明页面是从push直接拉起来的
             */
            LogUtil.d(TAG, "handleOnBackPressed(), isFromExternal")
            MainJumpUtil.toFeed2(context, null)
            //重置外部唤起标识
            KaraokeProvider.getRegisterUtil().setFromExternal(false)
            return true
        }
        return false
    }
}
