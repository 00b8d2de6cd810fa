/*
 * A progress entrance widget that inflates the given layout into itself. It shows a gift icon
 * loaded from a URL, a progress bar with a text label, and an optional red dot. updateProgress
 * sets the bar and tints its fill layer. In ACT style the tint is a fixed color; otherwise it
 * depends on how full the bar is.
 */
package com.ralroza.module_partylive_common.cymetix.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.tencent.component.utils.LogUtil
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import app.audio.GlobalRuntime

class CymeTixEntranceView @JvmOverloads constructor(context: Context, @LayoutRes layoutRes: Int) :
    RelativeLayout(context, null, 0) {
    private val viewCache = mutableMapOf<Int, View>()

    private var iconImage: AsyncImageView? = null
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null
    private val redPointView: View

    /**
     * Setting ACT removes the progress bar's background. Any other style changes nothing, and the
     * initial BLAST value never runs this setter.
     */
    var viewStyle: ViewStyle = ViewStyle.BLAST
        set(value) {
            field = value
            when (value) {
                ViewStyle.ACT -> {
                    progressBar?.background = null
                }

                else -> {}
            }
        }

    fun setRedPointVisible(isVisible: Boolean) {
        redPointView.visibility = if (isVisible) VISIBLE else GONE
    }

    init {
        LayoutInflater.from(context).inflate(layoutRes, this)
        iconImage = findViewById(R.id.iv_icon)
        iconImage?.setAsyncDefaultImage(R.drawable.bg_blast_room_entrance_default)
        iconImage?.setAsyncFailImage(R.drawable.bg_blast_room_entrance_default)
        // The default image is shown right away, before any URL is set, and is also used for loads
        // that fail.
        iconImage?.setImage(R.drawable.bg_blast_room_entrance_default)
        progressBar = findViewById(R.id.progress_bar)
        progressText = findViewById(R.id.tv_progress)
        redPointView = findViewById(R.id.red_point_view)
    }

    fun updateGiftIcon(url: String?) {
        LogUtil.d(TAG, "updateGiftIcon -> url = $url")
        // Assigns only when the URL differs, so repeated calls with the same URL leave the image
        // view as it is.
        if (iconImage?.asyncImage != url) {
            iconImage?.asyncImage = url
        }
    }

    fun getGiftIcon(): String? {
        return iconImage?.asyncImage
    }

    // 更新进度
    fun updateProgress(current: Int, max: Int, processDesc: String = "") {
        // An empty description falls back to current/max; for example, 3 and 10 show "3/10".
        progressText?.text = processDesc.ifEmpty { "$current/$max" }

        // 进度和最大值
        progressBar?.max = max
        progressBar?.progress = current

        val bg = progressBar?.progressDrawable
        // 更新progress drawable背景色
        if (bg is LayerDrawable) {
            val clip = bg.findDrawableByLayerId(android.R.id.progress)
            if (clip is ScaleDrawable) {
                // 仅在其为 GradientDrawable 时更新颜色
                val gradient = clip.drawable
                if (gradient is GradientDrawable) {
                    gradient.setColor(
                        if (viewStyle == ViewStyle.ACT) {
                            GlobalRuntime.getResources3().getColor(R.color.bubble_blue)
                        } else {
                            // The fill ratio picks the color: 8 of 10 gives 0.8 and picks the
                            // first color, while 7 of 10 picks the second. With max 0, any
                            // positive current divides to infinity and picks the first.
                            Color.parseColor(if (((current.toFloat() / (max.toFloat())) >= 0.8f)) "#ff3e6e" else "#ffab01")
                        }
                    )   // 动态设置颜色
                    // The same drawable is set back on the bar after its gradient's color changes.
                    progressBar?.progressDrawable = bg  // 重新赋值
                }
            }
        }
    }

    enum class ViewStyle {
        BLAST,
        ACT
    }

    companion object {
        private const val TAG = "CymeTixEntranceView"
    }
}
