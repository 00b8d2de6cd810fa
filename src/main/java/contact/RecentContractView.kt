package contact

import base.ErrorListener
import cytetro.MailTargetInfo

/**
 * Receives the recent contacts that FeedRefreshApi.loadContractList loads; append marks a later page.
 */
interface RecentContractView : ErrorListener {
    fun onContractList(mailTargets: ArrayList<MailTargetInfo>, append: Boolean)

    /** The name MailBusiness answers under (its has_more flag); hands on to onContractList. */
    fun onGetRecentContracts(mailTargets: ArrayList<MailTargetInfo>, append: Boolean) = onContractList(mailTargets, append)
}
