/*
 * Builds the red-dot service and injects a host adapter that answers its questions about the app:
 * whether an activity is a base host activity, the anonymous head-portrait red-dot count, intents
 * parsed from schemas, and opening web pages. Each adapter method first checks its own switch bit
 * and may return a proxy result. Otherwise it delegates to a service fetched from the
 * ServiceManager2 passed to build. These lookups run inside the adapter methods at call time, not
 * while build runs.
 */
package com.tencent.ralroza.servicebuilder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.intent.SchemaNavigator
import app.reddot.RedDotHost
import app.ralroza.webservice.WebBridge
import com.tencent.karaoke.common.ui.BaseHostActivity
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.reddotservice.RedDotServiceImpl
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2
import user.page.UserPageView

class RedDotServiceBuilder : ServiceBuilder {
    override fun build(serviceManager: ServiceManager2): BasePresenter<out Service2> {
        // Hot-patch hook: when the switch is set, a patch may supply the result instead
        if (SwordSwitches.switches6?.let { it[238].toInt() shr 2 and 1 } ?: 0 > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(serviceManager, this, 13907)
            if (swordProxyResult.isSupported) {
                return (swordProxyResult.result as BasePresenter<out Service2>)
            }
        }
        val redDotServiceImpl = RedDotServiceImpl()
        redDotServiceImpl.injectAdapter(object : RedDotHost {
            override fun isBaseHostActivity(activity: Activity): Boolean {
                if (SwordSwitches.switches6?.let { it[240].toInt() shr 7 and 1 } ?: 0 > 0) {
                    val swordProxyResult = SwordProxy.proxyOneArg(activity, this, 13928)
                    if (swordProxyResult.isSupported) {
                        return (swordProxyResult.result as Boolean)
                    }
                }
                // Only the runtime type is tested, so any subclass of BaseHostActivity also yields
                // true.
                return activity is BaseHostActivity
            }

            override val headPortraitRedDotCountAnonymous: Int get() {
                if (SwordSwitches.switches6?.let { it[240].toInt() shr 2 and 1 } ?: 0 > 0) {
                    val swordProxyResult = SwordProxy.proxyOneArg(null, this, 13923)
                    if (swordProxyResult.isSupported) {
                        return (swordProxyResult.result as Int)
                    }
                }
                // The count is read from the UserPageView service on every access; nothing is
                // cached in the adapter.
                return serviceManager.getService(UserPageView::class.java).headPortraitRedDotCountAnonymous
            }

            override fun parseIntentFromSchema(schema: String?): Intent? {
                if (SwordSwitches.switches6?.let { it[239].toInt() shr 0 and 1 } ?: 0 > 0) {
                    val swordProxyResult = SwordProxy.proxyOneArg(schema, this, 13913)
                    if (swordProxyResult.isSupported) {
                        return (swordProxyResult.result as Intent?)
                    }
                }
                // A null schema is passed through unchanged, so what comes back for it is decided
                // by SchemaNavigator.
                return serviceManager.getService(SchemaNavigator::class.java).parseIntentFromSchema(schema)
            }

            override fun startWebActivity(context: Context?, bundle: Bundle?) {
                if (SwordSwitches.switches6?.let { it[239].toInt() shr 5 and 1 } ?: 0 > 0) {
                    var arrayOfObject: Array<out Any?> = arrayOf(context, bundle)
                    var swordProxyResult = SwordProxy.proxyMoreArgs(arrayOfObject, this, 13918)
                    // When the proxy handles the call, the WebBridge start below is skipped, so
                    // the page is opened at most once per call.
                    if (swordProxyResult.isSupported) return
                }
                serviceManager.getService(WebBridge::class.java).startWebActivity(context, bundle)
            }
        })
        return redDotServiceImpl
    }
}
