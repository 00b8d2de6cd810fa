/*
 * Adapts the shared billboard adapter for a power ranking that is either global or of another
 * type. Each row shows the item's score. On the global board, the top three ranks also get a
 * country flag chosen by getFlagResource. billboardType is assigned from outside and drives both
 * the flag rule and the last report argument: 1 for global, 2 otherwise. That argument goes with
 * click and exposure reports keyed by the fragment's rankKey. As in each override, a set bit in
 * SwordSwitches.switches14 plus a supported SwordProxy call replaces the normal body.
 */
package billboard

import android.view.View
import android.view.ViewGroup
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.billboard.adapter.BaseBillboardAdapter
import com.tencent.ralroza.billboard.container.PowerNewBillboardChildFragment
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import billboard.BillboardItem

class PowerBillboardAdapter(parentFragment: KtvBaseFragment, mList: MutableList<out BillboardItem>?) : BaseBillboardAdapter(parentFragment, mList) {

    /**
     * This stays null until assigned. Null counts as not global, so flags stay hidden and reports
     * pass 2.
     */
    var billboardType: PowerNewBillboardChildFragment.PowerBillboardType? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillboardViewHolder {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[192].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(parent, viewType), this, 32737)
            if (result.isSupported) {
                return result.result as BillboardViewHolder
            }
        }
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.inComeCount?.visibility = View.VISIBLE
        return holder
    }

    override fun onBindViewHolder(viewHolder: BillboardViewHolder, position: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[193].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(viewHolder, position), this, 32748).isSupported) {
            return
        }
        super.onBindViewHolder(viewHolder, position)
        dataList?.getOrNull(toDataPosition(position))?.let {
            viewHolder.inComeCount?.text = it.score.toString()
            // Worked case with billboardType GLOBAL: an item of rank 2 gets a visible flag taken
            // from its countryId. Rank 4, or any rank under another or unset type, falls to the
            // else branch. Any rank of 3 or less passes this test, including 0.
            if (billboardType == PowerNewBillboardChildFragment.PowerBillboardType.GLOBAL && it.rank <= 3) {
                viewHolder.flagImage?.visibility = View.VISIBLE
                viewHolder.flagImage?.setImageResource(getFlagResource(it.countryId))
            } else {
                // Hiding has to be explicit. Otherwise a holder reused after showing a top-three
                // flag would keep that flag visible.
                viewHolder.flagImage?.visibility = View.GONE
            }
        }
    }

    override fun prepareReport(data: BillboardItem, position: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[195].toInt() shr 6) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, position), this, 32767).isSupported) {
            return
        }
        // The last argument is 1 for the global board and 2 for any other or unset type. The
        // exposure report below uses the same rule.
        KaraokeProvider.getReporter().detailReporter.reportClickRisingItem(
            PowerNewBillboardChildFragment.rankKey, data,
            if (billboardType == PowerNewBillboardChildFragment.PowerBillboardType.GLOBAL) 1 else 2
        )
    }

    override fun onItemExposed(data: BillboardItem, position: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[194].toInt() shr 6) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, position), this, 32759).isSupported) {
            return
        }
        KaraokeProvider.getReporter().detailReporter.reportExposeRisingItem(
            PowerNewBillboardChildFragment.rankKey, data,
            if (billboardType == PowerNewBillboardChildFragment.PowerBillboardType.GLOBAL) 1 else 2
        )
    }

    // Maps a numeric ISO 3166 country code to its flag drawable
    fun getFlagResource(countryCode: Int): Int {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[196].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(countryCode, this, 32774)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Branches are tried in order. Codes 156, 344, 446 and 158 all return flags_cn, and the
        // long group before them returns flags_zd. Any other value, including 0 or a negative
        // number, returns flags_default.
        return when (countryCode) {
            "764".toInt() -> R.drawable.flags_th
            "608".toInt() -> R.drawable.flags_ph
            "458".toInt() -> R.drawable.flags_my
            "704".toInt() -> R.drawable.flags_vn
            "360".toInt() -> R.drawable.flags_id
            "702".toInt() -> R.drawable.flags_sg
            "682".toInt(),
            "784".toInt(),
            "634".toInt(),
            "48".toInt(),
            "414".toInt(),
            "512".toInt(),
            "818".toInt(),
            "504".toInt(),
            "12".toInt(),
            "368".toInt(),
            "400".toInt(),
            "422".toInt(),
            "434".toInt(),
            "706".toInt(),
            "788".toInt(),
            "792".toInt(),
            "887".toInt() -> R.drawable.flags_zd
            "156".toInt() -> R.drawable.flags_cn
            "344".toInt() -> R.drawable.flags_cn
            "446".toInt() -> R.drawable.flags_cn
            "158".toInt() -> R.drawable.flags_cn
            else -> R.drawable.flags_default
        }
    }
}
