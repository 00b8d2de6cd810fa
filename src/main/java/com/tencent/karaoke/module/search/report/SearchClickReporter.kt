/*
 * Turns search-page events into click reports and sends them, with one public method per event.
 * Most methods build a ReadOperationReport or WriteOperationReport for an event id and copy their
 * arguments into numbered Int and Str fields inside apply. They then pass the report to
 * reportToManager, which tags it as search and forwards it to the ClickReportManager held by the
 * instance. The three search tab and text methods, the QuariDor methods and the live item methods
 * instead build a ReportItem from a long positional argument list and call report() on it
 * directly, so they bypass reportToManager. The four room read methods add room details through
 * fillRoomFields, and the methods at the end only forward their arguments to one of the earlier
 * builders; callers normally reach all of this through the shared instance built lazily in the
 * companion object.
 */
package com.tencent.karaoke.module.search.report

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport
import com.cynora.common_.search_tab.LiveOuterClass
import app.account.AccountFacade
import app.device.CountryUtil
import report.AppConfig2
import sellerio.SearchTabRoomInfo
import valvarex.RoomInfo
import search.WordsInfo

class SearchClickReporter @JvmOverloads constructor(mClickReportManager: ClickReportManager = ClickReportManager.getInstance()) {

    /**
     * Assigned once in init and read only by reportToManager. It is declared var, but nothing in
     * this class assigns it again after construction.
     */
    private var clickReportManager: ClickReportManager

    companion object {
        /**
         * Returns the same lazily built instance as sInstance. Calling it forces construction if
         * that has not happened yet.
         */
        fun getLazyInstance(): SearchClickReporter = sInstance

        /** getLazyInstance under the name the search pages call. */
        fun getInstanceLazy(): SearchClickReporter = sInstance

        /**
         * by lazy uses synchronized initialization by default, so one instance is built on first
         * access even when threads race. That instance uses the default ClickReportManager.
         */
        val sInstance: SearchClickReporter by lazy {
            SearchClickReporter()
        }
    }

    init {
        // The constructor parameter is not a property, so this assignment is the only place the
        // manager is kept for later calls.
        clickReportManager = mClickReportManager
    }

    /**
     * Event 247029904, with type in Int1, the 1/2 flag in Int3, subType in Int4, reqId in Str1,
     * otherId in Str3, mId in Str4 and rank in Int8. reportReadWordShow, reportReadVideoClick and
     * reportReadCardClick send this same field layout under their own event ids.
     */
    fun reportReadWordClick(type: Int, isSuccess: Boolean, subType: Int, reqId: String?, mId: String?, otherId: String?, rank: Int) {
        // The three ids nest, each extending the previous one: 247, then 247029, then 247029904.
        // Every ReadOperationReport here follows that pattern.
        ReadOperationReport(247, 247029, 247029904).apply {
            // Int arguments are widened with toLong because the field setters here take Long
            // values; widening keeps the sign, so a rank of -1 is sent as -1.
            setFieldsInt1(type.toLong())
            // The success flag is encoded as 1 for true and 2 for false, so these methods never
            // send 0 in Int3.
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            // Nullable strings go to the setters unchanged; this method adds no null check or
            // default of its own.
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsStr4(mId)
            // The field used for rank differs between methods: Int8 in the word, video and card
            // events, and Int5 or Int6 in the song and ugc events. When adding a method, copy the
            // layout of one with the same event id family.
            setFieldsInt8(rank.toLong())
        }.let {
            // The built report is handed on at once and not kept, so each call creates and sends
            // one report.
            reportToManager(it)
        }
    }

