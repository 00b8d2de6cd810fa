/*
 * Base call object that pairs a BaseRequest with the NetworkCallFactory serving it and tracks
 * whether the caller still wants the result. register stores a ResponseCallback. cancel raises the
 * canceled flag and drops that callback, so any later delivery has nowhere to go. Cancellation can
 * be tied to a dialog being dismissed or to a LifecycleOwner reaching ON_DESTROY. The base
 * requestFlow emits nothing; sending and result delivery are left to channel subclasses.
 */
package com.lordaren.module.network

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import feeds.live.api.RequestApi
import com.tencent.karaoke.common.network.sender.Request
import com.lordaren.module.network.core.NetworkCallFactory
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import net.NetResponse
import net.ResponseCallback
import net.mivetra.NetCoreLog
import app.request2.BaseRequest
import java.lang.ref.WeakReference

@Suppress("UNCHECKED_CAST")
open class NetRealCall(
    val netCore: NetworkCallFactory,
    val netRequest: BaseRequest,
) : RequestApi, LifecycleObserver {

    /**
     * Volatile so that a cancel made on one thread is seen by a check made on another.
     */
    @Volatile
    protected var canceled: Boolean = false

    var userData: Any? = null
        private set
    @JvmField
    protected var callback: ResponseCallback<Any?, Any?>? = null
    /**
     * Held weakly so a pending call does not keep a destroyed owner alive.
     */
    private var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null
    protected var requestListener: ((Request) -> Unit)? = null

    open val isCanceled: Boolean get() = canceled
    override val request: BaseRequest get() = netRequest

    override fun register(callback: ResponseCallback<*, *>?) {
        this.callback = callback as ResponseCallback<Any?, Any?>?
    }

    override fun attachDialog(dialog: Dialog?): RequestApi {
        if (dialog != null) {
            val call = this
            // Dismissing the dialog clears the callback before canceling, so a reply that arrives
            // afterwards is not delivered.
            dialog.setOnDismissListener { call.callback = null; call.cancel() }
        }
        return this
    }

    // The base call produces no results; channel-specific calls override this.
    override fun <Rsp> requestFlow(clazz: Class<Rsp>): Flow<NetResponse<Rsp>> {
        return emptyFlow()
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner?): RequestApi {
        if (lifecycleOwner != null) {
            lifecycleOwnerRef = WeakReference(lifecycleOwner)
            @OptIn(DelicateCoroutinesApi::class)
            GlobalScope.launch(Dispatchers.Main) {
                NetCoreLog.logDebug("NetRealCall", "bindLife mainThread", "addObserver:" + lifecycleOwner)
                lifecycleOwner.lifecycle.addObserver(this@NetRealCall)
            }
        }
        return this
    }

    override fun cancel() {
        NetCoreLog.logInfo("NetRealCall", "cancel")
        canceled = true
        callback = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        var unBind = lifecycleOwnerRef?.get()?.let {
            NetCoreLog.logDebug("NetRealCall", "unBindLife", "removeObserver:" + it)
            it.lifecycle.removeObserver(this)
        }
        // removeObserver returns Unit, so unBind is null only when no owner was bound or the owner
        // has already been collected.
        if (unBind == null) {
            NetCoreLog.logDebug("NetRealCall", "unBindLife", "removeObserver ignore")
        }
        cancel()
    }

    companion object
}
