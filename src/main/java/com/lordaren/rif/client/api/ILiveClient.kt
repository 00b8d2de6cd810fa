/*
 * Declares the public entry point of the live client. Chained setters register producers,
 * adapters, registries and interceptors. Accessors expose feature APIs such as account, live, show
 * creation, joining, exit, statistics, logging, storage, media and web. Typed get, require and set
 * members look up resources, businesses, configs, services and providers by their Class key.
 * Further members cover init, configuration changes and permission queries.
 */
package com.lordaren.rif.client.api

import android.content.Context
import android.content.res.Configuration

import androidx.annotation.MainThread

import com.lordaren.rif.business.core.registry.IRegistry
import com.lordaren.rif.business.init.registry.web.WebRegistry
import com.lordaren.rif.business.init.router.RootNodeProducer
import com.lordaren.rif.client.api.account.IAccount
import com.lordaren.rif.client.api.create.ICreateShow
import com.lordaren.rif.client.api.exit.IExitRoom
import com.lordaren.rif.client.api.join.IJoinShow
import com.lordaren.rif.client.api.live.ILive
import com.lordaren.rif.client.api.log.ILog
import com.lordaren.rif.client.api.media.IMedia
import com.lordaren.rif.client.api.statistics.IStatistics
import com.lordaren.rif.client.api.storage.IStorage
import com.lordaren.rif.client.api.web.IWeb
import com.lordaren.rif.client.core.PendingTaskHandler
import com.lordaren.rif.config.BaseConfig
import com.lordaren.rif.config.Config
import com.lordaren.rif.framework.core.adapter.DelegateAdapter
import com.lordaren.rif.framework.core.adapter.FragmentProducer
import com.lordaren.rif.framework.core.adapter.LiveRoomProducer
import com.lordaren.rif.framework.core.adapter.ModuleAdapter
import com.lordaren.rif.framework.core.business.BusinessService
import com.lordaren.rif.framework.core.business.Business2 as Business
import com.lordaren.rif.framework.core.resource.ResourceHolder
import com.lordaren.rif.framework.core.resource.Resource2 as Resource
import com.lordaren.rif.provider.BaseProvider
import com.lordaren.rif.provider.Provider2 as Provider
import com.lordaren.rif.service.BaseService2 as BaseService
import com.lordaren.rif.service.Service2 as Service
import com.lordaren.rif.widget.dialog.LiveDialogProducer
import app.live.producer.LiveCreateUIProducer
import app.producer.Producer
import liveroom.LiveRoomProducer2 as LiveRoomUIProducer

import java.io.InvalidClassException

interface ILiveClient {

    /**
     * Interceptors are PendingTaskHandler instances; the remove counterpart takes the same type,
     * and both return ILiveClient so calls can be chained.
     */
    fun addLiveInterceptor(lifecycleInterceptor: PendingTaskHandler): ILiveClient

    fun removeLiveInterceptor(lifecycleInterceptor: PendingTaskHandler): ILiveClient

    fun setLiveFinishUIProducer(producer: Producer): ILiveClient

    fun setLiveRoomProducer(producer: LiveRoomProducer): ILiveClient

    /**
     * Takes liveroom.LiveRoomProducer2 under the alias LiveRoomUIProducer, a different type from
     * the framework LiveRoomProducer that setLiveRoomProducer accepts.
     */
    fun setLiveRoomUIProducer(producer: LiveRoomUIProducer): ILiveClient

    fun setLiveCreateUIProducer(producer: LiveCreateUIProducer): ILiveClient

    fun setLiveDialogProducer(producer: LiveDialogProducer): ILiveClient

    fun addModuleAdapterProducer(producer: ModuleAdapter.AdapterProducer): ILiveClient


    fun addDelegateAdapterProducer(producer: DelegateAdapter.AdapterProducer): ILiveClient

    fun addFragmentProducer(producer: FragmentProducer): ILiveClient

    fun addRegistry(registry: IRegistry): ILiveClient

    /**
     * The producer type is nested in WebRegistry; the router setter below takes the same
     * RootNodeProducer type that RouterManager.setRootNodeProducer accepts.
     */
    fun setWebBridgeRegistryProducer(producer: WebRegistry.BridgeRegistryProducer): ILiveClient

    //path root node
    fun setRouterRootNodeProducer(producer: RootNodeProducer): ILiveClient

    fun account(): IAccount

    fun live(): ILive

    @MainThread
    fun createShow(): ICreateShow

    @MainThread
    fun joinShow(): IJoinShow

    @MainThread
    fun exitRoom(): IExitRoom

    fun statistics(): IStatistics

    fun log(): ILog

    fun storage(): IStorage

    fun media(): IMedia

    fun web(): IWeb

    //-------------------------base start-------------------------------------

    fun setBuildConfig(key: String, value: Any): ILiveClient

    /**
     * Resource here aliases Resource2, just as Business, Provider, Service and BaseService alias
     * their ...2 types; each get returns a nullable T while its require twin returns a non-null T.
     */
    fun <T : Resource> getResource(clazz: Class<T>): T?

    fun <T : Resource> requireResource(clazz: Class<T>): T

    /**
     * Declares InvalidClassException, the only checked exception in this interface, so Java
     * callers of setResource must handle it.
     */
    @Throws(InvalidClassException::class)
    fun <T : Resource> setResource(
        clazz: Class<T>,
        resource: ResourceHolder<T>
    ): ILiveClient

    fun <T : Business> getBusiness(clazz: Class<T>): T?

    fun <T : Business> requireBusiness(clazz: Class<T>): T

    /**
     * Each setter ties the Class key to a holder of the same T (ResourceHolder, BusinessService,
     * BaseConfig, BaseService, BaseProvider), so a mismatched pair fails to compile.
     */
    fun <T : Business> setBusiness(
        clazz: Class<T>,
        business: BusinessService<T>
    ): ILiveClient

    fun <T : Config> getConfig(clazz: Class<T>): T?

    fun <T : Config> requireConfig(clazz: Class<T>): T

    fun <T : Config> setConfig(clazz: Class<T>, config: BaseConfig<T>): ILiveClient

    fun <T : Service> getService(clazz: Class<T>): T?

    fun <T : Service> requireService(clazz: Class<T>): T

    fun <T : Service> setService(clazz: Class<T>, service: BaseService<T>): ILiveClient

    fun <T : Provider> getProvider(clazz: Class<T>): T?

    fun <T : Provider> requireProvider(clazz: Class<T>): T

    fun <T : Provider> setProvider(clazz: Class<T>, provider: BaseProvider<T>): ILiveClient

    //---------------------base end-------------------------------------

    fun init(context: Context): Int

    fun hasInitiated(): Boolean

    //region Client
    fun onConfigurationChanged(newConfig: Configuration)
    //endregion

    //region Permission
    fun checkPermissionsAvailable(context: Context): Boolean

    /**
     * Returns ILiveClient, unlike the other permission members, so it can sit in the setter chain.
     */
    fun ignorePermissionInspection(): ILiveClient

    fun getRequestedPermissions(): Array<String>

    fun getMinSdkVersion(): Int
    //endregion Permission

}
