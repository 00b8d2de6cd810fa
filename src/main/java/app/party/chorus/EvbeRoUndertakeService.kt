/*
 * Runs room chorus and listen-song actions when the room's game-info accessor emits, steering by
 * an integer code parsed from the entry parameter's introUrl. A code of 101 checks whether a song
 * is still playing, 110 tries to join a duet chorus, and 301 or 302 go to a song-state handler
 * whose body is empty. The results are posted into the room chat as system notices through
 * sendSystemNotice. Once the join-chorus or listen-song handler is past its early returns, it
 * calls resetSongState, which clears the entry fields so that later emissions stop at the introUrl
 * parse, and then registers the observer again. The observer is first registered in onViewCreated
 * on a non-recreated view and is removed in onPageDestroy.
 */
package app.party.chorus

import androidx.lifecycle.Observer
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.TextMeasureUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.utils.TextUtil
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.data.RoomGameInfoAccessor
import com.belrinor.singpal.R
import party.room.api.PartyChatService
import party.room.api.PartyChorusService
import party.room.api.RoomFloatService
import roommessage.PkMessageBody
import party.room.message.QuariDorMessageUtil
import ralvibex.RoomUserInfo

@MicroService(preLoad = false)
class EvbeRoUndertakeService: AbsEvbeRoService(), RoomFloatService {

    companion object {
        private const val TAG = "EvbeRoUndertakeService"
    }

    /**
     * Each emission re-reads the entry parameters rather than the emitted value. A null or
     * non-numeric introUrl, or any unlisted code, does nothing, and lyricUrl is passed as both
     * arguments.
     */
    private val accessorObserver = Observer<RoomGameInfoAccessor> {
        val dataManager = dataManager ?: return@Observer
        val enterParam = dataManager.getEnterParam() ?: return@Observer
        val muauGameId = enterParam.introUrl?.toIntOrNull() ?: return@Observer
        when (muauGameId) {
            101 -> {
                listenSong(enterParam.lyricUrl, enterParam.lyricUrl)
            }

            110 -> {
                doJoinChorus2(enterParam.lyricUrl, enterParam.lyricUrl)
            }

            301, 302 -> {
                onSongStateChanged(enterParam.shareText)
            }
        }
    }

    /**
     * mikeUserIds is only used as the song name in notices and logs, while mikeName is matched
     * against the mike song ids. The early returns before resetSongState leave the entry
     * parameters uncleared.
     */
    fun doJoinChorus2(mikeUserIds: String?, mikeName: String?) {
        val chorusService = getService(PartyChorusService::class.java) ?: return
        val dataManager = this.dataManager ?: return
        val gameAccessor = dataManager.getGameInfoAccessor() ?: return

        val mikeUserInfos = dataManager.getDuetSingMikeInfos()
        val majorMikeInfo = mikeUserInfos?.first
        val duetMikeInfo = mikeUserInfos?.second

        if (mikeUserIds.isNullOrEmpty() || mikeName.isNullOrEmpty()) {
            LogUtil.i(TAG, "doJoinChorus failed, songName=${mikeUserIds}, mikeSongId=${mikeName}")
            return
        }

        // isSongEnd needs state 3, duet flag 1, a matching mike song id and a known major singer.
        // isSongStart accepts any state of 1 or more with the same duet and id test, so state 3
        // satisfies both.
        val isSongEnd = (gameAccessor.uSongState == 3L)
                && gameAccessor.isDuet() == 1 && gameAccessor.strMikeSongId == mikeName
                && majorMikeInfo != null
        val isSongStart = gameAccessor.uSongState >= 1L
                && gameAccessor.isDuet() == 1 && gameAccessor.strMikeSongId == mikeName
        val currentMikeSongId = gameAccessor.strSongMid

        //点歌状态
        val roomSongSelectedListObserver = dataManager.roomMikeSingViewModel?.roomSongSelectedListObserver
        val rsp = roomSongSelectedListObserver?.value
        val songInfoList = rsp?.vecSongList;
        // This is the first queued duet entry with this mike song id. It is null when the
        // observer, the response or the list is absent.
        val songInfo = songInfoList?.find {
            it.iIsDuet == 1 && it.strMikeSongId == mikeName
        }
        when {
            isSongEnd && (!currentMikeSongId.isNullOrEmpty()) && majorMikeInfo != null -> {
                chorusService.applyJoinRoomChorus(mikeName, mikeName, -1, majorMikeInfo.uUid)
                LogUtil.i(TAG, "doJoinChorus(matching) succeed, songName=${mikeUserIds}.")
            }

            songInfo == null -> {
                if (isSongStart && majorMikeInfo != null && duetMikeInfo != null) {
                    // Both nicknames are cut to a short width using the shared measure paint's
                    // text size, and the paint is reset only after both have been measured.
                    val majorName = TextUtil.ellipsize(majorMikeInfo.strNick, TextMeasureUtil.getShortWidth(), QuariDorMessageUtil.measurePaint.textSize)
                    val duetName = TextUtil.ellipsize(duetMikeInfo.strNick, TextMeasureUtil.getShortWidth(), QuariDorMessageUtil.measurePaint.textSize)
                    QuariDorMessageUtil.resetMeasurePaint()
                    val systemNotice = GlobalRuntime.getResources().getString(R.string.party_chorus_matched_success, majorName, duetName, mikeUserIds)
                    sendSystemNotice(systemNotice)
                } else if (isSongEnd || isSongStart) {
                    LogUtil.e(
                        TAG,
                        "doJoinChorus failed, mikeSongId=${mikeName}, songName=${mikeUserIds}, currentMikeSongId=${gameAccessor.strSongMid}, " +
                                "major=${majorMikeInfo?.uUid}, duetUser=${duetMikeInfo?.uUid}, songState=${gameAccessor}.uSongState"
                    )
                } else {
                    val songName = mikeUserIds
                    val systemNotice = GlobalRuntime.getResources().getString(
                        R.string.system_notice_chorus_end,
                        songName
                    )
                    sendSystemNotice(systemNotice)
                }
            }
            else -> {
                chorusService.applyJoinRoomChorus(mikeName, mikeName, -1, songInfo.uUid)
                LogUtil.i(TAG, "doJoinChorus(inQueue) succeed, songName=${mikeUserIds}.")
            }
        }
        // Reached on every path past the early returns, so the entry parameters are cleared after
        // each handled attempt.
        resetSongState()
    }

