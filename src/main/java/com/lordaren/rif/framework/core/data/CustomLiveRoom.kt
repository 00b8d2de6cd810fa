/*
 * Base live room that turns lifecycle events into local setup or teardown work plus notifications
 * to processProxy. Each perform method runs its steps in a fixed order. finishUI and the global
 * feature list go through the owning BaseRoomManager. Entering registers the room with
 * DumpRegistry under "LiveRoom", and a successful exit unregisters it after release.
 */
package com.lordaren.rif.framework.core.data

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread

import com.lordaren.rif.common.utils.RuntimeUtils
import com.lordaren.rif.config.DebugUtils
import com.lordaren.rif.framework.core.model.FinishArgs

import app.debugdump.DumpRegistry
import io.reactivex.disposables.CompositeDisposable
import logging2.AppLog

abstract class CustomLiveRoom(uuid: String, private val roomManager: BaseRoomManager) :
    FakeLiveRoom(uuid) {

    val disposables by lazy { CompositeDisposable() }

    init {
        AppLog.info(logTag, "[init] uuid:$uuid")
        // Reads the manager's set once, at construction.
        disableFeatures(roomManager.globalDisabledFeatures)
    }

    final override fun finishUI(args: FinishArgs) {
        AppLog.info(logTag, "[finishUI] args:$args")

        // Off the main thread this logs an error and, in debug via DebugUtils.runIfDebug, throws;
        // if nothing is thrown the manager is still called.
        if (!RuntimeUtils.isMainThread()) {
            AppLog.error("LiveRoom", "[finishUI] not main thread!")
            DebugUtils.runIfDebug {
                throw IllegalStateException("You must call [finishUI] from main thread")
            }
        }

        roomManager.finishUI(args)
    }

    final override fun getProcessType(): Int = processProxy.processType

    @MainThread
    fun performEnterRoomFailed(throwable: Throwable?) {
        processProxy.performEnterRoomFailed(throwable)

        // After a failed enter the proxy is notified first; then an anchor's show is destroyed,
        // while a viewer only quits it.
        if (context.isAnchor()) destroyShow(null) else quitShow(null)
    }

    @MainThread
    fun performEnterRoomStart(payload: RifRoomInfo, scene: Int) {
        DumpRegistry.register("LiveRoom", this)
        processProxy.performEnterRoomStart(payload, scene)
    }

    @MainThread
    fun performEnterRoomSuccessful(payload: RifRoomInfo) {
        // Business modules are loaded before listeners hear of the successful enter.
        loadBusinessModules()
        processProxy.performEnterRoomSuccessful(payload)
    }

    @WorkerThread
    fun performExitRoomFailed(throwable: Throwable?) {
        processProxy.performExitRoomFailed(throwable)
    }

    @MainThread
    fun performExitRoomStart() {
        // The context is released before listeners are told the exit started.
        context.release()
        processProxy.performExitRoomStart()
    }

    @MainThread
    fun performExitRoomSuccessful(notifyProxy: Boolean) {
        if(notifyProxy) {
            processProxy.performExitRoomSuccessful()
        }
        // release and DumpRegistry unregistering run whether or not the proxy was notified.
        release()
        DumpRegistry.unregister("LiveRoom", this)
    }

    @MainThread
    fun performPrepareModules(showInfo: RifShowInfo?) {
        // Without show info no adapters are built; otherwise the adapters are created from room
        // type and attributes, set up, then preloaded, in that order.
        if(showInfo == null) return

        initModuleAdapters(showInfo.roomType, showInfo.attr)
        setupAdapters()
        preloadModules()
    }

    @MainThread
    fun performShowInfoReceived(
        identity: Int,
        showInfo: RifShowInfo?,
        imInfo: RifImInfo?,
        appId: Int?
    ) {
        updateInfo(identity, showInfo, imInfo, appId)
    }

    final override fun throwError(t: Throwable) {
        processProxy.performRoomError(t)
    }

    final override fun setupFirstFrame(caller: String) {
        processProxy.performFirstFrameReceived(caller)
    }
}
