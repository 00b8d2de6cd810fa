/*
 * Encodes a room ID, an operation code lOp, a string ID and a user ID at JCE tags 0 to 3.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SongListOpReq extends JceStruct {
    public String strRoomID;
    public long lOp;
    public String strID;
    public long lUID;

    public SongListOpReq() {
        strRoomID = "";
        lOp = 0L;
        strID = "";
        lUID = 0L;
    }

    public SongListOpReq(String strRoomID, long lOp, String strID, long lUID) {
        this.strRoomID = strRoomID;
        this.lOp = lOp;
        this.strID = strID;
        this.lUID = lUID;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        strRoomID = _is.readString(0, false);
        lOp = _is.read(lOp, 1, false);
        strID = _is.readString(2, false);
        lUID = _is.read(lUID, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != strRoomID) {
            _os.write(strRoomID, 0);
        }
        // lOp is written unconditionally, so the 0 set by the no-arg constructor still goes out;
        // strID is skipped only when it is null, so an empty string is still sent.
        _os.write(lOp, 1);
        if (null != strID) {
            _os.write(strID, 2);
        }
        _os.write(lUID, 3);
    }

}
