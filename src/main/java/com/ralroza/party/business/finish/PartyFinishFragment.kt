/*
 * Shows the page that follows the end of a party. launch packs the caller's flags into a Bundle
 * and starts the fragment, and onCreate reads them back with the same defaults. onCreateView
 * builds a header and a two-column grid, then requests hot rooms for non-anchor users. The
 * response is posted to the main handler, stored in rooms and shown through refreshRunnable.
 * AdapterHelper reads rooms directly, shows at most four and registers each bound card for
 * exposure reporting. Leaving by back press or the back button first opens closeAction as a route
 * when it is not empty.
 */
package com.ralroza.party.business.finish

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.view.feed.FeedPartyItemLayout
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.CommonGridLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.clearFragmentViewById
import com.lordaren.base.extension.initFragmentStatusBar
import com.belrinor.singpal.R
import app.exposure4.ExposureConfig
import app.privorix.QuariDorBusiness
import eventbus.dispatch.EventBusFacade
import app.exposure3.ExposureManager
import app.imageloader.ImageLoader
import java.lang.ref.WeakReference
import ktv.KtvItem
import app.business.listener.BusinessNormalListener
import model.FeedHeaderMapper
import observer.ExposureObserver
import app.party2.EvbeRoHub
import sellerio.Room
import evlenor.GetHotReq
import evlenor.GetHotRsp
import report.AppConfig2 as AppConfig
import router.Router
import app.audio.GlobalRuntime
import service.ServiceLocator

