/*
 * Supplies the gift billboard's views and list adapters: two ViewStubs are inflated through an
 * injected ZalteRelInflater into a gift area header and an animation footer, which the two getters
 * hand out, while two factory methods create the rank and gift-detail adapters that the setters
 * later fill. setViewFactory must be called before either bind method, because with no inflater
 * each bind leaves its field null and its getter returns null. Each setter casts the passed
 * adapter to the type its factory returned, so it must receive that same adapter.
 */
package com.tencent.wesing.giftbillboardadaptercomponent

import TelsaTix.GiftDetail
import android.view.LayoutInflater
import android.view.ViewStub
import android.widget.BaseAdapter
import androidx.fragment.app.Fragment
import billboard.BillboardItem
import com.tencent.ralroza.giftbillboardadaptercomponent.GiftDetailAdapter
import com.tencent.ralroza.giftbillboardadaptercomponent.ZalteRelAdapter
import com.tencent.ralroza.giftbillboardadaptercomponent.ui.GiftArea
import com.tencent.ralroza.giftbillboardadaptercomponent.ui.ZalteRelAnimation
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.IGiftArea
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.animation.IZalteRelAnimation
import com.tencent.wesing.libapi.ui.UIBaseComponent
import com.belrinor.singpal.R
import app.zalterel.ZalteRelInflater
import app.zalterel.ZalteRelProvider

class ZalteRelComponentmpl : UIBaseComponent(), ZalteRelProvider {
    private var giftArea: GiftArea? = null;
    private var zalteRelAnimation: ZalteRelAnimation? = null;
    private var viewFactory: ZalteRelInflater? = null;

    override fun bindHeaderStub(container: ViewStub) {
        // A null inflater or inflated view makes giftArea null, dropping any view bound before.
        val inflateView = viewFactory?.inflateView(container, R.layout.gift_area, 200L)
        giftArea = inflateView?.findViewById(R.id.giftArea)
    }

    override fun createAdapter(layoutInflater: LayoutInflater?,
                               fragment: Fragment?,
                               requestDataType: Int): BaseAdapter {
        return ZalteRelAdapter(layoutInflater, fragment, requestDataType)
    }

    override fun createListAdapter(layoutInflater: LayoutInflater?): BaseAdapter {
        return GiftDetailAdapter(layoutInflater)
    }

    /**
     * Replaces giftList outright; the adapter must be the one from createListAdapter.
     */
    override fun setGiftDetails(adapter: BaseAdapter?, list: List<GiftDetail>) {
        (adapter as GiftDetailAdapter).giftList = list
    }

    override fun setRankItems(adapter: BaseAdapter?, list: List<BillboardItem>?) {
        (adapter as ZalteRelAdapter).setItems(list)
    }

    /**
     * Uses the same cast as setRankItems, but passes the list to addItems rather than setItems.
     */
    override fun updateRankItems(adapter: BaseAdapter?, list: List<BillboardItem>?) {
        (adapter as ZalteRelAdapter).addItems(list)
    }

    override fun getBillboardAnimation(): IZalteRelAnimation? {
        return zalteRelAnimation
    }

    override fun bindFooterStub(container: ViewStub) {
        val inflateView = viewFactory?.inflateView(container, R.layout.gift_billboard_animation, 200L)
        zalteRelAnimation = inflateView?.findViewById(R.id.gift_billboard_animation)
    }

    override fun getGiftArea(): IGiftArea? {
        return giftArea
    }

    override fun setViewFactory(viewFactory: ZalteRelInflater?) {
        this.viewFactory = viewFactory
    }
}
