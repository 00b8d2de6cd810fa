/*
 * Shows a bottom-sheet dialog for ranked PK matchmaking that switches between a matching view, a
 * failed view and closing itself, based on the stored match data's uMatchStatus. Callers push data
 * through updateMessage or updateRoomPkState; once onCreate has bound the views, each update is
 * routed through switchState to the matching or failed layout. The matching layout plays two PAG
 * animations, which dismiss stops. Button clicks, show calls and dismissal are reported to an
 * optional OnRankPkMatchListener, which receives the current match data.
 */
package com.ralroza.common.party.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.event.RoomRankPkMatchData
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.tencent.ralroza.lib_common_ui.widget.imageview.CircleImageView
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import app.imageloader.ImageLoader
import org.libpag.PAGFile
import org.libpag.PAGView
import app.audio.GlobalRuntime

open class RoomRankPkMatchDialog(context: Context, val roomType: Int = 0) : CommonBaseBottomSheetDialog(context, true) {

    /**
     * Set only in setupView, so a non-null value marks that the layout exists and state changes
     * can be drawn.
     */
    private var rootLayer: View? = null
    private var tvTitleView: TextView? = null
    private var tvTipsView: TextView? = null
    private var btnAction: Button? = null
    private var avatarLeftLayer: CircleImageView? = null
    private var avatarRightLayer: CircleImageView? = null

    private var connectLinePagView: PAGView? = null
    private var matchingDiscoverPagView: PAGView? = null

    private var middleConnectImg: ImageView? = null
    private var middleConnectLineLeft: View? = null
    private var middleConnectLineRight: View? = null
    private var middleNoticeImg: ImageView? = null

    /**
     * The latest match data; every later state switch, countdown and listener callback reads this
     * one instance.
     */
    private var roomPkMatchInfo: RoomRankPkMatchData? = null

    private var onRankPkMatchListener: OnRankPkMatchListener? = null

    /**
     * Every callback receives the stored match data, which is null if no message was ever
     * supplied.
     */
    interface OnRankPkMatchListener {
        fun onRankPkMatchAgainClick(view: View, data: RoomRankPkMatchData?)

        fun onRankPkMatchCancelClick(view: View, data: RoomRankPkMatchData?)

        fun onRankPkMatchDialogDismiss(data: RoomRankPkMatchData?)

        fun onRankPkMatchDialogShowStateChanged(data: RoomRankPkMatchData?)
    }

    companion object {
        const val TAG = "RoomRankPkMatchingDialog"
    }

    /**
     * 排位PK Dialog对外操作部分
     */
    // 更新Dialog 显示的消息体
    open fun updateMessage(pkMessage: RoomRankPkMatchData?): RoomRankPkMatchDialog {
        // Data given before onCreate is only stored; onCreate then applies it, so callers may
        // update before or after show.
        LogUtil.d(TAG, "updateMessage pkMessage:$pkMessage")
        this.roomPkMatchInfo = pkMessage
        if (rootLayer != null) {
            switchState(pkMessage)
        }

        return this
    }

    /**
     * 根据匹配状态更新dialog的状态
     *
     * 0, 空闲, 失败，展示失败Dialog
     * 1, 正在匹配，显示匹配Dialog
     * 2, 已经匹配，关闭Dialog
     * 3, 匹配失败，弹失败框
     */
    open fun updateRoomPkState(subState: Int): RoomRankPkMatchDialog {
        // Changes the status on the stored object itself and re-renders; without a prior
        // updateMessage this does nothing.
        LogUtil.d(TAG, "updateRoomPkState subState:$subState")
        roomPkMatchInfo?.let {
            it.uMatchStatus = subState
            updateMessage(it)
        }
        return this
    }

    open fun updateTimeCountDown(ts: Long) {
        // The countdown is drawn only in the matching state. ts is in seconds: 15 gives the
        // matching text followed by " 15", while 0 or less shows the text alone.
        if (roomPkMatchInfo?.uMatchStatus == 1) {
            if (ts > 0) {
                tvTitleView?.text = "${GlobalRuntime.getResources().getString(R.string.rank_pk_match_ing)} $ts"
            } else {
                tvTitleView?.text = "${GlobalRuntime.getResources().getString(R.string.rank_pk_match_ing)}"
            }
        }
    }

    /**
     * Passing null detaches the listener, and all callbacks are then skipped.
     */
    fun setRankPkMatchListener(listener: OnRankPkMatchListener?) {
        this.onRankPkMatchListener = listener
    }

