/*
 * Shows a flower count, party points and a title inside a RelativeLayout that inflates its own
 * layout and background. updateAward fills the texts and chooses which of the three are visible
 * from the counts and an airborne flag. The constructor binds the three TextView fields, and it
 * must finish before updateAward writes to them.
 */
package com.tencent.ralroza.party.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R

class PartyAirborneAwardView : RelativeLayout {

    val attrs: AttributeSet?

    private val flowerText : TextView
    private val pointsText : TextView
    private val titleText : TextView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle : Int = 0): super(context, attrs, defStyle){
        this.attrs = attrs
        setBackgroundResource(R.drawable.shape_airborne_award_bg)
        LayoutInflater.from(context).inflate(R.layout.layout_airborne_award_view, this)

        flowerText = findViewById(R.id.tv_flower)
        pointsText = findViewById(R.id.tv_points)
        titleText = findViewById(R.id.tv_title)
    }

    /**
     * The three visibility rules are independent: points show only when partyPoint > 0, flowers
     * only when flowerCount > 0 and isAirborne, and the title only when not airborne. For example,
     * (3, 0, true) shows just the flower line. Both texts are set even when their views end up
     * hidden.
     */
    fun updateAward(flowerCount : Int, partyPoint : Int, isAirborne : Boolean){
        val switches3 = SwordSwitches.switches3
        // If bit 3 of switches3[271] is set and SwordProxy reports the call as supported, the
        // method returns before logging or touching any view.
        if (switches3 != null && ((switches3[271].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(flowerCount, partyPoint, isAirborne), this, 6972).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, " flower: " + flowerCount + "  point: " + partyPoint + "  isAirborne: " + isAirborne)
        // Both strings are resolved through GlobalRuntime's context rather than this view's
        // context, and each format resource takes its count as the only argument.
        flowerText.text = GlobalRuntime.getContext().getString(R.string.title_airborne_flower, flowerCount)
        pointsText.text = GlobalRuntime.getContext().getString(R.string.title_airborne_party_point, partyPoint)
        ViewUtils.setVisibleOrGone(pointsText, partyPoint > 0)
        ViewUtils.setVisibleOrGone(flowerText, flowerCount > 0 && isAirborne)
        ViewUtils.setVisibleOrGone(titleText, !isAirborne)
    }

    companion object{
        private const val TAG = "PartyAirborneAwardView"
    }
}
