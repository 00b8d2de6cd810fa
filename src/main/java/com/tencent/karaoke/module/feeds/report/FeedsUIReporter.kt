/*
 * Sends feed-screen UI events (item clicks, exposures, follow actions, room entries and listening)
 * to the click-report pipeline. Each public method builds one report object, fills its fields from
 * the arguments and submits it. ReadOperationReport and WriteOperationReport objects go to the
 * shared ClickReportManager, either directly or through send. ReportItem objects submit themselves
 * by calling their own report(). Report ids are either literals or three-element triples from the
 * two private id tables, always read as [0], [1] and [2]. The only lasting state is the manager
 * reference, which is fetched once when the object is initialized.
 */
package com.tencent.karaoke.module.feeds.report

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport
import user.CurrentUserManager

/** 动态 UI 相关数据上报 */
object FeedsUIReporter {
  /**
   * Log tag for the debug lines written by the click methods and by reportListenFeedWithIds.
   */
  private const val TAG = "FeedsUIReporter"

  /** The reporter itself, as the Java callers reach it. */
  @JvmField
  val instance: FeedsUIReporter = this
  /**
   * Fetched once when the object is first used; send and the direct report calls both go through
   * this one instance.
   */
  private val clickReporter: ClickReportManager = ClickReportManager.getInstance()

  /**
   * Each getter returns the same mutable array instance, not a copy, so a caller that writes into
   * it changes every later follow report.
   */
  private object AttentionReportIds {
    // Used by reportFollowToggle; the on triple below is used by reportFollowUser, and the two
    // differ only in the last id.
    private val followOffIds = intArrayOf(371, 371109, 371109803)
    private val followOnIds = intArrayOf(371, 371109, 371109805)

    fun getFollowOnIds() = followOnIds
    fun getFollowOffIds() = followOffIds
  }

  /**
   * The getter names do not describe the reports that use them. songIds feeds reportFamilyEnter,
   * groupIds feeds reportListenFeed, listenIds feeds reportAttentionFeedClick, likeIds feeds
   * reportAttentionFeedIndex, roomIds feeds reportAttentionUser, exposureIds feeds
   * reportAttentionCount and showIds feeds reportRecommendUserExposure.
   */
  private object FeedReportIds {
    private val listenIds = intArrayOf(247, 247109, 247109801)
    private val exposureIds = intArrayOf(248, 248109, 248109801)
    private val showIds = intArrayOf(248, 248109, 248109803)
    private val roomIds = intArrayOf(248, 248109, 248109804)
    private val likeIds = intArrayOf(248, 248109, 248109805)
    private val groupIds = intArrayOf(248, 248110, 248110203)
    private val songIds = intArrayOf(247, 247895, 247895999)

    fun getListenIds() = listenIds
    fun getExposureIds() = exposureIds
    fun getLikeIds() = likeIds
    fun getRoomIds() = roomIds
    fun getSongIds() = songIds
    fun getGroupIds() = groupIds
    fun getShowIds() = showIds
  }

  /** 上报 feed 条目点击 */
  fun reportFeedFrameClick(index: Int, toUid: Long) {
    LogUtil.d(TAG, "reportClickFeedFrame")
    // The item position is widened to Long and stored in fieldsInt1.
    clickReporter.report(ReadOperationReport(248, 248200, 248200003).apply {
      fieldsInt1 = index.toLong()
      this.toUid = toUid
    })
  }

  /** 上报 feed 条目点击 */
  fun reportFeedClickType2(
    index: Int,
    extraStr: String?,
    traceId: String?,
    algorithmType: String?,
    fieldsStr4: String?,
    toUid: Long,
    type3: Int
  ) {
    LogUtil.d(TAG, "reportClickFeedFrame")
    // Fills the same fields as reportFeedClickType1; only the third id differs (248200002 here,
    // 248200001 there).
    clickReporter.report(ReadOperationReport(248, 248200, 248200002).apply {
      fieldsInt1 = index.toLong()
      this.traceId = traceId
      this.algorithmtype = algorithmType
      this.fieldsStr4 = fieldsStr4
      this.fieldsInt3 = type3.toLong()
      this.toUid = toUid
    })
  }

