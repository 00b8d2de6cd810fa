/*
 * Sends click and exposure reports for album, photo and UGC actions, plus one for an unread
 * message count. Each public method builds either a ReadOperationReport from three ids or a
 * WriteOperationReport. It fills numbered int and string fields from its arguments and passes the
 * report to sendReport, which hands it to ClickReportManager. Most reports tag fieldsStr5 with
 * "my-center"; reportMsgRedNum uses "msg", and the two write reports set no tag. The object holds
 * no state, so its methods can be called in any order.
 */
package app.reporting

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 个人主页打点上报
 */
object UserinfoReport {

    /**
     * Each method here starts with this guard. The proxy check runs only when switches2 exists and
     * the named bit is set; here that is bit 4 of byte 18, so a byte of 0x10 gives 0x10 shr 4 and
     * 1 = 1. The method returns without reporting only if the proxy then reports isSupported.
     */
    fun reportAddAlbumClick() {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[18].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 2549).isSupported) {
            return
        }
        // This write report is built from two ids and a false flag. Unlike the read reports it
        // gets no fieldsStr5 tag and no log line.
        val report = WriteOperationReport(333, 312, 338, false)
        sendReport(report)
    }

    /**
     * 相册全部展现
     */
    fun reportAlbumAllShow2(count: Int) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[14].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(count, this, 2515).isSupported) {
            return
        }
        LogUtil.d("UserinfoReport", "reportAlbumAllShow() called count $count")
        // In every ReadOperationReport here the three ids are nested, each starting with the
        // digits of the one before: 247, then 247032, then 247032999.
        val report = ReadOperationReport(247, 247032, 247032999)
        // The Int argument is widened with toLong before it is stored. A zero or negative count is
        // passed through unchanged.
        report.setFieldsInt1(count.toLong())
        report.setFieldsStr5("my-center")
        sendReport(report)
    }

    /**
     * 查看全部相册点击
     */
    fun reportFindAllAlbumClick(from: Int) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[17].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(from, this, 2540).isSupported) {
            return
        }
        LogUtil.d("UserinfoReport", "reportFindAllAlbumClick from $from")
        // This click, the edit click and the top-album click share the first two ids and differ
        // only in the last one: 248031102, 248031101 and 248031103.
        val report = ReadOperationReport(248, 248031, 248031102)
        report.setFieldsInt1(from.toLong())
        report.setFieldsStr5("my-center")
        sendReport(report)
    }

    /**
     * 编辑相册点击
     */
    fun reportEditAlbumClick(from: Int) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[12].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(from, this, 2502).isSupported) {
            return
        }
        LogUtil.d("UserinfoReport", "reportEditAlbumClick from $from")
        val report = ReadOperationReport(248, 248031, 248031101)
        report.setFieldsInt1(from.toLong())
        report.setFieldsStr5("my-center")
        sendReport(report)
    }

    //Top相册点击
    fun reportTopAlbumClick(from: Int, albumId: String) {
        val switches2 = SwordSwitches.switches2
        // With two arguments the guard passes them as an array to proxyMoreArgs. Only isSupported
        // decides the early return; the proxy's result value is not used.
        if (switches2 != null && (switches2[15].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(from, albumId), this, 2528).isSupported) {
            return
        }
        LogUtil.d("UserinfoReport", "reportTopAlbumClick from $from album $albumId")
        val report = ReadOperationReport(248, 248031, 248031103)
        report.setFieldsInt1(from.toLong())
        // albumId is stored in fieldsStr1 as given, while fieldsStr5 still carries the page tag.
        report.setFieldsStr1(albumId)
        report.setFieldsStr5("my-center")
        sendReport(report)
    }

    //相册新增点击
    fun reportPhotoAddlClick() {
        val switches2 = SwordSwitches.switches2
        // shr 0 tests the lowest bit, so a byte of 1, or any odd value, lets the proxy check run.
        if (switches2 != null && (switches2[9].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 2473).isSupported) {
            return
        }
        LogUtil.d("UserinfoReport", "reportPhotoAddlClick")
        // The photo add, edit, detail-click and dialog reports share 248036 as the middle id. The
        // save, delete and set reports share 248046.
        val report = ReadOperationReport(248, 248036, 248036301)
        report.setFieldsStr5("my-center")
        sendReport(report)
    }

    /**
     * 保存相册点击
     */
    fun reportPhotoSaveClick() {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[13].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 2510).isSupported) {
            return
        }
        LogUtil.d("UserinfoReport", "reportPhotoSaveClick")
        val report = ReadOperationReport(248, 248046, 248046201)
        report.setFieldsStr5("my-center")
        sendReport(report)
    }

    //删除相册点击
    fun reportPhotoDeleteClick() {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[17].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 2543).isSupported) {
            return
        }
        LogUtil.d("UserinfoReport", "reportPhotoDeleteClick")
        val report = ReadOperationReport(248, 248046, 248046101)
        report.setFieldsStr5("my-center")
        sendReport(report)
    }

    //相册编辑点击
    fun reportPhotoEditClick() {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[19].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 2553).isSupported) {
            return
        }
        LogUtil.d("UserinfoReport", "reportPhotoEditClick")
        val report = ReadOperationReport(248, 248036, 248036201)
        report.setFieldsStr5("my-center")
        sendReport(report)
    }

    //相册编辑弹窗点击
    fun reportPhotoDialogClick(type: Int) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[20].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(type, this, 2565).isSupported) {
            return
        }
        LogUtil.d("UserinfoReport", "reportPhotoDialoglClick  type $type")
        val report = ReadOperationReport(248, 248036, 248036302)
        // The dialog type goes into fieldsInt1 as given, with no range check.
        report.setFieldsInt1(type.toLong())
        report.setFieldsStr5("my-center")
        sendReport(report)
    }


    //相册设置点击
    fun reportPhotoSetClick(type: Int) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[13].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(type, this, 2505).isSupported) {
            return
        }
        LogUtil.d("UserinfoReport", "reportPhotoSetClick type $type")
        val report = ReadOperationReport(248, 248046, 248046301)
        // As in the dialog report, type is copied into fieldsInt1 unchecked; only the middle and
        // last ids differ.
        report.setFieldsInt1(type.toLong())
        report.setFieldsStr5("my-center")
        sendReport(report)
    }

    //照片全部展现2
    fun reportPhotoAllShow2(from: Int, count: Int) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[11].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(from, count), this, 2494).isSupported) {
            return
        }
        LogUtil.d("UserinfoReport", "reportPhotoAllShow() called from $from count $count")
        val report = ReadOperationReport(247, 247036, 247036999)
        // from fills fieldsInt1 and count fills fieldsInt2. reportUGCAllShow2 uses the same order
        // and adds album_count in fieldsInt3.
        report.setFieldsInt1(from.toLong())
        report.setFieldsInt2(count.toLong())
        report.setFieldsStr5("my-center")
        sendReport(report)
    }

    //照片点击
    fun reportPhotoDetailClick(from: Int) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[9].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(from, this, 2478).isSupported) {
            return
        }
        LogUtil.d("UserinfoReport", "reportPhotoDetailClick from $from")
        val report = ReadOperationReport(248, 248036, 248036101)
        report.setFieldsInt1(from.toLong())
        report.setFieldsStr5("my-center")
        sendReport(report)
    }

    //照片详情展现2
    fun reportPhotoDetailShow2() {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[18].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 2546).isSupported) {
            return
        }
        LogUtil.d("UserinfoReport", "reportPhotoDetailShow() called")
        // With no arguments, only the fixed ids and the page tag are sent.
        val report = ReadOperationReport(247, 247046, 247046999)
        report.setFieldsStr5("my-center")
        sendReport(report)
    }

    //作品全部展现
    fun reportUGCAllShow2(from: Int, count: Int, album_count: Int) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[16].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(from, count, album_count), this, 2535).isSupported) {
            return
        }
        LogUtil.d("UserinfoReport", "reportUGCAllShow() called from $from ugcCount $count albumCount $album_count")
        val report = ReadOperationReport(247, 247031, 247031999)
        report.setFieldsInt1(from.toLong())
        report.setFieldsInt2(count.toLong())
        report.setFieldsInt3(album_count.toLong())
        report.setFieldsStr5("my-center")
        sendReport(report)
    }

    //作品点击
    fun reportUGCClick(songId: String, ugcId: String) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[14].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(songId, ugcId), this, 2519).isSupported) {
            return
        }
        LogUtil.d("UserinfoReport", "reportUGCClick songid $songId ugcid $ugcId")
        val report = ReadOperationReport(248, 248031, 248031201)
        // Both ids go through dedicated song and UGC setters rather than the numbered string
        // fields.
        report.setSongId(songId)
        report.setUgcId(ugcId)
        report.setFieldsStr5("my-center")
        sendReport(report)
    }

    //上传照片到相册
    fun reportPhotoUpload(time: Long, isVideo: Boolean) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[10].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(time, isVideo), this, 2487).isSupported) {
            return
        }
        LogUtil.i("UserinfoReport", "report upload photo to album-->")
        // This write report takes two ids and uses isVideo as its flag, so photo and video uploads
        // share one report and differ only by that flag.
        val report = WriteOperationReport(309, 112, isVideo)
        report.setPicture(1)
        // time is converted to Int and then integer-divided by 1000, which drops the remainder:
        // 4500 becomes 4 and 999 becomes 0.
        report.setDuration(time.toInt() / 1000)
        // setPicture(1) and setShouldReportNow(true) are called only in this method among those in
        // this object.
        report.setShouldReportNow(true)
        sendReport(report)
    }

    /**
     * 消息入口消息未读数的展现上报
     */
    fun reportMsgRedNum(num: Int) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[19].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(num, this, 2560).isSupported) {
            return
        }
        LogUtil.d("UserinfoReport", "reportMsgRedNum:$num")
        // Unlike the album and photo reports, this one is tagged "msg" rather than "my-center",
        // and num is sent as given, zero included.
        val report = ReadOperationReport(247, 247300, 247300004)
        report.setFieldsInt1(num.toLong())
        report.setFieldsStr5("msg")
        sendReport(report)
    }

    /**
     * 最终上报消息打点
     */
    fun sendReport(report: AbstractClickReport) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[8].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(report, this, 2468).isSupported) {
            return
        }
        // Every report built in this object leaves through this call. If the guard above returns
        // early, the report never reaches ClickReportManager, whichever method built it.
        ClickReportManager.getInstance().report(report)
    }
}
