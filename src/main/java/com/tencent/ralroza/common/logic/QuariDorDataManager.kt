/*
 * Holds the client-side state of one party KTV room: the room info response, the mike lists, this
 * user's own mike entries, game and song info, and the LiveData streams the UI observes. Server
 * data comes in through setRoomInfo, updateRoomInfoWithMask, updateQuariDorData and the set*List
 * methods. These rebuild three RoomMikeInfoData lookup tables (wait, normal and sing), work out
 * this user's normal and sing mike again through updateSelfMicInfo, and post the new values.
 * Lookups by uid, muid or mike id then read those tables, checking the separately held host mike
 * at a fixed point in each method's order. Many fields are @Volatile, but only getSelectedSong and
 * updateSongList are synchronized; reset puts most of the state back to its defaults.
 */
package com.tencent.ralroza.common.logic

import com.lordaren.base.util.ActivityCallbacks
import app.account.AccountFacade
import android.annotation.SuppressLint
import android.os.SystemClock
import androidx.lifecycle.ViewModelStore
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.util.AuthMapUtils
import com.tencent.karaoke.util.CallbackHub
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.common.data.TimestampedId
import com.tencent.ralroza.party.game.DatingGameType
import com.tencent.ralroza.party.game.cp.SocialDataCenter
import com.ralroza.module_partylive_common.data.AvData
import com.ralroza.module_partylive_common.hippyinteract.PvpGameInfo
import com.ralroza.party.business.top.atmosphere.AtmosphereRoomHelper
import com.ralroza.party.chorus.data.ChorusSingerRoleType
import com.ralroza.party.data.RoomCustomGameInfo
import com.ralroza.party.data.RoomGameInfoAccessor
import com.ralroza.party.data.RoomInfoRspDataObserver
import com.ralroza.party.data.RoomMicrophoneSongOperateStateAccessor
import com.ralroza.party.data.RoomMicrophoneSongOperateStateData
import com.ralroza.party.debug.DebugPartyDialog
import com.ralroza.party.life.CompareLiveData
import com.ralroza.party.life.FieldLiveData
import com.ralroza.party.viewmodel.RoomDataViewModel
import com.ralroza.party.viewmodel.RoomMikeSingViewModel
import app.report.KaraokeConfig
import party.room.api.RoomEvvivoService
import app.obb2.ObbligatoPlayInfo
import org.json.JSONException
import org.json.JSONObject
import app.party2.EvbeRoHub
import roommessage.PkMessageBody
import immsg.SongInfo2
import app.audio.PrefsUtil
import zenriza.FriendKtvGetKeepMicBasicInfoRsp
import zenriza.FriendKtvInfoRsp
import zenriza.FriendKtvMikeInfo
import zenriza.FriendKtvMikeList
import zenriza.FriendKtvRoomAtmosphereInfo
import zenriza.FriendKtvRoomInfo
import zenriza.FriendKtvRoomLevelInfo
import zenriza.FriendKtvRoomOtherInfo
import zenriza.FriendKtvSongInfo
import zenriza.GameInfo
import zenriza.KtvGameInfo
import zenriza.SoloktvGameInfo
import sellaren.GameConfig
import ralvibex.GroupTag
import ralvibex.RoomUserInfo
import ralvibex.UserInfo
import party.ktv.game.RoomInfoChangeChecker
import app.layout3.RoomRightUtil
import app.cache.UserProfile2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Implements RoomDataAccessor; the overrides below answer mike and stream-id lookups from the
 * tables this class fills. The constructor's enterParam seeds both the replaceable enterParam
 * field and enterFlag.
 */
class QuariDorDataManager(enterParam: QuariDorEnterParam) : RoomDataAccessor {
    /**
     * Replaced by setEnterParam; enterFlag keeps the layoutType taken from the constructor
     * argument, so the two can diverge after a replacement.
     */
    @Volatile
    private var enterParam = enterParam
    /**
     * Stored only by updateQuariDorData; reset does not clear it.
     */
    private var datingMicInfo: PkMessageBody? = null

    /**
     * Last full mike list stored through setMicList; getCurrentShowTime, isSingleShowMode and
     * setNowTime read or advance its uNowTime.
     */
    private var micList: FriendKtvMikeList? = null
    private var micListUpdateTime: Long = 0L // 获取mMicList更新的本地时间，用于计算系统时间
    private var sceneType: Int = 0

    private var ktvStarted: Boolean = false

    @Volatile
    private var gameController: SocialDataCenter? = null

    @Volatile
    private var voiceRoomData: AvData? = null

    private var pvpGameInfo: PvpGameInfo? = null

    private var gameEnded: Boolean = false

    @Volatile
    private var currentSong: FriendKtvSongInfo? = null

    @Volatile
    private var myNormalMikeInfo: FriendKtvMikeInfo? = null

    @Volatile
    private var mySingMikeInfo: FriendKtvMikeInfo? = null
    /**
     * Set once from the first non-empty strMuid that updateSelfMicInfo finds (normal mike first,
     * then sing mike); reset does not clear it.
     */
    private var myMuid: String? = null

    /**
     * Written by updateLocalMikeInfoState for the normal mike, and by canUnApplyMic while it is
     * still 0; isOnMicWithLocalState needs it to be 3, and canUnApplyMic needs it not to be 1.
     */
    private var localMikeState: Int = 0

    private var firstLoad: Boolean = false

    @Volatile
    private var hostMikeInfo: FriendKtvMikeInfo? = null
    private var roomFlag: Int = 0

    /**
     * 消息时间戳: uSequence
     */
    @Volatile
    private var micSequence: Long = 0L

    /**
     * Most room getters read through this response and return null, 0 or false while it is null;
     * reset nulls it and setRoomInfo replaces it.
     */
    @Volatile
    private var roomInfoRsp: FriendKtvInfoRsp? = null
    private var gameInfo: GameInfo? = null // 存储玩法对象
    private var keepMicTime: Long = 0L
    private var keepMicBasicInfo: FriendKtvGetKeepMicBasicInfoRsp? = null // 本地保麦缓存

    @Volatile
    private var loading: Boolean = false
    private var lastRoomKey: String? = null
    private var roomDestroyed: Boolean = false
    private var gameConfig: GameConfig? = null
    var pendingInfo: SongInfo2? = null

    private var recording: Boolean = false
    private var switching: Boolean = false
    /**
     * Read once at construction for the current login uid; reloadRoomData reads it again and
     * setRoomExtraInfo replaces it.
     */
    private var roomExtraInfo: UserProfile2? = EvbeRoHub.userConfigManager().getRoomUserConfig(getSelfUid())
    /**
     * Starts at 1; getPvpGameState treats 2 and 3 as a running game and needs 1 for the waiting
     * and no-game answers.
     */
    private var roomState: Int = 1
    @Volatile
    private var userRole = UserRole.USER_ROLE_NORMAL
    private val roomInfoObserver = RoomInfoRspDataObserver()

    /**
     * Setters that change a single room field pass a field id (setRoomFaceUrl 1, setRoomName 2),
     * while whole-object updates pass none.
     */
    @Volatile
    private var roomInfoLiveData: FieldLiveData<FriendKtvRoomInfo, Int> = FieldLiveData(RoomInfoChangeChecker())
    private var audienceType: String = "MultiAudience"
    /**
     * Copy-on-write lists: each iteration in find sees a snapshot, so a concurrent add or remove
     * does not break it; addViewer and addSpeaker keep one entry per uid.
     */
    private val viewerList: CopyOnWriteArrayList<TimestampedId> = CopyOnWriteArrayList<TimestampedId>()
    private val speakerList: CopyOnWriteArrayList<TimestampedId> = CopyOnWriteArrayList<TimestampedId>()
    private var isLocalMicOn: Boolean = true

    private val micStateLiveData: CompareLiveData<Boolean> = CompareLiveData<Boolean>()

    // 懒加载所有ViewModel
    private val serviceViewModelStore by lazy(QuariDorDataManagerServiceViewModelStore2)
    val roomMikeSingViewModel: RoomMikeSingViewModel by lazy(QuariDorDataManagerRoomMikeSingViewModel2)
    val roomDataViewModel: RoomDataViewModel by lazy(QuariDorDataManagerRoomDataViewModel2)
    private var gameType: DatingGameType = DatingGameType.KTV // 默认普通ktv类型
    /**
     * Holds the current singer uid, song state, song ids and duet data; updateKtvGameInfo and
     * updateSoloGameInfo write into this object and then post it as its own value.
     */
    @Volatile
    private var gameInfoData: RoomGameInfoAccessor = RoomCustomGameInfo(true)
    /**
     * 麦位歌曲状态管理
     */
    @Volatile
    private var micSongOperateState: RoomMicrophoneSongOperateStateAccessor = RoomMicrophoneSongOperateStateData(this)

    private val callbackMap = ConcurrentHashMap<String, ObbligatoPlayInfo>()
    /**
     * Copied from the constructor's enterParam once; setEnterParam does not update it.
     */
    var enterFlag = enterParam.layoutType

    /**
     * 流类型
     */
    @Volatile
    private var streamType: Int = 1

    /**
     * 房间麦上的最大人数
     */
    @Volatile
    private var maxOnlineMikeNum: Long = 9L

    /**
     * 房间在线麦位列表
     */
    @Volatile
    private var onMikeList = ArrayList<FriendKtvMikeInfo>(maxOnlineMikeNum.toInt())

    /**
     * Replaced by setOnMicList, which swaps in an empty list when the server sends null.
     */
    @Volatile
    private var onSingMikeList = ArrayList<FriendKtvMikeInfo>()

    /**
     * 排麦列表
     */
    @Volatile
    private var waitMikeData = RoomMikeInfoData()

    /**
     * 固定麦
     */
    @Volatile
    private var normalMikeData = RoomMikeInfoData()
    /*
     主唱麦
    */

    @Volatile
    private var singMikeData = RoomMikeInfoData()

    /**
     * 收到的打赏数
     */
    private val receivedCoinLiveData: CompareLiveData<Int> = CompareLiveData<Int>()
    /**
     * 麦位列表数据列表
     */
    private var micListLiveData: CompareLiveData<FriendKtvMikeList> = CompareLiveData<FriendKtvMikeList>()

    /*
     * 排麦列表引用
     */
    @Volatile
    private var waitMikeList = ArrayList<FriendKtvMikeInfo>()

    @Volatile
    private var mikeSongKey: String? = ""

    /*
     * 自己麦位的LiveData
     */
    private val myMikeLiveData: CompareLiveData<FriendKtvMikeInfo?> = CompareLiveData<FriendKtvMikeInfo?>()

    /**
     * Keys are 0 for the normal mike and 128 for the sing mike, as written by
     * updateLocalMikeInfoState; reset clears the map.
     */
    private var localMikeStateMap: ConcurrentHashMap<Int, Int> = ConcurrentHashMap<Int, Int>()

    /*
     * 主持麦位的LiveData
     */
    private val hostMikeLiveData: CompareLiveData<FriendKtvMikeInfo?> = CompareLiveData<FriendKtvMikeInfo?>()
    private var selectedSong: Boolean? = false // 自己是否已经点歌

    // 获取是否已经点歌了
    @Synchronized
    fun getSelectedSong(): Boolean? {
        // Shares the instance lock with updateSongList, so a read never sees the flag between that
        // method's clear and its final assignment.
        return selectedSong
    }

    /**
     * getSongList returns this live list; updateSongList clears and refills it under the instance
     * lock.
     */
    private var songList = ArrayList<FriendKtvSongInfo>() // 已点歌曲列表
    @Volatile
    private var isVersionOk = true // 当前版本是否支持所选玩法

