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
}
