/*
 * Builds an upload result from the server response, taking the image URL and, when the response
 * includes one, a thumbnail string.
 */
package app.photoupload;

import FileUpload.PhotoUploadInfoRsp;

import androidx.annotation.Nullable;

import app.flow.FlowInfo;

import java.util.Map;

/**
 * 图片上传服务的返回结果。
 */
public class PhotoUploadResult extends FlowInfo {

    // 图片地址
    public final String url;
    @Nullable
    public String thumbnail;

    public PhotoUploadResult(PhotoUploadInfoRsp rsp) {
        this.url = rsp.sUrl;
        Map<String, byte[]> ext = rsp.mapExt;
        if (ext != null && ext.size() > 0) {
            byte[] thumbnailBytes = rsp.mapExt.get("thumbnail");
            if (thumbnailBytes != null) {
                // Decoded with the platform default charset; thumbnail stays null if mapExt is
                // null or empty, or if it lacks the thumbnail key.
                this.thumbnail = new String(thumbnailBytes);
            }
        }
    }
}
