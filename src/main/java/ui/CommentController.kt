/*
 * Runs the live room's comment input dialog. It creates the dialog lazily from the hosting live
 * fragment and sets its word limit and listeners. Send events go through a chain of checks and end
 * as a plain chat message or a horn broadcast. Keyboard height changes are posted to the IO
 * thread, passed to the registered height listeners, and used to turn activity scrolling on or
 * off. Horn mode switches the limit between 140 and 50 words, sets a hint and may show one-time
 * guide dialogs gated by preferences. The cached dialog is dropped on detach, so getOrCreateDialog
 * builds a new one once a live fragment is available again.
 */
package ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.module.live.base.businesslayer.controller.LiveHornController
import com.tencent.karaoke.module.live.lyirc.AVLyricControl
import com.tencent.karaoke.module.live.service.im.MivaRiaService
import com.tencent.karaoke.module.live.ui.LiveActivity
import com.tencent.karaoke.module.live.ui.LiveFragment
import com.tencent.karaoke.util.CallbackHub
import com.tencent.ralroza.lib_common_ui.widget.dialog.GuiderDialog
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.richtext.MentionEditText
import com.tencent.wesing.module_im.SendImMentionInfo
import com.tencent.ralroza.uiframework.comment.CommentPostBoxDialog
import com.tencent.ralroza.uiframework.comment.CommentPostBoxFragment
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import live.animation.LiveQuadeLioController
import live.controller.BaseController
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.chat.format.RightFlags
import app.melvizo.MelviZoLayerController
import app.url.EvvivoUrlConfig
import app.ralroza.switches.NetworkUtil
import app.ralroza.webservice.WebBridge
import displayutil.DisplayUtil
import service.ServiceLocator
import comment.CommentActionListener
import shortcut.ShortcutAdapterHolder
import ralvibex.ShortcutsInfo
import java.lang.ref.WeakReference
import java.util.regex.Pattern

class CommentController : BaseController(), ShortcutAdapterHolder {
    /**
     * Cached dialog. It stays null until a live fragment that is alive and has an activity exists,
     * and it is cleared again in onDetach.
     */
    private var dialog: CommentPostBoxDialog? = null

    /**
     * Height listeners registered through addController. Each listener is held once and receives
     * every keyboard height change in applyKeyboardHeight.
     */
    private val controllers = mutableListOf<CommentPostBoxDialog.HeightListener>()

    /**
     * Forwards the dialog's height report to onKeyboardHeightChange, which moves the work onto the
     * IO thread.
     */
    private val keyboardListener = CommentPostBoxDialog.HeightListener { height ->
        onKeyboardHeightChange(height)
    }

    /**
     * Both send callbacks end in onSendComment. The default send passes false, so only sendComment
     * can mark a send as horn for reporting.
     */
    private val sendListener = object : CommentActionListener {
        override fun sendComment(isHorn: Boolean) {
            onSendComment(isHorn)
        }

        override fun sendCommentDefault() {
            onSendComment(false)
        }

        override fun onCommentHide() {
            LogUtil.i(TAG, "onCommentHide")
        }
    }

    /**
     * Called when the dialog's horn mode is toggled. True switches to horn input and false returns
     * to normal chat.
     */
    private val visibilityListener = CommentPostBoxDialog.HornListener { show ->
        onHornVisibility(show)
    }

    override fun attach(
        lazyBind: Boolean,
        baseFragment: WeakReference<KtvBaseFragment>,
        homeMain: WeakReference<ViewGroup>,
    ) {
        super.attach(lazyBind, baseFragment, homeMain)
        // Runs after super.attach so the base's fragment reference is in place. If no alive
        // LiveFragment with an activity exists yet, nothing is configured here.
        setupDialog()
    }

    override fun onDetach() {
        super.onDetach()
        dialog = null
    }

