/*
 * Keeps one room's shared music player in step with the server and with room IM pushes. Each
 * request method reads the room id from the dispatcher's player info, sends one room music player
 * call and hands the answer to a collector on the main thread through collectWith. Play info and
 * player settings, whether they come from answers or from command-147 IM messages, pass sequence
 * checks in applyPlaySongInfo and applyPlayerSetting before they are stored, posted to live data
 * and handed to SocialPlayerController. The IM observer is added in onViewCreated and removed in
 * onRelease, and both onRelease and onRoomReinitialize clear the held play info. For managers in a
 * CP-type room it also supplies the playlist menu entry that opens the song list dialog.
 */
package com.ralroza.party.business.top.music.playlist

import android.os.SystemClock
import android.view.View
import app.audio.PrefsUtil
import com.velrato.common_.room_music_player.RoomMusicPlayer
import com.velrato.interface_.room_music_player.RoomMusicPlayerOuterClass
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.entity.RoomObbSongData
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.DatingGameType
import com.tencent.ralroza.party.vod.PartySocialVodAndSongListDialog
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.lordaren.base.extension.getSimpleClassName
import com.lordaren.base.util.ToastUtils
import com.lordaren.micro.service.annotation.MicroService
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.lordaren.module.network.response.ResultException
import com.ralroza.party.base.AbsEvbeRoService
import quaridor.menu.MusicMenuItemView
import com.ralroza.party.business.top.more.PartyBottomMoreReporter
import com.ralroza.party.channel.im.RoomMessageObserver
import com.ralroza.party.life.CompareLiveData
import com.belrinor.singpal.R
import menu.MenuItem2
import roommessage.PkMessageBody
import net.NetResponse
import party.room.api.PartyMenuService
import party.room.api.EvbeRoService

@MicroService(preLoad = false, desc = "Social歌房播放列表")
internal class SocialPlaylistServiceImpl : AbsEvbeRoService(), SocialPlaylistService, RoomMessageObserver {

    /**
     * Latest song list answer. It is written only by applySongListRsp, which also posts it to
     * songListLiveData.
     */
    internal var songListRsp: RoomMusicPlayerOuterClass.GetSongListRsp? = null
    /**
     * Held player setting. Its sequence is the bar that applyPlayerSetting compares each incoming
     * setting against.
     */
    private var playerSetting: RoomMusicPlayer.PlayerSetting? = null

    /**
     * Both times use the SystemClock.elapsedRealtime base in milliseconds. applyPlaySongInfo sets
     * them together with playSongInfo, and getSongDuration reads them to move the stored seek
     * forward to the present.
     */
    private var sendElapsedTime: Long = 0
    private var receiveElapsedTime: Long = 0

    /**
     * Created on first use by showPlaylistDialog, reused after that, and dropped in onPageDestroy.
     */
    private var songListDialog: PartySocialVodAndSongListDialog? = null
    private val songListLiveData = CompareLiveData<RoomMusicPlayerOuterClass.GetSongListRsp>()

    private val playSongInfoLiveData = CompareLiveData<RoomMusicPlayer.PlaySongInfo>()
    /**
     * Current play info. It is null before any play info arrives and after a clear, which makes
     * oldSeq in applyPlaySongInfo equal -1.
     */
    private var playSongInfo: RoomMusicPlayer.PlaySongInfo? = null

    /**
     * 业务逻辑的播放控制方法
     */
    private val playerController = SocialPlayerController()

    /**
     * Gives a result only for the song currently held. Any other songMid, or no play info at all,
     * returns 0. The result is in whole seconds and rounds down.
     */
    override fun getSongDuration(songMid: String?): Long {
        val playSongInfo = playSongInfo
        if (playSongInfo != null && playSongInfo.song?.songMid == songMid) {
            val sendElapsedTime = sendElapsedTime
            val recvElapsedTime = receiveElapsedTime
            val currTime = SystemClock.elapsedRealtime()
            // netTime is how long ago the play info arrived. rttTime adds half of the gap between
            // send and receive as an estimate of one-way delay. A negative gap counts as zero.
            val netTime = currTime - recvElapsedTime
            val rttTime = (recvElapsedTime - sendElapsedTime).coerceAtLeast(0L) / 2
            // Worked example: seek 30 s, sent at 10000, received at 10200, now 15000. That gives
            // 30000 + 100 + 4800 = 34900 ms, which returns 34.
            val totalMs = playSongInfo.seek * 1000 + rttTime + netTime
            return totalMs / 1000
        }
        return 0
    }

