/*
 * Shows one honorary family member as a name next to a rounded avatar whose URL is derived from
 * the member's uid and a timestamp. The constructor inflates the layout and caches both child
 * views, and setHonorInfo then posts the text and image update to the main thread. setHonorInfo
 * and its posted block each first test a bit in SwordSwitches.switches12 and return early when
 * SwordProxy reports the call as supported.
 */
package com.tencent.karaoke.module.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.GlobalRuntime
import app.torlalin.ThreadUtils2
import app.url.URLUtil2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.belrinor.singpal.R
import displayutil.DisplayUtil

@SuppressLint("UseCompatLoadingForDrawables")
class FamilyBannerHonorView : ConstraintLayout {

    private val nameView: TextView
    private val avatarView: CornerAsyncImageView

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.family_banner_honor_view, this)
        nameView = findViewById(R.id.family_honorary_name)
        avatarView = findViewById(R.id.family_honorary_avatar)
        // One drawable serves as both the loading placeholder and the failure fallback, so a
        // broken avatar looks the same as one still loading.
        avatarView.setAsyncDefaultImage(GlobalRuntime.getResources().getDrawable(R.drawable.family_honorary_default))
        avatarView.setAsyncFailImage(GlobalRuntime.getResources().getDrawable(R.drawable.family_honorary_default))
        setPaddingRelative(DisplayUtil.dipToPx(8), 0, 0, 0)
    }

    fun setHonorInfo(name: String, uid: Long, timeStamp: Long) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[194].toInt() shr 7) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(name, uid, timeStamp), this, 27960).isSupported
        ) {
            return
        }
        // Views must only be touched on the main thread, so the update is posted there, which lets
        // callers invoke setHonorInfo from a worker thread.
        ThreadUtils2.runOnMainThread {
            val lambdaSwitches = SwordSwitches.switches12
            if (lambdaSwitches != null && ((lambdaSwitches[193].toInt() shr 4) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27949).isSupported
            ) {
                return@runOnMainThread
            }
            nameView.text = name
            avatarView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(uid, timeStamp))
        }
    }
}
