package accompaniment

import androidx.annotation.Keep

@Keep interface DownloadEventListener {
    fun onPercent(size: Int, percent: Float)

    fun onStatus(status: Int)

    fun onError(code: Int, msg: String)

    fun onFinish(code: Int, originFile: String, maxFile: String)

    fun onPathReady(lockId: Int, pathType: Int, objectName: String)
}
