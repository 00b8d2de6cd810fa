/*
 * Drives the minibar floating window from playback events and activity changes. A
 * MusicPlayListener registered with the shared MiniBarManager reacts to playback: play shows the
 * view, pause pauses it, and a final stop tears it down, each step posted to the UI thread.
 * Activity lifecycle callbacks decide for each activity whether the window may appear, using the
 * manager's class blacklist, the MiniBarMarker annotation and a runtime blacklist of weak activity
 * references. The shared state is mMinibarWindowView plus the mIsInit and mIsShowing flags:
 * showPlayWindowView creates and registers the view before play reaches it, and onDestroy clears
 * all three so the next play builds a fresh view.
 */
package com.tencent.karaoke.module.minibar

import android.app.Activity
import android.view.View
import androidx.annotation.Keep
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.AppUtils
import com.lordaren.base.util.ThreadUtils
import lifecycle2.FloatingPanelCallback
import lifecycle2.MusicPlayListener
import minibar.MiniBarManager
import app.audio.GlobalRuntime
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 小长条管理者入口
 *
 *     功能当前有：展示窗口，和控制播放/暂停/停止
 */
@Keep
object MinibarWindowModule : ActivityCallbacks.ActivityCallbacksAdapter(), FloatingPanelCallback {

    private const val TAG = "MinibarWindowModule"

    const val MINIBAR_WINDOW_NAME = "minibar_float_window"

    /**
     * Runtime blacklist filled by disableShowInActivity. It holds weak references so a listed
     * activity can still be collected, and it is a copy-on-write set so removing entries while
     * iterating does not throw.
     */
    private val dynamicBlackList = CopyOnWriteArraySet<WeakReference<Activity?>?>()

    private var mMinibarWindowView: MinibarFloatView? = null

    /**
     * When false, each showPlayWindowView call ends by blacklisting the top activity and hiding
     * the window again; it is set through setFragmentCanShow.
     */
    private var fragmentCanShow = true

    /**
     * True once the view has been handed to showFloatWindow, so later shows only re-show the
     * window by name instead of registering it again; onDestroy clears it.
     */
    private var mIsInit = false

    private var mIsShowing = false

    /**
     * The last fromTag that led to a song being shown, read through getCurrentFromTag.
     */
    private var currentFromTag = 0

    private val mNotifyUICallback: MusicPlayListener = object : MusicPlayListener {

        /**
         * 音乐准备中
         */
        override fun onMusicPreparing(fromTag: Int) {

        }

        /**
         * 音乐播放
         */
        override fun onMusicPlay(fromTag: Int) {
            LogUtil.i(TAG, "onMusicPlay $fromTag")
            // Listener callbacks may arrive on any thread, so all view work is posted to the UI
            // thread.
            ThreadUtils.runOnUiThread {
                showWindowForPlay(fromTag)
            }
        }

        /**
         * 音乐暂停
         */
        override fun onMusicPause(fromTag: Int) {
            LogUtil.i(TAG, "onMusicPause $fromTag")
            // Pause only updates a view that already exists; it never creates or shows the window.
            ThreadUtils.runOnUiThread {
                mMinibarWindowView?.pause()
            }
        }

        /**
         * 音乐停止，释放窗口资源。
         *
         * @param isCon 是否是暂时性的停止，是则不销毁窗口
         */
        override fun onMusicStop(fromTag: Int, isCon: Boolean) {
            LogUtil.i(TAG, "onMusicStop $fromTag")

            // 只要中间状态，不进行窗口销毁。
            if (isCon) {
                return
            }

            ThreadUtils.runOnUiThread {
                destroyWindow()
            }
        }

        private fun showWindowForPlay(fromTag: Int) {
                val song =  adapter?.getMiniBar()

            // With no song, or a song that dependentFromList marks, the window is left untouched
            // and currentFromTag keeps its old value.
            if (song == null || song.dependentFromList) {
                return
            }

            // This creates the view even when the top activity may not show it, so play always has
            // a view to update.
            showPlayWindowView()
            mMinibarWindowView?.play(song)

            // 来源为 103 时不更新 currentFromTag
            if (fromTag != 103) {
                currentFromTag = fromTag
            }
        }

        /**
         * 释放窗口资源
         */
        private fun destroyWindow() {
            // Stops the view before the manager removes the window, then calls onDestroy with
            // reason 1 so the manager's other windows stay visible.
            mMinibarWindowView?.stop()

            adapter?.removeFloatWindow(MINIBAR_WINDOW_NAME)

            onDestroy(1)
        }
    }

    /**
     * The manager receives only a weak reference; the strong mNotifyUICallback field on this
     * object keeps the listener alive.
     */
    private val mWeakNotifyUICallback = WeakReference(mNotifyUICallback)

    private val adapter: MiniBarManager?
        get() {
            return MinibarAdapterHolder.adapter
        }

