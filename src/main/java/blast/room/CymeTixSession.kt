/*
 * Session contract with listener registration, a mode setter and start, stop and reset; getState
 * defaults to returning null.
 */
package blast.room

import app.report.read.ReadReporter

public interface CymeTixSession {

    public fun getState(): ReadReporter? = null

    public fun addListener(listener: CymeTixStateListener)

    public fun removeListener(listener: CymeTixStateListener)

    public fun setMode(mode: Int)

    public fun start()

    public fun stop()

    public fun reset()
}
