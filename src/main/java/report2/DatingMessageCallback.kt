package report2

import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport

/**
 * The album pages' action reports (ReporterHolder.ugcReporter): publishing an album, the detail
 * page's edit, collect, delete, comment and share clicks, and the create-album entries (the
 * detail page's, one's own list's and another user's). Each is a click of the album detail
 * family (247972), tagged "album" in str5; a collect carries 1 (collected) or 0 in int1.
 */
class DatingMessageCallback(private val reportManager: ClickReportManager) {

    fun reportAlbumPublish() = send(PUBLISH)

    fun reportEditClick() = send(EDIT)

    fun reportCollect(collect: Boolean) = send(COLLECT, if (collect) 1L else 0L)

    fun reportDeleteClick() = send(DELETE)

    fun reportCommentClick() = send(COMMENT)

    fun reportShareClick() = send(SHARE)

    fun reportCreateAlbumClick() = send(CREATE)

    fun reportSelfCreateAlbumClick() = send(CREATE_SELF)

    fun reportOtherCreateAlbumClick() = send(CREATE_OTHER)

    private fun send(key: Int, int1: Long? = null) {
        val report = ReadOperationReport(247, 247972, key)
        int1?.let { report.setFieldsInt1(it) }
        report.setFieldsStr5("album")
        reportManager.report(report)
    }

    private companion object {
        const val PUBLISH = 247972101
        const val EDIT = 247972102
        const val COLLECT = 247972103
        const val DELETE = 247972104
        const val COMMENT = 247972105
        const val SHARE = 247972106
        const val CREATE = 247972107
        const val CREATE_SELF = 247972108
        const val CREATE_OTHER = 247972109
    }
}
