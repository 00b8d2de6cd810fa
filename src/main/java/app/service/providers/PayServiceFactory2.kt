/*
 * Builds the pay service. PayServiceImpl receives a PayAdapter that answers each PayView request
 * by calling LoginApi through the ServiceManager passed to build. Identity values, activity
 * results, listener registration and deferred actions are therefore all served by the login side.
 * The manager may be null: then setters and callbacks do nothing and getters return null. Every
 * member first lets a hotfix patch handle the call.
 */
package app.service.providers

import app.login5.LoginFragmentListener
import android.content.Intent
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.payservice.PayServiceImpl
import app.login.LoginApi
import app.pay3.PayView
import services.BasePresenter
import services.Service2 as Service
import services.ServiceBuilder
import services.ServiceManager2 as ServiceManager
import user.page.UserPageView

class PayServiceFactory2 : ServiceBuilder {

    override fun build(serviceManager: ServiceManager?): BasePresenter<out Service> {
        // Lets an installed hotfix patch replace this call.
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[234].toInt() shr 2 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(serviceManager, this, 13875)
            if (proxy.isSupported) {
                return proxy.result as BasePresenter<out Service>
            }
        }
        return PayServiceImpl().also {
            it.injectAdapter(PayAdapter(serviceManager))
        }
    }

    /**
     * The adapter sits in a companion object and so has no access to a factory instance.
     * Everything it uses arrives through its constructor.
     */
    companion object {

        private class PayAdapter(
            private val serviceManager: ServiceManager?,
        ) : PayView {

            /**
             * Passes the request code, result code and Intent unchanged to
             * LoginApi.onActivityResultLogin. A null Intent is allowed.
             */
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && (switches6[243].toInt() shr 1 and 1) > 0) {
                    val proxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(requestCode, resultCode, data), this, 13946)
                    if (proxy.isSupported) {
                        return
                    }
                }
                // takeIf { true } leaves the receiver untouched, so only a null manager or a null
                // LoginApi stops the call.
                serviceManager.takeIf {
                    true
                }?.getService(LoginApi::class.java)
                    ?.onActivityResultLogin(requestCode, resultCode, data)
            }

            /**
             * Registers the listener through addAccountListener. setQueryListener below passes its
             * listener to removeAccountListener, so the two calls work as add and remove.
             */
            override fun setPayListener(listener: LoginFragmentListener?) {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && (switches6[240].toInt() shr 3 and 1) > 0) {
                    val proxy = SwordProxy.proxyOneArg(listener, this, 13924)
                    if (proxy.isSupported) {
                        return
                    }
                }
                serviceManager.takeIf {
                    true
                }?.getService(LoginApi::class.java)
                    ?.addAccountListener(listener)
            }

            /**
             * No delay is applied here. The action and its three settings go to
             * LoginApi.runAfterLogin, which decides when the action runs.
             */
            override fun postDelayed(
                action: Runnable,
                requireSubscribe: Boolean,
                count: Int,
                markerVersion: Int,
            ) {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && (switches6[242].toInt() shr 5 and 1) > 0) {
                    // arrayOf<Any> boxes the Boolean and the two Ints, keeping parameter order.
                    val proxy = SwordProxy.proxyMoreArgs(arrayOf<Any>(action, requireSubscribe, count, markerVersion), this, 13942)
                    if (proxy.isSupported) {
                        return
                    }
                }
                serviceManager.takeIf {
                    true
                }?.getService(LoginApi::class.java)
                    ?.runAfterLogin(action, requireSubscribe, count, markerVersion)
            }

            /**
             * This property has only a getter, so the patch check and the LoginApi lookup run on
             * every read and nothing is stored.
             */
            override val openId: String? get() {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && (switches6[239].toInt() shr 3 and 1) > 0) {
                    val proxy = SwordProxy.proxyOneArg(null, this, 13916)
                    if (proxy.isSupported) {
                        return proxy.result as String?
                    }
                }
                // The open id, the pay token and the channel id all come from LoginApi.
                return serviceManager.takeIf {
                    true
                }?.getService(LoginApi::class.java)
                    ?.getOpenId()
            }

            override val payToken: String? get() {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && (switches6[244].toInt() shr 6 and 1) > 0) {
                    val proxy = SwordProxy.proxyOneArg(null, this, 13959)
                    if (proxy.isSupported) {
                        return proxy.result as String?
                    }
                }
                // Returns null when the manager or LoginApi is missing, or when LoginApi gives no
                // token.
                return serviceManager.takeIf {
                    true
                }?.getService(LoginApi::class.java)
                    ?.getPayToken()
            }

            override fun getChannelId(): String? {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && (switches6[243].toInt() shr 7 and 1) > 0) {
                    val proxy = SwordProxy.proxyOneArg(null, this, 13952)
                    if (proxy.isSupported) {
                        return proxy.result as String?
                    }
                }
                return serviceManager.takeIf {
                    true
                }?.getService(LoginApi::class.java)
                    ?.getChannelId()
            }

            /**
             * A null listener is forwarded as is. Passing the same listener given to
             * setPayListener unregisters it.
             */
            override fun setQueryListener(listener: LoginFragmentListener?) {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && (switches6[241].toInt() shr 6 and 1) > 0) {
                    val proxy = SwordProxy.proxyOneArg(listener, this, 13935)
                    if (proxy.isSupported) {
                        return
                    }
                }
                serviceManager.takeIf {
                    true
                }?.getService(LoginApi::class.java)
                    ?.removeAccountListener(listener)
            }
        }
    }
}
