/*
 * Defines a JCE record of a string id at tag 0, a long at tag 1 and a string at tag 2, and serves
 * as the element type of GetHotKTVRsp's list. Defaults are empty strings and 0L.
 */
package jalvitia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strRoomId;
    public long uAnchorId;
    public String strRoomCoverUrl;

    public RoomInfo() {
        // Starting both strings as empty means a default instance writes all three tags, because
        // writeTo skips only null strings.
        this.strRoomId = "";
        this.uAnchorId = 0L;
        this.strRoomCoverUrl = "";
    }

    public RoomInfo(String strRoomId) {
        this.uAnchorId = 0L;
        this.strRoomCoverUrl = "";
        this.strRoomId = strRoomId;
    }

    public RoomInfo(String strRoomId, long uAnchorId) {
        this.strRoomCoverUrl = "";
        this.strRoomId = strRoomId;
        this.uAnchorId = uAnchorId;
    }

    public RoomInfo(String strRoomId, long uAnchorId, String strRoomCoverUrl) {
        this.strRoomId = strRoomId;
        this.uAnchorId = uAnchorId;
        this.strRoomCoverUrl = strRoomCoverUrl;
    }

    @Override
    public void readFrom(JceInputStream is) {
        // readString gets no fallback argument, unlike the long at tag 1, which keeps its current
        // value when the tag is absent.
        this.strRoomId = is.readString(0, false);
        this.uAnchorId = is.read(this.uAnchorId, 1, false);
        this.strRoomCoverUrl = is.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // A null string is omitted from the stream, but uAnchorId is always written. For example,
        // RoomInfo(null, 5) produces only tags 1 and 2.
        if (this.strRoomId != null) {
            os.write(this.strRoomId, 0);
        }

        os.write(this.uAnchorId, 1);
        if (this.strRoomCoverUrl != null) {
            os.write(this.strRoomCoverUrl, 2);
        }

    }
}
