/*
 * Acts as the process-wide singleton behind the live client API: it gates setup on the app's
 * target SDK, runs one-time initialization, and then hands out module facades and room-flow
 * builders. Hosts configure it through chainable setters that forward producers, services,
 * providers, businesses, resources and configs to their static managers, or that store registries
 * and interceptors here. init must come after every addRegistry call, because onInit walks the
 * registry list once: it starts the service and provider managers, installs the business proxy,
 * initializes the registries and then the live module, and reports the elapsed time. createShow,
 * joinShow and exitRoom expect the main thread. The room and finish enter and exit entry points
 * forward activity events to the same live module instance that live() returns.
 */
package com.lordaren.rif.client.api

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration

import androidx.core.content.ContextCompat

import com.lordaren.rif.business.core.registry.IRegistry
import com.lordaren.rif.business.init.registry.web.WebRegistry
import com.lordaren.rif.business.init.router.RootNodeProducer
import com.lordaren.rif.business.init.router.RouterManager
import com.lordaren.rif.client.api.account.AccountImpl
import com.lordaren.rif.client.api.account.IAccount
import com.lordaren.rif.client.api.create.CreateShowBuilder
import com.lordaren.rif.client.api.create.ICreateShow
import com.lordaren.rif.client.api.createinternal.CreateShowInternalBuilder
import com.lordaren.rif.client.api.createinternal.ICreateShowInternal
import com.lordaren.rif.client.api.exit.ExitRoomBuilder
import com.lordaren.rif.client.api.exit.IExitRoom
import com.lordaren.rif.client.api.join.IJoinShow
import com.lordaren.rif.client.api.join.JoinShowBuilder
import com.lordaren.rif.client.api.live.ILive
import com.lordaren.rif.client.api.live.LiveImpl
import com.lordaren.rif.client.api.log.ILog
import com.lordaren.rif.client.api.log.LogImpl
import com.lordaren.rif.client.api.media.IMedia
import com.lordaren.rif.client.api.media.MediaImpl
import com.lordaren.rif.client.api.statistics.IStatistics
import com.lordaren.rif.client.api.statistics.StatisticsImpl
import com.lordaren.rif.client.api.storage.IStorage
import com.lordaren.rif.client.api.storage.StorageImpl
import com.lordaren.rif.client.api.web.IWeb
import com.lordaren.rif.client.api.web.WebImpl
import com.lordaren.rif.client.core.LiveClientProxyImpl
import com.lordaren.rif.client.core.PendingTaskHandler
import com.lordaren.rif.client.core.RoomManager
import com.lordaren.rif.common.utils.AppUtils
import com.lordaren.rif.common.utils.RuntimeUtils
import com.lordaren.rif.config.BaseConfig
import com.lordaren.rif.config.Config as Config2
import com.lordaren.rif.config.ConfigManager
import com.lordaren.rif.config.DebugUtils
import com.lordaren.rif.framework.core.adapter.DelegateAdapter
import com.lordaren.rif.framework.core.adapter.FragmentProducer
import com.lordaren.rif.framework.core.adapter.LiveRoomProducer
import com.lordaren.rif.framework.core.adapter.ModuleAdapter
import com.lordaren.rif.framework.core.business.Business2
import com.lordaren.rif.framework.core.business.BusinessManager
import com.lordaren.rif.framework.core.business.BusinessService
import com.lordaren.rif.framework.core.resource.ResourceHolder
import com.lordaren.rif.framework.core.resource.ResourceManager
import com.lordaren.rif.framework.core.resource.Resource2
import com.lordaren.rif.provider.BaseProvider
import com.lordaren.rif.provider.Provider2
import com.lordaren.rif.provider.ProviderManager
import com.lordaren.rif.service.BaseService2
import com.lordaren.rif.service.Service2
import com.lordaren.rif.service.ServiceManager
import com.lordaren.rif.service.statistics.builder.ReportBuilder
import com.lordaren.rif.widget.dialog.LiveDialogProducer

import io.reactivex.plugins.RxJavaPlugins

import app.live.producer.LiveCreateUIProducer
import app.producer.Producer
import liveroom.LiveRoomProducer2
import logging2.AppLog

import java.io.InvalidClassException
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * As a Kotlin object, every field below is shared across the whole process, so the init state,
 * registries and interceptors last for the app's lifetime.
 */
object LiveClientInternal : ILiveClient {

    private const val TAG = "LiveClientInternal"

    /**
     * Set by the first init that passes the SDK check and never cleared here; both init and
     * checkSdkVersionAvailable read it.
     */
    private val hasInitiated by lazy { AtomicBoolean(false) }
    // 缓存 SDK 版本检查的结果
    private var isSdkVersionAvailable: Boolean? = null

