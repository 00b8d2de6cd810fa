/*
 * Implements LogoutListener by doing the app's own logout follow-up first and then forwarding to
 * an optional outer listener. onLogout tells the login service that logout finished, passing the
 * current top activity and the disable-quick-login flag from the param. onLogoutFinished2 only
 * forwards. Either method returns early when its switch bit is set and SwordProxy supports the
 * call, and then the outer listener is not called either.
 */
package app.session

import android.app.Activity
import app.login5.LogoutListener
import app.login5.LogoutParam
import app.login5.getDisableQuickLogin
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ActivityUtil

/**
 * 默认登出回调的实现类
 */
class DefaultLogoutCallback(
    private val outerLogoutCallback: LogoutListener?
) : LogoutListener {
    companion object {
        private const val TAG: String = "DefaultLogoutCallbackImpl"
    }

    override fun onLogout(logoutParam: LogoutParam) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[199].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                logoutParam,
                this,
                51998
            ).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onLogoutFinished")
        // With no activity on top, the login service is skipped and only an error is logged. The
        // outer callback still runs.
        val activity: Activity? = ActivityUtil.getTopActivity()
        val disableQuickLogin: Boolean = logoutParam.getDisableQuickLogin()
        if (activity != null) {
            Modular.getLoginService().onLogoutFinished(
                activity,
                disableQuickLogin
            )
        } else {
            LogUtil.e(TAG, "performLogout->onLogoutFinished(), activity is null")
        }
        // Forwarding comes after the login service call. A null outer listener is simply skipped.
        outerLogoutCallback?.onLogout(logoutParam)
    }

    override fun onLogoutFinished2(logoutParam: LogoutParam) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[199].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(
                logoutParam,
                this,
                52000
            ).isSupported
        ) {
            return
        }
        // Apart from the switch check, the only step here is the forward.
        outerLogoutCallback?.onLogoutFinished2(logoutParam)
    }
}
