/*
 * Specializes BaseBillboardAdapter for the follow billboard. Click and exposure events go to the
 * follow reporting methods with FollowBillboardChildFragment's default rank id, and the play and
 * like counts are made visible and filled on each card.
 */
package billboard

import android.view.ViewGroup
import androidx.core.view.isVisible
import billboard.BillboardItem
import com.tencent.karaoke.KaraokeProvider
import com.tencent.wesing.billboard.adapter.BaseBillboardAdapter
import com.tencent.ralroza.billboard.container.FollowBillboardChildFragment
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

class FollowBillboardAdapter(parentFragment: KtvBaseFragment, mList: List<BillboardItem>?) : BaseBillboardAdapter(parentFragment, mList){

    override fun prepareReport(data: BillboardItem, position: Int) {
        KaraokeProvider.getReporter().detailReporter.reportClickFollowItem(
            FollowBillboardChildFragment.getDefaultRankId(),
            data
        )
    }

    override fun onItemExposed(data: BillboardItem, position: Int) {
        KaraokeProvider.getReporter().detailReporter.reportExposeFollowItem(FollowBillboardChildFragment.getDefaultRankId(), data)
    }

    /**
     * The base bind runs first; the counts are then taken from the item at
     * toDataPosition(position). If no item is found there, the count text is left as the base bind
     * set it.
     */
    override fun onBindViewHolder(holder: BaseBillboardAdapter.BillboardViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        dataList?.getOrNull(toDataPosition(position))?.also { item ->

            holder.playCount?.text = item.listenNumber.toString()

            holder.likeCount?.text = item.likeNumber.toString()
        }
    }


    /**
     * The count views are made visible once at creation; each bind only changes their text.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBillboardAdapter.BillboardViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)

        holder.likeCount?.isVisible = true
        holder.playCount?.isVisible = true
        return holder

    }
}
