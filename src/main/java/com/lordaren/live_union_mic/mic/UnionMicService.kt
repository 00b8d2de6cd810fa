/*
 * Holds the host's providers for a mic-linking session, pushes each one into a global proxy
 * object, and builds the data sources, repository and MicLinker that use them. A Builder hands the
 * six required providers to the private constructor and applies the optional ones. The caller then
 * runs init, which creates or reuses the repository and MicLinker, registers micStatusListener on
 * the MicLinker and re-pushes every stored provider. MicLinker events reach the listener set and
 * the host callback through UnionMicStatusListener and UnionMicCallback. When that listener gets
 * onDestroy, doOnDestroy tears down the proxies and drops the MicLinker and repository, so a later
 * init builds new ones.
 */
package com.lordaren.live_union_mic.mic

import com.lordaren.live_union_mic.mic.contract.controller.IMicController
import com.lordaren.live_union_mic.mic.contract.controller.MicDataListener
import com.lordaren.live_union_mic.mic.contract.controller.RoomStateListener
import com.lordaren.live_union_mic.mic.contract.controller.SeiListener
import com.lordaren.live_union_mic.mic.contract.controller.WebSayMicListener
import com.lordaren.live_union_mic.mic.data.IMDataSource
import com.lordaren.live_union_mic.mic.data.MicLinkRepository
import com.lordaren.live_union_mic.mic.data.MicLinkerWebDataSource
import com.lordaren.live_union_mic.mic.data.NetworkDataSource
import com.lordaren.live_union_mic.mic.provider.EnvProvider
import com.lordaren.live_union_mic.mic.provider.MicLinkCoroutineProvider
import com.lordaren.live_union_mic.mic.provider.LogProvider as MicLogger
import com.lordaren.live_union_mic.mic.provider.NetworkProvider
import com.lordaren.live_union_mic.mic.provider.RenderProvider
import com.lordaren.live_union_mic.mic.provider.RtcProvider
import com.lordaren.live_union_mic.mic.provider.ExecutorProvider as ThreadPoolProvider
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.provider.ViewProvider
import com.lordaren.live_union_mic.mic.reporter.ReporterProvider
import com.lordaren.live_union_mic.mic.service.MicLinkDataServices
import com.lordaren.live_union_mic.mic.service.MicLinkStatus
import com.lordaren.live_union_mic.mic.utils.runOnMainThread
import java.util.Collections
import java.util.HashSet
import kotlinx.coroutines.asCoroutineDispatcher
import mic.contract.CommandSender
import mic.contract.Disposable
import mic.contract.ExecutorProvider
import providerapi.MicLogger as LogProvider
import mic.contract.MicLayoutProvider
import mic.contract.MicReporter
import mic.contract.MicRoomController
import mic.contract.RequestSender
import mic.contract.RoomInfoProvider
import mic.contract.RoomRenderer
import app.mic.event.MicEventListener

