package publish

import com.tencent.component.utils.LogUtil

/**
 * The song publish page's share state: the user picker (InvitingFragment) tells it when friends
 * were picked to share a just-published song with.
 */
object SongShareHelper {
    private const val TAG = "SongShareHelper"

    /** When the last share to picked friends was completed (ms), 0 before any. */
    @JvmStatic
    var lastShareCompletedTime = 0L
        private set

    fun onShareCompleted() {
        lastShareCompletedTime = System.currentTimeMillis()
        LogUtil.i(TAG, "share to picked friends completed")
    }
}
