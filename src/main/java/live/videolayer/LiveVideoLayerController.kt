/*
 * Owns the video layer of a live room page. On construction it registers the video, link,
 * mic-connection and PK game controllers that live inside it, choosing anchor or audience variants
 * by isLiveEnded. It also supplies their shared root view: a full-size FrameLayout created lazily
 * beneath the fragment's other views and dropped on detach. Panel show and detach pass through to
 * ControllerContainer unless a SwordProxy check handles them first.
 */
package live.videolayer

import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseConnMicController
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseLinkController
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController
import com.tencent.karaoke.module.live.base.videolayer.controller.LivePKGameController
import com.tencent.karaoke.module.live.base.videolayer.controller.anchor.AnchorConnMicController
import com.tencent.karaoke.module.live.base.videolayer.controller.anchor.AnchorVideoController
import com.tencent.karaoke.module.live.base.videolayer.controller.andience.AnchorLinkController
import com.tencent.karaoke.module.live.base.videolayer.controller.andience.AudienceConnMicController
import com.tencent.karaoke.module.live.base.videolayer.controller.andience.AudienceLinkController
import com.tencent.karaoke.module.live.base.videolayer.controller.andience.AudienceVideoController
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import live.controller.ControllerContainer
import live.controller.RootViewProvider

/**
 *
 * 直播的videoLayer界面;
 */
class LiveVideoLayerController : ControllerContainer(),RootViewProvider{

    /**
     * Registers each sub-controller with this container as its owner. The link controller is
     * chosen in the branch below and registered once after it.
     */
    init {
        LogUtil.i(logTag, "start register LiveVideoLayerController")

        //注册主播播放控制器
        registerController(LiveBaseVideoController::class.java, AnchorVideoController(this))
        //PK 游戏控制器
        addController(LivePKGameController(this))
        // Assigned in exactly one branch so it can be registered a single time under
        // LiveBaseLinkController.
        val controller: LiveBaseLinkController
        // When isLiveEnded is true the anchor mic and link controllers are used. Otherwise the
        // audience ones are used, and LiveBaseVideoController gets a second registration with
        // AudienceVideoController after the AnchorVideoController above.
        if (isLiveEnded) {
            registerController(LiveBaseConnMicController::class.java, AnchorConnMicController(this))
            controller = AnchorLinkController(this)
        } else {
            registerController(LiveBaseVideoController::class.java, AudienceVideoController(this))
            registerController(LiveBaseConnMicController::class.java, AudienceConnMicController(this))
            controller = AudienceLinkController(this)
        }
        //连麦控制器
        registerController(
            LiveBaseLinkController::class.java,
            controller
        )

    }

    /**
     * Created lazily by getRootView and cleared in onDetach, so a later getRootView builds a fresh
     * one.
     */
    private var container: FrameLayout? = null

    override val logTag: String
        get() = "LiveVideoLayerController"


    override fun onShowPanel() {
        // If bit 1 of switches7[5] is set and the SwordProxy call reports support, the method
        // returns early without logging or calling super.onShowPanel.
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[5].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                14442
            ).isSupported
        ) {
            return;
        }
        // Prints null for the room id if the data manager or room info is absent.
        LogUtil.i(logTag, "onGetRoomInfo!!!   roomId: ${LiveContext.getLiveManager().liveDataManager?.roomInfo?.strRoomId}")
        super.onShowPanel()
    }


    /**
     * @return 视频层容器，插入在页面根布局的最底层
     */
    override fun getRootView(): ViewGroup? {
        // Same gate pattern on bit 2 of switches7[3]: when the proxy supports the call, its result
        // is returned as the root view instead.
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[3].toInt() shr 2) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 14427)
            if (result.isSupported) {
                return result.result as ViewGroup
            }
        }
        val fragmentView = fragmentView
        // Builds the container once per attach. Index 0 puts it first among fragmentView's
        // children so the other views draw over the video. Returns null while fragmentView is
        // null.
        if (container == null && fragmentView != null) {
            container = FrameLayout(fragmentView.context)
            val layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            fragmentView.addView(container, 0, layoutParams)
        }
        return container
    }

    override fun onDetach() {
        // Bit 5 of switches7[4] gates an early return. Otherwise super.onDetach runs before the
        // container reference is cleared.
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[4].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                14438
            ).isSupported
        ) {
            return;
        }
        super.onDetach()
        LogUtil.i(logTag, "onRoomPageDestroy")
        container = null
    }

}
