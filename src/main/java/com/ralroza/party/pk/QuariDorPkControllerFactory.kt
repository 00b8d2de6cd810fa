/*
 * Builds the room's PK pieces for this party type: an entry presenter, a wait controller, an
 * invite entrance, a settings dialog callback and the invite page URL, but no match controller.
 * Each factory method first checks one bit of SwordSwitches.switches6. When that bit is set and
 * SwordProxy.proxyOneArg reports isSupported, it returns the proxy's result cast to the expected
 * type; otherwise it builds the local implementation. The one PkPrepareListener given to the
 * constructor is shared by the entry and wait controllers, and it also decides the invite URL's
 * mode.
 */
package com.ralroza.party.pk

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.common.party.entry.RoomPKEntryController
import com.ralroza.common.party.prepare.RoomPKWaitController
import app.message.StateMessage
import org.json.JSONException
import app.room.pk.PkEntryPresenter
import pkinvite.RoomPkInviteEntrance
import app.evvivo.EvvivoLauncher
import roommessage.PkMessageBody
import app.pk.dialog.PkSettingsDialogCallback
import pkcontract.RoomPkWaitContract as PkWaitController
import room.pk.PkInviteEvvivoConfig
import room.pk.RoomPkReadyController
import java.lang.ref.WeakReference

class QuariDorPkControllerFactory(private var listener: PkPrepareListener?): RoomPkReadyController<PkMessageBody>() {

    override fun createPkRoomController(context: Context?): PkEntryPresenter<StateMessage<PkMessageBody>> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[30].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(context, this, 12242)
            if (result.isSupported) {
                return result.result as PkEntryPresenter<StateMessage<PkMessageBody>>
            }
        }
        return QuariDorPkEntryController(listener)
    }

    override fun createPkWaitController(context: Context?): PkWaitController<StateMessage<PkMessageBody>?> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[31].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(context, this, 12252)
            if (result.isSupported) {
                return result.result as PkWaitController<StateMessage<PkMessageBody>?>
            }
        }
        // Only a weak reference to the context is handed over, so the wait controller does not
        // keep the context alive and must cope with it having been collected.
        return QuariDorPkWaitController(WeakReference(context), listener)
    }

    override fun createPkMatchController(context: Context?): EvvivoLauncher? {
        // Always null: this room type offers no match launcher, so callers must accept the
        // nullable result.
        return null
    }

    override fun createPkInviteDialog(context: Context?): RoomPkInviteEntrance {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[31].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(context, this, 12255)
            if (result.isSupported) {
                return result.result as RoomPkInviteEntrance
            }
        }
        return QuariDorPkInviteController()
    }

    override fun createPkSettingsDialog(context: Context?): PkSettingsDialogCallback {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[30].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(context, this, 12245)
            if (result.isSupported) {
                return result.result as PkSettingsDialogCallback
            }
        }
        return QuariDorPkSettingsController()
    }

    @Throws(JSONException::class)
    override fun getPkInviteUrl(): String? {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[32].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 12258)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        // A URL is built only when the dispatcher, its data manager and a room id all exist. The
        // mode is "VS REQUEST" only when the listener's isShowInviteCount() returns true, so a
        // null listener or a false answer gives "RECOMMENDED".
        QuariDorEventDispatcher.getInstance()?.dataManager?.getRoomId()?.let {
            return PkInviteEvvivoConfig.buildPkInviteUrl(
                "ktv",
                it, if (listener ?. isShowInviteCount() == true) "VS REQUEST" else "RECOMMENDED"
            )
        }
        // Reached when any link of the room-id chain is null, and callers then get null instead of
        // a URL.
        LogUtil.i("RoomPkReadyController", "Dating getRoomPkEntrancePageURL roomId is empty!!")
        return null
    }

    /**
     * Combines the entry, wait-progress and PK state listener contracts, so one object can serve
     * both controllers this factory creates and observe PK state.
     */
    interface PkPrepareListener: RoomPKEntryController.OnPkEntryListener, RoomPKWaitController.OnPkWaitProgressListener, RoomPkReadyController.PkStateObserver
}
