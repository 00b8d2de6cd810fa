/*
 * Shows a party room's information page: a header with the room's cover, name, owner, notice
 * board, level and family card, a join or manage button, and a two-page pager that holds the
 * online audience list and the ranked member list. Room data comes from a shared data manager
 * taken from the event dispatcher in onCreate, so the header and list setup in onCreateView can
 * read it. Each list pages through the server, and a request-more flag set before each request
 * decides whether the reply replaces the adapter items or appends to them. Network replies arrive
 * on listener objects kept in fields, and the handlers move to the main thread before they touch
 * views. Dialog actions, event-bus events and the quit flow all finish by requesting the lists
 * again.
 */
package com.tencent.wesing.party.ui.page

import app.account.AccountFacade
import adapter.ItemAdapter
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.business.listener.BusinessNormalListener
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.CallbackHub
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.common.data.ClickThrottle
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.SimpleDialogMenu
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnRefreshListener
import com.tencent.wesing.lib_common_ui.widget.scrollview.ScrollableHelper
import com.tencent.wesing.lib_common_ui.widget.scrollview.ScrollableLayout
import com.tencent.ralroza.lib_common_ui.widget.tablayout.FirstNavigationWithDotTabLayout
import com.tencent.ralroza.party.dialog.userinfodialog.QuariDorUserInfoDialog
import com.tencent.ralroza.party.dialog.userinfodialog.createUserInfoDialog
import com.tencent.ralroza.party.friendktv.manage.PartyManageFragment
import com.tencent.ralroza.party.member.JoinMemberUtil
import com.tencent.ralroza.party.member.MemberBannedViewHolder
import com.tencent.ralroza.party.member.MemberListItemViewHolder
import com.tencent.ralroza.party.ui.dialog.MemberListFilterDialog
import com.tencent.ralroza.party.ui.page.QuariDorActivity
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.fitStatusBar
import com.lordaren.base.extension.setStatusBarColor
import com.lordaren.base.util.Arrays
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.changeVisibleForGone
import com.lordaren.img.image.view.AsyncImageView
import com.lordaren.module.network.core.NetClientHolder
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.BaseUserInfoDialog
import com.ralroza.party.life.ChangeObserver
import com.belrinor.singpal.R
import app.config4.AppConfig2
import app.report.KaraokeConfig
import event.RefreshMemberEvent
import eventbus.dispatch.EventBusFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.login.LoginApi
import net.ResponseErrorHandler
import org.greenrobot.eventbus.ThreadMode
import app.party2.EvbeRoHub
import zenriza.FriendKtvDetailReq
import zenriza.FriendKtvDetailRsp
import zenriza.FriendKtvRoomGroupSummary
import zenriza.FriendKtvRoomInfo
import zenriza.FriendKtvRoomLevelInfoReq
import zenriza.FriendKtvRoomLevelInfoRsp
import zenriza.GetFriendKtvMemberRankListReq
import zenriza.GetFriendKtvMemberRankListRsp
import zenriza.MemberRankInfo
import ralvibex.GetRoomAudienceListReq
import ralvibex.GetRoomAudienceListRsp
import ralvibex.UserInfo
import app.privorix.QuariDorBusiness
import live.room.MemberItem
import live.room.FlagSet as MemberRole
import memberinfo.MemberStatus
import app.layout3.RoomRightUtil
import router.Router
import app.audio.GlobalRuntime
import service.ServiceLocator
import service.ServiceLocator2
import com.tencent.karaoke.common.routingcenter.Modular
import org.greenrobot.eventbus.Subscribe
import app.theme.DarkThemeManager
import urlparams.UrlBuilder
import app.url.EvvivoUrlConfig
import app.url.URLUtil2
import app.ralroza.webservice.WebBridge
import java.lang.ref.WeakReference
import java.net.URLEncoder

/**
 * The fragment is also the ScrollableHelper callback: getScrollableView hands the scrollable
 * layout the list on the current page, so the header collapse follows that list's scrolling.
 */
class PartyInfoFragment : KtvBaseFragment(), ScrollableHelper.Callback {

    private var titleBar: CommonTitleBar? = null
    private var scrollableLayout: ScrollableLayout? = null
    private var tabLayout: FirstNavigationWithDotTabLayout? = null
    private var viewPager: ViewPager? = null
    private var pagerAdapter: PartyPagerAdapter? = null
    /**
     * Pager pages in tab order: index 0 is the online list and index 1 is the member page root. It
     * is cleared and refilled each time the view is built.
     */
    private var viewList: MutableList<View> = ArrayList()
    private var onLineList: KRecyclerView? = null
    private var memberList: KRecyclerView? = null
    private var onLineAdapter: OnLineAdapter? = null
    private var memberAdapter: MemberAdapter? = null
    private var onLineItems: MutableList<MemberItem> = ArrayList()
    private var memberItems: MutableList<MemberItem> = ArrayList()
    private var headerImage: CornerAsyncImageView? = null
    private var headerPartyName: TextView? = null
    private var headerRoomId: TextView? = null
    private var memberListTitle: TextView? = null
    private var scrollableView: View? = null

    /**
     * Ranking type, sent as uRankType. A value of 1 shows the active-ranking label and any other
     * value shows the contribution label. It changes only through the filter dialog, and each
     * change reloads the member list from offset 0.
     */
    @Volatile
    private var memberCondition = 1
    /**
     * Order type, sent as uOrderType. It toggles between 1 and 2: 2 goes with the ace_sort icon
     * and 1 with des_sort. It starts at 1.
     */
    private var memberSort = 1
    /**
     * Cursor string from the last audience reply, sent back on load-more. A refresh sends an empty
     * string instead, so an old cursor never reaches a first-page request.
     */
    private var onLinePassBack: String? = ""
    /**
     * Copies the server's has-more answer. When it is false, the list's loading lock is set and
     * load-more stops firing until a later reply clears it.
     */
    private var isOnLineHasMore = true

    private var isMemberHasMore = true

    /**
     * Set to true by load-more and to false by refresh just before each request. The reply handler
     * reads it to choose between appending and replacing. A late reply to an older request is read
     * with whatever value the latest call left.
     */
    private var isOnLineRequestMore = false

    private var isMemberRequestMore = false

    private var joinView: View? = null

    private var joinText: TextView? = null

    private var joinIcon: ImageView? = null

    private var boardArea: LinearLayout? = null

    private var boardText: TextView? = null

    private var ownerAvatar: AsyncImageView? = null
    private var ownerNickname: TextView? = null

    /**
     * Becomes non-zero only when a family summary with a group id is drawn. It gates the jump to
     * the family page and removes the "to Lv." suffix from the level progress text.
     */
    private var familyId: Long = 0

    private var partyLevelImage: AsyncImageView? = null

    private var progressText: TextView? = null

    private var levelProgressBar: ProgressBar? = null

    private var partyLevelView: View? = null
    private var maxLevelView: View? = null
    private var partyLevelText: TextView? = null
    private var progressView: View? = null
    private var familyView: View? = null

    private var familyCover: AsyncImageView? = null
    private var familyName: TextView? = null
    private var levelIcon: AsyncImageView? = null
    private var familyMemberNum: TextView? = null

    private var announcementText: TextView? = null

    private var headerBoard: LinearLayout? = null

    private var sortIcon: ImageView? = null

    private var deleteIcon: ImageView? = null

    /**
     * Numeric offset for the member rank request. Refresh resets it to 0, and each reply sets it
     * from uNextBeginOffSet. For example, after a first page of 20 the server might return 20, and
     * the next load-more asks from that offset.
     */
    private var memberPassBack: Long = 0

    /**
     * Set to this fragment in onCreate. It hosts child fragments, the web pages and the user
     * dialogs that the page opens.
     */
    private var hostFragment: KtvBaseFragment? = null

    private var dataManager: QuariDorDataManager? = null

    private var rootView: View? = null

    private var headerManageButton: AppAutoButton? = null

    private var dataFlag = false

    /**
     * Member count from the last member reply. It stays 0 until a reply arrives and initData
     * resets it. It feeds the tab title and the join request.
     */
    private var curMemberNum: Long = 0

