/*
 * Request struct with a room id at JCE tag 0 and a long uBoxLevel at tag 1, using the same
 * null-guarded string and always-written long pattern as the other requests.
 */
package drarinex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class OpenBoxReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uBoxLevel = 0;
    public String strRoomId = "";

    public OpenBoxReq() {
    }

    public OpenBoxReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public OpenBoxReq(String strRoomId, long uBoxLevel) {
        this.strRoomId = strRoomId;
        this.uBoxLevel = uBoxLevel;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        // A missing tag 1 leaves uBoxLevel at its prior value, which is 0 on a fresh instance.
        this.uBoxLevel = jceInputStream.read(this.uBoxLevel, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The room id is written only when it is non-null.
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        // uBoxLevel is written even when it is 0.
        jceOutputStream.write(this.uBoxLevel, 1);
    }
}
