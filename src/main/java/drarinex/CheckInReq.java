/*
 * Holds a room id and a long mask as a JCE struct. The string travels at tag 0 and the mask at tag
 * 1, and readFrom and writeTo must keep those tags in step.
 */
package drarinex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CheckInReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lExtraMask = 0;
    public String strRoomId = "";

    public CheckInReq() {
    }

    public CheckInReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public CheckInReq(String strRoomId, long lExtraMask) {
        this.strRoomId = strRoomId;
        this.lExtraMask = lExtraMask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        // The current mask is passed as the default, so input without tag 1 leaves the field
        // unchanged rather than zeroing it.
        this.lExtraMask = jceInputStream.read(this.lExtraMask, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The string is written only when it is non-null, but the mask is always written, so a
        // mask that was never set goes out as 0 at tag 1.
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        jceOutputStream.write(this.lExtraMask, 1);
    }
}
