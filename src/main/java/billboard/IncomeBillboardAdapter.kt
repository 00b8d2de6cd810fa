/*
 * Adapts the shared billboard adapter for an income ranking. Each row's income-count view is
 * shown, and after the base binding it is filled with the item's score. Click and exposure reports
 * are tagged with the income fragment's default rank id. Every override first tests one bit of
 * SwordSwitches.switches14. If that bit is set and SwordProxy reports the call as supported, the
 * proxy handles it and the normal body is skipped.
 */
package billboard

import android.view.View
import android.view.ViewGroup
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.billboard.adapter.BaseBillboardAdapter
import com.tencent.ralroza.billboard.container.IncomeBillboardChildFragment
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import billboard.BillboardItem

class IncomeBillboardAdapter(parentFragment: KtvBaseFragment, mList: MutableList<out BillboardItem>?) : BaseBillboardAdapter(parentFragment, mList) {

    override val sourceType: Int get() = 61

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillboardViewHolder {
        val switches14 = SwordSwitches.switches14
        // Only one bit is read. A stored byte of 0b00001000 gives (8 shr 3) and 1 = 1, so the
        // proxy is consulted. If switches14 is null, the proxy path is never taken.
        if (switches14 != null && ((switches14[192].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(parent, viewType), this, 32740)
            if (result.isSupported) {
                return result.result as BillboardViewHolder
            }
        }
        val holder = super.onCreateViewHolder(parent, viewType)
        // The count view is made visible once, when the holder is created, so binding only needs
        // to set its text.
        holder.inComeCount?.visibility = View.VISIBLE
        return holder
    }

    override fun onBindViewHolder(holder: BillboardViewHolder, position: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[194].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, position), this, 32756).isSupported) {
            return
        }
        super.onBindViewHolder(holder, position)
        // toDataPosition maps the adapter position to a list index. For an index outside the list,
        // getOrNull returns null. That case, or a null dataList, skips the block and leaves the
        // count text as the base binding set it.
        dataList?.getOrNull(toDataPosition(position))?.let {
            holder.inComeCount?.text = it.score.toString()
        }
    }

    override fun prepareReport(data: BillboardItem, position: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[197].toInt() shr 1) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, position), this, 32778).isSupported) {
            return
        }
        // The rank id comes from the fragment's default rather than from this adapter, and
        // position is not used.
        KaraokeProvider.getReporter().detailReporter.reportClickIncomeItem(IncomeBillboardChildFragment.getDefaultRankId(), data)
    }

    override fun onItemExposed(data: BillboardItem, position: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[195].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, position), this, 32764).isSupported) {
            return
        }
        KaraokeProvider.getReporter().detailReporter.reportExposeIncomeItem(IncomeBillboardChildFragment.getDefaultRankId(), data)
    }
}