    // 适用于动态权限申请，逐个判断
    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Once ignorePermissionInspection() sets this, checkPermissionsAvailable reports true without
     * asking the system; nothing shown sets it back.
     */
    private var ignorePermissionInspection = false

    /**
     * Filled by addRegistry. Only entries present when init runs get their init call, and a
     * registry added twice is kept twice and initialized twice.
     */
    private val registries = arrayListOf<IRegistry>()

    /**
     * Handed to BusinessManager as its proxy during onInit.
     */
    private val liveClientProxyImpl by lazy { LiveClientProxyImpl() }
    private val liveRoomManager by lazy { RoomManager() }
    /**
     * Copy-on-write set: adding the same handler twice keeps one entry, and iteration works on a
     * snapshot, so handlers can be added or removed while others iterate.
     */
    internal val liveInterceptors = CopyOnWriteArraySet<PendingTaskHandler>()

    /**
     * Each module facade is created lazily on first access and then reused, so account(), live()
     * and the rest return the same instance on every call.
     */
    private val accountImpl by lazy { AccountImpl() }
    private val liveImpl by lazy { LiveImpl() }
    private val webImpl by lazy { WebImpl() }
    private val mediaImpl by lazy { MediaImpl() }
    private val statisticsImpl by lazy { StatisticsImpl() }
    private val storageImpl by lazy { StorageImpl() }
    private val logImpl by lazy { LogImpl() }

    override fun getMinSdkVersion(): Int {
        return 21
    }

    override fun getRequestedPermissions(): Array<String> {
        return permissions
    }

    fun getRoomManager(): RoomManager = liveRoomManager

    private fun isSdkVersionAvailable(context: Context): Boolean {
        // Only the first call reads PackageManager; later calls return the cached answer even when
        // passed another context. If targetSdkVersion is below what LiveClient.getMinSdkVersion()
        // returns, false is cached and init keeps returning 1.
        if (isSdkVersionAvailable == null) {
            val pm = context.packageManager
            val applicationInfo = pm.getApplicationInfo(context.packageName, 0)
            isSdkVersionAvailable =
                applicationInfo.targetSdkVersion >= LiveClient.getMinSdkVersion()
        }
        return isSdkVersionAvailable!!
    }


    private fun onInit(context: Context) {
        // only install a fallback handler if the host app has not set one
        if (RxJavaPlugins.getErrorHandler() == null) {
            RxJavaPlugins.setErrorHandler { e ->
                AppLog.error(TAG, "Uncaught Rx error: $e")
            }
        }
        ConfigManager.markInitiated()

        // init core impl
        ServiceManager.init()
        ProviderManager.init()
        BusinessManager.setProxy(liveClientProxyImpl)
        // register all custom registry
        registries.forEach { it.init(context) }
        // The live module is initialized last, after services, providers, the business proxy and
        // every registry are set up.
        liveImpl.init()
    }

    private fun reportInitializationTime(cost: Long) {
        // Sends one statistics event with the elapsed milliseconds as a string in the int1 field;
        // a 35 ms init sends int1 = "35".
        ReportBuilder.page("sdk")
            .mainModule("init")
            .subModule(null)
            .operation("tech_write_cost")
            .build()
            .append("int1", cost.toString())
            .launch()
    }

    // returns 0 on success, 1 if the target SDK version is below the minimum
    override fun init(context: Context): Int {
        // The version check runs before the initiated flag, so a target SDK that is too low
        // returns 1 on every call and never marks the client initiated.
        if (!isSdkVersionAvailable(context)) {
            return 1
        }

        if (!hasInitiated.get()) {
            // The flag flips before onInit runs, so any later init call takes the else branch and
            // only logs.
            hasInitiated.set(true)
            val startTime = System.currentTimeMillis()
            // Setup receives the application context, while AppUtils below gets the context
            // exactly as the caller passed it.
            onInit(context.applicationContext)
            // The measured time covers only onInit, not AppUtils.init or the logging and report
            // that follow.
            val costMillis = System.currentTimeMillis() - startTime
            AppUtils.init(context)
            AppLog.info(TAG, "[init] finish, cost:$costMillis")
            reportInitializationTime(costMillis)
        } else {
            AppLog.error(TAG, "[init] don't init again")
        }
        // Returns 0 both for a fresh init and for an ignored repeat call.
        return 0
    }

