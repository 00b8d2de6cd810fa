/*
 * Runs a two-singer chorus in a party room for the local user, who holds role "A" (originator),
 * "B" (joiner) or "audience". Singers go through startEnterChorus, which may first load the song's
 * singer config, then changeToSinger and addLyricHead, whose lyric-head callback passes control to
 * onFinishLyricHeadTask on a background coroutine. startChorus sets up volume scaling, audio
 * caching and playback. While the local role is the singing role, syncAccompanyRunnable encodes a
 * HeartDuetClientEvent with send timestamps and duet sections, sends it over RTC and reposts
 * itself every ACCOMPANY_SYNC_TIME ms on the worker handler. Progress, finish, solo and
 * incoming-message calls mostly move onto Default coroutines, so the state fields are shared
 * across threads, and resetData returns them to their idle values.
 */
package com.ralroza.party.chorus.controller

import android.text.TextUtils
import app.account.AccountFacade
import app.chorus3.SongRecord
import app.device.JceCodec
import app.ktv.obb.ObbPlayInfo
import app.obb2.ObbligatoPlayInfo
import app.room.chorus.ChorusVolumeScale
import app.room.chorus.RoomChorusVolumeScaler
import chorus.report.PartyChorusReporter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.party.chorus.ChorusMikeListener
import com.ralroza.party.chorus.config.EvbeRoChorusConfigParse
import com.ralroza.party.chorus.config.SingerConfigListener
import com.ralroza.party.chorus.controller.config.RoomChorusAudioCacheController
import com.ralroza.party.chorus.controller.voice.RTCRoomChorusVolumeScale
import com.ralroza.party.chorus.lyric.LyricHeadCallback
import com.ralroza.party.core.lyric.LyricSongInfo
import com.ralroza.party.core.rtc.EvbeRoRtcConfig
import com.ralroza.party.data.RoomCustomGameInfo
import service.ServiceLocator
import karaoke.songdownload.SongDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.frame.AudioFrame
import party.room.api.PartyAccompanyService
import party.room.api.PartyChorusService
import party.room.api.RtcService
import zenriza.FriendKtvMikeInfo
import belvedor.DuetSection
import belvedor.DuetSyncData
import belvedor.HeartDuetClientEvent
import rtc.data.QualityStats

/**
 * Subclasses supply getPlanType, onReceiveCustomMsg(event) and updateAccompanyProgress.
 * openAudioCache is passed to each RoomChorusAudioCacheController that startChorus creates.
 */
