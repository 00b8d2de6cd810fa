/*
 * Shows an avatar, sized from styled attributes or setHeadSize, with an optional on-mic animation
 * image loaded from a URL into a ViewStub the first time it is needed. The constructor reads
 * attributes before initAvatarLayout so the size is known when layout params are applied.
 * startOnMicAnimation, stopOnMicAnimation and setShowOnMicAnimation share animationView and the
 * showOnMicAnimation flag. Once that flag is false, starting does nothing until
 * setShowOnMicAnimation or setOnMicAnimation turns it back on. Each method first runs a
 * SwordSwitches/SwordProxy check that can return before its own work.
 */
package com.tencent.ralroza.party.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.lordaren.base.util.ViewUtils
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R

/**
 * 头像布局 ,用于显示头像水波纹效果
 */
class PartyHeadDecorView : FrameLayout {
    /**
     * Set by initAvatarLayout. It is null if the inflated layout has no R.id.desc_avatar, and then
     * every avatar setter silently does nothing through its safe call.
     */
    private var avatarView: CommonAvatarView? = null

    /**
     * Pixel size from attribute index 4 or from setHeadSize. A value of 0 means no size was given,
     * and the avatar keeps the params from its layout file.
     */
    var headWidth = 0
        private set
    var headHeight = 0
        private set
    /**
     * Starts as the built-in URL. setOnMicAnimation may set it to null or empty, in which case
     * startOnMicAnimation falls back to ONMIC_ANIMATION_URL.
     */
    private var onMicAnimationUrl: String? = ONMIC_ANIMATION_URL
    private var showOnMicAnimation = true

