/*
 * Drives the video area of a recommend feed card. It wires the player view's play icon, debug
 * label and touch gestures, reacts to media-player callbacks (prepare, show, play, pause, hide,
 * detach, progress, complete) and sends play, pause and stop requests through the
 * CardEventDispatcher. Taps act only when the manager's current player holds this card's videoUrl,
 * so a tap on a card whose video is not loaded does nothing. A Handler timer started in onShow
 * sends a beacon event if playback has not begun within five seconds, and onHide cancels it and
 * drops the card's RecommendCardReport record. Subclasses supply the texture view and the segment
 * start, which is where the player is sought on show, hide and completion. Each callback and
 * listener first checks a SwordSwitches bit and returns early when SwordProxy reports the call as
 * taken over.
 */
package com.tencent.karaoke.module.feeds.ui.card.controller

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.account.AccountFacade
import app.beacon.BeaconStats
import app.cardreport.BeaconCardShowAndPlayReport
import app.feed.user.CoverUrlHelper
import com.tencent.karaoke.module.feeds.report.FeedReporter
import app.ui.click.ViewCallback
import com.bumptech.glide.Glide
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.ConfigManager
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.module.card.RecommendUtil
import com.tencent.karaoke.module.feed.recommend.player.RecommendMediaPlayer
import com.tencent.karaoke.module.feed.recommend.player.RecommendMediaPlayerManager
import com.tencent.karaoke.util.StringUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.ToastUtils
import feed.card.DisplayTextureView
import feed.card.VideoView2
import service.ServiceLocator2
import report.RecommendCardReport
import kotlin.math.abs

/**
 * Abstract base for cards with a player view; the player's root view goes to
 * RecommendBaseController, and init assigns it to view again before attaching the touch listener.
 */
