/*
 * Picks the one info bar shown in quadeLio's gift info container for the selected gift. The
 * choices are a jackpot bar for special-type gifts, a fans tip bar, a per-gift status bar, a VIP
 * guide bar, a delayed default operating bar, or nothing. subscribeStatusBars loads the status bar
 * config and then re-checks the current selection, while tryShowGiftInfo checks the gift it is
 * given. Every bar is shown through showInContainer, which clears the container first, so only one
 * bar is ever attached. Delayed work is held in pendingRunnable and pendingOperatingRunnable so
 * that a newer call can cancel it.
 */
package com.tencent.karaoke.module.quadelio.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ProviderHolder
import com.tencent.karaoke.util.StringUtils
import com.lordaren.base.util.ScreenUtil
import com.cynora.common_.gift.Gift
import com.cynora.interface_.lucky_gift.LuckyGiftOuterClass
import com.belrinor.singpal.R
import app.report2.QuadeLioReporter

/**
 * Registers itself in init as quadeLio's attach-state listener, and uses this only to cancel the
 * jackpot refresh on detach.
 */
class GiftInfoDisplayManager(private val quadeLio: QuadeLio) : View.OnAttachStateChangeListener {

    /**
     * Per-gift configs keyed by giftId.toInt(). Each status bar response replaces the whole map.
     */
    private val statusBarMap = HashMap<Int, Gift.QuadeLioStatusBar>()

    /**
     * Holds a value only when both statusBarDesc and jumpUrl are non-empty. Otherwise it is null
     * and no operating bar is shown.
     */
    private var defaultStatusBar: Gift.QuadeLioStatusBar? = null

    /**
     * Set through setFansTip and handed to the fans bar when a non-member selects the gift at
     * position 2.
     */
    private var fansTip: String? = null

    // 延迟刷新奖池信息的任务
    private var pendingRunnable: Runnable? = null

    // 延迟显示运营状态栏的任务
    private var pendingOperatingRunnable: Runnable? = null

    /**
     * Set from inside the luckyGiftBar initializer, so isInfoShowing can test it without forcing
     * the bar to inflate.
     */
    private var luckyBarInflated = false

    init {
        quadeLio.addOnAttachStateChangeListener(this)
    }

    // 礼物信息状态栏父容器
    private val giftInfoContainer: FrameLayout by lazy { quadeLio.findViewById<FrameLayout>(R.id.fl_gift_info_container) }

    // 礼物信息状态栏
    private val luckyGiftBar by lazy {
        // The flag is set before inflating, so it stays true from the first access onward.
        luckyBarInflated = true
        LayoutInflater.from(quadeLio.context).inflate(R.layout.quadelio_lucky_gift_bar,
            giftInfoContainer, false) as LuckyGiftBar
    }
    private val tvGiftInfoBar by lazy {
        LayoutInflater.from(quadeLio.context).inflate(R.layout.quadelio_gift_info_display_bar,
            giftInfoContainer, false) as GiftInfoDisplayBar
    }
    private val vipHeatUpTipBar by lazy {
        LayoutInflater.from(quadeLio.context).inflate(R.layout.quadelio_vip_guide_bar,
            giftInfoContainer, false) as LinearLayout
    }
    /**
     * Built eagerly, unlike the inflated bars, which are only created on first access.
     */
    private val fansGiftBar = FansGiftBar(quadeLio.context)
    private val operatingBar by lazy {
        LayoutInflater.from(quadeLio.context).inflate(R.layout.quadelio_operating_bar,
            giftInfoContainer, false) as QuadeLioOperatingBar
    }

    /**
     * Checks the flag first so that calling this never inflates the lucky bar. It is true only
     * while the jackpot bar is the container's child and the container is visible.
     */
    private fun isInfoShowing(): Boolean {
        return luckyBarInflated && giftInfoContainer.indexOfChild(luckyGiftBar) != -1 && giftInfoContainer.visibility == View.VISIBLE
    }

    fun showInContainer(view: View?) {
        // Removing all children first keeps a single bar attached. It also frees a bar that is
        // already in the container, so adding the same instance again does not fail on an existing
        // parent.
        if (giftInfoContainer.childCount != 0) {
            giftInfoContainer.removeAllViews()
        }
        giftInfoContainer.addView(view)
        giftInfoContainer.visibility = View.VISIBLE
    }

    private fun isFullyVisible(): Boolean {
        val location = IntArray(2)
        quadeLio.getLocationOnScreen(location)
        // Example: top at y=1800, height 400, real screen height 2160. Then 2200 > 2160, so the
        // view is still partly below the screen and this returns false.
        if (location[1] + quadeLio.height > ScreenUtil.getRealScreenHeight()) {
            return false
        }
        return true
    }