    // returns 2 if not initiated yet, 1 if the target SDK version is below the minimum, else 0
    internal fun checkSdkVersionAvailable(): Int {
        if (!hasInitiated.get()) {
            return 2
        }
        // The context comes from AppUtils, which init fills in, and the cached version result is
        // reused.
        return if (!isSdkVersionAvailable(AppUtils.getApp())) 1 else 0
    }


    override fun ignorePermissionInspection(): ILiveClient {
        ignorePermissionInspection = true
        return this
    }

    override fun checkPermissionsAvailable(context: Context): Boolean {
        val available = if (!ignorePermissionInspection) {
            // Every listed permission must be granted: with read granted but write denied, all
            // returns false.
            permissions.all { permission ->
                ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            }
        } else true
        return available
    }

    override fun hasInitiated() = hasInitiated.get()

    ///////////////////////////////////////////////////////////////////////////
    // service and producers
    ///////////////////////////////////////////////////////////////////////////
    override fun setRouterRootNodeProducer(producer: RootNodeProducer): ILiveClient {
        // Like the other setters, this forwards to a static holder and returns this so that calls
        // can be chained.
        RouterManager.setRootNodeProducer(producer)
        return this
    }

    override fun setLiveRoomUIProducer(producer: LiveRoomProducer2): ILiveClient {
        LiveRoomProducer2.setProducer(producer)
        return this
    }

    override fun setWebBridgeRegistryProducer(producer: WebRegistry.BridgeRegistryProducer): ILiveClient {
        WebRegistry.setBridgeRegistryProducer(producer)
        return this
    }

    override fun setBuildConfig(config: String, value: Any): ILiveClient {
        ConfigManager.setConfig(config, value)
        return this
    }

    override fun setLiveDialogProducer(producer: LiveDialogProducer): ILiveClient {
        LiveDialogProducer.setProducer(producer)
        return this
    }

    override fun setLiveCreateUIProducer(producer: LiveCreateUIProducer): ILiveClient {
        LiveCreateUIProducer.setProducer(producer)
        return this
    }

    override fun setLiveFinishUIProducer(producer: Producer): ILiveClient {
        Producer.accept(producer)
        return this
    }

    override fun setLiveRoomProducer(producer: LiveRoomProducer): ILiveClient {
        // Stored on the lazily created RoomManager, which is the same instance getRoomManager
        // returns.
        liveRoomManager.setLiveRoomProducer(producer)
        return this
    }

    override fun addModuleAdapterProducer(producer: ModuleAdapter.AdapterProducer): ILiveClient {
        ModuleAdapter.addProducer(producer)
        return this
    }

    override fun addDelegateAdapterProducer(producer: DelegateAdapter.AdapterProducer): ILiveClient {
        DelegateAdapter.addProducer(producer)
        return this
    }

    override fun addFragmentProducer(producer: FragmentProducer): ILiveClient {
        FragmentProducer.addProducer(producer)
        return this
    }

    override fun addRegistry(registry: IRegistry): ILiveClient {
        // Must be called before init; registries added later are stored but never initialized by
        // this object.
        registries.add(registry)
        return this
    }

    override fun <T : Service2> setService(
        clazz: Class<T>,
        service: BaseService2<T>,
    ): ILiveClient {
        ServiceManager.register(clazz, service)
        return this
    }

    override fun <T : Service2> requireService(clazz: Class<T>): T {
        // The require variants return a non-null value and the get variants may return null; what
        // happens when an entry is missing is left to each manager.
        return ServiceManager.requireService(clazz)
    }

    override fun <T : Service2> getService(clazz: Class<T>): T? {
        return ServiceManager.getService(clazz)
    }

    override fun <T : Provider2> setProvider(
        clazz: Class<T>,
        provider: BaseProvider<T>,
    ): ILiveClient {
        ProviderManager.registerProvider(clazz, provider)
        return this
    }

    override fun <T : Provider2> requireProvider(clazz: Class<T>): T {
        return ProviderManager.requireProvider(clazz)
    }

    override fun <T : Provider2> getProvider(clazz: Class<T>): T? {
        return ProviderManager.getProvider(clazz)
    }

    override fun <T : Business2> setBusiness(
        clazz: Class<T>,
        business: BusinessService<T>,
    ): ILiveClient {
        BusinessManager.registerBusiness(clazz, business)
        return this
    }

    override fun <T : Business2> requireBusiness(clazz: Class<T>): T {
        return BusinessManager.requireBusiness(clazz)
    }

    override fun <T : Business2> getBusiness(clazz: Class<T>): T? {
        return BusinessManager.getBusiness(clazz)
    }