    companion object {
        private const val TAG = "QuariDor-DataManager"

        @JvmField
        var REFRESH_INTERVAL: Long = 60000L

        /**
         * Tests bit 2 of the mike state, e.g. 3 gives true and 1 gives false.
         */
        fun isMicMuted(micState: Short): Boolean {
            return (micState.toInt() and 2) > 0
        }

        /** Whether a mike state has the camera on: the video bit (2) that isSingerOnVideo reads. */
        fun isOpenCamera(mikeState: Short): Boolean = (mikeState.toInt() and 2) > 0

        /**
         * True when bit 1 is clear, e.g. 2 gives true and 3 gives false.
         */
        fun isMicDisabled(micState: Short): Boolean {
            return (micState.toInt() and 1) == 0
        }

        /**
         * Tests bit 1 of the room status, e.g. 5 gives true and 4 gives false.
         */
        fun isRoomLocked(roomStatus: Int): Boolean {
            return (roomStatus and 1) > 0
        }
    }

    /**
     * 用户的身份
     */
    enum class UserRole {
        USER_ROLE_OWNER,
        USER_ROLE_COMPERE,
        USER_ROLE_ADMIN,
        USER_ROLE_MEMBER,
        USER_ROLE_NORMAL
    }

    fun getVoiceRoomData(): AvData? {
        return voiceRoomData
    }

    fun getRoomLevelInfo(): FriendKtvRoomLevelInfo? {
        return roomInfoRsp?.stKtvRoomLevelInfo
    }

    /**
     * Compares the singer uid in gameInfoData with lastLoginTime, the same value getSelfUid
     * returns.
     */
    fun isSelfSinger(): Boolean {
        return gameInfoData.uUid == AccountFacade.instance.lastLoginTime
    }

    /**
     * Does nothing while no room response is stored. Otherwise it copies only the listed fields
     * into the existing room info, so fields such as the owner, right mask and mike trigger types
     * keep their local values; the LiveData is updated before the game type is copied.
     */
    fun updateRoomInfoWithMask(mask: Long, rsp: FriendKtvInfoRsp) {
        LogUtil.d(TAG, "setRoomInfoRsp -> mask = $mask")
        roomInfoRsp?.let { d ->
            d.stKtvRoomInfo.apply {
                strRoomId = rsp.stKtvRoomInfo.strRoomId
                strShowId = rsp.stKtvRoomInfo.strShowId
                iKTVRoomType = rsp.stKtvRoomInfo.iKTVRoomType
                vecInviteUids = rsp.stKtvRoomInfo.vecInviteUids
                strFaceUrl = rsp.stKtvRoomInfo.strFaceUrl
                strName = rsp.stKtvRoomInfo.strName
                strNotification = rsp.stKtvRoomInfo.strNotification
                iRelationId = rsp.stKtvRoomInfo.iRelationId
                iRoomStatus = rsp.stKtvRoomInfo.iRoomStatus
                iEnterRoomAuthorityType = rsp.stKtvRoomInfo.iEnterRoomAuthorityType
                iShowStartTime = rsp.stKtvRoomInfo.iShowStartTime
                iShowEndTime = rsp.stKtvRoomInfo.iShowEndTime
                iFirstEmptyAdminTime = rsp.stKtvRoomInfo.iFirstEmptyAdminTime
                iKtvThemeId = rsp.stKtvRoomInfo.iKtvThemeId
                strLang = rsp.stKtvRoomInfo.strLang
                vctRoomExtend = rsp.stKtvRoomInfo.vctRoomExtend
            }.let {
                roomInfoLiveData.setFieldValue(it)
            }
            // Each inverted-mask test clears a single lower bit, so once bit 0x1000000 is set
            // every later test also holds. For example, masks 0x1000000 and 0x1000003 both copy
            // uGameType, while 0x3 does not.
            if ((mask and 0x1000000L) != 0L &&
                (mask and 1L.inv()) != 0L && (mask and 2L.inv()) != 0L &&
                (mask and 4L.inv()) != 0L && (mask and 8L.inv()) != 0L &&
                (mask and 0x10L.inv()) != 0L && (mask and 0x10000L.inv()) != 0L &&
                (mask and 0x20000L.inv()) != 0L && (mask and 0x40000L.inv()) != 0L &&
                (mask and 0x80000L.inv()) != 0L && (mask and 0x100000L.inv()) != 0L &&
                (mask and 0x200000L.inv()) != 0L && (mask and 0x400000L.inv()) != 0L &&
                (mask and 0x800000L.inv()) != 0L
            ) {
                d.stKtvRoomInfo?.uGameType = rsp.stKtvRoomInfo.uGameType
                LogUtil.d(TAG, "setRoomInfoRsp -> gameType = ${rsp.stKtvRoomInfo?.uGameType}")
            }
        }
    }

    fun isKtvStarted(): Boolean {
        return ktvStarted
    }

    /**
     * Reads gameInfo only, so it is false until updateGameInfo stores a game; getMikeTypeForGame
     * and getMikeInfoByUidForMode pick the sing mike from it.
     */
    fun isGameTypeTwo(): Boolean {
        return gameInfo?.uGameType == 2L
    }

    /**
     * Passes the same response, null included, to the atmosphere helper, the room LiveData, the
     * global room info manager and the observer, in that order.
     */
    fun setRoomInfo(room: FriendKtvInfoRsp?) {
        roomInfoRsp = room
        AtmosphereRoomHelper.onRoomInfo(room?.stKtvRoomAtmosphereInfo)
        roomInfoLiveData.setFieldValue(room?.stKtvRoomInfo)
        EvbeRoHub.roomInfoManager().setRoomInfoRsp(room)
        roomInfoObserver.updateRoomInfoRsp(room)
    }

    fun getGroupTag(): GroupTag? {
        return roomInfoRsp?.stGroupTag
    }

    fun getMicSongOperateState(): RoomMicrophoneSongOperateStateAccessor {
        return micSongOperateState
    }

    fun isLocalMicOn(): Boolean {
        return isLocalMicOn
    }

    fun setRoomLevelInfo(roomLevelInfo: FriendKtvRoomLevelInfo) {
        roomInfoRsp?.stKtvRoomLevelInfo = roomLevelInfo
    }

    fun getGameMode(): Int {
        return gameType.value.toInt()
    }

    fun getRoomOtherInfo(): FriendKtvRoomOtherInfo? {
        return roomInfoRsp?.stKtvRoomOtherInfo
    }

    /**
     * True for managers (right mask), the owner, or the user on the host mike, since
     * hasPlayPermission already covers the last two.
     */
    fun canManageRoom(): Boolean {
        return hasManageRight() || hasPlayPermission()
    }

    fun setSwitching(switching: Boolean) {
        this.switching = switching
    }

    fun getGameInfo(): GameInfo? {
        return gameInfo
    }

    /**
     * Returns 0 and logs an error when there is no room info or no owner info.
     */
    fun getOwnerUid(): Long {
        getRoomInfo()?.stOwnerInfo?.let {
            return it.uid
        }
        LogUtil.e(TAG, "roomInfo.stOwnerInfo is null.")
        return 0L
    }

    /**
     * A missing room info counts as mask 0, which still lets a manager or owner check run, though
     * both also read the same absent room info.
     */
    fun isRoomMember(): Boolean {
        LogUtil.d(TAG, "isMember: ${RoomRightUtil.isMember(getRoomInfo()?.lRightMask ?: 0L)}")
        return RoomRightUtil.isMember(getRoomInfo()?.lRightMask ?: 0L) || hasManageRight() || isOwner()
    }

    fun setGameController(controller: SocialDataCenter?) {
        gameController = controller
    }

    /**
     * Compares each extend entry's uGameAppId as text with gameID and returns the first match's
     * name; gives "" when there is no room info, no entry matches or gameID is null.
     */
    override fun getExtendNameByGameId(gameID: String?): String {
        var extendName = ""
        roomInfoRsp?.stKtvRoomInfo?.vctRoomExtend?.let { extendList ->
            for (exTendInfo in extendList) {
                if (exTendInfo.uGameAppId.toString() == gameID) {
                    extendName = exTendInfo.strName
                    break
                }
            }
        }
        return extendName
    }

    /**
     * Uses a bit test, so any type with 0x80 set (e.g. 0x180) returns the sing mike id; the
     * default 0 returns the normal one.
     */
    fun getMikeIdByType(mikeType: Int = 0): String? {
        return when {
            (mikeType and 0x80) > 0 -> mySingMikeInfo?.strMikeId
            else -> myNormalMikeInfo?.strMikeId
        }
    }

    /*
     * 当前房间麦位申请触发类型是否为“自动触发”类型
     */
    fun isAutoMikeTrigger(): Boolean {
        val triggerType = getRoomInfo()?.iMikeTriggerType
        return triggerType == 1
    }

    fun setGameConfig(gameConfig: GameConfig?) {
        this.gameConfig = gameConfig
    }

    /** The super winner's config, as its config load stores it through setGameConfig. */
    val superWinnerConfig: GameConfig? get() = gameConfig

    /** The PK game state the super winner's turnplate reads: the room's pvp game state. */
    val pkGameState: Int? get() = getPvpGameState()

    /** Multi-mic mode, as the super winner's status mask reads it: every room not of the solo game type. */
    fun isMultiMicMode(): Boolean = !isSoloGameType()

    fun getGameType(): DatingGameType {
        return gameType
    }

    /** The heartbeat-pairing (CP) social room. */
    fun isSocialRoom(): Boolean = gameType == DatingGameType.CP

    /** The user hosts the social (couple) room: the user is on the host mic. */
    fun isLoveAlbumOwner(): Boolean = isHostUser()

    /** The social game's match reached its final pairs (the match state 3 of its data center). */
    fun isCpMatched(): Boolean = (getGameController()?.getMatchState()?.value ?: 0) == 3

    /**
     * Needs trigger type 2 together with apply type 1; with no room info both are null and the
     * result is false.
     */
    fun isMikeTriggeredByAudience(): Boolean {
        val triggerType = getRoomInfo()?.iMikeTriggerType
        val applyType = getRoomInfo()?.eApplyMikeType
        return triggerType == 2 && applyType == 1
    }

    /**
     * Any non-positive value is stored as 1, e.g. 0 and -3 both become 1.
     */
    override fun setStreamType(streamType: Int) {
        this.streamType = if (streamType <= 0) 1 else streamType
    }

    fun isLoading(): Boolean {
        return loading
    }

    /** Replaces this user's own normal mic info; the off-mic step clears it with null. */
    fun setMyNormalMikeInfo(info: FriendKtvMikeInfo?) {
        myNormalMikeInfo = info
    }

    /**
     * Unlike getMikeIdByType, only exactly 128 selects the sing mike; 0x180 returns the normal
     * mike entry here.
     */
    fun getSelfMikeInfo(mikeType: Int = 0): FriendKtvMikeInfo? {
        if (mikeType == 128) {
            LogUtil.d(TAG, "getSelfMicInfo: mMySingMicInfo uUid:${mySingMikeInfo?.uUid} iMikeStatus:${mySingMikeInfo?.iMikeStatus}")
            return mySingMikeInfo
        }
        LogUtil.d(TAG, "getSelfMicInfo: mMyMicInfo uUid:${myNormalMikeInfo?.uUid} iMikeStatus:${myNormalMikeInfo?.iMikeStatus}")
        return myNormalMikeInfo
    }

