/*
 * Builds and drives the message list screen. createView inflates the layout, wires the
 * pull-to-refresh layout, adds a header row with gift, notification and visitor entries, and
 * attaches a MessageAdapter. Refresh and load-more gestures pass through companion helpers to the
 * RefreshListener and ChorusActionListener that the caller sets. Results return through
 * onMessagesLoaded or renderMessages, which move to the UI thread, replace or append adapter data,
 * and then stop the spinners. updateRedDots reads counts and descriptions from RedDotService into
 * companion fields shared by every instance and paints the header badges from them. createView
 * must run first, because rootView, recyclerView and refreshLayout are lateinit and most other
 * methods touch them.
 */
package com.tencent.karaoke.module.message.mvp.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.UiThread
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.message.adapter.MessageAdapter
import com.tencent.karaoke.module.message.mvp.presenter.NewMessageFragment
import com.tencent.karaoke.util.TimeFormatUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.ScrollStateRecyclerView
import com.tencent.ralroza.message.MessageContext
import com.tencent.wesing.reddotservice_interface.model.TaskType
import com.tencent.ralroza.uiframework.comment.CommentPostBoxController
import com.lordaren.base.util.ThreadUtils
import com.belrinor.singpal.R
import app.device.LanguageUtil
import app.reddot.RedDotService
import app.audio.GlobalRuntime
import eventbus.dispatch.AdapterItem
import eventbus.dispatch.EventBusFacade
import service.ServiceLocator
import service.ServiceLocator2 as ServiceProvider
import midelio.LoginActionBase
import marquee.MarqueeItem
import refresh.ChorusActionListener
import refresh.RefreshListener
import message.MessageData
import comment.CommentActionListener
import util.text.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import org.greenrobot.eventbus.ThreadMode
import draravan.GetIndexRedDotsRsp
import draravan.MailDesc
import org.greenrobot.eventbus.Subscribe

/**
 * The class is its own CoroutineScope, so each bare launch below uses the main-dispatcher context.
 * mFragment supplies context, strings and runOnUiThread, and messageClickInterceptor receives the
 * header taps.
 */
