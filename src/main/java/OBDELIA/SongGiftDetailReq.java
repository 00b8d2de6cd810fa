/*
 * Bundles strShowId, strMid and uUid. readFrom assigns them at numbers 0, 1 and 2, and writeTo
 * outputs them at the same numbers.
 */
package OBDELIA;

import com.qq.taf.jce.JceStruct;

public class SongGiftDetailReq extends JceStruct {
    public java.lang.String strShowId = "";
    public java.lang.String strMid = "";
    public long uUid = 0L;
    private static final long serialVersionUID = 0L;


    public SongGiftDetailReq() {
    }

    public SongGiftDetailReq(java.lang.String strShowId) {
        this.strShowId = strShowId;
    }

    public SongGiftDetailReq(java.lang.String strShowId, java.lang.String strMid) {
        this.strShowId = strShowId;
        this.strMid = strMid;
    }

    /**
     * Sets all three fields; with fewer arguments, uUid stays 0 and strMid stays an empty string.
     */
    public SongGiftDetailReq(java.lang.String strShowId, java.lang.String strMid, long uUid) {
        this.strShowId = strShowId;
        this.strMid = strMid;
        this.uUid = uUid;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.strShowId = _is.y(0, false);
        this.strMid = _is.y(1, false);
        this.uUid = _is.f(this.uUid, 2, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        // Either string is omitted when null, but uUid is always written, even when it is 0.
        if (null != this.strShowId) {
            _os.m(this.strShowId, 0);
        }
        if (null != this.strMid) {
            _os.m(this.strMid, 1);
        }
        _os.j(this.uUid, 2);
    }
}
