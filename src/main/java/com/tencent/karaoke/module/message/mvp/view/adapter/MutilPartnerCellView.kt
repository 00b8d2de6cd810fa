/*
 * A ConstraintLayout subclass built from a context, attributes and a style, keeping a private map
 * from view ids to views.
 */
package com.tencent.karaoke.module.message.mvp.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class MutilPartnerCellView(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int
) : ConstraintLayout(context, attributeSet, defStyle) {
    private val viewCache = mutableMapOf<Int, View>()
}
