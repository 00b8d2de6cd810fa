/*
 * Holds a status bar entry set by setupOperatingInfo, displays its description, and on tap passes
 * its jumpUrl in a Bundle under the key "url" to the navigator from GiftInfoDisplayBar. The
 * background is a GradientDrawable with an 8 dp radius converted to pixels and a fixed fill color.
 */
package com.tencent.karaoke.module.quadelio.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.cynora.common_.gift.Gift
import com.belrinor.singpal.R
import displayutil.DisplayUtil

/**
 * Rounded bar that shows the text of a QuadeLioStatusBar. Tapping it opens that entry's jumpUrl
 * in a web page.
 */
class QuadeLioOperatingBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Null until setupOperatingInfo runs; each call replaces it, so a tap opens the URL of the
     * latest entry.
     */
    private var statusBar: Gift.QuadeLioStatusBar? = null

    private var infoText: TextView

    companion object {}

    init {
        LayoutInflater.from(context).inflate(R.layout.quadelio_operating_bar_layout, this, true)
        // Set after inflation, so it replaces any background given to this view through
        // attributes.
        this.background = GradientDrawable().apply {
            cornerRadius = DisplayUtil.dipToPx(8f).toFloat()
            setColor(0xfffec200.toInt())
        }
        infoText = findViewById(R.id.quadelio_operating_bar_text)
        this.setOnClickListener {
            openJumpUrl(it)
        }
    }

    fun openJumpUrl(view: View?) {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[282].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 40663).isSupported
        ) {
            return
        }

        // A tap before setupOperatingInfo has run does nothing, because statusBar is still null.
        // Nothing opens either when getNavigator() returns null.
        statusBar?.run {
            // The bundle carries only the URL; context is this view's context.
            val bundle = Bundle().apply {
                putString("url", jumpUrl)
            }
            GiftInfoDisplayBar.getNavigator()?.startWebActivity(context, bundle)
        }
    }

    fun setupOperatingInfo(info: Gift.QuadeLioStatusBar) {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[281].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(info, this, 40656).isSupported
        ) {
            return
        }

        // The entry is stored before the text is set, so a tap right after this call opens the URL
        // of the entry now shown.
        statusBar = info
        infoText.text = info.statusBarDesc
    }
}
