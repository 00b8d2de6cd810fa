/*
 * Collects the settings and counts for a gift panel hosted in a QuadeLioWrapDialog, and hands them
 * to the panel once it exists. Each setter stores a value and records a key in pendingSetters. The
 * apply* methods, given the created QuadeLio, push only the values whose key was recorded.
 * showDialog schedules showDialogInternal through the shared uiExecutor, which replaces any
 * showing dialog with a new one. Ring and flower requests go to the panel when it is showing and
 * visible; otherwise they are cached here or fetched through provider managers.
 */
package com.tencent.karaoke.module.quadelio.controller

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.flags.RoomGiftViewListener
import app.gift.FlowerView
import app.gift.GiftItemCallback
import app.gift.QuadeLioCallback
import app.gift.RingView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ProviderHolder
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.QuadeLio
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView
import com.tencent.karaoke.module.quadelio.ui.QuadeLioWrapDialog
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.karaoke.module.quadelio.ui.GiftSinger
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import party.gift.QuadeLioHost
import java.lang.ref.WeakReference
import lanlevik.QueryRsp

/**
 * context is nullable because onDestroy clears it. After that, showDialogInternal builds no
 * dialog.
 */
class QuadeLioDelegate(
  private var context: Context?
) : QuadeLioView, FlowerView, RingView, QuadeLio.QuadeLioListener {
  // Names of the settings made before the panel exists, so they can be applied once it is created.
  private val pendingSetters = hashSetOf<String>()
  private var changeTargetUserListener: GiftItemCallback? = null
  private var animDirector: RoomGiftViewListener<*>? = null
  private var colorTheme: Int = 0
  private var userFlowerNum: Int = 0
  /**
   * Cached ring count. setRing and onRingNumChange replace it, and setSelectedPosition subtracts
   * from it while no panel is visible. getTotalRingNum returns it when no panel is visible.
   */
  private var ringNum: Long = 0
  /**
   * Written through the roomId setter. applyTargetGiftId hands it to the panel and resets it to 0,
   * so a later panel gets 0 unless roomId is set again.
   */
  private var targetGiftId: Long = 0
  /**
   * Set by selectTab. applyDefaultTab consumes it and resets it to 0.
   */
  private var defaultTab: Int = 0
  var activity: Activity? = null
    private set
  var panelType: Int = 0
    private set
  var flagValue: Boolean = false
    private set
  var currentGift: GiftSinger? = null
    private set
  /**
   * Only the newest dialog is held. showDialogInternal overwrites it, and onDestroy dismisses it
   * but keeps the reference.
   */
  private var dialog: QuadeLioWrapDialog? = null
  private var songInfo: GiftSendData? = null
  var giftActionListener: QuadeLioCallback? = null
    private set
  private var fromPage: Int = 0
  private var animationEnabled: Boolean = false
  private var selectAreaVisible: Boolean = false
  /**
   * Used as-is by reset when it asks for the ring count. It reaches a panel only after setPayAid
   * has been called.
   */
  private var payAid: String? = "musicstardiamond.kg.android.giftview.1"
  /**
   * Stays -1 until setAnchorId stores a value. applyGameType pushes it only in that case.
   */
  private var gameType: Long = -1L

  companion object {
    /**
     * Shared by every delegate in the process. While it is null, showDialog does nothing.
     */
    private var uiExecutor: QuadeLioHost? = null

    fun setUiExecutor(host: QuadeLioHost?) {
      val swordSwitches =
          SwordSwitches.switches17
      // Same guard as most methods here: if the chosen bit in the SwordSwitches array is set and
      // SwordProxy reports the call as supported, the method returns without running its own body.
      // For example, shr 4 and 1 reads bit 4 of element 273.
      if (swordSwitches != null && (swordSwitches[273].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(host, this, 40589).isSupported) {
        return
      }
      // Replaces any earlier host for all delegates.
      uiExecutor = host
    }

    /**
     * Runs inside the task that showDialog schedules. It forwards the captured arguments to
     * showDialogInternal on the delegate passed as __this.
     */
    private fun showDialogOnUi(
      __this: QuadeLioDelegate,
      activity: Activity?,
      singer: GiftSinger?,
      panelType: Int,
      fromPage: Int,
      flagValue: Boolean
    ) {
      val swordSwitches =
          SwordSwitches.switches18
      if (swordSwitches != null && (swordSwitches[61].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(__this, activity, singer, panelType, fromPage, flagValue), null, 41294).isSupported) {
        return
      }
      __this.showDialogInternal(
          activity = activity,
          singer = singer,
          panelType = panelType,
          fromPage = fromPage,
          flagValue = flagValue
      )
    }
  }

  /**
   * Returns the page stored by setFromPage or by the latest showDialogInternal.
   */
  fun getFromPage(): Int = fromPage

  /**
   * Does not build the dialog itself. It only queues the work on uiExecutor, so the dialog appears
   * when the host runs the task, with the arguments as they were captured here.
   */
  fun showDialog(
    activity: Activity?,
    singer: GiftSinger?,
    panelType: Int,
    fromPage: Int,
    flagValue: Boolean
  ) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[41].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, singer, panelType, fromPage, flagValue), this, 41131).isSupported) {
      return
    }
    // The safe call means no task is queued, and no dialog appears, while setUiExecutor has not
    // supplied a host.
    uiExecutor?.scheduleTask({
      showDialogOnUi(
          __this = this,
          activity = activity,
          singer = singer,
          panelType = panelType,
          fromPage = fromPage,
          flagValue = flagValue
      )
    }, false, 2, 303)
  }

  /**
   * Not cached. A call made before a dialog exists is dropped, because getPanel returns null then.
   */
  override fun setCurrentSinger(singer: GiftSinger?, flag: Boolean) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[58].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(singer, flag), this, 41267).isSupported) {
      return
    }
    getPanel()?.updateSelectedUser(singer, flag)
  }

  /**
   * Shows the dialog with no preselected singer, by passing null to showFragmentForSinger.
   */
  override fun showFragment(
    fragment: Fragment?,
    panelType: Int,
    fromPage: Int,
    flagValue: Boolean
  ) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[36].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(fragment, panelType, fromPage, flagValue), this, 41090).isSupported) {
      return
    }
    showFragmentForSinger(fragment, null, panelType, fromPage, flagValue)
  }

  /**
   * The fragment supplies only its activity. Everything else goes unchanged to showDialog.
   */
  override fun showFragmentForSinger(
    fragment: Fragment?,
    singer: GiftSinger?,
    panelType: Int,
    fromPage: Int,
    flagValue: Boolean
  ) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[37].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(fragment, singer, panelType, fromPage, flagValue), this, 41103).isSupported) {
      return
    }
    // A null fragment or a detached one gives a null activity. showDialogInternal still builds the
    // dialog from the stored context and records the null activity.
    showDialog(fragment?.activity, singer, panelType, fromPage, flagValue)
  }

  /**
   * Same as showFragment with flagValue fixed to false.
   */
  override fun addFragment(
    fragment: Fragment?,
    panelType: Int,
    fromPage: Int
  ) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[35].toInt() shr 0 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(fragment, panelType, fromPage), this, 41081).isSupported) {
      return
    }
    showFragment(fragment, panelType, fromPage, false)
  }

  /**
   * Shows the dialog for the given activity with no singer and flagValue false.
   */
  override fun showRechargeDialog(
    activity: Activity,
    panelType: Int,
    fromPage: Int
  ) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[39].toInt() shr 0 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, panelType, fromPage), this, 41113).isSupported) {
      return
    }
    showDialog(activity, null, panelType, fromPage, false)
  }

  /**
   * Same as showFragmentForSinger with flagValue fixed to false.
   */
  override fun showQuadeLio(
    fragment: Fragment?,
    singer: GiftSinger?,
    panelType: Int,
    fromPage: Int
  ) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[37].toInt() shr 0 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(fragment, singer, panelType, fromPage), this, 41097).isSupported) {
      return
    }
    showFragmentForSinger(fragment, singer, panelType, fromPage, false)
  }

  override fun setGiftData(callback: GiftItemCallback?) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[13].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(callback, this, 40907).isSupported) {
      return
    }
    // The recorded key makes applyChangeTargetUserListener pass the callback to each later panel,
    // even when it is null.
    pendingSetters.add("setChangeTargetUserListener")
    changeTargetUserListener = callback
  }

  override fun setOnGiftSelected(songInfo: GiftSendData?) {
    val swordSwitches =
        SwordSwitches.switches17
    if (swordSwitches != null && (swordSwitches[290].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(songInfo, this, 40728).isSupported) {
      return
    }
    // Stored for applySongInfo. Nothing is sent to a panel that is already showing.
    pendingSetters.add("setSongInfo")
    this.songInfo = songInfo
  }

  override fun setOnSendListener(listener: QuadeLioCallback?) {
    val swordSwitches =
        SwordSwitches.switches17
    if (swordSwitches != null && (swordSwitches[297].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(listener, this, 40782).isSupported) {
      return
    }
    // The listener stays readable through giftActionListener, and applyGiftActionListener-style
    // pushing is not done here. Only the key is recorded.
    pendingSetters.add("setGiftActionListener")
    giftActionListener = listener
  }

  override fun setFromPage(fromPage: Int) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[1].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(fromPage, this, 40816).isSupported) {
      return
    }
    // showDialogInternal also overwrites fromPage without recording this key. A page given only
    // through showDialog is therefore not pushed by applyFromPage.
    pendingSetters.add("setFromPage")
    this.fromPage = fromPage
  }

  override fun setSoundEnabled(enabled: Boolean) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[4].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(enabled, this, 40834).isSupported) {
      return
    }
    // Stored under the enableAnimation key. applyAnimationEnabled passes it to the panel's
    // setAnimationEnabled.
    pendingSetters.add("enableAnimation")
    animationEnabled = enabled
  }

  override fun setLoading(visible: Boolean) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[5].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(visible, this, 40846).isSupported) {
      return
    }
    // Stored as the select-area visibility. applySelectArea pushes it to later panels.
    pendingSetters.add("setSelectAreaVisibility")
    selectAreaVisible = visible
  }

  override fun setPayAid(payAid: String?) {
    val swordSwitches =
        SwordSwitches.switches17
    if (swordSwitches != null && (swordSwitches[299].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(payAid, this, 40800).isSupported) {
      return
    }
    pendingSetters.add("setPayAid")
    this.payAid = payAid
  }

  override fun setAnchorId(anchorId: Long) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[10].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(anchorId, this, 40881).isSupported) {
      return
    }
    // The argument is kept as gameType, which applyGameType later hands to the panel.
    pendingSetters.add("setGameType")
    gameType = anchorId
  }

  override fun setPageIndex(index: Int) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[18].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(index, this, 40948).isSupported) {
      return
    }
    // The index becomes the color theme. It decides the layout in getLayoutRes and the arguments
    // given to a new QuadeLioWrapDialog.
    pendingSetters.add("setColorTheme")
    colorTheme = index
  }

  override fun setSelectedPosition(position: Int) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[27].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(position, this, 41019).isSupported) {
      return
    }
    // The deduction goes straight to the panel only while the dialog is showing and its panel is
    // visible. In every other case it is applied to the cached count.
    val panel = dialog
    val result = if (panel?.isShowing == true) {
      val quadeLio = panel.panel
      if (quadeLio?.visibility == View.VISIBLE) {
        LogUtil.d("QuadeLioDialogDelegate", "chargeRing -> current showing num =$position")
        quadeLio.deductRingNum(position)
        true
      } else false
    } else false
    // Example: with ringNum 10 and no visible panel, position 3 leaves ringNum at 7. applyRing
    // then gives 7 to the next panel. A result of 0 or below is not pushed.
    if (!result) {
      LogUtil.d("QuadeLioDialogDelegate", "chargeRing -> current no show num =$position")
      pendingSetters.add("chargeRing")
      ringNum -= position.toLong()
      LogUtil.d("QuadeLioDialogDelegate", "chargeRing -> current no show mRingNum=$ringNum")
    }
  }

  override fun setRing(
    code: Int,
    msg: String?,
    response: QueryRsp?
  ) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[48].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(code, msg, response), this, 41187).isSupported) {
      return
    }
    // Any nonzero code or a null response leaves the cached count unchanged.
    if (code == 0 && response != null) {
      ringNum = response.num.toLong()
      LogUtil.d("QuadeLioDialogDelegate", "setRing -> mRingNum is $ringNum")
    }
  }

  override fun setUserFlowerNum(count: Int) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[46].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(count, this, 41176).isSupported) {
      return
    }
    // Only cached. It reaches a panel through applyFlowerNum, and only after refresh has recorded
    // requestFlowerNum.
    LogUtil.d("QuadeLioDialogDelegate", "setUserFlowerNum -> count=$count")
    userFlowerNum = count
  }

  override fun sendErrorMessage(errMsg: String?) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[46].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 41170).isSupported) {
      return
    }
    // The message is only logged. Nothing is shown to the user or passed on.
    LogUtil.d("QuadeLioDialogDelegate", "sendErrorMessage -> errMsg=$errMsg")
  }

  override fun onDestroy() {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[29].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 41034).isSupported) {
      return
    }
    val panel = dialog
    // The dialog is dismissed only if it is showing. Clearing context afterwards stops
    // showDialogInternal from building new dialogs.
    if (panel != null && panel.isShowing) {
      panel.dismiss()
    }
    context = null
  }

  override fun selectTab(index: Int) {
    // Has no switch guard. The index waits for applyDefaultTab.
    defaultTab = index
  }

  /**
   * Does not close the dialog. It only records hideSelectArrow, so later panels get
   * clearSelectedUserDrawables through applyHideSelectArrow.
   */
  override fun dismiss() {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[8].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 40866).isSupported) {
      return
    }
    pendingSetters.add("hideSelectArrow")
  }

  /** Set: the gift to target; read: the ring total (the panel's while shown, else the cached one). */
  override var roomId: Long
    get() = getTotalRingNum()
    set(value) {
      targetGiftId = value
    }

  /**
   * When the proxy handles the call, its result is cast to Long and returned as-is.
   */
  fun getTotalRingNum(): Long {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[31].toInt() shr 6 and 1) > 0) {
      val proxyResult = SwordProxy.proxyOneArg(null, this, 41055)
      if (proxyResult.isSupported) {
        return proxyResult.result as Long
      }
    }
    // A visible panel is the source of truth. Otherwise the cached ringNum is returned, which may
    // be 0 if no count has arrived yet.
    val panel = dialog
    if (panel != null && panel.isShowing) {
      val quadeLio = panel.panel
      if (quadeLio != null && quadeLio.visibility == View.VISIBLE) {
        val totalRingNum = quadeLio.getTotalRingNum()
        LogUtil.d(
            "QuadeLioDialogDelegate", "getTotalRingNum -> current showing ringNum=$totalRingNum"
        )
        return totalRingNum
      }
    }
    LogUtil.d("QuadeLioDialogDelegate", "getTotalRingNum -> current no show mRingNum=$ringNum")
    return ringNum
  }

  override fun onRankUpdated(
    activityId: Int,
    rank: Int
  ) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[60].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(activityId, rank), this, 41283).isSupported) {
      return
    }
    // Defers to the FlowerView default behavior and keeps no state of its own.
    FlowerView.FlowerViewDefaults.onRankUpdated(this, activityId, rank)
  }

  override fun refresh() {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[22].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 40977).isSupported) {
      return
    }
    val panel = dialog
    // If a panel is visible, it fetches its own flower count. Otherwise the key is recorded, and
    // the common manager is asked with a weak reference, so the pending request does not keep this
    // delegate from being collected.
    val result = if (panel?.isShowing == true) {
      val quadeLio = panel.panel
      if (quadeLio?.visibility == View.VISIBLE) {
        LogUtil.d("QuadeLioDialogDelegate", "requestFlowerNum -> current showing")
        quadeLio.requestFlowerNum()
        true
      } else false
    } else false
    if (!result) {
      LogUtil.d("QuadeLioDialogDelegate", "requestFlowerNum -> current no show delegate")
      pendingSetters.add("requestFlowerNum")
      ProviderHolder.getCommonManager().loadFlowerNum(WeakReference(this))
    }
  }

  override fun <T> subscribe(listener: RoomGiftViewListener<T>?) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[16].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(listener, this, 40934).isSupported) {
      return
    }
    // The listener is held until applyAnimDirector passes it to the panel's setBatterGiftSender.
    pendingSetters.add("bindAnimDirector")
    animDirector = listener
  }

  override fun reset() {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[24].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 40999).isSupported) {
      return
    }
    val panel = dialog
    // Same pattern as refresh, but for rings. The fallback request passes the current payAid to
    // the plain manager.
    val result = if (panel?.isShowing == true) {
      val quadeLio = panel.panel
      if (quadeLio?.visibility == View.VISIBLE) {
        LogUtil.d("QuadeLioDialogDelegate", "requestRingNum -> current showing")
        quadeLio.requestRingNum()
        true
      } else false
    } else false
    if (!result) {
      LogUtil.d("QuadeLioDialogDelegate", "requestRingNum -> current no show delegate")
      pendingSetters.add("requestRingNum")
      ProviderHolder.getPlainManager().getRing(WeakReference(this), payAid)
    }
  }

  override fun showSingers(singers: List<GiftSinger>, giftData: GiftItem) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[55].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(singers, giftData), this, 41243).isSupported) {
      return
    }
    // Singers given before a panel exists are dropped, not cached.
    getPanel()?.setSingerList(singers, giftData)
  }

  override fun isReady(): Boolean {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[34].toInt() shr 6 and 1) > 0) {
      val proxyResult = SwordProxy.proxyOneArg(null, this, 41079)
      if (proxyResult.isSupported) {
        return proxyResult.result as Boolean
      }
    }
    // Reports false when there is no panel.
    return getPanel()?.isReady() ?: false
  }

  override fun isPaying(): Boolean {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[56].toInt() shr 5 and 1) > 0) {
      val proxyResult = SwordProxy.proxyOneArg(null, this, 41254)
      if (proxyResult.isSupported) {
        return proxyResult.result as Boolean
      }
    }
    // Reports false when there is no panel.
    return getPanel()?.isPaying() ?: false
  }

  override fun isShowing(): Boolean {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[53].toInt() shr 4 and 1) > 0) {
      val proxyResult = SwordProxy.proxyOneArg(null, this, 41229)
      if (proxyResult.isSupported) {
        return proxyResult.result as Boolean
      }
    }
    // Returns true only when a panel exists and is visible, and in that case hides it first.
    // Calling it therefore closes a visible panel as a side effect.
    val panel = getPanel() ?: return false
    if (isFullScreen()) {
      panel.hidePanel()
      return true
    }
    return false
  }

  override fun isFullScreen(): Boolean {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[52].toInt() shr 0 and 1) > 0) {
      val proxyResult = SwordProxy.proxyOneArg(null, this, 41217)
      if (proxyResult.isSupported) {
        return proxyResult.result as Boolean
      }
    }
    // True exactly when a panel exists and its visibility is VISIBLE.
    val layout = getPanel() ?: return false
    return layout.visibility == View.VISIBLE
  }

  override fun onRingNumChange(value: Long) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[49].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(value, this, 41196).isSupported) {
      return
    }
    LogUtil.d("QuadeLioDialogDelegate", "callBackRingNum -> ringNum=$value")
    // Replaces the cached count outright. A later setSelectedPosition with no visible panel
    // subtracts from this value.
    ringNum = value
  }

  override fun onFlowerNumChange(activityId: Int) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[51].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(activityId, this, 41209).isSupported) {
      return
    }
    LogUtil.d("QuadeLioDialogDelegate", "callBackFlowerNum -> flowerNum=$activityId")
    // The argument is stored as the flower count, which applyFlowerNum can later hand to a panel.
    userFlowerNum = activityId
  }

  /**
   * Intentionally has no body, so a flower gift causes no action here.
   */
  override fun onFlowerGift(sendNum: Int, rankType: Int, activityId: String?, data: GiftSendData?) {}

  fun showDialogInternal(
    activity: Activity?,
    singer: GiftSinger?,
    panelType: Int,
    fromPage: Int,
    flagValue: Boolean
  ) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[43].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, singer, panelType, fromPage, flagValue), this, 41147).isSupported) {
      return
    }
    // With no context, for example after onDestroy, the call does nothing and the earlier dialog
    // and fields stay as they were.
    context?.let { ctx ->
      this.activity = activity
      this.panelType = panelType
      this.fromPage = fromPage
      this.flagValue = flagValue
      currentGift = singer
      // A dialog that is still showing is dismissed first, so only the new one stays open.
      dialog?.takeIf { it.isShowing }?.dismiss()
      // colorTheme == 0 is passed as a flag alongside the theme value itself. The default theme 0
      // gives true.
      dialog = QuadeLioWrapDialog(
          this,
          ctx,
          colorTheme == 0,
          colorTheme
      )
      dialog?.show()
    }
  }

  fun applyPayAid(panel: QuadeLio) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[0].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(panel, this, 40807).isSupported) {
      return
    }
    // Without a setPayAid call, the panel keeps whatever default it has.
    if (pendingSetters.contains("setPayAid")) {
      panel.setPayAid(payAid)
    }
  }

  fun applyGameType(panel: QuadeLio) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[11].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(panel, this, 40894).isSupported) {
      return
    }
    if (pendingSetters.contains("setGameType")) {
      panel.setGameType(gameType)
    }
  }

  fun applyRingNum(panel: QuadeLio?) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[26].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(panel, this, 41010).isSupported) {
      return
    }
    // The count is pushed only after reset has recorded requestRingNum, and only when it is
    // positive. A count of 0 leaves the panel unchanged.
    if (pendingSetters.contains("requestRingNum")) {
      LogUtil.d("QuadeLioDialogDelegate", "requestRingNum -> exct mRingNum is $ringNum")
      if (ringNum > 0 && panel != null) {
        panel.setRing(ringNum)
      }
    }
  }

  fun applyFlowerNum(panel: QuadeLio?) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[23].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(panel, this, 40991).isSupported) {
      return
    }
    // Unlike the ring methods, any value is passed, including 0, provided refresh recorded
    // requestFlowerNum and the panel is not null.
    if (pendingSetters.contains("requestFlowerNum")) {
      LogUtil.d("QuadeLioDialogDelegate", "requestFlowerNum -> exct mFlowNum is $userFlowerNum")
      panel?.setUserFlowerNum(userFlowerNum)
    }
  }

  fun applyTargetGiftId(panel: QuadeLio) {
    val swordSwitches =
        SwordSwitches.switches17
    if (swordSwitches != null && (swordSwitches[292].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(panel, this, 40741).isSupported) {
      return
    }
    // Runs without checking any key, so a panel gets 0 when roomId was not set since the last
    // call.
    panel.setTargetGiftId(targetGiftId)
    targetGiftId = 0L
  }

  fun applySongInfo(panel: QuadeLio) {
    val swordSwitches =
        SwordSwitches.switches17
    if (swordSwitches != null && (swordSwitches[296].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(panel, this, 40771).isSupported) {
      return
    }
    // The key is needed because songInfo may be null. Without it, a panel would be handed null
    // even when no song was ever given.
    if (pendingSetters.contains("setSongInfo")) {
      panel.setSongInfo(songInfo)
    }
  }

  fun applySelectArea(panel: QuadeLio) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[6].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(panel, this, 40854).isSupported) {
      return
    }
    if (pendingSetters.contains("setSelectAreaVisibility")) {
      panel.setSelectAreaVisibility(selectAreaVisible)
    }
  }

  fun applyFromPage(panel: QuadeLio) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[2].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(panel, this, 40824).isSupported) {
      return
    }
    // Pushes only a page set through setFromPage.
    if (pendingSetters.contains("setFromPage")) {
      panel.setFromPage(fromPage)
    }
  }

  fun applyHideSelectArrow(panel: QuadeLio) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[9].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(panel, this, 40873).isSupported) {
      return
    }
    // Triggered by dismiss, which recorded this key.
    if (pendingSetters.contains("hideSelectArrow")) {
      panel.clearSelectedUserDrawables()
    }
  }

  fun applyDefaultTab(panel: QuadeLio) {
    val swordSwitches =
        SwordSwitches.switches17
    if (swordSwitches != null && (swordSwitches[294].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(panel, this, 40755).isSupported) {
      return
    }
    // Always applied, then reset, so only the first panel after selectTab sees the chosen tab.
    panel.setDefaultTabBehaviour(defaultTab)
    defaultTab = 0
  }

  fun applyChangeTargetUserListener(panel: QuadeLio) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[15].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(panel, this, 40921).isSupported) {
      return
    }
    // The listener may be null if setGiftData was called with null. It is passed to the panel as
    // given.
    if (pendingSetters.contains("setChangeTargetUserListener")) {
      panel.setChangeTargetUserListener(changeTargetUserListener)
    }
  }

  fun applyRing(panel: QuadeLio?) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[30].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(panel, this, 41045).isSupported) {
      return
    }
    // Same push as applyRingNum, but keyed by setSelectedPosition's deduction rather than by
    // reset. Either key alone triggers it.
    if (pendingSetters.contains("chargeRing")) {
      LogUtil.d("QuadeLioDialogDelegate", "chargeRing -> mRingNum=$ringNum")
      if (ringNum > 0 && panel != null) {
        panel.setRing(ringNum)
      }
    }
  }

  fun applyAnimationEnabled(panel: QuadeLio) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[5].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(panel, this, 40841).isSupported) {
      return
    }
    // The flag comes from setSoundEnabled.
    if (pendingSetters.contains("enableAnimation")) {
      panel.setAnimationEnabled(animationEnabled)
    }
  }

  /** The theme setPageIndex chose, for a panel made after it. */
  fun applyColorTheme(panel: QuadeLio) {
    // Applies only after setPageIndex has been called, so the panel's own default theme is kept
    // otherwise.
    if (pendingSetters.contains("setColorTheme")) {
      panel.colorTheme = colorTheme
    }
  }

  fun applyAnimDirector(panel: QuadeLio) {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[17].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(panel, this, 40941).isSupported) {
      return
    }
    // Passes the listener from subscribe, even when it is null.
    if (pendingSetters.contains("bindAnimDirector")) {
      panel.setBatterGiftSender(animDirector)
    }
  }

  fun getLayoutRes(): Int {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[19].toInt() shr 4 and 1) > 0) {
      val proxyResult = SwordProxy.proxyOneArg(null, this, 40957)
      if (proxyResult.isSupported) {
        return proxyResult.result as Int
      }
    }
    // The black layout is chosen only when setPageIndex was called with 1. For example, index 2,
    // or no call at all, gives dialog_gift_panel.
    return if (pendingSetters.contains("setColorTheme") && colorTheme == 1) R.layout.dialog_gift_panel_black else R.layout.dialog_gift_panel
  }

  fun getPanel(): QuadeLio? {
    val swordSwitches =
        SwordSwitches.switches18
    if (swordSwitches != null && (swordSwitches[20].toInt() shr 6 and 1) > 0) {
      val proxyResult = SwordProxy.proxyOneArg(null, this, 40967)
      if (proxyResult.isSupported) {
        return proxyResult.result as QuadeLio
      }
    }
    // Returns the panel of the latest dialog. It is null while no dialog has been built or the
    // dialog has no panel.
    return dialog?.panel
  }
}