    /**
     * Needs trigger type 2 together with apply type 2, the pair that isMikeTriggeredByAudience
     * does not accept.
     */
    fun isSingMikeApplyEnabled(): Boolean {
        val triggerType = getRoomInfo()?.iMikeTriggerType
        val applyType = getRoomInfo()?.eApplyMikeType
        return triggerType == 2 &&
            applyType == 2
    }

    fun setUserRole(userRole: UserRole) {
        this.userRole = userRole
    }

    fun isGameEnded(): Boolean {
        return gameEnded
    }

    /**
     * getCurrentSingerMikeState gives null unless a song is playing (uSongState 1), and then the
     * result is false. Otherwise the singer counts as on audio when a current song mike id exists
     * and bit 2 of the mike state is clear.
     */
    fun isSingerOnAudio(): Boolean {
        val status: Int? = getCurrentSingerMikeState("isMikeOnAudio")?.toInt()
        // 需要考虑sing的状态，不在歌曲播放中也应该过滤掉
        return status?.let {
            return gameInfoData.currentSongStrMikeId
                .isNullOrEmpty().not() && (it and 2) == 0
        } ?: false
    }

    /**
     * A null list stores a fresh empty list, yet the wait table still gets the null; the user's
     * own entry is then worked out again, since updateSelfMicInfo also searches the wait list.
     */
    fun setWaitMikeList(mikeList: ArrayList<FriendKtvMikeInfo>?) {
        waitMikeList = mikeList ?: ArrayList()
        waitMikeData.updateOnMikeInfo(mikeList)
        updateSelfMicInfo("setWaitMicList")
    }

    fun getHostMikeInfo(): FriendKtvMikeInfo? {
        return hostMikeInfo
    }

    /**
     * Prefers the sing mike over the normal one and maps it through the stream type, so it gives
     * strZegoUserId when the stream type is 4 and strMuid otherwise.
     */
    fun getSelfStrMuid(): String? {
        return getStreamIdByMikeInfo(mySingMikeInfo ?: myNormalMikeInfo)
    }

    /**
     * Same gate as isSingerOnAudio, but it needs bit 2 of the singer's mike state set, so for a
     * playing song with a mike id the two results are opposites.
     */
    fun isSingerOnVideo(): Boolean {
        val status: Int? = getCurrentSingerMikeState("isMikeOnVideo")?.toInt()
        // 需要考虑sing的状态，不在歌曲播放中也应该过滤掉
        return status?.let {
            return gameInfoData.currentSongStrMikeId.isNullOrEmpty()
                .not() && ((it and 2) > 0)
        } ?: false
    }

    fun setKeepMicTime(micTime: Long) {
        keepMicTime = micTime
    }

    fun getHostMikeLiveData(): CompareLiveData<FriendKtvMikeInfo?> {
        return hostMikeLiveData
    }

    fun getMyMuid(): String? {
        return myMuid
    }

    /**
     * Compares uShowMask with exactly 1 rather than testing a bit, so a mask of 3 gives false;
     * with no mike list the result is false.
     */
    fun isSingleShowMode(): Boolean {
        return micList?.uShowMask == 1L
    }

    /**
     * reset runs first; it does not touch roomExtraInfo, which is then read again for the current
     * login uid.
     */
    fun reloadRoomData() {
        reset()
        roomExtraInfo = EvbeRoHub.userConfigManager().getRoomUserConfig(getSelfUid())
    }

    /**
     * Checked in order, so an owner on a normal mike gets 3 and an owner on the host mike gets 2;
     * the sing mikes are not consulted.
     */
    fun getUserMikeRole(uid: Long): Int {
        val mikeInfo = getNormalMikeInfoByUid(uid)
        if (mikeInfo != null) {
            return 3
        } else if (hostMikeInfo?.uUid == uid) {
            return 2
        } else if (getOwnerUid() == uid) {
            return 1
        }
        return 0
    }

    fun getSingMikeId(): String? {
        return mySingMikeInfo?.strMikeId
    }

    /**
     * Looks the user up only in the wait table and needs a non-empty mike id with iMikeStatus 0.
     */
    fun isSelfWaitingForMike(): Boolean {
        val mikeInfo = waitMikeData.onMikeInfoUidMap[AccountFacade.instance.lastLoginTime]
        return mikeInfo?.strMikeId.isNullOrEmpty().not() &&
            (mikeInfo != null && mikeInfo.iMikeStatus.toInt() == 0)
    }

    /**
     * Like the other atmosphere setters, it creates an empty atmosphere info when the response
     * lacks one, and does nothing when no response is stored.
     */
    fun setPriviNixMid(content: String?) {
        if (roomInfoRsp?.stKtvRoomAtmosphereInfo == null) {
            roomInfoRsp?.stKtvRoomAtmosphereInfo = FriendKtvRoomAtmosphereInfo()
        }
        roomInfoRsp?.stKtvRoomAtmosphereInfo?.strPriviNixMid = content
    }

    fun getRoomInfoLiveData(): FieldLiveData<FriendKtvRoomInfo, Int> {
        return roomInfoLiveData
    }

    fun getMySingMikeInfo(): FriendKtvMikeInfo? {
        return mySingMikeInfo
    }

    fun isNewbie(): Boolean {
        val rsp = getRoomInfoRsp()
        return rsp?.stNewbieInfo?.bIsNewbie ?: false
    }

    fun setBackgroundResource(src: String?, srcType: Int?) {
        if (roomInfoRsp?.stKtvRoomAtmosphereInfo == null) {
            roomInfoRsp?.stKtvRoomAtmosphereInfo = FriendKtvRoomAtmosphereInfo()
        }
        roomInfoRsp?.stKtvRoomAtmosphereInfo?.strKtvBackGroundResource = src
        roomInfoRsp?.stKtvRoomAtmosphereInfo?.eResourceFileType = srcType ?: 0
    }

    fun getLevelSmallIcon(): String? {
        return roomInfoRsp?.stKtvRoomLevelInfo?.strCurLevelSmallIcon
    }

    /**
     * Server time advanced by the whole seconds elapsed since the anchor, e.g. uNowTime 1000 with
     * 2500 ms elapsed gives 1002; with no mike list it counts from 0.
     */
    fun getCurrentShowTime(): Long {
        val tmp: Long = SystemClock.elapsedRealtime() - micListUpdateTime
        return (micList?.uNowTime ?: 0) + tmp / 1000
    }

    fun isOnMicOrSinging(): Boolean {
        return isSelfOnNormalMic() || isSelfSingingOnMic()
    }

    fun setKtvStageResource(resource: String?) {
        if (roomInfoRsp?.stKtvRoomAtmosphereInfo == null) {
            roomInfoRsp?.stKtvRoomAtmosphereInfo = FriendKtvRoomAtmosphereInfo()
        }
        roomInfoRsp?.stKtvRoomAtmosphereInfo?.strKtvStageResource = resource
    }

    fun getRoomState(): Int {
        return roomState
    }

    fun getShowId(): String? {
        return roomInfoRsp?.stKtvRoomInfo?.strShowId
    }

    /** isSelfOnNormalMic, under the names the RTC manager and the party info page call it. */
    fun isMyselfOnMic(): Boolean = isSelfOnNormalMic()

    fun isOnMic(): Boolean = isSelfOnNormalMic()

    /**
     * Needs iMikeStatus 4, while isMicOpened needs 3 and isOnMicAny accepts any of 1 to 4.
     */
    fun isSelfOnNormalMic(): Boolean {
        LogUtil.d(TAG, "isOnMic -> normal iMikeStatus = ${myNormalMikeInfo?.iMikeStatus}")
        return !(myNormalMikeInfo?.strMikeId.isNullOrEmpty()) &&
            myNormalMikeInfo != null && myNormalMikeInfo?.iMikeStatus?.toInt() == 4
    }

    fun setBackGroundResource(src: String?, srcType: Int?) {
        if (roomInfoRsp?.stKtvRoomAtmosphereInfo == null) {
            roomInfoRsp?.stKtvRoomAtmosphereInfo = FriendKtvRoomAtmosphereInfo()
        }
        roomInfoRsp?.stKtvRoomAtmosphereInfo?.strBackGroundResource = src
        roomInfoRsp?.stKtvRoomAtmosphereInfo?.eResourceFileType = srcType ?: 0
    }

    fun getCurrentSong(): FriendKtvSongInfo? {
        return currentSong
    }

    fun isSwitching(): Boolean {
        return switching
    }

    /**
     * Same rule as isSelfOnNormalMic (non-empty mike id and iMikeStatus 4), applied to the sing
     * mike entry.
     */
    fun isSelfSingingOnMic(): Boolean {
        LogUtil.d(TAG, "isOnMic -> sing uUid:${mySingMikeInfo?.uUid} iMikeStatus:${mySingMikeInfo?.iMikeStatus}")
        return !(mySingMikeInfo?.strMikeId.isNullOrEmpty()) &&
            mySingMikeInfo != null && mySingMikeInfo?.iMikeStatus?.toInt() == 4
    }

    fun setLrcColors(normalLrcColor: String?, highLightLrcColor: String?, readyLrcColor: String?) {
        if (roomInfoRsp?.stKtvRoomAtmosphereInfo == null) {
            roomInfoRsp?.stKtvRoomAtmosphereInfo = FriendKtvRoomAtmosphereInfo()
        }
        roomInfoRsp?.stKtvRoomAtmosphereInfo?.strNormalLrcColor = normalLrcColor
        roomInfoRsp?.stKtvRoomAtmosphereInfo?.strHighLightLrcColor = highLightLrcColor
        roomInfoRsp?.stKtvRoomAtmosphereInfo?.strReadyLrcColor = readyLrcColor
    }

    fun getSelfUid(): Long {
        return AccountFacade.instance.lastLoginTime
    }

    /**
     * 根据模式 获取麦位信息
     * @param targetUid 目标用户id，默认是自己
     */
    fun getMikeInfoByUidForMode(targetUid: Long = AccountFacade.instance.lastLoginTime): FriendKtvMikeInfo? {
        return if (isGameTypeTwo()) {
            getSingMikeInfoByUid(targetUid)
        } else {
            getNormalMikeInfoByUid(targetUid)
        }
    }

    fun isOwner(): Boolean {
        return getRoomInfo()?.stOwnerInfo?.uid == AccountFacade.instance.lastLoginTime
    }

    /**
     * Only moves forward, e.g. with uNowTime 100 a value of 90 is ignored while 120 is stored and
     * restarts the elapsed-time anchor; null or a missing mike list do nothing.
     */
    fun setNowTime(now: Long?) {
        now?.also {
            micList?.run {
                if (it > uNowTime) {
                    uNowTime = it
                    micListUpdateTime = SystemClock.elapsedRealtime()
                }
            }
        }
    }

    fun getRoomExtraInfo(): UserProfile2? {
        return roomExtraInfo
    }

    /** The self user's room profile, under the names the PvP game control and game center read it by. */
    val selfUserProfile: UserProfile2?
        @JvmName("selfUserProfileValue") get() = getRoomExtraInfo()
    val senderInfo: UserProfile2?
        @JvmName("senderInfoValue") get() = getRoomExtraInfo()

    fun isRoomManager(): Boolean {
        return hasManageRight() || isOwner()
    }

    /**
     * Unlike updateQuariDorData, this leaves the mike maps, host and sequence unchanged. A null
     * list does nothing.
     */
    @SuppressLint("NullSafeMutableLiveData")
    fun updateMicListAndGameInfo(micList: FriendKtvMikeList?) {
        LogUtil.d(TAG, "updateDatingMicListAndGameInfo micList")
        micList?.run {
            setMicList(this)
            micListLiveData.postValue(this)
            updateGameInfo(stGameInfo)
        }
    }