    /**
     * Member capacity from the last member reply, paired with curMemberNum in the "n/max" tab
     * title and the join request. It is 0 until a reply arrives.
     */
    private var maxMemberNum: Long = 0

    private val roomNameListener: (response: FriendKtvRoomInfo?, flag: Int) -> Unit = { info, flag ->
        if (flag == 2) {
            LogUtil.d(TAG, "onChanged roomName:${info?.strName}")
            headerPartyName?.text = info?.strName
        }
    }

    /**
     * Observed from onViewCreated and removed in onDestroyView, so room changes only reach the
     * header while the view exists.
     */
    private val liveDataListener: ChangeObserver<FriendKtvRoomInfo, Int> = object : ChangeObserver<FriendKtvRoomInfo, Int> {
        override fun onChanged(data: FriendKtvRoomInfo?, flag: Int) {
            LogUtil.d(TAG, "onLiveDataChanged roomName:${data?.strName}roomCover:${data?.strFaceUrl}")
            // bit 2: room name changed, bit 1: room cover changed
            // Each bit is checked on its own, so with both bits set (flag 3) the name and the
            // cover are both updated.
            if (flag and 2 > 0) headerPartyName?.text = data?.strName
            if (flag and 1 > 0) headerImage?.setAsyncImage(data?.strFaceUrl)
        }
    }

    /**
     * Handles the keys that showFeedbackMenu adds. The report action runs through runAfterLogin,
     * while the feedback page receives the room id in its bundle.
     */
    private var menuListener = object : SimpleDialogMenu.OnMenuItemClickListener {
        override fun onItemClick(key: String) {
            when (key) {
                "report" -> {
                    ServiceLocator.getInstance().getService(LoginApi::class.java).runAfterLogin({
                        openReportPage()
                        EvbeRoHub.getReporter().reportReportClick()
                    }, false, 2, 0)
                }
                "quit_member" -> showQuitDialog()
                "feed_back" -> {
                    activity?.let {
                        Modular.feedbackService
                            ?.openFeedback(it, Bundle().apply { putString("roomid", dataManager?.getRoomInfo()?.strRoomId) }, "ktv")
                    }
                    EvbeRoHub.getReporter().reportFeedbackClick()
                }
            }
        }
    }

    /**
     * Shared by both adapters. A row tap opens the user dialog. The member row's button only acts
     * when the row belongs to the current user.
     */
    private val userClickListener = object : UserClickListener {
        override fun onUserClick(data: UserInfo?) {
            if (data == null) {
                return
            }
            // Taps on the same uid that come too close together are dropped by the throttle, so a
            // burst of taps opens one dialog.
            if (ClickThrottle.shouldIgnore(data.uid)) {
                return
            }
            val manager = dataManager
            // The dialog needs room info, so taps made before the data manager holds it do
            // nothing.
            if (manager != null && manager.getRoomInfo() != null) {
                QuariDorUserInfoDialog.createUserInfoDialog(hostFragment as KtvBaseFragment, data, dataManager!!)
                    .setListener(object : BaseUserInfoDialog.ProgressCallback {
                        override fun onProgress(start: Long, end: Long) {
                            // When the dialog reports progress, both lists are reloaded 300 ms
                            // later so the changes made from the dialog appear in them.
                            EvbeRoHub.getMainHandler().postDelayed({ onMemberRefreshAfterDialog() }, 300L)
                        }
                    }).show()
            }
        }

        override fun onUserRemoved(data: UserInfo?) {
            // Only the current user's own row leads to the quit confirmation; rows of other users
            // are ignored here.
            if (data != null && data.uid == AccountFacade.getCurrentUid()) {
                showQuitDialog()
            }
        }
    }

    /**
     * Pull-to-refresh restarts a list from its first page. Load-more continues from the stored
     * cursor or offset.
     */
    private val onLineRefreshListener = OnRefreshListener { onOnLineRefreshListener() }

    private val onLineLoadMoreListener = OnLoadMoreListener { onOnLineLoadMoreListener() }

    private val memberRefreshListener = OnRefreshListener { onMemberRefreshListener() }

    private val memberLoadMoreListener = OnLoadMoreListener { onMemberLoadMoreListener() }

    private var quitCallback: QuitCallback? = null

    /**
     * Handler for audience replies. Requests receive it through a WeakReference, so keeping it in
     * this field keeps it reachable for as long as the fragment lives.
     */
    private val onLineCallback = object : BusinessNormalListener<GetRoomAudienceListRsp, GetRoomAudienceListReq>() {
        override fun onSuccess(
            response: GetRoomAudienceListRsp,
            request: GetRoomAudienceListReq,
            reason: String?
        ) {
            // Moves to the UI thread before it touches the list widget, the adapter or the paging
            // state.
            runOnUiThread {
                onLineList?.setRefreshing(false)
                onLineList?.setLoadingMore(false)
                // The cursor is stored on refresh replies as well, so the first load-more after a
                // refresh continues from the page just shown.
                onLinePassBack = response.strPassback
                isOnLineHasMore = response.iHasMore != 0

                LogUtil.d(
                    "BusinessNormalListener",
                    "onLineListListener -> mOnLinePassBack=$onLinePassBack" +
                            "  mIsOnLineHasMore=$isOnLineHasMore" +
                            "  mIsOnLineRequestMore=$isOnLineRequestMore"
                )

                // Locking load-more when the server reports no more pages stops empty requests at
                // the end of the list.
                onLineList?.setLoadingLock(!isOnLineHasMore)

                val list = convertUserList(response.vecUserInfo)
                LogUtil.d("BusinessNormalListener", "onLineListListener -> respose data list size = ${list.size}")
                // Example: a refresh reply with 20 users replaces everything with those 20, and a
                // following load-more reply with 15 grows the list to 35.
                if (!isOnLineRequestMore) {
                    onLineItems = list
                    onLineAdapter?.clearItems()
                    onLineAdapter?.addItems(list)
                    onLineAdapter?.notifyDataSetChanged()
                } else {
                    onLineItems.addAll(list)
                    onLineAdapter?.addItems(list)
                    onLineAdapter?.notifyDataSetChanged()
                }
            }
        }

        // An error only stops the spinners; the items and cursor stay as they were, so a retry
        // continues from the same place.
        override fun onError(errCode: Int, errMsg: String?) {
            super.onError(errCode, errMsg)
            runOnUiThread {
                onLineList?.setRefreshing(false)
                onLineList?.setLoadingMore(false)
            }
        }
    }

    /**
     * Handler for room level replies. Both outcomes end in updateRoomLevel, which reads level data
     * from the data manager rather than from this response. On success the update runs only when
     * the response carries level info.
     */
    private val partyLevelListener =
        object : BusinessNormalListener<FriendKtvRoomLevelInfoRsp, FriendKtvRoomLevelInfoReq>() {
            override fun onSuccess(
                response: FriendKtvRoomLevelInfoRsp,
                request: FriendKtvRoomLevelInfoReq,
                reason: String?
            ) {
                LogUtil.i(
                    "BusinessNormalListener",
                    "refreshEvbeRoLevel mPartyLevelListener onSuccess uCurLevel: ${response.stFriendKtvRoomLevelInfo?.uCurLevel}" +
                            "  uCurPoints: ${response.stFriendKtvRoomLevelInfo?.uCurPoints}" +
                            "  uCurNextLevelPoints: ${response.stFriendKtvRoomLevelInfo?.uNextLevelPoints}"
                )

                val levelInfo = response.stFriendKtvRoomLevelInfo
                if (levelInfo != null) {
                    // Dispatchers.Main moves the view update off the listener's thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        updateRoomLevel()
                    }
                }
            }

