/*
 * Declares a callback that receives a combo count and a hide flag when time finishes.
 */
package room.pk

interface CountdownListener {
    fun onFinishTime(comboCount: Int, hideNeeded: Boolean)
}
