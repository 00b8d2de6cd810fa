/*
 * Carries a single file vid as an optional JCE string under tag 0; a null vid is left out when
 * writing.
 */
package cyrevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CopyPhotoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sFileVid;

    public CopyPhotoRsp() {
        this.sFileVid = "";
    }

    public CopyPhotoRsp(String sFileVid) {
        this.sFileVid = "";
        this.sFileVid = sFileVid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.sFileVid != null) {
            _os.write(this.sFileVid, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.sFileVid = _is.readString(0, false);
    }
}