    fun subscribeStatusBars() {
        // 查询礼物状态栏
        ProviderHolder.getPlainManager().getStatusBar {
            statusBarMap.clear()
            statusBarMap.putAll(it.giftStatusBarMap)
            // An incomplete default bar is discarded rather than shown with a missing text or
            // link.
            defaultStatusBar = if (StringUtils.isEmpty(it.defaultStatusBar?.statusBarDesc) || StringUtils.isEmpty(it.defaultStatusBar?.jumpUrl)) {
                null
            } else {
                it.defaultStatusBar
            }
            // 重新显示一次
            quadeLio.postDelayed({
                val selectedGift = quadeLio.selectedGift
                if (isInfoShowing()) {
                    return@postDelayed
                }
                if (hasStatusBarFor(selectedGift)) {
                    // If the status bar refuses to become visible, nothing is added, but the
                    // operating bar is still not tried.
                    if (showStatusBarForGift(selectedGift)) {
                        showInContainer(tvGiftInfoBar)
                    }
                    return@postDelayed
                }
                val statusBar = defaultStatusBar
                if (statusBar != null) {
                    operatingBar.setupOperatingInfo(statusBar)
                    showInContainer(operatingBar)
                    return@postDelayed
                }
                hideInfoContainer()
            }, 300L)
        }
    }

    /**
     * Stops a scheduled jackpot refresh from running after the view leaves the window.
     */
    override fun onViewDetachedFromWindow(view: View?) {
        pendingRunnable?.let {
            quadeLio.removeCallbacks(it)
        }
    }

    override fun onViewAttachedToWindow(view: View?) {
    }

    fun tryShowGiftInfo(selectedGift: GiftItem?) {
        // Drops a delayed operating bar from an earlier selection so that it cannot replace what
        // this call shows.
        pendingOperatingRunnable?.let {
            quadeLio.removeCallbacks(it)
        }
        pendingOperatingRunnable = null
        if (isLuckyGift(selectedGift)) {
            // A jackpot bar already on screen is kept and no new jackpot request is made.
            if (isInfoShowing()) {
                return
            }
            // Clears the old bar while the jackpot request is in flight.
            hideInfoContainer()
            ProviderHolder.getPlainManager().getJackpot { rsp ->
                quadeLio.post {
                    val isFullyVisible = isFullyVisible()
                    if (!isFullyVisible) {
                        scheduleJackpotUpdate(rsp)
                    } else {
                        showJackpotBar(rsp)
                    }
                }
            }
            return
        }
        if (selectedGift != null && hasStatusBarFor(selectedGift)) {
            // Non-members who select the gift at position 2 get the fans tip bar instead of its
            // status bar.
            if (!quadeLio.isFanClubMember() && selectedGift.position == 2) {
                LogUtil.d("QuadeLioLazyViewHolder","tryShowGiftInfo -> fans")
                showFansTipsBar(true, fansTip)
                return
            }
            if (showStatusBarForGift(selectedGift)) {
                showInContainer(tvGiftInfoBar)
                return
            }
        }
        if (selectedGift != null && isVipGift(selectedGift)) {
            showInContainer(vipHeatUpTipBar)
            vipHeatUpTipBar.setOnClickListener(quadeLio)
            return
        }
        val statusBar = defaultStatusBar
        if (statusBar != null) {
            // If the operating bar is already attached, nothing happens, so it is not hidden and
            // re-added on every call.
            if (giftInfoContainer.indexOfChild(operatingBar) == -1) {
                hideInfoContainer()
                val runnable = Runnable {
                    // Clears its own reference so a later call does not try to cancel a runnable
                    // that has already run.
                    pendingOperatingRunnable = null
                    operatingBar.setupOperatingInfo(statusBar)
                    showInContainer(operatingBar)
                }
                pendingOperatingRunnable = runnable
                quadeLio.postDelayed(runnable, 300L)
            }
            return
        }
        hideInfoContainer()
    }

