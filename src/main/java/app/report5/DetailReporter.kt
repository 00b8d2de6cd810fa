/*
 * Sends analytics events for a work's detail page, its publish flow, and related listen, sing,
 * like and notice actions. Most public methods start with the same gate. When
 * SwordSwitches.switches12 is non-null and a chosen bit of one element is 1, the method's
 * arguments go to SwordProxy with a method number, and a result whose isSupported is true ends the
 * method before anything is reported. Past the gate, a method either builds a positional
 * ReportItem and calls its report(), or fills a ReadOperationReport or WriteOperationReport
 * through setters and hands it to reportClick, which has its own gate before ClickReportManager.
 * The short methods at the end have no gate of their own, so only reportClick's gate applies to
 * them. The object holds no mutable state, so calls need no order.
 */
package app.report5

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.ScoreRankUtils
import com.tencent.ralroza.ugcpreview.UgcPlayInfo
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.FirebaseReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import tw.FeedUserUtil

/**
 * Singleton with only two fields, TAG and instance, both fixed at load, so a call's effect depends
 * only on its arguments and on the switch array read by the gate. Java callers reach the same
 * object through the static instance field.
 */
object DetailReporter {
    /**
     * Tag for every LogUtil line this object writes, at debug and info level alike.
     */
    private const val TAG = "DetailReporter"

    /** The reporter under the name the detail page's parts read it by. */
    @JvmField
    val instance: DetailReporter = this

