/*
 * Implements the FriendKtvSongOperator song-list actions for a party room: joining a chorus,
 * deleting or stopping a queued song, opening a singer's user-info dialog, moving a song to the
 * top and requesting playback. Every override first tests one bit of SwordSwitches.switches2 and
 * returns early when SwordProxy reports the call supported. Several actions read the current
 * fragment and data manager from QuariDorEventDispatcher.dispatcher and do nothing when either is
 * missing. Deletion is two-step: sendSongState shows a confirmation dialog whose handler calls
 * confirmDeleteSong, which sends the request with a weak reference to deleteSongListener, whose
 * success callback calls the subclass's refreshSongList2.
 */
package com.tencent.ralroza.party.game

import android.app.Dialog
import android.content.DialogInterface
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.dialog.userinfodialog.QuariDorUserInfoDialog
import com.tencent.ralroza.party.dialog.userinfodialog.UserInfoDialogFactory
import com.tencent.ralroza.party.ui.game.common.FriendKtvSongOperator
import com.tencent.ralroza.party.vod.PartyVodAndSongListDialog
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.BaseUserInfoDialog
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.business.listener.BusinessNormalListener
import app.privorix.QuariDorBusiness
import app.layout3.RoomRightUtil
import app.party2.EvbeRoHub
import party.room.api.PartyChorusService
import java.lang.ref.WeakReference
import zenriza.FriendKtvGameDelSongReq
import zenriza.FriendKtvGameDelSongRsp
import zenriza.FriendKtvGameSetTopReq
import zenriza.FriendKtvSongInfo

abstract class KtvSoloSongListController : FriendKtvSongOperator {

    /**
     * Only onPlaySongClick uses this, to dismiss the dialog before asking for playback; a null
     * return just skips the dismiss.
     */
    abstract fun getSongListDialog(): PartyVodAndSongListDialog?

    abstract fun refreshSongList2()

    /**
     * Kept as a field because confirmDeleteSong hands the business layer only a WeakReference;
     * this field keeps the listener reachable as long as the controller itself lives.
     */
    val deleteSongListener: DeleteSongListener = DeleteSongListener()


    override fun requestSongSwitch(
        strMikeSongId: String?,
        songId: String?,
        toUid: Long?,
        requestResultCallback: ((Int, Int) -> Unit)?
    ) {
        val switches2 = SwordSwitches.switches2
        // Tests bit 2 of switches2[268], i.e. (byte shr 2) and 1; when it is set and
        // SwordProxy.proxyMoreArgs reports isSupported, the method ends here. The other methods
        // repeat this pattern with their own index, bit and id.
        if (switches2 != null && (switches2[268].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(strMikeSongId, songId, toUid, requestResultCallback),
                this,
                4547
            ).isSupported
        ) {
            return
        }
        // If PartyChorusService is not registered, the safe call skips the request; a null songId
        // is sent as an empty string, while strMikeSongId and toUid pass through as given.
        QuariDorEventDispatcher.getService(PartyChorusService::class.java)?.applyJoinRoomChorus(
            strMikeSongId,
            songId.orEmpty(),
            6529,
            toUid,
            requestResultCallback
        )
        // The join report is sent even when no chorus service was found.
        EvbeRoHub.instance.reporter.reportJoinChorus(songId, toUid)
    }
    

