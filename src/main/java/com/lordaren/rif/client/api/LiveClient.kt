/*
 * Provides one process-wide entry point for the live client, and every member of this object
 * forwards unchanged to LiveClientInternal. Interceptors, registries, producers, holders and the
 * initialized state are therefore kept there, not here. The Class-based get, require and set
 * methods implement ILiveClient. The inline reified overloads only turn a type argument into
 * T::class.java and call those same methods. What a lookup or facade returns depends on what was
 * registered earlier through these calls and on init.
 */
package com.lordaren.rif.client.api

import android.content.Context
import android.content.res.Configuration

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
import com.lordaren.rif.config.Config as BaseConfig
import com.lordaren.rif.config.BaseConfig as ConfigHolder
import com.lordaren.rif.framework.core.adapter.DelegateAdapter
import com.lordaren.rif.framework.core.adapter.FragmentProducer
import com.lordaren.rif.framework.core.adapter.LiveRoomProducer
import com.lordaren.rif.framework.core.adapter.ModuleAdapter
import com.lordaren.rif.framework.core.business.Business2 as Business
import com.lordaren.rif.framework.core.business.BusinessService
import com.lordaren.rif.framework.core.resource.Resource2 as BaseResource
import com.lordaren.rif.framework.core.resource.ResourceHolder
import com.lordaren.rif.provider.Provider2 as BaseProvider
import com.lordaren.rif.provider.BaseProvider as ProviderHolder
import com.lordaren.rif.service.Service2 as BaseService
import com.lordaren.rif.service.BaseService2 as ServiceHolder
import com.lordaren.rif.widget.dialog.LiveDialogProducer
import app.live.producer.LiveCreateUIProducer as ILiveCreateUIProducer
import app.producer.Producer as ILiveFinishUIProducer
import liveroom.LiveRoomProducer2 as ILiveRoomUIProducer

import java.io.InvalidClassException

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * @metaName LiveClient
 * @description 入口
 */
object LiveClient : ILiveClient {
    /**
     * SOURCE retention drops the annotation at compile time, so it can only serve as documentation
     * in source and cannot be read by reflection from compiled classes.
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @Target(
        AnnotationTarget.CLASS,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.TYPE
    )
    /**
     * Marks Int values drawn from the constants below; the TYPE and VALUE_PARAMETER targets let it
     * sit on return types and parameters as well as on classes and functions. Nothing in this
     * object applies it, so init's Int result is not tied to these constants here.
     */
    annotation class ErrorCode {
        companion object {
            /**
             * PASS is 0 and the other constants are distinct values from 1 to 7, so success can be
             * tested with one comparison against PASS instead of checking each failure code.
             */
            const val PASS = 0
            const val SDK_VERSION_UNAVAILABLE = 1
            const val UNINITIALIZED = 2
            const val PERMISSION_DENIED = 3
            const val NONE_ARGUMENTS = 4
            const val MISSING_ARGUMENTS = 5
            const val ILLEGAL_STATE = 6
            const val INTERCEPTED = 7
        }
    }

    /**
     * The handler is handed straight to LiveClientInternal; duplicates and removal of a handler
     * that was never added are dealt with there, since this layer does no checking.
     */
    override fun addLiveInterceptor(interceptor: PendingTaskHandler)
            = LiveClientInternal.addLiveInterceptor(interceptor)

    override fun removeLiveInterceptor(interceptor: PendingTaskHandler)
            = LiveClientInternal.removeLiveInterceptor(interceptor)

    override fun addRegistry(registry: IRegistry)
            = LiveClientInternal.addRegistry(registry)

    override fun ignorePermissionInspection()
            = LiveClientInternal.ignorePermissionInspection()

    override fun addModuleAdapterProducer(producer: ModuleAdapter.AdapterProducer)
            = LiveClientInternal.addModuleAdapterProducer(producer)

    override fun addDelegateAdapterProducer(producer: DelegateAdapter.AdapterProducer)
            = LiveClientInternal.addDelegateAdapterProducer(producer)

    override fun addFragmentProducer(producer: FragmentProducer)
            = LiveClientInternal.addFragmentProducer(producer)