    internal fun applyPlaySongInfo(
        newSong: RoomMusicPlayer.PlaySongInfo?,
        sendElapsedTime: Long = SystemClock.elapsedRealtime(),
        fromIm: Boolean = false,
        source: String? = null
    ) {
        // A missing sequence counts as -1, so the first play info after a clear passes the check
        // whenever its sequence is 0 or more.
        val newSeq = newSong?.sequence ?: -1
        val oldSeq = playSongInfo?.sequence ?: -1
        // Play info is dropped only when it is non-null, its sequence is not newer and its seek
        // matches the held one. Example: held seq 5 seek 30. New seq 5 seek 30 is dropped, new seq
        // 4 seek 40 is applied and new seq 6 seek 30 is applied. Null is never dropped, so a clear
        // always goes through.
        val needDrop = newSeq <= oldSeq && newSong?.seek == playSongInfo?.seek && newSong != null
        // 序号未更新且seek相同时丢弃
        if (!needDrop) {
            // The send time, the info and the receive time are stored before anything is posted,
            // so that getSongDuration sees one matching set. With the default sendElapsedTime both
            // times are nearly equal and the round trip comes out near zero.
            this.sendElapsedTime = sendElapsedTime
            this.playSongInfo = newSong
            receiveElapsedTime = SystemClock.elapsedRealtime()
            playSongInfoLiveData.postValue(playSongInfo)
            // The controller receives null as well. Only the log below is skipped for a clear.
            playerController.setPlaySongInfo(playSongInfo, fromIm)
            newSong ?: return
            val songName = newSong.song?.songName
            val rttTime = receiveElapsedTime - this.sendElapsedTime
            LogUtil.i(
                TAG,
                "applySongInfo($newSeq), source=$source, song=$songName, fromIm=$fromIm, rtt=${rttTime}"
            )
        } else {
            LogUtil.i(TAG, "drop applySongInfo, source=$source, newSeq=$newSeq, oldSeq=$oldSeq")
        }
    }

    internal fun applySongListRsp(songListRsp: RoomMusicPlayerOuterClass.GetSongListRsp) {
        this.songListRsp = songListRsp
        songListLiveData.postValue(this.songListRsp)
    }

    internal fun applyPlayerSetting(
        newSetting: RoomMusicPlayer.PlayerSetting,
        forceOverride: Boolean =
            false
    ) {
        // 序号过期且非强制覆盖时丢弃
        if (newSetting.sequence <= (playerSetting?.sequence ?: -1) && !forceOverride) {
            LogUtil.i(TAG, "drop playerSetting by outdated sequence.")
            return
        }
        playerSetting = newSetting
        playerController.setPlayerSetting(newSetting)
    }

    override fun containsSong(songMid: String?): Boolean {
        // Reads the posted live data value and not the songListRsp field, although
        // applySongListRsp sets both.
        val songListList = songListLiveData.value?.songListList
        val isEmpty = (songMid.isNullOrEmpty() || songListList.isNullOrEmpty())
        if (isEmpty) {
            return false
        }
        return songListList?.any { it.songMid == songMid } ?: false
    }

    override fun isReady(): Boolean {
        return playSongInfo?.playStatus == RoomMusicPlayer.PlayStatus.PLAY_STATUS_PLAYING
    }

    override fun isPlaying(): Boolean {
        return playerController.canResume
    }

    override fun isLooping(): Boolean {
        return playerController.pausePlay()
    }

    override fun reset() {
        playerController.resumePlay()
    }

    override fun getCurrentSong(): RoomMusicPlayer.SongItem? {
        return playSongInfo?.song
    }

    override fun getPlaySongInfoLive(): CompareLiveData<RoomMusicPlayer.PlaySongInfo> {
        return playSongInfoLiveData
    }

    override fun getSongCountLive(): CompareLiveData<Int> {
        return playerController.getProgressLiveData()
    }

    override fun setPlaybackSpeed(speed: Float) {
        playerController.setVolume(speed)
    }

    override fun setAutoPlayEnabled(enable: Boolean) {
        playerController.setUseOrigin(enable)
    }

    override fun refreshSongList() {
        playerController.stopPlay()
        val playSongInfo = playSongInfo ?: return
        doStopSongReq(playSongInfo.song.songMid)
    }

