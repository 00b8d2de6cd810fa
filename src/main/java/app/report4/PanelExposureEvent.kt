/*
 * Reports the exposure of a panel with its index, name and content type and how long it lasted,
 * packed as PanelExposure inside an Event. loadFromMap fills all four fields. Setters exist for
 * the index, name and content type, but not for durTime, so the duration is set only from the map.
 * Unlike PanelClickEvent, it keeps the base reset.
 */
package app.report4

import com.google.protobuf.Any
import com.tencent.wesing.online.models.PanelExposureBuilder
import com.cynora.interface_.report.ReportOuterClass
import exposure.PageEvent

@PageEvent(eventType = "panelExposure")
class PanelExposureEvent : ReportModel() {
    private var panelIndex: Long = 0L
    private var panelName: String = ""
    private var panelContentType: String = ""
    /**
     * -1 until a map with durTime is loaded, so a missing duration can be told apart from a zero
     * one.
     */
    private var durTime: Long = -1L
    
    companion object {
        const val KEY_PANEL_INDEX = "panelIndex"
        const val KEY_PANEL_NAME = "panelName"
        const val KEY_PANEL_CONTENT_TYPE = "panelContentType"
        const val KEY_DUR_TIME = "durTime"
    }
    
    override fun loadFromMap(map: HashMap<String, String>) {
        super.loadFromMap(map)
        // "1" gives 1, a missing key gives 0, and a non-numeric value throws
        // NumberFormatException.
        panelIndex = map[KEY_PANEL_INDEX]?.toLong() ?: 0L
        // Missing string keys become the text "null" through toString() on the null lookup.
        panelName = map[KEY_PANEL_NAME].toString()
        panelContentType = map[KEY_PANEL_CONTENT_TYPE].toString()
        // "2500" gives 2500, a missing key keeps the -1 marker, and a non-numeric value throws.
        durTime = map[KEY_DUR_TIME]?.toLong() ?: -1L
    }
    
    override fun toProto(): ReportOuterClass.Event {
        // Own fields come first and the shared ReportModel fields follow; protobuf output depends
        // on field numbers, not on this order.
        val event : PanelExposureBuilder.PanelExposure = PanelExposureBuilder.PanelExposure.newBuilder()
            .setPanelIndex(panelIndex)
            .setPanelName(panelName)
            .setPanelContentType(panelContentType)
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
            .setUserJson(getUserJson().toString())
            .setDeviceJson(getDeviceJson().toString())
            .setDataJson(getDataJson().toString())
            .build()
        // Packed with its type URL, so the data field must be unpacked as PanelExposure.
        val any = Any.pack(event)
        return ReportOuterClass.Event.newBuilder()
            .setId(getEventId())
            .setType(getEventType())
            .setData(any)
            .build()
    }
    
    /**
     * These setters change only the panel fields; durTime can only come from loadFromMap.
     */
    fun setPanelContentType(panelContentType: String) {
        this.panelContentType = panelContentType
    }
    
    fun setPanelIndex(panelIndex: Long) {
        this.panelIndex = panelIndex
    }
    
    fun setPanelName(panelName: String) {
        this.panelName = panelName
    }
}
