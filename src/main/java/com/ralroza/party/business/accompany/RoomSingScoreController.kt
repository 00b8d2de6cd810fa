/*
 * Scores a singer's live audio against the current song's note data and lyric timeline, and sends
 * per-sentence and final scores to the room. Audio frames arrive through onAudioFrameProcess,
 * which builds the KaraScore and SoundProbe processors on first use and copies each frame to a
 * HandlerThread. That thread's handler runs handleAudioScoreProcess under the controller's
 * monitor. Each new sentence score goes to onScore, and a one-time onFinishScore fires near the
 * end of the song. setupScoreInfo must run before a song's frames arrive, and onRelease stops the
 * thread and frees the processors. Most methods first test a SwordSwitches bit and return early
 * when SwordProxy reports the call as supported.
 */
package com.ralroza.party.business.accompany

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import app.account.AccountFacade
import app.privorix.QuariDorBusiness
import app.ktv.obb.ObbPlayInfo
import app.obb2.ObbligatoPlayInfo
import app.business.listener.BusinessNormalListener
import app.party.api.KtvPartyService
import app.party.report.PartyTechReport
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.KaraScore
import com.tencent.karaoke.audiobasesdk.audiofx.SoundProbe
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.common.notedata.NoteData
import com.tencent.karaoke.recordsdk.media.util.AudioByteMath
import com.tencent.karaoke.util.LimitLogger
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioMixProcessor
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.ralroza.party.works.ScoreData
import com.ralroza.module_partylive_common.song.RoomScoreController
import com.ralroza.party.chorus.data.ChorusSingerRoleType
import roommessage.PkMessageBody
import media.frame.AudioFrame
import party.room.api.KaraokeSongService
import party.room.api.PartyAccompanyService
import party.room.api.PartyChorusService
import party.room.api.PartyWorksService
import party.room.api.RoomRecordService
import zenriza.FriendKtvRoomScoreDetail
import zenriza.FriendKtvScoreReportReq
import zenriza.FriendKtvScoreReportRsp
import java.lang.ref.WeakReference
import java.util.Arrays

/**
 * onTimestampObserver supplies the refresh time put into each per-sentence score message. When it
 * is absent, that time is 0 unless the chorus plan check in onScore replaces it.
 */
