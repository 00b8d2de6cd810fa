package com.tencent.karaoke.module.live.ui

/**
 * Told when the live room's exit transition has finished, and whether the room leaves to the
 * float window.
 */
interface ToggleListener {
    fun onToggled(isFloatExit: Boolean)
}
