/*
 * Records a PK summary as a JCE struct with five tagged fields: the inviter flag (0), a PK id (1),
 * the other side's user id (2), the other side's room id (3) and the invite time (4). The
 * constructors add fields in that tag order, one per overload. writeTo and readFrom use the same
 * tags in ascending order, so any new field needs a matching tag in both.
 */
package evvavia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PkSummary extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Fields are not declared in tag order; the tag numbers in readFrom and writeTo alone set the
     * wire layout.
     */
    public boolean bIsInviter = false;
    public long uInviteTime = 0;
    public long uOtherSideUid = 0;
    public String strOtherSideRoomId = "";
    public String strPkId = "";

    public PkSummary() {
    }

    public PkSummary(boolean bIsInviter) {
        this.bIsInviter = bIsInviter;
    }

    public PkSummary(boolean bIsInviter, String strPkId) {
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
    }

    public PkSummary(boolean bIsInviter, String strPkId, long uOtherSideUid) {
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOtherSideUid = uOtherSideUid;
    }

    public PkSummary(boolean bIsInviter, String strPkId, long uOtherSideUid, String strOtherSideRoomId) {
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOtherSideUid = uOtherSideUid;
        this.strOtherSideRoomId = strOtherSideRoomId;
    }

    public PkSummary(boolean bIsInviter, String strPkId, long uOtherSideUid, String strOtherSideRoomId, long uInviteTime) {
        this.bIsInviter = bIsInviter;
        this.strPkId = strPkId;
        this.uOtherSideUid = uOtherSideUid;
        this.strOtherSideRoomId = strOtherSideRoomId;
        this.uInviteTime = uInviteTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Unlike the string reads, each primitive read passes the field's current value as its
        // default, so a missing tag keeps that value.
        this.bIsInviter = jceInputStream.read(this.bIsInviter, 0, false);
        this.strPkId = jceInputStream.readString(1, false);
        this.uOtherSideUid = jceInputStream.read(this.uOtherSideUid, 2, false);
        this.strOtherSideRoomId = jceInputStream.readString(3, false);
        this.uInviteTime = jceInputStream.read(this.uInviteTime, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bIsInviter, 0);
        // Strings are written only when non-null, while the flag and both numbers are always
        // written, so tags 0, 2 and 4 appear in every encoding.
        String strPkId = this.strPkId;
        if (strPkId != null) {
            jceOutputStream.write(strPkId, 1);
        }
        jceOutputStream.write(this.uOtherSideUid, 2);
        String strOtherSideRoomId = this.strOtherSideRoomId;
        if (strOtherSideRoomId != null) {
            jceOutputStream.write(strOtherSideRoomId, 3);
        }
        jceOutputStream.write(this.uInviteTime, 4);
    }
}
