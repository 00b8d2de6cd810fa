/*
 * Shows a single floating window near the top edge of the activity and removes it again, both by
 * posting to the main thread. resume marks the view as created and then asks recCache to build the
 * window from viewHolder at position2 under FLOAT_WINDOW_TAG. releaseResources dismisses the
 * window with that same tag. Each step first takes the activity from the weak reference and does
 * nothing if it has been collected.
 */
package com.tencent.ralroza.floatwindowservice.business.manager

import app.account.AccountFacade
import android.app.Activity
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.notchutil.NotchUtil
import com.tencent.ralroza.floatwindowservice_interface.interfaces.BaseViewHolder
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.lordaren.base.util.ToastUtils
import displayutil.DisplayUtil
import easyfloat.EasyFloatUtils as EasyFloatUtil
import app.lottery.ActiveFloatViewHolder
import market.RecInfo
import app.audio.GlobalRuntime
import java.lang.ref.WeakReference

class DetailActiveZalmeNo(activityReflect: WeakReference<Activity>, extraMsg:String) :
    ActiveZalmeNo(activityReflect, extraMsg, 4) {

    companion object{
        const val TAG ="DetailActiveZalmeNo"
        const val SPACE_92 = 92F
        const val SPACE_76 = 76F
        /**
         * Companion values are computed once, at first use of the class, from the global context;
         * the top offset adds the notch height so the window sits below a notch.
         */
        val FLOAT_WINDOW_WIDTH = DisplayUtil.dipToPxWithContext(GlobalRuntime.getContext(), SPACE_92)
        val FLOAT_WINDOW_TOP = DisplayUtil.dipToPxWithContext(GlobalRuntime.getContext(), SPACE_76) + NotchUtil.notchHeight
        /**
         * A val read once per process, so create and dismiss always use the same tag.
         */
        val FLOAT_WINDOW_TAG = "detail_active_float_window_tag_${AccountFacade.lastLoginTime}"
    }

    // In RTL layouts the window starts at the screen width, otherwise it is shifted in by its own width
    private var position2 = if (RtlUtil.isLayoutRtl()) {
        Pair(EasyFloatUtil.getScreenWidth(GlobalRuntime.getContext()),  FLOAT_WINDOW_TOP)
    } else {
        // Example: a 1080px screen at 3x density gives a 276px window width, so x is 804 and the
        // window's right edge meets the screen edge.
        Pair(EasyFloatUtil.getScreenWidth(GlobalRuntime.getContext()) -  FLOAT_WINDOW_WIDTH, FLOAT_WINDOW_TOP)
    }

    override val tag: String get() = TAG
    override fun createViewHolder(): BaseViewHolder<RecInfo> = ActiveFloatViewHolder(activityRef)

    /**
     * This variant has no lottery view.
     */
    override fun createLotteryViewHolder(): BaseViewHolder<RecInfo>? = null

    @Synchronized
    override fun resume() {
        // Set before the post, so it is already true while creation is still queued.
        this.isViewCreated = true
        ToastUtils.runOnMainThread {
            createFloatView()
        }
    }

    override fun releaseResources() {
        ToastUtils.runOnMainThread {
             closeFloatView()
        }
    }

    private fun createFloatView(){
        LogUtil.d(TAG,  "createFloatView")
        val view = activityRef.get()?:return
        viewHolder?.also {holder->
            recCache?.createFloatWindow(view, FLOAT_WINDOW_TAG, roomId,  position2,  holder)
        }
    }

    private fun closeFloatView(){
        val view = activityRef.get()?:return
        recCache?.dismissOnUiThread(view, FLOAT_WINDOW_TAG)
    }
}
