/*
 * Builds the anchor's bottom bar in a live room. It holds a song-request holder that also shows
 * playback progress, message, beauty, config, gift and link-mic buttons, a mix button, and an
 * optional PK entrance. Construction runs initView, which looks up the children and routes their
 * clicks to mBottomListener. It also registers listeners with the live controller and
 * PopupManager, so playback state, progress and gift animation changes reach the views. Playback
 * updates go through updateProgress and setPlayingState, which post their work and find children
 * through findCachedView. Most methods and callbacks first check a SwordSwitches bit; if it is set
 * and SwordProxy reports the call as supported, the rest of the body is skipped.
 */
package com.tencent.karaoke.module.live.bottombar.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.UiThread
import app.imageloader.ImageLoader
import app.live.linkmic.LinkMicUserInfo
import app.login.LoginApi
import app.obb2.ObbPlayStatus
import app.player.state.PlayStateListener
import app.theme.DarkThemeManager
import com.tencent.base.Global
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.config.LinkMicConfig
import com.tencent.karaoke.module.quadelio.ui.GiftIconView
import com.tencent.karaoke.module.live.base.videolayer.controller.LivePKGameController
import com.tencent.karaoke.module.live.bottombar.LinkMicStatus
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.guide.AbstractGuideDialog
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideStyle
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType
import com.tencent.ralroza.lib_common_ui.widget.guide.tips.UserTipsGuideDialog
import com.tencent.ralroza.lib_common_ui.widget.imageview.CircleImageView
import com.lordaren.base.util.ViewUtils as ViewUtil
import com.ralroza.common.party.entrance.RoomPkEntranceController
import com.ralroza.module_partylive_common.guide.ButtonListener
import com.ralroza.module_partylive_common.guide.PopupManager
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import guide.GuideItem
import service.ServiceLocator

/**
 * 进入主播房间底部栏 UI
 */
class AnchorBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbsBaseBottomView(context, attrs, defStyle), View.OnClickListener {

