/*
 * Bundles three strings and one long into a JCE struct under tags 0 to 3, with the long at tag 2.
 * Each constructor sets the given leading fields and defaults the rest to empty strings or 0.
 * writeTo and readFrom must keep the same tag for each field so that encoded requests stay
 * readable by the other side.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DoGetCurSongReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strShowid;
    public String strRoomId;
    public long reqtimestamp;
    public String strSingId;

    public DoGetCurSongReq() {
        this.strShowid = "";
        this.strRoomId = "";
        this.reqtimestamp = 0L;
        this.strSingId = "";
    }

    public DoGetCurSongReq(String strShowid) {
        this.strRoomId = "";
        this.reqtimestamp = 0L;
        this.strSingId = "";
        this.strShowid = strShowid;
    }

    public DoGetCurSongReq(String strShowid, String strRoomId) {
        this.reqtimestamp = 0L;
        this.strSingId = "";
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
    }

    public DoGetCurSongReq(String strShowid, String strRoomId, long reqtimestamp) {
        this.strSingId = "";
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
        this.reqtimestamp = reqtimestamp;
    }

    public DoGetCurSongReq(String strShowid, String strRoomId, long reqtimestamp, String strSingId) {
        this.strShowid = strShowid;
        this.strRoomId = strRoomId;
        this.reqtimestamp = reqtimestamp;
        this.strSingId = strSingId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowid = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        // The long is read with its current value as the default, so an absent tag 2 leaves it
        // unchanged, while the string tags go through readString.
        this.reqtimestamp = jceInputStream.read(this.reqtimestamp, 2, false);
        this.strSingId = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strShowid = this.strShowid;
        if (strShowid != null) {
            jceOutputStream.write(strShowid, 0);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        // Primitives cannot be null, so tag 2 is always written; for example, new
        // DoGetCurSongReq("a") writes tag 0 = "a", tag 1 = "", tag 2 = 0 and tag 3 = "".
        jceOutputStream.write(this.reqtimestamp, 2);
        String strSingId = this.strSingId;
        if (strSingId != null) {
            jceOutputStream.write(strSingId, 3);
        }
    }
}
