/*
 * Wraps the inflated widget_key_voice layout: the up and down buttons propose the key one step
 * away through onKeyChange, and assigning currentKey pushes that key to the KeyBarView and enables
 * each button only while the key lies inside the range from setKeyRange. Clicks never change
 * currentKey themselves, so the display moves only when a caller assigns it back.
 */
package com.tencent.ralroza.record.module.recording.ui.voice

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.belrinor.singpal.R

class KeyVoiceView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Receives whether the step was up and the proposed key. Kotlin gives this var a setter with
     * the same JVM signature as setOnKeyChange, hence that function's JvmName.
     */
    var onKeyChange: ((up: Boolean, key: Int) -> Unit)? = null

    /** The live and party sound panels set [onKeyChange] through this call. */
    @JvmName("setOnKeyChangeListener")
    fun setOnKeyChange(listener: (up: Boolean, key: Int) -> Unit) {
        onKeyChange = listener
    }

    var currentKey: Int = 0
        set(value) {
            field = value
            // Runs later on the UI queue; the button states read the latest currentKey, while the
            // bar gets the value captured here.
            post {
                (findCachedView(R.id.key_voice_bar) as KeyBarView).currentKey = value
                findCachedView(R.id.key_voice_down)!!.isEnabled = currentKey > minKey
                findCachedView(R.id.key_voice_up)!!.isEnabled = currentKey < maxKey
            }
        }

    /**
     * Both bounds start at 0, so until setKeyRange runs, both buttons end up disabled and clicks
     * send nothing.
     */
    private var minKey: Int = 0

    private var maxKey: Int = 0

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    init {
        View.inflate(context, R.layout.widget_key_voice, this)
        orientation = HORIZONTAL
        findCachedView(R.id.key_voice_up)!!.setOnClickListener {
            if (currentKey < maxKey) {
                onKeyChange?.invoke(true, currentKey + 1)
            }
        }
        findCachedView(R.id.key_voice_down)!!.setOnClickListener {
            if (currentKey > minKey) {
                onKeyChange?.invoke(false, currentKey - 1)
            }
        }
    }

    /**
     * Misses are not cached, so an absent id is searched again on every call.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            } else {
                return null
            }
        }
        return view
    }

    /**
     * Button states are not refreshed here; they follow the new range on the next currentKey
     * assignment.
     */
    fun setKeyRange(min: Int, max: Int) {
        minKey = min
        maxKey = max
    }

}
