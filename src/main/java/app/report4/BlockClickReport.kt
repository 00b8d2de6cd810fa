/*
 * Carries one block-click report: the position, name and content type of a clicked block and of
 * its panel, plus the shared page and user fields from ReportModel and ReportBase. loadFromMap
 * fills the block fields from a string map after the parent has filled the shared ones. toProto
 * then copies every field into a BlockClick message and wraps it, packed as a protobuf Any, in an
 * Event whose id and type come from eventId and eventType. reset runs the parent's reset and then
 * sets referTag to the string "null".
 */
package app.report4

import com.google.protobuf.Any
import com.tencent.wesing.online.models.BlockClickBuilder
import com.cynora.interface_.report.ReportOuterClass
import exposure.PageEvent
import org.json.JSONException

@PageEvent(eventType = "blockClick")
class BlockClickReport : ReportModel() {
    /**
     * Stays -1 only until loadFromMap runs, because that method writes 0, not -1, when the map has
     * no "blockIndex" key.
     */
    var blockIndex = -1L

    var blockName: String = ""
        get() = field
        set(value) {
            field = value
        }
    var blockContentType: String = ""
        get() = field
        set(value) {
            field = value
        }

    var panelIndex = -1L
    var panelName: String = ""
        get() = field
        set(value) {
            field = value
        }
    var panelContentType: String = ""
        get() = field
        set(value) {
            field = value
        }


    @Throws(JSONException::class)
    override fun loadFromMap(map: HashMap<String, String>) {
        // The parent call comes first so the shared page, refer and JSON fields are set before the
        // block fields; a malformed dataJson or userJson throws JSONException there and stops the
        // load.
        super.loadFromMap(map)

        this.apply {

            blockIndex = map["blockIndex"]?.toLong() ?: 0
            // A missing key gives the four-character string "null", because toString on a null
            // String? returns that text, so an absent blockName never stays empty.
            blockName = map["blockName"].toString()
            blockContentType = map["blockContentType"].toString()
            panelIndex = map["panelIndex"]?.toLong() ?: 0
            panelName = map["panelName"].toString()
            panelContentType = map["panelContentType"].toString()
        }
    }

    override fun reset() {
        super.reset()
        referTag = "null"

    }

    override fun toProto(): ReportOuterClass.Event {

        val blockClick = BlockClickBuilder.BlockClick.newBuilder()


        blockClick.blockIndex = blockIndex
        blockClick.blockName = blockName
        blockClick.blockContentType = blockContentType
        blockClick.panelIndex = panelIndex
        blockClick.panelName = panelName
        blockClick.panelContentType = panelContentType
        blockClick.pageId = pageId
        blockClick.pageName = pageName
        blockClick.uid = uid
        blockClick.qimei = qimei
        blockClick.multiPageId = multiPageId
        blockClick.operTime = operTime
        blockClick.reportTime = reportTime
        blockClick.referPageId = referPageId
        blockClick.referPageName = referPageName
        blockClick.referTag = referTag
        blockClick.platform = platform
        blockClick.fromChannel = fromChannel
        blockClick.userJson = userJson.toString()
        blockClick.deviceJson = deviceJson.toString()
        blockClick.dataJson = dataJson.toString()
        return ReportOuterClass.Event.newBuilder().apply {
            id = eventId
            type = eventType
            data = Any.pack(blockClick.build())
        }.
           build()

    }
}