    /**
     * Runs on first access to the object. The listener is registered only if
     * MinibarAdapterHolder.adapter is already set at that moment, so the holder must be filled
     * first.
     */
    init {
        LogUtil.i(TAG, "PlayWindowModule init")
        AppUtils.registerActivityLifecycleCallbacks(this)
        adapter?.containsUiListener(mWeakNotifyUICallback)
    }

    /**
     * 取得悬浮窗拖动响应区域
     */
    override fun getTouchView(): View? {
        return mMinibarWindowView?.getTouchView()
    }

    /**
     * 获取悬浮窗右下角关闭提示展示文字
     *
     * @return
     */
    override fun getCloseText(): String? {
        return null
    }

    /**
     * 悬浮窗铺层按钮点击回调
     *
     * @param touchPointX 按点的点击 x 值
     * @param touchPointY 按点的点击 y 值
     */
    override fun onMoveAreaClick(touchPointX: Int, touchPointY: Int) {
        mMinibarWindowView?.gotoDetailPage()
    }

    /**
     * 悬浮窗交互回调： 滑动下方关闭区域后松开
     */
    override fun onSlideClose() {
        LogUtil.i(TAG, "onSlideClose() >>> ")
        onDestroy(3)
    }

    /**
     * 悬浮窗交互回调： 滑动结束
     */
    override fun slipEnd() {
        // Dragging hides the controller through move(), and slipEnd expands it again once the drag
        // ends.
        mMinibarWindowView?.expandController()
    }

    /**
     * 悬浮窗交互回调： 移动回调
     *
     * @param toX 移动后的x坐标
     * @param toY 移动后的y坐标
     */
    override fun move(toX: Int, toY: Int) {
            mMinibarWindowView?.hideController()
    }

    /**
     * 悬浮窗交互回调：窗口显示
     */
    override fun onShow() {
        // onShow and onHide mirror the manager's visibility into mIsShowing, which
        // showPlayWindowView checks before re-showing the window by name.
        mIsShowing = true
        mMinibarWindowView?.setIsShow(true)
    }

    /**
     * 悬浮窗交互回调：窗口消失
     */
    override fun onHide() {
        mIsShowing = false
        mMinibarWindowView?.setIsShow(false)
    }

    /**
     * 悬浮窗交互回调：回调悬浮窗进行资源释放/资源回收
     *
     * @param reason 原因值
     *
     *
     * 1 为主动释放
     * 3 为手势销毁
     */
    override fun onDestroy(reason: Int) {
        // Releases and drops the view and resets both flags, so the next showPlayWindowView goes
        // through full registration again. Reason 1, from destroyWindow, leaves other windows
        // alone; any other reason, such as 3 from onSlideClose, also hides all of the manager's
        // windows when it reports that it is showing.
        LogUtil.i(TAG, "onDestroy -> $reason")
        mMinibarWindowView?.release()

        mMinibarWindowView = null
        mIsInit = false
        mIsShowing = false
        if (reason != 1) {
            if (adapter?.isShowing() == true) {
                adapter?.hideAllWindows()
            }
        }
    }

    fun startWaitFold() {
        // Restarts the view's auto-hide timer; it has no effect while no view exists.
        mMinibarWindowView?.resetAutoHideTimer()
    }

    val isShowing: Boolean get() = mIsShowing