    override fun getSongListLive(): CompareLiveData<RoomMusicPlayerOuterClass.GetSongListRsp> {
        return songListLiveData
    }

    override fun getPlayerSetting(): RoomMusicPlayer.PlayerSetting? {
        return playerSetting
    }

    override fun getPlayStatusLive(): CompareLiveData<SocialPlayerController.SocialPlayStatus> {
        return playerController.getPlayStatusLiveData()
    }

    /**
     * 将Obb歌曲加入播放列表
     */
    override fun setObbSongData(roomObbSongData: RoomObbSongData) {
        doAddSongToPlaylistReq(roomObbSongData.strSongMid)
    }

    /**
     * 获取歌曲列表
     */
    override fun doGetSongListReq(callback: ((Int, String) -> Unit)?) {
        val dispatcher = QuariDorEventDispatcher.dispatcher
        // When no dispatcher, player info or room id is available, the inline let with return
        // leaves the method and no request is sent. The other request methods below behave the
        // same way.
        dispatcher?.playerInfo?.let { playerInfo ->
            val roomId = playerInfo.roomId ?: return
            val req = RoomMusicPlayerOuterClass.GetSongListReq.newBuilder()
                .setRoomId(roomId)
                .build()
            // A failure shows the server's message; the list collector applies each answer.
            NetClientHolder.getClient()
                .request("rte.interface.room_music_player.RoomMusicPlayer/GetSongList", req, true)
                .responseFlow(RoomMusicPlayerOuterClass.GetSongListRsp::class.java)
                .catchResult { showGetSongListError(it) }
                .collectWith { songListCollectBlock(it, this, callback) }
        }
    }

    /**
     * 添加歌曲
     */
    override fun doAddSongToPlaylistReq(songMid: String?, callback: ((Int, String) -> Unit)?) {
        val dispatcher = QuariDorEventDispatcher.dispatcher
        dispatcher?.playerInfo?.let { playerInfo ->
            val roomId = playerInfo.roomId ?: return
            // Only a manager can add a song. A blank room id or song id also stops the call before
            // a request is built.
            if (!playerInfo.isManager || roomId.isEmpty() || songMid.isNullOrEmpty()) {
                return
            }
            val req = RoomMusicPlayerOuterClass.AddSongToListReq.newBuilder()
                .setRoomId(roomId)
                .addSongmids(songMid)
                .build()
            NetClientHolder.getClient()
                .request("rte.interface.room_music_player.RoomMusicPlayer/AddSongToList", req, true)
                .responseFlow(RoomMusicPlayerOuterClass.AddSongToListRsp::class.java)
                .catchResult {
                    // Every failure shows a toast with the server message. The extra resource
                    // toast appears only when that message is empty and the code is 16403.
                    handleAddSongError(req, it)
                    if (it.errorMsg.isNullOrEmpty() && it.errorCode == 16403) {
                        ToastUtils.showShortRes(R.string.social_playlist_size_limit)
                    }
                }
                .collectWith { collectAddSongResult(it, songMid, callback) }
        }
    }

    /**
     * 删除列表中的歌
     */
    override fun doDeleteSongReq(songMid: String, callback: ((Int, String) -> Unit)?) {
        // Requests with an empty song id are rejected before the dispatcher is consulted. Play,
        // stop, report duration and set order apply the same check.
        if (songMid.isEmpty()) {
            LogUtil.i(TAG, "doDeleteSongReq cancel, songMid($songMid) invalid.")
            return
        }

        val dispatcher = QuariDorEventDispatcher.dispatcher
        dispatcher?.playerInfo?.let { playerInfo ->
            val roomId = playerInfo.roomId ?: return
            val req = RoomMusicPlayerOuterClass.DelSongFromListReq.newBuilder()
                .setRoomId(roomId)
                .addSongmids(songMid)
                .build()
            NetClientHolder.getClient()
                .request("rte.interface.room_music_player.RoomMusicPlayer/DelSongFromList", req, true)
                .responseFlow(RoomMusicPlayerOuterClass.DelSongFromListRsp::class.java)
                .catchResult { deleteSongErrorBlock(it) }
                .collectWith { deleteSongCollectBlock(it, callback) }
        }
    }

