/*
 * Base class for room services: it gives each service coroutine scopes, view-holder and view-model
 * registries with reflective default factories, and lifecycle entry points that the room
 * dispatcher drives. The dispatcher is expected to call onRoomViewCreated, then
 * onInnerRoomViewCreatedComplete, with onInnerRoomSwitch or onInnerRoomTypeChanged in between,
 * then onInnerRoomPageDestroy and finally onInnerRoomRelease. Each entry point forwards to an open
 * hook that subclasses override. Room data, the registry and other services are all reached
 * through roomEventDispatcher, so they become null once the service is released.
 */
package com.ralroza.party.base

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.lordaren.base.util.ThreadUtils
import com.ralroza.party.life.EvbeRoServiceRegistry
import dating.room.view.QuariDorViewHolder
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

abstract class AbsEvbeRoService(
    var roomEventDispatcher: QuariDorEventDispatcher? =
        QuariDorEventDispatcher.dispatcher
) {

    // 标记在进入派对时服务是否被创建
    var hasServiceCreated = false

    // 标记在进入是否小窗口限制的
    var isFloatEnter: Boolean = false

    private val mainScopeLazy by lazy { MainScope() }
    val mainScope: CoroutineScope
        /**
         * 主线程协程
         */
        get() = mainScopeLazy

    private val workScopeLazy by lazy {
        // SupervisorJob keeps one failing background child from cancelling its siblings or the
        // scope.
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
    val workScope: CoroutineScope
        /**
         * 工作线程协程
         */
        get() = workScopeLazy

    private val serviceViewHolderStoreLazy: MicroViewHolderRegistry by lazy {
        MicroViewHolderRegistry()
    }
    private val serviceViewHolderStore: MicroViewHolderRegistry
        get() = serviceViewHolderStoreLazy

    private val serviceViewHolderProviderLazy: ViewHolderProvider by lazy {
        // Both registries and factories are lazy, so it does not matter that
        // viewHolderDefaultFactory is declared below this line.
        ViewHolderProvider(serviceViewHolderStore, viewHolderDefaultFactory)
    }
    val serviceViewHolderProvider: ViewHolderProvider
        get() = serviceViewHolderProviderLazy

    private val viewHolderDefaultFactoryLazy by lazy {
        object : ViewHolderProvider.ViewHolderFactory {
            override fun <T : MicroViewHolder> create(holderClass: Class<T>): T {
                // newInstance needs a public no-argument constructor. The new holder is attached
                // to whatever view holder is referenced at creation time, which may be null.
                return holderClass.newInstance().apply {
                    this.onProviderAttached(weakViewHolder?.get())
                }
            }
        }
    }
    private val viewHolderDefaultFactory: ViewHolderProvider.ViewHolderFactory
        get() = viewHolderDefaultFactoryLazy

    private val serviceViewModelStoreLazy: MicroRoomViewModelRegistry by lazy {
        MicroRoomViewModelRegistry()
    }
    /**
     * This is open, so a subclass that overrides it also changes the store used by
     * serviceViewModelProvider and by the lifecycle methods below.
     */
    open val serviceViewModelStore: MicroRoomViewModelRegistry
        get() = serviceViewModelStoreLazy

    private val serviceViewModelProviderLazy: MicroViewModelProvider by lazy {
        MicroViewModelProvider(serviceViewModelStore, serviceViewModelDefaultFactory)
    }
    val serviceViewModelProvider: MicroViewModelProvider
        get() = serviceViewModelProviderLazy

    private val serviceViewModelDefaultFactoryLazy by lazy {
        object : MicroViewModelProvider.ViewModelFactory {
            override fun <T : MicroRoomViewModel> create(viewModelClass: Class<T>): T {
                return viewModelClass.newInstance()
            }
        }
    }
    private val serviceViewModelDefaultFactory: MicroViewModelProvider.ViewModelFactory
        get() = serviceViewModelDefaultFactoryLazy

    var weakViewHolder: WeakReference<QuariDorViewHolder>? = null
        get() = QuariDorEventDispatcher.dispatcher?.weakViewHolder

    var cyteFen: QuariDorEventDispatcher? = null
        get() = roomEventDispatcher

    var dataManager: QuariDorDataManager? = null
        get() = roomEventDispatcher?.dataManager

    var serviceRegistry: EvbeRoServiceRegistry? = null
        get() = roomEventDispatcher?.serviceRegistry

    fun <T> getService(targetClazz: Class<T>): T? {
        return roomEventDispatcher?.getService(targetClazz)
    }

    // 当前页面是否有效
    fun isFragmentValid() = roomEventDispatcher?.isFragmentValid() ?: false

    open fun onRoomReinitialize() {}

    open fun onViewCreated(isFloatEnter: Boolean) {}

    open fun onViewCreatedComplete(isFloatEnter: Boolean) {}

    open fun onRoomPageResume() {}

    open fun onRoomPagePaused() {}

    open fun onPageDestroy() {}

    open fun onRelease() {}

    open fun onEnterGetRoomInfo() {}

    open fun onHiddenChanged(hidden: Boolean) {}

    open fun onHandleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    open fun requireFragment(): QuariDorFragment? {
        return roomEventDispatcher?.requireFragment()
    }

    fun requireFragmentActivity(): FragmentActivity? {
        return roomEventDispatcher?.requireFragmentActivity()
    }

    fun onRoomViewCreated(isFloatEnter: Boolean) {
        LogUtil.d(TAG, "onRoomViewCreated this:$this")
        hasServiceCreated = true
        this.isFloatEnter = isFloatEnter
        // recoverViewModelScope runs before the subclass hook, so onViewCreated overrides run
        // after it.
        this.recoverViewModelScope(isFloatEnter)
        onViewCreated(isFloatEnter)
    }

    fun onInnerRoomViewCreatedComplete(isFloatEnter: Boolean) {
        onViewCreatedComplete(isFloatEnter)
    }

    fun onInnerRoomSwitch() {
        serviceViewModelStore.notifyInnerSwitch()
        onRoomReinitialize()
    }

    fun onInnerRoomTypeChanged(oldRoomType: Int, newRoomType: Int) {
        serviceViewModelStore.notifyRoomTypeChanged(oldRoomType, newRoomType)
    }

    /**
     * The subclass hook runs before the holders and view models are torn down, so it can still use
     * them. The coroutine scopes stay active until release.
     */
    fun onInnerRoomPageDestroy() {
        LogUtil.d(TAG, "onRoomPageDestroy this:$this")
        onPageDestroy()
        serviceViewHolderStore.clear()
        serviceViewModelStore.destroy()
    }

    fun onInnerRoomRelease() {
        LogUtil.d(TAG, "onRoomRelease this:$this")
        onRelease()
        // cancelChildren stops running jobs but leaves each scope's parent job alive, so
        // launchOnMain and launchOnThread still work after release.
        mainScope.coroutineContext.cancelChildren()
        workScope.coroutineContext.cancelChildren()
        serviceViewModelStore.clear()
        // Clearing the dispatcher makes dataManager, serviceRegistry, getService and
        // requireFragment return null from now on.
        roomEventDispatcher = null
    }

    fun launchOnMain(block: suspend CoroutineScope.() -> Unit) {
        mainScope.launch {
            block.invoke(this)
        }
    }

    fun launchOnThread(block: suspend CoroutineScope.() -> Unit) {
        workScope.launch {
            block.invoke(this)
        }
    }

    open fun requireFragmentOnMain(block: QuariDorFragment.() -> Unit) {
        // On the main thread the block runs at once. Otherwise it is posted to mainScope and the
        // fragment is looked up when the block runs. If there is no fragment, the block is skipped
        // without notice.
        if (ThreadUtils.isMainThread()) {
            val fragment = requireFragment()
            if (fragment != null) block(fragment)
        } else {
            mainScope.launch {
                val fragment = requireFragment()
                if (fragment != null) block(fragment)
            }
        }
    }

    companion object {
        private const val TAG = "AbsEvbeRoService"
    }
}
