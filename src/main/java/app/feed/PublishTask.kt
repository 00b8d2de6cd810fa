/*
 * Feed item type for a publish task carrying PublishData. Its lifecycle hooks can be replaced
 * through SwordProxy when their bit in SwordSwitches.switches19 is set. Otherwise they fall
 * through to FeedItem's own default behaviour.
 */
package app.feed

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import feed2.FeedItem

/**
 *
 * feed流发表数据结构
 *
 */
interface PublishTask : FeedItem<PublishData> {

    /**
     * If the proxy supports the call it swallows the event, and FeedItem.onAttached is not run.
     */
    override fun onAttached() {
        val swordSwitch = SwordSwitches.switches19
        if (swordSwitch != null) {
            if (swordSwitch[94].toInt() shr 6 and 0x00000001 > 0) {
                val result =
                    SwordProxy.proxyOneArg(this, null, 0x0000ABB7)
                if (result.isSupported) return
            }
        }
        super.onAttached()
    }

    /**
     * isStartTask is passed to the proxy together with this. If the proxy supports the call, the
     * FeedItem default is skipped.
     */
    override fun onVisibilityChanged(isStartTask: Boolean) {
        val swordSwitch = SwordSwitches.switches19
        if (swordSwitch != null) {
            if (swordSwitch[95].toInt() shr 5 and 0x00000001 > 0) {
                val result =
                    SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(this, isStartTask),
                        null,
                        0x0000ABBE
                    )
                if (result.isSupported) return
            }
        }
        super.onVisibilityChanged(isStartTask)
    }
}
