/*
 * Shows one senior entry banner at a time. showEnterAnim finds the cached resource folder for a
 * message, paints the gradient and places the view. It then either plays the video or, under
 * downgrade, loads only the cover image. The first video frame, or the image result, calls
 * startAnimation, which chains a 450 ms slide-in, a 2500 ms drift and a 250 ms exit.
 * enqueueMessage either shows a message at once or parks it for playNextInQueue, outcomes reach
 * the EnterAnimDirector through notifyResult, and release tears everything down.
 */
package com.ralroza.module_partylive_common.enterroom.senior

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.account.AccountFacade
import app.animation.listener.QuaviVioListener
import app.torlalin.ThreadUtils2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.StringUtils
import com.tencent.qgame.quavivio.AnimConfig
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.StatusBarUtil
import com.ralroza.module_partylive_common.downgrade.CallbackDowngradeStrategy
import com.ralroza.module_partylive_common.enterroom.EnterAnimDirector
import com.ralroza.module_partylive_common.enterroom.EnterAnimHost
import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo
import displayutil.DisplayUtil
import gift.animate.GiftUserBar2
import interpolator.CubicBezierInterpolator
import java.io.File
import java.lang.ref.WeakReference
import java.util.LinkedList
import kotlin.math.abs

/**
 * 高级画效控制器
 *
 * 负责管理高级入场动画的完整生命周期，包括资源加载、动画执行、
 * 消息队列管理和状态协调。
 *
 * 核心职责：
 * - 资源管理：加载和应用入场动画资源
 * - 动画控制：协调进入、停留、退出动画阶段
 * - 队列管理：处理多个入场消息的排队和显示
 * - 状态管理：维护当前显示状态和回调通知
 * - 降级处理：处理图片加载失败等异常情况
 *
 * 动画特性：
 * - 从屏幕外滑入（渐近曲线动画）
 * - 停留阶段持续 2500ms
 * - 播放视频动画
 * - 向屏幕外飞出
 *
 */
class SeniorEnterAnimController(private val mIEnterAnimCallback: EnterAnimDirector, private val giftAnimation: WeakReference<GiftUserBar2?>?) {

    /**
     * 宿主接口
     */
    private var roomHost: EnterAnimHost? = null

    /**
     * 动画视图实例
     */
    private var animView: SeniorEnterAnimView? = null

    /**
     * 背景 Drawable
     */
    private var bgDrawable: GradientDrawable? = null

    /**
     * 动画插值器（渐近曲线）
     */
    private var interpolator: CubicBezierInterpolator? = null


    /**
     * Set in startAnimation; its end listener nulls it and starts stayAnimator.
     */
    private var enterAnimator: ObjectAnimator? = null

    /**
     * The end listener nulls this field, and onVideoComplete takes that null to mean the drift is
     * over.
     */
    private var stayAnimator: ObjectAnimator? = null

    /**
     * Built by playExitAnim, up to 450 ms late if the view has no width yet. It is started by
     * whichever ends last, the drift or the video, and is nulled when it ends.
     */
    private var exitAnimator: ObjectAnimator? = null


    /**
     * Messages waiting for playNextInQueue, oldest first; release empties it.
     */
    private val messageQueue: LinkedList<EnterRoomInfo> = LinkedList()

    /**
     * Holds a message whose resources were missing while its userId matched
     * AccountFacade.lastLoginTime. While it is non-null, no further delayed retry is scheduled.
     */
    private var pendingSelfMessage: EnterRoomInfo? = null

    /**
     * Caches roomHost.maxAnimCount from the last layout pass, so the layout is redone only when
     * that value changes; the value 4 selects bottom-margin tracking.
     */
    private var lastHostType: Int? = null
    /**
     * Posted 3000 ms later on the worker handler. It re-enters enqueueMessage, so the normal
     * show-or-queue decision applies again.
     */
    private val showSelfRunnable = Runnable {
        val pendingSelfMessage = pendingSelfMessage
        if (pendingSelfMessage != null) {
            LogUtil.i(TAG, "mShowMySelfEnterAnimRunnable run!!")
            enqueueMessage(pendingSelfMessage)
        }
    }

