/*
 * Receives mode changes as an int, plus a separate reset signal.
 */
package report4

interface ModeListener {
    fun onModeChanged(mode: Int)

    fun onReset()
}