    /**
     * 初始化Dialog的各个控件和主题颜色
     */
    open fun setupView(data: RoomRankPkMatchData?) {
        // Needs the content view set first, as onCreate does, or every lookup here returns null.
        rootLayer = findViewById(R.id.dialog_rank_pk_root_layer)
        tvTitleView = findViewById(R.id.dialog_rank_pk_tv_title)
        tvTipsView = findViewById(R.id.dialog_rank_pk_tv_tips)
        avatarLeftLayer = findViewById(R.id.dialog_rank_pk_left_layer)
        avatarRightLayer = findViewById(R.id.dialog_rank_pk_right_layer)
        btnAction = findViewById(R.id.dialog_rank_pk_btn_action)
        connectLinePagView = findViewById(R.id.dialog_rank_pk_middle_connect_pag_view)
        matchingDiscoverPagView = findViewById(R.id.dialog_rank_pk_matching_discover_pag_view)
        middleConnectImg = findViewById(R.id.dialog_rank_pk_vs_logo)
        middleConnectLineLeft = findViewById(R.id.dialog_rank_pk_middle_connect_line_left)
        middleConnectLineRight = findViewById(R.id.dialog_rank_pk_middle_connect_line_right)
        middleNoticeImg = findViewById(R.id.dialog_rank_failed_logo)

        // Applies the dialog's background colour, a 50 percent transparent white and a spacing
        // offset.
        setupThemeColor(
            context.resources.getColor(R.color.pk_confirm_dialog_bg_color),
            context.resources.getColor(R.color.white_transparent_50_percent),
            context.resources.getDimensionPixelOffset(R.dimen.spacingSemi)
        )
    }

    override fun show() {
        // Guards against showing twice, but the listener is still told on every call, even when
        // the dialog is already visible.
        if (!isShowing) {
            super.show()
        }
        onRankPkMatchListener?.onRankPkMatchDialogShowStateChanged(roomPkMatchInfo)
    }

    override fun dismiss() {
        // Stopping the PAG views after dismissal keeps their looping animations from running while
        // the dialog is hidden.
        super.dismiss()
        connectLinePagView?.stop()
        matchingDiscoverPagView?.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 这里是排位PK的dialog布局
        setContentView(R.layout.dialog_room_rank_pk_layer)
        // Bind views before switchState, which works only through these fields.
        setupView(roomPkMatchInfo)
        switchState(roomPkMatchInfo)

        // Fires for every dismissal path, including the cancel button and status 2.
        setOnDismissListener {
            onRankPkMatchListener?.onRankPkMatchDialogDismiss(roomPkMatchInfo)
        }
    }

    /**
     * 根据uMatchStatus切换弹框表现:
     * 0、3）匹配失败：展示失败界面和重新匹配按钮
     * 1）正在匹配：展示匹配中界面、pag动画和取消按钮
     * 2）已匹配：关闭弹框
     */
    private fun switchState(data: RoomRankPkMatchData?) {
        LogUtil.d(TAG, "Rank pk switchState state:${data?.uMatchStatus}")
        data?.also {
            when (it.uMatchStatus) {
                // 0为匹配失败的情况
                0 -> {
                    LogUtil.i(TAG, "STATE_RANK_PK_MATCH_IDLE, flow to match failed")
                    switchMatchFailedState()
                }
                // 正在匹配中的情况
                1 -> {
                    // Repeated status-1 updates, such as countdown pushes, would otherwise restart
                    // both animations and reset the button on each call.
                    if (isMatchingStatus()) {
                        return
                    }
                    switchMatchingState()
                }
                // 匹配到了另外一个玩家
                2 -> {
                    // When the dialog is not yet showing, for example while onCreate runs during
                    // show, dismissing is posted to the decor view to run later on the UI thread;
                    // with no window, nothing is posted.
                    if (isShowing) {
                        dismiss()
                    } else {
                        window?.decorView?.post { dismiss() }
                    }
                }
                3 -> {
                    // 匹配失败的状态
                    switchMatchFailedState()
                }

                else -> {
                    LogUtil.w(TAG, "Unknown rank pk status: ${it.uMatchStatus}")
                }
            }
        } ?: run {
            LogUtil.e(TAG, "switchState pkMessage is null")
        }
    }