    fun getCurrentGameInfo(): GameInfo? {
        return gameInfo
    }

    fun getGameController(): SocialDataCenter? {
        return gameController
    }

    /**
     * Needs both the server status and the local state to be 3, so it stays false until
     * updateLocalMikeInfoState has recorded 3.
     */
    fun isOnMicWithLocalState(): Boolean {
        LogUtil.d(TAG, "isOnMic -> iMikeStatus = ${myNormalMikeInfo?.iMikeStatus}")
        return !(myNormalMikeInfo?.strMikeId.isNullOrEmpty()) &&
            myNormalMikeInfo != null && myNormalMikeInfo?.iMikeStatus?.toInt() == 3 &&
            localMikeState == 3
    }

    /**
     * Still calls setFieldValue, with null, when no room info is stored.
     */
    fun setRoomFaceUrl(roomFaceUrl: String?) {
        roomInfoRsp?.stKtvRoomInfo?.strFaceUrl = roomFaceUrl
        roomInfoLiveData.setFieldValue(roomInfoRsp?.stKtvRoomInfo, 1)
    }

    fun getDatingMicInfo(): PkMessageBody? {
        return datingMicInfo
    }

    fun getSoloGameInfoData(): SoloktvGameInfo? {
        return gameInfoData.getSoloGameInfo()
    }

    /**
     * Checks only iMikeStatus 3 and ignores whether a mike id is present.
     */
    fun isMicOpened(): Boolean {
        LogUtil.d(TAG, "isOnMic -> iMikeStatus = ${myNormalMikeInfo?.iMikeStatus}")
        return myNormalMikeInfo != null && myNormalMikeInfo?.iMikeStatus?.toInt() == 3
    }

    /**
     * 更新房间本地麦位状态
     * @param tag 什么地方调用
     * @param state 本地麦克风是否打开
     */
    fun updateLocalMicOnState(tag: String, state: Boolean) {
        LogUtil.d(TAG, "updateLocalMicOnState -> micState = $state , from  = $tag")
        isLocalMicOn = state
        micSongOperateState.handleMyselfMicrophoneStateChanged(myNormalMikeInfo, mySingMikeInfo, isLocalMicOn)
    }

    fun getCurrentHostMikeInfo(): FriendKtvMikeInfo? {
        return hostMikeInfo
    }

    /**
     * A non-zero uSongPlayModel in the given info wins; otherwise the fallback is 2 when the
     * stored game has type 3 and 1 in all other cases. The fallback always reads the stored
     * gameInfo, not the parameter.
     */
    fun getSongPlayModel(gameInfo: GameInfo? = getGameInfo()): Int {
        val isPkGame: Boolean = isGameTypeThree()
        val playModel: Int = if (isPkGame) 2 else 1
        return gameInfo?.uSongPlayModel?.toInt()?.takeIf { it != 0 } ?: playModel
    }

    /**
     * @param myselfMicInfo 获取当前mId
     * @return true 在申请唱歌上麦状态 false 不在申请唱歌
     */
    fun isRequestingSingMic(myselfMicInfo: FriendKtvMikeInfo?): Boolean {
        LogUtil.d(
            TAG,
            "isRequestSingMicAlready -> mikeType:${myselfMicInfo?.iMikeType} uUid:${myselfMicInfo?.uUid} " +
                "iMikeStatus:${myselfMicInfo?.iMikeStatus} strMikeId:${myselfMicInfo?.strMikeId}"
        )
        return !(myselfMicInfo?.strMikeId.isNullOrEmpty()) &&
            (myselfMicInfo != null && myselfMicInfo.iMikeStatus.toInt() == 3)
    }

    /**
     * 更新申请麦位方式
     */
    fun updateMikeApplyType(triggerType: Int, applyType: Int) {
        getRoomInfo()?.let {
            LogUtil.d(TAG, "updateMicApplyType iMicTriggerType:$triggerType iMicApplyType:$applyType")
            it.iMikeTriggerType = triggerType
            it.eApplyMikeType = applyType
        } ?: LogUtil.e(TAG, "updateMikeApplyType ignore iMicTriggerType:$triggerType iMicApplyType:$applyType")
    }

    fun getMicList(): FriendKtvMikeList? {
        return micList
    }

    /**
     * 更新房间自己的麦位状态， 为解决状态同步问题
     * @param mikeType 麦位类型
     * @param mikeState 麦位状态
     */
    fun updateLocalMikeInfoState(mikeType: Int, mikeState: Int) {
        if (mikeType == 0 || (mikeType and 0x100) > 0) {
            LogUtil.d(TAG, "updateMyLocalMikeInfoState -> normal mikeType:$mikeType mikeState:$mikeState")
            localMikeState = mikeState
            localMikeStateMap.put(0, mikeState)
        }
        if ((mikeType and 0x80) > 0) {
            LogUtil.d(TAG, "updateMyLocalMikeInfoState -> sing mikeType:$mikeType mikeState:$mikeState")
            localMikeStateMap.put(128, mikeState)
        }
    }

    fun getMicSequence(): Long {
        return micSequence
    }

    /**
     * All three colours are null when there is no atmosphere info.
     */
    fun getLrcColors(): Triple<String?, String?, String?> {
        return getRoomAtmosphereInfo()?.let {
            Triple(it.strNormalLrcColor, it.strHighLightLrcColor, it.strReadyLrcColor)
        } ?: Triple(null, null, null)
    }

    /**
     * False when no room info is stored; otherwise RoomRightUtil.hasSpecialRight decides from
     * lRightMask.
     */
    fun hasRightMask(): Boolean {
        roomInfoRsp?.stKtvRoomInfo?.let {
            return RoomRightUtil.hasSpecialRight(it.lRightMask)
        }
        return false
    }

    /**
     * Applies a full mike push in a fixed order: capacity, list, normal and sing tables, host, the
     * user's own entries, game info, sequence, then the LiveData post.
     */
    fun updateQuariDorData(datingMicInfo: PkMessageBody?, mikeList: FriendKtvMikeList) {
        LogUtil.d(
            TAG,
            "updateNewQuariDorData uSequence:${mikeList.uSequence}\r\nvecMikeSize:${mikeList.vecMikeInfo?.size}" +
                " vecHostSize:${mikeList.vecHostInfo?.size} vecSingerSize:${mikeList.vecSingerInfo?.size}" +
                " \r\nuMaxOnlineMikeNum:${mikeList.uMaxOnlineMikeNum}"
        )
        if (mikeList.uMaxOnlineMikeNum > 0) {
            maxOnlineMikeNum = mikeList.uMaxOnlineMikeNum
        }
        this.datingMicInfo = datingMicInfo
        setMicList(mikeList)
        setOnMicList(mikeList.vecMikeInfo, mikeList.vecSingerInfo)
        // Only the first host entry is kept; an empty or null host list clears the host mike.
        setHostUser(mikeList.vecHostInfo?.firstOrNull())
        // setOnMicList already ran updateSelfMicInfo, but before the new host was stored, so this
        // second pass lets a user who is the host pick up the new host entry.
        updateSelfMicInfo("updateNewMikeList")
        updateGameInfo(mikeList.stGameInfo)
        this.micSequence = mikeList.uSequence
        this.micListLiveData.postValue(mikeList)
    }

    fun getPvpGameInfo(): PvpGameInfo? {
        return pvpGameInfo
    }

    /**
     * Overwrites the stored config's default admission fee with the value saved under
     * "USER_SELECT_COIN" for this account, falling back to the config's own fee. The stored config
     * object is changed, not a copy.
     */
    fun getGameConfigWithCoin(): GameConfig? {
        gameConfig?.apply {
            val spCoin = PrefsUtil.getPrefs(AccountFacade.instance.accountName)
            uDefaultAdmissionFee = spCoin.getLong("USER_SELECT_COIN", gameConfig?.uDefaultAdmissionFee ?: 0L)
        }
        return gameConfig
    }

    fun isGameTypeThree(): Boolean {
        return gameInfo?.uGameType == 3L
    }

    /**
     * Passes the user info to the normal and sing tables; the wait table and the host mike are
     * left as they are, and null does nothing.
     */
    fun updateRightMask(userInfo: RoomUserInfo?) {
        userInfo?.also {
            normalMikeData.updateMikeInfoRightMask(it)
            singMikeData.updateMikeInfoRightMask(it)
        }
    }

    fun getSceneType(): Int {
        return this.sceneType
    }

    override fun getStreamType(): Int {
        return streamType
    }

    /**
     * True only with no normal mike id, iMikeStatus 0 and a local state other than 1. The result
     * is computed before the sync step below, so the sync only affects later calls.
     */
    fun canUnApplyMic(): Boolean {
        LogUtil.d(
            TAG,
            "isUnApplyMic -> iMikeStatus = ${myNormalMikeInfo?.iMikeStatus}, " +
                "mLocalMikeSate = $localMikeState"
        )
        val status = myNormalMikeInfo?.iMikeStatus?.toInt() ?: 0
        val mikeId: String? = myNormalMikeInfo?.strMikeId
        val result = mikeId.isNullOrEmpty() && localMikeState != 1 && status == 0
        // 本地麦状态尚未更新时，用服务端状态补上
        if (localMikeState == 0) {
            localMikeState = status
        }
        return result
    }

    fun setRoomName(roomName: String?) {
        roomInfoRsp?.stKtvRoomInfo?.strName = roomName
        roomInfoLiveData.setFieldValue(roomInfoRsp?.stKtvRoomInfo, 2)
    }

    fun getWaitMikeList(): ArrayList<FriendKtvMikeInfo> {
        return waitMikeList
    }

    /** The users waiting for a mike, under the name the solo mic area logs their count by. */
    val waitMikeListRef: ArrayList<FriendKtvMikeInfo> get() = waitMikeList

    /** The wait list, under the name the KTV mic list reads it by. */
    val mWaitMicList: ArrayList<FriendKtvMikeInfo> get() = waitMikeList

    fun getMaxOnlineMikeNum(): Long {
        return maxOnlineMikeNum
    }

    /**
     * Unlike canUnApplyMic, it ignores the local state and checks only the given entry's mike id
     * and status; null gives true.
     */
    fun canUnApplySingMic(myselfMicInfo: FriendKtvMikeInfo?): Boolean {
        LogUtil.d(
            TAG,
            "isUnApplySingMic -> mikeType:${myselfMicInfo?.iMikeType} uUid:${myselfMicInfo?.uUid} " +
                "iMikeStatus:${myselfMicInfo?.iMikeStatus} strMikeId:${myselfMicInfo?.strMikeId}"
        )
        val status = myselfMicInfo?.iMikeStatus?.toInt() ?: 0
        return myselfMicInfo?.strMikeId.isNullOrEmpty() && status == 0
    }

    /**
     * Sums the singers' scores with negatives counted as 0, e.g. [5, -3, 2] gives 7; a null list
     * posts 0.
     */
    fun updateReceivedCoin(singerList: ArrayList<FriendKtvMikeInfo>?) {
        val sum = singerList.orEmpty().sumOf { it.iScore.coerceAtLeast(0) }
        receivedCoinLiveData.postValue(sum)
        LogUtil.i(TAG, "receivedCoinNumLivaData coinNum=${sum}}")
    }

    /**
     * The raw on-mike list size minus the normal table's onRealMikeInfoList size.
     */
    fun getWaitingCount(): Int {
        return onMikeList.size - getRealMikeCount()
    }

