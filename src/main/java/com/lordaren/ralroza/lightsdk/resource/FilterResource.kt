/*
 * Tracks the load state of one filter resource stored under a directory in the app's files and
 * loads it through a replaceable loader. Callers can first run checkLocalFile to mark a file
 * already on disk as loaded, then call load from a coroutine. Concurrent load calls share one run
 * through a mutex, and every caller's progress callback receives that run's progress. State is
 * volatile and is read outside the lock.
 */
package com.lordaren.ralroza.lightsdk.resource

import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk
import com.lordaren.ralroza.lightsdk.loader.AssetsResourceLoader
import com.lordaren.ralroza.lightsdk.loader.ResourceLoader
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class FilterResource(val id: String, relativeLoadDir: String, relativeResPath: String) {
    /**
     * The loader receives loadDir, while resPath is only tested for existence.
     */
    val loadDir = "$baseDir/$relativeLoadDir"
    val resPath = "$loadDir/$relativeResPath"

    /**
     * 资源状态
     */
    @Volatile
    var state = IFilterSdk.State.REMOTE_UNLOAD

    /**
     * 是否已加载
     */
    val isLoaded: Boolean
        get() = state.isLoaded

    var loader: ResourceLoader = placeholderLoader
        set(value) {
            field = value
            // This only changes REMOTE_UNLOAD, so any other state is kept when the loader is
            // replaced.
            if (field is AssetsResourceLoader && state == IFilterSdk.State.REMOTE_UNLOAD) {
                LogUtil.d("LightResource", "$id is local loader, mark as local unload")
                state = IFilterSdk.State.LOCAL_UNLOAD
            }
        }

    private val mutex = Mutex()

    /**
     * 进度回调
     */
    private val progressCallbacks = CopyOnWriteArrayList<(Float) -> Unit>()

    /**
     * 检测本地缓存
     */
    fun checkLocalFile() {
        if (state.isLoaded) {
            return
        }
        // The file existing is enough to mark the resource loaded, and its contents are not
        // checked.
        if (File(resPath).exists()) {
            LogUtil.d("LightResource", "$id path file exists, mark as loaded")
            state = IFilterSdk.State.LOADED
        }
    }

    /**
     * 加载需要使用协程
     */
    suspend fun load(progressCallback: ((Float) -> Unit)? = null): IFilterSdk.State {
        LogUtil.d("LightResource", "load $id $state")
        if (state.isLoaded) {
            return IFilterSdk.State.LOADED
        }

        // The callback is added before locking so that a caller waiting on a running load still
        // gets its progress.
        progressCallback?.let { progressCallbacks.add(it) }

        // This is read before withLock, so a caller that found the mutex held waits for that load
        // and then returns its state instead of loading again.
        val locked = mutex.isLocked
        mutex.withLock {
            if (locked) {
                LogUtil.d("LightResource", "load out for isLocked $this")
                return state
            }


            LogUtil.d("LightResource", "start loading $this, loader ${loader::class.simpleName}")

            state = IFilterSdk.State.LOADING

            // Only the caller that starts the load gets this initial 0.01.
            progressCallback?.invoke(0.01f)

            val localProgressCallback: (Float) -> Unit = {
                progressCallbacks.forEach { callback -> callback.invoke(it) }
            }

            state = loader.load(loadDir, localProgressCallback)

            LogUtil.d(
                "LightResource",
                "load finished  $this, loader ${loader::class.simpleName}, progressCount: ${progressCallbacks.size}"
            )
            // Clearing the list keeps callbacks from a finished load from firing during a later
            // one.
            progressCallbacks.clear()
        }
        LogUtil.d("LightResource", "load out $this")
        return state
    }

    override fun toString(): String {
        return "resourceType: ${javaClass.simpleName}, id: $id, state: $state"
    }

    companion object {
        val baseDir = GlobalRuntime.getContext().filesDir.absolutePath + "/lightsdk"
        /**
         * The default loader returns REMOTE_UNLOAD without loading anything, so load ends in that
         * state until a real loader is assigned.
         */
        private val placeholderLoader = object : ResourceLoader {
            override val loadPath: String = ""
            override suspend fun load(destFilePath: String, progressCallback: ((Float) -> Unit)?): IFilterSdk.State {
                return IFilterSdk.State.REMOTE_UNLOAD
            }
        }
    }
}
