/*
 * Room-wide notification service. It chooses which notification holder to use from game-type
 * changes, passes network RTT values to that holder, and handles the result of entering a room. On
 * success it reports room metrics and tells the event dispatcher; on failure it shows a dialog on
 * the main thread. Both paths end with a PartyEnterReport call, unless the failure path stops
 * early because the fragment is invalid. The game-type listener is added in onViewCreated and
 * removed in onPageDestroy, which also destroys the holder and clears it.
 */
package party.room.notify

import android.content.DialogInterface
import android.text.TextUtils
import app.party.notify.NetworkNotifyHolder
import app.party.notify.RoomNotifyHolder
import app.party2.EvbeRoHub
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.module_partylive_common.data.AvData
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.enter.report.PartyEnterReport
import com.ralroza.party.business.notify.holder.RoomNotifyViewHolder
import com.belrinor.singpal.R
import party.room.api.KaraokeSongService
import party.room.api.LiveNetworkService

@MicroService(desc = "房内全局通知服务")
class EvbeRoNotifyService : AbsEvbeRoService(), LiveNetworkService {

    // 全局通知内容控制面板
    private var notifyViewHolder: RoomNotifyViewHolder? = null

    /**
     * Only changes with fromAVRoom set pick a holder: game type 1 selects NetworkNotifyHolder and
     * any other type selects RoomNotifyHolder. Changes without fromAVRoom leave the current holder
     * in place.
     */
    private val gameTypeListener = object : KaraokeSongService.SongTypeListener {
        override fun onRoomGameTypeChanged(gameType: Int, hasEnterByInvite: Boolean, fromAVRoom: Boolean) {
            if (fromAVRoom) {
                notifyViewHolder = if (gameType == 1) {
                    NetworkNotifyHolder()
                } else {
                    RoomNotifyHolder()
                }
            }
        }
    }

    override fun onViewCreated(isFromLinkMic: Boolean) {
        getService(KaraokeSongService::class.java)?.addTypeListener(gameTypeListener)
    }

    /**
     * Does nothing while no holder has been chosen.
     */
    override fun showNetworkRttNotify(rtt: Int) {
        notifyViewHolder?.showNetworkRttNotify(rtt)
    }

    override fun updateMicState(result: Int, streamData: AvData?) {
        LogUtil.i(TAG, "onEnterResult -> $result")
        val eventDispatcher = QuariDorEventDispatcher.getInstance()
        val quariDorDataManager = eventDispatcher?.dataManager
        var code: Int
        var errorCode: Int
        var roomId: String?
        var ownerName: String?
        var errorMsg: String

        // Success needs a result of 0, non-null stream data and a roomId equal to the dispatcher's
        // current room. For example, result 0 with a different roomId goes to the failure branch
        // and reports code 0 with errorCode 4.
        if (result == 0 && streamData != null && TextUtils.equals(streamData.roomId, quariDorDataManager?.getRoomId())) {
            val roomInfo = quariDorDataManager?.getRoomInfo()
            val extreData = quariDorDataManager?.getGroupTag()
            var extraInfo = extreData?.uGroupId
            errorCode = 0
            code = 0
            EvbeRoHub.instance.reporter.reportEnterRoom(
                roomInfo?.iMemberNum ?: 0,
                quariDorDataManager?.getEnterParam()?.layoutType ?: -1,
                quariDorDataManager?.getEnterParam()?.capacity ?: -1L,
                if (extraInfo == null || extraInfo != 0L) extraInfo.toString() else "null"
            )
            QuariDorEventDispatcher.getInstance()?.onEnterRoomSuccess()
            roomId = quariDorDataManager?.getEnterParam()?.mRoomId
            ownerName = quariDorDataManager?.getEnterParam()?.ownerName
            errorMsg = ""
        } else {
            LogUtil.i(TAG, "onEnterResult -> fail")
            // If the fragment is not valid, this returns before the report below, so that failure
            // is never reported.
            if (!isFragmentValid()) return
            ToastUtils.runOnMainThread {
                showEnterFailedDialog()
            }
            // The raw result is kept as code, and errorCode 4 marks an enter failure, where the
            // success branch uses 0 for both.
            code = result
            errorCode = 4
            roomId = quariDorDataManager?.getEnterParam()?.mRoomId
            ownerName = quariDorDataManager?.getEnterParam()?.ownerName
            errorMsg = "onEnterResult enterRoom Error"
        }
        PartyEnterReport.getInstance().reportEnterRoomError(errorCode, code, errorMsg, roomId, ownerName)
    }

    override fun onPageDestroy() {
        getService(KaraokeSongService::class.java)?.removeTypeListener(gameTypeListener)
        notifyViewHolder?.onDestroy()
        // After this, showNetworkRttNotify does nothing until the view is created again and a
        // game-type change sets a new holder.
        notifyViewHolder = null
    }

    /**
     * The dialog goes through a weak reference, so nothing is shown if the view holder has already
     * been collected.
     */
    private fun showEnterFailedDialog() {
        weakViewHolder?.get()?.gameAreaHolder?.showCommonDialog(
            requireFragment() as KtvBaseFragment,
            R.string.ktv_cannot_join_room_tips,
            R.string.app_ok,
            this::onEnterFailedDialogClick,
            0, 0, null, 0
        )
    }

    /**
     * Any click leaves the room with the same reason text that is used in the failure report; the
     * dialog and button arguments are not used.
     */
    private fun onEnterFailedDialogClick(dialog: DialogInterface, which: Int) {
        QuariDorEventDispatcher.getInstance()?.exitRoom(false, "onEnterResult enterRoom Error")
    }

    companion object {
        private const val TAG = "EvbeRoNotifyService"
    }
}
