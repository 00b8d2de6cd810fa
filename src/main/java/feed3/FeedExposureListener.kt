/*
 * Reports a give-like exposure for one feed item. onExposure takes a WeakReference to a FeedData
 * as its first extra. If the feed is still reachable and has a user, song and common data, it
 * passes fromPage, the user's uin, the video URL and the like state to FeedReporter. Nothing is
 * reported when the feed has no giveLike data.
 */
package feed3

import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.karaoke.module.feeds.report.FeedReporter
import observer.ExposureObserver
import java.lang.ref.WeakReference

/**
 * fromPage is set at construction and is sent unchanged with every report.
 */
open class FeedExposureListener(private var fromPage: Int) : ExposureObserver {


    override fun onExposure(vararg extras: Any?) {
        val switches = SwordSwitches.switches16
        if (switches != null && (switches[224].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(extras, this, 37793).isSupported
        ) {
            return
        }
        // Fewer than two extras ends the call without a report, even though only the first extra
        // is read.
        if (extras.size < 2) {
            return
        }
        val feedDataRef: WeakReference<FeedData> = extras[0] as WeakReference<FeedData>
        // If the feed behind the weak reference has already been collected, the call ends
        // silently.
        val feedData = feedDataRef.get() ?: return
        val userInfo = feedData.userInfo
        val userInfoUser = userInfo?.user
        // A feed without a user, song or common data is never reported, even if it has like data.
        if (userInfoUser == null || feedData.song == null || feedData.common == null) {
            return
        }

        val uin = if (userInfo == null || userInfoUser == null) 0L else userInfoUser.uin
        val giveLike = feedData.giveLike

        if (giveLike != null) {
            FeedReporter.reportGiveLikeExposure(
                fromPage,
                uin,
                feedData.videoUrl,
                giveLike.hasGiveLike,
                giveLike.likeNum.toInt()
            )
        }

    }

}
