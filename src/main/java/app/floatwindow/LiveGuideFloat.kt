/*
 * Manages one guide floating window, kept in a companion object that serves as the
 * AudienceVideoController. createQuariDorFloat chooses a position from saved preferences, or a
 * default near the bottom-right corner. If a float for the same room already sits exactly there,
 * it is only reattached; otherwise the old float is dismissed and a new one is built through
 * FloatWindowFacade. The activity from the latest create call is held weakly and is the default
 * target for later show, hide and dismiss calls. saveConfig stores dragged positions under the x
 * and y keys for the next create.
 */
package app.floatwindow

import app.account.AccountFacade
import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import view.callback.ViewEventListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.wesing.floatwindowservice.widget.activityfloat.FloatingView
import com.tencent.ralroza.floatwindowservice_interface.enums.ShowPattern
import com.tencent.ralroza.floatwindowservice_interface.enums.SidePattern
import com.lordaren.base.util.ActivityUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import easyfloat.EasyFloatUtils
import floatwindowcore.FloatWindowFacade
import java.lang.ref.WeakReference

/**
 * 引导悬浮窗：负责位置的保存与读取，以及悬浮窗的创建、显示、隐藏和关闭。
 */
class LiveGuideFloat {

    /**
     * All state lives in this companion, so every caller shares one float, one saved position and
     * one activity reference.
     */
    companion object : AudienceVideoController {
        fun getXKey(): String = xGuideKey

        fun getYKey(): String = yGuideKey

        fun getFloatWidth(): Int = floatWidth

        fun getFloatHeight(): Int = floatHeight

        fun getFloatTag(): String = floatTag

        fun hasChangedPos(): Boolean = hasChangePos

        fun setHasChangePos(hasChangePos: Boolean) {
            this.hasChangePos = hasChangePos
        }

        fun setActivityRef(activityRef: WeakReference<Activity>?) {
            LiveGuideFloat.activityRef = activityRef
        }

        fun getActivityRef(): WeakReference<Activity>? = activityRef

        override fun show() {
            showFloat()
        }

        private fun onGuideViewCreated(floatView: View?) {

        }

        override fun hide() {
            hideFloat()
        }

        /**
         * A null answer from the facade counts as not showing.
         */
        override fun isShowing(activity: Activity?): Boolean {
            return FloatWindowFacade.isFloatShowing(activity, getFloatTag()) ?: false
        }

        override fun getGuideView(activity: Activity?): View? {
            return FloatWindowFacade.getFloatView(activity, getFloatTag())
        }

        /**
         * Uses the activity stored by the last createQuariDorFloat; if it was never set or has
         * been collected, null is passed on.
         */
        override fun dismiss() {
            dismissOnMainThread(getActivityRef()?.get())
        }

        /**
         * Off the main thread the dismissal is posted to the main handler and runs later, not
         * before this call returns.
         */
        override fun dismissOnMainThread(activity: Activity?) {
            if (isMainThread()) {
                doDismiss(activity)
            } else {
                KaraokeProvider.getMainHandler().post { doDismiss(activity) }
            }
        }

        /**
         * 创建交友房间的引导悬浮窗
         */
        override fun createQuariDorFloat(
            roomid: String,
            showId: Int,
            activity: Activity,
            onFloatCallbacks: ViewEventListener
        ) {
            // 获取悬浮窗显示位置
            val showPosX = getSavedInt(getXKey(), -1)
            // -1 marks a key that has never been saved.
            val showPosY = getSavedInt(getYKey(), -1)
            // 第一次没有缓存过
            val location = if (showPosX == -1 && showPosY == -1) {
                val screenWidth = EasyFloatUtils.getScreenWidth(GlobalRuntime.getContext())
                val screenHeight = EasyFloatUtils.getScreenHeight(GlobalRuntime.getContext())
                val guideMargin = DisplayUtil.dipToPxWithContext(GlobalRuntime.getContext(), 50.0f)
                // Example at 3x density: a 1080x2340 screen, a 558x264 px float and a 150 px
                // margin give x = 1080 - 558 = 522 and y = 2340 - 264 - 150 = 1926.
                Pair(
                    screenWidth - getFloatWidth(),
                    screenHeight - getFloatHeight() - guideMargin
                )
            } else {
                Pair(showPosX, showPosY)
            }
            // Stays at -1 when no float view exists; isTheSameRoom is then false anyway, so a new
            // float is created.
            val globalRect = Rect(-1, -1, -1, -1)
            LogUtil.d("PartyLiveGuideFloatWindowApi", "createQuariDorFloat -> locationPair = $location + bottom = ${DisplayUtil.dipToPxWithContext(GlobalRuntime.getContext(), 50.0f)}")
            // Set before getGuideView so that the lookup runs against this activity.
            setActivityRef(WeakReference(activity))
            val floatView: View? = getGuideView(activityRef?.get())
            floatView?.getGlobalVisibleRect(globalRect)
            // extraMsg holds the roomid passed to the builder when the float was created, so this
            // tells whether the existing float belongs to this room.
            val isTheSameRoom = floatView is FloatingView && roomid == floatView.extraMsg
            // 判断是否有进行过拖拽
            setHasChangePos(!(globalRect.left == location.first && globalRect.top == location.second && isTheSameRoom))
            LogUtil.d("PartyLiveGuideFloatWindowApi", "createFloat -> isTheSameRoom = $isTheSameRoom  mHasChangePos = ${hasChangedPos()}")
            if (hasChangedPos()) {
                // Removes any float with the same tag before a new one is created under that tag.
                dismissOnMainThread(activity)
                FloatWindowFacade.createFloat(
                    FloatWindowFacade.builder(activity)
                        .floatType(2) // float的子类型，标示了UI样式；
                        .showPattern(ShowPattern.CURRENT_ACTIVITY) // float的业务逻辑，标示了显示和消失的条件；
                        .sidePattern(SidePattern.RESULT_HORIZONTAL) // 吸边
                        .location(location.first, location.second) // 初始位置坐标
                        .floatTag(getFloatTag())
                        .extraMsg(roomid)
                        .animateInAndOut(true, null)
                        .dragEnable(true)
                        .addListener(onFloatCallbacks)
                        .layout(layoutId = R.layout.float_guide,  onInflate = {
                            onGuideViewCreated(it)
                        })
                )
            } else {
                // The existing float is kept and only attached to the given activity.
                FloatWindowFacade.attachToActivity(activity)
            }
        }

        /**
         * 关闭悬浮窗
         *
         * @param exitCode 退出码，仅用于日志
         *
         */
        override fun dismissFloat(exitCode: Int) {
            // Any exception from the dismissal is swallowed, so callers never see it.
            try {
                LogUtil.d("PartyLiveGuideFloatWindowApi", "dismissFloat -> exitCode = $exitCode")
                dismiss()
            } catch (exception: Exception) {
            }
        }

        private fun doDismiss(activity: Activity?) {
            LogUtil.d("PartyLiveGuideFloatWindowApi", "doDismiss")
            // Skipped only when the float is not showing and the activity is finishing.
            if (isShowing(activity) || !ActivityUtil.isActivityFinishing(activity)) {
                FloatWindowFacade.dismissFloat(activity, getFloatTag())
            }
        }

        private fun isMainThread(): Boolean {
            // Returns false if no main looper is available.
            val mainLooper = Looper.getMainLooper() ?: return false
            return mainLooper.thread === Thread.currentThread()
        }

        /**
         * 获取SP值
         *
         * @param param 存储键
         *
         * @param defValue 默认值
         * 
         *  */
        override fun getSavedInt(param: String, defValue: Int): Int {
            return PrefsUtil.getDefaultPrefs().getInt(param, defValue)
        }

        /**
         * The default argument is read again on each call, so it follows the latest
         * setActivityRef.
         */
        fun hideFloat(activity: Activity? = getActivityRef()?.get()) {
            LogUtil.d("PartyLiveGuideFloatWindowApi", "hide")
            if (isShowing(activity) || !ActivityUtil.isActivityFinishing(activity)) {
                FloatWindowFacade.hideFloat(activity, getFloatTag())
            }
        }

        fun showFloat(activity: Activity? = getActivityRef()?.get()) {
            LogUtil.d("PartyLiveGuideFloatWindowApi", "show")
            // Skipped only when the float is already showing and the activity is finishing.
            if (!isShowing(activity) || !ActivityUtil.isActivityFinishing(activity)) {
                FloatWindowFacade.showFloat(activity, getFloatTag())
            }
        }

        /**
         * 保存坐标值
         */
        override fun saveConfig(x: Int, y: Int, tag: String?) {
            LogUtil.d(
                "PartyLiveGuideFloatWindowApi", "saveConfig -> tag = $tag , LIVE_ROOM_FLOAT_WINDOW_TAG = ${getFloatTag()}  ,  x=$x, y=$y"
            )
            // Positions reported for other tags are ignored.
            if (tag == getFloatTag()) {
                val prefs = PrefsUtil.getDefaultPrefs()
                // Absent keys read as 0 here, so a first save of (0, 0) is not written, and later
                // reads in createQuariDorFloat still see -1.
                if (prefs.getInt(
                        getXKey(),
                        0
                    ) != x || prefs.getInt(getYKey(), 0) != y
                ) {
                    val editor = prefs.edit()
                    editor.putInt(getXKey(), x)
                    editor.putInt(getYKey(), y)
                    // apply writes asynchronously, so a read right after still gets the new values
                    // from the in-memory preferences.
                    editor.apply()
                }
            }
        }

        // 获取悬浮窗位置的SP的键 X
        private const val xGuideKey = "local_float_x_guide"

        // 获取悬浮窗位置的SP的键 Y
        private const val yGuideKey = "local_float_y_guide"

        // 悬浮窗宽度
        private val floatWidth =
            DisplayUtil.dipToPxWithContext(GlobalRuntime.getContext(), 186.0f)

        // 悬浮窗高度
        private val floatHeight =
            DisplayUtil.dipToPxWithContext(GlobalRuntime.getContext(), 88.0f)

        /**
         * Fixed at initialization, so the float's tag does not change if the login time changes
         * later.
         */
        private val floatTag = "guide_float_window_tag_" + AccountFacade.instance.lastLoginTime

        /**
         * 悬浮窗是否进行过移动
         */
        private var hasChangePos = false

        /**
         * Held weakly so that this companion does not keep a finished activity alive.
         */
        private var activityRef: WeakReference<Activity>? = null
    }
}