    /**
     * Returns the cached dialog, or builds one when the live fragment is alive and attached to an
     * activity. Otherwise it returns null, and every caller uses null-safe calls. This controller
     * serves as the shortcut adapter, so shortcut taps reach onShortcutClick.
     */
    fun getOrCreateDialog(): CommentPostBoxDialog? {
        var comment = dialog
        if (comment == null) {
            val fragmentDef = getLiveFragment()
            if (fragmentDef != null && fragmentDef.isAlive && fragmentDef.activity != null) {
                val activity = fragmentDef.requireActivity()
                val dialogNew = CommentPostBoxDialog(activity)
                dialogNew.shortcutAdapter = this@CommentController
                dialogNew.setShortcutEnabled(true)
                dialogNew.shortcutPage = 1
                dialog = dialogNew
                comment = dialogNew
            }
        }
        return comment
    }

    fun getLiveFragment(): LiveFragment? {
        return fragment as? LiveFragment
    }

    /** 计算聊天列表可用高度 */
    fun getChatViewHeight(): Int {
        val liveController = LiveContext.getLiveController()
        val height: Int
        if (liveController.isAudioRoom) {
            val screenHeight = DisplayUtils.getScreenHeight()
            val bottom = GlobalRuntime.getResources().getDimensionPixelOffset(R.dimen.live_chat_listview_audience_bottom)
            val topKey = LiveContext.getLiveController().getComponent(MelviZoLayerController::class.java)
            val topBarHeight = topKey.getActiveLayerHeight()
            val lyricKey = LiveContext.getLiveController().getComponent(AVLyricControl::class.java)
            val isVisibleLyric = lyricKey.isVisibleLyric
            // The lyric margin is 140 dp while lyrics are visible and 30 dp otherwise.
            val lyricSpace = DisplayUtil.dipToPx(if (isVisibleLyric) 140f else 30f)
            LogUtil.i(TAG, "[getChatViewHeight] screenHeight=$screenHeight,bottomPadding=$bottom," +
                    "topLayerHeight=$topBarHeight,lyricMargin=$lyricSpace")
            height = screenHeight - bottom - topBarHeight - lyricSpace
        } else {
            height = LiveFragment.DEFAULT_CHAT_HEIGHT
        }
        return height
    }

    fun setupDialog() {
        val comment = getOrCreateDialog()
        // 140 is the normal chat limit, the same value onHornVisibility restores when horn mode is
        // turned off.
        comment?.setMaxWordLength(140)
        comment?.setHornListener(visibilityListener)
        comment?.setActionListener(sendListener)
        comment?.setHeightListener(keyboardListener)
    }

    /**
     * With the default null, the dialog is shown without a mention. resetTextInput relies on this.
     */
    fun setMentionText(mentionInfo: MentionEditText.MentionInfo? = null) {
        val dialogInstance = getOrCreateDialog()
        dialogInstance?.showWithMentionInfo(mentionInfo)
    }

    fun addController(controller: CommentPostBoxDialog.HeightListener) {
        // The listener is added on the IO thread, the same thread that later iterates the list in
        // applyKeyboardHeight.
        postToIo {
            addControllerInternal(this@CommentController, controller)
        }
    }

    fun dismissCommentDialog() {
        getOrCreateDialog()?.dismissDialog()
    }

    /**
     * Re-pushes the free horn count into the dialog, but only while horn mode is active.
     */
    fun refreshIfShowing() {
        val dialog = getOrCreateDialog()
        if (dialog?.isHornActive() == true) {
            refreshRoomInfo()
        }
    }

    fun resetTextInput() {
        setMentionText()
    }

    override fun onShowPanel() {
        super.onShowPanel()
        // Reports a keyboard height of 0 when the panel shows. Listeners collapse their offset,
        // and scrolling is re-enabled if the other conditions in applyKeyboardHeight hold.
        keyboardListener.onHeightChanged(0)
    }

