/*
 * A LinearLayout for the social panel that adds no behaviour of its own and only provides the two
 * XML-inflation constructors.
 */
package com.ralroza.party.core.social.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 社交面板容器
 */
class PartySocialPanelLayer : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object
}
