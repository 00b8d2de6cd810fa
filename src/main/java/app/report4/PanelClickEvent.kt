/*
 * Reports a click on a panel with its index, name and content type, packed as PanelClick inside an
 * Event. Its own fields are private, so they change only through loadFromMap or the three setters.
 * reset extends the base reset by putting the text "null" into the refer tag, which toProto then
 * sends unless it is set again.
 */
package app.report4

import com.google.protobuf.Any
import com.tencent.wesing.online.models.PanelClickBuilder
import com.cynora.interface_.report.ReportOuterClass
import exposure.PageEvent

@PageEvent(eventType = "panelClick")
class PanelClickEvent : ReportModel() {
    /**
     * Private, unlike the public vars of the swipe events, so writes go through setPanelIndex or
     * loadFromMap.
     */
    private var panelIndex: Long = 0L
    private var panelName: String = ""
    private var panelContentType: String = ""
    
    companion object {
        const val KEY_PANEL_INDEX = "panelIndex"
        const val KEY_PANEL_NAME = "panelName"
        const val KEY_PANEL_CONTENT_TYPE = "panelContentType"
    }
    
    override fun loadFromMap(map: HashMap<String, String>) {
        super.loadFromMap(map)
        // "4" gives 4, a missing key gives 0, and a non-numeric value throws
        // NumberFormatException.
        panelIndex = map[KEY_PANEL_INDEX]?.toLong() ?: 0L
        // A missing key stores the text "null", because toString() is applied to the nullable
        // lookup.
        panelName = map[KEY_PANEL_NAME].toString()
        panelContentType = map[KEY_PANEL_CONTENT_TYPE].toString()
    }
    
    override fun toProto(): ReportOuterClass.Event {
        val event : PanelClickBuilder.PanelClick = PanelClickBuilder.PanelClick.newBuilder()
            .setPanelIndex(panelIndex)
            .setPanelName(panelName)
            .setPanelContentType(panelContentType)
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
        // Any.pack records the type URL, so readers unpack data as PanelClick.
        val any = Any.pack(event)
        return ReportOuterClass.Event.newBuilder()
            .setId(getEventId())
            .setType(getEventType())
            .setData(any)
            .build()
    }
    
    /**
     * This setter and the two below let callers fill the private fields without building a map.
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
    
    /**
     * super.reset() runs first, so the refer tag written below is not overwritten by the base
     * reset.
     */
    override fun reset() {
        super.reset()
        // Writes the literal text "null", the same text loadFromMap stores for a missing string
        // key.
        this.setReferTag("null")
    }
}
