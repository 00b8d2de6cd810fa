/*
 * Collects duet sync responses and sets the voice and accompaniment volumes through
 * PartyAudioService. Each response reads the "voice" and "music" entries of mapSingConfig and
 * converts them to floats. It sets both volumes in one call.
 */
package com.ralroza.party.chorus

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import kotlinx.coroutines.flow.FlowCollector
import net.NetResponse
import party.room.api.PartyAudioService
import zenriza.FriendKtvDuetStatusSyncRsp

// Applies the voice and accompaniment volumes from the duet sync response.
internal class VolumeCollector(
    private val accompanyResult: Int,
    private val strMajorMikeSongId: String?,
) : FlowCollector<NetResponse<*>> {
    override suspend fun emit(value: NetResponse<*>) {
        // This check runs on every emitted response, before any parsing, and the volumes are still
        // applied after the toast.
        if (accompanyResult != 1) {
            ToastUtils.showShortRes(R.string.party_room_chorus_switch_solo_apply_failed_content)
        }

        // The cast sits outside the try, so a response of another type throws out of emit to the
        // collecting coroutine.
        val mapSingConfig = (value.response as FriendKtvDuetStatusSyncRsp).mapSingConfig
        // A null map or a missing key falls back to "0", so a response with voice "0.8" and no
        // music entry sets 0.8f and 0f.
        val voiceVolume = mapSingConfig?.get("voice") ?: "0"
        val obbVolume = (value.response as FriendKtvDuetStatusSyncRsp).mapSingConfig?.get("music") ?: "0"
        LogUtil.d(
            "EvbeRoChorusServiceImpl",
            "syncJoinRoomChorus collectResult strMikeSongId:$strMajorMikeSongId " +
                " voiceVolume: $voiceVolume  obbVolume: $obbVolume",
        )
        // A non-numeric entry makes toFloat throw, and the catch then logs it and leaves both
        // volumes unchanged. A missing service also skips the call.
        try {
            val voiceVolumeValue = voiceVolume.toFloat()
            val obbVolumeValue = obbVolume.toFloat()
            QuariDorEventDispatcher.Companion.getService(PartyAudioService::class.java)?.setVoiceVolumes(voiceVolumeValue, obbVolumeValue)
        } catch (e: Exception) {
            LogUtil.i("EvbeRoChorusServiceImpl", "syncJoinRoomChorus update volume ex: $e")
        }
    }
}
