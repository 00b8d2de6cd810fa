/*
 * Runs per-scene login-intercept polling under settings parsed from JSON. parseSettingData fills
 * two global flags and a scene-to-JSON map. getSceneData exposes a scene's entry only while soft
 * intercept is on, and reset clears all three. registerLoginIntercept starts a
 * LoginInterceptHandler that calls the caller's isLoggedIn every delayTime ms until it returns
 * true. If foreground switching is on, it also registers an AppForegroundListener that pauses
 * polling in the background and resumes it in the foreground. Both maps are keyed by scene, so
 * each scene holds at most one handler and one listener; unRegisterPageLoginIntercept removes
 * both.
 */
package com.tencent.ralroza.module.loginbusiness

import android.app.Activity
import android.os.Handler
import android.os.Message
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.AppUtils
import app.login5.LoginStateProvider
import org.json.JSONObject
import util.text.StringUtils

object SoftInterceptManager {

    /**
     * Set only from the settings' enableSoftIntercept field, where 1 means on; while false,
     * getSceneData returns null for every scene.
     */
    private var enableSoftIntercept = false
    /**
     * When set, registerLoginIntercept also ties the new handler to app foreground and background
     * changes; it is read at registration time only.
     */
    private var enableSwitchForeground = false
    /**
     * Scene name to its raw sceneList object. Parsing adds entries without clearing the map, so a
     * later entry with the same scene replaces the earlier one and scenes from an earlier parse
     * stay until reset.
     */
    private var sceneSettings = HashMap<String, JSONObject>()

    private val foregroundListeners = HashMap<String, AppForegroundListener>()
    private val loginInterceptHandlers = HashMap<String, LoginInterceptHandler>()