    /**
     * Gives "4" when there is no profile or no userAuthNames; otherwise AuthMapUtils picks one of
     * the codes below.
     */
    fun getRoomTypeCode(): String {
        val extraInfo = roomExtraInfo
        if (extraInfo?.userAuthNames == null) {
            return "4"
        }
        return when (AuthMapUtils.getAuthIntKey23(extraInfo!!.userAuthNames)) {
            1 -> "8"
            2 -> "6"
            3 -> "7"
            else -> "4"
        }
    }

    /**
     * Only the host mike and the normal table are consulted; sing mikes and waiting users give
     * false.
     */
    fun isUserOnMic(userId: Long): Boolean {
        if (hostMikeInfo?.uUid == userId) {
            return true
        }
        val mikeInfo = getNormalMikeInfoByUid(userId)
        return mikeInfo != null
    }

    /**
     * 更新ktv玩法信息
     */
    fun updateKtvGameInfo(info: KtvGameInfo) {
        gameInfoData.updateRoomGameInfo(info)
        gameInfoData.postValue(gameInfoData)
    }

    fun getMikeTypeForGame(): Int {
        return if (isGameTypeTwo()) 128 else 0
    }

    fun getUserRole(): UserRole {
        return userRole
    }

    /**
     * The sing branch searches onSingMikeList and clears mySingMikeInfo; any other type searches
     * onMikeList. Either way, only an entry whose mike id matches is marked and has its action
     * run.
     */
    fun clearOffMic(mikeType: Int, strMikeId: String?) {
        if (mikeType == 128) {
            innerOffMicClear(strMikeId, onSingMikeList) {
                mySingMikeInfo = null
                setMikeSongKey(null)
                LogUtil.d(TAG, "offMicClear sing strMikeId:$strMikeId")
            }
        } else {
            innerOffMicClear(strMikeId, onMikeList) {
                // Hands the mike id and this manager to QuariDorDataManagerOffMic1, then posts
                // whatever myNormalMikeInfo holds after that step.
                QuariDorDataManagerOffMic1().also { it.strMikeId = strMikeId; it.dataManager = this }.invoke()
                setMikeSongKey(null)
                getMyMikeLiveData().postValue(myNormalMikeInfo)
            }
        }
        // Runs even when the id was empty or no entry matched, so the operate state is notified on
        // every call.
        micSongOperateState.handleMyselfMicrophoneStateChanged(myNormalMikeInfo, mySingMikeInfo, isLocalMicOn)
    }

    fun updateSoloGameInfo(info: SoloktvGameInfo) {
        gameInfoData.updateRoomGameInfo(info)
        gameInfoData.postValue(gameInfoData)
    }

    fun getBooleanLiveData(): CompareLiveData<Boolean> {
        return micStateLiveData
    }

    /**
     * The checks run in order: the singer uid without a running duet is SOLO_SINGER, with one it
     * is MAJOR_SINGER, then any chorus singer is DUET_SINGER, and everyone else is AUDIENCE.
     */
    fun getChorusRoleType(uid: Long = AccountFacade.getInstance().getCurrentUid()): ChorusSingerRoleType {
        return when {
            !isDuetRunning() && gameInfoData.uUid == uid -> ChorusSingerRoleType.SOLO_SINGER
            gameInfoData.uUid == uid && isDuetRunning() -> ChorusSingerRoleType.MAJOR_SINGER
            gameInfoData.containsChorusSinger(uid) -> ChorusSingerRoleType.DUET_SINGER
            else -> ChorusSingerRoleType.AUDIENCE
        }
    }

    /**
     * 从演唱者列表中移除
     */
    fun removeSpeaker(uid: Long) {
        val toRemove = speakerList.find { it.uid == uid }
        toRemove?.also {
            speakerList.remove(it)
        }
    }

    /**
     * 更新歌曲列表
     */
    @Synchronized
    fun updateSongList(list: ArrayList<FriendKtvSongInfo>?) {
        songList.clear()
        if (list.isNullOrEmpty()) {
            selectedSong = false
            micSongOperateState.handleMyselfSelectSongChanged(null)
        } else {
            songList.addAll(list)
            // The first song ordered by the current user sets the flag and is passed on; if none
            // is found the flag is false and null is passed.
            for (song in list) {
                if (song.uUid == AccountFacade.instance.lastLoginTime) {
                    selectedSong = true
                    micSongOperateState.handleMyselfSelectSongChanged(song)
                    return
                }
            }
            selectedSong = false
            micSongOperateState.handleMyselfSelectSongChanged(null)
        }
    }

    /**
     * 添加到演唱者列表
     */
    fun addSpeaker(uid: Long) {
        // Removing first gives the uid a fresh timestamp instead of a second entry.
        removeSpeaker(uid)
        speakerList.add(TimestampedId(uid, TimestampedId.speakerTimestamp()))
    }

    fun getAudienceType(): String {
        return audienceType
    }

    /**
     * 从观众列表中移除
     */
    fun removeViewer(uid: Long) {
        val toRemove = viewerList.find { it.uid == uid }
        toRemove?.also {
            viewerList.remove(it)
        }
    }

    /**
     * 保存自己的麦位信息
     */
    fun updateSelfMicInfo(tag: String) {
        val selfUid = AccountFacade.instance.lastLoginTime
        // 自己的麦位信息
        myNormalMikeInfo = (
            onMikeList.firstOrNull { it.uUid == selfUid }
                ?: waitMikeList.firstOrNull { it.uUid == selfUid }
                ?: hostMikeInfo?.takeIf { it.uUid == selfUid }
            )
        // With no entry, the local normal state is reset to 0 so that stale local states do not
        // outlive the mike.
        if (myNormalMikeInfo == null) {
            updateLocalMikeInfoState(0, 0)
        }
        // Only fills myMuid while it is empty, so the first muid found sticks even when later
        // entries carry a different one.
        if (myNormalMikeInfo?.strMuid.isNullOrEmpty().not() && myMuid.isNullOrEmpty()) {
            myMuid = myNormalMikeInfo?.strMuid
        }
        // 麦位信息发生变化
        myMikeLiveData.postValue(myNormalMikeInfo)

        mySingMikeInfo = onSingMikeList.firstOrNull { it.uUid == selfUid }
        if (mySingMikeInfo == null) {
            updateLocalMikeInfoState(128, 0)
        }

        if (myMuid.isNullOrEmpty() && mySingMikeInfo?.strMuid.isNullOrEmpty().not()) {
            myMuid = mySingMikeInfo?.strMuid
        }

        micSongOperateState.handleMyselfMicrophoneStateChanged(myNormalMikeInfo, mySingMikeInfo, isLocalMicOn)

        LogUtil.d(
            TAG,
            "updateSelfMicInfo -> from:${tag}myselfNormalMicInfo:${myNormalMikeInfo?.strNick} " +
                "iMikeStatus:${myNormalMikeInfo?.iMikeStatus} , myselfSingMicInfo:${mySingMikeInfo?.strNick} " +
                "iMikeStatus:${mySingMikeInfo?.iMikeStatus} , muteState = ${myNormalMikeInfo?.uMikeState} " +
                "mMyMuid:$myMuid"
        )
    }

    /**
     * Removing first gives the uid a fresh viewer timestamp instead of a second entry.
     */
    fun addViewer(uid: Long) {
        removeViewer(uid)
        viewerList.add(TimestampedId(uid, TimestampedId.viewerTimestamp()))
    }

    /**
     * Returns the sing mike entry if there is one, else the normal one; the host mike is not
     * consulted.
     */
    fun getMyMikeInfoOrHost(): FriendKtvMikeInfo? {
        return mySingMikeInfo ?: myNormalMikeInfo
    }

    /**
     * The normal table's onRealMikeInfoList size plus one when a host mike is stored.
     */
    fun getMikeCountWithHost(): Int {
        return getRealMikeCount() + if (hostMikeInfo == null) 0 else 1
    }

    /**
     * Puts the per-room state back to its defaults for a new room. micList, gameInfo, the song
     * list, myMuid, datingMicInfo, pvpGameInfo, roomState, streamType and maxOnlineMikeNum are
     * left as they are.
     */
    fun reset() {
        roomDestroyed = false
        firstLoad = false
        userRole = UserRole.USER_ROLE_NORMAL
        roomFlag = 0
        roomInfoRsp = null
        loading = false
        lastRoomKey = null
        audienceType = "MultiAudience"
        pendingInfo = null
        // Runs while the old mike entries are still stored, so the operate state first sees them
        // with the mic off; the call further down then sends the cleared entries.
        updateLocalMicOnState("reset", false)
        waitMikeData.resetMikeInfoList()
        normalMikeData.resetMikeInfoList()
        singMikeData.resetMikeInfoList()
        receivedCoinLiveData.setValue(0)
        onMikeList.clear()
        onSingMikeList.clear()
        waitMikeList.clear()
        currentSong = null
        myNormalMikeInfo = null
        mySingMikeInfo = null
        micSongOperateState.handleMyselfMicrophoneStateChanged(null, null, isLocalMicOn)
        hostMikeInfo = null
        micSequence = 0L
        switching = false
        viewerList.clear()
        speakerList.clear()
        gameType = DatingGameType.KTV
        keepMicTime = 0L
        localMikeState = 0
        localMikeStateMap.clear()
        sceneType = 0
        gameController = null
        gameEnded = false
        ktvStarted = false
        LogUtil.d(TAG, "reset")
    }

    /**
     * Accepts any iMikeStatus from 1 to 4 when a mike id is present, covering the states that
     * isMicOpened (3) and isSelfOnNormalMic (4) each test alone.
     */
    fun isOnMicAny(): Boolean {
        LogUtil.d(TAG, "isOnMic -> iMikeStatus = ${myNormalMikeInfo?.iMikeStatus}")
        val status = myNormalMikeInfo?.iMikeStatus?.toInt()
        return !(myNormalMikeInfo?.strMikeId.isNullOrEmpty()) &&
            status != null && status in 1..4
    }

    fun getMicListLiveData(): CompareLiveData<FriendKtvMikeList> {
        return micListLiveData
    }

    @JvmName("waitMikeListRefOf")
    fun getWaitMikeListRef(): ArrayList<FriendKtvMikeInfo> {
        return waitMikeList
    }

    fun setRecording(isRecording: Boolean) {
        recording = isRecording
    }

    /**
     * Tests bit 1 of uMikeState; the normal table is checked before the host mike, and sing and
     * wait mikes give false.
     */
    fun isUserMikeOn(uid: Long): Boolean {
        return when {
            normalMikeData.onMikeInfoUidMap[uid] != null -> (normalMikeData.onMikeInfoUidMap[uid]!!.uMikeState.toInt() and 1) > 0
            hostMikeInfo?.uUid == uid -> (hostMikeInfo!!.uMikeState.toInt() and 1) > 0
            else -> false
        }
    }

    fun getMyMikeLiveData(): CompareLiveData<FriendKtvMikeInfo?> {
        return myMikeLiveData
    }

    fun getWaitMikeCount(): Int {
        return waitMikeList.size
    }

    fun setEnterParam(enterParam: QuariDorEnterParam) {
        this.enterParam = enterParam
    }

    /**
     * Sing table first, then the host mike, then the normal table, so a user found in several
     * places gets the sing entry.
     */
    override fun getAllowSingMikeInfoByUid(targetUid: Long): FriendKtvMikeInfo? {
        return singMikeData.onMikeInfoUidMap[targetUid]
            ?: hostMikeInfo?.takeIf { it.uUid == targetUid }
            ?: normalMikeData.onMikeInfoUidMap[targetUid]
    }