    /**
     * Reports event 248956501 with the numeric id, the url, the work id and both masks. ReportItem
     * takes every field by position, so shifting an argument by one slot sends it as a different
     * field with no compile error whenever both slots accept the type.
     */
    fun reportUgcMask(ugcid: String?, id: Int, ugcMask1: Long?, ugcMask2: Long?, url: String?) {
        // The gate runs as an && chain that stops at the first false test, so SwordProxy is called
        // only when the array exists and the bit is set. Here element 272 is shifted right by 7
        // and masked with 1. For an element of 0x80, which is -128 after sign extension, the
        // result is 1. For 0x7F it is 0. The mask makes the sign irrelevant.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[272].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcid, id, ugcMask1, ugcMask2, url), this, 28584).isSupported
        ) {
            // Returning here skips the report entirely, and no log line or fallback is written
            // when the proxy takes the call.
            return
        }
        // A null ugcid is sent as the four-character text "null", while the two masks and the url
        // go through as nullable values unchanged.
        ReportItem(
            248956501,
            false,
            false,
            false,
            id,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            url,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ugcid ?: "null",
            null,
            null,
            null,
            null,
            null,
            null,
            -1,
            ugcMask1,
            ugcMask2,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -1073872914.toInt(),
            -225,
            null
        ).report()
    }

    /**
     * Reports event 248956502 carrying only the source text. A null source is passed as null,
     * unlike the work ids in reportUgcMask and reportUgcIds, which are replaced with "null".
     */
    fun reportUgcSource(source: String?) {
        val switches12 = SwordSwitches.switches12
        // Here the gate reads bit 6 of element 273 and passes 28591 with the single argument. A
        // null switch array skips the proxy and always reports.
        if (switches12 != null && (switches12[273].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(source, this, 28591).isSupported
        ) {
            return
        }
        ReportItem(
            248956502,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            source,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -1073741826.toInt(),
            -1,
            null
        ).report()
    }

    /**
     * Same layout as reportUgcMask under event 247956501, with the extra ids text placed two slots
     * before url. ugcid gets the same "null" replacement, while a null ids is sent as null.
     */
    fun reportUgcIds(ugcid: String?, ids: String?, id: Int, ugcMask1: Long?, ugcMask2: Long?, url: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[271].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcid, ids, id, ugcMask1, ugcMask2, url), this, 28573).isSupported
        ) {
            return
        }
        ReportItem(
            247956501,
            false,
            false,
            false,
            id,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ids,
            null,
            url,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ugcid ?: "null",
            null,
            null,
            null,
            null,
            null,
            null,
            -1,
            ugcMask1,
            ugcMask2,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -1073905682.toInt(),
            -225,
            null
        ).report()
    }

    /**
     * Reports event 248506003 with playCount in the second leading value slot while the first
     * stays null. reportShareCount, reportAttentionA, reportAttentionB and reportCounter build the
     * same shape with other event ids.
     */
    fun reportPlayCount(playCount: Int) {
        val switches12 = SwordSwitches.switches12
        // Gate on bit 7 of element 278 with number 28632. playCount is boxed into the proxy call,
        // and the report is not built unless the proxy result says it is unsupported.
        if (switches12 != null && (switches12[278].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(playCount, this, 28632).isSupported
        ) {
            return
        }
        ReportItem(
            248506003,
            false,
            false,
            false,
            null,
            playCount,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -34,
            -1,
            null
        ).report()
    }

    /**
     * Same shape as reportPlayCount, under event 248508002 with shareCount as the value.
     */
    fun reportShareCount(shareCount: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[279].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(shareCount, this, 28637).isSupported
        ) {
            return
        }
        ReportItem(
            248508002,
            false,
            false,
            false,
            null,
            shareCount,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -34,
            -1,
            null
        ).report()
    }

    /**
     * Sends state under event 248507002. reportAttentionB sends the same value under 248507001, so
     * callers choose the event by choosing the method.
     */
    fun reportAttentionA(state: Int) {
        val switches12 = SwordSwitches.switches12
        // Bit 0 of element 279: shr 0 leaves the value as is, so only the lowest bit decides
        // whether the proxy is asked.
        if (switches12 != null && (switches12[279].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(state, this, 28633).isSupported
        ) {
            return
        }
        ReportItem(
            248507002,
            false,
            false,
            false,
            null,
            state,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -34,
            -1,
            null
        ).report()
    }

    /**
     * Differs from reportAttentionA only in event id 248507001 and in its gate, which reads bit 5
     * of element 279 and passes 28638.
     */
    fun reportAttentionB(state: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[279].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(state, this, 28638).isSupported
        ) {
            return
        }
        ReportItem(
            248507001,
            false,
            false,
            false,
            null,
            state,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -34,
            -1,
            null
        ).report()
    }

    /**
     * Builds a write report with ids 1108, 1108998 and 1108998999. Its last constructor flag is
     * false only for publishType 1, so publishType 2 or 0 gives true. The setters then add the
     * work, song, source page, platform and target user, and tag the record "publish".
     */
    fun reportPublishWrite(worksId: String?, worksTypeId: Long, publishType: Int, isPrivate: Boolean, publishSource: Int, fromPlatform: Int, songId: String?, uid: Long) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[282].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(worksId, worksTypeId, publishType, isPrivate, publishSource, fromPlatform, songId, uid),
                this,
                28661
            ).isSupported
        ) {
            return
        }
        val obj = WriteOperationReport(
            1108, 1108998, 1108998999,
            publishType != 1
        )
        // Only the first mask comes from worksTypeId; the second is pinned to 0 for every publish
        // write here.
        obj.setUgcMasks(worksTypeId, 0L)
        obj.setUgcId(worksId)
        // Private works send 1 and public ones send 2, so this field never carries 0 from this
        // method.
        obj.setFieldsInt2(if (isPrivate) 1L else 2L)
        obj.setFromPage(publishSource)
        obj.setFieldsInt1(fromPlatform.toLong())
        obj.setSongId(songId)
        obj.setToUid(uid)
        obj.setFieldsStr5("publish")
        // Sent through reportClick, so a second gate (bit 3 of element 266) can still drop the
        // record after it has been fully built.
        reportClick(obj)
    }

    /**
     * Write report 1110/1110998/1110998999 whose last flag is publishResult itself. Unlike
     * reportPublishWrite, it sets prdType to -1 and sends no privacy or platform values.
     */
    fun reportWorkPublish(worksId: String?, worksTypeId: Long, songId: String?, publishSource: Int, publishResult: Boolean) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[277].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(worksId, worksTypeId, songId, publishSource, publishResult),
                this,
                28620
            ).isSupported
        ) {
            return
        }
        val obj =
            WriteOperationReport(1110, 1110998, 1110998999, publishResult)
        obj.setUgcMasks(worksTypeId, 0L)
        obj.setUgcId(worksId)
        obj.setFromPage(publishSource)
        obj.setSongId(songId)
        obj.setPrdType(-1L)
        obj.setFieldsStr5("publish")
        reportClick(obj)
    }

    /**
     * Same fields as reportWorkPublish, under ids 1109, 1109998 and 1109998999. Its own gate reads
     * bit 6 of element 277 with number 28623.
     */
    fun reportPublishWork(worksId: String?, worksTypeId: Long, songId: String?, publishSource: Int, publishResult: Boolean) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[277].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(worksId, worksTypeId, songId, publishSource, publishResult),
                this,
                28623
            ).isSupported
        ) {
            return
        }
        val obj =
            WriteOperationReport(1109, 1109998, 1109998999, publishResult)
        obj.setUgcMasks(worksTypeId, 0L)
        obj.setUgcId(worksId)
        obj.setFromPage(publishSource)
        obj.setSongId(songId)
        obj.setPrdType(-1L)
        obj.setFieldsStr5("publish")
        reportClick(obj)
    }

    /**
     * Writes a fixed info-level log line, then sends a read report built from the two ids 247 and
     * 247011, holding the work and song.
     */
    fun reportPublishExposure(worksId: String?, songId: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[282].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(worksId, songId), this, 28659).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "PUBLISH_EXPORE_247100001")
        // This constructor takes two ids, unlike the three-id read reports elsewhere in this
        // object.
        val obj = ReadOperationReport(247, 247011)
        obj.setUgcId(worksId)
        obj.setSongId(songId)
        reportClick(obj)
    }

    /**
     * Write report 384/384002/384002002 whose flag is false only when targetType is 1. targetType
     * also goes into fieldsInt1 and operationType into fieldsInt2, type becomes the first mask
     * with the second at 0, and the record is tagged "listen".
     */
    fun reportListenWrite(targetType: Int, operationType: Int, type: Long, worksId: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[278].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(targetType, operationType, type, worksId), this, 28628).isSupported
        ) {
            return
        }
        val obj =
            WriteOperationReport(384, 384002, 384002002, targetType != 1)
        obj.setFieldsInt1(targetType.toLong())
        obj.setFieldsInt2(operationType.toLong())
        obj.setUgcMasks(type, 0L)
        obj.setUgcId(worksId)
        obj.setFieldsStr5("listen")
        reportClick(obj)
    }

    /**
     * Event 248401001. isFollow becomes 1 or 0 in the first value slot, count goes in the second,
     * and toUid, ugcId and workType fill their own slots further along.
     */
    fun reportVisitor(workType: Int, toUid: Long, ugcId: String?, isFollow: Boolean, count: Long) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[275].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(workType, toUid, ugcId, isFollow, count), this, 28605).isSupported
        ) {
            return
        }
        // count.toInt() keeps the low 32 bits, so a count of 3000000000 arrives as -1294967296.
        // Counts under 2147483648 pass unchanged.
        ReportItem(
            248401001,
            false,
            false,
            false,
            if (isFollow) 1 else 0,
            count.toInt(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            toUid,
            null,
            null,
            null,
            ugcId,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            workType,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -1140850738.toInt(),
            -2049,
            null
        ).report()
    }

    /**
     * Logs the comment type at debug level, then sends read report 248/248028/248028501.
     * commentType goes in fieldsInt1, data2 in fieldsInt3, data in fieldsStr1, and the report also
     * carries the owner uid and the work id.
     */
    fun reportLongPressComment(commentType: Int, data2: Int, data: String?, uid: Long, worksId: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[246].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(commentType, data2, data, uid, worksId), this, 28370).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "长按评论更多操作 comment_type :$commentType")
        val obj = ReadOperationReport(248, 248028, 248028501)
        // Assigns through Kotlin property syntax rather than setter calls. fieldsInt2 is not set
        // by this method.
        obj.fieldsInt1 = commentType.toLong()
        obj.fieldsInt3 = data2.toLong()
        obj.fieldsStr1 = data
        obj.toUid = uid
        obj.setUgcId(worksId)
        reportClick(obj)
    }

    /**
     * Event 247028701 carrying only the fixed text "listen". reportNoticeB, reportNoticeF,
     * reportNoticeG and reportNoticeH send the same payload under other event ids.
     */
    fun reportListenSwitch() {
        val switches12 = SwordSwitches.switches12
        // Methods without arguments still go through the gate, passing null as the single proxy
        // argument.
        if (switches12 != null && (switches12[285].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 28686).isSupported
        ) {
            return
        }
        ReportItem(
            247028701,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "listen",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -524290,
            -1,
            null
        ).report()
    }

    /**
     * Event 247028201 with src in the slot where the listen-only reports put "listen".
     * reportNoticeJ does the same under 247028102, and a null src is sent as null.
     */
    fun reportNoticeA(src: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[276].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(src, this, 28612).isSupported
        ) {
            return
        }
        ReportItem(
            247028201,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            src,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -524290,
            -1,
            null
        ).report()
    }

    /**
     * Listen-only payload under event 247028501, gated by bit 0 of element 286 with number 28689.
     */
    fun reportNoticeB() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[286].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 28689).isSupported
        ) {
            return
        }
        ReportItem(
            247028501,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "listen",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -524290,
            -1,
            null
        ).report()
    }

    /**
     * Event 248028302 carrying type, the "listen" tag, the work and song ids, and ugcMask.
     * reportNoticeD differs only in event id 248028303 and in its gate bit.
     */
    fun reportNoticeC(type: Int, ugcId: String?, songId: String?, ugcMask: Long) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[284].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, ugcId, songId, ugcMask), this, 28676).isSupported
        ) {
            return
        }
        ReportItem(
            248028302,
            false,
            false,
            false,
            type,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "listen",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ugcId,
            songId,
            null,
            null,
            null,
            null,
            null,
            -1,
            ugcMask,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            1073217518,
            -97,
            null
        ).report()
    }

    /**
     * Identical payload to reportNoticeC under event 248028303, gated by bit 4 of element 284 with
     * number 28677.
     */
    fun reportNoticeD(type: Int, ugcId: String?, songId: String?, ugcMask: Long) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[284].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, ugcId, songId, ugcMask), this, 28677).isSupported
        ) {
            return
        }
        ReportItem(
            248028303,
            false,
            false,
            false,
            type,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "listen",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ugcId,
            songId,
            null,
            null,
            null,
            null,
            null,
            -1,
            ugcMask,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            1073217518,
            -97,
            null
        ).report()
    }

    /**
     * Like reportNoticeC but without the type value, under event 248028304. reportListenPlay sends
     * this same payload under 248028216.
     */
    fun reportNoticeE(ugcId: String?, songId: String?, ugcMask: Long) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[285].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, songId, ugcMask), this, 28681).isSupported
        ) {
            return
        }
        ReportItem(
            248028304,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "listen",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ugcId,
            songId,
            null,
            null,
            null,
            null,
            null,
            -1,
            ugcMask,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            1073217534,
            -97,
            null
        ).report()
    }

    /**
     * Listen-only payload under event 248028602, gated by bit 1 of element 285.
     */
    fun reportNoticeF() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[285].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 28682).isSupported
        ) {
            return
        }
        ReportItem(
            248028602,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "listen",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -524290,
            -1,
            null
        ).report()
    }

    /**
     * Listen-only payload under event 248028603, gated by bit 3 of element 285.
     */
    fun reportNoticeG() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[285].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 28684).isSupported
        ) {
            return
        }
        ReportItem(
            248028603,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "listen",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -524290,
            -1,
            null
        ).report()
    }

    /**
     * Listen-only payload under event 247028601, gated by bit 2 of element 286.
     */
    fun reportNoticeH() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[286].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 28691).isSupported
        ) {
            return
        }
        ReportItem(
            247028601,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "listen",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -524290,
            -1,
            null
        ).report()
    }

    @JvmOverloads
    fun reportNoticeI(type: Int = 0) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[283].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(type, this, 28672).isSupported
        ) {
            return
        }
        ReportItem(
            247028301,
            false,
            false,
            false,
            type,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "listen",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -524306,
            -1,
            null
        ).report()
    }

    /**
     * Same shape as reportNoticeA under event 247028102, with src in the tag slot. Its gate reads
     * bit 1 of element 276.
     */
    fun reportNoticeJ(src: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[276].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(src, this, 28610).isSupported
        ) {
            return
        }
        ReportItem(
            247028102,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            src,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -524290,
            -1,
            null
        ).report()
    }

    /**
     * Write report 1104/1104998/1104998999 with its flag fixed at false. It carries the first
     * mask, song, target user, work and page, and is tagged "listen".
     */
    fun reportRelationWrite(ugcMask: Long, songId: String?, toUid: Long, ugcId: String?, fromPage: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[286].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcMask, songId, toUid, ugcId, fromPage), this, 28694).isSupported
        ) {
            return
        }
        val obj = WriteOperationReport(1104, 1104998, 1104998999, false)
        obj.setUgcMasks(ugcMask, 0L)
        obj.setSongId(songId)
        obj.setToUid(toUid)
        obj.setUgcId(ugcId)
        obj.setFromPage(fromPage)
        obj.setFieldsStr5("listen")
        reportClick(obj)
    }

    /**
     * Same fields as reportRelationWrite under ids 1103, 1103998 and 1103998999, plus
     * setRelationType(-1L), which reportRelationWrite does not set.
     */
    fun reportRelationAction(ugcMask: Long, songId: String?, toUid: Long, ugcId: String?, fromPage: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[286].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcMask, songId, toUid, ugcId, fromPage), this, 28693).isSupported
        ) {
            return
        }
        val obj = WriteOperationReport(1103, 1103998, 1103998999, false)
        obj.setUgcMasks(ugcMask, 0L)
        obj.setSongId(songId)
        obj.setToUid(toUid)
        obj.setUgcId(ugcId)
        obj.setFromPage(fromPage)
        obj.setFieldsStr5("listen")
        obj.setRelationType(-1L)
        reportClick(obj)
    }

    /**
     * Read report 248028801 with work, target user, song and prdType -1. reportUgcAction sends
     * these same fields under 248028802.
     */
    fun reportUgcView(ugcId: String?, toUid: Long, songId: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[283].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, toUid, songId), this, 28666).isSupported
        ) {
            return
        }
        val obj = ReadOperationReport(248, 248028, 248028801)
        obj.setUgcId(ugcId)
        obj.setToUid(toUid)
        obj.setSongId(songId)
        obj.setPrdType(-1L)
        reportClick(obj)
    }

    /**
     * Event 248028003 with type, target user, work, song and mask. reportWorkView sends the
     * identical payload as 247028003, so the pair differs only in the 247 versus 248 prefix.
     */
    fun reportWorkClick(type: Int, toUid: Long, ugcId: String?, ugcMask: Long, songId: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[287].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, toUid, ugcId, ugcMask, songId), this, 28699).isSupported
        ) {
            return
        }
        ReportItem(
            248028003,
            false,
            false,
            false,
            type,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            toUid,
            null,
            null,
            null,
            ugcId,
            songId,
            null,
            null,
            null,
            null,
            null,
            -1,
            ugcMask,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            1006632942,
            -97,
            null
        ).report()
    }

    /**
     * Exposure twin of reportWorkClick under event 247028003, gated by bit 0 of element 287
     * instead of bit 2.
     */
    fun reportWorkView(type: Int, toUid: Long, ugcId: String?, ugcMask: Long, songId: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[287].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, toUid, ugcId, ugcMask, songId), this, 28697).isSupported
        ) {
            return
        }
        ReportItem(
            247028003,
            false,
            false,
            false,
            type,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            toUid,
            null,
            null,
            null,
            ugcId,
            songId,
            null,
            null,
            null,
            null,
            null,
            -1,
            ugcMask,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            1006632942,
            -97,
            null
        ).report()
    }

    /**
     * Event 248028218 with target user, work, song and mask, but no type value and no tag text.
     */
    fun reportSongPlay(ugcId: String?, toUid: Long, songId: String?, ugcMask: Long) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[283].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, toUid, songId, ugcMask), this, 28669).isSupported
        ) {
            return
        }
        ReportItem(
            248028218,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            toUid,
            null,
            null,
            null,
            ugcId,
            songId,
            null,
            null,
            null,
            null,
            null,
            -1,
            ugcMask,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            1006632958,
            -97,
            null
        ).report()
    }

    /**
     * Same payload as reportNoticeE ("listen", work, song, mask) under event 248028216.
     */
    fun reportListenPlay(ugcId: String?, songId: String?, ugcMask: Long) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[252].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, songId, ugcMask), this, 28420).isSupported
        ) {
            return
        }
        ReportItem(
            248028216,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "listen",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ugcId,
            songId,
            null,
            null,
            null,
            null,
            null,
            -1,
            ugcMask,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            1073217534,
            -97,
            null
        ).report()
    }

    /**
     * Event 247401999 in the same layout as reportVisitor. isSelected maps to 2 and otherwise 1,
     * rather than 1 and 0; position and type fill their own slots; and extra sits in the slot
     * reportVisitor uses for the work id.
     */
    fun reportMessageAction(type: Int, targetUid: Long, extra: String?, isSelected: Boolean, position: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[274].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, targetUid, extra, isSelected, position), this, 28598).isSupported
        ) {
            return
        }
        ReportItem(
            247401999,
            false,
            false,
            false,
            if (isSelected) 2 else 1,
            position,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            targetUid,
            null,
            null,
            null,
            extra,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            type,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -1140850738.toInt(),
            -2049,
            null
        ).report()
    }

    /**
     * Same shape as reportPlayCount under event 248506001. The Int parameter goes into the second
     * value slot.
     */
    fun reportCounter(targetUid: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[280].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(targetUid, this, 28641).isSupported
        ) {
            return
        }
        ReportItem(
            248506001,
            false,
            false,
            false,
            null,
            targetUid,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -34,
            -1,
            null
        ).report()
    }

    /**
     * Event 324001 with status as 1 or 0. It is the only ReportItem here whose first flag after
     * the id is true.
     */
    fun reportBrowseFlag(status: Boolean) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[267].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(status, this, 28537).isSupported
        ) {
            return
        }
        ReportItem(
            324001,
            true,
            false,
            false,
            if (status) 1 else 0,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -20,
            -1,
            null
        ).report()
    }

    /**
     * Logs at info level, then sends a write report built from 322 and 231 through a
     * three-argument constructor. Its flag is true only when num is 0, so any positive or negative
     * num gives false.
     */
    fun reportBrowseDetail(ugcId: String?, num: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[277].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, num), this, 28617).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "report browse detail-->")
        val obj =
            WriteOperationReport(322, 231, num == 0)
        obj.setUgcId(ugcId)
        reportClick(obj)
    }

    /**
     * Read report 247/247028/247028108 with showType widened into fieldsInt1. reportUgcLike sends
     * the same fields under 248028108.
     */
    fun reportSingShare(ugcId: String?, songId: String?, toUid: Long, showType: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[261].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, songId, toUid, showType), this, 28495).isSupported
        ) {
            return
        }
        val obj = ReadOperationReport(247, 247028, 247028108)
        obj.setUgcId(ugcId)
        obj.setToUid(toUid)
        obj.setSongId(songId)
        obj.setFieldsInt1(showType.toLong())
        reportClick(obj)
    }

    /**
     * Event 248028217 with lyricType as text, plus the target user, work, song and mask. lyricType
     * is non-null, so a Kotlin caller cannot pass null for it.
     */
    fun reportLyricType(lyricType: String, ugcId: String?, toUid: Long, songId: String?, ugcMask: Long) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[283].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(lyricType, ugcId, toUid, songId, ugcMask), this, 28671).isSupported
        ) {
            return
        }
        ReportItem(
            248028217,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            lyricType,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            toUid,
            null,
            null,
            null,
            ugcId,
            songId,
            null,
            null,
            null,
            null,
            null,
            -1,
            ugcMask,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            1006600190,
            -97,
            null
        ).report()
    }

    /**
     * Debug log, then read report 247028280 with target user, song, work and prdType -1.
     * reportDetailLike sends the same fields as 248028280, differing only in the prefix.
     */
    fun reportDetailView(ugcId: String?, targetUid: Long, songId: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[239].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, targetUid, songId), this, 28315).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "曝光-作品详情页-点赞页面")
        val obj = ReadOperationReport(247, 247028, 247028280)
        obj.setToUid(targetUid)
        obj.setSongId(songId)
        obj.setUgcId(ugcId)
        obj.setPrdType(-1L)
        reportClick(obj)
    }

    /**
     * Click counterpart of reportDetailView under 248028280, gated by bit 1 of element 241.
     */
    fun reportDetailLike(ugcId: String?, targetUid: Long, songId: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[241].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, targetUid, songId), this, 28330).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "点击-作品详情页-点赞入口")
        val obj = ReadOperationReport(248, 248028, 248028280)
        obj.setToUid(targetUid)
        obj.setSongId(songId)
        obj.setUgcId(ugcId)
        obj.setPrdType(-1L)
        reportClick(obj)
    }

    /**
     * Like reportDetailLike under 248028281, adding itemInfo in fieldsStr1. A null itemInfo is
     * passed to the setter as is.
     */
    fun reportDetailLikeItem(ugcId: String?, targetUid: Long, songId: String?, itemInfo: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[259].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, targetUid, songId, itemInfo), this, 28479).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "点击-作品详情页-点赞item")
        val obj = ReadOperationReport(248, 248028, 248028281)
        obj.setToUid(targetUid)
        obj.setSongId(songId)
        obj.setUgcId(ugcId)
        obj.setFieldsStr1(itemInfo)
        obj.setPrdType(-1L)
        reportClick(obj)
    }

    @JvmOverloads
    fun reportPlayWork(flag: Int, ugcId: String? = null, ugcMask1: Long = 0L, ugcMask2: Long = 0L) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[282].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(flag, ugcId, ugcMask1, ugcMask2), this, 28664).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "report play work-->$flag")
        val obj =
            WriteOperationReport(301, 100, flag, false)
        obj.setUgcId(ugcId)
        // The only report in this object that sets shouldReportNow.
        obj.setShouldReportNow(true)
        obj.setUgcMasks(ugcMask1, ugcMask2)
        reportClick(obj)
    }

    /**
     * Read report 248028215 with work, song and the "listen" tag, without target user or mask.
     */
    fun reportListenEntryD(ugcId: String?, songId: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[251].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, songId), this, 28414).isSupported
        ) {
            return
        }
        val obj = ReadOperationReport(248, 248028, 248028215)
        obj.setUgcId(ugcId)
        obj.setSongId(songId)
        obj.setFieldsStr5("listen")
        reportClick(obj)
    }

    /**
     * Event 248109308 with the "publish" tag and status in a later value slot.
     */
    fun reportPublishTap(status: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[280].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(status, this, 28644).isSupported
        ) {
            return
        }
        ReportItem(
            248109308,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "publish",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            status,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -524290,
            -2049,
            null
        ).report()
    }

    /**
     * Read report 248028212 with showType in fieldsInt1, plus work, song and the "listen" tag.
     */
    fun reportListenEntryB(showType: Int, ugcId: String?, songId: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[249].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(showType, ugcId, songId), this, 28398).isSupported
        ) {
            return
        }
        val obj = ReadOperationReport(248, 248028, 248028212)
        obj.setFieldsInt1(showType.toLong())
        obj.setUgcId(ugcId)
        obj.setSongId(songId)
        obj.setFieldsStr5("listen")
        reportClick(obj)
    }

    /**
     * Read report 247028210 with the "listen" tag, work and song. Setter order has no bearing on
     * what is sent, since the report goes out only when reportClick runs.
     */
    fun reportListenClick(ugcId: String?, songId: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[247].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, songId), this, 28381).isSupported
        ) {
            return
        }
        val obj = ReadOperationReport(247, 247028, 247028210)
        obj.setFieldsStr5("listen")
        obj.setUgcId(ugcId)
        obj.setSongId(songId)
        reportClick(obj)
    }

    /**
     * Sends one publish ReportItem and then two more tracking events. Everything from the type
     * derivation onward happens only if the gate lets the call through.
     */
    fun reportPublish(
        ugcId: String?,
        songId: String?,
        reportType: Int,
        level: Int,
        primaryEnabled: Boolean,
        secondaryEnabled: Boolean,
        isSelected: Boolean,
        durationMs: Long,
        ugcMask: Long,
        toUid: Long,
        extraCount: Long,
        optionEnabled: Boolean,
        reservedType: Int,
        reservedSource: Int,
        count: Long,
        extraInfo: String?,
        publishMode: Int,
        extraTag: String?
    ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[267].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    ugcId,
                    songId,
                    reportType,
                    level,
                    primaryEnabled,
                    secondaryEnabled,
                    isSelected,
                    durationMs,
                    ugcMask,
                    toUid,
                    extraCount,
                    optionEnabled,
                    reservedType,
                    reservedSource,
                    count,
                    extraInfo,
                    publishMode,
                    extraTag
                ), this, 28544
            ).isSupported
        ) {
            return
        }
        // Both helpers read the same ugcMask. isAudio is the negation of isVideo, so every work
        // counts as exactly one of the two.
        val hasExtra = FeedUserUtil.hasExtraMask(ugcMask)
        val isVideo = FeedUserUtil.isVideo(ugcMask)
        val isAudio = !isVideo
        // Only publishMode 1 counts as single mode. Any other value, including 0, falls to the
        // later branches.
        val isSingleMode = publishMode == 1
        // Work type code: 1xx for audio, 2xx for video
        val ugcType: Int
        // Branches are tested top-down, so single mode wins over the extra mask. Audio in mode 1
        // gives 101, video in mode 1 gives 201, video with the extra mask in another mode gives
        // 206, audio in another mode gives 103 even when hasExtra is true, and any other video
        // gives 203.
        if (isAudio && isSingleMode) {
            ugcType = 101
        } else if (isVideo && isSingleMode) {
            ugcType = 201
        } else if (isVideo && hasExtra) {
            ugcType = 206
        } else if (isAudio) {
            ugcType = 103
        } else if (isVideo) {
            ugcType = 203
        } else {
            ugcType = 0
        }
        // Turns the numeric level into descriptive text through ScoreRankUtils; the text goes into
        // the report's own string slot.
        val levelText = ScoreRankUtils.getScoreRankDes(level)
        // Booleans go out as 1 for true and 2 for false, and count and extraCount are narrowed to
        // Int (low 32 bits). isSelected becomes the text "1" or "0". durationMs / 1000 truncates
        // to whole seconds, so 2999 ms sends 2.
        ReportItem(
            382002000,
            false,
            false,
            true,
            if (primaryEnabled) 1 else 2,
            if (secondaryEnabled) 1 else 2,
            count.toInt(),
            if (optionEnabled) 1 else 2,
            extraCount.toInt(),
            null,
            null,
            null,
            null,
            null,
            null,
            if (isSelected) "1" else "0",
            null,
            extraInfo,
            null,
            "publish",
            extraTag,
            null,
            null,
            null,
            null,
            null,
            toUid,
            null,
            null,
            null,
            ugcId,
            songId,
            ugcType,
            null,
            null,
            null,
            null,
            -1,
            ugcMask,
            null,
            null,
            null,
            reportType,
            null,
            null,
            null,
            durationMs / 1000,
            null,
            levelText,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            1004894214,
            -83042,
            null
        ).report()
        // The map is new and empty on each call, so ws_publish carries no properties. The Firebase
        // event follows with null as its second argument.
        val map = HashMap<String, Any>()
        KaraokeProvider.getReportInfo().trackEvent("ws_publish", map)
        FirebaseReportManager.trackNumberedEvent("fcm_publish", null)
    }

    /**
     * Debug log, then read report 248028270 with target user, song, work and prdType -1.
     */
    fun reportRankEntry(ugcId: String?, targetUid: Long, songId: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[242].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, targetUid, songId), this, 28340).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "点击-作品详情页-排行榜入口")
        val obj = ReadOperationReport(248, 248028, 248028270)
        obj.setToUid(targetUid)
        obj.setSongId(songId)
        obj.setUgcId(ugcId)
        obj.setPrdType(-1L)
        reportClick(obj)
    }

    /**
     * Read report 248028802 with the same fields as reportUgcView, gated by bit 2 of element 283.
     */
    fun reportUgcAction(ugcId: String?, targetUid: Long, songId: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[283].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, targetUid, songId), this, 28667).isSupported
        ) {
            return
        }
        val obj = ReadOperationReport(248, 248028, 248028802)
        obj.setUgcId(ugcId)
        obj.setToUid(targetUid)
        obj.setSongId(songId)
        obj.setPrdType(-1L)
        reportClick(obj)
    }

    /**
     * Read report 248028105 tagged "sing". showType goes in fieldsInt4, not fieldsInt1 as in the
     * share and like reports, the mask goes through setUgcMask1, and prdType is -1.
     */
    fun reportSingEntry(ugcId: String?, toUid: Long, songId: String?, showType: Int, ugcMask: Long) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[258].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, toUid, songId, showType, ugcMask), this, 28468).isSupported
        ) {
            return
        }
        val obj = ReadOperationReport(248, 248028, 248028105)
        obj.setFieldsStr5("sing")
        obj.setUgcId(ugcId)
        obj.setToUid(toUid)
        obj.setSongId(songId)
        obj.setFieldsInt4(showType.toLong())
        obj.setUgcMask1(ugcMask)
        obj.setPrdType(-1L)
        reportClick(obj)
    }

    /**
     * Same fields as reportSingEntry under 248028107.
     */
    fun reportSingTap(ugcId: String?, toUid: Long, songId: String?, showType: Int, ugcMask: Long) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[261].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, toUid, songId, showType, ugcMask), this, 28489).isSupported
        ) {
            return
        }
        val obj = ReadOperationReport(248, 248028, 248028107)
        obj.setFieldsStr5("sing")
        obj.setUgcId(ugcId)
        obj.setToUid(toUid)
        obj.setSongId(songId)
        obj.setFieldsInt4(showType.toLong())
        obj.setUgcMask1(ugcMask)
        obj.setPrdType(-1L)
        reportClick(obj)
    }

    fun reportPlayEntry(ugcId: String?, songId: String?, ugcMask: Long) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[273].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, songId, ugcMask), this, 28592).isSupported
        ) {
            return
        }
        val obj = ReadOperationReport(248, 248028, 248028307)
        obj.setUgcId(ugcId)
        obj.setSongId(songId)
        obj.setUgcMask1(ugcMask)
        obj.setPrdType(-1L)
        reportClick(obj)
    }

    /**
     * Reports page-open timing for one work, but only when every checked cost is inside its range.
     * Otherwise nothing is logged or sent.
     */
    fun reportDetailCost(
        ugcId: String,
        fileType: Int,
        source: Int,
        activityCreateCost: Long,
        attachFragmentCost: Long,
        inflateLayoutCost: Long,
        viewCreateCost: Long,
        requestDataCost: Long,
        createPlayListCost: Long,
        getUrlCost: Long,
        createPlayerCost: Long,
        prepareCost: Long,
        oldDisplayCost: Long,
        newDisplayCost: Long
    ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[264].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    ugcId,
                    fileType,
                    source,
                    activityCreateCost,
                    attachFragmentCost,
                    inflateLayoutCost,
                    viewCreateCost,
                    requestDataCost,
                    createPlayListCost,
                    getUrlCost,
                    createPlayerCost,
                    prepareCost,
                    oldDisplayCost,
                    newDisplayCost
                ), this, 28514
            ).isSupported
        ) {
            return
        }
        // Only report costs within a plausible range
        if (inflateLayoutCost >= 0L && viewCreateCost >= 0L && requestDataCost >= 0L && createPlayListCost >= 0L && getUrlCost >= 0L && createPlayerCost >= 0L && prepareCost >= 0L && oldDisplayCost >= 0L && newDisplayCost >= 0L && inflateLayoutCost <= 20000L && viewCreateCost <= 20000L && requestDataCost <= 20000L && createPlayListCost <= 20000L && getUrlCost <= 200000L && createPlayerCost <= 200000L && prepareCost <= 200000L && oldDisplayCost <= 200000L && newDisplayCost <= 200000L) {
            // Reached only when all nine checked costs are non-negative, the first four at most
            // 20000 and the last five at most 200000. With inflateLayoutCost 25000 or prepareCost
            // -1 the method returns silently. activityCreateCost and attachFragmentCost are not
            // range-checked.
            LogUtil.i(
                TAG,
                "reportDetailCost ugcId " + ugcId + " fileType " + fileType + " activityCreateCost " + activityCreateCost + " attachFragmentCost " + attachFragmentCost + " inflateLayoutCost " + inflateLayoutCost + " viewCreateCost " + viewCreateCost + " requestDataCost " + requestDataCost + " createPlayListCost " + createPlayListCost + " getUrlCost " + getUrlCost + " createPlayerCost " + createPlayerCost + " prepareCost " + prepareCost + " oldDisplayCost " + oldDisplayCost + " newDisplayCost " + newDisplayCost
            )
            // Each Long cost is narrowed with toInt(), which is exact within the checked ranges.
            // attachFragmentCost is unchecked, so it is the only sent cost that could wrap.
            // activityCreateCost goes only into the log line, and source is sent as its decimal
            // text.
            ReportItem(
                240006010,
                false,
                false,
                false,
                attachFragmentCost.toInt(),
                inflateLayoutCost.toInt(),
                viewCreateCost.toInt(),
                requestDataCost.toInt(),
                createPlayListCost.toInt(),
                getUrlCost.toInt(),
                createPlayerCost.toInt(),
                prepareCost.toInt(),
                oldDisplayCost.toInt(),
                newDisplayCost.toInt(),
                null,
                null,
                null,
                source.toString(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                ugcId,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                fileType,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                -1073889266.toInt(),
                -2049,
                null
            ).report()
        }
    }

    /**
     * Read report 248028109 with work, target user, song and showType in fieldsInt1.
     */
    fun reportUgcShare(ugcId: String?, songId: String?, toUid: Long, showType: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[262].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, songId, toUid, showType), this, 28502).isSupported
        ) {
            return
        }
        val obj = ReadOperationReport(248, 248028, 248028109)
        obj.setUgcId(ugcId)
        obj.setToUid(toUid)
        obj.setSongId(songId)
        obj.setFieldsInt1(showType.toLong())
        reportClick(obj)
    }

    /**
     * Same fields as reportSingEntry under 248028106. reportSingExposure uses the matching
     * 247028106.
     */
    fun reportSingClick(ugcId: String?, toUid: Long, songId: String?, showType: Int, ugcMask: Long) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[258].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, toUid, songId, showType, ugcMask), this, 28472).isSupported
        ) {
            return
        }
        val obj = ReadOperationReport(248, 248028, 248028106)
        obj.setFieldsStr5("sing")
        obj.setUgcId(ugcId)
        obj.setToUid(toUid)
        obj.setSongId(songId)
        obj.setFieldsInt4(showType.toLong())
        obj.setUgcMask1(ugcMask)
        obj.setPrdType(-1L)
        reportClick(obj)
    }

    /**
     * Funnel for every ReadOperationReport and WriteOperationReport built in this object. The
     * ReportItem paths call report() on their own and never pass here. Because reportClick is
     * public and gated separately, a record built by another gated method passes two gates in
     * turn.
     */
    fun reportClick(reportItem: AbstractClickReport) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[266].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(reportItem, this, 28532).isSupported
        ) {
            return
        }
        // Delivery is left to the shared ClickReportManager instance; this object keeps no
        // reference to the report afterwards.
        ClickReportManager.getInstance().report(reportItem)
    }

    /**
     * Read report 248028211 carrying only the "listen" tag, with no work or song ids.
     */
    fun reportListenEntryC() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[248].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 28390).isSupported
        ) {
            return
        }
        val obj = ReadOperationReport(248, 248028, 248028211)
        obj.setFieldsStr5("listen")
        reportClick(obj)
    }

    /**
     * Read report 248028213 carrying only the "listen" tag, gated by bit 3 of element 250.
     */
    fun reportListenEntryA() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[250].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 28404).isSupported
        ) {
            return
        }
        val obj = ReadOperationReport(248, 248028, 248028213)
        obj.setFieldsStr5("listen")
        reportClick(obj)
    }

    /**
     * Read report 248028108 with the same fields as reportSingShare, which uses the 247 prefix.
     */
    fun reportUgcLike(ugcId: String?, songId: String?, targetUid: Long, showType: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[262].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, songId, targetUid, showType), this, 28499).isSupported
        ) {
            return
        }
        val obj = ReadOperationReport(248, 248028, 248028108)
        obj.setUgcId(ugcId)
        obj.setToUid(targetUid)
        obj.setSongId(songId)
        obj.setFieldsInt1(showType.toLong())
        reportClick(obj)
    }

    /**
     * Exposure counterpart of reportSingClick under 247028106, with the "sing" tag, showType in
     * fieldsInt4, the first mask and prdType -1.
     */
    fun reportSingExposure(ugcId: String?, toUid: Long, songId: String?, showType: Int, ugcMask: Long, type: Boolean) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[255].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, toUid, songId, showType, ugcMask, type), this, 28448).isSupported
        ) {
            return
        }
        val obj = ReadOperationReport(247, 247028, 247028106)
        obj.setFieldsStr5("sing")
        obj.setUgcId(ugcId)
        obj.setToUid(toUid)
        obj.setSongId(songId)
        obj.setFieldsInt4(showType.toLong())
        obj.setUgcMask1(ugcMask)
        obj.setPrdType(-1L)
        reportClick(obj)
    }

    /**
     * isOn picks the second id: 311 when on and 312 when off. 333 and 337 stay fixed and the flag
     * is false.
     */
    fun reportSwitchState(isOn: Boolean) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[280].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(isOn, this, 28646).isSupported
        ) {
            return
        }
        reportClick(WriteOperationReport(333, if (isOn) 311 else 312, 337, false))
    }

    /**
     * Logs match and work at info level, then sends read report 248/248009/248009001 with
     * setMatchId. ugcid is non-null here, unlike the other work-id parameters.
     */
    fun reportContestDetailClick(matchId: Long, ugcid: String) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[260].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(matchId, ugcid), this, 28483).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "WebContest_Detail_In_Click_248009001, matchID = " + matchId + ", ugcid = " + ugcid)
        val obj = ReadOperationReport(248, 248009, 248009001)
        obj.setMatchId(matchId)
        obj.setUgcId(ugcid)
        reportClick(obj)
    }

    /**
     * Event 371028201 with type, the "attention" tag and toUid. It also passes false in a slot
     * that the other ReportItem calls leave null.
     */
    fun reportAttentionUser(type: Int, toUid: Long) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[281].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, toUid), this, 28652).isSupported
        ) {
            return
        }
        ReportItem(
            371028201,
            false,
            false,
            false,
            type,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "attention",
            null,
            null,
            null,
            null,
            null,
            null,
            toUid,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -336068626,
            -1,
            null
        ).report()
    }

    // The detail page's reports below name no ids in the app's code; they take free numbers of the
    // page's existing 247028 (exposure) and 248028 (click) series.
    private fun readReport(id: Long, ugcId: String?, songId: String?, toUid: Long, ugcMask: Long): ReadOperationReport {
        // Splits one nine-digit id into the three constructor ids by integer division, so
        // 248028305 gives 248, 248028 and 248028305. The id must fit in Int, since toInt() keeps
        // only the low 32 bits.
        val obj = ReadOperationReport(id.toInt() / 1000000, id.toInt() / 1000, id.toInt())
        // Every field is set even when it is null or 0, so callers with no work or user pass null
        // or 0L rather than skipping the setter.
        obj.setUgcId(ugcId)
        obj.setSongId(songId)
        obj.setToUid(toUid)
        obj.setUgcMask1(ugcMask)
        return obj
    }

    /**
     * Read report 248028305 with work, song and mask, and toUid fixed at 0. It has no gate of its
     * own beyond reportClick's.
     */
    fun reportPlayState(ugcId: String?, songId: String?, ugcMask: Long) =
        reportClick(readReport(248028305, ugcId, songId, 0L, ugcMask))

    /**
     * Read report 248028110 with work and song, and both toUid and mask at 0.
     */
    fun reportTitleToggle(ugcId: String?, songId: String?) =
        reportClick(readReport(248028110, ugcId, songId, 0L, 0L))

    /**
     * apply sets fieldsInt1 on the object readReport returns, before reportClick sends it. Work
     * and song stay null and the mask is 0.
     */
    fun reportAttention(oprType: Int, toUid: Long) =
        reportClick(readReport(248028403, null, null, toUid, 0L).apply { setFieldsInt1(oprType.toLong()) })

    /**
     * Read report 248028111 tagged "sing", with scoreRank in fieldsInt1, while the other sing
     * reports put showType in fieldsInt4.
     */
    fun reportSingFileClick(ugcId: String?, toUid: Long, songId: String?, scoreRank: Int, ugcMask: Long) =
        reportClick(readReport(248028111, ugcId, songId, toUid, ugcMask).apply {
            setFieldsStr5("sing")
            setFieldsInt1(scoreRank.toLong())
        })

    /**
     * Read report 247028281 with ownerUid as the target user, from as the page, liked as 1 or 0 in
     * fieldsInt1, and likeNum in fieldsInt2.
     */
    fun reportLikeState(from: Int, ownerUid: Long, ugcId: String?, liked: Boolean, likeNum: Int) =
        reportClick(readReport(247028281, ugcId, null, ownerUid, 0L).apply {
            setFromPage(from)
            setFieldsInt1(if (liked) 1L else 0L)
            setFieldsInt2(likeNum.toLong())
        })

    /**
     * Exposure 247028702 with type in fieldsInt1, plus target user, work, song and mask.
     * reportHeatUpClick sends the same fields under 248028703.
     */
    fun reportHeatUpExposure(type: Int, toUid: Long, ugcId: String?, ugcMask: Long, songId: String?) =
        reportClick(readReport(247028702, ugcId, songId, toUid, ugcMask).apply { setFieldsInt1(type.toLong()) })

    fun reportHeatUpClick(type: Int, toUid: Long, ugcId: String?, ugcMask: Long, songId: String?) =
        reportClick(readReport(248028703, ugcId, songId, toUid, ugcMask).apply { setFieldsInt1(type.toLong()) })

    /**
     * Read report 247028302 with src in fieldsStr5, where the other reports put fixed tags such as
     * "listen". All ids are null or 0.
     */
    fun reportNotice(src: String?) =
        reportClick(readReport(247028302, null, null, 0L, 0L).apply { setFieldsStr5(src) })

    /**
     * Read report 248028502 with success as 1 or 0 in fieldsInt1 and no work, song or user.
     */
    fun reportPublishResult(success: Boolean) =
        reportClick(readReport(248028502, null, null, 0L, 0L).apply { setFieldsInt1(if (success) 1L else 0L) })

    /**
     * Read report 247028502 with every field empty: null ids and 0 for user and mask.
     */
    fun reportLowStorage() = reportClick(readReport(247028502, null, null, 0L, 0L))
}
