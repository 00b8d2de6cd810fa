/*
 * A view model for a karaoke song-request room. It answers quota and "has this user already
 * picked" questions from the shared song list held in roomSongSelectedListObserver. It also sends
 * add, delete, state-change, play and list-fetch requests to the server. Each request method first
 * reads room info from dataManager, builds and logs a request, wraps the network call in a flow
 * with an error handler, and collects that flow on the IO dispatcher in GlobalScope. The stop
 * method is a thin layer over the state-change method. The getters and checks only see the value
 * last set on the live data, and fall back to defaults before one exists.
 */
package com.ralroza.party.viewmodel

import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.ralroza.party.base.MicroRoomViewModel
import com.ralroza.party.life.CompareLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import party.ktv.game.toStringOprSongReq
import party.ktv.game.toStringPlaySongReq
import zenriza.FriendKtvGameAddSongReq
import zenriza.FriendKtvGameAddSongRsp
import zenriza.FriendKtvGameDelSongReq
import zenriza.FriendKtvGameDelSongRsp
import zenriza.FriendKtvGameGetSonglistReq
import zenriza.FriendKtvGameGetSonglistRsp
import zenriza.FriendKtvGameOprSongReq
import zenriza.FriendKtvGameOprSongRsp
import zenriza.FriendKtvGamePlaySongReq
import zenriza.FriendKtvGamePlaySongRsp
import zenriza.FriendKtvSongInfo
import zenriza.SoloktvGameInfo

open class RoomMikeSingViewModel : MicroRoomViewModel() {
    companion object{
        const val TAG = "RoomMikeSingViewModel"
    }
    /**
     * Personal quota. Null is returned as 5 as well, so before any list is set the quota is 5; for
     * example a limit of 0 gives 5 and a limit of 3 gives 3.
     */
    val maxVodCount: Long
        get() {
            val value = roomSongSelectedListObserver.value
            val long = value?.uPersonalSongLimit  // 个人点歌限制，小于1时按5处理
            return if (long == null || long < 1)  5 else long
        }

    /**
     * Counts every entry in the room from all users, not just the current one, and gives 0 while
     * no list has been set.
     */
    val roomHasAddedCount: Int
        get() {
            val value = roomSongSelectedListObserver.value
            val vecSongList = value?.vecSongList
            return vecSongList?.size ?: 0
        }

    /**
     * 点歌房歌曲总数限制
     */
    val roomMaxSongCount: Long
        get() {
            val value = roomSongSelectedListObserver.value
            // Falls back to 40 when no list has been set or the list carries no total limit.
            return value?.uAllSongLimit ?: 40
        }
    /*
     *  返回当前麦id对应的播放列表
     */
    val mySongListLiveData: CompareLiveData<FriendKtvGameGetSonglistRsp> by lazy { CompareLiveData() }

    /**
     * Shared source for every getter and selection check above and below; they read its current
     * value synchronously, so results change as soon as a new list is set.
     */
    val roomSongSelectedListObserver: CompareLiveData<FriendKtvGameGetSonglistRsp> by lazy { CompareLiveData() }

    /**
     * Maps each song mid the current user has queued to whether that entry is a duet (iIsDuet ==
     * 1). Entries with a null mid are skipped, and if one mid is queued twice, the later entry's
     * duet flag wins. Gives an empty map when there is no list.
     */
    fun hasSelectSongMidAndType(): Map<String, Boolean> {
        val temp = HashMap<String,Boolean>()
        val uid = AccountFacade.currentUid
        val value = roomSongSelectedListObserver.value
        val filter = value?.vecSongList?.filter { it.uUid == uid } ?: return emptyMap()
        filter.forEach {
            val mid = it.stSongInfo.song_mid ?: return@forEach
            temp[mid] = it.iIsDuet == 1
        }
        return temp
    }

    /**
     * Number of entries owned by the current user; 0 when there is no list or no song list inside
     * it.
     */
    fun hasSelectSongCount(): Int {
        val uid = AccountFacade.currentUid
        val value = roomSongSelectedListObserver.value
        return value?.vecSongList?.let { list ->
            list.filter { it.uUid==uid }.size
        } ?: 0
    }

    /**
     * True when targetUid owns at least one entry; false when the list or its songs are absent.
     */
    fun hasSelectSongAlready(targetUid: Long = AccountFacade.currentUid) : Boolean {
        val value = roomSongSelectedListObserver.value
        val any = value?.vecSongList?.let { list ->
            list.filter { it.uUid == targetUid }.firstOrNull()
        }
        return any!=null
    }

