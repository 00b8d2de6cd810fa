/*
 * Builds the exposure presenter and gives it an activity gate that admits an activity only while
 * it is a resumed BaseHostActivity. The builder and the gate each check one bit of the shared
 * switch array first. When that bit is set and the proxy reports support, they return the proxy's
 * result instead of running their own code.
 */
package app.service.providers

import app.exposure3.ActivityGate
import android.app.Activity
import com.tencent.karaoke.common.ui.BaseHostActivity
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.exposure2.ExposureServiceImpl
import services.BasePresenter
import services.Service2 as ServiceAdapter
import services.ServiceBuilder
import services.ServiceManager2 as ServiceManager

class ActivityStateServiceBuilder : ServiceBuilder {
    override fun build(serviceManager: ServiceManager?): BasePresenter<out ServiceAdapter> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[230].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(serviceManager, this, 13848)
            if (result.isSupported) return result.result as BasePresenter<out ServiceAdapter>
        }
        val presenter = ExposureServiceImpl()
        presenter.injectAdapter(ActivityResumeChecker())
        return presenter
    }

    class ActivityResumeChecker : ActivityGate {
        override fun isActivityAllowed(activity: Activity): Boolean {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[231].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(activity, this, 13849)
                if (result.isSupported) return result.result as Boolean
            }
            if (activity is BaseHostActivity) {
                return activity.isActivityResumed
            }
            // Any Activity that is not a BaseHostActivity is refused whatever its lifecycle state,
            // so only host activities can pass the gate.
            return false
        }
    }
}
