/*
 * Request struct with a room id, a show id, an audience uid and an accept flag at JCE tags 0 to 3.
 * Tag 2 is required when decoding, and writeTo always emits it because it is a primitive long.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AnchorAcceptConnReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public long uAudUid = 0;
    public int iAcceptOrNot = 0;

    public AnchorAcceptConnReq() {
    }

    public AnchorAcceptConnReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public AnchorAcceptConnReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public AnchorAcceptConnReq(String strRoomId, String strShowId, long uAudUid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uAudUid = uAudUid;
    }

    public AnchorAcceptConnReq(String strRoomId, String strShowId, long uAudUid, int iAcceptOrNot) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uAudUid = uAudUid;
        this.iAcceptOrNot = iAcceptOrNot;
    }

    @Override
    public void readFrom(JceInputStream bs) {
        this.strRoomId = bs.readString(0, false);
        this.strShowId = bs.readString(1, false);
        // The true flag makes uAudUid mandatory, so decoding a stream that lacks tag 2 raises an
        // error instead of keeping the default, unlike the other three fields.
        this.uAudUid = bs.read(this.uAudUid, 2, true);
        this.iAcceptOrNot = bs.read(this.iAcceptOrNot, 3, false);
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
        // Numeric tags are written unconditionally, which guarantees that tag 2 is present for
        // readers that require it.
        os.write(this.uAudUid, 2);
        os.write(this.iAcceptOrNot, 3);
    }

}
