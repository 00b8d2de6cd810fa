/*
 * Builds one ReadOperationReport for each finished network call: one for the web game SDK request
 * and one for the auth code request. It records the call's identifiers, a result code and message,
 * device benchmark data and the network channel, then hands the report to ClickReportManager. Both
 * report methods resolve the result the same way. The parsed response body takes priority, then
 * the transport Response, and the caller's errorCode and errorMsg are used only when both are
 * null. The reporter is a process-wide singleton reached through getInstance.
 */
package com.tencent.ralroza.web.h5.game.report

import com.velrato.interface_.open_game_web_sdk.OpenGameWebSdkOuterClass
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.wesing.web.h5.game.net.GetAuthCodeRequest
import com.tencent.wesing.web.h5.game.net.OpenGameWebSdkRequest
import app.device3.BenchmarkEvaluator
import jalraro.WebappGetAuthCodeRsp
import netconfig.NetworkEngine

class WebGameReporter private constructor() {
    companion object {
        /**
         * SYNCHRONIZED lazy creates the reporter on the first getInstance call, and concurrent
         * first callers all receive that one instance.
         */
        private val instance: kotlin.Lazy<WebGameReporter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WebGameReporter()
        }

        fun getInstance(): WebGameReporter {
            return instance.value
        }
    }

    private val reportIds = intArrayOf(240, 240090, 240090001)
    private val authCodeActionId = 10000
    private val sdkActionId = 10001

    /**
     * Writes fieldsStr1, Str2, Int2–Int4 and Str10, so callers must keep their own data out of
     * those slots. The API level and the benchmark scores are widened to Long because the report
     * fields are Long.
     */
    fun fillCommonFields(report: ReadOperationReport) {
        val info = BenchmarkEvaluator.cachedInfo
        report.fieldsStr1 = info.model
        report.fieldsStr2 = info.brand
        report.fieldsInt2 = info.apiLevel.toLong()
        report.fieldsInt3 = info.cpuScore.toLong()
        report.fieldsInt4 = info.gpuScore.toLong()
        report.fieldsStr10 = NetworkEngine.getInstance().channelId
    }

    fun reportSdkResponse(
        request: OpenGameWebSdkRequest,
        resp: Response?,
        rsp: OpenGameWebSdkOuterClass.OpenGameWebSdkUniteRsp?,
        errorCode: Int,
        errorMsg: String?
    ) {
        val report = ReadOperationReport(reportIds[0], reportIds[1], reportIds[2])
        var loginRetCode = errorCode
        var loginRetMsg = errorMsg
        report.fieldsInt1 = sdkActionId.toLong()
        report.fieldsStr3 = request.gameId
        report.fieldsStr4 = request.gameCmd
        // A non-null rsp with a null head falls through to resp. For example, rsp present without
        // a head and resp.resultCode = -1 gives fieldsInt5 = -1, not errorCode.
        if (rsp != null && rsp.head != null) {
            loginRetCode = rsp.head.errorCode
            loginRetMsg = rsp.head.errorMsg
        } else if (resp != null) {
            loginRetCode = resp.resultCode
            loginRetMsg = resp.resultMsg
        }

        report.fieldsInt5 = loginRetCode.toLong()
        report.fieldsStr5 = loginRetMsg
        fillCommonFields(report)
        ClickReportManager.getInstance().report(report)
    }

    fun reportAuthCodeResponse(request: GetAuthCodeRequest, resp: Response?, rsp: WebappGetAuthCodeRsp?, errorCode: Int, errorMsg: String?) {
        val report = ReadOperationReport(reportIds[0], reportIds[1], reportIds[2])
        var loginRetCode = errorCode
        var loginRetMsg = errorMsg
        report.fieldsInt1 = authCodeActionId.toLong()
        report.fieldsStr3 = request.appId
        // Unlike the SDK report, there is no head check here, so any non-null rsp wins. Its iRet
        // and strMsg replace the passed code and message.
        if (rsp != null) {
            loginRetCode = rsp.iRet
            loginRetMsg = rsp.strMsg
        } else if (resp != null) {
            loginRetCode = resp.resultCode
            loginRetMsg = resp.resultMsg
        }

        report.fieldsInt5 = loginRetCode.toLong()
        // The message goes into fieldsStr4 here, while reportSdkResponse puts it in fieldsStr5
        // because its fieldsStr4 already holds gameCmd.
        report.fieldsStr4 = loginRetMsg
        fillCommonFields(report)
        ClickReportManager.getInstance().report(report)
    }
}
