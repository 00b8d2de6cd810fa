/*
 * Plays room video animations one at a time in a full-size AnimView child. Later requests are
 * queued until the current animation reaches a chosen frame. startPlay resolves a name against the
 * directory from setupTargetResDir. It then either plays the file at once through innerStartPlay
 * or adds it to nextAnimResQueue. Each view's OnVideoQuaviVioListener watches render frames and
 * calls handleNextAnimByLastFrame, which freezes the current picture as the layer background,
 * drops the old view and starts the next queued entry. currentAnimResMap, keyed by absolute path,
 * decides whether a request plays or waits. Every method first returns early when its switches2
 * bit is set and SwordProxy reports the call as supported.
 */
package com.tencent.ralroza.party.game.anim

import app.animation.listener.QuaviVioListener
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.tencent.component.utils.LogUtil
import com.tencent.qgame.quavivio.AnimConfig
import com.tencent.qgame.quavivio.AnimView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.audio.GlobalRuntime
import java.io.File
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue

class RoomVideoAnimLayer : FrameLayout, RoomVideoQuaviVio {
    private val mainScope = MainScope()
    private var targetResDir = ""

    /**
     * Pending requests in arrival order; startPlay adds to it, handleNextAnimByLastFrame polls one
     * entry at a time, and stopPlay clears it.
     */
    @Volatile
    internal var nextAnimResQueue: BlockingQueue<RoomVideoAnimParam> = LinkedBlockingQueue()

    /**
     * Maps an absolute path to the AnimView created for it. An empty map means nothing is playing,
     * so startPlay plays at once instead of queuing. Entries leave on completion, on handover and
     * in stopPlay.
     */
    @Volatile
    private var currentAnimResMap = ConcurrentHashMap<String, AnimView>()

    companion object {
        const val TAG = "RoomVapQuaviVio"
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )

    /**
     * Hands the layer from the view at currentAssertPath to the next queued request; in the code
     * shown it is called only from onVideoRender.
     */
    private fun handleNextAnimByLastFrame(currentAssertPath: String) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && ((switches2[272].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(currentAssertPath, this, 4580).isSupported
        ) {
            return
        }

        // The view work runs in mainScope, which dispatches on the main thread, because it reads a
        // bitmap, sets the background and adds views.
        mainScope.launch {
            currentAnimResMap[currentAssertPath]?.apply {
                // The frozen frame goes into the background first, so the picture stays visible
                // while the old view is replaced; onVideoStart of the next view clears it.
                setupFrameForBackground(this)
                currentAnimResMap.remove(currentAssertPath)
                q()
                // Detaching the listener keeps later callbacks of the old view from touching the
                // map or queue.
                setAnimListener(null)
            }
            LogUtil.d(
                TAG,
                "handleNextAnimByLastFrame assertPath:$currentAssertPath isAttachedToWindow:${isAttachedToWindow()}",
            )
            // A detached layer leaves the queue untouched, so its entries wait for a later
            // handover or are dropped by stopPlay.
            if (isAttachedToWindow()) {
                // 播放队列中的动画
                nextAnimResQueue.poll()?.run {
                    innerStartPlay(File(animAssertPath), loopCount)
                }
            }
        }
    }

    private fun innerStartPlay(file: File, loop: Int) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && ((switches2[269].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(file, loop), this, 4555).isSupported
        ) {
            return
        }

        val assertPath = file.absolutePath

        // A fresh view per animation, each with its own listener bound to this path so callbacks
        // know which map entry they belong to.
        val animView = AnimView(context).apply {
            id = View.generateViewId()
            setAnimListener(OnVideoQuaviVioListener(assertPath))
            setLoop(loop)
        }

        // Removing earlier children leaves one AnimView in the layer. The entry goes into the map
        // before playback starts, so a listener callback can already find it.
        removeAllViews()
        // 替换动画地址
        currentAnimResMap[assertPath] = animView
        addView(animView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        LogUtil.d(TAG, "startPlay -> assertPath=$assertPath")

        if (assertPath.isNotEmpty()) {
            animView.startPlay(file)
            return
        }
        LogUtil.e(TAG, "startPlay ignore because assertPath and default assert not exist")
    }

    private fun setupFrameForBackground(view: AnimView) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && ((switches2[270].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 4568).isSupported
        ) {
            return
        }

