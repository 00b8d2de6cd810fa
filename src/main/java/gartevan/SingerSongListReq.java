/*
 * Encodes a room ID, a pass-back string, a singer ID and a user ID as a JCE struct at tags 0 to 3,
 * with each string written only when it is non-null.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SingerSongListReq extends JceStruct {
    public String strRoomID;
    public String strPassBack;
    public long lSingerID;
    public long lUID;

    public SingerSongListReq() {
        strRoomID = "";
        strPassBack = "";
        lSingerID = 0L;
        lUID = 0L;
    }

    public SingerSongListReq(String strRoomID, String strPassBack, long lSingerID, long lUID) {
        this.strRoomID = strRoomID;
        this.strPassBack = strPassBack;
        this.lSingerID = lSingerID;
        this.lUID = lUID;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads run in ascending tag order, matching writeTo; the two longs fall back to their
        // current values when their tags are absent.
        strRoomID = _is.readString(0, false);
        strPassBack = _is.readString(1, false);
        lSingerID = _is.read(lSingerID, 2, false);
        lUID = _is.read(lUID, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != strRoomID) {
            _os.write(strRoomID, 0);
        }
        if (null != strPassBack) {
            _os.write(strPassBack, 1);
        }
        _os.write(lSingerID, 2);
        _os.write(lUID, 3);
    }

}