    /**
     * Same owner filter as above, then a match on song mid. A null songMid matches an entry whose
     * song_mid is also null. It is false whenever the list or vecSongList is null.
     */
    fun hasSelectSongAlready(songMid: String?,targetUid: Long = AccountFacade.currentUid) : Boolean{
        val value = roomSongSelectedListObserver.value
        val songs = value?.let {
            if (it.vecSongList!=null){
                val filter = ArrayList<FriendKtvSongInfo>()
                it.vecSongList.forEach {
                    if (it.uUid == targetUid) {
                        filter.add(it)
                    }
                }
                filter
            }else null
        }
        val any = songs?.find { it.stSongInfo.song_mid==songMid }

        return any!=null
    }

    /**
     * 发起点歌
     * @param strSongMid String?    歌曲的id @SongInfo.song_mid
     * @param strMikeId String?     点唱目标麦的id
     * @param iIsDuet Boolean       点唱的歌曲是不是合唱
     * @param iIsAirborne Boolean   点唱的是不是空降歌曲
     * @param onSuccess ((FriendKtvGameAddSongRsp) -> Unit)?
     * @param onFailure ((Int, String) -> Unit)?
     */
    fun roomSingRequestAddSong(
        strSongMid: String? = null,
        strMikeId: String? = null,
        iIsDuet: Boolean = false,
        iIsAirborne: Boolean = false,
        onSuccess: ((FriendKtvGameAddSongRsp) -> Unit)? = null,
        onFailure: ((Int, String) -> Unit)? = null
    ) {
        // Without room info, onFailure fires at once on the caller's thread with code -1 and no
        // request is sent.
        val roomInfo = dataManager?.getRoomInfo()
        if(roomInfo==null){
            LogUtil.e(TAG,"roomSingRequestAddSong ignore roomInfo is null")
            onFailure?.invoke(-1,"roomInfo is null")
        }else{
            val req = FriendKtvGameAddSongReq()
            req.strRoomId=roomInfo.strRoomId
            req.strShowId=roomInfo.strShowId
            req.strSongMid = strSongMid
            // The server takes these flags as integers, so true becomes 1 and false becomes 0.
            req.iIsDuet = if(iIsDuet) 1 else 0
            req.iIsAirborne =  if(iIsAirborne) 1 else 0
            req.strMikeId = strMikeId
            // Left null when dataManager has no game info; the request is still sent.
            req.strGameId =  dataManager?.getGameInfo()?.strGameId
            LogUtil.d(TAG,"roomSingRequestAddSong ==> strRoomId:${req.strRoomId} strShowId:${req.strShowId} strMikeId:${req.strMikeId} strSongMid:${req.strSongMid} " +
                "iIsDuet:${req.iIsDuet} iIsAirborne:${req.iIsAirborne} strGameId:${req.strGameId} ")
            val flow = NetClientHolder.client.request("friend_ktv.add_song",req)
                .toFlow(FriendKtvGameAddSongRsp::class.java)
                .catchResult { catchAddSongResult(it, onFailure) }
            // GlobalScope ties the request to no lifecycle, so it keeps running after this view
            // model is cleared. The wrapper casts the untyped response back to
            // FriendKtvGameAddSongRsp before calling onSuccess.
            GlobalScope.launch(Dispatchers.IO) {
                flow.collectAddSong(onSuccess?.let { cb -> { rsp: Any -> cb(rsp as FriendKtvGameAddSongRsp) } })
            }
        }
    }

    /**
     * 发起删歌
     * @param info SoloktvGameInfo?  根据该参数中的strSongMid和strMikeSongId字段删除指定歌曲
     * @param strMikeId String?        目标麦id
     * @param strReason String              删歌原因，仅用于打印log
     */
    fun roomSingRequestDeleteSong(
        info: SoloktvGameInfo?,
        strMikeId: String?,
        strReason: String,
        onSuccess: ((FriendKtvGameDelSongRsp) -> Unit)? = null,
        onFailure: ((Int, String) -> Unit)? = null
    ) {
        val roomInfo = dataManager?.getRoomInfo()
        if(roomInfo==null){
            LogUtil.e(TAG,"roomSingRequestDeleteSong ignore roomInfo is null")
            onFailure?.invoke(-1,"roomInfo is null")
        }else{
            // Which song to remove comes only from info. A null info sends both the mid and the
            // mike song id as null.
            val req = FriendKtvGameDelSongReq()
            req.strRoomId = roomInfo.strRoomId
            req.strShowId = roomInfo.strShowId
            req.strMikeId = strMikeId
            req.strSongMid = info?.strSongMid
            req.strMikeSongId = info?.strMikeSongId
            req.strGameId =  dataManager?.getGameInfo()?.strGameId
            LogUtil.d(TAG,"roomSingRequestDeleteSong ==> strReason:$strReason strRoomId:${req.strRoomId} strShowId:${req.strShowId} strMikeId:${req.strMikeId} " +
                "strSongMid:${req.strSongMid} strMikeSongId:${req.strMikeSongId} strGameId:${req.strGameId} ")
            val flow = NetClientHolder.client.request("friend_ktv.del_song",req)
                .toFlow(FriendKtvGameDelSongRsp::class.java)
                .catchResult { catchDeleteSongResult(it, onFailure) }
            GlobalScope.launch(Dispatchers.IO) {
                flow.collectDeleteSong(onSuccess?.let { cb -> { rsp: Any -> cb(rsp as FriendKtvGameDelSongRsp) } })
            }
        }
    }

