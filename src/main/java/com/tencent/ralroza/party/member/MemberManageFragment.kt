/*
 * Runs a room's member management screen: a paged list with a managers section, an optional solo
 * singer section and an audience section, plus a kicked-user count that opens a separate list. A
 * refresh first requests the right lists. Their success stores the manager, blacklisted and solo
 * singer users, then requests the first audience page. Each audience response rebuilds every
 * section and posts the result to the RecyclerView adapter on the UI thread. Load-more reuses the
 * stored passback token to append pages, and a rights change reported by the user info dialog
 * triggers a full refresh. Each method first checks a SwordSwitches bit and returns early, with
 * the proxy's result where it has one, when SwordProxy reports the call as supported.
 */
package com.tencent.ralroza.party.member

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.GlobalRuntime
import app.business.listener.BusinessNormalListener
import app.privorix.QuariDorBusiness
import app.layout3.RoomRightUtil
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnRefreshListener
import com.tencent.ralroza.party.dialog.userinfodialog.QuariDorUserInfoDialog
import com.tencent.ralroza.party.dialog.userinfodialog.UserInfoDialogFactory
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import live.room.FlagSet
import live.room.MemberItem
import live.room.Ordering
import live.room.TitleHolder
import ralvibex.GetRightListReq
import ralvibex.GetRightListRsp
import ralvibex.GetRoomAudienceListReq
import ralvibex.GetRoomAudienceListRsp
import ralvibex.UserInfo
import state2.StateController
import java.lang.ref.WeakReference

class MemberManageFragment : KtvBaseFragment(), OnRefreshListener, OnLoadMoreListener {

    private var titleBar: CommonTitleBar? = null
    private var recyclerView: KRecyclerView? = null
    private var rootView: View? = null
    /**
     * Shows the size of blackList and is written only by updateBlackCount.
     */
    private var kickedNumberView: TextView? = null
    private var adapter: MemberAdapter? = null

    /**
     * Taken from the dispatcher in onCreate. While it is null, room id lookups do nothing and the
     * owner and on-mike checks return false.
     */
    private var dataManager: QuariDorDataManager? = null
    private var blackList: List<UserInfo>? = null
    /**
     * Starts empty rather than null, so buildAdminItems iterates nothing before the first right
     * list arrives. It is replaced only when a response carries the 4 key.
     */
    private var managerList: List<UserInfo>? = ArrayList()
    private var soloSingerList: List<UserInfo>? = null

    /**
     * Paging state. hasMore comes from the last audience response, loadingMore decides whether the
     * next response appends or replaces, and onRefresh resets both.
     */
    private var hasMore = true
    private var loadingMore = false
    /**
     * Set once in onCreate. It enables the solo singer section and selects the wider right list
     * mask.
     */
    private var isSolo = false
    /**
     * The on-mike manager found by buildAdminItems. rebuildAudienceItems reads it so that it does
     * not pin a second on-mike user.
     */
    private var mikeUser: UserInfo? = null
    /**
     * Server total from iTotal, shown in the audience header, so it can exceed the number of
     * loaded rows.
     */
    private var audienceNumber: Long = 0
    private var audienceList: MutableList<UserInfo> = ArrayList()

    /**
     * Section lists, cleared and rebuilt on every updateDisplayList. displayItems joins them with
     * their headers and is what the adapter receives.
     */
    private var adminList: MutableList<Any> = ArrayList()
    private var audienceItems: MutableList<Any> = ArrayList()
    private var soloSingerItems: MutableList<Any> = ArrayList()

    private var displayItems: MutableList<Any> = ArrayList()

