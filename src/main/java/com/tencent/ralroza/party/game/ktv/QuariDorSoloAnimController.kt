/*
 * Drives the score and stage visuals of a solo KTV room and passes state changes on to the stage,
 * lyric, chorus and RTC services fetched through QuariDorEventDispatcher. setupViews binds the
 * lyric and countdown views and, through setupStageViews, the scoring layer and stage image.
 * downloadScoreAnim fetches the score animation package, and showSongSingleScore later reads files
 * from the directory it stores. Score messages enter through onSongScoreMessage, which either
 * shows the score at once or posts a delayed message to the main-thread handler, and that message
 * calls the same method again. Most methods first test one bit of SwordSwitches.switches3 and
 * return early when SwordProxy reports the call as supported.
 */
package com.tencent.ralroza.party.game.ktv

import app.account.AccountFacade
import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewStub
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.ReceiveConfigDbService
import com.tencent.karaoke.util.StringUtils
import com.tencent.lyric.widget.LyricViewDrag
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.giftanimation.animation.resAnimation.ResDownloadIistener
import com.tencent.ralroza.party.game.QuariDorScoringLayout
import com.tencent.ralroza.party.game.anim.AnimResManager
import com.tencent.ralroza.party.ui.game.ktv.EvbeRoKtvMainLayer
import com.tencent.ralroza.party.widget.KtvCountBackwardViewer
import com.ralroza.party.business.top.music.KtvStageService
import com.belrinor.singpal.R
import app.report.ScoreConfigManager
import app.imageloader.ImageLoader
import party.gift.QuadeLioView
import party.room.api.PartyChorusService
import party.room.api.PartyLyricService
import party.room.api.RtcService
import app.party2.EvbeRoHub
import roommessage.PkMessageBody
import service.ServiceLocator
import statistic.StatReporter
import java.io.File
import java.lang.ref.WeakReference
import java.net.URLEncoder

/**
 * KTV 独唱动画控制器。
 * 负责评分动画、舞台动画、歌词显示以及舞台状态切换。
 */
