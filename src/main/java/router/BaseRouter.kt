/*
 * Provides one app-wide router entry point. The router getter initialises the router from the
 * global application on first use and returns its instance, and init registers providers once
 * under a lock. The dispatch methods log navigation, invalid-path, route and route-not-found
 * events and pass them to one optional listener, dropping any whose path begins with "/arouter".
 */
package router

import android.app.Application
import app.audio.GlobalRuntime
import router.Router
import app.router2.RouterManager2
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.router.RouterListener

object BaseRouter {
    /**
     * Only one listener is kept; when it is null, the dispatch methods just log.
     */
    private var listener: RouterListener? = null

    /**
     * Set only after Router.init and registerProviders both return, so an exception in either
     * leaves it false and the next init call tries again.
     */
    private var initialized = false

    fun isInitialized() = initialized

    // Callers reach the router through its instance.
    val instance: BaseRouter get() = this
    /**
     * 获得路由实例
     */
    val router: Router
        get() {
            // When this switch bit is set and SwordProxy reports the call supported, its result is
            // returned instead; each method here checks a switch the same way.
            val _switches24 = SwordSwitches.switches24
            if (_switches24 != null && (_switches24[96].toInt() shr 5 and 1) > 0) {
                val _proxy = SwordProxy.proxyOneArg(null, this, 55974);
                if (_proxy.isSupported) {
                    return _proxy.result as Router
                }
            }
            val application: Application = GlobalRuntime.getApplication()
            // init runs on every access but returns at once after the first success.
            init(application)
            return Router.getInstance()
        }

    /**
     * 初始化
     */
    @Synchronized
    fun init(application: Application) {
        // @Synchronized makes concurrent first callers wait, so initialisation runs once.
        val _switches24 = SwordSwitches.switches24
        if (_switches24 != null && (_switches24[95].toInt() shr 2 and 1) > 0) {
            val _proxy = SwordProxy.proxyOneArg(application, this, 55963);
            if (_proxy.isSupported) {
                return
            }
        }
        if (initialized) {
            return
        }
        Router.init(application)
        RouterManager2.registerProviders()
        initialized = true
    }

    /**
     * 触发路由跳转行为
     */
    fun dispatchCallNavigation(path: String) {
        val _switches24 = SwordSwitches.switches24
        if (_switches24 != null && (_switches24[97].toInt() shr 5 and 1) > 0) {
            val _proxy = SwordProxy.proxyOneArg(path, this, 55982);
            if (_proxy.isSupported) {
                return
            }
        }
        // Paths under "/arouter" are neither logged nor passed on; every dispatch method applies
        // this rule.
        if (path.startsWith("/arouter")) {
            return
        }
        LogUtil.i("BaseRouter", "onCallNavigation $path")
        listener?.onCallNavigation(path)
    }

    /**
     * 触发路由跳转失败行为
     */
    fun dispatchPathInvalid(oldPath: String, newPath: String) {
        val _switches24 = SwordSwitches.switches24
        if (_switches24 != null && (_switches24[98].toInt() shr 5 and 1) > 0) {
            val _proxy = SwordProxy.proxyMoreArgs(arrayOf(oldPath, newPath), this, 55990);
            if (_proxy.isSupported) {
                return
            }
        }
        if (oldPath.startsWith("/arouter")) {
            return
        }
        LogUtil.w("BaseRouter", "onPathInvalid $oldPath $newPath")
        listener?.onPathInvalid(oldPath, newPath)
    }


    /**
     * 触发路由跳转行为
     */
    fun dispatchRoute(path: String, schema: String?) {
        val _switches24 = SwordSwitches.switches24
        if (_switches24 != null && (_switches24[99].toInt() shr 7 and 1) > 0) {
            val _proxy = SwordProxy.proxyMoreArgs(arrayOf(path, schema), this, 56000);
            if (_proxy.isSupported) {
                return
            }
        }
        if (path.startsWith("/arouter")) {
            return
        }
        LogUtil.i("BaseRouter", "onRoute $path $schema")
        listener?.onRoute(path, schema)
    }

    /**
     * 触发路由跳转失败行为
     */
    fun dispatchRouteNotFound(path: String?, schema: String?) {
        val _switches24 = SwordSwitches.switches24
        if (_switches24 != null && (_switches24[100].toInt() shr 7 and 1) > 0) {
            val _proxy = SwordProxy.proxyMoreArgs(arrayOf(path, schema), this, 56008);
            if (_proxy.isSupported) {
                return
            }
        }
        // A null path skips the prefix check and is still logged and passed to the listener.
        if (path != null && path.startsWith("/arouter")) {
            return
        }
        LogUtil.w("BaseRouter", "onRouteNoFound $path $schema")
        listener?.onRouteNotFound(path, schema)
    }

    /**
     * 设置监听器
     */
    fun setListener(listener: RouterListener?) {
        // Replaces any earlier listener; passing null stops events from reaching one.
        BaseRouter.listener = listener
    }
}
