/*
 * A message-page title bar builds one TitleViewWithIcon per subtitle string and installs them as
 * custom tabs of a FirstNavigationWithDotTabLayout bound to a ViewPager. The tab bar's own
 * indicator is cleared, and each custom tab's tab_with_indicator view is shown or hidden from a
 * tab-selection listener. A tab can swap its title for a sliding avatar and, after a delay, slide
 * the title back; the showPending and isSelected flags gate both moves. setVisibleState acts only
 * on the tab at defaultTabIndex, cancelling its animations and restoring its default option.
 * findCachedView memoizes view lookups for the base class.
 */
package com.tencent.karaoke.module.main.ui.titleBar

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.UiThread
import androidx.viewpager.widget.ViewPager
import app.party.anim.ViewAnimations
import com.google.android.material.tabs.TabLayout
import com.tencent.ralroza.lib_common_ui.titlebar.AbstractMainCommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.lib_common_ui.widget.tablayout.FirstNavigationWithDotTabLayout
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class MsgTitleBar : AbstractMainCommonTitleBar {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Only stored for readers of allCaps; setViewPager passes allCaps = false whatever this holds.
     */
    override var allCaps: Boolean? = false
    /**
     * Index i holds the view for tab i, in the same order as subTitles; the list is filled in the
     * init block.
     */
    private val titleViews = ArrayList<TitleViewWithIcon>()
    /**
     * Exactly three entries, whose order sets the tab order; getNavigationTabName returns this
     * same list, so a caller that edits it changes the titles used here.
     */
    private val subTitles = mutableListOf(
        context.resources.getString(R.string.msg_sub_title1),
        context.resources.getString(R.string.lowercase_social),
        context.resources.getString(R.string.msg_sub_title2)
    )

    /**
     * Read once at construction: with defaultTabIndex at 1 this wraps the second subtitle, a later
     * change to defaultTabIndex does not update it, and an index of 3 or more throws here.
     */
    private val defaultOption = TabOptionData(subTitles[defaultTabIndex])

    // region viewCache
    // made on first use: the base constructor's initView looks views up before this class's fields are set
    private var viewCache6: MutableMap<Int, View>? = null

    /**
     * The map is created on the first call; only non-null results are stored, so an id that is not
     * found is searched again on every call.
     */
    override fun findCachedView(id: Int): View? {
        val cache = viewCache6 ?: mutableMapOf<Int, View>().also { viewCache6 = it }
        var v = cache[id]
        if (v == null) {
            v = findViewById(id)
            v?.let {
                cache[id] = it
            }
        }
        return v
    }
    // endregion

    init {
        // Runs after the property initializers above, so subTitles is already filled; each view
        // starts with only its title text set.
        subTitles.forEach { subtitle ->
            titleViews.add(TitleViewWithIcon(context).apply {
                this.optionData = TabOptionData(subtitle)
            })
        }
    }

    override fun getNavigationTabName(): MutableList<String> {
        return subTitles
    }

    /**
     * isSelected = true makes loadAvatar and showTitle do nothing for this tab; the reset and the
     * default option are applied whatever isShow is.
     */
    override fun setVisibleState(isShow: Boolean) {
        titleViews[defaultTabIndex].isSelected = isShow
        titleViews[defaultTabIndex].cancelAndReset()
        titleViews[defaultTabIndex].optionData = defaultOption
    }

    /**
     * An out-of-range index yields null instead of throwing.
     */
    override fun getViewAt(tabIndex: Int): View? {
        return try {
            titleViews[tabIndex]
        } catch (e: Exception) {
            e.toString()
            null
        }
    }

    /**
     * Returns false when either argument is null; otherwise it returns loadAvatar's result, which
     * is true only if the swap animation started. Unlike getViewAt, an out-of-range index is not
     * caught here.
     */
    override fun showAvatar(tabIndex: Int?, avatar: String?, hideAfter: Long): Boolean {
        return if (tabIndex != null && avatar != null) {
            titleViews[tabIndex].loadAvatar(avatar, hideAfter)
        } else {
            false
        }
    }

    override fun getNavigationTitles(): MutableList<String> = getNavigationTabName()

    override fun getTitleBarStyle(): AbstractMainCommonTitleBar.TitleBarStyle {
        return AbstractMainCommonTitleBar.TitleBarStyle.STYLE3
    }

    override fun getTitle(): String {
        return resources.getString(R.string.msg_title)
    }

    override fun getSearchEnterFrom(): Int {
        return 7
    }

    override fun getSearchRequestType(): Int {
        return 9
    }

    override fun getPageId(): String {
        return "messages_mainPage"
    }

    override fun getPageName(): String {
        return "消息主页"
    }

    /**
     * setupWithViewPager builds the tabs from the pager first, then setCustomViews puts titleViews
     * into them. The indicator drawable is removed and its height set to 0, so the selected tab is
     * marked only by its own tab_with_indicator view.
     */
    override fun setViewPager(viewPager: ViewPager?) {
        (findCachedView(R.id.navigationTabLayout) as FirstNavigationWithDotTabLayout?)?.isTabIndicatorFullWidth = true
        (findCachedView(R.id.navigationTabLayout) as FirstNavigationWithDotTabLayout?)?.setupWithViewPager(viewPager)
        (findCachedView(R.id.navigationTabLayout) as FirstNavigationWithDotTabLayout).setSelectedTabIndicator(null)
        (findCachedView(R.id.navigationTabLayout) as FirstNavigationWithDotTabLayout).setSelectedTabIndicatorHeight(
            DisplayUtil.dipToPx(
                0
            )
        )
        (findCachedView(R.id.navigationTabLayout) as FirstNavigationWithDotTabLayout?)?.setCustomViews(
            titleViews,
            getNavigationTabName(),
            isAllCaps = false
        )
        (findCachedView(R.id.navigationTabLayout) as FirstNavigationWithDotTabLayout?)?.mCustomViewConfig =
            FirstNavigationWithDotTabLayout.CustomViewConfig(
                R.layout.tab_with_dot_icon_avatar,
                R.id.tab_with_dot_title,
                R.id.tab_with_dot
            )
        // A null pager falls back to tab 0, whose indicator is made visible before the listener
        // below takes over.
        val currentPageIndex = viewPager?.currentItem ?: 0
        (findCachedView(R.id.navigationTabLayout) as FirstNavigationWithDotTabLayout).getTabAt(currentPageIndex)?.customView?.let {
            it.findViewById<View>(R.id.tab_with_indicator).visibility = View.VISIBLE
        }
        (findCachedView(R.id.navigationTabLayout) as FirstNavigationWithDotTabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Hides the marker on the tab that lost selection; onTabSelected shows it on the new
            // one, so only one marker is visible after each switch.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<View>(R.id.tab_with_indicator)?.visibility = View.GONE
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<View>(R.id.tab_with_indicator)?.visibility = View.VISIBLE
            }
        })
    }

    companion object {
        /**
         * Shared by every instance and writable from anywhere; it is read at construction for
         * defaultOption and on each setVisibleState call.
         */
        var defaultTabIndex = 1
    }

    data class TabOptionData(
        val centerTitle: String,
        val rightIconResource: Int? = null,
        val clickListener: View.OnClickListener? = null
    )

    /**
     * A frame holding a title container and an avatar container from tab_with_dot_icon_avatar; the
     * animators move these two between shown (alpha 1, no offset) and hidden states.
     */
    class TitleViewWithIcon @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr) {

        private val viewCache: MutableMap<Int, View> = mutableMapOf()

        private var titleView: TextView? = null
        private var iconView: ImageView? = null
        private var avatarView: CommonAvatarView? = null
        private var avatarContainer: LinearLayout? = null
        private var titleContainer: ViewGroup? = null

        /**
         * Replaced with resource colors in initViews.
         */
        var textColorPrimary: Int = Color.BLACK
        var textColorSecondary: Int = Color.BLACK

        @set:UiThread
        var optionData: TabOptionData? = null
            set(value) {
                field = value
                if (value == null) return
                titleView?.text = value.centerTitle
                if (value.rightIconResource != null) {
                    iconView?.setImageResource(value.rightIconResource)
                    iconView?.visibility = View.VISIBLE
                } else {
                    iconView?.visibility = View.GONE
                }
                if (value.clickListener != null) {
                    titleContainer?.setOnClickListener(value.clickListener)
                } else {
                    titleContainer?.isClickable = false
                }
            }

        init {
            initViews(context, attrs)
        }

        private fun initViews(context: Context, attrs: AttributeSet?) {
            // attachToRoot is true, so the inflated views become children of this frame and the
            // apply block runs on this frame.
            LayoutInflater.from(context)
                .inflate(R.layout.tab_with_dot_icon_avatar, this, true).apply {
                    titleView = findViewById(R.id.tab_with_dot_title)
                    iconView = findViewById(R.id.tab_with_dot_icon)
                    avatarView = findViewById(R.id.tab_with_dot_avatar)
                    avatarContainer = findViewById(R.id.tab_with_dot_avatar_container)
                    titleContainer = findViewById(R.id.tab_with_dot_title_ctn)
                    textColorPrimary = resources.getColor(R.color.text_color_primary)
                    textColorSecondary = resources.getColor(R.color.text_color_sencondary)
                }
        }

        fun isAvatarVisible(): Boolean {
            // A missing container counts as visible, since null != 0f.
            return avatarContainer?.alpha != 0f
        }

        /**
         * Does nothing when no animator is running and the avatar is hidden (alpha 0).
         */
        fun cancelAndReset() {
            var needCallFunction = false
            if (hideAnimator.isRunning) {
                hideAnimator.cancel()
                needCallFunction = true
            }
            if (showAnimator.isRunning) {
                showAnimator.cancel()
                needCallFunction = true
            }
            if (needCallFunction || isAvatarVisible()) {
                // Cancelling showAnimator runs its onAnimationEnd, which sets showPending to true;
                // clearing it afterwards stops the delayed showTitle from playing.
                showPending = false
                // Posted so the reset of alpha and translation happens after the cancel calls have
                // returned, leaving the title shown and the avatar hidden.
                post {
                    resetViews(this)
                }
            }
        }

        /**
         * Replaced with a new set on each run, so isRunning always refers to the latest animation.
         */
        private var showAnimator = AnimatorSet()
        private var hideAnimator = AnimatorSet()

        fun loadAvatar(avatarUrl: String, duration: Long?): Boolean {
            // Starts only when idle and not selected. Example: duration 3000 plays an 800 ms swap,
            // then showTitle runs about 3000 ms after it ends. A null or non-positive duration
            // leaves the avatar shown until cancelAndReset.
            if (!showAnimator.isRunning && !hideAnimator.isRunning && !isSelected) {
                avatarView?.setUrlAndMapAuth(avatarUrl, null)

                avatarContainer?.let { avatarContainerLayout ->
                    titleContainer?.let { titleContainerLayout ->
                        val titleTranslate =
                                ViewAnimations.createSlideAnimator(titleContainerLayout, false, 8)
                        val titleAlpha = ObjectAnimator.ofFloat(titleContainerLayout, "alpha", 1f, 0f)
                        val avatarTranslate = ViewAnimations.createSlideAnimator(
                            avatarContainerLayout,
                            true,
                            2
                        )
                        val avatarAlpha = ObjectAnimator.ofFloat(avatarContainerLayout, "alpha", 0f, 1f)
                        showAnimator = AnimatorSet()
                        showAnimator.playTogether(titleAlpha, titleTranslate, avatarTranslate, avatarAlpha)
                        showAnimator.duration = 800
                        showAnimator.start()
                        showAnimator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animator: Animator) {

                            }

                            // Also runs when the set is cancelled, because an Android Animator
                            // calls onAnimationEnd after onAnimationCancel.
                            override fun onAnimationEnd(animator: Animator) {
                                if (duration != null && duration > 0) {
                                    showPending = true
                                    postDelayed({ showTitle() }, duration)
                                }
                            }

                            override fun onAnimationCancel(animator: Animator) {

                            }

                            override fun onAnimationStart(animator: Animator) {

                            }

                        })
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Set when a delayed showTitle is queued and cleared by cancelAndReset; showTitle plays
         * only while it is true.
         */
        private var showPending = false

        /**
         * Sets both containers back to their resting state without animating.
         */
        private fun resetViews(titleViewWithIcon: TitleViewWithIcon) {
            titleViewWithIcon.avatarContainer?.alpha = 0f
            titleViewWithIcon.avatarContainer?.translationY = 0f
            titleViewWithIcon.titleContainer?.alpha = 1f
            titleViewWithIcon.titleContainer?.translationY = 0f
        }

        /**
         * The first two animators act on the avatar container (fading 1 to 0) and the last two on
         * the title container (fading 0 to 1), which reverses loadAvatar's swap. It does nothing
         * if the tab was selected in the meantime.
         */
        fun showTitle() {
            val avatarContainerLayout = avatarContainer
            val titleContainerLayout = titleContainer
            if (avatarContainerLayout != null && titleContainerLayout != null &&
                !isSelected && showPending
            ) {
                val titleTranslate =
                        ViewAnimations.createSlideAnimator(avatarContainerLayout, false, 2)
                val titleAlpha = ObjectAnimator.ofFloat(avatarContainerLayout, "alpha", 1f, 0f)
                val avatarTranslate = ViewAnimations.createSlideAnimator(
                    titleContainerLayout,
                    true,
                    8
                )
                val avatarAlpha = ObjectAnimator.ofFloat(titleContainerLayout, "alpha", 0f, 1f)
                hideAnimator = AnimatorSet()
                hideAnimator.playTogether(titleAlpha, titleTranslate, avatarTranslate, avatarAlpha)
                hideAnimator.duration = 800
                hideAnimator.start()
            }
        }
    }
}