  /** 上报 feed 条目点击 */
  fun reportFeedClickType1(index: Int, extraStr: String?, traceId: String?, algorithmType: String?, fieldsStr4: String?, toUid: Long, type3: Int) {
    LogUtil.d(TAG, "reportClickFeedFrame")
    clickReporter.report(ReadOperationReport(248, 248200, 248200001).apply {
      fieldsInt1 = index.toLong()
      this.traceId = traceId
      this.algorithmtype = algorithmType
      this.fieldsStr4 = fieldsStr4
      this.fieldsInt3 = type3.toLong()
      this.toUid = toUid
    })
  }

  // 上报进入家族房间
  fun reportFamilyEnter(familyId: String) {
    // Reuses the songIds triple. familyId goes into fieldsStr1, and the other fields get fixed
    // values.
    val reportIds = FeedReportIds.getSongIds()
    ReadOperationReport(reportIds[0], reportIds[1], reportIds[2]).apply {
      fieldsStr1 = familyId
      fromPage = 1099
      showtype = "-1"
      roletype = "-1"
      // This is the four-letter text "null", not a null reference.
      roomid = "null"
      // send runs last inside apply, so the report goes out only after every field above has been
      // set.
      send(this)
    }
  }

  fun reportGroupItem(index: Int, toUid: Long?, source: Int?) {
    // source.toString() on a null Int gives the text "null". For example, source null stores
    // "null" and source 3 stores "3".
    ReportItem(
      reportId = 248895404,
      fieldsInt1 = 4,
      subType = 2,
      fieldsInt2 = index,
      fieldsStr3 = source.toString(),
      toUid = toUid,
      relationType = -1,
      ugcId = "null",
      songId = "null",
      ugcMask1 = -1L
    ).report()
  }

  fun reportFollowAction(uid: Long, fieldsInt1: Int, action: Int, isOnShow: String?, trace_id: String?, algorithmtype: String?, traceSource: String?) {
    clickReporter.report(
      WriteOperationReport(371, 371004, 371004001, false).apply {
        // action is stored as text, for example 2 becomes "2". fieldsInt1 is widened to Long.
        fieldsStr3 = action.toString()
        fieldsStr4 = traceSource
        this.algorithmType = algorithmtype
        this.traceId = trace_id
        this.toUid = uid
        this.fieldsInt1 = fieldsInt1.toLong()
        this.fieldsStr5 = "attention"
        relationType = -1L
      }
    )
  }

  fun reportFollowUser(type1: Int, uid: Long, toUid: Long, isFollow: Boolean) {
    AttentionReportIds.getFollowOnIds().let { reportIds ->
      WriteOperationReport(reportIds[0], reportIds[1], reportIds[2], isFollow).apply {
        fieldsInt1 = type1.toLong()
        this.uid = uid
        this.toUid = toUid
        fieldsStr5 = "attention"
        send(this)
      }
    }
  }

  fun reportFollowToggle(isExpose: Boolean, uid: Long, isClick: Boolean) {
    val reportIds = AttentionReportIds.getFollowOffIds()
    WriteOperationReport(reportIds[0], reportIds[1], reportIds[2], isClick).apply {
      // An exposure is coded 0 and anything else 1, so isExpose=true gives 0L.
      fieldsInt1 = if (isExpose) 0L else 1L
      toUid = uid
      fieldsStr5 = "attention"
      relationType = -1L
      send(this)
    }
  }

  fun reportAttentionFeedClick(index: Int, toUid: Long) {
    // Uses the listenIds triple. This and the other attention reports below all tag fieldsStr5
    // with "attention".
    FeedReportIds.getListenIds().let { reportIds ->
      ReadOperationReport(reportIds[0], reportIds[1], reportIds[2]).apply {
        fieldsInt1 = index.toLong()
        this.toUid = toUid
        fieldsStr5 = "attention"
        send(this)
      }
    }
  }

