package flower

import base.ErrorListener
import com.tencent.ralroza.mailservice_interface.model.MailData

/**
 * Receives the flower-gift notices of FeedRefreshApi.getFlowerGiftList and getMoreFlowerGiftList.
 */
interface FlowerGiftView : ErrorListener {
    fun setData(isRefresh: Boolean, dataArrayList: ArrayList<MailData>, hasMore: Boolean)

    /** The name MailBusiness answers under; hands on to setData. */
    fun onGetFlowerGifts(isRefresh: Boolean, dataArrayList: ArrayList<MailData>, hasMore: Boolean) = setData(isRefresh, dataArrayList, hasMore)
}
