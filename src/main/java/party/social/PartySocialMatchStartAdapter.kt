/*
 * Binds fixed-width mike items, masking every item except the current user's and making only those
 * masked items clickable. A click on a mike other than the chosen one goes through the shared
 * SocialDataCenter. When the user is on mic, the click records the choice, tells the listener and
 * moves the choose animation to the clicked holder. While attached to a RecyclerView, the adapter
 * observes the match state and the mike map and redraws the whole list on any change; detaching
 * removes those observers.
 */
package party.social

import app.account.AccountFacade
import adapter.ItemAdapter
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.cp.SocialDataCenter
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.layout3.SizeConfig
import party.room.social.PartySocialMatchStartViewHolder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import zenriza.FriendKtvMikeInfo

class PartySocialMatchStartAdapter : ItemAdapter<FriendKtvMikeInfo, PartySocialMatchStartViewHolder>() {

    private var listener: MikeSelectListener? = null

    /**
     * Holder now showing the choose animation, so the next selection can stop it.
     */
    var currentHolder: PartySocialMatchStartViewHolder? = null

    /**
     * Fetched once at construction; when null, clicks do nothing and no observers are registered.
     */
    var partyCpController: SocialDataCenter? = QuariDorEventDispatcher.getInstance()?.getSocialDataCenter()

    fun setListener(listener: MikeSelectListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartySocialMatchStartViewHolder {
        val initMikeRecyclerView = inflateLayout(R.layout.party_room_social_match_start_item_view, parent).apply {
            this.layoutParams.width = SizeConfig.itemWidth.toInt()
        }
        return PartySocialMatchStartViewHolder(initMikeRecyclerView)
    }

    override fun onBindViewHolder(holder: PartySocialMatchStartViewHolder, position: Int) {
        val info = getItem(position)

        holder.setupViewHolder(info, position)
        if (info.uUid == AccountFacade.getCurrentUid()) {
            // Holders are recycled, so a click listener set for another user's item must be
            // cleared here.
            holder.itemView?.setOnClickListener(null)
            holder.setMaskVisible(false)
        } else {
            holder.setMaskVisible(true)
            holder.itemView?.setOnClickListener { onItemClick(info, holder, it) }
        }
    }

    override fun onViewAttachedToWindow(holder: PartySocialMatchStartViewHolder) {
        super.onViewAttachedToWindow(holder)

        LogUtil.d("PartySocialMatchStartAdapter", "onViewAttachedToWindow holder:${holder}")
    }

    override fun onViewDetachedFromWindow(holder: PartySocialMatchStartViewHolder) {
        super.onViewDetachedFromWindow(holder)
        LogUtil.d("PartySocialMatchStartAdapter", "onViewDetachedFromWindow holder:${holder}")
    }

    override fun getItemId(position: Int): Long {
        // Falls back to -1 when the item or its mike id is null.
        return getItem(position)?.strMikeId?.hashCode()?.toLong() ?: -1L
    }

    private fun onItemClick(
        info: FriendKtvMikeInfo,
        holder: PartySocialMatchStartViewHolder,
        view: View,
    ) {
        if (partyCpController?.getChosenMikeId() != info.strMikeId) { //当前选中的不是自己，说明开始选择了
            selectMike(holder, info)
        }
    }

    private fun selectMike(holder: PartySocialMatchStartViewHolder, info: FriendKtvMikeInfo) {
        if (partyCpController?.isSelfOnMic() == true) { //自己在麦上
            partyCpController?.setChosenMikeId(info.strMikeId)

            listener?.onSelected(info)

            currentHolder?.stopChooseAnim()
            holder.startChooseAnim()

            currentHolder = holder
        } else if (partyCpController?.isUidOnMic() == true) {
            ToastUtils.showShortRes(R.string.party_social_host_not_allowed)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // observeForever has no lifecycle owner, so these registrations last until
        // onDetachedFromRecyclerView removes them.
        partyCpController?.getMatchState()?.observeForever(countObserver)
        partyCpController?.getCoupleChooseMikeInfoLiveData()?.observeForever(mikeListObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        partyCpController?.getMatchState()?.removeObserver(countObserver)
        partyCpController?.getCoupleChooseMikeInfoLiveData()?.removeObserver(mikeListObserver)
    }

    /**
     * Kept as fields so the same instances reach removeObserver. The emitted value is ignored, and
     * every change triggers a full rebind.
     */
    val countObserver = Observer<Int> { notifyDataSetChanged() }

    val mikeListObserver = Observer<ConcurrentHashMap<String, CopyOnWriteArrayList<FriendKtvMikeInfo>>> { notifyDataSetChanged() }

    interface MikeSelectListener {
        fun onSelected(info: FriendKtvMikeInfo)
    }
}
