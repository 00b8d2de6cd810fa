/*
 * A custom play button for voice memos that switches its inflated child views among five looks as
 * `status` is assigned. The layout is inflated once in `initView`, and `findChildView` caches
 * child lookups by id so each repeated lookup in the `status` setter costs a map read. Every entry
 * point first tests one bit of an entry in `SwordSwitches`, and when that bit is set and
 * `SwordProxy` reports support, it returns early instead of running the body. The `status`
 * initializer writes the backing field directly without running the setter, so the views keep
 * their inflated look until `status` is first assigned.
 */
package com.tencent.karaoke.module.user.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.theme.DarkThemeManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

/** 语音备忘录：播放按钮
 */
class GarviBexPlayButton : FrameLayout {
    /**
     * NONE shows the single voice icon. READY, PLAYING, LOADING and CANCELING hide it and show the
     * icon row instead. READY and CANCELING look the same: a play image with the same tint and no
     * progress bar.
     */
    enum class PlayStatus {
        STATUS_NONE,
        STATUS_READY,
        STATUS_PLAYING,
        STATUS_LOADING,
        STATUS_CANCELING;
    }

    /**
     * Only the two attribute-taking constructors exist, and both run `initView` after the
     * superclass is built and after `viewCache` has been initialized.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }


    /**
     * Inflating with this view as root attaches the layout's children here. The progress bar's
     * indeterminate drawable is then tinted with SRC_IN, so only its drawn pixels take the
     * container colour.
     */
    private fun initView() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && switches1[294].toInt() shr 5 and 0x01 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 2358)
            if (result.isSupported) {
                return
            }
        }
        LayoutInflater.from(context).inflate(R.layout.voice_memo_play_button, this)
        //设置进度条颜色
        (findChildView(R.id.progress_bar) as ProgressBar).indeterminateDrawable.setColorFilter(
            resources.getColor(R.color.background_color_container_bg1),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Returns the cached view for `resId`, or looks it up with `findViewById` and caches a
     * non-null result. A missing id is not cached, so it is searched again on each call. Callers
     * cast the result with `as`, so every id they pass must exist in the inflated layout.
     */
    fun findChildView(resId: Int): View? {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && switches1[297].toInt() shr 6 and 0x01 > 0) {
            val result = SwordProxy.proxyOneArg(resId, this, 2383)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        var view = viewCache[resId]
        if (view == null) {
            view = findViewById(resId)
            view?.let {
                viewCache[resId] = it
            }
        }
        return view
    }

    /**
     * The setter updates the views first and stores the new value last. If the proxy
     * short-circuits, the stored status stays unchanged.
     */
    var status = PlayStatus.STATUS_NONE
        set(value) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && switches1[295].toInt() shr 2 and 0x01 > 0) {
                val result = SwordProxy.proxyOneArg(value, this, 2363)
                if (result.isSupported) {
                    return
                }
            }
            when (value) {
                PlayStatus.STATUS_NONE -> {
                    (findChildView(R.id.iv_play_icon_voice) as ImageView).visibility = VISIBLE
                    (findChildView(R.id.iv_play_icon_ll) as LinearLayout).visibility = GONE
                    DarkThemeManager.tintIcon(
                        (findChildView(R.id.iv_play_icon_voice) as ImageView),
                        R.color.icon_color_inactive,
                        context
                    )
                    (findChildView(R.id.iv_play_icon_voice) as ImageView).setImageResource(R.drawable.icon_edit_memo)
                    (findChildView(R.id.progress_bar) as ProgressBar).visibility = GONE
                }
                PlayStatus.STATUS_READY -> {
                    (findChildView(R.id.iv_play_icon_voice) as ImageView).visibility = GONE
                    (findChildView(R.id.iv_play_icon_ll) as LinearLayout).visibility = VISIBLE
                    DarkThemeManager.tintIcon(
                        (findChildView(R.id.iv_play_icon) as ImageView),
                        R.color.background_color_container_bg1,
                        context
                    )
                    (findChildView(R.id.iv_play_icon) as ImageView).setImageResource(R.drawable.icon_play_memo)
                    (findChildView(R.id.progress_bar) as ProgressBar).visibility = GONE
                }
                PlayStatus.STATUS_PLAYING -> {
                    (findChildView(R.id.iv_play_icon_voice) as ImageView).visibility = GONE
                    (findChildView(R.id.iv_play_icon_ll) as LinearLayout).visibility = VISIBLE
                    DarkThemeManager.tintIcon(
                        (findChildView(R.id.iv_play_icon) as ImageView),
                        R.color.background_color_container_bg1,
                        context
                    )
                    (findChildView(R.id.iv_play_icon) as ImageView).setImageResource(R.drawable.icon_pause_memo)
                    (findChildView(R.id.progress_bar) as ProgressBar).visibility = GONE
                }
                // LOADING sets no tint, so the icon keeps whatever tint the previous state
                // applied. For example, READY followed by LOADING keeps the container colour while
                // the image becomes the circle and the spinner shows.
                PlayStatus.STATUS_LOADING -> {
                    (findChildView(R.id.iv_play_icon_voice) as ImageView).visibility = GONE
                    (findChildView(R.id.iv_play_icon_ll) as LinearLayout).visibility = VISIBLE
                    (findChildView(R.id.iv_play_icon) as ImageView).setImageResource(R.drawable.circle_black_20dp)
                    (findChildView(R.id.progress_bar) as ProgressBar).visibility = VISIBLE
                }
                PlayStatus.STATUS_CANCELING -> {
                    (findChildView(R.id.iv_play_icon_voice) as ImageView).visibility = GONE
                    (findChildView(R.id.iv_play_icon_ll) as LinearLayout).visibility = VISIBLE
                    DarkThemeManager.tintIcon(
                        (findChildView(R.id.iv_play_icon) as ImageView),
                        R.color.background_color_container_bg1,
                        context
                    )
                    (findChildView(R.id.iv_play_icon) as ImageView).setImageResource(R.drawable.icon_play_memo)
                    (findChildView(R.id.progress_bar) as ProgressBar).visibility = GONE
                }
            }
            field = value
        }
    /**
     * Maps layout ids to found child views, and is filled lazily by `findChildView`.
     */
    private val viewCache = mutableMapOf<Int, View>()
}
