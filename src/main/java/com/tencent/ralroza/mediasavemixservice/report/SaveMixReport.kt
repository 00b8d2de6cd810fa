/*
 * Sends one technical-error event for the Saving page. reportTechError writes a log line and then
 * reports a ReportItem under a fixed event id, unless the proxy check answers the call first.
 */
package com.tencent.ralroza.mediasavemixservice.report

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object SaveMixReport {
    enum class Page(val value:Int){
        Saving(8)
    }
    //techError事件上报
    fun reportTechError(songId:String?, ugcId:String?, page:Page, pos:Int, pos2 : Int? =null, extra1 : Int? = null ,extra2 : Int? = null ,extra3 : Int? = null, extraStr:String?=null){
        val switches22 = SwordSwitches.switches22
        // If bit 1 of switches22[140] is set and the proxy reports isSupported, the method returns
        // without logging or reporting. For example, a value of 2 gives (2 shr 1) and 1 = 1.
        if(switches22 != null && ((switches22[140].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(songId,ugcId,page,pos,pos2, extra1, extra2, extra3, extraStr), this, 51522).isSupported){
            return
        }
        // Only songId, ugcId, page, pos and extraStr reach the log; pos2 and the three extras go
        // only into the report.
        LogUtil.i("SaveMixReport","reportTechError $songId $ugcId $page $pos $extraStr")
        ReportItem(
            eventId = 240287399,
            column1 = page.value,
            column2 = pos,
            column3 = pos2 as Int?,
            column4 = extra1 as Int?,
            column5 = extra2 as Int?,
            column6 = extra3 as Int?,
            column13 = extraStr as String?,
            column15 = ugcId,
            column16 = songId,
        ).report()
    }
}
