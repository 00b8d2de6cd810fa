package mailview

import base.ErrorListener
import com.tencent.ralroza.mailservice_interface.model.MailData

/**
 * Receives the K-coin gift notices of FeedRefreshApi.refresh and loadMore.
 */
interface KbGiftView : ErrorListener {
    fun setKBGift(isRefresh: Boolean, dataArrayList: ArrayList<MailData>, hasMore: Boolean)

    /** The name MailBusiness answers under; hands on to setKBGift. */
    fun onGetKbGifts(isRefresh: Boolean, dataArrayList: ArrayList<MailData>, hasMore: Boolean) = setKBGift(isRefresh, dataArrayList, hasMore)
}
