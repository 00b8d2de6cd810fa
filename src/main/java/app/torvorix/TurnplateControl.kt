/*
 * Commands for spinning a turnplate, showing its results, and showing or hiding it.
 */
package app.torvorix

interface TurnplateControl {

    fun startSpin()

    fun reset()

    fun stopSpin()

    fun showResult()

    fun clearResult()

    fun show()

    fun hide()
}
