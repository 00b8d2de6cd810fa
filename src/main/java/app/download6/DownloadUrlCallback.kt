/*
 * Single-method callback that receives a URL, which may be null.
 */
package app.download6

interface DownloadUrlCallback {
    fun onUrlReceived(url: String?)
}
