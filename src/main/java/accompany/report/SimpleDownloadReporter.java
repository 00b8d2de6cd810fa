/*
 * Builds a file-download report from a download result and sends it through the app reporter's
 * file-download call. Callers construct it with song, type, file and page values plus an error
 * code for a missing result. They may set fallbackUrl and reportTag, then call reportDownload,
 * which chains buildReport and sendReport. The static songDownloadView is shared across all
 * instances and supplies the vip flag. Each method first gives SwordProxy the chance to handle the
 * call and return early.
 */
package accompany.report;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.reporter.AccompanyReportObj;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.libapi.download.DownloadResultInfo;

import karaoke.songdownload.SongDownloadView;

public class SimpleDownloadReporter {

    public String songId = null;
    public int bizType;
    public int subType;
    public String fileId = null;
    public int pageId;
    public String extraInfoA = null;
    public int pageType = 0;
    public String extraInfoB = null;
    public String extraInfoC = null;
    public String fallbackUrl = null; // 下载失败时的兜底链接
    /**
     * Used as errCode only when buildReport receives a null result.
     */
    public int nullErrorCode = 0;

    public String reportTag = "";

    /**
     * Must be assigned before any buildReport call, because buildReport reads it without a null
     * check; being static, one assignment serves every instance.
     */
    public static SongDownloadView songDownloadView = null;

    /**
     * @param nullErrorCode 下载失败时的默认错误码
     */
    public SimpleDownloadReporter(String songId, int bizType, int subType, String fileId, int pageId, String extraInfoA, int pageType,String extraInfoB, String extraInfoC, int nullErrorCode) {
        this.songId = songId;
        this.bizType = bizType;
        this.subType = subType;
        this.fileId = fileId;
        this.pageId = pageId;
        this.extraInfoA = extraInfoA;
        this.pageType = pageType;
        this.extraInfoB = extraInfoB;
        this.extraInfoC = extraInfoC;
        this.nullErrorCode = nullErrorCode;

    }

    /**
     * fileId, the two md5 strings, tag, vip and type codes are set whether or not a result exists.
     * Example: a null result with nullErrorCode 7 gives errCode 7, err "3" and fallbackUrl as the
     * stream URL.
     */
    public AccompanyReportObj buildReport(DownloadResultInfo result) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[210] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(result, this, 44881);
            if (proxyResult.isSupported) {
                return (AccompanyReportObj) proxyResult.result;
            }
        }
        AccompanyReportObj obj = new AccompanyReportObj();
        obj.setKid(songId);
        if (result != null) {
            obj.setErrCode(result.errCode);
            obj.setSizeInByte(result.fileSize);
            obj.setTimeInSecond(result.totaltime / 1000L);
            obj.computeSpeed(result.fileSize, result.totaltime);
            obj.setCdnIp(result.remoteAddress);
            obj.setStreamUrl(result.url);

            if (result.downloaderType.equalsIgnoreCase("WsDownloader")) {
                obj.setDownloaderType("WsDownloader");
                obj.setErr("1");
            } else if (result.downloaderType.equalsIgnoreCase("UnifyDownloader")) {
                obj.setDownloaderType("UnifyDownloader");
                obj.setErr("2");
            }

            // A zero errCode replaces the "1"/"2" downloader marker, so with a result present, err
            // "0" marks errCode 0.
            if (result.errCode == 0) {
                obj.setErr("0");
            }

        } else {
            obj.setErrCode(nullErrorCode);
            obj.setErr("3");
            obj.setStreamUrl(fallbackUrl);
        }
        obj.setFileId(fileId);
        obj.setCurObbMd5(extraInfoB);
        obj.setJceObbMd5(extraInfoC);
        obj.setFrom(reportTag);

        // A lastModified that is null or not positive gives vip false.
        Long lastModified = songDownloadView.getLastModified();
        if (lastModified != null && lastModified > 0){
            obj.setVip(true);
        } else {
            obj.setVip(false);
        }

        obj.setTryCount(bizType);
        obj.setNotLast(subType);
        return obj;
    }

    public void reportDownload(DownloadResultInfo info) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[208] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(info, this, 44870).isSupported) {
            return;
        }
        AccompanyReportObj report = buildReport(info);
        sendReport(report);
    }

    public void sendReport(AccompanyReportObj obj) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[212] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(obj, this, 44899).isSupported) {
            return;
        }
        KaraokeProvider.getReporter().reportFileDownload(obj);
    }
}
