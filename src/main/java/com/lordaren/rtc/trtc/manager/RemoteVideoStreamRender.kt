/*
 * Ties each remote room UID to the container it is drawn into and hands TRTCCloud the view to
 * render on. start takes one of two paths. With a container, a TXCloudVideoView inside it is
 * reused or replaced. Without one, a standalone view is built on the caller's EGL context. start
 * then records the container per UID. stop and release clear containers and the map. Only stop
 * tells TRTCCloud to end rendering.
 */
package com.lordaren.rtc.trtc.manager

import android.view.ViewGroup
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.lordaren.rtc.base.utils.RTCLog
import rtc.data.RenderContext

/**
 * description：远端视频裸流渲染管理器
 */
class RemoteVideoStreamRender(private val trtcCloud: TRTCCloud?) {

    /**
     * roomUID 与 显示远端视频的 layer 的映射关系。
     */
    private val uidLayerGroup = mutableMapOf<String, ViewGroup?>()

    /**
     * Clears every child of the container first, including non-video views, then adds a fresh view
     * tagged with the UID. The container ends up holding only that view.
     */
    private fun ViewGroup.addTXCloudVideoView(roomUID: String): TXCloudVideoView {
        return TXCloudVideoView(context).apply {
            setUserId(roomUID)
            // 先删除之前的TXCloudVideoView
            this@addTXCloudVideoView.removeAllViews()
            // 再添加新的TXCloudVideoView
            this@addTXCloudVideoView.addView(this)
        }
    }

    /**
     * Searches direct children only and returns the first TXCloudVideoView; returns null if there
     * is none.
     */
    private fun ViewGroup.findTXCloudVideoView(): TXCloudVideoView? =
        (0 until childCount).firstNotNullOfOrNull {
            val view = getChildAt(it)
            if (view is TXCloudVideoView) view else null
        }

    /**
     * Empties every recorded container and forgets all mappings; no TRTCCloud call is made here.
     */
    fun release() {
        uidLayerGroup.forEach { (_, viewGroup) -> viewGroup?.removeAllViews() }
        uidLayerGroup.clear()
    }

    /**
     * 渲染远端流
     */
    fun start(roomUID: String, renderContext: RenderContext?, useOldMethod: Boolean) {
        RTCLog.i(TAG, "TRTC", "start", "roomUID: $roomUID, context: $renderContext")
        val viewGroup: ViewGroup? = renderContext?.containerView
        var txCloudVideoView: TXCloudVideoView? = null

        // Null on the first start for this UID, and for UIDs last started without a container.
        val oldViewGroup: ViewGroup? = uidLayerGroup[roomUID]
        if (viewGroup != null) { // 新的渲染方案，SDK负责管理TXCloudVideoView的创建销毁
            // Re-rendering into the same container keeps its existing view. For example, calling
            // start("u1", A) twice passes the same view both times, and only builds a new one if
            // A's view was removed.
            if (viewGroup === oldViewGroup) {
                RTCLog.i(TAG, "TRTC", "start", "同一个view渲染")
                // 同一个view渲染
                txCloudVideoView = oldViewGroup?.findTXCloudVideoView()
                if (txCloudVideoView != null) {
                    RTCLog.i(TAG, "TRTC", "start", "同一个view渲染，使用已有的TXCloudVideoView")
                } else {
                    txCloudVideoView = viewGroup.addTXCloudVideoView(roomUID)
                    RTCLog.i(TAG, "TRTC", "start", "同一个view渲染，创建新的TXCloudVideoView: $txCloudVideoView")
                }
            } else {
                RTCLog.i(TAG, "TRTC", "start", "不同的view渲染")
                // 不同的view渲染，先全部删除，重新创建再添加。
                txCloudVideoView = oldViewGroup?.findTXCloudVideoView()
                RTCLog.i(TAG, "TRTC", "start", "不同的view渲染，旧的TXCloudVideoView: $txCloudVideoView")
                // Empties the previous container so this UID is not left drawn in two places; the
                // looked-up old view is only logged.
                oldViewGroup?.removeAllViews()
                txCloudVideoView = viewGroup.addTXCloudVideoView(roomUID)
                RTCLog.i(TAG, "TRTC", "start", "不同的view渲染，创建新的TXCloudVideoView: $txCloudVideoView")
            }
        } else {
            // 旧的渲染方案
            val context = renderContext?.context
            val eglContext = renderContext?.eglContext
            // Both are required; otherwise the view stays null and startRemoteView receives null.
            if (context != null && eglContext != null) {
                // 旧的方案，业务自己管理TXCloudVideoView
                txCloudVideoView = TXCloudVideoView(context)
                txCloudVideoView.setOpenGLContext(eglContext)
            }
        }
        trtcCloud?.startRemoteView(roomUID, txCloudVideoView)
        // Stores null on the old path, so stop and release have no container to clear for that
        // UID.
        uidLayerGroup[roomUID] = viewGroup
        // Only warns: when a container is given, the container path above has already been used.
        if (viewGroup != null && useOldMethod) {
            RTCLog.w(
                "RtcServiceTRTCWrapperImp", "TRTC", "startPullVideo",
                "同时设置了 view 和 remoteVideoRender，请检查是否合理。"
            )
        }
    }

    /**
     * 停止 拉取远端流
     */
    fun stop(roomUID: String) {
        RTCLog.i(TAG, "TRTC", "stop", "roomUID: $roomUID")
        trtcCloud?.stopRemoteView(roomUID)
        // Stops SDK rendering first, then empties the container that remove returns, if there was
        // one.
        uidLayerGroup.remove(roomUID)?.removeAllViews()
    }

    companion object {
        private const val TAG = "RemoteVideoStreamRender"
    }

}
