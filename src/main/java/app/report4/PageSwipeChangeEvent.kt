/*
 * Reports a swipe within a page panel from one object to another. It carries the panel index, name
 * and content type, the id and name of the start and end objects, and the swiped object type,
 * packed as PageSwipeChange inside an Event. All its own fields are public vars, so callers can
 * set them directly or fill them through loadFromMap. toProto reads whatever they hold when it is
 * called. Keys and fields match PanelSwipeChangeEvent; only the packed message type differs.
 */
package app.report4

import com.google.protobuf.Any
import com.tencent.wesing.online.models.PageSwipeChangeBuilder
import com.cynora.interface_.report.ReportOuterClass
import exposure.PageEvent

@PageEvent(eventType = "pageSwipeChange")
class PageSwipeChangeEvent : ReportModel() {
    /**
     * The only numeric field of this event; the other seven are strings.
     */
    var panelIndex: Long = 0L
    var panelName: String = ""
    var swipeFromObjectId: String = ""
    var swipeFromObjectName: String = ""
    var swipeEndObjectId: String = ""
    var swipeEndObjectName: String = ""
    var swipeObjectType: String = ""
    var panelContentType: String = ""
    
    companion object {
        const val KEY_PANEL_INDEX = "panelIndex"
        const val KEY_PANEL_NAME = "panelName"
        const val KEY_SWIPE_FROM_OBJECT_ID = "swipeFromObjectId"
        const val KEY_SWIPE_FROM_OBJECT_NAME = "swipeFromObjectName"
        const val KEY_SWIPE_END_OBJECT_ID = "swipeEndObjectId"
        const val KEY_SWIPE_END_OBJECT_NAME = "swipeEndObjectName"
        const val KEY_SWIPE_OBJECT_TYPE = "swipeObjectType"
        const val KEY_PANEL_CONTENT_TYPE = "panelContentType"
    }
    
    /**
     * The base fields are loaded first; this method then reads only the eight keys declared in the
     * companion.
     */
    override fun loadFromMap(map: HashMap<String, String>) {
        super.loadFromMap(map)
        // "2" gives 2, a missing key gives 0, and a non-numeric value throws
        // NumberFormatException.
        panelIndex = map[KEY_PANEL_INDEX]?.toLong() ?: 0L
        // toString() on a null lookup yields the text "null", so a missing key stores "null" here
        // and in the message rather than the empty initial value. The same holds for the six lines
        // below.
        panelName = map[KEY_PANEL_NAME].toString()
        swipeFromObjectId = map[KEY_SWIPE_FROM_OBJECT_ID].toString()
        swipeFromObjectName = map[KEY_SWIPE_FROM_OBJECT_NAME].toString()
        swipeEndObjectId = map[KEY_SWIPE_END_OBJECT_ID].toString()
        swipeEndObjectName = map[KEY_SWIPE_END_OBJECT_NAME].toString()
        swipeObjectType = map[KEY_SWIPE_OBJECT_TYPE].toString()
        panelContentType = map[KEY_PANEL_CONTENT_TYPE].toString()
    }
    
    override fun toProto(): ReportOuterClass.Event {
        // The order of the builder calls does not change the output, because protobuf serializes
        // by field number; panelContentType being set before swipeObjectType has no effect.
        val event : PageSwipeChangeBuilder.PageSwipeChange = PageSwipeChangeBuilder.PageSwipeChange.newBuilder()
            .setPanelIndex(panelIndex)
            .setPanelName(panelName)
            .setSwipeFromObjectId(swipeFromObjectId)
            .setSwipeFromObjectName(swipeFromObjectName)
            .setSwipeEndObjectId(swipeEndObjectId)
            .setSwipeEndObjectName(swipeEndObjectName)
            .setPanelContentType(panelContentType)
            .setSwipeObjectType(swipeObjectType)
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
        // Packed with its type URL, so the data field must be unpacked as PageSwipeChange.
        val any = Any.pack(event)
        return ReportOuterClass.Event.newBuilder()
            .setId(getEventId())
            .setType(getEventType())
            .setData(any)
            .build()
    }
}
