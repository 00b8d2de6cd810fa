/*
 * Sends statistics for each stage of the evvivo engine: download, unzip, engine start, module
 * load, page load, page speed, prefetch, exceptions and errors. Every call goes to StatReporter in
 * one of two ways. One way builds an event with createEvent, sets its fields inside a with block
 * and calls send() last. The other is a single StatReporter.report call that takes a key, a code
 * and a detail string. All methods live on the companion and keep no state, so they can be called
 * in any order and from anywhere.
 */
package app.evvivo.report

import app.ralroza.switches.DnsInfoHelper
import com.tencent.component.utils.LogUtil
import com.tencent.wesing.libapi.download.DownloadResultInfo
import statistic.StatReporter

/**
 * cmd：
 * 解压 : ralroza.android.evvivo.unzip
 * detail : business
 * 引擎启动 : ralroza.android.evvivo.init.engine
 * 模块加载 : ralroza.android.evvivo.load.module
 * 页面加载 : ralroza.android.evvivo.load
 * 页面操作速度 : ralroza.android.evvivo.speed
 * detail : business
 * 预拉取 : ralroza.android.evvivo.prefetch
 * detail : business
 */
class EvvivoReporter {
    companion object {

        /**
         * Reads the cached DNS info and refreshes it only when the cached value is null. Whichever
         * is found is turned into a string; if both are null the result is "N/A".
         */
        fun getNetworkType(): String = (DnsInfoHelper.getDnsInfo() ?: DnsInfoHelper.refreshDnsInfo())?.toString() ?: "N/A"

        fun reportDownloadResult(cmd: String, reporter: DownloadResultInfo?, project: String?, downloadUrl: String?, costTime: Long?) {
            // The log and the event read the same values, so the log shows exactly what is sent.
            LogUtil.d(
                "EvvivoReporter",
                "evvivoDownloadResultReport : \ncmd = $cmd \nerr = ${reporter?.errCode} \nproject = $project \nurl = $downloadUrl \ncosttime = $costTime",
            )
            // The network type is fetched before the event is built and is sent as localDns.
            val ipType = getNetworkType()
            with(StatReporter.createEvent(cmd)) {
                // Any null from reporter?.errCode, such as a null reporter, becomes -1000. With a
                // null reporter, serverIp and responseSize are sent as null.
                code = reporter?.errCode ?: -1000
                serverIp = reporter?.remoteAddress
                responseSize = reporter?.fileSize
                localDns = ipType
                timeCost = costTime
                detail = downloadUrl
                send()
            }
        }

        /**
         * 引擎启动 用时
         */
        fun reportEngineInit(costTime: Long, errorCode: Int, recSoVersion: String?, originSoVersion: String?) {
            // The log calls costTime firstFrameTime, but here the value is the engine start time.
            LogUtil.i(
                "EvvivoReporter",
                "evvivoEngineReport firstFrameTime = $costTime , result = $errorCode",
            )
            with(StatReporter.createEvent("ralroza.android.evvivo.init.engine")) {
                code = errorCode
                timeCost = costTime
                // The recommended so version goes in detail and the original one in
                // originalDetail, so both versions travel with the same event.
                detail = recSoVersion
                originalDetail = originSoVersion
                send()
            }
        }

        /**
         * 引擎加载结果: the instance, the result code, each stage's time and the error text
         */
        fun reportEngineLoadResult(instanceId: Int, code: Int, stageTimes: String, err: String?) {
            // Null values are printed as text: instanceId 3, stageTimes "a=1" and err null give
            // "instance=3,a=1,null".
            StatReporter.report("ralroza.android.evvivo.engine_load", code, "instance=$instanceId,$stageTimes,$err")
        }

        /**
         * 模块加载完成: the result code, the load type and each stage's time
         */
        fun reportModuleLoadComplete(code: Int, type: Int, stageTimes: String) {
            // For example, type 2 with stageTimes "x=5" gives the detail "type=2,x=5".
            StatReporter.report("ralroza.android.evvivo.module_load", code, "type=$type,$stageTimes")
        }

        /**
         * 异常上报: a script or native error of a project, caught or not
         */
        fun reportException(project: String?, exceptionInfo: String, caught: Boolean) {
            // The code is 1 for a caught error and 0 for an uncaught one. A null project prints as
            // "null:" in front of exceptionInfo.
            StatReporter.report("ralroza.android.evvivo.exception", if (caught) 1 else 0, "$project:$exceptionInfo")
        }

        /**
         * 报告错误信息.
         */
        fun reportError(name: String?, exceptionInfo: String, dump: Boolean) {
            // Every error is sent with the fixed code -10001, and only exceptionInfo is passed as
            // its detail.
            StatReporter.report("ralroza.android.evvivo.error", -10001, exceptionInfo)
        }

        /**
         * module加载
         */
        fun reportLoadModule(costTime: Long, result: Int, recSoVersion: String?) {
            // As in reportEngineInit, the log label firstFrameTime holds the module load time
            // here.
            LogUtil.i(
                "EvvivoReporter",
                "evvivoLoadModuleReport firstFrameTime = $costTime , result = $result",
            )
            with(
                StatReporter.createEvent(
                    "ralroza.android.evvivo.load.module",
                ),
            ) {
                code = result
                timeCost = costTime
                detail = recSoVersion
                send()
            }
        }

        /**
         * 解压reporter : ralroza.android.evvivo.unzip
         */
        fun reportUnzip(project: String, result: Int, costTime: Int) {
            // The log prints costTime under the label count.
            LogUtil.i(
                "EvvivoReporter",
                "evvivoUnZipReport project = $project, result = $result , count = $costTime",
            )
            with(StatReporter.createEvent("ralroza.android.evvivo.unzip")) {
                code = result
                // The Int time is widened to Long, because timeCost takes the same Long as the
                // other events.
                timeCost = costTime.toLong()
                detail = project
                send()
            }
        }

        /**
         * 页面加载
         * eventName : ralroza.android.evvivo.load
         */
        fun reportLoad(errCode: Int, project: String, err: String?) {
            // Reported twice: once under the shared key, and once under a key ending in the
            // project. For example, "explore" gives ralroza.android.evvivo.load.explore.
            StatReporter.report("ralroza.android.evvivo.load", errCode, err)
            StatReporter.report("ralroza.android.evvivo.load.$project", errCode, err)
        }

        /**
         * 页面操作速度
         * ralroza.android.evvivo.speed
         */
        fun reportPageSpeed(project: String, costTime: Long, result: Int) {
            // The project name goes in detail, which is how speeds are told apart by page.
            LogUtil.i(
                "EvvivoReporter",
                "evvivoPageSpeed project = $project, firstFrameTime = $costTime , result = $result",
            )
            with(StatReporter.createEvent("ralroza.android.evvivo.speed")) {
                code = result
                timeCost = costTime
                detail = project
                send()
            }
        }

        /**
         * 预拉取
         * ralroza.android.evvivo.prefetch
         */
        fun reportPreFetch(project: String, totalTime: Long?, result: Int) {
            LogUtil.i(
                "EvvivoReporter",
                "evvivoPreFetch project = $project, firstFrameTime = $totalTime , result = $result",
            )
            with(StatReporter.createEvent("ralroza.android.evvivo.prefetch")) {
                // totalTime may be null and is passed on unchanged, with no default put in its
                // place.
                timeCost = totalTime
                code = result
                detail = project
                send()
            }
        }
    }
}
