/*
 * Describes a request that nudges one user from another inside a room, as a JCE struct: three
 * 64-bit user ids at tags 0 to 2, then room and show id strings at tags 3 and 4. readFrom reads
 * the tags in the same ascending order that writeTo writes them.
 */
package symenex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class NudgeUserReq extends JceStruct {
    public long lSourceUid;
    public long lTargetUid;
    public long lAnchorUid;
    public String strRoomId;
    public String strShowId;

    public NudgeUserReq() {
        this.lSourceUid = 0L;
        this.lTargetUid = 0L;
        this.lAnchorUid = 0L;
        this.strRoomId = "";
        this.strShowId = "";
    }

    public NudgeUserReq(long lSourceUid, long lTargetUid, long lAnchorUid, String strRoomId, String strShowId) {
        this.lSourceUid = lSourceUid;
        this.lTargetUid = lTargetUid;
        this.lAnchorUid = lAnchorUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current value as the fallback means a missing tag leaves that id unchanged,
        // which is zero for a default-built request.
        this.lSourceUid = jceInputStream.read(this.lSourceUid, 0, false);
        this.lTargetUid = jceInputStream.read(this.lTargetUid, 1, false);
        this.lAnchorUid = jceInputStream.read(this.lAnchorUid, 2, false);
        this.strRoomId = jceInputStream.readString(3, false);
        this.strShowId = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lSourceUid, 0);
        jceOutputStream.write(this.lTargetUid, 1);
        jceOutputStream.write(this.lAnchorUid, 2);
        // The three ids are always written, while a null room or show id leaves its tag out.
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 3);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 4);
        }
    }
}
