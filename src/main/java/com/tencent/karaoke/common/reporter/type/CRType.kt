package com.tencent.karaoke.common.reporter.type

import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * Each constant's code is sent as the module field of every report it makes, so codes must stay
 * unique and unchanged.
 */
enum class CRType(@get:JvmName("codeValue") val code: Int) {
    /** 加密格式 */
    ENCODE_MODE(1),

    /** 云控配置跳转录歌 */
    BRIDGE_TO_RECORD(2),

    /** 画质升降级 */
    LEVEL_CHANGE(4),

    /** MV弹幕重建 */
    MV_REBUILD(5),

    /** 滤镜懒加载 */
    FILTER_LAZY(6),

    /** 新分段合唱相关性能消耗 */
    NEW_PERFORMANCE(7),

    /** 美颜类型检测耗时 */
    BEAUTY_DETECT(8),

    /** 镜月滤镜黑屏检测，错误上报 */
    AE_KIT_ERROR(9),

    /** 拍摄页崩溃堆栈上报 */
    CRASH_INFO(10),

    /** 镜月弹幕加载耗时 */
    AE_KIT_LOAD(11),

    /** 镜月相机选择耗时 */
    CAMERA_TIME(12),

    /** 镜月线程池队列情况上报 */
    THREAD_POOL(13),

    /** 镜月GL资源检测 */
    GL_INFO(14),

    /** 检测光线明暗 */
    LIGHTNESS_DETECT(15),

    /** 通过普通合唱进入分段 */
    CHORUS_FROM_NORMAL(16),

    /** SingSDK初始化的时候是否在安全模式下 */
    SAFE_MODE(17),

    /** scheme跳转 */
    SCHEMA(18),

    /** 开始下载/导入素材 */
    START_DOWNLOAD(19),

    /** 录音响度 */
    RECORD_LOUDNESS(20),

    /** MV 层级 */
    MV_LEVEL(21),

    /** 模板加载 */
    TEMPLATE_LOAD_TIME(22),

    /** 模板画质 */
    TEMPLATE_LEVEL(23),

    SONG_LANGUAGE(24),

    /** lightSDK 加载开始 */
    LIGHTSDK_LOAD_START(25),

    /** lightSDK 加载结束 */
    LIGHTSDK_LOAD_END(26),

    /** 触达图片下载 */
    PUSH_IMAGE_DOWNLOAD(27),

    /** 七牛图片上传 */
    OBBEBEX_IMAGE_UPLOAD(28),

    /** class cast exception */
    CLASS_CAST_EXECEPTION(29),

    /** webview 加载网络错误 */
    WEBVIEW_LOAD(30),

    /** 邮件埋点 */
    MAIL_REPORT(31);

    /** The reports in the form that names their type first, as the crash service sends them. */
    companion object {
        @JvmStatic
        fun report(type: CRType, module: Int? = null, moduleSub1: Int? = null) {
            type.report(module, moduleSub1)
        }

        /** A chorus-from-normal stage (section) with its song and ugc, in the stages' numbered fields. */
        @JvmStatic
        fun report(type: CRType, section: Int, songId: String?, ugcId: String?) {
            type.reportCommon(reportInfo1 = section, reportInfo10 = songId, reportInfo11 = ugcId)
        }

        /**
         * A light SDK resource load (LIGHTSDK_LOAD_START/END): the result code goes in moduleSub1,
         * the download error code in moduleSub2, the time taken (ms) in extra1, the resource name
         * in text1, the expected and actual md5 (or the exception) in text2 and text3.
         */
        @JvmStatic
        fun report(
            type: CRType,
            isSuccess: Int? = null,
            errorCode: Int? = null,
            timeCost: Int? = null,
            strFilterName: String,
            expect: String? = null,
            actual: String? = null,
        ) {
            type.report(
                moduleSub1 = isSuccess, moduleSub2 = errorCode, extra1 = timeCost,
                text1 = strFilterName, text2 = expect, text3 = actual,
            )
        }

        /**
         * A report with all twelve numbers and the first two texts; the crash message and the page
         * go in the third and fourth text.
         */
        @JvmStatic
        fun reportDetail(
            type: CRType,
            module: Int?, moduleSub1: Int?, moduleSub2: Int?, moduleSub3: Int?,
            ugcId: Int?, songId: Int?, reportType: Int?, fileSize: Int?,
            extra1: Int?, extra2: Int?, extra3: Int?, extra4: Int?,
            text1: String?, text2: String?,
            crash_msg: String? = null, current_page: String? = null,
        ) {
            type.report(
                module, moduleSub1, moduleSub2, moduleSub3, ugcId, songId, reportType, fileSize,
                extra1, extra2, extra3, extra4, text1, text2, crash_msg, current_page,
            )
        }
    }

