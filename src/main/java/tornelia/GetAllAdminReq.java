/*
 * Request struct naming a room by the owner's encrypted id, a platform code and a room number,
 * written and read on JCE tags 0, 1 and 2 in that order.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetAllAdminReq extends JceStruct {
    public String strEncryptAnchorUid;   // 房主加密ID
    public long uPlat;                   // 平台编码
    public String strRoomId;             // 房间号

    public GetAllAdminReq() {
        this.strEncryptAnchorUid = "";
        this.uPlat = 0L;
        this.strRoomId = "";

    }

    public GetAllAdminReq(String strEncryptAnchorUid, long uPlat, String strRoomId) {
        this.strEncryptAnchorUid = strEncryptAnchorUid;
        this.uPlat = uPlat;
        this.strRoomId = strRoomId;
    }
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strEncryptAnchorUid = jceInputStream.readString(0, false);
        // Passing the current value means a missing tag 1 leaves uPlat unchanged instead of
        // failing, since the read is marked not required.
        this.uPlat = jceInputStream.read(this.uPlat, 1, false);
        this.strRoomId = jceInputStream.readString(2, false);

    }
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strEncryptAnchorUid = this.strEncryptAnchorUid;
        if (strEncryptAnchorUid != null) {
            jceOutputStream.write(strEncryptAnchorUid, 0);
        }
        // uPlat is a primitive and is always written, even when 0.
        jceOutputStream.write(this.uPlat, 1);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 2);
        }
    }
}