    /**
     * 操作歌曲的状态 更新到服务器
     * @param req FriendKtvGameOprSongReq        操作的状态信息
     * @param onSuccess ((FriendKtvGameOprSongRsp) -> Unit)?
     * @param onFailure ((Int, String) -> Unit)?
     */
    fun roomSingRequestOperateSongState(
        req:FriendKtvGameOprSongReq,
        onSuccess: ((FriendKtvGameOprSongRsp) -> Unit)? = null,
        onFailure: ((Int, String) -> Unit)? = null
    ) {
        // The room check is repeated here because roomSingRequestStopSong calls into this method.
        val roomInfo = dataManager?.getRoomInfo()
        if(roomInfo==null){
            LogUtil.e(TAG,"roomSingRequestOperateSongState ignore roomInfo is null")
            onFailure?.invoke(-1,"roomInfo is null")
        }else{
            // Only blank fields are filled, so ids set by the caller are kept and only missing
            // ones come from the current room and game.
            if(req.strRoomId.isNullOrEmpty()){
                req.strRoomId = roomInfo.strRoomId
            }
            if(req.strShowId.isNullOrEmpty()){
                req.strShowId = roomInfo.strShowId
            }
            if(req.strGameId.isNullOrEmpty()){
                req.strGameId = dataManager?.getGameInfo()?.strGameId
            }
            LogUtil.d(TAG,"roomSingRequestOperateSongState ==> uSongState:${toStringOprSongReq(req)}")
            // Validation runs after the fill-in. strMikeSongId is never filled, so it must come
            // from the caller; for example, a stop request with a null id fails with -1 "param
            // error" and sends nothing.
            if(req.strRoomId.isNullOrEmpty() || req.strShowId.isNullOrEmpty() || req.strMikeSongId.isNullOrEmpty()){
                LogUtil.e(TAG,"roomSingRequestOperateSongState ignore param error")
                onFailure?.invoke(-1,"param error")
            }else{
                val flow = NetClientHolder.client.request("friend_ktv.oprsong",req)
                    .toFlow(FriendKtvGameOprSongRsp::class.java)
                    .catchResult { catchOperateSongStateResult(it, onFailure) }
                GlobalScope.launch(Dispatchers.IO) {
                    flow.collectOperateSongState(onSuccess?.let { cb -> { rsp: Any -> cb(rsp as FriendKtvGameOprSongRsp) } })
                }
            }
        }
    }

    /**
     * 发起指定麦位开始唱歌
     * @param strMikeId String?         点唱目标麦的id
     * @param strMikeSongId String?     歌曲在服务器的的标记id @FriendKtvSongInfo.strMikeSongId
     * @param strReason String?         开始唱歌的原因，仅用于打印log
     * @param onSuccess ((FriendKtvGamePlaySongRsp) -> Unit)?
     * @param onFailure ((Int, String) -> Unit)?
     */
    fun roomSingRequestPlaySong(
        strMikeId: String? ,
        strMikeSongId: String?,
        strReason:String?,
        onSuccess: ((FriendKtvGamePlaySongRsp) -> Unit)? = null,
        onFailure: ((Int, String) -> Unit)? = null,
    ) {
        val roomInfo = dataManager?.getRoomInfo()
        if(roomInfo==null){
            LogUtil.e(TAG,"roomSingRequestStopSong ignore roomInfo is null")
            onFailure?.invoke(-1,"roomInfo is null")
        }else{
            // The mike and song ids are passed through as given, without the blank-id check used
            // for state changes.
            val req = FriendKtvGamePlaySongReq()
            req.strRoomId = roomInfo.strRoomId
            req.strShowId = roomInfo.strShowId
            req.strMikeId = strMikeId
            req.strMikeSongId = strMikeSongId
            req.strGameId =  dataManager?.getGameInfo()?.strGameId
            LogUtil.d(TAG,"roomSingRequestPlaySong ==> strReason:$strReason playSongReq:${toStringPlaySongReq(req)}")
            val flow = NetClientHolder.client.request("friend_ktv.play_song",req)
                .toFlow(FriendKtvGamePlaySongRsp::class.java)
                .catchResult(RoomSingRequestPlaySongErrorHandler(onFailure))
            GlobalScope.launch(Dispatchers.IO) {
                flow.collectPlaySong(onSuccess?.let { cb -> { rsp: Any -> cb(rsp as FriendKtvGamePlaySongRsp) } })
            }
        }
    }

