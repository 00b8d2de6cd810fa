/*
 * Request naming an operating user and a target user, each with a platform value, plus anchor,
 * room, show and IP-location fields, encoded as JCE tags 0 to 7 in declaration order. writeTo
 * always emits the five long fields and emits each string only when it is non-null. readFrom reads
 * the same tags back and keeps the current long value when a tag is missing.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetRoomUserInfoReq extends JceStruct {

    public GetRoomUserInfoReq() {
        this.lAnchorId = 0L;
        this.lOptUid = 0L;
        this.uOptPlatform = 0L;
        this.lToUid = 0L;
        this.uToPlatform = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.strIPLocation = "";
    }

    public GetRoomUserInfoReq(long lAnchorId, long lOptUid, long uOptPlatform, long lToUid, long uToPlatform, String strRoomId, String strShowId, String strIPLocation) {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.uOptPlatform = uOptPlatform;
        this.lToUid = lToUid;
        this.uToPlatform = uToPlatform;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strIPLocation = strIPLocation;
    }

    public long lAnchorId;
    public long lOptUid;
    public long uOptPlatform;
    public long lToUid;
    public long uToPlatform;
    public String strRoomId;
    public String strShowId;
    public String strIPLocation;

    @Override
    public void readFrom(JceInputStream ois) {
        // Tag numbers must match writeTo exactly; renumbering one side alone makes a peer decode
        // values into the wrong fields.
        this.lAnchorId = ois.read(this.lAnchorId, 0, false);
        this.lOptUid = ois.read(this.lOptUid, 1, false);
        this.uOptPlatform = ois.read(this.uOptPlatform, 2, false);
        this.lToUid = ois.read(this.lToUid, 3, false);
        this.uToPlatform = ois.read(this.uToPlatform, 4, false);
        this.strRoomId = ois.readString(5, false);
        this.strShowId = ois.readString(6, false);
        this.strIPLocation = ois.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.lAnchorId, 0);
        oos.write(this.lOptUid, 1);
        oos.write(this.uOptPlatform, 2);
        oos.write(this.lToUid, 3);
        oos.write(this.uToPlatform, 4);
        // The no-arg constructor sets the strings to empty rather than null, so a default instance
        // writes all eight tags; only a null supplied by a caller drops a tag.
        String str = this.strRoomId;
        if (str != null) {
            oos.write(str, 5);
        }
        String str2 = this.strShowId;
        if (str2 != null) {
            oos.write(str2, 6);
        }
        String str3 = this.strIPLocation;
        if (str3 != null) {
            oos.write(str3, 7);
        }
    }
}
