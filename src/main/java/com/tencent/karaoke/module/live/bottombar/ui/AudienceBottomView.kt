/*
 * Audience-side bottom toolbar for a live room: the layout comes from getLayoutId, and the init
 * block runs initView to bind the views, build the two external gift icons through the
 * QuadeLioView service and attach the click handlers. Taps on the config button, message view and
 * gift icon go to mBottomListener. A fans-club listener keeps the fan ticket badge current, and a
 * PopupManager button listener switches the gift button between its icon and a PAG animation.
 * Getters hand the gift views to the base class.
 */
package com.tencent.karaoke.module.live.bottombar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.quadelio.ui.GiftIconView
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.live.base.businesslayer.controller.LiveFragmentPlayerWrapper
import com.tencent.karaoke.module.live.widget.LiveCommentGuideLayer
import com.tencent.karaoke.module.live.widget.LiveVodGuideLayer
import com.lordaren.base.util.ViewUtils as ViewUtil
import com.ralroza.module_partylive_common.guide.ButtonListener
import com.ralroza.module_partylive_common.guide.PopupManager
import com.belrinor.singpal.R
import app.live.fanstar.FansStarListener
import app.live.fanstar.LiveFansClubController
import party.gift.QuadeLioView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.login.LoginApi
import service.ServiceLocator
import service.ServiceProvider
import java.lang.ref.WeakReference

/**
 * 观众底部工具条
 */
class AudienceBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbsBaseBottomView(context, attrs, defStyle), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.live_audience_bottom_layout
    }

    private var giftButton: PopupButton? = null
    private var confButton: ImageView? = null
    private var playMoreButton: FrameLayout? = null
    private var messageView: TextView? = null
    private var fansTicketView: View? = null
    private var fansTicketNumView: TextView? = null
    private var fansGiftExternalView: GiftIconView? = null
    private var giftExternalView: GiftIconView? = null
    private var vodGuideLayer: LiveVodGuideLayer? = null
    private var commentGuideLayer: LiveCommentGuideLayer? = null
    /**
     * The coroutine switches the badge update to the main thread. A null item counts as zero. This
     * field and the weak reference below must stay above the init block, because Kotlin runs
     * property initializers and init blocks in declaration order. If they moved below, they would
     * still be unset when initView registers with the controller.
     */
    private var fansClubMsgListener = object : FansStarListener {
        override fun onUpdate() {

        }

        override fun onQuadeLioAction(data: GiftItem?) {
            CoroutineScope(Dispatchers.Main).launch {
                updateFansTicketNum(data?.num ?: 0L)
            }
        }
    }

    /**
     * The controller gets only this WeakReference. The strong field above keeps the listener
     * reachable for as long as this view exists.
     */
    private var fansClubMsgListenerRef: WeakReference<FansStarListener> = WeakReference(fansClubMsgListener)

    init {
        initView()
    }

    /**
     * If a view id is missing from the layout, its field stays null, and every later use goes
     * through ?. so it is skipped quietly.
     */
    open fun initView() {
        giftButton = findViewById(R.id.gift_btn)
        confButton = findViewById(R.id.live_anudience_conf_btn)
        playMoreButton = findViewById(R.id.live_play_more_btn)
        messageView = findViewById(R.id.live_audience_message)
        giftExternalView = ServiceLocator.getService(QuadeLioView::class).createGiftExternalView(findViewById<ViewStub>(R.id.gift_external_stub))
        giftExternalView?.setIconBackground(true, R.drawable.party_social_external_gift_bg)
        vodGuideLayer = findViewById(R.id.vod_guide_layout)
        fansTicketView = findViewById(R.id.fans_ticket)

        fansGiftExternalView = ServiceLocator.getService(QuadeLioView::class).createGiftExternalView(findViewById<ViewStub>(R.id.fans_ticket_icon))
        fansGiftExternalView?.setIconBackground(true, R.drawable.party_social_external_gift_bg)

        fansTicketNumView = findViewById(R.id.fans_ticket_num)
        // Tapping the song-request guide asks the player wrapper controller, if one is present, to
        // reset the live layout.
        vodGuideLayer?.setOnClickListener {
            val controller =
                LiveContext.getLiveController().getController(LiveFragmentPlayerWrapper::class.java)
            controller?.resetLiveLayout()
        }

        commentGuideLayer = findViewById(R.id.comment_guide_layout)
        confButton?.setOnClickListener(this)
        messageView?.setOnClickListener(this)

        val fansCtrl =
            LiveContext.getLiveController().getController(LiveFansClubController::class.java)
        fansCtrl?.addListener(fansClubMsgListenerRef)
        // This first call uses the default of 0, so a fan sees "0" until a gift action reports a
        // count.
        updateFansTicketNum()

        ViewUtil.applyPressAlpha(giftButton)
        ViewUtil.applyPressAlpha(confButton)

        giftExternalView?.reset()
        giftButton?.setIconClick {
            mBottomListener?.onGiftClick()
        }
        // startAnim hides the static icon and plays the PAG animation. Tapping the animation
        // requires login, then opens the dialog page and puts the icon back. stopAnim restores the
        // icon without opening anything.
        PopupManager.registerButtonListener(object : ButtonListener {
            override fun startAnim() {
                giftButton?.setIconVisibility(false)
                giftButton?.setPagClick {
                    ServiceLocator.getInstance().getService(LoginApi::class.java).runAfterLogin(Runnable {
                        PopupManager.showDialogPage()
                        giftButton?.setIconVisibility(true)
                        giftButton?.hidePagView()
                    }, false, 2, 1131)
                }
                giftButton?.showAnimView("assets://pag/bottom_button_gift.pag", -1)
            }

            override fun stopAnim() {
                giftButton?.setIconVisibility(true)
                giftButton?.hidePagView()
            }
        })
    }

    /**
     * 更新发钻按钮数字
     * @param num 新送的数量
     */
    fun updateFansTicketNum(num: Long = 0) {
        // A missing controller or a null isFan result counts as "not a fan" and hides the ticket
        // area. Counts above 99 show "99+", so 100 shows "99+" and 99 shows "99".
        val fansCtrl =
            LiveContext.getLiveController().getController(LiveFansClubController::class.java)
        val isFan = fansCtrl?.isFan()
        ViewUtil.setVisibleOrGone(fansTicketView, isFan == true)
        if (isFan == true) {
            ViewUtil.setVisibleOrGone(fansTicketNumView, true)
            fansTicketNumView?.text = if (num > 99) "99+" else num.toString()
        }
    }

    /**
     * 隐藏点歌按钮上的新手引导
     */
    fun hideVodGuide() {
        // Hands off to the guide layer's own animation and does not change visibility here.
        vodGuideLayer?.startGuideAnimation()
    }

    /**
     * 隐藏评论上的引导
     */
    fun hideCommentGuide() {
        commentGuideLayer?.startGuideAnimation()
    }

    /**
     * On every event, the parent is told not to intercept, so a scrolling container cannot take
     * over a gesture that starts on this bar.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Only the config button and the message view use this listener. Any other id falls through
     * and does nothing.
     */
    override fun onClick(v: View?) {
        v?.run {
            when (id) {
                R.id.live_anudience_conf_btn -> {
                    mBottomListener?.onFirstCardClick()
                }
                R.id.live_audience_message -> {
                    mBottomListener?.onMessageClick()
                }
            }
        }
    }

    /**
     * May return null if the gift button was not found in the layout.
     */
    override fun getGiftIconView(): PopupButton? {
        return giftButton
    }

    override fun getFansGiftExternalView(): GiftIconView? {
        return fansGiftExternalView
    }

    override fun getGiftExternalView(): GiftIconView? {
        return giftExternalView
    }

    companion object
}