    companion object {
        /**
         * Restores the gift button after its animation is clicked. It asks PopupManager to show
         * its dialog page, then brings back the static icon and hides the animation view, the same
         * restore that stopAnim does. Because it lives in the companion object, it takes the view
         * as an argument; startAnim calls it from the callback passed to runAfterLogin.
         */
        private fun resetGiftButton(view: AnchorBottomView) {
            val switches7 = SwordSwitches.switches7
            // When this switch bit is set and the proxy reports the call as supported, the proxy's
            // handling replaces the rest of the method; the same pattern opens the other methods
            // below.
            if (switches7 != null && ((switches7[39].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(
                    view,
                    null,
                    14713
                ).isSupported
            ) return

            PopupManager.showDialogPage()

            view.giftButton?.setIconVisibility(true)
            view.giftButton?.hidePagView()
        }
    }

    /**
     * Holds children by id for findCachedView; only views that findViewById actually found are
     * stored, so a missing id is looked up again on every call.
     */
    private val viewCache2: MutableMap<Int, View> = mutableMapOf()

    private var beautyIcon: ImageView? = null

    private var vodHolder: ProgressView? = null

    private var messageIcon: ImageView? = null

    private var giftButton: PopupButton? = null

    private var confButton: ImageView? = null

    private var linkMicLayout: FrameLayout? = null

    private var micUserAvatar: CircleImageView? = null

    private var linkNormalIcon: ImageView? = null

    private var cornerIcon: ImageView? = null

    /**
     * Created by the first checkAndShow call that needs it, then reused for later tips.
     */
    private var guideDialog: UserTipsGuideDialog? = null

    /**
     * The elapsedRealtime value of the last click that onClick accepted. It starts at 0, so the
     * first click passes the 500 ms check whenever elapsedRealtime already exceeds 500.
     */
    private var lastClickTime: Long = 0

    /**
     * Must stay below the property declarations, because Kotlin runs initializers and init blocks
     * in source order. Above them, viewCache2 would still be null when findCachedView runs, and
     * the "= null" initializers would wipe out the views that initView assigns.
     */
    init {
        initView()
    }

    override fun getLayoutId(): Int {
        return R.layout.live_anchor_bottom_layout
    }

    override fun getGiftIconView(): PopupButton? {
        return giftButton
    }

    /**
     * The anchor bar has no external gift views, so this getter and the fans one both return null.
     */
    override fun getGiftExternalView(): GiftIconView? {
        return null
    }

    override fun getFansGiftExternalView(): GiftIconView? {
        return null
    }

    /**
     * When actionIsShow returns true, shows a tip anchored to the song-request holder through a
     * lazily created UserTipsGuideDialog, unless that dialog is already showing. After the switch
     * check passes, actionAfterShow runs whether or not a tip appeared.
     */
    override fun checkAndShow(actionIsShow: () -> Boolean, actionAfterShow: () -> Unit) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[75].toInt() shr 0) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(actionIsShow, actionAfterShow),
                this,
                15001
            ).isSupported
        ) {
            return
        }

        if (actionIsShow.invoke()) {
            if (guideDialog == null) {
                guideDialog = UserTipsGuideDialog(this@AnchorBottomView.context)
            }
            // The comparison with false skips adding another tip while one is already on screen.
            if (guideDialog?.isPopupShowing() == false) {
                val item = GuideItem().apply {
                    anchor = findCachedView(R.id.live_anchor_vod_holder) as ProgressView
                    setClosable(true)
                    type = GuideType.Left_Down
                    isVisible = false
                    timeout = 10000
                    content = Global.p().getString(R.string.payforsing_fans_vod)

                    // Matches the tip to the theme: BLACK when dark theme is on, WHITE otherwise.
                    style = if (DarkThemeManager.isDarkThemeEnabled()) {
                        GuideStyle.BLACK
                    } else {
                        GuideStyle.WHITE
                    }
                }
                guideDialog?.apply {
                    addTip(item)
                    // The callbacks are empty, so showing, dismissing or tapping the tip triggers
                    // nothing here.
                    setCallback(object : AbstractGuideDialog.GuideStateCallback {
                        override fun guideShowCallback() {
                        }

                        override fun guidDismissCallback() {
                        }

                        override fun guideOnClickCallback() {
                        }
                    })
                    showGuide()
                }
            }
        }
        // Also runs when actionIsShow is false or a tip was already showing.
        actionAfterShow.invoke()
    }

    /**
     * 更新点歌角标数量，超过 99 显示 99+
     * @param countdown 数量
     */
    override fun onCountdown(countdown: Long) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[73].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(
                countdown,
                this,
                14988
            ).isSupported
        ) {
            return
        }

        // The base class handles the count first; the badge update below is skipped if the count
        // view is not in the layout.
        super.onCountdown(countdown)
        val textView = findCachedView(R.id.tv_count_live_anchor_vod) as? TextView ?: return

        // Worked cases: 0 or any negative count hides the badge with INVISIBLE, which keeps its
        // space. A count of 42 shows "42", 99 shows "99", and 150 shows "99+".
        if (countdown <= 0) {
            textView.visibility = View.INVISIBLE

        } else {
            textView.visibility = View.VISIBLE
            val numContent = if (countdown > 99) "99+" else countdown.toString()
            textView.text = numContent
        }
    }

    /**
     * Switches the link-mic button between the plain icon (NORMAL) and the partner's avatar with a
     * corner badge (GOING, WAITING). GOING and WAITING differ only in the corner drawable, and any
     * other status leaves the views as they were.
     */
    override fun bindLinkMicData(linkMicData: LinkMicUserInfo) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[79].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(
                linkMicData,
                this,
                15039
            ).isSupported
        ) {
            return
        }
        when (linkMicData.status) {

            LinkMicStatus.NORMAL -> {
                micUserAvatar?.visibility = View.GONE
                linkNormalIcon?.visibility = View.VISIBLE
                cornerIcon?.visibility = View.GONE
            }

            LinkMicStatus.GOING -> {
                micUserAvatar?.visibility = View.VISIBLE
                linkNormalIcon?.visibility = View.GONE
                cornerIcon?.visibility = View.VISIBLE

                // The avatar is reloaded on every GOING or WAITING bind, so a changed avatarUrl
                // replaces the shown image.
                micUserAvatar?.let { ImageLoader.getInstance().setImageUrl(it, linkMicData.avatarUrl) }
                cornerIcon?.setBackgroundResource(R.drawable.rif_business_bottom_operation_outer_icon_link_enabled)
            }

            LinkMicStatus.WAITING -> {
                micUserAvatar?.visibility = View.VISIBLE
                linkNormalIcon?.visibility = View.GONE
                cornerIcon?.visibility = View.VISIBLE

                micUserAvatar?.let { ImageLoader.getInstance().setImageUrl(it, linkMicData.avatarUrl) }
                cornerIcon?.setBackgroundResource(R.drawable.rif_business_bottom_operation_outer_icon_link_inviting)
            }

            else -> {
            }
        }
    }

    override fun onPanelToggle(isExpand: Boolean) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[82].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(
                isExpand,
                this,
                15060
            ).isSupported
        ) {
            return
        }
        // Overrides the visibility that initView set from LinkMicConfig; expanding shows the
        // link-mic button even when the global switch hid it at startup.
        linkMicLayout?.visibility = if (isExpand) View.VISIBLE else View.GONE
    }

    /**
     * Returns a child by id. The first call looks it up with findViewById, and later calls are
     * served from viewCache2; the proxy's result replaces the lookup when the switch applies.
     */
    fun findCachedView(id: Int): View? {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[83].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(id, this, 15072)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        return viewCache2.getOrPut(id) {
            // getOrPut is inline, so this return leaves findCachedView before anything is stored;
            // a missing id yields null and is never cached.
            findViewById<View>(id) ?: return null
        }

    }

    override fun onClick(view: View?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[70].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(
                view,
                this,
                14965
            ).isSupported
        ) {
            return
        }
        // Debounce: a click within 500 ms of the last accepted one is dropped. For example, if a
        // click is accepted at 10,000 ms, a tap at 10,300 is ignored and one at 10,600 is
        // accepted. Ignored taps do not move lastClickTime, and elapsedRealtime is unaffected by
        // wall-clock changes.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return
        }
        // Every accepted click updates the timestamp, including clicks on ids that the when below
        // does not handle.
        lastClickTime = SystemClock.elapsedRealtime()
        // Each handled id maps to exactly one mBottomListener callback; the conf button reports
        // onFirstCardClick. A null view or an unhandled id does nothing.
        when (view?.id) {

            R.id.live_anchor_vod_holder -> {
                mBottomListener?.onSongFolderClick()
            }

            R.id.live_anchor_message -> {
                mBottomListener?.onMessageClick()
            }

            R.id.live_anchor_filter_beauty_icon -> {
                mBottomListener?.onBeautyClick()
            }

            R.id.live_anchor_conf_btn -> {
                mBottomListener?.onFirstCardClick()
            }

            R.id.live_link_mic_btn -> {
                mBottomListener?.onClickLinkMic()
            }
        }
    }

    /**
     * Fetches the "PkEntrance" controller from the PK game component's dispatcher, builds its
     * entrance view, and places that view between the message and link-mic buttons using
     * RelativeLayout rules.
     */
    @SuppressLint("NewApi")
    fun initPkEntrance() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[67].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                14942
            ).isSupported
        ) {
            return
        }

        // If the live controller, the component or its dispatcher is null, the chain stops and the
        // bar is left as it is.
        LiveContext.getLiveController()?.getComponent(LivePKGameController::class.java)
            ?.dispatcher?.apply {
                val pkEntranceController = getDispatcher(
                    "PkEntrance"
                ) as RoomPkEntranceController<Any?>
                pkEntranceController.initEntranceView(this@AnchorBottomView.context, 2)
                // Nothing is added when no entrance view was produced.
                pkEntranceController.entranceView?.let {
                    // PK 入口放在消息按钮右侧，连麦按钮移到 PK 入口右侧
                    val layoutParams = RelativeLayout.LayoutParams(
                        DisplayUtil.dp2px(36f),
                        DisplayUtil.dp2px(40f)
                    )
                    layoutParams.marginStart = DisplayUtil.dp2px(8f)
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    layoutParams.addRule(RelativeLayout.END_OF, R.id.live_anchor_message)
                    // The id is assigned before the link-mic rule below, so that END_OF can refer
                    // to it; the resulting order is message, then a 36x40 dp PK entrance with an 8
                    // dp start margin, then link-mic.
                    it.getView().id = R.id.live_icon_pk_entrance
                    this@AnchorBottomView.addView(it.getView(), layoutParams)
                    ViewUtil.applyPressAlpha(it.getView())
                    ((findCachedView(R.id.live_link_mic_btn) as FrameLayout?)?.layoutParams as RelativeLayout.LayoutParams)
                        .addRule(RelativeLayout.END_OF, R.id.live_icon_pk_entrance)
                    it.setStateImg(R.drawable.party_share)
                    addPkEntrance()
                }

            }
    }

    /**
     * 初始化底下按钮
     */
    fun initView() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[63].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                14907
            ).isSupported
        ) {
            return
        }

        // Live controller playback callbacks drive the song-request progress and the mix button's
        // visibility.
        LiveContext.getLiveController().addIPlayStateChangeListener(object : PlayStateListener {
            override fun onPlayStateChange(
                playControlInfo: ObbPlayStatus,
                stateName: String,
                force: Boolean
            ) {
                val switches = SwordSwitches.switches7
                if (switches != null && ((switches[37].toInt() shr 4) and 1) > 0 && SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(playControlInfo, stateName, force),
                        this,
                        14701
                    ).isSupported
                ) {
                    return
                }

                // State 2 marks playing. State 8 resets the progress to 0 of 100 and marks not
                // playing. States 16 and 32 mark not playing, and any other state changes nothing.
                when (playControlInfo.state) {
                    2 -> setPlayingState(
                        true
                    )

                    8 -> {
                        updateProgress(0, 100)
                        setPlayingState(false)
                    }

                    16, 32 -> setPlayingState(
                        false
                    )
                }
            }

            override fun onPlayProgressUpdate(obbPlayStatus: ObbPlayStatus, progress: Int) {
                val switches = SwordSwitches.switches7
                if (switches != null && ((switches[38].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(obbPlayStatus, progress),
                        this,
                        14708
                    ).isSupported
                ) {
                    return
                }
                // The progress is treated as a value out of 100 and passed to updateProgress
                // unchanged.
                updateProgress(progress, 100)
            }

            override fun onPlaySpeedUpdate(oldSpeed: Int, newSpeed: Int) {
                val switches = SwordSwitches.switches7
                if (switches != null && ((switches[38].toInt() shr 6) and 1) > 0 && SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(oldSpeed, newSpeed),
                        this,
                        14711
                    ).isSupported
                ) {
                    return
                }

                // Falls through to PlayStateListener's own implementation.
                super.onPlaySpeedUpdate(
                    oldSpeed,
                    newSpeed
                )
            }
        })

        beautyIcon = findViewById(R.id.live_anchor_filter_beauty_icon)
        vodHolder = findViewById(R.id.live_anchor_vod_holder)
        messageIcon = findViewById(R.id.live_anchor_message)
        confButton = findViewById(R.id.live_anchor_conf_btn)
        linkMicLayout = findViewById(R.id.live_link_mic_btn)
        micUserAvatar = findViewById(R.id.mic_user_avatar)
        linkNormalIcon = findViewById(R.id.img_link_normal_icon)
        cornerIcon = findViewById(R.id.corner_icon_iv)
        giftButton = findViewById(R.id.gift_btn)

        beautyIcon?.setOnClickListener(this)
        vodHolder?.setOnClickListener(this)
        messageIcon?.setOnClickListener(this)
        confButton?.setOnClickListener(this)
        linkMicLayout?.setOnClickListener(this)
        // The initial visibility follows the global link-mic switch; onPanelToggle can change it
        // later.
        linkMicLayout?.visibility = if (LinkMicConfig.getGlobalLinkMicSwitch()) View.VISIBLE else View.GONE
        (findCachedView(R.id.live_anchor_mix_layout) as ImageView).setOnClickListener { view ->
            val switches = SwordSwitches.switches7
            if (switches != null && ((switches[84].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(
                    view,
                    null,
                    15080
                ).isSupported
            ) {
                return@setOnClickListener
            }
            // Tapping the mix button calls onLiveDestroy on the live controller. The button is
            // only visible after setPlayingState(true) has run.
            LiveContext.getLiveController()?.onLiveDestroy()
        }

        // The PK entrance is added only when the config enables it; see isPkEntranceEnabled.
        if (isPkEntranceEnabled()) {
            initPkEntrance()
        }

        ViewUtil.applyPressAlpha(beautyIcon)
        ViewUtil.applyPressAlpha(vodHolder)
        ViewUtil.applyPressAlpha(messageIcon)
        ViewUtil.applyPressAlpha(confButton)
        ViewUtil.applyPressAlpha(linkMicLayout)

        // 礼品按钮处理
        giftButton?.setIconClick {
            val switches = SwordSwitches.switches7
            if (switches != null && ((switches[36].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                    null,
                    this,
                    14694
                ).isSupported
            ) {
                return@setIconClick
            }

            // A tap on the static gift icon goes to onGiftClick. While the animation is showing,
            // taps go through setPagClick instead.
            mBottomListener?.onGiftClick()
        }

        // 由 PopupManager 通知礼物按钮开始或停止动画
        PopupManager.registerButtonListener(object : ButtonListener {
            // Hides the static icon and shows the looping animation. A tap on the animation leads,
            // through runAfterLogin, to resetGiftButton.
            override fun startAnim() {
                val switches = SwordSwitches.switches7
                if (switches != null && ((switches[39].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(
                        null,
                        this,
                        14715
                    ).isSupported
                ) {
                    return
                }
                giftButton?.setIconVisibility(false)
                giftButton?.setPagClick {
                    val innerSwitches = SwordSwitches.switches7
                    if (innerSwitches != null && ((innerSwitches[38].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(
                            null,
                            this,
                            14709
                        ).isSupported
                    ) {
                        return@setPagClick
                    }
                    ServiceLocator.getInstance().get(LoginApi::class.java).runAfterLogin({
                        resetGiftButton(this@AnchorBottomView)
                    }, false, 2, 1131)
                }
                giftButton?.showAnimView("assets://pag/bottom_button_gift.pag", -1)
            }

            // Restores the static icon and hides the animation, the same restore that
            // resetGiftButton does but without opening the dialog page.
            override fun stopAnim() {
                val switches = SwordSwitches.switches7
                if (switches != null && ((switches[40].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(
                        null,
                        this,
                        14722
                    ).isSupported
                ) {
                    return
                }

                giftButton?.setIconVisibility(true)
                giftButton?.hidePagView()
            }
        })
    }

    /**
     * Reads the integer canShowPKButton from the "Live" config, defaulting to 0, and treats any
     * nonzero value as enabled. An unset key gives 0, so false; a value of 1 gives true.
     */
    fun isPkEntranceEnabled(): Boolean {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[67].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 14940)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        val isShowPkEntranceValue = KaraokeProvider.getConfigStore().getInt(
            "Live",
            "canShowPKButton",
            0
        )
        return isShowPkEntranceValue != 0
    }

    /**
     * 派发播放进度事件
     */
    @UiThread
    fun updateProgress(progress: Int, max: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[79].toInt() shr 0) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(progress, max),
                this,
                15033
            ).isSupported
        ) {
            return
        }
        // post queues the work on the view, so it runs after the caller returns and in posting
        // order. For state 8, progress 0/100 is posted before not-playing, so the two apply in
        // that order. The posted block runs its own switch check.
        post {
            val switches = SwordSwitches.switches7
            if (switches != null && ((switches[85].toInt() shr 7) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(this, progress, max),
                    null,
                    15088
                ).isSupported
            ) {
                return@post
            }
            (this.findCachedView(R.id.live_anchor_vod_holder) as ProgressView).setProgress(
                progress,
                max
            )
        }
    }

    /**
     * 播放状态发生变化
     */
    private fun setPlayingState(state: Boolean) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[78].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(
                state,
                this,
                15027
            ).isSupported
        ) {
            return
        }
        // Shows or hides the mix button and sets the holder's play state inside one posted block,
        // so the two always change together.
        post {
            val switches = SwordSwitches.switches7
            if (switches != null && ((switches[85].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(this, state),
                    null,
                    15082
                ).isSupported
            ) {
                return@post
            }
            (this.findCachedView(R.id.live_anchor_mix_layout) as ImageView).visibility =
                if (state) View.VISIBLE else View.GONE
            (this.findCachedView(R.id.live_anchor_vod_holder) as ProgressView).setPlayState(
                state
            )
        }
    }
}
