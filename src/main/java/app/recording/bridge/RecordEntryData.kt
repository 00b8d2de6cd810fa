package app.recording.bridge

/**
 * Defaults: isSolo true and recordMode 1. Some strings start as "" and others as null, so null
 * alone does not mean unset.
 */
open class RecordEntryData {
    var segmentFlag: Boolean? = null
    /** 录制合唱触发时才有数据  */
    var isChorus = false
    var songMask : Long = 0
    var isSolo: Boolean = true
    var songId: String? = ""
    var songMid: String? = null
    var songName: String? = ""

    var coverPath: String? = null
    var recordMode: Int = 1

    var ugcId: String? = ""
    var traceId: String? = ""
    var ugcUrl: String? = ""
    var extraTag :String? = null
    var algoType: String? = ""
    var algoTypeAlt: String? = ""
    var flags: Long = 0
    var timestamp :Long = 0
    var recordVid: String? = ""
    var ugcMask: Long = 0
    var abtestId: String? = ""
    var extraInfo: String? = ""
    var searchId: String? = null
    var singerName: String? = null
    var fileSize: Int? = null
    var hasMidi: Int? = null
    var coverUrl: String? = null
    var albumMid: String? = null
    var singerMid: String? = null
    /**
     * Set by buildFromChorus together with isChorus.
     */
    var chorusData: ChorusFromNormalData? = null
    var paramsJson: String? = ""
    var micType: Int? = null

    /** The page the recording is entered from, and the recording parameters a local item carries;
     * how the entering list was sorted and tagged. */
    var fromPage: Int = 0
    /** The page the recording is entered from, by name, where a list hands a name on. */
    var fromPageName: String? = null
    var categoryId: Int = 0
    var recordParam: String? = null
    var sortType: Int = 0
    var tagType: Int = 0
    var reportFrom: Int = 0
    /** The length of the work the recording is entered from. */
    var duration: Long = 0
    var recType: String? = null
    /** Duet fields of the work that is joined: its extended mask, duet type and owner. */
    var ugcMaskExt: Long = 0
    var duetType: Int = 0
    var ownerUid: Long = 0
    /** The id of the duet's first singer (hcUid), where a list hands it on. */
    var extraId: Long = 0
    /** The activity (campaign) the song is sung for: its id, name and picture. */
    var actId: Long = 0
    var actName: String? = null
    var actPicUrl: String? = null
    /** The prerecord tab to open ("solo_tab", "duet_tab"), and whether recording starts at once there. */
    var tab: String? = null
    var autoStart: Boolean = false
}
