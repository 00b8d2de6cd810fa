/*
 * Shows a cover image in a second player layout, stacked vertically and centred horizontally, with
 * no listener or button wiring. setFengMian is its only setter and reaches the cover view through
 * a per-instance id cache. Both methods first defer to SwordProxy when their SwordSwitches bit is
 * set.
 */
package com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class VeldeDorPlayerController2(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_music_lock_player2, this)
        // Set after inflation, so these apply to the inflated children and centre each across the
        // width.
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    // Looks up a child view by id and caches it for later lookups
    fun findCachedViewById(id: Int): View? {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[231].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(id, this, 35453)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        // Cached views skip the tree search. A null result is returned but never stored.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * The cast throws if the layout lacks music_lock_fengmian or it is not an ImageView. A proxied
     * call leaves the image unchanged.
     */
    fun setFengMian(drawable: Drawable) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[229].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(drawable, this, 35439).isSupported
        ) {
            return
        }
        (findCachedViewById(R.id.music_lock_fengmian) as ImageView).setImageDrawable(drawable)
    }
}
