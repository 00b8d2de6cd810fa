/*
 * Builds the login-side service for local songs. build returns a LoginServiceImpl that has been
 * given a LocalSongAdapter. That adapter answers each SongPlatformApi call by fetching another
 * service (UserPageView, RecordService, FragmentResultHandler or SchemaNavigator) from the
 * ServiceManager captured at build time. Every method first checks the hotfix switch table and
 * runs the local code only when no patch takes the call. The adapter keeps no state besides the
 * manager.
 */
package app.service.providers

import android.content.Context
import android.os.Bundle
import app.cache.PayTokenCache
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.login.SongPlatformApi
import app.login.impl.LoginServiceImpl
import app.intent.SchemaNavigator
import app.recording.bridge.RecordService2 as RecordService
import app.mail5.FragmentResultHandler
import services.BasePresenter
import services.Service2 as Service
import services.ServiceBuilder
import services.ServiceManager2 as ServiceManager
import user.page.UserPageView

class LocalSongServiceFactory : ServiceBuilder {

    override fun build(serviceManager: ServiceManager): BasePresenter<out Service> {
        // Lets an installed hotfix patch replace this call.
        val switches6 = SwordSwitches.switches6
        // Reads one bit of one byte in the switch table. shr 1 and 1 keeps bit 1, so a byte of
        // 0b0000_0010 gives 1 and turns the check on, while 0b0000_0001 gives 0. A null table
        // skips the check entirely.
        if (switches6 != null && (switches6[233].toInt() shr 1 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(serviceManager, this, 13866)
            // A set bit alone is not enough: if isSupported is false, control still falls through
            // to the local construction below.
            if (proxy.isSupported) {
                return proxy.result as BasePresenter<out Service>
            }
        }
        // also returns the LoginServiceImpl itself after injection, so callers never receive the
        // service without its adapter.
        return LoginServiceImpl().also { it.injectAdapter(LocalSongAdapter(serviceManager)) }
    }

    /**
     * Holds only the manager and looks up its target service again on every call, so each call
     * uses whatever the manager returns at that moment.
     */
    private class LocalSongAdapter(
        private val serviceManager: ServiceManager,
    ) : SongPlatformApi {

        override fun findSongByUid(uid: Long): PayTokenCache? {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[240].toInt() shr 6 and 1) > 0) {
                val proxy = SwordProxy.proxyOneArg(uid, this, 13927)
                if (proxy.isSupported) {
                    return proxy.result as PayTokenCache?
                }
            }
            // The result is whatever UserPageView.getUserRelation gives for this uid, including
            // null. The uid is not checked here.
            return serviceManager.getService(UserPageView::class.java).getUserRelation(uid)
        }

        override fun recordSongUid(uid: Long, signature: String?) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[241].toInt() shr 2 and 1) > 0) {
                // With several parameters, the values go to the proxy packed in an array in
                // parameter order. For this Unit method, a supported proxy just ends the call and
                // updateSignature is not reached.
                val proxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(uid, signature), this, 13931)
                if (proxy.isSupported) {
                    return
                }
            }
            serviceManager.getService(UserPageView::class.java).updateSignature(uid, signature)
        }

        override fun getLocalSongCount(): Int {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[239].toInt() shr 4 and 1) > 0) {
                // Methods without parameters pass null as the single proxy argument.
                val proxy = SwordProxy.proxyOneArg(null, this, 13917)
                if (proxy.isSupported) {
                    // The cast to Int throws if the patch yields null or a value of another type.
                    return proxy.result as Int
                }
            }
            return serviceManager.getService(RecordService::class.java).localSongCount
        }

        override fun getCachedBytes(): ByteArray? {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[235].toInt() shr 5 and 1) > 0) {
                val proxy = SwordProxy.proxyOneArg(null, this, 13886)
                if (proxy.isSupported) {
                    return proxy.result as ByteArray?
                }
            }
            // Returns UserPageView.secretKey as it is, and a null array passes straight through.
            return serviceManager.getService(UserPageView::class.java).secretKey
        }

        override fun reportTransactionError(
            type: Int?,
            errorCode: Int?,
            transactionId: String?,
        ) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[239].toInt() shr 7 and 1) > 0) {
                val proxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, errorCode, transactionId), this, 13920)
                if (proxy.isSupported) {
                    return
                }
            }
            // All three values may be null and are forwarded unchanged.
            serviceManager.getService(FragmentResultHandler::class.java).onTransactionError(type, errorCode, transactionId)
        }

        override fun launchWithBundle(
            context: Context,
            bundle: Bundle?,
        ) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[237].toInt() shr 0 and 1) > 0) {
                val proxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, bundle), this, 13897)
                if (proxy.isSupported) {
                    return
                }
            }
            // Navigation is fully delegated, and a null bundle is passed on as is.
            serviceManager.getService(SchemaNavigator::class.java).launchWithBundle(context, bundle)
        }
    }
}
