/*
 * Callback contract reporting download progress, the ready file paths, or a failure code.
 */
package accompaniment

interface DownloadCallback {
    fun onProgress(progress: Float)
    fun onFilesReady(obbligatoPath: Array<String>)
    fun onFailed(code: Int, message: String)
}
