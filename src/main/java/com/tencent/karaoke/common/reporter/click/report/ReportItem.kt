package com.tencent.karaoke.common.reporter.click.report

import com.tencent.karaoke.common.reporter.ClickReportManager
import app.report.KaraokeConfig

data class ReportItem(
    val code: Int,
    val isOldReport: Boolean = false,
    val isNotResverse: Boolean = false,
    val shouldReportNow: Boolean = false,

    val int1: Int? = null,
    val int2: Int? = null,
    val int3: Int? = null,
    val int4: Int? = null,
    val int5: Int? = null,
    val int6: Int? = null,
    val int7: Int? = null,
    val int8: Int? = null,
    val int9: Int? = null,
    val int10: Int? = null,
    val int1Long: Long? = null,
    val str1: String? = null,
    val str2: String? = null,
    val str3: String? = null,
    val str4: String? = null,
    val str5: String? = null,
    val str6: String? = null,
    val str7: String? = null,
    val str8: String? = null,
    val str9: String? = null,
    val str10: String? = null,
    val toUin: Int? = null, // 接收方uin
    val toUid: Long? = null, // 接收方uid
    val actionSource: String? = null,
    val isFailed: Boolean? = null,
    val matchId: Int? = null, // 比赛id
    val ugcId: String? = null,
    val songId: String? = null,
    val hcType: Int? = null,
    val fromTag: String ? = null,
    val cmd:String? = null,
    val buyPage: String? = null, // 购买入口
    val adInfo: String? = null,
    val prdType: Int? = null,
    val ugcMask1: Long? = null,
    val ugcMask2: Long? = null,
    val ugcMask: Long? = null,
    val relationType: Long? = null,
    val score: Int? = null,
    val fromPage: Int? = null,
    val userLevel: Long? = null,
    val actTimes: Long? = null,
    val prdTimes: Long? = null,
    val flowerNum: Int? = null,
    val scoreLevel: String? = null,
    val duration: Long? = null,
    val accountSource: String? = null,
    val keyword: String? = null,
    val traceId: String? = null,
    val algorithm: String? = null,
    val algotype: String? = null,
    val rec_type: Long? = null,
    val rec_source: String? = null,
    val roomId: String? = null,
    val showId: String? = null,
    val roomType: Int? = null,
    val roomOwner: Long? = null,
    val prdId: String? = null,
    val showType: Int? = null,
    val roleType: Int? = null,
    val abtKey: String? = null,
    // The page-category show report: session, page name, tab token and reporting source.
    val requestId: String? = null,
    val page: String? = null,
    val token: String? = null,
    val userId: String? = null,
    val deviceFreeSize: String? = null,
    val reportImmediately: Boolean = false,
    // The login reports: each slot goes out under its own name.
    val loginType: Int? = null,
    val blockType: Int? = null,
    val error_code1: Int? = null,
    val error_code2: Int? = null,
    val error_code3: Int? = null,
    val error_msg1: Int? = null,
    val recall: Int? = null,
    val imsi: String? = null,
    val imei: String? = null,
    val rcd_token: String? = null,
    val sRoomId: String? = null,
    val session_id: String? = null,
    val sub_session_id: String? = null,
    val data_expend: String? = null,
) : AbstractClickReport() {

    // Properties and init blocks run in source order, so subActionType, reserves and map must stay
    // above the init block that reads them.
    val subActionType = if (isOldReport) {
        getSubActionTypeOld(code)
    } else {
        getSubActionType(code)
    }

    // isNotResverse forces reserves to 0 whatever the code's digit layout.
    val reserves = if (isNotResverse) {
        0
    } else {
        if (isOldReport) getReservesOld(code) else getReserves(code)
    }

    val map = mutableMapOf<String, String>()

    /**
     * The form that the web-bundle reports take: eventId is the report code, the numbers fill int1
     * to int10 (code, downProcess, size, count, t, doubleTask, renderTime, waitTime, guaranteePage,
     * categoryType) and the texts str1 to str9 (planType, businessName, item, section, offset,
     * webId, originalTag, tag, detail).
     */
    constructor(
        eventId: Int,
        code: Int?,
        downProcess: Int? = null,
        size: Int? = null,
        count: Int? = null,
        t: Int? = null,
        doubleTask: Int? = null,
        renderTime: Int? = null,
        waitTime: Int? = null,
        guaranteePage: Int? = null,
        categoryType: Int? = null,
        planType: String? = null,
        businessName: String? = null,
        item: String? = null,
        section: String? = null,
        offset: String? = null,
        webId: String? = null,
        originalTag: String? = null,
        tag: String? = null,
        detail: String? = null,
    ) : this(
        code = eventId,
        int1 = code, int2 = downProcess, int3 = size, int4 = count, int5 = t,
        int6 = doubleTask, int7 = renderTime, int8 = waitTime, int9 = guaranteePage, int10 = categoryType,
        str1 = planType, str2 = businessName, str3 = item, str4 = section, str5 = offset,
        str6 = webId, str7 = originalTag, str8 = tag, str9 = detail,
    )

    /**
     * The form that the upload reports take: code is the report code and event names the step; the
     * task's report type, the route's port, the error code, response time, request and response
     * sizes and retries fill int1 to int7, and the event, server ip, file identifier, task key and
     * description str1 to str5.
     */
    constructor(
        code: Int,
        event: String,
        reportType: Int? = null,
        port: Int? = null,
        errorCode: Int? = null,
        responseTime: Int? = null,
        requestSize: Int? = null,
        responseSize: Int? = null,
        retries: Int? = null,
        serverIp: String? = null,
        identifier: String? = null,
        taskKey: String? = null,
        description: String? = null,
    ) : this(
        code = code,
        int1 = reportType, int2 = port, int3 = errorCode, int4 = responseTime, int5 = requestSize,
        int6 = responseSize, int7 = retries,
        str1 = event, str2 = serverIp, str3 = identifier, str4 = taskKey, str5 = description,
    )

    /**
     * The form that the entertainment history page reports in: the item's type and status fill int1
     * and int2, the related id (-1: none) touid, the page from_page, and the room its id, show,
     * type and owner.
     */
    constructor(
        reportId: Int,
        itemType: Int? = null,
        itemStatus: Int? = null,
        relatedId: Long,
        pageName: Int,
        roomId: String?,
        showId: String?,
        roomType: Int?,
        ownerId: Long?,
    ) : this(
        code = reportId, int1 = itemType, int2 = itemStatus, toUid = relatedId, fromPage = pageName,
        roomId = roomId, showId = showId, roomType = roomType, roomOwner = ownerId,
    )

    /**
     * The form that the recording checks report in: reportId is the report code, reportValue
     * fills int1, reportName str1 and recordingType (the file or kind checked) str2.
     */
    constructor(
        reportId: Int,
        reportValue: Int,
        reportName: String?,
        recordingType: String?,
    ) : this(code = reportId, int1 = reportValue, str1 = reportName, str2 = recordingType)

    /**
     * The form that CRType reports in: appKey is the report code, module and its three sub-modules
     * fill int1 to int4, extra1 to extra5 fill int5 to int9 and text1 to text8 fill str1 to str8.
     */
    constructor(
        appKey: Int,
        module: Int?,
        moduleSub1: Int? = null,
        moduleSub2: Int? = null,
        moduleSub3: Int? = null,
        extra1: Int? = null,
        extra2: Int? = null,
        extra3: Int? = null,
        extra4: Int? = null,
        extra5: Int? = null,
        text1: String? = null,
        text2: String? = null,
        text3: String? = null,
        text4: String? = null,
        text5: String? = null,
        text6: String? = null,
        text7: String? = null,
        text8: String? = null,
        ugcId: String? = null,
        songId: String? = null,
        prdType: Int? = null,
    ) : this(
        code = appKey,
        int1 = module, int2 = moduleSub1, int3 = moduleSub2, int4 = moduleSub3,
        int5 = extra1, int6 = extra2, int7 = extra3, int8 = extra4, int9 = extra5,
        str1 = text1, str2 = text2, str3 = text3, str4 = text4,
        str5 = text5, str6 = text6, str7 = text7, str8 = text8,
        ugcId = ugcId, songId = songId, prdType = prdType,
    )

    /**
     * The form that the recording's media checks report in: reportId is the report code, the
     * checked value fills int1, the check's name str1 and the recording type (or file) str2.
     */
    constructor(
        reportId: Int,
        reportValue: Int?,
        reportName: String?,
        recordingType: String?,
    ) : this(code = reportId, int1 = reportValue, str1 = reportName, str2 = recordingType)

    /**
     * The form that the song tab's recommendation cards report in: moduleType, idx, subVideoId,
     * expId, zoneId, dataLevel4 and dataLevel13 fill int1 to int7, dataLevel3 int1Long, clickId str1
     * and targetId the song; the user, recommendation and room fields go where the primary
     * constructor puts them. moduleType, which every such report gives, has no default, so that a
     * call with the code alone stays with the primary constructor.
     */
    constructor(
        cardReportId: Int,
        moduleType: Int?,
        idx: Int? = null,
        subVideoId: Int? = null,
        expId: Int? = null,
        zoneId: Int? = null,
        dataLevel4: Int? = null,
        dataLevel13: Int? = null,
        dataLevel3: Long? = null,
        clickId: String? = null,
        userId: Long? = null,
        targetId: String? = null,
        refId: Int? = null,
        recSource: String? = null,
        traceId: String? = null,
        algorithm: String? = null,
        algorithmType: String? = null,
        roomId: String? = null,
        showId: String? = null,
        roomType: Int? = null,
        roomOwnerId: Long? = null,
    ) : this(
        code = cardReportId,
        int1 = moduleType, int2 = idx, int3 = subVideoId, int4 = expId, int5 = zoneId, int6 = dataLevel4,
        int7 = dataLevel13, int1Long = dataLevel3, str1 = clickId, toUid = userId, songId = targetId,
        rec_type = refId?.toLong(), rec_source = recSource, traceId = traceId, algorithm = algorithm,
        algotype = algorithmType, roomId = roomId, showId = showId, roomType = roomType, roomOwner = roomOwnerId,
    )

    /**
     * The form that the feed UI reports take: reportId is the report code, fieldsInt1 to fieldsInt3
     * fill int1 to int3, subType int4 and fieldsStr3 str3; the named fields go where the primary
     * constructor puts them. fieldsInt2, which every such report gives, has no default, so that a
     * call with the code alone stays with the primary constructor.
     */
    constructor(
        reportId: Int,
        fieldsInt1: Int? = null,
        fieldsInt2: Int?,
        fieldsInt3: Int? = null,
        subType: Int? = null,
        fieldsStr3: String? = null,
        toUid: Long? = null,
        relationType: Long? = null,
        ugcId: String? = null,
        songId: String? = null,
        ugcMask1: Long? = null,
        prdType: Int? = null,
        roomId: String? = null,
        showId: String? = null,
        roomOwner: Long? = null,
        showType: Int? = null,
    ) : this(
        code = reportId,
        int1 = fieldsInt1, int2 = fieldsInt2, int3 = fieldsInt3, int4 = subType, str3 = fieldsStr3,
        toUid = toUid, relationType = relationType, ugcId = ugcId, songId = songId, ugcMask1 = ugcMask1,
        prdType = prdType, roomId = roomId, showId = showId, roomOwner = roomOwner, showType = showType,
    )

    /**
     * The form that the upload and publish reports (ReportHelper) take: serviceCode is the report
     * code, extInt1 to extInt10 and extStr1 to extStr10 fill int1 to int10 and str1 to str10,
     * isReportNow sends it at once and isForce sends it immediately; totalScore is the score and
     * scoreRank the score level. The slots past ten (extInt11 to extInt14, extStr11, extLong1 to
     * extLong4) and searchId go into the map as int11..int14, str11, long1..long4 and search_id.
     */
    constructor(
        serviceCode: Int,
        isReportNow: Boolean = false,
        isForce: Boolean = false,
        extInt1: Int? = null, extInt2: Int? = null, extInt3: Int? = null, extInt4: Int? = null,
        extInt5: Int? = null, extInt6: Int? = null, extInt7: Int? = null, extInt8: Int? = null,
        extInt9: Int? = null, extInt10: Int? = null, extInt11: Int? = null, extInt12: Int? = null,
        extInt13: Int? = null, extInt14: Int? = null,
        extStr1: String? = null, extStr2: String? = null, extStr3: String? = null, extStr4: String? = null,
        extStr5: String? = null, extStr6: String? = null, extStr7: String? = null, extStr8: String? = null,
        extStr9: String? = null, extStr10: String? = null, extStr11: String? = null,
        extLong1: Long? = null, extLong2: Long? = null, extLong3: Long? = null, extLong4: Long? = null,
        toUid: Long? = null,
        ugcId: String? = null,
        songId: String? = null,
        prdType: Int? = null,
        ugcMask: Long? = null,
        totalScore: Int? = null,
        scoreRank: String? = null,
        searchId: String? = null,
    ) : this(
        code = serviceCode, shouldReportNow = isReportNow, reportImmediately = isForce,
        int1 = extInt1, int2 = extInt2, int3 = extInt3, int4 = extInt4, int5 = extInt5,
        int6 = extInt6, int7 = extInt7, int8 = extInt8, int9 = extInt9, int10 = extInt10,
        str1 = extStr1, str2 = extStr2, str3 = extStr3, str4 = extStr4, str5 = extStr5,
        str6 = extStr6, str7 = extStr7, str8 = extStr8, str9 = extStr9, str10 = extStr10,
        toUid = toUid, ugcId = ugcId, songId = songId, prdType = prdType, ugcMask = ugcMask,
        score = totalScore, scoreLevel = scoreRank,
    ) {
        extInt11?.let { map["int11"] = it.toString() }
        extInt12?.let { map["int12"] = it.toString() }
        extInt13?.let { map["int13"] = it.toString() }
        extInt14?.let { map["int14"] = it.toString() }
        extStr11?.let { map["str11"] = it }
        extLong1?.let { map["long1"] = it.toString() }
        extLong2?.let { map["long2"] = it.toString() }
        extLong3?.let { map["long3"] = it.toString() }
        extLong4?.let { map["long4"] = it.toString() }
        searchId?.let { map["search_id"] = it }
    }

    /**
     * The form that the publish reports take: extInfo1 to extInfo3 fill str1 to str3, extInt1 to
     * extInt3 int1 to int3, and needClickReport sends the report at once. extInt1, which every such
     * report gives, has no default, so that a call with the code alone stays with the primary
     * constructor.
     */
    constructor(
        code: Int,
        extInfo1: String? = null,
        extInfo2: String? = null,
        extInfo3: String? = null,
        extInt1: Int?,
        extInt2: Int? = null,
        extInt3: Int? = null,
        needClickReport: Boolean = false,
    ) : this(
        code = code, shouldReportNow = needClickReport,
        int1 = extInt1, int2 = extInt2, int3 = extInt3, str1 = extInfo1, str2 = extInfo2, str3 = extInfo3,
    )

    /**
     * The form that the song page reports (VodReporter) take: action is the report code, given as
     * a Long so that a call with the code alone stays with the primary constructor. The numbers
     * fill int1 to int10 (eventName, wsIsAccompany, wsRoomType, wsLyricType, extraInfo1, wsSegNum,
     * wsSegType, wsInvalidReason, wsActionType, wsSegCount), the texts str1 to str6 (wsRef, wsFrom,
     * wsExtVal3, wsReportSource, wsRoomId, ws_duration); wsUid goes to toUid, wsScoreTime to
     * duration, ws_point_num to actTimes and wsExposureTime to prdTimes.
     */
    constructor(
        action: Long,
        isRealTime: Boolean = false,
        isSync: Boolean = false,
        eventName: Int? = null,
        wsIsAccompany: Int? = null,
        wsRoomType: Int? = null,
        wsLyricType: Int? = null,
        extraInfo1: Int? = null,
        wsSegNum: Int? = null,
        wsSegType: Int? = null,
        wsInvalidReason: Int? = null,
        wsActionType: Int? = null,
        wsSegCount: Int? = null,
        wsRef: String? = null,
        wsFrom: String? = null,
        wsExtVal3: String? = null,
        wsReportSource: String? = null,
        wsRoomId: String? = null,
        ws_duration: String? = null,
        wsUid: Long? = null,
        wsScoreTime: Long? = null,
        ws_point_num: Long? = null,
        wsExposureTime: Long? = null,
        wsUgcId: String? = null,
        musicMid: String? = null,
    ) : this(
        code = action.toInt(), shouldReportNow = isSync, reportImmediately = isRealTime,
        int1 = eventName, int2 = wsIsAccompany, int3 = wsRoomType, int4 = wsLyricType, int5 = extraInfo1,
        int6 = wsSegNum, int7 = wsSegType, int8 = wsInvalidReason, int9 = wsActionType, int10 = wsSegCount,
        str1 = wsRef, str2 = wsFrom, str3 = wsExtVal3, str4 = wsReportSource, str5 = wsRoomId, str6 = ws_duration,
        toUid = wsUid, duration = wsScoreTime, actTimes = ws_point_num, prdTimes = wsExposureTime,
        ugcId = wsUgcId, songId = musicMid,
    )

    /**
     * The column form of the technical error reports: eventId is the report code, the numbered
     * columns 1 to 10 are the numbers int1 to int10 and 11 to 20 the texts str1 to str10.
     * column1, which every such report gives, has no default, so that a call with the code alone
     * stays with the primary constructor.
     */
    constructor(
        eventId: Int,
        column1: Int?,
        column2: Int? = null,
        column3: Int? = null,
        column4: Int? = null,
        column5: Int? = null,
        column6: Int? = null,
        column13: String? = null,
        column15: String? = null,
        column16: String? = null,
    ) : this(
        code = eventId,
        int1 = column1, int2 = column2, int3 = column3, int4 = column4, int5 = column5, int6 = column6,
        str3 = column13, str5 = column15, str6 = column16,
    )

    /**
     * The form that the unified downloader's reports take: downloadType, operateFunction,
     * musicOrMvType, tjData, musicName, musicLength, musicSize and remoteIp fill str1 to str8;
     * errorCode, fileSize, downloadTime, dnsTime, httpCode, downloadTotalTime and downloadSpeed
     * fill int1 to int7.
     */
    constructor(
        code: Int,
        downloadType: String?,
        operateFunction: String?,
        musicOrMvType: String? = null,
        tjData: String? = null,
        musicName: String? = null,
        musicLength: String? = null,
        musicSize: String? = null,
        errorCode: Int? = null,
        fileSize: Int? = null,
        downloadTime: Int? = null,
        remoteIp: String? = null,
        dnsTime: Int? = null,
        httpCode: Int? = null,
        downloadTotalTime: Int? = null,
        downloadSpeed: Int? = null,
    ) : this(
        code = code,
        str1 = downloadType, str2 = operateFunction, str3 = musicOrMvType, str4 = tjData,
        str5 = musicName, str6 = musicLength, str7 = musicSize, str8 = remoteIp,
        int1 = errorCode, int2 = fileSize, int3 = downloadTime, int4 = dnsTime, int5 = httpCode,
        int6 = downloadTotalTime, int7 = downloadSpeed,
    )

    /**
     * The form that the app start reports take: functionType is the report code, action_type and
     * report_source fill int1 and int2, extra fills str1.
     */
    constructor(
        functionType: Int,
        action_type: Int? = null,
        report_source: Int? = null,
        extra: String?,
    ) : this(code = functionType, int1 = action_type, int2 = report_source, str1 = extra)

    /**
     * The form that the log-upload reports take: opType, exposureTime, errorCode and subErrorCode
     * fill int1 to int4, module, action and extend1 fill str1 to str3.
     */
    constructor(
        code: Int,
        opType: Int?,
        exposureTime: Int?,
        errorCode: Int? = null,
        subErrorCode: Int? = null,
        module: String?,
        action: String?,
        extend1: String?,
    ) : this(
        code = code,
        int1 = opType, int2 = exposureTime, int3 = errorCode, int4 = subErrorCode,
        str1 = module, str2 = action, str3 = extend1,
    )

    /**
     * The form that the diversion cards report in: reportCode is the report code, the page the
     * card showed over fills fromPage, the recommendation's algorithm rec_type, the room's user
     * roomOwner and its room id roomId; the card's numbers fill int1 to int6 (exposure mode,
     * module, module id, rank type, track info, room tag) and its texts str1 to str6 (page source,
     * recommend type, game id, target id, outer source, show id).
     */
    constructor(
        reportCode: Int,
        lastPageType: Int,
        feedExposureMode: Int,
        pageSource: String? = null,
        recommendType: String? = null,
        gameID: String? = null,
        module: Int? = null,
        moduleId: Int? = null,
        targetId: String?,
        touid: Long,
        massId: Long,
        userLevel: Long? = null,
        mtvRankTyp: Int? = null,
        traceId: String? = null,
        algorithm: String? = null,
        algorithmType: String? = null,
        recommendAlgorithm: Long,
        outterSource: String?,
        roomId: String?,
        localSongid: String? = null,
        trackInfo: Int? = null,
        userTsId: Long,
        roomTagId: Int,
        roleType: Int? = null,
    ) : this(
        code = reportCode, fromPage = lastPageType,
        int1 = feedExposureMode, int2 = module, int3 = moduleId, int4 = mtvRankTyp, int5 = trackInfo, int6 = roomTagId,
        int1Long = massId,
        str1 = pageSource, str2 = recommendType, str3 = gameID, str4 = targetId, str5 = outterSource, str6 = localSongid,
        toUid = touid, userLevel = userLevel, traceId = traceId, algorithm = algorithm, algotype = algorithmType,
        rec_type = recommendAlgorithm, roomId = roomId, roomOwner = userTsId, roleType = roleType,
    )

    /**
     * The positional form: the first 64 fields in their order, then two bit masks of the fields
     * left at their defaults and a marker. The slots of those fields carry null or false, which
     * are their defaults, so the masks change nothing.
     */
    constructor(
        code: Int,
        isOldReport: Boolean,
        isNotResverse: Boolean,
        shouldReportNow: Boolean,
        int1: Int?,
        int2: Int?,
        int3: Int?,
        int4: Int?,
        int5: Int?,
        int6: Int?,
        int7: Int?,
        int8: Int?,
        int9: Int?,
        int10: Int?,
        int1Long: Long?,
        str1: String?,
        str2: String?,
        str3: String?,
        str4: String?,
        str5: String?,
        str6: String?,
        str7: String?,
        str8: String?,
        str9: String?,
        str10: String?,
        toUin: Int?,
        toUid: Long?,
        actionSource: String?,
        isFailed: Boolean?,
        matchId: Int?,
        ugcId: String?,
        songId: String?,
        hcType: Int?,
        fromTag: String?,
        cmd: String?,
        buyPage: String?,
        adInfo: String?,
        prdType: Int?,
        ugcMask1: Long?,
        ugcMask2: Long?,
        ugcMask: Long?,
        relationType: Long?,
        score: Int?,
        fromPage: Int?,
        userLevel: Long?,
        actTimes: Long?,
        prdTimes: Long?,
        flowerNum: Int?,
        scoreLevel: String?,
        duration: Long?,
        accountSource: String?,
        keyword: String?,
        traceId: String?,
        algorithm: String?,
        algotype: String?,
        rec_type: Long?,
        rec_source: String?,
        roomId: String?,
        showId: String?,
        roomType: Int?,
        roomOwner: Long?,
        prdId: String?,
        showType: Int?,
        roleType: Int?,
        defaultMask1: Int,
        defaultMask2: Int,
        marker: Any?,
    ) : this(
        code, isOldReport, isNotResverse, shouldReportNow, int1, int2, int3, int4,
        int5, int6, int7, int8, int9, int10, int1Long, str1,
        str2, str3, str4, str5, str6, str7, str8, str9,
        str10, toUin, toUid, actionSource, isFailed, matchId, ugcId, songId,
        hcType, fromTag, cmd, buyPage, adInfo, prdType, ugcMask1, ugcMask2,
        ugcMask, relationType, score, fromPage, userLevel, actTimes, prdTimes, flowerNum,
        scoreLevel, duration, accountSource, keyword, traceId, algorithm, algotype, rec_type,
        rec_source, roomId, showId, roomType, roomOwner, prdId, showType, roleType,
    )

    init {
        setType(getMainType(code))

        int1?.let { setFieldsInt1(it.toLong()) }
        int2?.let { setFieldsInt2(it.toLong()) }
        int3?.let { setFieldsInt3(it.toLong()) }
        int4?.let { setFieldsInt4(it.toLong()) }
        int5?.let { setFieldsInt5(it.toLong()) }
        int6?.let { setFieldsInt6(it.toLong()) }
        int7?.let { setFieldsInt7(it.toLong()) }
        int8?.let { setFieldsInt8(it.toLong()) }
        int9?.let { setFieldsInt9(it.toLong()) }
        int10?.let { setFieldsInt10(it.toLong()) }
        // Runs after int1, so when both are given int1Long overwrites the int1 field.
        int1Long?.let { setFieldsInt1(it) }
        str1?.let { setFieldsStr1(it) }
        str2?.let { setFieldsStr2(it) }
        str3?.let { setFieldsStr3(it) }
        str4?.let { setFieldsStr4(it) }
        str5?.let { setFieldsStr5(it) }
        str6?.let { setFieldsStr6(it) }
        str7?.let { setFieldsStr7(it) }
        str8?.let { setFieldsStr8(it) }
        str9?.let { setFieldsStr9(it) }
        str10?.let { setFieldsStr10(it) }

        setShouldReportNow(shouldReportNow || reportImmediately)

        // 子行为字段
        map["subactiontype"] = valueOf(subActionType)

        map["reserves"] = valueOf(reserves)

        map["media_source"] = KaraokeConfig.getInstance().mediaSource

        toUin?.let { map["touin"] = valueOf(it) }
        toUid?.let { map["touid"] = valueOf(it) }

        isFailed?.let { map["result"] = valueOf(it) }

        cmd?.let { map["cmd"] = valueOf(it) }
        actionSource?.let { map["act_source"] = valueOf(it) }

        // 比赛id
        matchId?.let { map["match_id"] = valueOf(it) }
        deviceFreeSize?.let { map["device_free_size"] = it }

        // ugcId fills prd_id as well; an explicit prdId further down replaces it because it is
        // written later.
        ugcId?.let {
            map["ugcid"] = valueOf(it)
            map["prd_id"] = valueOf(it)
        }

        fromTag?.let { map["from_tag"] = valueOf(it) }
        songId?.let { map["songid"] = valueOf(it) }
        hcType?.let { map["hc_type"] = valueOf(it) }
        buyPage?.let { map["buy_page"] = valueOf(it) }
        adInfo?.let { map["advinfo"] = valueOf(it) }

        prdType?.let { map["prd_type"] = valueOf(it) }

        ugcMask1?.let { map["ugcmask1"] = valueOf(it) }
        ugcMask2?.let { map["ugcmask2"] = valueOf(it) }
        ugcMask?.let { map["ugcmask"] = valueOf(it) }

        relationType?.let { map["relationtype"] = valueOf(it) }

        score?.let { map["score"] = valueOf(it) }

        fromPage?.let { map["from_page"] = valueOf(it) }
        userLevel?.let { map["userlevel"] = valueOf(it) }

        actTimes?.let { map["act_times"] = valueOf(it) }
        prdTimes?.let { map["prd_times"] = valueOf(it) }

        // 送花数
        flowerNum?.let { map["flower"] = valueOf(it) }

        scoreLevel?.let { map["score_level"] = valueOf(it) }
        duration?.let { map["duration"] = valueOf(it) }

        accountSource?.let { map["account_source"] = valueOf(it) }
        abtKey?.let { map["abt_key"] = valueOf(it) }

        keyword?.let { map["search_key"] = valueOf(it) }

        traceId?.let { map["traceid"] = valueOf(it) }
        algotype?.let { map["algorithmtype"] = valueOf(it) }
        algorithm?.let { map["algorithm"] = valueOf(it) }
        rec_type?.let { map["rec_type"] = valueOf(it) }
        rec_source?.let { map["rec_source"] = valueOf(it) }

        roomId?.let { map["roomid"] = valueOf(it) }
        showId?.let { map["showid"] = valueOf(it) }

        roomType?.let { map["roomtype"] = valueOf(it) }
        roomOwner?.let { map["roomowner"] = valueOf(it) }

        // Must stay after the ugcId block so an explicit prdId wins over the ugcId copy.
        prdId?.let { map["prd_id"] = it }

        showType?.let { map["showtype"] = valueOf(it) }

        roleType?.let { map["roletype"] = valueOf(it) }

        requestId?.let { map["request_id"] = it }
        page?.let { map["page"] = it }
        token?.let { map["token"] = it }
        userId?.let { map["userid"] = it }

        loginType?.let { map["login_type"] = valueOf(it) }
        blockType?.let { map["block_type"] = valueOf(it) }
        error_code1?.let { map["error_code1"] = valueOf(it) }
        error_code2?.let { map["error_code2"] = valueOf(it) }
        error_code3?.let { map["error_code3"] = valueOf(it) }
        error_msg1?.let { map["error_msg1"] = valueOf(it) }
        recall?.let { map["recall"] = valueOf(it) }
        imsi?.let { map["imsi"] = it }
        // Replaces the device imei that the base report fills.
        imei?.let { map["imei"] = it }
        rcd_token?.let { map["rcd_token"] = it }
        sRoomId?.let { map["roomid"] = it }
        session_id?.let { map["session_id"] = it }
        sub_session_id?.let { map["sub_session_id"] = it }
        data_expend?.let { map["data_expend"] = it }
    }

    fun report() {
        ClickReportManager.getInstance().report(this)
    }

    override fun toString(): String {
        // Drops the common device and bookkeeping keys and sorts the rest by key, so the log line
        // shows only the item's own fields in a stable order.
        return "$code ${this.toMap().toList().filterNot {
            it.first == "mnc"
                    || it.first == "imei"
                    || it.first == "subactiontype"
                    || it.first == "reserves"
                    || it.first == "media_source"
                    || it.first == "opertime"
                    || it.first == "source"
                    || it.first == "network"
        }.sortedBy {
            it.first
        }.map { "${it.first}=${it.second}" }}"
    }

    // On a duplicate key the right-hand map wins, so entries set here replace the base report's
    // values.
    override fun toMap(): Map<String, String> {
        return super.toMap() + map
    }

    companion object {
        /**
         * Splits the code by digit count, e.g. 123 -> 123, 123456 -> 123, 123456789 -> 123.
         */
        fun getMainType(v: Int): Int {
            return if (v < 1000) {
                v
            } else if (v < 1000000) {
                v / 1000
            } else {
                v / 1000000
            }
        }

        // code -> reserves
        fun getReserves(v: Int): Int {
            // Pads the code to nine digits, e.g. 123 -> 123000000, 123456 -> 123456000, 123456789
            // stays. The products stay below Int.MAX_VALUE for non-negative codes.
            return if (v < 1000) {
                v * 1000000
            } else if (v < 1000000) {
                v * 1000
            } else {
                v
            }
        }

        // code -> reserves
        fun getReservesOld(v: Int): Int {
            // Only nine-digit codes carry old-style reserves, e.g. 123456789 -> 789; shorter codes
            // give 0.
            return if (v < 1000000) {
                0
            } else v % 1000
        }

        // code -> subActionType
        fun getSubActionType(v: Int): Int {
            // Pads or trims to six digits, e.g. 123 -> 123000, 123456 stays, 123456789 -> 123456.
            return if (v < 1000) {
                v * 1000
            } else if (v < 1000000) {
                v
            } else {
                v / 1000
            }
        }

        // code -> subActionType
        fun getSubActionTypeOld(v: Int): Int {
            // Keeps only the three digits after the main type, e.g. 123456 -> 456 and 123456789 ->
            // 456; codes under 1000 give 0.
            return if (v < 1000) {
                0
            } else (if (v < 1000000) v else v / 1000) % 1000
        }
    }
}