    /**
     * 清空歌曲列表
     */
    override fun doClearSongReq(callback: ((Int, String) -> Unit)?) {
        val dispatcher = QuariDorEventDispatcher.dispatcher
        dispatcher?.playerInfo?.let { playerInfo ->
            val roomId = playerInfo.roomId ?: return
            val req = RoomMusicPlayerOuterClass.CleanSongListReq.newBuilder()
                .setRoomId(roomId)
                .build()
            NetClientHolder.getClient()
                .request("rte.interface.room_music_player.RoomMusicPlayer/CleanSongList", req, true)
                .responseFlow(RoomMusicPlayerOuterClass.CleanSongListRsp::class.java)
                .catchResult { showClearSongError(it) }
                .collectWith { collectClearSongResult(it, callback) }
        }
    }

    /**
     * 播放歌曲
     */
    override fun doPlaySongReq(songMid: String, callback: ((Int, String) -> Unit)?) {
        if (songMid.isEmpty()) {
            LogUtil.i(TAG, "doPlaySongReq cancel, songMid($songMid) invalid.")
            return
        }

        val dispatcher = QuariDorEventDispatcher.dispatcher
        dispatcher?.playerInfo?.let { playerInfo ->
            val roomId = playerInfo.roomId ?: return
            val req = RoomMusicPlayerOuterClass.PlayReq.newBuilder()
                .setRoomId(roomId)
                .setSongMid(songMid)
                .build()
            // The elapsed-realtime stamp is taken just before sending. It is passed to the
            // collector with the service, and it is the same kind of value applyPlaySongInfo takes
            // as sendElapsedTime.
            val currTime = SystemClock.elapsedRealtime()
            NetClientHolder.getClient()
                .request("rte.interface.room_music_player.RoomMusicPlayer/Play", req, true)
                .responseFlow(RoomMusicPlayerOuterClass.PlayRsp::class.java)
                .catchResult { showPlaySongError(it) }
                .collectWith { collectPlaySongResult(it, this, currTime, callback, songMid) }
        }
    }

    /**
     * 停止歌曲
     */
    override fun doStopSongReq(songMid: String, callback: ((Int, String) -> Unit)?) {
        if (songMid.isEmpty()) {
            LogUtil.i(TAG, "doStopSongReq cancel, songMid($songMid) invalid.")
            return
        }

        val dispatcher = QuariDorEventDispatcher.dispatcher
        dispatcher?.playerInfo?.let { playerInfo ->
            val roomId = playerInfo.roomId ?: return
            val req = RoomMusicPlayerOuterClass.StopReq.newBuilder()
                .setRoomId(roomId)
                .setSongMid(songMid)
                .build()
            // Taken before sending for the same reason as in doPlaySongReq. It goes to the stop
            // collector together with the service and the song id.
            val currTime = SystemClock.elapsedRealtime()
            NetClientHolder.getClient()
                .request("rte.interface.room_music_player.RoomMusicPlayer/Stop", req, true)
                .responseFlow(RoomMusicPlayerOuterClass.StopRsp::class.java)
                .catchResult { stopSongErrorHandler(it) }
                .collectWith { it.stopSongCollect(callback, this, currTime, songMid) }
        }
    }

    /**
     * 上报歌曲播放时长
     */
    override fun doReportSongDurationReq(songMid: String, duration: Int, callback: ((Int, String) -> Unit)?) {
        if (songMid.isEmpty()) {
            LogUtil.i(TAG, "doReportSongDurationReq cancel, songMid($songMid) invalid.")
            return
        }
        LogUtil.i(TAG, "doReportSongDurationReq, songMid=$songMid, duration=$duration.")

        val dispatcher = QuariDorEventDispatcher.dispatcher
        dispatcher?.playerInfo?.let { playerInfo ->
            val roomId = playerInfo.roomId ?: return
            val req = RoomMusicPlayerOuterClass.ReportSongDurationReq.newBuilder()
                .setRoomId(roomId)
                .setSongMid(songMid)
                .setPlayInternal(duration)
                .build()
            NetClientHolder.getClient()
                .request("rte.interface.room_music_player.RoomMusicPlayer/ReportSongDuration", req, true)
                .responseFlow(RoomMusicPlayerOuterClass.ReportSongDurationRsp::class.java)
                .catchResult { showReportSongDurationError(it) }
                .collectWith { collectReportSongDurationResult(it, callback, duration) }
        }
    }

