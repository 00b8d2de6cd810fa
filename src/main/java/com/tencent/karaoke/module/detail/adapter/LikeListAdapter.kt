/*
 * Shows one row per entry in mDataList: an avatar, a nickname with a VIP mark and a relative time,
 * all read from the entry's user info and timestamp. onCreateViewHolder inflates a row and
 * LikeViewHolder looks up its views once, and onBindViewHolder fills them for a position. Tapping
 * a row sends reports and opens the user page for that entry's uid. The optional topic is read
 * only inside the click handler, to add a detail report.
 */
package com.tencent.karaoke.module.detail.adapter

import BRIVERO.UgcGiveLikeItem
import BRIVERO.UgcTopic
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.report5.DetailReporter
import app.url.URLUtil2
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.karaoke.util.TimeFormatUtil
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView
import com.belrinor.singpal.R

class LikeListAdapter(val context: Context, var mDataList: ArrayList<UgcGiveLikeItem>) :
    RecyclerView.Adapter<LikeListAdapter.LikeViewHolder>() {

    /**
     * When null, or when its user is null, a click skips only the detail report; the general
     * report and the navigation still happen.
     */
    var topic: UgcTopic? = null

    /**
     * Only replaces the list reference; getItemCount and onBindViewHolder read mDataList, so rows
     * show the new list when the RecyclerView next binds them.
     */
    fun setDataList(list: ArrayList<UgcGiveLikeItem>) {
        mDataList = list
    }

    /**
     * Holds the row views, looked up once when the row is inflated, so binding does not search the
     * view tree again; onBindViewHolder reaches them through safe calls.
     */
    class LikeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootView = view
        val avatarView = rootView.findViewById<CommonAvatarView>(R.id.avatar)
        val nameView = rootView.findViewById<NameView>(R.id.comment_name)
        val timeView = rootView.findViewById<TextView>(R.id.time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikeViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // so the layout params are resolved.
        val view = LayoutInflater.from(context).inflate(R.layout.main_like_item, parent, false)
        return LikeViewHolder(view)
    }

    override fun getItemCount() = mDataList.size

    override fun onBindViewHolder(holder: LikeViewHolder, position: Int) {
        val item = mDataList[position]

        // The avatar URL is built from the uid and timestamp, and mapAuth is passed with it to
        // drive the auth display.
        holder.avatarView?.setAvatarByAuthFlag(
            URLUtil2.getDefaultAvatarUrl(
                item.stUserInfo.uid,
                item.stUserInfo.timestamp
            ), item.stUserInfo.mapAuth, true
        )
        holder.nameView?.setText(item.stUserInfo.nick)
        holder.nameView?.setVipByAuthorMap(item.stUserInfo.mapAuth)
        holder.timeView?.setText(TimeFormatUtil.formatTimeAgo(item.iTime))

        // Set again on each bind, so the lambda uses this position's item even when the holder is
        // recycled.
        holder.itemView.setOnClickListener {
            topic?.takeIf { it.user != null }?.let {
                DetailReporter.instance.reportDetailLikeItem(
                    it.ugc_id,
                    it.user.uid,
                    topic?.privinix_mid,
                    item.stUserInfo.uid.toString()
                )
            }

            KaraokeProvider.getReporter().report(2299)
            val uid = item.stUserInfo.uid
            // The user page is opened with the tapped entry's uid under the key "uid".
            val bundle = Bundle().apply {
                putLong("uid", uid)
            }
            Modular.getRouter().openPage(context, PageRoute.User, bundle)
        }
    }
}
