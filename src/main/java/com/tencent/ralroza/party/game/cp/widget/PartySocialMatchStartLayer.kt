/*
 * Runs the start-of-match overlay of a party room through three visual layers, and keeps a match
 * state in the shared SocialDataCenter. setupMatchStartData fills a grid with the occupied mic
 * seats, sets the state to 1, loads the host avatar and starts a countdown that ticks once per
 * second. bind hands a listener to the start animation. When that animation ends,
 * handleAnimationComplete swaps the start group for the countdown layer and sets the state to 2.
 * At 3 seconds or less, showFinalPickState sets the state to 3 and shows the final-pick layer.
 * onDetachedFromWindow clears both animation views and the timer.
 */
package com.tencent.ralroza.party.game.cp.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.party.game.cp.SocialDataCenter
import com.tencent.ralroza.party.game.cp.holder.RoomSocialViewHolder
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import party.social.PartySocialMatchStartAdapter
import app.audio.GlobalRuntime
import app.url.URLUtil2
import zenriza.FriendKtvMikeInfo

/**
 * ========== 开始匹配动效 ==========
 */
class PartySocialMatchStartLayer : ConstraintLayout, SocialMatchLayer {

    /**
     * 开始匹配晒位动效
     */
    private var startGroup: Group? = null

    /**
     * 参与匹配的麦位用户列表
     */
    private var userRecyclerView: RecyclerView? = null
    /**
     * Created once with the layer and reused by every setupMatchStartData call. Its listener comes
     * from setOnItemChosenObserver, and its items are replaced only when the filtered seat list is
     * non-empty.
     */
    private var adapter: PartySocialMatchStartAdapter = PartySocialMatchStartAdapter()
    /**
     * Column count that MatchGridLayoutManager uses to place items. It stays 4 until
     * setupFirstAdapter recomputes it from the seat count.
     */
    private var spanCount = 4

    /**
     * 开始匹配页面, 房主的头像信息
     */
    private var hostAvatarView: CornerAsyncImageView? = null

    /**
     * 开始匹配按钮后, 开始匹配动效
     */
    private var startAnimView: KaraLottieAnimationView? = null

    /**
     * 开始匹配按钮后, 开始匹配, 进度动画动画
     */
    private var countDownLayer: ViewGroup? = null

    /**
     * 开始匹配倒数第三秒时获取最终配对结果时的动效
     */
    private var finalPickLayer: Group? = null
    private var finalPickView: KaraLottieAnimationView? = null
    /**
     * Host badge image. refreshHostAvatar makes it visible only when host mic info exists.
     */
    private var hostIdentifyView: CornerAsyncImageView? = null

    /**
     * 开始匹配按钮后, 开始匹配, 提示文本
     */
    private var titleView: TextView? = null

    /**
     * 开始匹配按钮后, 开始匹配, 进度文本
     */
    private var countView: TextView? = null

    /**
     * All three constructors run the same setup: set the background, inflate the layout into this
     * layer and look up each view. Inflating with attachToRoot true makes the children direct
     * children, so findViewById finds them. Finally the title text is set.
     */
    constructor(context: Context) : super(context, null) {
        setBackgroundResource(R.drawable.party_social_match_background)
        LayoutInflater.from(context).inflate(R.layout.party_room_social_match_start_layer, this, true)
        // 开始匹配界面, 房主的头像信息
        hostAvatarView = findViewById(R.id.party_social_match_host_avatar_view)
        hostIdentifyView = findViewById(R.id.party_social_match_host_identify_view)
        // 开始匹配晒位动效
        startGroup = findViewById(R.id.party_social_match_start_group_view)
        // 开始匹配动效
        startAnimView = findViewById(R.id.party_social_match_start_anim_view)
        // 开始匹配按钮后, 开始匹配, 进度动画动画
        countDownLayer = findViewById(R.id.party_social_match_player_count_down_layer)
        // 开始匹配倒数第三秒时获取最终配对结果时的动效
        finalPickLayer = findViewById(R.id.party_social_match_final_pick_layer)
        finalPickView = findViewById(R.id.party_social_match_final_pick_view)
        // 开始匹配按钮后, 开始匹配, 提示文本
        titleView = findViewById(R.id.party_social_match_start_title_view)
        // 开始匹配按钮后, 开始匹配, 进度文本
        countView = findViewById(R.id.party_social_match_start_count_view)
        // 参与匹配的麦位用户列表
        userRecyclerView = findViewById(R.id.party_social_match_user_recycler_view)

        // 提示文案中去掉数字占位 1314s
        val contentString = GlobalRuntime.getResources().getString(R.string.cp_choose_tips, 1314)
        // The tip is formatted with 1314, and then the literal text "1314s" is cut out. If the
        // formatted string does not contain exactly that substring, it is shown unchanged.
        contentString.replace("1314s", "").let {
            titleView?.text = it
        }
    }

