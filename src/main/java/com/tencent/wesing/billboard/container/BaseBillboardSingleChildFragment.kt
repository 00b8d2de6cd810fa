/*
 * Base fragment for one billboard tab: it lays out a load-more list whose header is an empty-state
 * view, and a lazily inflated bar showing the user's own rank. After the view is inflated,
 * onViewCreated runs initView, then setupLoadState, then loadData. Subclasses supply the billboard
 * type, the adapter and loadData, and fill dataList themselves. Load-more and the load-state retry
 * both call loadData again. showMyRank fills the rank bar and wires its open and share actions,
 * while displayErrorMsg reports failures on the main thread.
 */
package com.tencent.wesing.billboard.container

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.wesing.billboard.adapter.BaseBillboardAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.wesing.lib_common_ui.widget.DrawableTextView
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.wesing.lib_common_ui.widget.scrollview.ScrollableHelper
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import com.tencent.ralroza.billboard.container.RanRulesBottomSheetDialog
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.cynora.common_.accompany_ugc_rank.Common
import com.belrinor.singpal.R
import app.url.URLUtil2
import state2.StateController
import service.ServiceLocator
import service.ServiceLocator2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import refresh.ChorusActionListener
import app.audio.GlobalRuntime
import ugc.comment.UgcCommentPresenter
import billboard.BillboardItem
import app.mail5.FragmentResultHandler

/**
 * The CoroutineScope it implements delegates to a Main-dispatcher scope, so every launch here runs
 * its block on the main thread.
 */
