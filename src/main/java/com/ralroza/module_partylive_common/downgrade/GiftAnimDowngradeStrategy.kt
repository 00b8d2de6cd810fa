/*
 * Decides whether a gift animation plays when its module is degraded. At medium and serious level,
 * the result is true only when the gift info is flagged as owner, or the current account is the
 * sender or the receiver; otherwise it is false. At normal level the result is whatever the
 * supplied lambda returns.
 */
package com.ralroza.module_partylive_common.downgrade

import BRIVERO.UserInfo
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.account.AccountFacade as AccountManager

/**
 * 接受礼物的人，发送礼物的人，动画不降级、效果正常
 * 否则根据不同降级级别进行动画降级
 */

class GiftAnimDowngradeStrategy(
    private val giftInfo: GiftInfo?,
    private val fromUser: UserInfo?,
    private val toUser: UserInfo?,
    normalStrategy: () -> Boolean
) : DowngradeStrategy<Boolean>(normalStrategy) {

    override fun mediumStrategy(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[105].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29642)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Medium delegates to seriousStrategy, so the serious-level SwordProxy check also applies
        // on this path.
        return seriousStrategy()
    }

    override fun seriousStrategy(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[103].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29626)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        // A null giftInfo counts as not owner, because only an explicit true passes. For example,
        // with fromUser null and toUser.uid equal to the current uid, the first check fails and
        // the receiver branch returns true.
        val myUid = AccountManager.getCurrentUid()
        if (giftInfo?.isOwner == true
            || fromUser?.uid == myUid) {
            LogUtil.i(TAG, "show gift anim for sender, ignore downgrade")
            return true
        }

        return if (toUser?.uid == myUid) {
            LogUtil.i(TAG, "show gift anim for receiver, ignore downgrade")
            true
        } else {
            false
        }
    }

}
