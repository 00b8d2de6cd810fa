/*
 * Tracks play timings of recommend cards and sends them as tech reports. Records live in
 * cardRecords under "tabType-ugcid": startCardRecord creates or refreshes one, setCardDuration and
 * setCardFileSize add size data, updatePlayTime and setPlayerPlayTime2 time player init and
 * playback, and a playback stop in setPlayerPlayTime2 calls reportCardFinish, which reports the
 * record and drops it. Calls for a key with no record do nothing or return null, so
 * startCardRecord must come first. Most methods, and three CardPlayRecord setters, begin with a
 * bit test on SwordSwitches.switches12; when the bit is set and SwordProxy reports the call
 * supported, they return early, with the proxy's result where one is returned.
 */
package report

import android.os.SystemClock
import app.beacon.BeaconStats
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object RecommendCardReport {

    /** The object itself, for callers that reach it as RecommendCardReport.instance. */
    val instance: RecommendCardReport
        get() = this

    /**
     * Set by the first startCardRecord call and never cleared in this object, so at most one
     * record per lifetime of this object gets isFirst = 1, whatever its tab or card.
     */
    private var firstCardReported = false
    /**
     * Keyed "$tabType-$ugcid", e.g. tab 2 and ugcid "abc" give "2-abc", so the same ugcid under
     * two tabs has two independent records.
     */
    private var cardRecords = HashMap<String, CardPlayRecord>()
    /**
     * Gets every record that cardRecords gets, and drops it when the card is finished or removed.
     */
    private var allCardRecords = HashMap<String, CardPlayRecord>()
    /**
     * Keyed by ugcid alone, with elapsedRealtime milliseconds as values; a later
     * recordUgcStartTime for the same ugcid overwrites the earlier value.
     */
    private var ugcStartTimes = HashMap<String, Long>()


    /**
     * Builds the report map of a live record without removing it, so start_time reflects the
     * moment of this call. Returns null for a blank ugcid or when no record exists. When the
     * guard's bit is set and the proxy supports the call, the proxy's result is returned instead.
     */
    fun getReportMap(tabType: Int, ugcid: String?): HashMap<String, String>? {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[71].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(tabType, ugcid), this, 26973)
            if (result.isSupported) {
                return result.result as HashMap<String, String>?
            }
        }
        if (StringUtils.isBlank(ugcid)) {
            return null
        }
        var reportRecord = cardRecords["$tabType-$ugcid"]
        return if (reportRecord != null) reportRecord.toReportMap() else null
    }

    /**
     * True only between updatePlayTime(start = true) and the matching stop call for this key; a
     * blank ugcid or a missing record gives false.
     */
    fun isPlayerStarted(tabType: Int, ugcid: String?): Boolean {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[78].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(tabType, ugcid), this, 27026)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return when {
            StringUtils.isBlank(ugcid) -> false
            else -> cardRecords["$tabType-$ugcid"]?.playerStarted == true
        }
    }

    /**
     * True only between setPlayerPlayTime2(start = true) and the stop call that finishes the card;
     * a blank ugcid or a missing record gives false.
     */
    fun isPlaying(tabType: Int, ugcid: String?): Boolean {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[77].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(tabType, ugcid), this, 27021)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return when {
            StringUtils.isBlank(ugcid) -> return false
            else -> cardRecords["$tabType-$ugcid"]?.playerPlaying == true
        }
    }

    fun recordUgcStartTime(ugcid: String) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[80].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(ugcid, this, 27048).isSupported
        ) {
            return
        }
        ugcStartTimes[ugcid] = SystemClock.elapsedRealtime()
    }

    /**
     * Discards the record without reporting it, unlike reportCardFinish, which reports first.
     */
    fun removeRecord(tabType: Int, ugcid: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[73].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(tabType, ugcid), this, 26988).isSupported
        ) {
            return
        }
        // Removes the entry from both maps.
        cardRecords.remove("$tabType-$ugcid")
        allCardRecords.remove("$tabType-$ugcid")
    }

    /**
     * Edits the passed map in place, so the map that reportCardFinish returns also carries
     * audioAnuLoadTime and audioShowType. audioAnuLoadTime copies player_play_time, or "-1" when
     * that key is absent.
     */
    private fun reportAudioLoadTime(map: HashMap<String, String>) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[80].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(map, this, 27042).isSupported
        ) {
            return
        }
        val recordMap = map as MutableMap<String, String>
        recordMap["audioAnuLoadTime"] = recordMap["player_play_time"] ?: "-1"
        recordMap["audioShowType"] = "3"
        LogUtil.i(
            "BeaconMediaReport",
            "reportMultiVideLoadTime time = " + recordMap["audioAnuLoadTime"]
        )
        BeaconStats.reportAdaptive(
            "recommend_card_audio_show_play_time",
            recordMap,
            1
        )
    }

    /**
     * stackTrace is added only when non-null, so the map holds two or three entries; it goes to
     * BeaconStats.reportSampled under "playback_error".
     */
    fun reportPlaybackError(
        errorCode: String,
        fromPage: String,
        stackTrace: String? = null
    ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[82].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorCode, fromPage, stackTrace), this, 27057).isSupported
        ) {
            return
        }
        val reportMap =
            HashMap<String, String>().apply {
                put("errorCode", errorCode)
                put("fromPage", fromPage)
                if (stackTrace != null) {
                    put("stackTrace", stackTrace)
                }
            }

        BeaconStats.reportSampled(
            "playback_error",
            reportMap,
            10
        )
    }

    /** The same report, for callers that name the code errCode and the page sessionId. */
    fun reportPlaybackError(errCode: String, sessionId: String) {
        reportPlaybackError(errorCode = errCode, fromPage = sessionId)
    }

    fun hasUgcStartTime(ugcid: String, tabType: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[81].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcid, tabType), this, 27052).isSupported
        ) {
            return
        }
        ugcStartTimes.containsKey(ugcid)
    }

    /**
     * Stringifies the arguments into a map and forwards ugcid, ugcMask, tabType and has_cache from
     * it to CommonTechReport.HOT_CARD_HIT.
     */
    fun reportCardCacheHit(
        hasCache: Int,
        tabType: Int,
        ugcid: String,
        ugcMask: String,
        ugcMaskExt: String,
        audioTransVideoPlayType: Int
    ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[67].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    hasCache,
                    tabType,
                    ugcid,
                    ugcMask,
                    ugcMaskExt,
                    audioTransVideoPlayType
                ), this, 26942
            ).isSupported
        ) {
            return
        }
        LogUtil.d(
            "BeaconMediaReport",
            "reportRecommendCardCache() called with: hasCache = $hasCache, ugcid = $ugcid, ugcMask = $ugcMask, ugcMaskExt = $ugcMaskExt"
        )
        val map = HashMap<String, String>()
        map["has_cache"] = hasCache.toString()
        map["ugcid"] = ugcid
        map["ugcMask"] = ugcMask
        map["ugcMaskExt"] = ugcMaskExt
        map["tabType"] = tabType.toString()
        map["enAudioTransVideoPlayType"] = audioTransVideoPlayType.toString()
        CommonTechReport.HOT_CARD_HIT.reportFull(
            ugcid = map["ugcid"],
            ugcMask = map["ugcMask"],
            tabType = map["tabType"],
            hasCache = map["has_cache"]
        )
    }

    fun reportCardPageItem(
        lastCardIdx: Int,
        curCardIdx: Int,
        deltaTime: Long,
        themeId: String,
        themeName: String,
        tabType: Int,
        ugcid: String,
        ugcMask: String,
        ugcMaskExt: String,
        type: Int,
        audioTransVideoPlayType: Int
    ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[68].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    lastCardIdx,
                    curCardIdx,
                    deltaTime,
                    themeId,
                    themeName,
                    tabType,
                    ugcid,
                    ugcMask,
                    ugcMaskExt,
                    type,
                    audioTransVideoPlayType
                ), this, 26952
            ).isSupported
        ) {
            return
        }
        LogUtil.i(
            "BeaconMediaReport",
            "reportRecommendCardPageItemTime() called with: lastIdx = $lastCardIdx, curIdx = $curCardIdx, time = $deltaTime, themeId = $themeId, themeName = $themeName, ugcid = $ugcid, ugcMask = $ugcMask, ugcMaskExt = $ugcMaskExt, type = $type"
        )
        val map = HashMap<String, String>()
        map["last_card_idx"] = lastCardIdx.toString()
        map["cur_card_idx"] = curCardIdx.toString()
        map["delta_time"] = deltaTime.toString()
        map["audioVideolizeThemeId"] = themeId
        map["audioVideolizeThemeName"] = themeName
        map["ugcid"] = ugcid
        map["ugcMask"] = ugcMask
        map["ugcMaskExt"] = ugcMaskExt
        map["type"] = type.toString()
        map["tabType"] = tabType.toString()
        map["enAudioTransVideoPlayType"] = audioTransVideoPlayType.toString()
    }

    /**
     * Final step for a card: builds the record's map, sends it to HOT_CARD_NOT_FIRST, adds the
     * audio load report when a KTV url was seen, then removes the key from both maps and returns
     * the map. A blank ugcid or a missing record returns null, so a second call for the same key
     * reports nothing.
     */
    fun reportCardFinish(tabType: Int, ugcid: String?): HashMap<String, String>? {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[78].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(tabType, ugcid), this, 27029)
            if (result.isSupported) {
                return result.result as HashMap<String, String>?
            }
        }
        if (StringUtils.isBlank(ugcid)) {
            return null
        }
        // Inside run, hasKtvUrl and toReportMap belong to the record that was found.
        return cardRecords["$tabType-$ugcid"]?.run {
            var map = toReportMap()
            try {
                // Each string is parsed back to Int, with 0 for a missing key; a non-numeric value
                // or one outside Int range throws, and the catch below absorbs it, skipping only
                // this report while the audio report and the removal still run.
                CommonTechReport.HOT_CARD_NOT_FIRST.reportFull(
                    ugcid = map["ugcid"],
                    ugcMask = map["ugcMask"],
                    fileSize = map["file_size"]?.toInt() ?: 0,
                    duration = map["duration"]?.toInt() ?: 0,
                    index = map["index"]?.toInt() ?: 0,
                    isFirst = map["is_first"]?.toInt() ?: 0,
                    initPlayerTime = map["init_player_time"]?.toInt() ?: 0,
                    playerPlayTime = map["player_play_time"]?.toInt() ?: 0,
                    isAutoplay = map["is_autoplay"]?.toInt() ?: 0,
                    startTime = map["start_time"]?.toInt() ?: 0,
                    bitrate = map["bitrate"]?.toInt() ?: 0
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (hasKtvUrl) {
                reportAudioLoadTime(map)
            }
            cardRecords.remove("$tabType-$ugcid")
            allCardRecords.remove("$tabType-$ugcid")
            map
        }
            ?: run {
                LogUtil.d(
                    "BeaconMediaReport",
                    "reportRecommendCardStart() called with: ugcid = $ugcid ${cardRecords["$tabType-$ugcid"]}"
                )
                null
            }
    }

    /**
     * Ignores a blank ugcid. An existing record for the key is reused, and the fields set below
     * are overwritten, while initPlayerTime, playerPlayTime, the player flags, fileSize, duration,
     * hasKtvUrl and isAutoPlay keep their old values. The record is then stored in both maps.
     */
    fun startCardRecord(
        index: Int,
        type: Int,
        tabType: Int,
        ugcid: String?,
        ugcMask: String?,
        ugcMaskExt: String?,
        audioTransType: Int
    ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[70].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(index, type, tabType, ugcid, ugcMask, ugcMaskExt, audioTransType),
                this,
                26962
            ).isSupported
        ) {
            return
        }
        if (StringUtils.isBlank(ugcid)) {
            return
        }
        // Reuses the record that cardRecords holds under the composite key. Otherwise a new
        // record with default fields is created.
        val record =
            when {
                !cardRecords.containsKey("$tabType-$ugcid") -> CardPlayRecord()
                else -> {
                    cardRecords["$tabType-$ugcid"]
                }
            }
                ?: return

        // These assignments go through the guarded setters of CardPlayRecord, which can leave the
        // old value in place.
        record.ugcid = ugcid ?: ""
        record.ugcMask = ugcMask ?: ""
        record.ugcMaskExt = ugcMaskExt ?: ""
        record.startTime = SystemClock.elapsedRealtime()
        record.index = index
        record.type = type
        record.tabType = tabType
        // Example: the first call ever stores 1 and flips firstCardReported; every later call, for
        // any key, stores 0, including a restart of that first card.
        record.isFirst = when {
            firstCardReported -> {
                0
            }
            else -> {
                firstCardReported = true
                1
            }
        }
        record.audioTransType = audioTransType
        cardRecords["$tabType-$ugcid"] = record
        allCardRecords["$tabType-$ugcid"] = record
    }

    /**
     * Restarts the start_time clock and marks the card as not autoplayed, so is_autoplay is
     * reported as 0; a missing record is ignored.
     */
    fun updateCardStartTime(tabType: Int, ugcid: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[74].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(tabType, ugcid), this, 26995).isSupported
        ) {
            return
        }
        if (StringUtils.isBlank(ugcid)) {
            return
        }
        cardRecords["$tabType-$ugcid"]?.run {
            startTime = SystemClock.elapsedRealtime()
            isAutoPlay = false
        }
    }

    /**
     * Does nothing for a blank ugcid or a key with no record, so the record must exist first;
     * duration and fileSize together give the bitrate in toReportMap.
     */
    fun setCardDuration(duration: Int, tabType: Int, ugcid: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[75].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(duration, tabType, ugcid), this, 27004).isSupported
        ) {
            return
        }
        when {
            StringUtils.isBlank(ugcid) -> return
            else -> cardRecords["$tabType-$ugcid"]?.run { this.duration = duration }
        }
    }

    /**
     * Same lookup rules as setCardDuration.
     */
    fun setCardFileSize(fileSize: Int, tabType: Int, ugcid: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[75].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(fileSize, tabType, ugcid), this, 27007).isSupported
        ) {
            return
        }
        when {
            StringUtils.isBlank(ugcid) -> return
            else -> cardRecords["$tabType-$ugcid"]?.run {
                this.fileSize = fileSize
            }
        }
    }

    /**
     * Times player initialisation in initPlayerTime, which first holds the start timestamp and,
     * after the stop call, the elapsed time. Example: a start at 10000 ms and a stop at 10350 ms
     * leave 350. A stop with no running start is ignored, and a second start restarts the
     * timestamp.
     */
    fun updatePlayTime(
        start: Boolean,
        tabType: Int,
        ugcid: String?
    ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[74].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(start, tabType, ugcid), this, 26997).isSupported
        ) {
            return
        }
        when {
            StringUtils.isBlank(ugcid) -> return
            // A missing record ends the call before the start branch, so no record is created
            // here.
            cardRecords["$tabType-$ugcid"] == null -> return
            start -> cardRecords["$tabType-$ugcid"]?.run {
                playerStarted = true
                initPlayerTime = SystemClock.elapsedRealtime()
            }
            cardRecords["$tabType-$ugcid"]?.playerStarted == true ->
                cardRecords["$tabType-$ugcid"]?.run {
                    initPlayerTime = SystemClock.elapsedRealtime() - initPlayerTime
                    playerStarted = false
                }
        }
    }

    /**
     * Times playback like updatePlayTime, but stopping a running playback also finishes the card.
     * Example: a start at 5000 ms and a stop at 7200 ms give playerPlayTime 2200, then
     * reportCardFinish sends and removes the record, and its map is returned. Start calls, stops
     * with nothing playing and missing records return null.
     */
    fun setPlayerPlayTime2(
        start: Boolean,
        tabType: Int,
        ugcid: String?,
        haveKtvUrl: Boolean = false
    ): HashMap<String, String>? {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[76].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(start, tabType, ugcid, haveKtvUrl), this, 27011)
            if (result.isSupported) {
                return result.result as HashMap<String, String>?
            }
        }
        return when {
            StringUtils.isBlank(ugcid) -> null
            cardRecords["$tabType-$ugcid"] == null -> null
            else -> {
                LogUtil.i(
                    "BeaconMediaReport",
                    "setPlayerPlayTime() called with: start = $start, ugcid = $ugcid"
                )
                when {
                    start -> cardRecords["$tabType-$ugcid"]?.run {
                        playerPlaying = true
                        playerPlayTime = SystemClock.elapsedRealtime()
                        // hasKtvUrl is set only on start, so the value given with the stop call
                        // has no effect.
                        hasKtvUrl = haveKtvUrl
                    }
                    cardRecords["$tabType-$ugcid"]?.playerPlaying == true ->
                        cardRecords["$tabType-$ugcid"]?.run {
                            val playTime = SystemClock.elapsedRealtime() - playerPlayTime
                            // A non-positive elapsed time is stored as 0.
                            if (playTime > 0) {
                                playerPlayTime = playTime
                            } else playerPlayTime = 0
                            playerPlaying = false
                            // run is inline, so this return leaves setPlayerPlayTime2 itself; only
                            // this path skips the null below.
                            return reportCardFinish(tabType, ugcid)
                        }
                }
                null
            }
        }
    }

    /**
     * Mutable per-card state. The two timing fields hold a raw elapsedRealtime timestamp while
     * their phase runs and an elapsed duration afterwards; playerStarted and playerPlaying tell
     * which, and toReportMap reports 0 while a phase still runs.
     */
    class CardPlayRecord {

        var startTime: Long = 0
        var index: Int = 0
        var fileSize: Int = 0
        var duration: Int = 0
        var initPlayerTime: Long = 0
        // 播放器初始化是否进行中
        var playerStarted: Boolean = false
        var playerPlayTime: Long = 0
        var playerPlaying: Boolean = false
        /**
         * 1 for the first card started in the reporter's lifetime, 0 otherwise; see
         * firstCardReported.
         */
        var isFirst: Int = 0
        var hasKtvUrl = false //是否有ktv地址，决定是否上报音频加载耗时
        var audioTransType: Int = 0
        /**
         * When the guard's bit is set and the proxy supports the call, the assignment is skipped
         * and the field keeps its previous value; ugcMask and ugcMaskExt below follow the same
         * pattern.
         */
        var ugcid: String = ""
            set(value) {
                val switches12 = SwordSwitches.switches12
                if (switches12 != null && ((switches12[65].toInt() shr 2) and 1) > 0 &&
                    SwordProxy.proxyOneArg(value, this, 26923).isSupported
                ) {
                    return
                }
                field = value
            }
        var ugcMask: String = ""

            set(value) {
                val switches12 = SwordSwitches.switches12
                if (switches12 != null && ((switches12[65].toInt() shr 3) and 1) > 0 &&
                    SwordProxy.proxyOneArg(value, this, 26924).isSupported
                ) {
                    return
                }
                field = value
            }
        var ugcMaskExt: String = ""
            set(value) {
                val switches12 = SwordSwitches.switches12
                if (switches12 != null && ((switches12[65].toInt() shr 4) and 1) > 0 &&
                    SwordProxy.proxyOneArg(value, this, 26925).isSupported
                ) {
                    return
                }
                field = value
            }
        /**
         * Stays -1 until startCardRecord sets it.
         */
        var type: Int = -1
        /**
         * Starts true and is cleared only by updateCardStartTime.
         */
        var isAutoPlay = true
        var tabType: Int = -1

        /**
         * Builds a fresh map of strings on each call. start_time is the time since startTime at
         * the moment of the call, so a later call gives a larger value.
         */
        fun toReportMap(): HashMap<String, String> {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[67].toInt() shr 2) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 26939)
                if (result.isSupported) {
                    return result.result as HashMap<String, String>
                }
            }
            val playCost = SystemClock.elapsedRealtime() - startTime
            var bitrate: Int
            val map = HashMap<String, String>()
            map["start_time"] = "$playCost"
            map["ugcid"] = ugcid
            map["tabType"] = "$tabType"
            map["ugcMask"] = ugcMask
            map["ugcMaskExt"] = ugcMaskExt
            // Bitrate is fileSize * 8 * 1000 / duration computed in Double, so fileSize * 8000
            // cannot overflow Int; e.g. fileSize 500000 and duration 20000 give 200000. A zero
            // duration reports "0" instead of dividing.
            if (duration != 0) {
                bitrate = ((fileSize * 8.0 * 1000f) / duration).toInt()
                map["bitrate"] = "$bitrate"
            } else {
                map["bitrate"] = "0"
            }
            map["file_size"] = "$fileSize"
            map["duration"] = "$duration"
            map["index"] = "$index"
            map["is_first"] = "$isFirst"
            map["type"] = "$type"
            map["init_player_time"] = "${if (playerStarted) 0 else initPlayerTime}"
            map["player_play_time"] = "${if (playerPlaying) 0 else playerPlayTime}"
            map["is_autoplay"] = "${if (isAutoPlay) 1 else 0}"
            map["enAudioTransVideoPlayType"] = "$audioTransType"
            LogUtil.i(
                "BeaconMediaReport",
                " setPlayerPlayTime() toMap() called " + map
            )
            return map
        }
    }
}
