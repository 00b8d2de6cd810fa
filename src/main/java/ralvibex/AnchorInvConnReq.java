/*
 * Request struct naming a room, a show, an audience uid and an int action type at JCE tags 0 to 3.
 * Constructors set a leading prefix of these fields in tag order, and all four are optional when
 * decoded.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AnchorInvConnReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public long uAudienceUid = 0;
    public int iActionType = 0;

    public AnchorInvConnReq() {
    }

    public AnchorInvConnReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public AnchorInvConnReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public AnchorInvConnReq(String strRoomId, String strShowId, long uAudienceUid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uAudienceUid = uAudienceUid;
    }

    public AnchorInvConnReq(String strRoomId, String strShowId, long uAudienceUid, int iActionType) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uAudienceUid = uAudienceUid;
        this.iActionType = iActionType;
    }

    @Override
    public void readFrom(JceInputStream bs) {
        this.strRoomId = bs.readString(0, false);
        this.strShowId = bs.readString(1, false);
        // Unlike AnchorAcceptConnReq, the audience uid here is read as optional, so a missing tag
        // 2 keeps the current value rather than failing.
        this.uAudienceUid = bs.read(this.uAudienceUid, 2, false);
        this.iActionType = bs.read(this.iActionType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            os.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            os.write(strShowId, 1);
        }
        // The uid and the action type are primitives and are always written, while the two strings
        // above are skipped only when null.
        os.write(this.uAudienceUid, 2);
        os.write(this.iActionType, 3);
    }

}
