/*
 * Shows live rooms as search-result cards in a RecyclerView, and on a tap opens the room and
 * reports the click. setLiveItems replaces the data and redraws every card. Binding fills a card
 * from its LiveItem, stores that item in the card view's tag and reports an exposure. The click
 * listener, attached once per holder, reads the tag back, looks up the item's index, and hands
 * both to jumpToLiveRoom and the reporters. Animations started during binding are tracked in
 * animViews so they can all be paused when the adapter leaves its RecyclerView.
 */
package com.tencent.karaoke.module.search.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.search.report.SearchClickReporter
import com.tencent.karaoke.util.UrlConfig
import com.tencent.karaoke.widget.animationview.MVView
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.lordaren.base.util.ViewUtils as ViewUtil
import com.cynora.common_.search_tab.LiveOuterClass
import com.belrinor.singpal.R

import app.photo2.MailRedLoadingDots
import com.tencent.base.Global
import report.AppConfig2 as AppConfig
import util.number.NumberFormatUtils

import java.util.LinkedHashSet

private const val TAG = "SearchRecLiveAdapter"

class LiveTabAdapter(private val enterType: Int) : RecyclerView.Adapter<LiveTabAdapter.LiveViewHolder>() {

    /**
     * Holds a private copy made by setLiveItems, so later changes to the caller's list do not
     * reach the adapter.
     */
    private var liveItems: MutableList<LiveOuterClass.LiveItem> = mutableListOf()

    /**
     * Holds the MVViews whose animation was started in onBindViewHolder. Binding removes a
     * recycled holder's view again, so the set only has views that are still animating. Being a
     * set, the same view is never held twice.
     */
    private val animViews: MutableSet<MVView> = LinkedHashSet()

    /**
     * Returns the internal list itself, not a copy. Changes made through it are not followed by a
     * notify call, so the screen is not refreshed.
     */
    fun getLiveItems(): MutableList<LiveOuterClass.LiveItem> {
        return liveItems
    }

