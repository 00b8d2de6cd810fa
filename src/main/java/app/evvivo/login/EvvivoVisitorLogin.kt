/*
 * Opens a visitor login dialog when a Hippy page asks for one, and reports the outcome back
 * through that page's Promise. showVisitorLogin reads the request map into a LoginState, stores
 * the promise and posts showLoginDialog to the main handler. showLoginDialog passes the state and
 * the shared loginListener to the WebNavigator returned by getAdapter. setAdapter must run before
 * any dialog is shown, because reading the lateinit adapter before that throws. Only one promise
 * is held at a time, so a new request replaces the previous one.
 */
package app.evvivo.login

import android.app.Activity
import app.login5.LoginState
import app.login5.ProgressCallback
import app.monitor.api.FromPageManager
import taskpool.ThreadPools
import app.ralroza.webservice.WebNavigator
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

object EvvivoVisitorLogin {
    private lateinit var adapter: WebNavigator
    /**
     * Holds the promise of the latest accepted request. It stays set after it is resolved, so
     * every later listener callback resolves this same promise.
     */
    private var loginPromise: Promise? = null
    private val loginListener: ProgressCallback =
        object : ProgressCallback {
            override fun onProgress3(
                current: Int,
                total: Int,
            ) {
                // When bit 7 of byte 154 in switches18 is set and SwordProxy reports the call as
                // supported, the callback returns here and the promise is not resolved.
                val switches18 = SwordSwitches.switches18
                if (switches18 != null &&
                    (switches18[154].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(current, total), this, 42040).isSupported
                ) {
                    return
                }
                // Every progress report resolves with code 0, whatever the values of current and
                // total.
                loginPromise?.let {
                    val map = HippyMap()
                    map.pushInt("code", 0)
                    map.pushString("message", "success")
                    LogUtil.d("EvvivoVisitorLogin", "loginPromise success")
                    loginPromise?.resolve(map)
                }
            }

            override fun onState(state: Int) {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null &&
                    (switches18[155].toInt() and 1) > 0 &&
                    SwordProxy.proxyOneArg(state, this, 42041).isSupported
                ) {
                    return
                }
                // Any state value counts as failure and resolves with code -1 and "fail".
                loginPromise?.let {
                    val map = HippyMap()
                    map.pushInt("code", -1)
                    map.pushString("message", "fail")
                    LogUtil.d("EvvivoVisitorLogin", "loginPromise failed")
                    loginPromise?.resolve(map)
                }
            }
        }

    fun showVisitorLogin(
        activity: Activity?,
        map: HippyMap?,
        promise: Promise?,
    ) {
        val switches18 = SwordSwitches.switches18
        // Bit 5 of byte 156 works like the listener's check: a supported proxy call ends the
        // method before any promise is stored or resolved.
        if (switches18 != null &&
            (switches18[156].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(activity, map, promise), this, 42054).isSupported
        ) {
            return
        }
        // The promise is not stored yet, so it is resolved with the failure code here.
        if (activity == null || map == null) {
            promise?.resolve(HippyMap().apply {
                pushInt("code", -1)
                pushString("message", "fail")
            })
            return
        }
        val blockType = map.getString("block_type")
        val evvivoProjectName = map.getString("str2")
        val fromPage = map.getString("from_page")
        LogUtil.d("EvvivoVisitorLogin", "showVisitorLogin evvivoProjectName : $evvivoProjectName")
        // Default page id. It is kept when from_page is null or not a number, because toInt then
        // throws and the catch leaves 1901 in place.
        var fromPageId = 1901
        val blockTypeId: Int
        try {
            fromPageId = fromPage.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A block_type that is not numeric or not positive falls back to 5. For example, "3" gives
        // 3, while "0" or "x" gives 5.
        blockTypeId =
            try {
                blockType.toInt().let { if (it > 0) it else 5 }
            } catch (e: Exception) {
                e.printStackTrace()
                5
            }
        // The promise is stored only after the map has been checked, and it replaces any earlier
        // one, so loginListener answers the newest request.
        loginPromise = promise
        FromPageManager.setCurrentPage(fromPageId)
        val loginState = LoginState(1, blockTypeId)
        loginState.avatarUrl = map.getString("logintopurl")
        loginState.nickName = map.getString("logintopcontent")
        loginState.retryCount = R.string.anonymous_dialog_hint_click
        loginState.token = evvivoProjectName
        // The dialog is shown from the handler's thread
        ThreadPools.getMainHandler().post { showLoginDialog(activity, loginState) }
    }

    fun showLoginDialog(
        activity: Activity,
        loginState: LoginState,
    ) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null &&
            (switches18[159].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(activity, loginState), null, 42073).isSupported
        ) {
            return
        }
        // Passes the shared loginListener, so the dialog's result reaches whichever promise is
        // stored when the callback fires.
        getAdapter().checkAndShowLoginDialog(activity, loginState, loginListener)
    }

    /**
     * Returns the proxy's WebNavigator when bit 1 of byte 155 is set and the call is supported.
     * Otherwise it returns the lateinit adapter, which throws if setAdapter has not run.
     */
    fun getAdapter(): WebNavigator {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[155].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 42042)
            if (result.isSupported) {
                return result.result as WebNavigator
            }
        }
        return adapter
    }

    /**
     * Replaces the adapter for all later dialogs, unless the switch check returns first.
     */
    fun setAdapter(adapter: WebNavigator) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null &&
            (switches18[155].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(adapter, this, 42048).isSupported
        ) {
            return
        }
        this.adapter = adapter
    }
}
