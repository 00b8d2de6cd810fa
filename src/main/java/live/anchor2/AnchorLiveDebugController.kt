/*
 * Extends the anchor live controller with a debug overlay on the page's root view. On initView it
 * inflates a stream-info layer from a ViewStub and makes a test button open a dialog that reads
 * this controller through the LiveInfoProvider overrides. It then starts a Handler loop that
 * refreshes the layer from the anchor video controller every two seconds. releaseFragment stops
 * the loop and drops the layer.
 */
package live.anchor2

import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController
import com.tencent.karaoke.module.live.base.videolayer.controller.anchor.AnchorVideoController
import com.tencent.karaoke.module.live.business.AnchorLiveController
import com.tencent.karaoke.module.live.debug.LiveAnchorDebugDialog
import com.tencent.karaoke.module.live.debug.LiveDebugStreamLayer
import com.tencent.rtcmediaprocessor.videoprocessor.LiveRecordConfigHelper
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import liveinfo.LiveInfoProvider
import java.lang.ref.WeakReference

class AnchorLiveDebugController : AnchorLiveController(), LiveInfoProvider {

    companion object {}

    private var handler: Handler? = null

    /**
     * The dialog uses only the first view's context and gets this controller as its info provider,
     * so it reads the stream values from the overrides below.
     */
    private fun openDebugDialog(view: View, anchorLiveDebugController: AnchorLiveDebugController, view1: View) {
        val context = view.context
        val dialog = LiveAnchorDebugDialog(context)
        dialog.setInfoProvider(anchorLiveDebugController)
        dialog.show()
    }


    /**
     * Null when there is no fragment, or when its root view is not a ViewGroup.
     */
    fun getPageContainer(): ViewGroup? {
        return liveFragment?.view as? ViewGroup
    }

    fun initDebugLayer(anchorFragmentView: View?) {
        // A ViewStub can be inflated only once, so the layer is inflated only while the field is
        // still null.
        if (debugStreamLayer == null) {
            debugStreamLayer = anchorFragmentView?.findViewById<ViewStub>(R.id.live_debug_viewstub_layer)
                ?.inflate() as LiveDebugStreamLayer?
        }
        // With a null root view, the button wiring is skipped, but the refresh loop below still
        // starts.
        anchorFragmentView?.let { rootView ->
            rootView.findViewById<Button?>(R.id.live_debug_test)?.setOnClickListener { clickedView ->
                openDebugDialog(rootView, this@AnchorLiveDebugController, clickedView)
            }
        }
        // Refresh the debug stream info every two seconds
        this@AnchorLiveDebugController.handler = object : Handler() {
            // This re-posts through the field rather than through this, so once releaseFragment
            // nulls the field the loop ends after the current update.
            override fun handleMessage(msg: Message) {
                updateStreamInfo()
                this@AnchorLiveDebugController.handler?.sendEmptyMessageDelayed(0, 2000L)
            }
        }
        // Runs the first update at once; later ones follow at 2000 ms intervals.
        handler?.sendEmptyMessage(0)
    }

    /**
     * If the video component is not an AnchorVideoController, the early return skips the whole
     * method, including the connect-mic part. If there is no component at all, only the main part
     * is skipped.
     */
    private fun updateStreamInfo() {
        val anchorVideoController =
            LiveContext.getLiveController().getComponent(LiveBaseVideoController::class.java)
        if (anchorVideoController != null) {
            if (anchorVideoController !is AnchorVideoController) return
            val fps: Int = anchorVideoController.getFps()
            debugStreamLayer?.setMainRoomInfo(anchorVideoController.liveRoomInfo)
            debugStreamLayer?.setMainCdnCoding(
                "${LiveRecordConfigHelper.getLiveCameraConfig().resolution.level}P"
            )
            debugStreamLayer?.setMainFps(fps)
        }
        // When another room's info exists, it is shown with its quality and the section is made
        // visible; otherwise the section is hidden. The connect-mic fps falls back to -1 when the
        // quality can't be reached.
        LiveContext.getLiveController().getComponent(LiveBaseVideoController::class.java)
            ?.asAnchorController()?.getAnchorStreamController()?.otherRoomInfo?.let {
                debugStreamLayer?.setConnMicRoomInfo(it)
                debugStreamLayer?.setConnFps(
                    LiveContext.getLiveController().getComponent(LiveBaseVideoController::class.java)
                        ?.asAnchorController()?.getAnchorStreamController()?.getConnMicQuality() ?: -1
                )
                debugStreamLayer?.setStreamVisible(true)
            } ?: debugStreamLayer?.setStreamVisible(false)
    }

    /**
     * Null until initDebugLayer inflates it and again after releaseFragment, so every update goes
     * through safe calls.
     */
    private var debugStreamLayer: LiveDebugStreamLayer? = null

    /**
     * Null when the component, the anchor controller, the stream controller or the other room's
     * info is missing.
     */
    override fun getMainStreamUrl(): String? {
        return LiveContext.getLiveController().getComponent(LiveBaseVideoController::class.java)
            ?.asAnchorController()?.getAnchorStreamController()?.otherRoomInfo?.sdkAppId
    }

    override fun getConnMicStreamUrl(): String? {
        return LiveContext.getLiveController().getComponent(LiveBaseVideoController::class.java)
            ?.asAnchorController()?.getAnchorStreamController()?.selfRoomInfo?.sdkAppId
    }

    /**
     * The !! throws if no video component is registered; a missing later link yields 1.
     */
    override fun getMicCount(): Int {
        return LiveContext.getLiveController()
            .getComponent(LiveBaseVideoController::class.java)!!
            .asAnchorController()?.getAnchorStreamController()?.selfRoomInfo?.sdkType ?: 1
    }

    /**
     * As with getMicCount, this throws without a video component and reads sdkType from the other
     * room's info, falling back to 1.
     */
    override fun getMainLevel(): Int? {
        return LiveContext.getLiveController().getComponent(LiveBaseVideoController::class.java)!!
            .asAnchorController()?.getAnchorStreamController()?.otherRoomInfo?.sdkType ?: 1
    }

    override fun refreshMicState() {}
    /**
     * Clearing queued messages and nulling the handler together ends the refresh loop; the layer
     * is dropped so no later update writes to it.
     */
    override fun releaseFragment() {
        super.releaseFragment()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        debugStreamLayer = null
        LogUtil.i("AnchorLiveController", "onDestroy")
    }

    public override fun initView(
        isInitView: Boolean,
        fragment: WeakReference<KtvBaseFragment>,
        pageMain: WeakReference<ViewGroup>
    ) {
        super.initView(isInitView, fragment, pageMain)
        // Runs after the base initView so the fragment's view can be looked up for the debug
        // layer.
        initDebugLayer(
            getPageContainer()
        )
    }

}
