/*
 * Adapts an ILiveRoom to the ModuleContext and VMContext interfaces. Room ids are read from
 * showInfo and imInfo, which setupInfo sets, while duration, exiting, finishing the UI, callbacks,
 * modules and feature checks are passed on to liveRoom. Providers, businesses and services come
 * from their global managers, each also offered as a Lazy wrapper that caches the first non-null
 * result. Whether data is ready is published through a LiveData that setupInfo sets true only when
 * both infos are non-null and release sets false. toMap and toString give a flat string snapshot
 * for logging.
 */
package com.lordaren.rif.framework.core.data

import androidx.lifecycle.MutableLiveData
import com.lordaren.rif.framework.core.business.Business2 as BaseBusiness
import com.lordaren.rif.framework.core.business.BusinessManager
import com.lordaren.rif.framework.core.model.FinishArgs
import com.lordaren.rif.framework.module.ModuleListener
import com.lordaren.rif.provider.Provider2 as BaseProvider
import com.lordaren.rif.provider.ProviderManager
import com.lordaren.rif.service.Service2 as BaseService
import com.lordaren.rif.service.ServiceManager
import com.lordaren.rif.service.account.LiveAccount
import com.lordaren.rif.service.core.UserInfo
import com.lordaren.rif.service.network.LiveRequester
import logging2.AppLog

/**
 * 数据上下文封装
 * 包括提供回调集合、初始化数据、获取数据等
 */
internal class DataContextWrapper(private val liveRoom: ILiveRoom) : ModuleContext,VMContext {
    companion object {
        private const val TAG = "DataContextWrapper"
    }

    /**
     * identity and isAnchor stay 0 and false until setupIdentity is called, and isAnchor decides
     * in exitRoom whether the show is destroyed or quit.
     */
    private var identity: Int = 0// 直播间身份
    private var isAnchor: Boolean = false// 是否是主播
    private var fromTag: String? = null
    private var gameId: String? = null// 游戏id

    private var showInfo: RifShowInfo? = null
    private var imInfo: RifImInfo? = null

    /**
     * 数据是否可用
     * 即是否初始化数据[showInfo]、[imInfo]
     */
    private val dataAvailableLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    /**
     * Hands out the same mutable instance, so observers see the values posted by setupInfo and
     * release.
     */
    override fun onDataAvailable(): MutableLiveData<Boolean> = dataAvailableLiveData

    /**
     * 参数集合
     * 使用[params]方法、[setupParams]方法获取、添加数据
     */
    private val params: HashMap<String, Any?> = HashMap()

    // 业务id
    private var appId: Int = LiveRequester.getAppId()

    init {
        AppLog.info(TAG, "[init] uuid:${liveRoom.uuid()}")
    }

    override fun roomId(): String? = showInfo?.roomId

    override fun groupId(): String? = imInfo?.groupId

    /**
     * Gives 0 while showInfo is unset; platformId, roomType and liveType default the same way.
     */
    override fun anchorUid(): Long = showInfo?.anchorUid ?: 0L

    override fun showId(): String? = showInfo?.showId

    override fun duration(): Long = liveRoom.duration()

    override fun uuid(): String = liveRoom.uuid()

    override fun identity(): Int = identity

    override fun isAnchor(): Boolean = isAnchor

    override fun <P : BaseProvider> getProvider(clazz: Class<P>): P? = ProviderManager.getProvider(clazz)

    override fun <B : BaseBusiness> getBusiness(clazz: Class<B>): B? = BusinessManager.getBusiness(clazz)

    /**
     * Uses requireService, so the result type is non-null, unlike getProvider and getBusiness.
     */
    override fun <S : BaseService> getService(clazz: Class<S>): S = ServiceManager.requireService(clazz)

    override fun uid(): Long = LiveAccount.getUid()

    override fun platformId(): Int = showInfo?.platformId ?: 0

    override fun roomType(): Int = showInfo?.roomType ?: 0

    override fun fromTag(): String? = fromTag

    override fun imInfo(): RifImInfo? = imInfo

    override fun liveType(): Int = showInfo?.liveType ?: 0

    /**
     * With null args, builds FinishArgs from liveRoom. Anchors destroy the show and everyone else
     * quits it.
     */
    override fun exitRoom(args: FinishArgs?, tag: String) {
        AppLog.info(TAG, "[exitRoom] args:$args, tag:$tag")
        val finishArgs = args ?: FinishArgs.obtain(liveRoom)
        if (isAnchor()) {
            liveRoom.destroyShow(finishArgs)
        } else {
            liveRoom.quitShow(finishArgs)
        }
    }

    /**
     * Only args built here get toFinishPage set from their own isAnchor; args from the caller are
     * passed on unchanged.
     */
    override fun finishUI(args: FinishArgs?) {
        AppLog.info(TAG, "[finishUI] args:$args")
        val finishArgs = args ?: FinishArgs.obtain(liveRoom).let {
            it.toFinishPage = it.isAnchor
            it
        }
        liveRoom.finishUI(finishArgs)
    }

    /**
     * The stored value is cast to the caller's T without a check, so the caller must know the
     * stored type; a missing key yields null.
     */
    override fun <T> getParam(key: String): T = params[key] as T

    /**
     * Returns the backing map itself, so changes made through it are seen by getParam.
     */
    override fun params(): HashMap<String, Any?> = params

