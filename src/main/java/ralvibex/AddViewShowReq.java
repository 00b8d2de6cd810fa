/*
 * Encodes a show id and a room id as a JCE struct, with the show id under tag 0 and the room id
 * under tag 1, the reverse of the order used by ActionReportReq.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AddViewShowReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strShowId = "";
    public String strRoomId = "";

    public AddViewShowReq() {
    }

    public AddViewShowReq(String strShowId) {
        this.strShowId = strShowId;
    }

    public AddViewShowReq(String strShowId, String strRoomId) {
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream bs) {
        this.strShowId = bs.readString(0, false);
        this.strRoomId = bs.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Each string is written only when it is non-null, so a null field produces no tag rather
        // than an error.
        String strShowId = this.strShowId;
        if (strShowId != null) {
            os.write(strShowId, 0);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            os.write(strRoomId, 1);
        }
    }

}
