package com.tencent.karaoke.common.reporter

import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * Codes for technical reports sent through one shared event. Each constant's code identifies which
 * kind of report a row is.
 */
enum class CommonTechReport(
    val code: Int
) {
    OFFSET(1000),
    DARK_MODE(1001),
    INTENT_DISPATCH(1002),
    CRASH_MODE(1003),
    VPN_STATE(1004),
    NEARBY(1005),
    SPEED_TEST(1006),
    MEM32_OPTIMIZE(1007),
    NETWORK_TYPE(1008),
    SCENE_TIME_POINT(1009),
    RECORD_SCORE(1010),
    UGC_PLAY_TIME_COST(1011),
    VIDEO_RELEASE(1012),
    WNS_CLIENT_INFO_TIME(1013),
    AREA_CODE(1014),
    SAVE_COPY(1015),
    PRELOAD_XML(1016),
    TEMPLATE_RELEASE_TEST(1017),
    DYNAMIC_FEATURE_REQUEST(1018),
    THUMB_PLAYER_REGISTER(1019),
    THUMB_PLAYER_INIT_FAIL(1020),
    THUMB_PLAYER_INSTALLED(1021),
    UGC_TEMPLATE_LOAD_TIME(1022),
    IMAGE_HTTPS_CONVERT_FAILED(1023),
    REVERB_ALLOW_AB_TEST(1024),
    CORRECT_AUDIO_DURATION(1025),
    GLIDE_LOAD_FAIL(1026),
    GLIDE_REQUEST_LISTENER_FAIL_CALL_BACK(1027),
    RECORD_RESULT(1028),
    USER_FANS(1029),
    DYNAMIC_FEATURE_PROCESSOR(1030),
    DYNAMIC_FEATURE_INSTALL_STATUS(1031),
    RECORD_ERROR_CONTEXT(1032),
    APPSFLYER_PAY_LOAD(1033),
    SAVE_RECORD_STATE(1034),
    START_RECORD(1035),
    TRY_START_RECORD(1036),
    EVVIVO_FORBID_AUTO_PLAY(1037),
    GAME_FORBID_OPEN(1038),
    RECORDER_TYPE(1039),
    HOT_CARD_FIRST(1040),
    HOT_CARD_NOT_FIRST(1041),
    HOT_CARD_HIT(1042),
    AUDIO_UGC_PLAY_COST(1043),
    APP_VERSION_INFO(1044),
    TEMPLATE_APPLY_FAIL(1045),
    GET_VIP_RESULT(1046),
    APP_COMPAT_TEXTVIEW_OP(1047),
    PUSH_KEEP_LIVE_REPORT(1048),
    LIGHT_SDK_DYNAMIC(1049),
    SWORD_CMD_LOAD(1050),
    OBB_SEMI_ALL_LOAD(1051),
    DYNAMIC_FEATURE_ASSET_TEST(1052),
    ENTER_RECORD_UGC_MASK(1053),
    CHECK_ANYTHINK_STORAGE(1054),
    TOPON_AD(1055),
    FIRST_RECORD_DURATION(1056)
    ;

    fun reportAll() {
        if (SwordSwitches.switches23?.get(0)?.toInt()?.shr(4)?.and(1)?.let { it > 0 } == true) {
            if (SwordProxy.proxyOneArg(null, this, 52805).isSupported) {
                return
            }
        }
        
        // Sends only the code; every other field is left null.
        reportCommon()
    }

    fun reportBasic(
        fromPage: Int? = null,
        module: Int? = null,
        subModule: Int? = null
    ) {
        if (SwordSwitches.switches22?.get(297)?.toInt()?.shr(7)?.and(1)?.let { it > 0 } == true) {
            // The array handed to the proxy lists the arguments in parameter order.
            if (SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(fromPage, module, subModule),
                    this,
                    52784
                ).isSupported
            ) {
                return
            }
        }
        
        // fromPage lands in reserves2 here, not in ReportItem's own fromPage field, which stays
        // null.
        reportCommon(
            int2 = fromPage,
            int3 = module,
            int4 = subModule,
        )
    }

    fun reportBriefly(
        intArg1: Int? = null,
        intArg2: Int? = null,
        intArg3: Int? = null,
        intArg4: Int? = null,
        intArg5: Int? = null,
        intArg6: Int? = null,
        intArg7: Int? = null,
        intArg8: Int? = null,
        intArg9: Int? = null,
        strArg1: String? = null,
    ) {
        if (SwordSwitches.switches22?.get(287)?.toInt()?.shr(6)?.and(1)?.let { it > 0 } == true) {
            if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(intArg1, intArg2, intArg3, intArg4, intArg5, intArg6, intArg7, intArg8, intArg9, strArg1), this, 52703).isSupported) {
                return
            }
        }
        // Positions shift by one: intArg1..intArg9 fill reserves2..reserves10, while strArg1 fills
        // strReserves1.
        reportCommon(
            int2 = intArg1,
            int3 = intArg2,
            int4 = intArg3,
            int5 = intArg4,
            int6 = intArg5,
            int7 = intArg6,
            int8 = intArg7,
            int9 = intArg8,
            int10 = intArg9,
            str1 = strArg1
        )
    }

    /**
     * Same mapping as reportBriefly, with strArg2 added as strReserves2.
     */
    fun reportWithStrings(
        intArg1: Int? = null,
        intArg2: Int? = null,
        intArg3: Int? = null,
        intArg4: Int? = null,
        intArg5: Int? = null,
        intArg6: Int? = null,
        intArg7: Int? = null,
        intArg8: Int? = null,
        intArg9: Int? = null,
        strArg1: String? = null,
        strArg2: String? = null,
    ) {
        if (SwordSwitches.switches22?.get(286)?.toInt()?.shr(4)?.and(1)?.let { it > 0 } == true) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        intArg1, intArg2, intArg3, intArg4, intArg5, intArg6, intArg7, intArg8, intArg9,
                        strArg1, strArg2
                    ), this, 52693
                ).isSupported
            ) {
                return
            }
        }
        reportCommon(
            int2 = intArg1,
            int3 = intArg2,
            int4 = intArg3,
            int5 = intArg4,
            int6 = intArg5,
            int7 = intArg6,
            int8 = intArg7,
            int9 = intArg8,
            int10 = intArg9,
            str1 = strArg1,
            str2 = strArg2
        )
    }

    /**
     * All report helpers funnel into this method, the only place that builds and sends a
     * ReportItem. Parameter names start at int2 because reserves1 is taken by code. Arguments left
     * null go into the item as null.
     */
    fun reportCommon(
        int2: Int? = null,
        int3: Int? = null,
        int4: Int? = null,
        int5: Int? = null,
        int6: Int? = null,
        int7: Int? = null,
        int8: Int? = null,
        int9: Int? = null,
        int10: Int? = null,
        str1: String? = null,
        str2: String? = null,
        str3: String? = null,
        str4: String? = null,
        str5: String? = null,
        str6: String? = null,
        str7: String? = null,
        str8: String? = null,
        str9: String? = null,
        str10: String? = null,
        fromPage: Int? = null,
        ugcId: String? = null,
    ) {
        // When this switch bit is on and the proxy reports the call as supported, nothing is
        // reported. The same guard precedes each method here.
        if (SwordSwitches.switches22?.get(263)?.toInt()?.shr(7)?.and(1)?.let { it > 0 } == true) {
            if (
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        int2, int3, int4, int5, int6, int7, int8, int9, int10,
                        str1, str2, str3, str4, str5, str6, str7, str8, str9, str10,
                        fromPage
                    ),
                    this, 52512
                ).isSupported
            ) return
        }
        // Every constant reports the same event number, and only int1 = code tells them
        // apart. So codes must stay unique, and the caller's fields start at int2.
        val reportItem = ReportItem(
            code = 240287309,
            int1 = code,
            int2 = int2,
            int3 = int3,
            int4 = int4,
            int5 = int5,
            int6 = int6,
            int7 = int7,
            int8 = int8,
            int9 = int9,
            int10 = int10,
            str1 = str1,
            str2 = str2,
            str3 = str3,
            str4 = str4,
            str5 = str5,
            str6 = str6,
            str7 = str7,
            str8 = str8,
            str9 = str9,
            str10 = str10,
            fromPage = fromPage,
            ugcId = ugcId,
        )
        reportItem.report()
    }

    /**
     * The dynamic-feature report: status and counters first, then the retry count, the elapsed
     * seconds and the module, processor and error of the request.
     */
    fun reportFull(
        int2: Int? = null,
        int3: Int? = null,
        int4: Int? = null,
        int5: Int? = null,
        int6: Int? = null,
        int7: Int? = null,
        retryCount: Int? = null,
        mid: Int? = null,
        cost: Int? = null,
        moduleName: String? = null,
        processorName: String? = null,
        errorMessage: String? = null,
        reserve: String? = null,
    ) {
        reportCommon(
            int2 = int2, int3 = int3, int4 = int4, int5 = int5, int6 = int6, int7 = int7,
            int8 = retryCount, int9 = mid, int10 = cost,
            str1 = moduleName, str2 = processorName, str3 = errorMessage, str4 = reserve,
        )
    }

    /** The hot card's hit report: the UGC id, its mask, the tab and whether the cache held it. */
    fun reportFull(ugcid: String?, ugcMask: String?, tabType: String?, hasCache: String?) {
        reportCommon(str1 = ugcid, str2 = ugcMask, str3 = tabType, str4 = hasCache)
    }

    /** The hot card's play report: the UGC id and mask, then its nine counters in order. */
    fun reportFull(
        ugcid: String?,
        ugcMask: String?,
        fileSize: Int,
        duration: Int,
        index: Int,
        isFirst: Int,
        initPlayerTime: Int,
        playerPlayTime: Int,
        isAutoplay: Int,
        startTime: Int,
        bitrate: Int,
    ) {
        reportCommon(
            int2 = fileSize, int3 = duration, int4 = index, int5 = isFirst, int6 = initPlayerTime,
            int7 = playerPlayTime, int8 = isAutoplay, int9 = startTime, int10 = bitrate,
            str1 = ugcid, str2 = ugcMask,
        )
    }

    /** reportCommon's first two strings, in the form that the device reports call. */
    fun reportFull(str1: String?, str2: String? = null) {
        reportCommon(str1 = str1, str2 = str2)
    }

    companion object {
        /** How long a song's accompaniment took to load (OBB_SEMI_ALL_LOAD), in int1. */
        fun reportTech(report: CommonTechReport, songSemiAllLoadTime: Long) =
            report.report(int1 = songSemiAllLoadTime.toInt())

        /** The instance reportItem as a static call, the report kind first, then the same twenty fields. */
        fun reportItem(
            report: CommonTechReport,
            int2: Int? = null, int3: Int? = null, int4: Int? = null, int5: Int? = null, int6: Int? = null,
            int7: Int? = null, int8: Int? = null, int9: Int? = null, int10: Int? = null,
            str1: String? = null, str2: String? = null, str3: String? = null, str4: String? = null, str5: String? = null,
            str6: String? = null, str7: String? = null, str8: String? = null, str9: String? = null, str10: String? = null,
            fromPage: Int? = null,
        ) = report.reportCommon(int2, int3, int4, int5, int6, int7, int8, int9, int10,
            str1, str2, str3, str4, str5, str6, str7, str8, str9, str10, fromPage)

        /**
         * Installed (1) or not (0) for one module; extra tells where the check ran.
         */
        fun reportFeatureStatus(report: CommonTechReport, status: Int, extra: String? = null, module: String? = null) {
            report.reportFull(status, moduleName = module, processorName = extra)
        }

        /** One report's row with its fields in reportBriefly's order: int1..int9, then str1..str10. */
        @JvmStatic
        fun report(
            report: CommonTechReport,
            int1: Int? = null, int2: Int? = null, int3: Int? = null, int4: Int? = null, int5: Int? = null,
            int6: Int? = null, int7: Int? = null, int8: Int? = null, int9: Int? = null,
            str1: String? = null, str2: String? = null, str3: String? = null, str4: String? = null, str5: String? = null,
            str6: String? = null, str7: String? = null, str8: String? = null, str9: String? = null, str10: String? = null,
            fromPage: Int? = null,
            ugcId: String? = null,
        ) = report.reportCommon(int1, int2, int3, int4, int5, int6, int7, int8, int9,
            str1, str2, str3, str4, str5, str6, str7, str8, str9, str10, fromPage, ugcId)

        /**
         * report under the form its callers were written against, with the default-argument mask
         * and marker last; every default is null, so the mask changes nothing.
         */
        @JvmStatic
        fun o(
            report: CommonTechReport,
            int1: Int? = null, int2: Int? = null, int3: Int? = null, int4: Int? = null, int5: Int? = null,
            int6: Int? = null, int7: Int? = null, int8: Int? = null, int9: Int? = null,
            str1: String? = null, str2: String? = null, str3: String? = null, str4: String? = null, str5: String? = null,
            str6: String? = null, str7: String? = null, str8: String? = null, str9: String? = null, str10: String? = null,
            fromPage: Int? = null, mask: Int = 0, marker: Any? = null,
        ) = Companion.report(report, int1, int2, int3, int4, int5, int6, int7, int8, int9,
            str1, str2, str3, str4, str5, str6, str7, str8, str9, str10, fromPage)

        /**
         * A recording measurement under the names the record monitor gives: the measured value in
         * int1, the setting in int2, the recorder type, earphone kind, hardware type and report
         * platform in str1 to str4.
         */
        @JvmStatic
        fun report(
            opID: CommonTechReport,
            content1: Int? = null,
            setting: Int? = null,
            recorderType: String? = null,
            galnoMex: String? = null,
            galnoMexOneUse: String? = null,
            configPlat: String? = null,
        ) = Companion.report(opID, int1 = content1, int2 = setting,
            str1 = recorderType, str2 = galnoMex, str3 = galnoMexOneUse, str4 = configPlat)

        /**
         * A recording's score (RECORD_SCORE): the record type, total and average score, score
         * level, sung sentences and score weight in int1 to int6, the song, chorus ugc and whether
         * the song supports scoring in str1 to str3.
         */
        @JvmStatic
        fun o(
            report: CommonTechReport,
            type: Int?,
            totalScore: Int? = null,
            averageScore: Int? = null,
            scoreLevel: Int? = null,
            sentenceAmount: Int? = null,
            doubleScoreType: Int? = null,
            songid: String? = null,
            chorusUgcId: String? = null,
            supportScore: String? = null,
        ) = Companion.report(report, int1 = type, int2 = totalScore, int3 = averageScore, int4 = scoreLevel,
            int5 = sentenceAmount, int6 = doubleScoreType, str1 = songid, str2 = chorusUgcId, str3 = supportScore)

        /** A game or page that may not open: the same row as report, all nine ints and ten strings given. */
        @JvmStatic
        fun reportForbiddenOpen(
            report: CommonTechReport,
            int1: Int?, int2: Int?, int3: Int?, int4: Int?, int5: Int?, int6: Int?, int7: Int?, int8: Int?, int9: Int?,
            str1: String?, str2: String?, str3: String?, str4: String?, str5: String?,
            str6: String?, str7: String?, str8: String?, str9: String?, str10: String?,
        ) = Companion.report(report, int1, int2, int3, int4, int5, int6, int7, int8, int9,
            str1, str2, str3, str4, str5, str6, str7, str8, str9, str10)
    }

    /** This report's row with its fields in reportBriefly's order: int1..int9, then str1..str10. */
    @JvmOverloads
    fun report(
        int1: Int? = null, int2: Int? = null, int3: Int? = null, int4: Int? = null, int5: Int? = null,
        int6: Int? = null, int7: Int? = null, int8: Int? = null, int9: Int? = null,
        str1: String? = null, str2: String? = null, str3: String? = null, str4: String? = null, str5: String? = null,
        str6: String? = null, str7: String? = null, str8: String? = null, str9: String? = null, str10: String? = null,
        fromPage: Int? = null,
        // SAVE_RECORD_STATE's names: 1 saved or 2 restored, the state, detailed state and stage,
        // and the screen, by its page name or its activity.
        isStart: Int? = null, state: Int? = null, detailedState: Int? = null, stage: Int? = null,
        source: String? = null, currentPage: String? = null,
    ) = reportCommon(int1 ?: isStart, int2 ?: state, int3 ?: detailedState, int4 ?: stage, int5, int6, int7, int8, int9,
        str1 ?: currentPage ?: source, str2, str3, str4, str5, str6, str7, str8, str9, str10, fromPage)
    /** A template engine's release (TEMPLATE_RELEASE_TEST): the device model, whether it is the model that always releases at once, and whether it released at once, in str1 to str3. */
    /** The light SDK's dynamic load (LIGHT_SDK_DYNAMIC): the step's result in int1, its time (ms) in int2, the load state's code in int3. */
    fun report(result: Int, timeCost: Int, stateCode: Int) = report(int1 = result, int2 = timeCost, int3 = stateCode)

    /** A saved work's copy into the song folder (SAVE_COPY): the step in int1 (1 enter, 4 copied, 6 failed), its stage, detail and error in str1 to str3. */
    fun reportTech(step: Int, stage: String? = null, detail: String? = null, errorMessage: String? = null) =
        report(int1 = step, str1 = stage, str2 = detail, str3 = errorMessage)

    /** A failed step of the light SDK's dynamic load: its result in int1, the error in str1. */
    fun report(result: Int, errMsg: String) = report(int1 = result, str1 = errMsg)

    /** A video recorder's allocation or release (VIDEO_RELEASE): the live recorders in int1, the step and the top activity in str1 and str2. */
    fun report(exposureTime: Int?, extendOne: String?, extendTwo: String?) =
        report(int1 = exposureTime, str1 = extendOne, str2 = extendTwo)

    fun report(device: String?, isTargetDevice: String?, isReleaseNow: String?) =
        report(str1 = device, str2 = isTargetDevice, str3 = isReleaseNow)
    /** A template that failed to apply (TEMPLATE_APPLY_FAIL): the error in int1, the effect type, template id and name in str1 to str3. */
    fun report(clickStatus: Int?, lBusinessTypeID: String?, lBusinessIdentID: String?, lBusinessIdentName: String?) =
        report(int1 = clickStatus, str1 = lBusinessTypeID, str2 = lBusinessIdentID, str3 = lBusinessIdentName)

    /**
     * SAVE_RECORD_STATE from Java, every field given: 1 saved or 2 restored, the state, detailed
     * state and stage, five unused ints, and the page the record flow was on.
     */
    fun reportExtended(
        isStart: Int, state: Int?, detailedState: Int?, stage: Int?,
        int5: Int?, int6: Int?, int7: Int?, int8: Int?, int9: Int?, currentPage: String?,
    ) = report(isStart, state, detailedState, stage, int5, int6, int7, int8, int9, currentPage)

    /**
     * A ugc template's load (UGC_TEMPLATE_LOAD_TIME): the time (ms), template id, language and
     * asset count in int1 to int4; how the assets ended, the result and the downloads that
     * succeeded and failed in str1 to str4.
     */
    fun reportItem(
        costTime: Int, templateId: Int, language: Int, assetNum: Int,
        finishStatus: String?, operationResult: String?, ext1: String?, ext2: String?,
    ) = report(int1 = costTime, int2 = templateId, int3 = language, int4 = assetNum,
        str1 = finishStatus, str2 = operationResult, str3 = ext1, str4 = ext2)

    /** A download's song and ugc, in the first two texts (as the record start reports its semi-all load). */
    fun reportItem(songMid: String?, ugc: String?) = reportItem(str1 = songMid, str2 = ugc)

    /** reportCommon under the name that AbTestReporter and others call, with the same fields in the same order. */
    fun reportItem(
        int2: Int? = null, int3: Int? = null, int4: Int? = null, int5: Int? = null, int6: Int? = null,
        int7: Int? = null, int8: Int? = null, int9: Int? = null, int10: Int? = null,
        str1: String? = null, str2: String? = null, str3: String? = null, str4: String? = null, str5: String? = null,
        str6: String? = null, str7: String? = null, str8: String? = null, str9: String? = null, str10: String? = null,
        fromPage: Int? = null,
    ) = reportCommon(int2, int3, int4, int5, int6, int7, int8, int9, int10,
        str1, str2, str3, str4, str5, str6, str7, str8, str9, str10, fromPage)
}
