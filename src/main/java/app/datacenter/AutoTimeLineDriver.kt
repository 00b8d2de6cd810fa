/*
 * Timeline driver whose start and release only log a line; it never reads the inherited
 * interceptor.
 */
package app.datacenter

import com.tencent.component.utils.LogUtil

class AutoTimeLineDriver : TimeLinePitchDriver() {
    @JvmField
    val autoLogTag = "DataCenter#AutoTimeLineDriver"

    override fun start() {
        LogUtil.i(autoLogTag, "AutoTimeLineDriver start")
    }

    override fun release() {
        LogUtil.i(autoLogTag, "AutoTimeLineDriver release")
    }
}
