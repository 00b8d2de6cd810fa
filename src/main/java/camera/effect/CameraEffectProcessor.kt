/*
 * Buffers camera frames between GL processing and display, so that each vsync can show the frame
 * whose camera time best fits a predicted target. For every incoming frame, glProcess records
 * timing in RenderTimeTracker. With the display queue on, it also copies the frame into a pooled
 * FrameHolder kept in camera-time order; with the queue off, it only copies the frame into
 * directHolder, and only in async mode. prepareFrame then takes a frame from the queue, flags the
 * next vsync for display and, in async mode, copies the frame again into queuedHolder between
 * fence waits. onVSync reports whether such a request was pending, and glRelease frees the
 * textures held by the queue and both holders.
 */
package camera.effect

import app.gl.registry.asGl
import app.gpu.filter.FramebufferTextureFilter
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.ralroza.recordsdk.camera.CameraEffectManager
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import com.lordaren.lib_image.ralroza.util.GlFence
import render.GlRenderer
import java.util.LinkedList

class CameraEffectProcessor<T: CameraFrameState>: GlRenderer<T> {

    private val frameTimer = RenderTimeTracker()
    /**
     * Only a switch from off to on recycles anything: every queued frame goes back to idle, so
     * frames left over from an earlier spell of queued mode are never shown. Turning the queue off
     * keeps its frames.
     */
    var useDisplayQueue = false
        set(value) {
            if (value && !field) {
                displayQueue.recycleAll()
            }
            field = value
        }

    /**
     * Both limits come from the tracker: at most bufferCount (3) holders exist, and a frame
     * matches when it is within half of a 60 Hz vsync period.
     */
    private val displayQueue = DisplayQueue(frameTimer.bufferCount, frameTimer.vSyncDurationNano)
    /**
     * directHolder serves the unqueued async path and queuedHolder the queued async path, so the
     * texture handed on is separate from the pooled frames that enqueueFrame overwrites.
     */
    private val directHolder = FrameHolder()
    private val queuedHolder = FrameHolder()

    override fun glProcess(state: T) {
        // A state with camera time zero or below is ignored entirely; it is neither timed nor
        // queued.
        if (state.cameraTimeNano <= 0L) {
            return
        }
        if (!useDisplayQueue) {
            if (state.isNewFrame) {
                frameTimer.onNewFrame(state.cameraTimeNano)
                // In async mode the frame is copied into directHolder, so state.currentTexture points at
                // a copy owned here.
                if (state.isAsyncRender) {
                    directHolder.draw(state)
                    state.currentTexture = directHolder.getFrame()
                }
            }
            return
        }

        if (state.isNewFrame) {
            frameTimer.onNewFrame(state.cameraTimeNano)
            // Timing is recorded before queueing, so preRenderTime already includes this frame
            // when the next prepareFrame predicts its target.
            displayQueue.enqueueFrame(state)
        }
    }

    fun prepareFrame(state: T) {
        if (!useDisplayQueue) {
            if (state.isNewFrame) {
                // Without the queue, the current frame is the one displayed, so the next vsync is
                // flagged with this frame's own camera time.
                frameTimer.requestVSyncDisplay(state.cameraTimeNano)
            }
            return
        }

        // When the queue is empty, the method returns here and leaves the state untouched.
        val frame = displayQueue.pollFrame(frameTimer.predictRenderTime()) ?: return
        if (frame.filled) {
            frameTimer.requestVSyncDisplay(frame.timestamp)
        }
        // A frame polled for the second time has had filled cleared by markDisplayed. Showing it
        // again therefore reports isNewFrame false and requests no vsync display.
        state.isNewFrame = frame.filled
        state.currentTexture = frame.getFrame()
        state.cameraTimeNano = frame.timestamp
        if (state.isAsyncRender) {
            // Order matters here. First wait until the GPU has finished copying into the pooled
            // frame, then copy it into queuedHolder. Last, fence the pooled frame, so the next
            // async draw into it waits until this read is done.
            frame.waitForCopy()
            queuedHolder.draw(state)
            frame.waitForDraw()
            state.currentTexture = queuedHolder.getFrame()
        }
    }

