/*
 * Pairs two download reports per song id and sends them together once the pair is ready. Callers
 * get the shared instance and feed each finished download's report into recordReport. They then
 * call reportOriginalDownload, which reads the song's local mask to decide whether both slots or
 * only vocalReport must be filled before flushReport sends and drops the entry. Each method first
 * returns early when its switch bit is set and SwordProxy supports the call. The public instance
 * methods are synchronized, guarding the shared pendingReports map.
 */
package accompany.report;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.reporter.AccompanyReportObj;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;

import app.chorus3.SongRecord;
import ixvito.cache.IxviToDbService;

public class AccompanyDownloadReporter {
    private static final String TAG = "AccompanyDownloadNewReporter";
    /**
     * Keyed by song id; an entry lives from the first recordReport for that song until flushReport
     * sends it, and a later report for the same slot overwrites the earlier one.
     */
    public HashMap<String, ReportPair> pendingReports = new HashMap<>();

    public static volatile AccompanyDownloadReporter instance;

    /**
     * Creates the single instance lazily on the first call, and the class-level lock stops two
     * threads from each creating one; when the switch bit is set and the proxy supports the call,
     * the proxy's object is returned instead.
     */
    public static synchronized AccompanyDownloadReporter getInstance() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[203] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 44826);
            if (result.isSupported) {
                return (AccompanyDownloadReporter) result.result;
            }
        }
        if (instance == null) {
            instance = new AccompanyDownloadReporter();
        }
        return instance;
    }

    public synchronized void recordReport(String songId, int isVocal, AccompanyReportObj report) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[204] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songId, isVocal, report}, this, 44839).isSupported) {
            return;
        }
        // isVocal 0 fills vocalReport and any other value fills accompanyReport, so a pair is
        // complete only after one call of each kind.
        ReportPair reportPair = pendingReports.get(songId);
        if (reportPair != null) {
            if (isVocal == 0) {
                reportPair.vocalReport = report;
            } else {
                reportPair.accompanyReport = report;
            }
        } else {
            ReportPair pair;
            if (isVocal == 0) {
                pair = new ReportPair(report, null);
            } else {
                pair = new ReportPair(null, report);
            }
            pendingReports.put(songId, pair);
        }
    }

    public synchronized void reportOriginalDownload(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[206] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(songId, this, 44851).isSupported) {
            return;
        }
        ReportPair reportPair = pendingReports.get(songId);
        if (reportPair != null) {
            SongRecord localMusic =  IxviToDbService.Companion.getInstance().getLocalMusicInfo(songId);
            if (localMusic != null) {
                LogUtil.i(TAG, "execute -> songMask = " + localMusic.songMask);
                // an original-vocal file exists unless mask bit 0x200 is set without bit 0x20
                if (!((localMusic.songMask & 0x200L) != 0L && (localMusic.songMask & 0x20L) == 0L)) {
                    // Example: songMask 0x220 keeps bit 0x20, so this branch runs; if either slot
                    // is still null, the entry stays pending for a later call.
                    if (reportPair.vocalReport != null && reportPair.accompanyReport != null) {
                        LogUtil.i(TAG, "reportObbOriDownload--> 有原唱、两个上报数据都收集完毕完成则直接上报");
                        flushReport(songId);
                    }
                } else {
                    if (reportPair.vocalReport != null) {    //没有原唱文件了 所以直接将自己的伴奏上报数据传过去
                        LogUtil.i(TAG, "reportObbOriDownload--> 无原唱、若伴奏上报数据收集完毕完成则直接上报");
                        flushReport(songId);
                    }
                }
            } else {
                // A missing local record leaves the pending entry in place, so nothing is sent for
                // this song on this call.
                LogUtil.e(TAG, "AddAccompanyReportObj -> mLocalMusic == null");
            }
        }
    }

    public final synchronized void flushReport(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[208] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(songId, this, 44867).isSupported) {
            return;
        }
        ReportPair reportPair = pendingReports.get(songId);
        if (reportPair != null) {
            // The removal runs only after the send call returns, so an exception thrown by the
            // reporter leaves the entry pending.
            KaraokeProvider.getReporter().reportObbOriDownload(reportPair.vocalReport, reportPair.accompanyReport, songId);
            pendingReports.remove(songId);
        }
    }

    public static class ReportPair {
        public ReportPair(AccompanyReportObj vocalReport, AccompanyReportObj accompanyReport) {
            this.vocalReport = vocalReport;
            this.accompanyReport = accompanyReport;
        }

        public AccompanyReportObj vocalReport;
        public AccompanyReportObj accompanyReport;
    }
}
