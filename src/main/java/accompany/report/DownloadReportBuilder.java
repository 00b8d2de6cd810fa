/*
 * Turns one download result into an AccompanyReportObj and sends it as an accompaniment download
 * report. The constructor fixes the song id, type codes, file id, page id and two extra strings.
 * reportDownload then calls buildReport, stamps the obb and source-page fields, and hands the
 * object to sendReport. Last, it tells the reporter that this song's download was reported.
 * buildReport and both send steps first let SwordProxy take over and return early.
 */
package accompany.report;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.reporter.AccompanyReportObj;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import service.ServiceLocator;
import com.tencent.wesing.libapi.download.DownloadResultInfo;

import app.file.FileUtils2;

public class DownloadReportBuilder {

    public String songId = null;
    public int bizType;
    public int subType;
    public String fileId = null;
    public int pageId;
    public String extraInfoA = null;
    public String extraInfoB = null;
    /**
     * Copied into the report's success field by buildReport; the shorter constructor leaves it
     * false.
     */
    public boolean obbFlag = false;


    /**
     * Copied into the report's from field; set it before buildReport to replace the empty default.
     */
    public String reportTag = "";

    public int status = -666;

    public DownloadReportBuilder(boolean needObb, String songId, int bizType, int subType, String fileId, int pageId, String extraInfoA, String extraInfoB) {
        obbFlag = needObb;
        this.songId = songId;
        this.bizType = bizType;
        this.subType = subType;
        this.fileId = fileId;
        this.pageId = pageId;
        this.extraInfoA = extraInfoA;
        this.extraInfoB = extraInfoB;
    }

    public DownloadReportBuilder(String songId, int bizType, int subType, String fileId, int pageId, String extraInfoA, String extraInfoB) {
        obbFlag = false;
        this.songId = songId;
        this.bizType = bizType;
        this.subType = subType;
        this.fileId = fileId;
        this.pageId = pageId;
        this.extraInfoA = extraInfoA;
        this.extraInfoB = extraInfoB;
    }

    /**
     * A null result is reported as errCode -404 with err "3", and no size, timing, URL, fileId or
     * header fields are set. Song id, page id, extra strings, tag, vip and type codes are filled
     * on both paths.
     */
    public AccompanyReportObj buildReport(DownloadResultInfo result) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[205] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(result, this, 44843);
            if (proxyResult.isSupported) {
                return (AccompanyReportObj) proxyResult.result;
            }
        }
        AccompanyReportObj obj = new AccompanyReportObj();
        obj.setSuccess(obbFlag);
        obj.setKid(songId);
        obj.setRate(pageId);
        if (result != null) {
            obj.setErrCode(result.errCode);
            obj.setSizeInByte(result.fileSize);
            // Example: totaltime 2500 ms gives 2 whole seconds here, while the next line keeps
            // 2500 as an int.
            obj.setTimeInSecond(result.totaltime / 1000L);
            obj.setTotalTimeMs((int) result.totaltime);
            obj.computeSpeed(result.fileSize, result.totaltime);
            obj.setCdnIp(result.remoteAddress);
            obj.setFileId(fileId);
            obj.setStreamUrl(result.url);
            obj.setHeaders(result.header);
            obj.setHead16Byte(FileUtils2.INSTANCE.getFileHeader(result.savePath));

            // err becomes "1" or "2" by downloader name, matched case-insensitively. Any other
            // name leaves the type and err unset, and a zero errCode then sets err to "0" in every
            // case.
            if (result.downloaderType.equalsIgnoreCase("WsDownloader")) {
                obj.setDownloaderType("WsDownloader");
                obj.setErr("1");
            } else if (result.downloaderType.equalsIgnoreCase("UnifyDownloader")) {
                obj.setDownloaderType("UnifyDownloader");
                obj.setErr("2");
            }

            if (result.errCode == 0) {
                obj.setErr("0");
            }
        } else {
            obj.setErrCode(-404);
            obj.setErr("3");
        }
        obj.setCurObbMd5(extraInfoA);
        obj.setJceObbMd5(extraInfoB);
        obj.setFrom(reportTag);

        // vip is true only for a positive lastModified; null, zero or negative gives false.
        Long lastModified = ServiceLocator.getInstance().getLastModified();
        if (lastModified != null && lastModified > 0){
            obj.setVip(true);
        } else {
            obj.setVip(false);
        }

        // bizType and subType go into tryCount and notLast unchanged.
        obj.setTryCount(bizType);
        obj.setNotLast(subType);
        return obj;
    }

    public void reportDownload(DownloadResultInfo info, boolean openObbFlag, int srcPage) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[204] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{info, openObbFlag, srcPage}, this, 44833).isSupported) {
            return;
        }
        AccompanyReportObj report = buildReport(info);
        report.isObbFile = openObbFlag;
        report.srcPage = srcPage;
        sendReport(report);
        // Runs after sendReport returns, so the notification follows the report being handed to
        // the reporter.
        KaraokeProvider.getReporter().onDownloadReported(songId);
    }

    public void sendReport(AccompanyReportObj obj) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[207] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(obj, this, 44860).isSupported) {
            return;
        }
        KaraokeProvider.getReporter().reportAccompanyDownload(obj);
    }


}