class NewMessageView(
    private val mFragment: NewMessageFragment,
    private val messageClickInterceptor: LoginActionBase) : CoroutineScope {
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() {
            // Most methods here open with the same kind of check: if the SwordSwitches bit is set
            // and SwordProxy reports the call as supported, the proxied result is used or the
            // method returns early. Otherwise the normal body runs.
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && (switches11[274].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 26194)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            // Without a proxy, this returns the Main-dispatcher scope's context, so launch blocks
            // run on the main thread even when they are started from a worker thread.
            return scope.coroutineContext
        }

    /** activity推广消息**/
    private val dataList: MutableList<MarqueeItem> = ArrayList()
    /**
     * These are assigned in createView. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View
    private lateinit var header: View
    private lateinit var recyclerView: ScrollStateRecyclerView
    private lateinit var refreshLayout: KSmartRefreshLayout

    /**
     * This stays null until createView. Every use goes through ?., so adapter calls made before
     * createView do nothing.
     */
    private var messageAdapter: MessageAdapter? = null

    /**
     * These are set through setLoadMoreListener and setRefreshListener and read at gesture time.
     * If they are null, onLoadMore and onRefresh only log.
     */
    private var loadMoreCallback: ChorusActionListener? = null
    private var refreshCallback: RefreshListener? = null

    /**
     * The header widgets are looked up once in createView. They are null before that, which is why
     * updateRedDots writes them with ?.
     */
    private var giftNumText: TextView? = null
    private var notificationRedImage: ImageView? = null
    private var moreVisitorRedImage: ImageView? = null
    private var giftLatestText: TextView? = null
    private var notificationLatestText: TextView? = null
    private var moreVisitorTitleText: TextView? = null

    /**
     * This is built lazily by showCommentDialog and then reused. Its listener and mode are set
     * only when it is created.
     */
    private var commentDialog: CommentPostBoxController? = null
    /**
     * This holds the message being replied to. showCommentDialog stores it and getPendingComment
     * casts it back to MessageData. clearComment does not reset it.
     */
    private var pendingComment: Any? = null

    private var giftTimeText: TextView? = null
    private var notificationTimeText: TextView? = null
    private var moreVisitorTimeText: TextView? = null
    private var dividerLineView: View? = null

    /**
     * If either argument is null, the method returns before anything happens, including the
     * EventBus registration. The content layout is inflated with attachToRoot false, so it is not
     * added to viewGroup here. The owner reaches it through getRootView.
     */
    fun createView(inflater: LayoutInflater?, viewGroup: ViewGroup?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[279].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(inflater, viewGroup), this, 26237).isSupported
        ) {
            return
        }

        if (inflater == null || viewGroup == null) {
            return
        }

        // unregisterEvents undoes this registration, so EventBus stops delivering events to this
        // view.
        EventBusFacade.register(this)

        val contentView = inflater.inflate(R.layout.new_message_layout, viewGroup, false)
        setRootView(contentView)
        recyclerView = getRootView().findViewById(R.id.message_list_view)

        refreshLayout = getRootView().findViewById(R.id.message_fresh_layout)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        // Both lambdas pass this view into companion helpers. Those helpers read loadMoreCallback
        // and refreshCallback when the gesture fires, so listeners set after createView still take
        // effect.
        refreshLayout.setOnLoadMoreListener { onLoadMore(this, refreshLayout, it) }
        refreshLayout.setOnRefreshListener { onRefresh(this, refreshLayout, it) }

        messageAdapter = MessageAdapter(mFragment)
        dividerLineView = getRootView().findViewById(R.id.dividerLineView)

        val layoutManager = CommonLinearLayoutManager(mFragment.context)
        layoutManager.isItemPrefetchEnabled = false
        recyclerView.layoutManager = layoutManager

        // The header is inflated against recyclerView to get its layout params, but it is not
        // attached to the list. It is added as a header through addHeader.
        header = inflater.inflate(R.layout.new_message_header, recyclerView, false)
        giftNumText = header.findViewById(R.id.msg_gift_num)
        notificationRedImage = header.findViewById(R.id.msg_notification_red)
        moreVisitorRedImage = header.findViewById(R.id.msg_more_visitor_red)
        giftLatestText = header.findViewById(R.id.msg_gift_latest)
        notificationLatestText = header.findViewById(R.id.msg_notification_latest)
        giftTimeText = header.findViewById(R.id.msg_gift_time)
        notificationTimeText = header.findViewById(R.id.msg_notification_time)
        moreVisitorTitleText = header.findViewById(R.id.msg_more_visitor_title)
        moreVisitorTimeText = header.findViewById(R.id.msg_more_visitor_time)
        // Each of the three header areas forwards its tap to a companion handler, which in turn
        // calls messageClickInterceptor.
        header.findViewById<View>(R.id.msg_notification_bg_view).setOnClickListener {
            onNotificationClick(
                this,
                it
            )
        }
        header.findViewById<View>(R.id.msg_gift_bg_view).setOnClickListener {
            onGiftClick(
                this,
                it
            )
        }
        header.findViewById<View>(R.id.msg_more_visitor).setOnClickListener {
            onVisitorClick(
                this,
                it
            )
        }
        // The header is registered with the adapter before the adapter is set on the list.
        messageAdapter?.addHeader(header)
        recyclerView.adapter = messageAdapter
    }

    /**
     * This is the counterpart to EventBusFacade.register in createView.
     */
    fun unregisterEvents() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[13].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26509).isSupported
        ) {
            return
        }

        EventBusFacade.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(followEvent: AdapterItem) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[12].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(followEvent, this, 26501).isSupported
        ) {
            return
        }

        if (followEvent.getType() == 1) {
            followEvent.uid
        }
    }

    fun setRootView(rootView: View) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[277].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(rootView, this, 26221).isSupported
        ) {
            return
        }

        this.rootView = rootView
    }

    /**
     * This throws if it is called before createView or setRootView has assigned rootView.
     */
    fun getRootView(): View {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[275].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 26206)
            if (result.isSupported) {
                return result.result as View
            }
        }
        return rootView
    }

    /**
     * This can be called from any thread, because the list is changed inside launch on the main
     * dispatcher. A null or empty input empties the marquee instead of keeping the old items. For
     * example, five items followed by a call with three leaves three.
     */
    fun setMarqueeData(dataList: List<MarqueeItem>?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[11].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(dataList, this, 26489).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "setMarqueeData")
        launch {
            this@NewMessageView.dataList.clear()
            if (!dataList.isNullOrEmpty()) {
                this@NewMessageView.dataList.addAll(dataList)
            }

            messageAdapter?.resetActivityItems(this@NewMessageView.dataList)
        }
    }

    /**
     * All values are read from RedDotService on the calling thread, and only the view updates are
     * launched on the main thread. The gift, visitor and notification counts and the visitor
     * timestamp go into companion fields, while sysNum, mailDesc and the index response are
     * captured locally for the launch block. letterNum is only logged.
     */
    fun updateRedDots() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[1].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26411).isSupported
        ) {
            return
        }

        val letterNum =
            ServiceLocator.getInstance().getService(RedDotService::class.java).lookupRedDot(RED_DOT_SERVICE_CHAT)
        val sysNum =
            ServiceLocator.getInstance().getService(RedDotService::class.java).lookupRedDot(RED_DOT_SERVICE_SYSTEM)
        // These are companion fields, so every NewMessageView instance reads the latest values
        // through the getters, and they persist after this view is gone.
        giftRedDot =
            ServiceLocator.getInstance().getService(RedDotService::class.java).lookupRedDot(RED_DOT_SERVICE_GIFT)
        visitorRedDot =
            ServiceLocator.getInstance().getService(RedDotService::class.java).lookupRedDot(RED_DOT_SERVICE_VISITOR)
        notificationRedDot =
            ServiceLocator.getInstance().getService(RedDotService::class.java).lookupRedDot(RED_DOT_SERVICE_NOTIFY)
        visitorTimestamp =
            ServiceLocator.getInstance().getService(RedDotService::class.java).lookupVisitorTimeStamp()
        val mailDesc: MailDesc? =
            ServiceLocator.getInstance().getService(RedDotService::class.java).lookupMailDesc()
        val getIndexRedDotsRsp: GetIndexRedDotsRsp? =
            ServiceLocator.getInstance().getService(RedDotService::class.java).lookupRedDotsRsp()

        LogUtil.d(TAG, "setRedDot() called with: letterNum = [$letterNum], sysNum = [$sysNum]")

        launch {
            // One badge shows the gift and notification counts combined. If both are zero or
            // below, it is hidden. If the sum is above 99, it shows 99+. Otherwise it shows the
            // sum: for example, 3 gifts and 4 notifications give 7, and 60 plus 50 give 99+.
            if (getGiftRedDot() <= 0 && getNotificationRedDot() <= 0) {
                giftNumText?.visibility = View.GONE
            } else {
                giftNumText?.visibility = View.VISIBLE
                if (getGiftRedDot() + getNotificationRedDot() > 99) {
                    giftNumText?.text = StringUtils.format("%s", "99+")
                } else {
                    giftNumText?.text = StringUtils.format("%s", getGiftRedDot() + getNotificationRedDot())
                }
                setBadgePadding(giftNumText, getGiftRedDot() + getNotificationRedDot())
            }

            // A positive visitor count shows the red dot and switches the title to the visited-you
            // string. Zero or below hides the dot and restores the plain visitor list title.
            if (getVisitorRedDot() > 0) {
                moreVisitorRedImage?.visibility = View.VISIBLE
                moreVisitorTitleText?.text =
                    GlobalRuntime.getContext().getString(R.string.visitor_visit_you)
            } else {
                moreVisitorRedImage?.visibility = View.GONE
                moreVisitorTitleText?.text =
                    GlobalRuntime.getContext().getString(R.string.visitor_list)
            }

            // The gift description and time are only ever made visible here, never hidden. An
            // empty description or a zero timestamp leaves whatever an earlier call displayed.
            if (getIndexRedDotsRsp != null && !TextUtils.isEmpty(getIndexRedDotsRsp.strGiftDesc)) {
                giftLatestText?.visibility = View.VISIBLE
                giftLatestText?.text = getIndexRedDotsRsp.strGiftDesc
            }

            if (getIndexRedDotsRsp != null && getIndexRedDotsRsp.uGiftTimeStamp > 0L) {
                giftTimeText?.visibility = View.VISIBLE
                giftTimeText?.text = TimeFormatUtil.formatFriendlyTime(
                    getIndexRedDotsRsp.uGiftTimeStamp,
                    LanguageUtil.isChineseLocale(mFragment.context)
                )
            }

            // The notification dot depends on sysNum, not on notificationRedDot. The latest-text
            // line stays visible either way and only switches between the new-system-message
            // string and the default string.
            if (sysNum > 0) {
                notificationRedImage?.visibility = View.VISIBLE
                notificationLatestText?.visibility = View.VISIBLE
                notificationLatestText?.setText(R.string.new_message_system)
            } else {
                notificationRedImage?.visibility = View.GONE
                notificationLatestText?.visibility = View.VISIBLE
                notificationLatestText?.setText(R.string.new_message_system_default)
            }

            // The notification time text changes only when mailDesc has a positive timestamp. Its
            // visibility is never changed here.
            if (mailDesc != null && mailDesc.uSysTimestamp > 0L) {
                notificationTimeText?.text = TimeFormatUtil.formatFriendlyTime(
                    mailDesc.uSysTimestamp,
                    LanguageUtil.isChineseLocale(mFragment.context)
                )
            }

            // This runs inside the same launch, so the visitor time is written on the main thread
            // after visitorTimestamp has been refreshed above.
            updateMoreVisitorTime()
        }
    }

    /**
     * Unlike finishRefresh, this calls refreshLayout directly without launch, so it must be called
     * on the main thread after createView.
     */
    fun autoRefreshList() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[292].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26337).isSupported
        ) {
            return
        }

        refreshLayout.autoRefresh()
    }

    /**
     * Wrapping this in launch lets callers on worker threads end the load-more indicator. The
     * actual call runs on the main dispatcher.
     */
    fun finishLoadMore() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[15].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26525).isSupported
        ) {
            return
        }

        launch {
            refreshLayout.finishLoadMore()
        }
    }

    fun finishRefresh() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[14].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26516).isSupported
        ) {
            return
        }

        launch {
            refreshLayout.finishRefresh()
        }
    }

    /**
     * Only counts below 10 have their padding cleared to zero. Two-digit sums and the 99+ case
     * keep their existing padding. For example, a count of 7 clears it and 12 leaves it unchanged.
     */
    private fun setBadgePadding(textView: TextView?, mNum: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[2].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(textView, mNum), this, 26422).isSupported
        ) {
            return
        }

        textView?.run {
            if (mNum < 10) {
                setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * This moves to the UI thread through the fragment and replaces the adapter contents in
     * onMessageListUpdated, which then ends both the refresh and load-more indicators.
     */
    fun onMessagesLoaded(messageData: List<MessageData>?, append: Boolean) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[289].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(messageData, append), this, 26318).isSupported
        ) {
            return
        }

        mFragment.runOnUiThread { onMessageListUpdated(this, messageData) }
    }

    fun onTimestampChanged(timestamp: Long, forceRefresh: Boolean) {}
    /**
     * Unlike onMessagesLoaded, this appends through refreshMessageAdapter and ends only the
     * load-more indicator. A null list still ends that indicator.
     */
    fun renderMessages(messageData: List<MessageData>?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[290].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(messageData, this, 26328).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "render message list")
        mFragment.runOnUiThread { refreshMessageAdapter(this, messageData) }
    }

    @UiThread
    fun setNoMoreData() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[293].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26345).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "setNoMore")
        refreshLayout.setHasMoreData(false)
    }

    /**
     * This reads the shared visitorTimestamp that updateRedDots sets. Negative values are clamped
     * to 0 before formatting: -5 becomes 0, and 1700 stays 1700. It does nothing until createView
     * has bound moreVisitorTimeText.
     */
    fun updateMoreVisitorTime() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[285].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26286).isSupported
        ) {
            return
        }

        if (moreVisitorTimeText != null) {
            var timeStamp = visitorTimestamp
            if (timeStamp <= 0L) {
                timeStamp = 0L
            }

            moreVisitorTimeText!!.text = TimeFormatUtil.formatFriendlyTime(
                timeStamp,
                LanguageUtil.isChineseLocale(mFragment.context)
            )
        }
    }

    /**
     * Returns false until the first showCommentDialog call has built the controller.
     */
    fun isCommentShowing(): Boolean {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[298].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 26389)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        return if (commentDialog != null) {
            commentDialog!!.isDialogShowing()
        } else {
            false
        }
    }

    /**
     * Returns null when no controller exists. Otherwise it returns the input with leading and
     * trailing characters at or below a space removed: "  hi\n" becomes "hi".
     */
    fun getCommentText(): String? {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[299].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 26399)
            if (result.isSupported) {
                return result.result as String?
            }
        }

        return if (commentDialog != null) {
            commentDialog!!.getInputText().trim { it <= ' ' }.toString()
        } else null
    }

    /**
     * Returns null until a dialog has been built. After that, it returns the message last passed
     * to showCommentDialog.
     */
    fun getPendingComment(): MessageData? {
        return if (commentDialog == null)
            null
        else
            pendingComment as MessageData?
    }

    /**
     * Dismisses the dialog and empties its input, but keeps the controller for reuse and leaves
     * pendingComment as it is.
     */
    fun clearComment() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[297].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26382).isSupported
        ) {
            return
        }

        if (commentDialog != null) {
            commentDialog!!.dismiss()
            commentDialog!!.setText("")
        }
    }

    /**
     * A null id is ignored. The adapter removal runs on the main dispatcher, and any Exception
     * from deleteData is caught and printed, so it does not propagate out of the coroutine.
     */
    fun deleteMessage(msgId: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[4].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(msgId, this, 26436).isSupported
        ) {
            return
        }

        if (msgId == null) {
            return
        }

        LogUtil.d(TAG, "deleteData() called with: msgId = [$msgId]")
        launch {
            try {
                messageAdapter?.deleteData(msgId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setRefreshListener(refreshCallback: RefreshListener?) {
        this.refreshCallback = refreshCallback
    }

    fun setLoadMoreListener(loadMoreCallback: ChorusActionListener?) {
        this.loadMoreCallback = loadMoreCallback
    }

    /**
     * Static helpers receive the view explicitly. The red dot counts and visitor timestamp here
     * are shared by every NewMessageView instance.
     */
    companion object {
        private const val TAG = "NewMessageView"
        /**
         * These are the keys updateRedDots passes to RedDotService.lookupRedDot. Each one selects
         * one count.
         */
        private const val RED_DOT_SERVICE_CHAT = 1024
        private const val RED_DOT_SERVICE_SYSTEM = 4096
        private const val RED_DOT_SERVICE_GIFT = 16777216
        private const val RED_DOT_SERVICE_VISITOR = 512
        private const val RED_DOT_SERVICE_NOTIFY = 33554432
        /**
         * Only updateRedDots writes these, and they start at 0 and 0L. The getters below are the
         * read path used by the launch block in updateRedDots.
         */
        private var giftRedDot = 0
        private var visitorRedDot = 0
        private var notificationRedDot = 0
        private var visitorTimestamp = 0L

        /**
         * Without a proxy, this returns the count stored by the last updateRedDots call, or 0
         * before any call.
         */
        fun getGiftRedDot(): Int {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && (switches11[258].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 26068)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            return giftRedDot
        }

        fun getVisitorRedDot(): Int {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && (switches11[259].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 26076)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            return visitorRedDot
        }

        fun getNotificationRedDot(): Int {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && (switches11[258].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 26070)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            return notificationRedDot
        }

        /**
         * This runs on the UI thread from renderMessages. Non-null data is appended through
         * addData with the view passed along. load-more is ended whether or not data arrived.
         */
        fun refreshMessageAdapter(view: NewMessageView, messageData: List<MessageData>?) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[23].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, messageData), null, 26588).isSupported
            ) {
                return
            }
            if (messageData != null) {
                view.messageAdapter?.addData(messageData, view)
            }
            view.finishLoadMore()
        }

        /**
         * The KSmartRefreshLayout captured in createView is passed to the callback, not the
         * RefreshLayout argument from the listener. If no callback is set, this only logs.
         */
        fun onLoadMore(view: NewMessageView, freshLayout: KSmartRefreshLayout, it: RefreshLayout) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[16].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, freshLayout, it), null, 26534).isSupported
            ) {
                return
            }

            LogUtil.i(TAG, "load more")
            view.loadMoreCallback?.onLoadMore(freshLayout)
        }

        /**
         * This mirrors onLoadMore for pull-to-refresh: it hands the layout to refreshCallback if
         * one is set.
         */
        fun onRefresh(view: NewMessageView, freshLayout: KSmartRefreshLayout, it: RefreshLayout) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[17].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, freshLayout, it), null, 26544).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, "fresh more")
            view.refreshCallback?.onRefresh(freshLayout)
        }

        /**
         * A notification tap goes to the interceptor's onClickSecondary. No report is sent here.
         */
        fun onNotificationClick(view: NewMessageView, it: View) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[20].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, it), null, 26562).isSupported
            ) {
                return
            }

            view.messageClickInterceptor.onClickSecondary()
        }

        /**
         * A gift tap goes to onClickPrimary first, and then the gift click is reported through the
         * message reporter.
         */
        fun onGiftClick(view: NewMessageView, it: View) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[20].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, it), null, 26568).isSupported
            ) {
                return
            }
            view.messageClickInterceptor.onClickPrimary()

            MessageContext.getMessageReporterLazy().reportClickGift()
        }

        /**
         * After forwarding the tap, this asks RedDotService, obtained through the second service
         * locator, to send a normal-task red dot request.
         */
        fun onVisitorClick(view: NewMessageView, it: View) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[21].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, it), null, 26574).isSupported
            ) {
                return
            }

            view.messageClickInterceptor.onMoreVisitorClick()

            (ServiceProvider.get(RedDotService::class) as RedDotService)
                .sendRedDotsRequest(TaskType.NORMAL_TASK)
        }

        /**
         * The hint is the reply prompt string followed by the nickname and a colon. The controller
         * is created once, with the first listener and mode. Later calls update only the hint and
         * pendingComment.
         */
        fun showCommentDialog(
            view: NewMessageView,
            messageData: MessageData?,
            commentActionListener: CommentActionListener?
        ) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[27].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, messageData, commentActionListener), null, 26618).isSupported
            ) {
                return
            }

            val commentReplyHint =
                view.mFragment.getString(R.string.message_reply_tip) + messageData?.nickName + ":"

            if (view.commentDialog == null) {
                view.commentDialog = CommentPostBoxController(view.mFragment.requireActivity())
                view.commentDialog!!.setListener(commentActionListener!!)
                view.commentDialog!!.setMode(140)
            }

            view.commentDialog!!.setHint(commentReplyHint)
            view.pendingComment = messageData
            // show and reset run 100 ms later through ThreadUtils. By then the hint and
            // pendingComment above are already set.
            ThreadUtils.postDelayed(Runnable {
                view.commentDialog!!.show()
                view.commentDialog!!.reset()
            }, 100L)
        }

        /**
         * This runs on the UI thread from onMessagesLoaded. The adapter data is replaced with
         * whatever list arrives, null included. Then both indicators are stopped, each through
         * launch.
         */
        fun onMessageListUpdated(view: NewMessageView, messageData: List<MessageData>?) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[22].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, messageData), null, 26580).isSupported
            ) {
                return
            }

            view.messageAdapter?.resetData(messageData)
            view.finishRefresh()
            view.finishLoadMore()
        }

        /**
         * This calls refreshLayout directly, so it needs the main thread. finishAllLoading
         * provides that through runOnUiThread.
         */
        fun doFinishAllLoading(view: NewMessageView) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[24].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(view, null, 26600).isSupported
            ) {
                return
            }

            view.refreshLayout.finishRefresh()
            view.refreshLayout.finishLoadMore()
        }
    }

    /**
     * This can be called from any thread. It stops both the refresh and load-more indicators
     * through doFinishAllLoading on the UI thread.
     */
    fun finishAllLoading() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[293].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26350).isSupported
        ) {
            return
        }

        mFragment.runOnUiThread { doFinishAllLoading(this) }
    }

    /**
     * This takes the listener first, while showCommentDialog takes the message first. The dialog
     * is built and shown only after the post reaches the UI thread.
     */
    fun popupComment(
        commentActionListener: CommentActionListener?,
        messageData: MessageData?
    ) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[294].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(commentActionListener, messageData), this, 26359).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "popupComment")

        mFragment.runOnUiThread {
            showCommentDialog(
                this@NewMessageView,
                messageData,
                commentActionListener
            )
        }
    }

    /**
     * This has the same effect as setNoMoreData, but it runs through launch on the main
     * dispatcher, so callers off the main thread can use it.
     */
    fun showNoMore() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[9].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 26475).isSupported
        ) {
            return
        }

        launch {
            refreshLayout.setHasMoreData(false)
        }
    }
}
