/*
 * Receives the amount cleaned so far when a cleanup runs past its time limit.
 */
package app.cleanup

interface TimeoutCallback {
    fun onTimeout(cleanResult: Long)
}
