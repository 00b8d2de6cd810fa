/*
 * Base class for one game area of a party room. Subclasses override the open lifecycle, score and
 * mic hooks, which do nothing here. The class itself opens the user-info dialog for the current
 * user's mike on avatar click. It also detects when the data manager's version check turns from
 * failing to passing, with lastVersionSupported carrying that check between calls.
 */
package com.tencent.ralroza.party.ui.adapter

import java.io.File
import roommessage.PkMessageBody
import zenriza.KtvGameInfo
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.dialog.userinfodialog.QuariDorUserInfoDialog
import com.tencent.ralroza.party.dialog.userinfodialog.createDialogFromMike
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.BaseUserInfoDialog

abstract class QuariDorGameAreaAdapter {

    /**
     * Reading this before a subclass assigns it throws.
     */
    lateinit var areaView: View
    var lastVersionSupported: Boolean = true

    /**
     * Does nothing unless the dispatcher's data manager and the current user's sing-mike info are
     * both found. The current fragment is cast to KtvBaseFragment, so a null fragment or a
     * fragment of another type throws.
     */
    fun onAvatarClick() {
        val dispatcher = QuariDorEventDispatcher.dispatcher
        val dataManager = dispatcher?.dataManager
        val currentUid: Long? = dataManager?.getCurrentUid()
        LogUtil.d(TAG, "handleAvatarClick uid=" + currentUid)
        val mikeInfo = dataManager?.getSingMikeInfoByUid(currentUid)
        LogUtil.d(TAG, "handleAvatarClick uid=" + mikeInfo?.uUid + " strMikeId=" + mikeInfo?.strMikeId)
        if (dataManager != null && mikeInfo != null) {
            val dialog = QuariDorUserInfoDialog.createDialogFromMike(
                QuariDorEventDispatcher.dispatcher?.currentFragment() as KtvBaseFragment,
                mikeInfo,
                dataManager
            )
            dialog.setProgressCallback(UserInfoDialogListener())
                .show()
        }
    }

    // The area's life and the KTV stage's events; an area without a KTV stage leaves them alone.
    open fun onStart() {}

    open fun onDestroy() {}

    /** Whether the area shows a score layer now. */
    open fun isScoreLayerVisible(): Boolean = false

    open fun refreshKtvGameInfo(ktvGameInfo: KtvGameInfo?) {}

    open fun onSongSingleScoreShow(gameMsg: PkMessageBody) {}

    open fun showDorleNixResult(isSuccess: Boolean) {}

    open fun hideDorleNixResult() {}

    open fun setMicAnimation(level: String?) {}

    open fun showMicFile(file: File?, isRtc: Boolean, isFromHbMessage: Boolean) {}

    companion object {
        private const val TAG = "QuariDorGameAreaAdapter"
    }

    /**
     * 判断是否从版本不支持的状态恢复：返回 true 表示应重新载入 view，返回 false 则不处理。
     */
    fun checkRecoverFromUnsupported(): Boolean {
        val manager: QuariDorDataManager? = QuariDorEventDispatcher.dispatcher?.dataManager
        // True only on the change from unsupported to supported: the last value was false and
        // isVersionOk() is now true. Example: calls that see false, then true, then true return
        // false, true, false.
        val isRecover = (manager != null && lastVersionSupported != manager.isVersionOk() && manager.isVersionOk())
        LogUtil.d(TAG, "isRecoverFromVersionUnsupported -> isRecover = $isRecover")
        // With no data manager, the flag is reset to true.
        this.lastVersionSupported = manager?.isVersionOk() != false
        return isRecover
    }

    /** 用户信息回调（默认空实现） */
    class UserInfoDialogListener : BaseUserInfoDialog.ProgressCallback {
        override fun onProgress(result: Long, total: Long) {}
    }
}
