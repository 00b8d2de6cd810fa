/*
 * Runs the preview of a locally saved draft. It binds the fragment's video surface, play button,
 * seek bar and lyric views to the shared KaraokePlayerController taken from ServiceLocator2, and
 * it loads lyrics for the song. User input from the play button, thumb click and thumb drag goes
 * out to the player. Player events come back two ways: the MusicPlayerListener methods on this
 * class drive the play, pause and stop UI, and the inner MediaPlayerListener handles prepare,
 * progress, seek and completion. Lyrics arrive through the QrcLoadListener callbacks or a
 * cache/file fallback and are always applied on the UI thread through applyLyricPack. Nearly every
 * method first tests a bit of SwordSwitches.switches9 and returns early when SwordProxy reports
 * the call as supported, which skips the rest of the body.
 */
package com.tencent.ralroza.record.module.local.ui

import android.annotation.SuppressLint
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.common.media.bean.LocalInfo
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.module.ixvito.SongLanguageEnum
import com.tencent.karaoke.util.ChorusPathUtil
import com.tencent.karaoke.util.WindowUtil
import com.tencent.lyric.widget.LyricViewController
import com.tencent.lyric.widget.LyricViewSingleLine
import com.tencent.qqmusic.business.lyricnew.QRCDesDecrypt
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.module.prerecord.ui.LyricListAdapter
import com.tencent.ralroza.record.module.publish.ui.SongPublishABTestController
import com.tencent.ralroza.record.module.publish.ui.widget.PreviewControlBar
import com.tencent.ralroza.record.module.publish.ui.widget.PreviewPlaySeekBar
import com.tencent.ralroza.record.report.RecordReport
import com.lordaren.base.extension.setRoundedCorner
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.file.FileUtils2
import java.io.File
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lyricparser.LyricParser
import app.report.ScoreFlags
import karaoke.player.KaraokePlayerController
import app.player.event.MediaPlayerListener
import app.player.event.MusicPlayerListener
import notedata.QrcLoadListener as IQrcLoadListener
import service.ServiceLocator
import service.ServiceLocator2
import karaoke.songdownload.SongDownloadManager
import util.text.StringUtils

/**
 * Construct this only after the fragment's view exists, because init calls requireView and
 * requireActivity, and both throw if that is not yet the case. The class is open: subclasses can
 * override the hooks onPrepared, onSeekComplete, onLyricApplied and onPlayComplete, as well as the
 * lifecycle methods.
 */
