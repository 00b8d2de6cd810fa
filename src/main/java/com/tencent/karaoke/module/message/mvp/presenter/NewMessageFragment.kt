/*
 * Hosts the notification list screen: NewMessageView builds and shows it, and the fragment feeds
 * it data and reacts to its clicks. A first-page refresh asks RefreshPresenter for messages and
 * VisitorPresenter for visitors, while later pages come from LoadMorePresenter using the stored
 * cursor. Replies arrive through the callback interfaces, and the message callbacks clear the
 * shared isLoading flag so the next request can start. Clicks open user pages, detail pages,
 * rooms, mail pages or a delete dialog, and typed replies go through CommentPresenter. Listeners
 * are paired across the lifecycle: red dot and login listeners are removed in onDestroyView, and
 * the push interceptor is added in onResume and removed in onPause.
 */
package com.tencent.karaoke.module.message.mvp.presenter

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.performance.pageswitch.Page
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.karaoke.module.mail.ui.EnterMailParam
import com.tencent.karaoke.module.mail.ui.gift.GiftMailFragment
import com.tencent.karaoke.module.mail.ui.mail.MailFragment
import com.tencent.karaoke.module.message.mvp.view.NewMessageView
import com.tencent.karaoke.module.message.ui.MessageToDetailData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.push_strategy.push_intercepter.PushInterceptFilter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView
import com.tencent.ralroza.message.MessageContext
import com.tencent.wesing.reddotservice_interface.listenter.RedDotRequestListener
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import adview.AdViewBinder
import app.login5.DismissListener
import comment.CommentActionListener
import app.comment2.CommentPresenter
import component.ComponentProvider
import detail.DetailPageService
import app.audio.GlobalRuntime as AppEnv
import midelio.LoginActionBase
import loading.LoadingStateListener
import app.login.LoginApi
import app.tips.MarketListener
import marquee.MarqueeItem
import message.DeleteMessageCallback
import message.MessageCursor
import messagelist.LoadMorePresenter
import messagelist.MarqueeDataCallback
import messagelist.MessageDataCallback
import messagelist.RefreshPresenter
import messagelist.VisitorPresenter
import message.MessageData
import app.ralroza.switches.NetworkUtil
import com.tencent.karaoke.common.routingcenter.PushService as NotificationService
import app.monitor.api.PerformanceMonitorWrapper
import plugin.host.PluginHost
import push4.PushInterceptorRegistry
import app.reddot.RedDotService
import app.feedrequest.RightBusiness
import router.Router
import service.ServiceLocator
import service.ServiceLocator2
import app.social.BatchFollowListener
import app.social.CancelFollowListener
import util.text.StringUtils
import taskpool.TaskExecutor as ThreadPool
import user.page.UserPageView
import app.ralroza.webservice.WebBridge as WebService
import draravan.GetIndexRedDotsRsp
import java.lang.ref.WeakReference

/**
 * One object serves as the screen and as the listener for the view, the presenters, the red dot
 * service and the follow and delete results, so each callback below lands back here. Every method
 * opens with the same guard: when the named SwordSwitches array is non-null, one bit of one of its
 * bytes is set, and SwordProxy reports the call as supported, the method returns at once. Methods
 * with a return value hand back the proxy's result instead.
 */
