/*
 * Holds a room id and a 64-bit mask returned for a rights change, and reads and writes them as JCE
 * tags 0 and 1.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetRightRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lRightMask = 0;
    /**
     * Defaults to an empty string, so a freshly built response still writes tag 0.
     */
    public String strRoomId = "";

    public SetRightRsp() {
    }

    public SetRightRsp(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public SetRightRsp(String strRoomId, long lRightMask) {
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.lRightMask = jceInputStream.readLong(this.lRightMask, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.writeString(strRoomId, 0);
        }
        jceOutputStream.writeLong(this.lRightMask, 1);
    }
}
