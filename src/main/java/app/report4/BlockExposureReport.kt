/*
 * Carries one block-exposure report: the position, name and content type of a shown block and its
 * panel, plus how long it was shown (durTime), alongside the shared page and user fields of
 * ReportModel. loadFromMap fills the block fields after the parent fills the shared ones. toProto
 * copies all of them into a BlockExposure message, packed as a protobuf Any inside an Event keyed
 * by eventId and eventType. Unlike the click reports, it does not override reset, so referTag
 * keeps whatever value it last had.
 */
package app.report4

import com.google.protobuf.Any
import com.tencent.wesing.online.models.BlockExposureBuilder
import com.cynora.interface_.report.ReportOuterClass
import exposure.PageEvent
import org.json.JSONException

@PageEvent(eventType = "blockExposure")
class BlockExposureReport() : ReportModel() {
    /**
     * Both indices default to 0 here, which matches the 0 that loadFromMap writes for a missing
     * key.
     */
    var blockIndex = 0L

    var panelIndex = 0L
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
    /**
     * -1 marks an unknown duration, and loadFromMap keeps that marker when "durTime" is absent.
     * For example, a map without that key yields -1, not 0.
     */
    var durTime = -1L

    @Throws(JSONException::class)
    override fun loadFromMap(map: HashMap<String, String>) {
        super.loadFromMap(map)

        this.apply {

            blockIndex = map["blockIndex"]?.toLong() ?: 0
            blockName = map["blockName"].toString()
            blockContentType = map["blockContentType"].toString()
            panelIndex = map["panelIndex"]?.toLong() ?: 0
            panelName = map["panelName"].toString()
            panelContentType = map["panelContentType"].toString()
            durTime = map["durTime"]?.toLong() ?: -1

        }
    }

    override fun toProto(): ReportOuterClass.Event {

        val blockExposure = BlockExposureBuilder.BlockExposure.newBuilder()

        blockExposure.blockIndex = blockIndex
        blockExposure.blockName = blockName
        blockExposure.blockContentType = blockContentType
        blockExposure.panelIndex  = panelIndex
        blockExposure.panelName = panelName
        blockExposure.panelContentType = panelContentType
        blockExposure.durTime  = durTime
        blockExposure.pageId = pageId
        blockExposure.pageName = pageName
        blockExposure.uid = uid
        blockExposure.qimei = qimei
        blockExposure.multiPageId = multiPageId
        blockExposure.operTime = operTime
        blockExposure.reportTime = reportTime
        blockExposure.referPageId = referPageId
        blockExposure.referPageName = referPageName
        blockExposure.referTag = referTag
        blockExposure.platform = platform
        blockExposure.fromChannel = fromChannel
        blockExposure.userJson = userJson.toString()
        blockExposure.deviceJson = deviceJson.toString()
        blockExposure.dataJson = dataJson.toString()
        return ReportOuterClass.Event.newBuilder().apply {
            id = eventId
            type = eventType
            data = Any.pack(blockExposure.build())
        }.
        build()

    }
}
