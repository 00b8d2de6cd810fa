/*
 * A JCE struct where the room id string is tag 0 and the int status is tag 1. Both reads are
 * optional. On write, the status is always sent and the room id only when it is non-null.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iStatus;
    public String strRoomId;

    public LiveInfo() {
        this.strRoomId = "";
        this.iStatus = 0;
    }

    public LiveInfo(String strRoomId) {
        this.iStatus = 0;
        this.strRoomId = strRoomId;
    }

    public LiveInfo(String strRoomId, int iStatus) {
        this.strRoomId = strRoomId;
        this.iStatus = iStatus;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        // The current iStatus is passed as the fallback for an absent tag 1.
        this.iStatus = jceInputStream.read(this.iStatus, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        // A null room id omits tag 0, so a reader sees only tag 1.
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        jceOutputStream.write(this.iStatus, 1);
    }
}
