/*
 * Represents one live room identified by uuid, tying together a lazily built data context, a set
 * of modules, module adapters and a process proxy that holds the room's lifecycle state.
 * initModuleAdapters must run first, since it fills the adapter map that setupAdapters,
 * preloadModules and both load methods iterate. updateInfo stores show and IM data in the context,
 * loads the framework adapter and then announces the show info. Lifecycle queries read the proxy
 * state. Feature switches are kept in a local set and also forwarded to the module set.
 */
package com.lordaren.rif.framework.core.data

import android.content.Context
import androidx.annotation.MainThread
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lordaren.rif.framework.core.adapter.ModuleAdapter
import com.lordaren.rif.framework.module.ModuleListener
import com.lordaren.rif.service.core.UserInfo
import debugdump.DatingMessageCallback
import logging2.AppLog

abstract class FakeLiveRoom(val uuid: String) : ILiveRoom, DatingMessageCallback {

    companion object {
        const val TAG = "LiveRoom"

        /**
         * isActive reports true only while the proxy state equals one of these three values.
         */
        private val activeStates = arrayOf(1, 2, 3)

        /**
         * No value appears in both arrays. A state in neither, including 0, is reported as neither
         * active nor exited.
         */
        private val exitedStates = arrayOf(5, 6, -2)
    }

    val processProxy: ProcessProxy by lazy { ProcessProxy(uuid) }

    /**
     * Built on first access around this room; the same instance is returned both as moduleContext
     * and by getVMContext.
     */
    internal val context: DataContextWrapper by lazy { DataContextWrapper(this) }

    val moduleSet: ModuleSet by lazy { ModuleSet() }

    /**
     * Keyed by each adapter's tag, so an adapter with a duplicate tag replaces the earlier one.
     * The framework adapter is found by its "FrameworkModuleAdapter" tag.
     */
    private val moduleAdapters: ArrayMap<String, ModuleAdapter> by lazy { ArrayMap() }

    private val disabledLiveFeatures: HashSet<Int> by lazy { HashSet() }

    override val disabledFeatures: HashSet<Int>
        get() = disabledLiveFeatures

    /**
     * For example, uuid "abc" gives "LiveRoom-abc".
     */
    val logTag: String
        get() = "$TAG-${uuid}"

    override val moduleContext: ModuleContext
        get() = context

    override fun getVMContext(): VMContext {
        return context
    }

    /**
     * A new object is built on every read. Title and cover are null when the context has no show
     * info.
     */
    override val roomInfo: RifRoomInfo
        get() = RifRoomInfo().apply {
            this.roomTitle = context.showInfo()?.title
            this.roomCover = context.showInfo()?.cover
            this.showId = context.showId()
            this.roomId = context.roomId()
        }

    /**
     * Reified shortcut for getModule(M::class.java), so callers need not pass the class.
     */
    inline fun <reified M : ModuleListener<*>> getModule(): M? {
        return moduleSet.get(M::class.java)
    }

    override fun addCallback(callback: RoomProcessCallback, sticky: Boolean) {
        AppLog.debug(logTag, "[addCallback] callback:$callback, sticky:$sticky")

        processProxy.addCallback(callback, sticky)
    }

    /**
     * Adding to a HashSet ignores features that are already disabled. Returns this, so calls can
     * be chained.
     */
    override fun disableFeatures(features: HashSet<Int>): ILiveRoom {
        disabledLiveFeatures.addAll(features)
        this.moduleSet.disableFeatures(features)
        return this
    }

    override fun dump(context: Context): HashMap<String, String> {
        return this.context.toMap()
    }

    override fun duration(): Long {
        return processProxy.duration()
    }

    /**
     * Features that were not disabled are simply absent from the local set, and removing them
     * changes nothing.
     */
    override fun enableFeatures(features: HashSet<Int>): ILiveRoom {
        disabledLiveFeatures.removeAll(features)
        this.moduleSet.enableFeatures(features)
        return this
    }

    /**
     * The anchor flag comes from the context, so the context must already know the identity.
     * Repeated calls add or overwrite adapters by tag and never clear the map.
     */
    fun initModuleAdapters(roomType: Int, roomAttr: Int) {
        val isAnchor = context.isAnchor()

        val params = ModuleAdapter.Params().apply {
            this.roomType = roomType
            this.isAnchor = isAnchor
            this.roomAttr = roomAttr
        }

        ModuleAdapter.getAdapters(params).forEach {
            moduleAdapters[it.tag] = it
        }

        val output = StringBuilder().run {
            append("[initModuleAdapters] ")
            append("isAnchor:${isAnchor}, ")
            append("roomType:$roomType, ")
            append("adapters:{")
            moduleAdapters.forEach { (key, value) ->
                append("type[$key],class[${value.javaClass.simpleName}];")
            }
            // Removes the ';' after the last entry before closing the brace, e.g.
            // "type[A],class[X];" becomes "type[A],class[X]}".
            deleteCharAt(length - 1).append("}")
        }
        AppLog.info(logTag, output.toString())
    }

