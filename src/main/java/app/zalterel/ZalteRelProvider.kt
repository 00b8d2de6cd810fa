package app.zalterel

import TelsaTix.GiftDetail
import android.view.LayoutInflater
import android.view.ViewStub
import android.widget.BaseAdapter
import androidx.fragment.app.Fragment
import billboard.BillboardItem
import app.ui.BaseDialog
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.IGiftArea
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.animation.IZalteRelAnimation

interface ZalteRelProvider : BaseDialog<ZalteRelInflater> {

    /**
     * Both properties may be null, so callers must check them before use.
     */
    val giftArea: IGiftArea?
    val billboardAnimation: IZalteRelAnimation?
    fun createAdapter(inflater: LayoutInflater, fragment: Fragment, requestDataType: Int): BaseAdapter?
    fun createListAdapter(inflater: LayoutInflater): BaseAdapter?
    fun bindHeaderStub(listContainer: ViewStub)
    fun bindFooterStub(listContainer: ViewStub)


    fun setRankItems(adapter: BaseAdapter, rankList: List<BillboardItem>)

    /**
     * Only setGiftDetails accepts a null list; setRankItems and updateRankItems require non-null
     * lists.
     */
    fun setGiftDetails(adapter: BaseAdapter, giftDetailList: List<GiftDetail>?)
    fun updateRankItems(adapter: BaseAdapter, arrayList: List<BillboardItem>)
}