    fun onVSync(timestamp: Long): Boolean {
        return frameTimer.onVSync(timestamp)
    }

    fun resetTimer() {
        frameTimer.resetRecords()
    }

    override fun glInit() {
        displayQueue.init()
    }

    override fun glRelease() {
        displayQueue.releaseFrames()
        directHolder.release()
        queuedHolder.release()
    }

    /**
     * Holds one offscreen copy of a camera texture. copyFence is inserted after each async copy
     * and waited on by waitForCopy; drawFence is inserted by waitForDraw after a reader uses the
     * frame, and the next async draw waits on it.
     */
    class FrameHolder {
        private val renderer = FramebufferTextureFilter()
        private val copyFence = GlFence(true)
        private val drawFence = GlFence(true)

        var timestamp = 0L
            private set
        var filled = false
        private var available = true

        /**
         * One second in nanoseconds, the limit for each client wait on a fence.
         */
        private val timeoutNano = 1000 * 1000 * 1000L

        fun getFrame(): Texture {
            return renderer.outputTexture.asGl
        }

        fun waitForDraw() {
            drawFence.insertFence()
        }

        fun waitForCopy() {
            copyFence.clientWait(timeoutNano)
        }

        fun release() {
            renderer.release()
        }

        /**
         * Copies the state's texture into this holder's output at the state's size and stamps it
         * with the camera time. Marking it filled and not yet displayed restarts the two-call
         * markDisplayed cycle.
         */
        fun draw(state: CameraFrameState) {
            if (state.isAsyncRender) {
                drawFence.clientWait(timeoutNano)
            }
            renderer.setOutputSize(state.width, state.height)
            renderer.draw(state.currentTexture.textureId)
            if (state.isAsyncRender) {
                copyFence.insertFence()
            }
            timestamp = state.cameraTimeNano
            filled = true
            available = false
        }

        //markDisplayed标记两次，在第二次实现回收
        fun markDisplayed() {
            // After a draw, the first call only sets available, so the frame still counts as new;
            // any later call clears filled, so the frame reads as a repeat.
            if (!available) {
                available = true
            } else {
                filled = false
            }
        }
    }

    /**
     * A FIFO of drawn frames in camera-time order plus a pool of idle holders; lock guards both
     * lists and forceFlush.
     */
    class DisplayQueue(private val maxFrames:Int, private val vSyncDurationNano: Long) {
        private val displayQueue = LinkedList<FrameHolder>()
        private val idleFrames = LinkedList<FrameHolder>()
        private var forceFlush = false
        private val lock = Any()

        // moves every queued frame back to the idle frames
        fun recycleAll() {
            synchronized(lock) {
                while (displayQueue.size > 0) {
                    idleFrames.offer(displayQueue.poll())
                }
            }
        }

        fun init() {
        }

        fun releaseFrames() {
            displayQueue.forEach {
                it.release()
            }
            idleFrames.forEach {
                it.release()
            }
        }

        fun enqueueFrame(state: CameraFrameState) {
            val cFrame = synchronized(lock) {
                // Holders are chosen in this order: reuse an idle one; else create one while fewer
                // than maxFrames exist; else overwrite the newest queued frame and set forceFlush.
                // With maxFrames 3 and three frames queued, the third is redrawn, and the queue
                // holds two until it is offered back.
                if (!idleFrames.isEmpty()) {
                    //get idleFrame
                    idleFrames.poll()
                } else if (idleFrames.size + displayQueue.size < maxFrames) {
                    //max - (canReadFrames + usingFrames) > 0, extend
                    if (CameraEffectManager.isDebug()) {
                        LogUtil.d("CameraEffectManager", "new FrameHolder ${idleFrames.size + displayQueue.size}")
                    }
                    FrameHolder()
                } else {
                    //fail to get
                    LogUtil.w("CameraEffectManager", "no available cache frame, force flush")
                    //force to replace one
                    forceFlush = true
                    displayQueue.pollLast()
                }
            }

            // Drawing runs outside the lock. While it runs, the holder is in neither list, so
            // pollFrame and the size checks don't see it.
            cFrame.draw(state)
            synchronized(lock) {
                displayQueue.offer(cFrame)
            }
            if (CameraEffectManager.isDebug()) {
                LogUtil.d("CameraEffectManager", "displayQueue.offer tId:${cFrame.getFrame().textureId} size:${displayQueue.size} forceFlush:${forceFlush}")
            }
        }