class QuariDorSoloAnimController(
    private val rootView: View,
    private val container: View,
    private val dataManager: QuariDorDataManager
) : AnimResManager.ResLoadListener {

    companion object {
        /**
         * What-code of the delayed score message. handleMessage matches on it and casts msg.obj
         * back to PkMessageBody, so any message sent with this code must carry one.
         */
        private const val MSG_POST_SCORE_DELAY = 4096
    }

    /**
     * Inflated from a ViewStub only when setupStageViews passes its config check. While it is
     * null, score animations and visibility changes do nothing, and isDorleNixShowing returns
     * false.
     */
    private var scoringAnimView: QuariDorScoringLayout? = null

    /**
     * Stage image whose alpha triggerStageAnim animates; setDorleNixVisible shows or hides it
     * together with the scoring layer.
     */
    private var songStageView: ImageView? = null

    private var counterViewer: KtvCountBackwardViewer? = null

    private var lyricView: LyricViewDrag? = null

    /**
     * Root of the downloaded score package, set by the download callbacks through setScoreAnimDir.
     * showSongSingleScore appends KTVRoomScoreAnimation subpaths to it, and a null value skips
     * both the perfect and the good animation.
     */
    private var scoreAnimDir: File? = null

    /**
     * Created eagerly and set to null in onDestroy. setupStageViews registers this controller as
     * its listener, so onResourceLoaded is reached only after that call.
     */
    private var animController: AnimResManager? = AnimResManager()

    /**
     * Supplied by setupViews. While its score layout is visible, showSongSingleScore plays
     * nothing.
     */
    private var mainLayer: EvbeRoKtvMainLayer? = null

    /**
     * Last value given to setAudioActive. notifyAudioState forwards it to the lyric service, so
     * callers set it before notifying.
     */
    private var isAudioMode: Boolean = false

    /**
     * Built lazily on the first perfect result and reused after that; onDestroy cancels it.
     */
    private var stageAnimator: Animator? = null

    /**
     * Holds the callback of the latest download; each downloadScoreAnim call replaces it.
     */
    private var downloadListener: ResDownloadIistener? = null

    /**
     * Runs on the main looper and reaches the controller only through a WeakReference, so a
     * pending delayed message does not keep a destroyed controller reachable.
     */
    private val handler = ControllerHandler(WeakReference(this))

    /** 上次保护麦结果显示时间 */
    private var lastProtectResultTime: Long = 0

    private class ControllerHandler(private val controllerRef: WeakReference<QuariDorSoloAnimController>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val switches3 = SwordSwitches.switches3
            // The same gate opens almost every method here: shift one byte of switches3, mask with
            // 1, and if the bit is set and SwordProxy reports support, return without running the
            // body.
            if (switches3 != null && ((switches3[36].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(msg, this, 5094).isSupported
            ) {
                return
            }
            when (msg.what) {
                MSG_POST_SCORE_DELAY -> {
                    // If the controller was collected before the delay ran out, the message is
                    // dropped.
                    val controller = controllerRef.get() ?: return
                    // Re-entering onSongScoreMessage compares fresh progress values, so a delayed
                    // score can end up shown, dropped or delayed again.
                    controller.onSongScoreMessage(msg.obj as PkMessageBody)
                }
            }
        }
    }

    fun setAudioActive(active: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[65].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(active, this, 5322).isSupported
        ) {
            return
        }
        // Stores the mode and mirrors it into the stage service's cover setting; with no stage
        // service, only the field changes.
        isAudioMode = active

        val ktvStageService = QuariDorEventDispatcher.getService(KtvStageService::class.java)
        ktvStageService?.setCoverEnabled(active)
    }

    fun sendMusicFile(file: File?, fromLocal: Boolean, isSolo: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[67].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(file, fromLocal, isSolo), this, 5338).isSupported
        ) {
            return
        }
        val ktvStageService = QuariDorEventDispatcher.getService(KtvStageService::class.java)
        ktvStageService?.loadNoteFile(file, fromLocal)
    }

    override fun onResourceLoaded(loadedCount: Int, resKey: String?, resFilePath: String?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[84].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(loadedCount, resKey, resFilePath), this, 5479).isSupported
        ) {
            return
        }
        reportAnimLoaded(loadedCount, resKey)
        // The callback reacts to the name of the animation that was actually shown. The perfect
        // light also starts the stage fade and reports level 1, the good light reports level 2,
        // and any other name does nothing.
        scoringAnimView?.showScoreAnimation(resKey, resFilePath, object : QuariDorScoringLayout.ScoringCallback {
            override fun onShow(resName: String?) {
                val switches3 = SwordSwitches.switches3
                if (switches3 != null && ((switches3[39].toInt() shr 3) and 1) > 0 &&
                    SwordProxy.proxyOneArg(resName, this, 5116).isSupported
                ) {
                    return
                }
                if (StringUtils.contentEquals(resName, "score_perfect_light")) {
                    triggerStageAnim()
                    EvbeRoHub.getInstance().onScoreLevelShown(1)
                } else if (StringUtils.contentEquals(resName, "score_good_light")) {
                    EvbeRoHub.getInstance().onScoreLevelShown(2)
                }
            }
        })
    }

    fun downloadScoreAnim() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[65].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5328).isSupported
        ) {
            return
        }
        val ktvStageService = QuariDorEventDispatcher.getService(KtvStageService::class.java)
        // The stage is hidden before the download starts.
        ktvStageService?.hideStage()

        // 从房间氛围资源中获取评分动画资源包 URL
        val downloadUrl = dataManager.getRoomAtmosphereInfo()?.strSongScoreLevelRsc

        // When the room atmosphere info gives a null or empty package URL, a fixed fallback
        // package URL is used.
        val url = if (StringUtils.isEmpty(downloadUrl)) {
            "https://cdn.example/anim/4500357.zip"
        } else {
            downloadUrl
        }

        if (!StringUtils.isEmpty(url)) {
            val quadeLioView = ServiceLocator.get(QuadeLioView::class)
            // A failure clears the directory, so later scores skip the animations. A success
            // stores the local file that QuadeLioView maps to the same URL.
            val listener = object : ResDownloadIistener {
                override fun onDownloadFail() {
                    val switches3 = SwordSwitches.switches3
                    if (switches3 != null && ((switches3[37].toInt() shr 5) and 1) > 0 &&
                        SwordProxy.proxyOneArg(null, this, 5102).isSupported
                    ) {
                        return
                    }
                    setScoreAnimDir(null)
                }

                override fun onDownloadSuccess() {
                    val switches3 = SwordSwitches.switches3
                    if (switches3 != null && ((switches3[37].toInt() shr 1) and 1) > 0 &&
                        SwordProxy.proxyOneArg(null, this, 5098).isSupported
                    ) {
                        return
                    }
                    setScoreAnimDir(ServiceLocator.get(QuadeLioView::class).getDownloadFile(url ?: ""))
                }
            }
            downloadListener = listener
            // The emptiness check just above is what makes the !! hold.
            quadeLioView.downloadResource(url!!, listener)
        } else {
            scoreAnimDir = null
        }
    }

    fun enterAudioState() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[68].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5346).isSupported
        ) {
            return
        }
        // Order matters: isAudioMode becomes true before notifyAudioState reads it, and the lyric
        // fade runs last, after the stage is made visible.
        setAudioActive(true)
        onMusicPaused()
        resetScoringLayout()

        val ktvStageService = QuariDorEventDispatcher.getService(KtvStageService::class.java)
        ktvStageService?.setStageVisible(true, "enterAudioState")

        notifyAudioState()
        fadeInLyrics()
    }

    fun onReset() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[67].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5343).isSupported
        ) {
            return
        }
        // Delegates to resetAllView, which also restarts the score package download.
        resetAllView()
    }

    fun enterProtectResultState() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[71].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5375).isSupported
        ) {
            return
        }

        val ktvStageService = QuariDorEventDispatcher.getService(KtvStageService::class.java)
        // Hides the stage background and leaves audio mode. exitProtectResultState undoes this by
        // showing the stage and entering audio mode again.
        ktvStageService?.setBgVisible(false, "enterProtectResultState")

        setAudioActive(false)
    }

    fun enterScoreState() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[70].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5368).isSupported
        ) {
            return
        }
        val ktvStageService = QuariDorEventDispatcher.getService(KtvStageService::class.java)
        // Passes null to setBgVisible, while the other state methods pass true or false.
        ktvStageService?.setBgVisible(null, "enterScoreState")

        setAudioActive(false)
    }

    /**
     * 切换至视频状态，并淡入歌词。
     */
    fun enterVideoState() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[68].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5348).isSupported
        ) {
            return
        }
        val ktvStageService = QuariDorEventDispatcher.getService(KtvStageService::class.java)
        ktvStageService?.setBgVisible(false, "enterVideoState")

        // Audio mode is cleared before notifyAudioState runs, so the lyric service receives
        // isAudioMode as false.
        setAudioActive(false)
        notifyAudioState()
        fadeInLyrics()
    }

    fun onVideoStop() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[68].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5345).isSupported
        ) {
            return
        }
        // Same reset as onReset.
        resetAllView()
    }

    fun exitProtectResultState() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[72].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5379).isSupported
        ) {
            return
        }

        val ktvStageService = QuariDorEventDispatcher.getService(KtvStageService::class.java)
        ktvStageService?.setStageVisible(true, "exitProtectResultState")

        setAudioActive(true)
    }

    fun showDorleNixResult(isSuccess: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[73].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(isSuccess, this, 5390).isSupported
        ) {
            return
        }
        LogUtil.d("QuariDorSoloAnimController", "showDorleNixResult => isSuccess=$isSuccess")
        // Starts the 3000 ms window in which showSongSingleScore suppresses scores, then hides
        // both the scoring layer and the stage image.
        lastProtectResultTime = System.currentTimeMillis()
        setDorleNixVisible(false)
    }

    fun setDorleNixVisible(visible: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[74].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(visible, this, 5400).isSupported
        ) {
            return
        }
        // Both views follow the same flag; either one may be null if setupStageViews skipped
        // binding.
        scoringAnimView?.visibility = if (visible) View.VISIBLE else View.GONE
        songStageView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun hideDorleNixResult() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[74].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5395).isSupported
        ) {
            return
        }
        LogUtil.d("DatingKtvAnimController", "hideDorleNixResult =>")
        // Zero ends the suppression window at once, because the current time minus zero is far
        // above 3000.
        lastProtectResultTime = 0
    }

    fun isDorleNixShowing(): Boolean {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[75].toInt() shr 3) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 5404)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Boolean)
            }
        }
        // Reports showing from the scoring layer alone, even though setDorleNixVisible also
        // toggles the stage image.
        return scoringAnimView?.visibility == View.VISIBLE
    }

    fun onDestroy() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[86].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5494).isSupported
        ) {
            return
        }
        LogUtil.d("QuariDorSoloAnimController", "onDestroy $this")

        // The listener is cleared before the manager is dropped, so no further onResourceLoaded
        // calls come from it. Any later setupStageViews call then has no manager to register with.
        animController?.clearListener()
        animController = null
        scoringAnimView?.cancelAnimations()

        stageAnimator?.cancel()
        // Setting alpha to zero leaves the stage image invisible even if the animator was part-way
        // through a fade.
        songStageView?.alpha = 0f

        // Removes any pending delayed score message so it cannot call back into this controller
        // after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 收到评分消息后，根据本地与远端播放进度的差值，立即或延时播放评分动画。
     */
    fun onSongScoreMessage(gameMsg: PkMessageBody) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[76].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(gameMsg, this, 5410).isSupported
        ) {
            return
        }
        val actUser = gameMsg.roomMessage.getActUser()
        if (actUser != null && actUser.uid == AccountFacade.getLastLoginTime()) {
            return
        }
        // Scores are handled only while the data manager reports the singer on audio; otherwise
        // the message is ignored.
        val singerDataLwp = dataManager.isSingerOnAudio()
        if (singerDataLwp) {
            val songInfo = gameMsg.scoreInfo
            val lastScore = songInfo.score
            val totalTime = songInfo.banzouTimestamp
            val fromLocal = songInfo.isFromLocal
            val isChorusType = QuariDorEventDispatcher.getService(PartyChorusService::class.java)?.isInPartyChorusMode(false) == true
            val chorusSingerUid = QuariDorEventDispatcher.findService(PartyChorusService::class.java)?.chorusStartTime ?: 0L
            val isZegoChorusType = QuariDorEventDispatcher.getService(PartyChorusService::class.java)?.isZegoChorusPlanType() == true
            LogUtil.i("DatingKtvAnimController", "onSongSingleScoreShow isChorusType: $isChorusType chorusSingerUid: $chorusSingerUid  fromLocal: $fromLocal  uid: ${gameMsg.scoreInfo} isZegoChorusType: $isZegoChorusType")
            // A score marked local is shown immediately, with no progress comparison.
            if (fromLocal) {
                showSongSingleScore(lastScore)
                LogUtil.d("QuariDorSoloAnimController", "onSongSingleScoreShow => lastScore=$lastScore remotePlayTime=$totalTime fromLocal=$fromLocal")
            } else {
                val localPlayTime: Long
                // In chorus mode, the mike-list entry whose uUid equals chorusSingerUid gives an
                // RTC uid. The local value then comes from the lyric line count under the Zego
                // plan, or from RtcService.getRemoteUid otherwise. A missing list yields 0.
                if (isChorusType) {
                    localPlayTime = QuariDorEventDispatcher.dispatcher?.dataManager?.mikeList?.let { mikeList ->
                        val chorusRtcUid = mikeList.find { it.uUid == chorusSingerUid }?.let {
                            QuariDorEventDispatcher.dispatcher?.dataManager?.getRtcUid(it)
                        }
                        LogUtil.d("DatingKtvAnimController", "onSongSingleScoreShow => rtcUid: $chorusRtcUid")
                        if (StringUtils.isEmpty(chorusRtcUid)) {
                            // This return leaves onSongScoreMessage itself, because let is inline,
                            // so a chorus score with no matching RTC uid is dropped.
                            return
                        }
                        if (isZegoChorusType) {
                            QuariDorEventDispatcher.findService(PartyLyricService::class.java)?.getLyricLineCount()?.toLong()
                        } else {
                            QuariDorEventDispatcher.getService(RtcService::class.java)?.getRemoteUid(chorusRtcUid)
                        }
                    } ?: 0L
                } else {
                    // Solo mode reads the value for the pending singer's muid, defaulting to 0.
                    val singerRtcUid = dataManager.pendingInfo?.muid
                    LogUtil.i("DatingKtvAnimController", "onSongSingleScoreShow solo singerUid: currentSingRoomRtcUid")
                    localPlayTime = QuariDorEventDispatcher.getService(RtcService::class.java)?.getRemoteUid(singerRtcUid) ?: 0L
                }
                // A positive gap means the local value is ahead of the remote timestamp carried in
                // the score.
                val intervalTime = localPlayTime - totalTime
                LogUtil.d("DatingKtvAnimController", "onSongSingleScoreShow => lastScore=$lastScore localPlayTime=$localPlayTime remotePlayTime=$totalTime  intervalTime: $intervalTime")
                // Example: local 9000 against remote 7500 gives 1500, which is above 1000, so the
                // score is dropped.
                if (intervalTime > 1000) {
                    return
                } else if (intervalTime < -1000 || intervalTime >= 1001) {
                    // Example: local 5000 against remote 7500 gives -2500, so the same message is
                    // posted again after 2500 ms and the comparison is redone.
                    val message = Message.obtain()
                    message.what = MSG_POST_SCORE_DELAY
                    message.obj = gameMsg
                    handler.sendMessageDelayed(message, Math.abs(intervalTime))
                    return
                } else {
                    // A gap from -1000 to 1000 inclusive shows the score now; for example, local
                    // 7800 against remote 7500 gives 300.
                    showSongSingleScore(lastScore)
                }
            }
        }
    }

    fun showSongSingleScore(score: Int) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[82].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(score, this, 5458).isSupported
        ) {
            return
        }
        // For 3000 ms after showDorleNixResult, scores are suppressed. hideDorleNixResult
        // resets the time to 0, so this check then always passes.
        if (System.currentTimeMillis() - lastProtectResultTime <= 3000) {
            LogUtil.d("QuariDorSoloAnimController", "showSongSingleScore => showDorleNix")
            return
        }

        // Shows the scoring layer and stage image again if they are hidden, and clears any
        // leftover suppression time.
        if (!this.isDorleNixShowing()) {
            lastProtectResultTime = 0
            setDorleNixVisible(true)
        }
        // 评分动画未在播放且主界面评分层未显示时才播放
        if (this.scoringAnimView?.isPlaying() == false && this.mainLayer?.isScoreLayoutVisible() != true) {
            // Thresholds are tested highest first. With, say, a perfect score of 90 and a good
            // score of 70, a 95 plays the perfect animation, an 80 the good one, and a 60 nothing.
            if (score >= ScoreConfigManager.getInstance().getPerfectScore()) {
                LogUtil.d("QuariDorSoloAnimController", "onSongSingleScoreShow  anim start lastScore=$score")
                val dir = this.scoreAnimDir
                if (dir != null) {
                    this.scoringAnimView?.showScoreAnimation("score_perfect_light", dir.absolutePath + "/KTVRoomScoreAnimation/SoloKTV_PerfectAnimation", null)
                    EvbeRoHub.getInstance().onScoreLevelShown(1)
                }
                // A perfect score returns here even when there is no directory, so it never falls
                // through to the good animation.
                return
            }
            if (score >= ScoreConfigManager.getInstance().getGoodScore() && this.scoreAnimDir != null) {
                val dir = this.scoreAnimDir
                if (dir == null) {
                    return
                }
                this.scoringAnimView?.showScoreAnimation("score_good_light", dir.absolutePath + "/KTVRoomScoreAnimation/SoloKTV_GoodAnimation", null)
                // Level 2 matches what the onShow callback in onResourceLoaded reports for the
                // good light.
                EvbeRoHub.getInstance().onScoreLevelShown(2)
            }
            return
        }
        LogUtil.d("QuariDorSoloAnimController", "onSongSingleScoreShow  anim is running lastScore=$score")
    }

    private fun triggerStageAnim() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[85].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5484).isSupported
        ) {
            return
        }
        val anim = this.stageAnimator
        // The animator is created once and kept, so later perfect results restart the same
        // animator on the stage image.
        if (anim == null) {
            // Keyframes over 1767 ms: alpha rises from 0 to 1 by about 200 ms (0.113 × 1767),
            // holds until about 1267 ms (0.717 × 1767), then falls back to 0 over the last 500 ms.
            val keyframe1 = Keyframe.ofFloat(0.0f, 0.0f)
            val keyframe2 = Keyframe.ofFloat(0.113f, 1.0f)
            val keyframe3 = Keyframe.ofFloat(0.717f, 1.0f)
            val keyframe4 = Keyframe.ofFloat(1.0f, 0.0f)
            val valuesHolder = PropertyValuesHolder.ofKeyframe("alpha", keyframe1, keyframe2, keyframe3, keyframe4)
            val newAnim = ObjectAnimator.ofPropertyValuesHolder(this.songStageView, valuesHolder)
            this.stageAnimator = newAnim
            newAnim?.duration = 1767
            // A linear interpolator keeps the timing between keyframes exactly as the fractions
            // give it.
            this.stageAnimator?.interpolator = LinearInterpolator()
        }
        AnimatorUtils.addEndListener(this.songStageView, this.stageAnimator, true)
        this.stageAnimator?.start()
    }

    fun notifyAudioState(hasAccompaniment: Boolean = false) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[70].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(hasAccompaniment, this, 5361).isSupported
        ) {
            return
        }

        // The stage state is null when no stage service is found, and it is passed on as is.
        val state = QuariDorEventDispatcher.findService(KtvStageService::class.java)?.stageState

        // Sends the accompaniment flag, the stage state and the current isAudioMode together.
        QuariDorEventDispatcher.getService(PartyLyricService::class.java)?.updateAudioState(hasAccompaniment, state, isAudioMode)
    }

    private fun reportAnimLoaded(errorCode: Int, resName: String?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[87].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(Integer.valueOf(errorCode), resName), this, 5502).isSupported
        ) {
            return
        }
        // The detail text is URL-encoded, so a name such as score_good_light is sent as
        // resName%3Ascore_good_light.
        StatReporter.createEvent("ralroza.quaridor.anim.loaded").apply {
            code = errorCode
            val detailStr = URLEncoder.encode("resName:$resName")
            originalDetail = detailStr
            send()
        }
    }

    fun resetAllView() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[72].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5384).isSupported
        ) {
            return
        }

        // Steps run in this order: background visible, audio mode off, stage shown by
        // hideMusicPanel, then downloadScoreAnim hides the stage again and restarts the download.
        // The stage therefore ends hidden.
        QuariDorEventDispatcher.getService(KtvStageService::class.java)?.setBgVisible(true, "resetAllView")

        setAudioActive(false)
        hideMusicPanel()
        downloadScoreAnim()
    }

    fun resetScoringLayout() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[75].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5408).isSupported
        ) {
            return
        }
        scoringAnimView?.resetAnimations()
    }

    fun hideMusicPanel() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[66].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5336).isSupported
        ) {
            return
        }
        val ktvStageService = QuariDorEventDispatcher.getService(KtvStageService::class.java)
        ktvStageService?.showStage()
    }

    fun setScoreAnimDir(dir: File?) {
        // Called from the download callbacks; a null argument turns off the score animations until
        // a later download succeeds.
        this.scoreAnimDir = dir
    }

    /** 初始化舞台相关 View（动画层、舞台背景），根据 API Level 决定是否激活。*/
    fun setupStageViews() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[65].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5323).isSupported
        ) {
            return
        }

        val cachedConfig = ReceiveConfigDbService.getInstance().getCachedConfig()

        // With no cached config or an SDK below the configured level, no stage views are bound.
        // The scoring layer stays null, scoring calls do nothing, and isDorleNixShowing returns
        // false.
        if (cachedConfig == null || Build.VERSION.SDK_INT < cachedConfig.partyAnimApiLevel) {
            // With no cached config, or an SDK below the configured level, no stage views are
            // bound.
            return
        }

        // A ViewStub can be inflated only once and then leaves the hierarchy, so a repeat call
        // finds no stub and keeps the layer from the first inflation.
        val stub = rootView.findViewById<ViewStub>(R.id.solo_ktv_anim_lottie_stub)
        if (stub != null) {
            scoringAnimView = stub.inflate() as QuariDorScoringLayout
        }

        songStageView = rootView.findViewById(R.id.solo_ktv_anim_song_stage)
        // Sets solo_bg_stage as the placeholder image of the stage view.
        songStageView?.let { ImageLoader.getInstance().setPlaceholderResource(it, R.drawable.solo_bg_stage, true) }

        // Skipped after onDestroy, since the manager is null by then.
        animController?.setListener(this)
    }

    fun setupViews(mainLayer: EvbeRoKtvMainLayer?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[64].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(mainLayer, this, 5318).isSupported
        ) {
            return
        }
        this.mainLayer = mainLayer
        // These lookups run whether or not setupStageViews later binds the stage views.
        lyricView = rootView.findViewById<LyricViewDrag>(R.id.ktc_friend_qrc_lyric)
        counterViewer = rootView.findViewById<KtvCountBackwardViewer>(R.id.ktv_friend_reciprocal_viewer)

        lyricView?.setDragEnabled(true)
        // The stage views are bound last, and only if the config check inside setupStageViews
        // passes.
        setupStageViews()
        LogUtil.d("DatingKtvAnimController", "setupViews $this")
    }

    /**
     * 淡入歌词显示。
     */
    private fun fadeInLyrics() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[68].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5350).isSupported
        ) {
            return
        }
        // The countdown view is made visible on every call.
        counterViewer?.visibility = View.VISIBLE
        // The 800 ms fade runs only when the lyrics are not already visible, so repeated state
        // changes do not reset alpha to 0 while the lyrics are on screen.
        if (lyricView?.visibility != View.VISIBLE) {
            lyricView?.alpha = 0f
            lyricView?.visibility = View.VISIBLE
            lyricView?.animate()?.alpha(1.0f)?.setDuration(800)?.start()
        }
    }

    fun onMusicPaused() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[65].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5326).isSupported
        ) {
            return
        }
        val ktvStageService = QuariDorEventDispatcher.getService(KtvStageService::class.java)
        // Passes the pause on to the stage service; enterAudioState calls this before it resets
        // the scoring layer.
        ktvStageService?.onMusicPaused()
    }
}