/**
 * The public constructor leaves the six lateinit providers unset. init reads all of them, so each
 * must be set before init, through the Builder or its own setter, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class UnionMicService() {
    private lateinit var networkProvider: RequestSender
    private lateinit var renderProvider: RoomRenderer
    private lateinit var rtcProvider: MicRoomController
    private lateinit var userInfoProvider: RoomInfoProvider
    private lateinit var iWebProvider: CommandSender
    private lateinit var viewProvider: MicLayoutProvider
    /**
     * These four are optional, and init re-applies each one only when it is non-null.
     */
    private var threadPoolProvider: ExecutorProvider? = null
    private var envProvider: Disposable? = null
    private var reporterProvider: MicReporter? = null
    private var logProvider: LogProvider? = null
    /**
     * Null until init and again after doOnDestroy, so getMicController, getLinkController and
     * getStreamController return null at those times.
     */
    internal var micLinker: MicLinkerApi? = null
    private var micLinkRepository: MicLinkRepository? = null
    /**
     * UnionMicCallback reads this on every delivery, so a new value takes effect for later events
     * and null silences them.
     */
    internal var callback: MicEventListener? = null

    /**
     * Renames the delegated property's JVM getter so that it does not clash with the public
     * getScopeProvider().
     */
    @get:JvmName("lazyScopeProvider")
    private val scopeProvider: MicLinkCoroutineProvider by lazy {
        MicLinkCoroutineProvider(
            "UnionMicService",
            ThreadPoolProvider.getExecutor("UnionMicService").asCoroutineDispatcher()
        )
    }
    private val wnsDataSource: NetworkDataSource by lazy { NetworkDataSource(NetworkProvider) }
    private val _imDataSource: IMDataSource by lazy { IMDataSource(UnionMicUserProvider, scopeProvider) }
    /**
     * The initializer reads iWebProvider, so that field must be assigned before the first access,
     * as setWebProvider does.
     */
    private val _webDataSource: MicLinkerWebDataSource by lazy {
        MicLinkerWebDataSource(iWebProvider, UnionMicUserProvider, getMicService(), scopeProvider)
    }
    /**
     * This is the same object as _webDataSource, exposed through its WebSayMicListener type.
     */
    private val _webController: WebSayMicListener by lazy { _webDataSource }

    /**
     * Collections.synchronizedSet synchronizes each single call such as add or clear. Being a set,
     * it keeps one entry per listener however often that listener is added.
     */
    internal val micStatusListenerSet = Collections.synchronizedSet(HashSet<MicLinkerApi.MicListener>())
    /**
     * Both only store this reference when built. micStatusListener is the one listener registered
     * on MicLinker, and _unionMicCallback relays to callback.
     */
    internal val _unionMicCallback = UnionMicCallback(this)
    internal val micStatusListener = UnionMicStatusListener(this)

    /**
     * Only Builder.build calls this. It fills the lateinit providers directly without pushing them
     * into the global proxies; init does that later.
     */
    private constructor(
        networkProvider: RequestSender,
        renderProvider: RoomRenderer,
        rtcProvider: MicRoomController,
        userInfoProvider: RoomInfoProvider,
        iWebProvider: CommandSender,
        viewProvider: MicLayoutProvider,
    ) : this() {
        this.networkProvider = networkProvider
        this.renderProvider = renderProvider
        this.rtcProvider = rtcProvider
        this.userInfoProvider = userInfoProvider
        this.iWebProvider = iWebProvider
        this.viewProvider = viewProvider
    }

    /**
     * Logs the old and new value, then routes the package's logging through the new provider.
     * Because of the import aliases, MicLogger here names the provider.LogProvider object and
     * LogProvider names providerapi.MicLogger.
     */
    fun setLogProvider(logProvider: LogProvider) {
        MicLogger.info(
            "UnionMicService", "setLogProvider ${this.logProvider} --> $logProvider"
        )
        this.logProvider = logProvider
        MicLogger.setProxy(logProvider)
    }

    /**
     * On the main thread the listener joins the set, and micStatusListener is registered on
     * micLinker if one exists. Before init micLinker is null, so only the set changes, and init
     * registers micStatusListener itself.
     */
    fun setMicStatusListener(listener: MicLinkerApi.MicListener) {
        MicLogger.info(
            "UnionMicService", "setMicStatusListener $listener"
        )
        runOnMainThread {
            micStatusListenerSet.add(listener)
            micLinker?.addListener(micStatusListener)
        }
    }

    fun setNetworkProvider(networkProvider: RequestSender) {
        // The isInitialized check lets the first call log null for the old value instead of
        // throwing on the unset lateinit field.
        MicLogger.info(
            "UnionMicService",
            "setNetworkProvider ${if (this::networkProvider.isInitialized) this.networkProvider else null} --> $networkProvider"
        )
        this.networkProvider = networkProvider
        NetworkProvider.setProxy(networkProvider)

    }

    fun setRenderProvider(renderProvider: RoomRenderer) {
        MicLogger.info(
            "UnionMicService", "setRenderProvider ${if (this::renderProvider.isInitialized) this.renderProvider else null} --> $renderProvider"
        )
        this.renderProvider = renderProvider
        RenderProvider.setProxy(renderProvider)
    }

    fun setReporterProvider(reporterProvider: MicReporter) {
        MicLogger.info(
            "UnionMicService", "setReporterProvider ${this.reporterProvider} -> $reporterProvider"
        )
        this.reporterProvider = reporterProvider
        ReporterProvider.setProxy(reporterProvider)
    }

    fun setRtcProvider(rtcProvider: MicRoomController) {
        MicLogger.info(
            "UnionMicService", "setRtcProvider ${if (this::rtcProvider.isInitialized) this.rtcProvider else null} --> $rtcProvider"
        )
        this.rtcProvider = rtcProvider
        RtcProvider.setProxy(rtcProvider)
    }

    /**
     * ThreadPoolProvider here is the provider.ExecutorProvider object, while ExecutorProvider is
     * the mic.contract type.
     */
    fun setThreadPoolProvider(threadPoolProvider: ExecutorProvider) {
        MicLogger.info(
            "UnionMicService",
            "setThreadPoolProvider ${this.threadPoolProvider} --> $threadPoolProvider"
        )
        this.threadPoolProvider = threadPoolProvider
        ThreadPoolProvider.setProxy(threadPoolProvider)
    }

    /**
     * Only stores the callback; it is not pushed into any proxy, and init does not re-apply it.
     */
    fun setUnionMicCallback(callback: MicEventListener) {
        MicLogger.info("UnionMicService", "setUnionMicCallback $callback")
        this.callback = callback
    }

    fun setUserInfoProvider(userInfoProvider: RoomInfoProvider) {
        MicLogger.info(
            "UnionMicService", "setUserInfoProvider ${if (this::userInfoProvider.isInitialized) this.userInfoProvider else null} --> $userInfoProvider"
        )
        this.userInfoProvider = userInfoProvider
        UnionMicUserProvider.setProxy(userInfoProvider)
    }

    fun setViewProvider(viewProvider: MicLayoutProvider) {
        MicLogger.info(
            "UnionMicService", "setViewProvider ${if (this::viewProvider.isInitialized) this.viewProvider else null} -> $viewProvider"
        )
        this.viewProvider = viewProvider
        ViewProvider.setProxy(viewProvider)
    }

    fun setWebProvider(webProvider: CommandSender) {
        MicLogger.info(
            "UnionMicService",
            "setWebProvider ${if (this::iWebProvider.isInitialized) this.iWebProvider else null} --> $webProvider"
        )
        // The field is assigned first because the first access to _webDataSource runs its lazy
        // initializer, which reads iWebProvider. On later calls the existing data source just
        // receives the new provider.
        this.iWebProvider = webProvider
        _webDataSource.setWebProvider(webProvider)
    }

    /**
     * Only asks micLinker to destroy itself; this service is torn down in doOnDestroy, which runs
     * when micStatusListener receives onDestroy. Before init or after teardown micLinker is null
     * and nothing happens.
     */
    fun destroy() {
        MicLogger.info(
            "UnionMicService",
            "destroy"
        )
        micLinker?.destroy()
    }

    /**
     * Unregisters micStatusListener, destroys the global proxies, then on the main thread calls
     * onDestroy on each set listener, clears the set and drops callback. micLinker and
     * micLinkRepository are nulled outside that block, so init's null checks build new ones. The
     * lazy data sources and scope stay and are reused.
     */
    internal fun doOnDestroy() {
        MicLogger.info(
            "UnionMicService",
            "doOnDestroy"
        )
        micLinker?.removeListener(micStatusListener)
        EnvProvider.destroy()
        MicLogger.destroy()
        NetworkProvider.destroy()
        RenderProvider.destroy()
        RtcProvider.destroy()
        ThreadPoolProvider.destroy()
        UnionMicUserProvider.destroy()
        ViewProvider.destroy()
        runOnMainThread {
            micStatusListenerSet.forEach { it.onDestroy() }
            micStatusListenerSet.clear()
            callback = null
        }
        this.micLinker = null
        this.micLinkRepository = null
    }

    /**
     * Reads MicLinker.config through the class rather than the micLinker field, so it works before
     * init; the web data source is built with this value.
     */
    fun getMicService(): MicLinkStatus = MicLinker.config

    fun getController(): MicDataListener = getImDataSource()

    fun getImDataSource() = _imDataSource

    fun getMicController(): IMicController? {
        return micLinker
    }

    /**
     * Unlike getMicService, this reads config from the micLinker instance and is null when there
     * is none.
     */
    fun getLinkController(): RoomStateListener? {
        return micLinker?.config
    }

    fun getScopeProvider() = scopeProvider

    fun getStreamController(): SeiListener? {
        return micLinker?.controller
    }

    fun getWebController(): WebSayMicListener = _webController

    fun getWebDataSource(): MicLinkerWebDataSource = _webDataSource

    fun getNetworkDataSource() = wnsDataSource

    /**
     * 初始化
     */
    fun init() {
        MicLogger.info(
            "UnionMicService", "init"
        )
        // Reuses an existing repository and MicLinker, so a second init keeps them but calls
        // addListener again. After doOnDestroy both are null and are rebuilt. Building the
        // repository reads scopeProvider and the IM and web data sources, which runs their lazy
        // initializers.
        val repository = micLinkRepository
            ?: MicLinkRepository(
                getNetworkDataSource(),
                getImDataSource(),
                getWebDataSource(),
                getScopeProvider()
            )
        micLinkRepository = repository
        val micLinker = this.micLinker ?: MicLinker(
            repository, MicLogger, getMicService(), UnionMicUserProvider, getScopeProvider()
        )
        micLinker.addListener(micStatusListener)
        this.micLinker = micLinker

        // Re-pushes each stored provider into its global proxy, which restores the proxies that
        // doOnDestroy destroyed. The six lateinit providers must be set by now.
        setNetworkProvider(networkProvider)
        setRenderProvider(renderProvider)
        setRtcProvider(rtcProvider)
        setUserInfoProvider(userInfoProvider)
        setWebProvider(iWebProvider)
        setViewProvider(viewProvider)
        this.threadPoolProvider?.let { setThreadPoolProvider(it) }
        this.envProvider?.let { setEnvProvider(it) }
        this.reporterProvider?.let { setReporterProvider(it) }
        this.logProvider?.let { setLogProvider(it) }
    }

    /**
     * Passes the config to the global MicLinkDataServices. build always calls this, with
     * UnionMicConfig.DEFAULT unless the field was changed.
     */
    fun setConfig(config: UnionMicConfig) {
        MicLogger.info(
            "UnionMicService", "setConfig $config"
        )
        MicLinkDataServices.setConfig(config)
    }

    fun setEnvProvider(envProvider: Disposable) {
        MicLogger.info(
            "UnionMicService", "setEnvProvider ${this.envProvider} -> $envProvider"
        )
        this.envProvider = envProvider
        EnvProvider.setProxy(envProvider)
    }

    companion object {

    }

    /**
     * Takes the six required providers up front. build creates the service through the private
     * constructor but does not call init, so the caller must.
     */
    class Builder(
        private val networkProvider: RequestSender,
        private val renderProvider: RoomRenderer,
        private val rtcProvider: MicRoomController,
        private val userInfoProvider: RoomInfoProvider,
        private val webProvider: CommandSender,
        private val viewProvider: MicLayoutProvider,
    ) {
        private var threadPoolProvider: ExecutorProvider? = null
        private var reporterProvider: MicReporter? = null
        private var logProvider: LogProvider? = null
        private var listener: MicLinkerApi.MicListener? = null
        private var envProvider: Disposable? = null
        private var callback: MicEventListener? = null
        private var config: UnionMicConfig = UnionMicConfig.DEFAULT

        fun build(): UnionMicService {
            val unionMicService = UnionMicService(
                networkProvider, renderProvider, rtcProvider, userInfoProvider, webProvider, viewProvider
            )
            // Optional values are applied only when set. The listener only joins the set here,
            // because micLinker does not exist until init. setConfig always runs.
            reporterProvider?.let { unionMicService.setReporterProvider(it) }
            logProvider?.let { unionMicService.setLogProvider(it) }
            listener?.let { unionMicService.setMicStatusListener(it) }
            envProvider?.let { unionMicService.setEnvProvider(it) }
            threadPoolProvider?.let { unionMicService.setThreadPoolProvider(it) }
            callback?.let { unionMicService.setUnionMicCallback(it) }
            unionMicService.setConfig(config)
            return unionMicService
        }

        fun setLogProvider(logProvider: LogProvider): Builder {
            this.logProvider = logProvider
            return this
        }

        fun setMicStatusListener(listener: MicLinkerApi.MicListener): Builder {
            this.listener = listener
            return this
        }
    }
}
