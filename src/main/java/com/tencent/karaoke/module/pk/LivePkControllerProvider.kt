/*
 * Supplies the live-room versions of the PK parts that the RoomPkReadyController base asks for:
 * the wait, match, settings, invite and entry controllers, the invite page URL, and the waiting
 * and matching checks. Every override first tests one bit of SwordSwitches.switches7. When that
 * bit is set and SwordProxy reports the call as supported, the proxy's result is returned in place
 * of the default. The prepare listener is held only through listenerRef, and that same weak
 * reference is handed to the wait and entry controllers, so none of them keep the listener alive.
 * The entry controller gets this provider as its PkIdListener, so an accepted PK id closes the
 * wait dialog.
 */
package com.tencent.karaoke.module.pk

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.service.game.LivePollPkMatchService
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.common.party.entry.RoomPKEntryController
import com.ralroza.common.party.prepare.RoomPKWaitController
import app.room.pk.PkEntryPresenter as BasePkEntryController
import app.mivaria.MivaRiaMessage
import pkinvite.RoomPkInviteEntrance as PkInviteHandler
import java.lang.ref.WeakReference
import app.evvivo.EvvivoLauncher as DynamicHippyFragment
import app.message.StateMessage
import org.json.JSONException
import room.pk.RoomPkReadyController
import app.pk.dialog.PkSettingsDialogCallback
import pkcontract.RoomPkWaitContract as BasePkWaitController