    /**
     * The message being shown; notifyResult and release reset it to null.
     */
    private var currentMessage: EnterRoomInfo? = null

    /**
     * Set on the first video frame and cleared when the video completes. While it is true, the end
     * of the drift leaves the exit to onVideoComplete.
     */
    private var videoRendered = false

    /**
     * 动画滑动距离（像素）
     */
    private var slideDistance = DisplayUtil.dipToPx(50f)

    /**
     * 动画方向（RTL 适配）
     */
    private var direction = if (RtlUtil.isLayoutRtl()) -1f else 1f

    private val playListener: QuaviVioListener = object : QuaviVioListener {
        override fun onFailed(errorType: Int, errorMsg: String?) {
            LogUtil.i(TAG, "mPlayListener onFailed errorType: $errorType, errorMsg: $errorMsg")
            notifyResult(false, "video play failed $errorMsg", currentMessage)
        }

        override fun onVideoStart() {
        }

        // Only the first rendered frame starts the slide-in, so the banner does not move before
        // the video shows.
        override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            if (!videoRendered) {
                videoRendered = true
                startAnimation()
            }
        }

        // Clearing the flag lets the drift's end listener start the exit if the drift is still
        // running. If the drift has already ended, stayAnimator is null and the exit starts here
        // instead.
        override fun onVideoComplete() {
            LogUtil.i(TAG, "mPlayListener onVideoComplete")
            videoRendered = false
            if (stayAnimator == null && exitAnimator?.isRunning == false) {
                exitAnimator?.start()
            }
        }

