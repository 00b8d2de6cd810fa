/*
 * Shows a family task in the banner as a text label beside a rounded cover image loaded from a
 * URL. The constructor inflates the layout, caches both views and sets a shared placeholder.
 * setTaskInfo posts the new text and cover to the main thread, and both it and the posted block
 * return early when a SwordSwitches.switches12 bit is set and SwordProxy reports the call as
 * supported.
 */
package com.tencent.karaoke.module.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.torlalin.ThreadUtils2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class FamilyBannerTaskView : ConstraintLayout {

    private val nameView: TextView
    private val coverView: CornerAsyncImageView

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.family_banner_task_view, this)
        nameView = findViewById(R.id.family_banner_task_text)
        coverView = findViewById(R.id.family_banner_task_cover)
        // The same drawable is used as placeholder and as failure image, passed by resource id.
        coverView.setAsyncFailImage(R.drawable.family_banner_image_default)
        coverView.setAsyncDefaultImage(R.drawable.family_banner_image_default)
        setPaddingRelative(DisplayUtil.dipToPx(8), 0, 0, 0)
    }

    fun setTaskInfo(name: String, cover: String) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[195].toInt() shr 7) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(name, cover), this, 27968).isSupported
        ) {
            return
        }
        ThreadUtils2.runOnMainThread {
            val lambdaSwitches = SwordSwitches.switches12
            if (lambdaSwitches != null && ((lambdaSwitches[195].toInt() shr 3) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27964).isSupported
            ) {
                return@runOnMainThread
            }
            nameView.text = name
            coverView.setAsyncImage(cover)
        }
    }

}
