/*
 * Turns a page-browse report, supplied as a string map, into a protobuf Event whose payload is a
 * packed PageBrowse message. loadFromMap must run before toProto so that browseTime and the
 * inherited ReportModel fields hold values. toProto copies those shared fields and browseTime into
 * the message, then wraps it with the event id and type.
 */
package app.report4

import com.google.protobuf.Any
import com.tencent.wesing.online.models.PageBrowseBuilder
import com.cynora.interface_.report.ReportOuterClass
import exposure.PageEvent

@PageEvent(eventType = "pageBrowse")
class PageBrowseEvent : ReportModel() {
    /**
     * Stays 0 when the map has no browseTime entry and loadFromMap is the only writer.
     */
    var browseTime: Long = 0L
    
    companion object {
        const val KEY_BROWSE_TIME = "browseTime"
    }
    
    override fun loadFromMap(map: HashMap<String, String>) {
        super.loadFromMap(map)
        // A present value must be a decimal integer: "1200" gives 1200, while "12.5" or "" makes
        // toLong() throw NumberFormatException and aborts the load.
        browseTime = map[KEY_BROWSE_TIME]?.toLong() ?: 0L
    }
    
    override fun toProto(): ReportOuterClass.Event {
        // The user, device and data JSON objects are sent as text through toString(), because the
        // message carries them as strings.
        val event: PageBrowseBuilder.PageBrowse = PageBrowseBuilder.PageBrowse.newBuilder()
            .setBrowseTime(browseTime)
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
            .setUserJson(getUserJson().toString())
            .setDeviceJson(getDeviceJson().toString())
            .setDataJson(getDataJson().toString())
            .build()
        // Any.pack keeps the message's type URL, so the reader must unpack data as PageBrowse.
        return ReportOuterClass.Event.newBuilder()
            .setId(getEventId())
            .setType(getEventType())
            .setData(Any.pack(event))
            .build()
    }
}
