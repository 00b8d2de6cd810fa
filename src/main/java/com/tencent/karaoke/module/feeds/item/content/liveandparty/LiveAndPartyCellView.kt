/*
 * Shows one live or party room cell. It has a cover with a gradient overlay, a colored type tag, a
 * title, a member count and a music animation shown while singing. The layout, animation and
 * overlay are set up once in init. bindCell then fills the views for each room, finding children
 * by id on every call. A click anywhere on the cell goes through a static helper to the optional
 * Listener.
 */
package com.tencent.karaoke.module.feeds.item.content.liveandparty

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.lib_common_ui.widget.DrawableTextView
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageViewWithMask
import com.belrinor.singpal.R
import util.number.NumberFormatUtils

class LiveAndPartyCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Optional; clicks are dropped while it is null.
     */
    var listener: Listener? = null
    /**
     * mutate gives this cell its own drawable state, so the setColor in bindCell does not recolor
     * other views that load the same resource.
     */
    var tagDrawable = resources.getDrawable(R.drawable.common_tag_bg_party_and_live)
        .mutate()

    init{
        LayoutInflater.from(context).inflate(R.layout.live_and_party_cell, this)
        findViewById<CornerAsyncImageViewWithMask>(R.id.cover_view).apply {
            // Report tag for the cover view.
            setTag(R.id.report_view_tag, "icon_avatar")
        }
        findViewById<KaraLottieAnimationView>(R.id.lav_music).apply {
            // A repeat count of -1 loops the animation without end. It only plays after bindCell
            // starts it.
            setAnimation("lottie/music/data.json")
            setRepeatCount(-1)
        }
        findViewById<CornerAsyncImageViewWithMask>(R.id.cover_view).apply {
            setAsyncDefaultImage(R.drawable.default_party_cover_small)
        }
        // Four stops drawn top to bottom over the cover: semi-transparent at both ends and fully
        // transparent in the middle.
        val colors = intArrayOf(
            Color.parseColor("#80000000"), Color.parseColor("#00000000"),
            Color.parseColor("#00000000"), Color.parseColor("#80000000")
        )
        val gradientDrawable = GradientDrawable()
        gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        gradientDrawable.colors = colors
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        findViewById<CornerAsyncImageViewWithMask>(R.id.cover_view).setOverlayDrawable(gradientDrawable)
        // The count is hidden here. bindCell sets its text but never makes it visible again.
        findViewById<DrawableTextView>(R.id.tv_num).setVisibility(GONE)

        // Taps on the whole cell go to onCellClick.
        setOnClickListener{onCellClick(this, it) }
    }

    fun bindCell(
        roomType: Int, memberCount: Long, coverUrl: String?,
        title: String?, isSinging: Boolean
    ){
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[8].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(roomType, memberCount, coverUrl, title, isSinging), this, 38472).isSupported) {
            return
        }
        val color: Int
        // roomType -1 gives "LIVE" with the theme color. Any other value takes its text from
        // getGameTypeText and uses color_7658ff: for example, 2 gives "KTV", and an unlisted type
        // gives an empty tag.
        if (roomType == -1) {
            findViewById<TextView>(R.id.tv_tag).setText("LIVE")
            color = resources.getColor(R.color.app_theme_color)
        } else {
            findViewById<TextView>(R.id.tv_tag).setText(getGameTypeText(roomType))
            color = resources.getColor(R.color.color_7658ff)
        }
        // If the drawable is not a GradientDrawable, the tag keeps whatever background it had
        // before.
        if(tagDrawable is GradientDrawable){
            (tagDrawable as GradientDrawable).setColor(color)
            findViewById<TextView>(R.id.tv_tag).background=tagDrawable
        }

        // formatCount is applied to the raw memberCount.
        findViewById<DrawableTextView>(R.id.tv_num).text= NumberFormatUtils.formatCount(memberCount)
        findViewById<CornerAsyncImageViewWithMask>(R.id.cover_view).setAsyncImage(coverUrl)
        findViewById<TextView>(R.id.tv_title).text= title
        // The selected state is what lets a marquee-ellipsized TextView scroll its text.
        findViewById<TextView>(R.id.tv_title).isSelected=true
        val lav = findViewById<KaraLottieAnimationView>(R.id.lav_music)
        // The animation is started or stopped together with its visibility, so it does not keep
        // running while hidden.
        if (isSinging) {
            lav.setVisibility(VISIBLE)
            lav.startPlaying()
        } else {
            lav.setVisibility(GONE)
            lav.stopPlaying()
        }
    }

    /**
     * Receives a call when the cell is tapped.
     */
    interface Listener {
        fun onSelected()
    }

    /**
     * Maps 1, 2 and 3 to tag text; any other value gives an empty string.
     */
    private fun getGameTypeText(gameType: Int): String {
        return when (gameType) {
            1 -> "CHAT"
            2 -> "KTV"
            3 -> "SOLO"
            else -> ""
        }
    }

    companion object {
        @JvmStatic
        private fun onCellClick(view: LiveAndPartyCellView, v: View) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[13].toInt() shr 2 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(view, v), null, 38507).isSupported) {
                return
            }
            // The cell itself, not the clicked child, is the source, and the listener gets no
            // arguments.
            view.listener?.onSelected()
        }
    }
}