    /**
     * 进入正在匹配状态的情况
     * 1）上方展示：匹配中文案 + 匹配倒计时
     * 2）中间：中间的放大镜 + 连接线pag动画 + 邀请者头像
     * 3）下方展示：取消按钮
     */
    private fun switchMatchingState() {
        // Stop before replaying, so each entry into this state starts both animations from the
        // beginning.
        connectLinePagView?.stop()
        matchingDiscoverPagView?.stop()

        ViewUtils.setVisibleOrGone(tvTipsView, false)
        ViewUtils.setVisibleOrGone(connectLinePagView, true)
        ViewUtils.setVisibleOrGone(middleConnectLineLeft, false)
        ViewUtils.setVisibleOrGone(middleConnectLineRight, false)
        ViewUtils.setVisibleOrGone(middleConnectImg, false)
        ViewUtils.setVisibleOrGone(middleNoticeImg, false)
        ViewUtils.setVisibleOrGone(avatarRightLayer, false)
        // 放大镜PAG
        ViewUtils.setVisibleOrInvisible(matchingDiscoverPagView, true)

        // The connect-line and magnifier animations come from bundled assets and are played
        // through playPagAnim.
        playPagAnim(connectLinePagView, PAGFile.Load(GlobalRuntime.getAssets(), "rank_pk_matching/rank_pk_matching_connect_line.pag").path())

        avatarLeftLayer?.run {
            ImageLoader.getInstance().setImageUrl(this, roomPkMatchInfo?.inviteUserAvatar)
        }

        playPagAnim(matchingDiscoverPagView, PAGFile.Load(GlobalRuntime.getAssets(), "rank_pk_matching/rank_pk_matching_discover.pag").path())

        tvTitleView?.text = context.getText(R.string.rank_pk_match_ing)
        btnAction?.text = context.getText(R.string.cancel)

        // Cancel reports first, then dismisses, which stops the animations and fires the dismiss
        // callback.
        btnAction?.setOnClickListener { v ->
            onRankPkMatchListener?.onRankPkMatchCancelClick(v, roomPkMatchInfo)
            dismiss()
        }

        // uMatchRemainTs is in milliseconds: 30000 becomes 30 seconds. This overwrites the title
        // set above with the countdown form, because the status is 1 here.
        roomPkMatchInfo?.uMatchRemainTs?.also { pkRoomMatchTs ->
            updateTimeCountDown(pkRoomMatchTs.toLong() / 1000)
        }
    }

    /**
     * Shared by status 0 and status 3, so both show the same failed layout.
     */
    private fun switchMatchFailedState() {
        connectLinePagView?.stop()
        matchingDiscoverPagView?.stop()

        ViewUtils.setVisibleOrGone(tvTipsView, false)
        ViewUtils.setVisibleOrGone(connectLinePagView, false)
        ViewUtils.setVisibleOrGone(middleConnectLineLeft, true)
        ViewUtils.setVisibleOrGone(middleConnectLineRight, true)
        ViewUtils.setVisibleOrGone(middleConnectImg, false)
        ViewUtils.setVisibleOrGone(middleNoticeImg, true)
        ViewUtils.setVisibleOrGone(avatarRightLayer, true)
        // 放大镜PAG
        ViewUtils.setVisibleOrInvisible(matchingDiscoverPagView, false)

        // The other side gets a fixed failure drawable as its background, not a loaded avatar.
        avatarRightLayer?.background = context.getDrawable(R.drawable.rank_pk_match_failed_other_side_header)

        avatarLeftLayer?.run {
            ImageLoader.getInstance().setImageUrl(this, roomPkMatchInfo?.inviteUserAvatar)
        }
        tvTitleView?.text = context.getText(R.string.rank_pk_match_failed)
        btnAction?.text = context.getText(R.string.rank_pk_match_again)

        // Unlike cancel, the retry button leaves the dialog open; the listener decides what
        // follows, usually by pushing a new status.
        btnAction?.setOnClickListener { v ->
            onRankPkMatchListener?.onRankPkMatchAgainClick(v, roomPkMatchInfo)
        }
    }

    /**
     * 是否正在播放匹配中的pag动画
     */
    private fun isMatchingStatus(): Boolean {
        // Elvis binds tighter than ||, so a missing view counts as not playing and either playing
        // animation means matching.
        return matchingDiscoverPagView?.isPlaying ?: false || connectLinePagView?.isPlaying ?: false
    }

    private fun playPagAnim(pagView: PAGView?, path: String?) {
        // A missing view or asset path simply skips the animation.
        if (pagView == null) {
            return
        }
        if (path == null) {
            return
        }
        pagView.apply {
            setPath(path)
            // In libpag a repeat count of 0 loops the animation until stop is called, which the
            // state switches and dismiss handle.
            setRepeatCount(0)
            play()
        }
    }
}
