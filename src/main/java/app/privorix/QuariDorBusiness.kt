/*
 * Builds room request structs from call arguments and hands each to a network sender under a fixed
 * command string, so that any reply reaches the listener the caller passes in. Most calls live in
 * the companion object and go through PartyRequest with the account name and a weakly held
 * listener. destroyFriendKtv instead goes through NetClientHolder bound to a LifecycleOwner, and
 * clearRedDot builds a protobuf request for RequestDispatcher. Several companion methods only
 * forward to another under a second name, and a few skip sending when required ids are empty or
 * the network is unavailable. The instance methods that send ActionReportRequest pass this object
 * as the RequestListener2, so their replies and errors come back through onReply and onError,
 * which pass them on to the weakly held ActionReportListener.
 */
package app.privorix

import com.qq.taf.jce.JceStruct
import androidx.lifecycle.LifecycleOwner

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.util.CallbackHub
import com.lordaren.module.network.core.NetClientHolder
import com.cynora.interface_.room_extend.RoomExtendOuterClass

import java.lang.ref.WeakReference

import netconfig.CommandNameConverter as InterfaceNameMapper

import net.ResponseCallback
import net.alrotra.ProtobufResponseHandler
import pb.PbRequest
import report5.ActionReportListener

import evlenor.GetHotReq
import evlenor.GetHotRsp
import evlenor.GetReplaceRoomReq
import evlenor.GetReplaceRoomRsp

import zenriza.AtmosphereBuyReq
import zenriza.AtmosphereBuyRsp
import zenriza.AtmosphereListReq
import zenriza.AtmosphereListRsp
import zenriza.AtmosphereSetReq
import zenriza.AtmosphereSetRsp
import zenriza.CreateSuperWinnerReq
import zenriza.CreateSuperWinnerRsp
import zenriza.FriendKtvCloseKeepMicReq
import zenriza.FriendKtvCloseKeepMicRsp
import zenriza.FriendKtvDestoryReq
import zenriza.FriendKtvDestoryRsp
import zenriza.FriendKtvDetailReq
import zenriza.FriendKtvDetailRsp
import zenriza.FriendKtvGameAddSongReq
import zenriza.FriendKtvGameAddSongRsp
import zenriza.FriendKtvGameDelSongReq
import zenriza.FriendKtvGameDelSongRsp
import zenriza.FriendKtvGameOprSongReq
import zenriza.FriendKtvGameOprSongRsp
import zenriza.FriendKtvGameSetTopReq
import zenriza.FriendKtvGameSetTopRsp
import zenriza.FriendKtvGetKeepMicBasicInfoReq
import zenriza.FriendKtvGetKeepMicBasicInfoRsp
import zenriza.FriendKtvGetMikeListReq
import zenriza.FriendKtvGetMikeListRsp
import zenriza.FriendKtvGetRichersOrRequestersReq
import zenriza.FriendKtvGetRichersOrRequestersRsp
import zenriza.FriendKtvInfoReq
import zenriza.FriendKtvInfoRsp
import zenriza.FriendKtvModifyReq
import zenriza.FriendKtvModifyRsp
import zenriza.FriendKtvOpenKeepMicReq
import zenriza.FriendKtvOpenKeepMicRsp
import zenriza.FriendKtvPKAcceptReq
import zenriza.FriendKtvPKAcceptRsp
import zenriza.FriendKtvPKBeInvitedListReq
import zenriza.FriendKtvPKBeInvitedListRsp
import zenriza.FriendKtvPKCancelReq
import zenriza.FriendKtvPKCancelRsp
import zenriza.FriendKtvPKIgnoreReq
import zenriza.FriendKtvPKIgnoreRsp
import zenriza.FriendKtvPKInviteReq
import zenriza.FriendKtvPKInviteRsp
import zenriza.FriendKtvPKQuitReq
import zenriza.FriendKtvPKQuitRsp
import zenriza.FriendKtvPKRejectReq
import zenriza.FriendKtvPKRejectRsp
import zenriza.FriendKtvRoomLevelInfoReq
import zenriza.FriendKtvRoomLevelInfoRsp
import zenriza.FriendKtvScoreReportReq
import zenriza.FriendKtvScoreReportRsp
import zenriza.FriendKtvSetMikeStatReq
import zenriza.FriendKtvSetMikeStatRsp
import zenriza.GetSuperWinnerConfigReq
import zenriza.GetSuperWinnerConfigRsp
import zenriza.JoinSuperWinnerReq
import zenriza.JoinSuperWinnerRsp
import zenriza.JoinSuperWinnerVoucherInfo
import zenriza.StartSuperWinnerReq
import zenriza.StartSuperWinnerRsp
import zenriza.StopSuperWinnerReq
import zenriza.StopSuperWinnerRsp

import drarinex.GetEntranceReq
import drarinex.GetEntranceRsp

import welvomex.GameBeginReq
import welvomex.GameBeginRsp

import ralvibex.GetGameSettingsReq
import ralvibex.GetGameSettingsRsp
import ralvibex.GetRightListReq
import ralvibex.GetRightListRsp
import ralvibex.GetRoomAudienceListReq
import ralvibex.GetRoomAudienceListRsp
import ralvibex.InviteSingerReplyReq
import ralvibex.InviteSingerReplyRsp
import ralvibex.RoomHlsInfo
import ralvibex.RoomTapedInfo
import ralvibex.SetGameSettingsReq
import ralvibex.SetGameSettingsRsp
import ralvibex.SetRightReq
import ralvibex.SetRightRsp

import ralroza.common.name_repo.NameRepo

import app.account.AccountFacade
import app.business.listener.BusinessListener
import app.business.listener.BusinessNormalListener
import app.business.listener.BusinessSimpleListener
import app.business.listener.PartyRequest
import app.business.listener.RequestDispatcher
import app.party.guide.ActionReportRequest
import app.party.guide.NameListRequest
import app.ralroza.switches.NetworkUtil

