/*
 * Singleton entry point for JCE network calls that forwards to the NetworkService obtained from
 * ServiceManager and reads environment flags from NetworkConfig. Both are resolved lazily on first
 * access, so the service and config must be registered before any call here.
 */
package com.lordaren.rif.service.network

import com.qq.taf.jce.JceStruct
import com.lordaren.rif.config.ConfigManager
import com.lordaren.rif.config.network.NetworkConfig
import com.lordaren.rif.service.ServiceManager
import com.lordaren.rif.service.network.core.RequestOptions
import com.lordaren.rif.service.thread.RxSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Single

object LiveRequester {

    val networkService: NetworkService by lazy {
        ServiceManager.requireService(NetworkService::class.java)
    }
    val networkConfig: NetworkConfig by lazy {
        ConfigManager.getRequired(NetworkConfig::class.java)
    }

    fun isTestEnv(): Boolean{
        return networkConfig.isTestEnv
    }

    fun getAppId(): Int{
        return networkConfig.networkAppId
    }

    fun <Req : JceStruct, Resp : JceStruct> create(cmd: String, req: Req, options: RequestOptions?): Single<Resp>{
        return networkService.create(cmd, req, options)
    }

    /**
     * Runs the Single from create on the background scheduler and delivers the response or the
     * error on the ui scheduler; disposing the returned Disposable drops both callbacks.
     */
    fun <Req : JceStruct, Resp : JceStruct> request(cmd: String, req: Req, onSuccess: (Resp) -> Unit, onError: (e: Throwable) -> Unit, options: RequestOptions?): Disposable{
        return create<Req,Resp>(cmd, req, options)
            .subscribeOn(RxSchedulers.bg())
            .observeOn(RxSchedulers.ui())
            .subscribe(
                { resp -> onSuccess(resp) },
                { e: Throwable -> onError(e) }
            )
    }

}
