/*
 * Describes a gift purchase: the buying user, gift id and count, a total amount, a consume id, a
 * consume location code, a time, room and show ids and a strQua string. The ten fields travel as
 * JCE tags 0 to 9 in declaration order, with readFrom and writeTo using matching tags.
 * Constructors from zero to ten arguments fill a prefix of that order, so a caller wanting
 * strRoomId must also supply every earlier field or set the public field after construction.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BuyGiftData extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Fields are public and mutable; writeTo sends whatever they hold at the moment it is called.
     */
    public long uOpUid = 0L;
    public long uGiftId = 0L;
    public long uGiftNum = 0L;
    public long uTotalKB = 0L;
    /**
     * Defaults to the empty string, not null, so a freshly built object writes tag 4; only an
     * explicit null omits it.
     */
    public String strConsumeId = "";
    public long uConsumeLocation = 0L;
    public long uTime = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public String strQua = "";

    public BuyGiftData() {
    }

    public BuyGiftData(long uOpUid) {
        this.uOpUid = uOpUid;
    }

    public BuyGiftData(long uOpUid, long uGiftId) {
        this.uOpUid = uOpUid;
        this.uGiftId = uGiftId;
    }

    public BuyGiftData(long uOpUid, long uGiftId, long uGiftNum) {
        this.uOpUid = uOpUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
    }

    public BuyGiftData(long uOpUid, long uGiftId, long uGiftNum, long uTotalKB) {
        this.uOpUid = uOpUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
    }

    public BuyGiftData(long uOpUid, long uGiftId, long uGiftNum, long uTotalKB, String strConsumeId) {
        this.uOpUid = uOpUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.strConsumeId = strConsumeId;
    }

    public BuyGiftData(long uOpUid, long uGiftId, long uGiftNum, long uTotalKB, String strConsumeId, long uConsumeLocation) {
        this.uOpUid = uOpUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.strConsumeId = strConsumeId;
        this.uConsumeLocation = uConsumeLocation;
    }

    public BuyGiftData(long uOpUid, long uGiftId, long uGiftNum, long uTotalKB, String strConsumeId, long uConsumeLocation, long uTime) {
        this.uOpUid = uOpUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.strConsumeId = strConsumeId;
        this.uConsumeLocation = uConsumeLocation;
        this.uTime = uTime;
    }

    public BuyGiftData(long uOpUid, long uGiftId, long uGiftNum, long uTotalKB, String strConsumeId, long uConsumeLocation, long uTime, String strRoomId) {
        this.uOpUid = uOpUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.strConsumeId = strConsumeId;
        this.uConsumeLocation = uConsumeLocation;
        this.uTime = uTime;
        this.strRoomId = strRoomId;
    }

    public BuyGiftData(long uOpUid, long uGiftId, long uGiftNum, long uTotalKB, String strConsumeId, long uConsumeLocation, long uTime, String strRoomId, String strShowId) {
        this.uOpUid = uOpUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.strConsumeId = strConsumeId;
        this.uConsumeLocation = uConsumeLocation;
        this.uTime = uTime;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    /**
     * Argument order matches tag order, so uTotalKB in fourth position lands under tag 3.
     */
    public BuyGiftData(long uOpUid, long uGiftId, long uGiftNum, long uTotalKB, String strConsumeId, long uConsumeLocation, long uTime, String strRoomId, String strShowId, String strQua) {
        this.uOpUid = uOpUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.strConsumeId = strConsumeId;
        this.uConsumeLocation = uConsumeLocation;
        this.uTime = uTime;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strQua = strQua;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uOpUid = jceInputStream.f(this.uOpUid, 0, false);
        this.uGiftId = jceInputStream.f(this.uGiftId, 1, false);
        this.uGiftNum = jceInputStream.f(this.uGiftNum, 2, false);
        this.uTotalKB = jceInputStream.f(this.uTotalKB, 3, false);
        // Strings are read without passing the current field value, unlike the long fields, so
        // this assignment replaces strConsumeId with whatever the call returns for tag 4.
        this.strConsumeId = jceInputStream.y(4, false);
        this.uConsumeLocation = jceInputStream.f(this.uConsumeLocation, 5, false);
        this.uTime = jceInputStream.f(this.uTime, 6, false);
        this.strRoomId = jceInputStream.y(7, false);
        this.strShowId = jceInputStream.y(8, false);
        this.strQua = jceInputStream.y(9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Longs and strings are written interleaved so tags ascend from 0 to 9; reordering these
        // calls would change the byte order of the output even with the same tags.
        jceOutputStream.j(this.uOpUid, 0);
        jceOutputStream.j(this.uGiftId, 1);
        jceOutputStream.j(this.uGiftNum, 2);
        jceOutputStream.j(this.uTotalKB, 3);
        String strConsumeId = this.strConsumeId;
        if (strConsumeId != null) {
            jceOutputStream.m(strConsumeId, 4);
        }
        jceOutputStream.j(this.uConsumeLocation, 5);
        jceOutputStream.j(this.uTime, 6);
        // Each of the four string fields has its own null check, so a null strRoomId with a
        // non-null strShowId writes tag 8 but not tag 7.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 7);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 8);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.m(strQua, 9);
        }
    }
}
