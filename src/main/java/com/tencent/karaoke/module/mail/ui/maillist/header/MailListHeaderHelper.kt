/*
 * Builds the mail list's headers and connects them to the list. It inserts a filter bar above the
 * list and creates a stranger-box header, but only when the fragment has an activity. It also
 * wires the tips held by the adapter's header holder. Filter changes and tip confirmations call
 * the shared FeedRefreshManager to reload lists. Turning extra tips on reads the user's stored
 * option flags, changes one bit and sends the result to the server through setMsgOption.
 */
package com.tencent.karaoke.module.mail.ui.maillist.header

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountFacade
import app.audio.PrefsUtil
import app.feed.refresh.FeedRefreshManager
import app.feedrequest.RightBusiness
import app.mail.cache.MailSessionRow
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.message.MessageContext
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import guide3.UserGuidePrefs
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import mail.list.adapter.MailListAdapter
import java.lang.ref.WeakReference

class MailListHeaderHelper(
    private var fragment: KtvBaseFragment,
    private var listview: RecyclerView,
    private var mailListMailListRefreshHelper: FeedRefreshManager,
    private var adapter: MailListAdapter?
) : CoroutineScope {

    private val scope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val tag = "MailListHeaderHelper"
    private val showMeKey = "show_me"

    fun getMailListRefreshHelper() = mailListMailListRefreshHelper

    // 新关注列表头
    private var strangerBoxHelper: StrangerBoxHeaderHelper? =
        fragment.activity?.let {
            // Created only if the fragment has an activity while this helper is being built;
            // otherwise it stays null and the stranger-box calls below skip the header.
            StrangerBoxHeaderHelper(
                it, listview, mailListMailListRefreshHelper, adapter
            ).apply {
                // A false result refreshes the push guide through the helper's adapter; a true
                // result turns the extra-tips option on.
                setResultCallback {
                    if (!it) {
                        this@apply.adapter?.getHeaderHolder()?.tipsHelper?.refreshPushGuide()
                    } else {
                        toggleExtraTips(true)
                    }
                }
            }
        }

    fun getStrangerBoxHelper() = strangerBoxHelper

    // 列表上方的筛选栏
    private val headerView = MailListHeaderView(listview.context).apply {
        // Filter mode lists the followed users' chats (type 3), the full list everything.
        onFilterChanged = { filter ->
            if (filter) {
                mailListMailListRefreshHelper.refreshFollow(0, 0)
            } else {
                mailListMailListRefreshHelper.refreshAll(0, 0)
            }
        }
    }

    fun getHeaderView(): MailListHeaderView = headerView

    /**
     * Puts the filter bar above the list; a list inside the pull-to-refresh layout has the bar above
     * that layout, whose first child would be its refresh header.
     */
    fun init() {
        val list = listview.parent as? com.scwang.smart.refresh.layout.api.RefreshLayout as? View ?: listview
        // If the list, or its refresh layout, has no ViewGroup parent yet, nothing is added and
        // init can be called again later.
        val parent = list.parent as? android.view.ViewGroup ?: return
        if (headerView.parent == null) {
            // Inserting at the list's own index puts the bar directly before it. The parent check
            // keeps repeated init calls from adding the bar twice, which addView would reject with
            // an exception.
            parent.addView(headerView, parent.indexOfChild(list))
        }
    }

    /** The tips above the conversations are wired again and the push guide checked. */
    fun refreshHeader() {
        updateTipsView()
    }

    /** updateStrangerBox under the name the mail list calls it; [unread] is the box's count. */
    fun updateStrangerEntry(strangerList: List<MailSessionRow>?, onClickListener: View.OnClickListener, unread: Int) {
        updateStrangerBox(strangerList, onClickListener, unread)
    }

    /**
     * Kept in a field because setMsgOption holds it only through a WeakReference; a listener made
     * per call could be collected before the reply arrives.
     */
    private val configListener: ConfigListener = ConfigListener()

    fun release() {

    }

    fun toggleExtraTips(toggle: Boolean) {
        // Read from a prefs file keyed by the current user id; as in ConfigMsgFragment, a missing
        // or non-positive value gives the default option flags.
        var old = PrefsUtil.openPrefs(
            "user_config_${AccountFacade.getCurrentStrUid()}",
            0
        ).getLong(
            "user_config_extra_tips",
            0L
        )
        if (old <= 0) old = 524271L

        // 通知服务端保存“显示更多提示”
        val new = if (toggle) {
            // 512 * 1024 is 524288, the single bit 1 shl 19; turning on sets it and turning off
            // clears it, leaving the other flags alone. For example, the default 524271 lacks that
            // bit, so turning it on sends 1048559.
            old or 512 * 1024L
        } else {
            old and (512 * 1024L).inv()
        }
        LogUtil.d(tag, "toggle: $new/${512 * 1024L}/$toggle")
        // Only the server receives the new flags; the prefs value read above is not updated here.
        KaraokeProvider.getRfBusiness()
            .setMsgOption(WeakReference(configListener), 1, new)
    }

    class ConfigListener : RightBusiness.SetMsgOptionListener {
        /**
         * Both callbacks are empty, so the outcome of a save has no effect here.
         */
        override fun onSetMsgOption(result: Boolean) {}
        override fun sendErrorMessage(errMsg: String?) {}
    }

    fun updateStrangerBox(
        strangerList: List<MailSessionRow>?,
        onClickListener: View.OnClickListener,
        visibility: Int
    ) {
        val helper = strangerBoxHelper
        // Hides the header only when a helper exists and reports the box as not visible; otherwise
        // it shows the header and reports the show, passing the third argument to both.
        if (helper != null && !helper.isStrangerBoxVisible()) {
            strangerBoxHelper?.hideHeaderView()
        } else {
            strangerBoxHelper?.showStrangerHeader(
                strangerList, onClickListener,
                visibility
            )
            MessageContext.getMessageInfoBusinessLazy()
                .reportStrangerBoxShow(visibility, "user")
        }
    }

    fun updateTipsView() {
        val tipsHeader = adapter?.getHeaderHolder()
        // Without an adapter, header holder or tips helper there is nothing to wire, and the push
        // guide is not refreshed either.
        val tipsHelper = tipsHeader?.tipsHelper ?: return
        // Confirming the stranger tip turns extra tips on, stores first-open value 1, then reloads
        // both the followed and the stranger lists.
        tipsHelper.strangerTip.setOnConfirmListener {
            toggleExtraTips(true)
            UserGuidePrefs.setFirstOpenMessageValue(1)
            getMailListRefreshHelper().refreshFollow(
                0,
                0
            )
            getMailListRefreshHelper().refreshStranger(
                0,
                0
            )
        }

        tipsHelper.refreshPushGuide()
    }
}
