package photoupload;

import app.config2.UploadTask;

import java.util.Map;

public class PhotoUploadParams extends UploadTask {
    public int command;
    public Map<String, byte[]> extMap;
    public String filePath;
    public String albumId;        // 拍照上传 albumid
    public String photoName;    // 拍照上传 photoname
    public String photoDesc;    // 拍照上传 photodesc

    public PhotoUploadParams()
    {
        super();
        // command defaults to 4. The other fields start null.
        this.command = 4;
    }

    /**
     * A temporary-auth upload's own pre/post upload commands, auth code and timestamp; the request
     * takes them as its upload path, channel, source name and timeout. Null keeps the request's
     * defaults.
     */
    private String preUploadUrl;
    private String postUploadUrl;
    private String authCode;
    private Long authTimestamp;

    public void setPreUploadUrl(String preUploadUrl) {
        this.preUploadUrl = preUploadUrl;
    }

    public void setPostUploadUrl(String postUploadUrl) {
        this.postUploadUrl = postUploadUrl;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAuthTimestamp(long authTimestamp) {
        this.authTimestamp = authTimestamp;
    }

    public String getUploadPath() {
        return preUploadUrl;
    }

    public String getChannel() {
        return postUploadUrl;
    }

    public String getSourceName() {
        return authCode;
    }

    public Long getTimeout() {
        return authTimestamp;
    }
}
