/*
 * Reports a swipe between objects inside a panel. It carries the panel index, name and content
 * type, the id and name of the start and end objects, and the swiped object type, packed as
 * PanelSwipeChange inside an Event. The fields are public vars, so callers may assign them
 * directly or through loadFromMap before toProto reads them. Keys, fields and defaults match
 * PageSwipeChangeEvent; only the packed message type differs.
 */
package app.report4

import com.google.protobuf.Any
import com.tencent.wesing.online.models.PanelSwipeChangeBuilder
import com.cynora.interface_.report.ReportOuterClass
import exposure.PageEvent

@PageEvent(eventType = "panelSwipeChange")
class PanelSwipeChangeEvent : ReportModel() {
    /**
     * The only numeric field here; a missing key leaves 0 after loadFromMap.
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
     * The base fields load first; only the eight companion keys are read after that.
     */
    override fun loadFromMap(map: HashMap<String, String>) {
        super.loadFromMap(map)
        // "3" gives 3, while a non-numeric value throws NumberFormatException before the later
        // fields are read.
        panelIndex = map[KEY_PANEL_INDEX]?.toLong() ?: 0L
        // toString() on a null lookup gives the text "null", so a missing key stores "null" rather
        // than the empty initial value. The same applies to the six lines below.
        panelName = map[KEY_PANEL_NAME].toString()
        swipeFromObjectId = map[KEY_SWIPE_FROM_OBJECT_ID].toString()
        swipeFromObjectName = map[KEY_SWIPE_FROM_OBJECT_NAME].toString()
        swipeEndObjectId = map[KEY_SWIPE_END_OBJECT_ID].toString()
        swipeEndObjectName = map[KEY_SWIPE_END_OBJECT_NAME].toString()
        swipeObjectType = map[KEY_SWIPE_OBJECT_TYPE].toString()
        panelContentType = map[KEY_PANEL_CONTENT_TYPE].toString()
    }
    
    override fun toProto(): ReportOuterClass.Event {
        // The call order has no effect on the bytes produced; protobuf writes fields by number, so
        // setting panelContentType before swipeObjectType is harmless.
        val event : PanelSwipeChangeBuilder.PanelSwipeChange = PanelSwipeChangeBuilder.PanelSwipeChange.newBuilder()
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
        // The type URL stored by Any.pack tells readers to unpack data as PanelSwipeChange, not
        // PageSwipeChange.
        val any = Any.pack(event)
        return ReportOuterClass.Event.newBuilder()
            .setId(getEventId())
            .setType(getEventType())
            .setData(any)
            .build()
    }
}
