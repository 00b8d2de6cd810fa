/*
 * Shows the user's stranger mail sessions in a pull-to-refresh list, loads them page by page and
 * opens a session or its jump link when tapped. A FeedRefreshManager takes two listeners: the
 * first-page listener diffs new rows against the cached list, and the load-more listener appends
 * pages. Both listeners reach showMails on the UI thread, and showMails updates the adapter,
 * paging cursor, loading lock and refresh state. While the fragment is resumed, a push filter is
 * registered so that incoming mail pushes trigger an update. Returning from an opened session
 * either skips or triggers a refresh in onResume, depending on onFragmentResult.
 */
package com.tencent.karaoke.module.mail.ui.strangermail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.CommonTechReportExt
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.mail.adapter.mail.MailHeaderViewHolder
import com.tencent.karaoke.module.mail.ui.EnterMailParam
import com.tencent.karaoke.module.mail.ui.mail.MailFragment
import com.tencent.ralroza.business.push_strategy.push_intercepter.PushInterceptFilter
import com.tencent.ralroza.lib_common_ui.widget.MsgCommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView
import com.tencent.ralroza.message.MessageContext
import com.tencent.ralroza.message.ui.adapter.header.HeaderFactory
import com.tencent.ralroza.message.ui.adapter.header.StrangerMailListHeader
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import app.feed.refresh.FeedRefreshManager
import state2.StateController
import app.mail3.MailListAdapter
import app.mail.listener.MailListener
import app.mail.cache.MailSessionRow
import push4.PushInterceptorRegistry
import app.reddot.RedDotService
import router.Router
import app.intent.SchemaNavigator
import service.ServiceLocator

/**
 * Acts as its own refresh listener, so pull-down calls refreshing() and reaching the bottom calls
 * loading().
 */
open class StrangerMailListFragment : KtvBaseFragment(), RefreshableListView.IRefreshListener {
    companion object {
        private const val TAG = "StrangeMailFragment"

        /**
         * Runs once, when the companion is first initialized, and binds this fragment class to
         * StrangerMailListActivity as its host.
         */
        init {
            KtvBaseFragment.bindActivity(
                StrangerMailListFragment::class.java,
                StrangerMailListActivity::class.java
            )
        }
    }

    private lateinit var root: View
    private lateinit var mailList: RefreshableListView
    private var headerView: View? = null
    /**
     * Set from the latest page's hasMore and used to lock further load-more calls.
     */
    private var noMore: Boolean = false
    /**
     * Paging cursor: the latestTime of the last row shown. refreshing() resets it to 0. For
     * example, with rows at 300, 200 and 100 it becomes 100, and the next loading() requests
     * loadMails(0, 100).
     */
    private var lastTimestamp: Int = 0
    /**
     * Set when an item is tapped, so that onResume reloads the list unless onFragmentResult has
     * cleared it first.
     */
    private var needRefreshOnResume: Boolean = false
    private var titleBar: MsgCommonTitleBar? = null
    private val adapter = MailListAdapter()
    /**
     * Adapter position of the last tapped row, reused by onFragmentResult to mark that row as
     * sent.
     */
    private var selectedIndex = -1
    open val emptyTextRes: Int
        get() = R.string.content_empty

    /**
     * Open so subclasses can replace the click behaviour. Every tap clears the row's red dot,
     * whichever branch runs.
     */
    open val itemListener: MailListAdapter.ItemClickListener = object : MailListAdapter.ItemClickListener {
            override fun onItemClick(item: MailSessionRow, position: Int) {
                needRefreshOnResume = true
                selectedIndex = position
                // Rows without a jumpUrl open the in-app MailFragment with request code 1, which
                // onFragmentResult matches.
                if (TextUtils.isEmpty(item.jumpUrl)) {
                    val bundle = Bundle()
                    bundle.putParcelable("enter_mail", EnterMailParam(item.uid))
                    bundle.putInt("redNumber", item.unreadCount)
                    bundle.putInt("from", 1) //from stranger mail
                    startFragmentForResult(MailFragment::class.java, bundle, 1)
                } else {
                    LogUtil.d(TAG, "onItemClick -> jump url:${item.jumpUrl}")
                    // Keeps the text after the first "?", so "a?b=1" yields "b=1". With no "?",
                    // indexOf gives -1 and the whole URL is kept.
                    val json = item.jumpUrl.substring(item.jumpUrl.indexOf("?") + 1)
                    val intent = ServiceLocator.getInstance().getService(SchemaNavigator::class.java).parseIntentFromSchema(json)
                    CommonTechReportExt.reportIntent("StrangerMailListFragment", intent)
                    // The parsed intent goes to the intent dispatch route as a Parcelable instead
                    // of being started directly.
                    Router.getInstance()
                        .build("/mainpage/intent_dispatch")
                        .withParcelable("intent", intent)
                        .navigation()
                }
                adapter.clearRedDot(selectedIndex)
            }
        }

