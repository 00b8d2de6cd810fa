/*
 * Reports a player failure as a single error code.
 */
package app.player.callback

interface ErrorListener {
    fun onError(errCode: Int)
}
