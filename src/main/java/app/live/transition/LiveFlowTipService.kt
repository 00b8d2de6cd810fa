/*
 * Decides whether entering a live room on mobile data shows a confirm dialog, shows a toast, or
 * proceeds silently. checkNeedShowFlowTip returns true only when it shows the dialog; on every
 * false path it calls callback.onConfirm before returning. Per-account preferences, keyed by the
 * last login time, hold a notify mode and an end timestamp. Showing the dialog pushes that
 * timestamp seven days ahead. The companion flag flowTipShowing is shared by all instances; while
 * it is true, later checks confirm immediately without any tip.
 */
package app.live.transition

import android.app.Activity
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.ralroza.switches.NetworkUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import live.controller.BaseController
import ui.network.NoWifiDialog

/**
 * 直播间流量提示服务
 */
class LiveFlowTipService : BaseController() {

    /**
     * Forwards onCancel and onConfirm to the wrapped callback, unless SwordProxy takes over the
     * call.
     */
    class FlowTipCallbackWrapper(private val callback: NoWifiDialog.Callback) : NoWifiDialog.Callback {
        override fun onCancel() {
            if (SwordSwitches.switches7?.let { (it[176].toInt() shr 6 and 1) > 0 } == true && SwordProxy.proxyOneArg(null, this, 15815).isSupported) return
            callback.onCancel()
        }

        override fun onConfirm() {
            if (SwordSwitches.switches7?.let { (it[176].toInt() shr 2 and 1) > 0 } == true && SwordProxy.proxyOneArg(null, this, 15811).isSupported) return
            callback.onConfirm()
        }
    }

    // 检查是否需要展示流量提示
    fun checkNeedShowFlowTip(activity: Activity?, callback: NoWifiDialog.Callback): Boolean {
        if (SwordSwitches.switches7?.let { (it[181].toInt() shr 6 and 1) > 0 } == true) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(activity, callback), this, 15855)
            if (result.isSupported) return result.result as Boolean
        }
        val isWifi = NetworkUtil.isWifi()
        LogUtil.i(TAG, "isWifi: $isWifi isShowFlowTips: $flowTipShowing")
        // On Wi-Fi, or without an activity, the flow proceeds at once with no tip.
        if (isWifi || activity == null) {
            callback.onConfirm()
            return false
        }
        if (flowTipShowing) {
            callback.onConfirm()
            return false
        }
        // The flag is set before the mode is read, so it is true whichever tip follows, including
        // the toast-only paths.
        flowTipShowing = true
        val preferences =
            PrefsUtil.openPrefs("user_config_" + AccountFacade.instance.getLastLoginTime(), 0)
        val type = preferences.getInt("user_config_net_notify", 2)
        LogUtil.i(TAG, "checkNeedShowUseFlowTips mType: $type")
        // A missing mode defaults to 2. Mode 0 always shows the dialog. Mode 1 shows it only once
        // the stored end time has passed. Any other mode toasts and confirms. For example, with
        // mode 1 and a stored end one hour ahead, the result is a toast and false.
        return if (type != 0) {
            if (type == 1) {
                val lastEndTime = preferences.getLong("user_config_net_notify_date", 0)
                val curTime = System.currentTimeMillis()
                LogUtil.d(
                    TAG,
                    "isNetworkConfirm -> lastEndTime = $lastEndTime, curTime = $curTime, curTime < lastEndTime = ${curTime < lastEndTime}"
                )
                // An end time of 0, meaning none has been stored yet, always passes this check.
                if (curTime >= lastEndTime) {
                    showFlowTipDialog(activity, callback)
                    return true
                }
            }
            toastFlowTip()
            callback.onConfirm()
            false
        } else {
            showFlowTipDialog(activity, callback)
            true
        }
    }

    fun showFlowTipDialog(activity: Activity, callback: NoWifiDialog.Callback) {
        if (SwordSwitches.switches7?.let { (it[185].toInt() shr 7 and 1) > 0 } == true && SwordProxy.proxyMoreArgs(arrayOf(activity, callback), this, 15888).isSupported) return
        val dialog = NoWifiDialog(activity, 0)
        val wrapperCallback = FlowTipCallbackWrapper(callback)
        val contentText = GlobalRuntime.getResources3().getString(R.string.data_usage_tip)
        // The positive button text differs for anchors and audience members. The stored time is
        // updated right after the dialog is shown, not when the user answers it.
        dialog.showConfirmDialog(
            wrapperCallback,
            contentText,
            if (LiveContext.getLiveController().isAnchor()) GlobalRuntime.getResources3().getString(R.string.live_finish_continue_tip) else GlobalRuntime.getResources3().getString(R.string.live_network_tip_audience_positive),
            GlobalRuntime.getResources3().getString(R.string.stop_live_title)
        )
        updateShowDialogTime()
    }

    fun toastFlowTip() {
        if (SwordSwitches.switches7?.let { (it[188].toInt() shr 2 and 1) > 0 } == true && SwordProxy.proxyOneArg(null, this, 15907).isSupported) return
        // Remote config value under "Live"/"trafficRemindTipShow", defaulting to 1. Only a value
        // of exactly 1 shows the toast.
        val value: Int = KaraokeConfigManager.getInstance().getInt(
            "Live",
            "trafficRemindTipShow",
            1
        )
        LogUtil.i(TAG, "toastFlowTip  value: $value")
        if (value == 1) {
            ToastUtils.showShortRes(R.string.tip_live_use_flow_toast)
        }
    }

    fun updateShowDialogTime() {
        if (SwordSwitches.switches7?.let { (it[187].toInt() shr 1 and 1) > 0 } == true && SwordProxy.proxyOneArg(null, this, 15898).isSupported) return
        val preferences =
            PrefsUtil.openPrefs("user_config_" + AccountFacade.instance.getLastLoginTime(), 0)
        if (preferences != null) {
            // 604800000 ms is 7 × 24 × 3600 × 1000, i.e. seven days. In mode 1, the dialog
            // therefore stays hidden for a week after it was last shown.
            val lastDays = 604800000
            val curTime = System.currentTimeMillis()
            val endTime = curTime + lastDays
            LogUtil.i(
                TAG,
                "updateShowDialogTime -> lastDays: $lastDays  curTime: $curTime  endTime = $endTime"
            )
            preferences.edit().putLong("user_config_net_notify_date", endTime).apply()
        }
    }

    companion object {
        private const val TAG = "LiveFlowTipService"
        var flowTipShowing: Boolean = false
    }
}