open class LivePkControllerProvider(onLivePkPrepareListener: LivePkPrepareListener) :
    RoomPkReadyController<MivaRiaMessage>(), RoomPkInviteController.PkIdListener {

    /**
     * Held weakly, so the provider never keeps the listener alive. Once the listener is collected,
     * the listener queries below read as false and the invite URL falls back to the recommended
     * entrance.
     */
    private val listenerRef: WeakReference<LivePkPrepareListener> = WeakReference(onLivePkPrepareListener)

    override fun onPkIdAccepted(pkId: String?) {
        // Bit test example: if entry 255 is 0x30, then 0x30 shr 4 is 3 and 3 and 0x1 is 1, so the
        // proxy is consulted. With 0x20 the result is 0 and the default path runs.
        if (SwordSwitches.switches7 != null &&
            SwordSwitches.switches7[255].toInt() shr 4 and 0x1 > 0 &&
            SwordProxy.proxyOneArg(pkId, this, 16445).isSupported
        ) {
            return
        }
        // Called by the entry controller built in createPkRoomController. It does nothing while
        // the base class holds no wait controller.
        pkWaitController?.dismissDialog()
    }

    override fun createPkWaitController(context: Context?): BasePkWaitController<StateMessage<MivaRiaMessage>?> {
        if (SwordSwitches.switches7 != null &&
            SwordSwitches.switches7[253].toInt() shr 2 and 0x1 > 0
        ) {
            val proxyResult =
                SwordProxy.proxyOneArg(context, this, 16427)
            if (proxyResult.isSupported) {
                return proxyResult.result as BasePkWaitController<StateMessage<MivaRiaMessage>?>
            }
        }
        // The context is wrapped weakly, and the listener reference is shared with the provider
        // rather than re-wrapped.
        return AnchorModeHandler(WeakReference(context), listenerRef)
    }

    override fun createPkMatchController(context: Context?): DynamicHippyFragment? {
        if (SwordSwitches.switches7 != null &&
            SwordSwitches.switches7[254].toInt() shr 3 and 0x1 > 0
        ) {
            val proxyResult =
                SwordProxy.proxyOneArg(context, this, 16436)
            if (proxyResult.isSupported) {
                return proxyResult.result as DynamicHippyFragment?
            }
        }
        // A null context yields no match controller instead of an exception.
        return context?.let { LiveRankPkMatchController(it) }
    }

    @Throws(JSONException::class)
    override fun getPkInviteUrl(): String? {
        if (SwordSwitches.switches7 != null &&
            SwordSwitches.switches7[256].toInt() shr 4 and 0x1 > 0
        ) {
            val proxyResult =
                SwordProxy.proxyOneArg(null, this, 16453)
            if (proxyResult.isSupported) {
                return proxyResult.result as String?
            }
        }

        val roomInfo = LiveContext.getLiveController().roomInfo
        if (roomInfo != null && roomInfo.strRoomId != null) {
            // The entrance is "VS REQUEST" only when the listener exists and returns true from
            // isShowInviteCount. A collected listener gives "RECOMMENDED".
            val entrance = if (listenerRef.get()?.isShowInviteCount() == true) {
                "VS REQUEST"
            } else {
                "RECOMMENDED"
            }
            return PkUrlBuilder.getPkInviteUrl(roomInfo.strRoomId, entrance)
        }
        // If the room info or its id is missing, no URL is built, so callers must handle null.
        LogUtil.i("RoomPkReadyController", "Live getRoomPkEntrancePageURL roomId is empty!!")
        return null
    }

    override fun createPkSettingsDialog(context: Context?): PkSettingsDialogCallback {
        if (SwordSwitches.switches7 != null &&
            SwordSwitches.switches7[252].toInt() shr 6 and 0x1 > 0
        ) {
            val proxyResult =
                SwordProxy.proxyOneArg(context, this, 16423)
            if (proxyResult.isSupported) {
                return proxyResult.result as PkSettingsDialogCallback
            }
        }
        return PkSettingsController()
    }

    override fun createPkInviteDialog(context: Context?): PkInviteHandler {
        if (SwordSwitches.switches7 != null &&
            SwordSwitches.switches7[254].toInt() shr 0 and 0x1 > 0
        ) {
            val proxyResult =
                SwordProxy.proxyOneArg(context, this, 16433)
            if (proxyResult.isSupported) {
                return proxyResult.result as PkInviteHandler
            }
        }
        return LivePkInviteController()
    }

    override val isPkRankMatching: Boolean get() {
        if (SwordSwitches.switches7 != null &&
            SwordSwitches.switches7[255].toInt() shr 6 and 0x1 > 0
        ) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 16447)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // getService may return null, and then the result is false.
        val matchInfo = LiveContext.getLiveController()
            .getService(LivePollPkMatchService::class.java)?.getCurrentMatchInfo()
        // Any status other than 0 counts as matching. If info or uMatchStatus is null, the check
        // becomes null != 0, so a match info with no status also reads as matching.
        return matchInfo != null && matchInfo.info?.uMatchStatus?.toInt() != 0
    }

    override fun createPkRoomController(activity: Context?): BasePkEntryController<StateMessage<MivaRiaMessage>> {
        if (SwordSwitches.switches7 != null &&
            SwordSwitches.switches7[252].toInt() shr 4 and 0x1 > 0
        ) {
            val proxyResult =
                SwordProxy.proxyOneArg(activity, this, 16421)
            if (proxyResult.isSupported) {
                return proxyResult.result as BasePkEntryController<StateMessage<MivaRiaMessage>>
            }
        }
        // Passing this as the PkIdListener routes accepted PK ids back to onPkIdAccepted.
        return RoomPkInviteController(WeakReference(activity), listenerRef, this)
    }

    override fun isRoomPkWaitingState(): Boolean {
        if (SwordSwitches.switches7 != null &&
            SwordSwitches.switches7[254].toInt() shr 7 and 0x1 > 0
        ) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 16440)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // The state is waiting if either side says so. The base class is asked first, and the
        // listener is consulted only when the base returns false.
        return super.isRoomPkWaitingState() || listenerRef.get()?.isPkWaiting() == true
    }

    interface PkWaitStateListener : RoomPkReadyController.PkStateObserver {
        /**
         * Read by isRoomPkWaitingState as a second source of the waiting state.
         */
        fun isPkWaiting(): Boolean

        /** In a PK that is not still at its invite: the wait dialog is not shown then. */
        val isCurrentPkState: Boolean
            get() = isPkActive() && !isPkInviting()
    }

    /**
     * Combines the entry, wait-progress and wait-state callbacks in one type, so a single object
     * can be shared by every controller built here.
     */
    interface LivePkPrepareListener : RoomPKEntryController.OnPkEntryListener,
        RoomPKWaitController.OnPkWaitProgressListener, PkWaitStateListener
}
