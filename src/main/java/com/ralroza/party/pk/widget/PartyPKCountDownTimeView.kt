/*
 * Sets up the countdown label of a party PK view. initView applies a countdown background and then
 * runs the base class setup. initTimeView builds a centered white 12 sp TextView, stores it in the
 * inherited mTvPkTime and adds it to mContainer at 62 × 18 dp. Each method first checks a
 * SwordSwitches flag.
 */
package com.ralroza.party.pk.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.common.party.process.ui.PKCountDownTimeView
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class PartyPKCountDownTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PKCountDownTimeView(context, attrs, defStyle) {

    override fun initTimeView() {
        val switches6 = SwordSwitches.switches6
        // When this flag bit is set and SwordProxy reports the call as supported, the method
        // returns before any label is created, so mTvPkTime keeps its previous value.
        if (switches6 != null && (switches6[39].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 12318).isSupported) { return }
        mTvPkTime = TextView(context)
        mTvPkTime?.setGravity(Gravity.CENTER)
        mTvPkTime?.setTextColor(Color.WHITE)
        mTvPkTime?.setTextSize(12f)
        // The dp sizes are converted to pixels first. If mContainer is null, the label is still
        // created and stored but never attached.
        mContainer?.addView(mTvPkTime!!, FrameLayout.LayoutParams(DisplayUtil.dipToPx(62f), DisplayUtil.dipToPx(18f)))
    }

    override fun initView() {
        val switches6 = SwordSwitches.switches6
        // When this guard fires, neither the background nor the base class initialization runs.
        if (switches6 != null && (switches6[37].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 12299).isSupported) { return }
        setBackgroundResource(R.drawable.party_pk_countdown_time)
        super.initView()
    }
}