    /**
     * XML inflation path. Its body matches the one-argument constructor, so a change to the view
     * lookup must be made in all three constructors.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        setBackgroundResource(R.drawable.party_social_match_background)
        LayoutInflater.from(context).inflate(R.layout.party_room_social_match_start_layer, this, true)
        // 开始匹配界面, 房主的头像信息
        hostAvatarView = findViewById(R.id.party_social_match_host_avatar_view)
        hostIdentifyView = findViewById(R.id.party_social_match_host_identify_view)
        // 开始匹配晒位动效
        startGroup = findViewById(R.id.party_social_match_start_group_view)
        // 开始匹配动效
        startAnimView = findViewById(R.id.party_social_match_start_anim_view)
        // 开始匹配按钮后, 开始匹配, 进度动画动画
        countDownLayer = findViewById(R.id.party_social_match_player_count_down_layer)
        // 开始匹配倒数第三秒时获取最终配对结果时的动效
        finalPickLayer = findViewById(R.id.party_social_match_final_pick_layer)
        finalPickView = findViewById(R.id.party_social_match_final_pick_view)
        // 开始匹配按钮后, 开始匹配, 提示文本
        titleView = findViewById(R.id.party_social_match_start_title_view)
        // 开始匹配按钮后, 开始匹配, 进度文本
        countView = findViewById(R.id.party_social_match_start_count_view)
        // 参与匹配的麦位用户列表
        userRecyclerView = findViewById(R.id.party_social_match_user_recycler_view)

        // 提示文案中去掉数字占位 1314s
        val contentString = GlobalRuntime.getResources().getString(R.string.cp_choose_tips, 1314)
        contentString.replace("1314s", "").let {
            titleView?.text = it
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundResource(R.drawable.party_social_match_background)
        LayoutInflater.from(context).inflate(R.layout.party_room_social_match_start_layer, this, true)
        // 开始匹配界面, 房主的头像信息
        hostAvatarView = findViewById(R.id.party_social_match_host_avatar_view)
        hostIdentifyView = findViewById(R.id.party_social_match_host_identify_view)
        // 开始匹配晒位动效
        startGroup = findViewById(R.id.party_social_match_start_group_view)
        // 开始匹配动效
        startAnimView = findViewById(R.id.party_social_match_start_anim_view)
        // 开始匹配按钮后, 开始匹配, 进度动画动画
        countDownLayer = findViewById(R.id.party_social_match_player_count_down_layer)
        // 开始匹配倒数第三秒时获取最终配对结果时的动效
        finalPickLayer = findViewById(R.id.party_social_match_final_pick_layer)
        finalPickView = findViewById(R.id.party_social_match_final_pick_view)
        // 开始匹配按钮后, 开始匹配, 提示文本
        titleView = findViewById(R.id.party_social_match_start_title_view)
        // 开始匹配按钮后, 开始匹配, 进度文本
        countView = findViewById(R.id.party_social_match_start_count_view)
        // 参与匹配的麦位用户列表
        userRecyclerView = findViewById(R.id.party_social_match_user_recycler_view)

        // 提示文案中去掉数字占位 1314s
        val contentString = GlobalRuntime.getResources().getString(R.string.cp_choose_tips, 1314)
        contentString.replace("1314s", "").let {
            titleView?.text = it
        }
    }

    /**
     * 根据麦位数设置用户头像栅格的每行数量及 Adapter
     */
    private fun setupFirstAdapter(dataSize: Int) {
        // 5~6 人每行 3 个, 9 人及以上每行 5 个, 其余每行 4 个
        spanCount = when {
            // The order of the cases matters. 5 and 6 match first, so 1 to 4, 7 and 8 seats fall
            // through to 4 columns, and 9 or more get 5. For example, 6 seats give 3 columns in
            // two full rows.
            dataSize in 5..6 -> 3
            dataSize < 9 -> 4
            else -> 5
        }

        // The grid's own span is capped by the item count, so 2 seats give a span of 2.
        // MatchGridLayoutManager still positions items with the uncapped spanCount field, so 2
        // seats land at x = 0 and x = w in a 4-column scheme.
        userRecyclerView?.layoutManager = MatchGridLayoutManager(context, dataSize.coerceAtMost(spanCount))
        // setHasStableIds throws once observers are registered, which happens after the adapter is
        // set on a RecyclerView. The check lets repeated calls skip it.
        if (!adapter.hasObservers()) {
            adapter.setHasStableIds(true)
        }
        userRecyclerView?.adapter = adapter
    }

