/*
 * Stacks two background image views under a mask view, all inflated from one layout, and lets
 * callers set the mask's opacity and the bitmap on the first image view. Child views are reached
 * through a per-instance id cache, so repeated lookups skip the view-tree search. currentIndex
 * decides which of the two image views counts as front and which as back, and the pair alternates
 * by parity. Every member first reads a bit from SwordSwitches, and if that bit is set and
 * SwordProxy reports the call as supported, it returns the proxy's result or skips its own body.
 */
package com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class VeldeDorBackgroundController(context: Context, attributes: AttributeSet?) : FrameLayout(context, attributes) {

    /**
     * Filled lazily by findCachedViewById. It holds only views that were found, so an id that
     * resolves to nothing is searched again on each call.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Assigned once in init. Index 0 is music_lock_bg and index 1 is music_lock_bg2.
     */
    private lateinit var bgGroup: Array<ImageView>

    private var currentIndex: Int = 0

    private val backBg: ImageView
        get() {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[232].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 35458)
                if (result.isSupported) {
                    return result.result as ImageView
                }
            }
            // For currentIndex 0 this gives bgGroup[1], and for 3 it gives bgGroup[0]. For any
            // non-negative index it is the entry that frontBg does not return.
            return bgGroup[(currentIndex + 1) % 2]
        }
    private val frontBg: ImageView
        get() {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[231].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 35449)
                if (result.isSupported) {
                    return result.result as ImageView
                }
            }
            return bgGroup[currentIndex % 2]
        }

    init {
        // Inflation must come before the lookups below, because the image views exist as children
        // only once the layout is attached to this view.
        LayoutInflater.from(context).inflate(R.layout.widgt_music_lock_background, this)
        // Each cast throws if its id is missing from the layout or is not an ImageView.
        bgGroup = arrayOf(
            findCachedViewById(R.id.music_lock_bg) as ImageView,
            findCachedViewById(R.id.music_lock_bg2) as ImageView
        )
    }

    // Looks up a child view by id and caches it for later lookups
    fun findCachedViewById(id: Int): View? {
        val switches15 = SwordSwitches.switches15
        // When the switch bit is set and the proxy handles the call, its result is returned as is,
        // and the cache is neither read nor updated.
        if (switches15 != null && (switches15[234].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(id, this, 35477)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        // A cache hit returns without walking the view tree.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    var maskAlphe: Float
        set(value) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[229].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 35436).isSupported
            ) {
                return
            }
            // The !! throws if the layout has no view with the mask id. The value is stored
            // unchanged, so callers supply the 0 to 1 range that View alpha uses.
            findCachedViewById(R.id.music_lock_bg_mask)!!.alpha = value
        }
        get() {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[227].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 35424)
                if (result.isSupported) {
                    return result.result as Float
                }
            }
            // Reads back the view's current alpha. The property has no backing field, so it
            // reflects any change made to the view elsewhere.
            return findCachedViewById(R.id.music_lock_bg_mask)!!.alpha
        }

    /**
     * Sets frontImage on music_lock_bg, the first entry of bgGroup. All three arguments are handed
     * to the proxy when its switch bit is set.
     */
    fun updateImages(frontImage: Bitmap, bgImage: Drawable, magicColor: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[233].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(frontImage, bgImage, magicColor), this, 35467).isSupported
        ) {
            return
        }
        (findCachedViewById(R.id.music_lock_bg) as ImageView).setImageBitmap(frontImage)
    }

    companion object {
        const val TAG = "VeldeDorBackgroundController"
    }
}
