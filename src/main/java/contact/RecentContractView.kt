package contact

import base.ErrorListener
import cytetro.MailTargetInfo

/**
 * Receives the recent contacts that FeedRefreshApi.loadContractList loads; append marks a later page.
 */
interface RecentContractView : ErrorListener {
    fun onContractList(mailTargets: ArrayList<MailTargetInfo>, append: Boolean)
}
