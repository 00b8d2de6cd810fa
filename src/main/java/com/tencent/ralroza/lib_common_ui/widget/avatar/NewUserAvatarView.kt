/*
 * An empty FrameLayout that has the standard view constructors and adds no behaviour.
 */
package com.tencent.ralroza.lib_common_ui.widget.avatar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NewUserAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

}
