/*
 * A plain View whose two constructors both set the btm_line drawable as its background. Neither
 * constructor takes a Context alone, so each needs an AttributeSet.
 */
package com.tencent.kg.evvivo.loader.debug.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.belrinor.singpal.R

/**
 * @Description:
 * <p>描述：列表分割线<p>
 */
class CommonBtmLine : View {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setBackgroundResource(R.drawable.btm_line)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundResource(R.drawable.btm_line)
    }


}
