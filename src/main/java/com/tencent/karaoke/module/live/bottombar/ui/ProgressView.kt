/*
 * Circular playback progress indicator with an optional overlay image. The constructor reads a
 * drawable from the ProgressView styleable, inflates the group layout, puts that drawable on the
 * image view and configures the ring's appearance once. After that, setPlayState shows or hides
 * the ring and setProgress updates it.
 */
package com.tencent.karaoke.module.live.bottombar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.base.Global
import com.tencent.karaoke.R
import com.tencent.ralroza.lib_common_ui.widget.CircleProgressView

class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ProgressView)
        // Reads the styleable's first attribute by index; -1, the same value as View.NO_ID, is the
        // default when the attribute is absent.
        val id = array.getResourceId(0, -1)
        // only load a drawable when the attribute was actually set
        val drawable = if (id != View.NO_ID) {
            ContextCompat.getDrawable(context, id)
        } else {
            null
        }

        // The TypedArray is recycled as soon as the resource id is resolved, since nothing after
        // this point reads it.
        array.recycle()

        LayoutInflater.from(context).inflate(com.belrinor.singpal.R.layout.progress_view_group, this)

        drawable?.let {
            findViewById<ImageView>(com.belrinor.singpal.R.id.live_anchor_mix).setImageDrawable(it)
        }

        findViewById<CircleProgressView>(com.belrinor.singpal.R.id.av_top_bar_anchor_player_progress).configure(
            Global.getContext().resources.getDimension(com.belrinor.singpal.R.dimen.live_fragment_anchor_player_progress_weight)
                .toInt(),
            "#FFFFFF",
            "#4A4A4A",
            255,
            180,
            false
        )
    }

    fun setPlayState(state: Boolean) {
        findViewById<CircleProgressView>(com.belrinor.singpal.R.id.av_top_bar_anchor_player_progress).visibility =
            if (state) VISIBLE else GONE
    }

    fun setProgress(progress: Int, total: Int) {
        // Clamps progress to total, so progress 150 with total 100 draws as 100; values at or
        // below total, including negatives, pass through unchanged.
        val current = if (progress > total) total else progress
        // The ring update is posted to the view's message queue rather than applied at once, and
        // the secondary progress is always set to 100 of 100.
        post {
            findViewById<CircleProgressView>(com.belrinor.singpal.R.id.av_top_bar_anchor_player_progress)
                .setProgress(current, total)
            findViewById<CircleProgressView>(com.belrinor.singpal.R.id.av_top_bar_anchor_player_progress)
                .setSecondaryProgress(100, 100)
        }
    }
}
