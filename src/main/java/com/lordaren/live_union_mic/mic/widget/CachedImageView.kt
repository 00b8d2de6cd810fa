/*
 * ImageView that forwards loading to ViewProvider.setImage, skipping the call when the url equals
 * the last one loaded.
 */
package com.lordaren.live_union_mic.mic.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.lordaren.live_union_mic.mic.provider.ViewProvider

class CachedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) :
        ImageView(context, attrs, defStyleAttr) {
    var cachedUrl: String = ""


    fun loadImage(url: String, width: Int = 0, height: Int = 0, radius: Int = 0) {
        // Only the url is compared, so a repeated url with new width, height or radius does not
        // reload.
        if (url == cachedUrl) {
            return
        }
        cachedUrl = url
        ViewProvider.setImage(this, url, width, height, radius)
    }

}
