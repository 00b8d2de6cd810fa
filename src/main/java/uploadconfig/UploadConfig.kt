package uploadconfig

import com.tencent.ralroza.uploadservice.upload.okhttp.AbstractUploadConfig
import upload.route.RouteCache

/**
 * The OkHttp upload config that a server choice fills in: its route strategy, the timeout and
 * duration rates of the slice size calculation, and the servers and ports to try. They are the
 * UploadState values that AbstractUploadConfig leaves open.
 */
abstract class UploadConfig : AbstractUploadConfig() {
    abstract fun sliceState(): RouteCache
    abstract fun timeoutRate(): Float
    abstract fun durationRate(): Float
    abstract fun getConfigPorts(): ArrayList<Int>
    abstract fun getServers(): ArrayList<String>

    override val sliceState: RouteCache? get() = sliceState()
    override val progress: Float get() = timeoutRate()
    override val speed: Float get() = durationRate()
    override val sliceUrls: ArrayList<String> get() = getServers()
    override val sliceIndexes: ArrayList<Int> get() = getConfigPorts()
}
