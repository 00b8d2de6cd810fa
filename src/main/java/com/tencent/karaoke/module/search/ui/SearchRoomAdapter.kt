/*
 * Shows search-result rooms in a RecyclerView, one row per SearchTabRoomInfo, with cover image,
 * room-type tag, online count, name, member badge, a status icon chosen by uIconType, and content
 * text. setRoomList copies the list and redraws every row. Each bind also sends the show reports,
 * at most once per room id. Animated MVView icons that binding starts are tracked so that
 * onDetachedFromRecyclerView can pause them. Tapping a row builds a QuariDorEnterParam, opens it
 * through the party service, and then sends a click report.
 */
package com.tencent.karaoke.module.search.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.photo2.MailRedLoadingDots
import app.url.URLUtil2
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.search.report.SearchClickReporter
import com.tencent.karaoke.widget.animationview.MVView
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.belrinor.singpal.R
import sellerio.SearchTabRoomInfo

@SuppressLint("NotifyDataSetChanged")
class SearchRoomAdapter(private val enterType: Int) : RecyclerView.Adapter<SearchRoomViewHolder>() {

    /**
     * Never cleared, not even by setRoomList, so a room already reported stays unreported when it
     * comes back in a later list.
     */
    private val reportedRoomIds = mutableSetOf<String>()

    /**
     * Only playing views whose animation this adapter started; a view is removed whenever its
     * holder is rebound.
     */
    private val mvViews = mutableSetOf<MVView>()

    private var roomList: MutableList<SearchTabRoomInfo> = mutableListOf()

    /**
     * Returns the live backing list, so the caller's edits change the adapter's data without any
     * notify call.
     */
    val dataList: MutableList<SearchTabRoomInfo> get() = roomList

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchRoomViewHolder {
        return SearchRoomViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_search_rec_party_item, parent, false)
        )
    }

    fun setRoomList(value: List<SearchTabRoomInfo>) {
        // Copies the list so that later changes to the caller's list do not alter what the adapter
        // shows.
        this.roomList = ArrayList(value)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return roomList.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Pauses every animation still tracked; holders bound again afterwards add their views
        // back.
        mvViews.forEach { it.pause() }
        mvViews.clear()
    }

    override fun onBindViewHolder(holder: SearchRoomViewHolder, position: Int) {
        // A position outside the list leaves the holder showing its previous content.
        val itemData = roomList.getOrNull(position) ?: return
        holder.photoView.setAsyncImage(itemData.stRoom.image_url)
        // Game type 2 and any unknown value both show "KTV".
        holder.tagText.text = when (itemData.stRoom.game_type) {
            2 -> "KTV"
            3 -> "SOLO"
            1 -> "CHAT"
            else -> "KTV"
        }
        holder.tagText.setBackgroundResource(R.drawable.common_tag_bg_room_type)
        holder.peopleCountText.text = itemData.stRoom.online_num.toString()
        holder.titleText.text = itemData.stRoom.name
        // A bitwise AND with 32768 (1 shl 15) tests one flag bit; INVISIBLE rather than GONE keeps
        // the badge's space in the layout.
        holder.memberTagText.visibility =
            if ((itemData.stRoom.lRightMask and 32768L) > 0L) View.VISIBLE else View.INVISIBLE
        holder.memberTagText.text = itemData.stRoom.strMemberLogo
        holder.statusIconLayout.visibility = View.VISIBLE
        // Every icon is hidden first, so a recycled holder shows only the one icon picked below.
        holder.statusIconLayout.children.forEach {
            it.visibility = View.GONE
        }
        // The holder may come from a row whose animation was running, so old listeners are
        // dropped, the view is paused and it is untracked; without this, listeners would pile up
        // on each start.
        holder.playingView.clearListeners()
        holder.playingView.pause()
        mvViews.remove(holder.playingView)
        when (itemData.uIconType.toInt()) {
            1 -> {
                holder.playingView.visibility = View.VISIBLE
                // The interval, listener and tracking are set up only when the view reports idle.
                if (holder.playingView.isIdle) {
                    holder.playingView.setInterval(143)
                    holder.playingView.addListener(MailRedLoadingDots())
                    holder.playingView.resume()
                    mvViews.add(holder.playingView)
                }
            }
            2 -> {
                holder.avatarView.visibility = View.VISIBLE
                holder.avatarView.setAsyncImage(
                    URLUtil2.getDefaultAvatarUrl(
                        itemData.stUserAvatarInfo.uUid,
                        itemData.stUserAvatarInfo.uTimeStamp
                    )
                )
            }
            // Case 3 uses playingView as a static picture through its background; it is never
            // started, so it is not tracked.
            3 -> {
                holder.playingView.visibility = View.VISIBLE
                holder.playingView.setBackgroundResource(R.drawable.post_icon_position_module_feed)
            }
            else -> {
                // Any other icon type hides the whole status area.
                holder.statusIconLayout.visibility = View.GONE
            }
        }
        holder.contentText.text = itemData.strSearchTabRoomContent
        // The position captured here at bind time is the one sent with the click report.
        holder.itemView.setOnClickListener {
            onRoomClick(itemData, position, it)
        }
        // Exposure is reported only once per room id
        if (!reportedRoomIds.contains(itemData.stRoom.id)) {
            reportedRoomIds.add(itemData.stRoom.id)
            SearchClickReporter.getLazyInstance()?.reportQuariDorShow(enterType, position, itemData)
            SearchClickReporter.getLazyInstance()
                ?.reportQuariDorEntryShow(enterType, position, 6212, itemData)
        }
    }

    /**
     * ownerUid stays unset when the room has no avatar info. The click is reported after
     * openQuariDor returns, whatever the open did. Example: uRoomSource 2 gives capacity 103.
     */
    private fun onRoomClick(roomInfo: SearchTabRoomInfo, position: Int, view: View) {
        QuariDorEnterParam(roomInfo.stRoom.id).apply {
            password = roomInfo.stRoom.name
            ownerName = roomInfo.stRoom.show_id
            roomState = roomInfo.stRoom.game_type
            layoutType = 6212
            roomInfo.stUserAvatarInfo?.let {
                ownerUid = it.uUid
            }
            capacity = roomInfo.uRoomSource.toInt() + 101
            roomName = roomInfo.stRoom.image_url
        }.also {
            // The as? cast gives null when the view's context is not a KtvBaseActivity.
            Modular.getPartyService().openQuariDor(view.context as? KtvBaseActivity, it)
        }
        SearchClickReporter.getLazyInstance()?.reportQuariDorClick(enterType, position, roomInfo)
    }
}