    /**
     * 歌曲排序
     */
    override fun doSetSongOrderReq(songMid: String, index: Int, callback: ((Int, String) -> Unit)?) {
        // Index 0 is accepted. Only a negative position or an empty song id cancels the call.
        if (songMid.isEmpty() || index < 0) {
            LogUtil.i(TAG, "doSetSongOrderReq cancel, songMid($songMid) or index($index) invalid.")
            return
        }

        val dispatcher = QuariDorEventDispatcher.dispatcher
        dispatcher?.playerInfo?.let { playerInfo ->
            val roomId = playerInfo.roomId ?: return
            val req = RoomMusicPlayerOuterClass.SetSongOrderReq.newBuilder()
                .setRoomId(roomId)
                .setPosition(index)
                .setSongMid(songMid)
                .build()
            NetClientHolder.getClient()
                .request("rte.interface.room_music_player.RoomMusicPlayer/SetSongOrder", req, true)
                .responseFlow(RoomMusicPlayerOuterClass.SetSongOrderRsp::class.java)
                .catchResult { setSongOrderErrorHandler(it) }
                .collectWith { it.setSongOrderCollect(callback, index) }
        }
    }

    /**
     * 获取播放器设置
     */
    override fun doGetPlayerInfoReq(callback: ((RoomMusicPlayer.PlayerSetting?) -> Unit)?) {
        val dispatcher = QuariDorEventDispatcher.dispatcher
        dispatcher?.playerInfo?.let { playerInfo ->
            val roomId = playerInfo.roomId ?: return
            val req = RoomMusicPlayerOuterClass.GetPlayerInfoReq.newBuilder()
                .setRoomId(roomId)
                .build()

            // Taken before the request goes out and passed to playerInfoCollectBlock along with
            // the service.
            val currentTime = SystemClock.elapsedRealtime()
            NetClientHolder.getClient()
                .request("rte.interface.room_music_player.RoomMusicPlayer/GetPlayerInfo", req, true)
                .responseFlow(RoomMusicPlayerOuterClass.GetPlayerInfoRsp::class.java)
                .catchResult { playerInfoErrorBlock(it) }
                // An older sequence than the one held is dropped; the callback gets the held
                // setting, which is the previous one if the answer was dropped as outdated.
                .collectWith { playerInfoCollectBlock(it, this, currentTime, callback) }
        }
    }

    /**
     * Merges one field of the given setting into the held one. When no setting is held, the given
     * setting is used whole. Field 1 copies loopType, 2 copies playType and 4 copies volume. Any
     * other value changes nothing, yet the result is still applied. Example: held volume 50, call
     * with field 4 and volume 80, and the held setting now has volume 80 while keeping its own
     * sequence.
     */
    internal fun updatePlayerSetting(
        field: Int,
        playerSetting: RoomMusicPlayer.PlayerSetting
    ) {
        val builder = this.playerSetting?.toBuilder()
            ?: playerSetting.toBuilder()
        when (field) {
            1 -> builder.setLoopType(playerSetting.loopType)
            2 -> builder.setPlayType(playerSetting.playType)
            4 -> builder.setVolume(playerSetting.volume)
        }
        // Forced, because the merged setting keeps the held sequence and would otherwise fail the
        // not-newer check.
        applyPlayerSetting(builder.build(), true)
    }

    /**
     * 更新播放器设置
     */
    override fun updatePlayerSetting(
        playerSetting: RoomMusicPlayer.PlayerSetting,
        setMask: RoomMusicPlayer.SetMask,
        callback: ((NetResponse<RoomMusicPlayerOuterClass.SetPlayerRsp>?) -> Unit)?
    ) {
        val dispatcher = QuariDorEventDispatcher.dispatcher
        dispatcher?.playerInfo?.let { playerInfo ->
            val roomId = playerInfo.roomId ?: return
            // The server gets the mask number and the full setting. The collector also receives
            // the request and the setting, so it can act on the fields that were sent.
            val req = RoomMusicPlayerOuterClass.SetPlayerReq.newBuilder()
                .setRoomId(roomId)
                .setSetMask(setMask.number)
                .setPlayerSetting(playerSetting)
                .build()
            NetClientHolder.getClient()
                .request("rte.interface.room_music_player.RoomMusicPlayer/SetPlayer", req, true)
                .responseFlow(RoomMusicPlayerOuterClass.SetPlayerRsp::class.java)
                .catchResult { onUpdatePlayerSettingError(it, callback) }
                .collectWith { it.updatePlayerSettingCollect(this, req, playerSetting, callback) }
        }
    }

