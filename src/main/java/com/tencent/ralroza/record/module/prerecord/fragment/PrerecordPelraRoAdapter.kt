/*
 * Binds a list of PelraRoData items into RecyclerView rows, each with a preview player, avatar,
 * recommendation text, a clipped role lyric view and a join button. onCreateViewHolder configures
 * each row's views once; onBindViewHolder fills them, starts an async lyric load on the adapter's
 * coroutine scope and registers exposure reporting; onViewRecycled restores the default layout.
 * Each row holder turns player callbacks into posted view updates that switch between a playing
 * layout (lyric scrolling, animation shown) and the default layout. The fragment lifecycle
 * callbacks only run once the adapter is added as a lifecycle observer; they touch the player
 * while the shared playing flag is set, and destroy cancels the scope. Most methods first test one
 * bit of SwordSwitches.switches9 and, when it is set and SwordProxy reports the call supported,
 * return the proxy's result instead of running their own body.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import app.audio.GlobalRuntime
import app.chorus.ValdaRenLoader
import observer.ExposureObserver
import app.exposure3.ExposureManager
import app.exposure4.ExposureConfig
import tw.FeedUserUtil
import app.player.event.MusicPlayerListener
import app.recording.bridge.RecordService2
import service.ServiceLocator
import app.url.URLUtil2
import app.photo2.RedLoadingDots
import chorus.RoleLyric
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.bean.OpusInfo
import com.tencent.karaoke.common.media.externel.FromPageMapper
import com.tencent.karaoke.common.media.externel.PlaySongInfoCreator
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.widget.animationview.MVView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.record.module.choruschoose.ui.ChorusRoleLyricView
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.tencent.ralroza.ugcpreview.UgcPreviewView
import com.tencent.ralroza.ugcpreview.UgcPreviewView2
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import exposure.getExposurePageId
import com.tencent.ralroza.vodservice_interface.model.PelraRoData
import com.lordaren.base.util.ImageUrlHelper
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import displayutil.DisplayUtil
import util.text.StringUtils
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import karaoke.player.KaraokePlayerController

/**
 * 功能：预录界面内半合唱的 adapter
 */