    /**
     * Replaces any earlier scheduled refresh with a loop that checks every 256 ms. It shows the
     * jackpot once the view is fully on screen. It stops when the selection is no longer
     * special-type, the bar is already up, or the view is detached.
     */
    private fun scheduleJackpotUpdate(rsp: LuckyGiftOuterClass.GetJackpotRsp) {
        pendingRunnable?.let {
            quadeLio.removeCallbacks(it)
        }

        pendingRunnable = object : Runnable {
            override fun run() {
                if (!quadeLio.isAttachedToWindow) return

                val selectedGift = quadeLio.selectedGift
                val needUpdateJackBar =
                    selectedGift != null && selectedGift.isSpecialType() && !isInfoShowing()
                val isFullyVisible = isFullyVisible()

                when {
                    // Reposts the same runnable object, so pendingRunnable still refers to it and
                    // onViewDetachedFromWindow can cancel it.
                    needUpdateJackBar && !isFullyVisible -> {
                        // 动画未结束，延迟重调度
                        quadeLio.postDelayed(this, 256)
                    }
                    needUpdateJackBar -> {
                        showJackpotBar(rsp)
                    }
                    else -> {
                        // 不满足条件，无需操作
                    }
                }

                LogUtil.d(
                    "QuadeLioLazyViewHolder",
                    "onGlobalLayout, needUpdateJackBar=$needUpdateJackBar, isAnimateFinished=$isFullyVisible"
                )
            }
        }

        quadeLio.postDelayed(pendingRunnable!!, 256)
    }

    private fun showJackpotBar(rsp: LuckyGiftOuterClass.GetJackpotRsp) {
        // Re-checks the selection because the jackpot reply may arrive after the user picked
        // another gift. An exposure is reported each time the bar is shown.
        val selectedGift = quadeLio.selectedGift
        if (selectedGift != null && selectedGift.isSpecialType()) {
            luckyGiftBar.colorTheme = quadeLio.colorTheme
            luckyGiftBar.setJackpotInfo(rsp)
            luckyGiftBar.visibility = View.VISIBLE
            luckyGiftBar.setOnClickListener(quadeLio)
            showInContainer(luckyGiftBar)
            QuadeLioReporter.getInstance().reportLuckyGiftBarExposure(quadeLio)
        }
    }

    fun showFansTipsBar(isShow: Boolean, fansTip: String?) {
        LogUtil.d("QuadeLioLazyViewHolder","showFansTipsBar -> isShow = $isShow")
        if (isShow) {
            // Missing live info falls back to uid 0, an empty room id and a follow flag of 0.
            fansGiftBar.bind(
                fansTip,
                quadeLio.liveInfo?.userInfo?.uid ?: 0,
                quadeLio.liveInfo?.showInfo?.strRoomId ?: "",
                quadeLio.liveInfo?.userInfo?.iIsFollow ?: 0
            )
            showInContainer(fansGiftBar)
        } else {
            hideInfoContainer()
        }
    }

    /**
     * 设置礼物信息状态栏文案
     */
    fun showStatusBarForGift(selectedGift: GiftItem?): Boolean {
        // The Int-keyed config wins only if its statusBarDesc is non-empty; otherwise the gift's
        // own statusBar is used. The result of applyVisibility decides whether callers attach the
        // bar. selectedGift is assigned even when this returns false.
        val config = selectedGift?.let { statusBarMap[it.giftId.toInt()] }
        tvGiftInfoBar.selectedGift = selectedGift

        if (config != null && !config.statusBarDesc.isNullOrEmpty()) {
            tvGiftInfoBar.quadeLioStatusBar = config
            tvGiftInfoBar.colorTheme = quadeLio.colorTheme
            return tvGiftInfoBar.applyVisibility(View.VISIBLE)
        } else if (selectedGift?.statusBar != null) {
            tvGiftInfoBar.quadeLioStatusBar = selectedGift?.statusBar
            tvGiftInfoBar.colorTheme = quadeLio.colorTheme
            return tvGiftInfoBar.applyVisibility(View.VISIBLE)
        } else {
            return false
        }
    }

    fun hideInfoContainer() {
        // Removing the views as well as hiding the container makes isInfoShowing false afterwards.
        giftInfoContainer.removeAllViews()
        giftInfoContainer.visibility = View.GONE
    }

    fun setFansTip(fansTip: String?) {
        this.fansTip = fansTip
    }

    /**
     * Special-type gifts never count as having a status bar, so they always take the jackpot path.
     */
    private fun hasStatusBarFor(selectedGift: GiftItem?) = selectedGift != null && !selectedGift.isSpecialType() && (statusBarMap[selectedGift.giftId.toInt()] != null || selectedGift.statusBar != null)

    private fun isLuckyGift(selectedGift: GiftItem?) = selectedGift?.isSpecialType() == true

    private fun isVipGift(selectedGift: GiftItem?) = selectedGift?.isGiftId360() ?: false

    companion object
}