    fun setupFromTag(fromTag: String?) {
        this.fromTag = fromTag
    }

    override fun setupAnchorInfo(info: UserInfo) {
        liveRoom.setupAnchorInfo(info)
    }

    override fun setupGameId(gameId: String?) {
        AppLog.info(TAG, "[setupGameId] id:$gameId")
        this.gameId = gameId
    }

    override fun gameId(): String? = gameId

    override fun setupIdentity(identity: Int, isAnchor: Boolean) {
        AppLog.info(TAG, "[setupIdentity] identity:$identity, isAnchor:$isAnchor")
        this.identity = identity
        this.isAnchor = isAnchor
    }

    override fun addProcessCallback(callback: RoomProcessCallback, highestPriority: Boolean) {
        // highestPriority is passed as liveRoom's sticky flag.
        liveRoom.addCallback(callback = callback, sticky = highestPriority)
    }

    override fun removeProcessCallback(callback: RoomProcessCallback) {
        liveRoom.removeCallback(callback = callback)
    }

    override fun showInfo(): RifShowInfo? = showInfo

    override fun isFeatureDisabled(feature: Int): Boolean = liveRoom.isFeatureDisabled(feature)

    override fun appId(): Int = appId

    /**
     * Both infos are replaced even with null, but a null appId keeps the earlier value, which
     * starts as LiveRequester.getAppId(). For example, a set showInfo with a null imInfo posts
     * false.
     */
    internal fun setupInfo(showInfo: RifShowInfo?, imInfo: RifImInfo?, appId: Int?) {
        this.showInfo = showInfo
        this.imInfo = imInfo
        if (appId != null) {
            this.appId = appId
        }
        dataAvailableLiveData.postValue((showInfo != null) and (imInfo != null))
    }

    override fun throwError(t: Throwable) {
        AppLog.info(TAG, "[throwError] t:$t")
        liveRoom.throwError(t)
    }

    /**
     * The cache fills only with a non-null result, so while getProvider returns null each read
     * queries again and isInitialized stays false. modules, businesses and services follow the
     * same pattern.
     */
    override fun <P : BaseProvider> providers(clazz: Class<P>): Lazy<P?> {
        return object : Lazy<P?> {
            private var cache: P? = null

            override val value: P?
                get() = cache ?: getProvider(clazz).apply { cache = this }

            override fun isInitialized(): Boolean = cache != null
        }
    }

    override fun <M : ModuleListener<*>> modules(clazz: Class<M>): Lazy<M?> {
        return object : Lazy<M?> {
            private var cache: M? = null

            override val value: M?
                get() = cache ?: getModule(clazz).apply { cache = this }

            override fun isInitialized(): Boolean = cache != null
        }
    }

    override fun <M : ModuleListener<*>> getModule(clazz: Class<M>): M? = liveRoom.getModule(clazz)

    /**
     * Posts only false and keeps showInfo and imInfo, so getters still return the old ids
     * afterwards.
     */
    internal fun release() {
        dataAvailableLiveData.postValue(false)
    }

    /**
     * Merges into the existing params, and keys already present are overwritten.
     */
    fun setupParams(map: Map<String, Any?>) {
        this.params.putAll(map)
    }

    /**
     * Reads the LiveData's current value and treats an unset value as false.
     */
    override fun isDataAvailable(): Boolean = dataAvailableLiveData.value ?: false

    override fun setupFirstFrame(caller: String) {
        liveRoom.setupFirstFrame(caller)
    }

    override fun processType(): Int = liveRoom.getProcessType()

    override fun <B : BaseBusiness> businesses(clazz: Class<B>): Lazy<B?> {
        return object : Lazy<B?> {
            private var cache: B? = null

            override val value: B?
                get() = cache ?: getBusiness(clazz).apply { cache = this }

            override fun isInitialized(): Boolean = cache != null
        }
    }

    override fun <S : BaseService> services(clazz: Class<S>): Lazy<S> {
        return object : Lazy<S> {
            private var cache: S? = null

            override val value: S
                get() = cache ?: getService(clazz).apply { cache = this }

            override fun isInitialized(): Boolean = cache != null
        }
    }

    /**
     * Null strings become empty strings, so all twelve keys are always present.
     */
    fun toMap(): HashMap<String, String> {
        val pairs = arrayOf(
            "uuid" to uuid(),
            "isDataAvailable" to isDataAvailable().toString(),
            "uid" to uid().toString(),
            "identity" to identity().toString(),
            "isAnchor" to isAnchor().toString(),
            "showId" to (showId() ?: ""),
            "roomId" to (roomId() ?: ""),
            "roomTitle" to (showInfo()?.title ?: ""),
            "platformId" to platformId().toString(),
            "anchorUid" to anchorUid().toString(),
            "roomType" to roomType().toString(),
            "groupId" to (groupId() ?: ""),
        )
        return hashMapOf(*pairs)
    }

    override fun toString(): String {
        val sb = StringBuilder("DataContextWrapper").append("[")
        toMap().forEach {
            sb.append("${it.key}=${it.value},")
        }
        // Drops the trailing comma, e.g. "DataContextWrapper[uuid=a,uid=1]". The map is never
        // empty, so there is always one to drop. Key order follows HashMap iteration, not
        // declaration.
        sb.deleteCharAt(sb.length - 1).append("]")
        return sb.toString()
    }
}
