/*
 * Builds a page-exposure Event. loadFromMap reads durTime after the base fields, and toProto
 * copies the shared fields plus durTime into a PageExposure message that is packed into the Event
 * envelope. It follows the same path as the browse event, but sends a duration instead of a browse
 * time and adds the extra-info value.
 */
package app.report4

import com.google.protobuf.Any
import com.tencent.wesing.online.models.PageExposureBuilder
import com.cynora.interface_.report.ReportOuterClass
import exposure.PageEvent

@PageEvent(eventType = "pageExposure")
class PageExposureEvent : ReportModel() {
    /**
     * Starts at -1 rather than 0, so an exposure with no supplied duration can be told apart from
     * one that lasted zero.
     */
    var durTime: Long = -1L
    
    companion object {
        const val KEY_DUR_TIME = "durTime"
    }
    
    override fun loadFromMap(map: HashMap<String, String>) {
        super.loadFromMap(map)
        // "3000" gives 3000, a missing key gives -1, and a non-numeric value throws
        // NumberFormatException.
        durTime = map[KEY_DUR_TIME]?.toLong() ?: -1L
    }
    
    override fun toProto(): ReportOuterClass.Event {
        // getExtraInfo() fills mediaSource, a value none of the other events in this package send.
        val event : PageExposureBuilder.PageExposure = PageExposureBuilder.PageExposure.newBuilder()
            .setDurTime(durTime)
            .setPageId(getPageId())
            .setPageName(getPageName())
            .setUid(getUid())
            .setQimei(getQimei())
            .setMultiPageId(getMultiPageId())
            .setOperTime(getOperTime())
            .setReportTime(getReportTime())
            .setReferPageId(getReferPageId())
            .setReferPageName(getReferPageName())
            .setReferTag(getReferTag())
            .setPlatform(getPlatform())
            .setFromChannel(getFromChannel())
            .setMediaSource(getExtraInfo())
            .setUserJson(getUserJson().toString())
            .setDeviceJson(getDeviceJson().toString())
            .setDataJson(getDataJson().toString())
            .build()
        // The packed payload carries its type URL, so consumers decode data as PageExposure.
        val any = Any.pack(event)
        return ReportOuterClass.Event.newBuilder()
            .setId(getEventId())
            .setType(getEventType())
            .setData(any)
            .build()
    }
}
