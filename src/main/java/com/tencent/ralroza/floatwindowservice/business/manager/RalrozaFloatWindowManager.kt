/*
 * Manages developer float windows. One draggable window gathers recent failed request messages and
 * shows a red dot, and other windows post test events or open a settings page. In pre-release
 * builds, recordFailedJce formats a failure and posts it to the worker handler. There,
 * showJceFailureDot adds it to a list of at most ten and reveals the dot on the window found by
 * its tag. showActivityDebugFloat must run first, because it stores the activity that the dot, tap
 * and long-press code read. Nearly every member first checks a switch bit and, when the proxy
 * reports support, returns early or yields the proxy's result.
 */
package com.tencent.ralroza.floatwindowservice.business.manager

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.floatwindowservice_interface.enums.SidePattern
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.lordaren.base.util.ThrottleUtil
import com.belrinor.singpal.R
import app.report.KaraokeConfig
import displayutil.DisplayUtil
import easyfloat.EasyFloatUtils as ScreenHelper
import event.DiversionCardEvent
import app.live.model.EnabledHolder
import eventbus.dispatch.EventBusFacade
import floatwindowcore.FloatWindowFacade
import java.lang.ref.WeakReference
import router.Router

class RalrozaFloatWindowManager {
    /**
     * All state sits in the companion, so one message list and one activity reference are shared
     * by every window and every activity that calls in.
     */
    companion object {
        // 最近失败的协议信息
        @Volatile
        private var failedJceMessages: MutableList<String> = ArrayList()
            get() {
                val switches17 = SwordSwitches.switches17
                if (switches17 != null && (switches17[194].toInt() shr 6 and 1) > 0) {
                    val proxyOneArg =
                        SwordProxy.proxyOneArg(null, this, 39959)
                    if (proxyOneArg.isSupported) {
                        @Suppress("UNCHECKED_CAST")
                        return proxyOneArg.result as MutableList<String>
                    }
                }
                return field
            }

        /**
         * Held weakly, so get() yields null once the activity is collected. Callers pass that null
         * straight on to getFloatView, the dialog builder and navigation.
         */
        private var activityRef: WeakReference<Activity>? = null
            get() {
                val switches17 = SwordSwitches.switches17
                if (switches17 != null && (switches17[196].toInt() shr 5 and 1) > 0) {
                    val proxyOneArg =
                        SwordProxy.proxyOneArg(null, this, 39974)
                    if (proxyOneArg.isSupported) {
                        @Suppress("UNCHECKED_CAST")
                        return proxyOneArg.result as WeakReference<Activity>?
                    }
                }
                return field
            }
            set(value) {
                val switches17 = SwordSwitches.switches17
                if (switches17 != null && (switches17[197].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyOneArg(value, this, 39982).isSupported
                ) {
                    return
                }
                field = value
            }

        @Volatile
        private var shownFlag = false
            set(value) {
                val switches17 = SwordSwitches.switches17
                if (switches17 != null && (switches17[198].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyOneArg(value, this, 39992).isSupported
                ) {
                    return
                }
                field = value
            }

        // 记录一条失败协议
        fun recordFailedJce(cmd: String?, errCode: Int?, errMsg: String?) {
            // When this switch bit is set and the proxy reports support, nothing is logged or
            // posted.
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[199].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(cmd, errCode, errMsg), this, 39999).isSupported
            ) {
                return
            }
            // Outside pre-release builds the call does nothing at all.
            if (KaraokeConfig.isPreRelease()) {
                // This one command is never recorded. The nullable equals extension returns false
                // for a null cmd, so a null command is still recorded.
                if (cmd.equals("discovery_v2.get_friend_one_room")) {
                    return
                }

                // Joins the three parts with dashes, and null arguments print as the text null.
                // For example, cmd "a.b", errCode 5 and errMsg null give "a.b-5-null".
                val realErrMsg = String.format("%s-%d-%s", cmd, errCode, errMsg)

                LogUtil.d("RalrozaFloatWindowManager", "updateLastTenFailedJce -> errMsg = $realErrMsg")
                // The list update and the dot change run later on the worker handler, so this
                // method returns before the entry is stored.
                KaraokeProvider.getWorkerHandler().post {
                    showJceFailureDot(realErrMsg)
                }
            }
        }

        // 记录失败信息并显示红点
        private fun showJceFailureDot(errMsg: String) {
            // Reached only through recordFailedJce, on the worker handler, with the already
            // formatted message.
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[208].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(errMsg, null, 40071).isSupported
            ) {
                return
            }
            shownFlag = true
            // Removes the oldest entry when the list already holds ten. For example, 10 entries
            // drop to 9 and then grow back to 10, so the list keeps the last ten messages once
            // full.
            if (failedJceMessages.size >= 10) { failedJceMessages.removeAt(0) }
            // The append comes after the trim, so the newest message is always last, and
            // onDebugFloatClicked reads the list in reverse.
            failedJceMessages.add(errMsg)
            // Uses the same tag as the window created in showActivityDebugFloat. If the activity
            // is gone or no such window exists, the ?. chain skips the dot update, but the message
            // stays in the list.
            val windowView = FloatWindowFacade.getFloatView(activityRef?.get(), "debug_JCE_test_float_window")
            windowView?.findViewById<TextView>(R.id.jce_red_dot)?.visibility = View.VISIBLE
        }

