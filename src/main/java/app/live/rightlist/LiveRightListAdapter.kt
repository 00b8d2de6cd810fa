/*
 * Shows RightLiveDetail entries in a RecyclerView and turns taps into listener calls plus click
 * reports. setItems replaces the whole list and redraws it. Each bind stores its entry in the
 * view's tag and sends an exposure report, and onClick reads that tag back, so a click reports the
 * entry last bound to that view.
 */
package app.live.rightlist

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.live.rightlist.LiveItemView
import com.tencent.karaoke.module.live.rightlist.RightLiveDetail
import report.AppConfig2

class LiveRightListAdapter : RecyclerView.Adapter<LiveRightListAdapter.LiveItemViewHolder>(), View.OnClickListener {

    val items: MutableList<RightLiveDetail> = mutableListOf()
    private var itemClickListener : LiveItemClickListener? = null

    fun setOnItemClickListener(listener: LiveItemClickListener?) {
        itemClickListener = listener
    }

    fun setItems(details : List<RightLiveDetail>) {
        items.clear()
        items.addAll(details)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * One adapter instance is the click listener of every item view, so the tag is the only link
     * from the tapped view to its entry.
     */
    override fun onClick(v: View?) {
        v?.let {
            val info = v.tag as RightLiveDetail
            itemClickListener?.onLiveItemClick(info)
            KaraokeProvider.getClickReportManager().PARTY.reportClick(
                info.mAnchorUid, 6998, info.mRoomId,
                info.mShowId, "101", -1, extraInfo = "null")
        }
    }

    override fun onBindViewHolder(holder: LiveItemViewHolder, position: Int) {
        val info = items[position]
        holder.liveItemView.bindData(info)
        holder.liveItemView.tag = info
        // Exposure is sent on every bind, so a row that scrolls back into view is reported again.
        KaraokeProvider.getClickReportManager().PARTY.reportExposure(AppConfig2.getExposureKey(),
            info.mAnchorUid, 6998, info.mRoomId, info.mShowId, "", 0, info.mAnchorUid)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveItemViewHolder {
        val context = parent.context
        val view = LiveItemView(context)
        view.setOnClickListener(this)
        return LiveItemViewHolder(view)
    }
    
    
    class LiveItemViewHolder(val liveItemView: LiveItemView) : RecyclerView.ViewHolder(liveItemView)

}
