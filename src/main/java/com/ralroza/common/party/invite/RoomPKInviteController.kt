/*
 * Abstract invite controller whose showPkInviteDialog opens a web page instead of a native dialog.
 * It reads the "Live"/"PkInviteDialogUrl" config as JSON and uses its "switch" value to choose
 * between the new and old invite URLs. The chosen URL is then opened in a web activity through the
 * WebBridge from ServiceLocator2. Subclasses supply both URLs and the PK id, while inviteRoomPk
 * and dismissDialog do nothing here.
 */
package com.ralroza.common.party.invite

import android.content.Context
import android.os.Bundle
import androidx.annotation.Nullable
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.event.RoomPkInviteEvent
import org.json.JSONException
import org.json.JSONObject
import pkinvite.RoomPkInviteEntrance as RoomPkInvitePresenter
import service.ServiceLocator2
import util.text.StringUtils
import app.ralroza.webservice.WebBridge

abstract class RoomPKInviteController : RoomPkInvitePresenter {

    // 邀请链接
    @Throws(JSONException::class)
    abstract fun obtainPkNewInviteURL(): String?

    // 旧版邀请链接
    abstract fun obtainRoomInviteURL(): String?

    @Nullable
    abstract override fun obtainPkId(): String?

    override fun inviteRoomPk(
        event: RoomPkInviteEvent,
        callback: RoomPkInvitePresenter.InviteCallback?
    ) {
    }

    open fun dismissDialog() {

    }

    override fun showPkInviteDialog(context: Context) {
        // An empty or unreadable config, or a missing "switch" key, leaves isUsedNewEvvivo true.
        val inviteDialogConfig = KaraokeConfigManager.getInstance()
            .getStringOrDefault("Live", "PkInviteDialogUrl", "")
        var isUsedNewEvvivo = true
        if (!StringUtils.isEmpty(inviteDialogConfig)) {
            try {
                val jsonObject = JSONObject(inviteDialogConfig)
                // Any value other than 1, such as {"switch":0}, selects the old URL; a parse
                // failure is logged and keeps the default.
                isUsedNewEvvivo = jsonObject.optInt("switch", 1) == 1
            } catch (e: Exception) {
                LogUtil.i(TAG, "showPkEntryDialog ex: $e")
            }
        }
        // Called even when the old URL will be used; with the switch off, obtainRoomInviteURL is
        // called twice, once for the log and once for the bundle.
        val url = obtainPkNewInviteURL()
        LogUtil.i(
            TAG,
            "showPkEntryDialog isUsedNewEvvivo: $isUsedNewEvvivo" + " " + "url: ${if (isUsedNewEvvivo) url else obtainRoomInviteURL()}"
        )
        val bundle = Bundle()
        // The opened page gets the new invite URL when the switch is on, else the one from obtainRoomInviteURL.
        val inviteResult = if (isUsedNewEvvivo) url else obtainRoomInviteURL()
        bundle.putString("url", inviteResult)
        // The web page reads its address from the "url" key; a null result is still put in the
        // bundle.
        ServiceLocator2.get(WebBridge::class).startWebActivity(context, bundle)

        LogUtil.d(TAG, "showPkInviteDialog inviteResult:$inviteResult")
    }

    companion object {
        const val TAG = "RoomPK-InviteController"
    }
}