    /**
     * Returns the code that reportCommon sends as module.
     */
    fun getCode(): Int {
        return code
    }

    /** An error of a stage (errorCode) with its count, in the chorus-from-normal stages' numbered fields. */
    fun report(errorCode: Int, feedCnt: Int) {
        reportCommon(reportInfo1 = errorCode, reportInfo2 = feedCnt)
    }

    /** reportCommon in the positional form that the start tasks, players and pushes call. */
    fun report(
        module: Int? = null,
        moduleSub1: Int? = null,
        moduleSub2: Int? = null,
        moduleSub3: Int? = null,
        ugcId: Int? = null,
        songId: Int? = null,
        type: Int? = null,
        fileSize: Int? = null,
        extra1: Int? = null,
        extra2: Int? = null,
        extra3: Int? = null,
        extra4: Int? = null,
        text1: String? = null,
        text2: String? = null,
        text3: String? = null,
        text4: String? = null,
    ) {
        reportCommon(
            module, moduleSub1, moduleSub2, moduleSub3, ugcId, songId, type, fileSize,
            extra1, extra2, extra3, extra4, text1, text2, text3, text4,
        )
    }

    /** A download's start (START_DOWNLOAD): the work type as its prd type, the song and the topic. */
    fun report(requestWorkType: Int?, aSongMid: String?, aTopicId: String?) =
        reportCommon(text6 = requestWorkType, text1 = aSongMid, text2 = aTopicId)

    /**
     * A report by numbered data, as the camera's lightness check sends it: data1 to data4 fill
     * module to moduleSub3, data5 to data7 fill text1 to text3.
     */
    fun report(
        data1: Int,
        data2: Int,
        data3: Int,
        data4: Int,
        data5: String,
        data6: String,
        data7: String,
    ) {
        report(
            module = data1,
            moduleSub1 = data2,
            moduleSub2 = data3,
            moduleSub3 = data4,
            text1 = data5,
            text2 = data6,
            text3 = data7,
        )
    }

    /**
     * The loudness summary of a finished recording (RECORD_LOUDNESS): the six dB and percentage
     * values fill module to moduleSub3, extra1 and extra2, the two per-sentence lists, where the report comes
     * from and the recorder type fill text1 to text4.
     */
    fun report(
        maxDb: Int,
        avgDb1: Int,
        baseLine: Int,
        avg10Db: Int,
        tailDb: Int,
        detectAccuracy: Int,
        loudness: String?,
        loudness10: String?,
        from: String?,
        recordAbTest: String?,
    ) {
        reportCommon(
            maxDb, avgDb1, baseLine, avg10Db, null, null, null, null,
            tailDb, detectAccuracy, null, null, loudness, loudness10, from, recordAbTest,
        )
    }

    /**
     * A web page's load (WEBVIEW_LOAD): its url and whether the bundle manager let it through fill
     * text1 and text2, the eight timings fill module to moduleSub3 and extra1 to extra4 in order.
     */
    fun report(
        fieldsStr1: String?,
        fieldsStr2: String?,
        fieldsInt1: Int,
        fieldsInt2: Int,
        fieldsInt3: Int,
        fieldsInt4: Int,
        fieldsInt5: Int,
        fieldsInt6: Int,
        fieldsInt7: Int,
        fieldsInt8: Int,
    ) {
        reportCommon(
            fieldsInt1, fieldsInt2, fieldsInt3, fieldsInt4, null, null, null, null,
            fieldsInt5, fieldsInt6, fieldsInt7, fieldsInt8, fieldsStr1, fieldsStr2, null, null,
        )
    }

