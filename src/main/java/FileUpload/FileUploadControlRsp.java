package FileUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * The answer to the control command: iOffset is where the upload resumes (bytes the server
 * already holds), with the server time, the album the file goes to and the description data.
 */
public class FileUploadControlRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    static byte[] cache_vDescdata = new byte[1];

    public int iRetCode = 0;
    public long iOffset = 0L;
    public long iServerTime = 0L;
    public String sAlbumID = "";
    public String sAlbumName = "";
    public byte[] vDescdata = null;

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(iRetCode, 0);
        out.write(iOffset, 1);
        out.write(iServerTime, 2);
        if (sAlbumID != null) out.write(sAlbumID, 3);
        if (sAlbumName != null) out.write(sAlbumName, 4);
        if (vDescdata != null) out.write(vDescdata, 5);
    }

    @Override
    public void readFrom(JceInputStream in) {
        iRetCode = in.read(iRetCode, 0, false);
        iOffset = in.read(iOffset, 1, false);
        iServerTime = in.read(iServerTime, 2, false);
        sAlbumID = in.read(sAlbumID, 3, false);
        sAlbumName = in.read(sAlbumName, 4, false);
        vDescdata = in.read(cache_vDescdata, 5, false);
    }
}