  fun reportAttentionFeedIndex(index: Int) {
    val reportIds = FeedReportIds.getLikeIds()
    ReadOperationReport(reportIds[0], reportIds[1], reportIds[2]).apply {
      fieldsInt1 = index.toLong()
      fieldsStr5 = "attention"
      send(this)
    }
  }

  fun reportAttentionUser(toUid: Long) {
    FeedReportIds.getRoomIds().let { reportIds ->
      ReadOperationReport(reportIds[0], reportIds[1], reportIds[2]).apply {
        this.toUid = toUid
        fieldsStr5 = "attention"
        send(this)
      }
    }
  }

  fun reportAttentionCount(index: Int, toUid: Long) {
    FeedReportIds.getExposureIds().let { reportIds ->
      ReadOperationReport(reportIds[0], reportIds[1], reportIds[2]).apply {
        fieldsInt1 = index.toLong()
        this.toUid = toUid
        fieldsStr5 = "attention"
        send(this)
      }
    }
  }

  /** The exposure of a recommended user on the follow tab, with the reason it was recommended. */
  fun reportRecommendUserExposure(reason: Int, toUid: Long) {
    FeedReportIds.getShowIds().let { reportIds ->
      ReadOperationReport(reportIds[0], reportIds[1], reportIds[2]).apply {
        // The recommendation reason is stored in fieldsInt1, the slot that other reports use for
        // the position.
        fieldsInt1 = reason.toLong()
        this.toUid = toUid
        fieldsStr5 = "attention"
        send(this)
      }
    }
  }

  fun reportKtvRoomEnter(
    index: Int,
    isCurrentKtvActivated: Boolean,
    toUid: Long?,
    roomId: String?,
    showId: String?,
    showType: Int,
    roomOwner: Long
  ) {
    // fieldsInt1 is 1 when the current KTV is activated and 2 otherwise, never 0.
    ReportItem(
      reportId = 248109522,
      fieldsInt1 = if (isCurrentKtvActivated) 1 else 2,
      fieldsInt2 = index,
      toUid = toUid,
      roomId = roomId,
      showId = showId,
      roomOwner = roomOwner,
      showType = showType,
    ).report()
  }

  fun reportFeedShow(index: Int) {
    ReportItem(
      reportId = 248109521,
      fieldsInt2 = index
    ).report()
  }

  fun reportListenFeed(type2: Int, type3: Int, type5: Int, type1: Int, toUid: Long, songId: String?, ugcId: String?, playtime: Long, startTime: Long, type4: Int, traceId: String?, algorithmtype: String?, recType: String?, recSource: String?, info_type: Int, isScreenOn: Boolean) {
    // Fixes the id triple to groupIds. Callers that need another triple call
    // reportListenFeedWithIds directly.
    reportListenFeedWithIds(FeedReportIds.getGroupIds(), type2, type3, type5, type1, toUid, songId, ugcId, playtime, startTime, type4, traceId, algorithmtype, recType, recSource, info_type, isScreenOn)
  }

