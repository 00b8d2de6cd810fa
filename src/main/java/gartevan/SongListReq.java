/*
 * Encodes a room ID, a pass-back string and a user ID at JCE tags 0 to 2, skipping either string
 * when it is null.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SongListReq extends JceStruct {
    public String strRoomID;
    public String strPassBack;
    public long lUID;

    public SongListReq() {
        strRoomID = "";
        strPassBack = "";
        lUID = 0L;
    }

    public SongListReq(String strRoomID, String strPassBack, long lUID) {
        this.strRoomID = strRoomID;
        this.strPassBack = strPassBack;
        this.lUID = lUID;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        strRoomID = _is.readString(0, false);
        strPassBack = _is.readString(1, false);
        // lUID uses its current value as the default, so a stream without tag 2 leaves it at 0
        // after the no-arg constructor.
        lUID = _is.read(lUID, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != strRoomID) {
            _os.write(strRoomID, 0);
        }
        if (null != strPassBack) {
            _os.write(strPassBack, 1);
        }
        _os.write(lUID, 2);
    }

}