class NewMessageFragment : KtvBaseFragment(), CommentActionListener, RefreshableListView.IRefreshListener,
    MessageDataCallback, MarqueeDataCallback, LoadingStateListener,
    RedDotRequestListener, DeleteMessageCallback, BatchFollowListener, CancelFollowListener, MarketListener,
    RefreshableListView.IDoRefreshListener {

    /**
     * This is private, yet confirmDelete in the companion reads it through the fragment reference,
     * which Kotlin allows inside the same class.
     */
    private val tag = "NewMessageFragment"

    /**
     * This stays null until onViewCreated builds it. The same instance is registered with LoginApi
     * there and unregistered in onDestroyView, so it must not be replaced between the two calls.
     */
    private var refreshRunnable: DismissListener? = null

    /**
     * This must stay declared above messageView, because that property's initializer passes it
     * into NewMessageView. Each action here runs only after the guard lets it through.
     */
    private var headerClickListener: LoginActionBase = object : LoginActionBase() {

        // The header's primary action, past the login check, leads to the gift mail page.
        override fun doPrimaryAction() {
            // The guard takes byte 256 of switches11, shifts it right by 7 and masks the lowest
            // bit. Only when that bit is 1 and the proxy reports support does the method stop
            // before opening the gift page.
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[256].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 26056).isSupported
            ) {
                return
            }
            handleGiftClick()
        }

        // The header's secondary action, past the login check, leads to the system mail page.
        override fun doSecondaryAction() {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[253].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 26026).isSupported
            ) {
                return
            }
            handleSystemClick()
        }

        // Reports the click together with the unread count from UserPageView, and then attaches
        // the current PluginHost component to this fragment's context.
        override fun onMoreVisitorClick() {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[250].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 26007).isSupported
            ) {
                return
            }
            LogUtil.d(tag, "onMoreVisitorClick")
            MessageContext.newMessageReporter.reportClickMessageIcon(ServiceLocator2.get(UserPageView::class).unreadCount)
            val activity = context
            if (activity != null) {
                // The context is null when the fragment is detached, and the safe call skips the
                // attach when no PluginHost component is current.
                ComponentProvider.getCurrentComponent(PluginHost::class.java)?.onAttach(activity)
            }
        }
    }

    /**
     * This is built with the fragment itself, before any lifecycle call runs. Its view exists only
     * after createView in onCreateView, so calls that touch the list belong after that point.
     */
    private var messageView = NewMessageView(this, headerClickListener)

    /**
     * This single flag covers both the first-page refresh and load-more, so only one of them is in
     * flight at a time. It is set just before a presenter call and cleared only by onLoadData,
     * onRefreshData and onMessageError. If none of those ever arrives, every later refresh and
     * load-more is skipped.
     */
    @Volatile
    private var isLoading = false

    /**
     * This holds the paging position returned by the last page or refresh callback, and loadMore
     * hands it on. A refresh overwrites it, so paging restarts after the first page, and a null
     * from a callback is stored as it is.
     */
    @Volatile
    private var cursor: MessageCursor? = null

    /**
     * Handles the first page of messages. Its result comes back through onRefreshData or
     * onMessageError on this fragment.
     */
    private val dataPresenter = RefreshPresenter(this)

    /**
     * Handles the following pages. Its result comes back through onLoadData or onMessageError.
     */
    private val messagePresenter = LoadMorePresenter(this)

    private val visitorPresenter = VisitorPresenter(this)

    /**
     * Passed with the value 1 into EnterMailParam when the system mail page opens.
     */
    private val mailId = 10000L

    /**
     * Always this same list object, emptied and refilled by setMarqueeListData. onMarqueeClick
     * scans it to find the clicked item's position.
     */
    private var marqueeList = ArrayList<MarqueeItem>()

    /**
     * Active only while the fragment is resumed, since onResume adds it and onPause removes it.
     */
    private val pushInterceptor: PushInterceptFilter //小铃铛通知监听

    private val dummyListener: AdViewBinder

    /**
     * Returns the single empty AdViewBinder created in init, so every call gives back the same
     * instance.
     */
    fun getDummyListener(): AdViewBinder {
        return dummyListener
    }

    /**
     * This runs after the property initializers above it, and it is where the two non-null vals
     * get their only assignment.
     */
    init {
        pushInterceptor = PushInterceptor()
        dummyListener = object : AdViewBinder {}
    }

    /**
     * Returns true to consume the back press only when the comment panel is open, closing that
     * panel. Otherwise it returns false so the host goes on with normal back handling. When the
     * guard applies, the proxy's Boolean result is returned instead.
     */
    override fun onBackPressed(): Boolean {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[278].toInt() shr 1) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 26226)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        LogUtil.d(tag, "onBackPressed")

        if (messageView.isCommentShowing()) {
            messageView.clearComment()
            return true
        }

        return false
    }

    /**
     * The order is: super, page registration, the enter report, then the red dot listener, which
     * is removed in onDestroyView. After that, the message module is asked to clear notification
     * category 4 as that value is given.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[266].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 26131).isSupported
        ) {
            return
        }
        LogUtil.d(tag, "onCreate")
        super.onCreate(savedInstanceState)
        registerPageInfo("notification_tabPage", "通知tab页面")
        MessageContext.newMessageReporter.reportEnterMessage()
        ServiceLocator.getInstance().getService(RedDotService::class.java).registerRedDotRequestListener(this)

        Modular.getMessageModule().clearNotification(4)
    }

    /**
     * createView has to run first, since the load-more and refresh listeners and the root view all
     * belong to the created view. The data request comes last, so every new view starts its own
     * first-page load.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[268].toInt() shr 0) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(inflater, container, savedInstanceState),
                this,
                26145
            )
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as View
            }
        }
        LogUtil.d(tag, "onCreateView")

        messageView.createView(inflater, container)

        // Inside these lambdas, this is the fragment and it is the RefreshLayout. The companion
        // helpers forward to loadMore and refreshData, so the isLoading flag still applies.
        messageView.setLoadMoreListener {
            handleLoadMore(this, it)
        }

        messageView.setRefreshListener {
            handleRefresh(this, it)
        }

        refreshData() //小铃铛: 执行数据请求
        return messageView.getRootView()
    }

    /**
     * Left empty, so hiding the fragment triggers nothing here.
     */
    override fun doHideFragment() {
        //unused
    }

    /**
     * This only asks the view to auto-refresh the list. The first-page variant below calls
     * refreshData directly.
     */
    override fun doRefresh() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[26].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26611).isSupported
        ) {
            return
        }
        messageView.autoRefreshList()
    }

    override fun doRefreshFirstPage() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[27].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26617).isSupported
        ) {
            return
        }
        refreshData()
    }

    /**
     * super runs first, and then the view drops its event registrations.
     */
    override fun onDestroy() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[272].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26180).isSupported
        ) {
            return
        }
        super.onDestroy()
        messageView.unregisterEvents()
    }

    /**
     * Both removals happen before super, which pairs them with the login observer from
     * onViewCreated and the red dot listener from onCreate.
     */
    override fun onDestroyView() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[270].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26166).isSupported
        ) {
            return
        }
        ServiceLocator.getInstance().getService(LoginApi::class.java).unregisterLoginObserver(refreshRunnable)
        ServiceLocator.getInstance().getService(RedDotService::class.java).removeRedDotRequestListener(this)
        super.onDestroyView()
    }

    /**
     * Any exception from the service lookup or the removal is printed and swallowed, so onPause
     * still finishes after super has run.
     */
    override fun onPause() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[275].toInt() shr 2) and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 26203).isSupported) {
                return
            }
        }
        super.onPause()
        try {
            ServiceLocator.getInstance().getService(PushInterceptorRegistry::class.java).removeInterceptor(pushInterceptor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The red dot request answers through callBack. Pending notifications are then cleared and the
     * interceptor is added, with exceptions printed and swallowed. Finally, viewReady marks the
     * page for the performance monitor, while dataReady follows later in onRefreshData.
     */
    override fun onResume() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[273].toInt() shr 4) and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 26189).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "onResume")
        super.onResume()
        ServiceLocator.getInstance().getService(RedDotService::class.java).sendRedDotsRequest()

        ServiceLocator2.get(NotificationService::class).clearNotifications()
        try {
            ServiceLocator.getInstance().getService(PushInterceptorRegistry::class.java).addInterceptor(pushInterceptor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        PerformanceMonitorWrapper.viewReady(Page.MESSAGE_NOTIFICATION)
    }

    /**
     * The local named activity is actually the fragment. The observer built from it calls
     * refreshFromCallback, so a login change reloads the first page through refreshData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[269].toInt() shr 4) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(view, savedInstanceState),
                this,
                26157
            ).isSupported
        ) {
            return
        }

        super.onViewCreated(view, savedInstanceState)

        val activity = this
        refreshRunnable = DismissListener { refreshFromCallback(activity) }
        ServiceLocator.getInstance().getService(LoginApi::class.java).registerLoginObserver(refreshRunnable)
    }

    /**
     * This sends the current cursor to LoadMorePresenter. For example, when a refresh has set
     * isLoading and the user pulls up for more before onRefreshData arrives, this only logs that a
     * load is in progress and does nothing more.
     */
    fun loadMore() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[25].toInt() shr 1) and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 26602).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "loadMore")
        if (!isLoading) {
            LogUtil.d(tag, "not loading, start request")
            isLoading = true
            messagePresenter.loadMore(cursor)
        } else {
            LogUtil.d(tag, "is loading")
        }
    }

    /**
     * Goes through loadMore, so the same in-flight check applies.
     */
    override fun loading() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[284].toInt() shr 3) and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 26276).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "loading")
        loadMore()
    }

    /**
     * This and refreshing both go to refreshData, so repeated triggers collapse into one request
     * while a load is running.
     */
    override fun onRefresh() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[265].toInt() shr 1) and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 26122).isSupported) {
                return
            }
        }
        refreshData()
    }

    override fun refreshing() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[283].toInt() shr 7) and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 26272).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "refreshing")
        refreshData()
    }

    /**
     * When no load is running, the call starts both presenters under one flag. Only the message
     * callbacks clear that flag, never a visitor result. The message option request below runs on
     * every call, even when the load is skipped. Its listener is a new RefreshCallback held only
     * weakly, and that callback's methods do nothing.
     */
    fun refreshData() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[24].toInt() shr 0) and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 26593).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "refresh")
        if (!isLoading) {
            LogUtil.d(tag, "not loading, start request")
            isLoading = true
            dataPresenter.refresh()
            visitorPresenter.request()
        } else {
            LogUtil.d(tag, "is loading")
        }
        KaraokeProvider.getRfBusiness().getMsgOption(WeakReference(RefreshCallback()))
    }

    /**
     * Handles a later page. The flag is cleared and the cursor stored before rendering, so a
     * load-more started from the view's update already sees the new cursor. When hasMore is false,
     * the no-more footer is shown before the data is rendered.
     */
    override fun onLoadData(
        data: List<MessageData>?,
        isFirst: Boolean,
        hasMore: Boolean,
        success: Boolean,
        cursor: MessageCursor?
    ) { //小铃铛列表 更多
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[280].toInt() shr 5) and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf(data, isFirst, hasMore, success, cursor),
                    this,
                    26246
                ).isSupported
            ) {
                return
            }
        }
        LogUtil.d(tag, "onLoadData setMessageInfoData size: ${data?.size} hasmore : $hasMore")

        isLoading = false
        this.cursor = cursor
        if (!hasMore) {
            messageView.showNoMore()
        }
        messageView.renderMessages(data)
    }

    /**
     * Only the flag and the loading indicators are reset. The cursor is left as it was, so the
     * next loadMore asks for the same page again, and errMsg goes no further than the guard.
     */
    override fun onMessageError(errMsg: String?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[280].toInt() shr 2) and 1) > 0) {
            if (SwordProxy.proxyOneArg(errMsg, this, 26243).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "onMessageError")
        isLoading = false
        messageView.finishAllLoading()
    }

    /**
     * Handles the first page. It clears the flag, replaces the cursor, and passes both the data
     * and the success flag to the view. The performance monitor gets dataReady even when success
     * is false.
     */
    override fun onRefreshData(
        data: List<MessageData>?,
        isFirst: Boolean,
        hasMore: Boolean,
        success: Boolean,
        cursor: MessageCursor?
    ) { //小铃铛列表 首页
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[282].toInt() shr 2) and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf(data, isFirst, hasMore, success, cursor),
                    this,
                    26259
                ).isSupported
            ) {
                return
            }
        }
        LogUtil.d(tag, "onRefreshData setMessageInfoData size: ${data?.size}")

        isLoading = false
        this.cursor = cursor

        messageView.onMessagesLoaded(data, success)
        PerformanceMonitorWrapper.dataReady(Page.MESSAGE_NOTIFICATION)
    }

    /**
     * A null list leaves the marquee list empty and still calls the view, so the marquee is
     * cleared. The view always receives this same list object.
     */
    override fun setMarqueeListData(dataList: List<MarqueeItem>?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[285].toInt() shr 2) and 1) > 0) {
            if (SwordProxy.proxyOneArg(dataList, this, 26283).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "setMarqueeListData dataList.size = ${dataList?.size}")
        marqueeList.clear()
        if (dataList != null) {
            marqueeList.addAll(dataList)
        }
        messageView.setMarqueeData(marqueeList)
    }

    /**
     * The position starts at 0 and goes up once per item until the ids match. For example, with
     * ids [5, 9, 12] a click on 9 gives 2, a click on an id not in the list gives 3, and an empty
     * list gives 0.
     */
    fun onMarqueeClick(data: MarqueeItem) {
        val switches12 = SwordSwitches.switches12
        var position = 0
        if (switches12 != null && ((switches12[14].toInt() shr 0) and 1) > 0) {
            if (SwordProxy.proxyOneArg(data, this, 26513).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "onMarqueeClick()")
        // 1-based position of the clicked item in the marquee list
        for (item in marqueeList) {
            position++
            if (item.id == data.id) {
                break
            }
        }
        LogUtil.d(tag, "onMarqueeClick(), postion:$position")
        MessageContext.newMessageReporter.reportMatch(position, data.id.toString(), data.traceId)
        val bundle = Bundle()
        val type = data.type.toInt()
        LogUtil.d(tag, "onMarqueeClick(), type:$type")
        // Types map to destinations as written. 1007 opens a detail page by ugcId and 1008 follows
        // routerPath. 1001 opens a web page only when jumpUrl is non-empty. 1002 opens the theme
        // list and 1003 opens the profile. Any other type is only reported and opens nothing.
        when (type) {
            1007 -> ServiceLocator2.get(DetailPageService::class).jumpToDetailById(this, data.ugcId)
            1008 -> Router.getInstance().build(data.routerPath).navigation()
            1001 -> {
                val url = data.jumpUrl
                if (!TextUtils.isEmpty(url)) {
                    LogUtil.d(tag, "onMarqueeClick(), url:$url")
                    bundle.putString("url", data.jumpUrl)
                    ServiceLocator2.get(WebService::class).startWebActivity(activity, bundle)
                }
            }
            1002 -> Router.getInstance().build("/vodpage/common_list")
                .withString("list_type", "listtype_themedetail")
                .withInt("tid", data.themeId)
                .withString("title", data.themeTitle)
                .withString("theme_img_url", data.themeImgUrl)
                .navigation(activity)
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            1003 -> Router.getInstance().build("/page_userinfo/profile")
                .withLong("uid", data.uid)
                .navigation(requireActivity())
        }
    }

    /**
     * The red dots are refreshed whether or not the request succeeded, and the response object
     * itself is not read.
     */
    override fun callBack(isSucceed: Boolean, rsp: GetIndexRedDotsRsp?) { //小铃铛 回调中更新红点
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[279].toInt() shr 2) and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf(isSucceed, rsp),
                    this,
                    26235
                ).isSupported
            ) {
                return
            }
        }
        LogUtil.d(tag, "callBack")
        messageView.updateRedDots()
    }

    /**
     * The room branch is taken only for an avatar view with a non-zero jumpRoomType and a
     * non-empty room id. Other clicks, including a null view or null data, open the user page.
     * Inside that branch, a type outside 1, 2 and 4 does nothing. For example, an avatar tap on a
     * message with jumpRoomType 3 opens neither a room nor a user page.
     */
    override fun onItemClick(data: MessageData?, view: View?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[286].toInt() shr 6) and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(data, view), this, 26295).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "onUserImgClick")
        MessageContext.newMessageReporter.reportClickHeader(data?.type ?: 0)
        if (view is CommonAvatarView && data != null && data.jumpRoomType != 0L && !TextUtils.isEmpty(data.strJumpRoomId)) {
            val type = data.jumpRoomType
            if (type == 4L || type == 2L) { //跳转到语聊房
                // Type 4 gives room state 3, and type 2 gives room state 2.
                val mRoomTypeForShow = if (type == 4L) 3 else 2
                val roomId = data.strJumpRoomId
                val param = QuariDorEnterParam(roomId)
                param.layoutType = 1898
                param.ownerUid = data.uid
                param.roomState = mRoomTypeForShow
                Modular.getPartyService().openQuariDor(activity as KtvBaseActivity?, param)
            } else {
                if (type == 1L) { // 跳转到直播间
                    val param = StartLiveParam()
                    param.mRoomId = data.strJumpRoomId
                    param.mAnchorUid = data.uid

                    param.mFromReportID = 1898

                    Modular.getLiveModule().getLiveEnterService().enterLiveRoom(activity as KtvBaseActivity?, param)
                }
            }
        } else {
            jumpToUserPage(data)
        }
    }

    /**
     * Despite its name, this opens the delete confirmation dialog, posted to the UI thread. A null
     * message can reach confirmDelete, which then sends zero ids.
     */
    override fun onReply(data: MessageData?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[10].toInt() shr 0) and 1) > 0) {
            if (SwordProxy.proxyOneArg(data, this, 26481).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "onLongClick")
        runOnUiThread { showDeleteDialog(this, data) }
    }

    /**
     * Types 4110 to 4113 open the album detail page with ugcId. Any other type, and also null
     * data, goes to the song detail page with ugcId, subId and the source value 24.
     */
    override fun onCopy(data: MessageData?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[294].toInt() shr 2) and 1) > 0) {
            if (SwordProxy.proxyOneArg(data, this, 26355).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "onSongImgClick")
        if (data?.type == 4113
            || data?.type == 4110
            || data?.type == 4112
            || data?.type == 4111
        ) {
            LogUtil.d(tag, "go to album detail")
            val bundle = Bundle()
            Router.getInstance().build("/module_album/album_detail").withString("albumid", data?.ugcId).navigation(requireActivity())
        } else {
            LogUtil.d(tag, "go to song detail")
            MessageToDetailData().messageType = data?.type?.toLong() ?: 4109L
            ServiceLocator2.get(DetailPageService::class).jumpToDetail(this, data?.ugcId, data?.subId, 24)
        }
    }

    /**
     * Reports the reply click and opens the comment panel for this message. onCommentSend later
     * reads the pending message and the typed text back from the view.
     */
    override fun onTop(data: MessageData?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[0].toInt() shr 6) and 1) > 0) {
            if (SwordProxy.proxyOneArg(data, this, 26407).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "onQuickCommentClick")
        MessageContext.newMessageReporter.reportClickReply(data?.type ?: 0)
        messageView.popupComment(this, data)
    }

    /**
     * Reports a content click for the message type, using 0 when the data is null, and then opens
     * the sender's user page.
     */
    override fun onDelete(data: MessageData?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[291].toInt() shr 3) and 1) > 0) {
            if (SwordProxy.proxyOneArg(data, this, 26332).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "onFollowMsgClick")
        MessageContext.newMessageReporter.reportClickContent(data?.type ?: 0)
        jumpToUserPage(data)
    }

    /**
     * Does the same as onDelete: it reports a content click and then opens the user page.
     */
    override fun onLike(data: MessageData?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[292].toInt() shr 2) and 1) > 0) {
            if (SwordProxy.proxyOneArg(data, this, 26339).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "onNewFriendMsgClick")
        MessageContext.newMessageReporter.reportClickContent(data?.type ?: 0)
        jumpToUserPage(data)
    }

    /**
     * Reports a content click and then opens the user page, as onDelete and onLike do.
     */
    override fun onShare(data: MessageData?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[289].toInt() shr 3) and 1) > 0) {
            if (SwordProxy.proxyOneArg(data, this, 26316).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "onVisitorClick")
        MessageContext.newMessageReporter.reportClickContent(data?.type ?: 0)
        jumpToUserPage(data)
    }

    /**
     * Opens the user page without sending a click report.
     */
    override fun onReport(data: MessageData?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[288].toInt() shr 7) and 1) > 0) {
            if (SwordProxy.proxyOneArg(data, this, 26312).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "onFollowItemClick")
        jumpToUserPage(data)
    }

    /**
     * When there is no pending message or the text is null, it returns silently. Empty text or no
     * network shows a toast, and the panel is kept, since clearComment runs only after both checks
     * pass. After that, types 4110 to 4113 are answered through replyToUser on this thread. Every
     * other type is sent on the single-thread pool, so type 4111 stays on this thread while 4109
     * goes to the pool.
     */
    override fun onCommentSend() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[17].toInt() shr 2) and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 26539).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "onCommentSend")
        val pendingComment = messageView.getPendingComment() ?: return
        val commentText = messageView.getCommentText() ?: return
        if (TextUtils.isEmpty(commentText)) {
            LogUtil.i(tag, "onCommentSend -> fail because not input content.")
            ToastUtils.showShortRes(R.string.comment_null_reminder)
            return
        }

        if (!NetworkUtil.isNetworkAvailable()) {
            LogUtil.i(tag, "onCommentSend -> fail because network not available.")
            ToastUtils.showShort(getString(R.string.app_no_network))
            return
        }

        messageView.clearComment()

        val type = pendingComment.type
        if (type == 4111 || type == 4113
            || type == 4110 || type == 4112
        ) {
            CommentPresenter().replyToUser(pendingComment, commentText)
        } else {
            KaraokeProvider.getSingleThreadPool().submit { sendComment(pendingComment, commentText, it) }
        }
    }

    /**
     * On success, the view removes the entry that matches deleteKey. On failure, the toast shows
     * errMsg when it is non-empty and otherwise falls back to the delete_fail string.
     */
    override fun onDeleteResult(isSucceed: Boolean, errMsg: String?, deleteKey: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[19].toInt() shr 6) and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf(isSucceed, errMsg, deleteKey),
                    this,
                    26559
                ).isSupported
            ) {
                return
            }
        }
        LogUtil.d(tag, "setDeleteResult")
        if (isSucceed) {
            ToastUtils.showShortRes(R.string.delete_success)
            messageView.deleteMessage(deleteKey)
        } else {
            ToastUtils.showFirstNonEmpty(errMsg, AppEnv.getContext().getString(R.string.delete_fail))
        }
    }

    /**
     * Only the first uid in the list is used, and a null list gives 0. The success report is sent
     * only on success, but the view is updated with isSucceed either way.
     */
    override fun setBatchFollowResult(targetUid: ArrayList<Long>?, isSucceed: Boolean, toastText: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[20].toInt() shr 6) and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf(targetUid, isSucceed, toastText),
                    this,
                    26567
                ).isSupported
            ) {
                return
            }
        }
        LogUtil.d(tag, "setBatchFollowResult() called with: targetUid = [$targetUid], isSucceed = [$isSucceed]")
        if (isSucceed) {
            MessageContext.newMessageReporter.reportFollowSucceed(targetUid?.get(0) ?: 0L)
        }
        messageView.onTimestampChanged(targetUid?.get(0) ?: 0L, isSucceed)
    }

    /**
     * The view's second argument is inverted here: a successful unfollow passes false and a failed
     * one passes true. The toast and the report follow isSucceed directly.
     */
    override fun setCancelFollowResult(targetUid: Long, isSucceed: Boolean) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[21].toInt() shr 6) and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf(targetUid, isSucceed),
                    this,
                    26575
                ).isSupported
            ) {
                return
            }
        }
        LogUtil.d(tag, "setCancelFollowResult() called with: targetUid = [$targetUid], isSucceed = [$isSucceed]")
        ToastUtils.showShortRes(if (isSucceed) R.string.cancel_follow_success else R.string.cancel_follow_fail)
        if (isSucceed) { MessageContext.newMessageReporter.reportUnFollowSucceed(targetUid) }
        messageView.onTimestampChanged(targetUid, !isSucceed)
    }

    /**
     * This only logs the codes after the base class has handled the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[1].toInt() shr 7) and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf(requestCode, resultCode, data),
                    this,
                    26416
                ).isSupported
            ) {
                return
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d(tag, "onActivityResult requestCode:$requestCode,resultCode:$resultCode")
    }

    /**
     * A null message is logged and ignored. Otherwise the uid goes into the bundle under "uid",
     * and nothing opens when Modular.pageRoute is null.
     */
    fun jumpToUserPage(msg: MessageData?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[22].toInt() shr 6) and 1) > 0) {
            if (SwordProxy.proxyOneArg(msg, this, 26583).isSupported) {
                return
            }
        }
        if (msg == null) {
            LogUtil.i(tag, "onClick -> message is null")
            return
        }
        LogUtil.i(tag, StringUtils.format("onClick -> message_header_image_view -> jump to user page (%d)", msg.uid))
        val bundle = Bundle()
        bundle.putLong("uid", msg.uid)
        Modular.pageRoute?.openPage(this, PageRoute.User, bundle)
    }

    /**
     * Shows errMsg exactly as received in a short toast.
     */
    override fun sendErrorMessage(errMsg: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[18].toInt() shr 7) and 1) > 0) {
            if (SwordProxy.proxyOneArg(errMsg, this, 26552).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "sendErrorMessage")
        ToastUtils.showShort(errMsg)
    }

    /**
     * The two counts come from NewMessageView's static red dot getters and travel to
     * GiftMailFragment under the keys "flower" and "kb".
     */
    fun handleGiftClick() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[6].toInt() shr 2) and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 26451).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "handleGiftClick")

        val bundle = Bundle()
        bundle.putInt("flower", NewMessageView.getGiftRedDot())
        bundle.putInt("kb", NewMessageView.getVisitorRedDot())
        startFragment(GiftMailFragment::class.java, bundle)
    }

    /**
     * The mail page is opened first, and both click reports are sent after it has started.
     */
    fun handleSystemClick() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[7].toInt() shr 3) and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 26460).isSupported) {
                return
            }
        }
        LogUtil.d(tag, "onSystemClick")
        val bundle = Bundle()
        bundle.putParcelable("enter_mail", EnterMailParam(mailId, 1))
        startFragment(MailFragment::class.java, bundle)
        MessageContext.newMessageReporter.reportClickSystemIcon()
        MessageContext.messageReporter.reportNotificationClick()
    }

    /**
     * These helpers take the fragment as an explicit argument instead of capturing it. Their
     * guards pass null to the proxy as the receiver.
     */
    companion object {
        /**
         * Runs on the single-thread pool that onCommentSend submits to. The job context is used
         * only by the guard.
         */
        fun sendComment(pendingComment: MessageData, commentText: String, it: ThreadPool.JobContext?) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[41].toInt() shr 1) and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(
                        arrayOf(pendingComment, commentText, it), null, 26730
                    ).isSupported
                ) {
                    return
                }
            }
            CommentPresenter().sendReplyWithRoom(pendingComment, commentText)
        }

        /**
         * The RefreshLayout is used only by the guard. The real work goes through loadMore and its
         * in-flight check.
         */
        fun handleLoadMore(refreshableListView: NewMessageFragment, it: RefreshLayout) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[29].toInt() shr 5) and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(
                        arrayOf(refreshableListView, it), null, 26638
                    ).isSupported
                ) {
                    return
                }
            }
            refreshableListView.loadMore() //小铃铛列表分类： 更多
        }

        /**
         * The RefreshLayout is used only by the guard, and the first page loads through
         * refreshData and its in-flight check.
         */
        fun handleRefresh(refreshableListView: NewMessageFragment, it: RefreshLayout) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[30].toInt() shr 7) and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(
                        arrayOf(refreshableListView, it), null, 26648
                    ).isSupported
                ) {
                    return
                }
            }
            refreshableListView.refreshData() //小铃铛列表分类： 首页
        }

        /**
         * The dialog is built on the fragment's activity. Confirming calls confirmDelete, and the
         * cancel button has no listener of its own.
         */
        fun showDeleteDialog(refreshableListView: NewMessageFragment, data: MessageData?) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[39].toInt() shr 6) and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(
                        arrayOf(refreshableListView, data), null, 26719
                    ).isSupported
                ) {
                    return
                }
            }
            KaraCommonDialog.Builder(refreshableListView.activity)
                .setMessage(R.string.delete_message_tip)
                .setPositiveButton(
                    R.string.confirm
                ) { dialog: DialogInterface, which: Int ->
                    confirmDelete(
                        refreshableListView,
                        data,
                        dialog,
                        which
                    )
                }
                .setNegativeButton(R.string.cancel, null)
                .create().show()
        }

        /**
         * The dialog and the button index are used only by the guard, and nothing in this method
         * closes the dialog itself.
         */
        fun confirmDelete(
            refreshableListView: NewMessageFragment,
            data: MessageData?,
            dialogInterface: DialogInterface,
            i: Int
        ) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[37].toInt() shr 4) and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(
                        arrayOf(refreshableListView, data, dialogInterface, i), null, 26701
                    ).isSupported
                ) {
                    return
                }
            }
            LogUtil.d(refreshableListView.tag, "on confirm delete message")
            // The fragment is handed over only as a weak reference, and the result comes back
            // through onDeleteResult. A null message sends zero ids and a null key.
            MessageContext.messageInfoBusiness.deleteMessage(
                WeakReference(refreshableListView),
                data?.typeId?.toLong() ?: 0L,
                data?.uid ?: 0L,
                data?.timestamp ?: 0L,
                data?.index ?: 0L,
                data?.msgType ?: 0,
                data?.deleteKey
            )
        }

        /**
         * Called by the login observer set up in onViewCreated. Because it goes through
         * refreshData, a login change while a load is running only triggers the message option
         * request.
         */
        fun refreshFromCallback(refreshableListView: NewMessageFragment) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[31].toInt() shr 6) and 1) > 0) {
                if (SwordProxy.proxyOneArg(refreshableListView, null, 26655).isSupported) {
                    return
                }
            }
            refreshableListView.refreshData()
        }
    }

    override fun onCommentHide() {
        //unused
    }

    /**
     * Past the guard, this always answers false, so it never blocks a push. Each check triggers a
     * red dot request, whose answer reaches callBack while the fragment is registered for red
     * dots.
     */
    class PushInterceptor : PushInterceptFilter {
        override fun shouldIntercept(referrer: Long?): Boolean {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[249].toInt() shr 7) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(referrer, this, 26000)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            ServiceLocator.getInstance().getService(RedDotService::class.java).sendRedDotsRequest()
            return false
        }
    }

    /**
     * Receives the message option reply from refreshData. Both results are ignored.
     */
    class RefreshCallback : RightBusiness.GetMsgOptionListener {
        override fun onGetMsgOption(type: Int, unreadCount: Long) {
            //nothing
        }

        override fun sendErrorMessage(err: String?) {
            //nothing
        }

    }
}
