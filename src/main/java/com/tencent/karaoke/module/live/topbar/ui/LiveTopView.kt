/*
 * Builds the live room's top bar from the av_top_bar layout, shows the online member count, hosts
 * a horizontal wealth-rank list, and routes clicks on its views to a LiveTopBarListener that the
 * owner sets. slideTopBar slides a given view in or out by animating its top margin. It tracks the
 * direction in animState and keeps at most one ValueAnimator in the animator field, which the end
 * callback and onDetachedFromWindow both clear. Each method first checks a SwordSwitches bit and
 * returns early when SwordProxy reports the call as supported. Clicks read the listener and
 * tabIndex at the moment they happen, so set both before clicks arrive.
 */
package com.tencent.karaoke.module.live.topbar.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.karaoke.module.live.topbar.LiveTopBarListener
import com.tencent.karaoke.module.live.topbar.ReverseLiveWealthRankAdapter
import com.tencent.karaoke.module.live.topbar.LiveWealthRankAdapter as WealthRankAdapter
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import ralvibex.RoomInfo
import util.number.NumberFormatUtils

//直播间顶部栏布局 包括房间信息 top-bar 和 排行榜
public class LiveTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle),
    View.OnClickListener {
    // 在线人数 TextView
    var mOnlineNum: TextView? = null

    // 排行榜
    var rankRecyclerView: RecyclerView? = null
        private set
    /**
     * Held as the concrete reversed adapter. rankAdapter hands out the same instance under the
     * base adapter type, which compiles only because it is a subtype.
     */
    private var wealthRankAdapter: ReverseLiveWealthRankAdapter? = null
    val rankAdapter: WealthRankAdapter?
        get() = wealthRankAdapter

    // 点击监听器
    private var topBarClickListener: LiveTopBarListener? = null
    /**
     * Passed to onTabChanged whenever any rank item is clicked, and stays 0 until setTabIndex is
     * called.
     */
    private var tabIndex = 0

    // 动画
    private var animator: ValueAnimator? = null

    // 顶部栏可见与隐藏时的上边距
    private val visibleTopMargin: Int =
        DisplayUtil.dipToPx(5f)
    private var hiddenTopMargin: Int =
        -DisplayUtil.dipToPx(40f)

    // 动画状态：0 空闲，1 正在隐藏，2 正在显示
    private var animState: Int = 0
    var mRankView: View? = null
    var mTvRank: TextView? = null

    init {
        // Inflating with this view as the root attaches the layout's children here, which initView
        // needs before its findViewById calls.
        LayoutInflater.from(context).inflate(R.layout.av_top_bar, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        //初始化相关组件
        initView()
    }

    /**
     * 滑动顶部信息栏，show 为 true 时滑入，否则滑出
     */
    public fun slideTopBar(view: View?, show: Boolean, absDis: Int) {
        val switches7 = SwordSwitches.switches7
        // Same guard as in every method here: when the bit is set and the proxy reports the call
        // supported, the method does nothing more.
        if (switches7 != null && ((switches7[211].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, show, absDis), this, 16090).isSupported
        ) return
        if (view == null || !view.isAttachedToWindow) {
            return
        }
        //正在显示
        if (show && animState == 2) {
            return
        }
        // A request in the direction already animating is dropped, while a request in the opposite
        // direction cancels the old animation and starts again.
        if (!show && animState == 1) {
            return
        }
        // 取消正在进行的动画
        if (animator != null) {
            // Cancelling fires the old animator's end callback, which nulls animator and sets
            // animState to 0. Doing this before animState is assigned below keeps that reset from
            // wiping the new state.
            animator!!.cancel()
        }
        var from = visibleTopMargin
        var to = -absDis

        // 动画状态
        animState = 2
        // 显示时从隐藏位置滑到可见位置，隐藏时反之
        if (!show) {
            animState = 1
        } else {
            // Example: absDis 120 and show true give from -120 and to the 5dp margin in px. With
            // show false, from stays at 5dp and to is -120. The start is always a fixed endpoint,
            // not the view's current margin.
            val temp: Int = from
            from = to
            to = temp
        }
        val layoutParam: MarginLayoutParams = view.layoutParams as MarginLayoutParams
        // If the margin already sits at the target, there is nothing to animate.
        if (layoutParam.topMargin == to) {
            return
        }
        animator = ValueAnimator.ofInt(from, to)
        animator!!.addUpdateListener { animation ->
            val switches = SwordSwitches.switches7
            if (switches != null && ((switches[216].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, animation), null, 16134).isSupported
            ) return@addUpdateListener
            val layoutParams: MarginLayoutParams = view.layoutParams as MarginLayoutParams
            // Reassigning layoutParams after changing topMargin makes the view lay out again on
            // each frame.
            layoutParams.topMargin = animation.animatedValue as Int
            view.layoutParams = layoutParams
        }
        animator!!.duration = 200
        animator!!.start()
        animator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                val switches = SwordSwitches.switches7
                if (switches != null && ((switches[198].toInt() shr 6) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(animation, isReverse), this, 15991).isSupported
                ) return
                // Clears the listeners and the field so the next slideTopBar starts fresh and
                // animState reads idle.
                animator!!.removeAllUpdateListeners()
                animator!!.removeAllListeners()
                animator = null
                animState = 0
            }
        })
    }

    public fun updateRoomInfo(info: RoomInfo) {
        // Only the member count of the room info is shown, through showOnlineNum.
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[210].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(info, this, 16086).isSupported
        ) return
        //设置在线人数
        showOnlineNum(info.iMemberNum)
    }

    //在线人员数据展示
    fun showOnlineNum(num: Int) {
        // The text is set only when mOnlineNum is non-null, that is, after initView has found it.
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[210].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(num, this, 16083).isSupported
        ) return
        //展示
        mOnlineNum?.text = NumberFormatUtils.formatDistance(num)
    }

    //初始化组件
    fun initView() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[209].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 16073).isSupported
        ) return

        //在线人数控件
        mOnlineNum = findViewById<TextView>(R.id.av_online_number_value_textview)
        mOnlineNum?.setOnClickListener(this)

        rankRecyclerView = findViewById<RecyclerView>(R.id.live_wealth_rank_view) //排行榜
        // With no item animator, rank updates redraw without change animations.
        rankRecyclerView?.itemAnimator = null


        wealthRankAdapter = ReverseLiveWealthRankAdapter() //排行榜适配器
        wealthRankAdapter?.setOnItemClickListener { view, position ->
            val switches = SwordSwitches.switches7
            if (switches != null && ((switches[216].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@LiveTopView, view, position), null, 16131).isSupported
            ) return@setOnItemClickListener
            // The clicked view and position are ignored, so every item click reports the current
            // tabIndex.
            topBarClickListener?.onTabChanged(tabIndex)
        }

        rankRecyclerView?.layoutManager =
            CommonLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The layout manager is set before the adapter, so the list is laid out horizontally from
        // its first binding.
        rankRecyclerView?.adapter = wealthRankAdapter

        mRankView = findViewById<View>(R.id.ll_rank)
        mTvRank = findViewById<TextView>(R.id.tv_rank)

        // 设置监听器
        mRankView?.setOnClickListener(this)
        ViewUtils.applyPressAlpha(mRankView)
    }

    override fun onClick(view: View?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[214].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 16113).isSupported
        ) return
        // Maps the clicked id to a listener callback. Unmatched ids or a null listener do nothing.
        // In initView only the online count and ll_rank get this class as their click listener.
        when (view?.id) {
            // 头像、认证图标
            R.id.av_user_auth_icon,
            R.id.av_portrait -> topBarClickListener?.onRefresh()

            // 左上角信息区域、在线人数
            R.id.av_top_left_info,
            R.id.av_online_number_value_textview -> topBarClickListener?.onDismiss()

            // 关闭按钮
            R.id.av_top_bar_close -> topBarClickListener?.onClickClose()

            // 排行榜
            R.id.live_wealth_rank_view,
            R.id.ll_rank -> topBarClickListener?.onRetry()
        }
    }

    override fun onDetachedFromWindow() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[212].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 16102).isSupported
        ) return
        super.onDetachedFromWindow()
        // cancel() 会触发结束回调并清空 animator，因此先保存引用
        val currentAnimator = animator
        if (currentAnimator != null) {
            currentAnimator.cancel()
            // Removing the listeners after cancel stops any further margin writes once the view is
            // detached.
            currentAnimator.removeAllUpdateListeners()
            currentAnimator.removeAllListeners()
            animator = null
        }
    }

    fun setTabIndex(index: Int) {
        tabIndex = index
    }

    fun setTopBarClickListener(listener: LiveTopBarListener?) {
        topBarClickListener = listener
    }

    enum class FollowViewState {
        STATUS_FOLLOW,
        STATUS_JOIN_CLUB,
        STATUS_JOINED_CLUB,
        STATUS_CLUB_OWNER
    }
}
