/*
 * Loads image and video materials into ResourceCache objects on a background thread and gives each
 * finished cache out once, wrapped as a CachedMaterial, through glLoad. loadingTasks lists pending
 * loads by material uuid; a finishing task moves its cache into preloadCaches only if its entry is
 * still listed, so glClear, by emptying that list, makes later-finishing tasks release their own
 * caches. glLoad takes a ready cache, joins a pending load or starts one, and blocks the caller
 * until that load ends. Once release shuts the executor down, no new loads are issued.
 */
package com.tencent.intoo.story.effect.resources

import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.opengl.GLES11Ext
import meltevel.AnuAssetProcessor
import app.codec3.CodecConfigurator
import app.image.disk.DiskBitmapLoader
import app.video.decoder.VideoDecoder
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.story.config.MaterialInfo
import util.ext.Size2
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.Future

class ResourcesLoader(
    private val eventDispatcher: CodecConfigurator? = null,
    private val preprocessor: AnuAssetProcessor?,
    assetLoadSizeLimit: Size2
) {
    /**
     * One worker thread, so materials load one at a time in submission order.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val resourceLoader = DiskBitmapLoader(assetLoadSizeLimit.width, assetLoadSizeLimit.height, true)
    /**
     * Finished caches waiting to be claimed; find-and-remove steps still lock on the list because
     * the copy-on-write list only makes single operations atomic.
     */
    private val preloadCaches = CopyOnWriteArrayList<ResourceCache>()
    /**
     * In-flight loads, guarded by the list's own monitor, which the worker also takes.
     */
    private val loadingTasks = mutableListOf<LoadingTaskInfo>()
    private var isReleased: Boolean = false
    private val mediaDecodeErrorListener = object : VideoDecoder.ErrorListener {
        override fun onError(errorCode: Int, format: MediaFormat?, info: MediaCodecInfo?, extra: Int) {
            eventDispatcher?.configure(errorCode, format, info, extra)
        }
    }

    /**
     * Returns null once the executor is shut down. Video materials get a new external OES texture
     * as their decode target.
     */
    private fun glPreloadInternal(material: MaterialInfo): Future<*>? {
        synchronized(loadingTasks) {
            if (!executor.isShutdown) {
                val task = LoadingTask(
                    material, resourceLoader, if (material.isVideo) Texture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES) else null
                )
                val future = executor.submit(task)
                // The entry is added while the lock is held, so the task's own lookup in call
                // cannot run before it exists.
                loadingTasks += LoadingTaskInfo(task, material.uuid, future)
                return future
            } else LogUtil.w("ResourceManager", "executor already shutdown")
        }
        return null
    }

    private fun notifyLoadMaterialError(material: MaterialInfo) {
        eventDispatcher?.applyStoryConfig(material)
    }

    fun glClear() {
        LogUtil.i("ResourceManager", "glClear")
        synchronized(loadingTasks) {
            LogUtil.i("ResourceManager", "glClear >>> loadingTasks ${loadingTasks.size}")
            // Clearing the list orphans running tasks so they release their caches themselves;
            // cancel(false) does not interrupt them, and the decode texture is freed only for
            // tasks that will not run.
            ArrayList(loadingTasks).also { loadingTasks.clear() }.forEach {
                if (it.future.cancel(false) || it.future.isCancelled) it.task.videoDecodeTarget?.release()
            }
        }
        val caches = ArrayList(preloadCaches)
        preloadCaches.clear()
        LogUtil.i("ResourceManager", "glClear >>> caches ${caches.size}")
        if (caches.isNotEmpty()) {
            caches.forEach { it.glRelease() }
        }
    }

    fun glInit() {
        preprocessor?.glInit()
    }

    fun glLoad(material: MaterialInfo, period: MaterialPeriod): CachedMaterial? {
        synchronized(preloadCaches) {
            // A finished cache is removed when claimed, so each one is handed out once; another
            // glLoad for the same uuid starts a fresh load.
            val cacheIndex = preloadCaches.indexOfFirst { it.material.uuid == material.uuid }
            if (cacheIndex >= 0) {
                LogUtil.d("ResourceManager", "[CACHE]load ${material.uuid} from cache")
                val cache = preloadCaches.removeAt(cacheIndex)
                return CachedMaterial(period, cache, PreProcessor(cache.material.anuAsset, preprocessor))
            }
        }
        var task: Future<*>? = null
        synchronized(loadingTasks) {
            // Joins an existing load for the same uuid rather than issuing a second one.
            val taskIndex = loadingTasks.indexOfFirst { it.materialId == material.uuid }
            if (taskIndex >= 0) {
                LogUtil.d("ResourceManager", "[PENDING]pending task for ${material.uuid}")
                task = loadingTasks[taskIndex].future
            } else {
                LogUtil.d("ResourceManager", "[MISS]issue new task for ${material.uuid}")
                task = glPreloadInternal(material)
            }
        }
        // Blocks until the task has run or been cancelled. The task adds its cache before its future completes.
        try {
            task?.get()
        } catch (e: CancellationException) {
            LogUtil.w("ResourceManager", "[PENDING/MISS]task cancelled for ${material.uuid}")
        }
        LogUtil.d("ResourceManager", "[PENDING/MISS]waiting task[isNull=${task == null}] for ${material.uuid}")
        // The cache is still absent after waiting when the task was cancelled, was orphaned by
        // glClear, or its video cache was not ready; the error is then reported and null returned.
        synchronized(preloadCaches) {
            val cacheIndex = preloadCaches.indexOfFirst { it.material.uuid == material.uuid }
            if (cacheIndex >= 0) {
                LogUtil.d("ResourceManager", "[PENDING/MISS]get task result for ${material.uuid}")
                val cache = preloadCaches.removeAt(cacheIndex)
                return CachedMaterial(period, cache, PreProcessor(material.anuAsset, preprocessor))
            }
        }
        LogUtil.d("ResourceManager", "[FAIL]cannot load material: ${material.uuid}")
        notifyLoadMaterialError(material)
        return null
    }

    /**
     * Does not check for an existing task, so preloading one uuid twice queues two loads.
     */
    fun glPreload(material: MaterialInfo) {
        LogUtil.d("ResourceManager", "[PRELOAD]preload for ${material.uuid}")
        glPreloadInternal(material)
    }

    /**
     * release already runs glClear when it acts; the second glClear also covers the case where
     * release returned early.
     */
    fun glRelease() {
        preprocessor?.glRelease()
        release()
        glClear()
    }

    fun release() {
        if (isReleased) return
        isReleased = true
        glClear()
        // Queued tasks returned by shutdownNow are cancelled so that a glLoad waiting on them gets
        // CancellationException instead of blocking forever.
        executor.shutdownNow().forEach { (it as? Future<*>)?.cancel(false) }
    }

    data class LoadingTaskInfo(val task: LoadingTask, val materialId: String, val future: Future<*>)
    inner class LoadingTask(val material: MaterialInfo, val diskLoader: DiskBitmapLoader?, val videoDecodeTarget: Texture?) : Callable<ResourceCache> {
         /**
          * Tells apart two tasks for the same material, which share a uuid.
          */
         val taskId: String = UUID.randomUUID().toString()
        override fun call(): ResourceCache? {
            val cache = if (material.isVideo) VideoCache(material, videoDecodeTarget!!, mediaDecodeErrorListener) else ImageCache(material, diskLoader!!)
            // Only video caches are checked for readiness; an image cache is kept even if its
            // decode gave null.
            val isVideoCacheError = if (cache is VideoCache) !cache.isReady() else false
            if (isVideoCacheError) {
                LogUtil.w("ResourceManager", "[LOAD] cannot load cache ${material.uuid}, see log for more detail")
            }
            var taskExists = true
            // The task keeps its cache only if its entry is still listed; otherwise glClear
            // dropped it and the cache is released here.
            synchronized(loadingTasks) {
                val index = loadingTasks.indexOfFirst { it.task.taskId == taskId }
                if (index >= 0) {
                    loadingTasks.removeAt(index)
                } else {
                    LogUtil.i("ResourceManager", "[LOAD] loading ${material.uuid} finished, task not found")
                    cache.glRelease()
                    taskExists = false
                }
            }
            if (taskExists) {
                synchronized(preloadCaches) {
                    if (!isVideoCacheError) {
                        preloadCaches += cache
                        LogUtil.i("ResourceManager", "[LOAD] loading ${material.uuid} finished")
                    } else {
                        LogUtil.i("ResourceManager", "[LOAD] loading ${material.uuid} finished, error")
                        cache.glRelease()
                    }
                }
            }
            // glLoad ignores this value and reads preloadCaches instead.
            return if (taskExists && !isVideoCacheError) cache else null
        }
    }
}