/**
 * 相亲房业务
 */
class QuariDorBusiness : RequestListener2 {
    /**
     * Holds the calls that need no instance. None of them keeps state between calls, and each
     * returns as soon as its request is handed off or skipped, with any reply arriving later
     * through the listener it was given.
     */
    companion object {
        /**
         * 修改语音房
         *
         * @param strRoomId 房间id
         * @param strName   房间名
         * @param strCover  房间封面
         * @param coverId   封面id
         * @param background  封面背景
         * @param iconId  封面头像icon
         * @param operFlag  房间管理类型flag
         * @param listener  回调监听
         */
        fun modifyFriendKtv(
            strRoomId: String,
            timestamp: Int,
            strName: String?,
            strCover: String?,
            originPic: String?,
            cardBgPic: String?,
            type: Long,
            coverId: Int,
            background: RoomHlsInfo?,
            audioLog: RoomTapedInfo?,
            iconId: Int,
            operFlag: Int,
            listener: WeakReference<BusinessNormalListener<FriendKtvModifyRsp, FriendKtvModifyReq>>?
        ) {
            // Arguments are passed by position, so their order here must match
            // FriendKtvModifyReq's constructor. The nullable name, cover and picture fields go
            // through as given, null included.
            val req = FriendKtvModifyReq(
                strRoomId,
                timestamp,
                strName,
                strCover,
                originPic,
                cardBgPic,
                type,
                coverId,
                background,
                audioLog,
                iconId,
                operFlag,
            )
            // PartyRequest gets the command string, the current account name, the struct and the
            // listener. The listener is a WeakReference, or null as this parameter allows, so this
            // method itself keeps no strong reference to the caller's listener.
            PartyRequest("friend_ktv.modify", AccountFacade.getAccountName(), req, listener).send()
        }

        /**
         * 获取氛围列表
         */
        fun getAtmosphereList(
            req: AtmosphereListReq,
            listener: WeakReference<BusinessNormalListener<AtmosphereListRsp, AtmosphereListReq>>
        ) {
            // Sends the caller's struct unchanged under the atmosphere list command. The set and
            // buy calls further down use the same pattern with their own commands.
            PartyRequest("friend_ktv.atmosphere_list", AccountFacade.getAccountName(), req, listener).send()
        }

        /**
         * 操作麦序歌曲
         *
         * @param roomId        房间号
         * @param showId        房间id
         * @param mikeId        麦位id
         * @param songState     歌曲状态
         * @param strMikeSongId 麦序歌曲id
         * @param listener      回调监听
         */
        fun mikeOprSong(
            roomId: String?,
            showId: String?,
            mikeId: String?,
            songMid: String?,
            songState: Long,
            playTime: Long,
            totalTime: Long,
            timestamp: Long,
            strMikeSongId: String?,
            strGameId: String?,
            strExtend: String?,
            listener: WeakReference<BusinessNormalListener<FriendKtvGameOprSongRsp, FriendKtvGameOprSongReq>>
        ) {
            // The struct is built before the check below and in constructor order: showId comes
            // first and roomId eighth, unlike this method's own parameter order.
            val req = FriendKtvGameOprSongReq(showId, mikeId, songMid, songState, playTime, totalTime, timestamp, roomId, strMikeSongId, strGameId, strExtend)
            // Logged even when the request is then skipped, so a log line here does not prove a
            // request went out.
            LogUtil.d("QuariDorBusiness", "mikeOprSong -> roomId = $roomId, showId = $showId, mikeId = $mikeId, strMikeSongId = $strMikeSongId  songState = $songState")
            // 房间号、房间id、麦位id和麦序歌曲id都不为空时才发送
            if (!roomId.isNullOrEmpty() && !showId.isNullOrEmpty() && !mikeId.isNullOrEmpty() && !strMikeSongId.isNullOrEmpty()) {
                // When any of the four ids is null or empty, nothing is sent and the listener is
                // never handed on, so the caller gets no callback at all, not even an error. For
                // example, a blank strMikeSongId ends the call right after the log line.
                PartyRequest("friend_ktv.oprsong", AccountFacade.getAccountName(), req, listener).send()
            }
        }

        /** mikeOprSong, under the name the song list controllers operate a mike song by. */
        fun operateMikeSong(
            roomId: String?,
            showId: String?,
            mikeId: String?,
            songMid: String?,
            songState: Long,
            playTime: Long,
            totalTime: Long,
            timestamp: Long,
            strMikeSongId: String?,
            strGameId: String?,
            strExtend: String?,
            listener: WeakReference<BusinessNormalListener<FriendKtvGameOprSongRsp, FriendKtvGameOprSongReq>>
        ) = mikeOprSong(roomId, showId, mikeId, songMid, songState, playTime, totalTime, timestamp, strMikeSongId, strGameId, strExtend, listener)

        /** The room business itself, as the KTV song list reaches it. */
        val factoryInstance: Companion
            get() = this

        /**
         * Sends the caller's entrance struct as is under the daily task command, with the account
         * name like most calls here.
         */
        fun getDailyTaskEntrance(req: GetEntranceReq, listener: WeakReference<BusinessNormalListener<GetEntranceRsp, GetEntranceReq>>) {
            PartyRequest("friend_ktv_daily_task.get_entrance", AccountFacade.getAccountName(), req, listener).send()
        }

        fun getFriendKtvDetail(strRoomId: String, listener: WeakReference<BusinessNormalListener<FriendKtvDetailRsp, FriendKtvDetailReq>>) {
            // The detail mask is chosen per app flavor: 0 when CallbackHub reports the singpal
            // flavor and 1 otherwise. A non-singpal build therefore sends
            // FriendKtvDetailReq(roomId, 1).
            val mask = if (CallbackHub.isSingpalFlavor()) 0L else 1L
            val req = FriendKtvDetailReq(strRoomId, mask)
            PartyRequest("friend_ktv.room_detail", AccountFacade.getAccountName(), req, listener).send()
        }

        fun getFriendKtvRoomLevelInfo(
            strRoomId: String,
            listener: WeakReference<BusinessNormalListener<FriendKtvRoomLevelInfoRsp, FriendKtvRoomLevelInfoReq>>
        ) {
            // Only the room id goes into the struct, and the getRoomLevelInfo forwarder below
            // lands here too, so both names send the same request.
            val req = FriendKtvRoomLevelInfoReq(strRoomId)
            PartyRequest("friend_ktv.room_level_info", AccountFacade.getAccountName(), req, listener).send()
        }

        /** getFriendKtvRoomLevelInfo, under the name the party info page asks the room's level by. */
        fun getRoomLevelInfo(
            strRoomId: String,
            listener: WeakReference<BusinessNormalListener<FriendKtvRoomLevelInfoRsp, FriendKtvRoomLevelInfoReq>>
        ) = getFriendKtvRoomLevelInfo(strRoomId, listener)

        /**
         * Reads game settings with the struct the caller built. setGameSettings below sends its
         * own struct under room.set_game_settings in the same way.
         */
        fun getGameSettings(getGameSettingsReq: GetGameSettingsReq, listener: WeakReference<BusinessNormalListener<GetGameSettingsRsp, GetGameSettingsReq>>) {
            PartyRequest("room.get_game_settings", AccountFacade.getAccountName(), getGameSettingsReq, listener).send()
        }

        /**
         * Each PK call here and further down (be-invited list, quit, reject, accept, cancel,
         * ignore, invite) sends under its own friend_ktv.pk_* command. Only quitPk builds its
         * struct itself, and the rest send the caller's struct unchanged.
         */
        fun getPkBeInvitedList(
            friendKtvPkBeInvitedList: FriendKtvPKBeInvitedListReq,
            listener: WeakReference<BusinessNormalListener<FriendKtvPKBeInvitedListRsp, FriendKtvPKBeInvitedListReq>>
        ) {
            PartyRequest("friend_ktv.pk_beinvited_list", AccountFacade.getAccountName(), friendKtvPkBeInvitedList, listener).send()
        }

        fun quitPk(strPkId: String, listener: WeakReference<BusinessNormalListener<FriendKtvPKQuitRsp, FriendKtvPKQuitReq>>) {
            // The quit struct is built from the PK id alone through its one-argument constructor.
            val req = FriendKtvPKQuitReq(strPkId)
            PartyRequest("friend_ktv.pk_quit", AccountFacade.getAccountName(), req, listener).send()
        }

        fun rejectPk(friendKtvPKRejectReq: FriendKtvPKRejectReq, listener: WeakReference<BusinessNormalListener<FriendKtvPKRejectRsp, FriendKtvPKRejectReq>>) {
            // The caller fills the reject struct, and this only picks the command and the account
            // name.
            PartyRequest("friend_ktv.pk_reject", AccountFacade.getAccountName(), friendKtvPKRejectReq, listener).send()
        }

        /**
         * 销毁唱聊房
         *
         * @param strRoomId 房间id
         * @param roomDestroyListener  回调监听
         */
        fun destroyFriendKtv(
            lifecycleOwner: LifecycleOwner,
            strRoomId: String,
            strShowId: String?,
            roomDestroyListener: ResponseCallback<FriendKtvDestoryReq, FriendKtvDestoryRsp>
        ) {
            // The struct is built empty and filled field by field. strShowId may be null while
            // strRoomId may not, as the parameter types require.
            val req = FriendKtvDestoryReq()
            req.uiUid = AccountFacade.getLastLoginTime()
            req.strRoomId = strRoomId
            req.strShowId = strShowId
            // Unlike the PartyRequest calls, this goes through NetClientHolder's client. The
            // request is bound to the given LifecycleOwner before it is enqueued, and it reports
            // to a ResponseCallback held directly rather than through a WeakReference.
            NetClientHolder.getClient()
                .newRequest("friend_ktv.destory", req)
                .bindLifecycle(lifecycleOwner)
                .enqueue(roomDestroyListener)
        }

        /**
         * 评分
         *
         * @param listener  回调监听
         */
        fun reportScore(scoreReportReq: FriendKtvScoreReportReq, listener: WeakReference<BusinessNormalListener<FriendKtvScoreReportRsp, FriendKtvScoreReportReq>>) {
            // Score reports go out exactly as the caller built them, with no checks on their
            // fields here.
            PartyRequest("friend_ktv.score_report", AccountFacade.getAccountName(), scoreReportReq, listener).send()
        }

        fun setAtmosphere(
            req: AtmosphereSetReq,
            listener: WeakReference<BusinessNormalListener<AtmosphereSetRsp, AtmosphereSetReq>>
        ) {
            // The caller's atmosphere choice is sent unchanged under the set command.
            PartyRequest("friend_ktv.atmosphere_set", AccountFacade.getAccountName(), req, listener).send()
        }

        /**
         * Sets a mike's state. The listener may be null, since the parameter is nullable and is
         * passed on to PartyRequest as is.
         */
        fun setMikeStat(
            roomId: String?,
            mikeId: String?,
            actionType: Int,
            showId: String?,
            targetUuid: Long?,
            changeAll: Int,
            listener: WeakReference<BusinessNormalListener<FriendKtvSetMikeStatRsp, FriendKtvSetMikeStatReq>>?
        ) {
            val req = FriendKtvSetMikeStatReq(roomId, mikeId, actionType, showId, null, changeAll)
            PartyRequest("friend_ktv.set_mike", AccountFacade.getAccountName(), req, listener).send()
        }

        /**
         * Writes game settings from the caller-built struct under the room command family, not the
         * friend_ktv one.
         */
        fun setGameSettings(setGameSettingsReq: SetGameSettingsReq, listener: WeakReference<BusinessNormalListener<SetGameSettingsRsp, SetGameSettingsReq>>) {
            PartyRequest("room.set_game_settings", AccountFacade.getAccountName(), setGameSettingsReq, listener).send()
        }

        fun setGameTop(
            ktvGameSetTopReq: FriendKtvGameSetTopReq,
            listener: WeakReference<BusinessNormalListener<FriendKtvGameSetTopRsp, FriendKtvGameSetTopReq>>?,
            obj: Any?
        ) {
            // obj goes to PartyRequest as its fifth argument, the same slot addSong fills with its
            // cookie.
            PartyRequest("friend_ktv.set_top", AccountFacade.getAccountName(), ktvGameSetTopReq, listener, obj).send()
        }

        /**
         * 开始游戏
         *
         * @param fromTag 日志tag
         * @param showId 房间id
         * @param roomType 房间类型
         * @param gameType 游戏类型
         * @param roomId 房间号
         * @param listener 回调监听
         */
        fun startGame(fromTag: String, showId: String, roomType: Int, gameType: Int, roomId: String, listener: BusinessNormalListener<in GameBeginRsp, in GameBeginReq>) {
            // Logs under fromTag, the caller's tag, rather than this class's tag, with all four
            // ids and types.
            LogUtil.i(fromTag, "startGame: showId = $showId, roomType = $roomType,gameType = $gameType,roomId = $roomId")
            val req = GameBeginReq(showId, roomType, gameType, roomId)
            // Unlike most calls here, this takes a plain listener and wraps it in a WeakReference
            // itself. It also passes the last login time as text where most calls pass the account
            // name.
            PartyRequest("friend_ktv_game.begin", AccountFacade.getLastLoginTime().toString(), req, WeakReference(listener)).send()
        }

        /**
         * 开启连麦
         *
         * @param strShowId    房间id
         * @param strRoomId    房间号
         * @param listener     回调监听
         */
        fun openKeepMic(strShowId: String, strRoomId: String, keymicSec: Long, authType: Long, listener: WeakReference<BusinessNormalListener<FriendKtvOpenKeepMicRsp, FriendKtvOpenKeepMicReq>>) {
            // keymicSec and authType go into the struct unchanged, after the two ids in
            // show-then-room order.
            val req = FriendKtvOpenKeepMicReq(strShowId, strRoomId, keymicSec, authType)
            PartyRequest("friend_ktv.open_keepmic", AccountFacade.getAccountName(), req, listener).send()
        }

        /**
         * Each super winner call (create, get config, join, start, stop) sends the room id first
         * and the show id second, then the round's own fields, under a friend_ktv.super_winner_*
         * command.
         */
        fun startSuperWinner(
            roomId: String,
            showId: String,
            strSuperWinnerId: String,
            listener: WeakReference<BusinessNormalListener<StartSuperWinnerRsp, StartSuperWinnerReq>>
        ) {
            val req = StartSuperWinnerReq(roomId, showId, strSuperWinnerId)
            PartyRequest("friend_ktv.super_winner_start_game", AccountFacade.getAccountName(), req, listener).send()
        }

        fun stopSuperWinner(
            roomId: String,
            showId: String,
            strSuperWinnerId: String,
            iAction: Int,
            listener: WeakReference<BusinessNormalListener<StopSuperWinnerRsp, StopSuperWinnerReq>>
        ) {
            // iAction is narrowed by toShort(), which keeps the low 16 bits. 3 stays 3, but 70000
            // would become 4464 and 40000 would become -25536.
            val req = StopSuperWinnerReq(roomId, showId, strSuperWinnerId, iAction.toShort())
            PartyRequest("friend_ktv.super_winner_stop_game", AccountFacade.getAccountName(), req, listener).send()
        }

        fun acceptPk(friendKtvPKAcceptReq: FriendKtvPKAcceptReq, listener: WeakReference<BusinessNormalListener<FriendKtvPKAcceptRsp, FriendKtvPKAcceptReq>>) {
            PartyRequest("friend_ktv.pk_accept", AccountFacade.getAccountName(), friendKtvPKAcceptReq, listener).send()
        }

        /**
         * 添加歌曲
         *
         * @param roomId      房间号
         * @param mikeId      麦位id
         * @param songMid     歌曲id
         * @param listener    回调监听
         * @param cookie      透传对象
         * @param iIsAirborne 是否空降
         * @param iIsDuet     是否合唱
         */
        fun addSong(showId: String?, roomId: String?, mikeId: String?, songMid: String?, songName: String?, listener: WeakReference<BusinessSimpleListener<FriendKtvGameAddSongRsp, FriendKtvGameAddSongReq>>, cookie: Any?, iIsAirborne: Int, iIsDuet: Boolean) {
            // The ids and the song name go through the constructor in show, room, mike and song
            // order. The airborne and duet flags are set on the struct afterwards.
            val req: FriendKtvGameAddSongReq = FriendKtvGameAddSongReq(showId, roomId, mikeId, songMid, songName)
            req.iIsAirborne = iIsAirborne
            // The struct field is an Int, so the duet Boolean becomes 1 for true and 0 for false.
            req.iIsDuet = if (iIsDuet) 1 else 0
            LogUtil.d("QuariDorBusiness", "addSong roomId:$roomId iIsDuet:$iIsDuet mikeId:$mikeId songMid;$songMid")
            // cookie rides along as PartyRequest's fifth argument. The listener here is a
            // BusinessSimpleListener rather than the BusinessNormalListener most calls take.
            PartyRequest("friend_ktv.add_song", AccountFacade.getAccountName(), req, listener, cookie).send()
        }

        /**
         * 参加超级赢家
         *
         * @param roomId           聊天室id
         * @param showId           房间id
         * @param strSuperWinnerId 超级赢家id
         * @param joinVoucherInfo  代金券详细信息
         */
        fun joinSuperWinner(
            roomId: String, showId: String, strSuperWinnerId: String, joinVoucherInfo: JoinSuperWinnerVoucherInfo,
            listener: WeakReference<BusinessNormalListener<JoinSuperWinnerRsp, JoinSuperWinnerReq>>
        ) {
            // The voucher info object goes into the struct as the fourth field, after the three
            // ids.
            val req = JoinSuperWinnerReq(roomId, showId, strSuperWinnerId, joinVoucherInfo)
            PartyRequest("friend_ktv.super_winner_join_game", AccountFacade.getAccountName(), req, listener).send()
        }

        fun buyAtmosphere(
            req: AtmosphereBuyReq,
            listener: WeakReference<BusinessNormalListener<AtmosphereBuyRsp, AtmosphereBuyReq>>
        ) {
            PartyRequest("friend_ktv.atmosphere_buy", AccountFacade.getAccountName(), req, listener).send()
        }

        fun cancelPk(friendKtvPKCancelReq: FriendKtvPKCancelReq, listener: WeakReference<BusinessNormalListener<FriendKtvPKCancelRsp, FriendKtvPKCancelReq>>) {
            PartyRequest("friend_ktv.pk_cancel", AccountFacade.getAccountName(), friendKtvPKCancelReq, listener).send()
        }

        /**
         * 关闭连麦
         *
         * @param strShowId 房间id
         * @param strRoomId 房间号
         */
        fun closeKeepMic(strShowId: String, strRoomId: String, listener: WeakReference<BusinessNormalListener<FriendKtvCloseKeepMicRsp, FriendKtvCloseKeepMicReq>>) {
            // Only the two ids are sent. The keep-mic length and auth type that openKeepMic sends
            // are not part of closing.
            val req = FriendKtvCloseKeepMicReq(strShowId, strRoomId)
            PartyRequest("friend_ktv.close_keepmic", AccountFacade.getAccountName(), req, listener).send()
        }

        /**
         * 创建超级赢家
         *
         * @param roomId 聊天室id
         * @param showId 房间id
         */
        fun createSuperWinner(
            roomId: String,
            showId: String,
            iKey: Long,
            listener: WeakReference<BusinessNormalListener<CreateSuperWinnerRsp, CreateSuperWinnerReq>>
        ) {
            // iKey goes through unchanged as the struct's third field, after room id and show id.
            val req = CreateSuperWinnerReq(roomId, showId, iKey)
            PartyRequest("friend_ktv.super_winner_create_game", AccountFacade.getAccountName(), req, listener).send()
        }

        /**
         * 删除歌曲
         *
         * @param showId        房间id
         * @param roomId        房间号
         * @param mikeId        麦位id
         * @param strSongMid    歌曲id
         * @param strMikeSongId 麦序歌曲id
         * @param strGameId     游戏id
         * @param listener      回调监听
         */
        fun deleteSong(showId: String?, roomId: String?, mikeId: String?, strSongMid: String?, strMikeSongId: String?, strGameId: String?, listener: WeakReference<BusinessNormalListener<FriendKtvGameDelSongRsp, FriendKtvGameDelSongReq>>) {
            LogUtil.d("QuariDorBusiness", "delSong -> showId = $showId roomId = $roomId mikeId:$mikeId strSongMid:$strSongMid strMikeSongId:$strMikeSongId strGameId:$strGameId")
            // Constructor order is show, room, mike, song mid, mike song id and game id, which
            // matches the parameter order, so every id may be null as the parameters allow.
            val req = FriendKtvGameDelSongReq(showId, roomId, mikeId, strSongMid, strMikeSongId, strGameId)
            PartyRequest("friend_ktv.del_song", AccountFacade.getAccountName(), req, listener).send()
        }

        /**
         * 修改麦位权限
         *
         * @param strRoomId 聊天室id
         * @param uMikeId   麦位id
         * @param iAction   麦位权限类型
         * @param nick      昵称
         */
        fun setRightWithName(
            strRoomId: String?,
            uTargetUid: Long,
            uMikeId: Long,
            iAction: Int,
            iTime: Int,
            nick: String?,
            listener: WeakReference<BusinessNormalListener<SetRightRsp, SetRightReq>>
        ) {
            // Same command as setRight, but the six-argument constructor also carries nick after
            // iTime.
            val req = SetRightReq(
                strRoomId,
                uTargetUid, uMikeId, iAction,
                iTime, nick
            )
            PartyRequest("room.setright", AccountFacade.getAccountName(), req, listener).send()
        }

        /**
         * 修改麦位权限
         *
         * @param strRoomId 聊天室id
         * @param uMikeId   麦位id
         * @param iAction   麦位权限类型
         */
        fun setRight(
            strRoomId: String?,
            uTargetUid: Long,
            uMikeId: Long,
            iAction: Int,
            iTime: Int,
            listener: WeakReference<BusinessNormalListener<SetRightRsp, SetRightReq>>
        ) {
            // This is the five-argument form without a nick. modifyUserAuth, setUserAuthority and
            // sendAuthRequest below all forward here, and modifyMemberRight builds the same struct
            // itself.
            val req = SetRightReq(
                strRoomId,
                uTargetUid, uMikeId, iAction,
                iTime
            )
            PartyRequest("room.setright", AccountFacade.getAccountName(), req, listener).send()
        }

        /** setRight, under the name the user card's ban and remove-member items call it. */
        fun modifyUserAuth(
            strRoomId: String?,
            uTargetUid: Long,
            uMikeId: Long,
            iAction: Int,
            iTime: Int,
            listener: WeakReference<BusinessNormalListener<SetRightRsp, SetRightReq>>
        ) = setRight(strRoomId, uTargetUid, uMikeId, iAction, iTime, listener)

        /**
         * setRight's request, under the name the party info page's quit-membership sends it by; its
         * listener takes any reply struct.
         */
        fun modifyMemberRight(
            strRoomId: String?,
            uTargetUid: Long,
            uMikeId: Long,
            iAction: Int,
            iTime: Int,
            listener: WeakReference<out BusinessListener<JceStruct, JceStruct>>
        ) {
            // Builds the same struct as setRight but sends it with PartyRequest typed to JceStruct
            // on both sides. That typing is what lets a listener for any reply and request struct
            // be accepted here.
            val req = SetRightReq(strRoomId, uTargetUid, uMikeId, iAction, iTime)
            PartyRequest<JceStruct, JceStruct>("room.setright", AccountFacade.getAccountName(), req, listener).send()
        }

        /** setRight, under the name the user card's kick-out item calls it. */
        fun setUserAuthority(
            strRoomId: String?,
            uTargetUid: Long,
            uMikeId: Long,
            iAction: Int,
            iTime: Int,
            listener: WeakReference<BusinessNormalListener<SetRightRsp, SetRightReq>>
        ) = setRight(strRoomId, uTargetUid, uMikeId, iAction, iTime, listener)

        /** setRight, under the name the user card's manager and singer items call it. */
        fun sendAuthRequest(
            strRoomId: String?,
            uTargetUid: Long,
            uMikeId: Long,
            iAction: Int,
            iTime: Int,
            listener: WeakReference<BusinessNormalListener<SetRightRsp, SetRightReq>>
        ) = setRight(strRoomId, uTargetUid, uMikeId, iAction, iTime, listener)

        /**
         * 获取观众
         *
         * @param roomId   房间id
         * @param passback 获取数据的分页信息
         */
        /** getRoomAudienceList, under the name the party info page's online list calls it. */
        fun getAudienceList(roomId: String, passback: String, iWeb: Int, bReportWebDB: Boolean, from: Int, listener: WeakReference<BusinessNormalListener<GetRoomAudienceListRsp, GetRoomAudienceListReq>>, type: Int = 0) =
            getRoomAudienceList(roomId, passback, iWeb, bReportWebDB, from, listener, type)

        fun getRoomAudienceList(roomId: String, passback: String, iWeb: Int, bReportWebDB: Boolean, from: Int, listener: WeakReference<BusinessNormalListener<GetRoomAudienceListRsp, GetRoomAudienceListReq>>, type: Int = 0) {
            // bReportWebDB becomes 1 or 0, and type is widened to Long. type defaults to 0 here
            // and in the getAudienceList forwarder, so callers that omit it send 0L.
            val req = GetRoomAudienceListReq(roomId, passback, iWeb, if (bReportWebDB) 1 else 0, from, type.toLong())
            PartyRequest("room.audiencelist", AccountFacade.getAccountName(), req, listener).send()
        }

        fun replaceRoom(
            getHotReq: GetReplaceRoomReq,
            listener: WeakReference<BusinessNormalListener<GetReplaceRoomRsp, GetReplaceRoomReq>>
        ) {
            // Sends the caller's struct under a discovery command, with the last login time as
            // text in the account slot, as getHot does.
            PartyRequest("discovery_v2.replace_room", AccountFacade.getLastLoginTime().toString(), getHotReq, listener).send()
        }

        /** getFriendKtvInfo (the room's enter info), under the name the party create/manage base asks it by. */
        fun requestFriendKtvInfo(
            roomId: String?,
            showid: String?,
            anchorid: Long?,
            passWord: String?,
            action: Int,
            pvpMask: Int,
            listener: WeakReference<BusinessNormalListener<FriendKtvInfoRsp, FriendKtvInfoReq>>,
        ) = getFriendKtvInfo(roomId, showid, anchorid, passWord, action, pvpMask, listener)

        /**
         * 获取进房信息
         *
         * @param roomId    房间id
         * @param showid    房间秀场id
         * @param anchorid  主播id
         * @param passWord  房间密码
         * @param action    进房入口
         */
        fun getFriendKtvInfo(
            roomId: String?,
            showid: String?,
            anchorid: Long?,
            passWord: String?,
            action: Int,
            pvpMask: Int,
            listener: WeakReference<BusinessNormalListener<FriendKtvInfoRsp, FriendKtvInfoReq>>,
            otherMask: Int = 0,
        ) {

            // The password is masked as *** whenever it has text. Only a null or empty password is
            // logged as it is, so the log never holds a non-empty password.
            LogUtil.d(
                "QuariDorBusiness",
                "getFriendKtvRoomInfo -> roomId = " + roomId
                    + ", showid = " + showid + ", anchorid = " + anchorid
                    + ", passWord = " + (if (passWord.isNullOrEmpty()) passWord else "***")
                    + ", action = " + action
            )


            // Filled field by field rather than through a constructor, so any field not set below
            // keeps whatever FriendKtvInfoReq() gives it.
            val req = FriendKtvInfoReq()
            req.strRoomId = roomId
            // A null anchor id is sent as 0.
            req.iAnchorId = anchorid ?: 0L
            req.strPassword = passWord
            req.iAction = action
            // otherMask defaults to 0, so requestFriendKtvInfo, which does not pass it, always
            // sends 0 here.
            req.iOtherActionMask = otherMask
            // pvpMask is widened to Long for uExtMask with its sign kept. For example, -1 becomes
            // -1L with all 64 bits set.
            req.uExtMask = pvpMask.toLong()
            // The show id is sent only when the room id is null or empty. Whenever a room id is
            // present, the show id is left out even if one was passed, so the room id always takes
            // precedence.
            if (roomId == null || roomId.isEmpty()) {
                req.strShowId = showid
            }
            // The info mask is fixed here. getFriendKtvInfoByMask is the variant where the caller
            // picks the mask.
            req.iMask = 0x6FFFFFFL
            val request = PartyRequest("friend_ktv.ktvinfo", AccountFacade.getAccountName(), req, listener)
            // Only this path turns on setNeedAnonymousReturn. getFriendKtvInfoByMask sends the
            // same command without it.
            request.setNeedAnonymousReturn(true)
            request.send()
        }

        /**
         * 获取热门
         */
        fun getHot(listener: WeakReference<BusinessNormalListener<GetHotRsp, GetHotReq>>) {
            // Both struct fields are fixed here, so this call takes only a listener from the
            // caller.
            val req = GetHotReq(null, 4)
            PartyRequest("discovery_v2.get_hot", AccountFacade.getLastLoginTime().toString(), req, listener).send()
        }

        /**
         * 获取唱聊房信息by Mask
         */
        fun getFriendKtvInfoByMask(
            roomId: String?,
            anchorid: Long?,
            passWord: String?,
            action: Int,
            mask: Long,
            listener: WeakReference<BusinessNormalListener<FriendKtvInfoRsp, FriendKtvInfoReq>>
        ) {
            val req = FriendKtvInfoReq()
            req.strRoomId = roomId
            req.iAnchorId = anchorid ?: 0L
            req.strPassword = passWord
            req.iAction = action
            // Whatever mask the caller gives, bit 25 is forced on by OR. A mask of 0 becomes
            // 33554432 (0x2000000), and a mask that already has that bit is unchanged.
            req.iMask = mask or (1L shl 25)
            // Unlike getFriendKtvInfo, no show id, other-action mask or ext mask is set, and
            // anonymous return is not turned on.
            PartyRequest("friend_ktv.ktvinfo", AccountFacade.getAccountName(), req, listener).send()
        }

        /**
         * 获取流转队列麦位列表
         *
         * @param showId   房间id
         * @param roomId   房间号
         * @param isPoll   是否轮询
         * @param listener 回调监听
         */
        fun getMikeList(showId: String?, roomId: String?, isPoll: Long, cancelKey: Long, listener: WeakReference<BusinessListener<FriendKtvGetMikeListRsp, FriendKtvGetMikeListReq>>) {
            LogUtil.d("QuariDorBusiness", "getMicSequence -> showId = $showId, roomid = $roomId, isPoll = $isPoll")
            // isPoll and cancelKey go into the struct unchanged. The listener is a plain
            // BusinessListener, not a BusinessNormalListener.
            val req = FriendKtvGetMikeListReq(showId, roomId, isPoll, cancelKey)
            PartyRequest("friend_ktv.get_mike_list", AccountFacade.getAccountName(), req, listener).send()
        }

        /**
         * 获取麦位权限列表
         *
         * @param strRoomId 房间号
         * @param uMikeId   麦位id
         * @param listener  回调监听
         */
        fun getRightList(strRoomId: String, uTargetUid: Long, uMikeId: Long, mapExt: Map<String, ByteArray>?, listener: WeakReference<BusinessNormalListener<GetRightListRsp, GetRightListReq>>) {
            // mapExt may be null and is passed on as given, after the room id, target uid and mike
            // id.
            val req = GetRightListReq(
                strRoomId,
                uTargetUid, uMikeId, mapExt
            )
            PartyRequest("room.rightlist", AccountFacade.getAccountName(), req, listener).send()
        }

        /**
         * 获取连麦基础信息
         *
         * @param strShowId  房间id
         * @param strRoomId  房间号
         * @param listener   回调监听
         */
        fun getKeepMicBasicInfo(
            strShowId: String, strRoomId: String, listener: WeakReference<BusinessNormalListener<FriendKtvGetKeepMicBasicInfoRsp, FriendKtvGetKeepMicBasicInfoReq>>
        ) {
            val req = FriendKtvGetKeepMicBasicInfoReq(strShowId, strRoomId)
            PartyRequest("friend_ktv.get_keepmic_basicinfo", AccountFacade.getAccountName(), req, listener).send()
        }

        /**
         * 获取麦位打榜或申请信息
         *
         * @param strRoomId 房间号
         * @param strShowId 房间id
         * @param strPass   分页字段
         * @param listener  回调监听
         */
        fun getRichersOrRequesters(
            strRoomId: String?, strShowId: String?, uUid: Int, iMikeId: Int, strPass: String?, uNum: Long, listener: WeakReference<BusinessNormalListener<FriendKtvGetRichersOrRequestersRsp, FriendKtvGetRichersOrRequestersReq>>
        ) {
            // uUid and iMikeId are Ints here, while setRight takes Long ids. All six values go
            // into the struct in parameter order, with strPass as the paging field.
            val req = FriendKtvGetRichersOrRequestersReq(strRoomId, strShowId, uUid, iMikeId, strPass, uNum)
            PartyRequest("friend_ktv.getrichersrequest", AccountFacade.getAccountName(), req, listener).send()
        }

        /**
         * 查询新的黑白名单
         * @param repoType 黑名单 or 白名单
         */
        fun queryNameRepo(repoType: NameRepo.RepoType, listenerRef: WeakReference<NameListRequest.NameListView>) {
            // When the network is unavailable, nothing is sent and this method never touches the
            // view reference. repoType picks which list NameListRequest asks for.
            if (NetworkUtil.isNetworkAvailable()) {
                val request = NameListRequest(listenerRef, "", 50, repoType)
                request.send()
            }
        }

        /**
         * 获取超级赢家配置
         *
         * @param roomId   房间内id
         * @param showId   房间号
         * @param listener 回调监听
         */
        fun getSuperWinnerConfig(roomId: String, showId: String, listener: WeakReference<BusinessNormalListener<GetSuperWinnerConfigRsp, GetSuperWinnerConfigReq>>) {
            val req = GetSuperWinnerConfigReq(roomId, showId)
            PartyRequest("friend_ktv.super_winner_get_game_config", AccountFacade.getAccountName(), req, listener).send()
        }

        fun ignorePk(friendKtvPKIgnoreReq: FriendKtvPKIgnoreReq, listener: WeakReference<BusinessNormalListener<FriendKtvPKIgnoreRsp, FriendKtvPKIgnoreReq>>) {
            PartyRequest("friend_ktv.pk_ignore", AccountFacade.getAccountName(), friendKtvPKIgnoreReq, listener).send()
        }

        fun invitePk(friendKtvPKInviteReq: FriendKtvPKInviteReq, listener: WeakReference<BusinessNormalListener<FriendKtvPKInviteRsp, FriendKtvPKInviteReq>>) {
            PartyRequest("friend_ktv.pk_invite", AccountFacade.getAccountName(), friendKtvPKInviteReq, listener).send()
        }

        /**
         * Sends the caller's reply to a singer invite under a room command, unchanged.
         */
        fun replyInviteSinger(inviteSingerReplyReq: InviteSingerReplyReq, listener: WeakReference<BusinessNormalListener<InviteSingerReplyRsp, InviteSingerReplyReq>>) {
            PartyRequest("room.invite_singer_reply", AccountFacade.getAccountName(), inviteSingerReplyReq, listener).send()
        }
    }