    @Throws(InvalidClassException::class)
    override fun <T : Resource2> setResource(
        clazz: Class<T>,
        resource: ResourceHolder<T>,
    ): ILiveClient {
        ResourceManager.register(clazz, resource)
        return this
    }

    override fun <T : Resource2> requireResource(clazz: Class<T>): T {
        return ResourceManager.require(clazz)
    }

    override fun <T : Resource2> getResource(clazz: Class<T>): T? {
        return ResourceManager.get(clazz)
    }

    override fun <T : Config2> setConfig(
        clazz: Class<T>,
        config: BaseConfig<T>,
    ): ILiveClient {
        ConfigManager.register(clazz, config)
        return this
    }

    override fun <T : Config2> requireConfig(clazz: Class<T>): T {
        return ConfigManager.getRequired(clazz)
    }

    /**
     * Unlike the other get methods, this one returns a non-null T from ConfigManager.get2.
     */
    override fun <T : Config2> getConfig(clazz: Class<T>): T {
        return ConfigManager.get2(clazz)
    }

    override fun addLiveInterceptor(interceptor: PendingTaskHandler): ILiveClient {
        // Kept in liveInterceptors, which is internal so that other code in this module can read
        // the registered handlers.
        liveInterceptors.add(interceptor)
        return this
    }

    override fun removeLiveInterceptor(interceptor: PendingTaskHandler): ILiveClient {
        liveInterceptors.remove(interceptor)
        return this
    }

    ///////////////////////////////////////////////////////////////////////////
    // Live Client Function
    ///////////////////////////////////////////////////////////////////////////
    override fun createShow(): ICreateShow {
        AppLog.info(TAG, "[createShow]")
        // Off the main thread the call is logged as an error and, when DebugUtils runs the debug
        // block, fails with the IllegalStateException from error(); otherwise a new builder is
        // still returned.
        if (!RuntimeUtils.isMainThread()) {
            AppLog.error(TAG, "[createShow] not main thread!")
            DebugUtils.runIfDebug { error("You must call [createShow] from main thread") }
        }
        return CreateShowBuilder()
    }

    fun createShowInternal(): ICreateShowInternal {
        // Returns a new builder on each call, with no logging or thread check, unlike createShow.
        return CreateShowInternalBuilder()
    }

    override fun joinShow(): IJoinShow {
        AppLog.info(TAG, "[joinShow]")
        // Same main-thread check as createShow.
        if (!RuntimeUtils.isMainThread()) {
            AppLog.error(TAG, "[joinShow] not main thread!")
            DebugUtils.runIfDebug { error("You must call [joinShow] from main thread") }
        }
        return JoinShowBuilder()
    }

    override fun exitRoom(): IExitRoom {
        AppLog.info(TAG, "[exitRoom]")
        if (!RuntimeUtils.isMainThread()) {
            AppLog.error(TAG, "[exitRoom] not main thread!")
            DebugUtils.runIfDebug { error("You must call [exitRoom] from main thread") }
        }
        // Every call returns a fresh ExitRoomBuilder, so no builder state carries over from one
        // exit to the next.
        return ExitRoomBuilder()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Services are notified before providers.
        ServiceManager.dispatchConfigurationChanged(newConfig)
        ProviderManager.dispatchConfigurationChanged(newConfig)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Module Manager
    ///////////////////////////////////////////////////////////////////////////
    override fun account(): IAccount = accountImpl
    override fun live(): ILive = liveImpl
    override fun web(): IWeb = webImpl
    override fun media(): IMedia = mediaImpl
    override fun statistics(): IStatistics = statisticsImpl
    override fun storage(): IStorage = storageImpl
    override fun log(): ILog = logImpl

    ///////////////////////////////////////////////////////////////////////////
    // Entry
    ///////////////////////////////////////////////////////////////////////////
    fun onRoomEnter(activity: Activity) {
        AppLog.info(TAG, "[onRoomEnter]")
        // Forwarded to the same liveImpl that live() returns and that onInit initialized.
        liveImpl.notifyRoomEntered(activity)
    }

    fun onFinishEnter(activity: Activity) {
        AppLog.info(TAG, "[onFinishEnter]")
        liveImpl.notifyFinishEntered(activity)
    }

    fun onRoomExit(activity: Activity, force: Boolean) {
        AppLog.info(TAG, "[onRoomExit]")
        // force is passed through unchanged; what it does is decided by LiveImpl.
        liveImpl.notifyRoomExited(activity, force)
    }

    fun onFinishExit(activity: Activity, force: Boolean) {
        AppLog.info(TAG, "[onFinishExit]")
        liveImpl.notifyFinishExited(activity, force)
    }


}
