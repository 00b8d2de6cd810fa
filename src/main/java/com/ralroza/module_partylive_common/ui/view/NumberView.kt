/*
 * Stacks a title and a subtitle TextView vertically, centred horizontally and pinned to the
 * bottom, inside this LinearLayout. setLightStyle switches both texts between a dark-on-light and
 * a light-on-dark colour pair, while the other setters change a single text or colour; whichever
 * call comes last decides the colour shown. Each setter is guarded by a SwordSwitches bit and a
 * SwordProxy call that can end it before the view changes.
 */
package com.ralroza.module_partylive_common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.audio.GlobalRuntime
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class NumberView: LinearLayout {

    private val titleView: TextView
    private val subTitleView: TextView

    val attrs: AttributeSet?

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        this.attrs = attrs
        // With this view as root, inflate attaches the children and returns this view, so
        // layout.findViewById searches this view's own children.
        val layout = inflate(context, R.layout.merge_number_layout, this)
        titleView = layout.findViewById(R.id.tv_title)
        subTitleView = layout.findViewById(R.id.tv_sub_title)
        // Set after the super constructor has read attrs, so these override any orientation or
        // gravity given in XML.
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
    }

    fun setLightStyle(lightStyle: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[237].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(lightStyle, this, 30700).isSupported
        ) {
            return
        }
        if (lightStyle) {
            // Colours are resolved through GlobalRuntime.getContext(), not through the view's own
            // context and its theme.
            titleView.setTextColor(
                ContextCompat.getColor(GlobalRuntime.getContext(), R.color.black)
            )
            subTitleView.setTextColor(
                ContextCompat.getColor(GlobalRuntime.getContext(), R.color.color_black_40_percent)
            )
        } else {
            titleView.setTextColor(
                ContextCompat.getColor(GlobalRuntime.getContext(), R.color.white)
            )
            subTitleView.setTextColor(
                ContextCompat.getColor(GlobalRuntime.getContext(), R.color.color_white_54_percent)
            )
        }
    }

    /**
     * Takes a string resource id; 0 or an unknown id makes setText throw
     * Resources.NotFoundException.
     */
    fun setSubTitle(@StringRes textId: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[234].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(textId, this, 30676).isSupported
        ) {
            return
        }
        subTitleView.setText(textId)
    }

    /**
     * Expects a resolved ARGB colour; a color resource id passed here would be drawn as if it were
     * an ARGB value.
     */
    fun setSubTitleColor(color: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[235].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(color, this, 30688).isSupported
        ) {
            return
        }
        subTitleView.setTextColor(color)
    }

    /**
     * A null title clears the text, since TextView shows null as empty.
     */
    fun setTitle(title: String?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[233].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(title, this, 30668).isSupported
        ) {
            return
        }
        titleView.text = title
    }

    /**
     * Like setSubTitleColor, takes an ARGB colour rather than a resource id, and is overwritten by
     * a later setLightStyle call.
     */
    fun setTitleColor(color: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[235].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(color, this, 30681).isSupported
        ) {
            return
        }
        titleView.setTextColor(color)
    }
}