    /**
     * Event 247029801 with the same field layout as reportReadWordClick; the show and click events
     * for a word differ only in the last three digits of the id.
     */
    fun reportReadWordShow(type: Int, isSuccess: Boolean, subType: Int, reqId: String?, mId: String?, otherId: String?, rank: Int) {
        ReadOperationReport(247, 247029, 247029801).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsStr4(mId)
            setFieldsInt8(rank.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 247029101. Here rank is the fourth parameter, before reqId, while the other word
     * methods take it last; positional callers such as reportWordsClick must keep that order.
     */
    fun reportReadHotWordClick(type: Int,
                               isSuccess: Boolean,
                               subType: Int,
                               rank: Int,
                               reqId: String?,
                               mId: String?,
                               otherId: String?,
                               info: WordsInfo?) {
        ReadOperationReport(247, 247029, 247029101).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsInt8(rank.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsStr4(mId)
            if (info != null) {
                // Int5 is only filled when info is present. A null info leaves the field at the
                // report's default.
                setFieldsInt5(info.uType.toLong())
            }
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 247029201 with the word-click layout. reportReadSearchItem and reportUserSearchResult
     * forward here unchanged, so tab results and user results are sent under this same event.
     */
    fun reportReadVideoClick(type: Int,
                            isSuccess: Boolean,
                            subType: Int,
                            reqId: String?,
                            mId: String?,
                            otherId: String?,
                            rank: Int) {
        ReadOperationReport(247, 247029, 247029201).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsStr4(mId)
            setFieldsInt8(rank.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029110. reportReadSongPlayExt, reportReadSongAdd, reportReadSongRemove,
     * reportReadSongCollect and reportReadSongCardShow set the same ten fields in the same slots,
     * so keeping them in step means editing all six.
     */
    fun reportReadSongExposeSecond(type: Int,
                             isSuccess: Boolean,
                             subType: Int,
                             reqId: String?,
                             mId: String?,
                             otherId: String?,
                             rank: Int,
                             songMid: String?,
                             ugcId: String?,
                             ugcType: Int) {
        ReadOperationReport(248, 248029, 248029110).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            // The ugcId argument is what fills the song id field of this event; no separate ugc id
            // field is set.
            setSongId(ugcId)
            setFieldsInt5(rank.toLong())
            setFieldsStr6(songMid)
            setFieldsStr4(mId)
            setFieldsInt6(ugcType.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029115, built as a ReadOperationReport. ugcType goes to Int5, rank to Int6,
     * position to Int7 and extra to Int8, with songMid, tabId, videoId and source in Str6 to Str9.
     */
    fun reportWriteUgcClick(type: Int,
                                   isSuccess: Boolean,
                                   subType: Int,
                                   reqId: String?,
                                   mId: String?,
                                   otherId: String?,
                                   rank: Int,
                                   extra: Int,
                                   ugcType: Int,
                                   songMid: String?,
                                   position: Int,
                                   tabId: String?,
                                   videoId: String?,
                                   source: String?,
                                   songId: String?) {
        ReadOperationReport(248, 248029, 248029115).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsInt5(ugcType.toLong())
            setFieldsInt6(rank.toLong())
            setFieldsInt7(position.toLong())
            setFieldsInt8(extra.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsStr4(mId)
            setFieldsStr6(songMid)
            setFieldsStr7(tabId)
            // videoId in Str8 is the one field this method sets that reportReadSongExposeExt and
            // reportWriteSongClick do not; the rest of the layout matches theirs.
            setFieldsStr8(videoId)
            setFieldsStr9(source)
            // setSongId is skipped for a null songId, so the report keeps its own default there.
            // Several other methods here pass a nullable songId directly.
            if (songId != null) {
                setSongId(songId)
            }
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029111. The id fields (to uid, song id, prd id, ugc id, match id) are set before
     * the numbered ones; extra goes to Int2, ugcType to Int5, rank to Int6 and position to Int7.
     * reportWriteUgcExtra sends the same layout under 248029112.
     */
    fun reportWriteUgcShow(type: Int,
                                   isSuccess: Boolean,
                                   subType: Int,
                                   reqId: String?,
                                   mId: String?,
                                   otherId: String?,
                                   rank: Int,
                                   ugcType: Int,
                                   songMid: String?,
                                   songId: String?,
                                   toUid: Long,
                                   ugcId: String?,
                                   matchId: Int,
                                   position: Int,
                                   extra: Int) {
        ReadOperationReport(248, 248029, 248029111).apply {
            // toUid comes from the caller here, whereas fillRoomFields fills the same field with
            // the current account's uid.
            setToUid(toUid)
            setSongId(songId)
            // ugcId feeds both setPrdId and setUgcId, so those two fields always carry the same
            // value.
            setPrdId(ugcId)
            setUgcId(ugcId)
            setMatchId(matchId)
            setFieldsInt1(type.toLong())
            // In the ugc methods that take both toUid and extra, extra lands in Int2; the song
            // click and song play methods put their extra in Int8.
            setFieldsInt2(extra.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsInt5(ugcType.toLong())
            setFieldsInt6(rank.toLong())
            setFieldsInt7(position.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsStr4(mId)
            setFieldsStr6(songMid)
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029108, same layout as reportWriteSongClick. reportBestMatchExposure reaches this
     * method by position: directType becomes rank (Int6), tabIndex becomes extra (Int8), position
     * becomes ugcType (Int5), directId becomes songMid (Str6), subSource becomes position (Int7),
     * typeName goes to Str7, abTestId to Str9 and songMid to the song id.
     */
    fun reportReadSongExposeExt(type: Int,
                                isSuccess: Boolean,
                                subType: Int,
                                reqId: String?,
                                mId: String?,
                                otherId: String?,
                                rank: Int,
                                extra: Int,
                                ugcType: Int,
                                songMid: String?,
                                position: Int,
                                tabId: String?,
                                source: String?,
                                songId: String?) {
        ReadOperationReport(248, 248029, 248029108).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsInt5(ugcType.toLong())
            setFieldsInt6(rank.toLong())
            setFieldsInt7(position.toLong())
            setFieldsInt8(extra.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsStr4(mId)
            setFieldsStr6(songMid)
            setFieldsStr7(tabId)
            setFieldsStr9(source)
            // Same null guard on songId as reportWriteUgcClick.
            if (songId != null) {
                setSongId(songId)
            }
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 247029301 with the word-click layout; reportReadRankShow forwards here unchanged.
     */
    fun reportReadCardClick(type: Int,
                            isSuccess: Boolean,
                            subType: Int,
                            reqId: String?,
                            mId: String?,
                            otherId: String?,
                            rank: Int) {
        ReadOperationReport(247, 247029, 247029301).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsStr4(mId)
            setFieldsInt8(rank.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029201. rank goes to Int5, ugcType to Int6, position to Int7 and extra to Int8,
     * with songMid in Str6. reportReadSongSkip, reportReadSongShow, reportReadSongShowExt,
     * reportReadSongShowClick and reportReadSongRepeat repeat this layout under their own event
     * ids.
     */
    fun reportReadSongPlay(type: Int,
                           isSuccess: Boolean,
                           subType: Int,
                           reqId: String?,
                           mId: String?,
                           otherId: String?,
                           rank: Int,
                           ugcType: Int,
                           position: Int,
                           songMid: String?,
                           songId: String?,
                           extra: Int) {
        ReadOperationReport(248, 248029, 248029201).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setSongId(songId)
            setFieldsInt5(rank.toLong())
            setFieldsStr6(songMid)
            setFieldsStr4(mId)
            setFieldsInt6(ugcType.toLong())
            setFieldsInt7(position.toLong())
            setFieldsInt8(extra.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 247029105, in the 247 family, with the same ten-field layout as
     * reportReadSongExposeSecond.
     */
    fun reportReadSongPlayExt(type: Int,
                           isSuccess: Boolean,
                           subType: Int,
                           reqId: String?,
                           mId: String?,
                           otherId: String?,
                           rank: Int,
                           songMid: String?,
                           ugcId: String?,
                           ugcType: Int) {
        ReadOperationReport(247, 247029, 247029105).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setSongId(ugcId)
            setFieldsInt5(rank.toLong())
            setFieldsStr6(songMid)
            setFieldsStr4(mId)
            setFieldsInt6(ugcType.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 247029202 with the play layout of reportReadSongPlay; the two ids differ in family
     * (247 against 248) and in the last digit.
     */
    fun reportReadSongSkip(type: Int,
                           isSuccess: Boolean,
                           subType: Int,
                           reqId: String?,
                           mId: String?,
                           otherId: String?,
                           rank: Int,
                           ugcType: Int,
                           position: Int,
                           songMid: String?,
                           songId: String?,
                           extra: Int) {
        ReadOperationReport(247, 247029, 247029202).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setSongId(songId)
            setFieldsInt5(rank.toLong())
            setFieldsStr6(songMid)
            setFieldsStr4(mId)
            setFieldsInt6(ugcType.toLong())
            setFieldsInt7(position.toLong())
            setFieldsInt8(extra.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 247029102, built as a ReadOperationReport with the layout of reportReadSongExposeExt.
     * reportBestMatchClick, and through it reportBestMatchActionClick, reach this method with the
     * same positional mapping that reportBestMatchExposure uses.
     */
    fun reportWriteSongClick(type: Int,
                            isSuccess: Boolean,
                            subType: Int,
                            reqId: String?,
                            mId: String?,
                            otherId: String?,
                            rank: Int,
                            extra: Int,
                            ugcType: Int,
                            songMid: String?,
                            position: Int,
                            tabId: String?,
                            source: String?,
                            songId: String?) {
        ReadOperationReport(247, 247029, 247029102).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsInt5(ugcType.toLong())
            setFieldsInt6(rank.toLong())
            setFieldsInt7(position.toLong())
            setFieldsInt8(extra.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsStr4(mId)
            setFieldsStr6(songMid)
            setFieldsStr7(tabId)
            setFieldsStr9(source)
            // Same null guard on songId as reportWriteUgcClick.
            if (songId != null) {
                setSongId(songId)
            }
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029801. reportReadSongExpose and reportReadSongGroupExposure both forward here with
     * the same argument order, so the data sent by those two calls looks the same.
     */
    fun reportReadSongShow(type: Int,
                           isSuccess: Boolean,
                           subType: Int,
                           reqId: String?,
                           mId: String?,
                           otherId: String?,
                           rank: Int,
                           ugcType: Int,
                           position: Int,
                           songMid: String?,
                           songId: String?,
                           extra: Int) {
        ReadOperationReport(248, 248029, 248029801).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setSongId(songId)
            setFieldsInt5(rank.toLong())
            setFieldsStr6(songMid)
            setFieldsStr4(mId)
            setFieldsInt6(ugcType.toLong())
            setFieldsInt7(position.toLong())
            setFieldsInt8(extra.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029802 with the same layout as reportReadSongShow; no forwarding method in this
     * class calls it.
     */
    fun reportReadSongShowExt(type: Int,
                              isSuccess: Boolean,
                              subType: Int,
                              reqId: String?,
                              mId: String?,
                              otherId: String?,
                              rank: Int,
                              ugcType: Int,
                              position: Int,
                              songMid: String?,
                              songId: String?,
                              extra: Int) {
        ReadOperationReport(248, 248029, 248029802).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setSongId(songId)
            setFieldsInt5(rank.toLong())
            setFieldsStr6(songMid)
            setFieldsStr4(mId)
            setFieldsInt6(ugcType.toLong())
            setFieldsInt7(position.toLong())
            setFieldsInt8(extra.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 247029802, which shares its last six digits with reportReadSongShowExt but sits in the
     * 247 family. reportReadSongClick forwards here.
     */
    fun reportReadSongShowClick(type: Int,
                                isSuccess: Boolean,
                                subType: Int,
                                reqId: String?,
                                mId: String?,
                                otherId: String?,
                                rank: Int,
                                ugcType: Int,
                                position: Int,
                                songMid: String?,
                                songId: String?,
                                extra: Int) {
        ReadOperationReport(247, 247029, 247029802).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setSongId(songId)
            setFieldsInt5(rank.toLong())
            setFieldsStr6(songMid)
            setFieldsStr4(mId)
            setFieldsInt6(ugcType.toLong())
            setFieldsInt7(position.toLong())
            setFieldsInt8(extra.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029104. rank goes to Int5 and ugcType to Int6; no song or ugc ids are set.
     * reportReadCardShow uses the same layout.
     */
    fun reportReadFollowShow(type: Int,
                           isSuccess: Boolean,
                           subType: Int,
                           reqId: String?,
                           mId: String?,
                           otherId: String?,
                           rank: Int,
                           ugcType: Int) {
        ReadOperationReport(248, 248029, 248029104).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsInt5(rank.toLong())
            setFieldsStr4(mId)
            setFieldsInt6(ugcType.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029107. rank goes to Int5 and nothing fills Int6. reportReadFollowShowExtra sends
     * the same fields under 248029141.
     */
    fun reportReadFollowClick(type: Int,
                              isSuccess: Boolean,
                              subType: Int,
                              reqId: String?,
                              mId: String?,
                              otherId: String?,
                              rank: Int) {
        ReadOperationReport(248, 248029, 248029107).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsInt5(rank.toLong())
            setFieldsStr4(mId)
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029101 shares its last six digits with the hot word click 247029101. Only the
     * family prefix keeps them apart, so compare full ids, not suffixes.
     */
    fun reportReadSongAdd(type: Int,
                          isSuccess: Boolean,
                          subType: Int,
                          reqId: String?,
                          mId: String?,
                          otherId: String?,
                          rank: Int,
                          songMid: String?,
                          ugcId: String?,
                          ugcType: Int) {
        ReadOperationReport(248, 248029, 248029101).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setSongId(ugcId)
            setFieldsInt5(rank.toLong())
            setFieldsStr6(songMid)
            setFieldsStr4(mId)
            setFieldsInt6(ugcType.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 247029103 with the shared ten-field song layout; ugcId again fills the song id field.
     */
    fun reportReadSongRemove(type: Int,
                          isSuccess: Boolean,
                          subType: Int,
                          reqId: String?,
                          mId: String?,
                          otherId: String?,
                          rank: Int,
                          songMid: String?,
                          ugcId: String?,
                          ugcType: Int) {
        ReadOperationReport(247, 247029, 247029103).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setSongId(ugcId)
            setFieldsInt5(rank.toLong())
            setFieldsStr6(songMid)
            setFieldsStr4(mId)
            setFieldsInt6(ugcType.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029102 with the shared ten-field song layout.
     */
    fun reportReadSongCollect(type: Int,
                                   isSuccess: Boolean,
                                   subType: Int,
                                   reqId: String?,
                                   mId: String?,
                                   otherId: String?,
                                   rank: Int,
                                   songMid: String?,
                                   ugcId: String?,
                                   ugcType: Int) {
        ReadOperationReport(248, 248029, 248029102).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setSongId(ugcId)
            setFieldsInt5(rank.toLong())
            setFieldsStr6(songMid)
            setFieldsStr4(mId)
            setFieldsInt6(ugcType.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029109 with the shared ten-field song layout.
     */
    fun reportReadSongCardShow(type: Int,
                               isSuccess: Boolean,
                               subType: Int,
                               reqId: String?,
                               mId: String?,
                               otherId: String?,
                               rank: Int,
                               songMid: String?,
                               ugcId: String?,
                               ugcType: Int) {
        ReadOperationReport(248, 248029, 248029109).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setSongId(ugcId)
            setFieldsInt5(rank.toLong())
            setFieldsStr6(songMid)
            setFieldsStr4(mId)
            setFieldsInt6(ugcType.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029202 with the play layout of reportReadSongPlay; reportReadSongSkip uses
     * 247029202.
     */
    fun reportReadSongRepeat(type: Int,
                          isSuccess: Boolean,
                          subType: Int,
                          reqId: String?,
                          mId: String?,
                          otherId: String?,
                          rank: Int,
                          ugcType: Int,
                          position: Int,
                          songMid: String?,
                          songId: String?,
                          extra: Int) {
        ReadOperationReport(248, 248029, 248029202).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setSongId(songId)
            setFieldsInt5(rank.toLong())
            setFieldsStr6(songMid)
            setFieldsStr4(mId)
            setFieldsInt6(ugcType.toLong())
            setFieldsInt7(position.toLong())
            setFieldsInt8(extra.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029113 with the layout of reportReadFollowShow: rank in Int5 and ugcType in Int6.
     */
    fun reportReadCardShow(type: Int,
                            isSuccess: Boolean,
                            subType: Int,
                            reqId: String?,
                            mId: String?,
                            otherId: String?,
                            rank: Int,
                            ugcType: Int) {
        ReadOperationReport(248, 248029, 248029113).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsInt5(rank.toLong())
            setFieldsStr4(mId)
            setFieldsInt6(ugcType.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029006. It has no success flag and no reqId: word goes in Str1, algo in Str8,
     * exposeId in Int2 and pos in Int4.
     */
    fun reportReadKeywordShow(type: Int, clickType: Int, word: String?, mId: String?, otherId: String?, pos: Int, exposeId: Long, algo: String?, searchId: String?) {
        ReadOperationReport(248, 248029, 248029006).apply {
            setFieldsInt1(type.toLong())
            // exposeId is already a Long, so it goes in without toLong; reportReadCountShow takes
            // an Int exposeId and widens it.
            setFieldsInt2(exposeId)
            // clickType goes into Int3, the field other methods use for the 1/2 success flag.
            setFieldsInt3(clickType.toLong())
            setFieldsInt4(pos.toLong())
            setFieldsStr1(word)
            setFieldsStr3(otherId)
            setFieldsStr4(mId)
            setFieldsStr8(algo)
            // searchId is stored through setSongId, so the song id field of this event holds the
            // search id.
            setSongId(searchId)
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029005. No string fields are set, only the three Int fields.
     */
    fun reportReadCountShow(type: Int, pos: Int, exposeId: Int) {
        ReadOperationReport(248, 248029, 248029005).apply {
            setFieldsInt1(type.toLong())
            // pos goes to Int3 and exposeId to Int2 here, while keyword show puts position in Int4
            // and exposeId in Int2.
            setFieldsInt3(pos.toLong())
            setFieldsInt2(exposeId.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029007. clickType goes to Int2 here, while reportReadKeywordShow puts its clickType
     * in Int3.
     */
    fun reportReadTraceShow(type: Int, clickType: Int, pos: Int, title: String?, algo: String?, mId: String?, traceId: String?) {
        ReadOperationReport(248, 248029, 248029007).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt2(clickType.toLong())
            setFieldsInt3(pos.toLong())
            setFieldsStr1(title)
            // The string slots differ from most methods here: mId goes in Str3 and algo in Str4.
            setFieldsStr3(mId)
            setFieldsStr4(algo)
            // Only the two trace methods in this class set a trace id.
            setTraceId(traceId)
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029009. It takes no position or click type, so only Int1, three string fields and
     * the trace id are set.
     */
    fun reportReadTraceClick(type: Int, title: String?, algo: String?, traceId: String?, mId: String?) {
        ReadOperationReport(248, 248029, 248029009).apply {
            setFieldsInt1(type.toLong())
            setFieldsStr1(title)
            // algo goes in Str3 and mId in Str4, the reverse of reportReadTraceShow.
            setFieldsStr3(algo)
            setFieldsStr4(mId)
            setTraceId(traceId)
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029008. clickType is a String here and goes to Str1, unlike the Int clickType of
     * the keyword and trace shows; expose goes to Str4.
     */
    fun reportReadTabClick(type: Int, clickType: String?, expose: String?) {
        ReadOperationReport(248, 248029, 248029008).apply {
            setFieldsInt1(type.toLong())
            setFieldsStr1(clickType)
            setFieldsStr4(expose)
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029004. tag_id goes to Int2 and red_dot to Int3, with algo in Str1 and rec_id in
     * Str3.
     */
    fun reportReadTagShow(type: Int, red_dot: Int, algo: String?, rec_id: String?, tag_id: Int) {
        ReadOperationReport(248, 248029, 248029004).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt2(tag_id.toLong())
            setFieldsInt3(red_dot.toLong())
            setFieldsStr1(algo)
            setFieldsStr3(rec_id)
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029503. reportReadEmptyClick sends 247029501 the same way.
     */
    fun reportReadEmptyShow() {
        // Carries no fields of its own. The only field set is the "search" tag added by
        // reportToManager.
        ReadOperationReport(248, 248029, 248029503).let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029502. Only Int5 and Str1 are set before the search tag is added.
     */
    fun reportReadTipShow(type: Int, algo: String?) {
        ReadOperationReport(248, 248029, 248029502).apply {
            // type goes to Int5 here, not Int1 as in most methods. The tip click below uses the
            // same layout.
            setFieldsInt5(type.toLong())
            setFieldsStr1(algo)
        }.let {
            reportToManager(it)
        }
    }

    fun reportReadTipClick(type: Int, algo: String?) {
        ReadOperationReport(248, 248029, 248029501).apply {
            setFieldsInt5(type.toLong())
            setFieldsStr1(algo)
        }.let {
            reportToManager(it)
        }
    }

    fun reportReadEmptyClick() {
        // Like the empty show, this sends only the event ids and the search tag.
        ReadOperationReport(247, 247029, 247029501).let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029504, with queryInfo as its only field; a null queryInfo does not stop the event
     * from being sent.
     */
    fun reportReadQueryShow(queryInfo: String?) {
        ReadOperationReport(248, 248029, 248029504).apply {
            setFieldsStr1(queryInfo)
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029003 with type in Int1 only. reportReadBackClick uses 248029002 with the same
     * single field.
     */
    fun reportReadBackShow(type:Int) {
        ReadOperationReport(248, 248029, 248029003).apply {
            setFieldsInt1(type.toLong())
        }.let {
            reportToManager(it)
        }
    }

    fun reportReadBackClick(type:Int) {
        ReadOperationReport(248, 248029, 248029002).apply {
            setFieldsInt1(type.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 247029601. There is no type argument, so Int1 is left unset; pos goes to Int4 and
     * keyword to Str1.
     */
    fun reportReadHistoryClick(hasHistory:Boolean, pos:Int, keyword: String?) {
        ReadOperationReport(247, 247029, 247029601).apply {
            // hasHistory uses the same encoding as the success flag: 1 for true, 2 for false.
            setFieldsInt3(if (hasHistory) 1L else 2L)
            setFieldsInt4(pos.toLong())
            setFieldsStr1(keyword)
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 247029001 with type in Int1 only.
     */
    fun reportReadExitClick(type:Int) {
        ReadOperationReport(247, 247029, 247029001).apply {
            setFieldsInt1(type.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 308029999 on a WriteOperationReport, with the word-click layout minus rank. mId is set
     * before otherId, but they still land in Str4 and Str3. reportSearchResult forwards here
     * unchanged.
     */
    fun reportWriteClick(type:Int, isSuccess:Boolean, subType: Int, reqId: String?, mId: String?, otherId: String?) {
        // The fourth constructor argument is fixed at false here, while the search methods pass
        // isSuccess in that position.
        WriteOperationReport(308, 308029, 308029999, false).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr4(mId)
            setFieldsStr3(otherId)
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 247029850. type is the 5th argument, index the 14th and title the 24th of 67. This
     * call goes through ReportItem.report(), not reportToManager, so it gets no search tag in Str5
     * and ignores the manager passed to the constructor.
     */
    fun reportSearchTabExpose(type:Int, index:Int, title:String?) {
        // Same positional layout as reportSearchTextShow. Only the event id differs between the
        // two.
        ReportItem(247029850, false, false, false, type, null, null, null,
                null, null, null, null, null, index, null, null,
                null, null, null, null, null, null, null, title,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                -8396818, -1, null).report()
    }

    /**
     * Event 247029840, with the same 67 arguments as reportSearchTabExpose, including the same
     * trailing constants.
     */
    fun reportSearchTextShow(type:Int, index:Int, title:String?) {
        ReportItem(247029840, false, false, false, type, null, null, null,
                null, null, null, null, null, index, null, null,
                null, null, null, null, null, null, null, title,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                -8396818, -1, null).report()
    }

    /**
     * Event 247029870. Its 65th argument is -12591122, where the two methods above pass -8396818;
     * copy it as it stands.
     */
    fun reportSearchTabShow(type:Int, index:Int, title:String?, mId:String?) {
        // mId fills the slot just before title, which the tab expose and text show methods leave
        // null.
        ReportItem(247029870, false, false, false, type, null, null, null,
                null, null, null, null, null, index, null, null,
                null, null, null, null, null, null, mId, title,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                -12591122, -1, null).report()
    }

    /**
     * Event 248029851. type is the 5th argument, fromPage the 6th and index the 7th. roomId,
     * showId, roomType and mId fill slots 58 to 61 and showType fills slot 63, the same slots the
     * live item and entry show methods use.
     */
    fun reportQuariDorShow(type:Int, index:Int, data: SearchTabRoomInfo) {
        // uRoomSource is shifted by 101 and then narrowed to Int, so source 0 reports 101 and
        // source 2 reports 103.
        val fromPage = (data.uRoomSource + 101).toInt()
        // stRoom and stUserAvatarInfo are read with plain member access, not the safe calls the
        // live item methods use.
        val stRoom = data.stRoom
        val roomId = stRoom.id
        val showId = stRoom.show_id
        // This method reports the raw type and game_type. The click and entry-show methods instead
        // send the mask-derived room type and the 201–203 show code.
        val roomType = stRoom.type
        val showType = stRoom.game_type
        // mId is the uid from stUserAvatarInfo; the live item methods put the anchor uid in this
        // same slot.
        val mId = data.stUserAvatarInfo.uUid

        // ReportItem arguments are positional. Inserting or dropping one null moves every later
        // value into a different field, so keep the slot count unchanged when editing.
        ReportItem(248029851, false, false, false, type, fromPage, index, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, -1L, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, roomId, showId, roomType, mId, null, showType, null,
                -114, -1577058817, null).report()
    }

    /**
     * Event 247029851, the 247 twin of reportQuariDorShow's 248029851. In slots 60 and 63 it sends
     * the mask-chosen room type code and the mapped show code instead of the raw stRoom values.
     */
    fun reportQuariDorClick(type:Int, index:Int, data: SearchTabRoomInfo) {
        // Bit 1 of room_mask selects which room type code is reported
        val roomType = if ((data.stRoom.room_mask and 1) > 0) AppConfig2.instance.getMaskedRoomType() else AppConfig2.instance.getDefaultRoomType()
        val stRoom = data.stRoom
        // game_type 1, 2 and 3 map to 201, 202 and 203. Any other value, including 0, keeps the
        // 202 default.
        var showType = 202
        when (stRoom.game_type) {
            1 -> showType = 201
            2 -> showType = 202
            3 -> showType = 203
        }
        // Same 101 shift as reportQuariDorShow, so show and click report the same fromPage for
        // one room.
        val fromPage = (data.uRoomSource + 101).toInt()
        val roomId = stRoom.id
        val showId = stRoom.show_id
        val mId = data.stUserAvatarInfo.uUid

        // Same 67-argument layout as reportQuariDorShow, including the -114 and -1577058817
        // constants.
        ReportItem(247029851, false, false, false, type, fromPage, index, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, -1L, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, roomId, showId, roomType, mId, null, showType, null,
                -114, -1577058817, null).report()
    }

    /**
     * Event 247029841. Besides the room slots shared with the QuariDor methods, it fills clickId
     * in slot 25 and algorithm, algorithmType, recommendType and recommendSource in slots 54 to
     * 57, which the room methods leave null. Slot 6, which holds fromPage there, is null here.
     */
    fun reportLiveItemExpose(type:Int, index:Int, data: LiveOuterClass.LiveItem) {
        // Every lookup is a safe call, so a missing extraInfo, liveDisplay, roomBasic or
        // anchorInfo sends null in that slot instead of throwing.
        val clickId = data.extraInfo?.clickId
        val roomId = data.liveDisplay?.roomBasic?.id
        val showId = data.liveDisplay?.roomBasic?.showId
        val roomType = data.extraInfo?.roomType
        val showType = data.extraInfo?.showType
        val anchorUid = data.liveDisplay?.anchorInfo?.uid
        val recommendSource = data.extraInfo?.recommendSource
        val algorithm = data.extraInfo?.algorithm
        val algorithmType = data.extraInfo?.algorithmType
        val recommendType = data.extraInfo?.recommendType

        // The 65th and 66th arguments, -16777298 and -1608516097, are shared only with
        // reportLiveItemClick.
        ReportItem(247029841, false, false, false, type, null, index, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                clickId, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, -1L, null, null, null, null, null, null,
                null, null, null, null, null, algorithm, algorithmType, recommendType,
                recommendSource, roomId, showId, roomType, anchorUid, null, showType, null,
                -16777298, -1608516097, null).report()
    }

    /**
     * Event 247954999, outside the 247029 and 248029 ranges the other methods use. The caller's
     * fromPage goes to slot 44, separate from the room-source value derived from data in slots 6
     * and 56.
     */
    fun reportQuariDorEntryShow(type:Int, index:Int, fromPage:Int, data: SearchTabRoomInfo) {
        // toString and the log string are built on every call, whatever LogUtil.d then does with
        // them.
        val itemStr = data.toString()
        // src feeds only the log line. The report recomputes the same shifted value from
        // roomSource.
        val src = (data.uRoomSource + 101).toInt()
        // The log line includes the full toString of data, which can be long for rooms with many
        // fields.
        LogUtil.d("GlobalSearchReportNew", "reportQuariDorEntryShow 247954999 enterType:${type} pos:${index} fromPage:${fromPage} data:${itemStr} recType:${src}")
        // Bit 1 of room_mask selects which room type code is reported
        val reqType = if ((data.stRoom.room_mask and 1) > 0) AppConfig2.instance.getMaskedRoomType() else AppConfig2.instance.getDefaultRoomType()

        val stRoom = data.stRoom
        // Same 201–203 mapping as reportQuariDorClick. Unknown game types fall back to 202.
        var showType = 202

        when (stRoom.game_type) {
            1 -> {
                showType = 201
            }
            2 -> {
                showType = 202
            }
            3 -> {
                showType = 203
            }
        }

        val roomSource = data.uRoomSource
        val roomId = stRoom.id
        val showId = stRoom.show_id
        val mId = data.stUserAvatarInfo.uUid

        // roomSource + 101 is passed twice: narrowed to Int in an early slot and un-narrowed in a
        // later slot. If the offset changes, both must change together, along with src above.
        ReportItem(247954999, false, false, false, type, (roomSource + 101).toInt(), index, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, -1L, null, fromPage, null, null, null, null,
                null, null, null, null, null, null, null, roomSource + 101,
                null, roomId, showId, reqType, mId, null, showType, null,
                -114, -1585449473, null).report()
    }

    /**
     * All four room methods share one layout: type in Int1, success flag in Int3, subType in Int4,
     * fromPage in Int5, then the room fields. Only the event id differs.
     */
    fun reportRoomReadClick(type:Int, isSuccess:Boolean, subType: Int, fromPage:Int, reqId: String?, mId: String?, otherId: String?, roomInfo: RoomInfo) {
        // Event 248029905. reportRoomEndClick forwards here unchanged.
        ReadOperationReport(248, 248029, 248029905).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            // fromPage is a caller value here, placed in Int5, while the ReportItem room methods
            // compute theirs from uRoomSource.
            setFieldsInt5(fromPage.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsStr4(mId)

            // Runs inside apply, after the common fields are set and before reportToManager adds
            // the search tag.
            fillRoomFields(this, roomInfo)
        }.let {
            reportToManager(it)
        }
    }

    fun reportRoomReadExpose(type:Int, isSuccess:Boolean, subType: Int, fromPage:Int, reqId: String?, mId: String?, otherId: String?, roomInfo: RoomInfo) {
        // Event 248029904, which shares its last six digits with reportReadWordClick's 247029904
        // but differs in family and field layout.
        ReadOperationReport(248, 248029, 248029904).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsInt5(fromPage.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsStr4(mId)

            // fillRoomFields sets only named fields (to uid, room id, show id, room type, show
            // type, room owner, relation type), so it does not overwrite any numbered field set
            // above.
            fillRoomFields(this, roomInfo)
        }.let {
            reportToManager(it)
        }
    }

    fun reportRoomReadShowExtra(type:Int, isSuccess:Boolean, subType: Int, fromPage:Int, reqId: String?, mId: String?, otherId: String?, roomInfo: RoomInfo) {
        // Event 248029902 with the shared room layout; no forwarding method in this class calls
        // it.
        ReadOperationReport(248, 248029, 248029902).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsInt5(fromPage.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsStr4(mId)

            fillRoomFields(this, roomInfo)
        }.let {
            reportToManager(it)
        }
    }

    fun reportRoomReadPlay(type:Int, isSuccess:Boolean, subType: Int, fromPage:Int, reqId: String?, mId: String?, otherId: String?, roomInfo: RoomInfo) {
        // Event 248029901 with the shared room layout.
        ReadOperationReport(248, 248029, 248029901).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsInt5(fromPage.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsStr4(mId)

            fillRoomFields(this, roomInfo)
        }.let {
            reportToManager(it)
        }
    }

    /**
     * rank goes in Int5 here, matching the follow show events rather than the Int8 used by the
     * word events.
     */
    fun reportReadLiveShow(type:Int, isSuccess:Boolean, subType: Int, reqId: String?, mId: String?, otherId: String?, rank: Int) {
        // Event 248029903. It takes no RoomInfo, so, unlike the four room methods, it sets no room
        // fields and no fromPage.
        ReadOperationReport(248, 248029, 248029903).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsInt5(rank.toLong())
            setFieldsStr4(mId)
        }.let {
            reportToManager(it)
        }
    }

    fun reportLiveItemClick(type:Int, rank: Int, data: LiveOuterClass.LiveItem) {
        // Same extraction as reportLiveItemExpose. A null extraInfo sets clickId, roomType,
        // showType and the four recommendation values to null together, and a null liveDisplay
        // does the same for roomId, showId and anchorUid.
        val clickId = data.extraInfo?.clickId
        val roomId = data.liveDisplay?.roomBasic?.id
        val showId = data.liveDisplay?.roomBasic?.showId
        val roomType = data.extraInfo?.roomType
        val showType = data.extraInfo?.showType
        val anchorUid = data.liveDisplay?.anchorInfo?.uid
        val recommendSource = data.extraInfo?.recommendSource
        val algorithm = data.extraInfo?.algorithm
        val algorithmType = data.extraInfo?.algorithmType
        val recommendType = data.extraInfo?.recommendType

        // Same layout as reportLiveItemExpose. rank takes the slot that holds index there, and
        // only the event id differs.
        ReportItem(248029841, false, false, false, type, null, rank, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                clickId, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, -1L, null, null, null, null, null, null,
                null, null, null, null, null, algorithm, algorithmType, recommendType,
                recommendSource, roomId, showId, roomType, anchorUid, null, showType, null,
                -16777298, -1608516097, null).report()
    }

    /**
     * Event 248029112 with the reportWriteUgcShow layout. reportReadUgcExtra forwards here with
     * every argument in the same order.
     */
    fun reportWriteUgcExtra(type: Int,
                            isSuccess: Boolean,
                            subType: Int,
                            reqId: String?,
                            mId: String?,
                            otherId: String?,
                            rank: Int,
                            ugcType: Int,
                            songMid: String?,
                            songId: String?,
                            toUid: Long,
                            ugcId: String?,
                            matchId: Int,
                            position: Int,
                            extra: Int) {
        ReadOperationReport(248, 248029, 248029112).apply {
            setToUid(toUid)
            setSongId(songId)
            setPrdId(ugcId)
            setUgcId(ugcId)
            setMatchId(matchId)
            setFieldsInt1(type.toLong())
            setFieldsInt2(extra.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsInt5(ugcType.toLong())
            setFieldsInt6(rank.toLong())
            setFieldsInt7(position.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsStr4(mId)
            setFieldsStr6(songMid)
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029141 with the layout of reportReadFollowClick: rank in Int5 and no ugcType.
     */
    fun reportReadFollowShowExtra(type: Int,
                            isSuccess: Boolean,
                            subType: Int,
                            reqId: String?,
                            mId: String?,
                            otherId: String?,
                            rank: Int) {
        ReadOperationReport(248, 248029, 248029141).apply {
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsInt5(rank.toLong())
            setFieldsStr4(mId)
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Uses the three-argument WriteOperationReport constructor with 308 and sub id 111, not the
     * three-level id of reportWriteClick. reqId is used only to derive the duration.
     */
    fun reportVoiceSearch(query: String?, reqId: Long, isSuccess: Boolean) {
        LogUtil.i("GlobalSearchReportNew", "report search via voice-->")
        // Voice search uses sub id 111 and text search uses 110. Both pass isSuccess straight to
        // the report.
        WriteOperationReport(308, 111, isSuccess).apply {
            // query goes to the keyword field as given, null included.
            setKeyword(query)
            // Long.toInt keeps only the low 32 bits, and the division is integer division, so 4999
            // gives 4 and 5000 gives 5.
            setDuration(reqId.toInt() / 1000)
        }.let {
            reportToManager(it)
        }
    }

    /**
     * reportSpecialSearchResult also reaches this method and passes its mode as reqId, so the
     * duration sent for it is the mode divided by 1000 in integer division; a mode of 1500 gives
     * 1.
     */
    fun reportTextSearch(query: String?, reqId: Long, isSuccess: Boolean) {
        LogUtil.i("GlobalSearchReportNew", "report search via text-->")
        WriteOperationReport(308, 110, isSuccess).apply {
            setKeyword(query)
            // Only text search carries the country id. Voice search leaves Str1 unset.
            setFieldsStr1(CountryUtil.getCountryId())
            // Same narrowing and integer division as the voice search: 12345 gives 12.
            setDuration(reqId.toInt() / 1000)
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Tags the report as coming from search and hands it to the click report manager.
     */
    fun reportToManager(report: AbstractClickReport) {
        // Every report routed through here gets Str5 set to "search". This overwrites any Str5 a
        // builder set, and none of the builders in this class set it. It runs after each apply
        // block, so all field setters and fillRoomFields have already run.
        report.setFieldsStr5("search")
        // Runs on the caller's thread; any queuing or sending after this point is up to
        // ClickReportManager.report.
        clickReportManager.report(report)
    }

    /**
     * Event 248029803, which shares its last six digits with reportReadUgcShow's 247029803 but not
     * its field layout.
     */
    fun reportReadUgcClick(type: Int,
                           isSuccess: Boolean,
                           subType: Int,
                           reqId: String?,
                           mId: String?,
                           otherId: String?,
                           rank: Int,
                           ugcType: Int,
                           songMid: String?,
                           songId: String?,
                           toUid: Long,
                           ugcId: String?,
                           matchId: Int,
                           extra: Int) {
        // Carries extra in Int2 and rank in Int6, like reportWriteUgcShow, but has no position
        // field.
        ReadOperationReport(248, 248029, 248029803).apply {
            setToUid(toUid)
            setSongId(songId)
            setPrdId(ugcId)
            setUgcId(ugcId)
            setMatchId(matchId)
            setFieldsInt1(type.toLong())
            setFieldsInt2(extra.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsInt5(ugcType.toLong())
            setFieldsInt6(rank.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsStr4(mId)
            setFieldsStr6(songMid)
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 248029804 with exactly the fields of reportReadUgcClick. reportReadUgcExpose forwards
     * here with every argument in the same order.
     */
    fun reportReadUgcPlayExpose(type: Int,
                                isSuccess: Boolean,
                                subType: Int,
                                reqId: String?,
                                mId: String?,
                                otherId: String?,
                                rank: Int,
                                ugcType: Int,
                                songMid: String?,
                                songId: String?,
                                toUid: Long,
                                ugcId: String?,
                                matchId: Int,
                                extra: Int) {
        ReadOperationReport(248, 248029, 248029804).apply {
            setToUid(toUid)
            setSongId(songId)
            setPrdId(ugcId)
            setUgcId(ugcId)
            setMatchId(matchId)
            setFieldsInt1(type.toLong())
            setFieldsInt2(extra.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsInt5(ugcType.toLong())
            setFieldsInt6(rank.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsStr4(mId)
            setFieldsStr6(songMid)
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 247029803. It takes no extra, so Int2 is left unset, and no position, so Int7 is left
     * unset as well.
     */
    fun reportReadUgcShow(type: Int,
                          isSuccess: Boolean,
                          subType: Int,
                          reqId: String?,
                          mId: String?,
                          otherId: String?,
                          rank: Int,
                          ugcType: Int,
                          songMid: String?,
                          songId: String?,
                          toUid: Long,
                          ugcId: String?,
                          matchId: Int) {
        // This show event puts rank in Int5 and ugcType in Int6, the reverse of the ugc click and
        // play-expose events.
        ReadOperationReport(247, 247029, 247029803).apply {
            setToUid(toUid)
            setSongId(songId)
            setPrdId(ugcId)
            setUgcId(ugcId)
            setMatchId(matchId)
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsInt5(rank.toLong())
            setFieldsStr6(songMid)
            setFieldsStr4(mId)
            setFieldsInt6(ugcType.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Event 247029106. It takes no extra argument, so Int2 stays at the report's default.
     */
    fun reportReadUgcPlay(type: Int,
                          isSuccess: Boolean,
                          subType: Int,
                          reqId: String?,
                          mId: String?,
                          otherId: String?,
                          rank: Int,
                          ugcType: Int,
                          songMid: String?,
                          songId: String?,
                          toUid: Long,
                          ugcId: String?,
                          matchId: Int,
                          position: Int) {
        // Unlike the other ugc methods, ugcType goes to Int5 and rank to Int6, with position in
        // Int7.
        ReadOperationReport(247, 247029, 247029106).apply {
            setToUid(toUid)
            setSongId(songId)
            setPrdId(ugcId)
            setUgcId(ugcId)
            setMatchId(matchId)
            setFieldsInt1(type.toLong())
            setFieldsInt3(if (isSuccess) 1L else 2L)
            setFieldsInt4(subType.toLong())
            setFieldsStr1(reqId)
            setFieldsStr3(otherId)
            setFieldsInt5(ugcType.toLong())
            setFieldsInt6(rank.toLong())
            setFieldsStr6(songMid)
            setFieldsStr4(mId)
            setFieldsInt7(position.toLong())
        }.let {
            reportToManager(it)
        }
    }

    /**
     * Maps a room game type to its show type code.
     */
    fun getShowTypeByGameType(uGameType: Long): String {
        // String form of the same mapping: 1L, 2L and 3L give "201", "202" and "203", and any
        // other value gives "202".
        var showType = "202"
        // A Long subject needs the Long literals 1L, 2L and 3L; Int literals would not compile
        // against it.
        when (uGameType) {
            1L -> {
                showType = "201"
            }
            2L -> {
                showType = "202"
            }
            3L -> {
                showType = "203"
            }
        }
        return showType
    }

    /**
     * Used by the four room read methods inside their apply blocks. It takes a
     * ReadOperationReport, so the WriteOperationReport and ReportItem paths cannot use it as
     * written.
     */
    fun fillRoomFields(report: ReadOperationReport, item: RoomInfo) {
        // ToUid is the current account's uid, not the anchor's. The anchor id goes into room owner
        // as a decimal string.
        report.setToUid(AccountFacade.instance.getCurrentUid())
        // Room id and show id are copied from the RoomInfo string fields as they are.
        report.setRoomid(item.strRoomId)
        report.setShowid(item.strShowId)
        // Only iRoomType 1 reports "4". Every other value, including 0, reports "6".
        report.setRoomtype(if (item.iRoomType == 1) "4" else "6")
        // The show type is sent as a string code from getShowTypeByGameType, whereas the
        // ReportItem room methods send the same codes as Int values.
        report.setShowtype(getShowTypeByGameType(item.uGameType))
        report.setRoomowner(item.iAnchorId.toString())
        // Relation type is always -1 for room reports built here.
        report.setRelationType(-1L)
    }

    // The names the search result pages call, handing on to the report of the same event above.

    /** A tab's search result (the duet and user tabs), as the song tab's result report. */
    fun reportReadSearchItem(type: Int, isSuccess: Boolean, subType: Int, reqId: String?, mId: String?, otherId: String?, rank: Int) =
        reportReadVideoClick(type, isSuccess, subType, reqId, mId, otherId, rank)

    /**
     * Forwards through reportReadSearchItem to reportReadVideoClick, so user results go out as
     * event 247029201 with rank in Int8.
     */
    fun reportUserSearchResult(type: Int, isSuccess: Boolean, subType: Int, reqId: String?, mId: String?, otherId: String?, rank: Int) =
        reportReadSearchItem(type, isSuccess, subType, reqId, mId, otherId, rank)

    /** The search's own result (write) report. */
    fun reportSearchResult(type: Int, isSuccess: Boolean, subType: Int, reqId: String?, mId: String?, otherId: String?) =
        reportWriteClick(type, isSuccess, subType, reqId, mId, otherId)

    /** A search of a special mode (no tabs): the keyword's text search with its mode. */
    fun reportSpecialSearchResult(isSuccess: Boolean, type: Int, keyword: String?) =
        reportTextSearch(keyword, type.toLong(), isSuccess)

    /** The "see all" of a result card. */
    fun reportReadRankShow(type: Int, isSuccess: Boolean, subType: Int, reqId: String?, mId: String?, otherId: String?, rank: Int) =
        reportReadCardClick(type, isSuccess, subType, reqId, mId, otherId, rank)

    /** The keyword (with its words info) that was searched. */
    fun reportWordsClick(type: Int, isSuccess: Boolean, subType: Int, rank: Int, reqId: String?, mId: String?, otherId: String?, info: WordsInfo?) =
        reportReadHotWordClick(type, isSuccess, subType, rank, reqId, mId, otherId, info)

    /**
     * Sends event 248029801 through reportReadSongShow. Arguments pass by position, so each value
     * lands in the field of the reportReadSongShow parameter at the same position.
     */
    fun reportReadSongExpose(type: Int, isSuccess: Boolean, subType: Int, reqId: String?, mId: String?, otherId: String?,
                             rank: Int, score: Int, chorusSize: Int, songId: String?, songMid: String?, viewType: Int) =
        reportReadSongShow(type, isSuccess, subType, reqId, mId, otherId, rank, score, chorusSize, songId, songMid, viewType)

    /**
     * Sends event 247029802 through reportReadSongShowClick, again matched by position against
     * that method's parameter order.
     */
    fun reportReadSongClick(type: Int, isSuccess: Boolean, subType: Int, reqId: String?, mId: String?, otherId: String?,
                            rank: Int, score: Int, chorusSize: Int, songId: String?, songMid: String?, viewType: Int) =
        reportReadSongShowClick(type, isSuccess, subType, reqId, mId, otherId, rank, score, chorusSize, songId, songMid, viewType)

    /**
     * Sends event 248029110 through reportReadSongExposeSecond, with arguments matched by position
     * to that method's parameters.
     */
    fun reportReadSongExposure(type: Int, isSuccess: Boolean, subType: Int, reqId: String?, mId: String?, otherId: String?,
                               rank: Int, songId: String?, songMid: String?, source: Int) =
        reportReadSongExposeSecond(type, isSuccess, subType, reqId, mId, otherId, rank, songId, songMid, source)

    /**
     * Forwards to reportReadSongExposure, so this write-named call sends the same read event
     * 248029110.
     */
    fun reportWriteSongShow(type: Int, isSuccess: Boolean, subType: Int, reqId: String?, mId: String?, otherId: String?,
                            rank: Int, songId: String?, songMid: String?, source: Int) =
        reportReadSongExposure(type, isSuccess, subType, reqId, mId, otherId, rank, songId, songMid, source)

    /**
     * Sends the room click event 248029905 through reportRoomReadClick, room fields included.
     */
    fun reportRoomEndClick(type: Int, isSuccess: Boolean, subType: Int, fromPage: Int, reqId: String?, mId: String?, otherId: String?, roomInfo: RoomInfo) =
        reportRoomReadClick(type, isSuccess, subType, fromPage, reqId, mId, otherId, roomInfo)

    /** A best-match (direct) card shown: the direct item's exposure report. */
    fun reportBestMatchExposure(type: Int, isSuccess: Boolean, subType: Int, reqId: String?, mId: String?, otherId: String?,
                                directType: Int, tabIndex: Int, position: Int, directId: String?, subSource: Int,
                                typeName: String?, abTestId: String?, songMid: String?) =
        reportReadSongExposeExt(type, isSuccess, subType, reqId, mId, otherId, directType, tabIndex, position, directId,
            subSource, typeName, abTestId, songMid)

    /** A best-match card clicked: the direct item's click report. */
    fun reportBestMatchClick(type: Int, isSuccess: Boolean, subType: Int, reqId: String?, mId: String?, otherId: String?,
                             directType: Int, tabIndex: Int, position: Int, directId: String?, subSource: Int,
                             typeName: String?, abTestId: String?, songMid: String?) =
        reportWriteSongClick(type, isSuccess, subType, reqId, mId, otherId, directType, tabIndex, position, directId,
            subSource, typeName, abTestId, songMid)

    /** A best-match card's action button: its click report (the report has no field for the action's text). */
    fun reportBestMatchActionClick(type: Int, isSuccess: Boolean, subType: Int, reqId: String?, mId: String?, otherId: String?,
                                   directType: Int, tabIndex: Int, position: Int, directId: String?, subSource: Int,
                                   typeName: String?, actionText: String?, abTestId: String?, songMid: String?) =
        reportBestMatchClick(type, isSuccess, subType, reqId, mId, otherId, directType, tabIndex, position, directId,
            subSource, typeName, abTestId, songMid)

    /** A song group's exposure (no-result state): the song's show report. */
    fun reportReadSongGroupExposure(type: Int, isSuccess: Boolean, subType: Int, reqId: String?, mId: String?, otherId: String?,
                                    rank: Int, score: Int, chorusSize: Int, songId: String?, songMid: String?, viewType: Int) =
        reportReadSongShow(type, isSuccess, subType, reqId, mId, otherId, rank, score, chorusSize, songId, songMid, viewType)

    /** A duet work's exposure in the loading state: the ugc's extra exposure report. */
    fun reportReadUgcExtra(type: Int, isSuccess: Boolean, subType: Int, reqId: String?, mId: String?, otherId: String?,
                           rank: Int, ugcType: Int, songMid: String?, songId: String?, toUid: Long, ugcId: String?,
                           matchId: Int, position: Int, extra: Int) =
        reportWriteUgcExtra(type, isSuccess, subType, reqId, mId, otherId, rank, ugcType, songMid, songId, toUid, ugcId,
            matchId, position, extra)

    /** A duet work's exposure in the no-result state: the ugc's play exposure report. */
    fun reportReadUgcExpose(type: Int, isSuccess: Boolean, subType: Int, reqId: String?, mId: String?, otherId: String?,
                            rank: Int, ugcType: Int, songMid: String?, songId: String?, toUid: Long, ugcId: String?,
                            matchId: Int, extra: Int) =
        reportReadUgcPlayExpose(type, isSuccess, subType, reqId, mId, otherId, rank, ugcType, songMid, songId, toUid, ugcId,
            matchId, extra)
}
