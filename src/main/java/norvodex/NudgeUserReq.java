/*
 * Holds a request of five strings, strSourceUid, strTargetUid, strAnchorUid, strRoomId and
 * strShowId, under tags 0 to 4 in that order. readFrom and writeTo both follow that tag order, and
 * each string is written only when it is non-null.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class NudgeUserReq extends JceStruct {
    public String strSourceUid = "";
    public String strTargetUid = "";
    public String strAnchorUid = "";
    public String strRoomId = "";
    public String strShowId = "";

    public NudgeUserReq() {
    }

    public NudgeUserReq(String strSourceUid, String strTargetUid, String strAnchorUid, String strRoomId,
            String strShowId) {
        this.strSourceUid = strSourceUid;
        this.strTargetUid = strTargetUid;
        this.strAnchorUid = strAnchorUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each read passes only the tag and false, with no fallback, so the initial "" values are
        // never handed to the stream.
        this.strSourceUid = jceInputStream.y(0, false);
        this.strTargetUid = jceInputStream.y(1, false);
        this.strAnchorUid = jceInputStream.y(2, false);
        this.strRoomId = jceInputStream.y(3, false);
        this.strShowId = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Skipping nulls keeps writeTo from passing null to d_2. The no-argument constructor sets
        // each string to "", so all five tags are written unless a caller sets one to null.
        if (null != this.strSourceUid) {
            jceOutputStream.m(this.strSourceUid, 0);
        }
        if (null != this.strTargetUid) {
            jceOutputStream.m(this.strTargetUid, 1);
        }
        if (null != this.strAnchorUid) {
            jceOutputStream.m(this.strAnchorUid, 2);
        }
        if (null != this.strRoomId) {
            jceOutputStream.m(this.strRoomId, 3);
        }
        if (null != this.strShowId) {
            jceOutputStream.m(this.strShowId, 4);
        }
    }
}
