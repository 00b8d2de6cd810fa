/*
 * Hosts a chat message list (PublicScreenView) and switches it between a full-screen layout and a
 * compact simple layout anchored below another view. Simple mode also has an expanded state that
 * covers the screen below a tappable top placeholder. adjustMode changes mMode and runs a slide
 * animation; for simple mode, that animation ends in adjustToSimple. expandChat and
 * closeChatExpanded enter and leave the expanded state, and setTranslationHeight shifts the list,
 * or the whole layout, when the keyboard opens or closes. mMode, mIsExpand and the measured
 * simple-mode height are state that later calls read to pick layouts and offsets.
 */
package com.tencent.ralroza.module.chat.panel

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ScreenUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import report4.AdjustReportListener

class PublicScreenViewLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * The two-argument constructor is the one layout inflation calls when this view is declared in
     * XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * With attachToRoot set to true, inflate returns the root passed in, so mViewLayout is this
     * layout itself and the lookups below search its inflated children.
     */
    val mViewLayout: View = LayoutInflater.from(context)
        .inflate(R.layout.public_screen_view_container_layout, this, true)

    /**
     * 公屏view
     */
    var mPublicScreenView: PublicScreenView = mViewLayout.findViewById(R.id.public_screen_view_adjustable)

    /**
     * 公屏layout
     */
    var mPublicScreenLayout: RelativeLayout = mViewLayout.findViewById(R.id.public_screen_layout_id)

    /**
     * 调整大小的按钮
     */
    private val adjustButton: ImageView = mViewLayout.findViewById(R.id.public_screen_adjust)

    /**
     * 调整展开后上面占位view
     */
    var mTopPlaceholder: View = mViewLayout.findViewById(R.id.layout_complete_top_placeholder)

    /**
     * 点击监听
     */
    private var onAdjustBtnClickListener: AdjustReportListener? = null

    /**
     * 模式切换回调
     */
    private var chatLayoutViewModeObserver: ((Int) -> Unit)? = null

    /**
     * 输入框点击事件
     */
    private var inputClick: (() -> Unit)? = null

    /**
     * 离开简单模式的时间
     */
    private var expandStartTime = 0L

    /**
     *  是否展开
     */
    var mIsExpand = false

    /**
     * 简单模式下公屏顶部约束的view id
     */
    var mChatHeightMarginId: Int? = null

    /**
     * Starts at FULL_SCREEN_MODE, matching the list view's mode set in init; adjustMode returns
     * early when asked for the mode already held.
     */
    var mMode = FULL_SCREEN_MODE

    //简单模式下公屏高度
    var mChatHeightInSimpleMode = -3

    //展开时顶部占位view高度
    var mTopPlaceholderHeight = (ScreenUtil.getRealScreenHeight() * 0.2).toInt()

    /**
     * The list starts in full-screen mode, does not jump to new messages and hides entry messages;
     * its shadow is a quarter of adjustableHeight, e.g. 399 / 4 = 99.75 px for 133dp at density 3.
     */
    init {
        mPublicScreenView.mMode = FULL_SCREEN_MODE
        mPublicScreenView.mAutoScrollToEndWhenNewMsg = false
        mPublicScreenView.mTouchCheckSrcollEnd = true
        mPublicScreenView.setTopShadow(true, adjustableHeight / 4f)
        mPublicScreenView.setSupportEnterInView(false)
        adjustButton.setOnClickListener(this)
        mTopPlaceholder.setOnClickListener(this)
        // A click listener also makes the view clickable, so taps that reach this layout are
        // consumed; onClick acts only on the two ids it matches.
        mViewLayout.setOnClickListener(this)
    }

    /**
     * The observer is called at the end of adjustToSimple with SIMPLE_MODE (0) and at the end of
     * applyNormalLayout with FULL_SCREEN_MODE (1).
     */
    fun setChatLayoutViewModeObserver(observer: ((Int) -> Unit)?) {
        chatLayoutViewModeObserver = observer
    }

    fun setInputClick(click: (() -> Unit)?) {
        inputClick = click
    }

    /**
     * The listener gets onPrepare and onFinish around closing the expanded chat, plus
     * onAdjustReport and onAdjustDurationReport from adjustMode.
     */
    fun setOnAdjustBtnClickListener(listener: AdjustReportListener?) {
        onAdjustBtnClickListener = listener
    }

    /**
     * 调整到简单模式
     */
    private fun adjustToSimple() {
        // Runs when the slide-down animations in animateHide and animateCloseExpanded end. It
        // needs mChatHeightMarginId to have been set by adjustMode(0, id), because the !! below
        // throws on null.
        this.visibility = View.VISIBLE
        val layoutParams = this.layoutParams
        // Layout params are rewritten only when the parent supplies ConstraintLayout params;
        // otherwise only the list settings below change.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            layoutParams.bottomMargin = DisplayUtil.dipToPx(54f)
            layoutParams.topToBottom = mChatHeightMarginId!!
            // -1 clears the parent-top constraint that applyNormalLayout and applySimpleLayout
            // set, leaving the top anchored under the view with mChatHeightMarginId.
            layoutParams.topToTop = -1
            layoutParams.topMargin = DisplayUtil.dipToPx(5f)
            layoutParams.marginEnd = DisplayUtil.dipToPx(76f)
            this.layoutParams = layoutParams
        }
        val adjustableViewLayoutParams = mPublicScreenView.layoutParams
        if (adjustableViewLayoutParams is MarginLayoutParams) {
            adjustableViewLayoutParams.topMargin = DisplayUtil.dipToPx(0f)
        }
        mTopPlaceholder.visibility = View.GONE
        adjustButton.visibility = View.GONE
        mPublicScreenView.setTopShadow(true, adjustableHeight / 4f)
        mPublicScreenView.setBottomInterval(
            GlobalRuntime.getResources3().getDimensionPixelSize(R.dimen.spacingMico))
        mPublicScreenView.setSupportEnterInView(true)
        mPublicScreenView.setNewMsgCoverEnterRoomMsg(true)
        mPublicScreenView.setEnterRoomNotExpire(true)
        mPublicScreenView.setModeAndRefresh(SIMPLE_MODE, false)
        mPublicScreenLayout.setPadding(0, 0, 0, 0)
        mPublicScreenLayout.background = null
        chatLayoutViewModeObserver?.invoke(SIMPLE_MODE)
        // One-shot listener: after the next layout pass it stores the measured height and removes
        // itself, so each call records exactly one value.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mChatHeightInSimpleMode = measuredHeight
                LogUtil.d(TAG, "adjustToSimple mChatHeightInSimpleMode = $mChatHeightInSimpleMode")
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * 键盘弹出或收起时对公屏做平移动画
     * @param height 键盘高度
     */
    fun setTranslationHeight(height: Int) {
        // A zero height means the keyboard closed, and everything returns to translation 0. In
        // collapsed simple mode the layout rises by the full keyboard height. Otherwise
        // calcKeyboardOffset moves the list only as far as the keyboard would cover its last
        // message.
        val translationHeight: Int
        if (height != 0) {
            if (mMode == SIMPLE_MODE && !mIsExpand) {
                translationHeight = height
            } else {
                translationHeight = calcKeyboardOffset(height)
            }
        } else {
            translationHeight = 0
        }

        // The baseline differs per state, and the end offset subtracts it. Example: collapsed
        // simple mode, an 800 px keyboard and density 3 give an init of 114 and an end of -(800 -
        // 114) = -686.
        val initTranslateY: Float = when {
            mMode == FULL_SCREEN_MODE -> {
                DisplayUtil.dipToPx(34f).toFloat()
            }

            mIsExpand -> {
                -DisplayUtil.dipToPx(4f).toFloat()
            }

            else -> {
                DisplayUtil.dipToPx(38f).toFloat()
            }
        }
        val endTranslateY = if (translationHeight != 0) {
            -(translationHeight - initTranslateY)
        } else {
            0f
        }

        // While the keyboard is up, the collapsed layout is 150dp tall with the keyboard
        // background. When it closes, the recorded simple-mode height comes back, and the scroll
        // keeps the newest message visible after the resize.
        if (mMode == SIMPLE_MODE && !mIsExpand) {
            if (height != 0) {
                mPublicScreenLayout.setBackgroundResource(R.drawable.public_screen_view_layout_bg_simple_keyboard)
                this.layoutParams?.height = DisplayUtil.dipToPx(150f)
            } else {
                mPublicScreenLayout.background = null
                this.layoutParams?.height = mChatHeightInSimpleMode
            }
            mPublicScreenView.scrollToBottom(0L)
        }

        fun translateAnimation(child: View) {
            val animator =
                ObjectAnimator.ofFloat(child, "translationY", 0f, endTranslateY)
                    .setDuration(100L)
            animator.interpolator = LinearOutSlowInInterpolator()
            animator.start()
        }

        // Both offsets return to 0 first because each animator starts from 0f; otherwise the view
        // not animated this time could keep an offset from an earlier state.
        mPublicScreenView.translationY = 0f
        translationY = 0f
        // Collapsed simple mode moves the whole layout; full-screen and expanded states move only
        // the inner list.
        if (mMode == SIMPLE_MODE && !mIsExpand) {
            translateAnimation(this)
        } else {
            translateAnimation(mPublicScreenView)
        }
    }

    /**
     * Both handled ids leave the expanded state; only the adjust button calls onPrepare before
     * closing.
     */
    override fun onClick(v: View?) {
        LogUtil.d(TAG, "onClick")
        when (v?.id) {
            R.id.public_screen_adjust -> {
                onAdjustBtnClickListener?.onPrepare()
                closeChatExpanded()
            }

            R.id.layout_complete_top_placeholder -> {
                closeChatExpanded()
            }
        }
    }

    //展开聊天视图
    fun expandChat() {
        LogUtil.d(TAG, "expandChatLayout")
        // mMode stays unchanged while the list itself gets FULL_SCREEN_MODE; mIsExpand is what
        // handleBackClick and setTranslationHeight check.
        mIsExpand = true
        applySimpleLayout()
        // The shadow height is (parent measured height - placeholder) / 5, e.g. (2000 - 400) / 5 =
        // 320 px, or 400 px without a ViewGroup parent.
        mPublicScreenView.setTopShadow(
            true,
            (parent as? ViewGroup)?.let { (it.measuredHeight.toFloat() - mTopPlaceholderHeight) / 5 } ?: 400f
        )
        mPublicScreenView.setBottomInterval(
            GlobalRuntime.getResources3().getDimensionPixelSize(R.dimen.spacingTiny))
        mPublicScreenView.setSupportEnterInView(true)
        mPublicScreenView.setNewMsgCoverEnterRoomMsg(true)
        mPublicScreenView.setEnterRoomNotExpire(true)
        mPublicScreenView.setModeAndRefresh(FULL_SCREEN_MODE, true)
        animateExpandChatIn()
    }

    //关闭聊天视图
    private fun closeChatExpanded() {
        LogUtil.d(TAG, "closeChatExpandedLayout")
        // mIsExpand is cleared before the slide starts, so keyboard handling during the slide
        // already treats the chat as collapsed; adjustToSimple runs when the slide ends.
        mIsExpand = false
        onAdjustBtnClickListener?.onFinish()
        animateCloseExpanded()
    }

    /**
     * 将其他view隐藏，展示全屏公屏视图
     */
    private fun animateExpandedIn() {
        // The full-screen layout is applied first, then the panel slides up from below. Example:
        // parent 2000 px, placeholder 400, 92dp = 276 and adjustableHeight 399 at density 3 give a
        // start offset of 925 px; 1500 px is the fallback without a ViewGroup parent.
        applyNormalLayout()
        val translateAnimation = TranslateAnimation(
            0f, 0f,
            (parent as? ViewGroup)?.let {
                it.measuredHeight.toFloat() - mTopPlaceholderHeight - DisplayUtil.dipToPx(92f) - adjustableHeight
            } ?: 1500f,
            0f
        )
        translateAnimation.interpolator = LinearOutSlowInInterpolator()
        translateAnimation.duration = 400L
        mPublicScreenLayout.startAnimation(translateAnimation)
    }

    /**
     * 展开聊天视图动画
     */
    private fun animateExpandChatIn() {
        // This is the same slide as in animateExpandedIn, without re-applying a layout; expandChat
        // has already applied the simple layout before calling it.
        val translateAnimation = TranslateAnimation(
            0f, 0f,
            (parent as? ViewGroup)?.let {
                it.measuredHeight.toFloat() - mTopPlaceholderHeight - DisplayUtil.dipToPx(92f) - adjustableHeight
            } ?: 1500f, 0f
        )
        translateAnimation.interpolator = LinearOutSlowInInterpolator()
        translateAnimation.duration = 400L
        mPublicScreenLayout.startAnimation(translateAnimation)
    }

    /**
     * 关闭展开聊天视图动画
     */
    private fun animateCloseExpanded() {
        // The slide down uses the same distance as the slide up. TranslateAnimation only shifts
        // drawing, and without fillAfter the panel returns to place when it ends, which is when
        // the listener swaps in the simple layout.
        val translateAnimation = TranslateAnimation(
            0f,
            0f,
            0f,
            (parent as? ViewGroup)?.let {
                it.measuredHeight.toFloat() - DisplayUtil.dipToPx(92f) - adjustableHeight - mTopPlaceholderHeight
            } ?: 1500f
        )
        translateAnimation.interpolator = LinearInterpolator()
        translateAnimation.duration = 300
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                adjustToSimple()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = 100
        alphaAnimation.fillAfter = true
        mPublicScreenLayout.startAnimation(translateAnimation)
    }

    /**
     * 将其他view展示，全屏公屏视图隐藏
     */
    private fun animateHide() {
        // Same slide-down as animateCloseExpanded; adjustMode uses it when switching to simple
        // mode.
        val translateAnimation = TranslateAnimation(
            0f, 0f, 0f,
            (parent as? ViewGroup)?.let {
                it.measuredHeight.toFloat() - DisplayUtil.dipToPx(92f) - adjustableHeight - mTopPlaceholderHeight
            } ?: 1500f
        )
        translateAnimation.interpolator = LinearInterpolator()
        translateAnimation.duration = 300
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                adjustToSimple()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = 100
        alphaAnimation.fillAfter = true
        mPublicScreenLayout.startAnimation(translateAnimation)
    }

    /**
     * 调整模式
     * @param mode 模式类型，0：简单模式； 1：全屏模式； -1：切换
     * @param chatHeight 简单模式下公屏顶部约束的view id
     */
    fun adjustMode(mode: Int, chatHeight: Int?) {
        LogUtil.i(TAG, "adjustMode mode = $mode")
        // Returning early also skips the duration and mode reports.
        if (this.mMode == mode) {
            return
        }
        val currentMode = this.mMode
        // Leaving SIMPLE_MODE (0) stamps the start time. Leaving any other mode reports the time
        // since that stamp, once one has been made. For example, leaving at 10000 ms and
        // returning at 25000 ms reports 15000.
        if (currentMode == 0) {
            expandStartTime = System.currentTimeMillis()
            onAdjustBtnClickListener?.onAdjustReport(currentMode)
        } else if (expandStartTime != 0L) {
            val currentTime = System.currentTimeMillis()
            onAdjustBtnClickListener?.onAdjustDurationReport(
                currentMode, currentTime - expandStartTime
            )
        }
        // -1 toggles with xor 1: 0 becomes 1 and 1 becomes 0. Other values are stored in mMode but
        // match neither branch below, so the layout does not change.
        val newMode = if (mode == -1) {
            currentMode xor 1
        } else {
            mode
        }
        this.mMode = newMode

        when (newMode) {
            0 -> {
                // chatHeight is kept only on entering simple mode; adjustToSimple reads it once
                // the slide ends.
                mChatHeightMarginId = chatHeight
                mPublicScreenView.setSupportEnterInView(true)
                animateHide()
            }

            1 -> {
                animateExpandedIn()
            }
        }
    }

    /**
     * 全屏模式布局
     */
    fun applyNormalLayout() {
        this.visibility = View.VISIBLE
        mTopPlaceholder.visibility = View.GONE
        adjustButton.visibility = View.GONE
        val layoutParams = this.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            // -1 clears the simple-mode anchor, and 0 constrains the top to the parent. The 92dp
            // bottom margin is the same 92dp subtracted in the slide distances.
            layoutParams.topToBottom = -1
            layoutParams.topToTop = 0
            layoutParams.marginEnd = DisplayUtil.dipToPx(76f)
            layoutParams.topMargin = DisplayUtil.dipToPx(155f)
            layoutParams.bottomMargin = DisplayUtil.dipToPx(92f)
            this.layoutParams = layoutParams
        }
        val adjustableViewLayoutParams = mPublicScreenView.layoutParams
        if (adjustableViewLayoutParams is MarginLayoutParams) {
            adjustableViewLayoutParams.topMargin = DisplayUtil.dipToPx(0f)
        }
        mPublicScreenView.setTopShadow(
            true,
            (parent as? ViewGroup)?.let { (it.measuredHeight.toFloat() - mTopPlaceholderHeight) / 5 } ?: 400f
        )
        mPublicScreenView.setBottomInterval(
            GlobalRuntime.getResources3().getDimensionPixelSize(R.dimen.spacingTiny))
        mPublicScreenView.setSupportEnterInView(false)
        mPublicScreenView.setNewMsgCoverEnterRoomMsg(false)
        mPublicScreenView.setEnterRoomNotExpire(true)
        // Expired entry messages are removed from the adapter, when one is set, before the list
        // refreshes in full-screen mode.
        mPublicScreenView.publicViewAdapter?.removeExpiredEnterMsg()
        mPublicScreenView.setModeAndRefresh(FULL_SCREEN_MODE, true)
        mPublicScreenLayout.setPadding(0, 0, 0, 0)
        mPublicScreenLayout.background = null
        chatLayoutViewModeObserver?.invoke(FULL_SCREEN_MODE)
    }

    /**
     * 添加简洁模式布局
     */
    fun applySimpleLayout() {
        this.visibility = View.VISIBLE
        adjustButton.visibility = View.VISIBLE
        mTopPlaceholder.visibility = View.VISIBLE
        val topPlaceholderLayoutParams = mTopPlaceholder.layoutParams
        if (topPlaceholderLayoutParams != null) {
            topPlaceholderLayoutParams.height = mTopPlaceholderHeight
            mTopPlaceholder.layoutParams = topPlaceholderLayoutParams
        }
        // This cast is unconditional, so it throws if the parent does not supply ConstraintLayout
        // params. This layout's topMargin is not set here and keeps whatever the previous layout
        // gave it.
        val constraintLayoutParams = this.layoutParams as ConstraintLayout.LayoutParams
        constraintLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        constraintLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        constraintLayoutParams.topToBottom = -1
        constraintLayoutParams.topToTop = 0
        constraintLayoutParams.marginEnd = DisplayUtil.dipToPx(0f)
        constraintLayoutParams.bottomMargin = DisplayUtil.dipToPx(0f)
        this.layoutParams = (constraintLayoutParams)

        val layoutParams = mPublicScreenView.layoutParams as? MarginLayoutParams
        layoutParams?.topMargin = DisplayUtil.dipToPx(16f)
        // The 54dp bottom padding keeps list content clear of the bottom edge of the expanded
        // panel.
        mPublicScreenLayout.setPadding(0, 0, 0, DisplayUtil.dipToPx(54f))
        mPublicScreenLayout.setBackgroundResource(R.drawable.public_screen_view_layout_bg_simple)
    }

    private fun calcKeyboardOffset(bottomMargin: Int): Int {
        // 新公屏方案传进的是键盘高度
        val adjustableViewLastChild =
            if (mPublicScreenView.childCount == 0) null else mPublicScreenView[mPublicScreenView.childCount - 1]
        // An empty list yields 0. Otherwise the gap is the list height minus the last child's
        // bottom. Example: height 1000, bottom 900, keyboard 700 gives a gap of 100 and an offset
        // of 600; a gap of 800 exceeds 700 and gives 0.
        var keyboardOffset = 0

        if (adjustableViewLastChild != null) {
            if (mPublicScreenView.height - adjustableViewLastChild.bottom <= bottomMargin) {
                keyboardOffset =
                    bottomMargin - 0.coerceAtLeast(mPublicScreenView.height - adjustableViewLastChild.bottom)
            } else {
                keyboardOffset = 0
            }
        }

        return keyboardOffset
    }

    fun handleBackClick(): Boolean {
        LogUtil.i(TAG, "onBackClickInSimple mMode = $mMode  mIsExpand  = $mIsExpand")
        // True means the back press closed the expanded chat; false leaves it to the caller,
        // including in full-screen and collapsed states.
        if (mMode == SIMPLE_MODE && mIsExpand) {
            closeChatExpanded()
            return true
        }
        return false
    }

    /**
     * The mode values 1 and 0 are the ones adjustMode accepts and the observer receives.
     * adjustableHeight is mutable shared state: 98dp when the real screen height is at most 640dp
     * in px, else 133dp. Every instance reads it for shadow heights and slide distances.
     */
    companion object {
        private const val TAG = "PublicScreenViewLayout"
        private const val FULL_SCREEN_MODE = 1
        private const val SIMPLE_MODE = 0

        // 公屏可调整区域高度，按屏幕高度区分
        @JvmField
        var adjustableHeight = DisplayUtil.dipToPx(
            if (ScreenUtil.getRealScreenHeight() <= DisplayUtil.dipToPx(640f)) 98f else 133f
        )
    }
}
