/*
 * Shows a list of party rooms as rows, each with a cover, name, online count and type label, plus
 * an owner tag and a quit or disband button. appendItems and clearItems fill mData, and
 * onBindViewHolder puts each row's RightRoomInfo on the row's tag and a MemberTag on the button's
 * tag. PartyViewHolder.onClick reads those tags back. A row click enters the room unless the host
 * fragment is managing; a button click opens the disband dialog for the current account's own room
 * and the quit dialog otherwise. A successful request removes the row by room id on the main
 * thread, and every bind registers the row for exposure reporting through onExposure.
 */
package com.tencent.karaoke.module.user.ui

import app.account.AccountFacade
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.base.Global
import app.callback9.ResultCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.party.game.DatingGameType
import com.tencent.ralroza.party.reporter.PartyReporter
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ThreadUtils
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.privorix.QuariDorBusiness
import app.exposure3.ExposureManager
import util.number.NumberFormatUtils as NumberFormatter
import java.lang.ref.WeakReference
import app.business.listener.BusinessNormalListener
import observer.ExposureObserver
import app.party2.EvbeRoHub
import renvolin.RightRoomInfo
import ralvibex.SetRightReq
import ralvibex.SetRightRsp
import report.PartyClickReport
import service.ServiceLocator
import app.torlalin.ThreadUtils2
import app.exposure4.ExposureConfig
import app.ui.view.setStartDrawable

/**
 * [UserMemberPartyListFragment]中的RecyclerView适配器
 * @param hostFragment 容器
 * @param ownerUid 容器的主人的uid
 * @param mFromPage 进入该页面时reporter的from
 */
