/*
 * Lets Java callers send a request built from either a JCE struct or a protobuf message,
 * optionally tied to a LifecycleOwner. The private constructor stores the given payload both in
 * its own fields and in the base Request's req or pbReq. When an owner is present, it also
 * registers itself as an observer from a coroutine on the Main dispatcher. sendData stores the
 * caller's listener and gives SenderManager an inner listener that forwards to it. On ON_DESTROY,
 * cancel removes the observer and clears the stored listener, so later replies and errors are no
 * longer delivered.
 */
package com.tencent.karaoke.common.network.sender

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.protobuf.GeneratedMessageV3
import com.qq.taf.jce.JceStruct
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * 这个类用于 Java 相关的代码使用
 */
public class RequestJava : Request, LifecycleObserver, CoroutineScope {
    /**
     * 使用 pb 发送
     */
    public constructor(cmd: String, pb: GeneratedMessageV3, lifecycleOwner: LifecycleOwner?) : this(cmd, null, pb, lifecycleOwner)

    /**
     * 使用 jce 发送
     */
    public constructor(cmd: String, data: JceStruct, lifecycleOwner: LifecycleOwner?) : this(cmd, data, null, lifecycleOwner)

    /**
     * This is the only link from the inner listener to the caller, so clearing it in cancel is
     * what stops delivery.
     */
    private var fatherListener: RequestListener2? = null

    /**
     * coroutineContext returns this scope's context, so every launch in this class runs on the
     * main thread, where lifecycle observers are added and removed.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    public val data: JceStruct?
    public val pb: GeneratedMessageV3?

    private val lifecycleOwner: LifecycleOwner?

    private constructor(
        cmd: String,
        jce: JceStruct?,
        pb: GeneratedMessageV3?,
        lifecycleOwnerTemp: LifecycleOwner?
    ) : super(cmd) {
        this.data = jce
        this.pb = pb
        this.lifecycleOwner = lifecycleOwnerTemp

        // Through the public constructors exactly one of req and pbReq is non-null.
        this.req = jce
        this.pbReq = pb

        // addObserver runs in a launched coroutine, after the constructor returns rather than
        // during it.
        lifecycleOwner?.lifecycle?.let { lifecycle ->
            launch {
                lifecycle.addObserver(this@RequestJava)
            }
        }
    }

    /**
     * The annotation lets the lifecycle call this automatically when the owner is destroyed;
     * callers may also call it directly.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public fun cancel() {
        if(SwordSwitches.switches24?.get(47)?.toInt()?.and(0x40) ?: 0 > 0){
            if(SwordProxy.proxyOneArg(null, this, 55583).isSupported){
                return
            }
        }
        lifecycleOwner?.lifecycle?.let { lifecycle ->
            launch {
                lifecycle.removeObserver(this@RequestJava)
            }
        }
        // After this, the inner listener still receives replies but forwards nothing.
        fatherListener = null
    }

    override val coroutineContext: CoroutineContext
        get() {
            // When this switch bit is set and the proxy reports the call supported, the proxy's
            // result is used as the context.
            if(SwordSwitches.switches24?.get(46)?.toInt()?.and(0x1) ?: 0 > 0){
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 55569)
                if(proxyOneArg.isSupported){
                    return proxyOneArg.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    public fun sendData(listener: RequestListener2) {
        if(SwordSwitches.switches24?.get(46)?.toInt()?.and(0x80) ?: 0 > 0){
            if(SwordProxy.proxyOneArg(listener, this, 55576).isSupported){
                return
            }
        }
        // A second call replaces the stored listener, so only the latest listener receives
        // forwarded results.
        this.fatherListener = listener
        SenderManager.sendRequestWithCheck(this, object : RequestListener2 {
            override fun onReply(request: Request?, response: Response?): Boolean {
                if(SwordSwitches.switches24?.get(45)?.toInt()?.and(0x10) ?: 0 > 0){
                    val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, response), this, 55565)
                    if(proxyMoreArgs.isSupported){
                        return proxyMoreArgs.result as Boolean
                    }
                }
                fatherListener?.onReply(request, response)
                // true is returned whether or not a listener was still attached.
                return true
            }

            override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
                if(SwordSwitches.switches24?.get(46)?.toInt()?.and(0x10) ?: 0 > 0){
                    val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 55573)
                    if(proxyMoreArgs.isSupported){
                        return proxyMoreArgs.result as Boolean
                    }
                }
                // Errors follow the same rule as replies: they are forwarded only while a listener
                // is stored, and true is returned either way.
                fatherListener?.onError(request, errCode, errMsg)
                return true
            }
        })
    }
}