    //业务
    private var mails: List<MailSessionRow>? = null
    /**
     * Receives load-more pages and appends them without diffing.
     */
    private val loadListener = object : MailListener {
        override fun sendErrorMessage(errMsg: String?) {
        }

        override fun onLoadFinished(success: Boolean) {
        }

        override fun onMailListLoaded(mails: List<MailSessionRow>?, hasMore: Boolean, isFirstPage: Boolean, position: Int, newMsgCount: Int,  begin: Int, offset: Int) {
            onGetMailList(mails, hasMore, isFirstPage, adapter, true)
        }
    }

    /**
     * Handles first-page results. When diffMails reports nothing new, the page replaces the list
     * as usual. Otherwise the returned rows are removed from the adapter and then prepended, which
     * moves them to the top.
     */
    private val firstLoadListener: MailListener = object : MailListener{
        override fun sendErrorMessage(errMsg: String?) {

        }

        override fun onLoadFinished(success: Boolean) {
        }

        override fun onMailListLoaded(mails: List<MailSessionRow>?, hasMore: Boolean, isFirstPage: Boolean, position: Int, newMsgCount: Int,  begin: Int, offset: Int) {
            val newMails = loader.diffMails(this@StrangerMailListFragment.mails, mails)
            // Stored before the diff result is applied, so the next diff compares against this
            // page.
            this@StrangerMailListFragment.mails = mails
            if (newMails?.isEmpty() == true) {
                onGetMailList(mails, hasMore, isFirstPage, adapter, true)
            } else {
                runOnUiThread {
                    newMails!!.forEach { adapter.removeMail(it) }
                    adapter.notifyDataSetChanged()
                    onGetMailList(newMails, hasMore, isFirstPage, adapter, true, true)
                }
            }
        }
    }

    /**
     * Drives both first-page and load-more requests, and reports each through the matching
     * listener above.
     */
    private val loader = FeedRefreshManager(firstLoadListener, loadMoreListener = loadListener)
    /**
     * Recorded when a push arrives; showMails later scrolls to the row just after it once the
     * diffed rows are prepended.
     */
    private var firstVisible = -1
    /**
     * Active only between onResume and onPause. Each push saves the scroll position, requests an
     * update and refreshes red dots, then returns false.
     */
    private val pushInterceptor: PushInterceptFilter = object : PushInterceptFilter {
        override fun shouldIntercept(pushUid: Long?): Boolean {
            LogUtil.d(TAG, "Mail push arrive")
            firstVisible = mailList.firstVisiblePosition
            loader.requestUpdate(4)
            ServiceLocator.getInstance().getService(RedDotService::class.java).sendRedDotsRequest()
            return false
        }
    }

    /**
     * Adds the settings header only when both config flags hold. Otherwise it removes a header
     * added earlier, if the list still has one.
     */
    private fun addHeader() {
        if (KaraokeProvider.getKaraokeConfig().vipFlag && KaraokeProvider.getKaraokeConfig().getConfigManager()) {
            val config = StrangerMailListHeader({
                Router.getInstance().build("/settingspage/config").withString("type", "msg_setting").navigation(activity)
                MessageContext.getMessageReporter().reportSettingHeaderClick()
            }, mailList)
            headerView = activity?.let {
                // The header view is created hidden (GONE). Binding it through
                // MailHeaderViewHolder links the click config and this fragment before it is added
                // to the list.
                HeaderFactory.createHeaderView(it, mailList, 2, this@StrangerMailListFragment)?.apply {
                    visibility = View.GONE
                }
            }
            headerView?.let {
                MailHeaderViewHolder(it).apply {
                    header = config
                    fragment = this@StrangerMailListFragment
                }.also { holder ->
                    HeaderFactory.bindData(holder)
                }
            }
            headerView?.let {
                mailList.addHeaderView(it)
            }
            MessageContext.getMessageReporter().reportSettingHeaderExposure()
        } else if (mailList.headerViewsCount > 0 && headerView != null) {
            mailList.removeHeaderView(headerView)
        }
    }

    /**
     * Switches to the UI thread, because the listeners may be called from a loader thread.
     * isMailFromFollowedUser is accepted but not used.
     */
    private fun onGetMailList(mails: List<MailSessionRow>?, hasMore: Boolean, first: Boolean, adapter: MailListAdapter?, isMailFromFollowedUser:Boolean, isDiff: Boolean? = false) {
        runOnUiThread {
            showMails(isDiff, mails, adapter, first, hasMore)
        }
    }

