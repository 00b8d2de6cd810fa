/*
 * Encodes a room ID, a pass-back string, an app ID and a user ID as a JCE struct at tags 0 to 3.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SingerListReq extends JceStruct {
    public String strRoomID;
    public String strPassBack;
    public long uAppId;
    public long lUID;

    public SingerListReq() {
        // The strings default to empty rather than null, so a freshly built request still writes
        // both string tags.
        strRoomID = "";
        strPassBack = "";
        uAppId = 0L;
        lUID = 0L;
    }

    public SingerListReq(String strRoomID, String strPassBack, long uAppId, long lUID) {
        this.strRoomID = strRoomID;
        this.strPassBack = strPassBack;
        this.uAppId = uAppId;
        this.lUID = lUID;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        strRoomID = _is.readString(0, false);
        strPassBack = _is.readString(1, false);
        // An absent numeric tag keeps the field's current value, because that value is passed in
        // as the default.
        uAppId = _is.read(uAppId, 2, false);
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
        _os.write(uAppId, 2);
        _os.write(lUID, 3);
    }

}