    /**
     * Unlike the companion calls, this is an instance method, though the class has no fields for
     * it to use. It builds a protobuf ClearRedDotReq rather than a Jce struct.
     */
    fun clearRedDot(version: Int, roomId: String?, listener: WeakReference<ProtobufResponseHandler<RoomExtendOuterClass.ClearRedDotRsp>>) {
        // extendId is always 0, while version and roomId come from the caller.
        val req = RoomExtendOuterClass.ClearRedDotReq.newBuilder()
            .setVersion(version)
            .setExtendId(0)
            .setRoomId(roomId)
            .build()
        // The command name goes through CommandNameConverter before it is wrapped in PbRequest.
        // RequestDispatcher then sends it with the weakly held protobuf handler.
        val pbRequest = PbRequest(InterfaceNameMapper.toInterfaceName("RoomExtend.ClearRedDot"), req)
        RequestDispatcher(pbRequest, listener).send()
    }

    fun sendRoomRequest(
        rListener: WeakReference<ActionReportListener>,
        reportType: String?,
        typeId: String?,
        statusType: Int,
        gameId: Long,
        playId: Long,
        playerId: Long
    ) {
        // Sends only when the network is available. Otherwise the call returns quietly and the
        // listener hears nothing from it.
        if (NetworkUtil.isNetworkAvailable()) {
            val request = ActionReportRequest(rListener, reportType, typeId, statusType, gameId, playId, playerId)
            // this is passed as the RequestListener2, so the reply or error for this report comes
            // back through onReply or onError below.
            KaraokeProvider.getNetworkSender().sendRequest(request, this)
        }
    }

