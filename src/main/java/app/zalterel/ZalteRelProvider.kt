/*
 * Contract for gift and billboard UI. It exposes a gift area and a billboard animation, builds
 * list adapters, and binds header and footer stubs. It also pushes rank or gift data into an
 * adapter passed in by the caller. Its view factory is a ZalteRelInflater, and the BaseDialog
 * setAdapter routes to setViewFactory.
 */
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

    fun getGiftArea(): IGiftArea?
    fun getBillboardAnimation(): IZalteRelAnimation?
    fun createAdapter(inflater: LayoutInflater?, fragment: Fragment?, requestDataType: Int): BaseAdapter?
    fun createListAdapter(inflater: LayoutInflater?): BaseAdapter?
    fun bindHeaderStub(listContainer: ViewStub)
    fun bindFooterStub(listContainer: ViewStub)


    fun setRankItems(adapter: BaseAdapter?, rankList: List<BillboardItem>?)

    fun setGiftDetails(adapter: BaseAdapter?, giftDetailList: List<GiftDetail>)
    fun updateRankItems(adapter: BaseAdapter?, arrayList: List<BillboardItem>?)

    /** The factory's inflater, set once the component is built. */
    fun setViewFactory(viewFactory: ZalteRelInflater?)

    /**
     * Routing setAdapter here makes both setters one path, so implementers only need to provide
     * setViewFactory.
     */
    override fun setAdapter(adapter: ZalteRelInflater) = setViewFactory(adapter)
}