    override fun isActive(): Boolean {
        return processProxy.state in activeStates
    }

    override fun isExited(): Boolean {
        return processProxy.state in exitedStates
    }

    /**
     * 标记房间过期
     */
    private var isRoomExpired :Boolean = false

    override fun isExpired(): Boolean {
        return isRoomExpired
    }

    override fun setRoomExpired() {
        this.isRoomExpired = true
    }

    override fun isFeatureDisabled(feature: Int): Boolean {
        return disabledLiveFeatures.contains(feature)
    }

    /**
     * Any state other than 0 counts as started, so an exited room still reports started.
     */
    override fun isStarted(): Boolean {
        return processProxy.state != 0
    }

    fun loadBusinessModules() {
        // Skips the framework adapter, which is loaded only through loadFrameworkModules (called
        // from updateInfo).
        moduleAdapters
            .filterNot { (type, _) ->  type == "FrameworkModuleAdapter"} // 过滤 基础模块适配器
            .values.forEach {
                AppLog.info(logTag, "[loadBusinessModules] $it")
                it.loadModules()
            }
    }


    fun loadFrameworkModules() {
        val frameworkAdapter = moduleAdapters["FrameworkModuleAdapter"]
        // Nothing happens when initModuleAdapters registered no adapter under this tag.
        frameworkAdapter?.let {
            AppLog.info(logTag, "[loadFrameworkModules] $it")
            frameworkAdapter.loadModules()
        }
    }

    override fun <M : ModuleListener<*>> getModule(clazz: Class<M>): M? {
        return moduleSet.get(clazz)
    }
    fun preloadModules() {
        AppLog.info(logTag, "[preloadModules]")

        // Unlike loadBusinessModules, this includes the framework adapter.
        moduleAdapters.values.forEach {
            it.preloadModules()
        }
    }

    /**
     * 统一在主线程调用
     */
    @MainThread
    fun release() {
        AppLog.info(logTag, "[release]")

        // Modules are destroyed before the proxy is released.
        moduleSet.destroy()

        processProxy.release()
    }

    override fun removeCallback(callback: RoomProcessCallback) {
        processProxy.removeCallback(callback)
    }

    fun setupAdapters() {
        // Every registered adapter gets the same context and module set. Adapters added after this
        // call are not set up.
        moduleAdapters.values.forEach {
            it.setup(context, moduleSet)
        }
    }

    private val mutableAnchorInfo = MutableLiveData<UserInfo>()

    override val anchorInfoLiveData: LiveData<UserInfo>
        get() = mutableAnchorInfo

    override fun setupAnchorInfo(info: UserInfo) {
        // postValue may be called from any thread. The value reaches observers later on the main
        // thread, and several quick posts may deliver only the last one.
        mutableAnchorInfo.postValue(info)
    }

    override fun toString(): String {
        // Reading this also creates the proxy and context if they were not created yet.
        return "LiveRoom(" +
                "uuid=$uuid," +
                "state=${processProxy.state}," +
                "context=${context.toMap()}" +
                ")"
    }

    fun updateInfo(
        identity: Int,
        showInfo: RifShowInfo?,
        imInfo: RifImInfo?,
        appId: Int?,
    ) {
        // The ')' after groupId is part of the logged text only.
        val output = StringBuilder().run {
            append("[updateInfo] ")
            append("identity:$identity,")
            append("showId:${showInfo?.showId},")
            append("roomId:${showInfo?.roomId},")
            append("roomType:${showInfo?.roomType},")
            append("groupId:${imInfo?.groupId})")
        }
        AppLog.info(logTag, output.toString())

        // 更新context数据
        context.setupInfo(showInfo, imInfo, appId)

        // 加载框架模块
        loadFrameworkModules()

        // 发送通知
        processProxy.performShowInfoReceived(RifRoomInfo(
            title = showInfo?.title,
            cover = showInfo?.cover,
            showId = showInfo?.showId,
            roomId = showInfo?.roomId
        ))
    }

    override fun uuid(): String {
        return uuid
    }
}
