/*
 * Receives download events: progress percent with size, status and error codes, completion per
 * download type, and the saved path.
 */
package accompaniment

import androidx.annotation.Keep

@Keep interface DownloadEventListener {
    fun onPercent(size: Int, percent: Float)

    fun onStatus(status: Int)

    fun onError(code: Int, msg: String)

    fun onFinish(downloadType: Int, errorCode: Int, errorMsg: String)

    fun onPathReady(downloadType: Int, savePath: String, cdnIp: String)
}
