/*
 * Runs a room's micro-services and forwards each room lifecycle callback to them. A
 * MicroServiceManager built with serviceListener holds the services, and initMicroService fills it
 * once from EvbeRoMicroServiceFactory. Each room callback loops over getServices(), and the shared
 * view-model store is notified on switch and type change and torn down on destroy and release.
 * Services reported through serviceListener get view creation, and room info when present,
 * replayed only while the room fragment is valid. onRoomViewCreated must run before lifecycle,
 * onRoomPageDestroy or onRoomRelease, because it creates the lateinit registry they use.
 */
package com.ralroza.party.life

import android.content.Intent
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.base.MicroRoomViewModel
import com.ralroza.party.base.MicroRoomViewModelRegistry
import com.ralroza.party.base.MicroViewModelProvider
import com.ralroza.party.factory.EvbeRoMicroServiceFactory
import app.micro.service.MicroServiceManager
import java.lang.ref.WeakReference

class EvbeRoServiceRegistryImpl(private var roomEventDispatcher: QuariDorEventDispatcher?) :
    EvbeRoServiceRegistry {

    /**
     * Replaced on every onRoomViewCreated, so observers added before a later view creation stay on
     * the old registry.
     */
    private lateinit var serviceLifecycleRegistry: LifecycleRegistry
    /**
     * Weak, so holding it does not keep the fragment from being collected; it is cleared and
     * dropped in onRoomRelease.
     */
    private var roomFragmentRef: WeakReference<QuariDorFragment>? = null

    /**
     * Set before initServices runs, so a repeat call returns at once; volatile makes the write
     * visible to other threads.
     */
    @Volatile
    private var microServiceInitialized: Boolean = false

    /**
     * Kept from the last onRoomViewCreated so services created afterwards get the same float-enter
     * flag.
     */
    private var floatEnter: Boolean = false

    override val lifecycle: Lifecycle
        get() = serviceLifecycleRegistry

    private val serviceListener = object : MicroServiceManager.ServiceCallback<AbsEvbeRoService> {
        override fun onServiceCreated(newService: AbsEvbeRoService) {
            // A null dispatcher, as after onRoomRelease, gives null here and counts as not valid.
            if (roomEventDispatcher?.isRoomFragmentValid() == true) {
                LogUtil.d(TAG, "onCreateService newService:$newService isFloatEnter:$floatEnter")
                newService.dispatchOnViewCreated()

                // Room info is pushed only if the service's data manager exists and already has
                // it.
                if (newService.dataManager?.getRoomInfo() != null) {
                    newService.onEnterGetRoomInfo()
                }
            } else {
                LogUtil.e(TAG, "onCreateService ignore roomFragment not valid")
            }
        }

        // Runs the page-destroy hook before release, the same order onRoomPageDestroy and
        // onRoomRelease use for the whole registry.
        override fun onServiceFreed(thisService: AbsEvbeRoService?) {
            LogUtil.d(TAG, "onFreeService thisService:$thisService")
            thisService?.onInnerRoomPageDestroy()
            thisService?.onRelease()
        }
    }

    /**
     * Lazy, so the store is built on first use; onRoomInnerSwitch, onRoomPageDestroy,
     * onRoomRelease and onRoomTypeChanged all reach it.
     */
    private val sharedViewModelStore: MicroRoomViewModelRegistry by lazy { MicroRoomViewModelRegistry() }
    /**
     * Reads sharedViewModelDefaultFactory, which is declared below; both are lazy, so the factory
     * is built on first access, not in declaration order.
     */
    override val sharedViewModelProvider: MicroViewModelProvider by lazy {
        MicroViewModelProvider(sharedViewModelStore, sharedViewModelDefaultFactory)
    }
    private val sharedViewModelDefaultFactory: MicroViewModelProvider.ViewModelFactory by lazy {
        object : MicroViewModelProvider.ViewModelFactory {
            /**
             * Class.newInstance needs an accessible no-argument constructor and throws otherwise.
             */
            override fun <T : MicroRoomViewModel> create(holderClass: Class<T>): T {
                return holderClass.newInstance()
            }
        }
    }

    /**
     * Declared after serviceListener so the listener is already initialized when passed in; moving
     * it above would hand the manager null.
     */
    private var microServiceManager: MicroServiceManager<AbsEvbeRoService> = MicroServiceManager(serviceListener)

    override fun initMicroService() {
        if (!microServiceInitialized) {
            microServiceInitialized = true
            val startTime = System.currentTimeMillis()
            microServiceManager.initServices(EvbeRoMicroServiceFactory())
            val timeCost = System.currentTimeMillis() - startTime
            LogUtil.d(
                TAG,
                "initMicroService timeCost:$timeCost microServiceFactory$microServiceManager"
            )
        }
    }

    override fun bindRoomFragment(roomFragment: QuariDorFragment) {
        LogUtil.d(TAG, "bindRoomFragment roomFragment:$roomFragment")
        this.roomFragmentRef = WeakReference(roomFragment)
    }

    /**
     * Reads the floatEnter field, so both the onRoomViewCreated loop and serviceListener pass the
     * latest value.
     */
    private fun AbsEvbeRoService.dispatchOnViewCreated() {
        LogUtil.d(TAG, "dispatchOnViewCreated")
        onRoomViewCreated(floatEnter)
    }

    override fun <T> hasService(targetClazz: Class<T>): Boolean {
        return microServiceManager.freeService(targetClazz)
    }

    override fun <T> getService(targetClazz: Class<T>): T? {
        return microServiceManager.getLoadedService(targetClazz)
    }

    override fun <T> findService(targetClazz: Class<T>): T? {
        return microServiceManager.loadService(targetClazz)
    }

    /**
     * Fans the result out to every service; each service decides whether the request code is its
     * own.
     */
    override fun onHandleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        for ((_, service) in microServiceManager.getServices()) {
            service.onHandleActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        for ((_, service) in microServiceManager.getServices()) {
            service.onHiddenChanged(hidden)
        }
    }

    /**
     * View models hear of the switch before any service does.
     */
    override fun onRoomInnerSwitch() {
        val startTime = SystemClock.elapsedRealtime()
        sharedViewModelStore.notifyInnerSwitch()
        for ((_, service) in microServiceManager.getServices()) {
            service.onInnerRoomSwitch()
        }

        val timeCost = SystemClock.elapsedRealtime() - startTime
        LogUtil.d(TAG, "onRoomInnerSwitch => timeCost:$timeCost")
    }

    /**
     * Services go first, then the view-model store is destroyed, then the lifecycle moves to
     * ON_STOP; this throws if onRoomViewCreated never ran.
     */
    override fun onRoomPageDestroy() {
        val startTime = SystemClock.elapsedRealtime()
        for ((_, service) in microServiceManager.getServices()) {
            service.onInnerRoomPageDestroy()
        }

        sharedViewModelStore.destroy()
        serviceLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)

        val timeCost = SystemClock.elapsedRealtime() - startTime
        LogUtil.d(TAG, "onRoomPageDestroy => timeCost:$timeCost")
    }

    /**
     * Services are told first, then view models and the lifecycle end and the manager is emptied;
     * dropping roomEventDispatcher afterwards makes serviceListener treat any later creation as an
     * invalid fragment.
     */
    override fun onRoomRelease() {
        val startTime = SystemClock.elapsedRealtime()
        for ((_, service) in microServiceManager.getServices()) {
            service.onInnerRoomRelease()
        }

        sharedViewModelStore.clear()
        serviceLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        microServiceManager.clearServices()

        val timeCost = SystemClock.elapsedRealtime() - startTime
        roomEventDispatcher = null
        roomFragmentRef?.clear()
        roomFragmentRef = null
        LogUtil.d(TAG, "onRoomRelease => timeCost:$timeCost")
    }

    override fun onRoomTypeChanged(oldType: Int, newType: Int) {
        sharedViewModelStore.notifyRoomTypeChanged(oldType, newType)
        for ((_, service) in microServiceManager.getServices()) {
            service.onInnerRoomTypeChanged(oldType, newType)
        }
    }

    /**
     * A fresh registry starts in INITIALIZED each time the view is created, and floatEnter is
     * stored before the loops so dispatchOnViewCreated reads the new value.
     */
    override fun onRoomViewCreated(floatEnter: Boolean) {
        this.serviceLifecycleRegistry = LifecycleRegistry(this)
        this.floatEnter = floatEnter
        val startTime = SystemClock.elapsedRealtime()
        for ((_, service) in microServiceManager.getServices()) {
            service.dispatchOnViewCreated()
        }

        // A second pass, so every service has seen view creation before any receives the complete
        // callback.
        for ((_, service) in microServiceManager.getServices()) {
            service.onInnerRoomViewCreatedComplete(floatEnter)
        }

        // ON_START comes only after both passes, so lifecycle observers start once all services
        // are set up.
        serviceLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        val timeCost = SystemClock.elapsedRealtime() - startTime
        LogUtil.d(
            TAG,
            "onRoomViewCreated => complete floatEnter:$floatEnter timeCost:$timeCost"
        )
    }

    override fun onRoomViewPaused() {
        for ((_, service) in microServiceManager.getServices()) {
            service.onRoomPagePaused()
        }
    }

    override fun onRoomViewResume() {
        for ((_, service) in microServiceManager.getServices()) {
            service.onRoomPageResume()
        }
    }

    /**
     * Sends room info to every service the manager lists, including ones serviceListener skipped
     * because the info was not yet available.
     */
    override fun notifyGetRoomInfo() {
        LogUtil.d(TAG, "notifyGetRoomInfo")
        for ((_, service) in microServiceManager.getServices()) {
            service.onEnterGetRoomInfo()
        }
    }

    companion object {
        private const val TAG = "EvbeRoServiceRegistry"
    }
}