class UserMemberPartyListAdapter(
    private var hostFragment: KtvBaseFragment?,
    private val ownerUid: Long,
    val mFromPage: Int
) : RecyclerView.Adapter<UserMemberPartyListAdapter.PartyViewHolder>() {
    /**
     * Log tag used by the holder's and the adapter's log lines.
     */
    companion object {
        private const val TAG = "UserMemberPartyListAdapter"
    }

    /**
     * Backing list in display order; getItemCount and every bind read it, and removeMember mutates
     * it on the main thread.
     */
    private val mData = ArrayList<RightRoomInfo>()
    /**
     * Gets the room-plus-show id each time a row is registered for exposure, so rebinding the same
     * row adds the same id again.
     */
    private val exposedIds = ArrayList<String>()

    /**
     * One listener serves both the whole row and its quit button; onBindViewHolder attaches it to
     * both, and onClick tells them apart by view id.
     */
    inner class PartyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val cover: CornerAsyncImageView = itemView.findViewById(R.id.party_live_cover)
        val nameView: TextView = itemView.findViewById(R.id.party_live_name)
        val tagView: TextView = itemView.findViewById(R.id.party_live_tag)
        val party_live_tip: TextView = itemView.findViewById(R.id.billboard_dating_room_people)
        val party_member_quit: TextView = itemView.findViewById(R.id.member_party_quit)
        val party_live_type: TextView = itemView.findViewById(R.id.party_live_type) // 房间的类型

        // Runs once per holder, so recycled covers keep these placeholders and each bind only
        // swaps the URL.
        init {
            cover.setAsyncDefaultImage(R.drawable.default_party_cover_small)
            cover.setAsyncFailImage(R.drawable.default_party_cover_small)
        }

        // Position at the last bind, sent with the room click report; notifyItemRangeChanged in
        // removeMember rebinds later rows, which refreshes it after a removal.
        private var boundPosition: Long = 0

        fun bindPosition(position: Long) {
            boundPosition = position
        }

        // Dispatches a button click to a dialog and a row click to room entry.
        override fun onClick(v: View?) {
            if (v == null) {
                return
            }

            if (v.id == R.id.member_party_quit) {
                // adapterPosition can be -1 while a change is being laid out; getOrNull then
                // yields null and the click is dropped.
                val info = mData.getOrNull(adapterPosition) ?: return

                // The dialog is chosen by the logged-in account, whereas the button label in
                // onBindViewHolder is chosen by the page's ownerUid.
                val isOwner = AccountFacade.getCurrentUid() == info.uUid
                // This is a MemberTag only if the button was visible at bind time; both dialogs
                // return early otherwise.
                val tag = v.tag
                if (isOwner) {
                    showDisbandDialog(tag)
                } else {
                    showQuitDialog(tag)
                }
            } else {
                // 当前处于成员的管理状态，点击房间入口，并不跳转
                val curFrag = hostFragment as? UserMemberPartyListFragment
                // While managing, rows act only as containers for the quit buttons, so a row click
                // does nothing.
                if (curFrag?.isManaging() == true) {
                    return
                }

                // 当前处于非管理状态，根据不同的类型跳转到不同的页面
                if (v.tag is RightRoomInfo) {
                    // The click is reported before navigation, with mapGameType turning uGameType
                    // into the report's type code.
                    with(v.tag as RightRoomInfo) {
                        // 解析数据v.tag进行跳转
                        KaraokeProvider.getClickReportManager().PARTY.reportRoomClick(
                                uOnlineNum,
                                strRoomId,
                                uUid.toString(),
                                mapGameType(uGameType),
                                strShowId,
                                boundPosition
                        )

                        // Collects room id, owner, show id, game type and the page origin for the
                        // party service.
                        val param = QuariDorEnterParam(strRoomId)
                        param.ownerUid = uUid
                        param.fromPage = mFromPage
                        param.showId = strShowId
                        param.ownerUid = uUid
                        param.gameType = uGameType.toInt()

                        // With no host fragment the click is reported but no room is entered.
                        hostFragment?.let {
                            Modular.getPartyService().enterQuariDor(it, param)
                        }
                    }
                }
            }
        }

        /**
         * 当自己为房主时展示解散房间的弹框
         */
        private fun showDisbandDialog(tag: Any) {
            // Guards against a button whose tag was not set to a MemberTag.
            if (tag !is MemberTag) {
                return
            }

            KaraCommonDialog.Builder(hostFragment?.activity)
                    .setTitle(R.string.party_manage_disband_title)
                    .setMessage(R.string.party_manage_disband_content)
                    .setNegativeButton(R.string.party_manage_disband_btn_cancel) { _, _ ->
                        EvbeRoHub.getPartyReporter().report(PartyReporter.disbandCancelClickKey())
                    }
                    .setPositiveButton(R.string.party_manage_disband_btn_sure) { _, _ ->
                        handleDisbandClick(tag)
                        // Confirm starts the disband request first and then reports the click; a
                        // cancel click only reports.
                        EvbeRoHub.getPartyReporter().report(PartyReporter.disbandConfirmClickKey())
                    }
                    .show()

            // Both exposures are reported once, as soon as the dialog is shown.
            EvbeRoHub.getPartyReporter().report(PartyReporter.disbandDialogExposureKey())
            EvbeRoHub.getPartyReporter().report(PartyReporter.disbandButtonExposureKey())
        }

        /**
         * 处理解散房间的点击事件
         */
        private fun handleDisbandClick(tag: MemberTag) {
            // Disbanding is refused while that game is running; the user gets a toast and no
            // request is sent.
            val isTorvoRixGameStarted: Boolean = Modular.getPartyService().isTorvoRixGameStarted()
            LogUtil.d(TAG, "handleDisbandClick -> isTorvoRixGameStarted is $isTorvoRixGameStarted")
            if (isTorvoRixGameStarted) {
                ToastUtils.showShort(Global.getResources().getString(R.string.super_win_dismiss_party_tips))
                return
            }

            // 处理解散房间的回调
            mRoomDisbandCallback = object : ResultCallback {
                override fun onSuccess(message: String?) {
                    LogUtil.d(TAG, "forceFinish() => handleDisbandSuccess errMsg=$message")
                    // The result may arrive off the main thread, so the toast and the adapter
                    // change are posted to the UI thread.
                    ThreadUtils.runOnUiThread {
                        ToastUtils.showShortRes(R.string.party_destroy_success)
                        removeMember(tag)
                    }
                }

                override fun onFailure(errCode: Int, message: String?) {
                    LogUtil.d(TAG, "forceFinish() => handleDisbandError errMsg=$message")
                    ThreadUtils.runOnUiThread {
                        ToastUtils.showShort(message)
                    }
                }
            }
            // The !! throws if hostFragment is null at this point.
            Modular.getPartyService().disbandRoom(hostFragment!!, tag.strRoomId, tag.strShowID, WeakReference(mRoomDisbandCallback))
        }

        /**
         * 非房主点击退出房间时弹窗提示
         */
        private fun showQuitDialog(tag: Any) {
            if (tag !is MemberTag) {
                return
            }

            LogUtil.d(TAG, "onclick member_party_quit room strName = " + tag.strName)
            // The quit click and the dialog's exposure are both reported before the dialog is
            // built.
            KaraokeProvider.getClickReportManager().PARTY.reportQuitClick(tag.position, tag.strRoomId, tag.strShowID, tag.showType, tag.roomOwner)
            KaraokeProvider.getClickReportManager().PARTY.reportQuitDialogExposure(tag.position, tag.strRoomId, tag.strShowID, tag.showType, tag.roomOwner)
            val content = Global.getResources().getString(R.string.remove_member_by_self)
            KaraCommonDialog.Builder(hostFragment?.activity)
                    .setContent(content)
                    .setPositiveButton(R.string.app_ok) { _, _ -> // 移除成员
                        KaraokeProvider.getClickReportManager().PARTY.reportQuitDialogClick(tag.position, 2, tag.strRoomId, tag.strShowID, tag.showType, tag.roomOwner)
                        handleQuitMember(tag)
                    }
                    .setTitleText(null)
                    .setNegativeButton(R.string.think_agin) { dialog, _ ->
                        KaraokeProvider.getClickReportManager().PARTY.reportQuitDialogClick(tag.position, 1, tag.strRoomId, tag.strShowID, tag.showType, tag.roomOwner)
                        // Cancel reports 1 and closes the dialog without any request.
                        dialog.cancel()
                    }
                    .setCancelable(false)
                    .show()
        }
    }

    /**
     * A snapshot of a row taken at bind time; removal looks rows up by strRoomId, so an outdated
     * position only affects the reports.
     */
    inner class MemberTag(
        val position: Int,
        val strRoomId: String,
        val strName: String,
        val strShowID: String,
        val showType: Long,
        val roomOwner: Long
    )

    /**
     * Overwritten on each disband, so only the latest request's callback is held strongly.
     */
    private lateinit var mRoomDisbandCallback: ResultCallback

    /**
     * Same role as mRoomDisbandCallback for the quit request: the field keeps the listener alive
     * while the business layer holds it weakly.
     */
    lateinit var mMemberQuitListener: BusinessNormalListener<SetRightRsp, SetRightReq>
    /**
     * Sends the quit request for the current account in the tagged room and removes the row when
     * the response matches.
     */
    fun handleQuitMember(info: MemberTag) {

            mMemberQuitListener = object : BusinessNormalListener<SetRightRsp, SetRightReq>() {
                override fun onSuccess(response: SetRightRsp, request: SetRightReq, errMsg: String?) {
                    // A response for another room is logged and routed to onError with code 0, so
                    // no row is removed.
                    if (info.strRoomId != response.strRoomId) {
                        LogUtil.e("BusinessNormalListener", "handlerQuitMember -> wrong roomId or targetUid. response.strRoomId: " + response.strRoomId +
                                ", mParam.mRoom.strRoomId: " + info.strRoomId)
                        onError(0, errMsg)
                        return
                    }

                    // Posted to the main thread because removeMember changes the adapter.
                    ThreadUtils2.runOnMainThread {
                        LogUtil.d("BusinessNormalListener", "handlerQuitMember success : position = " + info.position)
                        removeMember(info)
                    }
                }

                /**
                 * 设置失败回调
                 * @param errCode       错误码
                 * @param errMsg        错误信息
                 */
                override fun onError(errCode: Int, errMsg: String?) {
                    // Keeps the base class's error handling and adds only a log line.
                    super.onError(errCode, errMsg)
                    LogUtil.e("BusinessNormalListener", "handlerQuitMember -> errMsg")
                }
            }
            val bId = info.strRoomId
            val uid = AccountFacade.getCurrentUid()
            val reference = WeakReference(mMemberQuitListener)
            // The room id and the current uid are passed with fixed numeric arguments and the
            // weakly referenced listener.
            QuariDorBusiness.setRight(bId, uid, 32768L, 1, 0, reference)
    }

    /**
     * Finds the first row with the same strRoomId. If there is none, nothing is removed, but the
     * empty check below still runs.
     */
    private fun removeMember(info: MemberTag) {
        var removePos = -1
        for (ix in 0 until mData.size) {
            if (info.strRoomId == mData[ix].strRoomId) {
                removePos = ix
                break
            }
        }

        if (removePos in 0..<mData.size) {
            mData.removeAt(removePos)
            notifyItemRemoved(removePos)
            // Rebinding every row after the removed one renews their MemberTag positions and
            // boundPosition; for example, removing row 1 of 4 rebinds rows 1 and 2 of the
            // remaining 3.
            notifyItemRangeChanged(removePos, mData.size - removePos)
        }

        // 当成员列表中一个成员都没有的时候
        if (mData.size == 0) {
            val curFrag = hostFragment as? UserMemberPartyListFragment
            curFrag?.showEmpty(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_member_list_item, parent, false)
        return PartyViewHolder(view)
    }

    override fun onBindViewHolder(holder: PartyViewHolder, position: Int) {
        // Guards against a position past the list, which returns and leaves the holder's old
        // content in place.
        if (position >= mData.size) {
            return
        }

        val info = mData[position]
        holder.cover.setAsyncImage(info.strFaceUrl)
        holder.nameView.setText(info.strName)
        // The owner tag and the disband label depend on the page owner's uid, not the logged-in
        // account.
        val isOwner = ownerUid == info.uUid
        with (holder.tagView) {
            if (isOwner) {
                visibility = View.VISIBLE
                setText(R.string.role_owner)
                holder.party_member_quit.setText(R.string.management_party_disband_party)
            } else {
                visibility = View.GONE
                holder.party_member_quit.setText(R.string.member_party_list_quit)
            }
        }
        holder.party_live_type.apply {
            visibility = View.VISIBLE
            text = gameTypeLabel(info.uGameType)
        }
        // Both states start from the online count; the live branch sets it again and the offline
        // branch replaces it with the offline text.
        holder.party_live_tip.text = NumberFormatter.formatCount(info.uOnlineNum)
        LogUtil.d(TAG, "onBindViewHolder -> name = ${info.strName}, status = ${info.iRoomStatus}")
        if (info.iRoomStatus == 1) { // 直播中：左侧显示一个音符icon，右侧显示在线人数
            holder.party_live_tip.text = NumberFormatter.formatCount(info.uOnlineNum)
            holder.party_live_tip
                .setStartDrawable(R.drawable.works_icon_people_grey, 12F, 12F)

            holder.party_live_type.setStartDrawable(R.drawable.feed_icon_rhythm, 16F, 16F)
            holder.party_live_type.setBackgroundResource(R.drawable.common_tag_bg_room_type)
        } else { // 未开播：不展示在线人数，并显示不展示直播icon
            // Icons are cleared because a recycled holder may still show the live icons from an
            // earlier row.
            holder.party_live_tip.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            holder.party_live_tip.setText(R.string.party_live_offline)
            holder.party_live_type.setCompoundDrawablesRelative(null, null, null, null)
            holder.party_live_type.setBackgroundResource(R.drawable.common_tag_bg_member_offline)
        }

        // In managing mode, the button becomes visible and the type label is hidden, overriding
        // the VISIBLE set above.
        val curFrag = hostFragment as? UserMemberPartyListFragment
        curFrag?.let {
            // The quit/disband button is shown only in managing mode.
            holder.party_member_quit.visibility = if (it.isManaging()) View.VISIBLE else View.GONE
            // 管理时，隐藏类型标签
            if (it.isManaging()) {
                holder.party_live_type.visibility = View.GONE
            }
        }

        holder.itemView.tag = info
        // A MemberTag is attached only to a visible button, since only a visible button can be
        // clicked.
        if (holder.party_member_quit.visibility == View.VISIBLE) {
            holder.party_member_quit.tag = MemberTag(position, info.strRoomId, info.strName, info.strShowId, info.uGameType, info.uUid)
        }

        // 在绑定数据的时候进行打点
        holder.bindPosition(position.toLong())

        // Room id and show id are joined into one key, e.g. "r1" and "s9" give "r1s9".
        val exposureId = info.strRoomId + info.strShowId
        hostFragment?.let {
            // info rides along as the exposure payload, which onExposure reads back as the first
            // array element.
            ServiceLocator.getInstance().getService(ExposureManager::class.java).addExposureView(
                it.exposurePageId, holder.itemView, exposureId, ExposureConfig.create().setAreaRatio(100).setDwell(500),
                mExposureCallbackRef, info
            )
            exposedIds.add(exposureId)
        }


        // Listeners are set again on every bind, so a recycled holder always acts on its current
        // tags.
        holder.itemView.setOnClickListener(holder)
        holder.party_member_quit.setOnClickListener(holder)
    }

    /**
     * Null input returns null. CP, KTV and SOLO map to 201, 202 and 203, and any other value falls
     * back to 202.
     */
    fun mapGameType(gameType: Long?): Int? {
        if (gameType == null) {
            return null
        }

        return when (gameType) {
            DatingGameType.CP.value -> 201
            DatingGameType.KTV.value -> 202
            DatingGameType.SOLO.value -> 203
            else -> 202
        }
    }

    /**
     * Matches on literal values 1, 2 and 3; any other value gets the same label as 2.
     */
    fun gameTypeLabel(uGameType: Long): String {
        return when (uGameType) {
            1L -> Global.getResources().getString(R.string.room_tab_chat)
            2L -> Global.getResources().getString(R.string.party_ktv_tag)
            3L -> Global.getResources().getString(R.string.solo_party)
            else -> Global.getResources().getString(R.string.party_ktv_tag)
        }
    }

    /**
     * Reports only when the payload's first element is a RightRoomInfo; other payloads are
     * ignored.
     */
    private fun onExposure(array: Array<Any?>?) {
        if (array != null && array.isNotEmpty() && array[0] is RightRoomInfo) {
            with(array[0] as RightRoomInfo) {
                KaraokeProvider.getClickReportManager().PARTY.reportRoomExposure(
                        PartyClickReport.exposureKey(),
                        uUid,
                        mFromPage,
                        strRoomId,
                        strShowId,
                        "",
                        0,
                        uUid,
                        iRecType
                )
            }
        }
    }

    /**
     * Held as a field so that the WeakReference given to the exposure manager stays valid for as
     * long as the adapter lives.
     */
    private val mExposureObserver = ExposureObserver { array: Array<Any?>? ->
        onExposure(
            array
        )
    }

    private val mExposureCallbackRef = WeakReference(mExposureObserver)

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Only empties the list; the caller must notify the adapter afterwards.
     */
    fun clearItems() {
        mData.clear()
    }

    /**
     * A null list is ignored. Like clearItems, this sends no change notification.
     */
    fun appendItems(items: ArrayList<RightRoomInfo>?) {
        if (items != null) {
            mData.addAll(items)
        }
    }
}
