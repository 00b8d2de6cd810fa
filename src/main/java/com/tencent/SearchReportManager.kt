package com.tencent

import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport

/**
 * Reports of the user rows of search results and user lists: exposure and click of a row (read
 * reports of the search result page, 248029) and the follow that a row starts (a write report).
 * Each read report carries the scene, the search (id, keyword, source), the row's rank and the
 * user.
 */
class SearchReportManager(private val clickReportManager: ClickReportManager) {

    companion object {
        private const val SEARCH_PAGE = 248
        private const val SEARCH_RESULT = 248029
        private const val USER_EXPOSURE = 248029104
        private const val USER_CLICK = 248029107
        private const val WRITE_FOLLOW = 302

        private val shared by lazy { SearchReportManager(ClickReportManager.getInstance()) }

        fun getInstance(): SearchReportManager = shared
    }

    private fun userRow(reserves: Int, sceneId: Int, isSuccess: Boolean, reportSource: Int, searchId: String?,
                        keyword: String?, mid: String?, rank: Int, uidText: String?, uid: Long, extra: Long): AbstractClickReport =
        ReadOperationReport(SEARCH_PAGE, SEARCH_RESULT, reserves).apply {
            setFieldsInt1(sceneId.toLong())
            setFieldsInt2(reportSource.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt5(rank.toLong())
            setFieldsInt6(extra)
            setFieldsStr1(searchId)
            setFieldsStr2(keyword)
            setFieldsStr3(uidText)
            setFieldsStr4(mid)
            setToUid(uid)
        }

    private fun followRow(sceneId: Int, isSuccess: Boolean, reportSource: Int, searchId: String?, keyword: String?,
                          mid: String?, rank: Int, uidText: String?, uid: Long, isFollow: Boolean, extra: Long) {
        val report = userRow(USER_CLICK, sceneId, isSuccess, reportSource, searchId, keyword, mid, rank, uidText, uid, extra)
        (report as ReadOperationReport).setFieldsInt4(if (isFollow) 1L else 2L)
        clickReportManager.report(report)
    }

    fun reportSearchFollow(sceneId: Int, isSuccess: Boolean, reportSource: Int, searchId: String?, keyword: String?,
                           mid: String?, rank: Int, uidText: String?, uid: Long, isFollow: Boolean) =
        followRow(sceneId, isSuccess, reportSource, searchId, keyword, mid, rank, uidText, uid, isFollow, 0)

    fun reportRecommendSearchFollow(sceneId: Int, isSuccess: Boolean, reportSource: Int, searchId: String?, keyword: String?,
                                    mid: String?, rank: Int, uidText: String?, uid: Long, isFollow: Boolean, searchSource: Int) =
        followRow(sceneId, isSuccess, reportSource, searchId, keyword, mid, rank, uidText, uid, isFollow, searchSource.toLong())

    fun reportPeopleFollow(isSuccess: Boolean, reportSource: Int, searchId: String?, keyword: String?, mid: String?,
                           rank: Int, uidText: String?, uid: Long, isFollow: Boolean) =
        followRow(-1, isSuccess, reportSource, searchId, keyword, mid, rank, uidText, uid, isFollow, 0)

    /** The follow (or unfollow) of uid as a write report. */
    fun reportFollowUser(uid: Long, isFollow: Boolean) {
        val report = WriteOperationReport(WRITE_FOLLOW, if (isFollow) 1 else 2, false)
        report.setToUid(uid)
        clickReportManager.report(report)
    }

    fun reportUser(uid: Long, isFollow: Boolean) = reportFollowUser(uid, isFollow)

    fun reportSearchUser(sceneId: Int, isSuccess: Boolean, reportSource: Int, searchId: String?, keyword: String?,
                         mid: String?, rank: Int, uidText: String?, uid: Long, profileSource: Int) =
        clickReportManager.report(userRow(USER_CLICK, sceneId, isSuccess, reportSource, searchId, keyword, mid, rank, uidText, uid, profileSource.toLong()))

    fun reportRecommendSearchUser(sceneId: Int, isSuccess: Boolean, reportSource: Int, searchId: String?, keyword: String?,
                                  mid: String?, rank: Int, uidText: String?, uid: Long, searchSource: Int) =
        clickReportManager.report(userRow(USER_CLICK, sceneId, isSuccess, reportSource, searchId, keyword, mid, rank, uidText, uid, searchSource.toLong()))

    fun reportNoAttentionUser(isSuccess: Boolean, reportSource: Int, searchId: String?, keyword: String?, mid: String?,
                              rank: Int, uidText: String?, uid: Long) =
        clickReportManager.report(userRow(USER_CLICK, -1, isSuccess, reportSource, searchId, keyword, mid, rank, uidText, uid, 0))

    fun reportSearchChorusUser(isSuccess: Boolean, reportSource: Int, searchId: String?, keyword: String?, mid: String?,
                               rank: Int, uidText: String?, uid: Long) =
        clickReportManager.report(userRow(USER_CLICK, -1, isSuccess, reportSource, searchId, keyword, mid, rank, uidText, uid, 2))

    fun reportSearchUserExposure(sceneId: Int, isSuccess: Boolean, reportSource: Int, searchId: String?, keyword: String?,
                                 mid: String?, rank: Int, uidText: String?, uid: Long, profileSource: Int) =
        clickReportManager.report(userRow(USER_EXPOSURE, sceneId, isSuccess, reportSource, searchId, keyword, mid, rank, uidText, uid, profileSource.toLong()))

    fun reportRecommendSearchUserExposure(sceneId: Int, isSuccess: Boolean, reportSource: Int, searchId: String?, keyword: String?,
                                          mid: String?, rank: Int, uidText: String?, uid: Long, searchSource: Int) =
        clickReportManager.report(userRow(USER_EXPOSURE, sceneId, isSuccess, reportSource, searchId, keyword, mid, rank, uidText, uid, searchSource.toLong()))

    fun reportNoAttentionUserExposure(isSuccess: Boolean, reportSource: Int, searchId: String?, keyword: String?, mid: String?,
                                      rank: Int, uidText: String?, uid: Long) =
        clickReportManager.report(userRow(USER_EXPOSURE, -1, isSuccess, reportSource, searchId, keyword, mid, rank, uidText, uid, 0))
}
