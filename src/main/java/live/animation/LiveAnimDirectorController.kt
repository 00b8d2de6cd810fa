/*
 * Builds the gift animation pieces on attach and feeds them gift, viewer-entry and gift-list
 * events for a live room. On attach, a user bar and an effect view are inflated from two stubs and
 * wired with a LiveGiftDispatcher into giftPresenter. The gift user bar's bottom margin follows
 * room state: lyric visibility, mic connection changes and chat view height changes all call
 * updateUserBarMargin, which recomputes it through computeGiftBarBottomMargin. Before attach and
 * after onDetach the presenter is null, so gift calls do nothing; onDetach also removes every
 * listener that attach and onShowPanel register.
 */
package live.animation

import BRIVERO.UserInfo
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.module.live.base.businesslayer.controller.LivePublicScreenController
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveEnterRoomAnimCtrlWrapper
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseConnMicController
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseLinkController
import com.tencent.karaoke.module.live.lyirc.AVLyricControl
import com.tencent.karaoke.module.live.ui.LiveFragment
import com.tencent.karaoke.module.live.widget.LiveGiftDispatcher
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import app.flags.RoomGiftViewListener
import app.mivaria.MivaRiaMessage
import displayutil.DisplayUtil
import gift.animate.GiftUserBar2
import service.ServiceLocator
import live.controller.BaseController
import party.gift.QuadeLioView
import ui.CommentController
import java.lang.ref.WeakReference

class LiveAnimDirectorController : BaseController() {
    /**
     * Created in attach and destroyed and cleared in onDetach; every use is null-safe, so calls
     * outside that window are skipped.
     */
    var giftPresenter: RoomGiftViewListener<MivaRiaMessage>? = null
        private set
    /**
     * Inflated from the gift animation stub and handed to the presenter as its user bar.
     */
    var userBar: GiftUserBar2? = null
        private set

