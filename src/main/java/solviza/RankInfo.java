/*
 * Bundles a long id, three strings and three long counters into a JCE struct using tags 0 to 6 in
 * field order. Each constructor sets one more leading field than the previous one. writeTo emits
 * the tags in ascending order and skips null strings, and readFrom reads the same tags as
 * optional.
 */
package solviza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uAnchorUid = 0;
    public String strRoomId = "";
    public String strRoomName = "";
    public String strRoomCover = "";
    public long uActiveVal = 0;
    public long uIncome = 0;
    public long uOnline = 0;

    /**
     * Every field keeps its default. The three strings start empty rather than null, so they are
     * written.
     */
    public RankInfo() {
    }

    public RankInfo(long uAnchorUid) {
        this.uAnchorUid = uAnchorUid;
    }

    public RankInfo(long uAnchorUid, String strRoomId) {
        this.uAnchorUid = uAnchorUid;
        this.strRoomId = strRoomId;
    }

    public RankInfo(long uAnchorUid, String strRoomId, String strRoomName) {
        this.uAnchorUid = uAnchorUid;
        this.strRoomId = strRoomId;
        this.strRoomName = strRoomName;
    }

    public RankInfo(long uAnchorUid, String strRoomId, String strRoomName, String strRoomCover) {
        this.uAnchorUid = uAnchorUid;
        this.strRoomId = strRoomId;
        this.strRoomName = strRoomName;
        this.strRoomCover = strRoomCover;
    }

    public RankInfo(long uAnchorUid, String strRoomId, String strRoomName, String strRoomCover, long uActiveVal) {
        this.uAnchorUid = uAnchorUid;
        this.strRoomId = strRoomId;
        this.strRoomName = strRoomName;
        this.strRoomCover = strRoomCover;
        this.uActiveVal = uActiveVal;
    }

    public RankInfo(long uAnchorUid, String strRoomId, String strRoomName, String strRoomCover, long uActiveVal, long uIncome) {
        this.uAnchorUid = uAnchorUid;
        this.strRoomId = strRoomId;
        this.strRoomName = strRoomName;
        this.strRoomCover = strRoomCover;
        this.uActiveVal = uActiveVal;
        this.uIncome = uIncome;
    }

    /**
     * This is the full form. The shorter constructors drop trailing parameters, which then keep
     * their defaults, such as 0 for uOnline.
     */
    public RankInfo(long uAnchorUid, String strRoomId, String strRoomName, String strRoomCover, long uActiveVal, long uIncome, long uOnline) {
        this.uAnchorUid = uAnchorUid;
        this.strRoomId = strRoomId;
        this.strRoomName = strRoomName;
        this.strRoomCover = strRoomCover;
        this.uActiveVal = uActiveVal;
        this.uIncome = uIncome;
        this.uOnline = uOnline;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // These are optional reads: a missing numeric tag keeps the value passed as the fallback,
        // which here is the field's current value.
        this.uAnchorUid = jceInputStream.read(this.uAnchorUid, 0, false);
        // Strings take no fallback argument, so their result for an absent tag comes from the
        // reader alone.
        this.strRoomId = jceInputStream.readString(1, false);
        this.strRoomName = jceInputStream.readString(2, false);
        this.strRoomCover = jceInputStream.readString(3, false);
        this.uActiveVal = jceInputStream.read(this.uActiveVal, 4, false);
        this.uIncome = jceInputStream.read(this.uIncome, 5, false);
        this.uOnline = jceInputStream.read(this.uOnline, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uAnchorUid, 0);
        // Each string is null-checked before it is written. For example, a null strRoomCover alone
        // drops tag 3, leaving tags 0, 1, 2, 4, 5 and 6.
        String str = this.strRoomId;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        String str2 = this.strRoomName;
        if (str2 != null) {
            jceOutputStream.write(str2, 2);
        }
        String str3 = this.strRoomCover;
        if (str3 != null) {
            jceOutputStream.write(str3, 3);
        }
        // The three counters are written every time, zeros included.
        jceOutputStream.write(this.uActiveVal, 4);
        jceOutputStream.write(this.uIncome, 5);
        jceOutputStream.write(this.uOnline, 6);
    }
}