    /**
     * Applies one page to the adapter. A diff result only prepends rows and scrolls, then returns
     * early, so the cursor, noMore and loading state stay unchanged. Otherwise the first page
     * clears the adapter, and later pages append to it.
     */
    private fun showMails(isDiff: Boolean?, mails: List<MailSessionRow>?, adapter: MailListAdapter?, first: Boolean, hasMore: Boolean) {
        if (isDiff == true && !mails.isNullOrEmpty()) {
            adapter?.prependMails(mails)
            adapter!!.notifyDataSetChanged()
            mailList.smoothScrollToPosition(firstVisible + 1)
            showEmpty(false)
            return
        }

        if (first) {
            this.mails = mails
        }

        noMore = !hasMore
        // An empty first page clears the list. An empty later page changes nothing in the adapter
        // but still updates noMore below.
        if (mails.isNullOrEmpty()) {
            if (first) {
                adapter?.clearMails()
                adapter?.notifyDataSetChanged()
            }
        } else {
            lastTimestamp = mails[mails.size - 1].latestTime
            if (first) adapter?.clearMails()
            adapter?.appendMails(mails)
            adapter?.notifyDataSetChanged()
        }
        isLoadingMore = false

        // While isLoading is set, the adapter attach, stopLoading, loading lock and
        // completeRefreshed steps are skipped.
        if (isLoading) {
            return
        }

        // Attaches the adapter again if the list lost it, before loading ends.
        if (mailList.adapter == null) {
            mailList.adapter = this@StrangerMailListFragment.adapter
        }
        stopLoading()

        // A locked list stops calling loading(), so no further pages are requested after a page
        // with hasMore false.
        if (!noMore) {
            mailList.setLoadingLock(false)
        } else {
            mailList.setLoadingLock(true)
        }

        mailList.completeRefreshed()
    }

    private fun onNavigateUpClicked(view: View) {
        onNavigateUp()
        finish()
    }

    /**
     * Load-more from the bottom of the list uses the cursor from the last page shown.
     */
    override fun loading() {
        loader.loadMails(0, lastTimestamp)
    }

    @Volatile
    private var isLoadingMore : Boolean = false

    /**
     * Lets the push interceptor registry consume the back press first. Only when it declines does
     * normal back handling run.
     */
    override fun onBackPressed(): Boolean {
        return if (ServiceLocator.getInstance().getService(PushInterceptorRegistry::class.java).shouldIntercept(activity)) {
            true
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.strange_mail_list_fragment, container, false)
        addTitleBarSetup()
        return root
    }

    /**
     * Despite its name, this method sets up no title bar. For VIP users it shows the
     * stranger-block dialog once, then stores the flag so the dialog never appears again.
     */
    private fun addTitleBarSetup() {
        if (KaraokeProvider.getKaraokeConfig().vipFlag && !KaraokeProvider.getKaraokeConfig().isStrangerBlockDialogShown()) {
            KaraCommonDialog.Builder(activity)
                    .setMessage(R.string.mail_stranger_block)
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        MessageContext.getMessageReporter().reportBlockDialogClick(2)
                    }
                    .setPositiveButton(R.string.setting) { _, _ ->
                        Modular.getSettingModule().openPrivacySetting(activity as KtvBaseActivity?)
                        MessageContext.getMessageReporter().reportBlockDialogClick(1)
                    }
                    .createDialog().show()
            MessageContext.getMessageReporter().reportBlockDialogExposure()
            KaraokeProvider.getKaraokeConfig().setStrangerBlockDialogShown(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Request code 1 is the MailFragment opened by itemListener. Clearing needRefreshOnResume
     * keeps the list as it is, and a positive send_mail_success marks the tapped row as sent.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            needRefreshOnResume = false
            if (resultCode == Activity.RESULT_OK && data != null && data.getIntExtra("send_mail_success", 0) > 0) {
                adapter.markMailSent(selectedIndex)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Unregisters the push filter so pushes are not handled while the fragment is in the
     * background. Failures are printed and ignored.
     */
    override fun onPause() {
        super.onPause()
        try {
            ServiceLocator.getInstance().getService(PushInterceptorRegistry::class.java).removeInterceptor(pushInterceptor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // After a tap whose result never arrived, the list reloads. Otherwise it only redraws, for
        // example to show the cleared red dot.
        if (needRefreshOnResume) {
            needRefreshOnResume = false
            refreshing()
        } else {
            adapter.notifyDataSetChanged()
        }
        try {
            ServiceLocator.getInstance().getService(PushInterceptorRegistry::class.java).addInterceptor(pushInterceptor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * mailList has to be assigned before any load starts, because showMails and the push filter
     * read the lateinit field. The retry lambda passed to initLoad repeats the same
     * start-and-refresh steps.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mailList = root.findViewById(R.id.mail_list_content)
        mailList.setRefreshListener(this)
        mailList.adapter = adapter
        adapter.setItemClickListener(itemListener)
        val stateConfig = StateController.obtainConfig()
        stateConfig.emptyText = emptyTextRes
        initLoad(mailList, 1, stateConfig) {
            this.startLoading()
            this.refreshing()
        }
        startLoading()
        refreshing()
        initView()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Reloads from the first page with a zero cursor, and does nothing while isLoading is set.
     */
    override fun refreshing() {
        if (!isLoading) {
            lastTimestamp = 0
            loader.loadMails(0, 0)
        }
    }

    private fun initView() {
        setupTitleBar()
        addHeader()
    }

    private fun setupTitleBar() {
        titleBar = root.findViewById(R.id.mail_list_bar)
        titleBar?.apply {
            visibility = View.VISIBLE
            setTitle(R.string.mail_stranger)
            setOnBackLayoutClickListener { onNavigateUpClicked(it) }
        }
    }
}