class RoomSingScoreController(
    private val onTimestampObserver: (() -> Long)? = null,
) : RoomScoreController, RtcAudioMixProcessor.OnRtcAudioProcessObserver {
    companion object {
        const val TAG = "RoomSingScoreController"
    }

    /**
     * Notified with the score array and the total after a sentence score, but only when onScore's
     * singer condition holds.
     */
    var mScoreInfoListener: ScoreInfoListener? = null

    /**
     * Both play infos come only from bindSongObbInfo. They are read when building reports, and a
     * null one leaves the matching report fields null or empty.
     */
    @Volatile
    private var mPlayInfo: ObbligatoPlayInfo? = null
    @Volatile
    private var mKtvObbPlayInfo: ObbPlayInfo? = null //ktvroom的播放信息
    /**
     * onFinishScore sets this and setupScoreInfo clears it, so handleAudioScoreProcess sends the
     * final report at most once per song setup.
     */
    @Volatile
    private var mHasReportScore = false

    /**
     * One buffer is reused for every frame: handleAudioScoreProcess copies each frame into it, so
     * each frame's byte count must fit in the 3840 bytes that setupScoreInfo allocates.
     */
    @Volatile
    private var audioScoreBuffer: ByteArray? = null

    //当前匹配的歌词
    @Volatile
    private var currentLyricPack: LyricPack? = null
    /**
     * The lyric pack and note data are inputs waiting for tryInitScoreProcessor. It clears both
     * after init, so they feed exactly one processor build.
     */
    @Volatile
    private var currentNoteData: NoteData? = null
    /**
     * Once true, tryInitScoreProcessor does nothing. Only setupScoreInfo sets it back to false, so
     * a new song is needed to rebuild the processors.
     */
    @Volatile
    private var supportScore = false
    /**
     * setupScoreInfo and onRelease destroy this under the controller's monitor, the same lock the
     * worker holds while scoring.
     */
    private var scoreProcessor: KaraScore? = null
    private var soundProbeProcessor: SoundProbe? = null

    // 已录制的数据的idx
    @Volatile
    private var hasRecordLength = 0;
    /**
     * Per-sentence scores taken from KaraScore.allScore. In chorus mode processChorusScoreArray
     * may overwrite its tail with -1 in place.
     */
    private var mScoreArray: IntArray? = null
    private var mTotalScore = 0

    // 歌词最后一句开始的时间
    private var lastLyricTime = 0;
    /**
     * Keeps the lyric pack used for init after currentLyricPack is cleared, so onFinishScore can
     * still report its lineCount.
     */
    @Volatile
    private var scoredLyricPack: LyricPack? = null
    /**
     * This flag and earphonePluggedIn are always combined: speaker-original scoring is enabled
     * only when origin mode is on and no earphone is plugged in.
     */
    private var enableOriginMode: Boolean = false
    private var earphonePluggedIn: Boolean = false
    /**
     * Throttled logger for lines that would otherwise print on every audio frame.
     */
    private val limitLogger = LimitLogger("RoomSingScoreController", 300)
    /**
     * Created by launchAudioScoreConsumeHandleThread and set to null by onRelease. A null value
     * means incoming frames are dropped.
     */
    @Volatile
    private var audioScoreHandleThread: AudioScoreHandleThread? = null

    //*用于处理合唱演唱过程中存在歌词切换的情况，即非整首歌演唱
    private var sentenceIndex: Int = -1


    /**
     * Both report paths share this listener. Reports receive it only through a WeakReference, so
     * this field is what keeps it reachable. Its callbacks only log.
     */
    private val scoreReportListener: BusinessNormalListener<FriendKtvScoreReportRsp, FriendKtvScoreReportReq> =
        object :
            BusinessNormalListener<FriendKtvScoreReportRsp, FriendKtvScoreReportReq>() {
            override fun onError(errCode: Int, errMsg: String?) {
                val switches4 = SwordSwitches.switches4
                if (switches4 != null && ((switches4[61].toInt() shr 7) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg), this, 7696).isSupported
                ) return
                LogUtil.i("BusinessNormalListener", "onError -> errCode:$errCode, errMsg:$errMsg")
            }


            override fun onSuccess(
                response: FriendKtvScoreReportRsp,
                request: FriendKtvScoreReportReq,
                resultMsg: String?
            ) {
                val switches4 = SwordSwitches.switches4
                if (switches4 != null && ((switches4[61].toInt() shr 3) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(response, request, resultMsg), this, 7692).isSupported
                ) return
                LogUtil.i("BusinessNormalListener", "onSuccess -> strMikeId:${response.strMikeId}, resultMsg:$resultMsg")
            }
        }


    /**
     * scoredLyricPack is deliberately left alone here, so the final report still knows the line
     * count.
     */
    private fun clearScoreData() {
        currentLyricPack = null
        currentNoteData = null
    }

    /**
     * Called for every audio frame. After a successful build, supportScore makes it return at
     * once.
     */
    private fun tryInitScoreProcessor(sampleRate: Int, channels: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[86].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(sampleRate, channels), this, 7893).isSupported
        ) return

        if (!supportScore) {
            // 有时currentNoteData为空
            if (currentNoteData?.data == null || currentLyricPack == null) {
                return
            }
            currentNoteData?.run {
                val lyricPack = currentLyricPack
                val data = this.data
                if (data != null && lyricPack != null) {
                    // lastLyricTime takes the pack's lineCount. handleAudioScoreProcess sends the
                    // final report once elapsed milliseconds exceed this value minus 500.
                    lastLyricTime = lyricPack.lineCount
                    scoredLyricPack = lyricPack
                    val timeline = lyricPack.timeline
                    LogUtil.d(TAG, "tryInitScoreProcessor -> has note so try to score lastLyricTime:$lastLyricTime")

                    scoreProcessor = KaraScore()
                    val ret = scoreProcessor?.init(data, timeline, null, sampleRate, channels)
                    // On a failed init the inputs are cleared, so nothing retries until
                    // setupScoreInfo is called again.
                    if (ret != 0) {
                        LogUtil.e(TAG, "tryInitScoreProcessor -> can't init KaraScore")
                        scoreProcessor = null
                        supportScore = false
                        clearScoreData()
                        return
                    }
                }

            }
            LogUtil.d(TAG, "tryInitScoreProcessor => sampleRate:$sampleRate channels:$channels")
            // Any earlier probe is released and the new one is built under the monitor, because
            // the worker calls the probe while holding that lock.
            val ret = synchronized(this) {
                soundProbeProcessor?.release()
                soundProbeProcessor = SoundProbe()
                soundProbeProcessor?.init(sampleRate, channels)
            }
            // A probe failure does not block scoring: the probe is dropped, but supportScore is
            // still set below.
            if (ret != 0) {
                LogUtil.e(TAG, "sound probe init error$ret")
                soundProbeProcessor = null
            }
            supportScore = true
            clearScoreData()
        }
    }

    /**
     * Resets all per-song state. The old KaraScore is destroyed under the lock so it cannot be
     * mid-score. If either argument is null, scoring stays off, because tryInitScoreProcessor will
     * keep returning early. A worker thread that already exists is reused.
     */
    fun setupScoreInfo(lyricPack: LyricPack?, noteData: NoteData?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[89].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(lyricPack, noteData), this, 7917).isSupported
        ) return

        LogUtil.i(TAG, "setupScoreInfo")
        synchronized(this) {
            scoreProcessor?.destory()
            scoreProcessor = null
            supportScore = false
        }
        if (lyricPack == null || noteData == null) {
            supportScore = false
        }
        currentLyricPack = lyricPack
        currentNoteData = noteData
        hasRecordLength = 0;
        mHasReportScore = false
        mScoreArray = null
        mTotalScore = 0;
        // A fresh buffer for every song, and every later frame is copied into it.
        audioScoreBuffer = ByteArray(3840)
        launchAudioScoreConsumeHandleThread()
    }

    val totalScore: Int
        get() = mTotalScore


    /**
     * False from setupScoreInfo until the first frame after it builds the processors.
     */
    val isCanScore: Boolean
        get() = supportScore


    fun bindSongObbInfo(playInfo: ObbligatoPlayInfo?, ktvObbPlayInfo: ObbPlayInfo?) {
        mPlayInfo = playInfo
        mKtvObbPlayInfo = ktvObbPlayInfo
    }

    fun playInfoId(): String? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[92].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 7940)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        // Null when no ObbPlayInfo is bound.
        return mKtvObbPlayInfo?.strMikeSongId
    }

    /**
     * Runs on the audio callback thread. It only prepares the processors and hands off a copy of
     * the frame; the scoring itself happens on the worker.
     */
    override fun onAudioFrameProcess(audioFrame: AudioFrame) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[94].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(audioFrame, this, 7954).isSupported
        ) return

        tryInitScoreProcessor(audioFrame.sampleRate, audioFrame.channels)
        // With no worker thread, whether before setup or after release, the frame is not scored.
        audioScoreHandleThread?.apply {
            flushBuffer(audioFrame)
        }
        limitLogger.logDebug("onAudioFrameProcess", "audioFrame:" + audioFrame)
    }

    /**
     * Only acts in party chorus mode. It moves sentenceIndex, then marks every entry after it as
     * -1.
     */
    private fun processChorusScoreArray(lastScore: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[101].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(lastScore, this, 8010).isSupported
        ) return

        QuariDorEventDispatcher.getService(PartyChorusService::class.java)?.apply {
            if (isInPartyChorusMode()) {
                // A zero score moves the chorus cursor one past both its old value and the last
                // non-zero entry. From sentenceIndex -1 with [80, 0, 0, 0, 0], the cursor becomes
                // max(0, 1) = 1. A non-zero score takes the last index holding that value, so
                // duplicate scores resolve to the latest sentence. With no array it becomes
                // Int.MAX_VALUE, which turns off the fill.
                sentenceIndex = if (lastScore == 0) {
                    maxOf(
                        sentenceIndex + 1,
                        (mScoreArray?.indexOfLast { it != 0 } ?: -1) + 1
                    )
                } else {
                    mScoreArray?.lastIndexOf(lastScore) ?: Int.MAX_VALUE
                }

                LogUtil.d(TAG,
                    "processChorusScoreArray -> before process = $sentenceIndex mScoreArray = ${mScoreArray?.contentToString()}")

                // The fill needs a cursor of 0 or more and at least one entry after it. A cursor
                // of Int.MAX_VALUE, or -1 when lastIndexOf finds no match, skips it. Example: a
                // cursor of 1 in [80, 0, 0, 0, 0] gives [80, 0, -1, -1, -1].
                var beFill =
                    sentenceIndex >= 0 && sentenceIndex + 1 < (mScoreArray?.size ?: 0)
                if (beFill) {
                    // Writes into mScoreArray itself, which is the same array onScore receives
                    // next.
                    com.lordaren.base.util.Arrays.fill(
                        mScoreArray ?: IntArray(0),
                        sentenceIndex + 1,
                        mScoreArray?.size ?: 0,
                        -1
                    )

                    LogUtil.d(TAG,
                        "processChorusScoreArray -> sentenceIndex = $sentenceIndex mScoreArray = ${mScoreArray?.contentToString()}")
                }
            }
        }
    }

    /**
     * Handles one sentence score. It does anything only when a dataManager exists and the user
     * passes the chorus-user or active-singer check. It then shows the score in the room (unless
     * chorus rules hide it), notifies the listener and sends a report.
     */
    private fun onScore(score: Int, scoreArray: IntArray?, totalScore: Int, scoreTime: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[105].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(score, scoreArray, totalScore, scoreTime),
                this,
                8043
            ).isSupported
        ) return

        val manager = QuariDorEventDispatcher.dispatcher?.dataManager
        // The elvis log below runs only when dataManager is null, because this let block otherwise
        // yields Unit. In that case every field it prints is null.
        manager?.let { dataManager ->
            dataManager.setSceneType(totalScore)

            val partyChorusService = QuariDorEventDispatcher.getService(
                PartyChorusService::class.java
            )
            val ktvService =
                QuariDorEventDispatcher.getService(KtvPartyService::class.java)
            if ((partyChorusService?.isChorusUser(AccountFacade.instance.lastLoginTime) == true) ||
                (dataManager.isSelfSinger() && (ktvService?.isKtvActive() == true || dataManager.isSingerOnAudio()))
            ) {
                var refreshTime = onTimestampObserver?.invoke() ?: 0L
                val isChorusMode = partyChorusService?.isInPartyChorusMode(false) ?: false
                val isZegoChorusPlan = partyChorusService?.isZegoChorusPlanType() ?: false
                val curChorusSingerUid = partyChorusService?.chorusStartTime ?: 0L

                // Under the chorus plan check, the refresh time comes from the accompany service's
                // obbPlayStatus instead of the observer.
                if (isZegoChorusPlan) {
                    refreshTime =
                        QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)
                            ?.obbPlayStatus?.toLong() ?: 0L
                }
                LogUtil.d(TAG, "onScore -> lastScore=" + score +
                        " isChorusMode: " + isChorusMode +
                        " isZegoChorus: " + isZegoChorusPlan +
                        " curChorusSingerUid: " + curChorusSingerUid +
                        " totalScore=" + totalScore +
                        " scoreTime=" + scoreTime +
                        " refreshTime=" + refreshTime
                )

                // In chorus mode the score is shown only when chorusStartTime equals
                // lastLoginTime. The report below is sent in both cases.
                if (isChorusMode && curChorusSingerUid != AccountFacade.instance.lastLoginTime) {
                    LogUtil.i(TAG, "onSongSingleScoreShow chorus mode not curSinger not show Score")
                } else {
                    val obj =
                        PkMessageBody().let {
                            it.scoreInfo.setScore(score)
                            it.scoreInfo.setRefreshTime(refreshTime)
                            it.scoreInfo.setMikeId(dataManager.songMikeId)
                            it.scoreInfo.setShowScore(true)
                            it
                        }

                    obj.scoreInfo.setMikeId(dataManager.songMikeId)
                    QuariDorEventDispatcher.getService(KaraokeSongService::class.java)?.setSongData(obj)
                }

                // This report carries the single sentence score rather than the total, the current
                // score array as detail, and the refresh time as its last argument.
                var scoreReportReq = FriendKtvScoreReportReq(
                    dataManager.getRoomId(),
                    dataManager.getShowId(),
                    mKtvObbPlayInfo?.mikeId,
                    score.toLong(),
                    1L,
                    1,
                    scoreArray?.let {
                        FriendKtvRoomScoreDetail().apply {
                            vec_score = it.toCollection(arrayListOf())
                        }
                    },
                    null,
                    mPlayInfo?.url,
                    mKtvObbPlayInfo?.strMikeSongId,
                    dataManager.getGameInfo()?.strGameId,
                    1,
                    refreshTime
                )


                // The listener is called before the report is sent, and only inside the singer
                // branch.
                mScoreInfoListener?.onScoreInfoCome(scoreArray, totalScore)
                QuariDorBusiness.reportScore(
                    scoreReportReq,
                    WeakReference(scoreReportListener)
                )
            }
        } ?: LogUtil.d(
            TAG,
            "onScore -> isSoloType=" + manager?.isGameTypeThree() +
                    "\nisKtvGameMyself=" + manager?.isSelfSinger() +
                    "\nisMikeOnAudio=" + manager?.isSingerOnAudio() +
                    "\nlastScore=" + score
        )
    }

    /**
     * 整首歌演唱结束时上报分数
     */
    private fun onFinishScore(scoreArray: IntArray?, totalScore: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[111].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(scoreArray, totalScore), this, 8093).isSupported
        ) return
        LogUtil.i(TAG, "onFinishScore begin")

        // Builds the song-end report from the whole score array. The same array also fills the
        // ScoreData handed to the works services.
        var ktvRoomScoreDetail: FriendKtvRoomScoreDetail? = null
        var ktvSceneType = 1
        scoreArray?.run {
            ktvRoomScoreDetail = FriendKtvRoomScoreDetail().apply {
                vec_score = this@run.toCollection(arrayListOf())
            }
        }

        // minus(0L) leaves the size unchanged and only widens it to Long. A null array reports 0.
        PartyTechReport.reportRtcEnterRoomEx(
            scoreArray?.size?.minus(0L) ?: 0L,
            totalScore.toLong(),
            mPlayInfo?.url ?: ""
        )

        LogUtil.d(
            TAG,
            "onFinishScore -> playInfo = $mPlayInfo, scoreArray = $scoreArray, ktvObbPlayInfo = $mKtvObbPlayInfo"
        )

        val dataMgr =
            QuariDorEventDispatcher.dispatcher?.dataManager
        // Unlike the per-sentence report, this one carries the total score and the sentence count
        // (the array size), with 0 as its last argument.
        val req = FriendKtvScoreReportReq(
            dataMgr?.getRoomId(),
            dataMgr?.getShowId(),
            mKtvObbPlayInfo?.mikeId,
            totalScore.toLong(),
            scoreArray?.size?.toLong() ?: 0,
            ktvSceneType,
            ktvRoomScoreDetail, // 保存分数细节
            null,
            mPlayInfo?.url,
            mKtvObbPlayInfo?.strMikeSongId,
            dataMgr?.getGameInfo()?.strGameId,
            0
        )

        QuariDorBusiness.reportScore(req, WeakReference(scoreReportListener))

        val scoreData = ScoreData()
        scoreData.uid = dataMgr?.getSelfUid() ?: 0L
        scoreData.strPartyId = dataMgr?.getRoomId() ?: ""
        scoreData.songId = mPlayInfo?.url ?: ""
        scoreData.obbFilePath = mPlayInfo?.obbPath
        scoreData.songName = mPlayInfo?.token ?: ""
        scoreData.isSongScored = if (supportScore) 1 else 0
        scoreData.totalScore = mTotalScore
        // The average is integer division and is computed only for a non-empty array, which avoids
        // dividing by zero. For example, a total of 450 over 6 sentences gives 75.
        if (scoreArray != null && scoreArray.isNotEmpty()) {
            scoreData.allScore = scoreArray.toCollection(java.util.ArrayList())
            scoreData.scoreSentenceCount = scoreArray.size
            scoreData.averageScore = mTotalScore / scoreArray.size
        }
        // Reads from scoredLyricPack because currentLyricPack was already cleared when the
        // processor was built.
        scoreData.sentenceCount = scoredLyricPack?.lineCount ?: 0
        scoreData.opusDuration = mPlayInfo?.duration?.toLong() ?: 0

        val isChorus = dataMgr?.isDuet() ?: false
        val roomRecordService = QuariDorEventDispatcher.getService(RoomRecordService::class.java)
        val workIsRunning = roomRecordService?.isRunning ?: false
        LogUtil.d(TAG, "onFinishScore isChorus=$isChorus workIsRunning=$workIsRunning")
        // In duet mode with no recording running, PartyWorksService gets the data unless
        // userSingerRoleType is AUDIENCE. While recording runs, RoomRecordService gets it instead.
        if (isChorus && !workIsRunning) {
            var isSelfSingTurn =
                dataMgr?.userSingerRoleType == ChorusSingerRoleType.AUDIENCE
            LogUtil.d(
                TAG,
                "dataManager?.getUserSingerRoleType() = ${dataMgr?.userSingerRoleType}"
            )
            if (!isSelfSingTurn) {
                QuariDorEventDispatcher.getService(PartyWorksService::class.java)
                    ?.onWorksUpdated(scoreData)
            }
        }
        if (workIsRunning) {
            QuariDorEventDispatcher.getService(RoomRecordService::class.java)
                ?.onWorksUpdated(scoreData)
        }

        // Stops any further final report for this setup and resets the chorus cursor for the next
        // song.
        mHasReportScore = true;
        sentenceIndex = -1
    }

    /**
     * Runs on the worker thread while holding the controller's monitor. The score time is the
     * length of audio fed before this frame. At 48000 Hz stereo with 2 bytes per sample, that is
     * 192000 bytes per second, so 384000 earlier bytes give 2000 ms.
     */
    private fun handleAudioScoreProcess(
        byteArray: ByteArray?,
        sampleRate: Int,
        channels: Int
    ): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[95].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(byteArray, sampleRate, channels), this, 7965)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        // A null array skips everything and still returns true.
        byteArray?.apply {
            this.size.let { size ->
                hasRecordLength += size
                System.arraycopy(this, 0, audioScoreBuffer, 0, size)
                val tmpTime = AudioByteMath.bytesToMillisWithFormat(
                    hasRecordLength - size,
                    sampleRate,
                    channels,
                    2
                ).toDouble()
                // A non-zero probe result is only logged; scoring continues.
                val probeRet = soundProbeProcessor?.process(audioScoreBuffer, size)
                if (probeRet != 0) {
                    LogUtil.e(TAG, "sound probe error:$probeRet")
                }
                scoreProcessor?.run {
                    score(audioScoreBuffer, size, tmpTime.toFloat())
                    val currentScore = lastScore
                    // A lastScore of -1 skips all score handling for this frame.
                    if (currentScore != -1) {
                        mScoreArray = allScore
                        mTotalScore = totalScore
                        processChorusScoreArray(currentScore)

                        LogUtil.d(
                            TAG,
                            "onAudioFrameProcess -> run -> currentScore=$currentScore scoreTime:$tmpTime mTotalScore:$mTotalScore\r\n" +
                                    "currentLoudness:${soundProbeProcessor?.loudness} bufferSize:${byteArray.size} "
                        )
                        onScore(currentScore, mScoreArray, mTotalScore, tmpTime.toInt())
                        limitLogger.logDebug(
                            "onAudioFrameProcessFinish",
                            "onAudioFrameProcess -> tmpTime = $tmpTime , mLastLyricTime = $lastLyricTime"
                        )
                        // The final report fires on the first scored frame past lastLyricTime
                        // minus 500, and never again once mHasReportScore is set.
                        if (!mHasReportScore && tmpTime > lastLyricTime - 500) {
                            onFinishScore(mScoreArray, mTotalScore)
                        }
                    }
                } ?: run {
                    // Returning false only makes the handler log. This frame's bytes have already
                    // been added to hasRecordLength.
                    LogUtil.e(TAG, "scoreProcessor is null")
                    return false
                }
            }
        }
        return true
    }

    /**
     * Moves the scoring position to playTime by overwriting the byte count. It always uses 48000
     * Hz, 2 channels and 2 bytes per sample, whatever the frame format. For example, 1500 ms
     * becomes 288000 bytes. Values of 0 or less are ignored.
     */
    fun adjustChorusModeScoreTime(playTime: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[120].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(playTime, this, 8165).isSupported
        ) return

        if (playTime <= 0) {
            return
        }
        val byteSize = AudioByteMath.millisToBytesWithFormat(
            playTime,
            48000,
            2,
            2
        )
        LogUtil.i(
            TAG,
            "adjustChorusModeScoreTime playTime:$playTime byteSize: $byteSize"
        )
        hasRecordLength = byteSize
    }

    /**
     * If no KaraScore exists yet, the setting is not applied: tryInitScoreProcessor never calls
     * setSpeakerOriginal. It only takes effect if this method or earphonePluggedIn runs again
     * after init.
     */
    fun enableOriginMode(isOriginMode: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[119].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(isOriginMode, this, 8158).isSupported
        ) return

        enableOriginMode = isOriginMode
        LogUtil.d(
            TAG,
            "enableOriginMode => enableOriginMode:$enableOriginMode , earphonePluggedIn:$earphonePluggedIn"
        )
        scoreProcessor?.setSpeakerOriginal(enableOriginMode && !earphonePluggedIn)
    }

    /**
     * Recomputes the same combined flag as enableOriginMode, so the order of the two calls does
     * not change the result.
     */
    fun earphonePluggedIn(isPluggin: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[121].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(isPluggin, this, 8175).isSupported
        ) return

        earphonePluggedIn = isPluggin
        LogUtil.d(
            TAG,
            "earphonePluggedIn => enableOriginMode:$enableOriginMode , earphonePluggedIn:$earphonePluggedIn"
        )
        scoreProcessor?.setSpeakerOriginal(enableOriginMode && !earphonePluggedIn)
    }

    /**
     * The thread is quit first so no queued frames remain. The processors are then freed under the
     * monitor, which waits for any frame still being scored. supportScore is left as it is, so
     * scoring only restarts after setupScoreInfo.
     */
    fun onRelease() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[90].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 7924).isSupported
        ) return

        val startTime = SystemClock.elapsedRealtime()
        audioScoreHandleThread?.apply {
            quitHandleThread()
        }
        audioScoreHandleThread = null
        LogUtil.i(TAG, "onRelease => loudness:" + soundProbeProcessor?.loudness)
        synchronized(this) {
            soundProbeProcessor?.release()
            soundProbeProcessor = null
            scoreProcessor?.destory()
            scoreProcessor = null
        }
        sentenceIndex = -1
        clearScoreData()

        val timeCost = SystemClock.elapsedRealtime() - startTime
        LogUtil.i(TAG, "onRelease timeCost:$timeCost")
    }

    /**
     * Starts a thread only if none exists, so one worker serves successive songs until onRelease.
     */
    private fun launchAudioScoreConsumeHandleThread() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[93].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 7949).isSupported
        ) return

        if (audioScoreHandleThread == null) {
            LogUtil.d(TAG, "launchAudioScoreConsumeHandleThread")
            audioScoreHandleThread = AudioScoreHandleThread("AudioScoreProcessorHandleThread")
            audioScoreHandleThread?.start()
        } else {
            LogUtil.e(TAG, "launchAudioScoreConsumeHandleThread ignore")
        }
    }

    /**
     * The handler exists only after onLooperPrepared has run on the new thread. Until then,
     * flushBuffer finds it null and the frame is not scored.
     */
    inner class AudioScoreHandleThread constructor(name: String?) : HandlerThread(name) {
        private var audioScoreHandler: AudioScoreInnerHandler? = null

        fun flushBuffer(outBuffer: AudioFrame) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[61].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyOneArg(outBuffer, this, 7690).isSupported
            ) return
            outBuffer.apply {
                data?.apply data@{
                    this@RoomSingScoreController.run {
                        val message =
                            Message.obtain().apply {
                                // The worker gets its own copy of the bytes, unaffected by later
                                // changes to the frame's array.
                                obj = Arrays.copyOf(this@data, this@data.size)
                                arg1 = outBuffer.sampleRate
                                arg2 = outBuffer.channels
                            }

                        audioScoreHandler?.let {
                            it.sendMessage(message)
                        }
                    }
                }
            }
        }

        override fun onLooperPrepared() {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[60].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 7688).isSupported
            ) return
            LogUtil.d(TAG, "onLooperPrepared")
            audioScoreHandler = AudioScoreInnerHandler(looper)
        }

        fun quitHandleThread() {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[61].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 7695).isSupported
            ) return
            LogUtil.d(TAG, "quitHandleThread")
            // Queued frames are discarded rather than scored, and then the looper is quit.
            audioScoreHandler?.apply {
                removeCallbacksAndMessages(null)
                audioScoreHandler = null
            }
            super.quitSafely()
        }
    }

    /**
     * Every frame is scored under the same monitor that setupScoreInfo, tryInitScoreProcessor and
     * onRelease use when replacing processors.
     */
    inner class AudioScoreInnerHandler constructor(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[60].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyOneArg(msg, this, 7683).isSupported
            ) return

            synchronized(this@RoomSingScoreController) {
                if (!handleAudioScoreProcess(msg.obj as ByteArray?, msg.arg1, msg.arg2)) {
                    LogUtil.e(TAG, "audio score inner handler return")
                }

            }
        }
    }

    /**
     * Implemented by callers that want the score array and total after each sentence score.
     */
    interface ScoreInfoListener {
        fun onScoreInfoCome(scores: IntArray?, totalScore: Int)
    }
}