        // 配置浮窗点击 监听器
        private fun setupDebugFloatView(view: View) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[218].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(view, null, 40145).isSupported
            ) {
                return
            }
            // All three lookups find the same TextView. A tap shows the failure list and a long
            // press opens the debug settings page.
            view.findViewById<TextView>(R.id.textView)?.setOnClickListener { onDebugFloatClicked(it) }
            view.findViewById<TextView>(R.id.textView)?.setOnLongClickListener { onDebugFloatLongClick(it) }
            view.findViewById<TextView>(R.id.textView)?.let {
                // The label is a fixed heading plus the environment that KaraokeConfig reports.
                // The cancel callback in showActivityDebugFloat writes this same text back.
                it.text = "失败协议\n" + if (KaraokeConfig.isNotWorkEnvironment()) "体验环境" else "正式环境"
                LogUtil.d("RalrozaFloatWindowManager", "showActivityDebugFloat -> " + it.text)
            }
        }

        // 点击浮窗: 要 1. 隐藏红点 2. 弹出内容
        private fun onDebugFloatClicked(view: View) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[214].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(view, null, 40116).isSupported
            ) {
                return
            }
            // With no recorded failures a tap does nothing, so the dot stays as it is and no
            // dialog opens.
            if (failedJceMessages.isEmpty()) {
                return
            }
            // Hides the dot before the dialog appears. The next recorded failure makes it visible
            // again.
            FloatWindowFacade.getFloatView(activityRef?.get(), "debug_JCE_test_float_window")
                ?.findViewById<TextView>(R.id.jce_red_dot)?.visibility = View.GONE
            // Builds the text newest first. For the list [a, b, c] the loop yields "c\nb\na\n",
            // and every line, the last included, ends in a newline.
            var str = ""
            for (i in failedJceMessages.size - 1 downTo 0) {
                str += (failedJceMessages[i] + "\n")
            }
            // The dialog is built on the stored activity, and its confirm button is given no
            // listener.
            KaraCommonDialog.Builder(activityRef?.get()).setMessage(str).setPositiveButton("确定", null).createDialog().show()
        }

        private fun onDebugFloatLongClick(view: View): Boolean {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[216].toInt() shr 7 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(view, null, 40136)
                if (proxyOneArg.isSupported) {
                    // The proxy's result must be a Boolean, and it becomes the long-click return
                    // value.
                    return (proxyOneArg.result as Boolean)
                }
            }
            // Navigates by route path, with the stored activity as the context.
            Router.getInstance().build("/settingspage/config_debug_activity").navigation(activityRef?.get())
            LogUtil.d("RalrozaFloatWindowManager", "进入调试模式")
            // Returning true marks the long press as handled, so Android does not also deliver a
            // click for the same press.
            return true
        }

        /**
         * Sets up the diversion card window. It sets a fixed label and a tap handler on textView,
         * and if the layout has no textView the elvis return skips both.
         */
        private fun setupDiversionCardView(view: View) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[220].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(view, null, 40167).isSupported
            ) {
                return
            }
            view.findViewById<TextView>(R.id.textView)?.let {
                it.text = "引流卡片"
                it.setOnClickListener { onDiversionCardClicked(it) }
            } ?: return
        }

        private fun onDiversionCardClicked(view: View) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[219].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(view, null, 40160).isSupported
            ) {
                return
            }
            // Posts a new event on every tap, with no throttle check, unlike the two test buttons.
            EventBusFacade.postEvent(DiversionCardEvent())
        }

        /**
         * The layout must contain textView, because both lookups use the result without a null
         * check.
         */
        private fun setupTestButtonView(view: View) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[225].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(view, null, 40202).isSupported
            ) {
                return
            }
            view.findViewById<TextView>(R.id.textView).let {
                it.text = "测试按钮"
            }
            view.findViewById<TextView>(R.id.textView).let {
                it.setOnClickListener { onTestButtonClicked(it) }
            }
        }

        private fun onTestButtonClicked(view: View) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[224].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(view, null, 40193).isSupported
            ) {
                return
            }
            // While ThrottleUtil reports throttling, the tap posts nothing.
            if (ThrottleUtil.isThrottled()) {
                return
            }
            // Posts an EnabledHolder with enabled set to true. onImTestClicked instead posts one
            // left at its default value.
            EventBusFacade.postEvent(
                EnabledHolder().apply {
                    enabled = true
                }
            )
        }

        /**
         * Sets only a click listener and no label. The text comes from the layout or from the
         * window's touch and cancel callbacks.
         */
        private fun setupImTestView(view: View) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[223].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(view, null, 40185).isSupported
            ) {
                return
            }
            view.findViewById<TextView>(R.id.textView).let {
                it.setOnClickListener { onImTestClicked(it) }
            }
        }

        private fun onImTestClicked(view: View) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[222].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(view, null, 40177).isSupported
            ) {
                return
            }
            if (ThrottleUtil.isThrottled()) {
                return
            }
            // The same throttle gate applies, but the holder is posted with enabled at its default
            // value.
            EventBusFacade.postEvent(EnabledHolder())
        }

        // 显示调试浮窗
        fun showActivityDebugFloat(activity: Activity) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[204].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(activity, this, 40033).isSupported
            ) {
                return
            }
            // Stored before any window is built, because the dot, tap and long-press code read the
            // activity through this reference. A later call with a different activity replaces it.
            activityRef = WeakReference(activity)
            // The starting point is the screen width minus 60dp in pixels for x, and a quarter of
            // the screen height for y. For example, on a 1080 by 2400 screen at density 3, 60dp is
            // 180, so the window starts at (900, 600).
            val pair = Pair(
                ScreenHelper.screenWidth(GlobalRuntime.getContext()) -
                    DisplayUtil.dipToPxWithContext(GlobalRuntime.getContext(), 60F).toInt(),
                ScreenHelper.screenHeight(GlobalRuntime.getContext()) / 4
            )
            val windowViewBuilder = FloatWindowFacade

            val hasShown =
                windowViewBuilder.isShow(activity, "debug_JCE_test_float_window")
            // isShow may return null. Anything other than true counts as not shown, so a second
            // call while this tag's window is showing creates nothing.
            if (hasShown != true) {
                windowViewBuilder.show(
                    windowViewBuilder.newBuilder(activity)
                        .setDragEnable(true)
                        .setImmersionStatusBar(true)
                        .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                        .setLocation(pair.first, pair.second)
                        .setTag("debug_JCE_test_float_window")
                        .setLayout(R.layout.debug_jce_test) { setupDebugFloatView(it) }
                        .registerCallback {
                            // The three callbacks are attached to the receiver of
                            // registerCallback, and when this switch bit is set and the proxy
                            // supports the call, none of them is attached.
                            val switches = SwordSwitches.switches17
                            if (switches != null && (switches[185].toInt() shr 0 and 1) > 0 &&
                                SwordProxy.proxyOneArg(this, null, 39881).isSupported
                            ) {
                                return@registerCallback
                            }
                            this.setOnResult { isOpen, msg, view ->
                                val resultSwitches = SwordSwitches.switches17
                                if (resultSwitches != null && (resultSwitches[181].toInt() shr 0 and 1) > 0 &&
                                    SwordProxy.proxyMoreArgs(arrayOf(isOpen, msg, view), null, 39849).isSupported
                                ) {
                                    return@setOnResult
                                }
                                LogUtil.d("TAG", "DSL:  $isOpen   $msg")
                            }
                            this.setOnTouch { view, event ->
                                val touchSwitches = SwordSwitches.switches17
                                if (touchSwitches != null && (touchSwitches[184].toInt() shr 1 and 1) > 0 &&
                                    SwordProxy.proxyMoreArgs(arrayOf(view, event), null, 39874).isSupported
                                ) {
                                    return@setOnTouch
                                }
                                // On each touch event the label is replaced with the moving text
                                // plus the environment. It stays that way until the cancel
                                // callback restores it.
                                view.findViewById<TextView>(R.id.textView).text =
                                    "开车了...\n" + if (KaraokeConfig.isNotWorkEnvironment()) "体验环境" else "正式环境"
                            }
                            this.setOnCancel {
                                val cancelSwitches = SwordSwitches.switches17
                                if (cancelSwitches != null && (cancelSwitches[184].toInt() shr 7 and 1) > 0 &&
                                    SwordProxy.proxyOneArg(it, null, 39880).isSupported
                                ) {
                                    return@setOnCancel
                                }
                                it.findViewById<TextView>(R.id.textView).let { textView ->
                                    textView.text =
                                        "失败协议\n" + if (KaraokeConfig.isNotWorkEnvironment()) {
                                            "体验环境"
                                        } else {
                                            "正式环境"
                                        }
                                    // Chooses the rounded side from the label's x on screen. At x
                                    // 0 the left-rounded background is used, and at any x above 0,
                                    // for example 900, the right-rounded one is used.
                                    val location = IntArray(2)
                                    textView.getLocationOnScreen(location)
                                    val bgRes = if (location[0] > 0) {
                                        R.drawable.corners_right_green
                                    } else {
                                        R.drawable.corners_left_green
                                    }
                                    textView.setBackgroundResource(bgRes)
                                }
                            }
                        }
                )
            }

            // The second window opens only when the DiversionCardSwitch preference is true, and it
            // defaults to false. It has no setLocation and no callbacks, and it reuses the failure
            // window's layout with its own tag.
            val hasShowDiversion = PrefsUtil.getDefaultPrefs().getBoolean("DiversionCardSwitch", false)
            if (hasShowDiversion) {
                val hasShown2 =
                    windowViewBuilder.isShow(activity, "debug_show_diversion_card")
                if (hasShown2 != true) {
                    windowViewBuilder.show(
                        windowViewBuilder.newBuilder(activity)
                            .setDragEnable(true)
                            .setImmersionStatusBar(true)
                            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                            .setTag("debug_show_diversion_card")
                            .setLayout(R.layout.debug_jce_test) { setupDiversionCardView(it) }
                    )
                }
            }
        }

        /**
         * Shows the IM test window. Unlike showActivityDebugFloat it does not store the activity,
         * so activityRef keeps whatever it held before.
         */
        fun showPartyActivityDebugFloat(activity: Activity) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[206].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(activity, this, 40049).isSupported
            ) {
                return
            }
            // The same x as the failure window, but y is half the screen height, for example 1200
            // on a 2400-pixel screen.
            val pair = Pair(
                ScreenHelper.screenWidth(GlobalRuntime.getContext()) -
                    DisplayUtil.dipToPxWithContext(GlobalRuntime.getContext(), 60F).toInt(),
                ScreenHelper.screenHeight(GlobalRuntime.getContext()) / 2
            )
            val windowViewBuilder = FloatWindowFacade

            val hasShown =
                windowViewBuilder.isShow(activity, "debug_IM_test_float_window")
            if (hasShown != true) {
                windowViewBuilder.show(
                    windowViewBuilder.newBuilder(activity)
                        .setDragEnable(true)
                        .setImmersionStatusBar(true)
                        .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                        .setLocation(pair.first, pair.second)
                        .setTag("debug_IM_test_float_window")
                        .setLayout(R.layout.party_debug_im_test) { setupImTestView(it) }
                        .registerCallback {
                            val switches = SwordSwitches.switches17
                            if (switches != null && (switches[188].toInt() shr 6 and 1) > 0 &&
                                SwordProxy.proxyOneArg(this, null, 39911).isSupported
                            ) {
                                return@registerCallback
                            }
                            this.setOnResult { isOpen, msg, view ->
                                val resultSwitches = SwordSwitches.switches17
                                if (resultSwitches != null && (resultSwitches[187].toInt() shr 7 and 1) > 0 &&
                                    SwordProxy.proxyMoreArgs(arrayOf(isOpen, msg, view), null, 39904).isSupported
                                ) {
                                    return@setOnResult
                                }
                                LogUtil.d("TAG", "DSL:  $isOpen   $msg")
                            }
                            this.setOnTouch { view, event ->
                                val touchSwitches = SwordSwitches.switches17
                                if (touchSwitches != null && (touchSwitches[188].toInt() shr 0 and 1) > 0 &&
                                    SwordProxy.proxyMoreArgs(arrayOf(view, event), null, 39905).isSupported
                                ) {
                                    return@setOnTouch
                                }
                                // A touch sets the plain moving text, with no environment suffix.
                                view.findViewById<TextView>(R.id.textView).text = "开车了..."
                            }
                            this.setOnCancel {
                                val cancelSwitches = SwordSwitches.switches17
                                if (cancelSwitches != null && (cancelSwitches[189].toInt() shr 0 and 1) > 0 &&
                                    SwordProxy.proxyOneArg(it, null, 39913).isSupported
                                ) {
                                    return@setOnCancel
                                }
                                // On cancel the label is restored and the background is chosen by
                                // the same screen-x rule as the failure window.
                                it.findViewById<TextView>(R.id.textView).let { textView ->
                                    textView.text = "功能调试"
                                    val location = IntArray(2)
                                    textView.getLocationOnScreen(location)
                                    val bgRes = if (location[0] > 0) {
                                        R.drawable.corners_right_green
                                    } else {
                                        R.drawable.corners_left_green
                                    }
                                    textView.setBackgroundResource(bgRes)
                                }
                            }
                        }
                )
            }
        }

        /**
         * Shows the test-button window. It uses the IM window's layout but its own tag, so both
         * windows can be showing at once.
         */
        fun showLiveActivityDebugFloat(activity: Activity) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[207].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyOneArg(activity, this, 40059).isSupported
            ) {
                return
            }
            // y is half the screen height plus 100, so a 2400-pixel screen gives 1300, just below
            // the IM window's starting point.
            val pair = Pair(
                ScreenHelper.screenWidth(GlobalRuntime.getContext()) -
                    DisplayUtil.dipToPxWithContext(GlobalRuntime.getContext(), 60F).toInt(),
                ScreenHelper.screenHeight(GlobalRuntime.getContext()) / 2 + 100
            )
            val windowViewBuilder = FloatWindowFacade

            val hasShown =
                windowViewBuilder.isShow(activity, "debug_live_test_entry_float_window")
            if (hasShown != true) {
                windowViewBuilder.show(
                    windowViewBuilder.newBuilder(activity)
                        .setDragEnable(true)
                        .setImmersionStatusBar(true)
                        .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                        .setLocation(pair.first, pair.second)
                        .setTag("debug_live_test_entry_float_window")
                        .setLayout(R.layout.party_debug_im_test) { setupTestButtonView(it) }
                        .registerCallback {
                            val switches = SwordSwitches.switches17
                            if (switches != null && (switches[187].toInt() shr 2 and 1) > 0 &&
                                SwordProxy.proxyOneArg(this, null, 39899).isSupported
                            ) {
                                return@registerCallback
                            }
                            this.setOnResult { isOpen, msg, view ->
                                val resultSwitches = SwordSwitches.switches17
                                if (resultSwitches != null && (resultSwitches[185].toInt() shr 3 and 1) > 0 &&
                                    SwordProxy.proxyMoreArgs(arrayOf(isOpen, msg, view), null, 39884).isSupported
                                ) {
                                    return@setOnResult
                                }
                                LogUtil.d("TAG", "DSL:  $isOpen   $msg")
                            }
                            this.setOnTouch { view, event ->
                                val touchSwitches = SwordSwitches.switches17
                                if (touchSwitches != null && (touchSwitches[185].toInt() shr 6 and 1) > 0 &&
                                    SwordProxy.proxyMoreArgs(arrayOf(view, event), null, 39887).isSupported
                                ) {
                                    return@setOnTouch
                                }
                                // As in the IM window, a touch sets the plain moving text without
                                // the environment.
                                view.findViewById<TextView>(R.id.textView).text = "开车了..."
                            }
                            this.setOnCancel {
                                val cancelSwitches = SwordSwitches.switches17
                                if (cancelSwitches != null && (cancelSwitches[187].toInt() shr 5 and 1) > 0 &&
                                    SwordProxy.proxyOneArg(it, null, 39902).isSupported
                                ) {
                                    return@setOnCancel
                                }
                                // Cancel writes back the label that setupTestButtonView set, then
                                // picks the background by screen x.
                                it.findViewById<TextView>(R.id.textView).let { textView ->
                                    textView.text = "测试按钮"
                                    val location = IntArray(2)
                                    textView.getLocationOnScreen(location)
                                    val bgRes = if (location[0] > 0) {
                                        R.drawable.corners_right_green
                                    } else {
                                        R.drawable.corners_left_green
                                    }
                                    textView.setBackgroundResource(bgRes)
                                }
                            }
                        }
                )
            }
        }
    }
}
