/*
 * Describes a nudge request as a JCE struct in which every id is a string: source, target and
 * anchor user ids at tags 0 to 2, then room and show ids at tags 3 and 4. readFrom reads the tags
 * in the same ascending order that writeTo writes them.
 */
package telroto;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class NudgeUserReq extends JceStruct {
    public String strSourceUid;
    public String strTargetUid;
    public String strAnchorUid;
    public String strRoomId;
    public String strShowId;

    /**
     * Every field defaults to an empty string, so a default-built request writes all five tags.
     */
    public NudgeUserReq() {
        this.strSourceUid = "";
        this.strTargetUid = "";
        this.strAnchorUid = "";
        this.strRoomId = "";
        this.strShowId = "";
    }

    public NudgeUserReq(String strSourceUid, String strTargetUid, String strAnchorUid, String strRoomId, String strShowId) {
        this.strSourceUid = strSourceUid;
        this.strTargetUid = strTargetUid;
        this.strAnchorUid = strAnchorUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strSourceUid = jceInputStream.readString(0, false);
        this.strTargetUid = jceInputStream.readString(1, false);
        this.strAnchorUid = jceInputStream.readString(2, false);
        this.strRoomId = jceInputStream.readString(3, false);
        this.strShowId = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is written only when non-null, so a request with all fields null serializes
        // to no tags at all.
        if (this.strSourceUid != null) {
            jceOutputStream.write(this.strSourceUid, 0);
        }
        if (this.strTargetUid != null) {
            jceOutputStream.write(this.strTargetUid, 1);
        }
        if (this.strAnchorUid != null) {
            jceOutputStream.write(this.strAnchorUid, 2);
        }
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 3);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 4);
        }
    }
}
