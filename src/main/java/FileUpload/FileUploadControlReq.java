package FileUpload;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * The control part of an upload request: sData holds the encoded control info of the upload
 * (PicUploadControlInfo, SongUploadControlInfo).
 */
public class FileUploadControlReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static byte[] cache_sData = new byte[1];
    public byte[] sData = null;

    public FileUploadControlReq() {
    }

    public FileUploadControlReq(byte[] sData) {
        this.sData = sData;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.sData = inputStream.read(cache_sData, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.sData != null) {
            outputStream.write(this.sData, 0);
        }
    }
}