    /**
     * The value is typed Any, so this layer does not check that the value's type suits the config
     * key.
     */
    override fun setBuildConfig(config: String, value: Any)
            = LiveClientInternal.setBuildConfig(config, value)

    /**
     * Returns the Int from LiveClientInternal.init unchanged; nothing here checks the context or
     * whether init was already called.
     */
    override fun init(context: Context): Int
            = LiveClientInternal.init(context)

    override fun getMinSdkVersion(): Int
            = LiveClientInternal.getMinSdkVersion()

    override fun getRequestedPermissions(): Array<String>
            = LiveClientInternal.getRequestedPermissions()

    override fun checkPermissionsAvailable(context: Context): Boolean
            = LiveClientInternal.checkPermissionsAvailable(context)

    override fun hasInitiated(): Boolean
            = LiveClientInternal.hasInitiated()

    /**
     * Nullable lookup: the Class object is passed through as the key and the result of
     * LiveClientInternal, possibly null, is returned as is.
     */
    override fun <T : Business> getBusiness(clazz: Class<T>): T?
            = LiveClientInternal.getBusiness(clazz)

    /**
     * Because the function is inline with a reified T, each call site gets the concrete class. For
     * example, getBusiness<Foo>() becomes getBusiness(Foo::class.java).
     */
    inline fun <reified T : Business> getBusiness(): T?
            = getBusiness(T::class.java)

    /**
     * Unlike getBusiness, the return type is non-null, so a missing entry can never reach the
     * caller as null. What happens for an absent class is decided inside LiveClientInternal.
     */
    override fun <T : Business> requireBusiness(clazz: Class<T>): T
            = LiveClientInternal.requireBusiness(clazz)

    inline fun <reified T : Business> requireBusiness(): T
            = requireBusiness(T::class.java)

    override fun <T : BaseProvider> getProvider(clazz: Class<T>): T?
            = LiveClientInternal.getProvider(clazz)

    inline fun <reified T : BaseProvider> getProvider(): T?
            = getProvider(T::class.java)

    override fun <T : BaseProvider> requireProvider(clazz: Class<T>): T
            = LiveClientInternal.requireProvider(clazz)

    inline fun <reified T : BaseProvider> requireProvider(): T
            = requireProvider(T::class.java)

    override fun <T : BaseService> getService(clazz: Class<T>): T?
            = LiveClientInternal.getService(clazz)

    inline fun <reified T : BaseService> getService(): T?
            = getService(T::class.java)

    override fun <T : BaseService> requireService(clazz: Class<T>): T
            = LiveClientInternal.requireService(clazz)

    inline fun <reified T : BaseService> requireService(): T
            = requireService(T::class.java)

    /**
     * Config, resource, provider and service lookups follow the same get/require pair as Business;
     * the type bounds use the aliases declared in the imports.
     */
    override fun <T : BaseConfig> getConfig(clazz: Class<T>): T?
            = LiveClientInternal.getConfig(clazz)

    inline fun <reified T : BaseConfig> getConfig(): T?
            = getConfig(T::class.java)

    override fun <T : BaseConfig> requireConfig(clazz: Class<T>): T
            = LiveClientInternal.requireConfig(clazz)

    inline fun <reified T : BaseConfig> requireConfig(): T
            = requireConfig(T::class.java)

    override fun <T : BaseResource> getResource(clazz: Class<T>): T?
            = LiveClientInternal.getResource(clazz)

    inline fun <reified T : BaseResource> getResource(): T?
            = getResource(T::class.java)

    override fun <T : BaseResource> requireResource(clazz: Class<T>): T
            = LiveClientInternal.requireResource(clazz)

    inline fun <reified T : BaseResource> requireResource(): T
            = requireResource(T::class.java)

    /**
     * The expression body returns whatever LiveClientInternal.setBusiness returns, while the
     * reified overload below discards that result and returns LiveClient instead.
     */
    override fun <T : Business> setBusiness(
        clazz: Class<T>,
        business: BusinessService<T>
    ) = LiveClientInternal.setBusiness(clazz, business)