    /** Collects a request's answers on the main thread through the collector block given. */
    private fun <T> Flow<T>.collectWith(block: suspend (Flow<T>) -> Unit) {
        // Every call starts its own coroutine in GlobalScope on the main dispatcher and returns at
        // once. Collection therefore runs on the main thread and is not tied to this service's
        // lifetime.
        GlobalScope.launch(Dispatchers.Main) { block(this@collectWith) }
    }

    private fun handleAddSongError(
        req: RoomMusicPlayerOuterClass.AddSongToListReq,
        it: ResultException
    ) {
        ToastUtils.showShort(it.errorMsg)
        LogUtil.d(TAG, "${req.getSimpleClassName()} " +
            "rsp error, code=${it.errorCode}, msg=${it.errorMsg}")
    }

    private fun handlePlaySongIm(
        pkMessageBody: PkMessageBody,
        immSource: String
    ) {
        var songInfo: RoomMusicPlayer.PlaySongInfo? = null
        // The play info arrives as protobuf bytes under the "PlaySongInfo" key. If the bytes are
        // missing, empty or fail to parse, songInfo stays null and the call below clears the held
        // play info.
        val bArray = pkMessageBody.mapBytes?.get("PlaySongInfo") as ByteArray?
        if (bArray?.isNotEmpty() == true) {
            try {
                songInfo = RoomMusicPlayer.PlaySongInfo.parseFrom(bArray)
            } catch (ex: Exception) {
                LogUtil.e(TAG, "PlaySongInfo parse failed!")
            }
        }
        val songName = songInfo?.song?.songName
        LogUtil.i(TAG, "song($songName) status: ${songInfo?.playStatus}")
        // The send time comes from EvbeRoService's message time and is -1 when that service is
        // absent. It feeds the round-trip part of getSongDuration.
        val sendTime =
            getService(EvbeRoService::class.java)?.messageElapsedTime ?: -1L
        // Marked as coming from IM, and the source text tells play and stop pushes apart in the
        // log.
        applyPlaySongInfo(songInfo, sendTime, true, immSource)
    }

    internal fun logRspError(response: NetResponse<*>) {
        // The name of the request struct's class, when there is one, identifies the call in the
        // log.
        val methodName = response.reqStruct?.getSimpleClassName()
        LogUtil.d(
            TAG,
            "$methodName rsp error, code=${response.errorCode}, msg=${response.errorMsg}"
        )
    }

    /**
     * 展示播放列表弹窗
     */
    private fun showPlaylistDialog(item: View) {
        // The dialog needs both a KtvBaseActivity and the data manager. Without either one,
        // nothing opens.
        val context = requireFragmentActivity() as KtvBaseActivity? ?: return
        val dataManager = dataManager ?: return
        if (songListDialog == null) {
            songListDialog = PartySocialVodAndSongListDialog(context, dataManager)
        }
        songListDialog?.show()
        // The cast holds because only getPlayerSession registers this method, and it does so on a
        // MusicMenuItemView.
        val menuItemView = item as MusicMenuItemView
        if (menuItemView.redPointVisibility) {
            // Sets the red-tip preference to false and then refreshes the view, so the red point
            // is read again from that stored value.
            PrefsUtil.getDefaultPrefs().edit().putBoolean("ktv_chat_bgm_menu_red_tip_v2", false)
                .apply()
            menuItemView.refreshRedPoint()
        }
        // The song list is fetched again each time the dialog opens. After that the menu closes
        // and the click is reported, with -1 used when the menu service or item id is missing.
        doGetSongListReq()
        getService(PartyMenuService::class.java)?.dismissMenu()

        val playlistItemId = getService(PartyMenuService::class.java)?.getMenuItemId(R.id.party_btn_playlist) ?: -1
        PartyBottomMoreReporter.reportButtonAction(playlistItemId, "BGM")

    }

    override fun getPlayerSession(): MenuItem2? {
        val dataManager = dataManager ?: return null
        // No menu entry is offered unless the game type is CP and the user can manage the room.
        if (dataManager.getGameType() != DatingGameType.CP ||
            !dataManager.canManageRoom()
        ) {
            return null
        }
        val context = requireFragmentActivity() ?: return null
        val btnContent = MusicMenuItemView(context, dataManager, 2)
        btnContent.setOnClickListener(::showPlaylistDialog)

        return MenuItem2(
            R.id.party_btn_playlist, btnContent, R.string.playlist_menu_text_bgm,
            R.drawable.social_room_playlist_bgm, null, false, true
        )
    }

