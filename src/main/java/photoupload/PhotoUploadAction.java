/*
 * Uploads a photo. The constructor builds a PicUploadControlInfo from the request, and
 * getProtocolInfo encodes it with JceCodec as the upload's protocol info. On reply, parseResponse
 * decodes a PhotoUploadInfoRsp, wraps it in a PhotoUploadResult and then defers to the base class.
 * Digests come from Checksums, and prepareResult can drop the cached digest after success. Each
 * helper and override first checks a SwordSwitches bit and lets SwordProxy take over when it
 * reports support.
 */
package photoupload;

import FileUpload.PhotoUploadInfoRsp;
import FileUpload.PicUploadControlInfo;

import android.util.Log;

import app.photoupload.PhotoUploadResult;

import jce.JceCodec;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;

import upload5.Checksums;
import upload5.UploadLog;

import uploader.UploadAction;

public class PhotoUploadAction extends UploadAction {
    /**
     * Read by prepareResult: when true, a successful upload removes the file's digest cache entry.
     */
    public boolean clearCacheOnSuccess;
    /**
     * Built once in the constructor and encoded again on each getProtocolInfo call.
     */
    public PicUploadControlInfo controlInfo;

    public PhotoUploadAction(UploadRequest request, boolean clearCacheOnSuccess) throws Exception {
        super(request);
        LogUtil.i("PhotoUploadAction", "create PhotoUploadAction");
        this.clearCacheOnSuccess = clearCacheOnSuccess;
        this.controlInfo = createControlInfo(request);
        this.extraData = new byte[0];
        this.requestInfo = createRequestInfo(request);
        logControlInfo(this.controlInfo);
        LogUtil.i("PhotoUploadAction", "create finish");
    }

    /**
     * Maps fileType to the command and uploadType to the photo type. extraInfo1 to extraInfo3
     * become the album id, photo name and description, and extraHeaders becomes mapExt. When the
     * proxy supports the call, its result is returned instead.
     */
    public static PicUploadControlInfo createControlInfo(UploadRequest request)
    {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && (switches[42] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(request, null, 50742);
            if (result.isSupported) {
                return (PicUploadControlInfo) result.result;
            }
        }

        PicUploadControlInfo info = new PicUploadControlInfo();
        info.iCommand = request.fileType;
        info.sPhotoType = request.uploadType;
        info.sAlbumID = request.extraInfo1;
        info.sPhotoName = request.extraInfo2;
        info.sPhotoDesc = request.extraInfo3;
        info.mapExt = request.extraHeaders;
        return info;
    }

    /**
     * Logs every control field except mapExt, at debug level.
     */
    public static final void logControlInfo(PicUploadControlInfo info)
    {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && (switches[48] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(info, null, 50789).isSupported) {
            return;
        }
        UploadLog.logDebug("FlowWrapper", ("PicUploadControlInfo [iCommand=" + info.iCommand + ",sPhotoType=" + info.sPhotoType + ",sAlbumID=" + info.sAlbumID + ",sPhotoName=" + info.sPhotoName + ",sPhotoDesc=" + info.sPhotoDesc + "]"));
    }

    public static final void logResponse(PhotoUploadInfoRsp rsp)
    {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && (switches[49] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(rsp, null, 50795).isSupported) {
            return;
        }
        UploadLog.logDebug("FlowWrapper", ("PhotoUploadInfoRsp [sSURL=" + rsp.sUrl + "]"));
    }

    @Override
    public byte[] getProtocolInfo()
    {
        byte[] switches = SwordSwitches.switches22;
        byte[] data = null;
        if (switches != null && (switches[44] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 50754);
            if (result.isSupported) {
                return (byte[]) result.result;
            }
        }

        String error;
        try {
            // The control info is encoded under its own simple class name.
            data = JceCodec.encode(this.controlInfo.getClass().getSimpleName(), this.controlInfo);
            error = null;
        } catch(Exception e) {
            error = Log.getStackTraceString(e);
            UploadLog.logThrowable("FlowWrapper", e);
        }

        // A null here covers both an encode exception and an encoder that returned null. The log
        // gets the stack trace in the first case and the control info in the second, and the base
        // class's protocol info is used instead.
        if (data == null) {
            UploadLog.logError("FlowWrapper", error == null ? "getControlRequestData() pack PicUploadControlInfo=null. " + this.controlInfo : error);
            data = super.getProtocolInfo();
        }

        return data;
    }

    @Override
    public Checksums.DigestResult getFileDigest(File file)
    {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && (switches[52] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(file, this, 50819);
            if (result.isSupported) {
                return (Checksums.DigestResult) result.result;
            }
        }
        // Used when the proxy does not handle the call.
        return Checksums.computeDigest(file);
    }

    @Override
    public void prepareResult(boolean success)
    {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && (switches[50] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(success, this, 50806).isSupported) {
            return;
        }
        // The digest cache for request.filePath is removed only when both success and
        // clearCacheOnSuccess are true.
        if (success && this.clearCacheOnSuccess) {
            Checksums.removeDigestCache(this.request.filePath);
        }
    }

    @Override
    public boolean parseResponse(byte[] data)
    {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && (switches[46] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(data, this, 50772);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        PhotoUploadInfoRsp rsp = null;
        try {
            // A decode failure is logged and leaves rsp null; the stack-trace string built here is
            // discarded.
            rsp = (PhotoUploadInfoRsp) JceCodec.decode(PhotoUploadInfoRsp.class.getSimpleName(), data);
        } catch(Exception e) {
            Log.getStackTraceString(e);
            UploadLog.logThrowable("FlowWrapper", e);
        }

        // A failed decode returns false without setting uploadResult or calling the base parser.
        if (rsp == null) {
            return false;
        }
        logResponse(rsp);
        // uploadResult is set before the base class parses the same bytes, so it holds the
        // response whatever that call returns.
        this.uploadResult = new PhotoUploadResult(rsp);
        return super.parseResponse(data);
    }
}
