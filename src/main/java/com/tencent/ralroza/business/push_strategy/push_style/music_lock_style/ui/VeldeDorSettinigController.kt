/*
 * Holds close and settings buttons from an inflated constraint layout and turns taps into calls to
 * two optional lambdas. init wires each button to a companion function. That function checks its
 * SwordSwitches bit, lets SwordProxy handle the tap if it is supported, and otherwise invokes
 * onClickClose or onClickSetting. The lambdas are read when a tap happens, so they may be assigned
 * after construction, and while they are null a tap does nothing. Child views come from a
 * per-instance id cache.
 */
package com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class VeldeDorSettinigController(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Declares no methods. Taps go through the lambda properties below, not through this
     * interface.
     */
    interface SettingListener

    var listener: SettingListener? = null

    init {
        // Inflation comes before the lookups, and each cast throws if its id is absent or is not
        // an ImageView.
        LayoutInflater.from(context).inflate(R.layout.widget_music_lock_setting, this)
        (findCachedViewById(R.id.music_lock_close) as ImageView).setOnClickListener { view ->
            onCloseClick(this, view)
        }

        (findCachedViewById(R.id.music_lock_setting) as ImageView).setOnClickListener { view ->
            onSettingClick(this, view)
        }
    }

    /**
     * Declared after init, so it is initialised to null only after the click wiring. This causes
     * no problem because it is read only when a button is tapped, after construction has finished.
     */
    var onClickClose: (() -> Unit)? = null
    var onClickSetting: (() -> Unit)? = null

    // Looks up a child view by id and caches it for later lookups
    fun findCachedViewById(id: Int): View? {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[232].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(id, this, 35461)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        // A hit returns the stored view. Misses fall through to findViewById and are cached only
        // when found.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    companion object {
        /**
         * Receives the controller from the click lambda, because companion functions have no
         * instance of their own.
         */
        @JvmStatic
        private fun onCloseClick(controller: VeldeDorSettinigController, view: View) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[233].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(controller, view), null, 35469).isSupported
            ) {
                return
            }
            // Runs only when the proxy did not take the tap, and does nothing while onClickClose
            // is null.
            controller.onClickClose?.invoke()
        }

        @JvmStatic
        private fun onSettingClick(controller: VeldeDorSettinigController, view: View) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[234].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(controller, view), null, 35479).isSupported
            ) {
                return
            }
            // Same pattern as onCloseClick, for the settings button and the onClickSetting lambda.
            controller.onClickSetting?.invoke()
        }
    }
}
