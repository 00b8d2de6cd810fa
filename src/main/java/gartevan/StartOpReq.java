/*
 * Encodes a room ID, an operation code uOp, a string ID and a user ID at JCE tags 0 to 3, the same
 * tag layout as SongListOpReq.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class StartOpReq extends JceStruct {
    public String strRoomID;
    public long uOp;
    public String strID;
    public long lUID;

    public StartOpReq() {
        strRoomID = "";
        uOp = 0L;
        strID = "";
        lUID = 0L;
    }

    public StartOpReq(String strRoomID, long uOp, String strID, long lUID) {
        this.strRoomID = strRoomID;
        this.uOp = uOp;
        this.strID = strID;
        this.lUID = lUID;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        strRoomID = _is.readString(0, false);
        uOp = _is.read(uOp, 1, false);
        strID = _is.readString(2, false);
        lUID = _is.read(lUID, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != strRoomID) {
            _os.write(strRoomID, 0);
        }
        // uOp is always written, even at 0, while the strings on either side of it are omitted
        // only when null.
        _os.write(uOp, 1);
        if (null != strID) {
            _os.write(strID, 2);
        }
        _os.write(lUID, 3);
    }

}