    override fun getAllowSingMikeStateByUid(targetUid: Long): Short {
        return getAllowSingMikeInfoByUid(targetUid)?.uMikeState ?: 0
    }

    /**
     * Unlike the uid variant below it, this also searches the wait table last; the order is sing,
     * host, normal, wait.
     */
    override fun getAnyMikeInfoByStrMUid(strMUid: String?): FriendKtvMikeInfo? {
        return singMikeData.onMikeInfoShareIdMap[strMUid]
            ?: hostMikeInfo?.takeIf { it.strMuid == strMUid }
            ?: normalMikeData.onMikeInfoShareIdMap[strMUid]
            ?: waitMikeData.onMikeInfoShareIdMap[strMUid]
    }

    override fun getAnyMikeInfoByUid(targetUid: Long?): FriendKtvMikeInfo? {
        return singMikeData.onMikeInfoUidMap[targetUid]
            ?: hostMikeInfo?.takeIf { targetUid != null && it.uUid == targetUid }
            ?: normalMikeData.onMikeInfoUidMap[targetUid]
            ?: waitMikeData.onMikeInfoUidMap[targetUid]
    }

    /**
     * Searches normal, host and wait entries but never the sing table.
     */
    override fun getCustomMikeInfoByUid(targetUid: Long): FriendKtvMikeInfo? {
        return normalMikeData.onMikeInfoUidMap[targetUid]
            ?: hostMikeInfo?.takeIf { it.uUid == targetUid }
            ?: waitMikeData.onMikeInfoUidMap[targetUid]
    }

    override fun getHostMikeInfoByUid(targetUid: Long): FriendKtvMikeInfo? {
        return hostMikeInfo?.takeIf { it.uUid == targetUid }
    }

    /**
     * Bit 0x80 is tested before bit 4, so type 0x84 reads the sing table; a host type answers from
     * the host mike alone.
     */
    override fun getMikeInfoByMikeId(strMikeId: String?, mikeType: Int): FriendKtvMikeInfo? {
        val mikeData = when {
            (mikeType and 0x80) > 0 -> singMikeData
            (mikeType and 4) > 0 -> return hostMikeInfo?.takeIf { it.strMikeId == strMikeId }
            else -> normalMikeData
        }
        return mikeData.onMikeInfoMikeIdMap[strMikeId]
    }

    override fun getMikeInfoByStrMUid(strMuid: String?, mikeType: Int): FriendKtvMikeInfo? {
        val mikeData = when {
            (mikeType and 0x80) > 0 -> singMikeData
            (mikeType and 4) > 0 -> return hostMikeInfo?.takeIf { it.strMuid == strMuid }
            else -> normalMikeData
        }
        return mikeData.onMikeInfoShareIdMap[strMuid]
    }

    override fun getMikeInfoByUid(targetUid: Long, mikeType: Int): FriendKtvMikeInfo? {
        val mikeData = when {
            (mikeType and 0x80) > 0 -> singMikeData
            (mikeType and 4) > 0 -> return hostMikeInfo?.takeIf { it.uUid == targetUid }
            else -> normalMikeData
        }
        return mikeData.onMikeInfoUidMap[targetUid]
    }

    override fun getNormalMikeInfoByMikeId(strMikeId: String?): FriendKtvMikeInfo? {
        return normalMikeData.onMikeInfoMikeIdMap[strMikeId]
    }

    override fun getNormalMikeInfoByUid(targetUid: Long): FriendKtvMikeInfo? {
        return normalMikeData.onMikeInfoUidMap[targetUid]
    }

    /**
     * A null uid is looked up as 0 in the sing table.
     */
    override fun getSingMikeInfoByUid(targetUid: Long?): FriendKtvMikeInfo? {
        return getMikeInfoByUid(targetUid ?: 0L, 128)
    }

    override fun getSingMikeStateByUid(targetUid: Long?): Short? {
        return getSingMikeInfoByUid(targetUid ?: 0L)?.uMikeState
    }

    override fun getWaitMikeInfoByUid(targetUid: Long): FriendKtvMikeInfo? {
        return waitMikeData.onMikeInfoUidMap[targetUid]
    }

    /**
     * An empty or null id gives false without a lookup.
     */
    override fun hasMikeInfoByMikeId(strMikeId: String?, mikeType: Int): Boolean {
        if (strMikeId.isNullOrEmpty()) {
            return false
        }
        return getMikeInfoByMikeId(strMikeId, mikeType) != null
    }

    /**
     * Same sing, host, normal order as getAllowSingMikeInfoByUid, and then it needs a non-empty
     * mike id with iMikeStatus 4.
     */
    override fun isMikeHasOnCustomOrSingerByUid(targetUid: Long): Boolean {
        val mikeInfo = getSingMikeInfoByUid(targetUid)
            ?: hostMikeInfo?.takeIf { it.uUid == targetUid }
            ?: getNormalMikeInfoByUid(targetUid)
        return !(mikeInfo?.strMikeId.isNullOrEmpty()) &&
            (mikeInfo != null && mikeInfo.iMikeStatus.toInt() == 4)
    }

    /**
     * Needs a mike id and bit 1 of uMikeState, the same bit isUserMikeOn tests.
     */
    fun isMikeInfoActive(micInfo: FriendKtvMikeInfo): Boolean {
        return !micInfo.strMikeId.isNullOrEmpty() && (micInfo.uMikeState.toInt() and 1) > 0
    }

    /**
     * A new list holding the same entry objects, so changes to an entry are seen through both
     * lists.
     */
    fun getOnMikeListCopy(): ArrayList<FriendKtvMikeInfo> {
        return ArrayList<FriendKtvMikeInfo>().apply {
            onMikeList.also {
                for (micInfo in it) {
                    add(micInfo)
                }
            }
        }
    }

    fun getKeepMicTime(): Long {
        return keepMicTime
    }

    fun setVoiceRoomData(value: AvData?) {
        voiceRoomData = value
    }

    fun hasMikeByMuid(strMuid: String): Boolean {
        return getAnyMikeInfoByStrMUid(strMuid) != null
    }

    /**
     * Built fresh on each call as the normal mikes, then the sing mikes, then the host; a user on
     * two mikes appears twice.
     */
    fun getAllMikeList(): ArrayList<FriendKtvMikeInfo> {
        val allMikeList = ArrayList<FriendKtvMikeInfo>()
        onMikeList.also {
            for (micInfo in it) {
                allMikeList.add(micInfo)
            }
        }
        onSingMikeList.also {
            for (micInfo in it) {
                allMikeList.add(micInfo)
            }
        }
        hostMikeInfo?.also {
            allMikeList.add(it)
        }
        return allMikeList
    }

    /**
     * Only the normal table and the host mike count, so a user on a sing mike alone gives false.
     */
    fun isUserInMikeList(uid: Long): Boolean {
        return getNormalMikeInfoByUid(uid) != null || isHostUser(uid)
    }

    fun setKtvStarted(isStart: Boolean) {
        ktvStarted = isStart
    }

    /**
     * Checks onMikeList entries that have both a mike id and a muid; the first whose muid matches
     * decides, and it is off show when uMikeState is exactly 1 or its stream cannot be pulled. The
     * host mike is checked only when no on-mike entry matches.
     */
    fun isUserOnShow(targetMuid: String): Boolean {
        LogUtil.d(TAG, "checkUserIsOnShow -> targetMuid = $targetMuid")
        for (mikeInfo in onMikeList) {
            if (!mikeInfo.strMikeId.isNullOrEmpty() && !mikeInfo.strMuid.isNullOrEmpty()) {
                if (targetMuid == mikeInfo.strMuid) {
                    if (mikeInfo.uMikeState.toInt() == 1 || !mikeInfo.bCanPullStream) {
                        return false
                    }
                    return true
                }
            }
        }
        val host = hostMikeInfo
        return when {
            host != null && targetMuid == host.strMuid -> !(host.uMikeState.toInt() == 1 || !host.bCanPullStream)
            else -> false
        }
    }

    /**
     * Searches the raw on-mike list and gives 0 when the user is absent, while getMyMikePosition
     * gives -1.
     */
    fun getMikePosition(userId: Long): Long {
        val mikeInfo = onMikeList.firstOrNull { it.uUid == userId }
        return mikeInfo?.uOnMikePosition?.toLong() ?: 0L
    }

    /**
     * False when no room info is stored; otherwise true when either value differs from the stored
     * one.
     */
    fun isMikeTriggerChanged(triggerType: Int, applyType: Int): Boolean {
        val roomInfo = getRoomInfo()
        return roomInfo != null &&
            (roomInfo.iMikeTriggerType != triggerType || roomInfo.eApplyMikeType != applyType)
    }

    /**
     * Stores the info first, so it is kept even when the version text fails to parse. isVersionOk
     * becomes false when StringUtils.compareVersions reports the app's global version below the
     * "android" entry of strSupportVer.
     */
    fun updateGameInfo(gameInfo: GameInfo?) {
        this.gameInfo = gameInfo
        val gameVersion = gameInfo?.strSupportVer
        if (!gameVersion.isNullOrEmpty()) {
            try {
                val obj = JSONObject(gameVersion)
                val supportVersion = obj.optString("android")
                isVersionOk = !(
                    StringUtils.compareVersions(KaraokeProvider.getKaraokeConfig().getGlobalVersion(), supportVersion)
                        < 0
                    )
                LogUtil.d(
                    TAG,
                    "setGameInfo -> supportVersion:$supportVersion globalVersionName:" +
                        "${KaraokeProvider.getKaraokeConfig().getGlobalVersion()} curVersionSupport = $isVersionOk"
                )
            } catch (e: JSONException) {
                LogUtil.e(TAG, "setGameInfo -> parse error ")
            }
        } else {
            // No version text, or a null game, means any version is accepted.
            isVersionOk = true
        }
    }

    /**
     * Returns true only when the stored mask actually changed; no room info, or the same mask,
     * gives false.
     */
    fun compareAndSetMyselfRightMask(newRightMask: Long): Boolean {
        // 更新用户权限信息
        getRoomInfo()?.let {
            if (it.lRightMask != newRightMask) {
                val oldRightMask = it.lRightMask
                it.lRightMask = newRightMask
                LogUtil.d(
                    TAG,
                    "compareAndSetMyselfRightMask changed old rightMask:$oldRightMask " +
                        "new rightMask:$newRightMask"
                )
                return true
            }
            return false
        } ?: LogUtil.e(TAG, "compareAndSetMyselfRightMask ignore rightMask:$newRightMask")
        return false
    }

    /** getSingMikeListCopy, read as a property by the last-sing updater. */
    val singMikeListCopy: ArrayList<FriendKtvMikeInfo>
        @JvmName("singMikeListCopyValue") get() = getSingMikeListCopy()

    /**
     * A shallow copy, so callers can iterate it while setOnMicList swaps in a new list.
     */
    fun getSingMikeListCopy(): ArrayList<FriendKtvMikeInfo> {
        return ArrayList<FriendKtvMikeInfo>(onSingMikeList)
    }

    fun hasRoomBeenDestroyed(): Boolean {
        LogUtil.d(TAG, "hasRoomBeenDestroyed -> mHasRoomBeenDestroyed = $roomDestroyed")
        return roomDestroyed
    }

    fun setGameType(gameTypeTemp: DatingGameType) {
        gameType = gameTypeTemp
    }

    fun getOwnerInfo(): UserInfo? {
        return getRoomInfo()?.stOwnerInfo
    }

