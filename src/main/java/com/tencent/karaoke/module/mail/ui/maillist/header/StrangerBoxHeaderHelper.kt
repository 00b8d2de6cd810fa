/*
 * Shows a one-time stranger-box dialog, hides the list header or refreshes the follow and stranger
 * lists, based on two flags. Each new value of strangerBoxLimit or strangerBoxSwitch is sent by a
 * coroutine on the main dispatcher into a one-slot channel. The constructor picks the mode from
 * the stored choice: without one, updates wait until both channels have a value; with one, only
 * limit changes trigger them. updateStrangerBox reads the current flags, not the channel values.
 * showStrangerHeader fills the adapter's header item separately from this flow.
 */
package com.tencent.karaoke.module.mail.ui.maillist.header

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.TimeFormatUtil
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.message.MessageContext
import com.tencent.ralroza.message.ui.adapter.header.HeaderFactory
import com.tencent.ralroza.message.ui.adapter.header.MailListHeader
import com.belrinor.singpal.R
import app.device.LanguageUtil
import guide3.UserGuidePrefs
import kotlin.coroutines.CoroutineContext
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mail.list.adapter.MailListAdapter
import app.feed.refresh.FeedRefreshManager
import app.mail.cache.MailSessionRow

class StrangerBoxHeaderHelper(
    private var activity: Activity,
    private var listView: RecyclerView,
    private var mailListMailListRefreshHelper: FeedRefreshManager,
    adapter: MailListAdapter?
) :
    CoroutineScope {
    /**
     * Gets true from the positive dialog button and false from the negative one.
     */
    private var resultCallback: ((Boolean) -> Unit)? = null

    var adapter: MailListAdapter? = adapter
        private set

    /**
     * The coroutines use the main dispatcher, so the dialog and view changes happen on the main
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val tag = "StrangerBoxHelper"

    // Every change of the value is forwarded to the matching channel
    var strangerBoxLimit: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            launch {
                limitChannel.send(newValue)
            }
        }
    }
    var strangerBoxSwitch: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            launch {
                switchChannel.send(newValue)
            }
        }
    }

    /**
     * With capacity 1, one value is held until a collector reads it; a second send suspends until
     * then.
     */
    private val limitChannel = Channel<Boolean>(1)
    private val switchChannel = Channel<Boolean>(1)

    // 用户是否第一次进入消息列表页
    private var dialogPending = UserGuidePrefs.isFirstOpenMessage()

    init {
        // -1 means no stored choice; the dialog buttons store 0 (cancel) or 1 (confirm).
        val isCloseForAWeek = UserGuidePrefs.getFirstOpenMessageValue()
        if (isCloseForAWeek == -1) {
            initTwoChannel()
        } else {
            initOneChannel(isCloseForAWeek)
        }
    }

    // A stored choice exists: only the limit channel drives the update
    private fun initOneChannel(isClosedForAWeek: Int) {
        // Any value other than 0 or 1 leaves the switch at its default, false.
        when (isClosedForAWeek) {
            0 -> {
                strangerBoxSwitch = false
            }

            1 -> {
                strangerBoxSwitch = true
            }
        }

        launch {
            limitChannel.receiveAsFlow().collect {
                updateStrangerBox()
            }
        }
    }

    // No stored choice yet: wait for both the limit and the switch values
    private fun initTwoChannel() {
        launch {
            // combine emits only after both channels have sent at least once, and again on each
            // later value from either.
            limitChannel.receiveAsFlow().combine(switchChannel.receiveAsFlow()) { one, two ->
                { LogUtil.d(tag, "initTwoChannel1 " + one + "," + two) }
            }.collect {
                LogUtil.d(tag, "initTwoChannel2 ${strangerBoxLimit},${strangerBoxSwitch}")

                updateStrangerBox()
            }
        }
    }

    private fun updateStrangerBox(): Boolean {
        // Example: limit true, switch false, pending true shows the dialog. The pending flag is
        // cleared in memory and in prefs first, so the dialog appears at most once.
        if (strangerBoxLimit && !strangerBoxSwitch && dialogPending) {
            dialogPending = false
            UserGuidePrefs.setFirstOpenMessage(false)
            KaraCommonDialog.Builder(activity)
                .setTitle(R.string.mail_stranger_box)
                .setNegativeButton(R.string.cancel) { _, _ ->
                    UserGuidePrefs.setFirstOpenMessageValue(0)
                    UserGuidePrefs.setStrangerGuideTip(true)
                    resultCallback?.invoke(false)
                    MessageContext.getMessageInfoBusinessLazy().reportStrangerDialogClick(2)
                }
                .setPositiveButton(R.string.mail_stranger_confirm) { _, _ ->
                    UserGuidePrefs.setFirstOpenMessageValue(1)
                    resultCallback?.invoke(true)
                    MessageContext.getMessageInfoBusinessLazy().reportStrangerDialogClick(1)
                    refreshMailList()
                }
                .create()
                .show()
            MessageContext.getMessageInfoBusinessLazy().reportStrangerDialogExposure()
        }
        // Right after the dialog is shown this holds, so nothing refreshes until the user taps a
        // button.
        if (strangerBoxLimit && !strangerBoxSwitch && !dialogPending) {
            return false
        }
        // With the limit off, the header is hidden whatever the switch says.
        if (!strangerBoxLimit) {
            hideHeaderView()
            return false
        } else if (strangerBoxSwitch && strangerBoxLimit) {
            refreshMailList()
        }
        // Only reached when both limit and switch are true, since every other case returned above.
        return true
    }

    /**
     * Visible when the limit is on and either the switch is on or the stored choice is confirm
     * (1).
     */
    fun isStrangerBoxVisible(): Boolean {
        return strangerBoxLimit && (strangerBoxSwitch
                || UserGuidePrefs.getFirstOpenMessageValue() == 1)
    }

    fun refreshMailList() {
        // Both the follow and the stranger lists are reloaded with the same arguments.
        mailListMailListRefreshHelper.refreshFollow(0, 0)
        mailListMailListRefreshHelper.refreshStranger(0, 0)
    }

    fun hideHeaderView() {
        // Does nothing if there is no adapter, header item or item view.
        adapter?.headerItem?.itemView?.visibility = View.GONE
    }

    fun setResultCallback(callback: ((Boolean) -> Unit)?) {
        resultCallback = callback
    }

    fun showStrangerHeader(
        sessionRows: List<MailSessionRow>?,
        openStrangerListener: View.OnClickListener,
        strangerUnreadCount: Int
    ) {
        // Null or empty rows leave the header as it was; it is not hidden here.
        if (sessionRows == null || sessionRows.isEmpty()) {
            return
        }
        // The header item belongs to the adapter, so its data and visibility are updated through it
        val headerDataNew = MailListHeader(
            openStrangerListener,
            Global.getContext().getString(R.string.mail_stranger),
            sessionRows[0].name + ":" + sessionRows[0].desc,
            TimeFormatUtil.formatFriendlyTime(
                sessionRows[0].latestTime.toLong(),
                LanguageUtil.isChineseLocale(Global.getContext())
            ),
            null,
            strangerUnreadCount,
            listView,
            sessionRows[0].labelType.toInt()
        )
        // Only the first row feeds the header, and its time is formatted for a Chinese or other
        // locale.
        val vh = adapter?.headerItem
        vh?.header = headerDataNew
        vh?.itemView?.visibility = View.VISIBLE
        vh?.let {
            // Called only after the new data and VISIBLE are set, and only when a header item
            // exists.
            HeaderFactory.onHeaderShown(
                it
            )
        }
    }
}
