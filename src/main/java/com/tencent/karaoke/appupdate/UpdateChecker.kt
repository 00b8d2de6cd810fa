/*
 * Reports each update check, then picks a path. Play in-app update is used only when the channel
 * is "GOOGLEPLAY_A" and the enableGpUpdate switch is on. Otherwise the channel helper shows its
 * update dialog, or opens the market directly when showDialog is false.
 */
package com.tencent.karaoke.appupdate

import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.ChannelConfig
import ui.dialog.DialogStateListener

object UpdateChecker {

    /**
     * 检查版本更新
     * @param callback 弹窗状态回调接口
     * @param allowImmediate 是否允许谷歌商店直接更新
     * @param showDialog 是否显示弹窗，默认为 true
     */
    fun checkForUpdate(callback: DialogStateListener, allowImmediate: Boolean, showDialog: Boolean = true) {
        // 埋点上报用户触发
        clickReportManager.reportCheckUpdate(allowImmediate, KaraokeProvider.getKaraokeConfig().versionName)
        // The default is false, so a missing switch value sends every channel to the non-Play
        // path.
        val useGpUpdate = KaraokeProvider.configStore.getBoolean("SwitchConfig",
            "enableGpUpdate",
            false)
        if (ChannelConfig.getInstance().getChannelId() == "GOOGLEPLAY_A" && useGpUpdate) {
            // 谷歌商店内更新
            AppUpdateHelper.checkUpdate(allowImmediate, callback)
        } else {
            if (showDialog) {
                // 显示渠道更新弹窗
                AppChannelUpdateHelper.instance.showUpdateDialog(allowImmediate, callback)
            } else {
                AppChannelUpdateHelper.jumpToMarket()
            }
        }
    }
}
