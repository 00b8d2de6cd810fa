/*
 * Writes the speed-test countdown into the start button label by formatting the value into a
 * string resource, and pushes false to startEnableLiveData while the button is enabled.
 */
package com.tencent.karaoke.module.live.create

import android.widget.TextView
import com.belrinor.singpal.R
import app.audio.GlobalRuntime

fun LiveCreateFragment.updateSpeedCountDown(value : Int) {
    val string = GlobalRuntime.getResources().getString(R.string.live_start_speed_test)
    val format = String.format(string, value)
    view?.findViewById<TextView>(R.id.live_create_btn)?.text = format
    if (view?.findViewById<TextView>(R.id.live_create_btn)?.isEnabled == true) {
        startEnableLiveData.value = false
    }
}
