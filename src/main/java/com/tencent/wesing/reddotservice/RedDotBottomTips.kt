/*
 * Declares the contract for showing bottom tips for chorus, common, gift bombing, PK and
 * task-finish notices; each takes the Activity to show in, and most also take server-sent extended
 * info.
 */
package com.tencent.wesing.reddotservice

import android.app.Activity
import draravan.BombingRedDot
import draravan.ExtendInfo
import draravan.PKRedDot

abstract class RedDotBottomTips {
    abstract fun showChorusTips(activity: Activity, info: ExtendInfo)

    abstract fun showCommonTips(activity: Activity, info: ExtendInfo)

    abstract fun showGiftBombingTips(activity: Activity, fromUserName: String?, bombingRedDot: BombingRedDot, info: ExtendInfo)

    abstract fun showPKTips(activity: Activity, fromUserName: String?, pkRedDot: PKRedDot, info: ExtendInfo)

    abstract fun showTaskFinishTips(activity: Activity)
}