        override fun onVideoDestroy() {
            LogUtil.i(TAG, "mPlayListener onVideoDestroy")
        }
    }

    /**
     * Example with direction 1, a 1080 px screen and density 3: the view slides from 1080 to 150
     * px in 450 ms, drifts to -30 px in 2500 ms, then exits to minus its own width in 250 ms. A
     * negative direction mirrors every value for RTL.
     */
    fun startAnimation() {
        animView?.let {
            // Starts from the translationX that showEnterAnim already set, so the view does not
            // jump.
            enterAnimator = ObjectAnimator.ofFloat(it, "translationX", direction * DisplayUtils.getScreenWidth().toFloat(), direction * slideDistance)
            enterAnimator?.interpolator = getInterpolator()
            enterAnimator?.duration = 450

            // No interpolator is set here, so ObjectAnimator's default accelerate-decelerate curve
            // applies to the drift.
            stayAnimator = ObjectAnimator.ofFloat(it, "translationX", direction * slideDistance, direction * -DisplayUtil.dipToPx(10f).toFloat())
            stayAnimator?.duration = 2500
            // The exit's end value needs the view width. Before the first layout the width is 0,
            // so the exit is built after the slide-in duration instead.
            if (it.width == 0) {
                LogUtil.i(TAG, "init anim3 delay because view.width == 0")
                ThreadUtils2.postDelayed2(
                    { playExitAnim(it) },
                    enterAnimator?.duration ?: 450L
                )
            } else {
                playExitAnim(it)
            }
            enterAnimator?.start()
            enterAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    enterAnimator = null
                    stayAnimator?.start()
                }
            })
            stayAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    stayAnimator = null
                    // If the video is still playing, the exit waits for onVideoComplete.
                    if (!videoRendered) {
                        exitAnimator?.start()
                    }
                }
            })
        } ?: run { notifyResult(false, "mSeniorEntryAnimView is empty", currentMessage) }
    }

    /**
     * 播放队列中的下一个消息
     */
    fun playNextInQueue() {
        // Does nothing on an empty queue; otherwise it shows the oldest message, and the caller
        // chooses when to call it.
        if (messageQueue.isEmpty()) return

        val msg = messageQueue.removeFirst()
        msg?.let { showEnterAnim(it) }
    }

    /**
     * 设置宿主
     *
     * @param roomHost 房间宿主接口
     */
    fun setRoomHost(roomHost: EnterAnimHost?) {
        this.roomHost = roomHost
    }

    /**
     * 显示入场动画
     *
     * @param message 要显示的入场消息
     */
    fun showEnterAnim(message: EnterRoomInfo) {
        // Marks the controller busy before any early return; the failure paths below clear it
        // again through notifyResult.
        currentMessage = message

        val resInfo = loadResInfo(message)
        // A null video means the folder is absent or holds no mp4, avi or flv file, and the
        // message is reported as failed.
        if (resInfo?.videoFile == null) {
            // When the userId equals AccountFacade.lastLoginTime, the failure is reported with
            // null info and the message is retried once, 3000 ms later.
            if (message.userId == AccountFacade.lastLoginTime && pendingSelfMessage == null) {
                pendingSelfMessage = message
                KaraokeProvider.getWorkerHandler().postDelayed(showSelfRunnable, 3000L)
                LogUtil.i(TAG, "showSeniorEnterRoomAnim is mySelf delay show!!")
                notifyResult(false, "resFile is not exist", null)
            } else {
                notifyResult(false, "resFile is not exist", message)
            }
            return
        }

        val strBackgroundColor = message.effectItem.strBackgroundColor
        // Expects two comma-separated colors such as "#61F6FF,#53FFA2". A single color, or a value
        // that cannot be parsed, throws, and both stops then fall back to the defaults.
        val colorStr = strBackgroundColor.split(",")
        val colors = IntArray(2)
        try {
            colors[0] = Color.parseColor(colorStr[0])
            colors[1] = Color.parseColor(colorStr[1])
        } catch (ex: Exception) {
            LogUtil.i(TAG, "showSeniorEnterRoomAnim parse color ex: $ex")
            colors[0] = Color.parseColor("#61F6FF")
            colors[1] = Color.parseColor("#53FFA2")
        }
        // Created once and shared with the view; only its colors change per message.
        if (bgDrawable == null) {
            bgDrawable = GradientDrawable()
            bgDrawable?.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            bgDrawable?.cornerRadius = DisplayUtil.dipToPx(180f).toFloat()
        }
        bgDrawable?.colors = colors
        // The first show creates and attaches the view. Later shows reposition it only when
        // maxAnimCount changed, or refresh the bottom margin when the value is 4.
        if (animView == null) {
            addAnimView()
            animView?.setPlayListener(playListener)
            animView?.setBgDrawable(bgDrawable)
        } else {
            if (lastHostType != roomHost?.maxAnimCount) {
                updateLayoutTop()
            } else if (lastHostType == 4) {
                checkLivePosition()
            }
        }
        // Parks the view off-screen on the entry side until startAnimation runs.
        animView?.translationX = direction * DisplayUtils.getScreenWidth().toFloat()
        animView?.setNameText(message.name)

        videoRendered = false

        val enterAnimStrategy: () -> Unit = {
            animView?.applyResInfo(resInfo)
        }
        val downgradeCallback: () -> Unit = {
            animView?.loadCoverImage(resInfo.resKey, DowngradeImageListener(this))
        }
        // downgradeCallback fills the first two slots and enterAnimStrategy the third;
        // takeStrategyByModule chooses which one runs for the Anim module.
        val strategy = CallbackDowngradeStrategy(
            downgradeCallback,
            downgradeCallback,
            enterAnimStrategy,
        )
        strategy.takeStrategyByModule(DowngradeModuleDefine.Anim)
    }

    /**
     * 将消息加入队列，条件满足时直接显示
     *
     * @param msg 要加入队列的消息
     */
    fun enqueueMessage(msg: EnterRoomInfo) {
        // With enterAnimType 0, the message skips the queue when the gift bar is gone or is
        // displaying. Any other type, or a gift bar that is not displaying, queues it.
        if (mIEnterAnimCallback.enterAnimType == 0) {
            val giftBar = giftAnimation?.get()
            if (giftBar == null || giftBar.isDisplaying) {
                showEnterAnim(msg)
                return
            }
        }
        messageQueue.addLast(msg)
    }

    /**
     * 加载动画资源信息
     *
     * 从缓存目录中读取动画资源文件。
     *
     * @param message 入场消息
     * @return 动画资源信息，如果加载失败则返回 null
     */
    private fun loadResInfo(message: EnterRoomInfo): EnterAnimResInfo? {
        // Returns null, which makes the show fail, when there is no effect item or flash URL, or
        // when the cache folder is missing.
        val item = message.effectItem ?: return null
        if (StringUtils.isEmpty(item.strFlashUrl)) return null

        // The folder name is the absolute hash of the flash URL. A hash of Int.MIN_VALUE stays
        // negative under abs, so that name keeps its minus sign.
        val key = abs(message.effectItem.strFlashUrl.hashCode())
        val animDir = mIEnterAnimCallback.animDir
        val animFullDir = File(animDir.absolutePath + File.separator + key)
        if (!animFullDir.exists() || !animFullDir.isDirectory) return null

        val resInfo = EnterAnimResInfo()
        resInfo.resKey = message.effectItem.strCoverUrl
        collectResources(animFullDir, resInfo)
        return resInfo
    }

    /**
     * 更新布局顶部位置
     *
     * 根据房间类型调整动画视图的显示位置。
     */
    private fun updateLayoutTop() {
        // The value is cached before the container check, so a missing container is not tried
        // again until maxAnimCount changes.
        if (lastHostType == roomHost?.maxAnimCount) {
            return
        }
        lastHostType = roomHost?.maxAnimCount
        val roomView = roomHost?.getContainer()
        if (roomView == null) {
            return
        }

        val params = animView?.layoutParams
        val layoutParams: RelativeLayout.LayoutParams? = params as? RelativeLayout.LayoutParams
        // Count 3 pins the view just below the status bar. Otherwise the top margin scales with
        // the container width: 1080 px at density 3 gives 1080 × 1.173 − 288 = 978 px.
        if (roomHost?.maxAnimCount == 3) {
            layoutParams?.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams?.topMargin = StatusBarUtil.getStatusBarHeight() - DisplayUtil.dipToPx(1f)
        } else {
            layoutParams?.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams?.topMargin = (roomView.width * 1.173f - DisplayUtil.dipToPx(96f)).toInt()
        }

        animView?.layoutParams = layoutParams
    }

    /**
     * 检查直播时的位置
     *
     * 在直播场景下动态调整动画视图的底部边距。
     */
    private fun checkLivePosition() {
        // Takes the bottom margin from the second value of pairCallback. It reassigns
        // layoutParams, which triggers a new layout, only when the margin differs.
        if (lastHostType != 4) return
        val view = animView ?: return
        val layoutParams = view.layoutParams
        if (layoutParams !is ViewGroup.MarginLayoutParams) return
        val callback = mIEnterAnimCallback.pairCallback ?: return
        val pair = callback.invoke()
        val bottomMargin = pair.second
        val oldBottomMargin = layoutParams.bottomMargin
        if (oldBottomMargin != bottomMargin) {
            layoutParams.bottomMargin = bottomMargin
            view.layoutParams = layoutParams
            LogUtil.d(TAG, "checkLivePosition change view marginBottom from $oldBottomMargin to $bottomMargin")
        } else {
            LogUtil.v(TAG, "checkLivePosition noting changed.")
        }
    }

    /**
     * 收集资源文件
     *
     * 递归遍历目录，收集视频和图片资源。
     *
     * @param file 目录或文件
     * @param resInfo 资源信息对象
     */
    private fun collectResources(file: File?, resInfo: EnterAnimResInfo) {
        if (file == null) return

        // A later match overwrites an earlier one, and listFiles has no set order. With several
        // videos or images, which file is kept is therefore not fixed.
        if (file.isFile) {
            val name = file.name
            // 提取视频文件，支持mp4/avi/flv格式
            if (name.endsWith(".mp4") || name.endsWith(".avi") || name.endsWith(".flv")) {
                resInfo.videoFile = file
                // 提取图片文件，支持png/jpg格式
            } else if (name.endsWith(".png") || name.endsWith(".jpg")) {
                resInfo.imageFile = file
            }
        } else if (file.isDirectory) {
            val files = file.listFiles()
            if (files.isNullOrEmpty()) return
            for (f in files) {
                collectResources(f, resInfo)
            }
        }
    }

    /**
     * 获取动画插值器
     *
     * @return 渐近曲线插值器
     */
    private fun getInterpolator(): CubicBezierInterpolator {
        // Created lazily and shared by the slide-in and exit animators.
        if (interpolator != null) {
            return interpolator!!
        }

        interpolator = CubicBezierInterpolator(0.4f, 0.8f, 0.74f, 1f)
        return interpolator!!
    }

    /**
     * 检查队列是否有待播放消息
     *
     * @return true 如果队列中有消息，false 否则
     */
    fun hasQueuedMessages(): Boolean {
        return !messageQueue.isEmpty()
    }

    /**
     * 创建退出动画
     *
     * 构建向屏幕外飞出的动画，由停留动画或视频结束后启动。
     *
     * @param view 动画视图
     */
    private fun playExitAnim(view: SeniorEnterAnimView) {
        // Runs from -10 dp, the drift's end value, to one full view width past the view's laid-out
        // position, on the side opposite the entry. The end listener clears the view and reports
        // success.
        exitAnimator = ObjectAnimator.ofFloat(view, "translationX", direction * -DisplayUtil.dipToPx(10f).toFloat(), direction * -view.width.toFloat())
        exitAnimator?.interpolator = getInterpolator()
        exitAnimator?.duration = 250

        exitAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                exitAnimator = null
                animView?.clear()
                notifyResult(true, "success", currentMessage)
            }
        })
    }

    /**
     * 添加动画视图到容器
     *
     * 根据宿主类型创建和配置动画视图。
     */
    private fun addAnimView() {
        // Without a container no view is made, and animView stays null.
        val container = roomHost?.getContainer()
        if (container == null) return
        lastHostType = roomHost?.maxAnimCount
        val context = container.context
        animView = SeniorEnterAnimView(context)
        val params: ViewGroup.LayoutParams
        // A RelativeLayout host gets a top margin: 43 dp for count 3, width-scaled otherwise. A
        // FrameLayout host sits at bottom-start with its margin from pairCallback. Any other
        // container gets plain wrap-content params.
        if (container is RelativeLayout) {
            params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val isTop = roomHost?.maxAnimCount == 3
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            if (isTop) {
                params.topMargin = DisplayUtil.dipToPx(43f)
            } else {
                params.topMargin = (container.width * 1.173f - DisplayUtil.dipToPx(96f)).toInt()
            }
        } else if (container is FrameLayout) {
            params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.BOTTOM or Gravity.START
            // With no pairCallback this returns before addView, so animView is created but never
            // attached.
            val callback = mIEnterAnimCallback.pairCallback ?: return
            val pair = callback.invoke()
            params.bottomMargin = pair.second
        } else {
            params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        container.addView(animView, params)
    }

    /**
     * 检查是否正在显示
     *
     * @return true 如果正在显示动画，false 否则
     */
    fun isShowing(): Boolean {
        return currentMessage != null
    }

    /**
     * 释放资源
     *
     * 清理动画视图、队列和定时器。
     */
    fun release() {
        val parent = animView?.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(animView)
        }

        currentMessage = null
        animView?.setPlayListener(null)
        animView = null
        messageQueue.clear()
        enterAnimator?.cancel()
        enterAnimator = null
        stayAnimator?.cancel()
        stayAnimator = null
        exitAnimator?.cancel()
        exitAnimator = null
        // Drops a pending retry so that it cannot re-enter enqueueMessage after release.
        KaraokeProvider.getWorkerHandler().removeCallbacks(showSelfRunnable)
    }


    /**
     * 通知结果
     *
     * 调用回调通知动画完成结果。
     *
     * @param success 是否成功
     * @param message 结果消息
     * @param info 入场消息信息
     */
    private fun notifyResult(success: Boolean, message: String, info: EnterRoomInfo?) {
        // Cleared before the callback, so isShowing already returns false while
        // onCompleteEnterAnim runs.
        currentMessage = null
        mIEnterAnimCallback.onCompleteEnterAnim(success, info, message)
    }

    companion object {
        private const val TAG = "SeniorEnterAnimController"
    }
}
