/*
 * Response message carrying one string at JCE tag 0. readFrom reads it as optional, and writeTo
 * writes it only when it is non-null, so a null field produces an empty encoding.
 */
package pelritix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AudienceCheckRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sRoomId = "";

    public AudienceCheckRsp() {
    }

    public AudienceCheckRsp(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sRoomId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String roomId = this.sRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 0);
        }
    }
}
