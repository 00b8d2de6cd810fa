/*
 * Request struct identifying a room, a show and an audience uid at JCE tags 0, 1 and 2, with the
 * same layout as the first three tags of AnchorInvConnReq but no action type. Every field is
 * optional on read, and only null strings are left out on write.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AnchorInvDisConnReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public long uAudienceUid = 0;

    public AnchorInvDisConnReq() {
    }

    public AnchorInvDisConnReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public AnchorInvDisConnReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public AnchorInvDisConnReq(String strRoomId, String strShowId, long uAudienceUid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uAudienceUid = uAudienceUid;
    }

    @Override
    public void readFrom(JceInputStream bs) {
        this.strRoomId = bs.readString(0, false);
        this.strShowId = bs.readString(1, false);
        // The audience uid keeps its existing value when tag 2 is missing from the stream.
        this.uAudienceUid = bs.read(this.uAudienceUid, 2, false);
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
        os.write(this.uAudienceUid, 2);
    }

}