    /**
     * 发起切歌
     * @param strMikeSongId String?     歌曲在服务器的的标记id @FriendKtvSongInfo.strMikeSongId
     * @param stopReason String          切歌原因
     * @param onSuccess ((FriendKtvGameOprSongRsp) -> Unit)?
     * @param onFailure ((Int, String) -> Unit)?
     */
    fun roomSingRequestStopSong(
        strMikeSongId: String?,
        stopReason:String,
        onSuccess:((FriendKtvGameOprSongRsp) -> Unit)? = null,
        onFailure: ((Int, String) -> Unit)? = null
    ) {
        val roomInfo = dataManager?.getRoomInfo()
        if(roomInfo==null){
            LogUtil.e(TAG,"roomSingRequestStopSong ignore roomInfo is null")
            onFailure?.invoke(-1,"roomInfo is null")
        }else{
                // The target mike is the one dataManager reports as singing, not one chosen by the
                // caller. The song mid comes from dataManager too, and state 5 is what marks this
                // request as a stop.
                val singingId = dataManager?.getSingMikeId()
                val opSongReq = FriendKtvGameOprSongReq()
                opSongReq.uState = 5L
                opSongReq.strMikeId = singingId
                opSongReq.strMikeSongId = strMikeSongId
                opSongReq.strMid = dataManager?.getSongMid()
                opSongReq.strReason = stopReason
                // Room, show and game ids are left blank on purpose so the state-change method
                // fills them from the current room.
                roomSingRequestOperateSongState(opSongReq,onSuccess,onFailure)
        }
    }

    /**
     * 拉取当前麦上的歌单(同步麦位歌曲的时候用)
     * @param reason String
     * @param onSuccess ((FriendKtvGameGetSonglistRsp) -> Unit)?
     * @param onFailure ((Int, String) -> Unit)?
     */
    fun roomSingSyncMySongList(
        reason:String ="",
        onSuccess:((FriendKtvGameGetSonglistRsp) -> Unit)? = null,
        onFailure: ((Int, String) -> Unit)? = null
    ) {
        val roomInfo = dataManager?.getRoomInfo()
        // With no room info, this fetch and the full-list fetch below return quietly, and neither
        // callback fires.
        if(roomInfo!=null){
            val req = FriendKtvGameGetSonglistReq(roomInfo.strShowId)
            // Setting uMask to 1 is the only difference from the full-list request in
            // roomSingSyncSongList.
            req.uMask = 1
            LogUtil.e(TAG, "roomSingSyncMimeSongList reason: $reason ==> strShowId:${roomInfo.strShowId}")
            val flow = NetClientHolder.client.request("friend_ktv.get_song_list",req)
                .toFlow(FriendKtvGameGetSonglistRsp::class.java)
                .catchResult(RoomSingSyncMySongListErrorHandler(onFailure))
            GlobalScope.launch(Dispatchers.IO) {
                // The flow and onSuccess are handed to collectMySongListResult rather than to an
                // extension on the flow as in the other requests.
                collectMySongListResult(flow, onSuccess)
            }
        }
    }

    /**
     * 拉取全部点歌列表
     * @param onSuccess ((FriendKtvGameGetSonglistRsp) -> Unit)?
     * @param onFailure ((Int, String) -> Unit)?
     */
    fun roomSingSyncSongList(
        onSuccess:((FriendKtvGameGetSonglistRsp) -> Unit)? = null,
        onFailure: ((Int, String) -> Unit)? = null
    ) {
        val roomInfo = dataManager?.getRoomInfo()
        if(roomInfo!=null){
            // Built from the show id alone with no mask set, which gives the room-wide list rather
            // than the mike-scoped one.
            val req = FriendKtvGameGetSonglistReq(roomInfo.strShowId)
            LogUtil.e(TAG, "roomSingSyncSongList ==> strShowId:${roomInfo.strShowId}")
            val flow = NetClientHolder.client.request("friend_ktv.get_song_list",req)
                .toFlow(FriendKtvGameGetSonglistRsp::class.java)
                .catchResult(RoomSingSyncSongListErrorHandler(onFailure))
            GlobalScope.launch(Dispatchers.IO) {
                collectSongListResult(flow, onSuccess)
            }
        }
    }
}
