/*
 * Contract for combining audio and image files into destPath, with a listener for progress,
 * completion and error codes.
 */
package app.recording.bridge

interface Mp4Composition {
    fun execute()
    fun setListener(listener: CompositionListener?)
    fun compose(audioPath: String?, imagePath: String?, destPath: String?): Boolean
    fun release()

    interface CompositionListener {
        fun onProgressUpdate(p: Int, ep: Int)
        fun onComplete()
        fun onError(code: Int)
    }
}
