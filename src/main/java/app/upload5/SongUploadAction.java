/*
 * Upload action for one VoiceMemUploadTask: it prepares a control request, chooses between SHA-1
 * and MD5 digests for the file, and turns the server's upload response into flow state for the
 * task. The constructor builds the control info and request data once. getControlRequestData3
 * later encodes that control info with JceCodec, and parseResponse decodes a SongUploadInfoRsp,
 * stores it in flowInfo tagged with the task id, and then lets the base class finish parsing. Each
 * method other than the constructor first tests a bit of switches22 and returns SwordProxy's
 * result when the proxy supports the call.
 */
package app.upload5;

import FileUpload.SongUploadControlInfo;
import FileUpload.SongUploadInfoRsp;

import android.os.Build;
import android.util.Log;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;

import jce.JceCodec;
import song.upload.SongUploadState;
import statistic.StatReporter;
import upload5.Checksums;
import upload5.UploadLog;
import uploader.UploadAction;

public class SongUploadAction extends UploadAction {
    /**
     * Built once in the constructor and encoded again on each getControlRequestData3 call.
     */
    public SongUploadControlInfo controlInfo;

    public SongUploadAction(VoiceMemUploadTask uploadTask, boolean flag) throws Exception {
        super(uploadTask);
        LogUtil.i("VoiceMemUploadAction", "create SongUploadAction");
        this.controlInfo = createControlInfo(uploadTask);
        // Starts with an empty payload; the constructor stores no file bytes here.
        this.payload = new byte[0];
        this.requestData = createRequestData(uploadTask);
        LogUtil.i("VoiceMemUploadAction", "create finish");
    }

    @Override
    public byte[] getControlRequestData3() {
        byte[] arrayOfByte = null;

        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[46] >> 1) & 0x1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 50770);
            if (proxyResult.isSupported) {
                return (byte[]) proxyResult.result;
            }
        }

        String str = null;
        try {
            // JceCodec encodes the control info under its simple class name.
            arrayOfByte = JceCodec.encode(this.controlInfo.getClass().getSimpleName(), this.controlInfo);
        } catch (Exception e) {
            str = Log.getStackTraceString(e);
            UploadLog.logThrowable("VoiceMemUploadAction", e);
        }
        // When encoding failed or gave null, the error message uses the exception's stack trace if
        // there is one, and the request falls back to what the base class supplies.
        if (arrayOfByte == null) {
            if (str == null) {
                str = "getControlRequestData() pack PicUploadControlInfo=null. " + this.controlInfo;
            }
            UploadLog.logError("VoiceMemUploadAction", str);
            return super.getControlRequestData3();
        }
        return arrayOfByte;
    }

    public final boolean isSha1Enabled() {
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[53] >> 7) & 0x1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 50832);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        // Both settings must agree. With Sha1Enable unset, the default 0 turns SHA-1 off on any
        // device. With Sha1Enable = 1 and the default minimum of 19, API level 18 gives false and
        // 28 gives true. Both config reads happen on every call because they are stored before the
        // &&.
        boolean b1 = KaraokeConfigManager.getInstance().getInt("Upload", "Sha1Enable", 0) == 1;
        boolean b2 = Build.VERSION.SDK_INT >= KaraokeConfigManager.getInstance().getInt("Upload", "Sha1AndroidApiLevelMin", 19);
        return b1 && b2;
    }

    @Override
    public boolean parseResponse(byte[] data) {
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[48] >> 0) & 0x1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(data, this, 50785);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }

        SongUploadInfoRsp responseInfo = null;

        try {
            responseInfo = (SongUploadInfoRsp) JceCodec.decode(SongUploadInfoRsp.class.getSimpleName(), data);
        } catch (Exception e) {
            Log.getStackTraceString(e);
            UploadLog.logThrowable("VoiceMemUploadAction", e);
        }
        // A failed or null decode returns false without calling the base class and leaves flowInfo
        // unchanged.
        if (responseInfo == null) {
            return false;
        }
        logUploadInfoRsp(responseInfo);
        // flowInfo is replaced and tagged with the task id before the base class parses the same
        // bytes; the base class's result becomes the return value.
        flowInfo = new SongUploadState(responseInfo);
        // The cast relies on the task being the VoiceMemUploadTask passed to the constructor.
        flowInfo.flowId = ((VoiceMemUploadTask) this.task).taskId;
        return super.parseResponse(data);
    }

    @Override
    public Checksums.DigestResult computeFileDigest(File file) {
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[52] >> 5) & 0x1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(file, this, 50822);
            if (proxyResult.isSupported) {
                return (Checksums.DigestResult) proxyResult.result;
            }
        }
        boolean sha1Enabled = isSha1Enabled();
        long nowTime = System.currentTimeMillis();
        Checksums.DigestResult digestResult = null;
        if (sha1Enabled) {
            digestResult = Checksums.sha1(file);
        } else {
            digestResult = Checksums.md5(file);
        }
        // Elapsed wall-clock time in milliseconds: a start of 1000 and an end of 1250 gives 250.
        long costTime = System.currentTimeMillis() - nowTime;
        StringBuilder stringBuilder = new StringBuilder();
        LogUtil.i("FlowWrapper", stringBuilder
                .append(sha1Enabled ? "getSha1" : "getMd5")
                .append(":val -> ")
                .append(digestResult.getDigest())
                .append(", type -> ")
                .append(digestResult.getType())
                .append(", fileLength -> ")
                .append(file.length())
                .append(", costTime -> ")
                .append(costTime).toString());
        // Only SHA-1 timings are reported as a statistic; MD5 runs are just logged.
        if (sha1Enabled) {
            reportSha1Stat(costTime, file.length());
        }
        return digestResult;
    }

    @Override
    public void setFlagValue(boolean success) {
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[50] >> 2) & 0x1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(success, this, 50803);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Beyond the switch check, the flag goes straight to the base class unchanged.
        super.setFlagValue(success);
    }

    public void reportSha1Stat(long costTime, long fileLength) {
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[55] >> 0) & 0x1) > 0) {
            Object[] arrayOfObject = new Object[2];
            arrayOfObject[0] = Long.valueOf(costTime);
            arrayOfObject[1] = Long.valueOf(fileLength);
            if (SwordProxy.proxyMoreArgs(arrayOfObject, this, 50841).isSupported) {
                return;
            }
        }
        // Sends one event with type 0, the hashing time in milliseconds and the file length in
        // bytes.
        StatReporter.createEvent("ralroza.upload.sha1").setType(0).setCostTime(costTime).setFileLength(fileLength).send();
    }


    public static SongUploadControlInfo createControlInfo(VoiceMemUploadTask uploadTask) {
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[56] >> 4) & 0x1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(uploadTask, null, 50853);
            if (proxyResult.isSupported) {
                return (SongUploadControlInfo) proxyResult.result;
            }
        }
        // No fields are copied from the task, so the control info keeps its defaults.
        SongUploadControlInfo songUploadControlInfo = new SongUploadControlInfo();
        return songUploadControlInfo;
    }

    public static final void logUploadInfoRsp(SongUploadInfoRsp responseInfo) {

        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[56] >> 7) & 0x1) > 0) {
            if (SwordProxy.proxyOneArg(responseInfo, null, 50856).isSupported) {
                return;
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Only the response's sVid is logged, at debug level.
        UploadLog.logDebug("VoiceMemUploadAction", stringBuilder
                .append("SongUploadInfoRsp [").append("vid=").append(responseInfo.sVid).append("]").toString());
    }
}