        // Each TextureView child has its current bitmap set as this layer's background; with
        // several, the last one wins.
        view.children.forEach {
            if (it is TextureView) {
                setBackground(BitmapDrawable(GlobalRuntime.getResources(), it.getBitmap()))
            }
        }
    }

    override fun setupTargetResDir(targetResDir: String) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && ((switches2[267].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(targetResDir, this, 4540).isSupported
        ) {
            return
        }

        this.targetResDir = targetResDir
    }

    override fun startPlay(videoResName: String, loopCount: Int) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && ((switches2[267].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(videoResName, loopCount), this, 4541).isSupported
        ) {
            return
        }

        // Example: while animation a plays, startPlay("b", 1) queues b, and a second
        // startPlay("b", 1) is ignored as equal. startPlay("b", 2) queues again because equals
        // also compares loopCount.
        File(targetResDir, videoResName).apply {
            // A missing file is logged and dropped, never queued.
            if (!exists()) {
                LogUtil.e(TAG, "startPlay ignore invalidPath:${absolutePath}")
                return
            }
            when {
                currentAnimResMap.isEmpty() -> {
                    LogUtil.d(TAG, "startPlay invoke $absolutePath")
                    innerStartPlay(this, loopCount)
                }

                // The same path already in play is ignored, even if loopCount differs.
                currentAnimResMap.containsKey(absolutePath) -> {}
                !nextAnimResQueue.contains(RoomVideoAnimParam(absolutePath, loopCount)) -> {
                    nextAnimResQueue.add(RoomVideoAnimParam(absolutePath, loopCount))
                    LogUtil.e(TAG, "startPlay waiting videoResPath:${absolutePath}")
                }

                else -> {
                    LogUtil.e(TAG, "startPlay ignore videoResPath:${absolutePath}")
                }
            }
        }
    }

    override fun stopPlay(keepFrame: Boolean) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && ((switches2[271].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(keepFrame, this, 4573).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "stopPlay")
        // The queue is cleared first so no pending entry can start from a handover while views are
        // being stopped.
        nextAnimResQueue.clear()
        currentAnimResMap.forEach {
            if (keepFrame) {
                setupFrameForBackground(it.value)
            }
            it.value.apply {
                q()
                setAnimListener(null)
            }
        }
        // Stopped views stay as children until the next innerStartPlay calls removeAllViews; the
        // cleared map lets the next startPlay play at once.
        currentAnimResMap.clear()
    }

    inner class OnVideoQuaviVioListener(
        private val currentAssertPath: String,
    ) : QuaviVioListener {
        /**
         * Only logs. The path stays in currentAnimResMap, so later startPlay calls go to the queue
         * rather than playing.
         */
        override fun onFailed(errorType: Int, errorMsg: String?) {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[262].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorType, errorMsg), this, 4499).isSupported
            ) {
                return
            }

            LogUtil.d(TAG, " onFailed, errorType=$errorType, errorMsg$errorMsg")
        }

        override fun onVideoComplete() {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[262].toInt() shr 0) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 4497).isSupported
            ) {
                return
            }

            LogUtil.d(TAG, " onVideoComplete currentAssertPath:$currentAssertPath")
            // Emptying the map lets the next startPlay play directly; queued entries are not
            // started from here.
            currentAnimResMap.remove(currentAssertPath)
        }

        /**
         * Returns the proxy's Boolean when intercepted, otherwise the QuaviVioListener default.
         */
        override fun onVideoConfigReady(config: AnimConfig): Boolean {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[263].toInt() shr 0) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(config, this, 4505)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }

            return super.onVideoConfigReady(config)
        }

        override fun onVideoDestroy() {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[262].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 4502).isSupported
            ) {
                return
            }

            super.onVideoDestroy()
        }

        override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[261].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(frameIndex, config), this, 4491).isSupported
            ) {
                return
            }

            // The handover hangs on the render callback rather than onVideoComplete. When
            // frameIndex equals config.h() and something is waiting, the next entry can replace
            // this one before completion fires.
            config?.run {
                if (frameIndex == this.h()) {
                    if (nextAnimResQueue.isNotEmpty()) {
                        handleNextAnimByLastFrame(currentAssertPath)
                    }
                }
            }
        }

        override fun onVideoStart() {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[260].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 4488).isSupported
            ) {
                return
            }

            LogUtil.d(TAG, "onVideoStart currentAssertPath:$currentAssertPath")

            mainScope.launch {
                // The frozen background is cleared once the new animation starts, so it does not
                // stay behind the view.
                if (background != null) {
                    setBackground(null)
                }
            }
        }
    }
}
