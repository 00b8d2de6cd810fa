/*
 * Holds a request for a solo album list, made of a uid, the strUgcId string, a count and a type
 * value, and serializes it under JCE tags 0 to 3.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WebappSoloAlbumGetListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long i64ReqUid = 0L;
    public String strUgcId = "";
    /**
     * Defaults to 10 rather than 0, so the no-argument, one-argument and two-argument constructors
     * send 10 unless the caller sets it.
     */
    public int iOnlyGetNum = 10;
    public long uType = 0L;

    public WebappSoloAlbumGetListReq() {
    }

    public WebappSoloAlbumGetListReq(long i64ReqUid) {
        this.i64ReqUid = i64ReqUid;
    }

    public WebappSoloAlbumGetListReq(long i64ReqUid, String strUgcId) {
        this.i64ReqUid = i64ReqUid;
        this.strUgcId = strUgcId;
    }

    public WebappSoloAlbumGetListReq(long i64ReqUid, String strUgcId, int iOnlyGetNum) {
        this.i64ReqUid = i64ReqUid;
        this.strUgcId = strUgcId;
        this.iOnlyGetNum = iOnlyGetNum;
    }

    public WebappSoloAlbumGetListReq(long i64ReqUid, String strUgcId, int iOnlyGetNum, long uType) {
        this.i64ReqUid = i64ReqUid;
        this.strUgcId = strUgcId;
        this.iOnlyGetNum = iOnlyGetNum;
        this.uType = uType;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.i64ReqUid, 0);
        String strUgcId = this.strUgcId;
        // Only the string field is null-checked: a null strUgcId omits tag 1, while the three
        // numbers are always written.
        if (strUgcId != null) {
            _os.write(strUgcId, 1);
        }

        _os.write(this.iOnlyGetNum, 2);
        _os.write(this.uType, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.i64ReqUid = _is.read(this.i64ReqUid, 0, false);
        this.strUgcId = _is.readString(1, false);
        this.iOnlyGetNum = _is.read(this.iOnlyGetNum, 2, false);
        this.uType = _is.read(this.uType, 3, false);
    }
}