abstract class BaseBillboardSingleChildFragment(private val fragmentTag: String) : KtvBaseFragment(), ChorusActionListener, ScrollableHelper.ScrollableView, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    @JvmField
    protected var adapter: BaseBillboardAdapter? = null
    @JvmField
    protected val dataList = ArrayList<BillboardItem>()
    protected var myRank: Common.MyRank? = null
    private var songName: String? = null
    private var songId: String? = null
    protected var myRankView: View? = null
    @JvmField
    protected var refreshLayout: KSmartRefreshLayout? = null
    @JvmField
    protected var recyclerView: RecyclerView? = null
    protected var rankTextView: TextView? = null

    /**
     * Set in initView, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headView: View
    protected var digitTypeface: Typeface? = null

    protected var encourageViewStub: ViewStub? = null
    protected var rankPlaceTextView: TextView? = null
    protected var nameView: NameView? = null
    protected var encourageTipsTextView: TextView? = null
    protected var resourceLayout: LinearLayout? = null
    protected var rootView: View? = null
    protected abstract fun getBillboardType(): Int

    protected abstract fun createAdapter(): BaseBillboardAdapter

    /**
     * Inflated with recyclerView as the parent for layout params but not attached; initView hands
     * the result to the adapter as its header.
     */
    protected open fun createEmptyView(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.billboard_single_child_fragment_empty, recyclerView, false)
    }

    protected open fun getRulesUrl(): String {
        // override yourself
        return ""
    }

    protected abstract fun loadData()

    open fun initView() {
        // The DIN digit font is loaded from assets here and applied later to the rank number in
        // showMyRank.
        digitTypeface = Typeface.createFromAsset(context?.assets, "fonts/DIN-Alternate-Bold.ttf")
        refreshLayout = rootView?.findViewById(R.id.refreshLayout)
        // Pull-to-refresh is off, so the only gesture that triggers loading is load-more, which
        // reaches onLoadMore.
        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setOnLoadMoreListener(this)
        recyclerView = rootView?.findViewById(R.id.dataRecycleView)
        recyclerView?.layoutManager = LinearLayoutManager(activity)

        encourageViewStub = rootView?.findViewById(R.id.encourageViewStub)
        // headView must exist before the adapter is built, because the adapter takes it as its
        // header and rankTextView is looked up inside it.
        headView = createEmptyView()

        adapter = createAdapter().apply {
            setPageId(exposurePageId)
            this.headView = this@BaseBillboardSingleChildFragment.headView
        }
        recyclerView?.adapter = adapter

        // 点击帮助显示规则弹窗
        rankTextView = headView.findViewById(R.id.rankTextView)
        rankTextView?.setOnClickListener {
            context?.let {
                // With the default getRulesUrl the dialog receives an empty URL.
                RanRulesBottomSheetDialog(it, getRulesUrl()).show()
            }
        }
    }

    open fun onSelected() {
        LogUtil.d(fragmentTag, "onSelected")
    }

    /**
     * 仅初始化View，数据初始化在onViewCreated里
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent; the returned view is also kept in rootView, which initView and
        // setupLoadState search for child views.
        rootView = inflater.inflate(R.layout.billboard_single_child_fragment_common, null)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, since loadData implementations can rely on adapter,
        // recyclerView and headView being set.
        initView()

        setupLoadState()

        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Every load-more event calls loadData again, and tracking which page comes next is left
        // to the subclass.
        loadData()
    }

    override fun getScrollableView(): View? {
        // For any helper status other than 0 or 2, the list's parent is returned when it is a
        // View; otherwise the list itself, which is null before initView.
        val helper = mGloadHelper
        // while the load helper shows a state page, the list's parent is the scrollable view
        if (helper != null && helper.getStatus() != 0 && helper.getStatus() != 2) {
            if (recyclerView?.parent is View) {
                return recyclerView?.parent as View
            }
        }
        return recyclerView
    }

    fun updateMyRankAlpha(slideOffset: Float) {
        // The bar stays fully transparent until three quarters of the slide, then fades in: offset
        // 0.5 gives -1, clamped to 0; 0.75 gives 0; 1.0 gives 1.
        var alpha = (slideOffset * 4) - 3
        if (alpha < 0) {
            alpha = 0f
        }
        myRankView?.alpha = alpha
    }

    protected fun showMyRank(
        rankInfo: Common.MyRank,
        rankId: String,
        songName: String?,
        songId: String?,
        canPayDiamond: Boolean,
        showPlayNum: Boolean,
        showLikeNum: Boolean
    ) {
        this.myRank = rankInfo
        this.songName = songName
        this.songId = songId

        // The stub is inflated only on the first call, since a ViewStub can be inflated once; the
        // click handlers bound here keep the rankInfo, song and rankId passed on that first call.
        if (myRankView == null) {
            // If the stub is missing, myRankView stays null and every later ?. call in this method
            // does nothing.
            myRankView = encourageViewStub?.inflate()
            rankPlaceTextView = myRankView?.findViewById(R.id.rankTextView)
            rankPlaceTextView?.typeface = digitTypeface
            nameView = myRankView?.findViewById(R.id.nameTextView)
            encourageTipsTextView = myRankView?.findViewById(R.id.encourageTipsTextView)
            resourceLayout = myRankView?.findViewById(R.id.resourceLinearLayout)

            myRankView?.setOnClickListener {
                openUgcDetail(rankInfo.rankItem.ugcInfo.ugcId)
            }

            myRankView?.findViewById<AppAutoButton>(R.id.btn_share)?.setOnClickListener {
                shareRank(rankInfo, songName, songId, rankId)
            }
        }

        myRankView?.visibility = View.VISIBLE
        val status = rankInfo.rankItem.authorInfo.avatarShowStatus
        val avatarState = CommonAvatarView.mapActiveType(status)
        myRankView?.findViewById<CommonAvatarView>(R.id.avatar)?.setAvatarData(
            URLUtil2.getDefaultAvatarUrl(
                rankInfo.rankItem.authorInfo.userId,
                rankInfo.rankItem.authorInfo.timestamp
            ),
            rankInfo.rankItem.authorInfo.authMap,
            avatarState,
            true
        )
        nameView?.setText(rankInfo.rankItem.authorInfo.nickName)
        nameView?.setVipByAuthorMap(rankInfo.rankItem.authorInfo.authMap)
        // A positive place counts as ranked; zero or below shows "--" and an encouragement tip and
        // is reported as -1.
        if (rankInfo.rankPlace > 0) {
            KaraokeProvider.getReporter().business
                .reportMyRankExposure(rankInfo.rankPlace, rankId, songId, rankInfo.rankItem.ugcInfo.ugcId)

            encourageTipsTextView?.visibility = View.GONE
            rankPlaceTextView?.text = rankInfo.rankPlace.toString()
            resourceLayout?.visibility = View.VISIBLE

            // Each counter is shown only when its flag is set; for example canPayDiamond=false
            // hides the income count even for a ranked user.
            myRankView?.findViewById<DrawableTextView>(R.id.inComeCountTextView)?.let {
                if (canPayDiamond) {
                    it.visibility = View.VISIBLE
                    it.text = rankInfo.rankItem.ugcInfo.diamondNum.toString()
                } else {
                    it.visibility = View.GONE
                }
            }

            myRankView?.findViewById<DrawableTextView>(R.id.playCountTextView)?.let {
                if (showPlayNum) {
                    it.visibility = View.VISIBLE
                    it.text = rankInfo.rankItem.ugcInfo.playNum.toString()
                } else {
                    it.visibility = View.GONE
                }
            }

            myRankView?.findViewById<DrawableTextView>(R.id.likeCountTextView)?.let {
                if (showLikeNum) {
                    it.visibility = View.VISIBLE
                    it.text = rankInfo.rankItem.ugcInfo.likeNum.toString()
                } else {
                    it.visibility = View.GONE
                }
            }
        } else {
            KaraokeProvider.getReporter().business
                .reportMyRankExposure(-1, rankId, songId, rankInfo.rankItem.ugcInfo.ugcId)

            encourageTipsTextView?.visibility = View.VISIBLE
            resourceLayout?.visibility = View.GONE
            rankPlaceTextView?.text = "--"
            encourageTipsTextView?.apply {
                // The diamond tip is formatted with the work's diamondNum; without diamond payment
                // it asks the user to call friends instead.
                if (canPayDiamond) {
                    text = GlobalRuntime.getResources().getString(
                        R.string.billboard_need_diamond, rankInfo.rankItem.ugcInfo.diamondNum
                    )
                } else {
                    text = resources.getString(R.string.billboard_call_friend)
                }
            }
        }
    }

    fun displayErrorMsg(errMsg: String?) {
        // Launched on the main scope, so it may be called from any thread. The error page appears
        // only when nothing has loaded yet, and the load-more spinner is stopped either way.
        launch {
            ToastUtils.showActivityText(activity, errMsg)
            if (dataList.isEmpty()) {
                showError()
            }
            // The layout is looked up through view rather than the field, so nothing happens once
            // the fragment's view is gone.
            view?.findViewById<KSmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
        }
    }

    fun getAdapter(): BaseBillboardAdapter? {
        return adapter
    }

    fun getDataList(): List<BillboardItem> {
        return dataList
    }

    fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

    fun getRefreshLayout(): KSmartRefreshLayout? {
        return refreshLayout
    }

    fun setupLoadState() {
        val config = StateController.createEmptyConfig()
        // The billboard type number is passed as the empty text; the retry lambda given to
        // initLoad reloads through loadData.
        config.emptyText = getBillboardType()
        val emptyView = rootView?.findViewById<View>(R.id.emptyView)
        initLoad(emptyView, 0, config) {
            loadData()
        }
    }

    private fun openUgcDetail(ugcId: String) {
        ServiceLocator2.getService(UgcCommentPresenter::class).let {
            (it as UgcCommentPresenter).showShareDialog(this, ugcId, "", 0, "")
        }
    }

    private fun shareRank(rankInfo: Common.MyRank, songName: String?, songId: String?, rankId: String) {
        // Only zero is mapped to -1 here, so a place of 5 is reported as 5 and 0 as -1.
        val rank = if (rankInfo.rankPlace == 0) {
            -1
        } else {
            rankInfo.rankPlace
        }
        KaraokeProvider.getReporter().business
            .reportMyRankShare(rank, rankId, songId, rankInfo.rankItem.ugcInfo.ugcId)

        val parcel = buildShareItem(rankInfo, songName, songId)
        if (null != parcel) {
            // Mail sharing is turned on for the built parcel; a null parcel instead shows the
            // share-failure toast and stops.
            parcel.enableMailShare()
        }
        if (null == parcel) {
            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.share_fail))
            return
        }
        ServiceLocator.getInstance().getService(FragmentResultHandler::class.java).showShareDialog(activity as Activity, parcel)
    }

    /**
     * Returns null only for a null rankInfo. Otherwise the parcel is filled from rankInfo's share
     * info and author and work data, plus fixed content-type, page and source values.
     */
    private fun buildShareItem(rankInfo: Common.MyRank?, songName: String?, songId: String?): ShareItemParcel? {
        if (rankInfo == null) {
            return null
        }
        val parcel = ShareItemParcel().apply {
            title = songName
            imageUrl = rankInfo.shareInfo.coverUrl
            fbImageUrl = rankInfo.shareInfo.fbCoverUrl
            uid = rankInfo.rankItem.authorInfo.userId
            nickName = rankInfo.rankItem.authorInfo.nickName
            ugcId = rankInfo.rankItem.ugcInfo.ugcId
            this.songName = songName
            SongId = songId
            shareId = rankInfo.shareInfo.shareUgcId
            shareUserId = rankInfo.shareInfo.shareUserId
            shareContentType = 1
            shareFromPage = 0
            isOpusShare = true
            shareFrom = 15
        }
        return parcel
    }

    fun hideMyRankView() {
        // Only hides the bar; the cached views and listeners stay, and the next showMyRank makes
        // it visible again.
        myRankView?.visibility = View.GONE
    }

    companion object
}