    /**
     * Counts the normal table's onRealMikeInfoList, not the raw on-mike list that getWaitingCount
     * subtracts it from.
     */
    fun getRealMikeCount(): Int {
        return normalMikeData.onRealMikeInfoList.size
    }

    fun hasRoomInfo(): Boolean {
        return roomInfoRsp?.stKtvRoomInfo != null
    }

    fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    /**
     * Gives null unless duet user info exists and isDuet() is 1. The duet singer is the first
     * listed user with a positive uid other than the main singer; either element of the pair is
     * null when that user has no sing mike.
     */
    fun getDuetSingMikeInfos(): Pair<FriendKtvMikeInfo?, FriendKtvMikeInfo?>? {
        val duetUserInfos = gameInfoData.vctDuetUserInfo
        if (duetUserInfos == null || gameInfoData.isDuet() != 1) {
            return null
        }
        val mainSinger = getSingMikeInfoByUid(gameInfoData.uUid)
        var duetSinger: FriendKtvMikeInfo? = null
        for (duetInfo in duetUserInfos) {
            if (duetInfo.uUid != gameInfoData.uUid && duetInfo.uUid > 0) {
                duetSinger = getSingMikeInfoByUid(duetInfo.uUid)
                break
            }
        }
        return Pair(mainSinger, duetSinger)
    }

    /**
     * The manager's members under the names the room's RTC manager, game controllers and pages
     * read them by: properties as Kotlin reads them, and the RTC manager's call forms.
     */
    val currentHostMikeInfo: FriendKtvMikeInfo?
        @JvmName("currentHostMikeInfoValue") get() = getCurrentHostMikeInfo()
    val selfUid: Long
        @JvmName("selfUidValue") get() = getSelfUid()
    val userProfile: UserProfile2?
        @JvmName("userProfileValue") get() = getRoomExtraInfo()
    val currentSongPlayModel: Int
        @JvmName("currentSongPlayModelValue") get() = getSongPlayModel()
    /** The song order mode (1 the managers order, 2 in order), as the song rows pick their buttons by. */
    val mikeMode: Int
        @JvmName("mikeModeValue") get() = getSongPlayModel()
    val hasSelectedSong: Boolean?
        @JvmName("hasSelectedSongValue") get() = getSelectedSong()
    /** Every mike of the room (normal, sing and host), as the score animation looks the chorus singer up in it. */
    /** Whether the user may change the sing order (the play permission, as the KTV song list's queue button checks it). */
    fun canChangeSingOrder(): Boolean = hasPlayPermission()

    /** Whether the user may control the songs' play (hasPlayPermission), as the user card's stop-sing item reads it. */
    val isPlayAllowed: Boolean
        @JvmName("isPlayAllowedValue") get() = hasPlayPermission()
    val myMikePosition: Long
        @JvmName("myMikePositionValue") get() = getMyMikePosition()
    val mikeList: ArrayList<FriendKtvMikeInfo>
        @JvmName("mikeListValue") get() = getAllMikeList()
    val roomGameInfo: GameInfo?
        @JvmName("roomGameInfoValue") get() = getGameInfo()
    val gameInfoAccessor: RoomGameInfoAccessor
        @JvmName("gameInfoAccessorValue") get() = getGameInfoAccessor()
    val myMikeInfo: FriendKtvMikeInfo?
        @JvmName("myMikeInfoValue") get() = getSelfMikeInfo()
    val mySelfMikeInfo: FriendKtvMikeInfo?
        @JvmName("mySelfMikeInfoValue") get() = getSelfMikeInfo()
    val selfMuid: String?
        @JvmName("selfMuidValue") get() = getMyMuid()
    val mySelfMuid: String?
        @JvmName("mySelfMuidValue") get() = getMyMuid()

    /** The room's RTC type (4 addresses streams by the ZEGO user id), as the stream type. */
    val rtcType: Int
        @JvmName("rtcTypeValue") get() = getStreamType()
    /**
     * Goes through setStreamType, so a type of 0 or below is stored as 1.
     */
    fun setRtcType(type: Int) = setStreamType(type)

    /** The user's mic role in the RTC room ("MultiAudience", "FriendKtvMic", ...), as the audience type. */
    val micRole: String
        @JvmName("micRoleValue") get() = getAudienceType()
    fun setMicRole(role: String) = setAudienceType(role)

    /** Whether the app is in the background (no activity of it in the foreground): the mic then stays muted. */
    fun isApplicationBackground(): Boolean = !ActivityCallbacks.isAppForeground()

    fun isSinger(): Boolean = isSelfSinger()
    fun isHost(): Boolean = isHostUser()
    fun hasAnchor(): Boolean = hasHostUser()
    fun isSetMicOnState(): Boolean = isLocalMicOn()
    fun updateMicOnState(tag: String, state: Boolean) = updateLocalMicOnState(tag, state)
    /**
     * Defaults to the current user and counts only the host mike and the normal table.
     */
    fun isOnMicByUid(uid: Long = getSelfUid()): Boolean = isUserOnMic(uid)

    /** The RTC service's reads: the KTV singer is the user, the singer is on video, the normal mike is open, a singer's RTC id. */
    fun isKtvGameMyself(): Boolean = isSelfSinger()
    fun isMikeOnVideo(): Boolean = isSingerOnVideo()
    fun isMicOpen(): Boolean = isMicOpened()
    /**
     * A null uid is looked up as 0; the sing entry is mapped to its stream id by the current
     * stream type.
     */
    fun getRtcUserId(uid: Long?): String? = getRtcRoomUid(getSingMikeInfoByUid(uid))

    /** Friend KTV mode is game type 2 (KTV). */
    fun isFriendKtvMode(): Boolean = isGameTypeTwo()

    /** Whether the RTC room was joined and whether the app went to the background, as the RTC service reports them. */
    private var rtcJoined: Boolean = false
    private var appBackground: Boolean = false

    fun setRtcJoined(joined: Boolean) {
        rtcJoined = joined
    }

    fun setAppBackground(background: Boolean) {
        appBackground = background
    }

    /** The RTC room uid of a mike (its stream id) and of a stream's muid. */
    fun getRtcRoomUid(mikeInfo: FriendKtvMikeInfo?): String? = getStreamIdByMikeInfo(mikeInfo)
    fun getRtcUid(mikeInfo: FriendKtvMikeInfo?): String? = getStreamIdByMikeInfo(mikeInfo)
    fun getRtcUidByMuid(strMuid: String?): String? = getStreamIdByMuid(strMuid)

    /** Whether an on-mike user (any mike) streams under this RTC room uid. */
    fun isOnMicRtcUid(rtcUid: String?): Boolean =
        rtcUid != null && getAllMikeList().any { getStreamIdByMikeInfo(it) == rtcUid }

    /** Whether an on-mike user with video on (bit 2 of uMikeState) streams under this RTC room uid. */
    fun isVideoOnMicRtcUid(rtcUid: String?): Boolean =
        rtcUid != null && getAllMikeList().any { getStreamIdByMikeInfo(it) == rtcUid && (it.uMikeState.toInt() and 2) > 0 }

    /** The accompaniments' play infos by song mid (getCallbackMap), as the lyric controller reads them. */
    val songInfoMap: ConcurrentHashMap<String, ObbligatoPlayInfo>
        @JvmName("songInfoMapValue") get() = getCallbackMap()

    fun getCallbackMap(): ConcurrentHashMap<String, ObbligatoPlayInfo> {
        return callbackMap
    }

    /**
     * An empty id is logged and ignored. Otherwise only the first entry with an equal mike id gets
     * iMikeStatus 5 and has the action run; a missing id runs nothing.
     */
    private fun innerOffMicClear(
        strMikeId: String?,
        mikeInfoList: ArrayList<FriendKtvMikeInfo>,
        action: () -> Unit
    ) {
        if (strMikeId.isNullOrEmpty()) {
            LogUtil.e(TAG, "innerOffMicClear ignore -> strMikeId is empty")
            return
        }
        for (mikeInfo in mikeInfoList) {
            if (StringUtils.isEqual(mikeInfo.strMikeId, strMikeId)) {
                mikeInfo.iMikeStatus = 5
                LogUtil.d(TAG, "innerOffMicClear -> strMikeId:$strMikeId")
                action()
                break
            }
        }
    }

    fun setGameEnded(ended: Boolean) {
        gameEnded = ended
    }

    /**
     * Reads a copy of the sing list; gives 0 both for a user not on a sing mike and for a score of
     * 0.
     */
    fun getUserScore(uUid: Long): Int {
        for (mikeInfo in getSingMikeListCopy()) {
            if (mikeInfo.uUid == uUid) {
                return mikeInfo.iScore
            }
        }
        return 0
    }

    /**
     * Gives -1 when the user has no normal mike entry, unlike getMikePosition's 0.
     */
    fun getMyMikePosition(): Long {
        return myNormalMikeInfo?.uOnMikePosition?.toLong() ?: -1L
    }

    /**
     * With no room info the mask is 0, which RoomRightUtil.isManager receives as is.
     */
    fun hasManageRight(): Boolean {
        val lRightMask = getRoomInfo()?.lRightMask ?: 0L
        return RoomRightUtil.isManager(lRightMask)
    }

    /** Whether the room has a host on the host mic now. */
    fun hasHostUser(): Boolean = getCurrentHostMikeInfo() != null

    /**
     * Stores and posts the same value, so null both clears the host and tells observers it was
     * cleared.
     */
    fun setHostUser(mikeInfo: FriendKtvMikeInfo?) {
        LogUtil.d(
            TAG,
            "setHostUser:${mikeInfo?.strNick} iMikeType:${mikeInfo?.iMikeType} " +
                "uMikeState:${mikeInfo?.uMikeState} iMikeStatus:${mikeInfo?.iMikeStatus}"
        )
        hostMikeInfo = mikeInfo
        hostMikeLiveData.postValue(mikeInfo)
    }

    /**
     * Gives 1 for a running game (pvp status 1, room state 2 or 3, or the service showing a game).
     * It gives 0 for a waiting game, which also needs room state 1, and null otherwise; e.g.
     * status 0 with room state 2 gives 1 because the first check wins.
     */
    fun getPvpGameState(): Int? {
        if (pvpGameInfo?.getStatus2() == 1 || roomState == 2 || roomState == 3 ||
            QuariDorEventDispatcher.dispatcher?.evvivoService(RoomEvvivoService::class.java)?.isPvpGameShowing() == true
        ) {
            return 1
        }
        if ((
                pvpGameInfo?.getStatus2() == 0 || QuariDorEventDispatcher.dispatcher
                    ?.evvivoService(RoomEvvivoService::class.java)?.isPvpGameWaiting() == true
                ) &&
            roomState == 1
        ) {
            return 0
        }
        if (pvpGameInfo == null && roomState == 1) {
            // 返回值不使用
            QuariDorEventDispatcher.dispatcher?.evvivoService(RoomEvvivoService::class.java)?.isPvpGameWaiting()
        }
        return null
    }

    fun getKeepMicBasicInfo(): FriendKtvGetKeepMicBasicInfoRsp? {
        return keepMicBasicInfo
    }

    fun isRecording(): Boolean {
        return recording
    }

    fun setRoomState(roomState: Int) {
        this.roomState = roomState
    }

    /**
     * "" when no current song mike id is set.
     */
    fun getCurrentSongMikeId(): String {
        return gameInfoData.currentSongStrMikeId ?: ""
    }

    fun getMikeSongKey(): String? {
        return mikeSongKey
    }

    /**
     * Manager rights, ownership or holding the host mike each grant it.
     */
    fun hasPlayPermission(): Boolean {
        return hasManageRight() || isOwner() || isHostUser()
    }