    override fun onEnterGetRoomInfo() {
        super.onEnterGetRoomInfo()
        // A floating entry skips the player settings fetch that happens on a normal entry.
        if (isFloatEnter.not()) {
            doGetPlayerInfoReq()
        }
    }

    override fun onHandleIMMessage(roomSysMessage: PkMessageBody) {
        val msgType = roomSysMessage.subType
        val data = roomSysMessage.roomMsg
        // 只处理已注册的房间消息
        if (roomSysMessage.cmd != 147) {
            return
        }
        when (msgType) {
            // 列表变更
            1 -> {
                // 收到歌列表变更的IM之后, 拉获取歌列表的协议
                val reason = (
                    data.mapExt ?: mapOf()
                    )["SongListChange"]
                    ?.toIntOrNull() ?: "0"
                LogUtil.d(TAG, "received list change im, reason=$reason")
                // A list-change push carries no list. The full list is always fetched again, and a
                // clean reason also clears the held play info.
                doGetSongListReq()

                if (reason == RoomMusicPlayer.SongListChange.SONG_LIST_CHANGE_CLEAN.number) {
                    // 清空列表时需要处理播放状态
                    applyPlaySongInfo(null, source = "im list change")
                }
            }

            // 播放器设置变更
            2 -> {
                // The mask is read only for the log below. The setting itself goes through the
                // normal sequence check without force.
                val operateType = (
                    data.mapExt
                        ?: mapOf()
                    )["SetMask"]
                    ?.toIntOrNull()
                    ?: RoomMusicPlayer.SetMask.SET_MASK_INVALID

                // The setting arrives as protobuf bytes under "PlayerSetting". When they are
                // missing or fail to parse, the held setting stays as it was.
                val settingValue = roomSysMessage.mapBytes?.get("PlayerSetting") as ByteArray?
                if (settingValue != null && settingValue.isNotEmpty()) {
                    try {
                        val playerSetting = RoomMusicPlayer.PlayerSetting.parseFrom(settingValue)
                        playerSetting?.let { applyPlayerSetting(it) }
                    } catch (ex: Exception) {
                        LogUtil.e(TAG, "PlayerSetting parse failed!")
                    }
                }
                LogUtil.d(TAG, "received im ROOMMSG_TYPE_ROOM_MUSIC_PLAYER_PLAYER_SETTING, operateType=$operateType")
            }

            // 播放
            3 -> {
                handlePlaySongIm(roomSysMessage, "play im")
                // Logged after handling, so the name shown is that of the play info that was just
                // applied, or the one still held if the new one was dropped.
                LogUtil.d("SOCIAL_PLAY_FLOW", "received play im, song=${playSongInfo?.song?.songName}")
            }

            // 停止
            4 -> {
                LogUtil.d("SOCIAL_PLAY_FLOW", "received stop im.")
                handlePlaySongIm(roomSysMessage, "stop im")
            }
        }
    }

    /**
     * 页面销毁
     */
    override fun onPageDestroy() {
        super.onPageDestroy()
        // The next showPlaylistDialog builds a new dialog for the new page.
        songListDialog = null
    }

    /**
     * Service销毁
     */
    override fun onRelease() {
        super.onRelease()
        // The observer is removed first so that no IM can set play info again after the clear
        // below. The controller is released last, after it has received the null play info.
        getService(EvbeRoService::class.java)?.removeRoomMessageObserver(this)
        applyPlaySongInfo(null, source = "onRelease")
        playerController.release()
    }

    /**
     * 重新加入房间
     */
    override fun onRoomReinitialize() {
        super.onRoomReinitialize()
        // Clearing resets the held sequence to -1, so the first play info in the rejoined room is
        // accepted whatever sequence the room restarts from.
        applyPlaySongInfo(null, source = "onRoomReinitialize")
    }

    /**
     * 新窗体创建完成
     */
    override fun onViewCreated(isFloatEnter: Boolean) {
        super.onViewCreated(isFloatEnter)
        // 注册房间消息监听
        getService(EvbeRoService::class.java)?.addRoomMessageObserver(
            this,
            147
        )
    }

    companion object {
        /**
         * Log tag shared by every log call in this service except the play-flow logs in
         * onHandleIMMessage.
         */
        private const val TAG = "SocialVodAndSongListDialog"
    }
}