    /**
     * 开始匹配动画播放完毕后, 回调此处
     */
    fun handleAnimationComplete() {
        // Invoked by animationEndListener. It sets the state to 2, between the 1 from
        // setupMatchStartData and the 3 from showFinalPickState.
        LogUtil.d(TAG, "invokeAfterAnimationComplete")
        // 隐藏开始匹配动效
        ViewUtils.setVisibleOrGone(startGroup, false)
        // 开始匹配按钮后, 开始匹配, 进度动画动画
        ViewUtils.setVisibleOrGone(countDownLayer, true)
        QuariDorEventDispatcher.getInstance()?.getSocialDataCenter()?.updateMatchState(2)
    }

    /**
     * 最后3秒将展示最终配对结果
     */
    fun showFinalPickState() {
        val dataCenter = QuariDorEventDispatcher.getInstance()?.getSocialDataCenter()
        val matchState = dataCenter?.getMatchState()
        // Called on every tick with 3 or fewer seconds left. The switch runs unless
        // getMatchState() already holds 3, and a null value counts as 0. With no data center the
        // check is always false, so the switch repeats on each such tick.
        val isFinalPickStart = dataCenter != null && matchState != null && (matchState.value
            ?: 0) == 3
        if (isFinalPickStart == false) {
            LogUtil.d(TAG, "invokeFinalPickState")
            dataCenter?.updateMatchState(3)
            // 切换动效界面
            // 1. 隐藏开始匹配动效
            ViewUtils.setVisibleOrGone(startGroup, false)
            // 2. 开始匹配按钮后, 开始匹配, 进度动画动画
            ViewUtils.setVisibleOrGone(countDownLayer, false)
            // 3. 开始匹配倒数第三秒时获取最终配对结果时的动效
            ViewUtils.setVisibleOrGone(finalPickLayer, true)
            finalPickView?.w()
        }
    }

    /**
     * 播放开始匹配动效
     */
    override fun bind(dataCenter: SocialDataCenter?) {
        // dataCenter is not read here. animationEndListener, whose onAnimationEnd calls
        // handleAnimationComplete, is handed to the start animation view.
        startAnimView?.apply {
            h(animationEndListener)
            w()
        }
    }

    /**
     * 刷新房主头像及展示 容器
     */
    fun refreshHostAvatar() {
        val dispatcher = QuariDorEventDispatcher.getInstance()
        // Returns without touching any view when the dispatcher or its data manager is null, so
        // the previous avatar and badge stay as they were.
        val dataManager = dispatcher?.dataManager ?: return
        val hostFriendKtvMikeInfo = dataManager.getHostMikeInfo()
        var isValid = false
        hostFriendKtvMikeInfo?.let {
            // 构建头像URL
            val md5 = URLUtil2.getDefaultAvatarUrl(it.uUid, it.nick_timestamp)
            hostIdentifyView?.setImageResource(R.drawable.party_social_room_host_gaming)
            ViewUtils.setVisibleOrInvisible(hostIdentifyView, true)
            // 开始匹配 界面, 房主的头像
            hostAvatarView?.setAsyncImage(md5)
            isValid = true
        }
        // No host mic info: the default avatar is shown and the badge is hidden.
        if (isValid == false) {
            hostAvatarView?.setImageResource(R.drawable.party_room_match_default_avatar)
            ViewUtils.setVisibleOrInvisible(hostIdentifyView, false)
        }
    }

