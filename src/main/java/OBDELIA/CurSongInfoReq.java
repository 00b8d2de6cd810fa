/*
 * Pairs a show id with a mid string. readFrom assigns them at numbers 0 and 1, and writeTo passes
 * each one out only if it is not null.
 */
package OBDELIA;

import com.qq.taf.jce.JceStruct;

public class CurSongInfoReq extends JceStruct {
    public java.lang.String strShowId = "";
    public java.lang.String strMid = "";
    private static final long serialVersionUID = 0L;


    public CurSongInfoReq() {
    }

    public CurSongInfoReq(java.lang.String strShowId) {
        this.strShowId = strShowId;
    }

    public CurSongInfoReq(java.lang.String strShowId, java.lang.String strMid) {
        this.strShowId = strShowId;
        this.strMid = strMid;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.strShowId = _is.y(0, false);
        this.strMid = _is.y(1, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        // Both fields start as empty strings, so a field is left out only when a caller has stored
        // null in it.
        if (null != this.strShowId) {
            _os.m(this.strShowId, 0);
        }
        if (null != this.strMid) {
            _os.m(this.strMid, 1);
        }
    }
}