    /**
     * Every early return in this object follows the same rule: if switches14 exists, the tested
     * bit is set and SwordProxy reports the call supported, the method skips its own body.
     */
    fun parseSettingData(data: String?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[71].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 31770).isSupported
        ) {
            return
        }

        LogUtil.e("SoftInterceptManager", "parseSettingData $data")
        // Empty data resets all settings rather than leaving the previous ones in place.
        if (!StringUtils.isEmpty(data)) {
            // Fields are read in order, so a missing or malformed key throws, is logged and keeps
            // what was already assigned. For example, valid flags with no sceneList update both
            // flags but no scenes.
            try {
                val settingData = JSONObject(data)
                enableSoftIntercept = settingData.getInt("enableSoftIntercept") == 1
                enableSwitchForeground = settingData.getInt("enableSwitchForeground") == 1
                val sceneArrData = settingData.getJSONArray("sceneList")
                if (sceneArrData.length() > 0) {
                    for (index in 0 until sceneArrData.length()) {
                        val sceneObject = sceneArrData.getJSONObject(index)
                        val scene = sceneObject.getString("scene")
                        sceneSettings[scene] = sceneObject
                    }
                }
            } catch (e: Exception) {
                LogUtil.e("SoftInterceptManager", e.toString())
            }
        } else {
            reset()
        }
        LogUtil.e(
            "SoftInterceptManager",
            "parseSettingData end enableSoftIntercept:$enableSoftIntercept  enableSwitchForeground: $enableSwitchForeground"
        )
    }

    fun registerLoginIntercept(
        scene: String,
        delayTime: Long,
        softInterceptLoginCallBack: LoginStateProvider
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[69].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(scene, delayTime, softInterceptLoginCallBack), this, 31757).isSupported
        ) {
            return
        }

        LogUtil.d("SoftInterceptManager", "registerPageLoginIntercept scene:$scene delayTime:$delayTime")
        // An earlier registration for the same scene is cancelled first, so its queued check and
        // listener do not keep running beside the new ones.
        loginInterceptHandlers.remove(scene)?.removeMessages(1)
        foregroundListeners.remove(scene)?.let { ActivityCallbacks.unregisterAppStatusChangedListener(it) }
        // The check returns the caller's login state; true ends polling in handleMessage.
        val loginInterceptHandler = LoginInterceptHandler(delayTime, object : () -> Boolean {
            override fun invoke(): Boolean {
                val lambdaSwitches = SwordSwitches.switches14
                if (lambdaSwitches != null && ((lambdaSwitches[67].toInt() shr 5) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 31742)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }

                return softInterceptLoginCallBack.isLoggedIn()
            }
        })
        val foregroundListener = AppForegroundListener(loginInterceptHandler, delayTime)
        // The first check fires delayTime ms after registration, so delayTime 3000 gives checks at
        // 3 s, 6 s and so on until isLoggedIn returns true.
        loginInterceptHandler.sendEmptyMessageDelayed(1, delayTime)
        loginInterceptHandlers[scene] = loginInterceptHandler
        // Without the flag, the listener is created but neither stored nor registered, so
        // background does not pause this handler.
        if (enableSwitchForeground) {
            LogUtil.i("SoftInterceptManager", "registerApplicationCallbacks")
            foregroundListeners[scene] = foregroundListener
            ActivityCallbacks.registerAppStatusChangedListener(foregroundListener)
        }
    }

    fun unRegisterPageLoginIntercept(scene: String) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[69].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(scene, this, 31760).isSupported
        ) {
            return
        }

        LogUtil.d("SoftInterceptManager", "unRegisterPageLoginIntercept")
        // Either map may lack the scene; an unknown scene does nothing beyond the log.
        val interceptHandler = loginInterceptHandlers.remove(scene)
        val foregroundListener = foregroundListeners.remove(scene)
        if (foregroundListener != null) {
            ActivityCallbacks.unregisterAppStatusChangedListener(foregroundListener)
        }
        interceptHandler?.removeMessages(1)
    }

    fun getSceneData(scene: String): JSONObject? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[73].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(scene, this, 31791)
            if (result.isSupported) {
                return result.result as JSONObject?
            }
        }

        // Returns null for an unknown scene, and for every scene while soft intercept is off, even
        // if it was parsed.
        return if (enableSoftIntercept) sceneSettings[scene] else null
    }

    fun reset() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[75].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31802).isSupported
        ) {
            return
        }

        enableSoftIntercept = false
        enableSwitchForeground = false
        sceneSettings = HashMap()
    }


    /**
     * The no-argument Handler binds to the creating thread's Looper, so registerLoginIntercept
     * must run on a thread that has one, and checks run on that thread.
     */
    private class LoginInterceptHandler(
        private val delayTime: Long,
        private val onLoginSoftIntercept: () -> Boolean
    ) : Handler() {

        override fun handleMessage(msg: Message) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[67].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyOneArg(msg, this, 31741).isSupported
            ) {
                return
            }

            // Only message 1 is handled. True removes any queued 1 so polling stops; false queues
            // the next check delayTime later.
            if (msg.what == 1) {
                LogUtil.d("SoftInterceptManager", "soft_login_intercept_time")
                // keep polling until the callback reports that the intercept is done
                if (onLoginSoftIntercept()) {
                    removeMessages(1)
                } else {
                    sendEmptyMessageDelayed(1, delayTime)
                }
            }
        }
    }

    /**
     * Pauses polling on background by dropping queued checks, and queues one on foreground
     * delayTime later. That restarts checks even after one returned true; the next check stops
     * again if isLoggedIn is still true.
     */
    private class AppForegroundListener(
        private var loginInterceptHandler: LoginInterceptHandler?,
        private val delayTime: Long
    ) : AppUtils.AppStatusChangedListener {

        override fun onForeground(activity: Activity?) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[68].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyOneArg(activity, this, 31752).isSupported
            ) {
                return
            }

            LogUtil.i("SoftInterceptManager", "onApplicationEnterForeground")
            loginInterceptHandler?.sendEmptyMessageDelayed(1, delayTime)
        }

        override fun onBackground(activity: Activity?) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[68].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyOneArg(activity, this, 31747).isSupported
            ) {
                return
            }

            LogUtil.i("SoftInterceptManager", "onApplicationEnterBackground")
            loginInterceptHandler?.removeMessages(1)
        }
    }
}
