/*
 * Connects a gift controller's external hooks to this room. The show type follows the current
 * dating game type, gifts placed on a user go to the animation director, and click reports pass
 * through the hub's reporter. A placement is dropped while animDirector is null.
 */
package com.ralroza.party.business.gift

import BRIVERO.UserInfo
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReportTransform
import com.tencent.karaoke.module.quadelio.controller.GiftExternalControllerInterface
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.DatingGameType
import app.flags.RoomGiftViewListener
import app.party2.EvbeRoHub
import roommessage.PkMessageBody

class QuadeLioAnimListener(
    var animDirector: RoomGiftViewListener<PkMessageBody?>?
) : GiftExternalControllerInterface {

    override fun getShowType(): Int {
        val dispatcher = QuariDorEventDispatcher.getInstance()
        // A null dispatcher, a null data manager or any other game type falls to else and gives
        // 202, while SOLO gives 203.
        return when (dispatcher?.dataManager?.getGameType()) {
            DatingGameType.CP   -> 201
            DatingGameType.SOLO -> 203
            else                -> 202
        }
    }

    override fun getMask(): Int {
        // Evaluates to 16, with only bit four set.
        return 1 shl 4
    }

    override fun placeGiftWithUser(giftInfo: GiftInfo?, userInfo: UserInfo?) {
        animDirector?.onGiftReceived(giftInfo, userInfo)
    }

    override fun getReportTransform(): ReportTransform {
        return GiftReportTransform()
    }

    class GiftReportTransform : ReportTransform {
        override fun transform(oldReport: AbstractClickReport): AbstractClickReport {
            return EvbeRoHub.getReporter().transform(oldReport)
        }
    }

}
