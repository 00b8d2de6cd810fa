/*
 * Reads a boolean degrade switch from private shared preferences. isDegraded keeps the first value
 * it reads, so later preference changes show only through readDegradeSwitch.
 */
package app.beldano

import android.content.Context
import context.AppContextHolder

object DegradeMonitor {
    /**
     * Resolved once, on first use of the object; if no context exists then, every read returns
     * false.
     */
    private val preferences = AppContextHolder.context?.getSharedPreferences("HWAudioKitDegradeMonitor", Context.MODE_PRIVATE)
    
    private var cachedDegradeFlag: Boolean? = null
    
    val isDegraded: Boolean
        get() {
            if (cachedDegradeFlag == null) {
                cachedDegradeFlag = readDegradeSwitch()
            }
            return cachedDegradeFlag ?: false
        }

    fun readDegradeSwitch(): Boolean {
        return preferences?.getBoolean("degrade_switcher_key", false) ?: false
    }
}
