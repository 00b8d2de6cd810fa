/*
 * Holds one flower-gift record as a Jce struct and converts it to and from the tagged Jce wire
 * format. Callers build an instance through one of the telescoping constructors, which fill the
 * leading fields from arguments and give the rest empty-string or zero defaults, then call writeTo
 * to encode it. readFrom does the reverse, assigning each field from the tag that writeTo used for
 * it. Tags 0 through 7 follow field declaration order and must stay identical in both methods, or
 * records encoded by one will decode into the wrong fields.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class KtvGiftFlowerData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRoomId;
    public String strShowId;
    public String strMikeId;
    public long uOpUid;
    public long uReceiveUid;
    public long uFlowerNum;
    public String strConsumeId;
    public long uFlowerBalance;

    /**
     * Strings start as empty strings rather than null, so writeTo emits tags 0, 1, 2 and 6 for a
     * freshly created instance.
     */
    public KtvGiftFlowerData() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strMikeId = "";
        this.uOpUid = 0;
        this.uReceiveUid = 0;
        this.uFlowerNum = 0;
        this.strConsumeId = "";
        this.uFlowerBalance = 0;
    }

    /**
     * Each shorter constructor sets the fields named in its parameters and gives every later field
     * the same default as the no-argument constructor; for example, new KtvGiftFlowerData("r1",
     * "s1") leaves strMikeId and strConsumeId as empty strings and all four longs at 0.
     */
    public KtvGiftFlowerData(String strRoomId) {
        this.strShowId = "";
        this.strMikeId = "";
        this.uOpUid = 0;
        this.uReceiveUid = 0;
        this.uFlowerNum = 0;
        this.strConsumeId = "";
        this.uFlowerBalance = 0;
        this.strRoomId = strRoomId;
    }

    public KtvGiftFlowerData(String strRoomId, String strShowId) {
        this.strMikeId = "";
        this.uOpUid = 0;
        this.uReceiveUid = 0;
        this.uFlowerNum = 0;
        this.strConsumeId = "";
        this.uFlowerBalance = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public KtvGiftFlowerData(String strRoomId, String strShowId, String strMikeId) {
        this.uOpUid = 0;
        this.uReceiveUid = 0;
        this.uFlowerNum = 0;
        this.strConsumeId = "";
        this.uFlowerBalance = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
    }

    public KtvGiftFlowerData(String strRoomId, String strShowId, String strMikeId, long uOpUid) {
        this.uReceiveUid = 0;
        this.uFlowerNum = 0;
        this.strConsumeId = "";
        this.uFlowerBalance = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
    }

    public KtvGiftFlowerData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid) {
        this.uFlowerNum = 0;
        this.strConsumeId = "";
        this.uFlowerBalance = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
    }

    public KtvGiftFlowerData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uFlowerNum) {
        this.strConsumeId = "";
        this.uFlowerBalance = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uFlowerNum = uFlowerNum;
    }

    public KtvGiftFlowerData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uFlowerNum, String strConsumeId) {
        this.uFlowerBalance = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uFlowerNum = uFlowerNum;
        this.strConsumeId = strConsumeId;
    }

    /**
     * Stores every argument as passed, including null strings, which writeTo then leaves out of
     * the encoded output.
     */
    public KtvGiftFlowerData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uFlowerNum, String strConsumeId, long uFlowerBalance) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uFlowerNum = uFlowerNum;
        this.strConsumeId = strConsumeId;
        this.uFlowerBalance = uFlowerBalance;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every field is read as optional, so a stream that lacks a tag does not fail the decode.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strMikeId = jceInputStream.readString(2, false);
        // The field's current value is passed in and comes back unchanged when tag 3 is missing,
        // so defaults set by the constructor survive a partial record.
        this.uOpUid = jceInputStream.read(this.uOpUid, 3, false);
        this.uReceiveUid = jceInputStream.read(this.uReceiveUid, 4, false);
        this.uFlowerNum = jceInputStream.read(this.uFlowerNum, 5, false);
        this.strConsumeId = jceInputStream.readString(6, false);
        this.uFlowerBalance = jceInputStream.read(this.uFlowerBalance, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string field is copied to a local, checked, and written only when non-null; a null
        // string simply produces no tag.
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 0);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 1);
        }
        String mikeId = this.strMikeId;
        if (mikeId != null) {
            jceOutputStream.write(mikeId, 2);
        }
        // Primitive longs cannot be null, so tags 3, 4, 5 and 7 are written unconditionally, zero
        // included.
        jceOutputStream.write(this.uOpUid, 3);
        jceOutputStream.write(this.uReceiveUid, 4);
        jceOutputStream.write(this.uFlowerNum, 5);
        String consumeId = this.strConsumeId;
        if (consumeId != null) {
            jceOutputStream.write(consumeId, 6);
        }
        jceOutputStream.write(this.uFlowerBalance, 7);
    }
}
