/*
 * Single-field JCE request carrying the room id at tag 0.
 */
package drarinex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetEntranceReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strRoomId = "";

    public GetEntranceReq() {
    }

    public GetEntranceReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // This is read as optional, so input without tag 0 does not throw.
        this.strRoomId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null room id is left out entirely, so nothing is written.
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
    }
}
