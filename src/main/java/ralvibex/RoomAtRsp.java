/*
 * Carries a string under tag 0 and a long under tag 1 as a JCE struct, written by writeTo and read
 * back by readFrom with the same tags.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomAtRsp extends JceStruct {
    public String strRoomId;
    public long uInterval;
    private static final long serialVersionUID = 0;

    public RoomAtRsp() {
        this.strRoomId = "";
        this.uInterval = 0;
    }

    public RoomAtRsp(String strRoomId) {
        this.uInterval = 0;
        this.strRoomId = strRoomId;
    }

    public RoomAtRsp(String strRoomId, long uInterval) {
        this.strRoomId = strRoomId;
        this.uInterval = uInterval;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null strRoomId omits tag 0, while uInterval under tag 1 is always written.
        if (this.strRoomId != null) {
            _os.write(this.strRoomId, 0);
        }
        _os.write(this.uInterval, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strRoomId = _is.readString(0, false);
        this.uInterval = _is.read(this.uInterval, 1, false);
    }
}