    override fun onShortcutClick(info: ShortcutsInfo) {
        // Shortcut selection is handed to the chat helper rather than written into the dialog
        // here.
        LiveContext.getHelper().chatHelper.selectShortcut(info)
    }

    private fun getCurrentFragment(criteria: CommentController): KtvBaseFragment? {
        return criteria.fragment
    }

    private fun addControllerInternal(controller: CommentController, criteria: CommentPostBoxDialog.HeightListener) {
        // contains uses equals, so registering the same listener twice has no effect.
        if (controller.controllers.contains(criteria)) {
            return
        }
        controller.controllers.add(criteria)
    }

    private fun getRoomDataProvider(controller: CommentController) = controller.getLiveDataManager()

    private fun getKaraContext(controller: CommentController) = controller.getLiveController()

    private fun runWhenReady(controller: CommentController, runnable: Runnable) {
        controller.postToIo(runnable)
    }

    private fun onKeyboardHeightChange(height: Int) {
        // The height is applied later on the IO thread, not inside the dialog callback.
        runWhenReady(this@CommentController) {
            applyKeyboardHeight(height, this@CommentController)
        }
    }

    /**
     * Every registered listener gets the raw height. Activity scrolling is then turned on only for
     * heights of 0 or less: 600 turns it off and 0 turns it on. The scroll update is skipped when
     * isInputVisible is true or the host activity is not a LiveActivity.
     */
    private fun applyKeyboardHeight(height: Int, criteria: CommentController) {
        LogUtil.i(TAG, "onKeyboardHeightChange height: $height")
        getControllers(criteria).forEach {
            it.onHeightChanged(height)
        }
        val activity = getCurrentFragment(criteria)?.getActivity() as? LiveActivity
        if (!isInputVisible(criteria) && activity != null) {
            activity.enableScroll(height <= 0)
        }
    }

    private fun getControllers(controller: CommentController) = controller.controllers

    /**
     * Returns the controller's isLiveEnded flag as it stands.
     */
    private fun isInputVisible(controller: CommentController) = controller.isLiveEnded

