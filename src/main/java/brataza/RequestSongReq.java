/*
 * Packs a star id, a user id and a song string into a JCE struct, read and written under tags 0, 1
 * and 2 in the same order. The string field is left out of the output when it is null.
 */
package brataza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RequestSongReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uStarUid;
    public long uUid;
    public String strSongMid;

    public RequestSongReq() {
        this.uStarUid = 0;
        this.uUid = 0;
        this.strSongMid = "";
    }

    /**
     * Like the other constructors, this one resets all fields before assigning its argument. So
     * new RequestSongReq(9) gives uStarUid 9, uUid 0 and strSongMid "".
     */
    public RequestSongReq(long uStarUid) {
        this.uStarUid = 0;
        this.uUid = 0;
        this.strSongMid = "";
        this.uStarUid = uStarUid;
    }

    public RequestSongReq(long uStarUid, long uUid) {
        this.uStarUid = 0;
        this.uUid = 0;
        this.strSongMid = "";
        this.uStarUid = uStarUid;
        this.uUid = uUid;
    }

    public RequestSongReq(long uStarUid, long uUid, String strSongMid) {
        this.uStarUid = 0;
        this.uUid = 0;
        this.strSongMid = "";
        this.uStarUid = uStarUid;
        this.uUid = uUid;
        this.strSongMid = strSongMid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uStarUid = jceInputStream.f(this.uStarUid, 0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);
        this.strSongMid = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uStarUid, 0);
        jceOutputStream.j(this.uUid, 1);
        // A null strSongMid, which a caller can set by passing null to a constructor, skips tag 2
        // entirely; both ids are written unconditionally.
        String str = this.strSongMid;
        if (str != null) {
            jceOutputStream.m(str, 2);
        }
    }
}