    override fun attach(
        isAttach: Boolean,
        fragmentRef: WeakReference<KtvBaseFragment>,
        pageMainRef: WeakReference<ViewGroup>
    ) {
        super.attach(isAttach, fragmentRef, pageMainRef)
        userBar = ServiceLocator.getInstance().getService(QuadeLioView::class.java).createGiftAnimationView(
            pageMainRef.get()?.findViewById(R.id.live_gift_animation_stub) as ViewStub
        )
        // The first margin is the chat height minus the pixel value of -28.5 dp;
        // updateUserBarMargin replaces it when the panel is shown.
        val userBarContainer = pageMainRef.get()?.findViewById<ViewGroup>(R.id.live_chat_gift_user_bar)
        val layoutParams = userBarContainer?.layoutParams
        (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            LiveFragment.DEFAULT_CHAT_HEIGHT - DisplayUtil.dipToPx(-28.5f)
        userBar?.setupUserBarContainer(userBarContainer)
        userBar?.setUserBarLeft(true)
        // The effect view comes from a second stub and is paired with userBar in the presenter
        // below.
        val newGiftView = ServiceLocator.getInstance().getService(QuadeLioView::class.java).createGiftEffectView(
            pageMainRef.get()?.findViewById(
                R.id.live_gift_flower_stub
            ) as ViewStub
        )
        // The dispatcher is passed into the presenter and then gets the presenter as its listener,
        // so that link can only be made once the presenter exists.
        val giftDispatcher = LiveGiftDispatcher()
        giftPresenter = ServiceLocator.getInstance().getService(QuadeLioView::class.java).createGiftAnimation(
            userBar,
            newGiftView,
            fragment?.lifecycle,
            giftDispatcher
        )
        giftDispatcher.setListener(giftPresenter)
        // Paired with removal in onDetach, so lyric visibility changes re-place the bar only while
        // attached.
        LiveContext.getLiveController().getComponent(AVLyricControl::class.java)
            .addVisibilityListener(lyricChangeListener)
        LiveContext.getLiveController().getComponent(LiveBaseConnMicController::class.java)
            ?.addListener(micConnListener)
    }

    private val lyricChangeListener =
        AVLyricControl.VisibilityListener { updateUserBarMargin() }
    /**
     * Both mic ready and mic closed change which branch computeGiftBarBottomMargin takes, so both
     * recompute.
     */
    private val micConnListener: LiveBaseConnMicController.ConnMicListener =
        object : LiveBaseConnMicController.ConnMicListener {
            override fun onConnMicReady() {
                updateUserBarMargin()
            }

            override fun onConnMicClosed() {
                updateUserBarMargin()
            }
        }

    /**
     * Picks one of three margins. Audio room with no mic connection, no user link and a
     * CommentController: chat view height minus 88 dp. Video room that is linking or
     * mic-connected: chat view height plus its parent's bottom padding plus enterAnimCount, minus
     * the container height, plus 38 dp. Anything else, including an audio room that is connected,
     * gets the chat default height minus 21.5 dp. A missing controller counts as not connected or
     * not linking.
     */
    fun computeGiftBarBottomMargin(container: View?): Int {
        val linkController =
            LiveContext.getLiveController().getComponent(LiveBaseConnMicController::class.java)
        val isCurConnectMicStatus = linkController?.isCurConnectMicStatus2 ?: false
        val linkWithUserController =
            LiveContext.getLiveController().getComponent(LiveBaseLinkController::class.java)
        val isLinkingWithUser = linkWithUserController?.isLinkingWithUser ?: false
        val chatController =
            LiveContext.getLiveController().getComponent(CommentController::class.java)

        // 计算离底部的距离
        val defaultBottomMargin = LiveFragment.DEFAULT_CHAT_HEIGHT - DisplayUtil.dipToPx(
            21.5f
        )
        val isAudioRoom = LiveContext.getLiveController().isAudioRoom
        if (isAudioRoom && !isCurConnectMicStatus && !isLinkingWithUser && chatController != null) {
            return chatController.getChatViewHeight() - DisplayUtil.dipToPx(88f)
        }
        // Example with chat view 600 px, parent padding 20, enterAnimCount 1, container 100 px and
        // 38 dp as 76 px: 600 + 21 - 100 + 76 = 597.
        if (!isAudioRoom && (isLinkingWithUser || isCurConnectMicStatus)) {
            val chatView =
                LiveContext.getLiveController()?.getComponent(LivePublicScreenController::class.java)
                    ?.chatView
            val chatViewHeight = chatView?.height ?: 0
            val siblingViewHeight = LiveContext.getLiveController()
                .getComponent(LiveEnterRoomAnimCtrlWrapper::class.java)?.enterAnimCount ?: 0
            // enterAnimCount is added to the padding value as it stands.
            val paddingBottom = ((chatView?.parent as? View)?.paddingBottom ?: 0) + siblingViewHeight
            val calcBottomPadding = DisplayUtil.dipToPx(38f)
            val defaultValue = DisplayUtil.dipToPx(182f)
            // A null or not-yet-measured container (height 0) uses 182 dp in place of its height.
            return (chatViewHeight + paddingBottom) -
                (if (container != null && container.height > 0) container.height else defaultValue) +
                calcBottomPadding
        }
        return defaultBottomMargin
    }

    /**
     * Returns the stored margin only when the bar has FrameLayout params; otherwise it computes
     * one with no container, which in the video link case falls back to the 182 dp height.
     */
    fun getUserBarBottomMargin(): Int {
        val userBar = pageMain?.findViewById<ViewGroup>(R.id.live_chat_gift_user_bar)
        val params = userBar?.layoutParams as? FrameLayout.LayoutParams ?: return computeGiftBarBottomMargin(null)
        return params.bottomMargin
    }

    /**
     * Runs when the panel hides; it replays only when startLiveParam flags a replay and holds both
     * gift and user.
     */
    fun handleBigGiftRePlay() {
        LogUtil.i(TAG, "handleBigGiftRePlay")
        val param = liveDataManager.startLiveParam ?: return
        if (param.mIsGiftRepaly && param.mReplayGiftInfo != null && param.mReplayUserInfo != null
        ) {
            val giftInfo = param.mReplayGiftInfo.copy()
            // Only uid, nick and timestamp are carried over into the presenter's UserInfo type.
            val userInfo = UserInfo().apply {
                param.mReplayUserInfo.let {
                    uid = it.uid
                    nick = it.nick
                    timestamp = it.timestamp
                }
            }
            LogUtil.i(TAG, "handleBigGiftRePlay | replay gift id is ${giftInfo.GiftId}")
            // The flag and both infos are cleared before dispatch, so one flagged replay plays at
            // most once.
            param.mIsGiftRepaly = false
            param.mReplayGiftInfo = null
            param.mReplayUserInfo = null
            giftPresenter?.onGiftReceived(giftInfo, userInfo)
        }
    }

    fun dispatchAnchorInfo(anchorUserInfo: ralvibex.UserInfo?) {
        // A null anchor or a uid of 0 is not dispatched as an entering user.
        if (anchorUserInfo == null || anchorUserInfo.uid == 0L) return
        val userInfo = UserInfo().apply {
            uid = anchorUserInfo.uid
            nick = anchorUserInfo.nick
            timestamp = anchorUserInfo.timestamp
        }
        giftPresenter?.onUserEntered(userInfo)
    }

    // Re-layout the gift user bar only when the chat view's height changes
    private val layoutChangeListener =
        View.OnLayoutChangeListener { _: View?, _: Int, top: Int, _: Int, bottom: Int, _: Int, oldTop: Int, _: Int, oldBottom: Int ->
            if (bottom - top != oldBottom - oldTop) {
                updateUserBarMargin()
            }
        }

    /**
     * Passes the bar itself as the container, so the video link case uses its measured height.
     */
    fun updateUserBarMargin() {
        val userBar = pageMain?.findViewById<ViewGroup>(R.id.live_chat_gift_user_bar)
        val layoutParams = userBar?.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = computeGiftBarBottomMargin(userBar)
    }

    /**
     * A null or empty list posts nothing; otherwise a new list sized to the input holds the same
     * messages, so the presenter gets a list apart from the caller's.
     */
    fun postGiftList(gifts: List<MivaRiaMessage>?) {
        if (gifts.isNullOrEmpty()) return
        postToIo {
            giftPresenter?.onListUpdated(ArrayList<MivaRiaMessage>(gifts.size).apply {
                addAll(gifts)
            })
        }
    }

    /**
     * Sends anchor info, re-places the bar, and watches the chat view for height changes.
     */
    override fun onShowPanel() {
        super.onShowPanel()
        dispatchAnchorInfo(liveDataManager.roomInfo?.stAnchorInfo)
        updateUserBarMargin()
        LiveContext.getLiveController()?.getComponent(LivePublicScreenController::class.java)?.chatView?.let {
            // Removing before adding keeps repeated shows from registering the listener twice.
            it.removeOnLayoutChangeListener(layoutChangeListener)
            it.addOnLayoutChangeListener(layoutChangeListener)
        }
    }


    override fun onHidePanel() {
        super.onHidePanel()
        // A pending big-gift replay is handed to the presenter once the panel hides.
        handleBigGiftRePlay()
    }

    override fun onRoomSwitch(oldParam: StartLiveParam?, newParam: StartLiveParam?) {
        super.onRoomSwitch(oldParam, newParam)
        // Gift state from the previous room is cleared on a switch.
        giftPresenter?.onClear()
    }

    /**
     * Destroys and drops the presenter and user bar, then unregisters the lyric, mic and chat
     * layout listeners added in attach and onShowPanel.
     */
    override fun onDetach() {
        super.onDetach()
        giftPresenter?.onDestroy()
        giftPresenter = null
        userBar = null
        LiveContext.getLiveController().getComponent(AVLyricControl::class.java)
            .removeVisibilityListener(lyricChangeListener)
        LiveContext.getLiveController().getComponent(LiveBaseConnMicController::class.java)
            ?.removeListener(micConnListener)
        LiveContext.getLiveController()?.getComponent(LivePublicScreenController::class.java)?.chatView?.let {
            it.removeOnLayoutChangeListener(layoutChangeListener)
        }
    }

    companion object {
        private const val TAG = "LiveAnimDirectorController"
    }

}
