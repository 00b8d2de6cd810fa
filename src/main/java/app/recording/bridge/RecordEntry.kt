package app.recording.bridge

/**
 * Mutable record request. Each setter assigns one field and returns this, so calls can be chained
 * before start().
 */
class RecordEntry(private val service: RecordService2?) : RecordEntryData() {

    /**
     * Hands this entry to RecordService2.gotoRecord; with a null service nothing happens.
     */
    fun start() {
        service?.gotoRecord(this)
    }

    fun setFromPage(fromPage: Int): RecordEntry {
        this.fromPage = fromPage
        return this
    }

    /** The song category (song-station category id) the song is sung from. */
    fun setCategoryId(categoryId: Int): RecordEntry {
        this.categoryId = categoryId
        return this
    }

    fun setRecordParam(recordParam: String?): RecordEntry {
        this.recordParam = recordParam
        return this
    }

    fun setFlags(flags: Long): RecordEntry {
        this.flags = flags
        return this
    }

    fun setSongMid(songMid: String?): RecordEntry {
        this.songMid = songMid
        return this
    }

    fun setCoverPath(coverPath: String?): RecordEntry {
        this.coverPath = coverPath
        return this
    }

    fun setAlgoType(algoType: String?): RecordEntry {
        this.algoType = algoType
        return this
    }

    fun setParamsJson(paramsJson: String?): RecordEntry {
        this.paramsJson = paramsJson
        return this
    }

    fun setMicType(micType: Int?): RecordEntry {
        this.micType = micType
        return this
    }

    fun setRecordVid(recordVid: String?): RecordEntry {
        this.recordVid = recordVid
        return this
    }

    fun setTimestamp(timestamp: Long): RecordEntry {
        this.timestamp = timestamp
        return this
    }

    fun setCoverUrl(coverUrl: String?): RecordEntry {
        this.coverUrl = coverUrl
        return this
    }

    fun setExtraTag(extraTag: String?): RecordEntry {
        this.extraTag = extraTag
        return this
    }

    fun setUgcUrl(ugcUrl: String?): RecordEntry {
        this.ugcUrl = ugcUrl
        return this
    }

    fun setAbtestId(abtestId: String?): RecordEntry {
        this.abtestId = abtestId
        return this
    }

    fun setAlgoTypeAlt(algoTypeAlt: String?): RecordEntry {
        this.algoTypeAlt = algoTypeAlt
        return this
    }

    fun setExtraInfo(extraInfo: String?): RecordEntry {
        this.extraInfo = extraInfo
        return this
    }

    fun setSearchId(searchId: String?): RecordEntry {
        this.searchId = searchId
        return this
    }

    fun setSingerName(singerName: String?): RecordEntry {
        this.singerName = singerName
        return this
    }

    /** The singer's name, under the name the chorus lists give it (setSingerName). */
    fun setSinger(singerName: String?): RecordEntry = setSingerName(singerName)

    fun setSongMask(songMask: Long): RecordEntry {
        this.songMask = songMask
        return this
    }

    fun setSegmentFlag(segmentFlag: Boolean?): RecordEntry {
        this.segmentFlag = segmentFlag
        return this
    }

    fun setRecordMode(recordMode: Int): RecordEntry {
        this.recordMode = recordMode
        return this
    }

    fun setTraceId(traceId: String?): RecordEntry {
        this.traceId = traceId
        return this
    }

    fun setSortType(sortType: Int): RecordEntry {
        this.sortType = sortType
        return this
    }

    fun setTagType(tagType: Int): RecordEntry {
        this.tagType = tagType
        return this
    }

    /** The report tag of the entering list: its tag type. */
    fun setReportTag(reportTag: Int): RecordEntry = setTagType(reportTag)

    fun setDuration(duration: Long): RecordEntry {
        this.duration = duration
        return this
    }

    fun setReportFrom(reportFrom: Int): RecordEntry {
        this.reportFrom = reportFrom
        return this
    }

    fun setRecType(recType: String?): RecordEntry {
        this.recType = recType
        return this
    }