  fun reportListenFeedWithIds(reportIds: IntArray, type2: Int, type3: Int, type5: Int, type1: Int, toUid: Long, songId: String?, ugcId: String?, playtime: Long, startTime: Long, type4: Int, traceId: String?, algorithmtype: String?, recType: String?, recSource: String?, info_type: Int, isScreenOn: Boolean) {
    ReadOperationReport(reportIds[0], reportIds[1], reportIds[2]).apply {
      // The three ids are joined with no separator, so 248, 248110, 248110203 logs as
      // "248248110248110203".
      LogUtil.d(TAG, "reportFeedsItem -> id = ${reportIds[0]}${reportIds[1]}${reportIds[2]}")
      fieldsInt1 = type1.toLong()
      fieldsInt2 = type2.toLong()
      fieldsInt3 = type3.toLong()
      // This value is provisional. It is overwritten below when type4 > 0, so info_type 3 with
      // type4 0 stays 3, while type4 5 gives 5.
      fieldsInt4 = info_type.toLong()
      // fieldsInt6 is set only when a user is found and its opusCount is non-null; otherwise it
      // keeps its default.
      CurrentUserManager.getUser(toUid, true)?.opusCount?.let { opusCount ->
        fieldsInt6 = opusCount.toLong()
      }
      // Screen on is coded 1 and screen off 2.
      fieldsInt9 = if (isScreenOn) 1L else 2L
      if (type4 > 0) fieldsInt4 = type4.toLong()
      fieldsInt5 = type5.toLong()
      this.toUid = toUid
      // TextUtils.isEmpty is true for null or "", so in those cases songId keeps its default.
      // ugcId below is passed through unconditionally.
      if (!TextUtils.isEmpty(songId)) this.songId = songId
      setUgcId(ugcId)
      // playtime goes through setMatchId, and startTime is stored in ugcMask1.
      setMatchId(playtime)
      this.ugcMask1 = startTime
      this.prdType = -1L
      fieldsStr5 = "listen"
      this.traceId = traceId
      this.algorithmtype = algorithmtype
      this.recType = recType
      this.recSource = recSource
      send(this)
    }
  }

  // 上报房间进入事件
  fun reportRoomEnterFromFeed(index: Int, toUid: Long?, roomId: String?, showId: String?, roomType: Int, roomOwner: Long) {
    // roomType is written into showType. The position goes into fieldsInt2, as in the other room
    // reports.
    ReportItem(
      reportId = 247110003,
      fieldsInt2 = index,
      toUid = toUid,
      roomId = roomId,
      showId = showId,
      roomOwner = roomOwner,
      showType = roomType,
    ).report()
  }

  /**
   * 动态卡片房间信息上报功能
   */
  fun reportRoomExpose(index: Int) {
    ReportItem(
      reportId = 247110002,
      fieldsInt2 = index,
    ).report()
  }

  /**
   * 点击动态条目中的歌曲曲名的上报
   */
  fun reportSongClickFeed(
    index: Int,
    type2: Int,
    type3: Int,
    toUid: Long?,
    songId: String?,
    ugcId: String?
  ) {
    // Here the position goes into fieldsInt1, unlike the room and show reports, which put it in
    // fieldsInt2.
    ReportItem(
      reportId = 248110402,
      fieldsInt1 = index,
      fieldsInt2 = type2,
      fieldsInt3 = type3,
      toUid = toUid,
      songId = songId,
      ugcId = ugcId,
      prdType = -1
    ).report()
  }

  fun reportFeedStr(type1: Int, type2: Int, type3: Int, traceSource: String?) {
    // Same integer fields as reportFeedExtra, but with another reportId and traceSource added as
    // fieldsStr3.
    ReportItem(
      reportId = 248110401,
      fieldsInt1 = type1,
      fieldsInt2 = type2,
      fieldsInt3 = type3,
      fieldsStr3 = traceSource,
    ).report()
  }

  fun reportFeedExtra(type1: Int, type2: Int, type3: Int) {
    ReportItem(
      reportId = 247110401,
      fieldsInt1 = type1,
      fieldsInt2 = type2,
      fieldsInt3 = type3,
    ).report()
  }

  fun reportRoomShow(index: Int, toUid: Long?, roomId: String?, showId: String?, roomType: Int, roomOwner: Long) {
    // Same field mapping as reportRoomEnterFromFeed; only reportId 248109006 differs.
    ReportItem(
      reportId = 248109006,
      fieldsInt2 = index,
      toUid = toUid,
      roomId = roomId,
      showId = showId,
      roomOwner = roomOwner,
      showType = roomType,
    ).report()
  }

  /**
   * Submits a report through the shared manager. The builder-style methods call it as the last
   * step of their apply blocks.
   */
  private fun send(report: AbstractClickReport) {
    clickReporter?.report(report)
  }
}
