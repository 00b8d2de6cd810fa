/*
 * Drives an in-app floating mini player: a rotating round cover, a circular progress ring and a
 * side control strip (play/pause, list, close) that widens and narrows with animation. Playback
 * state reaches it through listener objects handed to the MiniBarManager from getAdapter().
 * Progress, song-change, play-position and play-state callbacks are moved to the UI thread and
 * become cover, progress, rotation and dialog updates. The flags isShow, expanded, playing and
 * controllerState are shared by every path, and a Handler message folds the strip after a delay
 * that resetAutoHideTimer restarts on each interaction. release() resets the flags, stops the
 * handler and rotation, hands the listener references back to the manager and dismisses the
 * playlist dialog.
 */
package com.tencent.karaoke.module.minibar

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil
import com.tencent.ralroza.lib_common_ui.widget.CircleProgressView
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.CollectionUtils as CollectionUtil
import com.lordaren.base.util.ThreadUtils
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import app.theme.DarkThemeManager
import displayutil.DisplayUtil
import lifecycle2.LifecycleListener
import lifecycle2.MiniBarCallback
import lifecycle2.MusicPlayListener
import lifecycle2.PlayPosListener
import lifecycle2.ProgressListener
import minibar.MiniBarManager
import report.OperationReporter
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 应用内悬浮窗
 */
class MinibarFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    mIsPlaying: Boolean = false
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    // 自动收起控制器的延时
    private val ANIMATION_EXPIRE_TIME = 3000L

    // 动画时长
    private val ANIMATION_MS = 150L
    /**
     * Used as the duration in milliseconds of one full 0→359 degree turn of the cover, so the disc
     * turns once every 30 seconds.
     */
    private val IMAGE_ANIMATION_IN_SECONDS = 30000L

    // 自动收起控制器的消息
    private val MSG_CANCEL_EXPAND_CONTROLLER = 734

    /**
     * Width of the control strip when folded. The fold and open animators interpolate between this
     * and EXPANDED_WIDTH, and hideController pins the strip to this width without animation.
     */
    private val COLLAPSED_WIDTH = DisplayUtil.dipToPx(116f)
    private val EXPANDED_WIDTH = DisplayUtil.dipToPx(200f)

    // 悬浮窗口的状态：1 显示控制器，3 隐藏控制器
    private var controllerState: Int = 1

    // 控制器
    private val playController: LifecycleListener? = getAdapter()?.getWindowParams()

    // 标志是否正在显示
    private var isShow = false
    /**
     * Set the first time setIsShow(true) runs, so the automatic open animation, listen report and
     * auto-hide timer fire at most once per view instance.
     */
    private var hasAutoShown = false
    /**
     * True while the strip shows the full control set. It keeps showOpenAnimation and
     * showFoldAnimation from repeating, and it decides whether play-state changes update the play
     * button icon.
     */
    private var expanded = false

    /**
     * Local copy of the play state, seeded from the constructor. play() sets it and pause() and
     * release() clear it. It chooses between the pause and play icons and decides whether the
     * cover rotates.
     */
    private var playing = mIsPlaying

    /**
     * Scope used by updateSongInfo to run the album/singer lookup on IO and then hop back to Main
     * to set the cover.
     */
    private val coroutineScope = MainScope()
    /**
     * Created lazily by startRotation and afterwards paused and resumed rather than rebuilt.
     * resetCover and release set it to null, so the next startRotation builds a fresh one from
     * angle 0.
     */
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * The no-arg Handler constructor binds this handler to the looper of the constructing thread.
     * It handles only MSG_CANCEL_EXPAND_CONTROLLER, which resetAutoHideTimer posts and which folds
     * the control strip. Returning true marks every message as handled.
     */
    private val handler = Handler {
        // Pattern at the top of nearly every method here: when the tested bit of
        // SwordSwitches.switches20 is set and SwordProxy reports the call as supported, the
        // proxy's result or a plain return replaces the rest of the body. A null table or missing
        // index reads as 0, and then the body runs.
        if ((((SwordSwitches.switches20?.getOrNull(114)?.toInt() ?: 0) shr 0) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any>(this@MinibarFloatView, it), null, 46513)
            if (proxyResult.isSupported) {
                return@Handler proxyResult.result as Boolean
            }
        }
        if (it.what == MSG_CANCEL_EXPAND_CONTROLLER) {
            showFoldAnimation()
        }
        true
    }

    /**
     * Passed to MiniBarDialog in showDialog; these callbacks are how a song chosen in the dialog
     * reaches the player.
     */
    private val playlistListener = object : MiniBarListener {
        override fun onPlayTypeChanged(playType: Int, index: Int) {
        }

        override fun onItemSelected(playType: Int, index: Int) {
            if ((((SwordSwitches.switches20?.getOrNull(98)?.toInt() ?: 0) shr 6) and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(playType, index),
                    this,
                    46391
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            val selectList = getAdapter()?.getWindowsByType(playType)
            // Reports only when the list is non-empty, the index is in range and the item is an
            // opus. A null list or an out-of-range index skips the report, but the code below
            // still tries to play the song.
            if (!CollectionUtil.isEmpty(selectList) && (selectList?.size ?: 0) > index) {
                val songData = selectList?.get(index)
                if (songData != null && songData.isOpusInfo) {
                    OperationReporter.getInstance().reportWithUid(
                        index,
                        songData.userUin,
                        songData.obbligatoId,
                        songData.ugcId
                    )
                }
            }
            // Maps the dialog's index within lists of this play type to a playlist position. -1
            // means no match, and then only a debug log is written.
            val posRealTo = MiniBarPlaylist.getSongIndexAt(playType, index) // 获取真实位置
            if (posRealTo != -1) {
                // True when the manager is missing or its current play type differs from the
                // selected one. With no manager the next call is a no-op, so only a real type
                // switch changes the window state before the song change.
                if (getAdapter()?.let { playType != it.getPlayType() } != false) {
                    getAdapter()?.setWindowState(playType) // 设置播放状态
                }
                // 切歌
                playController?.onStateChanged(posRealTo)
            } else {
                LogUtil.d("MinibarFloatView", "onPlaySong pos:$index realPos:$posRealTo")
            }
        }
    }
    /**
     * Forwards progress to postProgress, which moves the ring update onto the UI thread, so the
     * caller's thread never touches the view directly.
     */
    private val progressListener = object : ProgressListener {
        override fun onProgressListener(progress: Int, max: Int) {
            if ((((SwordSwitches.switches20?.getOrNull(98)?.toInt() ?: 0) shr 7) and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(progress, max),
                    this,
                    46392
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            postProgress(progress, max)
        }
    }
    /**
     * Handles a new current item. Null items are ignored. Otherwise the cover is refreshed on the
     * UI thread and an open playlist dialog is told about the change.
     */
    private val songChangeListener = object : MiniBarCallback {
        override fun onBarItemChanged(item: PlaySongData?) {
            if ((((SwordSwitches.switches20?.getOrNull(99)?.toInt() ?: 0) shr 0) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(
                    item,
                    this,
                    46393
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            LogUtil.d("MinibarFloatView", "notify play song change")
            item?.let {
                // The cover and the dialog are touched only inside this UI-thread block, never on
                // the callback's own thread.
                ThreadUtils.runOnUiThread({
                    if ((((SwordSwitches.switches20?.getOrNull(99)?.toInt() ?: 0) shr 5) and 1) > 0) {
                        val proxyResult = SwordProxy.proxyMoreArgs(
                            arrayOf<Any>(this@MinibarFloatView, it),
                            null,
                            46398
                        )
                        if (proxyResult.isSupported) {
                            return@runOnUiThread
                        }
                    }
                    updateSongInfo(it)

                    // 当展开列表时刷新歌曲信息
                    if (isDialogShowing()) {
                        miniBarDialog?.onSongChanged(it)
                    }
                })
            }
        }
    }
    /**
     * Pause, play and stop all end the same way: if the playlist dialog is showing, it is asked to
     * schedule a notify for the current song. Preparing is ignored, and none of these callbacks
     * changes playing or the rotation.
     */
    private val musicStateListener = object : MusicPlayListener {
        override fun onMusicPause(index: Int) {
            if ((((SwordSwitches.switches20?.getOrNull(99)?.toInt() ?: 0) shr 7) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(
                    index,
                    this,
                    46400
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            if (isDialogShowing()) {
                miniBarDialog?.scheduleCurrentSongNotify()
            }
        }

        override fun onMusicPlay(index: Int) {
            if ((((SwordSwitches.switches20?.getOrNull(99)?.toInt() ?: 0) shr 1) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(
                    index,
                    this,
                    46394
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            if (isDialogShowing()) {
                miniBarDialog?.scheduleCurrentSongNotify()
            }
        }

        override fun onMusicStop(index: Int, isStopped: Boolean) {
            if ((((SwordSwitches.switches20?.getOrNull(100)?.toInt() ?: 0) shr 4) and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(index, isStopped),
                    this,
                    46405
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            if (isDialogShowing()) {
                miniBarDialog?.scheduleCurrentSongNotify()
            }
        }

        override fun onMusicPreparing(index: Int) {
        }
    }
    /**
     * The work is posted to this view's message queue. It gives an open dialog the new position,
     * refreshes the cover from the manager's current item and sets visibility from that item.
     */
    private val playPosListener = object : PlayPosListener {
        override fun onPlayPosChanged(pos: Int) {
            if ((((SwordSwitches.switches20?.getOrNull(99)?.toInt() ?: 0) shr 2) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(
                    pos,
                    this,
                    46395
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            post {
                if ((((SwordSwitches.switches20?.getOrNull(100)?.toInt() ?: 0) shr 0) and 1) > 0) {
                    val proxyResult = SwordProxy.proxyMoreArgs(
                        arrayOf<Any>(this@MinibarFloatView, pos),
                        null,
                        46401
                    )
                    if (proxyResult.isSupported) {
                        return@post
                    }
                }
                if (isDialogShowing()) {
                    miniBarDialog?.onSongListChanged(pos)
                }
                val songInfo = getAdapter()?.getMiniBar()
                updateSongInfo(songInfo)

                // The floater is shown only for a non-null item whose dependentFromList is false.
                // A null item, or one with dependentFromList true, hides it through
                // setIsShow(false).
                if (songInfo != null && !songInfo.dependentFromList) {
                    setIsShow(true)
                } else {
                    setIsShow(false)
                }
            }
        }
    }

    /**
     * The manager receives weak references, while these fields and the listener fields above are
     * strong, so each listener stays reachable at least as long as this view is.
     */
    private val progressListenerRef = WeakReference<ProgressListener>(progressListener)
    private val songChangeListenerRef = WeakReference<MiniBarCallback>(songChangeListener)
    private val playPosListenerRef = WeakReference<PlayPosListener>(playPosListener)
    private val musicStateListenerRef = WeakReference<MusicPlayListener>(musicStateListener)

    /**
     * Replaced by a new instance on each showDialog call; release clears it after dismissDialog2.
     */
    private var miniBarDialog: MiniBarDialog? = null
    /**
     * Lookup cache keyed by view id and filled by findView; only non-null results are stored.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Last item given to updateSongInfo, set before the async cover load finishes. play() compares
     * against its playSongId, and gotoDetailPage reads it.
     */
    var currentSongInfo: PlaySongData? = null
        private set

    /**
     * Inflates the layout into this FrameLayout, wires the four click targets to onClick,
     * configures the progress ring and the default cover, then hands the listener references to
     * the manager. With no manager, none of these registrations happen.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.play_window_layout, this)
        LogUtil.d("MinibarFloatView", "init layout")

        // Forces left-to-right layout so the strip and the cover keep the same order under
        // right-to-left locales.
        layoutDirection = View.LAYOUT_DIRECTION_LTR

        (findView(R.id.play_window_left_play_btn) as ImageView).setOnClickListener(this)
        (findView(R.id.play_window_left_list_btn) as ImageView).setOnClickListener(this)
        (findView(R.id.play_window_left_close_btn) as ImageView).setOnClickListener(this)
        (findView(R.id.play_window_left_control_container) as LinearLayout).setOnClickListener(this)

        (findView(R.id.play_window_progress) as CircleProgressView).configure(2, "#ff1717", "#000000", 255, 51, true)

        (findView(R.id.play_window_progress) as CircleProgressView).setSecondaryProgress(100, 100)

        (findView(R.id.play_window_cover) as RoundAsyncImageView).setAsyncDefaultImage(R.drawable.default_cover)

        LogUtil.i("MinibarFloatView", "create play window playing $playing with patch")

        // Each registration goes through getAdapter() again, so a null manager silently skips
        // every one of them.
        getAdapter()?.removeStateListener(progressListenerRef)
        getAdapter()?.addWindowListener(songChangeListenerRef)
        getAdapter()?.addCallback(playPosListenerRef)
        getAdapter()?.containsUiListener(musicStateListenerRef)
    }

    /**
     * Every manager call in this class goes through here, so callers must handle a null result.
     */
    private fun getAdapter(): MiniBarManager? {
        if ((((SwordSwitches.switches20?.getOrNull(105)?.toInt() ?: 0) shr 3) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46444
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as MiniBarManager?
            }
        }
        return MinibarAdapterHolder.adapter
    }

    /**
     * 设置view的左边距
     */
    fun setViewMarginStart(view: View, marginStart: Int) {
        // Precondition: the view's existing params, if there are any, must be MarginLayoutParams,
        // or the cast throws ClassCastException. When the view has no params, wrap_content params
        // are created. Reassigning layoutParams is what requests a new layout.
        if ((((SwordSwitches.switches20?.getOrNull(107)?.toInt() ?: 0) shr 6) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any>(view, marginStart),
                this,
                46463
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        var layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams?
        if (layoutParams == null) {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        layoutParams.marginStart = marginStart
        view.layoutParams = layoutParams
    }

    /**
     * The first true call per instance also reports, opens the strip and starts the auto-hide
     * timer, even if isShow was already true. Repeated calls with the current value stop after
     * that. A real change refreshes the cover when showing, starts or pauses rotation on the UI
     * thread, and reapplies the theme.
     */
    fun setIsShow(value: Boolean) {
        if ((((SwordSwitches.switches20?.getOrNull(106)?.toInt() ?: 0) shr 3) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                value,
                this,
                46452
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        LogUtil.i("MinibarFloatView", "setIsShow: $value")
        if (value && !hasAutoShown) {
            OperationReporter.getInstance().reportListen()
            showOpenAnimation()
            resetAutoHideTimer() // 重置自动收起的计时
            hasAutoShown = true
        }

        if (isShow == value) {
            return
        }
        isShow = value

        // isShow is read again inside this posted block, so a later call that flips it before the
        // block runs decides the outcome.
        ThreadUtils.runOnUiThread({
            if ((((SwordSwitches.switches20?.getOrNull(114)?.toInt() ?: 0) shr 1) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(
                    this@MinibarFloatView,
                    null,
                    46514
                )
                if (proxyResult.isSupported) {
                    return@runOnUiThread
                }
            }
            // 刷新歌曲信息
            if (isShow) {
                updateSongInfo(getAdapter()?.getMiniBar())
            }
            // 重置动画
            if (isShow && playing) {
                startRotation()
            } else {
                pauseRotation()
            }

            updateTheme()
        })
    }

    /**
     * 设置主题
     */
    fun updateTheme() {
        // Does nothing without a top activity. Otherwise it tints the three buttons with
        // icon_color_active and resets the strip background, reading both from that activity's
        // resources rather than from this view's context.
        if ((((SwordSwitches.switches20?.getOrNull(113)?.toInt() ?: 0) shr 5) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46510
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        LogUtil.d("MinibarFloatView", "setTheme,AppTheme:${DarkThemeManager.isDarkThemeEnabled()}")
        val activity = ActivityUtil.getTopActivity()
        if (activity != null) {
            (findView(R.id.play_window_left_play_btn) as ImageView).setColorFilter(activity.resources.getColor(R.color.icon_color_active), PorterDuff.Mode.SRC_IN)
            (findView(R.id.play_window_left_list_btn) as ImageView).setColorFilter(activity.resources.getColor(R.color.icon_color_active), PorterDuff.Mode.SRC_IN)
            (findView(R.id.play_window_left_close_btn) as ImageView).setColorFilter(activity.resources.getColor(R.color.icon_color_active), PorterDuff.Mode.SRC_IN)
            (findView(R.id.play_window_left_control_container) as LinearLayout).background = activity.resources.getDrawable(R.drawable.play_window_left_boundary_bg)
        }
    }

    /**
     * 展开播放列表
     */
    fun showDialog() {
        if ((((SwordSwitches.switches20?.getOrNull(113)?.toInt() ?: 0) shr 3) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46508
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // A new dialog is built on every call from the top activity, the playlist listener and the
        // manager, and it replaces the stored reference.
        miniBarDialog = MiniBarDialog(ActivityUtil.getTopActivity(), playlistListener, getAdapter())
        // The report is sent only on the path that actually calls show().
        if (miniBarDialog!!.isShowing.not()) {
            miniBarDialog?.show()
            // 播放列表展开弹窗展示上报
            OperationReporter.getInstance().reportListenFourth()
        }
    }

    /**
     * 展开控制菜单
     */
    fun expandController() {
        // Acts only while the controller is hidden (state 3). It marks state 1 and expanded false,
        // then shows the control container on the UI thread. The strip keeps the collapsed width
        // and collapsed icons until showOpenAnimation runs.
        if ((((SwordSwitches.switches20?.getOrNull(111)?.toInt() ?: 0) shr 0) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46489
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        if (controllerState != 3) {
            return
        }
        expanded = false
        controllerState = 1

        ThreadUtils.runOnUiThread({
            showController(this@MinibarFloatView)
        })
    }

    /**
     * 显示控制器
     */
    private fun showController(view: MinibarFloatView) {
        // Reverses hideController's visuals: it makes the strip visible, removes the circle
        // background and resumes rotation when the view is playing.
        if ((((SwordSwitches.switches20?.getOrNull(114)?.toInt() ?: 0) shr 6) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                view,
                null,
                46519
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        (view.findView(R.id.play_window_left_control_container) as LinearLayout).visibility = View.VISIBLE
        (view.findView(R.id.play_window_cover_container) as FrameLayout).setBackgroundResource(0)
        LogUtil.i("MinibarFloatView", "showController")
        if (view.playing) {
            view.startRotation()
        }
    }

    /**
     * 收起播放菜单动画
     */
    fun showFoldAnimation() {
        // No-op unless expanded. Clears expanded before animating, makes the width background
        // visible, then animates the strip width from EXPANDED_WIDTH down to COLLAPSED_WIDTH over
        // ANIMATION_MS (150 ms). Per-frame work happens in onFoldAnimationUpdate.
        if ((((SwordSwitches.switches20?.getOrNull(112)?.toInt() ?: 0) shr 7) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46504
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        LogUtil.i("MinibarFloatView", "showFoldAnimation $expanded")
        if (!expanded) {
            return
        }
        expanded = false

        findView(R.id.play_window_left_width_bg)!!.visibility = View.VISIBLE

        val layoutParams = (findView(R.id.play_window_left_control_container) as LinearLayout).layoutParams
        val valueAnimator = ValueAnimator.ofInt(EXPANDED_WIDTH, COLLAPSED_WIDTH)
        valueAnimator.addUpdateListener {
            onFoldAnimationUpdate(layoutParams, this@MinibarFloatView, it)
        }
        valueAnimator.duration = ANIMATION_MS
        valueAnimator.start()
    }

    /**
     * 展开播放菜单动画
     */
    fun showOpenAnimation() {
        // No-op when already expanded. Sets expanded before animating, then grows the strip from
        // COLLAPSED_WIDTH to EXPANDED_WIDTH over ANIMATION_MS, with per-frame work in
        // onOpenAnimationUpdate.
        if ((((SwordSwitches.switches20?.getOrNull(112)?.toInt() ?: 0) shr 6) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46503
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        LogUtil.i("MinibarFloatView", "showOpenAnimation $expanded")
        if (expanded) {
            return
        }
        expanded = true

        findView(R.id.play_window_left_width_bg)!!.visibility = View.VISIBLE

        val layoutParams = (findView(R.id.play_window_left_control_container) as LinearLayout).layoutParams
        val valueAnimator = ValueAnimator.ofInt(COLLAPSED_WIDTH, EXPANDED_WIDTH)
        valueAnimator.addUpdateListener {
            onOpenAnimationUpdate(layoutParams, this@MinibarFloatView, it)
        }
        valueAnimator.duration = ANIMATION_MS
        valueAnimator.start()
        // Runs right after start(), not when the animation ends, so the full button set and the
        // play/pause icon appear while the strip is still widening.
        resetControls()
    }

    /**
     * 开始旋转
     */
    fun startRotation() {
        if ((((SwordSwitches.switches20?.getOrNull(111)?.toInt() ?: 0) shr 7) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46496
            )
            if (proxyResult.isSupported) {
                return
            }
        }

        // The first call builds an infinite, linear 0→359 degree animator on the cover and starts
        // it. Later calls resume the existing one, so the angle continues from where pauseRotation
        // left it.
        if (rotationAnimator == null) {

            rotationAnimator = ObjectAnimator.ofFloat(findView(R.id.play_window_cover) as RoundAsyncImageView, "rotation", 0f, 359f)
            rotationAnimator?.repeatCount = ObjectAnimator.INFINITE
            rotationAnimator?.interpolator = LinearInterpolator()
            rotationAnimator?.duration = IMAGE_ANIMATION_IN_SECONDS
            rotationAnimator?.start()
        } else {
            rotationAnimator?.resume()
        }
    }

    /**
     * 处理停止播放事件
     */
    fun stop() {
        // Moves resetPlayback onto the UI thread, which pauses playback, resets the cover and sets
        // the progress back to 0 of 100.
        if ((((SwordSwitches.switches20?.getOrNull(109)?.toInt() ?: 0) shr 1) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46474
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        LogUtil.i("MinibarFloatView", "stop")
        ThreadUtils.runOnUiThread({ resetPlayback(this@MinibarFloatView) })
    }

    /**
     * 停止后重置播放状态
     */
    private fun resetPlayback(view: MinibarFloatView) {
        if ((((SwordSwitches.switches20?.getOrNull(114)?.toInt() ?: 0) shr 4) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                view,
                null,
                46517
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // pause() returns early when not playing. When it does run, it posts onPlayPaused as a
        // further UI task.
        view.pause()
        view.resetCover()

        // 重置进度条
        view.postProgress(0, 100)
    }

    /**
     * 重置专辑封面
     */
    fun resetCover() {
        // Clears the cover's view animation and drops the rotation animator reference. It then
        // runs a 50 ms animator from 0 to 0 degrees, which sets the cover's rotation property to
        // 0. The next startRotation builds a new animator.
        if ((((SwordSwitches.switches20?.getOrNull(112)?.toInt() ?: 0) shr 4) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46501
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        (findView(R.id.play_window_cover) as RoundAsyncImageView).clearAnimation()
        rotationAnimator = null

        val animator = ObjectAnimator.ofFloat(findView(R.id.play_window_cover) as RoundAsyncImageView, "rotation", 0f, 0f)
        animator.duration = 50
        animator.start()
    }
    /**
     * 显示收起状态
     */
    fun showCollapsed() {
        // Collapsed look: only the play button stays, with 4dp padding and the expand icon.
        // resetControls undoes each of these changes.
        if ((((SwordSwitches.switches20?.getOrNull(108)?.toInt() ?: 0) shr 7) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46472
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // 隐藏列表和关闭按钮
        (findView(R.id.play_window_left_list_btn) as ImageView).visibility = View.GONE
        (findView(R.id.play_window_left_close_btn) as ImageView).visibility = View.GONE

        val iconPaddingPx: Int = DisplayUtil.dipToPx(4f)
        (findView(R.id.play_window_left_play_btn) as ImageView).setPadding(iconPaddingPx, iconPaddingPx, iconPaddingPx, iconPaddingPx)
        (findView(R.id.play_window_left_play_btn) as ImageView).setImageResource(R.drawable.minibar_icon_expand)
    }
    /**
     * 播放歌曲
     */
    fun play(songInfo: PlaySongData?) {
        if ((((SwordSwitches.switches20?.getOrNull(108)?.toInt() ?: 0) shr 3) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                songInfo,
                this,
                46468
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // Ignored when already playing the same playSongId; TextUtils.equals also treats two nulls
        // as equal. Otherwise it sets playing, refreshes the cover and posts onPlayStarted.
        if (playing && TextUtils.equals(songInfo?.playSongId, currentSongInfo?.playSongId)) {
            return
        }
        LogUtil.i("MinibarFloatView", "play ${songInfo?.songName}")
        playing = true
        // 刷新歌曲信息
        updateSongInfo(songInfo)
        ThreadUtils.runOnUiThread({ onPlayStarted(this@MinibarFloatView) })
    }

    /**
     * 重置悬浮窗所有控制按钮显示状态
     */
    fun resetControls() {
        // Full-controls look: the play button gets 0 margin and 0 padding and shows pause while
        // playing or play otherwise, and the list and close buttons become visible.
        if ((((SwordSwitches.switches20?.getOrNull(107)?.toInt() ?: 0) shr 3) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46460
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        setViewMarginStart(findView(R.id.play_window_left_play_btn) as ImageView, DisplayUtil.dipToPx(0f))

        val iconPaddingPx: Int = DisplayUtil.dipToPx(0f)
        (findView(R.id.play_window_left_play_btn) as ImageView).setPadding(iconPaddingPx, iconPaddingPx, iconPaddingPx, iconPaddingPx)
        (findView(R.id.play_window_left_play_btn) as ImageView).setImageResource(
            if (playing) {
                R.drawable.minibar_icon_pause
            } else {
                R.drawable.minibar_icon_play
            }
        )
        (findView(R.id.play_window_left_list_btn) as ImageView).visibility = View.VISIBLE
        (findView(R.id.play_window_left_close_btn) as ImageView).visibility = View.VISIBLE
    }

    /**
     * 刷新显示进度条
     */
    fun postProgress(progress: Int, max: Int) {
        // Callable from background listeners, because the ring update itself runs on the UI thread
        // through updateProgress. stop() passes 0 and 100 here to empty the ring.
        if ((((SwordSwitches.switches20?.getOrNull(109)?.toInt() ?: 0) shr 4) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any>(progress, max),
                this,
                46477
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        ThreadUtils.runOnUiThread({ updateProgress(this@MinibarFloatView, progress, max) })
    }

    /**
     * 刷新封面
     */
    fun updateSongInfo(info: PlaySongData?) {
        // Stores info at once, then looks up album/singer data by obbligatoId on the IO
        // dispatcher. It then sets the cover on Main from the item's URL plus the ids found. A
        // null info still runs the lookup and passes a null URL.
        if ((((SwordSwitches.switches20?.getOrNull(106)?.toInt() ?: 0) shr 1) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                info,
                this,
                46450
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        currentSongInfo = info
        coroutineScope.launch(Dispatchers.IO) {
            // 后台查询专辑和歌手信息
            val localMusicInfo: AlbumSingerInfo? = getAdapter()?.getMiniBarById(info?.obbligatoId ?: "")

            launch(Dispatchers.Main) {
                CoverUtil.setCoverWithDefaultImage(findView(R.id.play_window_cover) as RoundAsyncImageView, info?.coverUrl, localMusicInfo?.getAlbumId(), localMusicInfo?.getSingerId(), null)
            }
        }
    }

    /**
     * 重置自动收起播放菜单计时器
     */
    fun resetAutoHideTimer() {
        // Clears every pending handler message, not just the fold message, then schedules the fold
        // after ANIMATION_EXPIRE_TIME. Each call therefore pushes the auto-fold 3000 ms past the
        // latest interaction.
        if ((((SwordSwitches.switches20?.getOrNull(113)?.toInt() ?: 0) shr 0) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46505
            )
            if (proxyResult.isSupported) {
                return
            }
        }

        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(MSG_CANCEL_EXPAND_CONTROLLER, ANIMATION_EXPIRE_TIME)
    }

    /**
     * 触摸事件的view
     */
    fun getTouchView(): View {
        if ((((SwordSwitches.switches20?.getOrNull(111)?.toInt() ?: 0) shr 5) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46494
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as View
            }
        }
        // Returns the cover container; the cast requires the layout to contain it.
        return (findView(R.id.play_window_cover_container) as FrameLayout)
    }

    /**
     * Cached lookup: each id is searched with findViewById once and reused afterwards. A miss is
     * not cached, so a missing id is searched again on every call. Callers cast the result without
     * null checks, so every id they use must exist in the layout.
     */
    fun findView(id: Int): View? {
        if ((((SwordSwitches.switches20?.getOrNull(113)?.toInt() ?: 0) shr 7) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                id,
                this,
                46512
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as View?
            }
        }
        var view = viewCache.get(id)
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache.put(id, view)
            }
        }
        return view
    }

    override fun onClick(v: View) {
        if ((((SwordSwitches.switches20?.getOrNull(113)?.toInt() ?: 0) shr 2) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                v,
                this,
                46507
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        when (v.id) {
            R.id.play_window_left_play_btn -> {
                // On a collapsed strip the first tap only opens it. Once the strip is expanded,
                // taps toggle playback through playController based on the manager's isPlaying.
                // With no manager, the else branch runs and requests pause.
                if (expanded) {
                    val adapter = getAdapter()
                    if (adapter != null && !adapter.isPlaying()) {
                        // 播放按钮上报
                        playController?.onResume()
                        OperationReporter.getInstance().reportListenInt(1)
                    } else {
                        // 暂停按钮上报
                        playController?.onPause()
                        OperationReporter.getInstance().reportListenInt(2)
                    }
                } else {
                    showOpenAnimation()
                }
                // Every play-button tap, whether it opens the strip or toggles playback, restarts
                // the 3000 ms auto-fold.
                resetAutoHideTimer() // 重置自动收起控制器时间
            }
            R.id.play_window_left_list_btn -> {
                // Without a top activity the tap does nothing, since showDialog builds the dialog
                // on that activity.
                if (ActivityUtil.getTopActivity() != null) {
                    // 点击播放列表时的上报
                    OperationReporter.getInstance().reportListenAlt()
                    showDialog()
                }
            }
            R.id.play_window_left_close_btn -> {
                // Pending auto-fold messages are dropped before the window is removed, so no fold
                // runs afterwards.
                handler.removeCallbacksAndMessages(null)
                getAdapter()?.removeFloatWindow("minibar_float_window", 2)

                // 点击关闭直接上报关闭
                getAdapter()?.getMiniBar()?.let {
                    OperationReporter.getInstance().reportListenByUgc(it.playSongId, it.obbligatoId)
                }
            }
        }
    }

    /**
     * 跳转详情页
     */
    fun gotoDetailPage() {
        // Needs both a current item and a top activity, and logs and returns without them. The
        // report is sent for any play type, but only play type 1 opens the page through the
        // manager's showWindow.
        if ((((SwordSwitches.switches20?.getOrNull(113)?.toInt() ?: 0) shr 1) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46506
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        LogUtil.i("MinibarFloatView", "gotoDetailPage")
        val songInfo = currentSongInfo ?: return
        LogUtil.i("MinibarFloatView", "gotoDetailPage -> ${songInfo.playSongId}")

        val topActivity = ActivityUtil.getTopActivity()
        if (topActivity == null) {
            LogUtil.w("MinibarFloatView", "current activity is null, can not enter detail page.")
            return
        }
        OperationReporter.getInstance().reportListenWithType(
            songInfo.playSongId,
            songInfo.obbligatoId
        )
        if (songInfo.playType == 1) {
            getAdapter()?.showWindow(topActivity, songInfo.playSongId, null, 39, false)
        }
    }

    /**
     * 收起控制菜单
     */
    fun hideController() {
        // Guarded by controllerState, so a second call does nothing. It sets state 3, cancels the
        // auto-fold, swaps to the circle background, hides the strip, pauses rotation, pins the
        // width without animation and applies the collapsed button look.
        if ((((SwordSwitches.switches20?.getOrNull(110)?.toInt() ?: 0) shr 5) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46486
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        if (controllerState == 3) {
            return
        }
        controllerState = 3
        expanded = false
        handler.removeCallbacksAndMessages(null)
        (findView(R.id.play_window_cover_container) as FrameLayout).setBackgroundResource(R.drawable.play_window_circle_bg)
        (findView(R.id.play_window_left_control_container) as LinearLayout).visibility = View.GONE

        LogUtil.i("MinibarFloatView", "hideController")
        pauseRotation()

        // 宽度设为最小
        val layoutParams = (findView(R.id.play_window_left_control_container) as LinearLayout).layoutParams
        // This is the same width the fold animation ends at, so hiding without animation leaves
        // the strip sized as a finished fold would.
        layoutParams.width = COLLAPSED_WIDTH
        (findView(R.id.play_window_left_control_container) as LinearLayout).layoutParams = layoutParams
        // 显示收起状态
        showCollapsed()
    }

    /**
     * 列表选歌弹窗是否正在显示
     */
    fun isDialogShowing(): Boolean {
        if ((((SwordSwitches.switches20?.getOrNull(113)?.toInt() ?: 0) shr 4) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46509
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // False when no dialog was ever created, or after release has cleared it.
        return miniBarDialog?.isShowing == true
    }

    /**
     * 释放资源
     */
    fun release() {
        if ((((SwordSwitches.switches20?.getOrNull(110)?.toInt() ?: 0) shr 0) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46481
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // Flags are cleared first, so callbacks that arrive later see a hidden, folded,
        // non-playing view.
        isShow = false
        expanded = false
        playing = false
        handler.removeCallbacksAndMessages(null)
        rotationAnimator?.cancel()
        (findView(R.id.play_window_cover) as RoundAsyncImageView).clearAnimation()
        rotationAnimator = null
        getAdapter()?.removeCallback(playPosListenerRef)
        getAdapter()?.addStateListener(progressListenerRef)
        getAdapter()?.addCallbackForWindow(songChangeListenerRef)
        getAdapter()?.addUiListener(musicStateListenerRef)
        // The dialog is dismissed before the reference is dropped; with no dialog this block is
        // skipped.
        miniBarDialog?.let {
            it.dismissDialog2()
            miniBarDialog = null
        }
    }

    /**
     * 恢复时更新悬浮窗样式
     */
    fun onResume() {
        if ((((SwordSwitches.switches20?.getOrNull(109)?.toInt() ?: 0) shr 6) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46479
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        LogUtil.d("MinibarFloatView", "onResume")
        // Reapplies the theme only while the floater is shown.
        if (isShow) {
            updateTheme()
        }
    }


    /**
     * 处理暂停播放事件
     */
    fun pause() {
        if ((((SwordSwitches.switches20?.getOrNull(107)?.toInt() ?: 0) shr 1) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46458
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // Ignored when not playing. Otherwise playing is cleared at once, and the icon and
        // rotation changes are left to onPlayPaused on the UI thread.
        if (!playing) {
            return
        }

        LogUtil.i("MinibarFloatView", "pause")
        playing = false

        ThreadUtils.runOnUiThread({ onPlayPaused(this@MinibarFloatView) })
    }

    /**
     * 暂停旋转
     */
    fun pauseRotation() {
        if ((((SwordSwitches.switches20?.getOrNull(112)?.toInt() ?: 0) shr 2) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                46499
            )
            if (proxyResult.isSupported) {
                return
            }
        }

        // Pauses without resetting the angle; this is a no-op before startRotation has built the
        // animator.
        rotationAnimator?.pause()
    }

    /**
     * UI-thread helpers that take the view as an argument and read its private fields directly.
     */
    companion object {
        /**
         * 暂停后停止旋转并刷新播放按钮
         */
        private fun onPlayPaused(view: MinibarFloatView) {
            if ((((SwordSwitches.switches20?.getOrNull(114)?.toInt() ?: 0) shr 2) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(
                    view,
                    null,
                    46515
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            view.pauseRotation()

            // The icon changes only while expanded, because the collapsed strip shows the expand
            // icon set by showCollapsed. resetControls picks the right icon when the strip expands
            // again.
            if (view.expanded) {
                (view.findView(R.id.play_window_left_play_btn) as ImageView).setImageResource(R.drawable.minibar_icon_play)
                (view.findView(R.id.play_window_left_play_btn) as ImageView).contentDescription = GlobalRuntime.getContext().getString(R.string.play)
            }
        }
        /**
         * 开始播放后恢复旋转并刷新播放按钮
         */
        private fun onPlayStarted(view: MinibarFloatView) {
            if ((((SwordSwitches.switches20?.getOrNull(114)?.toInt() ?: 0) shr 3) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(
                    view,
                    null,
                    46516
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            // Rotation restarts only while the floater is shown. The icon swap mirrors
            // onPlayPaused and is limited to the expanded strip.
            if (view.isShow) {
                view.startRotation()
            }
            if (view.expanded) {
                (view.findView(R.id.play_window_left_play_btn) as ImageView).setImageResource(R.drawable.minibar_icon_pause)
            }
        }

        /**
         * 处理收起过程中的帧变换
         */
        private fun onFoldAnimationUpdate(
            layoutParams: ViewGroup.LayoutParams,
            view: MinibarFloatView,
            animator: ValueAnimator
        ) {
            if ((((SwordSwitches.switches20?.getOrNull(115)?.toInt() ?: 0) shr 0) and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(layoutParams, view, animator),
                    null,
                    46521
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            // animatedValue is an Int because the animator was made with ofInt. Reassigning the
            // params to the container triggers the relayout for this frame.
            layoutParams.width = animator.animatedValue as Int
            (view.findView(R.id.play_window_left_control_container) as LinearLayout).layoutParams = layoutParams
            if (layoutParams.width == view.EXPANDED_WIDTH) {
                view.findView(R.id.play_window_left_width_bg)!!.visibility = View.GONE
                view.showCollapsed()
            }
        }

        /**
         * 处理展开过程中的帧变换
         */
        private fun onOpenAnimationUpdate(
            layoutParams: ViewGroup.LayoutParams,
            view: MinibarFloatView,
            animator: ValueAnimator
        ) {
            if ((((SwordSwitches.switches20?.getOrNull(114)?.toInt() ?: 0) shr 7) and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(layoutParams, view, animator),
                    null,
                    46520
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            // Same per-frame width step as the fold, here moving toward EXPANDED_WIDTH.
            layoutParams.width = animator.animatedValue as Int
            (view.findView(R.id.play_window_left_control_container) as LinearLayout).layoutParams = layoutParams
            if (layoutParams.width == view.COLLAPSED_WIDTH) {
                view.findView(R.id.play_window_left_width_bg)!!.visibility = View.GONE
            }
        }

        /**
         * 处理播放进度更新
         */
        private fun updateProgress(view: MinibarFloatView, progress: Int, max: Int) {
            // Reached only through postProgress, so it runs on the UI thread. progress and max are
            // handed to the ring unchanged.
            if ((((SwordSwitches.switches20?.getOrNull(114)?.toInt() ?: 0) shr 5) and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(view, progress, max),
                    null,
                    46518
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            (view.findView(R.id.play_window_progress) as CircleProgressView).setProgress(progress, max)
        }
    }
}
