/*
 * Adds a three-slot top rank strip to a room's top layer and fills it with user avatars.
 * setupViewHolder must run first. It picks one of two layouts depending on whether the room is a
 * solo game type, adds that layout to the container and records the three slot view ids in gold,
 * silver, copper order. updateRankList then fills slot i from list item i on the main thread.
 * updateRankRefer keeps the refer value as the strip's tag.
 */
package com.ralroza.party.ranklist.holder

import TelsaTix.RankItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.lordaren.base.util.ViewUtils
import com.ralroza.party.base.MicroViewHolder
import com.belrinor.singpal.R
import url.URLUtil
import dating.room.view.QuariDorViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EvbeRoRankListViewHolder : MicroViewHolder(), RoomTopRankListViewHolder {

    companion object {
        private const val TAG = "EvbeRoRankListViewHolder"
    }

    private var container: ViewGroup? = null
    private var rankListView: View? = null
    /**
     * Slot view ids in rank order: index 0 is gold, so list item 0 fills it.
     */
    private var richerIds: MutableList<Int> = mutableListOf()

    fun setupViewHolder(viewHolder: QuariDorViewHolder?) {
        LogUtil.d(TAG, "setupViewHolder")

        container = viewHolder?.findChildView(R.id.party_room_main_top_layer) as ViewGroup?
        ViewUtils.removeViewById(container, R.id.party_room_main_top_billboard)
        val layoutId = if (dataManager?.isSoloGameType() == true) {
            R.layout.party_room_social_rank_list_layout
        } else {
            R.layout.party_room_ktv_rank_list_layout
        }
        // Without a context, setup stops here and leaves rankListView null and richerIds empty, so
        // later updates change nothing.
        val context = container?.context ?: return
        rankListView =
            LayoutInflater.from(context).inflate(layoutId, null, true)
        container?.addView(rankListView)

        // Clearing first keeps exactly three ids when setup runs more than once.
        richerIds.clear()
        richerIds.add(R.id.party_room_main_party_richer_gold)
        richerIds.add(R.id.party_room_main_party_richer_silver)
        richerIds.add(R.id.party_room_main_party_richer_copper)
    }

    override fun setupViewClickListener(listener: ((View) -> Unit)?) {
        rankListView?.setOnClickListener { listener?.invoke(it) }
    }

    override fun updateRankList(list: ArrayList<RankItem>?) {
        // Runs on the main dispatcher, so the list can come from any thread while view lookups and
        // image loads stay on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            LogUtil.d(TAG, "updateRankList size:${list?.size}")
            val maxSize = list?.size ?: 0
            richerIds.indices.forEach { index ->
                val imageUserView: RoundAsyncImageView? =
                    rankListView?.findViewById(richerIds[index])
                // Example: a two-item list fills gold and silver, and index 2 fails this check, so
                // copper is hidden.
                if (list.isNullOrEmpty().not() && index < maxSize) {
                    list?.get(index)?.let {
                        val userInfo = it.userInfo
                        // If an item has no userInfo, its slot falls through to the hide below.
                        if (userInfo != null) {
                            imageUserView?.let {
                                it.context?.let { context ->
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.default_header_dark
                                    )?.let { drawable ->
                                        it.setAsyncFailImage(drawable)
                                        it.setAsyncDefaultImage(drawable)
                                    }
                                }
                            }
                            imageUserView?.setAsyncImage(
                                URLUtil.getDefaultAvatarUrl(
                                    userInfo.uid,
                                    userInfo.uTimeStamp
                                )
                            )
                            ViewUtils.setVisibleOrGone(imageUserView, true)
                            // Works like continue: it skips the hide below for a slot that was
                            // filled.
                            return@forEach
                        }
                    }
                }
                ViewUtils.setVisibleOrGone(imageUserView, false)
            }
        }
    }

    override fun updateRankRefer(refer: Short?) {
        LogUtil.d(TAG, "updateRankRefer refer:${refer}")
        // The click listener receives this same view, so it can read the refer back from the tag.
        rankListView?.tag = refer
    }
}