class PartyFinishFragment : KtvBaseFragment(), View.OnClickListener {
    companion object {
        /**
         * This runs during the class's static initialization, which calling launch triggers, so
         * the binding is in place before startFragment needs it.
         */
        init {
            KtvBaseFragment.bindActivity(PartyFinishFragment::class.java, PartyFinishActivity::class.java)
        }

        fun launch(
            fragment: KtvBaseFragment,
            isAnchor: Boolean,
            ktvMode: Int?,
            partyName: String?,
            closeAction: String?,
        ) {
            // This is the guard used at the top of the methods here. When this bit of switches4 is
            // set and SwordProxy reports the call as supported, the method returns (or returns the
            // proxy's result) without running its own body.
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[149].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(fragment, isAnchor, ktvMode, partyName, closeAction), this, 8397).isSupported
            ) {
                return
            }
            val bundle = Bundle()
            bundle.putBoolean("is_anchor", isAnchor)
            // A null mode is stored as 2, the same default that onCreate and the ktvMode field
            // use.
            bundle.putInt("is_ktv_mode", ktvMode ?: 2)
            bundle.putString("party_name", partyName)
            // These keys must match the ones onCreate reads; a mismatch silently falls back to the
            // defaults there.
            bundle.putString("page_close_action", closeAction)
            fragment.startFragment(PartyFinishFragment::class.java, bundle)
        }
    }

    /**
     * Only 1 and 3 change the background chosen in initViews; any other value keeps the default.
     */
    private var ktvMode = 2
    private var isAnchor = false
    private var finishView : View? = null
    private var partyName = ""
    private var partyNameView: TextView? = null
    private var recreateButton: Button? = null
    private var contentList : KRecyclerView? = null
    /**
     * A route string. When it is empty, leaving the page navigates nowhere and only closes it.
     */
    private var closeAction = ""
    private var adapter : AdapterHelper? = null
    /**
     * This stays null until the hot-room response arrives. Anchors never request rooms, so for
     * them it stays null and the grid is empty.
     */
    private var rooms : List<Room>? = null
    private var tipView : TextView? = null

    /**
     * initData passes this listener only inside a WeakReference, so this field is what keeps it
     * reachable for as long as the fragment exists.
     */
    private val hotDataCallback = object : BusinessNormalListener<GetHotRsp, GetHotReq>() {
        override fun onSuccess(rsp: GetHotRsp, req: GetHotReq, traceId: String?) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[150].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(rsp, req, traceId), this, 8408).isSupported
            ) {
                return
            }
            val newRooms = rsp.rooms
            // The response is stored and views are updated on the main handler, through
            // refreshRunnable.
            EvbeRoHub.getMainHandler().post {
                rooms = newRooms
                refreshRunnable.run()
            }
        }
    }

    private val refreshRunnable = Runnable {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[169].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(this@PartyFinishFragment, null, 8553).isSupported
        ) {
            return@Runnable
        }
        contentList?.visibility = View.VISIBLE
        // The list is made visible even when no rooms came back, but the tip appears only when
        // there is at least one room.
        tipView?.visibility = if (rooms.isNullOrEmpty()) View.GONE else View.VISIBLE
        // This is a full rebind; getItemCount then caps what is shown at four rooms.
        adapter?.notifyDataSetChanged()
    }

    private fun initViews(root: View) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[163].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(root, this, 8511).isSupported
        ) {
            return
        }
        partyNameView = root.findViewById(R.id.party_name)
        if (TextUtils.isEmpty(partyName)) {
            partyName = GlobalRuntime.getResources().getString(R.string.party_finish_title)
        }
        partyNameView?.text = partyName

        root.findViewById<View>(R.id.party_finish_back).setOnClickListener(this)
        contentList = root.findViewById(R.id.party_finish_content_list)
        // The grid is filled once from a single response, so pull-to-refresh and load-more are
        // both turned off.
        contentList?.setLoadMoreEnabled(false)
        contentList?.setRefreshEnabled(false)

        adapter = AdapterHelper()
        contentList?.setAdapter(adapter!!)

        // Two spans, with GridSpanSizeLookup making position 1 take both.
        val manager = CommonGridLayoutManager(context, 2)
        manager.spanSizeLookup = GridSpanSizeLookup(manager)
        contentList?.setLayoutManager(manager)
        contentList?.setNestedScrollingEnabled(false)
        contentList?.addItemDecoration(GridSpacingDecoration())

        // The header is inflated against contentList for its layout params but not attached,
        // because addHeaderView attaches it.
        val header = LayoutInflater.from(context).inflate(R.layout.party_finish_layout_header, contentList, false)
        tipView = header.findViewById(R.id.party_finish_tip)
        recreateButton = header.findViewById(R.id.party_recreate)
        contentList?.addHeaderView(header)

        // Only anchors get the recreate button. The list is centred only if its params are
        // RelativeLayout ones; otherwise the safe cast skips the rule.
        if (isAnchor) {
            recreateButton?.visibility = View.VISIBLE
            recreateButton?.setOnClickListener (this)
            (contentList?.layoutParams as? RelativeLayout.LayoutParams)?.addRule(RelativeLayout.CENTER_IN_PARENT)
        }

        finishView = root.findViewById(R.id.party_finish_view)
        finishView?.let {
            // Page background depends on the room mode
            var imageRes = R.drawable.party_ktv_bg
            // For example, the default mode 2 keeps party_ktv_bg, while 1 and 3 switch to their
            // own drawables.
            when (ktvMode) {
                1 -> {
                    imageRes = R.drawable.party_bg_cardiac
                }
                3 -> {
                    imageRes = R.drawable.solo_bg_solo
                }
            }
            if (imageRes != -1) {
                ImageLoader.getInstance().setBackgroundResource(it, imageRes)
            }
        }
    }

    private fun initData() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[167].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8539).isSupported
        ) {
            return
        }
        // Anchors skip the request, so refreshRunnable never runs for them and the tip stays as it
        // was inflated.
        if (!isAnchor) {
            QuariDorBusiness.getHot(WeakReference(hotDataCallback))
        }
        EventBusFacade.postEvent(FeedHeaderMapper())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[162].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 8504).isSupported
        ) {
            return
        }
        // super runs first, and only then is the status bar set up for this fragment.
        super.onActivityCreated(savedInstanceState)
        initFragmentStatusBar(this, 0, false)
    }

    override fun onBackPressed(): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[167].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8544)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        // The route opens first, and the return value still comes from super, so normal back
        // handling is unchanged.
        if (!TextUtils.isEmpty(closeAction)) {
            Router.tools().build(closeAction).navigation()
        }
        return super.onBackPressed()
    }

    override fun onClick(view: View) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[167].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 8540).isSupported
        ) {
            return
        }
        when (view.id) {
            R.id.party_finish_back -> {
                // The route opens before finish, as it does on back press.
                if (!TextUtils.isEmpty(closeAction)) {
                    Router.tools().build(closeAction).navigation()
                }
                finish()
            }
            R.id.party_recreate -> {
                // The party manager is told about the recreate before the create page opens with
                // 6510, the same number used as the page id elsewhere in this class.
                EvbeRoHub.partyManager.onRecreateParty()
                Modular.getPartyService().openCreatePage(this, 6510)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[159].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 8478).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        setNavigateVisible(false)

        // Each value is read untyped and cast with as?, so a missing key or one of the wrong type
        // falls back to a default equal to the field's initial value.
        isAnchor = arguments?.get("is_anchor") as? Boolean ?: false
        ktvMode = arguments?.get("is_ktv_mode") as? Int ?: 2
        partyName = arguments?.get("party_name") as? String ?: ""
        closeAction = arguments?.get("page_close_action") as? String ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[162].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(inflater, container, savedInstanceState), this, 8497)
            if (result.isSupported) {
                return result.result as View
            }
        }
        // initViews must run before initData: refreshRunnable uses the adapter and views it
        // creates, and since those calls are null-safe, an earlier refresh would silently do
        // nothing.
        val root = inflater.inflate(R.layout.party_finish_layout, container, false)
        initViews(root)
        initData()
        EvbeRoHub.partyManager.onFinishPageCreated()
        return root
    }

    override fun onResume() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[163].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8508).isSupported
        ) {
            return
        }
        super.onResume()
        // This is repeated on every resume, not only when the view is first created.
        clearFragmentViewById(this, R.id.title_bar)
    }

    inner class AdapterHelper: RecyclerView.Adapter<AdapterHelper.ItemHolder>() {
        private val reportedKeys = ArrayList<String>()

        /**
         * Only acts when the first parameter is a Room, which onBindViewHolder passes as the extra
         * exposure argument; anything else is ignored.
         */
        private val reportCallback = ExposureObserver { params ->
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[157].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(params, null, 8460).isSupported
            ) {
                return@ExposureObserver
            }
            if (!params.isNullOrEmpty()) {
                (params[0] as? Room)?.let {
                    val reporter = KaraokeProvider.getReporter().PARTY
                    reporter.reportRoomExposure(
                        AppConfig.getReportKey(), it.anchor_id, 6510,
                        it.id, it.show_id, "",
                        it.game_type, it.anchor_id
                    )
                }
            }
        }

        /**
         * The exposure manager receives only this weak reference, while the reportCallback field
         * keeps the observer alive as long as the adapter.
         */
        private val weakReportCallback = WeakReference<ExposureObserver?>(reportCallback)

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[155].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(holder, position), this, 8447).isSupported
            ) {
                return
            }
            val room = rooms
            // rooms can be replaced by a later response, so positions beyond the current list
            // return and leave the holder showing its previous binding.
            if (room == null || position >= room.size) return
            // A null element from the response also skips binding.
            val current = room[position] ?: return
            // The Room fields are copied into a KtvItem because FeedPartyItemLayout binds from
            // that type.
            val party = KtvItem().apply {
                roomId      = current.id
                gameType    = current.game_type
                name        = current.name
                faceUrl     = current.image_url
                anchorUid   = current.anchor_id
                onlineNum   = current.online_num
                official    = current.is_op
                hasPassword = current.has_password
            }
            (holder.itemView as FeedPartyItemLayout).bindPartyData(party, null, 0)
            // This key ties the exposure to both the room id and its show id.
            val key = current.id + current.show_id
            // current is passed as the extra argument that reportCallback expects to find as a
            // Room in params[0].
            ServiceLocator.getService(ExposureManager::class).reportExposure(this@PartyFinishFragment.exposurePageId, holder.itemView, key,
            ExposureConfig.ofLevel3().areaRatio(100).dwell(500), weakReportCallback, current)
            reportedKeys.add(key)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[154].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(parent, viewType), this, 8440)
                if (result.isSupported) {
                    return result.result as ItemHolder
                }
            }
            val itemView = FeedPartyItemLayout(parent.getContext())
            // The same 6510 is used for the create-page request and the exposure report, so every
            // card carries one page id.
            itemView.setFromPage(6510)
            itemView.mFragment = this@PartyFinishFragment
            val holder = ItemHolder(itemView)
            return holder
        }

        override fun getItemCount(): Int {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[155].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 8445)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            val tmp = rooms?.size ?: 0
            // Shows at most four rooms: seven rooms give 4 items, three give 3, and null rooms
            // give 0.
            return if (tmp > 4) 4 else tmp
        }

        inner class ItemHolder(itemView: FeedPartyItemLayout) : RecyclerView.ViewHolder(itemView) {

        }
    }
}
