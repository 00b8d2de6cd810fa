/*
 * Shows a paged list of the user's live and KTV room history, with pull-to-refresh, load-more,
 * exposure reporting and tap routing into rooms or user pages. A load goes through loadData, and
 * its result comes back through setLiveAndKtvHistoryData or sendErrorMessage, which both run on
 * the UI thread. The fragment keeps a cursor pair (timestamp and id) and the shared historyItems
 * list, and the inner adapter reads that list directly. The isLoading flag lets only one request
 * run at a time, and only these two callbacks clear it.
 */
package com.tencent.ralroza.rank.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.account.AccountFacade
import app.exposure4.ExposureConfig
import app.exposure3.ExposureManager
import util.number.NumberFormatUtils
import discoverylistener.LiveHistoryListener
import observer.ExposureObserver
import app.audio.GlobalRuntime
import service.ServiceLocator
import service.ServiceLocator2
import app.tracking.TrackingListener
import pellerex.HistoryItem
import java.lang.ref.WeakReference

/**
 * Runs either inside EntertainmentHistoryActivity or embedded in another host, and isEmbedded
 * records which. That choice selects the page id passed to reports and room entry: 1944 when
 * embedded, 1326 otherwise.
 */
class EntertainmentHistoryFragment : KtvBaseFragment(), LiveHistoryListener {
    private val historyItems = ArrayList<HistoryItem>()
    private var cursorTs = 0L
    private var cursorId = 0L
    private var isLoading = false
    private var isEmbedded = false

    /**
     * Registers the fragment-to-activity binding the first time the class is loaded, before any
     * instance is created.
     */
    companion object {
        init {
            KtvBaseFragment.bindActivity(EntertainmentHistoryFragment::class.java, EntertainmentHistoryActivity::class.java)
        }
    }

    /**
     * Result callback for both the first page and later pages. The cursor is checked before it is
     * overwritten. Example: a refresh sets the cursor to 0/0, and a reply with nextTs=500 and
     * nextId=7 clears the list and stores 500/7. A later load-more reply then appends without
     * clearing. If a reply returns 0/0 as its next cursor, the following reply clears the list
     * again.
     */
    override fun setLiveAndKtvHistoryData(list: ArrayList<HistoryItem>?, previousTs: Long, nextTs: Long, hasMore: Boolean, nextId: Long) {
        runOnUiThread {
            // a reload starts from an empty cursor, so the old items are dropped
            if (cursorTs == 0L && cursorId == 0L) {
                historyItems.clear()
            }
            cursorTs = nextTs
            cursorId = nextId
            // Both the refresh and load-more spinners are stopped, because the same callback
            // answers either gesture.
            view?.findViewById<KSmartRefreshLayout>(R.id.party_live_refresh_Layout)?.finishRefresh(0)
            view?.findViewById<KSmartRefreshLayout>(R.id.party_live_refresh_Layout)?.finishLoadMore(0)
            view?.findViewById<KSmartRefreshLayout>(R.id.party_live_refresh_Layout)?.setHasMoreData(hasMore)
            list?.let { historyItems.addAll(it) }
            // Drops the exposure registrations of the old rows before the list is redrawn, so the
            // rebound rows register again with their current items.
            adapter?.flushExposure()
            showEmpty(historyItems.isEmpty())
            isLoading = false
        }
    }

    private var adapter: HistoryAdapter? = null

    /**
     * Resets the paging state and wires the list and refresh widgets. It dereferences view with
     * !!, so it must run after onCreateView, as onViewCreated does.
     */
    fun initView() {
        cursorTs = 0L
        cursorId = 0L
        historyItems.clear()
        isLoading = false

        // Only a standalone activity host shows the title bar with a back action and reports the
        // page-open event. Any other host counts as embedded.
        if (activity is EntertainmentHistoryActivity) {
            view!!.findViewById<CommonTitleBar>(R.id.party_live_title_bar)!!.visibility = View.VISIBLE
            view!!.findViewById<CommonTitleBar>(R.id.party_live_title_bar)!!.setOnBackLayoutClickListener { onBackPressed() }
            isEmbedded = false
            reportItem(247939999)
        } else {
            isEmbedded = true
        }

        view!!.findViewById<RecyclerView>(R.id.party_live_list_view)!!.layoutManager = CommonLinearLayoutManager(context)
        adapter = HistoryAdapter()
        view!!.findViewById<RecyclerView>(R.id.party_live_list_view)!!.adapter = adapter

        // Pull-to-refresh zeroes the cursor first, so setLiveAndKtvHistoryData treats the reply as
        // a fresh first page.
        view!!.findViewById<KSmartRefreshLayout>(R.id.party_live_refresh_Layout)!!.setOnRefreshListener {
            cursorTs = 0
            cursorId = 0
            loadData(false)
        }

        // Load-more keeps the current cursor, so the reply is appended to the existing items.
        view!!.findViewById<KSmartRefreshLayout>(R.id.party_live_refresh_Layout)!!.setOnLoadMoreListener {
            loadData(false)
        }

        // Passes loadData(true) as the retry action for the loading helper.
        initLoad(view?.findViewById(R.id.party_live_list_view), 1) {
            loadData(true)
        }

        // Whatever content the helper supplies is placed into the refresh layout as its content.
        mGloadHelper.setListener { holder ->
            view!!.findViewById<KSmartRefreshLayout>(R.id.party_live_refresh_Layout)!!.setRefreshContent(holder.getContent())
        }
    }

