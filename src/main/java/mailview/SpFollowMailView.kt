package mailview

import base.ErrorListener
import com.tencent.ralroza.mailservice_interface.model.MailData

/**
 * Receives the special-follow notices of FeedRefreshApi.requestSpFollowList and
 * requestMoreSpFollowList; pull marks a refresh.
 */
interface SpFollowMailView : ErrorListener {
    fun setMailList(pull: Boolean, dataArrayList: ArrayList<MailData>, hasMore: Boolean)

    /** The name MailBusiness answers under; hands on to setMailList. */
    fun onGetSpFollowMails(pull: Boolean, dataArrayList: ArrayList<MailData>, hasMore: Boolean) = setMailList(pull, dataArrayList, hasMore)
}
