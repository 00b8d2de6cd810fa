/*
 * Shows the end-of-chorus works panel with post, draft and cancel actions, and removes itself from
 * its parent after a timeout or a choice. Clicks are forwarded to two optional listeners. Every
 * removal path goes through removeFinishPanel, which notifies both listeners, drops pending
 * messages and clears the handler. A main-looper handler that holds the panel weakly delivers the
 * delayed hide message. Show must run first so that showTime gives hide a real start point.
 */
package com.lordaren.ralroza.party.works

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.ralroza.common.data.KtvRoomState
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.lordaren.base.extension.setVisibleOrInvisible
import com.lordaren.base.util.ViewUtils as ViewUtil
import com.belrinor.singpal.R
import java.lang.ref.WeakReference

class PartyChorusWorkFinishPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Stays -1 until show runs; hide then sees a huge elapsed time and removes the panel at once.
     */
    private var showTime = -1L
    /**
     * Nulled on removal, so later show, hide or upload calls schedule nothing.
     */
    private var handler: PanelHandler? = null

    var mOnWorkPanelClickListener: PartyWorkActionListener? = null
    var mOnWorkPanelCancelReportListener: PartyWorkPanelListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.party_room_chorus_works_finish_panel_layout, this, true)
        findViewById<AppAutoButton>(R.id.works_layout_post)?.setOnClickListener(this)
        findViewById<View>(R.id.works_layout_cancel)?.setOnClickListener(this)
        // 存草稿
        findViewById<TextView>(R.id.works_layout_draft)?.setOnClickListener(this)
        updateButtonVisibility()
        handler = PanelHandler(WeakReference(this))
    }

    /**
     * 根据后台配置决定是否显示发布和草稿按钮
     */
    fun updateButtonVisibility() {
        val allowPostProduction = KaraokeConfigManager.getInstance()
            .getInt("KTV", "allowPostProduction", 1)
        // The config defaults to 1, so both buttons stay visible unless it holds another value.
        val visible = (allowPostProduction == 1)
        findViewById<AppAutoButton>(R.id.works_layout_post)?.setVisibleOrInvisible(visible)
        findViewById<TextView>(R.id.works_layout_draft)?.setVisibleOrInvisible(visible)
    }

    /**
     * 显示作品完成界面
     * @param roomState 合唱结果（鲜花数、分数、星级）
     * @param noAutoHide 不自动隐藏
     */
    fun show(roomState: KtvRoomState?, dataManager: QuariDorDataManager, noAutoHide: Boolean) {
        LogUtil.d(
            "PartyChorusWorkFinishPanel",
            "show, flowerCount = ${roomState?.seatIndex}, score = ${roomState?.state}, star = ${roomState?.mode}"
        )
        // Start point from which hide measures its 5000 ms minimum display time.
        showTime = System.currentTimeMillis()
        if (!noAutoHide) {
            handler?.sendEmptyMessageDelayed(MSG_HIDE, 10000L)
        }
    }

    /**
     * 显示上传中状态，并在稍后移除面板
     */
    fun showUploading() {
        LogUtil.d("PartyChorusWorkFinishPanel", "showUploading")
        findViewById<TextView>(R.id.works_layout_uploading)?.visibility = View.VISIBLE
        findViewById<AppAutoButton>(R.id.works_layout_post)?.visibility = View.GONE
        findViewById<TextView>(R.id.works_layout_draft)?.visibility = View.GONE
        // Replaces any 10 s auto-hide from show with the shorter 3 s removal.
        handler?.removeCallbacksAndMessages(null)
        handler?.sendEmptyMessageDelayed(MSG_HIDE, 3000L)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.works_layout_cancel -> {
                removeFinishPanel(true)
            }
            R.id.works_layout_draft -> {
                mOnWorkPanelClickListener?.onDraftClick()
                mOnWorkPanelCancelReportListener?.onPanelDismiss()
                // Inside removeFinishPanel this also triggers onCancel(false) and
                // onSetVisible(false), after the draft callbacks.
                removeFinishPanel(false)
            }
            R.id.works_layout_post -> {
                // The panel stays up in the uploading state until the 3 s message removes it.
                showUploading()
                mOnWorkPanelClickListener?.onPostClick()
                mOnWorkPanelCancelReportListener?.onPanelShow()
            }
        }
    }

    /**
     * @param force 是否立即隐藏
     */
    fun hide(force: Boolean) {
        val elapse = System.currentTimeMillis() - showTime
        LogUtil.d("PartyChorusWorkFinishPanel", "hide keepTime = $elapse force = $force")
        // For example, if the panel was shown 2000 ms ago and force is false, 3000 ms are left, so
        // a hide message is posted for then instead of removing now.
        if (force || elapse >= 5000L) {
            removeFinishPanel()
        } else {
            handler?.sendEmptyMessageDelayed(MSG_HIDE, 5000L - elapse)
        }
    }

    fun removeFinishPanel(isClick: Boolean = false) {
        LogUtil.d("PartyChorusWorkFinishPanel", "removeFinishPanel isClick = $isClick")
        mOnWorkPanelClickListener?.onCancel(isClick)
        mOnWorkPanelCancelReportListener?.onSetVisible(isClick)
        // Cleared before the handler is dropped so that no queued hide calls this a second time.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        ViewUtil.removeFromParent(this)
    }

    companion object {
        private const val MSG_HIDE = 1
    }

    /**
     * Holds the panel weakly so a queued message does not keep it alive; if the panel is already
     * collected, the message does nothing.
     */
    private class PanelHandler(private val panelRef: WeakReference<PartyChorusWorkFinishPanel>?) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_HIDE -> {
                    panelRef?.get()?.removeFinishPanel()
                }
            }
        }
    }
}