            override fun onError(errCode: Int, errMsg: String?) {
                super.onError(errCode, errMsg)

                LogUtil.i("BusinessNormalListener", "refreshEvbeRoLevel mPartyLevelListener errCode: $errCode  errMsg: $errMsg")

                GlobalScope.launch(Dispatchers.Main) {
                    updateRoomLevel()
                }
            }
        }

    /**
     * Handler for family replies. The level request follows on both success and error, so the
     * level card is requested after the family lookup whether or not that lookup worked.
     */
    private val partyFamilyListener =
        object : BusinessNormalListener<FriendKtvDetailRsp, FriendKtvDetailReq>() {
            override fun onSuccess(
                response: FriendKtvDetailRsp,
                request: FriendKtvDetailReq,
                reason: String?
            ) {
                LogUtil.i("BusinessNormalListener", "refreshPartyFamily mPartyFamilyListener onSuccess groupId: ${response.stGroupSumm?.uGroupId}")

                // A summary is drawn only when one is present; updateFamilySummary then applies
                // its own checks.
                if (response.stGroupSumm != null) {
                    GlobalScope.launch(Dispatchers.Main) {
                        updateFamilySummary(response.stGroupSumm)
                    }
                }

                // Sent after the family update is launched on the main dispatcher, so that update
                // is queued ahead of the level reply's own main-thread work, which reads familyId.
                refreshEvbeRoLevel()
            }

            override fun onError(errCode: Int, errMsg: String?) {
                super.onError(errCode, errMsg)

                LogUtil.i("BusinessNormalListener", "refreshPartyFamily mPartyFamilyListener errCode: $errCode  errMsg: $errMsg")

                refreshEvbeRoLevel()
            }
        }

    /**
     * Handler for member rank replies. Errors stop both spinners and redraw the title with the
     * counts already held; replies go to handleMemberRsp on the UI thread.
     */
    private val memberRankListener =
        object : ResponseErrorHandler<GetFriendKtvMemberRankListReq, GetFriendKtvMemberRankListRsp>() {
            override fun handleError(errCode: Int, errMsg: String?) {
                super.handleError(errCode, errMsg)

                LogUtil.d(TAG, "member list request onError1 errCode=$errCode")
                runOnUiThread {
                    memberList?.setRefreshing(false)
                    memberList?.setLoadingMore(false)
                    updateMemberTitle()
                }
            }

            override fun onReply(
                request: GetFriendKtvMemberRankListReq,
                response: GetFriendKtvMemberRankListRsp,
                reason: String?
            ) {
                runOnUiThread {
                    handleMemberRsp(response)
                }
            }
        }

    /**
     * Sets the plain tab titles before any counts are known. The order, online first and member
     * second, matches the order of viewList.
     */
    private fun initTabTitles() {
        val TabTitles = Arrays.a(
            arrayOf(
                GlobalRuntime.getResources().getString(R.string.online),
                GlobalRuntime.getResources().getString(R.string.member)
            )
        )
        tabLayout?.setTitles(TabTitles, TabTitles, 0, false)
    }

    /**
     * Builds the join button, the title bar and then the tabs. The join state is applied first
     * because it depends only on the data manager already set in onCreate.
     */
    private fun initView(root: View) {
        LogUtil.d(TAG, "initView")
        joinView = root.findViewById(R.id.party_info_fragment_join)
        joinText = root.findViewById(R.id.party_info_fragment_join_text)
        joinIcon = root.findViewById(R.id.party_info_fragment_join_icon)
        // If the data manager is missing, applyJoinState returns at once and the join view keeps
        // its layout state.
        updateJoinStateOnUi()

        titleBar = root.findViewById(R.id.party_info_fragment_ctb)
        titleBar?.setTitleVisible(true)
        titleBar?.setOnBackLayoutClickListener { finish() }
        titleBar?.setRightMenuBtnResource(R.drawable.icon_more_black)
        titleBar?.setRightMenuBtnVisible(View.VISIBLE)
        // The right menu button opens the menu whose items depend on the user's role.
        titleBar?.setOnRightMenuBtnClickListener {
            LogUtil.d(TAG, "feedback click")
            showFeedbackMenu()
        }

        scrollableLayout = root.findViewById(R.id.scrollable_layout)
        tabLayout = root.findViewById(R.id.tab_layout)
        viewPager = root.findViewById(R.id.view_pager)
        initTabTitles()
        // Clearing first keeps a rebuilt view from keeping the pages of an earlier one.
        viewList.clear()
        // The nested posts wait for layout, so the tab bar's height is measured and not 0 when the
        // offset is set.
        scrollableLayout?.post {
            tabLayout?.post {
                // keep the tab bar visible when the header is fully scrolled away
                tabLayout?.let { tabs ->
                    scrollableLayout?.setExtraMaxY(-tabs.height)
                }
            }
        }
        initTabs()
    }

    /**
     * The online list is created before the member page, so viewList index 0 is online and index 1
     * is member. This matches the tab titles and the page-selection mapping below. The pager
     * adapter is attached after both pages exist.
     */
    private fun initTabs() {
        initOnLineList()

        initMemberList()

        // Registering with the helper makes it call getScrollableView to find the list that is
        // scrolling now.
        scrollableLayout?.helper?.register(this)

        pagerAdapter = PartyPagerAdapter()
        viewPager?.apply {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // For page 1 this is the RecyclerView inside the member page layout, not the
                    // page root that the pager holds.
                    scrollableView = if (position == 0) onLineList else memberList
                }
            })
        }

        viewPager?.adapter = pagerAdapter
        tabLayout?.setupWithViewPager(viewPager)

        // Page 0 is shown first, so the online list is the scrollable view until the user switches
        // pages.
        scrollableView = onLineList
    }

    /**
     * The online list is built in code with wrap-content height. It becomes the page view itself,
     * with no header. If no context is attached, nothing is added and the page is missing.
     */
    private fun initOnLineList() {
        context?.let {
            onLineList = KRecyclerView(it)
            onLineList?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val onLineLayoutManager = object : LinearLayoutManager(context) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                    // guards against inconsistent adapter data while the list refreshes
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: IndexOutOfBoundsException) {
                        LogUtil.e(TAG, "onLineList onLayoutChildren error: ${e.message}")
                    }
                }
            }
            onLineLayoutManager.orientation = RecyclerView.VERTICAL
            onLineList?.layoutManager = onLineLayoutManager
            onLineList?.setLoadMoreEnabled(true)
            onLineList?.setOnLoadMoreListener(onLineLoadMoreListener)
            onLineList?.setOnRefreshListener(onLineRefreshListener)
            onLineList?.setRefreshEnabled(true)
            onLineAdapter = OnLineAdapter()
            onLineAdapter?.setUserClickListener(userClickListener)
            onLineList?.adapter = onLineAdapter
            // The list itself is the pager page.
            onLineList?.let { list -> viewList.add(list) }
        }
    }

    /**
     * The member page is inflated from a layout that holds the filter title, the sort icon, the
     * delete icon and the list. The page root goes into viewList, while memberList points at the
     * RecyclerView inside it.
     */
    private fun initMemberList() {
        context?.let {
            val customView = LayoutInflater.from(it).inflate(R.layout.member_list_layout, null)
            memberListTitle = customView?.findViewById(R.id.tv_member_list_title)
            memberListTitle?.setOnClickListener {
                showMemberFilterDialog()
            }

            sortIcon = customView?.findViewById(R.id.iv_sort)
            sortIcon?.setOnClickListener {
                toggleSortOrder()
            }

            deleteIcon = customView?.findViewById(R.id.iv_delete)
            // Only the room owner sees the delete icon. This is decided once when the view is
            // built, so a later change of owner does not show here until the view is rebuilt.
            if (dataManager?.isOwner() == true) {
                deleteIcon.changeVisibleForGone(true)
                deleteIcon?.setOnClickListener {
                    openMemberDeletePage()
                }
            } else {
                deleteIcon.changeVisibleForGone(false)
            }

            memberList = customView?.findViewById(R.id.rl_body)
            val memberListLayoutManager = object : LinearLayoutManager(context) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                    // guards against inconsistent adapter data while the list refreshes
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: IndexOutOfBoundsException) {
                        LogUtil.e(TAG, "memberList onLayoutChildren error: ${e.message}")
                    }
                }
            }
            memberListLayoutManager.orientation = RecyclerView.VERTICAL
            memberList?.layoutManager = memberListLayoutManager
            memberList?.setLoadMoreEnabled(true)
            memberList?.setOnLoadMoreListener(memberLoadMoreListener)
            memberList?.setOnRefreshListener(memberRefreshListener)
            memberList?.setRefreshEnabled(true)
            // The owner uid is fixed when the adapter is created; it is 0 if there is no data
            // manager.
            memberAdapter = MemberAdapter(dataManager?.getOwnerUid() ?: 0L)
            memberAdapter?.setUserClickListener(userClickListener)
            memberList?.adapter = memberAdapter
            customView?.let { view -> viewList.add(view) }
        }
    }

    private fun showMemberFilterDialog() {
        context?.let {
            // The dialog opens with the current condition selected. Only a different choice
            // changes the label and reloads the list.
            val filterDialog = MemberListFilterDialog(it, memberCondition)
            filterDialog.setFilterListener(object : MemberListFilterDialog.FilterListener {
                override fun onFilterSelected(selected: Int) {
                    LogUtil.d(TAG, "onClickMemberListCondition -> selected = $selected" + "  mMemberCondition = $memberCondition")
                    if (memberCondition != selected) {
                        memberCondition = selected
                        updateSortLabel()

                        refreshMemberList()
                    }
                }
            })
            filterDialog.show()
        }
    }

    /**
     * Each toggle flips between the two orders, swaps the icon and reloads the member list from
     * offset 0.
     */
    private fun toggleSortOrder() {
        if (memberSort == 2) {
            memberSort = 1
            sortIcon?.setImageDrawable(resources.getDrawable(R.drawable.des_sort))
        } else {
            memberSort = 2
            sortIcon?.setImageDrawable(resources.getDrawable(R.drawable.ace_sort))
        }
        refreshMemberList()
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    /**
     * The status bar color is only reapplied while dark theme support is enabled and the page is
     * visible. The light-icons flag follows the current dark mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (DarkThemeManager.isEnabled() && !isHidden) {
            setStatusBarColor(getContextColor(R.color.background_color_container_bg1), !DarkThemeManager.isDarkMode())
        }
    }

    /**
     * The data manager is taken here, before onCreateView, because the header, the join state and
     * the member adapter all read it while the view is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)

        setNavigateVisible(false)
        // Registered for the whole fragment lifetime and unregistered in onDestroy, so events can
        // still arrive while no view exists.
        EventBusFacade.register(this)

        EvbeRoHub.getReporter().reportPageExposure()

        hostFragment = this

        // Tells the dispatcher that this page is open; onDestroy sets the pointer back to null.
        QuariDorEventDispatcher.getInstance()?.setPartyInfoFragment(this)
        this.dataManager = QuariDorEventDispatcher.getInstance()?.getDataManager()
        dataFlag = this.dataManager?.isLoading() ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtil.d(TAG, "onCreateView")
        // The header and the tabs are set up before initData, because the replies to its requests
        // write into views and adapters created by these two calls.
        val root = inflater.inflate(R.layout.party_info_fragment, container, false)
        rootView = root
        initHeadView(root)
        initView(root)

        initData()

        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusFacade.unregister(this)
        QuariDorEventDispatcher.getInstance()?.setPartyInfoFragment(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the status bar color set while the page was shown, and stops room updates from
        // reaching a view that is gone.
        setStatusBarColor(0, false)
        dataManager?.getRoomInfoLiveData()?.removeObserver(liveDataListener)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.d(TAG, "onHiddenChanged = $hidden")
        if (!hidden) {
            setStatusBarColor(getContextColor(R.color.background_color_container_bg1), !DarkThemeManager.isDarkMode())
        }
    }

    /**
     * Delivered on the main thread by EventBus. It reloads members from the first page with the
     * current filter and order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNeedRefreshMember(refreshMemberEvent: RefreshMemberEvent) {
        LogUtil.d(TAG, "onNeedRefreshMember refreshMemberEvent:" + refreshMemberEvent)
        refreshMemberList()
    }

    override fun onPause() {
        LogUtil.d(TAG, "onPause")
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The light status bar flag is true only when the room background flavor point is not
        // alienated and dark mode is off.
        setStatusBarColor(
            getContextColor(R.color.background_color_container_bg1),
            !CallbackHub.isAlienated(FlavorAlienationPoint.ROOM_PARTY_INFO_BACKGROUND) && !DarkThemeManager.isDarkMode()
        )
        fitStatusBar(R.id.party_info_fragment_ctb)
        // Paired with removeObserver in onDestroyView.
        this.dataManager?.getRoomInfoLiveData()?.observe(liveDataListener)
    }

    /**
     * The UI-thread wrapper lets callbacks on other threads change the join button.
     */
    private fun updateJoinStateOnUi() {
        runOnUiThread {
            applyJoinState()
        }
    }

    /**
     * Three cases: users with play permission get a manage button with no icon; members get no
     * button; everyone else gets the join button.
     */
    private fun applyJoinState() {
        val manager = dataManager ?: return
        if (manager.hasPlayPermission()) {
            joinView?.apply {
                this.visibility = View.VISIBLE
                setOnClickListener {
                    onManageClick(it)
                }
            }
            joinText?.text = GlobalRuntime.getResources().getString(R.string.user_page_album_manage)
            joinIcon?.visibility = View.GONE
        } else if (manager.isRoomMember()) {
            joinView?.visibility = View.GONE
        } else {
            showJoinButtonOnUi()
        }
    }

    /**
     * Opens the manage page with the current room info passed as a serializable argument.
     */
    private fun onManageClick(view: View) {
        val bundle = Bundle()
        bundle.putSerializable(PartyManageFragment.getRoomInfoKey(), dataManager?.getRoomInfo())
        hostFragment?.startFragment(PartyManageFragment::class.java, bundle)
        EvbeRoHub.getReporter().reportManageClick()
    }

    private fun onJoinClick(view: View) {
        activity?.let {
            // The counts are sent only when both are non-zero, which means a member reply has
            // already arrived. Otherwise the short form of the request is used.
            if (maxMemberNum != 0L && curMemberNum != 0L) {
                JoinMemberUtil.requestJoin(it, "2", "", "", "", "", maxMemberNum.toString(), curMemberNum.toString())
            } else {
                JoinMemberUtil.requestJoin(it, "2")
            }
            EvbeRoHub.getReporter().reportJoinClick()
        }
    }

    private fun showJoinButtonOnUi() {
        runOnUiThread {
            showJoinButton()
        }
    }

    /**
     * Sets the label, shows the icon and binds the click. The join exposure is reported every time
     * the button is shown.
     */
    private fun showJoinButton() {
        joinText?.text = GlobalRuntime.getResources().getString(R.string.hc_join)
        joinView?.apply {
            this.visibility = View.VISIBLE
            joinIcon?.visibility = View.VISIBLE
            setOnClickListener {
                onJoinClick(it)
            }
        }
        EvbeRoHub.getReporter().reportJoinExposure()
    }

    /**
     * A family group id exists only after updateFamilySummary accepts a summary.
     */
    private fun hasPartyLevel(): Boolean {
        return familyId != 0L
    }

    private fun getBatchDeleteUrl(): String {
        // Debug builds use the test host and other builds the production host. Both already carry
        // a query string, so the caller adds further parameters with "&".
        return if (KaraokeConfig.isDebugEnv()) {
            "https://test.app.example/batch-delete-member?evvivo=batch-delete-member"
        } else {
            "https://www.app.example/batch-delete-member?evvivo=batch-delete-member"
        }
    }

    /**
     * Reports the click, then opens the batch-delete page in a transparent web activity with the
     * room id and owner uid added to the URL.
     */
    private fun openMemberDeletePage() {
        ReportCore.newReadReportBuilder(TAG, 248950010)
            .transformReport {
                EvbeRoHub.getReporter().fillReport(it)
            }
            .report()

        val url = String.format(
            "%s&roomid=%s&roomowneruid=%d",
            getBatchDeleteUrl(),
            dataManager?.getRoomId(),
            dataManager?.getOwnerUid()
        )

        LogUtil.d(TAG, "onClickMemberDelete memberURL:$url")
        val bundle = Bundle().apply {
            putString("url", url)
            putBoolean("transparent", true)
        }
        ServiceLocator2.get(WebBridge::class).startWebActivity(hostFragment?.activity, bundle)
    }

    private fun updateMemberTitle() {
        // Example: with 12 members and a capacity of 50, the member tab reads the member label
        // followed by "12/50".
        val memberTitle = GlobalRuntime.getResources().getString(R.string.member) + " " + curMemberNum + "/" + maxMemberNum

        pagerAdapter?.notifyDataSetChanged()
        // The titles are set inside a post on the pager, which runs after the adapter's change
        // notification.
        viewPager?.post {
            val TabTitles = Arrays.a(
                arrayOf(
                    GlobalRuntime.getResources().getString(R.string.online),
                    memberTitle
                )
            )
            tabLayout?.setTitles(TabTitles, TabTitles, 0, false)
        }
    }

    @ColorInt
    private fun getContextColor(colorRes: Int): Int {
        // Returns 0 when no context is attached, for example after the fragment is detached.
        context?.let {
            return ContextCompat.getColor(it, colorRes)
        }

        return 0
    }

    /**
     * Uses the level info that the data manager holds. If it has none, the level card stays hidden
     * as refreshEvbeRoLevel left it.
     */
    private fun updateRoomLevel() {
        dataManager?.getRoomLevelInfo()?.let {
            partyLevelView.changeVisibleForGone(true)

            partyLevelImage?.setAsyncImage(it.strCurLevelMiddleIcon)

            // When the current level's threshold equals the next level's threshold, the card shows
            // the max-level view instead of a progress bar.
            if (it.uCurLevelPoints == it.uNextLevelPoints) {
                progressView?.visibility = View.GONE
                maxLevelView?.visibility = View.VISIBLE
                return
            }

            // Example: current level starts at 100 points, the next at 300, and the room has 180,
            // so the bar max is 200 and the progress is 80.
            val pointUp = it.uNextLevelPoints - it.uCurLevelPoints
            val cancelPointUp = it.uCurPoints - it.uCurLevelPoints

            levelProgressBar?.max = pointUp.toInt()
            levelProgressBar?.progress = cancelPointUp.toInt()
            maxLevelView?.visibility = View.GONE
            progressView?.visibility = View.VISIBLE

            // With the same numbers the text reads "180/300" for rooms with a family, or "180/300
            // to Lv.N" otherwise, where N is the current level plus one.
            progressText?.text = if (hasPartyLevel()) {
                it.uCurPoints.toString() + "/" + it.uNextLevelPoints
            } else {
                it.uCurPoints.toString() + "/" + it.uNextLevelPoints + " to Lv." + (it.uCurLevel + 1)
            }
        }
    }

    private fun gotoFamilyInfoPage() {
        // Without a family id there is no page to open.
        if (familyId == 0L) {
            LogUtil.w(TAG, "gotoFamilyInfoPage: familyId is 0, return")
            return
        }
        val dispatcher = QuariDorEventDispatcher.getInstance()
        if (dispatcher != null) {
            // tourists and users on the mic cannot minimize the room
            val visitor = !(!dispatcher.getDataManager().isOnMic() && AccountFacade.isLoggedIn())
            // The dispatcher minimizes the room first and then runs the navigation.
            dispatcher.minimizeAndRun { openFamilyPage(visitor) }
        }
    }

    private fun openFamilyPage(
        visitor: Boolean
    ) {
        // For visitors, minimizing is turned off before the family page opens.
        if (visitor) {
            QuariDorEventDispatcher.getInstance()?.setMinimizeEnable(false, "initViewEvent() 游客或者上麦 不支持最小化")
        }
        // The route carries the family group id, the owner uid as to_uid and a fixed from_page
        // value.
        val familyUrl = UrlBuilder.appendParam(
            AppConfig2.urlPrefix + "app.example?action=family",
            "family_group_id",
            familyId.toString()
        )
        val urlFamily = UrlBuilder.appendParam(
            UrlBuilder.appendParam(familyUrl, "to_uid", dataManager?.getOwnerUid().toString()),
            "from_page",
            "6598"
        )

        Router.getInstance().build(urlFamily).navigation()
    }

    private fun addMemberList() {
        // The flag is set before the room-id check, so it stays true even when no request goes
        // out.
        isMemberRequestMore = true

        val roomId = dataManager?.getRoomId()
        LogUtil.d(TAG, "addMemberList roomId=$roomId  mMemberPassBack=$memberPassBack  mMemberCondition=$memberCondition  mMemberSort=$memberSort")
        if (roomId != null) {
            val request = GetFriendKtvMemberRankListReq()
            request.strRoomId = roomId
            // Pages hold 20 entries. The offset comes from the last reply, and the current filter
            // and order go with each page.
            request.uSize = 20
            request.uOffSet = memberPassBack
            request.uRankType = memberCondition.toLong()
            request.uOrderType = memberSort.toLong()

            NetClientHolder.getInstance()
                .request("friend_ktv.get_member_rank_list", request)
                .bindLifecycle(this)
                .enqueue(memberRankListener)
        }
    }

    private fun addOnLineList() {
        // Marks the next audience reply as one to append.
        isOnLineRequestMore = true

        val roomId = dataManager?.getRoomId()
        LogUtil.d(TAG, "addOnLineList roomId=$roomId  passBack=$onLinePassBack")
        if (roomId != null) {
            // A null cursor is sent as an empty string. The listener is passed weakly and is kept
            // reachable by its field.
            QuariDorBusiness.getAudienceList(roomId, onLinePassBack ?: "", 20, false, 5, WeakReference(onLineCallback))
        }
    }

    // region showFeedbackMenu
    private fun showFeedbackMenu() {
        // Users with play permission get feedback and quit. Others get report and feedback, and
        // members also get quit. With no data manager the menu has no items. The more-menu
        // exposure is reported in every case.
        LogUtil.d(TAG, "feedbackInvoke click")
        val builder = SimpleDialogMenu.Builder()
            .setContext(hostFragment!!.activity as Context)

        dataManager?.let {
            if (it.hasPlayPermission()) {
                builder.addItem("feed_back", 0)
                builder.addItem("quit_member", 2)
                KaraokeProvider.getInstance().partyReporter.reportQuitMenuExposure()
            } else {
                val isMember = it.isRoomMember()
                builder.addItem("report", 1)
                builder.addItem("feed_back", 0)
                if (!isMember) {
                    EvbeRoHub.getReporter().reportNonMemberMenuExposure()
                } else {
                    builder.addItem("quit_member", 2)
                    KaraokeProvider.getInstance().partyReporter.reportQuitMenuExposure()
                }
            }
        }

        builder.setListener(menuListener)
        builder.show()

        EvbeRoHub.getReporter().reportMoreMenuExposure()
    }
    // endregion

    fun initAfterDelay() {
        // Public entry point for the host. It redraws the join state at once and reloads the
        // member list after 300 ms.
        updateJoinStateOnUi()

        EvbeRoHub.getMainHandler().postDelayed({ refreshMemberList() }, 300L)
    }

    private fun refreshMemberList() {
        // Resets the append flag and the offset, so the reply replaces the whole list starting
        // from offset 0.
        isMemberRequestMore = false
        memberPassBack = 0

        val roomId = dataManager?.getRoomId()
        LogUtil.d(TAG, "refreshMemberList roomId=$roomId  mMemberPassBack=$memberPassBack  mMemberCondition=$memberCondition  mMemberSort=$memberSort")
        if (roomId != null) {
            val request = GetFriendKtvMemberRankListReq()
            request.strRoomId = roomId
            request.uSize = 20
            request.uOffSet = memberPassBack
            request.uRankType = memberCondition.toLong()
            request.uOrderType = memberSort.toLong()

            NetClientHolder.getInstance()
                .request("friend_ktv.get_member_rank_list", request)
                .bindLifecycle(this)
                .enqueue(memberRankListener)
        }
    }

    private fun updateSortLabel() {
        // The UI-thread wrapper allows calls from dialog callbacks.
        runOnUiThread { updateSortLabelNow() }
    }

    private fun updateSortLabelNow() {
        // Does nothing until the member page layout has been inflated.
        memberListTitle ?: return
        memberListTitle?.text = GlobalRuntime.getResources().getString(
            if (memberCondition == 1) {
                R.string.active_ranking
            } else {
                R.string.contribution
            }
        )
    }

    private fun refreshOnLineList() {
        // Refresh always sends an empty cursor and marks the reply as a replacement.
        isOnLineRequestMore = false

        val roomId = dataManager?.getRoomId()
        LogUtil.d(TAG, "refreshOnLineList roomId=$roomId")
        if (roomId != null) {
            QuariDorBusiness.getAudienceList(roomId, "", 20, false, 5, WeakReference(onLineCallback))
        }
    }

    /**
     * Binds the header views and fills them once from the room info the data manager holds now.
     * Later name and cover changes come through liveDataListener.
     */
    private fun initHeadView(root: View) {
        LogUtil.d(TAG, "initHeadView")

        headerImage = root.findViewById(R.id.party_info_fragment_header_aiv)
        headerImage?.setAsyncFailImage(R.drawable.default_party_cover_small)
        headerImage?.setAsyncDefaultImage(R.drawable.default_party_cover_small)
        headerImage?.setAsyncImage(dataManager?.getRoomInfo()?.strFaceUrl)

        headerPartyName = root.findViewById(R.id.party_info_fragment_header_party_name)
        headerPartyName?.text = dataManager?.getRoomInfo()?.strName

        headerRoomId = root.findViewById(R.id.party_info_fragment_room_id)
        // The room id line always starts with "ID:" even when the room info is missing.
        headerRoomId?.text = "ID:${dataManager?.getRoomInfo()?.strExplicitRoomId}"

        headerManageButton = root.findViewById(R.id.party_info_fragment_header_manage)

        ownerAvatar = root.findViewById(R.id.party_info_room_owner_avatar)
        ownerNickname = root.findViewById(R.id.party_info_room_owner_nickname)

        partyLevelImage = root.findViewById(R.id.iv_party_level_1)
        partyLevelImage?.setAsyncDefaultImage(R.drawable.party_level_default)
        partyLevelImage?.setAsyncFailImage(R.drawable.party_level_default)

        progressText = root.findViewById(R.id.tv_progress)
        levelProgressBar = root.findViewById(R.id.level_progress_bar)
        partyLevelView = root.findViewById(R.id.rl_party_level)
        familyView = root.findViewById(R.id.rl_family)
        progressView = root.findViewById(R.id.ll_progress)
        maxLevelView = root.findViewById(R.id.ll_max_level)
        partyLevelText = root.findViewById(R.id.tv_party_level)

        announcementText = root.findViewById(R.id.party_info_fragment_tv_announcement)

        headerBoard = root.findViewById(R.id.ll_party_info_fragment_header_board)

        familyCover = root.findViewById(R.id.iv_family_cover)
        familyName = root.findViewById(R.id.tv_family_name)
        levelIcon = root.findViewById(R.id.iv_level_icon)
        familyMemberNum = root.findViewById(R.id.dt_family_member_num)

        // The level card opens the rule page, and the family card opens the family page.
        partyLevelView?.apply {
            setOnClickListener { openRuleDetailPage() }
        }
        familyView?.apply { setOnClickListener { gotoFamilyInfoPage() } }

        boardText = root.findViewById(R.id.party_info_fragment_header_board)
        boardArea = root.findViewById(R.id.party_info_fragment_header_board_area)
        // The board area is hidden when the room has no notification text; otherwise the text is
        // shown.
        if (StringUtils.isEmpty(dataManager?.getRoomInfo()?.strNotification)) {
            boardArea?.visibility = View.GONE
        } else {
            boardText?.text = dataManager?.getRoomInfo()?.strNotification
        }

        // Owner views are filled and made clickable only when room info includes owner info.
        // Tapping the avatar reports the click before it opens the dialog, while tapping the
        // nickname only opens the dialog.
        dataManager?.getRoomInfo()?.stOwnerInfo?.let { ownerInfo ->
            ownerAvatar?.setAsyncImage(URLUtil2.getUserAvatarUrl(ownerInfo.uid, ownerInfo.timestamp))
            ownerNickname?.text = ownerInfo.nick

            ownerAvatar?.setOnClickListener {
                ReportCore.newReadReportBuilder(TAG, 248950011)
                    .transformReport { report -> EvbeRoHub.getReporter().fillReport(report) }
                    .report()
                showUserInfoDialog(ownerInfo)
            }
            ownerNickname?.setOnClickListener { showUserInfoDialog(ownerInfo) }
        }
    }

    private fun openRuleDetailPage() {
        dataManager?.getRoomInfo()?.let {
            // The rule page URL changes depending on whether the current user owns the room and
            // whether they are a member. The name and notification are URL-encoded before they are
            // added.
            val isOwner = it.stOwnerInfo?.uid == AccountFacade.getCurrentUid()
            val detailRule = EvvivoUrlConfig.getMemberUrl(
                isOwner,
                URLEncoder.encode(it.strName),
                URLEncoder.encode(it.strNotification),
                it.strRoomId,
                dataManager?.isRoomMember() ?: false
            )

            LogUtil.d(TAG, "gotoPartyLevelPage DetailRule url=$detailRule")
            val bundle = Bundle()
            bundle.putString("url", detailRule)
            bundle.putBoolean("transparent", true)

            ServiceLocator2.get(WebBridge::class).startWebActivity(activity, bundle)
        }
    }

    private fun openReportPage() {
        // Without a room id no report page is opened; the room id and the owner uid go into the
        // report URL.
        val roomId = dataManager?.getRoomInfo()?.strRoomId
        if (roomId.isNullOrEmpty()) {
            LogUtil.e(TAG, "mRoomId = null")
            return
        }
        val urlBuilder = UrlBuilder()
        urlBuilder.addParam("type", "10")
        urlBuilder.addParam("msg", dataManager?.getRoomInfo()?.strRoomId)
        urlBuilder.addParam("eviluid", dataManager?.getOwnerInfo()?.uid.toString())
        val url = urlBuilder.build()
        LogUtil.i(TAG, "report url:$url")
        val bundle = Bundle()
        bundle.putString("url", url)
        ServiceLocator2.get(WebBridge::class).startWebFragment(this, bundle)
    }

    /**
     * Opens the user dialog for the owner. Unlike the list path, it does not check that room info
     * exists before it reads the data manager.
     */
    private fun showUserInfoDialog(data: UserInfo) {
        if (ClickThrottle.shouldIgnore(data.uid)) {
            return
        }
        QuariDorUserInfoDialog.createUserInfoDialog(hostFragment as KtvBaseFragment, data, dataManager!!)
            .setListener(object : BaseUserInfoDialog.ProgressCallback {
                override fun onProgress(start: Long, end: Long) {
                    EvbeRoHub.getMainHandler().postDelayed({ onMemberRefreshAfterDialog() }, 300L)
                }
            }).show()
    }

    /**
     * Reloads both lists from their first pages.
     */
    private fun onMemberRefreshAfterDialog() {
        refreshOnLineList()
        refreshMemberList()
    }

    /**
     * Refresh and load-more handlers for the two lists. Each logs and calls the matching request
     * method.
     */
    private fun onOnLineRefreshListener() {
        LogUtil.d(TAG, "onOnLineRefreshListener")
        refreshOnLineList()
    }

    private fun onOnLineLoadMoreListener() {
        LogUtil.d(TAG, "onOnLineLoadMoreListener")
        addOnLineList()
    }

    private fun onMemberRefreshListener() {
        LogUtil.d(TAG, "onMemberRefreshListener")
        refreshMemberList()
    }

    private fun onMemberLoadMoreListener() {
        LogUtil.d(TAG, "onMemberLoadMoreListener")
        addMemberList()
    }

    // region handleMemberRsp
    private fun handleMemberRsp(response: GetFriendKtvMemberRankListRsp) {
        // Stops both spinners whether the reply is for a refresh or for a load-more.
        memberList?.setRefreshing(false)
        memberList?.setLoadingMore(false)

        memberPassBack = response.uNextBeginOffSet
        LogUtil.d(TAG, "memberListListener -> mMemberPassBack=$memberPassBack" + "  mIsMemberRequestMore=$isMemberRequestMore")

        // A zero uHasMore locks load-more on the member list.
        isMemberHasMore = response.uHasMore != 0L
        LogUtil.d(TAG, "memberListListener -> mIsMemberHasMore=$isMemberHasMore")

        memberList?.setLoadingLock(!isMemberHasMore)

        val list = convertMemberRankList(response.vecMemberRankInfo)
        LogUtil.d(TAG, "memberListListener -> respose data list size = ${list.size}")
        // A refresh reply replaces the items. A load-more reply first loses any entries equal to
        // ones already held and is then appended, so overlapping pages do not show a member twice.
        if (!isMemberRequestMore) {
            memberItems = list
            memberAdapter?.clearItems()
            memberAdapter?.addItems(list)
            memberAdapter?.notifyDataSetChanged()
        } else {
            filterOutMembers(list)
            memberItems.addAll(list)
            memberAdapter?.addItems(list)
            memberAdapter?.notifyDataSetChanged()
        }

        val memberCount = response.uCurMemberNum
        val memberCapacity = response.uCurMaxMemberNum
        // The title is redrawn only when the count or capacity changed. Example: a reply with
        // 12/50 after 12/50 leaves the title alone, while 13/50 redraws it.
        if (memberCount != curMemberNum || memberCapacity != maxMemberNum) {
            curMemberNum = memberCount
            maxMemberNum = memberCapacity

            updateMemberTitle()
        }
    }
    // endregion

    // region resolveUserFlags
    private fun resolveUserFlags(data: UserInfo): Int {
        // Roles are checked in a fixed order: owner, then admin, compere and singer. Only the
        // first match is kept, so an owner who also holds admin rights shows only as owner.
        var flags = MemberRole.normal()
        if (dataManager?.getOwnerUid() == data.uid) {
            flags = MemberRole.owner()
        } else if (RoomRightUtil.isAdmin(data.lRightMask)) {
            flags = MemberRole.admin()
        } else if (RoomRightUtil.isCompere(data.lRightMask)) {
            flags = MemberRole.compere()
        } else if (RoomRightUtil.isSinger(data.lRightMask)) {
            flags = MemberRole.singer()
        }
        // The on-mic flag is added on top of the role. Example: an admin holding the host mic gets
        // the admin and on-mic flags together.
        val micInfo = dataManager?.getCurrentHostMikeInfo()
        return if (micInfo != null && micInfo.uUid == data.uid) {
            flags or MemberRole.onMic()
        } else {
            flags
        }
    }
    // endregion

    // region resolveMemberFlags
    private fun resolveMemberFlags(data: MemberRankInfo): Int {
        // Same rules as resolveUserFlags, applied to the fields of a rank entry.
        var flags = MemberRole.normal()
        if (dataManager?.getOwnerUid() == data.uUid) {
            flags = MemberRole.owner()
        } else if (RoomRightUtil.isAdmin(data.uRightMask)) {
            flags = MemberRole.admin()
        } else if (RoomRightUtil.isCompere(data.uRightMask)) {
            flags = MemberRole.compere()
        } else if (RoomRightUtil.isSinger(data.uRightMask)) {
            flags = MemberRole.singer()
        }
        val micInfo = dataManager?.getCurrentHostMikeInfo()
        return if (micInfo != null && micInfo.uUid == data.uUid) {
            flags or MemberRole.onMic()
        } else {
            flags
        }
    }
    // endregion

    // region convertUserList
    private fun convertUserList(sourceList: List<UserInfo>?): MutableList<MemberItem> {
        // Turns audience users into list items. A null source gives an empty list, so a reply with
        // no users clears the list on refresh.
        val list = mutableListOf<MemberItem>()
        sourceList?.let {
            for (dataItem in it) {
                // A user is marked banned when their right mask does not allow speaking.
                val isBanned = !RoomRightUtil.canSpeak(dataItem.lRightMask)
                var switchState = MemberStatus.normal()
                // status bit 0x10 marks an active audience member
                if (dataItem.iStatus and 0x10 > 0) {
                    switchState = MemberStatus.active()
                }
                val flags = resolveUserFlags(dataItem)
                // Audience items are built with a fixed trailing value of 1, while rank items pass
                // the current memberCondition in that position.
                list.add(
                    MemberItem(
                        dataItem,
                        dataItem.uid,
                        dataItem.timestamp,
                        dataItem.nick!!,
                        flags,
                        switchState,
                        dataItem.mapAuth,
                        isBanned,
                        1
                    )
                )
            }
        }

        return list
    }
    // endregion

    // region convertMemberRankList
    private fun convertMemberRankList(sourceList: List<MemberRankInfo>?): MutableList<MemberItem> {
        // Turns rank entries into list items. Each entry also gets a fresh UserInfo, so click
        // handlers receive the same type as the audience rows.
        val list = mutableListOf<MemberItem>()
        sourceList?.let { itList ->
            for (dataItem in itList) {
                val isBanned = !RoomRightUtil.canSpeak(dataItem.uRightMask)
                var switchState = MemberStatus.normal()
                // Unlike the audience bit check, rank entries count as active only when uStatus is
                // exactly 1.
                if (dataItem.uStatus == 1L) {
                    switchState = MemberStatus.active()
                }

                val flags = resolveMemberFlags(dataItem)
                // Only uid, timestamp, right mask, nick and auth map are copied into the UserInfo;
                // its other fields keep their defaults.
                val userInfo = UserInfo()
                userInfo.uid = dataItem.uUid
                userInfo.timestamp = dataItem.uTimestamp
                userInfo.lRightMask = dataItem.uRightMask
                userInfo.nick = dataItem.strNick
                userInfo.mapAuth = dataItem.mapAuth

                // The active time and the two contribution counts let the row show the figure for
                // the current ranking type.
                list.add(
                    MemberItem(
                        userInfo,
                        dataItem.uUid,
                        dataItem.uTimestamp,
                        dataItem.strNick,
                        flags,
                        switchState,
                        dataItem.mapAuth,
                        isBanned,
                        memberCondition,
                        dataItem.uActiveTimeAgo, dataItem.uContributeKbNum, dataItem.uContributeFlowerNum
                    )
                )
            }
        }
        return list
    }
    // endregion

    // region filterOutMembers
    private fun filterOutMembers(list: MutableList<MemberItem>) {
        // Removes from the new page every item equal to one already held. MemberItem's own
        // equality decides what counts as a duplicate.
        try {
            val iter = memberItems.iterator()
            while (iter.hasNext()) {
                val item = iter.next()
                list.remove(item)
            }
        } catch (exc: Exception) {
        }
    }
    // endregion

    fun initData() {
        // Resets the counts so the join request falls back to its short form until a member reply
        // arrives. Then it loads both lists and either the family card or the level card.
        maxMemberNum = 0
        curMemberNum = 0

        refreshOnLineList()
        refreshMemberList()
        // When the family is hidden by flavor, only the level request is sent and the family card
        // stays hidden; otherwise the family request leads to the level request.
        if (CallbackHub.isFamilyHidden()) {
            refreshEvbeRoLevel()
            familyView.changeVisibleForGone(false)
        } else {
            refreshPartyFamily()
        }
    }

    private fun refreshPartyFamily() {
        val roomId = dataManager?.getRoomId()
        LogUtil.i(TAG, "refreshPartyFamily roomId=$roomId")

        // The card stays hidden until a summary with a group id is drawn.
        familyView.changeVisibleForGone(false)

        if (roomId != null) {
            QuariDorBusiness.getFriendKtvDetail(roomId, WeakReference(partyFamilyListener))
        }
    }

    private fun refreshEvbeRoLevel() {
        val roomId = dataManager?.getRoomId()
        LogUtil.i(TAG, "refreshEvbeRoLevel roomId=$roomId")

        // The card stays hidden until updateRoomLevel finds level info.
        partyLevelView.changeVisibleForGone(false)

        if (roomId != null) {
            QuariDorBusiness.getRoomLevelInfo(roomId, WeakReference(partyLevelListener))
        }
    }

    private fun updateFamilySummary(summary: FriendKtvRoomGroupSummary?) {
        // The card is shown only when a summary exists, the family flavor point is not alienated
        // and the group id is non-zero. Otherwise familyId keeps its value.
        if (summary != null && !CallbackHub.isAlienated(FlavorAlienationPoint.ROOM_PARTY_FAMILY) && summary.uGroupId != 0L) {
            familyId = summary.uGroupId
            EvbeRoHub.getReporter().reportFamilyExposure(summary.uGroupId.toString())

            familyView.changeVisibleForGone(true)

            familyName?.text = summary.strGroupName
            // The member count view is shown and filled only when the count is zero or more.
            if (summary.uGroupMemberCurCnt >= 0) {
                familyMemberNum.changeVisibleForGone(true)

                familyMemberNum?.text = summary.uGroupMemberCurCnt.toString()
            }
            // The cover and the level icon use default and fail images, so a missing URL still
            // shows a placeholder.
            familyCover?.let {
                it.setAsyncDefaultImage(R.drawable.default_cover)
                it.setAsyncFailImage(R.drawable.default_cover)
                it.setAsyncImage(summary.strHeadImg)
            }

            levelIcon?.let {
                it.setAsyncDefaultImage(R.drawable.icon_family_tag)
                it.setAsyncFailImage(R.drawable.icon_family_tag)
                it.setAsyncImage(summary.stGroupLevel?.strLevelIcon)
            }
        }
    }

    /**
     * Sends the right change for the current user in this room. The callback is kept in
     * quitCallback because the request holds it only weakly.
     */
    private fun handleQuitMember() {
        LogUtil.d(TAG, "handlerQuitMember")
        val roomId = dataManager?.getRoomId() ?: return
        QuariDorBusiness.modifyMemberRight(
            roomId,
            AccountFacade.getCurrentUid(),
            32768L,
            1,
            0,
            WeakReference(QuitCallback(roomId).also { quitCallback = it })
        )
    }

    private fun showQuitDialog() {
        // Owners cannot quit: they get a toast and no dialog.
        if (dataManager?.isOwner() == true) {
            ToastUtils.show(GlobalRuntime.getResources().getString(R.string.member_quit_tips_owner))
            return
        }
        // The dialog is shown only while the fragment is active. It cannot be cancelled from
        // outside, so the user must choose OK or cancel.
        if (isFragmentActive()) {
            val text = GlobalRuntime.getResources().getString(R.string.remove_member_by_self)
            KaraCommonDialog.Builder(activity as Context)
                .setMessage(text)
                .setPositiveButton(R.string.app_ok) { _, _ ->
                    KaraokeProvider.getInstance().partyReporter.reportQuitConfirm()
                    handleQuitMember()
                }
                .setOnDismissListener(null)
                .setNegativeButton(R.string.think_agin) { dialog, _ ->
                    KaraokeProvider.getInstance().partyReporter.reportQuitCancel()
                    dialog.cancel()
                }
                .setCancelable(false)
                .show()
            KaraokeProvider.getInstance().partyReporter.reportQuitDialogExposure()
        }
    }

    /**
     * Returns false when no host is set; otherwise it returns the host's isAlive result.
     */
    fun handleBackClick(): Boolean {
        LogUtil.i(TAG, "onBackClick")
        val host = this.hostFragment ?: return false
        return host.isAlive()
    }

    override fun getScrollableView(): View? {
        return scrollableView
    }

    /**
     * Quit result handler. On success the join button comes back and the member list reloads, so
     * the user's row drops out. On error it only logs.
     */
    private inner class QuitCallback(private val roomId: String) : BusinessNormalListener<JceStruct, JceStruct>() {
        override fun onSuccess(response: JceStruct, request: JceStruct, reason: String?) {
            LogUtil.i(TAG, "handlerQuitMember success roomId=$roomId")
            // Goes through the UI-thread wrapper because the thread of this callback is not fixed
            // here.
            showJoinButtonOnUi()
            refreshMemberList()
        }

        override fun onError(errCode: Int, errMsg: String?) {
            super.onError(errCode, errMsg)
            LogUtil.i(TAG, "handlerQuitMember roomId=$roomId errCode: $errCode  errMsg: $errMsg")
        }
    }

    /**
     * Serves the prebuilt page views from viewList instead of creating pages.
     */
    inner class PartyPagerAdapter : PagerAdapter() {
        override fun destroyItem(group: ViewGroup, position: Int, any: Any) {
            // The bounds check keeps a position outside the current viewList from throwing.
            if (position in viewList.indices)
                group.removeView(viewList[position])
        }

        override fun getCount(): Int {
            return viewList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val pagerView = viewList[position]
            // A view that already has a parent is not added again, since ViewGroup.addView throws
            // for a child that is still attached.
            if (pagerView.parent == null) {
                container.addView(pagerView)
            }

            return pagerView
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            // A page matches the object that instantiateItem returned, which is the view itself.
            return view == any
        }
    }

    companion object {
        private const val TAG = "QuariDor-PartyInfoFragment"

        init {
            // Runs when the class is loaded and binds this fragment to QuariDorActivity.
            KtvBaseFragment.bindActivity(PartyInfoFragment::class.java, QuariDorActivity::class.java)
        }
    }

    /**
     * Adapter for the online list. Each row is bound through MemberBannedViewHolder, and a row tap
     * is forwarded to the listener with the row's UserInfo.
     */
    class OnLineAdapter : ItemAdapter<MemberItem, MemberBannedViewHolder>() {
        private var userClickListener: UserClickListener? = null

        fun setUserClickListener(listener: UserClickListener) {
            userClickListener = listener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberBannedViewHolder {
            val itemView = inflateLayout(R.layout.party_member_manage_content_item2, parent)
            // Built with 0, while the member adapter's holder is built with 1 and the owner uid.
            return MemberBannedViewHolder(itemView, 0)
        }

        override fun onBindViewHolder(holder: MemberBannedViewHolder, position: Int) {
            val item = getItem(position)
            holder.setupViewHolder(item, position)
            holder.itemView.setOnClickListener { onItemClicked(item, it) }
        }

        private fun onItemClicked(item: MemberItem, view: View) {
            userClickListener?.onUserClick(item.userInfo)
        }
    }

    /**
     * Adapter for the member list. The owner uid is given to every holder. A row tap and the row's
     * quit button go to two different listener methods.
     */
    class MemberAdapter(private val ownerUid: Long) : ItemAdapter<MemberItem, MemberListItemViewHolder>() {

        private var userClickListener: UserClickListener? = null

        fun setUserClickListener(listener: UserClickListener) {
            userClickListener = listener
        }

        override fun onBindViewHolder(holder: MemberListItemViewHolder, position: Int) {
            val item = getItem(position)
            holder.setupViewHolder(item, position)
            holder.itemView.setOnClickListener { onItemClicked(item, it) }
            // The quit button is optional in the holder, so it is bound only when present.
            holder.quitButton?.setOnClickListener { onButtonClicked(item, it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberListItemViewHolder {
            return MemberListItemViewHolder(inflateLayout(R.layout.party_info_member_list_item, parent), 1, ownerUid)
        }

        private fun onItemClicked(item: MemberItem, view: View) {
            userClickListener?.onUserClick(item.userInfo)
        }

        private fun onButtonClicked(item: MemberItem, view: View) {
            userClickListener?.onUserRemoved(item.userInfo)
        }
    }

    /**
     * Callback shared by both adapters. onUserClick receives row taps and onUserRemoved receives
     * the member row's button press.
     */
    interface UserClickListener {

        fun onUserClick(data: UserInfo?)

        fun onUserRemoved(data: UserInfo?)
    }
}
