/*
 * Keeps a room's background music setting in step between local state and the server.
 * resetAtmosphere first clears the stored song through updateBgSetting(null), then, for the room
 * owner only, sends a request with bgm id 0 and mask 1, and the shared listener logs success.
 * updateBgSetting stores a new song mid and pauses playback only when that mid differs from the
 * stored one. Each method first tests one bit of SwordSwitches.switches5 and returns early when
 * SwordProxy reports the call as supported.
 */
package com.ralroza.party.business.top.music

import app.privorix.QuariDorBusiness
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import app.business.listener.BusinessNormalListener
import zenriza.AtmosphereSetReq
import zenriza.AtmosphereSetRsp
import zenriza.FriendKtvRoomAtmosphereInfo
import party.room.api.KaraokeSongService
import java.lang.ref.WeakReference

class EvbeRoBgMusicController {
    /**
     * Held as a field so that the WeakReference handed to setAtmosphere points at a listener that
     * stays reachable while this controller lives.
     */
    val cancelListener: CancelBgmListener = CancelBgmListener()

    class CancelBgmListener : BusinessNormalListener<AtmosphereSetRsp, AtmosphereSetReq>() {
        // Success is only logged. No local state changes here, because updateBgSetting already
        // cleared it before the request was sent.
        override fun onSuccess(response: AtmosphereSetRsp, request: AtmosphereSetReq, message: String?) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[1].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(response, request, message), this, 9610).isSupported
            ) {
                return
            }
            LogUtil.d("BusinessNormalListener", "cancel bmg succeed.")
        }
    }

    fun resetAtmosphere() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[3].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9625).isSupported
        ) {
            return
        }
        val dispatcher = QuariDorEventDispatcher.getInstance()
        if (dispatcher != null) {
            val manager: QuariDorDataManager? = dispatcher.getDataManager()
            if (manager != null) {
                // This runs for every user, owner or not, so the local song is cleared even when
                // no server request follows.
                updateBgSetting(null)
                // Only the room owner clears the background music on the server
                if (manager.isOwner()) {
                    val task = AtmosphereSetReq(manager.roomId, manager.showId)
                    task.uBgmId = 0L
                    task.uAtmosphereMask = 1L
                    QuariDorBusiness.setAtmosphere(task, WeakReference(cancelListener))
                }
            }
        }
    }

    fun updateBgSetting(songName: String?) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[2].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(songName, this, 9621).isSupported
        ) {
            return
        }
        LogUtil.d("EvbeRoBgMusicController", "updateBgSetting songName:" + songName)
        val dispatcher = QuariDorEventDispatcher.getInstance()
        val manager: QuariDorDataManager? = dispatcher?.getDataManager()
        if (manager != null) {
            val atmosphereInfo: FriendKtvRoomAtmosphereInfo? = manager.atmosphereInfo
            // If atmosphereInfo is null and songName is null, the safe call gives null == null and
            // nothing changes. A stored "a" with songName null differs, so the mid becomes null
            // and the song is paused.
            if (atmosphereInfo?.strPriviNixMid != songName) {
                manager.setPriviNixMid(songName)
                val infoService = QuariDorEventDispatcher.getService(KaraokeSongService::class.java)
                infoService?.pauseSong()
            }
        }
    }

    companion object {
    }
}
