/*
 * Shows a fixed row of singer avatar slots. setSingerData stores the singers and caps the slot
 * count, and each bound position then shows either a singer's avatar or a placeholder. Tapping a
 * singer opens a user-info dialog, whose progress callback refreshes the mic list and dismisses
 * the dialog through the adapter's currentDialog. Tapping a placeholder opens the room's
 * singer-introduction dialog, and reporter calls record show, bind and click events by uid.
 */
package com.tencent.ralroza.party.ui.adapter

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.dialog.PartySingerIntroductionDialog
import com.tencent.ralroza.party.dialog.userinfodialog.QuariDorUserInfoDialog
import com.tencent.ralroza.party.dialog.userinfodialog.createDialogFromUserInfo
import com.tencent.ralroza.party.widgets.PartyHeadLayout
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.BaseUserInfoDialog
import com.belrinor.singpal.R
import app.party2.EvbeRoHub
import ralvibex.UserInfo
import app.audio.GlobalRuntime
import app.url.URLUtil2
import kotlin.math.min

class SingerListAdapter : RecyclerView.Adapter<SingerListAdapter.SingerViewHolder>() {

    /**
     * Upper bound on the number of slots; setSingerData never lets visibleCount go above it.
     */
    private var maxCount = 3
    /**
     * Holds the open user-info dialog so the progress callback, created in the companion, can
     * dismiss it later.
     */
    private var currentDialog: Dialog? = null
    /**
     * May hold more entries than visibleCount, and entries past visibleCount are never bound.
     */
    private var singerDatas: ArrayList<UserInfo> = ArrayList()

    // 当前显示的条目数
    private var visibleCount = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingerViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.party_room_singer_item_view, parent, false)

        return SingerViewHolder(itemView)
    }

    /**
     * getItemCount returns visibleCount, not the list size, so positions with no singer still get
     * a view. For example, one singer with visibleCount 3 binds that singer at 0 and placeholders
     * at 1 and 2.
     */
    override fun onBindViewHolder(holder: SingerViewHolder, position: Int) {
        if (position < singerDatas.size && position >= 0) {
            val userInfo = singerDatas[position]
            EvbeRoHub.partyReporter.reportSingerItemShow(userInfo.uid)

            val url = URLUtil2.getDefaultAvatarUrl(userInfo.uid, userInfo.timestamp)

            holder.headLayout?.setAsyncImage(url)
            holder.headLayout?.setOnClickListener {
                onSingerClick(userInfo, this, it)
            }

            EvbeRoHub.partyReporter.reportSingerItemBound(userInfo.uid)
        } else {
            // Resets both the image and the listener so a recycled holder does not keep an earlier
            // singer's avatar or click target.
            holder.headLayout?.setImageDrawable(GlobalRuntime.resources3.getDrawable(R.drawable.default_header_dark))
            holder.headLayout?.setOnClickListener {
                showSingerIntroduction(it)
            }
        }
    }

    /**
     * A limitCount of zero or below falls back to maxCount: a limit of 0 gives 3 slots, 2 gives 2
     * and 5 gives 3. A null allData leaves the list empty, so every slot shows a placeholder.
     */
    fun setSingerData(allData: ArrayList<UserInfo>?, limitCount: Int) {
        singerDatas.clear()
        visibleCount = if (limitCount <= 0) {
            maxCount
        } else {
            min(maxCount, limitCount)
        }
        allData?.let {
            for (userInfo in it) {
                singerDatas.add(userInfo)
            }
        }
        // A full refresh is used because both the item count and the data may have changed.
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return visibleCount
    }

    class SingerViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        var headLayout: PartyHeadLayout? = null

        init {

            headLayout = rootView.findViewById(R.id.party_room_singer_user)
            // Gives the slot a placeholder image before its first bind.
            headLayout?.setImageDrawable(ContextCompat.getDrawable(rootView.context, R.drawable.default_header_dark))
        }
    }

    companion object {

        /**
         * The adapter is passed in explicitly because this is a companion method. The dialog opens
         * only when both the current fragment and the room data manager exist, but the start and
         * end reports are sent in either case.
         */
        private fun onSingerClick(userInfo: UserInfo, adapter: SingerListAdapter, view: View?) {
            EvbeRoHub.partyReporter.reportSingerClickStart(userInfo.uid)

            // 点击后弹出用户资料对话框
            val fragment = QuariDorEventDispatcher.dispatcher?.currentFragment()
            val roomDataManager = QuariDorEventDispatcher.dispatcher?.dataManager

            if (null != fragment && null != roomDataManager) {
                adapter.currentDialog = QuariDorUserInfoDialog.createDialogFromUserInfo(
                        fragment, userInfo, roomDataManager)
                        .setProgressCallback(object : BaseUserInfoDialog.ProgressCallback {
                            // Refreshes the mic list first, then dismisses the dialog stored on
                            // the adapter.
                            override fun onProgress(uid: Long, timeStamp: Long) {
                                QuariDorEventDispatcher.dispatcher?.forceRefreshMicList()
                                adapter.currentDialog?.dismiss()
                            }
                        }).show()
            }

            EvbeRoHub.partyReporter.reportSingerClickEnd(userInfo.uid)
        }

        /**
         * Shows nothing unless the room's extra info has a non-empty singer description list;
         * those descriptions are copied into a new list and passed to the dialog.
         */
        private fun showSingerIntroduction(view: View) {
            val fragment = QuariDorEventDispatcher.dispatcher?.currentFragment()
            if (null != fragment) {
                val context = fragment.context
                if (null != context) {
                    val introList = ArrayList<String>()
                    QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomOtherInfo()?.let {
                        val vctPartySingerDesc = it.vctPartySingerDesc
                        if (null != vctPartySingerDesc && !vctPartySingerDesc.isEmpty()) {
                            introList.addAll(it.vctPartySingerDesc)

                            val introductionDialog = PartySingerIntroductionDialog(
                                    context, introList, 0)
                            introductionDialog.show()
                        }
                    }
                }
            }
        }
    }
}