    override fun sendSongState(data: FriendKtvSongInfo, isSing: Boolean, position: Int) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[266].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(data, isSing, position),
                this,
                4533
            ).isSupported
        ) {
            return
        }
        val dispatcher = QuariDorEventDispatcher.dispatcher
        val dataManager = dispatcher?.dataManager
        val viewHolder = dispatcher?.viewHolder
        val fragment = dispatcher?.currentFragment()
        // Without a current fragment there is nowhere to show the dialog, so the method returns
        // silently.
        if (fragment == null || dataManager == null) return
        // Proceeds only for users with play permission or for the song's own requester; e.g. a
        // listener without permission tapping someone else's song gets no dialog.
        if (!dataManager.hasPlayPermission() && data.uUid != dataManager.getSelfUid()) return
        // The delete-click report goes out only when isSing is true; iIsDuet == 1 is reported as a
        // boolean.
        if (isSing) {
            EvbeRoHub.instance.reporter.reportDeleteSongClick(data.stSongInfo.song_mid, data.iIsDuet == 1)
        }
        // States 1 and 3 get the stop-playing wording, every other state the delete wording; the
        // confirm button text is the same for both.
        val confirm = when (data.uState) {
            1L, 3L -> R.string.stop_play_check_new
            else -> R.string.tips_party_delete_song
        }
        // Deletion happens only from this dialog's confirm handler; if viewHolder or its
        // gameAreaHolder is null, no dialog appears and nothing is deleted.
        viewHolder?.gameAreaHolder?.showConfirmDialog(fragment, confirm, R.string.tips_party_delete_song_ok, { dlg, which ->
            confirmDeleteSong(dataManager, data, this, position, dlg, which)
        })
    }

    override fun cancelSong(data: FriendKtvSongInfo) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[265].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(data, this, 4524).isSupported) {
            return
        }
        val dispatcher = QuariDorEventDispatcher.dispatcher
        val dataManager = dispatcher?.dataManager
        val fragment = dispatcher?.currentFragment() ?: return
        if (dataManager == null) return
        // Declared before assignment so the progress callback can dismiss the dialog that show()
        // returns; if onProgress ran before that assignment, dialog would still be null and only
        // the list refresh would take effect.
        var dialog: Dialog? = null
        dialog = UserInfoDialogFactory.getDialogFromFragment(
            QuariDorUserInfoDialog,
            fragment,
            data.uUid,
            dataManager
        ).setProgressCallback(object : BaseUserInfoDialog.ProgressCallback {
            override fun onProgress(current: Long, total: Long) {
                val switches21 = SwordSwitches.switches2
                if (switches21 != null && (switches21[257].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(current, total),
                        this,
                        4460
                    ).isSupported
                ) {
                    return
                }
                // Each progress notification refreshes the song list and closes the dialog,
                // whatever current and total are.
                refreshSongList2()
                dialog?.dismiss()
            }
        }).show()
    }

    override fun updateSongTime(data: FriendKtvSongInfo, time: Long, position: Int) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[261].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(data, time, position),
                this,
                4496
            ).isSupported
        ) return
        val dispatcher = QuariDorEventDispatcher.dispatcher
        val dataManager = dispatcher?.dataManager
        if (dispatcher?.currentFragment() == null || dataManager == null) return
        // Owner is checked before admin, so a mask carrying both reports role 3; anyone else
        // reports 1.
        val role = when {
            RoomRightUtil.isRoomOwner(data.lRightMask) -> 3
            RoomRightUtil.isRoomAdmin(data.lRightMask) -> 2
            else -> 1
        }
        // The reported rank is one-based: the first row, position 0, is sent as 1.
        EvbeRoHub.instance.reporter.reportSetTopClick(
            data.stSongInfo?.song_mid.orEmpty(),
            data.uUid,
            role,
            time,
            position + 1
        )
        // When the data manager has no game info, the request carries a null game id.
        val setGameTopReq = FriendKtvGameSetTopReq(
            dataManager.getShowId(),
            dataManager.getRoomId(),
            data.strMikeId,
            data.strMikeSongId,
            dataManager.getGameInfo()?.strGameId,
        )
        // No listener is passed, so the outcome of the set-top request is not observed and the
        // list is not refreshed here.
        QuariDorBusiness.setGameTop(setGameTopReq, null, null)
    }

    override fun onPlaySongClick(data: FriendKtvSongInfo) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[264].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(data, this, 4513).isSupported) {
            return
        }
        // 关闭对应的Dialog
        getSongListDialog()?.dismiss()
        // With no data manager the play request is skipped, but the dialog has already been
        // dismissed and the click is still reported below.
        val dispatcher = QuariDorEventDispatcher.dispatcher
        val dataManager = dispatcher?.dataManager
        dataManager?.roomMikeSingViewModel?.roomSingRequestPlaySong(
            data.strMikeId,
            data.strMikeSongId,
            "onPlaySongClick",
            null
        ) { code, errMsg ->
            val switches21 = SwordSwitches.switches2
            if (switches21 != null && (switches21[257].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(code, errMsg),
                    this,
                    4459
                ).isSupported
            ) return@roomSingRequestPlaySong
            // Whatever code comes back, errMsg is shown as a short toast.
            ToastUtils.showShort(errMsg)
        }

        EvbeRoHub.instance.reporter.reportPlaySongClick(data.stSongInfo?.song_mid.orEmpty(), data.uUid, data.iIsDuet == 1)
    }

    /**
     * Sends the deletion confirmed in sendSongState's dialog; controller supplies the listener,
     * and sendSongState passes itself as controller.
     */
    fun confirmDeleteSong(
        dataManager: QuariDorDataManager,
        data: FriendKtvSongInfo,
        controller: KtvSoloSongListController,
        position: Int,
        dialog: DialogInterface,
        which: Int
    ) {
        val switches2 = SwordSwitches.switches2
        // Unlike the other guards, this one passes null as the proxy target.
        if (switches2 != null && (switches2[269].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    dataManager, data, controller, position, dialog, which
                ), null, 4556
            ).isSupported
        ) {
            return
        }
        // The dialog closes before the request is sent, so it disappears even if the request later
        // fails.
        dialog.dismiss()
        // The listener is held only weakly here, so the response is delivered only while
        // deleteSongListener is still referenced by the controller.
        QuariDorBusiness.deleteSong(
            dataManager.getShowId(),
            dataManager.getRoomId(),
            data.strMikeId,
            data.stSongInfo?.song_mid,
            data.strMikeSongId,
            dataManager.getGameInfo()?.strGameId,
            WeakReference(controller.deleteSongListener)
        )
        // The report is sent right after the request is issued, without waiting for the response.
        EvbeRoHub.instance.reporter.reportDeleteSong(data.stSongInfo?.song_mid.orEmpty(), position)
    }

    /**
     * Declared inner so onSuccess can call the enclosing controller's refreshSongList2; only
     * success is handled.
     */
    inner class DeleteSongListener : BusinessNormalListener<FriendKtvGameDelSongRsp, FriendKtvGameDelSongReq>() {
        override fun onSuccess(response: FriendKtvGameDelSongRsp, request: FriendKtvGameDelSongReq, from: String?) {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && (switches2[257].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(response, request, from),
                    this,
                    4458
                ).isSupported
            ) {
                return
            }
            LogUtil.i("BusinessNormalListener", "delSongListener onSuccess")
            // A successful delete reloads the list so the removed song disappears.
            refreshSongList2()
        }
    }
}