    /**
     * Checks run in this order: empty text, no network, no right to speak, word count over the
     * limit, then tag patterns. The first failure shows a toast and returns, and the typed text
     * stays in the box.
     */
    private fun onSendComment(isHorn: Boolean) {
        val criteria = this@CommentController
        val comment = getOrCreateDialog() ?: return
        val content = comment.getTrimmedInput()
        val text = content.text
        // mentionInfo is a single nullable value, so the list holds zero or one mention.
        val mentionList = listOfNotNull(content.mentionInfo).map {
            SendImMentionInfo(it.mentionUid, it.mentionText, it.spanStart)
        }

        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShortRes(R.string.comment_null_reminder)
            return
        } else if (!NetworkUtil.isNetworkConnected()) {
            ToastUtils.showShortRes(R.string.app_no_network)
            return
        } else {
            val roomInfo = LiveContext.getLiveController().getControllerInfo().getRoomInfo()
            // Sending is blocked when room info exists and RightFlags reports that bit of
            // lRightMask as set. Missing room info skips this check.
            if (roomInfo != null && !RightFlags.isBit8Clear(roomInfo.lRightMask)) {
                ToastUtils.showShortRes(R.string.live_forbid_speak)
                return
            } else {
                val wordCount = CommentPostBoxFragment.countInputLength(text)
                // The limit is 140 in normal mode and 50 in horn mode, depending on which of them
                // onHornVisibility or setupDialog set last.
                if (wordCount > comment.getMaxWordLength()) {
                    ToastUtils.showShort(GlobalRuntime.getContext().getString(R.string.input_exceed_n_word,
                        comment.getMaxWordLength()))
                    return
                } else {
                    // Each pattern comes from config, with the companion value as the fallback.
                    // The avatar pattern ignores case, and a match on any of the three rejects the
                    // whole message.
                    val configManager = KaraokeConfigManager.getInstance()
                    val imagePattern = Pattern.compile(configManager.getStringOrDefault("ralroza_chat_pattern_filter",
                        "ralroza_chat_pattern_image", CommentController.imagePattern))
                    val resPattern = Pattern.compile(KaraokeConfigManager.getInstance().getStringOrDefault(
                        "ralroza_chat_pattern_filter", "ralroza_chat_pattern_res", CommentController.resPattern))
                    val avatarPattern = Pattern.compile(KaraokeConfigManager.getInstance().getStringOrDefault(
                        "ralroza_chat_pattern_filter", "ralroza_chat_pattern_avator", CommentController.avatarPattern),
                        Pattern.CASE_INSENSITIVE)
                    if (!imagePattern.matcher(text).find() && !resPattern.matcher(text).find()
                        && !avatarPattern.matcher(text).find()) {
                        val controller = getKaraContext(criteria)
                        val giftKey = controller.getComponent(LiveQuadeLioController::class.java)
                        val quadeLio = giftKey?.getQuadeLio()
                        // Falls back to 0 when the component or its value is missing.
                        val selectRoomId = if (giftKey != null && quadeLio != null) quadeLio.roomId else 0L
                        val hornFree = LiveContext.getLiveController().getLiveFreeHornCount()
                        val horn = LiveContext.getLiveController().getComponent(LiveHornController::class.java)
                        val hornPrice = horn?.hornPrice ?: 0
                        val fragment = criteria.getLiveFragment()?.getActivity()
                        // The input is cleared before the branches. The recharge and
                        // last-free-horn dialog paths therefore return with an empty box, and the
                        // last-free-horn path puts the text back later through resendComment.
                        comment.setText("")
                        // Outside horn mode a plain message is sent only if a live session exists.
                        // Either way the flow goes on to reporting and dismissing.
                        if (!comment.isHornActive()) {
                            val data = getRoomDataProvider(criteria)
                            val liveInfo = data.liveSession
                            if (liveInfo != null) {
                                val scene = LiveContext.getLiveController().getComponent(MivaRiaService::class.java)
                                scene?.sendMessage(text, mentionList, liveInfo, false)
                            }
                        } else if (hornFree <= 0L && hornPrice > selectRoomId) {
                            if (fragment != null) {
                                val builder = KaraCommonDialog.Builder(fragment)
                                builder.setTitle(R.string.prompt)
                                builder.setMessage(GlobalRuntime.getResources()
                                    .getString(R.string.tip_live_send_horn_need_recharge))
                                val resId: Int
                                var onClickListener = DialogInterface.OnClickListener(::ignoreClick)
                                // The flavor check picks the positive button. It either opens the
                                // ranks web page or shows a cancel label wired to the no-op
                                // ignoreClick.
                                if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_LIVE_HORN_PAY_DIALOG)) {
                                    resId = R.string.btn_live_horn_count
                                    onClickListener =
                                        DialogInterface.OnClickListener { importDialog, count ->
                                            openRechargePage(criteria, importDialog, count)
                                        }
                                } else {
                                    resId = R.string.cancel
                                }
                                builder.setPositiveButton(resId, onClickListener)
                                builder.setNegativeButton(R.string.charge_money) { importDialog, count ->
                                    onHornChargeClick(criteria, hornPrice, selectRoomId, importDialog, count)
                                }
                                builder.show()
                            }
                            return
                        } else {
                            // The horn is sent directly unless exactly one free horn is left,
                            // guide 65 is still due and an activity exists. In that case the guide
                            // preference is cleared first so the prompt appears only once, and
                            // nothing is sent here.
                            if (hornFree != 1L || !GuiderDialog.shouldShow(65) || fragment == null) {
                                val liveInfo = LiveContext.getLiveController().getControllerInfo().liveSession
                                val scene = LiveContext.getLiveController().getComponent(LiveHornController::class.java)
                                scene?.sendHorn2(text, mentionList, liveInfo)
                            } else {
                                val spref = PrefsUtil.getPrefs(AccountFacade.getAccountName())
                                spref.edit().putBoolean(GuiderDialog.getPreferenceKey(65), false).apply()
                                val builder = KaraCommonDialog.Builder(fragment)
                                builder.setTitle(R.string.prompt)
                                val msg = GlobalRuntime.getResources().getString(R.string.tip_live_last_free_horn)
                                builder.setMessage(msg)
                                builder.setPositiveButton(R.string.confirm) { importDialog, count ->
                                    onFreeHornConfirm(criteria, text, importDialog, count)
                                }
                                builder.show()
                                return
                            }
                        }
                        val currentRoom = LiveContext.getLiveController().getRoomInfo()
                        // Reporting happens only when room info and its anchor info are both
                        // present.
                        if (currentRoom != null && currentRoom.stAnchorInfo != null) {
                            // The report code depends on the isHorn argument from the listener,
                            // not on the dialog's horn state.
                            val n = if (isHorn) 6526 else 4399
                            KaraokeProvider.getReporter().globalPlayReport.reportCommentWithGroup(3, 1,
                                text, AccountFacade.getLastLoginTime(), currentRoom.stAnchorInfo.uid,
                                0L, 0L, "", "", n, -1L, 0L,
                                LiveContext.getLiveController().getRoomInfo()?.strRoomId,
                                LiveContext.getLiveController().getRoomInfo()?.strShowId, "-1", "liveroom", "normal",
                                "null", "null")
                        }
                        val fragment2 = criteria.getLiveFragment()
                        // The dialog is dismissed only while the live fragment is still alive.
                        if (fragment2 != null && fragment2.isAlive()) {
                            comment.dismissDialog()
                        }
                    } else {
                        // Reached when any of the three tag patterns matched the text.
                        ToastUtils.showShort(GlobalRuntime.getContext().getString(
                            R.string.upload_bgm_fill_info_singer_illegal))
                    }
                }
            }
        }
    }

    /**
     * Closes the comment dialog and opens the fragment's recharge flow with a fixed 10, the horn
     * price and the selectRoomId value. The dialog arguments are ignored.
     */
    private fun onHornChargeClick(controller: CommentController, price: Int, roomList: Long,
                                  importDialog: DialogInterface, which: Int) {
        val dialog = controller.getOrCreateDialog()
        dialog?.dismissDialog()
        val livePanel = controller.getLiveFragment()
        livePanel?.goToRecharge(10, price, roomList)
    }

    private fun onFreeHornConfirm(controller: CommentController, text: String,
                                  importDialog: DialogInterface, which: Int) {
        // Waits 500 ms on the worker handler before restoring the text.
        KaraokeProvider.getWorkerHandler().postDelayed({
            resendComment(controller, text)
        }, 500L)
    }

    /**
     * Focuses the input, opens the keyboard and puts the text back. It does not send anything.
     */
    private fun resendComment(controller: CommentController, text: String) {
        val dialog = controller.getOrCreateDialog()
        dialog?.focusAndShowKeyboard()
        val dialogTwo = controller.getOrCreateDialog()
        dialogTwo?.setText(text)
    }

    private fun ignoreClick(importDialog: DialogInterface, which: Int) {
    }

    /**
     * Closes the comment dialog and opens a web page from the top activity. The URL is built from
     * the last login time, and the WebBridge service is looked up through ServiceLocator.
     */
    private fun openRechargePage(controller: CommentController, importDialog: DialogInterface, which: Int) {
        val dialog = controller.getOrCreateDialog()
        dialog?.dismissDialog()
        val timestamp = AccountFacade.getLastLoginTime()
        val webUrl = EvvivoUrlConfig.getUserRanksUrl(timestamp, 0L)
        val activity = Bundle().also {
            it.putString("url", webUrl)
        }
        val bridge = ServiceLocator.getService(WebBridge::class) as WebBridge
        bridge.startWebActivity(ActivityUtil.getTopActivity(), activity)
    }

    /**
     * Returns early when no live fragment exists. Turning horn mode off restores the 140 limit,
     * clears the hint and updates chat visibility. Turning it on may show guide 43 once, then sets
     * the 50 limit, refreshes the free horn count and applies the horn hint.
     */
    private fun onHornVisibility(criteria: Boolean) {
        if (getLiveFragment() == null) {
            return
        } else if (!criteria) {
            getOrCreateDialog()?.setMaxWordLength(140)
            getOrCreateDialog()?.setHintText(null)
            LiveContext.getHelper().chatHelper.setChatVisible(criteria)
            return
        } else {
            val fragment = getLiveFragment()?.getActivity()
            val controller = LiveContext.getLiveController().getComponent(LiveHornController::class.java)
            val hornPrice = controller?.hornPrice
            // The preference is written before the dialog is shown, so dismissing the guide
            // without confirming still marks it as seen.
            if (GuiderDialog.shouldShow(43) && fragment != null) {
                val spref = PrefsUtil.getPrefs(AccountFacade.getAccountName())
                spref.edit().putBoolean(GuiderDialog.getPreferenceKey(43), false).apply()
                val builder = KaraCommonDialog.Builder(fragment)
                builder.setTitle(R.string.prompt)
                val msg = GlobalRuntime.getResources().getString(R.string.open_live_horn_tip, hornPrice)
                builder.setMessage(msg)
                builder.setPositiveButton(R.string.confirm) { importDialog, which ->
                    focusInputDelayed(this@CommentController, importDialog, which)
                }
                builder.show()
            }
            // The chat helper receives the isLiveEnded value through isInputVisible.
            LiveContext.getHelper().chatHelper.updateChatState(285, isInputVisible(this@CommentController))
            LiveContext.getHelper().chatHelper.setChatVisible(criteria)
            getOrCreateDialog()?.setMaxWordLength(50)
            refreshRoomInfo()
            val dialog = getOrCreateDialog()
            if (dialog != null) {
                val hornController = LiveContext.getLiveController().getComponent(LiveHornController::class.java)
                dialog.setHintText(hornController?.mHornHint)
            }
            return
        }
    }

    private fun focusInputDelayed(controller: CommentController, importDialog: DialogInterface, which: Int) {
        // Confirming the guide focuses the input after a 500 ms delay on the worker handler.
        KaraokeProvider.getWorkerHandler().postDelayed({
            focusInput(controller)
        }, 500L)
    }

    private fun focusInput(controller: CommentController) {
        controller.getOrCreateDialog()?.focusAndShowKeyboard()
    }

    private fun refreshRoomInfo() {
        val freeCount = LiveContext.getLiveController().getLiveFreeHornCount()
        // The free horn count is a Long and is narrowed to Int for activateHorn.
        getOrCreateDialog()?.activateHorn(freeCount.toInt())
    }

    companion object {
        private const val TAG = "CommentController"

        /**
         * Each pattern is a var with a fallback default, used only when the config has no value
         * for its key. This one matches a karaimg tag that wraps a scheme-prefixed URL.
         */
        var imagePattern = "\\[karaimg\\]([a-zA-z]+://[^\\s]*)\\[/karaimg\\]"

        /**
         * Matches a wesing_res tag that wraps only digits, including an empty tag.
         */
        var resPattern = "\\[wesing_res\\]([0-9]*)\\[/wesing_res\\]"

        /**
         * Matches an avatar tag that holds three comma-separated word fields. Spaces around the
         * commas are allowed.
         */
        var avatarPattern = "\\[avatar\\](\\w*)\\s*,\\s*(\\w*)\\s*,\\s*(\\w*)\\[/avatar\\]"
    }
}
