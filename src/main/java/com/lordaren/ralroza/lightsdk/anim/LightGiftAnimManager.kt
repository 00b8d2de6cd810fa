/*
 * Queues gift animations by id and plays them one at a time from the render path. Items are
 * registered once, and their resources are loaded on a Default-dispatcher coroutine. trigger
 * appends to pendingGifts with a per-gift throttle. Each onRender first updates the playing
 * animation, then starts the first pending gift whose resource is loaded once the renderer is
 * idle.
 */
package com.lordaren.ralroza.lightsdk.anim

import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import com.tencent.ralroza.recordsdk.processor.anim.AnimLayer
import com.lordaren.ralroza.lightsdk.LightRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext

private const val TAG = "LightGiftAnimManager"

class LightGiftAnimManager(anim: AnimLayer) : CoroutineScope {
    companion object {}

    private val scope = CoroutineScope(Dispatchers.Default)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val animProcessor = AnimRenderer(anim)

    private val registeredItems = hashMapOf<Int, GiftStickerItem>()
    /**
     * Appended by trigger and pruned by onRender; a gift stays queued until it starts or its
     * AnimRes fails.
     */
    private val pendingGifts = CopyOnWriteArrayList<QueuedGift>()

    /**
     * Time of each gift's last accepted trigger, from SystemClock.elapsedRealtime.
     */
    private val lastTriggerTimes = mutableMapOf<Int, Long>()

    private fun loadResIfNeeded(item: GiftStickerItem) {
        if (item.resource.state.isLoading || item.resource.state.isLoaded) {
            return
        }
        launch {
            // Re-checked inside the coroutine because the state may change between launch and run,
            // so a later launch skips a load already under way.
            if (item.resource.state.isLoading || item.resource.state.isLoaded) {
                return@launch
            }
            LogUtil.d(TAG, "gift ${item.id} not loaded, load it")
            item.resource.load()
            LogUtil.d(TAG, "gift ${item.id} load out, state ${item.resource.state}")
        }
    }

    fun onRender(renderer: LightRenderer, state: CameraFrameState) {
        animProcessor.onRender(renderer, state)

        // Picks the first loaded gift, not the head, so a later gift that is ready can play before
        // an earlier one that is still downloading.
        val g = pendingGifts.firstOrNull {
            it.item.resource.isLoaded
        } ?: run {
            // When no gift is loaded, only the head gift's load is requested and the frame ends.
            pendingGifts.firstOrNull()?.let { loadResIfNeeded(it.item) }
            return
        }
        val animRes = g.item.animRes
        if (animRes == null) {
            LogUtil.w(TAG, "get gift AnimRes failed")
            pendingGifts.remove(g)
            return
        }
        // start fails while another animation plays, which leaves the gift queued for a later
        // frame.
        if (animProcessor.start(animRes)) {
            LogUtil.i(TAG, "play gift ${g.item.id}")
            pendingGifts.remove(g)
        }
    }

    /**
     * 所有的id都要注册到这里。自动下载资源，并在触发动画的时候会尝试进行init
     */
    fun register(item: GiftStickerItem) {
        // The first item registered for an id is kept; later items with that id are ignored even
        // if their URL differs.
        if (registeredItems.containsKey(item.id)) {
            return
        }
        LogUtil.i(TAG, "register gift $item")
        item.resource.checkLocalFile()
        this.registeredItems[item.id] = item
        loadResIfNeeded(item)
    }

    /**
     * 触发该礼物动画，加入待播放列表；同一礼物5500ms内重复触发会被忽略
     */
    fun trigger(giftId: Int) {
        val item = registeredItems[giftId] ?: run {
            LogUtil.w(TAG, "gift id $giftId not registered, ignore")
            return
        }
        if (!item.resource.isLoaded) {
            LogUtil.d(TAG, "trigger gift $giftId is not loaded yet")
        }
        val lastTime = lastTriggerTimes[giftId] ?: 0
        val duration = SystemClock.elapsedRealtime() - lastTime
        // Measured from the last accepted trigger: if one was accepted at 10000 ms, a retry at
        // 14000 ms (4000 ms later) is dropped and does not restart the window.
        if (duration < 5500) {
            LogUtil.d(TAG, "trigger gift $giftId duration limit(current ${duration}ms), ignore")
            return
        }
        pendingGifts += QueuedGift(item)
        lastTriggerTimes[giftId] = SystemClock.elapsedRealtime()
        LogUtil.i(TAG, "trigger gift $giftId add in list")
    }
}