abstract class RecommendContentController(
    val iPlayerView: VideoView2?,
    itemType: Int,
    innerEventDispatcher: CardEventDispatcher
) : RecommendBaseController(iPlayerView?.view, itemType, innerEventDispatcher) {

    /**
     * Its visibility doubles as playback state: onSingleTapConfirmed reads VISIBLE as a request to
     * start, onPlay and onResume hide it, and onPause shows it with an animation.
     */
    var playIcon: ImageView? = null
    /**
     * Shown only when ConfigManager reports debug enabled; a click on it (tag 41) fills it with
     * the feed's details.
     */
    private var debugView: TextView? = null
    /**
     * Assigned at the end of init; touchClickListener reads it only when a touch arrives, by which
     * time init has finished.
     */
    private val gestureDetector: GestureDetector

    companion object {
        const val TAG = "RecommendContentController"
        /**
         * START_TIME and END_TIME are message codes for playReportTimeOutTaskHandler: START_TIME
         * schedules END_TIME, which runs the timeout check.
         */
        const val START_TIME = 1
        const val END_TIME = 2

        const val TIME_OUT_TIME = 5 * 1000 // 最多倒计时5秒

        /**
         * onPlayProgress records cached time once the position is more than 5000 ms away from the
         * last recorded one, in either direction.
         */
        const val RECORD_INTERVAL = 5 * 1000 // 上报时长默认时间间隔 单位 毫秒
    }

    /**
     * Handles clicks on both the play icon and the debug label, told apart by view tag.
     */
    private val clickListener = View.OnClickListener { v ->
        // Hotfix hook: an installed patch may take over this call
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[118].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, innerEventDispatcher, v), null, 27350).isSupported
        ) return@OnClickListener
        when (v.tag) {
            // Tag 40 starts playback only when the current player's videoUrl equals this card's; a
            // null URL or another card's URL ends the click with a log line.
            40 -> {
                val currentPlayer = RecommendMediaPlayerManager?.getCurrentPlayer()
                if (currentPlayer?.getData()?.videoUrl == null) return@OnClickListener
                if (currentPlayer.getData()?.videoUrl != getFeedData()?.videoUrl) {
                    LogUtil.i(
                        TAG,
                        "OnClickListener -> ugcid mismatch, current=[${currentPlayer.getData()?.songName}], " +
                                "holder=[${getFeedData()?.songName}]"
                    )
                    return@OnClickListener
                }

                // Position is sent 1-based (position 3 goes out as 4), the play flag is fixed at
                // 1, and feedType 1792 is sent as 2, every other type as 1.
                FeedReporter.reportPlayClick(
                    1199,
                    position + 1,
                    getFeedData()?.userInfo?.user?.uin,
                    getFeedData()?.songMid,
                    getFeedData()?.videoUrl,
                    getFeedData()?.song?.actId,
                    getFeedData()?.song?.ugcMask,
                    1,
                    if (getFeedData()?.feedType == 1792) 2 else 1,
                    true
                )

                // Keyed by ranking (-1 when absent) and videoUrl, the same key the timeout handler
                // and onHide use.
                RecommendCardReport.updateCardStartTime(getFeedData()?.ranking ?: -1, getFeedData()?.videoUrl)
                // Play is requested through the dispatcher rather than on the player, so the
                // card's onPlay does the resume; preview is enabled afterwards.
                innerEventDispatcher.notifyOnPlay(getFeedData(), position, true)
                (ServiceLocator2.get(UgcPreviewPresenter::class) as UgcPreviewPresenter).setPreviewEnabled(true)
            }

            41 -> {
                debugView?.text =
                    "${getFeedData()?.videoUrl} type ${getFeedData()?.feedType} position $position name=[${getFeedData()?.song?.name}${getFeedData()?.song?.ugcMask} ugcmaskext songid ${getFeedData()?.songMid}  \n"
            }
        }
    }

    /**
     * Two-step timer: START_TIME posts END_TIME 5000 ms later, and END_TIME checks
     * RecommendCardReport for this card's key. onHide removes all pending messages, so a hidden
     * card never reaches END_TIME.
     */
    private var playReportTimeOutTaskHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[88].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyOneArg(msg, this, 27109).isSupported
            ) return
            when (msg.what) {
                START_TIME -> {
                    LogUtil.i(TAG, "playReportTimeOutTaskHandler,开始倒计时 ${getFeedData()?.videoUrl}")
                    this.sendEmptyMessageDelayed(END_TIME, TIME_OUT_TIME.toLong())
                }

                END_TIME -> {
                    // notPlay holds the result of isPlaying and notReady that of isPlayerStarted;
                    // the report is sent when either is true.
                    val notPlay = RecommendCardReport.isPlaying(getFeedData()?.ranking ?: -1, getFeedData()?.videoUrl)
                    val notReady =
                        RecommendCardReport.isPlayerStarted(getFeedData()?.ranking ?: -1, getFeedData()?.videoUrl)
                    LogUtil.i(
                        TAG,
                        "playReportTimeOutTaskHandler,倒计时结束 ${getFeedData()?.videoUrl} notPlay $notPlay  notReady $notReady"
                    )
                    if (notPlay || notReady) {
                        LogUtil.i(TAG, "playReportTimeOutTaskHandler,5s倒计时结束还没有播放 ${getFeedData()?.videoUrl}")

                        // Nothing is sent without a current player or a stored map; the map gets
                        // the player's tryCount added in place before the beacon report.
                        RecommendMediaPlayerManager?.getCurrentPlayer()?.let { player ->
                            val map = RecommendCardReport.getReportMap(
                                getFeedData()?.ranking ?: -1,
                                getFeedData()?.videoUrl
                            )
                            if (map != null) {
                                map["tryCount"] = player.tryCount.toString()
                                BeaconStats.report("recommend_card_timeout_recorder", map)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every touch calls performClick and feeds the gesture detector, then returns true so the
     * event counts as consumed and the detector keeps receiving the rest of the gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val touchClickListener = View.OnTouchListener { view, e ->
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[123].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view, e), null, 27385)
            if (result.isSupported) {
                return@OnTouchListener result.result as Boolean
            }
        }
        view.performClick()
        gestureDetector.onTouchEvent(e)
        true
    }

    init {
        this.view = iPlayerView?.view
        playIcon = iPlayerView?.getPlayerIcon()
        debugView = iPlayerView?.getDebugView()

        // Any other state hides the label, so it also receives no clicks.
        if (ConfigManager.getInstance().isDebugEnabled()) {
            debugView?.visibility = View.VISIBLE
        } else {
            debugView?.visibility = View.GONE
        }

        // The debug label shares clickListener with the icon; the switch on tag decides which
        // branch runs.
        view?.setOnTouchListener(touchClickListener)
        playIcon?.setOnClickListener(clickListener)
        debugView?.setOnClickListener(clickListener)

        // Uses the fragment's context, which may be null at this point.
        gestureDetector = GestureDetector(recommendFragment?.context, object : GestureDetector.SimpleOnGestureListener() {
            // Dispatches a like only when AccountFacade.isAvailable() is false, then returns the
            // default result of SimpleOnGestureListener.
            override fun onDoubleTap(e: MotionEvent): Boolean {
                val switches12 = SwordSwitches.switches12
                if (switches12 != null && ((switches12[89].toInt() shr 1) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(e, this, 27114)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }
                LogUtil.d(TAG, "")
                if (!AccountFacade.isAvailable()) {
                    innerEventDispatcher.notifyDoubleClickLike(getFeedData(), position)
                }
                return super.onDoubleTap(e)
            }

            // Forwards event code 39 with the card view and position to listener, if one is set.
            override fun onLongPress(e: MotionEvent) {
                val switches12 = SwordSwitches.switches12
                if (switches12 != null && ((switches12[94].toInt() shr 6) and 1) > 0 &&
                    SwordProxy.proxyOneArg(e, this, 27159).isSupported
                ) {
                    return
                }
                listener?.onViewEvent(view, position, 39, 0)
                super.onLongPress(e)
            }

            // Fires only after the double-tap timeout has passed, so a double tap never also
            // toggles playback.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                val switches12 = SwordSwitches.switches12
                if (switches12 != null && ((switches12[90].toInt() shr 1) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(e, this, 27122)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }
                LogUtil.d(TAG, "onSingleTapConfirmed")

                val currentPlayer = RecommendMediaPlayerManager?.getCurrentPlayer()
                if (currentPlayer?.getData()?.videoUrl == null) return true

                // Same videoUrl match as the click listener; without a matching current player the
                // tap is consumed and nothing else happens.
                if (currentPlayer.getData()?.videoUrl != this@RecommendContentController.getFeedData()
                        ?.videoUrl
                ) {
                    LogUtil.i(
                        TAG,
                        "onSingleTapConfirmed -> ugcid mismatch, " +
                                "current=[${currentPlayer.getData()?.songName}], " +
                                "holder=[${this@RecommendContentController.getFeedData()?.songName}]"
                    )
                    return true
                }

                // True when the play icon is visible, and then the tap starts playback; e.g. icon
                // GONE during playback gives false, sends play flag 2 and dispatches pause.
                val isPlaying = playIcon?.visibility == View.VISIBLE
                FeedReporter.reportPlayClick(
                    1199,
                    this@RecommendContentController.position + 1,
                    this@RecommendContentController.getFeedData()?.userInfo?.user?.uin,
                    this@RecommendContentController.getFeedData()?.songMid,
                    this@RecommendContentController.getFeedData()?.videoUrl,
                    this@RecommendContentController.getFeedData()?.song?.actId,
                    this@RecommendContentController.getFeedData()?.song?.ugcMask,
                    if (isPlaying) 1 else 2,
                    if (this@RecommendContentController.getFeedData()
                            ?.feedType == 1792
                    ) 2
                    else 1,
                    true
                )

                if (!isPlaying) {
                    innerEventDispatcher.notifyOnPause(
                        this@RecommendContentController.getFeedData(),
                        this@RecommendContentController.position
                    )
                } else {
                    // Same start-time stamp and play request as click tag 40, with preview enabled
                    // after it.
                    RecommendCardReport.updateCardStartTime(
                        this@RecommendContentController.getFeedData()?.ranking ?: -1,
                        this@RecommendContentController.getFeedData()?.videoUrl
                    )
                    innerEventDispatcher.notifyOnPlay(
                        this@RecommendContentController.getFeedData(),
                        this@RecommendContentController.position,
                        true
                    )
                    (ServiceLocator2.get(UgcPreviewPresenter::class) as UgcPreviewPresenter).setPreviewEnabled(true)
                }
                return true
            }
        })
    }

    /**
     * getSegmentStart is the seek target in onShow, onHide and onPlayComplete.
     */
    abstract fun getSegmentEnd(): Int
    abstract fun getSegmentStart(): Int

    /**
     * Default returns null, so every texture step below is skipped unless a subclass overrides it.
     */
    open fun getTextureView(needRefresh: Boolean): DisplayTextureView? = null

    /**
     * Binds base data, then decides whether the audio default cover shows.
     */
    override fun bindData(
        data: FeedData,
        rootView: View,
        fragment: KtvBaseFragment,
        position: Int,
        payloads: List<Any>?,
        feedClickListener: ViewCallback
    ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[98].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(data, rootView, fragment, position, payloads, feedClickListener),
                this,
                27188
            ).isSupported
        ) return

        super.bindData(data, rootView, fragment, position, payloads, feedClickListener)

        // The cover shows only for song feeds when meetRequirement is false or
        // wnsOnlyOnePlayerMethod is true; every other path hides it explicitly, as a shown cover
        // stays visible across later binds.
        if (!RecommendUtil.meetRequirement() || RecommendUtil.wnsOnlyOnePlayerMethod()) {
            if (data.isSongFeed) {
                iPlayerView?.getAudioDefaultCover()?.let { cover ->
                    cover.visibility = View.VISIBLE
                    Glide.with(cover).load(CoverUrlHelper.getCoverUrl(data.songCover)).into(cover)
                }
            } else {
                iPlayerView?.getAudioDefaultCover()?.visibility = View.GONE
            }
        } else {
            iPlayerView?.getAudioDefaultCover()?.visibility = View.GONE
        }
    }

    /**
     * Sizes and hides the texture until onPrepareReady, and sets the icon by the auto-play
     * decision.
     */
    override fun onPrepare(player: RecommendMediaPlayer?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[99].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(player, this, 27200).isSupported
        ) return
        LogUtil.i(TAG, "onPrepare -> " +
                "position=$position, " +
                "name=[${getFeedData()?.song?.name}${getFeedData()?.videoUrl}], " +
                "streamVideoWidth=[${getFeedData()?.song?.videoWidth}" +
                "], streamVideoHeight=[${getFeedData()?.song?.videoHeight}]"
        )

        // Called with true only for its effect; the result is discarded.
        getTextureView(true)

        getTextureView(false)?.displayVisibility = View.INVISIBLE

        // A song with videoWidth 0 counts as default and gets a square of screen width, e.g. 1080
        // gives 1080x1080; otherwise the song's own size is used, or 0 when no song or feed is
        // present.
        val isDefault = getFeedData() != null && getFeedData()?.song != null && getFeedData()?.song?.videoWidth == 0

        onVideoSizeChanged(
            if (isDefault) DisplayUtils.getScreenWidth() else getFeedData()?.song?.videoWidth ?: 0,
            if (isDefault) DisplayUtils.getScreenWidth() else getFeedData()?.song?.videoHeight ?: 0
        )

        // Without auto-play the icon stays visible so a tap can start playback.
        if (shouldStartAutoPlay()) {
            playIcon?.visibility = View.GONE
        } else {
            playIcon?.visibility = View.VISIBLE
        }
        BeaconCardShowAndPlayReport.report("")
    }

    override fun onPrepareFailAfterShow(errorCode: Int, extraMsg: String?, player: RecommendMediaPlayer?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[102].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorCode, extraMsg, player), this, 27217).isSupported
        ) return
        // Only error -12002 acts: its message is shown as a toast and the dispatcher is asked to
        // flip to the next card from this position.
        if (errorCode == -12002) {
            ToastUtils.showShort(extraMsg)
            innerEventDispatcher.notifyAutoFlip(position)
        }
    }

    override fun onPrepareReady(player: RecommendMediaPlayer?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[103].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(player, this, 27225).isSupported
        ) return
        LogUtil.i(TAG, "onPrepareReady -> position=$position, name=[${getFeedData()?.song?.name}${getFeedData()?.videoUrl}]")
        // Shows the texture and hands it to the player once it is ready.
        adjustSegmentStartAndEnd(player)
        getTextureView(false)?.displayVisibility = View.VISIBLE
        player?.textureView = getTextureView(false)
    }

    /**
     * Applies the size to the subclass texture view; without one nothing changes.
     */
    fun onVideoSizeChanged(width: Int, height: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[116].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(width, height), this, 27335).isSupported
        ) return
        getTextureView(false)?.setTextureSize(width, height)
    }

    /**
     * Attaches the texture, seeks and then plays or pauses by the auto-play decision.
     */
    override fun onShow(currentPosition: Int, extraMessage: String?, player: RecommendMediaPlayer?, isResume: Boolean) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[104].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(currentPosition, extraMessage, player, isResume), this, 27233).isSupported
        ) return
        // The debug label shows the URL and position, or stays empty when the URL is blank.
        debugView?.text = if (StringUtil.isBlank(getFeedData()?.videoUrl)) "" else "${if (getFeedData()?.hasFlag(512) == true) "" else ""}${getFeedData()?.videoUrl} position $position "
        // No player, or one already playing, leaves everything but the debug text untouched.
        if (player == null) return
        if (player.isPlaying) return

        // True only with a non-blank message and 0 < currentPosition < duration; e.g. 12000 of
        // 60000 with a message is true, 0 is false.
        val isFromDetail = !extraMessage.isNullOrBlank() && currentPosition < player.duration && currentPosition > 0

        LogUtil.i(
            TAG,
            "onShow -> " +
                    "position=$position, " +
                    "isResume=[$isResume], " +
                    "isPause=[${player.isPaused}], " +
                    "name=[${getFeedData()?.song?.name}${getFeedData()?.videoUrl}], " +
                    "currentPosition=[$currentPosition$extraMessage" +
                    "], player=[$player], " +
                    "isFromDetail=[$isFromDetail]"
        )

        // Resumes at the given position on a refreshed texture; seek-start notices carry 1 for
        // this case and 2 for the segment case.
        if (isFromDetail) {
            player.textureView = getTextureView(true)
            player.seekTo(currentPosition)
            innerEventDispatcher.notifyOnSeekStart(getFeedData(), position, 1)
        } else {
            getTextureView(false)?.displayVisibility = View.VISIBLE
            player.textureView = getTextureView(false)

            // A paused player keeps its position; any other player is rewound to the segment
            // start.
            if (!player.isPaused) {
                player.seekTo(getSegmentStart())
            }
            // The segment notice is sent only on a fresh show (not a resume) with a start above 0
            // and auto-play on.
            if (!isResume && getSegmentStart() > 0) {
                if (shouldStartAutoPlay()) {
                    innerEventDispatcher.notifyOnSeekStart(getFeedData(), position, 2)
                }
            }
        }
        player.setVolume(1f, 1f)
        // The detail case resumes, others play from the start; the timeout timer runs only when
        // auto-play was requested.
        if (shouldStartAutoPlay()) {
            if (isFromDetail) {
                innerEventDispatcher.notifyOnResume(getFeedData(), position)
            } else {
                innerEventDispatcher.notifyOnPlay(getFeedData(), position, false)
            }
            playReportTimeOutTaskHandler.sendEmptyMessage(START_TIME)
        } else {
            innerEventDispatcher.notifyOnPause(getFeedData(), position)
        }
    }

    /**
     * Default setters do nothing; subclasses may override them.
     */
    open fun setSegmentStart(segmentStart: Int) {
    }

    open fun setSegmentEnd(segmentEnd: Int) {
    }


    /**
     * Acts on the manager's current player whatever data and position are passed: clears its
     * record status, resumes it if not playing and hides the icon.
     */
    override fun onPlay(data: FeedData?, position: Int?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[112].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, position), this, 27304).isSupported
        ) return
        LogUtil.i(TAG, "onPlay -> position=$position, name=[${getFeedData()?.song?.name}${getFeedData()?.videoUrl}]")
        val player = RecommendMediaPlayerManager?.getCurrentPlayer()
        if (player == null) {
            LogUtil.i(TAG, "onPlay -> position=$position, name=[${getFeedData()?.song?.name}], currentPlayer=[$player]")
            return
        }

        player.resetAllRecordStatus()
        if (!player.isPlaying) {
            player.resume()
        }
        playIcon?.visibility = View.GONE
    }

    /**
     * Same steps as onPlay for the dispatcher's resume request.
     */
    override fun onResume(data: FeedData?, position: Int?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[114].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, position), this, 27313).isSupported
        ) return
        LogUtil.i(TAG, "onResume -> position=$position, name=[${getFeedData()?.song?.name}${getFeedData()?.videoUrl}]")
        val player = RecommendMediaPlayerManager.getCurrentPlayer()
        if (player == null) {
            LogUtil.i(TAG, "onResume -> position=$position, name=[${getFeedData()?.song?.name}], currentPlayer=[$player]")
            return
        }

        player.resetAllRecordStatus()
        if (!player.isPlaying) {
            player.resume()
        }
        playIcon?.visibility = View.GONE
    }

    /**
     * Pauses the current player; when no player exists, the icon stays as it was.
     */
    override fun onPause(data: FeedData?, position: Int?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[111].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, position), this, 27290).isSupported
        ) return
        LogUtil.i(TAG, "onPause -> position=$position, name=[${getFeedData()?.song?.name}${getFeedData()?.videoUrl}]")
        val player = RecommendMediaPlayerManager?.getCurrentPlayer()
        if (player == null) {
            LogUtil.i(TAG, "onPause -> position=$position, name=[${getFeedData()?.song?.name}], currentPlayer=[$player]")
            return
        }

        player.pause()
        // The animation runs only when the icon was hidden, so repeated pauses do not replay it;
        // it scales from 2x to 1x and fades in over 300 ms together.
        if (playIcon?.visibility != View.VISIBLE) {
            playIcon?.visibility = View.VISIBLE
            playIcon?.let { icon ->
                val animatorX = ObjectAnimator.ofFloat(icon, "scaleX", 2f, 1f)
                val animatorY = ObjectAnimator.ofFloat(icon, "scaleY", 2f, 1f)
                val animatorAlpha = ObjectAnimator.ofFloat(icon, "alpha", 0f, 1f)
                val animatorSet = AnimatorSet()
                animatorSet.play(animatorX).with(animatorY).with(animatorAlpha)
                animatorSet.duration = 300
                animatorSet.start()
            }
        }
    }

    /**
     * Notifies stop, then hides both the icon and the texture.
     */
    override fun onDetach(player: RecommendMediaPlayer?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[110].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(player, this, 27282).isSupported
        ) return
        LogUtil.i(
            TAG,
            "onDetach -> position=$position, name=[${getFeedData()?.song?.name}${getFeedData()?.videoUrl}]"
        )
        innerEventDispatcher.notifyOnStop(getFeedData(), position)
        playIcon?.visibility = View.GONE
        getTextureView(false)?.displayVisibility = View.INVISIBLE
    }

    /**
     * Pauses, then handles the two cases: isPause false rewinds to the segment start and reports
     * the play, isPause true keeps the position and refreshes the texture.
     */
    override fun onHide(player: RecommendMediaPlayer?, isPause: Boolean) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[107].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(player, isPause), this, 27263).isSupported
        ) return
        LogUtil.i(
            TAG,
            "onHide -> position=$position, name=[${getFeedData()?.song?.name}${getFeedData()?.videoUrl}]"
        )

        player?.pause()
        if (!isPause) {
            player?.seekTo(getSegmentStart())
            LogUtil.i("CARD_PLAY", "大卡片页面上下滑动 position $position")
            player?.reportRecommendFeedPlay()
        } else {
            getTextureView(true)
        }
        // Cancelling the timer here keeps a pending END_TIME from reporting after the card is
        // hidden; the card's report record is removed last.
        innerEventDispatcher.notifyOnStop(getFeedData(), position)
        playReportTimeOutTaskHandler.removeCallbacksAndMessages(null)
        RecommendCardReport.removeRecord(getFeedData()?.ranking ?: -1, getFeedData()?.videoUrl)
    }

    /**
     * Runs on each progress tick: forwards progress, records card time and updates report timings.
     */
    fun onPlayProgress(currentPosition: Int, duration: Int, player: RecommendMediaPlayer?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[115].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(currentPosition, duration, player), this, 27325).isSupported
        ) return
        innerEventDispatcher.notifyOnProgress(getFeedData(), position, currentPosition, duration)

        if (player != null) {
            // The first-second record is taken once per player: when cardTime passes 1000 with the
            // flag unset, and the flag is set before the callback.
            if (player.cardTime > 1000 && !player.hasRecordFirstSecond) {
                LogUtil.i("CardReportManager", "onplayprogress 记录大卡片播放的前1s")
                player.hasRecordFirstSecond = true
                player.cardReportInfo?.onTimeChanged(player.cardTime)
            }
            // Strict greater-than with abs: from recordLastTime 0, position 5001 records and 5000
            // does not; a seek back by more than 5000 also records.
            if (abs(currentPosition - player.recordLastTime) > RECORD_INTERVAL) {
                player.recordLastTime = currentPosition.toLong()
                LogUtil.i("CardReportManager", "onplayprogress 大卡片播放时记录缓存时长")
                player.cardReportInfo?.onTimeChanged(player.cardTime)
            }
        }

        // Called on every tick, not only the first one.
        BeaconCardShowAndPlayReport.recordEventTime("20first_play_start", getFeedData()?.videoUrl)
        BeaconCardShowAndPlayReport.reportTimings()

        RecommendCardReport.updatePlayTime(false, getFeedData()?.ranking ?: -1, getFeedData()?.videoUrl)
    }

    /**
     * Auto-play depends only on whether the UgcPreviewPresenter template is ready.
     */
    open fun shouldStartAutoPlay(): Boolean {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[117].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 27344)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return (ServiceLocator2.get(UgcPreviewPresenter::class) as UgcPreviewPresenter).isTemplateReady()
    }

    /**
     * Loops playback: notifies completion, rewinds to the segment start, reports the finished
     * play, then requests play again as an automatic (false) play.
     */
    fun onPlayComplete(player: RecommendMediaPlayer?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[114].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(player, this, 27317).isSupported
        ) return
        LogUtil.i(TAG, "onPlayComplete")
        innerEventDispatcher.notifyOnPlayComplete()
        player?.seekTo(getSegmentStart())
        LogUtil.i("CARD_PLAY", "大卡片循环播放一次后 duration = ${player?.duration}")
        player?.reportRecommendFeedPlay()

        innerEventDispatcher.notifyOnPlay(getFeedData(), position, false)
    }

    private fun adjustSegmentStartAndEnd(player: RecommendMediaPlayer?) {}
}