class PrerecordPelraRoAdapter(
    val pelraRoList: List<PelraRoData>,
    val parentFragment: KtvBaseFragment
) : RecyclerView.Adapter<PrerecordPelraRoAdapter.ChorusViewHolder>(), LifecycleObserver, CoroutineScope {

    /**
     * Main-thread scope that every lyric load started by loadLyric runs in; it is cancelled only
     * in onFragmentDestroy.
     */
    private val scope = MainScope()
    /**
     * Backs CoroutineScope, so the bare launch in loadLyric uses this context, which is the
     * MainScope's context unless the switch check below intercepts it.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches = SwordSwitches.switches9
            // Tests bit 6 of byte 251: a byte value of 0x40 gives (0x40 shr 6) and 1 = 1, so the
            // proxy is consulted; 0x3F gives 0 and the normal path runs.
            if (switches != null && ((switches[251].toInt() shr 6) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 21215)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    /**
     * Receives the extra objects passed with each exposure registration in onBindViewHolder and
     * hands them to the static reportExposure.
     */
    private val lyricListener = ExposureObserver { objects ->
        reportExposure(objects)
    }

    /**
     * ExposureManager only gets this weak reference; the strong lyricListener field keeps the
     * observer reachable for as long as the adapter itself is.
     */
    private val lyricListenerRef: WeakReference<ExposureObserver?> = WeakReference(lyricListener)

    /**
     * Invoked first in onJoinClick, before reporting and navigation; when null, the join flow
     * still runs without it.
     */
    var joinCallback: (() -> Unit)? = null

    /**
     * Written only by the row player listeners set up in onBindViewHolder and read by
     * onFragmentPause and onFragmentStop to decide whether to touch the player.
     */
    var playing = false

    override fun getItemCount(): Int {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[255].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 21247)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // The adapter never calls any notify method, so the count only follows pelraRoList as it
        // is read at each layout pass.
        return pelraRoList.size
    }

    override fun onBindViewHolder(holder: ChorusViewHolder, position: Int) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[253].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(holder, position), this, 21231).isSupported
        ) {
            return
        }
        // getOrNull leaves a position past the list end unbound, so the holder keeps whatever it
        // showed before.
        val chorusData = pelraRoList.getOrNull(position)
        chorusData?.let {
            // Chooses both the join button text and whether the preview is configured as a video.
            val isMvOpus = FeedUserUtil.isMvUgcMask(it.ugcMask)

            // Must be set before loadLyric runs so the async load can compare it and drop results
            // meant for a row that was rebound meanwhile.
            holder.ugcId = it.opusId
            // Stored because listeners and onJoinClick read it later; reports add 1, so position 0
            // is reported as 1.
            holder.itemPosition = position

            holder.joinChorusView?.setText(if (isMvOpus) R.string.join_mv else R.string.hc_join)
            // The cover URL is resolved at size 300; a null coverUrl is passed as an empty string.
            holder.playerView?.setConfig(
                UgcPreviewView2.Config2(
                    ugcId = it.opusId,
                    isVideo = isMvOpus,
                    showTimeCountDown = true,
                    hideDiscoveryOnPlay = false,
                    showLyric = false,
                    autoReplay = true,
                    showPlayIcon = true,
                    playIconResource = R.drawable.icon_play,
                    coverUrl = ImageUrlHelper.resolveImageUrl(it.coverUrl ?: "", 300),
                    playerViewEventListener = object : UgcPreviewView2.PlayerViewEventListener {
                        override fun onPlayStateChanged(play: Boolean) {
                            val listenerSwitches = SwordSwitches.switches9
                            if (listenerSwitches != null && ((listenerSwitches[249].toInt() shr 3) and 1) > 0 &&
                                SwordProxy.proxyOneArg(play, this, 21196).isSupported
                            ) {
                                return
                            }
                            playing = true
                            // Builds the play entry from the row data; a null score becomes 0.
                            val opusInfo = OpusInfo(
                                "",
                                null,
                                it.songName,
                                it.coverUrl,
                                it.uid,
                                it.avatarTimestamp,
                                it.uname,
                                21,
                                it.opusId,
                                PlaySongInfoCreator.getUgcType(it.ugcMask),
                                it.songMid,
                                FromPageMapper.getFromPage(53),
                                (it.score ?: 0).toLong(), 0L
                            ).apply {
                                lyricType = -1
                                // 1-based like the report positions, so the third row gets
                                // sortIndex 3.
                                sortIndex = holder.itemPosition + 1
                            }

                            // Hands the song to the shared player controller under page value 53,
                            // the same value later used for setSoundEffect and stop.
                            ServiceLocator.get(KaraokePlayerController::class)
                                .insertSongAt(opusInfo.toPlaySongInfo(), 53)

                            LogUtil.i("PrerecordValdaRenAdapter", "onClickPlay: ${it.opusId}")
                            // First argument 1 here and 0 in onPlayStarted separate the two play
                            // reports sent for the same row.
                            RecordReport.PRE_RECORD.reportPlayClick(1, it.songMid, holder.itemPosition + 1, it.opusId, it.uid, it.recommendReason ?: -1, -1, it.ugcMask)
                        }

                        override fun onPlayStarted() {
                            val listenerSwitches = SwordSwitches.switches9
                            if (listenerSwitches != null && ((listenerSwitches[249].toInt() shr 6) and 1) > 0 &&
                                SwordProxy.proxyOneArg(null, this, 21199).isSupported
                            ) {
                                return
                            }
                            playing = false
                            // The same setSoundEffect(53) call is repeated in onFragmentPause
                            // while playing is set.
                            ServiceLocator.get(KaraokePlayerController::class)
                                .setSoundEffect(53)
                            RecordReport.PRE_RECORD.reportPlayClick(0, it.songMid, holder.itemPosition + 1, it.opusId, it.uid, it.recommendReason ?: -1, -1, it.ugcMask)
                        }

                        override fun onPlayStopped() {
                        }
                    }
                )
            )

            // Starts an async load; the lyric is set later, only if the holder still shows the
            // same ugcId.
            holder.lyricView?.apply {
                loadLyric(it.opusId, holder)
            }
            ServiceLocator.get(KaraokePlayerController::class).removeUiListener(WeakReference(holder))
            // When the row's opus is already playing at bind time, for example after scrolling
            // back, the playing layout is restored 300 ms later; showPlayingView re-checks
            // isUgcPlaying against the holder's ugcId at that moment.
            if (ServiceLocator.get(KaraokePlayerController::class).isUgcPlaying(holder.ugcId) &&
                ServiceLocator.get(KaraokePlayerController::class).isPlaying()
            ) {
                holder.itemView.postDelayed({
                    showPlayingViewDeferred(holder)
                }, 300)
            }

            holder.avatarView?.apply {
                val defaultAvatarUrl = URLUtil2.getDefaultAvatarUrl(
                    it.uid,
                    it.avatarTimestamp
                )
                // Auth entries with key 12 are dropped before display; a null map stays null.
                setUrlAndMapAuth(
                    defaultAvatarUrl,
                    it.userAuthInfo?.filter { item -> item.key != 12 }
                )
            }

            holder.recommendReasonView?.apply {
                text = it.recommendMsg
            }

            // Sets the reason text's selected state 100 ms after binding; onViewRecycled clears it
            // again.
            holder.itemView.postDelayed({
                selectTitleText(holder)
            }, 100)

            // Registers the row with the fragment's exposure page id, full area ratio and a 500 ms
            // dwell; the weak data reference and position arrive in reportExposure as objects[0]
            // and objects[1].
            ServiceLocator.get(ExposureManager::class).reportExposure(
                parentFragment.getExposurePageId(),
                holder.itemView,
                it.opusId,
                ExposureConfig.ofLevel3().setAreaRatio(100).setDwell(500),
                lyricListenerRef,
                WeakReference(it),
                position
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChorusViewHolder {
        val switches = SwordSwitches.switches9
        if (switches != null && (switches[252].toInt() and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(parent, viewType), this, 21217)
            if (result.isSupported) {
                return result.result as ChorusViewHolder
            }
        }
        // attachToRoot is false because RecyclerView attaches item views itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.half_chorus_item, parent, false)
        val holder = ChorusViewHolder(itemView)
        // Set once per holder; onJoinClick reads holder.itemPosition at click time, so it follows
        // later rebinds.
        holder.joinChorusView?.setOnClickListener { view ->
            onJoinClick(this@PrerecordPelraRoAdapter, holder, view)
        }
        holder.lyricView?.setShowFocusLine(false)
        holder.lyricView?.setShowAllLyric(true)
        // Lyric and playing views are not stopped on detach; they are paused or stopped through
        // showJoinViews and resetViews instead.
        holder.lyricView?.setNeedStopWhenDetachedFromWindow(false)
        holder.playingView?.setNeedStopWhenDetachedFromWindow(false)
        // Default and failure images are the same, so a failed cover load looks like no cover.
        holder.playerView?.cover?.apply {
            setAsyncDefaultImage(R.drawable.hc_default_bg)
            setAsyncFailImage(R.drawable.hc_default_bg)
        }
        holder.playerView?.timeCountDown?.apply {
            // Margins are converted from dp and layoutParams is assigned back so the view picks up
            // the changed values.
            textSize = 12f
            (layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                params.topMargin = DisplayUtil.dipToPx(8)
                params.marginStart = DisplayUtil.dipToPx(12)
                layoutParams = params
            }
        }
        holder.playerView?.setCircleProgressBarSize(DisplayUtil.dipToPx(30F))
        return holder
    }

    override fun onViewRecycled(holder: ChorusViewHolder) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[256].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(holder, this, 21253).isSupported
        ) {
            return
        }
        // Returns the recycled row to its default layout and clears the selection set by
        // selectTitleText.
        super.onViewRecycled(holder)
        holder.playerView?.hideCountDown()
        holder.resetViews()
        holder.recommendReasonView?.isSelected = false
    }

    class ChorusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), MusicPlayerListener {

        /**
         * Compared in loadLyric and by every isUgcPlaying check, so it must always match the data
         * bound last.
         */
        var ugcId: String = ""
            set(value) {
                val switches = SwordSwitches.switches9
                if (switches != null && ((switches[259].toInt() shr 3) and 1) > 0 &&
                    SwordProxy.proxyOneArg(value, this, 21276).isSupported
                ) {
                    return
                }
                field = value
            }

        var itemPosition = 0

        /**
         * startTime is added to the player position when seeking the lyric (null counts as 0);
         * loadLyric sets both, and endTime is only stored.
         */
        var startTime: Long? = 0L
        var endTime: Long? = 0L

        /**
         * Each preview view gets its implementation injected from UgcPreviewPresenter as soon as
         * the holder is built.
         */
        val playerView: UgcPreviewView? = itemView.findViewById<UgcPreviewView?>(R.id.playerView)?.apply {
            ServiceLocator.get(UgcPreviewPresenter::class).injectUgcPreviewViewImpl(this)
        }
        val videoLengthView: TextView? = itemView.findViewById(R.id.videoLengthTextView)
        val avatarView: CommonAvatarView? = itemView.findViewById(R.id.avatar)
        val playingView: MVView? = itemView.findViewById(R.id.playingView)
        val recommendReasonView: TextView? = itemView.findViewById(R.id.recommendReasonTextView)
        val lyricView: ChorusRoleLyricView? = itemView.findViewById(R.id.lyric_view)
        val joinChorusView: TextView? = itemView.findViewById(R.id.joinChorusTextView)
        /**
         * Acts only while this row's ugcId is the one playing; the animation is paused rather than
         * stopped, unlike resetViews.
         */
        fun showJoinViews() {
            val switches = SwordSwitches.switches9
            if (switches != null && ((switches[262].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 21300).isSupported
            ) {
                return
            }
            if (ServiceLocator.get(KaraokePlayerController::class).isUgcPlaying(ugcId)) {
                lyricView?.apply {
                    if (isRunning()) {
                        pause()
                    }
                    setNeedRequestDisallowInterceptTouchEventParent(false)
                }
                playingView?.apply {
                    pause()
                    visibility = View.INVISIBLE
                }
                avatarView?.visibility = View.VISIBLE
                recommendReasonView?.visibility = View.VISIBLE
                videoLengthView?.visibility = View.VISIBLE
            }
        }

        /**
         * Only acts while this row's ugcId is playing: hides the info views, shows the animation,
         * keeps the parent from taking the lyric's touches and syncs the lyric to the player.
         */
        fun showPlayingView() {
            val switches = SwordSwitches.switches9
            if (switches != null && ((switches[260].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 21287).isSupported
            ) {
                return
            }
            if (ServiceLocator.get(KaraokePlayerController::class).isUgcPlaying(ugcId)) {
                avatarView?.visibility = View.INVISIBLE
                recommendReasonView?.visibility = View.INVISIBLE
                videoLengthView?.visibility = View.INVISIBLE

                playingView?.visibility = View.VISIBLE

                lyricView?.setNeedRequestDisallowInterceptTouchEventParent(true) // 不让父布局拦截歌词的触摸事件
                playingView?.apply {
                    if (isIdle()) {
                        // The dots listener is added only while the animation is idle, so repeated
                        // calls do not stack listeners.
                        setInterval(200)
                        addListener(RedLoadingDots().apply {
                            color = GlobalRuntime.resources.getColor(R.color.text_color_white)
                        })
                    }
                    // Pause then resume restarts the animation whether or not it was already
                    // running.
                    pause()
                    resume()
                }
                lyricView?.start()
                // Seeks the clipped lyric to segment start plus player position: startTime 30000
                // ms and position 5000 ms give 35000.
                lyricView?.seekTo((startTime ?: 0L) + ServiceLocator.get(KaraokePlayerController::class).getCurrentPosition())
            }
        }

        /**
         * Unlike the other two layout methods, this one runs without checking whether the row's
         * opus is playing.
         */
        fun resetViews() {
            val switches = SwordSwitches.switches9
            if (switches != null && ((switches[263].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 21310).isSupported
            ) {
                return
            }
            lyricView?.apply {
                if (isRunning()) {
                    pause()
                }
                setNeedRequestDisallowInterceptTouchEventParent(false)
            }
            playingView?.apply {
                stop()
                visibility = View.INVISIBLE
            }
            avatarView?.visibility = View.VISIBLE
            recommendReasonView?.visibility = View.VISIBLE
            videoLengthView?.visibility = View.VISIBLE
        }

        override fun onMusicPreparing(fromPage: Int) {
        }

        override fun onMusicPlay(fromPage: Int) {
            val switches = SwordSwitches.switches9
            if (switches != null && (switches[260].toInt() and 1) > 0 &&
                SwordProxy.proxyOneArg(fromPage, this, 21281).isSupported
            ) {
                return
            }
            // post moves the view change onto the UI thread after the callback returns; with no
            // playerView nothing happens.
            playerView?.post {
                handleMusicPlayAction(this)
            }
        }

        override fun onMusicPause(fromPage: Int) {
            val switches = SwordSwitches.switches9
            if (switches != null && (switches[262].toInt() and 1) > 0 &&
                SwordProxy.proxyOneArg(fromPage, this, 21297).isSupported
            ) {
                return
            }
            playerView?.post {
                handleMusicPauseAction(this)
            }
        }

        override fun onMusicStop(fromPage: Int, isCompletion: Boolean) {
            val switches = SwordSwitches.switches9
            if (switches != null && ((switches[263].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(fromPage, isCompletion), this, 21307).isSupported
            ) {
                return
            }
            playerView?.post {
                handleMusicStopAction(this)
            }
        }

        /**
         * Static targets for the posted callbacks; each only forwards to one holder layout method.
         */
        companion object {
            @kotlin.jvm.JvmStatic
            fun handleMusicPlayAction(holder: ChorusViewHolder) {
                val switches = SwordSwitches.switches9
                if (switches != null && ((switches[264].toInt() shr 2) and 1) > 0 &&
                    SwordProxy.proxyOneArg(holder, null, 21315).isSupported
                ) {
                    return
                }
                holder.showPlayingView()
            }

            @kotlin.jvm.JvmStatic
            fun handleMusicPauseAction(holder: ChorusViewHolder) {
                val switches = SwordSwitches.switches9
                if (switches != null && ((switches[264].toInt() shr 7) and 1) > 0 &&
                    SwordProxy.proxyOneArg(holder, null, 21320).isSupported
                ) {
                    return
                }
                holder.showJoinViews()
            }

            @kotlin.jvm.JvmStatic
            fun handleMusicStopAction(holder: ChorusViewHolder) {
                val switches = SwordSwitches.switches9
                if (switches != null && ((switches[265].toInt() shr 2) and 1) > 0 &&
                    SwordProxy.proxyOneArg(holder, null, 21323).isSupported
                ) {
                    return
                }
                holder.resetViews()
            }
        }
    }

    /**
     * Trims the lyric in place to the sentences overlapping [startTime, endTime): the first kept
     * sentence is the first that ends after startTime, and the first sentence starting at or after
     * endTime is excluded. With sentences starting at 0, 4000, 8000, 12000 and lasting 4000 each,
     * start 5000 and end 12000 give startIndex 1 and endIndex 3, keeping two.
     */
    fun clipLyric(lyricPack: LyricPack?, chorusRoleLyric: RoleLyric?, startTime: Long, endTime: Long) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[257].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(lyricPack, chorusRoleLyric, startTime, endTime), this, 21264).isSupported
        ) {
            return
        }
        lyricPack?.run {
            var startIndex = -1
            var endIndex = primaryLyric.sentences.size
            for ((i, sentence) in primaryLyric.sentences.withIndex()) {
                if (sentence.startTime + sentence.duration > startTime && startIndex < 0) {
                    startIndex = i
                }
                if (sentence.startTime >= endTime) {
                    endIndex = i
                    break
                }
            }
            // No sentence overlaps the window, so the lyric is left untouched.
            if (startIndex < 0 || endIndex < 0 || startIndex >= endIndex) {
                return
            }
            primaryLyric?.let { lyric ->
                lyric.sentences = lyric.sentences?.subList(startIndex, endIndex)
            }
            // Uses the primary indices, so the translation must have at least endIndex sentences
            // or subList throws.
            translationLyric?.let { lyric ->
                lyric.sentences = lyric.sentences?.subList(startIndex, endIndex)
            }

            // step 2: roleLyric
            chorusRoleLyric?.run {
                roles = roles.copyOfRange(startIndex, endIndex)
                // update line number
                roleKeys.forEach { role ->
                    getLines(role)?.forEach {
                        it.lineNumber -= startIndex
                    }
                }
            }
        }
    }

    /**
     * Fetches the row's segment data, clips the lyric to the segment, fills the duration text and
     * hands the lyric to the view; null or empty ids load nothing.
     */
    fun loadLyric(ugcId: String?, holder: ChorusViewHolder) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[257].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(ugcId, holder), this, 21262).isSupported
        ) {
            return
        }
        if (ugcId.isNullOrEmpty()) {
            return
        }
        launch {
            // A null result from the loader ends the coroutine with no change to the row.
            ValdaRenLoader().loadPelraRoInfo(ugcId)?.let { pelraRoInfo ->
                if (holder.ugcId != ugcId) {
                    return@launch
                }
                val lyricPack = pelraRoInfo.lyricPack ?: return@launch
                if (lyricPack.primaryLyric == null) {
                    return@launch
                }
                clipLyric(
                    lyricPack,
                    pelraRoInfo.chorusRoleLyric,
                    pelraRoInfo.startTimestamp,
                    pelraRoInfo.endTimestamp
                )

                holder.startTime = pelraRoInfo.startTimestamp
                holder.endTime = pelraRoInfo.endTimestamp

                // Timestamps are in milliseconds: 95000 ms gives durationSec 95, shown as 01:35.
                val duration = pelraRoInfo.endTimestamp - pelraRoInfo.startTimestamp

                val durationSec = duration / 1000

                holder.videoLengthView?.text =
                    StringUtils.instance.format("%02d:%02d", durationSec / 60, durationSec % 60)

                pelraRoInfo.chorusRoleLyric?.roles?.let { roles ->
                    for (i in roles.indices) {
                        // Every role's color is reset to 0 before the lyric is shown.
                        roles[i].color = 0
                    }
                }

                // The pack is already clipped in place, so the view receives the trimmed
                // sentences.
                holder.lyricView?.post {
                    holder.lyricView?.setLyric(
                        pelraRoInfo.lyricPack
                    )
                }
            }
        }
    }

    /**
     * Reapplies the sound effect with page value 53 while the playing flag is set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onFragmentPause() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[259].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21280).isSupported
        ) {
            return
        }
        LogUtil.i("PrerecordValdaRenAdapter", "onFragmentPause")
        if (playing) {
            ServiceLocator.get(KaraokePlayerController::class)
                .setSoundEffect(53)
        }
    }

    /**
     * Stops playback for page value 53 while the playing flag is set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onFragmentStop() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[260].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21284).isSupported
        ) {
            return
        }
        LogUtil.i("PrerecordValdaRenAdapter", "onFragmentStop")
        if (playing) {
            ServiceLocator.get(KaraokePlayerController::class)
                .stop(53)
        }
    }

    /**
     * Cancelling the scope stops pending lyric loads, and later launch calls in loadLyric do not
     * run.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onFragmentDestroy() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[261].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21290).isSupported
        ) {
            return
        }
        LogUtil.i("PrerecordValdaRenAdapter", "onFragmentDestroy")
        scope.cancel()
    }

    companion object {
        @JvmStatic
        fun reportExposure(objects: Array<Any?>?) {
            val switches = SwordSwitches.switches9
            if (switches != null && ((switches[261].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyOneArg(objects, null, 21296).isSupported
            ) {
                return
            }
            // Expects objects[0] to hold a weak reference to the PelraRoData and objects[1] its
            // 0-based position as an Int; any other type in objects[1] throws a cast exception.
            if (objects == null || objects.size < 2) {
                return
            }
            // The data may already be cleared from the weak reference, in which case nothing is
            // reported.
            val weakRef = objects[0] as? WeakReference<*>
            val position = objects[1] as Int
            val chorusData = weakRef?.get() as? PelraRoData
            if (chorusData == null) {
                return
            }

            // Position is reported 1-based, the same as the play and join reports.
            RecordReport.PRE_RECORD.reportExposureItem(
                chorusData.songMid, position + 1, chorusData.opusId, chorusData.uid, chorusData.recommendReason
                    ?: -1, -1, chorusData.ugcMask
            )
        }

        @JvmStatic
        fun showPlayingViewDeferred(holder: ChorusViewHolder) {
            val switches = SwordSwitches.switches9
            if (switches != null && (switches[265].toInt() and 1) > 0 &&
                SwordProxy.proxyOneArg(holder, null, 21321).isSupported
            ) {
                return
            }
            holder.showPlayingView()
        }

        @JvmStatic
        fun selectTitleText(holder: ChorusViewHolder) {
            val switches = SwordSwitches.switches9
            if (switches != null && ((switches[265].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(holder, null, 21326).isSupported
            ) {
                return
            }
            holder.recommendReasonView?.isSelected = true
        }

        @JvmStatic
        fun onJoinClick(adapter: PrerecordPelraRoAdapter, holder: ChorusViewHolder, view: View) {
            val switches = SwordSwitches.switches9
            if (switches != null && ((switches[263].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(adapter, holder, view), null, 21311).isSupported
            ) {
                return
            }
            adapter.joinCallback?.invoke()
            adapter.pelraRoList.getOrNull(holder.itemPosition)?.let {
                LogUtil.i(
                    "PrerecordValdaRenAdapter",
                    "joinChorusTextView-Click: ${it.opusId}"
                )
                RecordReport.PRE_RECORD.reportJoinClick(
                    it.songMid, holder.itemPosition + 1, it.opusId, it.uid, it.recommendReason ?: -1, -1, it.ugcMask
                )
                ServiceLocator.get(RecordService2::class)
                    .enterRecord()
                    .setSong(it.songMid, it.opusId, it.songName, it.ugcMask)
                    .setSinger(it.singerName)
                    .setFromPage(5608)
                    .start()

                // The activity is null once the fragment is detached, and then nothing is
                // finished.
                adapter.parentFragment.activity?.finish()
            }
        }
    }
}
