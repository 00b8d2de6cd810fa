/*
 * Specializes BaseBillboardAdapter for the hot billboard. billboardType chooses between the
 * monthly and the total reporting methods for both clicks and exposures, and both are keyed by
 * HotBillboardChildFragment.tabKey. Each card shows its listen and like counts, using the same
 * steps as the follow adapter.
 */
package billboard

import android.view.ViewGroup
import androidx.core.view.isVisible
import billboard.BillboardItem
import com.tencent.karaoke.KaraokeProvider
import com.tencent.wesing.billboard.adapter.BaseBillboardAdapter
import com.tencent.ralroza.billboard.container.HotBillboardChildFragment
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

class HotBillboardAdapter(parentFragment: KtvBaseFragment, mList: List<BillboardItem>?) : BaseBillboardAdapter(parentFragment, mList){

    /**
     * Must be set before clicks or exposures are reported. While it is null, or any value other
     * than MONTHLY, events go to the total methods.
     */
    var billboardType: HotBillboardChildFragment.HotBillboardType? = null

    /**
     * For example, with billboardType MONTHLY a click calls reportClickMonthItem; with null it
     * calls reportClickTotalItem.
     */
    override fun prepareReport(data: BillboardItem, position: Int) {
        if (billboardType == HotBillboardChildFragment.HotBillboardType.MONTHLY) {
            KaraokeProvider.getReporter().detailReporter.reportClickMonthItem(
                HotBillboardChildFragment.tabKey,
                data
            )
        } else {
            KaraokeProvider.getReporter().detailReporter.reportClickTotalItem(
                HotBillboardChildFragment.tabKey,
                data
            )
        }
    }

    /**
     * Uses the same MONTHLY test as prepareReport, so the click and exposure reports for one
     * adapter always go to the same family of methods.
     */
    override fun onItemExposed(data: BillboardItem, position: Int) {
        if (billboardType == HotBillboardChildFragment.HotBillboardType.MONTHLY) {
            KaraokeProvider.getReporter().detailReporter.reportExposeMonthItem(
                HotBillboardChildFragment.tabKey,
                data
            )
        } else {
            KaraokeProvider.getReporter().detailReporter.reportExposeTotalItem(
                HotBillboardChildFragment.tabKey,
                data
            )
        }
    }

    /**
     * The counts come from the item at toDataPosition(position) and are written after the base
     * bind, so they replace whatever the base set. A missing item leaves them unchanged.
     */
    override fun onBindViewHolder(holder: BaseBillboardAdapter.BillboardViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        dataList?.getOrNull(toDataPosition(position))?.also { item ->

            holder.playCount?.text = item.listenNumber.toString()

            holder.likeCount?.text = item.likeNumber.toString()
        }
    }


    /**
     * Visibility is set only here, once per holder, and binding never hides the counts again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBillboardAdapter.BillboardViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)

        holder.playCount?.isVisible = true
        holder.likeCount?.isVisible = true
        return holder

    }
}
