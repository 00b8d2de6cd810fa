/*
 * Exposes the live room float window through the FloatWindowApi interface by means of a companion
 * object that forwards calls to LiveRoomFloatWindowApi. When no patch result is taken, each method
 * hands its arguments over unchanged. The provider holds no window state of its own, so showing,
 * closing and lookup all depend on the delegate. backToRoom and getCurrentActivity forward with no
 * proxy check at all.
 */
package app.floatwindow

import android.app.Activity
import android.view.View
import floatapi.FloatWindowApi
import view.callback.ViewEventListener
import com.tencent.karaoke.common.floatwindow.FloatAnimParam
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

// Each method first asks the Sword hotfix proxy whether a patch takes over the call.
class FloatWindowProvider {
    companion object FloatWindowImpl : FloatWindowApi {
        /**
         * Delegate for the interface methods; getAnimParam instead calls buildAnimParam on
         * LiveRoomFloatWindowApi by name.
         */
        private val manager: LiveRoomFloatWindowApi =
            LiveRoomFloatWindowApi

        /**
         * Not part of FloatWindowApi. A null activity is passed on to buildAnimParam, and a
         * patched result may itself be null.
         */
        fun getAnimParam(activity: Activity?): FloatAnimParam? {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[174].toInt() shr 1 and 1) > 0) {
                val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(
                    activity,
                    this,
                    39794
                )
                if (proxyResult.isSupported) {
                    return (proxyResult.result as FloatAnimParam?)
                }
            }
            return LiveRoomFloatWindowApi.buildAnimParam(activity)
        }

        public override fun isFloatWindowShowing(activity: Activity?): Boolean {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[169].toInt() shr 5 and 1) > 0) {
                val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(
                    activity,
                    this,
                    39758
                )
                if (proxyResult.isSupported) {
                    // The patched result is cast straight to Boolean, so a null result would throw
                    // here rather than read as false.
                    return (proxyResult.result as Boolean)
                }
            }
            return manager.isFloatWindowShowing(activity)
        }

        public override fun getFloatView(activity: Activity?): View? {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[167].toInt() shr 6 and 1) > 0) {
                val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(
                    activity,
                    this,
                    39743
                )
                if (proxyResult.isSupported) {
                    // Unlike the Boolean case, this cast accepts a null result, which callers get
                    // as no float view.
                    return (proxyResult.result as View?)
                }
            }
            return manager.getFloatView(activity)
        }

        /**
         * Two overloads close the float: this one passes no activity, the next passes its possibly
         * null activity through. Each has its own switch check.
         */
        public override fun closeFloat() {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[162].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(
                    null,
                    this,
                    39700
                ).isSupported
            ) {
                return
            }
            manager.closeFloat()
        }

        public override fun closeFloat(activity: Activity?) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[163].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(
                    activity,
                    this,
                    39708
                ).isSupported
            ) {
                return
            }
            manager.closeFloat(activity)
        }

        public override fun createFloat(
            roomid: String,
            type: Int,
            activity: Activity,
            onFloatCallbacks: ViewEventListener
        ) {
            val switches17 = SwordSwitches.switches17
            // The int type is boxed into the argument array so the proxy receives all four
            // arguments.
            if (switches17 != null && (switches17[164].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(
                        roomid,
                        type,
                        activity,
                        onFloatCallbacks
                    ),
                    this,
                    39719
                ).isSupported
            ) {
                return
            }
            manager.createFloat(roomid, type, activity, onFloatCallbacks)
        }

        public override fun dismissFloat(type: Int) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[165].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(
                    type,
                    this,
                    39725
                ).isSupported
            ) {
                return
            }
            // The window is chosen by the int type alone, unlike createFloat, which also takes a
            // room id and an activity.
            manager.dismissFloat(type)
        }

        /**
         * No proxy check guards these two, so a patch cannot take them over through this class.
         */
        override fun backToRoom() {
            manager.backToRoom()
        }

        override fun getCurrentActivity(): Activity? = manager.getCurrentActivity()
    }
}
