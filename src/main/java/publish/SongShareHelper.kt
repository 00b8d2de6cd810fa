package publish

import com.tencent.component.utils.LogUtil

/**
 * The publish page's share to friends: the friend picker that the publish page opened tells it
 * here that the work was sent.
 */
object SongShareHelper {
    private const val TAG = "SongShareHelper"

    fun onShareCompleted() {
        LogUtil.i(TAG, "the work was shared with the chosen friends")
    }
}