    /**
     * Returns at once while a request is outstanding, so overlapping refresh and load-more
     * gestures collapse into one request. Only a first load shows the loading state. When
     * AccountFacade.isAvailable() returns false, the cursor goes to the tracking service with a
     * weak reference to this fragment. Otherwise an empty result with a zero cursor and
     * hasMore=false is delivered directly.
     */
    fun loadData(isFirst: Boolean) {
        if (isLoading) {
            return
        }
        if (isFirst) {
            startLoading()
        }
        isLoading = true
        if (!AccountFacade.isAvailable()) {
            val trackListener = ServiceLocator2.getService(
                TrackingListener::class
            ) as TrackingListener
            trackListener.onTrackUpdated(WeakReference(this), cursorTs, cursorId)
        } else {
            setLiveAndKtvHistoryData(null,0,0,false,0);
        }

    }

    /**
     * With no item, only the id is reported. An exposure report leaves out the item's type and
     * status, and a click report includes them.
     */
    private fun reportItem(reportId: Int, item: HistoryItem? = null, isExposure: Boolean = false) {
        if (item != null) {
            if (isExposure) {
                ClickReportManager.getInstance().report(ReportItem(
                    reportId,
                    relatedId = -1L,
                    pageName = if (isEmbedded) 1944 else 1326,
                    roomId = item.strRoomId,
                    showId = item.strShowId,
                    roomType = item.iRoomType,
                    ownerId = item.uid,
                ))
            } else {
                ClickReportManager.getInstance().report(ReportItem(
                    reportId,
                    itemType = item.iType,
                    itemStatus = item.iStatus,
                    relatedId = -1L,
                    pageName = if (isEmbedded) 1944 else 1326,
                    roomId = item.strRoomId,
                    showId = item.strShowId,
                    roomType = item.iRoomType,
                    ownerId = item.uid,
                ))
            }
        } else {
            ClickReportManager.getInstance().report(ReportItem(reportId))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Hides the navigation bar before the layout is inflated.
        setNavigateVisible(false)
        return inflater.inflate(R.layout.entertainment_history_list_layout, container, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        initView()
        loadData(true)
    }

    /**
     * Binds historyItems directly, so every change to that list must be followed by a notify call,
     * which flushExposure performs.
     */
    inner class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.HistoryItemViewHolder>() {
        /**
         * A list rather than a set: rebinding the same row adds its key again, and flushExposure
         * removes all of them in one call.
         */
        private val exposedKeys: ArrayList<String> = arrayListOf()
        /**
         * Runs when the exposure manager reports a row as seen, receiving the bound HistoryItem as
         * its first argument. Every item gets the general exposure event, and KTV items (iType 2)
         * also get an extra exposure event.
         */
        private val exposureListener = ExposureObserver { os ->
            if (os.isNullOrEmpty() || os[0] !is HistoryItem) return@ExposureObserver
            (os[0] as HistoryItem).let {
                reportItem(if (isEmbedded) 247038501 else 247939001, it, false)
                if (it.iType == 2) {
                    reportItem(247954999, it, true)
                }
                KaraokeProvider.getReporter().PARTY.reportRoomExposure(
                    it.iType,
                    it.uid,
                    if (isEmbedded) 1944 else 1326,
                    it.strRoomId,
                    it.strShowId,
                    "",
                    it.iType,
                    it.uid
                )
            }
        }
        /**
         * The manager only receives this weak wrapper, so the strong exposureListener field is
         * what keeps the callback alive for as long as the adapter exists.
         */
        private val weakExposureListener = WeakReference(exposureListener)

        fun flushExposure() {
            ServiceLocator.getInstance().getService(ExposureManager::class.java)
                .removeExposureIds(exposurePageId, ArrayList(exposedKeys))
            this.exposedKeys.clear()
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: HistoryAdapter.HistoryItemViewHolder, position: Int) {
            // Guards against a bind arriving for a position that no longer exists in the shared
            // list.
            if (position >= historyItems.size) {
                return
            }
            val item = historyItems[position]
            holder.coverImage.setAsyncImage(item.strFaceUrl)
            holder.nameView.text = item.strName
            // Type 1 is tagged LIVE with a watching count, and type 2 is tagged KTV with an online
            // count. Any other type hides the tag and clears the tip so a recycled row shows no
            // stale text.
            when (item.iType) {
                1 -> {
                    holder.tagView.visibility = View.VISIBLE
                    holder.tagView.text = "LIVE"
                    holder.tipView.text = GlobalRuntime.getResources3().getString(R.string.party_live_watching, NumberFormatUtils.formatInt(item.iMemberNum))
                }
                2 -> {
                    holder.tagView.visibility = View.VISIBLE
                    holder.tagView.text = "KTV"
                    holder.tipView.text = GlobalRuntime.getResources3().getString(R.string.party_live_online, NumberFormatUtils.formatInt(item.iMemberNum))
                }
                else -> {
                    holder.tagView.visibility = View.GONE
                    holder.tipView.text = ""
                }
            }
            // Status 2 replaces the tip from the type branch with the offline text.
            if (item.iStatus == 2) {
                holder.tipView.text = GlobalRuntime.getResources3().getString(R.string.party_live_offline)
            }
            LogUtil.d("EntertainmentHistoryFragment", "onBindViewHolder -> name = ${item.strName}, status = ${item.iStatus}")
            holder.onlineView.visibility = if (item.iStatus == 1) View.VISIBLE else View.GONE
            // The click handler reads the item back from this tag, so a recycled row always acts
            // on the item it was last bound to.
            holder.itemView.tag = item

            // The key is the room id, show id and item id joined with no separator. Items whose
            // three fields match share one exposure key.
            val exposureKey = item.strRoomId + item.strShowId + item.strID
            ServiceLocator.getInstance().getService(ExposureManager::class.java)
                .reportExposure(
                    exposurePageId,
                    holder.itemView,
                    exposureKey,
                    ExposureConfig.ofLevel3().setAreaRatio(100).setDwell(500),
                    weakExposureListener,
                    item
                )
            this.exposedKeys.add(exposureKey)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryItemViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.entertainment_history_list_item, parent, false)
            return HistoryItemViewHolder(view)
        }

        override fun getItemCount(): Int = historyItems.size

        inner class HistoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
            val coverImage: CornerAsyncImageView = itemView.findViewById(R.id.party_live_cover)
            val nameView: TextView = itemView.findViewById(R.id.party_live_name)
            val tagView: TextView = itemView.findViewById(R.id.party_live_tag)
            val tipView: TextView = itemView.findViewById(R.id.party_live_tip)
            val onlineView: View = itemView.findViewById(R.id.party_live_online)

            init {
                coverImage.setAsyncDefaultImage(R.drawable.default_party_cover_small)
                coverImage.setAsyncFailImage(R.drawable.default_party_cover_small)
                itemView.setOnClickListener(this)
            }

            /**
             * Status 1 enters the room: iType 1 opens a live room and iType 2 opens a party room.
             * Other types open nothing. Any other status opens the owner's user page by uid. The
             * click is reported in every case where the tag holds an item.
             */
            override fun onClick(v: View?) {
                if (v != null && v.tag is HistoryItem) {
                    val item = v.tag as HistoryItem
                    if (item.iStatus == 1) {
                        when (item.iType) {
                            1 -> {
                                val startLiveParam = StartLiveParam()
                                startLiveParam.mRoomId = item.strRoomId
                                startLiveParam.mShowId = item.strShowId
                                startLiveParam.mAnchorUid = item.uid
                                startLiveParam.mFromReportID = if (isEmbedded) 1944 else 1326
                                Modular.getLiveService().getLiveEntrance().enterLiveRoom(
                                    this@EntertainmentHistoryFragment,
                                    startLiveParam
                                )
                            }
                            2 -> {
                                val strRoomInfo: String = item.strRoomId
                                val quariDorEnterParam = QuariDorEnterParam(strRoomInfo)
                                quariDorEnterParam.ownerUid = item.uid
                                quariDorEnterParam.layoutType = if (isEmbedded) 1944 else 1326
                                quariDorEnterParam.ownerName = item.strShowId
                                quariDorEnterParam.roomState = item.iRoomType
                                Modular.getPartyService()
                                    .enterQuariDor(this@EntertainmentHistoryFragment, quariDorEnterParam)
                            }
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putLong("uid", item.uid)
                        Modular.getPageService().openPage(
                            this@EntertainmentHistoryFragment,
                            PageRoute.User,
                            bundle
                        )
                    }
                    reportItem(if (isEmbedded) 248038501 else 248929001, item, false)
                }
            }
        }
    }

    /**
     * Reports hasMore as true so load-more can be tried again. A full error page appears only when
     * there are no items, and otherwise the current items stay on screen and the message is shown
     * as a toast.
     */
    override fun sendErrorMessage(msg: String?) {
        runOnUiThread {
            view?.findViewById<KSmartRefreshLayout>(R.id.party_live_refresh_Layout)?.finishRefresh(0)
            view?.findViewById<KSmartRefreshLayout>(R.id.party_live_refresh_Layout)?.finishLoadMore(0)
            view?.findViewById<KSmartRefreshLayout>(R.id.party_live_refresh_Layout)?.setHasMoreData(true)
            if (historyItems.isEmpty()) {
                showError()
            } else {
                showEmpty(false)
                ToastUtils.showShort(msg)
            }
           isLoading = false

        }
    }

    /**
     * Sends the page exposure event with no item data.
     */
    fun reportPageExposure() {
        reportItem(247038500)
    }
}
