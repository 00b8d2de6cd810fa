/*
 * Runs a song upload on top of UploadAction. The constructor copies the task's upload parameters
 * into a SongUploadControlInfo, logs it, and sets an empty requestData and a flow id.
 * getControlRequestData2 serializes that info with JceCodec. getFileChecksum hashes the file with
 * SHA-1 or MD5, as remote config and the device API level allow. parseUploadResponse decodes the
 * reply into a SongUploadState stored as flowInfo. Every method except the constructor first
 * offers the call to SwordProxy when a bit in a shared switch array is set, and returns its result
 * instead of running the body if it reports support.
 */
package app.upload4;

import FileUpload.SongUploadControlInfo;
import FileUpload.SongUploadInfoRsp;

import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;
import java.util.ArrayList;

import app.model.LinkSpec;

import jce.JceCodec;

import app.upload3.WorkUploadParam;

import app.flow.FlowInfo;

import song.upload.SongUploadState;

import statistic.StatReporter;

import uploader.UploadAction;

import upload5.Checksums;
import upload5.UploadLog;

/**
 * 上传流程的实现<br>
 */
public class SongUploadAction extends UploadAction {

    private static final String TAG = "SongUploadAction";

    public SongUploadControlInfo controlInfo;

    /**
     * 是否启用sha1校验
     */
    public boolean useSha1;

    /**
     * After the base constructor returns, controlInfo is built and logged. requestData is set to
     * an empty array, while the control payload itself comes from getControlRequestData2.
     */
    public SongUploadAction(@NonNull SongUploadTask task, boolean useSha1) throws Exception {
        super(task);
        LogUtil.i(TAG, "create SongUploadAction");

        this.useSha1 = useSha1;

        this.controlInfo = buildControlInfo(task);
        this.requestData = new byte[0];

        this.flowId = createFlowId(task);

        logControlInfo(controlInfo);

        LogUtil.i(TAG, "create finish");
    }

