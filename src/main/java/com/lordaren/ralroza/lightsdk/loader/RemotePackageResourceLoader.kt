/*
 * Runs loads for one remote package one at a time through a mutex around a RemoteResourceLoader.
 * Callers register progress callbacks before waiting for the lock. The caller holding the lock
 * sends progress to every registered callback and clears the list when its load finishes.
 */
package com.lordaren.ralroza.lightsdk.loader

import com.tencent.karaoke.module.record.common.RemoteResourceDownloader
import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RemotePackageResourceLoader(
    override val loadPath: String,
    private val resourceDownloader: RemoteResourceDownloader?,
) : ResourceLoader {

    private val loader = RemoteResourceLoader(
        loadPath = loadPath,
        resourceDownloader = resourceDownloader
    )

    private val mutex = Mutex()

    private val progressCallbackList = CopyOnWriteArrayList<((Float) -> Unit)>()

    override suspend fun load(
        destFilePath: String,
        progressCallback: ((Float) -> Unit)?,
    ): IFilterSdk.State {
        // A caller registers before taking the lock, so while it waits on the mutex it still gets
        // progress from the load already running.
        progressCallback?.let { progressCallbackList.add(it) }
        mutex.withLock {
            val state = loader.load(destFilePath) { progress ->
                // 将进度分发给所有已注册的回调
                progressCallbackList.forEach { it.invoke(progress) }
            }
            progressCallbackList.clear()
            return state
        }
    }

}