    /**
     * A thread pool's load (THREAD_POOL): the eight counts fill module to moduleSub3 and extra1 to
     * extra4 in order, the pool's name, the process, the delay and the page state text1 to text4.
     */
    fun reportWithUgc(
        int1: Int, int2: Int, int3: Int, int4: Int, int5: Int, int6: Int, int7: Int, int8: Int,
        str1: String?, str2: String?, str3: String?, str4: String?,
    ) {
        reportCommon(
            int1, int2, int3, int4, null, null, null, null,
            int5, int6, int7, int8, str1, str2, str3, str4,
        )
    }

    /** A download's start: the work's prd type, the song and the ugc it belongs to. */
    fun reportWithUgc(firstType: Int? = null, activityId: String? = null, ugcId: String? = null) {
        reportCommon(text6 = firstType, text7 = activityId, text8 = ugcId)
    }

    /** A camera's first frame (CAMERA_TIME): the six timings fill module to moduleSub3, extra1 and extra2. */
    fun reportWithUgc(performanceB1: Int, performanceB2: Int, performanceB3: Int, performanceB4: Int, performanceB5: Int, performanceB6: Int) {
        reportCommon(performanceB1, performanceB2, performanceB3, performanceB4, extra1 = performanceB5, extra2 = performanceB6, text5 = null)
    }

    /**
     * A lightness check of the camera (LIGHTNESS_DETECT): the verdict (1 bad, 2 good) and the three
     * samples' lightness fill module to moduleSub3, the samples' thumbs (or "good") text1 to text3.
     */
    fun reportWithUgc(b1: Int, i1: Int, i2: Int, i3: Int, s1: String?, s2: String?, s3: String?) {
        reportCommon(module = b1, moduleSub1 = i1, moduleSub2 = i2, moduleSub3 = i3, text1 = s1, text2 = s2, text3 = s3, text5 = null)
    }

    /** The GL's state (GL_INFO): the int fills module, the three strings text1 to text3. */
    fun reportWithUgc(intValue: Int, str1: String?, str2: String?, str3: String?) {
        reportCommon(module = intValue, text1 = str1, text2 = str2, text3 = str3, text5 = null)
    }

    /**
     * A template preview's play result (TEMPLATE_LEVEL): the package, how it ran (1 supported,
     * 2 not), the device's template level and the status (1 played, 2 failed) fill module to
     * moduleSub3, the exposure key text1.
     */
    fun reportCommon(packageId: Int, executeMode: Int, templateId: Int, status: Int, exposureKey: String?) {
        reportCommon(module = packageId, moduleSub1 = executeMode, moduleSub2 = templateId, moduleSub3 = status, text1 = exposureKey, text5 = null)
    }

    /**
     * A song's language check (SONG_LANGUAGE): the language by song id and the one detected from
     * the lyric fill module and moduleSub1, the ugc, the verdict and a sample line text1 to text3.
     */
    fun reportWithUgc(ugc_id: String?, verify_result: String?, strModel1: Int, strModel2: Int, sentence_sample: String?) {
        reportCommon(module = strModel1, moduleSub1 = strModel2, text1 = ugc_id, text2 = verify_result, text3 = sentence_sample, text5 = null)
    }

