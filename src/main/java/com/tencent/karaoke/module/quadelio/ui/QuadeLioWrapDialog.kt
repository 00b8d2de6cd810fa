/*
 * Wraps a QuadeLio gift panel in a bottom dialog and links the two ways of closing it. When the
 * user dismisses the dialog, onDismiss hides the panel if it is still visible. When the panel
 * closes itself it calls onRefresh, which drops the panel reference, notifies the delegate and
 * then dismisses the dialog, so the onDismiss that follows finds no panel and does not hide it
 * again. Each method first defers to SwordProxy and returns early when its switch bit is set and
 * the proxy reports the call supported.
 */
package com.tencent.karaoke.module.quadelio.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.gift.QuadeLioCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.quadelio.controller.QuadeLioDelegate
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomDialog
import com.lordaren.base.util.StatusBarUtil
import com.belrinor.singpal.R
import meltezo.ConsumeItem

/**
 * Bottom dialog that hosts a QuadeLio. In onCreate it configures the panel from the delegate, and
 * it forwards every panel callback to delegate.giftActionListener.
 */
class QuadeLioWrapDialog(
    private val delegate: QuadeLioDelegate,
    context: Context,
    isShowBg: Boolean,
    private val colorTheme: Int
) : CommonBottomDialog(context, isShowBg), DialogInterface.OnDismissListener, QuadeLioCallback {
    companion object {}

    /**
     * Found in onCreate and cleared in onRefresh; null before the dialog is created and after the
     * panel has closed.
     */
    var panel: QuadeLio? = null
        private set

    /**
     * Each callback passes its arguments unchanged to delegate.giftActionListener and is dropped
     * when that listener is null.
     */
    override fun onUserSelected(userId: Long, giftItem: GiftItem?) {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[299].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(userId, giftItem), this, 40793).isSupported
        ) {
            return
        }

        delegate.giftActionListener?.onUserSelected(userId, giftItem)
    }

    override fun onDismiss3() {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[296].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 40772).isSupported
        ) {
            return
        }

        delegate.giftActionListener?.onDismiss3()
    }

    override fun onGiftConsumed(
        consumeItem: ConsumeItem?,
        sendData: GiftSendData?,
        item: GiftItem?
    ) {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[295].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(consumeItem, sendData, item), this, 40763).isSupported
        ) {
            return
        }

        delegate.giftActionListener?.onGiftConsumed(consumeItem, sendData, item)
    }

    override fun onGiftFailed(consumeItem: ConsumeItem?, sendData: GiftSendData?) {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[293].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(consumeItem, sendData), this, 40748).isSupported
        ) {
            return
        }

        delegate.giftActionListener?.onGiftFailed(consumeItem, sendData)
    }

    fun applyWindowBackground() {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[289].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 40716).isSupported
        ) {
            return
        }

        val window = window ?: return
        // Only theme 1 sets the status bar black; other themes keep what setStatusBarTransparent
        // set just before in onCreate.
        if (colorTheme == 1) {
            StatusBarUtil.setBarColor(window, Color.BLACK)
        }
    }

    override fun onRefresh() {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[297].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 40784).isSupported
        ) {
            return
        }

        LogUtil.d("QuadeLioWrapDialog", "onPanelClose")
        // Clearing panel before dismiss makes the onDismiss that dismiss triggers skip hide, since
        // the panel is already closing.
        panel = null
        delegate.giftActionListener?.onRefresh()

        // When the dialog is not showing, only the reference is cleared and the delegate told.
        if (isShowing) {
            LogUtil.d("QuadeLioWrapDialog", "onPanelClose -> call dialog dismiss")
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[285].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 40681).isSupported
        ) {
            return
        }

        super.onCreate(savedInstanceState)
        // The delegate's layout must contain a QuadeLio with id gift_panel; otherwise panel stays
        // null and no setup or show happens.
        setContentView(delegate.getLayoutRes())
        setStatusBarTransparent()
        applyWindowBackground()
        // The dialog registers itself, so every dismissal, whatever its cause, goes through
        // onDismiss below.
        setOnDismissListener(this)

        panel = findViewById(R.id.gift_panel)
        panel?.apply {
            setIsWarpDialog(true)
            // Listeners are set before show, so callbacks raised while showing already reach this
            // dialog and the delegate.
            setGiftActionListener(this@QuadeLioWrapDialog)
            setQuadeLioListener(delegate)
            delegate.applyRingNum(this)
            delegate.applyFlowerNum(this)

            delegate.applyRing(this)
            delegate.applySongInfo(this)
            delegate.applyPayAid(this)
            delegate.applyFromPage(this)
            delegate.applyAnimationEnabled(this)
            delegate.applySelectArea(this)
            delegate.applyHideSelectArrow(this)
            delegate.applyGameType(this)
            delegate.applyChangeTargetUserListener(this)

            delegate.applyAnimDirector(this)
            delegate.applyTargetGiftId(this)

            delegate.applyColorTheme(this)

            // show runs last, after every delegate setting, including the color theme, has been
            // applied to the panel.
            show(delegate.activity, delegate.currentGift, delegate.panelType, delegate.getFromPage(), delegate.flagValue)
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[290].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(dialog, this, 40726).isSupported
        ) {
            return
        }

        LogUtil.d("QuadeLioWrapDialog", "onDismiss")
        // The local copy allows the visibility check on a stable value; the hide call itself goes
        // through the property.
        val panel = panel
        if (panel != null && panel.visibility == View.VISIBLE) {
            LogUtil.d("QuadeLioWrapDialog", "onDismiss -> call gift panel hide")
            this.panel?.hide()
        }
    }

    /**
     * Called only if this object is registered as an observer of a lifecycle; it calls
     * getFansClubInfo on the panel if one still exists.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[287].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 40704).isSupported
        ) {
            return
        }

        LogUtil.d("QuadeLioWrapDialog", "onResume")
        panel?.getFansClubInfo()
    }
}
