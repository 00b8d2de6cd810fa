/*
 * Carries one button-click report: the button's name and the block and panel it belongs to,
 * together with the shared page and user fields of ReportModel. loadFromMap reads each field from
 * a string map after the parent has read the shared ones. toProto copies everything into a
 * ButtonClick message, packed as a protobuf Any inside an Event with id eventId and type
 * eventType. reset runs the parent's reset and then writes the string "null" into referTag.
 */
package app.report4

import com.google.protobuf.Any
import com.tencent.wesing.online.models.ButtonClickBuilder
import com.cynora.interface_.report.ReportOuterClass
import exposure.PageEvent
import org.json.JSONException

@PageEvent(eventType = "buttonClick")
class ButtonClickReport : ReportModel() {

    var buttonName: String = ""
        get() = field
        set(value) {
            field = value
        }
    var blockIndex = -1L

    /**
     * The block and panel text fields start as the string "null", the same value loadFromMap
     * stores for a missing key, so an unset field and an absent map entry send the same text.
     */
    var blockName: String = "null"
        get() = field
        set(value) {
            field = value
        }
    var blockContentType: String = "null"
        get() = field
        set(value) {
            field = value
        }

    var panelIndex = -1L
    var panelName: String = "null"
        get() = field
        set(value) {
            field = value
        }
    var panelContentType: String = "null"
        get() = field
        set(value) {
            field = value
        }


    @Throws(JSONException::class)
    override fun loadFromMap(map: HashMap<String, String>) {
        super.loadFromMap(map)
        buttonName = map["buttonName"].toString()
        // A missing key gives 0 rather than the -1 default above, and a value that is not a
        // decimal long, such as "2a", throws NumberFormatException.
        blockIndex = map["blockIndex"]?.toLong() ?: 0
        blockName = map["blockName"].toString()
        blockContentType = map["blockContentType"].toString()
        panelIndex = map["panelIndex"]?.toLong() ?: 0
        panelName = map["panelName"].toString()
        panelContentType = map["panelContentType"].toString()
    }

    override fun reset() {
        super.reset()
        referTag = "null"

    }

    override fun toProto(): ReportOuterClass.Event {

        val buttonClick = ButtonClickBuilder.ButtonClick.newBuilder()
        buttonClick.buttonName = buttonName
        buttonClick.blockIndex = blockIndex
        buttonClick.blockName = blockName
        buttonClick.blockContentType = blockContentType
        buttonClick.panelIndex = panelIndex
        buttonClick.panelName = panelName
        buttonClick.panelContentType = panelContentType
        buttonClick.pageId = pageId
        buttonClick.pageName = pageName
        buttonClick.uid = uid
        buttonClick.qimei = qimei
        buttonClick.multiPageId = multiPageId
        buttonClick.operTime = operTime
        buttonClick.reportTime = reportTime
        buttonClick.referPageId = referPageId
        buttonClick.referPageName = referPageName
        buttonClick.referTag = referTag
        buttonClick.platform = platform
        buttonClick.fromChannel = fromChannel
        buttonClick.userJson = userJson.toString()
        buttonClick.deviceJson = deviceJson.toString()
        buttonClick.dataJson = dataJson.toString()
        return ReportOuterClass.Event.newBuilder().apply {
            id = eventId
            type = eventType
            data = Any.pack(buttonClick.build())
        }.
        build()

    }
}
