package tracking

import com.tencent.component.utils.LogUtil

/**
 * The duet invite page's trace in the log: the page shown, and each invite sent with the number
 * of friends it goes to.
 */
object InviteChorusTracker {
    private const val TAG = "InviteChorusTracker"

    fun onPageShown() {
        LogUtil.i(TAG, "invite page shown")
    }

    fun onInviteSent(friendCount: Int) {
        LogUtil.i(TAG, "invite sent to $friendCount friends")
    }
}