    /**
     * Builds a fresh control info by direct field assignment from the task's WorkUploadParam. The
     * result refers to the same extraParams map as the param, while vPhotos gets a new list.
     */
    public static SongUploadControlInfo buildControlInfo(@NonNull SongUploadTask task) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[54] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(task, null, 50833);
            if (proxyResult.isSupported) {
                return (SongUploadControlInfo) proxyResult.result;
            }
        }

        SongUploadControlInfo result = new SongUploadControlInfo();
        WorkUploadParam uploadParam = task.getUploadParam();

        result.sSongMid = uploadParam.songMid;
        result.iSongFmt = uploadParam.playType;
        result.iScore = uploadParam.totalScore;
        result.sContent = uploadParam.description;
        result.bAnonymous = uploadParam.privateFlag;
        result.sClientKey = uploadParam.opusId;

        // 封面
        LinkSpec coverLinkSpec = uploadParam.songInfo;
        // With no songInfo, sCover keeps the default of a newly created SongUploadControlInfo.
        if (coverLinkSpec != null) {
            result.sCover = coverLinkSpec.secondary;
        }

        // 图片
        ArrayList<LinkSpec> scoreSentences = uploadParam.scoreSentences;
        // vPhotos is set only for a non-empty list, and it holds only entries that have a
        // secondary value. For example, three sentences where one lacks it give two photos.
        if (scoreSentences != null && scoreSentences.size() > 0) {
            ArrayList<String> photos = new ArrayList<>(scoreSentences.size());
            for (LinkSpec linkSpec : scoreSentences) {
                if (linkSpec.hasSecondary()) {
                    photos.add(linkSpec.secondary);
                }
            }
            result.vPhotos = photos;
        }

        // 位置信息
        result.fLat = uploadParam.scoreRatio;
        result.fLon = uploadParam.pitchRatio;
        result.sPoiId = uploadParam.coverUrl;
        result.sPoiName = uploadParam.fileMd5;

        result.sCity = uploadParam.extraUrl;


        result.sUserIp = uploadParam.platform;
        result.sIMEI = uploadParam.deviceId;

        // 其他信息
        result.iSentenceCount = uploadParam.sentenceCount;
        result.iSegmentStart = uploadParam.chorusCount;
        result.iSegmentStop = uploadParam.recordType;
        result.bSegment = uploadParam.isBeauty30s;

        result.iActivityId = uploadParam.acapellaId;

        // 额外信息，上传时不需要关心具体内容
        result.mapExt = uploadParam.extraParams;

        return result;
    }

    /**
     * Builds one debug line from selected fields; fields assigned after sCity in buildControlInfo,
     * such as sIMEI and mapExt, are not printed.
     */
    public static final void logControlInfo(@NonNull SongUploadControlInfo controlInfo) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[56] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(controlInfo, null, 50852);
            if (proxyResult.isSupported) {
                return;
            }
        }

        StringBuilder sb = new StringBuilder();
        sb.append("SongUploadControlInfo [");
        sb.append("sSongMid=").append(controlInfo.sSongMid).append(", ");
        sb.append("iSongFmt=").append(controlInfo.iSongFmt).append(", ");
        sb.append("iScore=").append(controlInfo.iScore).append(", ");
        sb.append("sContent=").append(controlInfo.sContent).append(", ");
        sb.append("bAnonymous=").append(controlInfo.bAnonymous).append(", ");
        sb.append("sClientKey=").append(controlInfo.sClientKey).append(", ");
        sb.append("sCover=").append(controlInfo.sCover).append(", ");
        // Only the photo count is printed, for example vPhotos=2, or "null" when the list was
        // never set.
        sb.append("vPhotos=").append(controlInfo.vPhotos != null ? controlInfo.vPhotos.size() : "null").append(", ");
        sb.append("fLat=").append(controlInfo.fLat).append(", ");
        sb.append("fLon=").append(controlInfo.fLon).append(", ");
        sb.append("sPoiId=").append(controlInfo.sPoiId).append(", ");
        sb.append("sPoiName=").append(controlInfo.sPoiName).append(", ");
        sb.append("sCity=").append(controlInfo.sCity).append("");
        sb.append("]");

        UploadLog.logDebug(TAG, sb.toString());
    }

    /**
     * Logs only the response's sVid.
     */
    public static final void logUploadInfoRsp(@NonNull SongUploadInfoRsp uploadInfoRsp) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[55] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(uploadInfoRsp, null, 50846);
            if (proxyResult.isSupported) {
                return;
            }
        }

        StringBuilder sb = new StringBuilder();
        sb.append("SongUploadInfoRsp [vid=").append(uploadInfoRsp.sVid);
        sb.append("]");

        UploadLog.logDebug(TAG, sb.toString());
    }

    /**
     * Encodes controlInfo under its simple class name. If encoding throws or yields null, the
     * result is whatever the base class's getControlRequestData2 returns.
     */
    @Override
    public byte[] getControlRequestData2() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[45] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 50765);
            if (proxyResult.isSupported) {
                return (byte[]) proxyResult.result;
            }
        }

        String errorMsg = null;
        byte[] data = null;
        try {
            data = JceCodec.encode(controlInfo.getClass().getSimpleName(), controlInfo);
        } catch (Exception e) {
            // The stack trace is kept so the error log below names the cause; the generic message
            // is used only when encoding returned null without throwing.
            errorMsg = Log.getStackTraceString(e);
            UploadLog.logThrowable(TAG, e);
        }

        if (data == null) {
            if (errorMsg != null) {
                UploadLog.logError(TAG, errorMsg);
            } else {
                UploadLog.logError(TAG, "getControlRequestData() pack PicUploadControlInfo=null. " + controlInfo);
            }
            data = super.getControlRequestData2();
        }
        return data;
    }

    /**
     * Marked for worker threads because it hashes the file synchronously and measures how long
     * that takes.
     */
    @WorkerThread
    @Override
    public Checksums.DigestResult getFileChecksum(File file) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[49] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(file, this, 50798);
            if (proxyResult.isSupported) {
                return (Checksums.DigestResult) proxyResult.result;
            }
        }

        // The config is read once, so the hash algorithm, the log label and the cost report all
        // agree.
        boolean sha1Enabled = isSha1Enabled();

        long start = System.currentTimeMillis();
        Checksums.DigestResult digest = sha1Enabled ? Checksums.sha1(file) : Checksums.md5(file);
        long costTime = System.currentTimeMillis() - start;

        LogUtil.i("FlowWrapper", (sha1Enabled ? "getSha1" : "getMd5") + ":val -> " + digest.getValue() + ", type -> " + digest.getType() + ", fileLength -> " + file.length() + ", costTime -> " + costTime);

        // Only SHA-1 timings are sent as a stat event; MD5 runs are logged but not reported.
        if (sha1Enabled) {
            reportSha1Cost(costTime, file.length());
        }

        return digest;
    }

    /**
     * Beyond the proxy check, it only delegates to the base class.
     */
    @Override
    public void setFlowFlag(boolean downloadOrUpload) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[48] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(downloadOrUpload, this, 50791);
            if (proxyResult.isSupported) {
                return;
            }
        }

        super.setFlowFlag(downloadOrUpload);
    }

    /**
     * Returns false without calling the base parser when decoding throws or yields null. Otherwise
     * it replaces flowInfo and returns the base parser's result.
     */
    @WorkerThread
    @Override
    public boolean parseUploadResponse(byte[] transData) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[47] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(transData, this, 50777);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }

        SongUploadInfoRsp rsp = null;
        try {
            rsp = (SongUploadInfoRsp) JceCodec.decode(SongUploadInfoRsp.class.getSimpleName(), transData);
        } catch (Exception e) {
            Log.getStackTraceString(e);
            UploadLog.logThrowable(TAG, e);
        }

        if (rsp == null) {
            return false;
        }
        logUploadInfoRsp(rsp);

        // The new state's flowId is set to the task's taskId after construction. The cast relies
        // on task being the SongUploadTask given to the constructor.
        FlowInfo flowInfo = new SongUploadState(rsp);
        flowInfo.flowId = ((SongUploadTask) task).taskId;
        this.flowInfo = flowInfo;
        return super.parseUploadResponse(transData);
    }

    /**
     * Both conditions must hold. Upload/Sha1Enable must equal 1 (default 0), and the SDK level
     * must reach Upload/Sha1AndroidApiLevelMin (default 19). For example, Sha1Enable=1 on API 18
     * with the default minimum gives false.
     */
    public final boolean isSha1Enabled() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[51] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 50815);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }

        boolean result = KaraokeConfigManager.getInstance().getInt("Upload",
                "Sha1Enable",
                0) == 1;

        int sdkVersion = Build.VERSION.SDK_INT;
        int miniApiLevel = KaraokeConfigManager.getInstance().getInt("Upload",
                "Sha1AndroidApiLevelMin",
                19);

        result &= (sdkVersion >= miniApiLevel);

        return result;
    }

    /**
     * Sends one stat event with code 0, the hash time in milliseconds measured by getFileChecksum,
     * and the file length in bytes.
     */
    public void reportSha1Cost(long cost, long fileSize) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[52] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{cost, fileSize}, this, 50824);
            if (proxyResult.isSupported) {
                return;
            }
        }

        StatReporter.createEvent("ralroza.upload.sha1").setCode(0).setCostTime(cost).setFileSize(fileSize).send();
    }
}