    @JvmOverloads
    constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        set,
        defStyleAttr
    ) {
        LayoutInflater.from(context)
            .inflate(R.layout.party_inflate_head_decor_layout, this, true)

        // Turning off clipChildren lets children such as the animation image draw past this view's
        // bounds.
        clipChildren = false
        readStyleAttrs(context, set)
        initAvatarLayout()
    }


    /**
     * Holds the view produced by inflating the ViewStub. After inflation the stub leaves the
     * hierarchy, so findViewById no longer finds it and this field is the only handle.
     */
    private var animationView: AsyncImageView? = null

    /**
     * 首次使用时加载上麦动画的 ViewStub
     */
    private val waterRipple: AsyncImageView?
        get() {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[277].toInt() shr 4) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 7021)
                if (result.isSupported) {
                    return result.result as AsyncImageView?
                }
            }
            // Inflation happens at most once. If the stub cannot be found, animationView stays
            // null and null is returned. The new view starts hidden, so inflating alone shows
            // nothing.
            if (animationView == null) {
                val vs = findViewById<ViewStub>(R.id.vs_party_onmic_animation_layout)
                vs?.run {
                    animationView = inflate() as AsyncImageView
                    ViewUtils.setVisibleOrGone(animationView, false)
                }
            }
            return animationView
        }


    /**
     * True only when the animation view exists, has a non-empty image URL and is VISIBLE. The view
     * is read directly, so this never inflates the stub. Because stopOnMicAnimation clears the
     * URL, a stopped view counts as not showing.
     */
    val isOnMicAnimationShowing: Boolean
        get() {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[278].toInt() shr 2) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 7027)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            val onMicAnimationView = animationView
            return onMicAnimationView != null && onMicAnimationView.asyncImageUrl != null &&
                onMicAnimationView.asyncImageUrl.isNotEmpty() && onMicAnimationView.visibility == View.VISIBLE
        }

    /**
     * 外部传入avatarUrl
     */
    fun updateAvatar(avatarUrl: String?, authType: Map<Int, String>?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[276].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(avatarUrl, authType), this, 7010).isSupported
        ) {
            return
        }

        // Copies the map so that removing key 12 leaves the caller's map unchanged, and a null
        // authType becomes an empty map. For example, {12:"a", 3:"b"} reaches the avatar as
        // {3:"b"}.
        val authMap = HashMap(authType?:HashMap<Int, String>())
        // 移除 key 为 12 的认证项
        authMap.remove(12)
        avatarView?.setUrlAndMapAuth(avatarUrl, authMap)
    }


    /**
     * 设置头像尺寸
     */
    fun setHeadSize(headWidth: Int, headHeight: Int) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[280].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(headWidth, headHeight), this, 7045).isSupported
        ) {
            return
        }
        this.headWidth = headWidth
        this.headHeight = headHeight
        // Re-runs initAvatarLayout so the new size applies at once. If either value is 0 or less,
        // the avatar's existing params are left untouched.
        initAvatarLayout()
    }

    fun readStyleAttrs(context: Context, attributeSet: AttributeSet?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[274].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, attributeSet), this, 6997).isSupported
        ) {
            return
        }
        // Index 4 of PartyHeadLayout gives headWidth and index 1 gives headHeight, and a missing
        // attribute gives 0. The finally block recycles the TypedArray even if a read throws.
        val ta = context.obtainStyledAttributes(
            attributeSet, com.tencent.karaoke.R.styleable.PartyHeadLayout
        )

        try {
            val defPx = 0
            headWidth = ta.getDimensionPixelSize(4, defPx)
            headHeight = ta.getDimensionPixelSize(1, defPx)
        } finally {
            ta.recycle()
        }
    }

    fun initAvatarLayout() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[274].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 7000).isSupported
        ) {
            return
        }
        avatarView = findViewById(R.id.desc_avatar)
        // The avatar gets fresh centered FrameLayout params of exactly headWidth × headHeight, for
        // example 120 × 120 px. These replace any margins set in the layout file.
        if (headWidth > 0 && headHeight > 0) {
            val lp = LayoutParams(headWidth, headHeight)
            lp.gravity = Gravity.CENTER
            avatarView?.layoutParams = lp
        }
    }

    /**
     * 开始上麦动画
     */
    fun startOnMicAnimation() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[279].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 7034).isSupported
        ) {
            return
        }
        if (!showOnMicAnimation) { return }
        // Goes through the waterRipple getter, which inflates the stub on first use.
        if (animationView == null) {
            animationView = waterRipple
        }

        if (animationView != null) {
            // Transparent default and fail images keep any placeholder from covering the avatar
            // while the animation loads or if it fails.
            animationView?.setAsyncDefaultImage(ColorDrawable(Color.TRANSPARENT))
            animationView?.setAsyncFailImage(ColorDrawable(Color.TRANSPARENT))
            // Calling this again while the animation is showing reloads the current URL, which is
            // how setOnMicAnimation moves a running animation to a new URL.
            animationView?.setAsyncImage(
                if (onMicAnimationUrl.isNullOrEmpty()) ONMIC_ANIMATION_URL else onMicAnimationUrl
            )

            ViewUtils.setVisibleOrGone(animationView, true)
        }
    }

    fun stopOnMicAnimation() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[280].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 7043).isSupported
        ) {
            return
        }
        if (animationView == null) { return }
        // Besides hiding the view, clearing the URL is what makes isOnMicAnimationShowing return
        // false afterwards.
        animationView?.setAsyncImage(null)
        ViewUtils.setVisibleOrGone(animationView, false)
    }

    /**
     * 设置头像Drawable 图片 ，用确保avatarView 可用
     */
    fun setDefaultImageDrawable(drawable: Drawable?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[276].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(drawable, this, 7016).isSupported
        ) {
            return
        }
        // A null drawable is ignored rather than clearing the avatar's default image.
        if (drawable != null) {
            avatarView?.setDefaultImageDrawable(drawable)
        }
    }

    /**
     * 设置头像res 图片，用确保avatarView 可用
     */
    fun setImage(@DrawableRes resource: Int) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[277].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(resource, this, 7019).isSupported
        ) {
            return
        }
        avatarView?.setImageResource(resource)
    }

    /**
     * 设置上麦动效
     */
    fun setOnMicAnimation(animationUrl: String?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[275].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(animationUrl, this, 7007).isSupported
        ) {
            return
        }
        // Setting a URL also re-enables the animation after setShowOnMicAnimation(false). The
        // animation restarts here only if it is currently visible with a URL; otherwise the new
        // URL waits for the next startOnMicAnimation.
        showOnMicAnimation = true
        onMicAnimationUrl = animationUrl
        if (isOnMicAnimationShowing) {
            startOnMicAnimation()
        }
    }


    /**
     * 是否开启上麦动效 默认开启
     * 如果设置关闭，上麦动效自动停止，不会在重新启动，除非开启上麦动效。
     * startOnMicAnimation()无效
     * @param showOnMicAnimation 是否开启上麦动效
     */
    fun setShowOnMicAnimation(showOnMicAnimation: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[275].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(showOnMicAnimation, this, 7006).isSupported
        ) {
            return
        }
        this.showOnMicAnimation = showOnMicAnimation
        // Turning the animation off hides the view but keeps its URL, and isOnMicAnimationShowing
        // then reports false. Turning it back on shows nothing by itself until startOnMicAnimation
        // runs.
        if (!showOnMicAnimation) {
            ViewUtils.setVisibleOrGone(animationView, false)
        }
    }

    companion object {
        private const val ONMIC_ANIMATION_URL = "https://cdn.example/upload/onmic_animation/4433428.webp"
    }
}