    /**
     * Paging token from the last audience response. Null makes the next request send an empty
     * string and start from the first page.
     */
    private var passback: String? = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[140].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 5923).isSupported
        ) {
            return
        }
        super.onActivityCreated(savedInstanceState)
        LogUtil.d(TAG, "data initialized true")
        // Runs after onCreateView, so the first load finds the recycler already configured by
        // initView.
        onRefresh()
    }

    override fun onCreate(bundle: Bundle?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[135].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(bundle, this, 5884).isSupported
        ) {
            return
        }
        super.onCreate(bundle)
        // handleBackClick and the user click handler both depend on this, and the click handler
        // dereferences it with !!.
        hostFragment = this

        setNavigateVisible(false)
        // Registers as the dispatcher's current fragment; onDestroy clears it again.
        QuariDorEventDispatcher.getInstance()?.setCurrentFragment(this)
        dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        dataManager?.let {
            // isSolo is fixed here, so a later change of game type is not seen by this instance.
            isSolo = it.isGameTypeThree()
        }
        setNavigateVisible(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[136].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(inflater, container, savedInstanceState), this, 5894)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        // The inflated view is cached, so later calls return the same view and initView runs only
        // once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.party_member_manage_layout, container, false)
            initView(rootView!!)
        }
        return rootView
    }

    override fun onDestroy() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[167].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 6142).isSupported
        ) {
            return
        }
        super.onDestroy()
        QuariDorEventDispatcher.getInstance()?.setCurrentFragment(null)
    }

    companion object {
        val TAG: String = "MemberManageFragment"

        init {
            // Runs when the companion object is first initialized and binds this fragment to
            // MemberManageActivity for the base class.
            KtvBaseFragment.bindActivity(MemberManageFragment::class.java, MemberManageActivity::class.java)
        }
    }

    override fun onLoadMore() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[141].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5935).isSupported
        ) {
            return
        }
        // With more pages, the next response is marked as an append and the page after passback is
        // requested. Otherwise load-more is locked so the list stops asking.
        if (hasMore) {
            loadingMore = true
            requestAudienceList()
        } else {
            recyclerView?.setLoadingLock(true)
        }
        // The load-more indicator is cleared right away, not when the response arrives.
        recyclerView?.setLoadingMore(false)
    }

    override fun onRefresh() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[140].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5928).isSupported
        ) {
            return
        }
        // Resets paging so the coming audience response replaces the list from the first page. It
        // then unlocks load-more and fetches the right lists, whose success requests that page.
        loadingMore = false
        hasMore = true
        passback = null
        recyclerView?.setLoadingLock(false)
        startLoading()
        // The solo mask 18436 is 2052 plus 16384, the extra key the success handler reads into
        // soloSingerList.
        requestGetRightList(if (isSolo) 18436L else 2052L, rightListListener)
    }

    /**
     * Only a non-null mapMask2List continues to the audience request. A null map or an error stops
     * the refresh chain here.
     */
    private val rightListListener: BusinessNormalListener<GetRightListRsp, GetRightListReq> =
        object : BusinessNormalListener<GetRightListRsp, GetRightListReq>() {
            override fun onSuccess(ktvRightListRsp: GetRightListRsp, req: GetRightListReq, s: String?) {
                val switches3 = SwordSwitches.switches3
                if (switches3 != null && (switches3[113].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(ktvRightListRsp, req, s), this, 5710).isSupported
                ) {
                    return
                }
                // Each key that is present replaces its list, and a missing key keeps the previous
                // value. For example, blackList stays as it was when 2048 is absent.
                ktvRightListRsp.mapMask2List?.apply {
                    get(4L)?.let { this@MemberManageFragment.managerList = it.vctUserInfo }
                    get(2048L)?.let { this@MemberManageFragment.blackList = it.vctUserInfo }
                    get(16384L)?.let { this@MemberManageFragment.soloSingerList = it.vctUserInfo }
                    LogUtil.d("BusinessNormalListener", "managerListListener => singerSize=${this@MemberManageFragment.managerList?.size}")
                    // The kicked count is updated before the audience request and does not wait
                    // for it.
                    updateBlackList()
                    requestAudienceList()
                } ?: let {
                    LogUtil.e("BusinessNormalListener", "managerListListener ktvRightListRsp.mapMask2List is null")
                }
            }

            override fun onError(errCode: Int, errMsg: String?) {
                val switches3 = SwordSwitches.switches3
                if (switches3 != null && (switches3[113].toInt() shr 1 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(errCode, errMsg), this, 5706).isSupported
                ) {
                    return
                }
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtils.showShort(errMsg)
                }
            }
        }

    /**
     * Applies one audience page: a load-more page is appended, a refresh page replaces the list,
     * and then every section is rebuilt.
     */
    private val audienceListCallback: BusinessNormalListener<GetRoomAudienceListRsp, GetRoomAudienceListReq> =
        object : BusinessNormalListener<GetRoomAudienceListRsp, GetRoomAudienceListReq>() {
            override fun onSuccess(rsp: GetRoomAudienceListRsp, req: GetRoomAudienceListReq, s: String?) {
                val switches3 = SwordSwitches.switches3
                if (switches3 != null && (switches3[111].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(rsp, req, s), this, 5695).isSupported
                ) {
                    return
                }
                // A null user vector empties the list but keeps the old passback and hasMore; the
                // total is still taken from the response.
                if (null == rsp.vecUserInfo) {
                    audienceList = ArrayList()
                } else {
                    if (loadingMore) {
                        audienceList.addAll(rsp.vecUserInfo)
                    } else {
                        audienceList = rsp.vecUserInfo
                    }

                    passback = rsp.strPassback
                    // Any non-zero iHasMore means more pages exist.
                    hasMore = rsp.iHasMore != 0
                }
                audienceNumber = rsp.iTotal
                updateDisplayList()
            }
        }

    private fun openKickedList(v: View) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[159].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(v, this, 6073).isSupported
        ) {
            return
        }
        startFragment(MemberKickedFragment::class.java, null)
    }

    /**
     * Opens the user info dialog for a tapped member. A null user is ignored, and nothing opens
     * when the dispatcher has no data manager.
     */
    private val itemClickListener: MemberAdapter.OnUserClickListener = object : MemberAdapter.OnUserClickListener {
        override fun onUserClick(info: UserInfo?) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[114].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(info, this, 5719).isSupported
            ) {
                return
            }
            info ?: return
            // The data manager is read from the dispatcher at click time, not from the field.
            QuariDorEventDispatcher.dispatcher?.dataManager?.let { dataManager ->
                val dlg = UserInfoDialogFactory.createDialogFromUserInfo(
                    QuariDorUserInfoDialog.holder,
                    hostFragment!!,
                    info,
                    dataManager,
                )
                // The callback holds this fragment, so a rights change made in the dialog calls
                // onAuthChange and reloads the list.
                dlg.setProgressCallback(UserInfoDialogCallback(this@MemberManageFragment)).show()
            }
        }
    }

    /**
     * Returns whether the host fragment is alive, or false before onCreate has set it.
     */
    fun handleBackClick(): Boolean {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[166].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 6136)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        LogUtil.i("QuariDor-PartyInfoFragment", "onBackClick")
        hostFragment?.let {
            return it.isAlive
        }
        return false
    }

    private var hostFragment: KtvBaseFragment? = null

    private fun updateBlackList() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[160].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 6086).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "black right list size ${blackList?.size}")
        // Posted with runOnUiThread so the TextView is written on the UI thread, whichever thread
        // delivers the response.
        this.runOnUiThread {
            this.updateBlackCount()
        }
    }

    /**
     * Requests up to 20 audience users after passback. When no room id is available nothing is
     * sent and no callback follows.
     */
    private fun requestAudienceList() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[144].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5953).isSupported
        ) {
            return
        }
        val roomId = dataManager?.getRoomId()
        LogUtil.d(TAG, "requestAudienceList roomId=$roomId")
        roomId?.apply {
            // The listener is a field of this fragment, so the fragment keeps it strongly
            // reachable and the weak reference does not let it be collected while the fragment
            // lives.
            QuariDorBusiness.getRoomAudienceList(
                this,
                passback ?: "",
                20,
                false,
                5,
                WeakReference(audienceListCallback)
            )
        }
    }

    private fun requestGetRightList(authMask: Long, d: BusinessNormalListener<GetRightListRsp, GetRightListReq>) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[142].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(authMask, d), this, 5943).isSupported
        ) {
            return
        }
        val roomId = dataManager?.getRoomId()
        LogUtil.d(TAG, "requestGetRightList roomId=$roomId")
        // Skipped when the room id is null; otherwise the response goes to d.
        roomId?.apply {
            QuariDorBusiness.getRightList(this, authMask, Long.MAX_VALUE, null, WeakReference(d))
        }
    }

    /**
     * Reached from the dialog callback when a user's rights change. It reloads every list through
     * onRefresh so the sections show the new roles.
     */
    internal fun onAuthChange() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[165].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 6121).isSupported
        ) {
            return
        }
        LogUtil.d("QuariDor-PartyInfoFragment", "update auth change")
        onRefresh()
    }

    private fun updateDisplayList() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[161].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 6094).isSupported
        ) {
            return
        }
        adminList.clear()
        // buildAdminItems must run before rebuildAudienceItems. It resets and sets the mikeUser
        // field that the audience pass reads, and the audience pass then inserts the owner and
        // possibly an on-mike user at the top of adminList.
        buildAdminItems()
        if (isSolo) {
            soloSingerItems.clear()
            buildSoloSingerItems()
        }
        audienceItems.clear()
        rebuildAudienceItems()

        // The count is taken after both passes, so it includes the pinned owner and any pinned
        // on-mike user.
        adminHeader.updateTitle(
            GlobalRuntime.resources.getString(
                R.string.party_manage_member_count_format,
                adminList.size,
            ),
        )
        // The solo section and its header appear only in solo mode and only when the section has
        // at least one item.
        if (isSolo && soloSingerItems.isNotEmpty()) {
            soloSingerHeader.updateTitle(GlobalRuntime.resources.getString(R.string.solo_party_singer_list_title) + " " + soloSingerItems.size)
        }
        // Shows the server total rather than the loaded rows, for example 57 while only 20 are
        // loaded.
        audienceHeader.updateTitle(
            GlobalRuntime.resources.getString(
                R.string.party_manage_total_count_format,
                audienceNumber,
            ),
        )

        // Resulting order: admin header, admins, the optional solo header and singers, then the
        // audience header and the audience.
        displayItems.clear()
        displayItems.add(adminHeader)
        displayItems.addAll(adminList)
        if (isSolo && soloSingerItems.isNotEmpty()) {
            displayItems.add(soloSingerHeader)
            displayItems.addAll(soloSingerItems)
        }
        displayItems.add(audienceHeader)
        displayItems.addAll(audienceItems)

        this.runOnUiThread {
            this.finishRefresh()
        }
    }

    /**
     * Header holders are reused across refreshes; only their titles change.
     */
    private var adminHeader = TitleHolder()

    private var audienceHeader = TitleHolder()

    private var soloSingerHeader = TitleHolder()

    /**
     * The first call creates and attaches the adapter. Later calls replace its items in place and
     * redraw everything with notifyDataSetChanged.
     */
    private fun updateAdapter(it: List<Any>) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[157].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(it, this, 6061).isSupported
        ) {
            return
        }
        if (adapter == null) {
            adapter = MemberAdapter().also { memberAdapter ->
                memberAdapter.setOnUserClickListener(itemClickListener)
                memberAdapter.addItems(it)
            }
            recyclerView?.adapter = adapter
        } else {
            adapter?.run {
                clearItems()
                addItems(it)
                notifyDataSetChanged()
            }
        }
        showEmpty(adapter?.itemCount == 0)
    }

    private fun rebuildAudienceItems() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[153].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 6027).isSupported
        ) {
            return
        }
        // These locals shadow the field, which is only read here. An on-mike manager found earlier
        // therefore stops another on-mike user being pinned.
        var mikeUser: UserInfo? = null
        var ownerUser: UserInfo? = null
        audienceList.forEach {
            if (isSelf(it.uid)) {
                ownerUser = it
            }
            if (this.mikeUser == null && isOnMike(it.uid)) {
                mikeUser = it
            }

            // Every audience user stays in this section, including the owner and the on-mike user
            // who are also pinned above. Users with manage rights get Ordering.minusOne and all
            // others get Ordering.two.
            audienceItems.add(
                MemberItem(
                    it,
                    it.uid,
                    it.timestamp,
                    it.nick,
                    getUserRight(it),
                    if (RoomRightUtil.hasManageRight(it.lRightMask)) {
                        Ordering.minusOne
                    } else {
                        Ordering.two
                    },
                    it.mapAuth,
                ),
            )
        }

        // Move mike user and owner user to top
        if (mikeUser?.uid != ownerUser?.uid) {
            // Skipped when the on-mike user is the owner, so the owner is not pinned twice. When
            // both are null the uids compare equal and nothing is added.
            mikeUser?.let { addAdminItem(it) }
        }
        // Both inserts go to index 0, and the owner goes in last, so the owner ends up first and
        // the on-mike user second. If the owner is not in the loaded pages, the data manager's
        // owner info is used, and a null owner adds nothing.
        if (ownerUser != null) {
            addOwnerItem(ownerUser)
        } else {
            addOwnerItem(dataManager?.getOwnerInfo())
        }

        LogUtil.d(TAG, "update audience size ${audienceList.size}")
    }

    /**
     * Fills adminList from managerList in list order. It skips the owner, whom
     * rebuildAudienceItems pins later, and moves the on-mike manager to the first slot.
     */
    private fun buildAdminItems() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[145].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5966).isSupported
        ) {
            return
        }
        // Admin list will refresh mike list
        mikeUser = null
        managerList?.forEach {
            if (isOnMike(it.uid)) {
                // The on-mike manager is held back from list order and inserted at index 0 after
                // the loop; if several match, the last one wins.
                mikeUser = it
            } else if (!isSelf(it.uid)) {
                adminList.add(
                    MemberItem(
                        it,
                        it.uid,
                        it.timestamp,
                        it.nick ?: "",
                        getUserRight(it),
                        Ordering.minusOne,
                        it.mapAuth,
                    ),
                )
            }
        }
        mikeUser?.let { addAdminItem(it) }
        LogUtil.d(TAG, "update admin size ${adminList.size}")
    }

    /**
     * Solo mode only. Converts each soloSingerList entry into an item, and adds nothing while the
     * list is null.
     */
    private fun buildSoloSingerItems() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[165].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 6123).isSupported
        ) {
            return
        }
        soloSingerList?.forEach {
            soloSingerItems.add(
                MemberItem(
                    it,
                    it.uid,
                    it.timestamp,
                    it.nick ?: "",
                    getUserRight(it),
                    if (RoomRightUtil.hasManageRight(it.lRightMask)) Ordering.minusOne else 2,
                    it.mapAuth,
                ),
            )
        }
        LogUtil.d(TAG, "update solo singer size ${soloSingerItems.size}")
    }

    /**
     * Inserts at index 0, ahead of existing items, ranked by manage right like audience items.
     */
    private fun addAdminItem(info: UserInfo) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[148].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(info, this, 5991).isSupported
        ) {
            return
        }
        adminList.add(
            0,
            MemberItem(
                info,
                info.uid,
                info.timestamp,
                info.nick ?: "",
                getUserRight(info),
                if (RoomRightUtil.hasManageRight(info.lRightMask)) {
                    Ordering.minusOne
                } else {
                    Ordering.two
                },
                info.mapAuth,
            ),
        )
    }

    /**
     * A null owner adds nothing; otherwise the owner goes to index 0 with Ordering.minusOne.
     */
    private fun addOwnerItem(info: UserInfo?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[150].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(info, this, 6003).isSupported
        ) {
            return
        }
        if (info == null) {
            return
        }
        adminList.add(
            0,
            MemberItem(
                info,
                info.uid,
                info.timestamp,
                info.nick ?: "",
                getUserRight(info),
                Ordering.minusOne,
                info.mapAuth,
            ),
        )
    }

    private fun getUserRight(data: UserInfo): Int {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[151].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(data, this, 6014)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        // Picks one role flag, checking owner first, then admin by right mask, else member, and
        // ORs in FlagSet.onMike when the uid matches the host mike user. For example, an admin on
        // mike gets FlagSet.admin or FlagSet.onMike.
        return (
            if (isSelf(data.uid)) {
                FlagSet.owner
            } else {
                if (RoomRightUtil.isAdmin(data.lRightMask)) {
                    FlagSet.admin
                } else {
                    FlagSet.member
                }
            }
            ) or (
            if (dataManager?.getCurrentHostMikeInfo()?.uUid == data.uid) {
                FlagSet.onMike
            } else {
                0
            }
            )
    }

    /**
     * Runs on the UI thread after updateDisplayList. It locks load-more once the last response
     * reported no more pages and clears both loading indicators.
     */
    private fun finishRefresh() {
        updateAdapter(displayItems)

        if (!hasMore) {
            recyclerView?.setLoadingLock(true)
        }
        recyclerView?.setRefreshing(false)
        recyclerView?.setLoadingMore(false)
    }

    private fun updateBlackCount() {
        // A null blackList sets the text to null, so the count shows nothing.
        kickedNumberView?.text = blackList?.size?.toString()
    }

    private fun isOnMike(uid: Long): Boolean {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[160].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(uid, this, 6082)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // False when the data manager or its current host mike info is missing.
        return dataManager?.let { dataMgr ->
            dataMgr.currentHostMikeInfo?.let {
                it.uUid == uid
            }
        } ?: false
    }

    private fun isSelf(uid: Long): Boolean {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[159].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(uid, this, 6078)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // Compares against the room owner uid from the data manager; it is false when the data
        // manager is null.
        return dataManager?.getOwnerUid() == uid
    }

    private fun initView(view: View) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[137].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 5901).isSupported
        ) {
            return
        }

        titleBar = view.findViewById(R.id.common_title_bar)
        titleBar?.setTitle(R.string.party_member_manage_title)
        titleBar?.setDividerVisible(false)
        // The back button finishes the screen, and the kicked frame opens the kicked list.
        titleBar?.setOnBackLayoutClickListener { finish() }

        kickedNumberView = view.findViewById(R.id.party_member_kicked_number)
        view.findViewById<View>(R.id.party_member_kicked_frame).setOnClickListener { v -> openKickedList(v) }

        recyclerView = view.findViewById(R.id.party_member_manage_recycle)
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        // Refresh is disabled on the list while load-more stays on. The action passed to initLoad
        // below calls onRefresh again.
        recyclerView?.setRefreshEnabled(false)
        recyclerView?.setLoadMoreEnabled(true)
        recyclerView?.setOnRefreshListener(this)
        recyclerView?.setOnLoadMoreListener(this)
        initLoad(
            recyclerView,
            1,
            StateController.createEmptyConfig()
        ) { this.onRefresh() }
    }
}
