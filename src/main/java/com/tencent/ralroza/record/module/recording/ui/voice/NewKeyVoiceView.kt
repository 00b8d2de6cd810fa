/*
 * Hosts widget_key_voice with up and down buttons and a key bar. A click reports the neighbouring
 * key through onKeyChange without changing currentKey, and a later assignment to currentKey
 * updates the bar and the buttons' enabled states on the UI queue.
 */
package com.tencent.ralroza.record.module.recording.ui.voice

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.belrinor.singpal.R

class NewKeyVoiceView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var onKeyChange: ((up: Boolean, key: Int) -> Unit)? = null

    var currentKey: Int = 0
        set(value) {
            field = value
            // The cast requires the key_voice_bar view to be a KeyBarView; the button states use
            // the latest currentKey when this block runs.
            post {
                (findCachedView(R.id.key_voice_bar) as KeyBarView).currentKey = value
                findCachedView(R.id.key_voice_down)!!.isEnabled = currentKey > minKey
                findCachedView(R.id.key_voice_up)!!.isEnabled = currentKey < maxKey
            }
        }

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
     * Caches found views by id so that repeated setter calls skip findViewById; ids that are not
     * found return null and are searched again next time.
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

}
