/*
 * Callback that, when invoked, sets the given drawable as the content container background; a null
 * drawable clears it, and a missing view skips it.
 */
package com.tencent.karaoke.module.live.create

import android.graphics.drawable.Drawable
import android.widget.RelativeLayout
import com.belrinor.singpal.R

class ResourceReadyBackground(
    private val fragment: LiveCreateFragment,
    private val resource: Drawable?
) : () -> Unit {


    override fun invoke() {
        (fragment.view?.findViewById<RelativeLayout>(R.id.content_container))?.background =
            resource
    }

}