    /**
     * Arguments are not sent under their own names. The first four are shifted one slot along
     * (module to moduleSub1 and so on), extra1 to extra4 go to extra2 to extra5, and text1 to
     * text4 go to text4 to text7.
     */
    fun reportCommon(
        module: Int? = null,
        moduleSub1: Int? = null,
        moduleSub2: Int? = null,
        moduleSub3: Int? = null,
        ugcId: Int? = null,
        songId: Int? = null,
        type: Int? = null,
        fileSize: Int? = null,
        extra1: Int? = null,
        extra2: Int? = null,
        extra3: Int? = null,
        extra4: Int? = null,
        text1: String? = null,
        text2: String? = null,
        text3: String? = null,
        text4: String? = null,
    ) {
        // A handled proxy call replaces the whole report, so nothing is sent.
        if ((SwordSwitches.switches22 != null) && ((SwordSwitches.switches22[270].toInt() shr 3) and 0x00000001 > 0) && SwordProxy.proxyMoreArgs(
                arrayOf(
                    module, moduleSub1, moduleSub2, moduleSub3, ugcId, songId, type, fileSize,
                    extra1, extra2, extra3, extra4, text1, text2, text3, text4
                ),
                this,
                52564
            ).isSupported
        ) {
            return
        }

        // Each of the first four slots takes the named argument, or its fallback when that is
        // null. For example, module = null and ugcId = 7 sends moduleSub1 = 7. A fallback is
        // dropped whenever its partner is non-null.
        ReportItem(
            appKey = 240287309,
            module = code,
            moduleSub1 = module ?: ugcId,
            moduleSub2 = moduleSub1 ?: songId,
            moduleSub3 = moduleSub2 ?: type,
            extra1 = moduleSub3 ?: fileSize,
            extra2 = extra1,
            extra3 = extra2,
            extra4 = extra3,
            extra5 = extra4,
            text4 = text1,
            text5 = text2,
            text6 = text3,
            text7 = text4
        ).report()
    }

    /**
     * A report by operation: opType as module, the two int params as extra1 and extra2, the action
     * and the two reserves as text1 to text3.
     */
    fun reportCommon(
        opType: Int,
        iParam4: Int? = null,
        iParam5: Int? = null,
        action: String? = null,
        sReserve1: String? = null,
        sReserve2: String? = null,
    ) {
        reportCommon(
            module = opType,
            extra1 = iParam4,
            extra2 = iParam5,
            text1 = action,
            text2 = sReserve1,
            text3 = sReserve2,
            text5 = null,
        )
    }

    /**
     * A report by numbered fields, as the chorus-from-normal stages send it: reportInfo1 and
     * reportInfo2 as module and moduleSub1, reportInfo10 and reportInfo11 as text1 and text2.
     */
    fun reportCommon(
        reportInfo1: Int,
        reportInfo2: Int? = null,
        reportInfo10: String? = null,
        reportInfo11: String? = null,
    ) {
        reportCommon(
            module = reportInfo1,
            moduleSub1 = reportInfo2,
            text1 = reportInfo10,
            text2 = reportInfo11,
            text5 = null,
        )
    }

    /**
     * This uses the same mapping as the shorter overload, plus text5 to text8. Here text8 is sent
     * as ugcId, text7 as songId and the integer text6 as prdType.
     */
    fun reportCommon(
        module: Int? = null,
        moduleSub1: Int? = null,
        moduleSub2: Int? = null,
        moduleSub3: Int? = null,
        ugcId: Int? = null,
        songId: Int? = null,
        type: Int? = null,
        fileSize: Int? = null,
        extra1: Int? = null,
        extra2: Int? = null,
        extra3: Int? = null,
        extra4: Int? = null,
        text1: String? = null,
        text2: String? = null,
        text3: String? = null,
        text4: String? = null,
        text5: String? = null,
        text6: Int? = null,
        text7: String? = null,
        text8: String? = null,
    ) {
        if ((SwordSwitches.switches22 != null) && ((SwordSwitches.switches22[275].toInt() shr 4) and 0x00000001 > 0) && SwordProxy.proxyMoreArgs(
                arrayOf(
                    module, moduleSub1, moduleSub2, moduleSub3, ugcId, songId, type, fileSize,
                    extra1, extra2, extra3, extra4, text1, text2, text3, text4, text5, text6, text7, text8
                ),
                this,
                52605
            ).isSupported
        ) {
            return
        }

        ReportItem(
            appKey = 240287309,
            module = code,
            moduleSub1 = module ?: ugcId,
            moduleSub2 = moduleSub1 ?: songId,
            moduleSub3 = moduleSub2 ?: type,
            extra1 = moduleSub3 ?: fileSize,
            extra2 = extra1,
            extra3 = extra2,
            extra4 = extra3,
            extra5 = extra4,
            text4 = text1,
            text5 = text2,
            text6 = text3,
            text7 = text4,
            text8 = text5,
            ugcId = text8,
            songId = text7,
            prdType = text6
        ).report()
    }
}