    fun sendRoomRequestWithTime(
        rListener: WeakReference<ActionReportListener>,
        reportType: String?,
        typeId: String?,
        statusType: Int,
        gameId: Long,
        playId: Long,
        playerId: Long,
        time: Long,
    ) {
        // Takes the same path as sendRoomRequest, except that time is passed as the request's last
        // constructor argument.
        if (NetworkUtil.isNetworkAvailable()) {
            val request = ActionReportRequest(rListener, reportType, typeId, statusType, gameId, playId, playerId, time)
            KaraokeProvider.getNetworkSender().sendRequest(request, this)
        }
    }

    /** sendRoomRequestWithTime, under the name the invite-mike guide sends its KTV operation by. */
    fun sendKtvOperation(
        rListener: WeakReference<ActionReportListener>,
        reportType: String?,
        typeId: String?,
        statusType: Int,
        gameId: Long,
        playId: Long,
        playerId: Long,
        time: Long,
    ) = sendRoomRequestWithTime(rListener, reportType, typeId, statusType, gameId, playId, playerId, time)

    /**
     * Returns false in every path. When request is null it only logs, since there is no listener
     * to reach.
     */
    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        if (request == null) {
            LogUtil.i("QuariDorBusiness", "onReply, request: $request")
            return false
        }

