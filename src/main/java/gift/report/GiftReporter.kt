package gift.report

import statistic.StatReporter

/**
 * Reports how the gift animation resources fare: download, unzip and the check before playing.
 * Code 0 is success; a negative code tells which step failed.
 */
object GiftReporter {
    private const val CMD_DOWNLOAD = "ralroza.gift.res.download"
    private const val CMD_UNZIP = "ralroza.gift.res.unzip"
    private const val CMD_CHECK = "ralroza.gift.res.check"

    @JvmStatic
    fun reportDownloadResult(code: Int, message: String?) = report(CMD_DOWNLOAD, code, message, null)

    @JvmStatic
    fun reportDownloadDetail(code: Int, message: String?, detail: String?) = report(CMD_DOWNLOAD, code, message, detail)

    @JvmStatic
    fun reportUnzipResult(code: Int, message: String?) = report(CMD_UNZIP, code, message, null)

    @JvmStatic
    fun reportCheckResult(code: Int, message: String?) = report(CMD_CHECK, code, message, null)

    private fun report(cmd: String, code: Int, message: String?, detail: String?) {
        StatReporter.createEvent(cmd)
            ?.setCode(code)
            ?.setDetail(message)
            ?.setOriginalDetail(detail)
            ?.send()
    }
}