    /**
     * 开始进度匹配
     */
    fun startMatchCountdown(dataCenter: SocialDataCenter?) {
        val cpMsg = dataCenter?.getCpMsg() ?: return
        // The +1 counts both end points. For example, timeEnd 100 and timeNow 90 give 11, which is
        // shown at once and run as an 11,000 ms timer ticking every 1,000 ms. A zero or negative
        // span makes CountDownTimer finish immediately, which writes 0.
        val totalSecond = cpMsg.timeEnd - cpMsg.timeNow + 1
        LogUtil.e(TAG, "startMatchProgress totalSecond:$totalSecond")
        countView?.text = String.format("%s", totalSecond)
        // An existing timer is cancelled and replaced by one built with the current totalSecond.
        countDownTimer?.cancel()
        countDownTimer = null
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(totalSecond * 1000L, 1000L) {
                override fun onFinish() {
                    countView?.text = String.format("%s", 0)
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division floors the remaining time, so 3,999 ms shows 3 and already
                    // calls showFinalPickState. Every later tick calls it again and relies on its
                    // state check.
                    val d = millisUntilFinished / 1000
                    countView?.text = String.format("%s", d)
                    if (d <= 3) {
                        showFinalPickState()
                    }
                }
            }
        } else {
            countDownTimer?.cancel()
        }
        countDownTimer?.start()
    }

    /**
     * 播放匹配动画完成回调
     *
     * @see bind
     */
    private val animationEndListener = object : AnimatorListenerAdapter() {
        // Fires when the start animation ends and moves the layer into the countdown phase.
        override fun onAnimationEnd(animation: Animator) {
            handleAnimationComplete()
        }
    }

    /**
     * 将匹配层添加到 holder 中
     */
    override fun attachTo(roomSocialViewHolder: RoomSocialViewHolder?): SocialMatchLayer {
        // Returns this layer even when the holder is null, so callers can chain on the result
        // without a check.
        return this.apply {
            roomSocialViewHolder?.addMatchLayer(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 1. 开始匹配动效
        startAnimView?.apply {
            x()
            clearAnimation()
        }
        // 2. 最终配对动效
        finalPickView?.apply {
            x()
            clearAnimation()
        }
        // Cancelling here stops onTick from writing the count or calling showFinalPickState after
        // the layer leaves the window. Nulling the field lets startMatchCountdown build a fresh
        // timer.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Holds the current countdown. It is replaced on each startMatchCountdown call and cleared on
     * detach.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 用户自选麦位处理
     */
    fun setOnItemChosenObserver(listener: PartySocialMatchStartAdapter.MikeSelectListener?) {
        // A null listener is passed to the adapter unchanged.
        adapter.setListener(listener)
    }

    /**
     * 动态设置匹配用户数据列表及匹配信息
     */
    fun setupMatchStartData(dataCenter: SocialDataCenter?) {
        val list: List<FriendKtvMikeInfo>? = dataCenter?.getMicList()
        // 1. 过滤空麦位
        val dataList = list?.takeIf {
            dataCenter != null
        }?.filter {
            // Seats with a null or empty strMikeId are dropped. If none remain, the grid and
            // adapter keep their previous setup and items.
            !it.strMikeId.isNullOrEmpty()
        }
        // 2. 初始化匹配用户列表
        if (!dataList.isNullOrEmpty()) {
            // Steps 3 to 5 run even when the list is empty or the data center is null. In that
            // case startMatchCountdown returns without starting a timer.
            setupFirstAdapter(dataList.size)
            adapter.setItems(dataList)
        }
        // 3. 标记为被启动匹配
        dataCenter?.updateMatchState(1)
        // 4. 刷新 房主头像
        refreshHostAvatar()
        // 5. 进行开始匹配进度
        startMatchCountdown(dataCenter)
    }

    /**
     * Lays every item out by hand after the grid pass: the first row fills left to right, and
     * later items are shifted right to center them. Example: 7 items, 4 columns, width w: items
     * 4..6, a row of 3, get an extra (4 - 3) * w / 2 = w / 2.
     */
    inner class MatchGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

        /**
         * 第一行之后的 item 水平居中展示
         */
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            super.onLayoutChildren(recycler, state)
            // After the normal grid pass, all attached views are scrapped. Every position is then
            // fetched, measured and placed again by hand, whether or not it is on screen.
            detachAndScrapAttachedViews(recycler)
            // 每行数量取外层计算的值, 而非 GridLayoutManager 自身的 spanCount
            val columns = this@PartySocialMatchStartLayer.spanCount

            for (position in 0 until itemCount) {
                val view = recycler.getViewForPosition(position)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                val width = getDecoratedMeasuredWidth(view)
                val height = getDecoratedMeasuredHeight(view)

                // The row is position / columns, and each item uses its own measured height, so
                // rows line up only when all items share one height.
                val top = position / columns * height
                // Only rows after the first are centered. The offset is (columns − items in that
                // row) × width / 2, and a full row is capped at columns, so its offset is 0.
                // Example: with 11 items in 5 columns, item 10 sits alone in row 2 and gets (5 −
                // 1) × w / 2 = 2w.
                val left = if (position < columns) {
                    (position % columns) * width
                } else {
                    ((columns - minOf(columns, itemCount - position / columns * columns)) * width / 2) + (position % columns) * width
                }

                layoutDecorated(view, left, top, left + width, top + height)
            }
        }
    }

    companion object {
        private const val TAG = "PartySocialMatchStartLayer"
    }
}
