/*
 * Wraps a player control layout that has previous, play and next buttons and a cover image, and
 * forwards taps to an optional PlayerListener. init inflates the layout and wires each button to a
 * companion function. That function checks its SwordSwitches bit, lets SwordProxy take over if it
 * supports the call, and otherwise calls the matching listener method. With a null listener, taps
 * do nothing. setFengMian replaces the cover drawable, and child views come from a per-instance id
 * cache.
 */
package com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class VeldeDorPlayerController(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Read when a tap happens, not when the buttons are wired, so it can be set or replaced at any
     * time after construction.
     */
    var listener: PlayerListener? = null

    init {
        // Must run before the lookups below. Each lookup casts a button to ImageView and throws if
        // its id is missing.
        LayoutInflater.from(context).inflate(R.layout.widget_music_lock_player, this)
        (findCachedViewById(R.id.music_lock_previous) as ImageView).setOnClickListener { view ->
            onPreviousClick(this, view)
        }

        (findCachedViewById(R.id.music_lock_play) as ImageView).setOnClickListener { view ->
            onPlayClick(this, view)
        }
        (findCachedViewById(R.id.music_lock_next) as ImageView).setOnClickListener { view ->
            onNextClick(this, view)
        }
    }

    // Looks up a child view by id and caches it for later lookups
    fun findCachedViewById(id: Int): View? {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[234].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(id, this, 35474)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        // A hit skips findViewById. Nulls are never stored, so a missing id is searched again on
        // each call.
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
     * Puts the drawable on music_lock_fengmian. When the proxy handles the call, the image is left
     * as it was.
     */
    fun setFengMian(drawable: Drawable) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[231].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(drawable, this, 35451).isSupported
        ) {
            return
        }
        (findCachedViewById(R.id.music_lock_fengmian) as ImageView).setImageDrawable(drawable)
    }

    /**
     * Each method maps to one button: onClickPlay to music_lock_play, onPrevious to
     * music_lock_previous and onNext to music_lock_next.
     */
    interface PlayerListener {

        fun onClickPlay()

        fun onPrevious()

        fun onNext()
    }

    companion object {
        /**
         * Takes the controller as a parameter because the companion has no instance. The click
         * lambda in init passes this.
         */
        @JvmStatic
        private fun onPreviousClick(controller: VeldeDorPlayerController, view: View) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[235].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(controller, view), null, 35483).isSupported
            ) {
                return
            }
            // With no listener set, the tap is dropped without any effect.
            controller.listener?.onPrevious()
        }

        @JvmStatic
        private fun onPlayClick(controller: VeldeDorPlayerController, view: View) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[236].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(controller, view), null, 35492).isSupported
            ) {
                return
            }
            controller.listener?.onClickPlay()
        }

        @JvmStatic
        private fun onNextClick(controller: VeldeDorPlayerController, view: View) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[237].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(controller, view), null, 35499).isSupported
            ) {
                return
            }
            controller.listener?.onNext()
        }
    }
}