    /**
     * Returning this allows chaining, such as setBusiness<A>(a).setBusiness<B>(b). Because the key
     * is derived from the same T as BusinessService<T>, the class key always matches the holder's
     * type argument.
     */
    inline fun <reified T : Business> setBusiness(business: BusinessService<T>): LiveClient {
        setBusiness(T::class.java, business)
        return this
    }

    override fun <T : BaseProvider> setProvider(
        clazz: Class<T>,
        provider: ProviderHolder<T>
    ) = LiveClientInternal.setProvider(clazz, provider)

    inline fun <reified T : BaseProvider> setProvider(provider: ProviderHolder<T>): LiveClient {
        setProvider(T::class.java, provider)
        return this
    }

    override fun <T : BaseService> setService(
        clazz: Class<T>,
        service: ServiceHolder<T>
    ) = LiveClientInternal.setService(clazz, service)

    inline fun <reified T : BaseService> setService(service: ServiceHolder<T>): LiveClient {
        setService(T::class.java, service)
        return this
    }

    override fun <T : BaseConfig> setConfig(
        clazz: Class<T>,
        config: ConfigHolder<T>
    ) = LiveClientInternal.setConfig(clazz, config)

    inline fun <reified T : BaseConfig> setConfig(config: ConfigHolder<T>): LiveClient {
        setConfig(T::class.java, config)
        return this
    }

    @Throws(InvalidClassException::class)
    override fun <T : BaseResource> setResource(
        clazz: Class<T>,
        resource: ResourceHolder<T>
    ) = LiveClientInternal.setResource(clazz, resource)

    @Throws(InvalidClassException::class)
    inline fun <reified T : BaseResource> setResource(resource: ResourceHolder<T>): LiveClient {
        // If setResource throws, the exception leaves before return this, so a chain stops at the
        // failing registration, and earlier calls in the chain are not undone by this code.
        setResource(T::class.java, resource)
        return this
    }

    /**
     * Producer setters each take one producer per call and forward it directly; this object keeps
     * no reference of its own.
     */
    override fun setRouterRootNodeProducer(producer: RootNodeProducer)
            = LiveClientInternal.setRouterRootNodeProducer(producer)

    override fun setLiveRoomProducer(producer: LiveRoomProducer)
            = LiveClientInternal.setLiveRoomProducer(producer)

    override fun setLiveRoomUIProducer(producer: ILiveRoomUIProducer)
            = LiveClientInternal.setLiveRoomUIProducer(producer)

    override fun setLiveCreateUIProducer(producer: ILiveCreateUIProducer)
            = LiveClientInternal.setLiveCreateUIProducer(producer)

    override fun setLiveFinishUIProducer(producer: ILiveFinishUIProducer)
            = LiveClientInternal.setLiveFinishUIProducer(producer)

    override fun setLiveDialogProducer(producer: LiveDialogProducer)
            = LiveClientInternal.setLiveDialogProducer(producer)

    override fun setWebBridgeRegistryProducer(producer: WebRegistry.BridgeRegistryProducer)
            = LiveClientInternal.setWebBridgeRegistryProducer(producer)

    /**
     * The host has to forward configuration changes through this call, because nothing in this
     * object listens for them on its own.
     */
    override fun onConfigurationChanged(newConfig: Configuration)
            = LiveClientInternal.onConfigurationChanged(newConfig)

    /**
     * Each facade accessor returns whatever LiveClientInternal hands back; whether repeated calls
     * yield the same instance is decided there.
     */
    override fun createShow(): ICreateShow
            = LiveClientInternal.createShow()

    override fun joinShow(): IJoinShow
            = LiveClientInternal.joinShow()

    override fun live(): ILive
            = LiveClientInternal.live()

    override fun exitRoom(): IExitRoom
            = LiveClientInternal.exitRoom()

    override fun media(): IMedia
            = LiveClientInternal.media()

    override fun web(): IWeb
            = LiveClientInternal.web()

    override fun statistics(): IStatistics
            = LiveClientInternal.statistics()

    override fun log(): ILog
            = LiveClientInternal.log()

    override fun storage(): IStorage
            = LiveClientInternal.storage()

    /**
     * Like every accessor above, account() keeps no state in LiveClient and only forwards the
     * call.
     */
    override fun account(): IAccount
            = LiveClientInternal.account()
}
