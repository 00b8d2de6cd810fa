/*
 * Holds the push interceptor registry and the hooks that clear pending notifications and decide
 * whether a push is intercepted. The interceptor list lives in the companion object, so every
 * instance reads and writes the same list. Most methods first check a flag bit in
 * SwordSwitches.switches22. When that bit is set and SwordProxy reports the call as supported, the
 * method returns at once, and shouldIntercept returns the proxy's Boolean result instead of its
 * own.
 */
package push2

import android.app.NotificationManager
import android.content.Context
import app.push3.PushBackHandler
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.push_strategy.push_intercepter.PushInterceptFilter
import push4.PushInterceptor
import push4.PushInterceptorRegistry
import validity.ValidityChecker

class PushStrategy : PushInterceptorRegistry {

    private var adapter: PushInterceptor? = null

    /**
     * Notification ids cancelled by setEnabled; cancelling an id with no notification showing has
     * no effect.
     */
    private val notifyIdFirst = 30834

    private val notifyIdSecond = 30066
    private var context: Context? = null

    override fun setEnabled(enable: Boolean) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[244].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(enable, this, 52360).isSupported) {
            return
        }

            // Any exception from the service lookup, the cast or the cancel calls is caught and
            // printed, so the caller never sees a failure.
            try {
                val service = KaraokeProvider.getContext().getSystemService(Context.NOTIFICATION_SERVICE)
                val manager = service as NotificationManager
                manager.cancel(notifyIdFirst)
                manager.cancel(notifyIdSecond)

            } catch (e: Exception) {
                e.printStackTrace()
            }

    }


    override fun injectAdapter(adapter: PushInterceptor) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[245].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(adapter, this, 52361).isSupported) {
            return
        }

            this.adapter = adapter

    }

    override fun onCreate(context: Context?) {
        this.context = context

    }

    override fun shouldIntercept(context: Context?): Boolean {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[244].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(context, this, 52357)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

            // Without a proxy result, the decision is whatever PushBackHandler.handleBackPressed
            // returns for the same context.
            return PushBackHandler.handleBackPressed(context)

    }

    override fun getInterceptors(): ArrayList<PushInterceptFilter> {
        // Returns the shared list itself, not a copy, so a caller's changes show up in every
        // instance.
        return pushInterceptors
    }

    override fun addInterceptor(pushInterceptor: PushInterceptFilter) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[244].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(pushInterceptor, this, 52358).isSupported) {
            return
        }

            // ArrayList allows duplicates, so adding the same filter twice stores it twice, and
            // remove then takes out only the first match.
            pushInterceptors.add(pushInterceptor)

    }

    override fun removeInterceptor(pushInterceptor: PushInterceptFilter) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[244].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(pushInterceptor, this, 52359).isSupported) {
            return
        }

            pushInterceptors.remove(pushInterceptor)

    }

    override fun getIsValid(): Boolean {
        return ValidityChecker.check(this)
    }

    companion object {
        var pushInterceptors = ArrayList<PushInterceptFilter>()

    }
}