abstract class RoomChorusController(
    val configParse: EvbeRoChorusConfigParse,
    private val openAudioCache: Boolean,
    stateListener: List<ChorusMikeListener?>
) {
    /**
     * Null entries are dropped once, at construction, so every listener loop below calls members
     * without null checks. The list does not change after that.
     */
    val mChorusStateListenerList: List<ChorusMikeListener> = stateListener.filterNotNull()

    /**
     * Only resetData touches this list here. It is separate from the section list held inside
     * syncAccompanyRunnable.
     */
    @JvmField
    internal val mChorusDuetSectionList = mutableListOf<DuetSection>()

    /**
     * Holds the role whose turn it is to sing: "" when idle, otherwise the value from
     * configParse.getFirstRole in startChorus, or "A"/"B" from notifyChorusToSolo and
     * switchSingleSing. It is compared with mChorusMyRole to decide whether this device sends sync
     * events and whether remote volume is silenced.
     */
    @Volatile
    var mCurChorusSingRole: String = ""

    //唱歌状态
    @Volatile
    var mCurSingState = NONE_STATE

    /**
     * Sequence counter per uid for sync events. Only the current uid's entry is written, and it
     * restarts at 1 after each clear in startChorus or resetData.
     */
    @Volatile
    var mSyncSeqIdMap: HashMap<Long, Long> = hashMapOf()

    /**
     * Set in startEnterChorus: "A" when the current uid is the originator, "B" when it is the
     * joiner, otherwise "audience". stopChorusBySolo and resetData put it back to "audience".
     */
    @Volatile
    var mChorusMyRole = "audience"

    //歌词相关
    var mStrMikeSongId: String? = null
    var mStrSongMid: String? = null
    var mWatchLyricSyncInfo: LyricSongInfo? = null

    //合唱相关
    var mOriginatorUid = 0L

    /**
     * 0 means no joiner. startEnterChorus refuses to start when this uid or the originator uid is
     * 0.
     */
    var mJoinUid = 0L

    /**
     * Used to look up the originator's stream id for muting, statistics and the rtc user id
     * carried in sync events.
     */
    var mOriginatorMic: FriendKtvMikeInfo? = null

    var mJoinMic: FriendKtvMikeInfo? = null

    //当前段落的结束时间
    var mNextPartTime = 0

    //上一个段落的结束时间
    var mLastPartTime = 0

    //当前合唱音量
    var mChorusVolumeScale: RoomChorusVolumeScaler? = null

    //音频缓存控制
    var mAudioCacheController: RoomChorusAudioCacheController? = null

    /**
     * Set once per song by updateAccompanyProgressUpdate, so endLyricSong runs only the first time
     * progress reaches the config's last end time. startChorus and resetData clear it.
     */
    var isEndLyric = false

    //切换到对方演唱时对方流的 RTC 时间
    @JvmField
    internal var mSwitchOtherSingRtcTime = 0L

    fun getCurChorusSingRole(): String = mCurChorusSingRole

    fun getWatchLyricSyncInfo(): LyricSongInfo? = mWatchLyricSyncInfo

    /**
     * Puts a pure listener into chorus state. It returns early unless the game is a duet, nothing
     * is running locally, the duet status is 4 or 5, and the current uid is neither the originator
     * nor an applying joiner. The joiner comes from the first entry of getVctDuetUserInfo; with an
     * empty list, mJoinUid stays 0 and the mic lookup uses uid 0.
     */
    fun enterAudienceChorusMode(customGameInfo: RoomCustomGameInfo) {
        //合唱中不处理
        if(customGameInfo.isDuet() != 1 || mCurSingState != NONE_STATE) {
            return
        }

        if(customGameInfo.getIDuetStatus() != 4 && customGameInfo.getIDuetStatus() != 5) {
            return
        }

        //自己是发起者
        val curUid = AccountFacade.getCurrentUid()
        if(curUid == customGameInfo.getUUid()) {
            return
        }

        //自己是加入者
        val isJoinSinger = customGameInfo.isChorusApplySinger(curUid)
        if(isJoinSinger) {
            return
        }
        // resetData runs before any field is filled, so values from an earlier song do not carry
        // into this one.
        resetData()

        mStrSongMid = customGameInfo.getStrSongMid()
        mStrMikeSongId = customGameInfo.getStrMikeSongId()
        mOriginatorUid = customGameInfo.getUUid()
        val joinInfoList = customGameInfo.getVctDuetUserInfo()
        if (!joinInfoList.isNullOrEmpty()) {
            mJoinUid = joinInfoList[0].uUid
        }

        mOriginatorMic = QuariDorEventDispatcher.getInstance()?.getDataManager()?.getAnyMikeInfoByUid(mOriginatorUid)
        mJoinMic = QuariDorEventDispatcher.getInstance()?.getDataManager()?.getAnyMikeInfoByUid(mJoinUid)
        LogUtil.i(
            TAG,
            "enterAudienceChorusMode audience mOriginatorUid: $mOriginatorUid  mJoinUid: $mJoinUid  " +
                    "mStrMikeSongId: $mStrMikeSongId"
        )

        // No RTC role change, lyric head or sync loop is started on this audience path; only the
        // state and the listeners are updated.
        mCurSingState = CHORUS_STATE
        for (listener in mChorusStateListenerList) {
            listener.onMikeInfoUpdated(
                mOriginatorUid,
                mJoinUid,
                mOriginatorMic,
                mJoinMic,
                mCurChorusSingRole
            )
        }
        // mChorusMyRole is still "audience" from resetData, so with stream type 4 both singers'
        // streams get muteRemoteStream(..., true).
        adjustVideoStream(true)
    }

    /**
     * 发起者或加入者进入合唱逻辑
     */
    fun enterAnchorChorusSongSate(customGameInfo: RoomCustomGameInfo) {
        // Proceeds only for a duet with duet status 3 while nothing runs locally, and only if the
        // local user is the applying or the major singer.
        if (customGameInfo.isDuet() == 1 && mCurSingState == NONE_STATE
            && customGameInfo.getIDuetStatus() == 3
            && (customGameInfo.isChorusApplySinger() || customGameInfo.isChorusMajorSinger())
        ) {
            // The first duet user is taken as the joiner. A null or empty list gives 0, which
            // startEnterChorus then rejects.
            val joinUid = customGameInfo.getVctDuetUserInfo().let {
                if (!it.isNullOrEmpty()) {
                    it[0].uUid
                } else {
                    0L
                }
            }
            val originatorMic = QuariDorEventDispatcher.getInstance()?.getDataManager()
                ?.getAnyMikeInfoByUid(customGameInfo.getUUid())
            val joinMic = QuariDorEventDispatcher.getInstance()?.getDataManager()?.getAnyMikeInfoByUid(joinUid)
            LogUtil.i(
                TAG,
                "enterAnchorChorusSongSate isChorusMajorSinger:" +
                        "${customGameInfo.isChorusMajorSinger()}  uUid: ${customGameInfo.getUUid()}  " +
                        "joinUid: $joinUid originatorMic: ${originatorMic?.strMikeId}  joinMic: ${joinMic?.strMikeId} " +
                        "isChorusApplySinger: ${customGameInfo.isChorusApplySinger()} " +
                        "strMikeSongId: ${customGameInfo.getStrMikeSongId()}"
            )
            // Both mic records must resolve through the data manager; otherwise entry is skipped
            // with only the log above.
            if (joinMic == null || originatorMic == null) return
            startEnterChorus(
                joinUid, customGameInfo.getUUid(), joinMic, originatorMic,
                customGameInfo.getStrMikeSongId(), customGameInfo.getStrSongMid()
            )
        }
    }

    /**
     * 切换为上麦歌手，之后接入歌词
     * @param strMikeSongId     房间唱歌sesionID
     * @param strSongMid        歌曲MID
     * @param selfMicId         自己的麦位id
     **/
    private fun changeToSinger(
        strMikeSongId: String?,
        strSongMid: String?,
        joinMic: FriendKtvMikeInfo,
        originatorMic: FriendKtvMikeInfo,
        selfMicId: String?
    ) {
        LogUtil.i(TAG, "start changeToSinger")
        // Whether RTC setup reports success or an error code, the same addLyricHead call follows,
        // so entry continues either way. If RtcService is unavailable, the apply block is skipped
        // and no lyric head is added.
        QuariDorEventDispatcher.getService(RtcService::class.java)?.apply {
            setupRtc(false, { isUp: Boolean, isVideo: Boolean ->
                LogUtil.d(TAG, "startEnterChorus -> is up is $isUp ,isVideo is $isVideo")
                addLyricHead(strMikeSongId, strSongMid, joinMic, originatorMic, selfMicId)
            }, { result: Int ->
                LogUtil.d(
                    TAG, "startEnterChorus -> on change to singer Error, result code is " +
                            result
                )
                addLyricHead(strMikeSongId, strSongMid, joinMic, originatorMic, selfMicId)
            })
        }


    }

    /**
     * Hands both mic records to PartyChorusService. When its lyric-head callback fires,
     * onFinishLyricHeadTask runs on a Default-dispatcher coroutine with this controller and the
     * song ids. If the call chain yields null, the run branch puts mCurSingState back to
     * NONE_STATE, so a later startEnterChorus is not stopped by its CHORUS_PRE check.
     */
    private fun addLyricHead(
        strMikeSongId: String?,
        strSongMid: String?,
        joinMic: FriendKtvMikeInfo,
        originatorMic: FriendKtvMikeInfo,
        selfMicId: String?
    ) {
        QuariDorEventDispatcher.getService(PartyChorusService::class.java)?.onChorusMikeChanged(
            joinMic,
            originatorMic,
            object : LyricHeadCallback {
                override fun onFinishLyricHead() {
                    GlobalScope.launch(Dispatchers.Default) {
                        onFinishLyricHeadTask(
                            this@RoomChorusController,
                            strMikeSongId,
                            strSongMid,
                            selfMicId
                        )

                    }
                }
            }
        ) ?: run {
            LogUtil.i(TAG, "addLyricHead chorusService is null")
            mCurSingState = NONE_STATE
        }
    }

    /**
     * Sends a start event (type 1) at once. Because needLooper is true, the runnable then keeps
     * reposting itself as type 2 every ACCOMPANY_SYNC_TIME ms.
     */
    open fun startUploadVoice() {
        LogUtil.i(TAG, "startUploadVoice")
        //1: 开始同步
        runSyncAccompanyRunnable(1, true)
    }

    /*******************************************************************************
     * 接口相关
     **********************************************************************************************************************************/

    /**
     * 开始合唱
     * @param strMikeSongId     房间唱歌sesionID
     * @param strSongMid        歌曲MID
     * @param selfMicId         自己的麦位id
     **/
    internal fun startChorus(strMikeSongId: String?, strSongMid: String?, selfMicId: String?) {
        LogUtil.d(TAG, "startChorus")
        // Cancels any pending sync post from an earlier run before the state is rebuilt.
        stopSyncAccompanyTime()
        mCurSingState = CHORUS_STATE
        mStrMikeSongId = strMikeSongId
        mStrSongMid = strSongMid
        // Sequence ids restart, so the first event of this chorus carries iSeqId 1.
        mSyncSeqIdMap.clear()

        mLastPartTime = 0
        isEndLyric = false
        mCurChorusSingRole = configParse.getFirstRole()
        // The first part's end time is looked up in the config for the first role, starting from
        // time 0.
        mNextPartTime = configParse.getNextPlayTime(0L, mCurChorusSingRole)
        // Clearing the runnable's sections means the next type-1 event starts a fresh list.
        syncAccompanyRunnable.mDuetSectionList.clear()
        LogUtil.i(
            TAG,
            "startChorus strMikeSongId: $strMikeSongId strSongMid: $strSongMid " +
                    " firstSongRole: $mCurChorusSingRole  mChorusMyRole: $mChorusMyRole" +
                    " mNextPartTime: $mNextPartTime"
        )

        //1.合唱前检测
        if (StringUtils.isEmpty(selfMicId)) {
            // Without a mic id, failure type 3 is reported and the rest of setup is skipped.
            LogUtil.e(TAG, "startChorus selfMic is null !!")
            reportRoomChorus(3, "selfMic is null")
            return
        }
        // Stream type falls back to 1 when there is no data manager. Extreme speed transfer is
        // turned on only when that type does not use audio self collection; onRelease turns it off
        // under the same test.
        val rtcType = QuariDorEventDispatcher.getInstance()?.getDataManager()?.getStreamType() ?: 1
        if (!EvbeRoRtcConfig.shouldAudioSelfCollection(rtcType)) {
            LogUtil.d(TAG, "onRelease -> enableExtremeSpeedTransfer true")
            QuariDorEventDispatcher.getService(RtcService::class.java)?.enableExtremeSpeedTransfer(true)
        }
        // Type 0 is the success report. reportRoomChorus sends a volume report instead when the
        // current user is the originator.
        reportRoomChorus(0, "")

        //2.初始化合唱音频控制
        mAudioCacheController = RoomChorusAudioCacheController(openAudioCache)
        // The old scaler is released before it is replaced: ChorusVolumeScale when the
        // accompaniment service reports obb playing, otherwise the RTC variant.
        mChorusVolumeScale?.onRelease()
        mChorusVolumeScale =
            if (QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)?.isObbPlaying() == true) {
                ChorusVolumeScale()
            } else {
                RTCRoomChorusVolumeScale()
            }
        mChorusVolumeScale?.startChorus()
        mChorusVolumeScale?.setRoomChorusController(this)
        // startPlaySong and doEnterChorus run only after the scaler exists, because doEnterChorus
        // sets the scaler's remote volume.
        startPlaySong(strMikeSongId, strSongMid, selfMicId)
        doEnterChorus()
        for (listener in mChorusStateListenerList) {
            listener.onMikeInfoUpdated(
                mOriginatorUid,
                mJoinUid,
                mOriginatorMic,
                mJoinMic,
                mCurChorusSingRole
            )
        }
        adjustVideoStream(true)
        LogUtil.i(TAG, "startChorus success !!")
    }

    /**
     * 开始播放歌曲
     *
     * @param strMikeSongId 房间唱歌sesionID
     * @param songMid       歌曲MID
     * @param selfMicId     自己的麦位id
     */
    open fun startPlaySong(strMikeSongId: String?, songMid: String?, selfMicId: String?) {
        // Prepares the chorus song on the dispatcher, then registers an ObbPlayInfo record
        // callback with the mic and song ids. Song progress is then labelled with
        // getCurChorusSingUid, which is 0 unless party chorus mode is on and the role is A or B.
        LogUtil.i(TAG, "startPlaySong")
        QuariDorEventDispatcher.getInstance()?.prepareChorusSong()
        QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)?.addSongRecordCallback(
            ObbPlayInfo(selfMicId, strMikeSongId, songMid)
        )
        QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)
            ?.setSongProgress("开始合唱", getCurChorusSingUid())
    }

    /**
     * 接收CustomMsg的处理, 此接口有公共逻辑和子类具体逻辑
     *
     * @param roomUID  房间用户ID
     * @param data     CustomMsg数据
     * @param dataType 数据类型
     * @param seqId    序号
     */
    fun onReceiveCustomMsg(roomUID: String, data: ByteArray?, dataType: Int, seqId: Int) {
        //解析用户的数据信息
        GlobalScope.launch(Dispatchers.Default) {
            // Decoding and dispatch happen in onReceiveCustomMsgTask on a Default coroutine, so
            // the caller returns before the message is handled. seqId is not passed on.
            onReceiveCustomMsgTask(data, dataType, this@RoomChorusController, roomUID)
        }
    }

    /**
     * 每一个CustomMsg具体数据的处理逻辑
     * */
    abstract fun onReceiveCustomMsg(event: HeartDuetClientEvent): Boolean

    /**
     * Runs one sync step synchronously on the calling thread after setting its type and loop flag.
     * For type 3 it also reads the remote uid of the other singer's stream: role A uses the
     * joiner's mic and any other role the originator's. The result, or 0 without RtcService, is
     * stored in mSwitchOtherSingRtcTime.
     */
    fun runSyncAccompanyRunnable(eventType: Int, needLooper: Boolean) {
        syncAccompanyRunnable.eventType = eventType
        syncAccompanyRunnable.needLooper = needLooper
        syncAccompanyRunnable.run()
        //3: 结束同步
        if (eventType == 3) {
            val isMyRoleA = mChorusMyRole == "A"
            val selfStreamId =
                if (isMyRoleA) {
                    QuariDorEventDispatcher.getInstance()?.getDataManager()?.getStreamIdByMikeInfo(mJoinMic)
                } else {
                    QuariDorEventDispatcher.getInstance()?.getDataManager()?.getStreamIdByMikeInfo(mOriginatorMic)
                }
            mSwitchOtherSingRtcTime =
                QuariDorEventDispatcher.getService(RtcService::class.java)?.getRemoteUid(selfStreamId) ?: 0L
        }
    }

    /**
     * One sync step. It sends only while the local role is the singing role; type 3 skips that
     * check. Each step increments the current uid's sequence id and reads the local audio send
     * timestamp and accompaniment timestamp from RtcService. An event is built only when both
     * timestamps are positive.
     */
    private val syncAccompanyRunnable = object : Runnable {
        // Read at the end of run to decide whether to repost. stopSyncAccompanyTime may clear it
        // from a thread other than the worker handler's.
        @Volatile
        var needLooper = false
        var eventType = 0
        // Sections build up across the chorus: type 1 appends an open section and type 3 closes
        // the newest one. The whole list is sent with every event.
        val mDuetSectionList = arrayListOf<DuetSection>()
        override fun run() {
            // A device that is not singing stops the loop instead of sending, so only the holder
            // of mCurChorusSingRole keeps syncing.
            if (mCurChorusSingRole != mChorusMyRole && eventType != 3) {
                LogUtil.i(
                    TAG,
                    "syncAccompanyRunnable mCurChorusSingRole: $mCurChorusSingRole != mChorusMyRole: $mChorusMyRole"
                )
                stopSyncAccompanyTime()
                return
            }

            val curUid = AccountFacade.getCurrentUid()
            // Example: with no entry, the first id is 0 + 1 = 1, then 2, 3 and so on. iSeqId gets
            // the Int conversion of this Long.
            val seqId = (mSyncSeqIdMap[curUid] ?: 0L) + 1L
            mSyncSeqIdMap[curUid] = seqId
            val lastAudioSendTimeStamp = QuariDorEventDispatcher.getService(RtcService::class.java)?.getLocalAudioSendTimestamp() ?: 0L
            val currentPlayTime = QuariDorEventDispatcher.getService(RtcService::class.java)?.getLocalAudioSendAccompanyTimestamp() ?: 0

            // A zero from either timestamp, including the 0 fallback without RtcService, skips the
            // send but still reaches the repost check below.
            if (lastAudioSendTimeStamp > 0 && currentPlayTime > 0) {
                val event = HeartDuetClientEvent()
                event.iType = eventType
                event.uFromUid = curUid
                event.iSeqId = seqId.toInt()
                event.eSyncType = getPlanType()
                event.strMikeSongId = mStrMikeSongId

                event.lNTPTime =
                    QuariDorEventDispatcher.getService(RtcService::class.java)?.getNtpTimestamp() ?: 0L

                // The event's rtc user id is the stream of the sender's own mic: the originator's
                // for A, the joiner's otherwise.
                val ridSend = if (mChorusMyRole == "A") {
                    QuariDorEventDispatcher.getInstance()?.getDataManager()?.getStreamIdByMikeInfo(mOriginatorMic)
                } else {
                    QuariDorEventDispatcher.getInstance()?.getDataManager()?.getStreamIdByMikeInfo(mJoinMic)
                }
                event.strRtcUserId = ridSend
                val duetSyncData = DuetSyncData()
                duetSyncData.uSendTime = lastAudioSendTimeStamp
                duetSyncData.uVoiceMusicOffset = currentPlayTime.toLong()
                // Type 2 changes no section; only types 1 and 3 touch the list. Example: a start
                // at send time 5000 adds [5000, -1], and a later end at 9000 turns it into [5000,
                // 9000].
                when (eventType) {
                    1 -> {
                        val duetSection = DuetSection()
                        duetSection.iStartTime = lastAudioSendTimeStamp
                        duetSection.iEndTime = -1L //-1 表示进行中
                        mDuetSectionList.add(duetSection)
                    }
                    3 -> {
                        // An end event with no open section is still sent, carrying the list as it
                        // is.
                        if (mDuetSectionList.isEmpty()) {
                            LogUtil.i(TAG, "syncAccompanyRunnable SectionList is null")
                        } else {
                            mDuetSectionList[mDuetSectionList.size - 1].iEndTime =
                                lastAudioSendTimeStamp
                        }
                    }
                }
                duetSyncData.vctDeutSecion = mDuetSectionList
                event.stDuetSyncData = duetSyncData

                var buffer: ByteArray? = null
                // An encoding failure is logged and leaves buffer null, so nothing is sent and
                // listeners are not told.
                try {
                    buffer = JceCodec.encodeJce(event)
                } catch (ex: Exception) {
                    LogUtil.i(TAG, "syncAccompanyRunnable WupTool encodeWup ex: $ex")
                }
                if (buffer != null) {
                    val rtcType = QuariDorEventDispatcher.getInstance()?.getDataManager()?.getStreamType()
                    LogUtil.i(
                        TAG,
                        "sendCustomMsg type: $eventType  iSeqId: $seqId  rtcUserId: $ridSend" +
                                "uSendTime: $lastAudioSendTimeStamp  uVoiceMusicOffset: $currentPlayTime" +
                                " rtcType: $rtcType sectionList size : ${mDuetSectionList.size} uNTPTime: ${event.lNTPTime}"
                    )

                    // Listeners see the event before it goes out over RTC.
                    mChorusStateListenerList.forEach {
                        it.onSendHeartDuetClientEvent(event)
                    }
                    // For any stream type other than 4, including an unknown one, the buffer goes
                    // out as a custom message, and a type-3 event is sent a second time with both
                    // trailing flags true. With stream type 4 it goes through sendAudioData
                    // instead.
                    if (rtcType == null || rtcType != 4) {
                        QuariDorEventDispatcher.getService(RtcService::class.java)
                            ?.sendCustomMsg(buffer, 1, false, false)

                        if (eventType == 3) {
                            QuariDorEventDispatcher.getService(RtcService::class.java)
                                ?.sendCustomMsg(buffer, 1, true, true)
                        }
                    } else {
                        QuariDorEventDispatcher.getService(RtcService::class.java)
                            ?.sendAudioData(buffer, 1)
                    }
                }
            } else {
                LogUtil.e(
                    TAG, "sendCustomMsg error lastAudioSendTimeStamp: " + lastAudioSendTimeStamp +
                            "  currentPlayTime: $currentPlayTime"
                )
            }
            // The loop continues only while needLooper is set. Each repost overrides the type to
            // 2.
            if (needLooper) {
                startSyncAccompanyTime()
            }
        }
    }

    /**
     * Clears the loop flag and drops any pending post. A run already in progress can still send
     * its one event, but it will not repost.
     */
    fun stopSyncAccompanyTime() {
        syncAccompanyRunnable.needLooper = false
        KaraokeProvider.getWorkerHandler().removeCallbacks(syncAccompanyRunnable)
    }

    /**
     * Removing callbacks first keeps at most one pending post of the runnable on the worker
     * handler. Example: a start sends type 1 now, then type 2 about 2000 ms later and every 2000
     * ms after that until stopped.
     */
    private fun startSyncAccompanyTime() {
        KaraokeProvider.getWorkerHandler().removeCallbacks(syncAccompanyRunnable)
        val runnable = syncAccompanyRunnable
        //2: 同步中
        runnable.eventType = 2
        KaraokeProvider.getWorkerHandler().postDelayed(runnable, ACCOMPANY_SYNC_TIME)
    }

    /**
     * 更新伴奏进度
     */
    fun updateAccompanyProgressUpdate(currentTime: Int, duration: Int) {
        // Each update runs on its own Default coroutine, so updates can overlap. Progress is
        // ignored while idle. At or past the duration, the song is finished with FINISH_SONG, and
        // the lyric and progress checks below still run.
        GlobalScope.launch(Dispatchers.Default) {
            if (mCurSingState == NONE_STATE) {
                return@launch
            }
            // 1.当前歌结束
            if (currentTime >= duration) {
                LogUtil.i(TAG, "updateAccompanyProgressUpdate finish !!")
                onFinishSong(FINISH_SONG)
            }
            // 2.当前歌词结束
            val lastEndPartTime = configParse.getLastEndTime()
            // A last end time of 0 or less disables the lyric-end step. Example: a last end of
            // 180000 ms and progress of 180200 ms set isEndLyric and call endLyricSong once.
            if (!isEndLyric && lastEndPartTime > 0 && currentTime >= configParse.getLastEndTime()) {
                LogUtil.i(TAG, "updateAccompanyProgressUpdate endLyricTime")
                isEndLyric = true
                endLyricSong()
            }
            //3.合唱中把当前进度回调给子类
            if (mCurSingState == CHORUS_STATE) {
                updateAccompanyProgress(currentTime, duration)
            }
        }
    }

    /**
     * 歌曲完成
     * @param finishType    歌曲完成类型
     **/
    fun onFinishSong(finishType: Int) {
        // The finish logic lives in onFinishSongTask, run on a Default coroutine with the finish
        // type, such as FINISH_SONG or FINISH_SERVICE.
        GlobalScope.launch(Dispatchers.Default) {
            onFinishSongTask(finishType, this@RoomChorusController)
        }
    }

    /**
     * 子类实现歌词进度更新的处理
     * */
    abstract fun updateAccompanyProgress(again: Int, totalTime: Int)

    /**
     * Remote track volume becomes 1 when the local role is the one singing and 0 otherwise.
     * Nothing happens if no scaler exists.
     */
    open fun doEnterChorus() {
        val volume = if (mCurChorusSingRole != mChorusMyRole) 0f else 1f
        mChorusVolumeScale?.setRenteTraVolume(volume)
    }

    /**
     * 结束歌词播放操作
     */
    private fun endLyricSong() {
        LogUtil.i(TAG, "endLyricSong curSinger: $mCurChorusSingRole  myRole: $mChorusMyRole")
        // Only the device whose role is singing sends the closing type-3 event. It cancels the
        // pending post first and sends with looping off.
        if (mCurChorusSingRole == mChorusMyRole) {
            stopSyncAccompanyTime()
            runSyncAccompanyRunnable(3, false)
        }
    }

    /**
     * 让自己启动，或关闭视频流
     *
     * @param isResume true启动，false 关闭
     */
    fun adjustVideoStream(isResume: Boolean) {
        // Acts only when the stream type is 4. On resume, an audience member gets
        // muteRemoteStream(..., true) on both singers' streams; role A gets it on the joiner's
        // stream and any other role on the originator's. When not resuming, both streams get
        // false. Stream ids come from the stored mic records, so this must run before resetData
        // clears them, as onRelease does.
        val ridFirst = QuariDorEventDispatcher.getInstance()?.getDataManager()?.getStreamIdByMikeInfo(mOriginatorMic)
        val ridSec = QuariDorEventDispatcher.getInstance()?.getDataManager()?.getStreamIdByMikeInfo(mJoinMic)
        val rtcType = QuariDorEventDispatcher.getInstance()?.getDataManager()?.getStreamType()
        LogUtil.i(
            TAG,
            "adjustVideoStream enable: $isResume rtcType: $rtcType role: $mChorusMyRole  " +
                    "state: $mCurSingState"
        )
        if (rtcType != null && rtcType == 4) {
            if (!isResume) {
                QuariDorEventDispatcher.getService(RtcService::class.java)?.muteRemoteStream(ridFirst, false)
                QuariDorEventDispatcher.getService(RtcService::class.java)?.muteRemoteStream(ridSec, false)
            } else {
                if (mChorusMyRole == "audience") {
                    QuariDorEventDispatcher.getService(RtcService::class.java)?.muteRemoteStream(ridFirst, true)
                    QuariDorEventDispatcher.getService(RtcService::class.java)?.muteRemoteStream(ridSec, true)
                } else {
                    if (mChorusMyRole == "A") {
                        QuariDorEventDispatcher.getService(RtcService::class.java)?.muteRemoteStream(ridSec, true)
                    } else {
                        QuariDorEventDispatcher.getService(RtcService::class.java)?.muteRemoteStream(ridFirst, true)
                    }
                }
            }
        }
    }

    /**
     * 重置所有的数据
     */
    open fun resetData() {
        LogUtil.d(TAG, "resetData")
        // Returns every chorus field to its idle value, including the role back to "audience". It
        // does not stop the sync loop or release the volume scaler or cache controller.
        mCurSingState = NONE_STATE
        mSyncSeqIdMap.clear()
        mCurChorusSingRole = ""
        mWatchLyricSyncInfo = null

        mStrMikeSongId = null
        mStrSongMid = null

        mJoinUid = 0L
        mOriginatorUid = 0L
        mChorusMyRole = "audience"
        mNextPartTime = 0

        mOriginatorMic = null
        mJoinMic = null

        mLastPartTime = 0

        isEndLyric = false
        syncAccompanyRunnable.mDuetSectionList.clear()
        mChorusDuetSectionList.clear()

        mSwitchOtherSingRtcTime = 0L
    }

    /*******************************************************************************
     * 需要重写的方法
     **********************************************************************************************************************************/
    /**
     * 子类返回同步方案类型
     **/
    abstract fun getPlanType(): Int

    /**
     * 子类需要处理此逻辑
     **/
    open fun onPlayerRecAudioSideInfo(mikeId: String?, data: ByteArray?) {}

    /**
     * The audio cache controller sees every callback, null included, before the null return below.
     */
    open fun onStatistics(statistics: QualityStats?) {
        //动态调整音频缓存
        mAudioCacheController?.handleDynamicAdjustAudioCache(statistics, mChorusMyRole)
        if (statistics == null) return

        // Role code for reports: A gives 3, B gives 2, anything else gives 1.
        val role =
            if (mChorusMyRole == "A") 3 else if (mChorusMyRole == "B") 2 else 1
        val rtcType = QuariDorEventDispatcher.getInstance()?.getDataManager()?.getStreamType() ?: 1
        val ridFirst = QuariDorEventDispatcher.getInstance()?.getDataManager()?.getStreamIdByMikeInfo(mOriginatorMic)
        val ridSec = QuariDorEventDispatcher.getInstance()?.getDataManager()?.getStreamIdByMikeInfo(mJoinMic)
        // Cache bounds are 0 when no controller exists yet.
        val audioMin = mAudioCacheController?.getCurAudioCacheInfo()?.audioCacheMin ?: 0
        val audioMax = mAudioCacheController?.getCurAudioCacheInfo()?.audioCacheMax ?: 0
        // "2": 远端流，"1": 本地流
        if (mChorusMyRole == "A") {
            // Role A reports the joiner's remote stream with its block rate, plus its own first
            // local stat with block rate 0. The B branch below mirrors this using the originator's
            // stream.
            statistics.remoteQualityStats.firstOrNull { it.roomUID == ridSec }?.let { cur ->
                PartyChorusReporter.reportStreamStart(
                    mStrSongMid,
                    mStrMikeSongId,
                    mOriginatorUid,
                    mJoinUid,
                    cur.audioBlockRate,
                    audioMin,
                    audioMax,
                    role,
                    getPlanType(),
                    ridSec,
                    mJoinUid,
                    "2",
                    rtcType,
                    cur.audioBitrate
                )
            }
            statistics.localQualityStats.getOrNull(0)?.let { localStats ->
                PartyChorusReporter.reportStreamStart(
                    mStrSongMid,
                    mStrMikeSongId,
                    mOriginatorUid,
                    mJoinUid,
                    0,
                    audioMin,
                    audioMax,
                    role,
                    getPlanType(),
                    ridFirst,
                    mOriginatorUid,
                    "1",
                    rtcType,
                    localStats.audioBitrate
                )
            }

        }

        if (mChorusMyRole == "B") {
            statistics.remoteQualityStats.firstOrNull { it.roomUID == ridFirst }?.let { cur ->
                PartyChorusReporter.reportStreamStart(
                    mStrSongMid,
                    mStrMikeSongId,
                    mOriginatorUid,
                    mJoinUid,
                    cur.audioBlockRate,
                    audioMin,
                    audioMax,
                    role,
                    getPlanType(),
                    ridFirst,
                    mOriginatorUid,
                    "2",
                    rtcType,
                    cur.audioBitrate
                )
            }
            statistics.localQualityStats.getOrNull(0)?.let { localStats ->
                PartyChorusReporter.reportStreamStart(
                    mStrSongMid,
                    mStrMikeSongId,
                    mOriginatorUid,
                    mJoinUid,
                    0,
                    audioMin,
                    audioMax,
                    role,
                    getPlanType(),
                    ridSec,
                    mJoinUid,
                    "1",
                    rtcType,
                    localStats.audioBitrate
                )
            }

        }

        // Audience reports each remote stat whose id matches either singer's stream, so each
        // matching entry produces its own report.
        if (mChorusMyRole == "audience") {
            statistics.remoteQualityStats.let { remoteList ->
                for (cur in remoteList) {
                    if (cur.roomUID == ridFirst) {
                        PartyChorusReporter.reportStreamStart(
                            mStrSongMid,
                            mStrMikeSongId,
                            mOriginatorUid,
                            mJoinUid,
                            cur.audioBlockRate,
                            audioMin,
                            audioMax,
                            role,
                            getPlanType(),
                            ridFirst,
                            mOriginatorUid,
                            "2",
                            rtcType,
                            cur.audioBitrate
                        )
                    }
                    if (cur.roomUID == ridSec) {
                        PartyChorusReporter.reportStreamStart(
                            mStrSongMid,
                            mStrMikeSongId,
                            mOriginatorUid,
                            mJoinUid,
                            cur.audioBlockRate,
                            audioMin,
                            audioMax,
                            role,
                            getPlanType(),
                            ridSec,
                            mJoinUid,
                            "2",
                            rtcType,
                            cur.audioBitrate
                        )
                    }
                }
            }
        }
    }

    /**
     * Passes each outgoing frame to all listeners on the calling thread, in list order.
     */
    fun processAudioFrameBeforeSend(audioFrame: AudioFrame) {
        // 回调音频数据帧
        for (listener in mChorusStateListenerList) {
            listener.onAudioFrame(audioFrame)
        }
    }

    /**
     * 切换到独唱
     *
     * @param singerUid 独唱的uid
     */
    open fun notifyChorusToSolo(singerUid: Long) {
        // Ignored while idle. Listeners are told first; then the originator's uid maps to role A
        // and any other uid to role B.
        if (mCurSingState == NONE_STATE) return
        mCurSingState = SINGER_STATE
        for (listener in mChorusStateListenerList) {
            listener.onSingerUidChanged(singerUid)
        }
        if (singerUid == mOriginatorUid) {
            mCurChorusSingRole = "A"
        } else {
            mCurChorusSingRole = "B"
        }
        LogUtil.i(
            TAG,
            "notifyChorusToSolo mCurChorusSingRole: $mCurChorusSingRole  curSingerUid: $singerUid" +
                    "  mChorusMyRole: $mChorusMyRole"
        )
    }

    /**
     * 停止合唱，变为独唱
     *
     */
    open fun stopChorusBySolo() {
        LogUtil.i(TAG, "stopChorusBySolo mCurSingState: $mCurSingState")
        if (mCurSingState == NONE_STATE) {
            return
        }
        // If it is this device's turn, a final type-3 event goes out before the loop is cancelled.
        // Only the role is reset here; mCurSingState and the song ids keep their values.
        if (mCurChorusSingRole == mChorusMyRole) {
            runSyncAccompanyRunnable(3, false)
        }
        stopSyncAccompanyTime()
        //清理伴奏资源
        QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)?.stopObbSong("exits party chorus", false)
        mChorusMyRole = "audience"
        mChorusVolumeScale?.onRelease()
        mAudioCacheController?.onFinishChorus()
    }

    /**
     * 收到合唱转独唱的通知
     */
    fun recChorusToSoloMsg(singerUid: Long) {
        // Handled by recChorusToSoloMsgTask on a Default coroutine.
        GlobalScope.launch(Dispatchers.Default) {
            recChorusToSoloMsgTask(singerUid, this@RoomChorusController)
        }
    }

    /**
     * 收到歌曲状态更新的通知
     */
    fun songStateChange(keyId: Any?, songState: Long, singerUid: Long) {
        LogUtil.i(TAG, "songStateChange uSongState: $songState  uid: $singerUid")
        // Song state 0 during any active chorus state finishes the song with FINISH_SERVICE. The
        // data reset additionally requires mCurChorusSingRole to equal "audience".
        if (songState == 0L && mCurSingState != NONE_STATE) {
            onFinishSong(FINISH_SERVICE)
            if (mCurChorusSingRole == "audience") {
                resetData()
            }
        }
    }

    /**
     * 通知合唱角色切换
     */
    fun notifySwitchChorusRole() {
        // Broadcasts mCurChorusSingRole as it stands, so the role must already be updated for
        // listeners to see the new turn. It also relabels song progress with the matching uid.
        for (listener in mChorusStateListenerList) {
            listener.onRoleChanged(mCurChorusSingRole)
        }
        QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)
            ?.setSongProgress("合唱角色切换", getCurChorusSingUid())
    }

    /**
     * 开始进入合唱，准备切换RTC角色
     * @param joinUid   加入者的UID
     * @param originatorUid 原启动着UID
     * @param joinMic       加入的麦位信息
     * @param originatorMic 原启动的麦位信息
     * @param strMikeSongId 每首歌的唯一Id
     * @param strSongMid    歌曲mid
     */
    fun startEnterChorus(
        joinUid: Long, originatorUid: Long, joinMic: FriendKtvMikeInfo,
        originatorMic: FriendKtvMikeInfo, strMikeSongId: String?, strSongMid: String?
    ) {
        // A repeat call for the stored song id is ignored; a null id matches the null left by
        // resetData in the same way.
        if (mStrMikeSongId == strMikeSongId) {
            LogUtil.i(TAG, "startEnterChorus is start")
            return
        }
        if (mCurSingState == CHORUS_PRE) {
            LogUtil.i(TAG, "startEnterChorus is mCurSingState == CHORUS_PRE")
            return
        }
        // Both uids must be non-zero.
        if (originatorUid == 0L || joinUid == 0L) {
            LogUtil.e(
                TAG, "startEnterChorus originatorUid: $originatorUid  joinUid: " +
                        "$joinUid error"
            )
            return
        }
        // State is cleared only after the guards pass, so a rejected call leaves the current
        // chorus untouched.
        resetData()
        val curUid = AccountFacade.getCurrentUid()
        mOriginatorUid = originatorUid
        mOriginatorMic = originatorMic
        mJoinUid = joinUid
        mJoinMic = joinMic

        mChorusMyRole =
            if (originatorUid == curUid) {
                "A"
            } else if (joinUid == curUid) {
                "B"
            } else {
                "audience"
            }
        // The local user's own mic id, or empty for an audience member.
        val selfMicId = when (curUid) {
            originatorUid -> {
                originatorMic.strMikeId
            }
            joinUid -> {
                joinMic.strMikeId
            }
            else -> {
                ""
            }
        }
        LogUtil.i(
            TAG, "startEnterChorus joinUid: $joinUid  originatorUid: $originatorUid curUid: " +
                    "$curUid  strMikeSongId: $strMikeSongId  strSongMid: $strSongMid  mChorusMyRole: " +
                    "$mChorusMyRole selfMicId: $selfMicId"
        )
        //观众只需调整视频流
        if (mChorusMyRole == "audience") {
            // Audience members stop here: no CHORUS_PRE, no config load and no RTC change.
            adjustVideoStream(true)
            return
        }
        // CHORUS_PRE blocks re-entry until later steps set another state or a failure below puts
        // it back to NONE_STATE.
        mCurSingState = CHORUS_PRE


        //歌曲配置未解析时先解析
        if (strSongMid != configParse.curSongMid) {
            LogUtil.i(
                TAG, "startEnterChorus strSongMid: $strSongMid != ${
                    configParse
                        .curSongMid
                }  need start parse config"
            )
            //加载obb信息
            val obbInfo = generateSongInfo(strSongMid)
            // Failure type 1 covers missing obb info, and type 2 below covers a config parse
            // error. Both release the CHORUS_PRE guard.
            if (obbInfo == null) {
                LogUtil.e(TAG, "startEnterChorus obbInfo is null")
                reportRoomChorus(1, "obbInfo is null")
                mCurSingState = NONE_STATE
                return
            }

            QuariDorEventDispatcher.getService(PartyChorusService::class.java)?.loadChorusNoteData(
                obbInfo.lyricPack, obbInfo.singerConfigPath ?: "",
                object : SingerConfigListener {
                    override fun onParseSingerConfigFailed(error: String?) {
                        LogUtil.e(TAG, "startEnterChorus onParseSingerConfigFailed err: $error")
                        mCurSingState = NONE_STATE
                        reportRoomChorus(2, error)
                    }

                    override fun onParseSingerConfigSuccess() {
                        changeToSinger(strMikeSongId, strSongMid, joinMic, originatorMic, selfMicId)
                    }
                })
        } else {
            changeToSinger(strMikeSongId, strSongMid, joinMic, originatorMic, selfMicId)
        }
    }

    /**
     * 获取歌曲信息
     *
     * @param songMid       歌曲MID
     * @return 歌曲信息，获取不到时为 null
     */
    private fun generateSongInfo(songMid: String?): ObbligatoPlayInfo? {
        // Looks first in the data manager's callback map under the mid. If nothing is found, it
        // builds the info from the download manager's cached pack, but only when the mid is
        // non-null and the record has a non-empty fileMidRecord; otherwise it returns null.
        var songInfo: ObbligatoPlayInfo? =
            QuariDorEventDispatcher.getInstance()?.getDataManager()?.getCallbackMap()?.get(songMid) as ObbligatoPlayInfo?
        if (songInfo == null) {
            var record: SongRecord? = null
            if (songMid != null) {
                record = ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getPack(songMid)
            }
            if (record != null && !TextUtils.isEmpty(record.fileMidRecord)) {
                songInfo = ObbligatoPlayInfo()
                songInfo.loadFromLocalCache(record)
            }
        }
        return songInfo
    }

    /**
     * 释放合唱资源
     */
    open fun onRelease() {
        LogUtil.d(TAG, "onRelease")
        mChorusVolumeScale?.onRelease()
        mAudioCacheController?.onFinishChorus()
        // Order matters here: adjustVideoStream(false) needs the mic records that resetData clears
        // on the next line.
        adjustVideoStream(false)
        resetData()
        // Mirrors the enable step in startChorus with the same stream-type test.
        val rtcType = QuariDorEventDispatcher.getInstance()?.getDataManager()?.getStreamType() ?: 1
        if (!EvbeRoRtcConfig.shouldAudioSelfCollection(rtcType)) {
            LogUtil.d(TAG, "onRelease -> enableExtremeSpeedTransfer false")
            QuariDorEventDispatcher.getService(RtcService::class.java)?.enableExtremeSpeedTransfer(false)
        }
    }

    /**
     * Type 0 from the originator sends reportVolume with the plan type. Every other case,
     * including type 0 from the joiner and the failure types 1 to 3 used here, goes to
     * reportVolumeChange with the message.
     */
    fun reportRoomChorus(type: Int, errorMsg: String?) {
        val curUid = AccountFacade.getCurrentUid()
        if (type == 0 && curUid == mOriginatorUid) {
            PartyChorusReporter.reportVolume(mStrSongMid, mStrMikeSongId, mOriginatorUid, mJoinUid, getPlanType())
        } else {
            PartyChorusReporter.reportVolumeChange(
                mStrSongMid, mStrMikeSongId, mOriginatorUid, mJoinUid,
                type, errorMsg
            )
        }
    }

    /**********************************************
     * 切换为独唱
     */
    open fun switchSingleSing() {
        LogUtil.i(TAG, "switchSingleSing mChorusMyRole: $mChorusMyRole  mCurSingState:$mCurSingState")
        // Ignored while idle. Otherwise the loop is cancelled, remote and uploaded accompaniment
        // volumes go to full, and the cache controller finishes.
        if (mCurSingState == NONE_STATE) return
        stopSyncAccompanyTime()
        mChorusVolumeScale?.setRenteTraVolume(1f)
        mChorusVolumeScale?.adjustUploadAccompanyVolume(1f)
        mAudioCacheController?.onFinishChorus()
        //当前演唱角色是自己时为 2，否则为 1
        val eventType =
            if (mCurChorusSingRole == mChorusMyRole) 2 else 1
        // The local role becomes the singing role before the run, so the runnable's role check
        // passes and the loop restarts. Example: if B was singing and A calls this, A sends type
        // 1, opening a new section, then type 2 every 2000 ms.
        mCurChorusSingRole = mChorusMyRole
        runSyncAccompanyRunnable(eventType, true)

        PartyChorusReporter.reportChorusSwitch(
            mStrSongMid,
            mStrMikeSongId,
            mOriginatorUid,
            mJoinUid
        )
    }

    /**
     * Returns 0 outside party chorus mode or when the singing role is neither A nor B, for example
     * the "" left by resetData.
     */
    fun getCurChorusSingUid(): Long {
        if (QuariDorEventDispatcher.getService(PartyChorusService::class.java)?.isInPartyChorusMode() == true) {
            if (mCurChorusSingRole == "A") {
                return mOriginatorUid
            } else if (mCurChorusSingRole == "B") {
                return mJoinUid
            }
        }
        return 0L
    }

    companion object {
        const val TAG = "RoomChorusController"
        const val CHORUS_CMD_ID = 1//合唱的cmdId

        //合唱状态
        const val NONE_STATE = 0//不在合唱
        /**
         * In this class, mCurSingState moves from NONE_STATE to CHORUS_PRE in startEnterChorus, to
         * CHORUS_STATE in startChorus or enterAudienceChorusMode, and to SINGER_STATE in
         * notifyChorusToSolo.
         */
        const val CHORUS_PRE = 1//合唱准备
        const val SINGER_STATE = 2//独唱状态
        const val CHORUS_STATE = 3//合唱状态

        /**
         * Delay between type-2 sync posts, passed to postDelayed in milliseconds.
         */
        const val ACCOMPANY_SYNC_TIME: Long = 2000L//伴奏同步间隔

        /**
         * Finish types for onFinishSong: FINISH_SONG comes from progress reaching the duration,
         * and FINISH_SERVICE from songStateChange with state 0.
         */
        const val FINISH_SONG = 2 //音乐原因
        const val FINISH_SERVICE = 3 //服务器原因
        const val STOP_BY_SELF = 1// 自己主动停歌

    }
}