    fun setRoomExtraInfo(roomExtraInfo: UserProfile2?) {
        this.roomExtraInfo = roomExtraInfo
    }

    /**
     * Looks up the current singer's uid from gameInfoData, not the login uid.
     */
    fun getSelfSingMikeInfo(): FriendKtvMikeInfo? {
        return singMikeData.onMikeInfoUidMap[gameInfoData.uUid]
    }

    /**
     * Stream type 4 selects strZegoUserId and any other type strMuid; a null entry gives null.
     */
    override fun getStreamIdByMikeInfo(ktvMikeInfo: FriendKtvMikeInfo?): String? {
        return if (getStreamType() == 4) ktvMikeInfo?.strZegoUserId else ktvMikeInfo?.strMuid
    }

    /**
     * A stored gameInfo decides on its own, even when its type is not 1; the room info's game type
     * is used only while gameInfo is null.
     */
    fun isSoloGameType(): Boolean {
        val info = gameInfo
        if (info != null) {
            return info.uGameType == 1L
        }
        return roomInfoRsp?.stKtvRoomInfo?.uGameType == 1L
    }

    fun setFirstLoad(value: Boolean) {
        firstLoad = value
    }

    fun getSongList(): ArrayList<FriendKtvSongInfo> {
        return songList
    }

    /**
     * The host is matched first; otherwise null is looked up as "" across the sing, normal and
     * wait tables.
     */
    override fun getStreamIdByMuid(strMuid: String?): String? {
        val host = hostMikeInfo
        if (host != null && host.strMuid == strMuid) {
            return getStreamIdByMikeInfo(host)
        }
        return getStreamIdByMikeInfo(getAnyMikeInfoByStrMUid(strMuid ?: ""))
    }

    /**
     * A duet counts as running only while iDuetStatus is not 5.
     */
    fun isDuetRunning(): Boolean {
        return gameInfoData.isDuet() == 1 && gameInfoData.iDuetStatus != 5
    }

    /**
     * The elapsed-time anchor restarts only when uNowTime changes, so an equal push keeps counting
     * from the earlier anchor.
     */
    fun setMicList(value: FriendKtvMikeList?) {
        if (value?.uNowTime != micList?.uNowTime) {
            micListUpdateTime = SystemClock.elapsedRealtime()
        }
        micList = value
    }

    fun getSongState(): Long {
        return gameInfoData.uSongState
    }

    fun getReceivedCoinLiveData(): CompareLiveData<Int> {
        return receivedCoinLiveData
    }

    /**
     * The user's chorus role, the coins the singers received, whether a duet runs, the mike id of
     * the song sung and this user's sing mike id, under the names the chorus stage, the score kit
     * and the accompaniment read them by.
     */
    val userSingerRoleType: ChorusSingerRoleType get() = getChorusRoleType()
    val chorusCoinLiveData: CompareLiveData<Int> get() = receivedCoinLiveData
    fun isChorus(): Boolean = isDuetRunning()
    val songMikeId: String get() = getCurrentSongMikeId()
    val soloRoomCode: String? get() = getSingMikeId()
    /** This user's profile in the room (the room's user config), as the enter effect reads it. */
    val myUserInfo: UserProfile2? get() = getRoomExtraInfo()
    val authInfo: UserProfile2? get() = getRoomExtraInfo()
    /** The room's atmosphere (background music, wallpaper and stage), as the menu and the music controller read it. */
    val atmosphereInfo: FriendKtvRoomAtmosphereInfo? get() = getRoomAtmosphereInfo()
    val roomAtmosphereInfo: FriendKtvRoomAtmosphereInfo?
        @JvmName("roomAtmosphereInfoValue") get() = getRoomAtmosphereInfo()
    /** The owner's uid and info, as the gift dialog and the gift controller read them. */
    val ownerUid: Long
        @JvmName("ownerUidValue") get() = getOwnerUid()
    val ownerInfo: UserInfo?
        @JvmName("ownerInfoValue") get() = getOwnerInfo()
    /** Whether this user holds the room's admin role. */
    fun isRoomAdmin(): Boolean = getUserRole() == UserRole.USER_ROLE_ADMIN

    fun isDuet(): Boolean {
        return gameInfoData.isDuet() == 1
    }

    fun setMicSequence(value: Long) {
        micSequence = value
    }

    fun getSongMid(): String {
        return gameInfoData.strSongMid ?: ""
    }

    fun getRoomAtmosphereInfo(): FriendKtvRoomAtmosphereInfo? {
        return roomInfoRsp?.stKtvRoomAtmosphereInfo
    }

    /**
     * Compares the current singer uid with the login uid, the same test as isSelfSinger.
     */
    fun isSelfUser(): Boolean {
        return getCurrentUid() == AccountFacade.instance.lastLoginTime
    }

    fun setPvpGameInfo(info: PvpGameInfo?) {
        pvpGameInfo = info
    }

    fun getMikeSongId(): String {
        return gameInfoData.strMikeSongId ?: ""
    }

    /**
     * In pre-release builds the version check also needs the debug switch, so it is false there
     * while DebugPartyDialog is off.
     */
    fun isVersionOk(): Boolean {
        return if (KaraokeConfig.isPreRelease()) {
            DebugPartyDialog.isDebugEnabled() && isVersionOk
        } else isVersionOk
    }

    fun setSceneType(type: Int) {
        sceneType = type
    }

    fun getCurrentUid(): Long {
        return gameInfoData.uUid
    }

    fun getGameInfoAccessor(): RoomGameInfoAccessor {
        return gameInfoData
    }

    /**
     * Needs a non-zero group id, and it is always false in the singpal flavor.
     */
    fun isValidGroup(): Boolean {
        return !((getGroupTag()?.uGroupId ?: 0L) == 0L || CallbackHub.isSingpalFlavor())
    }

    fun setAudienceType(type: String) {
        audienceType = type
    }

    fun getSelfMikeId(): String {
        return myNormalMikeInfo?.strMikeId ?: ""
    }

    fun getRoomId(): String? {
        return roomInfoRsp?.stKtvRoomInfo?.strRoomId
    }

    /**
     * For song states 1, 2 and 3 the song counts as stopped only when no mike song id is set; any
     * other state counts as stopped.
     */
    fun isSongStopped(): Boolean {
        val state = gameInfoData.uSongState
        return if (state == 1L || state == 3L || state == 2L) {
            gameInfoData.strMikeSongId.isNullOrEmpty()
        } else {
            true
        }
    }

    /**
     * The tables are rebuilt before the list references are swapped, then the user's own entries
     * and the received coins are worked out from the new lists.
     */
    fun setOnMicList(onMikeList: ArrayList<FriendKtvMikeInfo>, onSingMikeList: ArrayList<FriendKtvMikeInfo>?) {
        normalMikeData.updateOnMikeInfo(onMikeList)
        singMikeData.updateOnMikeInfo(onSingMikeList)
        this.onMikeList = onMikeList
        this.onSingMikeList = onSingMikeList ?: ArrayList()
        updateSelfMicInfo("setOnMicList size:${onMikeList.size}")
        updateReceivedCoin(onSingMikeList)
    }

    /**
     * 歌曲播放中时，获取当前演唱者的麦位状态
     */
    fun getCurrentSingerMikeState(invokeSource: String): Short? {
        if (gameInfoData.uSongState != 1L) {
            LogUtil.e(TAG, "getCurrentSingerMikeState ignore $invokeSource uSongState:${gameInfoData.uSongState}")
            return null
        }
        val mikeState: Short? = getSingMikeStateByUid(gameInfoData.uUid)
        LogUtil.d(TAG, "getCurrentSingerMikeState $invokeSource mikeState:$mikeState")
        return mikeState
    }

    /**
     * The manager's members under the names the mike guides read them by: properties as Kotlin
     * reads them, the on-stage (sing mike) state as the KTV on-mike check, the profile as theirs.
     */
    val roomId: String?
        @JvmName("roomIdValue") get() = getRoomId()
    val showId: String?
        @JvmName("showIdValue") get() = getShowId()
    val isOwner: Boolean
        @JvmName("isOwnerValue") get() = isOwner()
    val isRoomMember: Boolean
        @JvmName("isRoomMemberValue") get() = isRoomMember()
    val isSelfOnNormalMic: Boolean
        @JvmName("isSelfOnNormalMicValue") get() = isSelfOnNormalMic()
    val isSelfWaitingForMike: Boolean
        @JvmName("isSelfWaitingForMikeValue") get() = isSelfWaitingForMike()
    val isSelfOnKtvMic: Boolean
        @JvmName("isSelfOnKtvMicValue") get() = isSelfSingingOnMic()
    val isMikeTriggeredByAudience: Boolean
        @JvmName("isMikeTriggeredByAudienceValue") get() = isMikeTriggeredByAudience()
    val isSingMikeApplyEnabled: Boolean
        @JvmName("isSingMikeApplyEnabledValue") get() = isSingMikeApplyEnabled()
    val waitingCount: Int
        @JvmName("waitingCountValue") get() = getWaitingCount()

    fun getMyProfile(): UserProfile2? = getRoomExtraInfo()

    /** getRoomInfo, read as a property by the user card and the sing report. */
    val roomInfo: FriendKtvRoomInfo?
        @JvmName("roomInfoValue") get() = getRoomInfo()

    fun getRoomInfo(): FriendKtvRoomInfo? {
        return roomInfoRsp?.stKtvRoomInfo
    }

    /**
     * Reports whether the user holds the host mike; it does not read any mike state bits.
     */
    fun isSelfMikeOn(): Boolean {
        return isHostUser()
    }

    /**
     * 更新保麦配置
     */
    fun setKeepMicBasicInfo(keepMicBasicInfo: FriendKtvGetKeepMicBasicInfoRsp?) {
        LogUtil.i(
            TAG,
            "setDorleNixSettingConfig canUseKeepMic: ${keepMicBasicInfo?.uCanUseKeepMic}  " +
                "lastTime: ${keepMicBasicInfo?.stLatestKeepMicInfo?.uTimeLongSec}  " +
                "lastGiftNum: ${keepMicBasicInfo?.stLatestKeepMicInfo?.uGiftScore}  " +
                "maxTime: ${keepMicBasicInfo?.stKeepMicConfig?.uTimeLongSecMax}  " +
                "maxGift: ${keepMicBasicInfo?.stKeepMicConfig?.uGiftScoreMax}"
        )
        this.keepMicBasicInfo = keepMicBasicInfo
    }

    /**
     * Searches normal, host and wait entries, giving "" when none or when the mike id is null.
     */
    fun getCustomMikeId(uid: Long): String {
        return getCustomMikeInfoByUid(uid)?.strMikeId ?: ""
    }

    fun getRoomInfoRsp(): FriendKtvInfoRsp? {
        return roomInfoRsp
    }

    /**
     * A null host mike gives false for any uid.
     */
    fun isHostUser(uid: Long = AccountFacade.instance.lastLoginTime): Boolean {
        return hostMikeInfo?.uUid == uid
    }

    fun setMikeSongKey(value: String?) {
        mikeSongKey = value
    }

    fun getEnterParam(): QuariDorEnterParam {
        return enterParam
    }

    fun getRoomInfoObserver(): RoomInfoRspDataObserver {
        return roomInfoObserver
    }

    /**
     * reset sets this back to false.
     */
    fun setRoomHasBeenDestroyed(destroyed: Boolean) {
        LogUtil.d(TAG, "setRoomHasBeenDestroyed -> isDestroyed = $destroyed")
        roomDestroyed = destroyed
    }
}
