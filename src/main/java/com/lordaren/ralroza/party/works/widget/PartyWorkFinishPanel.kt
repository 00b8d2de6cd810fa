/*
 * A post-song panel that inflates its layout, colours the post button from room atmosphere data
 * and passes cancel, post and draft clicks to two optional listeners. showPanel records the show
 * time and, outside challenge mode, queues a 10 s auto-dismiss; in chorus mode it removes the
 * panel at once instead. showUploading replaces any queued dismissal with a 3 s one.
 * WorkPanelHandler runs on the main looper and calls removePanel when its message fires.
 * removePanel notifies both listeners, clears and drops the handler, then detaches the view, so
 * any later timer call becomes a no-op.
 */
package com.lordaren.ralroza.party.works.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.audio.GlobalRuntime
import app.util3.ColorParser
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.ralroza.party.works.PartyWorkActionListener
import com.lordaren.ralroza.party.works.PartyWorkPanelListener
import com.lordaren.base.extension.setVisibleOrInvisible
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import party.room.api.PartyChorusService
import java.lang.ref.WeakReference

class PartyWorkFinishPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
), View.OnClickListener {
    var mOnWorkPanelClickListener: PartyWorkActionListener? = null

    var mOnWorkPanelCancelReportListener: PartyWorkPanelListener? = null
    /**
     * Stays -1 until showPanel runs. If hidePanel is called before that, the elapsed time is the
     * whole clock value, which is far above 5000, so the panel is removed at once.
     */
    private var showStartTime: Long = -1L

    private val evaluationIconMap = mapOf(
        "SSS" to R.drawable.party_evaluation_sss,
        "SS" to R.drawable.party_evaluation_ss,
        "S" to R.drawable.party_evaluation_s,
        "A" to R.drawable.party_evaluation_a,
        "B" to R.drawable.party_evaluation_b,
        "C" to R.drawable.party_evaluation_c
    )

    private var handler: WorkPanelHandler? = null

    init {
        val root =
            LayoutInflater.from(context).inflate(R.layout.party_room_works_finish_panel_layout, this, true)
        applyButtonColors()
        root.findViewById<ImageView>(R.id.works_layout_cancel)?.setOnClickListener(this)
        root.findViewById<TextView>(R.id.works_layout_post)?.setOnClickListener(this)
        root.findViewById<TextView>(R.id.works_layout_draft)?.setOnClickListener(this)
        updatePostVisibility()
        // The handler holds only a weak reference, so a queued dismissal does not keep a detached
        // panel reachable.
        handler = WorkPanelHandler(WeakReference(this))
    }

    private fun updatePostVisibility() {
        // Only a value of 1 shows the post and draft buttons, and 1 is the default passed when the
        // key is unset.
        val posPublish = KaraokeConfigManager.getInstance()
            .getInt("KTV", "allowPostProduction", 1) == 1
        findViewById<TextView>(R.id.works_layout_post)?.setVisibleOrInvisible(posPublish)
        findViewById<TextView>(R.id.works_layout_draft)?.setVisibleOrInvisible(posPublish)
    }

    fun showPanel(
        songName: String,
        scoreRank: String,
        songType: Int,
        songLevel: Int,
        startTime: Long,
        endTime: Long,
        isChallengeMode: Boolean
    ) {
        val service =
            QuariDorEventDispatcher.getService(PartyChorusService::class.java)
        // A missing service counts as not in chorus.
        val isInChorus = service?.isInPartyChorusMode(false) ?: false
        if (isInChorus) {
            // 不展示弹窗
            hidePanel(true)
            LogUtil.i(TAG, "block workPanel for chorus.")
            return
        }
        LogUtil.i(TAG, "show workPanel for <<$songName>>.")
        showStartTime = System.currentTimeMillis()
        //检测到演唱结果展示弹窗，开始计时器，10s后移除
        if (!isChallengeMode) {
            // In challenge mode no timer is queued, and the panel stays until a click or a
            // hidePanel call.
            handler?.sendEmptyMessageDelayed(HANDLER_DELAY_CANCEL, 10000)
        }
    }

    fun showUploading() {
        LogUtil.d(TAG, "showUploading")
        findViewById<TextView>(R.id.works_layout_uploading)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.works_layout_post)?.visibility = View.GONE
        findViewById<TextView>(R.id.works_layout_draft)?.visibility = View.GONE
        // 进入上传中状态后，取消之前移除弹窗的定时器
        handler?.removeCallbacksAndMessages(null)
        // 3s后关闭弹窗
        handler?.sendEmptyMessageDelayed(HANDLER_DELAY_CANCEL, 3000)
    }

    private fun applyButtonColors() {
        // An unparsable or missing colour falls back to color_base. The fill is applied only if
        // the background is a GradientDrawable.
        val postBtnBackgroundColorInt = ColorParser.parseColor(
            QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()?.strSongPostBtColor,
            ContextCompat.getColor(GlobalRuntime.getContext(), R.color.color_base)
        )
        (findViewById<TextView>(R.id.works_layout_post)?.background as? GradientDrawable)?.setColor(
            postBtnBackgroundColorInt
        )
        val postBtnTextColorInt = ColorParser.parseColor(
            QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()?.strSongPostTxtColor,
            Color.WHITE
        )
        findViewById<TextView>(R.id.works_layout_post)?.setTextColor(
            postBtnTextColorInt
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.works_layout_cancel -> {
                removePanel(true)
            }

            R.id.works_layout_post -> {
                // Switches to the uploading state before notifying the listener, which also
                // restarts the timer at 3 s.
                showUploading()
                mOnWorkPanelClickListener?.onPostClick()
                mOnWorkPanelCancelReportListener?.onPanelShow()
            }

            R.id.works_layout_draft -> {
                mOnWorkPanelClickListener?.onDraftClick()
                mOnWorkPanelCancelReportListener?.onPanelDismiss()
                // Passes false, so listeners see this as a non-cancel close even though the user
                // clicked.
                removePanel(false)
            }
        }
    }

    fun hidePanel(force: Boolean) {
        // 非强制关闭时，弹窗至少展示5s
        val keepTime = System.currentTimeMillis() - showStartTime
        LogUtil.d(TAG, "hide keepTime = $keepTime force = $force")
        // For example, hidePanel at 2000 ms after showing queues removal 3000 ms later, giving
        // 5000 ms in total. An earlier 10 s message may still be queued, and whichever fires first
        // removes the panel.
        if (force || keepTime >= 5000) {
            removePanel()
        } else {
            handler?.sendEmptyMessageDelayed(HANDLER_DELAY_CANCEL, 5000 - keepTime)
        }
    }

    /**
     * @param isClicked 是否是用户主动点击关闭
     */
    private fun removePanel(isClicked: Boolean = false) {
        LogUtil.d(TAG, "removeFinishPanel isClick = $isClicked")
        mOnWorkPanelClickListener?.onCancel(isClicked)
        mOnWorkPanelCancelReportListener?.onSetVisible(isClicked)

        // Clearing before nulling stops queued messages from calling removePanel a second time.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        ViewUtils.removeFromParent(this)
    }

    class WorkPanelHandler(private val panelRef: WeakReference<PartyWorkFinishPanel>?) :
        Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == HANDLER_DELAY_CANCEL) {
                // If the panel has already been garbage-collected, the message is ignored.
                panelRef?.get()?.run {
                    removePanel()
                }
            }
        }
    }

    companion object {
        private const val TAG = "PartyWorkFinishPanel"
        private const val HANDLER_DELAY_CANCEL = 1
    }
}
