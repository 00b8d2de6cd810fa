/*
 * Base for timeline drivers: subclasses define start and release, and an interceptor may be stored
 * for them to read.
 */
package app.datacenter

import com.tencent.component.utils.LogUtil

abstract class TimeLinePitchDriver  {
    @JvmField
    val logTag = "DataCenter#TimeLinePitchDriver"
    @JvmField
    var interceptor: TimeLineInterceptor? = null
    abstract fun start()
    abstract fun release()
    fun setInterceptor(interceptor: TimeLineInterceptor) {
        LogUtil.i(logTag, "setTimeLineDriverInterceptor")
        this.interceptor = interceptor
    }
}
