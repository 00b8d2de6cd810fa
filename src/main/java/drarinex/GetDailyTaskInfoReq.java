/*
 * Room id plus a long mask as a JCE struct, with the string at tag 0 and the mask at tag 1. The
 * field layout and the encoding match CheckInReq.
 */
package drarinex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetDailyTaskInfoReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lExtraMask = 0;
    public String strRoomId = "";

    public GetDailyTaskInfoReq() {
    }

    public GetDailyTaskInfoReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GetDailyTaskInfoReq(String strRoomId, long lExtraMask) {
        this.strRoomId = strRoomId;
        this.lExtraMask = lExtraMask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        // When tag 1 is absent, the read returns the mask the instance already had.
        this.lExtraMask = jceInputStream.read(this.lExtraMask, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null room id is skipped, and the mask is written unconditionally.
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        jceOutputStream.write(this.lExtraMask, 1);
    }
}