    override fun onActivityStarted(activity: Activity) {
        // Entering an activity that may not show the minibar hides the window through
        // setWindowTag. Otherwise nothing happens here, and showing waits for a play event or
        // onActivityStopped.
        if (!canShowInCurrentActivity(activity)) {
            adapter?.setWindowTag(MINIBAR_WINDOW_NAME)
            return
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        mMinibarWindowView?.onResume()
    }

    override fun onActivityStopped(activity: Activity) {
        // Checks the current top activity rather than the stopping one, because Android stops the
        // old activity after the new one is visible. Example: leaving a blacklisted screen for an
        // annotated activity re-shows the window if a song is loaded.
        if (canShowInCurrentActivity(ActivityUtil.getTopActivity())) {
            LogUtil.i(TAG, "play activity onStop, show play window")
            val song = adapter?.getMiniBar()
            if (adapter?.isShowing() == true && song != null && !song.dependentFromList) {
                showPlayWindowView()
            } else {
                LogUtil.i(TAG, "onPlayActivityStopped -> but not show play window.")
            }
        } else {
            if (isShowing) {
                LogUtil.i(TAG, "play activity onStop, hide play window")
                hidePlayWindowView()
            }
        }
    }

    /**
     * Checks run in this order: a null activity or missing manager, the manager's class blacklist,
     * the MiniBarMarker annotation (it must be present; its values are unused), then the runtime
     * blacklist. Example: an annotated activity added by disableShowInActivity returns false until
     * enableShowInActivity removes it.
     */
    private fun canShowInCurrentActivity(activity: Activity?): Boolean {
        if (activity == null || adapter == null) {
            return false
        }

        val les = adapter?.getActivityClasses()

        // 黑名单
        if (les?.contains(activity.javaClass) == true) {
            return false
        }

        // 目标注解 MiniBarMarker
        val annotation = activity.javaClass.getAnnotation(MiniBarMarker::class.java) ?: return false

        // 动态黑名单
        val iterator: MutableIterator<WeakReference<Activity?>?> = dynamicBlackList.iterator()
        while (iterator.hasNext()) {
            val wActivity: WeakReference<Activity?>? = iterator.next()
            // Null entries are dropped along the way; entries whose activity was collected stay in
            // the set and simply fail the match.
            if (wActivity == null) {
                dynamicBlackList.remove(wActivity)
                continue
            }
            if (wActivity.get() == activity) {
                return false
            }
        }
        return true
    }

    /**
     * 添加到动态黑名单
     *
     * @param activity 当前Activity
     */
    private fun addActivityToDynamicBlackList(activity: Activity?) {
        if (activity == null) {
            return
        }
        dynamicBlackList.add(WeakReference(activity))
    }

    /**
     * 从动态黑名单里移除
     *
     * @param activity 当前Activity
     */
    private fun removeActivityFromDynamicBlackList(activity: Activity?) {
        if (activity == null) {
            return
        }
        val iterator: MutableIterator<WeakReference<Activity?>?> = dynamicBlackList.iterator()
        while (iterator.hasNext()) {
            val wActivity: WeakReference<Activity?>? = iterator.next()
            // Removes every entry for this activity plus any null entries; references that were
            // cleared stay in the set.
            if (wActivity == null || wActivity.get() == activity) {
                dynamicBlackList.remove(wActivity)
            }
        }
    }

    private fun showPlayWindowView() {

        // When the top activity may not show the window, the view is only created, not registered.
        // mIsInit stays false, so the first call that is allowed to show the window registers it.
        if (!canShowInCurrentActivity(ActivityUtil.getTopActivity())) {
            LogUtil.i(TAG, "init but can not show")
            if (mMinibarWindowView == null) {
                // The view starts in the playing state when the manager already reports playback.
                mMinibarWindowView = MinibarFloatView(GlobalRuntime.getContext(), null, 0, adapter?.isPlaying() == true)
            }
            return
        }
        if (!mIsInit) {
            mIsInit = true
            LogUtil.i(TAG, "init $MINIBAR_WINDOW_NAME")
            if (mMinibarWindowView == null) {
                mMinibarWindowView = MinibarFloatView(GlobalRuntime.getContext(), null, 0, adapter?.isPlaying() == true)
            }
            // The first show registers the view, with this object as its FloatingPanelCallback,
            // with the manager.
            adapter?.showFloatWindow(MINIBAR_WINDOW_NAME, mMinibarWindowView!!, this, true)
        } else if (!mIsShowing) {
            // The view is already registered but hidden, so it is re-shown by name and marked as
            // showing here.
            adapter?.setWindowName(MINIBAR_WINDOW_NAME)
            mIsShowing = true
        }
        // With fragmentCanShow false, the window is shown and then hidden at once, and the top
        // activity stays on the runtime blacklist until enableShowInActivity removes it.
        if (!fragmentCanShow) {
            disableShowInActivity()
            LogUtil.w(TAG, "fragment can not show")
        }
    }

    fun setFragmentCanShow(fragmentCanShow: Boolean = true) {
        this.fragmentCanShow = fragmentCanShow
    }

    private fun hidePlayWindowView() {
        adapter?.setWindowTag(MINIBAR_WINDOW_NAME)
    }

    /**
     * 禁用悬浮窗在指定（默认为当前顶部）Activity 中显示
     */
    fun disableShowInActivity(activity: Activity? = null) {
        var curActivity = activity
        curActivity = curActivity ?: ActivityUtil.getTopActivity()
        LogUtil.i(TAG, "disableShowInActivity")
        addActivityToDynamicBlackList(curActivity)
        hidePlayWindowView()
    }

    /**
     * 恢复悬浮窗在指定（默认为当前顶部）Activity 中显示
     */
    fun enableShowInActivity(activity: Activity? = null) {
        LogUtil.d(TAG, "enableShowInActivity")
        val curActivity = activity ?: ActivityUtil.getTopActivity()
        val les = adapter?.getActivityClasses()

        // valid is true only when the activity's class is not in the manager's blacklist; a
        // missing manager or class list makes it false.
        val valid = if (curActivity != null && null != adapter && les != null) {
            !les.contains(curActivity.javaClass)
        } else {
            false
        }
        // A null activity also passes this check, but the removal then does nothing and
        // canShowInCurrentActivity returns false, so nothing is shown.
        if (curActivity == null || valid) {
            LogUtil.i(TAG, "enableShow -> play list dialog dismiss.")
            removeActivityFromDynamicBlackList(curActivity)
            if (!canShowInCurrentActivity(curActivity)) {
                return
            }
            // 小窗不在时，不显示。
            if (mMinibarWindowView == null || mMinibarWindowView?.currentSongInfo == null) {
                return
            }

            showPlayWindowView() // 显示悬浮窗口
        }
    }

    fun getCurrentFromTag(): Int {
        return currentFromTag
    }


}