        @Suppress("NAME_SHADOWING")
        fun pollFrame(targetCameraTime: Long): FrameHolder? {
            var targetFrame: FrameHolder?
            var index: Int
            synchronized(lock) {
                if (displayQueue.size == 0) {
                    return null
                }

                // After an overwrite, the oldest frame is dropped whatever its time, so the queue
                // catches up.
                if (forceFlush) {
                    //flush
                    if (CameraEffectManager.isDebug()) {
                        LogUtil.d("CameraEffectManager", "displayQueue.forceFlush size:${displayQueue.size} to ${displayQueue.size - 1}")
                    }
                    forceFlush = false
                    targetFrame = displayQueue.poll() ?: return null  //remove old
                    idleFrames.offer(targetFrame)  //add to idle queue
                    (lock as Object).notify()
                }
                if (displayQueue.size == 0) {
                    return null
                }
                targetFrame = displayQueue.first()  //get first frame in queue

                if (CameraEffectManager.isDebug()) {
                    LogUtil.d(
                        "CameraEffectManager",
                        "displayQueue targetFrame tId:${targetFrame?.getFrame()?.textureId}, index:${1}/${displayQueue.size}, duration: ${displayQueue[0].timestamp - targetCameraTime}, isMatch: ${displayQueue[0].timestamp - targetCameraTime < vSyncDurationNano / 2}"
                    )
                }
                index = 0
                var i = 1
                // Walks forward from the head while a frame's camera time is less than half a
                // vsync past the target, keeping the last match. Example: with a period of 16.67
                // ms (half is 8.33 ms) and queued times of target−20, target−3, target+5 and
                // target+12 ms, the second and third frames match and the fourth stops the scan.
                // The third frame is chosen and index is 2.
                while (i < displayQueue.size) {
                    val frame = displayQueue[i]
                    if (CameraEffectManager.isDebug()) {
                        LogUtil.d(
                            "CameraEffectManager",
                            "displayQueue targetFrame tId:${targetFrame?.getFrame()?.textureId}, index:${i + 1}/${displayQueue.size}, duration: ${frame.timestamp - targetCameraTime}, isMatch: ${frame.timestamp - targetCameraTime < vSyncDurationNano / 2}"
                        )
                    }
                    if (frame.timestamp - targetCameraTime < vSyncDurationNano / 2) {
                        targetFrame = frame
                        index++
                    } else {
                        break
                    }
                    i++
                }
                if (CameraEffectManager.isDebug()) {
                    LogUtil.d("CameraEffectManager", "displayQueue.get tId:${targetFrame?.getFrame()?.textureId} index:${displayQueue.indexOf(targetFrame) + 1}/${displayQueue.size} isNewFrame:${targetFrame?.filled}")
                }

                // The frames ahead of the chosen one go back to idle. The chosen frame stays at
                // the head, so it can be returned again if nothing newer arrives.
                while (index-- > 0) {
                    val frame = displayQueue.poll() ?: continue
                    idleFrames.offer(frame)
                    if (CameraEffectManager.isDebug()) {
                        LogUtil.d("CameraEffectManager", "displayQueue.poll tId:${frame?.getFrame()?.textureId}")
                    }
                }
            }
            targetFrame?.markDisplayed()
            return targetFrame
        }
    }
}
