/*
 * Composite button that inflates a layout holding a static icon and a PAG animation view, and lets
 * callers switch between the two. setIconVisibility shows exactly one of them, while showAnimView
 * and hidePagView start or stop the animation without touching the icon. Click callbacks are
 * attached to each view separately, so a tap reaches only the callback of the view that is
 * showing.
 */
package com.tencent.karaoke.module.live.bottombar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lordaren.rif.room.widget.GlideImageView
import com.belrinor.singpal.R
import logging2.AppLog
import org.libpag.PAGView

class PopupButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "PopupButton"
    }

    /**
     * Looked up on first access rather than at construction; by then init has already inflated the
     * layout, so the view can be found.
     */
    private val buttonIv by lazy {
        findViewById<GlideImageView>(R.id.live_popup_button_icon)
    }
    private val buttonPag by lazy {
        findViewById<PAGView>(R.id.live_popup_button_pag)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_live_popup_button_widget, this, true)
    }

    fun setIconClick(method: () -> Unit) {
        AppLog.info(TAG, "[setIconClick]")
        buttonIv.setOnClickListener {
            method()
        }
    }

    fun setIconVisibility(state: Boolean) {
        AppLog.debug(TAG, "[setIconVisibility] state:$state")
        if (state) {
            buttonIv.visibility = View.VISIBLE
            buttonPag.visibility = View.GONE
        } else {
            buttonIv.visibility = View.GONE
            buttonPag.visibility = View.VISIBLE
        }
    }

    fun setPagClick(method: () -> Unit) {
        AppLog.info(TAG, "[setPagClick]")
        buttonPag.setOnClickListener {
            method()
        }
    }

    fun showAnimView(path: String?, repeatCount: Int) {
        AppLog.debug(TAG, "[showAnimView]")
        if (buttonPag == null) return;
        if (path == null) return

        buttonPag.visibility = View.VISIBLE
        // A running animation is stopped first so the new path replaces it, and progress is reset
        // to 0.0 so playback starts from the first frame.
        if (buttonPag.isPlaying()){
            buttonPag.stop();
        }
        buttonPag.setPath(path);
        buttonPag.setProgress(0.0);
        buttonPag.setRepeatCount(repeatCount)
        buttonPag.play()
    }

    fun hidePagView() {
        if (buttonPag == null) return;
        if (buttonPag.isPlaying()) {
            buttonPag?.stop()
        }
        buttonPag.visibility = View.GONE
    }

}
