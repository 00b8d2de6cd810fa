/*
 * Shows the recording state through three child views and the view's own background. `running`
 * switches the status label between the recording and stop strings. `nowMill` rewrites the time
 * label only when the whole-second part changes. `visualVal` maps a level onto one of four
 * background drawables. `resetState` clears all of this and runs from `init`, once the child views
 * are assigned.
 */
package com.tencent.ralroza.record.module.recording.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tencent.karaoke.util.TimeFormatUtil
import com.belrinor.singpal.R
import util.throttle.Throttle

class AudioRecordStatusView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val animationView: ImageView
    private val timeView: TextView
    private val statusView: TextView

    private val throttle = Throttle(50L)

    /**
     * Int.MIN_VALUE / 1000 can never equal a clamped position / 1000, so the first `nowMill`
     * assignment always writes the time text.
     */
    private var lastMill = Int.MIN_VALUE
    var listener: ClickListener? = null

    var running: Boolean = false
        set(value) {
            val resId = if (value) {
                R.string.recording
            } else {
                // Only stopping clears the animation background; starting leaves it as it was.
                animationView.setBackgroundResource(0)
                R.string.stop
            }
            statusView.setText(resId)
            field = value
        }

    var nowMill: Int = 0
        set(value) {
            val pos = if (value < 0) 0 else value
            // Example: going from 1999 to 2000 compares 1 with 2 and updates the text, while going
            // from 2000 to 2500 compares 2 with 2 and skips it.
            if (lastMill / 1000 != pos / 1000) {
                timeView.text = TimeFormatUtil.formatDuration(pos.toLong())
            }
            lastMill = pos
            field = pos
        }

    var visualVal: Int = 0
        set(value) {
            // Example: 30 selects brightlight2; negative values and anything from 75 up fall into
            // the else branch and select brightlight4.
            val resource = when (value) {
                in 0..24 -> R.drawable.solo_brightlight1
                in 25..49 -> R.drawable.solo_brightlight2
                in 50..74 -> R.drawable.solo_brightlight3
                else -> R.drawable.solo_brightlight4
            }
            // A background change is dropped when `tryAcquire` returns false.
            if (throttle.tryAcquire()) {
                setBackgroundResource(resource)
            }
        }

    init {
        View.inflate(context, R.layout.recording_audio_status, this)
        animationView = findViewById(R.id.recording_status_animation)
        timeView = findViewById(R.id.recording_time_now_center)
        statusView = findViewById(R.id.recording_time_now_center_status)
        resetState()
        setOnClickListener {
            listener?.onClick()
        }
    }

    fun resetState() {
        running = false
        // Because `timeView` is blanked below, the next `nowMill` must rewrite it even within the
        // same second.
        lastMill = Int.MIN_VALUE
        setBackgroundResource(0)
        animationView.setBackgroundResource(0)
        timeView.text = ""
        statusView.text = ""
    }

    interface ClickListener {
        fun onClick()
    }
}
