/*
 * Adds a debug overlay to the audience live controller. initDebugLayer inflates a stream-info
 * layer once, wires the debug button to a dialog and starts a Handler loop that calls
 * refreshDebugInfo every 2 seconds. refreshDebugInfo reads the audience stream controller and
 * pushes main-room and linked-room data into the layer. The dialog reports protocol toggles back
 * through onSwitchChanged, which forces CDN or private-protocol playback. Lifecycle overrides
 * start the loop on initView, onLiveStart and onLiveResume, and clear it on room or fragment
 * release.
 */
package live.anchor2

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController
import com.tencent.karaoke.module.live.business.AudienceLiveController
import com.tencent.karaoke.module.live.debug.LiveDebugDialog
import com.tencent.karaoke.module.live.debug.LiveDebugStreamLayer
import com.tencent.karaoke.module.live.debug.LiveDebugView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import debug.DebugInfo

class DebugAudienceLiveController : AudienceLiveController(), LiveDebugView.LiveDebugClickListener {

    private var streamLayer: LiveDebugStreamLayer? = null
    private var handler: Handler? = null

    /**
     * The fragment's root view when it is a ViewGroup; null when there is no fragment or the root
     * is another view type.
     */
    private val pageContainer: ViewGroup?
        get() {
            val liveFragment = this.liveFragment
            return if (liveFragment?.view is ViewGroup) {
                liveFragment.view as ViewGroup
            } else null
        }

    /**
     * The layer is inflated only while streamLayer is null, because a ViewStub can be inflated
     * only once. The click listener and Handler are set again on each call. With a null view,
     * nothing is inflated or wired, but the refresh loop still starts.
     */
    private fun initDebugLayer(view: View?) {
        if (null == streamLayer) {
            val viewStub = view?.findViewById<ViewStub>(R.id.live_debug_viewstub_layer)
            streamLayer = viewStub?.inflate() as LiveDebugStreamLayer?
        }

        //调试按钮
        view?.findViewById<Button>(R.id.live_debug_test)?.setOnClickListener {
            showDebugDialog(view?.context)
        }

        // Refreshes the debug layer every 2 seconds
        handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                refreshDebugInfo()
                handler?.sendEmptyMessageDelayed(0, 2000)
            }
        }
        handler?.sendEmptyMessage(0)
    }

    private fun showDebugDialog(context: Context?) {
        // When no stream controller is found, the snapshot shows CDN mode and a linked room as
        // true, no stream URL, and a frame delay of 0.
        val streamController = LiveContext.liveController.getComponent(LiveBaseVideoController::class.java)?.asAudienceController()?.streamController
        LiveDebugDialog(context, DebugInfo(
                streamController?.isCdnMode ?: true,
                streamController?.hasConnMicRoom() ?: true,
                streamController?.getTranscodingInfo()?.strStreamUrl,
                LiveContext.liveController.getComponent(LiveBaseVideoController::class.java)?.frameDelay ?: 0))
                .apply {
                    setClickListener(this@DebugAudienceLiveController) //处理用户操作
                }.show()  //显示
    }

    /**
     * 强切CDN转码流
     */
    private fun switchToCdnStream() {
        LogUtil.d(TAG, "switchToCDNStream")
        // Forced from the dialog when CDN mode is switched on; does nothing if the video component
        // or its stream controller is missing.
        LiveContext.liveController.getComponent(LiveBaseVideoController::class.java)?.asAudienceController()?.streamController?.upgradeToCDNStream()
    }

    /**
     * 强切私有协议流
     */
    private fun switchToPrivateStream() {
        //强行关闭L，降到私有协议流
        LogUtil.d(TAG, "switchToPrivateStream")
        // Leaving the linked room is how this drops back to the private-protocol stream.
        LiveContext.liveController.getComponent(LiveBaseVideoController::class.java)?.asAudienceController()?.streamController?.disConnectOtherRoom()
    }


    /**
     * 刷新调试数据
     */
    private fun refreshDebugInfo() {
        var streamController = LiveContext.liveController.getComponent(LiveBaseVideoController::class.java)?.asAudienceController()?.streamController

        // When no stream controller exists, the layer keeps its last values.
        streamController?.run {

            //非L状态时，主房Fps显示当前Fps
            val mainRoomFps = getFps(selfRoomInfo?.anchorRtcRoomUid);
            streamLayer?.setMainFps(mainRoomFps)

            //主房私有协议信息
            streamLayer?.setMainRoomInfo(selfRoomInfo)

            //主房CDN信息
            streamLayer?.setMainCdnCoding(getTranscodingInfo()?.run{
                strDesc
            } ?: "")

            // The sub-room FPS, CDN text and stream visibility change only while a linked room
            // exists. Without one, the stream view is hidden.
            if (null != otherRoomInfo) {
                //非L状态时，副房Fps显示当前Fps
                val subRoomFps = getFps(otherRoomInfo?.anchorRtcRoomUid, false)
                streamLayer?.setConnFps(subRoomFps)
                streamLayer?.setStreamVisible(true)
                //副房CDN信息
                streamLayer?.setConnMicCdnCoding(transcodingManager?.run {
                    getTranscodingInfo(otherRoomInfo?.anchorRtcRoomUid)?.run{
                        strDesc
                    }
                } ?: "")
            } else {
                streamLayer?.setStreamVisible(false)
            }
            //副房私有协议信息
            streamLayer?.setConnMicRoomInfo(otherRoomInfo)
        }
    }

    override fun onLiveStart() {
        super.onLiveStart()
        initDebugLayer(pageContainer)
    }

    override fun onLiveResume() {
        super.onLiveResume()
        // Keeps the inflated layer, stops the old refresh loop and starts a new one.
        handler?.removeCallbacksAndMessages(null)
        initDebugLayer(pageContainer)
    }

    override fun onSwitchChanged(cdnStreamMode: Boolean) {
        LogUtil.d(TAG, "onDebugSwitchProtocolClick cdnStreamMode:$cdnStreamMode")
        if (cdnStreamMode) {
            switchToCdnStream()
        } else {
            switchToPrivateStream()
        }
    }

    override fun onRoomRelease() {
        super.onRoomRelease()
        // Removing messages and clearing the field stops the 2-second loop, so it no longer
        // reaches the layer after the room is released.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun releaseFragment() {
        super.releaseFragment()
        // Same teardown as onRoomRelease, because the fragment's views go away here.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }


    override fun initView(
        isOwner: Boolean,
        fragment: WeakReference<KtvBaseFragment?>,
        pageMain: WeakReference<ViewGroup?>
    ) {
        super.initView(isOwner, fragment, pageMain)
        // Runs after the base class has stored the fragment, so pageContainer can resolve the root
        // view.
        initDebugLayer(pageContainer)
    }

    companion object {
        private const val TAG = "DebugAudienceLiveController"
    }
}