@Suppress("LargeClass", "LongMethod", "NestedBlockDepth", "TooManyFunctions")
open class DraftPlayerController(
    val fragment: LocalDraftEditFragment,
    val songInfo: LocalOpusInfoCacheData,
    val mLocalInfo: LocalInfo?,
    val abTestController: SongPublishABTestController,
) : SurfaceHolder.Callback, MusicPlayerListener, IQrcLoadListener, CoroutineScope {

    /**
     * These helpers take the controller as an argument and reach its private members. The
     * instance's lambdas, animation actions and listeners delegate to them.
     */
    companion object {
        private const val TAG = "DraftPlayerContoller"

        /**
         * This pair is the start and end action of the fade-in in showPlayButton. The button
         * ignores clicks while it animates to full alpha and becomes clickable when the 500 ms
         * animation ends.
         */
        private fun disablePlayClick(controller: DraftPlayerController) {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[211].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(controller, null, 20892).isSupported
            ) {
                return
            }
            controller.playButton.isClickable = false
        }

        private fun enablePlayClick(controller: DraftPlayerController) {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[211].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(controller, null, 20896).isSupported
            ) {
                return
            }
            controller.playButton.isClickable = true
        }

        /**
         * This pair serves the fade-out animation. Its end action makes the button clickable again
         * at alpha 0, so a tap on the hidden button still reaches onPlayButtonClick, because alpha
         * alone does not change clickability.
         */
        private fun disablePlayClickOnFadeOut(controller: DraftPlayerController) {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[212].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(controller, null, 20902).isSupported
            ) {
                return
            }
            controller.playButton.isClickable = false
        }

        private fun enablePlayClickOnFadeOut(controller: DraftPlayerController) {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[213].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(controller, null, 20905).isSupported
            ) {
                return
            }
            controller.playButton.isClickable = true
        }

        /**
         * Receives the drag target from the seek bar and seeks the shared player, narrowing the
         * Long position to Int. When nothing is playing, it also sets mLocalInfo as the current
         * play info after the seek.
         */
        private fun onThumbSeek(
            controller: DraftPlayerController,
            position: Long,
        ) {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[205].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(controller, position), null, 20845).isSupported
            ) {
                return
            }
            RecordReport.LOCAL.reportSeek()
            ServiceLocator2.get(KaraokePlayerController::class).seekTo(position.toInt())
            if (!controller.isPlaying) {
                ServiceLocator2.get(KaraokePlayerController::class).setCurrentPlayInfo(controller.mLocalInfo)
            }
        }

        /**
         * The view argument is not used. A button click ends up in openPlayer, the same as a thumb
         * click registered in init.
         */
        private fun onPlayButtonClick(
            controller: DraftPlayerController,
            view: View,
        ) {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[206].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(controller, view), null, 20851).isSupported
            ) {
                return
            }
            controller.openPlayer()
        }

        /**
         * Posted to the UI thread by onMusicPause. It fades the play button back in, lets the
         * screen turn off, and then calls N on the lyric controller if one exists.
         */
        private fun onPauseUi(controller: DraftPlayerController) {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[209].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(controller, null, 20879).isSupported
            ) {
                return
            }
            controller.showPlayButton(true)
            WindowUtil.setKeepScreenOn(controller.fragment, false)
            controller.lyricController?.N()
        }

        /**
         * Posted to the UI thread by onMusicPlay. It calls M with the player's current position
         * only when hasLyric is true, which means only after onLyricParsed applied a two-line
         * lyric. Before that, a lyric controller may exist without holding any lyric.
         */
        private fun onPlayUi(controller: DraftPlayerController) {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[208].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(controller, null, 20872).isSupported
            ) {
                return
            }
            WindowUtil.setKeepScreenOn(controller.fragment, true)
            controller.showPlayButton(false)
            controller.stopped = false
            val lyricController = controller.lyricController
            if (lyricController != null && controller.hasLyric) {
                lyricController.M(controller.currentPosition())
            }
        }

        /**
         * Posted to the UI thread by onMusicStop. Unlike pause, it also resets the seek bar
         * progress and sets stopped, and it calls y(0) before N on the lyric controller.
         */
        private fun onStopUi(controller: DraftPlayerController) {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[210].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(controller, null, 20885).isSupported
            ) {
                return
            }
            controller.showPlayButton(true)
            controller.controlBar.resetProgress()
            WindowUtil.setKeepScreenOn(controller.fragment, false)
            controller.stopped = true
            if (controller.lyricController != null) {
                controller.lyricController?.y(0)
                controller.lyricController?.N()
            }
        }

        /**
         * Picks one of three outcomes, and only when a lyric controller exists; with opusType bit
         * 6 set, nothing happens. For example, primary null with fallback present shows the
         * two-line view. Both null with localPath "a\nb" fills the list with 2 lines. Both null
         * with localPath null shows nothing and leaves hasLyric false.
         */
        private fun onLyricParsed(
            controller: DraftPlayerController,
            pack: LyricPack,
        ) {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[207].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(controller, pack), null, 20860).isSupported
            ) {
                return
            }
            if (controller.lyricController != null) {
                val lyricPack = pack.primaryLyric
                // lyricContent can only be non-null when the primary lyric is null. So the next
                // condition is true exactly when the primary or the fallback lyric exists. All
                // three lyrics are then handed to C together.
                val lyricContent = if (lyricPack != null) null else pack.fallbackLyric

                if (lyricPack != null || lyricContent != null) {
                    controller.twoLineLyric.visibility = View.VISIBLE
                    controller.lyricController?.C(pack.primaryLyric, pack.fallbackLyric, pack.translationLyric)
                    LogUtil.i(TAG, "setLyric(pack)")
                    val log =
                        if (controller.songInfo.isSegment) {
                            LogUtil.i(TAG, "start:${controller.songInfo.segmentStart}")
                            LogUtil.i(TAG, "end:${controller.songInfo.segmentEnd}")
                            controller.lyricController?.I(controller.songInfo.segmentStart, controller.songInfo.segmentEnd)
                            "片段：mLyricScrollView.onStart"
                        } else {
                            "非片段"
                        }
                    LogUtil.i(TAG, log)
                    // Setting hasLyric here is what lets onPlayUi sync the lyric view to the
                    // player position from now on.
                    controller.hasLyric = true
                } else if (lyricPack == null && lyricContent == null && pack.localPath != null) {
                    LogUtil.i(TAG, "onParseSuccess show Txt lyric")
                    // Kotlin's regex split keeps trailing empty strings. So "a\nb\n" yields 3
                    // entries, the last one empty, and the adapter count is 3.
                    val lyrics = pack.localPath!!.split("\n".toRegex())
                    controller.txtLyricAdapter = LyricListAdapter(lyrics.size, lyrics)
                    controller.lyricListView.adapter = controller.txtLyricAdapter
                    // Asking the parent not to intercept keeps an enclosing scroll container from
                    // taking the list's drag gestures. Returning false leaves the ListView's own
                    // touch handling in place.
                    controller.lyricListView.setOnTouchListener { view, event ->
                        val touchSwitches = SwordSwitches.switches9
                        if (touchSwitches != null && (touchSwitches[206].toInt() shr 7 and 1) > 0) {
                            val result = SwordProxy.proxyMoreArgs(arrayOf(view, event), null, 20856)
                            if (result.isSupported) {
                                return@setOnTouchListener result.result as Boolean
                            }
                        }
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        false
                    }
                    controller.lyricListView.visibility = View.VISIBLE
                }
                // Called whenever a lyric controller exists, even when neither the two-line view
                // nor the text list was filled.
                controller.onLyricApplied(pack)
            }
        }
    }

    /**
     * launch in onPlayComplete runs in this scope, because the coroutineContext getter below
     * returns it unless the proxy supplies another context.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[197].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 20781)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    private var activity: FragmentActivity
    /**
     * When false, openPlayer does nothing, so the play button and thumb clicks have no effect.
     */
    var interactive: Boolean = true

    var twoLineLyric: LyricViewSingleLine
        private set
    var lyricListView: ListView
        private set
    private var txtLyricAdapter: LyricListAdapter? = null
    private var hasLyric = false

    private val controlBar: PreviewControlBar
    val mvView: SurfaceView
    private val playButton: ImageView
    val rootView: View
    private var surfaceHolder: SurfaceHolder
    /**
     * True between surfaceCreated and surfaceDestroyed. The prepare handler hands the holder to
     * the player again only while this is true.
     */
    private var surfaceReady = false

    private var lyricController: LyricViewController? = null
    /**
     * Stays false until the first startPlayback. onResume uses it to choose between loading and
     * resuming.
     */
    private var loaded: Boolean = false
    private var pendingPosition: Int = 0
    /**
     * Starts true. Prepare, play and seek completion clear it, and onStopUi sets it again.
     */
    private var stopped: Boolean = true

    /**
     * Kotlin runs property initializers and init blocks in declaration order. listenerRef,
     * serviceListener and serviceListenerRef are declared below, so they are still unset while
     * this block runs and must not be used here.
     */
    init {
        this@DraftPlayerController.rootView = this@DraftPlayerController.fragment.requireView()
        this@DraftPlayerController.activity = this@DraftPlayerController.fragment.requireActivity()
        this@DraftPlayerController.twoLineLyric =
            this@DraftPlayerController.fragment.requireView().findViewById(R.id.two_line_lyric)
        this@DraftPlayerController.lyricListView =
            this@DraftPlayerController.fragment.requireView().findViewById(R.id.lyric_txt)
        this@DraftPlayerController.controlBar =
            this@DraftPlayerController.fragment
                .requireView()
                .findViewById(R.id.karaoke_songedit_controlBar)
        this@DraftPlayerController.mvView = this@DraftPlayerController.fragment.requireView().findViewById(R.id.single_local_mv_view)
        this@DraftPlayerController.playButton = this@DraftPlayerController.fragment.requireView().findViewById(R.id.play_btn)
        // 适配试验
        if (this@DraftPlayerController.abTestController.isNewPreviewStyle()) {
            val layoutParams = this@DraftPlayerController.mvView.layoutParams as? ConstraintLayout.LayoutParams
            if (layoutParams != null) {
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                this@DraftPlayerController.mvView.layoutParams = layoutParams
            }
            this@DraftPlayerController.controlBar.setPreviewStyle(true)
        } else {
            this@DraftPlayerController.mvView.setRoundedCorner(20)
        }
        // The bar's duration is the draft's duration narrowed to Int.
        this@DraftPlayerController.controlBar.setDuration(this@DraftPlayerController.songInfo.duration.toInt())
        // surfaceHolder is the video view's own holder. Registering this class as its callback
        // routes surface lifecycle events to surfaceCreated, surfaceChanged and surfaceDestroyed.
        this@DraftPlayerController.surfaceHolder = this@DraftPlayerController.mvView.holder
        this@DraftPlayerController.surfaceHolder.setKeepScreenOn(true)
        this@DraftPlayerController.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        this@DraftPlayerController.surfaceHolder.addCallback(this)

        // Drag on the seek bar goes to onThumbSeek. A button click and a thumb click both end in
        // openPlayer.
        this@DraftPlayerController.controlBar.setListener { l: Long -> onThumbSeek(this@DraftPlayerController, l) }
        this@DraftPlayerController.playButton.setOnClickListener { view: View -> onPlayButtonClick(this@DraftPlayerController, view) }
        this@DraftPlayerController.controlBar.setOnThumbClickListener(object : PreviewPlaySeekBar.ThumbClickListener {
            override fun onThumbClick() {
                val switches9 = SwordSwitches.switches9
                if (switches9 != null && (switches9[185].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 20686).isSupported
                ) {
                    return
                }
                this@DraftPlayerController.openPlayer()
            }
        })

        // 加载歌词
        if (ScoreFlags.isBit6Set(this@DraftPlayerController.songInfo.opusType)) {
            this@DraftPlayerController.twoLineLyric.visibility = View.GONE
        } else {
            this@DraftPlayerController.lyricController =
                LyricViewController(this@DraftPlayerController.twoLineLyric)
        }
        // Loading needs songId; a null songId only logs a warning. The bit-6 check is repeated so
        // those drafts never request lyrics.
        if (this@DraftPlayerController.songInfo.songId == null) {
            LogUtil.w(TAG, "没有伴奏id，无法加载歌词")
        } else if (!ScoreFlags.isBit6Set(this@DraftPlayerController.songInfo.opusType)) {
            loadLyric()
        }
    }

    /**
     * Handed to the player's addUiListener and removeUiListener. The weak reference by itself does
     * not keep this controller reachable.
     */
    private val listenerRef = WeakReference<MusicPlayerListener>(this)

    /**
     * This field holds the listener strongly, so serviceListenerRef stays valid for as long as the
     * controller is reachable. Prepare and progress events are reposted to the UI thread. Seek and
     * completion events run on the thread that delivers them.
     */
    private val serviceListener: MediaPlayerListener =
        object : MediaPlayerListener {
            override fun onErrorListener(
                what: Int,
                extra: Int,
                errorMessage: String,
            ) {
                val switches9 = SwordSwitches.switches9
                if (switches9 != null && (switches9[191].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(
                        arrayOf(
                            what,
                            extra,
                            errorMessage,
                        ),
                        this,
                        20735,
                    ).isSupported
                ) {
                    return
                }
                // Only the what code is logged. The user sees a short load-failure toast.
                LogUtil.e(TAG, "Service init fault, what:$what")
                ToastUtils.showShortRes(R.string.load_song_fail)
            }

            override fun onPreparedListener(position: Int) {
                val switches9 = SwordSwitches.switches9
                if (switches9 != null && (switches9[189].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyOneArg(position, this, 20719).isSupported
                ) {
                    return
                }
                // The handler is posted to the UI thread. It records the position and hands the
                // surface to the player again if it already exists, since surfaceCreated may have
                // run before prepare. It then clears stopped, starts the player and calls the
                // onPrepared hook last.
                fragment.runOnUiThread(
                    Runnable {
                        val uiSwitches = SwordSwitches.switches9
                        if (uiSwitches != null && (uiSwitches[192].toInt() shr 0 and 1) > 0 &&
                            SwordProxy
                                .proxyMoreArgs(
                                    arrayOf(
                                        this@DraftPlayerController,
                                        position,
                                    ),
                                    null,
                                    20737,
                                ).isSupported
                        ) {
                            return@Runnable
                        }
                        pendingPosition = position
                        if (surfaceReady) {
                            ServiceLocator2
                                .get(KaraokePlayerController::class)
                                .setSurfaceHolder(surfaceHolder)
                        }
                        stopped = false
                        ServiceLocator2.get(KaraokePlayerController::class).start(101)
                        this@DraftPlayerController.onPrepared(position)
                    },
                )
            }

            // Not reposted to the UI thread. The lyric controller's y gets the position the seek
            // landed on before the onSeekComplete hook runs.
            override fun onSeekCompleteListener(position: Int) {
                val switches9 = SwordSwitches.switches9
                if (switches9 != null && (switches9[191].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyOneArg(position, this, 20732).isSupported
                ) {
                    return
                }
                LogUtil.i(TAG, "mService.seekToPlayback:onSeekComplete")
                stopped = false
                if (lyricController != null) {
                    lyricController?.y(position)
                    LogUtil.i(TAG, "onSeekComplete:mLyricView.seek(position);")
                }
                this@DraftPlayerController.onSeekComplete(position)
            }

            // Buffering updates are ignored.
            override fun onBufferingUpdateListener(
                position: Int,
                bufferPercent: Int,
            ) {
            }

            // Reposted to the UI thread because onProgress updates the seek bar view.
            override fun onProgressListener(
                position: Int,
                duration: Int,
            ) {
                val switches9 = SwordSwitches.switches9
                if (switches9 != null && (switches9[190].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(
                        arrayOf(position, duration),
                        this,
                        20725,
                    ).isSupported
                ) {
                    return
                }
                fragment.runOnUiThread(
                    Runnable {
                        val uiSwitches = SwordSwitches.switches9
                        if (uiSwitches != null && (uiSwitches[192].toInt() shr 1 and 1) > 0 &&
                            SwordProxy
                                .proxyMoreArgs(
                                    arrayOf(
                                        this@DraftPlayerController,
                                        position,
                                        duration,
                                    ),
                                    null,
                                    20738,
                                ).isSupported
                        ) {
                            return@Runnable
                        }
                        this@DraftPlayerController.onProgress(position, duration)
                    },
                )
            }

            // Seeking back to 0 before the hook makes a replay start from the beginning. In the
            // new preview style, onPlayComplete then seeks again and sets the play info.
            override fun onComplete() {
                val switches9 = SwordSwitches.switches9
                if (switches9 != null && (switches9[191].toInt() shr 0 and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 20729).isSupported
                ) {
                    return
                }
                LogUtil.i(TAG, "onComplete")
                ServiceLocator2.get(KaraokePlayerController::class).seekTo(0)
                this@DraftPlayerController.onPlayComplete()
            }

            // Decode/404 failures, video size changes and first-frame events are ignored.
            override fun onOccurDecodeFailOr404() {}

            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
            ) {
            }

            override fun onRenderedFirstFrame() {}
        }
    private val serviceListenerRef = WeakReference(serviceListener)

    /**
     * 开始回放已录制内容
     */
    private fun startPlayback() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[201].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20814).isSupported
        ) {
            return
        }
        // loaded is set before the player calls, so later onResume calls take the other branch.
        // setLocalSong receives mLocalInfo, which onResume has already checked is non-null.
        loaded = true
        ServiceLocator2.get(KaraokePlayerController::class).removePlayerEventListener(serviceListenerRef)
        ServiceLocator2.get(KaraokePlayerController::class).setAutoPlay(true)
        ServiceLocator2.get(KaraokePlayerController::class).removeUiListener(listenerRef)
        ServiceLocator2.get(KaraokePlayerController::class).setLocalSong(mLocalInfo, 101)
    }

    open fun onBackPressed() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[201].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20812).isSupported
        ) {
            return
        }
        LogUtil.w(TAG, "state.onBackPressed ")
        // Registers listenerRef with the player again, then calls N on the lyric controller if one
        // exists.
        ServiceLocator2.get(KaraokePlayerController::class).addUiListener(listenerRef)
        ServiceLocator2.get(KaraokePlayerController::class).setBufferDelay(101)
        lyricController?.N()
    }

    /**
     * Both the play button and the thumb click end here. Nothing happens unless interactive is
     * true; otherwise it reports the play and sets mLocalInfo as the player's current play info.
     */
    open fun openPlayer() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[203].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20828).isSupported
        ) {
            return
        }
        if (interactive) {
            RecordReport.LOCAL.reportPlay()
            ServiceLocator2.get(KaraokePlayerController::class).setCurrentPlayInfo(mLocalInfo)
        }
    }

    open fun pausePlayback() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[201].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20810).isSupported
        ) {
            return
        }
        // Turns off play-when-ready on the shared player, then calls N on the lyric controller.
        ServiceLocator2.get(KaraokePlayerController::class).setPlayWhenReady(false)
        lyricController?.N()
    }

    /**
     * Hook called on the UI thread after onLyricParsed has handled a pack, whatever was displayed.
     * It is only called when a lyric controller exists.
     */
    open fun onLyricApplied(pack: LyricPack) {}

    @SuppressLint("ClickableViewAccessibility")
    fun applyLyricPack(pack: LyricPack) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[198].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(pack, this, 20791).isSupported
        ) {
            return
        }
        fragment.runOnUiThread(
            Runnable {
                onLyricParsed(this, pack)
            },
        )
    }

    open fun release() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[200].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20808).isSupported
        ) {
            return
        }
        ServiceLocator2.get(KaraokePlayerController::class).setSoundEffect(101)
    }

    /**
     * Builds a versioned QRC load command for songId and versionQrc, with this controller as its
     * QrcLoadListener. Any result of that command arrives in onParseSuccess or onError.
     */
    open fun loadLyric() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[197].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20784).isSupported
        ) {
            return
        }
        val task =
            ServiceLocator2.get(SongDownloadManager::class).createQrcLoadWithVersionCommand(
                songInfo.songId,
                this,
                songInfo.versionQrc,
            )
        ServiceLocator2.get(SongDownloadManager::class).cancelLoad(task)
        LogUtil.i(TAG, "开始加载歌词")
    }

    /**
     * Runs on the UI thread via the progress handler. It widens the position to Long for the bar.
     * Overrides should call super to keep the seek bar moving.
     */
    open fun onProgress(
        position: Int,
        duration: Int,
    ) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[200].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(position, duration), this, 20802).isSupported
        ) {
            return
        }
        controlBar.updateProgress(position.toLong())
    }

    /**
     * Hook called on the thread that delivered the seek-complete event, after the lyric position
     * was updated.
     */
    open fun onSeekComplete(position: Int) {}

    /**
     * Hook called on the UI thread right after the player was told to start.
     */
    open fun onPrepared(position: Int) {}

    open fun onPlayComplete() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[198].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20787).isSupported
        ) {
            return
        }
        // Only the new preview style rewinds again and sets mLocalInfo as current play info. The
        // work is launched on the main dispatcher of this controller's scope.
        if (abTestController.isNewPreviewStyle()) {
            launch(Dispatchers.Main) {
                ServiceLocator2.get(KaraokePlayerController::class).seekTo(0)
                ServiceLocator2.get(KaraokePlayerController::class).setCurrentPlayInfo(mLocalInfo)
            }
        }
    }

    open fun onResume() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[200].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20804).isSupported
        ) {
            return
        }
        // Without mLocalInfo, resuming does nothing. The first resume calls startPlayback. Later
        // resumes act only when the player is not playing.
        mLocalInfo ?: return
        if (!loaded) {
            startPlayback()
        } else if (!isPlaying) {
            ServiceLocator2.get(KaraokePlayerController::class).setPlayIndex(101)
        }
    }

    open fun setPanelHeight(height: Int) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[203].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(height, this, 20831).isSupported
        ) {
            return
        }
        // Makes the video view square; for example, a height of 600 gives 600 by 600. The cast
        // here is unchecked, so it throws ClassCastException if the parent is not a
        // ConstraintLayout, unlike the safe cast in init.
        val layoutParams = mvView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = height
        layoutParams.width = height
        mvView.setLayoutParams(layoutParams)
    }

    fun showPlayButton(show: Boolean) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[202].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(show, this, 20822).isSupported
        ) {
            return
        }
        // Must run on the UI thread because it animates views. Both directions last 500 ms, and
        // the control bar is switched to the matching paused or playing state straight away.
        if (show) {
            playButton.animate().alpha(1.0f).setDuration(500L)
                .withStartAction { disablePlayClick(this) }
                .withEndAction { enablePlayClick(this) }
                .start()
            controlBar.showPausedState()
        } else {
            playButton.animate().alpha(0.0f).setDuration(500L)
                .withStartAction { disablePlayClickOnFadeOut(this) }
                .withEndAction { enablePlayClickOnFadeOut(this) }
                .start()
            controlBar.showPlayingState()
        }
    }

    // ----------------------- player control -----------------------

    override fun surfaceCreated(holder: SurfaceHolder) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[199].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(holder, this, 20795).isSupported
        ) {
            return
        }
        // The stored holder is the same object the callback receives. It is given to the player
        // before surfaceReady is set.
        ServiceLocator2.get(KaraokePlayerController::class).setSurfaceHolder(surfaceHolder)
        LogUtil.i(TAG, "local mv surfaceCreated")
        surfaceReady = true
    }

    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int,
    ) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[199].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    holder,
                    format,
                    width,
                    height,
                ),
                this,
                20797,
            ).isSupported
        ) {
            return
        }
        // Size and format changes are only logged.
        LogUtil.i(TAG, "local mv surfaceChanged")
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[199].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(holder, this, 20800).isSupported
        ) {
            return
        }
        // The flag is cleared before the player is detached from the surface, so a prepare handler
        // running later will not hand over a destroyed surface.
        surfaceReady = false
        LogUtil.i(TAG, "local mv surfaceDestroyed")
        ServiceLocator2.get(KaraokePlayerController::class).setSurfaceHolder(null)
    }

    /**
     * The preparing state needs no UI change.
     */
    override fun onMusicPreparing(position: Int) {}

    override fun onMusicPlay(position: Int) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[201].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(position, this, 20816).isSupported
        ) {
            return
        }
        // Player UI callbacks may arrive off the main thread. Each one reposts its helper because
        // the helpers change views and window flags.
        fragment.runOnUiThread(
            Runnable {
                onPlayUi(this@DraftPlayerController)
            },
        )
    }

    override fun onMusicPause(position: Int) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[202].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(position, this, 20817).isSupported
        ) {
            return
        }
        fragment.runOnUiThread(
            Runnable {
                onPauseUi(this@DraftPlayerController)
            },
        )
    }

    override fun onMusicStop(
        position: Int,
        forceStop: Boolean,
    ) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[202].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(position, forceStop),
                this,
                20820,
            ).isSupported
        ) {
            return
        }
        fragment.runOnUiThread(
            Runnable {
                onStopUi(this@DraftPlayerController)
            },
        )
    }

    override fun onError(errorString: String) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[204].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(errorString, this, 20837).isSupported
        ) {
            return
        }
        // Falls back to the cached or on-disk QRC through loadLyricPack, which reads and parses
        // files on the thread that delivered this callback. When that returns null, no lyric is
        // applied.
        LogUtil.w("IQrcLoadListener", "versionLyricCallback -> onError -> load lyric fail")
        LogUtil.i(
            "IQrcLoadListener",
            "begin load no version qrc ugcId:${songInfo.chorusUgcId} songInfo.SongId${songInfo.songId}",
        )
        val lyric = loadLyricPack(songInfo.chorusUgcId, songInfo.songId)
        if (lyric != null) {
            applyLyricPack(lyric)
        }
    }

    override fun onParseSuccess(pack: LyricPack) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[205].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(pack, this, 20841).isSupported
        ) {
            return
        }
        LogUtil.i(
            TAG,
            "versionLyricCallback -> onParseSuccess , ugcId:" +
                songInfo.chorusUgcId + " songInfo.SongId" + songInfo.songId,
        )
        // When both lyrics are empty, a local pack replaces the received one if it loads.
        // Otherwise the received pack is still applied, so its localPath text can appear in the
        // list view.
        if (pack.primaryLyric == null && pack.fallbackLyric == null) {
            // 歌词为空时读取本地 qrc
            val lyric = loadLyricPack(songInfo.chorusUgcId, songInfo.songId)
            if (lyric != null) {
                applyLyricPack(lyric)
                return
            }
        }
        applyLyricPack(pack)
    }

    /**
     * Returns a pack with primaryLyric filled from the note-data cache or from a decrypted and
     * parsed QRC file, or null when both ids are empty, the file cannot be read or parsing fails.
     * It blocks on file I/O in the calling thread.
     */
    fun loadLyricPack(
        ugcId: String?,
        obbId: String?,
    ): LyricPack? {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[198].toInt() shr 3 and 1) > 0) {
            val result =
                SwordProxy.proxyMoreArgs(
                    arrayOf(
                        ugcId,
                        obbId,
                    ),
                    this,
                    20788,
                )
            if (result.isSupported) {
                return result.result as LyricPack?
            }
        }
        LogUtil.i(TAG, "dealQrc -> check cache")
        // With both ids empty, it returns null before any cache lookup or file access.
        if (StringUtils.isEmpty(ugcId) && StringUtils.isEmpty(obbId)) {
            return null
        }
        // The cache key comes from this pack, which is built from obbId with mid set to ugcId.
        val lyricPack = LyricPack(obbId)
        lyricPack.mid = ugcId
        val cache =
            ServiceLocator2.get(SongDownloadManager::class).getNoteData(
                lyricPack.buildKey(),
            )
        // A cache hit copies only primaryLyric and skips file reading. The pack is returned even
        // if the cached lyric is null.
        if (cache != null) {
            lyricPack.primaryLyric = cache.primaryLyric
        } else {
            val qrcPath: String?
            LogUtil.i(TAG, "dealQrc ->  read file")
            // With an empty mid, the path comes from getAccompanyPath. Otherwise it is the qrcPath
            // of the ugc detail, falling back to ChorusPathUtil.getOriginalQrcPath when the detail
            // is missing or its qrcPath is empty.
            qrcPath =
                if (StringUtils.isEmpty(lyricPack.mid)) {
                    ServiceLocator.get().get(SongDownloadManager::class.java).getAccompanyPath(
                        lyricPack.ugcId,
                    )
                } else {
                    val songLoadItem =
                        ServiceLocator2.get(SongDownloadManager::class).getUgcDetail(lyricPack.mid)
                    if (songLoadItem == null || StringUtils.isEmpty(songLoadItem.qrcPath)) {
                        ChorusPathUtil.getOriginalQrcPath(lyricPack.mid)
                    } else {
                        songLoadItem.qrcPath
                    }
                }

            // No accompany path for the ugc counts as a failed read.
            val xml = qrcPath?.let { FileUtils2.readString(File(it)) }
            if (xml == null) {
                LogUtil.e(TAG, "dealQrc -> read failed")
                return null
            }
            // The third parse argument is true only when the pack's version equals
            // SongLanguageEnum.Arabic.value.
            val lyricContent =
                LyricParser.parse(
                    QRCDesDecrypt.d.a(true).c(xml),
                    true,
                    lyricPack.version == SongLanguageEnum.Arabic.value,
                )
            lyricPack.primaryLyric = lyricContent
            // primaryLyric is assigned before this check, but on failure the method returns null,
            // so the pack is neither cached nor returned.
            if (lyricContent == null) {
                LogUtil.w(TAG, "dealQrc -> parse failed")
                return null
            }
            // Saved only after a successful parse, so later calls with the same key take the cache
            // branch.
            ServiceLocator2.get(SongDownloadManager::class).saveNoteData(lyricPack)
        }
        return lyricPack
    }

    /**
     * Read from the shared player on every access, never stored, so it reflects playback started
     * or stopped elsewhere.
     */
    val isPlaying: Boolean
        get() {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[204].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 20834)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            return ServiceLocator2.get(KaraokePlayerController::class).isPlaying()
        }

    /**
     * Used by onPlayUi to place the lyric view at the player's position when playback starts.
     */
    private fun currentPosition(): Int {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[199].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 20794)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return ServiceLocator2.get(KaraokePlayerController::class).getCurrentPosition()
    }
}
