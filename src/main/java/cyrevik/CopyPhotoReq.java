/*
 * Carries a file vid and two photo type codes as a JCE struct under tags 0, 1 and 2. Each
 * constructor fills a prefix of the fields and leaves the rest at empty string and 0.
 */
package cyrevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CopyPhotoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iDstPhotoType;
    public int iPhotoType;
    public String sFileVid;

    public CopyPhotoReq() {
        this.sFileVid = "";
        this.iPhotoType = 0;
        this.iDstPhotoType = 0;
    }

    public CopyPhotoReq(String sFileVid) {
        this.sFileVid = "";
        this.iPhotoType = 0;
        this.iDstPhotoType = 0;
        this.sFileVid = sFileVid;
    }

    public CopyPhotoReq(String sFileVid, int iPhotoType) {
        this.sFileVid = "";
        this.iPhotoType = 0;
        this.iDstPhotoType = 0;
        this.sFileVid = sFileVid;
        this.iPhotoType = iPhotoType;
    }

    public CopyPhotoReq(String sFileVid, int iPhotoType, int iDstPhotoType) {
        this.sFileVid = "";
        this.iPhotoType = 0;
        this.iDstPhotoType = 0;
        this.sFileVid = sFileVid;
        this.iPhotoType = iPhotoType;
        this.iDstPhotoType = iDstPhotoType;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null sFileVid is skipped, so tag 0 is absent from the output.
        if (this.sFileVid != null) {
            _os.write(this.sFileVid, 0);
        }
        _os.write(this.iPhotoType, 1);
        _os.write(this.iDstPhotoType, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // All three tags are optional; for the two ints, the current field value is the fallback
        // when a tag is missing.
        this.sFileVid = _is.readString(0, false);
        this.iPhotoType = _is.read(this.iPhotoType, 1, false);
        this.iDstPhotoType = _is.read(this.iDstPhotoType, 2, false);
    }
}