    fun onSongStateChanged(songState: String?) {}

    fun listenSong(mikeUserId: String?, songMid: String?) {
        if (mikeUserId == null) return
        if (songMid == null) return
        val dataManager = dataManager ?: return
        val gameAccessor: RoomGameInfoAccessor = dataManager.getGameInfoAccessor() ?: return
        // State 0 means nothing is playing. songFinish is true unless a song is playing and its
        // strSongMid equals songMid, for example state 2 with equal mids gives success and no
        // notice, while state 0 posts the finish notice.
        val songPlaying = gameAccessor.uSongState != 0L
        val songEquals = gameAccessor.strSongMid == songMid
        // 播放的歌曲和听的歌曲并且Id相同 并且在播放的状态
        val songFinish = !(songPlaying && songEquals)
        LogUtil.i(TAG, "listenSong《$mikeUserId》(${songMid})${if (songFinish) "failed" else "succeed"}, currentSongId=${gameAccessor.strSongMid}")
        if (songFinish) {
            val finishFormat = GlobalRuntime.getResources().getString(R.string.party_live_song_finish)
            val notice = String.format(finishFormat, mikeUserId)
            sendSystemNotice(notice)
        }
        resetSongState()
    }

    fun resetSongState() {
        // Clearing introUrl makes the observer's toIntOrNull parse fail, so later emissions cannot
        // repeat the action.
        val enterParam = dataManager?.getEnterParam() ?: return
        enterParam.run {
           this.introUrl = null
           this.lyricUrl = null
           this.tag = ""
           this.shareText = null
        }
        dataManager?.getGameInfoAccessor()?.observeForever(accessorObserver)
    }

    fun sendSystemNotice(message: String?) {
        val info = RoomUserInfo()
        // The notice is sent as a fixed system uid with the localized system-notice nickname, and
        // lRight has only bit 8 set, which is 256.
        info.uid = 1000000L
        info.nick = GlobalRuntime.getContext().getString(R.string.live_system_notice)
        info.lRight = 1L shl 8
        val list = ArrayList<PkMessageBody>()
        val body = PkMessageBody()
        body.message.actUser = (info)
        body.message.type = (7)
        // Message type 7 is used, and a null message is sent as empty text.
        body.message.text = (message ?: "")
        list.add(body)

        val chatService = QuariDorEventDispatcher.getService(PartyChatService::class.java)
        // If no chat service is returned, the notice is dropped without any log.
        chatService?.addChatMessage(list)
    }

    override fun onPageDestroy() {
        super.onPageDestroy()
        dataManager?.getGameInfoAccessor()?.removeObserver(accessorObserver)
    }

    override fun onViewCreated(recreate: Boolean) {
        super.onViewCreated(recreate)
        // Registration happens only when the view is not being recreated.
        if(!recreate) {
            dataManager?.getGameInfoAccessor()?.observeForever(accessorObserver)
        }
    }
}
