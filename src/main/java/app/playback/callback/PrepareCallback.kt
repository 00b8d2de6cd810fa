/*
 * Declares a single no-argument callback, onPrepared, for signalling that preparation has
 * finished.
 */
package app.playback.callback

interface PrepareCallback {
    fun onPrepared()
}
