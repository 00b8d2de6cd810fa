/*
 * Handles the responses to an add-song request. Each successful response shows a toast, fetches
 * the song list again, may start playback and sends a read report. Every response, failed or not,
 * then goes to the optional callback and to logRspError.
 */
package com.ralroza.party.business.top.music.playlist

import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.belrinor.singpal.R
import kotlinx.coroutines.flow.Flow
import net.NetResponse

internal suspend fun SocialPlaylistServiceImpl.collectAddSongResult(
    flow: Flow<NetResponse<*>>,
    songMid: String,
    callback: ((code: Int, msg: String) -> Unit)?,
) {
    flow.collect {
        if (it.errorCode == 0) {
            ToastUtils.showShortRes(R.string.add_song_album_success_tip)
            // The matching check below runs only after the list request reports code 0.
            doGetSongListReq { code, _ ->
                if (code == 0) {
                    songListRsp?.let { rsp ->
                        val target = rsp.songListList?.find { item ->
                            item.songMid == songMid
                        }
                        // Start playing right away when the added song is the only one in the list.
                        if (target != null && songListRsp?.songListList?.size == 1) {
                            doPlaySongReq(songMid)
                        }
                    }
                }
            }

            ReportCore.newReadReportBuilder("SocialVodAndSongListDialog", 1169001003)
                .setStrValue(1, songMid)
                .transformReport(ReportInterceptor)
                .report()
        }
        // This runs for failures too, and a null errorMsg is passed on as an empty string.
        callback?.invoke(it.errorCode, it.errorMsg.orEmpty())
        logRspError(it)
    }
}
