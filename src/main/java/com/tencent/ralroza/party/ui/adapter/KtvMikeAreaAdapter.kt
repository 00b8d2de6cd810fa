/*
 * Binds a list of FriendKtvMikeInfo seats to head views in a RecyclerView and keeps a map from
 * each seat's key to its bound PartyHeadLayout, so that volume updates can turn speaking ripples
 * on or off. setMicList replaces the data, empties the map and forces a full rebind.
 * onBindViewHolder then refills the map, keyed by muid for occupied seats and by position string
 * for empty ones. updateAudioState walks that map under the same lock, and clicks on a seat go to
 * the listener given in the constructor.
 */
package com.tencent.ralroza.party.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.UiThread
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.audio.GlobalRuntime
import app.url.URLUtil2
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.party.widgets.PartyHeadLayout
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import zenriza.FriendKtvMikeInfo

/**
 * 担任控麦供应商，生产麦位提供器
 */
class KtvMikeAreaAdapter(
    private val mMikeUserClickListener: MikeUserClickListener,
    private val dataManager: QuariDorDataManager
) : RecyclerView.Adapter<MikeViewHolder>() {

    interface MikeUserClickListener {
        /**
         * Called when a view has been clicked.
         *
         * @param data The FriendKtvMikeInfo.this view was clicked.
         * @param position The pos of this view on the adapter.
         *
         */
        fun onMikeUserClick(data: FriendKtvMikeInfo, position: Int)
    }

    /**
     * Replaced as a whole by setMicList, never edited in place; it is read without the lock.
     */
    private var micList = arrayListOf<FriendKtvMikeInfo>()

    /**
     * Keys are a user's muid for an occupied seat or the seat position as a string for an empty
     * one; the map is cleared on setMicList and rebuilt as views bind.
     */
    private val headLayoutByKey = linkedMapOf<String, PartyHeadLayout>()

    companion object {
        private const val TAG = "KtvMikeAreaAdapter"
        // A companion member, so every KtvMikeAreaAdapter instance shares this one lock.
        private val lock = Any()
    }

    /**
     * 设置声音变化
     */
    fun updateAudioState(audioMap: Map<String, Int>) {
        // Holds the lock for the whole walk so that binding cannot add to or clear the map while
        // it is iterated.
        synchronized(lock) {
            if (headLayoutByKey.isNotEmpty()) {
                headLayoutByKey.forEach {
                    val streamId = dataManager.getStreamIdByMuid(it.key)
                    // A null stream id is looked up under the empty-string key, and a missing
                    // entry counts as volume 0.
                    val liveVolumeInfo = audioMap[streamId ?: ""] ?: 0
                    LogUtil.d(TAG, "setAudioStateMap -> volumeView.key = ${it.key},  volume = $liveVolumeInfo")
                    val isUserKey = it.key.isNotEmpty() && isUserKey(it.key) //判断是否是数字字母pos的key
                    // The ripple goes off for a seat-position key, for a view whose tag now names
                    // another key because it was rebound, or for quiet audio: volume 5 stays off
                    // and 6 goes on to the checks below.
                    if (!isUserKey || it.value.getTag(R.id.party_room_ktv_user) != it.key || liveVolumeInfo <= 5) {
                        it.value.toggleWaterRipple() //默认不开启麦样式
                    } else {
                        // The ripple shows only if the stream reported audio, this muid holds a
                        // mike, and bit 0 of its mike state is clear.
                        if (audioMap.containsKey(streamId) && dataManager.hasMikeByMuid(it.key) && !hasActiveMike(it.key)) {
                            // The local user's own seat gets no ripple while the local mic is off,
                            // even if a volume was reported for it.
                            if (!dataManager.isLocalMicOn() && dataManager.getMyMuid() == it.key) { //未上麦的麦位不需要设置开关麦样式
                                it.value.toggleWaterRipple()
                            } else
                                it.value.startRippleWhenIdle() //如果返回的id和当前这个麦位相同，显示开麦样式
                        } else {
                            it.value.toggleWaterRipple() //默认不开启麦样式
                        }
                    }
                }
            }
        }
    }

    fun hasActiveMike(strMuid: String): Boolean {
        if (strMuid.isEmpty()) return false
        val anyMikeInfoByStrMUid = dataManager.getAnyMikeInfoByStrMUid(strMuid) ?: return false
        // Tests bit 0 of uMikeState: a state of 3 gives 3 and 1 = 1, so true, and a state of 2
        // gives 0, so false.
        return (anyMikeInfoByStrMUid.uMikeState.toInt() and 0x1) > 0
    }

    /**
     * 设置麦位数据
     */
    @UiThread
    fun setMicList(micList: ArrayList<FriendKtvMikeInfo>) {
        this.micList = micList
        synchronized(lock) {
            // Old bindings are dropped here; notifyDataSetChanged then rebinds the visible views,
            // which puts them back under their new keys.
            headLayoutByKey.clear()
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MikeViewHolder, position: Int) {
        // Positions outside the current list leave the holder as it was.
        val data = getMikeInfo(position) ?: return

        LogUtil.d(TAG, "onBindViewHolder -> position = $position, strmuid = ${data.strMuid}," +
                " data?.strMikeId = ${data.strMikeId}, data.nick_timestamp  = ${data.nick_timestamp}")

        // A seat counts as occupied only when both muid and mike id are non-empty.
        if (!data.strMuid.isNullOrEmpty() && !data.strMikeId.isNullOrEmpty()) {
            //说明麦位上有人
            synchronized(lock) {
                // Requires the holder to have a headLayout, because the non-null assertion throws
                // otherwise.
                headLayoutByKey.put(data.strMuid!!, holder.headLayout!!)
            }
            holder.headLayout?.setAsyncImage(URLUtil2.getDefaultAvatarUrl(data.uUid, data.nick_timestamp))
            holder.headLayout?.setTextPaddingBottom(DisplayUtil.dipToPx(0.5f)) //显示号麦所在位
            // updateAudioState compares this tag with the map key to make sure the view still
            // shows the same user.
            holder.headLayout?.setTag(R.id.party_room_ktv_user, data.strMuid) //用于通声音表找人
        } else {
            //麦位无人
            synchronized(lock) {
                headLayoutByKey.put(position.toString(), holder.headLayout!!) //没有人  holder的key就是pos
            }
            holder.headLayout?.setImageDrawable(ContextCompat.getDrawable(GlobalRuntime.getContext(), R.drawable.party_default_header_dark))
            holder.headLayout?.setTextPaddingBottom(DisplayUtil.dipToPx(1.5f))
            holder.headLayout?.toggleWaterRipple()
            holder.headLayout?.setWaterRippleVisible(false) //麦位空的不需要显示哪样
            holder.headLayout?.setTag(R.id.party_room_ktv_user, position.toString())
        }
        if (!data.strMikeId.isNullOrEmpty()) {
            holder.headLayout?.setGender(data.iSex == 1)
        } else {
            holder.headLayout?.setAvatarFrameVisible(false)
            holder.headLayout?.setText(null)
        }
        // Seat labels are 1-based, so position 0 shows "1".
        holder.headLayout?.setText((position + 1).toString())
        holder.headLayout?.setMicStateVisible(dataManager.isMikeInfoActive(data)) // 是否显示闭麦
        // The data and position are captured at bind time and passed to the listener unchanged.
        holder.rootView.setOnClickListener { view -> onMikeItemClick(data, position, view) }
        holder.itemView.setTag(position)
    }

    /**
     * Returns null for a negative position or one at or past the list size.
     */
    fun getMikeInfo(position: Int): FriendKtvMikeInfo? =
        if (position in 0 until micList.size) micList[position] else null

    override fun getItemCount(): Int = micList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MikeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.party_room_ktv_item_view, parent, false)
        return MikeViewHolder(view)
    }

    /**
     * Returns false only for the exact strings "0" through "7", which are the keys empty seats
     * use; any other key, muids included, counts as a user key.
     */
    fun isUserKey(key: String): Boolean {
        return !(key == "0" || key == "1" || key == "2" || key == "3"
                || key == "4" || key == "5" || key == "6" || key == "7")
    }


    private fun onMikeItemClick(data: FriendKtvMikeInfo, position: Int, view: View) {
        mMikeUserClickListener.onMikeUserClick(data, position)
    }
}
