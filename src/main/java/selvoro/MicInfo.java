/*
 * Pairs a user ID with a room ID. The user ID goes out as JCE tag 0, a long that is always
 * written, and the room ID as tag 1, a string omitted when null. readFrom reads both tags as
 * optional and keeps the current uUid when tag 0 is missing.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MicInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uUid = 0;	// UID
    public String strRoomId = "";	// 房间ID

    public MicInfo() {
    }

    public MicInfo(long uUid) {
        this.uUid = uUid;
    }

    public MicInfo(long uUid, String strRoomId) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uUid = _is.read(this.uUid, 0, false);
        this.strRoomId = _is.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 1);
        }
    }

}