    /** The recommendation type as text, under the name the song lists give it. */
    fun setRecTypeText(recTypeText: String?): RecordEntry = setRecType(recTypeText)

    fun setUgcMask(ugcMask: Long): RecordEntry {
        this.ugcMask = ugcMask
        return this
    }

    fun setUgcMaskExt(ugcMaskExt: Long): RecordEntry {
        this.ugcMaskExt = ugcMaskExt
        return this
    }

    fun setDuetType(duetType: Int): RecordEntry {
        this.duetType = duetType
        return this
    }

    fun setOwnerUid(ownerUid: Long): RecordEntry {
        this.ownerUid = ownerUid
        return this
    }

    fun setExtraId(extraId: Long): RecordEntry {
        this.extraId = extraId
        return this
    }

    fun setActId(actId: Long): RecordEntry {
        this.actId = actId
        return this
    }

    /** The activity id under the name the billboard pages give it. */
    fun setActivityId(activityId: Long): RecordEntry = setActId(activityId)

    /** The activity id under the name the draft page's re-record gives it. */
    fun withActivityId(activityId: Long): RecordEntry = setActId(activityId)

    fun setActName(actName: String?): RecordEntry {
        this.actName = actName
        return this
    }

    fun setActPicUrl(actPicUrl: String?): RecordEntry {
        this.actPicUrl = actPicUrl
        return this
    }

    /** The activity id as the feed cards give it (an Int). */
    fun setActId(actId: Int): RecordEntry = setActId(actId.toLong())

    fun setTab(tab: String?): RecordEntry {
        this.tab = tab
        return this
    }

    fun setAutoStart(autoStart: Boolean): RecordEntry {
        this.autoStart = autoStart
        return this
    }

    /** Ends a chain of setters: the entry goes to the recording as a solo. */
    fun buildSolo(): RecordEntry {
        isSolo = true
        start()
        return this
    }

    /** Hands the entry to the recording (start). */
    fun launch() {
        start()
    }

    /** The page the recording is entered from, as the popups name it (setFromPage). */
    fun setRecordType(fromPage: Int): RecordEntry = setFromPage(fromPage)

    /** The recommendation's reason that led to the song (recType). */
    fun setSource(recReason: String?): RecordEntry = setRecType(recReason)

    /** The recommendation's group, as extra information (extraInfo). */
    fun setExtra(recGroup: String?): RecordEntry = setExtraInfo(recGroup)

    /** Hands the entry to the recording (start), as the popups end their chain. */
    fun report() {
        start()
    }

    /** The scene the recording is entered from, as the user page's chorus list gives it (reportFrom). */
    fun setSourceId(sourceId: Int): RecordEntry = setReportFrom(sourceId)

    /** The page the recording is entered from, by the name a list was opened with (fromPageName). */
    fun setFromPage(fromPage: String?): RecordEntry {
        fromPageName = fromPage
        return this
    }

    /**
     * The detail page's names: the tab (setTab), the activity's name (setActName), the scene it is
     * entered from (setSourceId) and the page by name (setFromPage).
     */
    fun setTabName(tabName: String?): RecordEntry = setTab(tabName)

    fun setActivityName(activityName: String?): RecordEntry = setActName(activityName)

    fun setSceneId(sceneId: Int): RecordEntry = setSourceId(sceneId)

    fun setPageSource(pageSource: String?): RecordEntry = setFromPage(pageSource)

    /** Where the detail page enters the recording from: its class tag, the from type and the work (topic) it was on. */
    @JvmField
    var fromTag: String? = null

    @JvmField
    var fromType: Int = 0

    @JvmField
    var topicId: String? = null

    fun setFrom(fromTag: String?): RecordEntry {
        this.fromTag = fromTag
        return this
    }

    fun setFromType(fromType: Int): RecordEntry {
        this.fromType = fromType
        return this
    }

    fun setTopicId(topicId: String?): RecordEntry {
        this.topicId = topicId
        return this
    }
}