    fun setLiveItems(value: List<LiveOuterClass.LiveItem>) {
        liveItems = value.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = liveItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_rec_live, parent, false)
        val holder = LiveViewHolder(view)
        // The listener is attached once per holder and must not capture a position. It reads
        // whatever item the latest bind stored in the tag.
        holder.itemView.setOnClickListener {
            val item = it.tag as? LiveOuterClass.LiveItem
            if (item != null) {
                // The index comes from a search by equality, not from the holder's adapter
                // position. It is 0 when the item is not found.
                val index = indexOfItem(item)
                jumpToLiveRoom(item, it.context, index)
                SearchClickReporter.getInstanceLazy()
                    ?.reportLiveItemClick(enterType, index, item)
                KaraokeProvider.getReporter().appConfig.reportLiveClick(
                    AppConfig.getClickType(),
                    6214,
                    item.liveDisplay?.roomBasic?.id ?: "",
                    "",
                    "",
                    0,
                    item.extraInfo?.showType ?: 0,
                    item.liveDisplay?.roomBasic?.showId,
                    item.extraInfo?.recommendType?.toInt() ?: 0,
                    item.extraInfo?.recommendSource,
                    item.extraInfo?.traceId,
                    item.extraInfo?.algorithm,
                    item.extraInfo?.algorithmType,
                    item.extraInfo?.clickId
                )
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: LiveViewHolder, position: Int) {
        // Every reference into liveDisplay here is non-null-safe, unlike the click path, which
        // uses safe calls.
        val item = liveItems[position]
        holder.itemView.tag = item

        holder.headerImage.setAsyncImage(item.liveDisplay.roomBasic.coverUrl)
        holder.headerImage.setAsyncDefaultImage(R.drawable.default_party_cover_small)
        holder.headerImage.setAsyncFailImage(R.drawable.default_party_cover_small)

        holder.peopleCount.text = NumberFormatUtils.formatLong(item.liveDisplay.onlineNum)

        // A game mask value of 1 shows "LINK" and 2 shows "VS". Any other value hides the tag.
        when (item.liveDisplay.gameMaskTypeValue) {
            1 -> {
                ViewUtil.setVisibleOrGone(holder.liveTag, true)
                holder.liveTag.text = "LINK"
            }
            2 -> {
                ViewUtil.setVisibleOrGone(holder.liveTag, true)
                holder.liveTag.text = "VS"
            }
            else -> {
                ViewUtil.setVisibleOrGone(holder.liveTag, false)
            }
        }

        holder.title.text = item.liveDisplay.roomBasic.name
        holder.subTitle.text = item.liveDisplay.content

        // Holders are recycled, so the animation left by an earlier item is stopped and untracked
        // before this item decides whether to start one.
        holder.animView.clearListeners()
        holder.animView.pause()
        animViews.remove(holder.animView)
        ViewUtil.setVisibleOrGone(holder.animView, false)

        // 只会显示一个图标
        ViewUtil.setVisibleOrGone(holder.statusIcon, false)
        // Clears the background that case 3 may have set on this recycled view, so it does not
        // show under another item's icon.
        holder.statusIcon.setBackgroundResource(0)
        when (item.liveDisplay.iconTypeValue) {
            1 -> {
                holder.animView.visibility = View.VISIBLE
                // The animation is only set up when the view is idle, so a listener is not added
                // to an animation that is already running.
                if (holder.animView.isIdle()) {
                    holder.animView.setInterval(143)
                    holder.animView.addListener(MailRedLoadingDots())
                    holder.animView.resume()
                    animViews.add(holder.animView)
                }
            }
            // 个人头像
            2 -> {
                val anchorInfo = item.liveDisplay?.anchorInfo
                // With no anchorInfo the icon stays hidden from the reset above.
                if (anchorInfo != null) {
                    ViewUtil.setVisibleOrGone(holder.statusIcon, true)
                    holder.statusIcon.setImageResource(0)
                    holder.statusIcon.setAsyncImage(
                        UrlConfig.getWsingHeadUrl(
                            anchorInfo.uid,
                            anchorInfo.timestamp
                        )
                    )
                }
            }
            3 -> {
                ViewUtil.setVisibleOrGone(holder.statusIcon, true)
                holder.statusIcon.setAsyncImage(null)
                holder.statusIcon.setImageResource(0)
                holder.statusIcon.setBackgroundResource(R.drawable.post_icon_position_module_feed)
            }
            4 -> {
                val fanPlanetLevel = item.liveDisplay.fanPlanetLevel
                ViewUtil.setVisibleOrGone(holder.statusIcon, true)
                holder.statusIcon.setAsyncImage(null)
                holder.statusIcon.setImageResource(getStarLevelIcon(fanPlanetLevel))
                // Replaces the subtitle set from content above with the star-award text, filled
                // with the level. For example, level 3 gets fans_star_level_3 and that number in
                // the text.
                holder.subTitle.text = String.format(
                    Global.getResources().getString(R.string.hot_live_tab_star_award), fanPlanetLevel)
            }
        }

        // Runs on every bind, so scrolling an item out and back in reports it again.
        SearchClickReporter.getInstanceLazy()?.reportLiveItemExpose(
            enterType, position, item)
    }

    /**
     * Levels 2, 3 and 4 get their own drawable. Every other value, including 0, 1 and anything
     * above 4, falls back to the level-1 icon.
     */
    @DrawableRes
    private fun getStarLevelIcon(level: Int): Int = when (level) {
        2 -> R.drawable.fans_star_level_2
        3 -> R.drawable.fans_star_level_3
        4 -> R.drawable.fans_star_level_4
        else -> R.drawable.fans_star_level_1
    }

    /**
     * The i parameter is not read here.
     */
    private fun jumpToLiveRoom(item: LiveOuterClass.LiveItem?, context: Context, i: Int) {
        val roomBasic = item?.liveDisplay?.roomBasic
        // Without roomBasic there is no room id, so the jump is only logged and skipped.
        if (item == null || roomBasic == null) {
            LogUtil.i(TAG, "jumpToLiveRoom is empty!!")
            return
        }
        Modular.getLiveService()
            .getLiveStarter()
            .startLiveInActivity(
                context as? KtvBaseActivity,
                StartLiveParam().run {
                    this.mRoomId = roomBasic.id
                    this.mShowId = roomBasic.showId
                    this.mFromReportID = 6214
                    // Defaults to 0 when the anchor is missing.
                    this.mAnchorUid = item.liveDisplay?.anchorInfo?.uid ?: 0L
                    val extraInfo = item.extraInfo
                    // The recommendation fields are left at StartLiveParam's defaults when the
                    // item has no extraInfo.
                    if (extraInfo != null) {
                        this.recType = extraInfo.recommendType.toInt()
                        this.recSource = extraInfo.recommendSource
                        this.traceId = extraInfo.traceId
                        this.algorithm = extraInfo.algorithm
                        this.algorithmType = extraInfo.algorithmType
                        this.clickId = extraInfo.clickId
                    }
                    val fanPlanetMainUrl = item.liveDisplay.fanPlanetMainUrl
                    // An action is only set when a fan-planet URL is present. The URL is appended
                    // as is.
                    if (!TextUtils.isEmpty(fanPlanetMainUrl)) {
                        this.mAction = "party://activity=openEvvivoPage&evvivoUrl=" + fanPlanetMainUrl
                    }
                    // run returns the configured param so it can be passed straight to
                    // startLiveInActivity.
                    this
                }
            )
    }

    /**
     * Returns the first index whose item equals data, or 0 for null or no match. This means a
     * missing item reports the same index as the first item.
     */
    private fun indexOfItem(data: LiveOuterClass.LiveItem?): Int {
        if (data == null) return 0
        var result = 0
        loop@ for (i in 0 until liveItems.size) {
            if (data == liveItems[i]) {
                result = i
                break@loop
            }
        }
        return result
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Pauses every tracked animation so none keeps running after the list is gone, then
        // forgets them.
        animViews.forEach {
            it.pause()
        }
        animViews.clear()
    }

    /**
     * Looks up each child view once when the holder is created, so binding does not search the
     * view tree again.
     */
    class LiveViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val headerImage: CornerAsyncImageView = itemView.findViewById(R.id.iv_header)
        val peopleCount: TextView = itemView.findViewById(R.id.live_room_people)
        val liveTag: TextView = itemView.findViewById(R.id.live_tag)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val animView: MVView = itemView.findViewById(R.id.expand_item_image)
        val statusIcon: RoundAsyncImageView = itemView.findViewById(R.id._status_icon_avatar)
        val subTitle: TextView = itemView.findViewById(R.id.tv_sub_title)
    }
}
