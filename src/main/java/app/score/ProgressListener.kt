/*
 * Callback pair for reporting progress as a float and signalling completion.
 */
package app.score

interface ProgressListener {
    fun onComplete()

    fun onProgress(progress: Float)
}