        LogUtil.e("QuariDorBusiness", "onError, request: " + request + ", errCode: " + errCode + ", errMsg: " + errMsg)
        // The error goes to the request's errorListener, which is a weak reference. If that
        // reference is unset or its listener already collected, the error is only logged.
        val listener = request.errorListener
        if (listener != null) {
            val errorListener = listener.get()
            errorListener?.sendErrorMessage(errMsg)
        }
        return false
    }

    /**
     * Returns false in every path, whatever the outcome. A null request or response is only
     * logged.
     */
    override fun onReply(request: Request?, response: Response?): Boolean {
        if (request == null || response == null) {
            LogUtil.i("QuariDorBusiness", "onReply, request: $request, response: $response")
            return false
        }

        LogUtil.i("QuariDorBusiness", "onReply, request: " + request + ", response.getResultCode(): " + response.resultCode + ", response.getResultMsg(): " + response.resultMsg)

        // Only requests whose requestType is 1840 are handled, and they are cast to
        // ActionReportRequest. A reply of any other type is logged and otherwise ignored.
        if (request.requestType == 1840) {
            val go: ActionReportRequest = request as ActionReportRequest
            // The listener is read once from the weak callbackRef. If it has been collected, the
            // reply is dropped after logging.
            val mActionReportListener = go.callbackRef.get()
            if (mActionReportListener != null) {
                // A nonzero result code is reported as an error only when resultMsg is not null,
                // so a nonzero code with a null message reaches no callback. A zero code calls
                // onActionReport with 0.
                if (response.resultCode != 0) {
                    if (response.resultMsg != null) {
                        mActionReportListener.sendErrorMessage(response.resultMsg)
                    }
                } else {
                    mActionReportListener.onActionReport(response.resultCode)
                }
            }
        }

        return false

    }
}
