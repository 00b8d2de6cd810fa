/*
 * Holds one gift-bombing gift record of twelve fields and converts it to and from the JCE tagged
 * binary format. Callers build an instance with a constructor, or create an empty one and fill it
 * with readFrom, then send it with writeTo. Each field is bound to a fixed tag from 0 to 11.
 * readFrom and writeTo must use the same tag for a field, or a peer decodes values into the wrong
 * members. Every tag is read as optional, so a message that lacks some fields still decodes
 * without error.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftBombingGiftData extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * A field not passed to a constructor keeps its default of "" or 0, and writeTo emits that
     * default. Only the three String fields can hold null, when a caller passes null for them, and
     * writeTo then leaves their tag out.
     */
    public String strRoomId = "";
    public String strShowId = "";
    public long uOpUid = 0L;
    public long uReceiveUid = 0L;
    public long uGiftId = 0L;
    public long uGiftNum = 0L;
    public long uTotalKB = 0L;
    public long uTotalDiamond = 0L;
    public String strConsumeId = "";
    public long uActId = 0L;
    public long uRoundId = 0L;
    public long uLuckyTriggerKb = 0L;

    /**
     * Use the empty constructor before readFrom, which then sets the fields from a stream.
     */
    public GiftBombingGiftData() { }

    /**
     * Each larger constructor sets one more field, in tag order, and leaves the rest at their
     * defaults. For example, GiftBombingGiftData("r1", "s1", 7L) sets tags 0 to 2, keeps
     * uReceiveUid through uLuckyTriggerKb at 0, and keeps strConsumeId at "".
     */
    public GiftBombingGiftData(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GiftBombingGiftData(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public GiftBombingGiftData(String strRoomId, String strShowId, long uOpUid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
    }

    public GiftBombingGiftData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
    }

    public GiftBombingGiftData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
    }

    public GiftBombingGiftData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
    }

    public GiftBombingGiftData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
    }

    public GiftBombingGiftData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
    }

    public GiftBombingGiftData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
    }

    public GiftBombingGiftData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uActId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uActId = uActId;
    }

    public GiftBombingGiftData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uActId, long uRoundId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uActId = uActId;
        this.uRoundId = uRoundId;
    }

    /**
     * Only this constructor sets all twelve fields; a null String argument here becomes a tag that
     * writeTo omits.
     */
    public GiftBombingGiftData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uActId, long uRoundId, long uLuckyTriggerKb) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uActId = uActId;
        this.uRoundId = uRoundId;
        this.uLuckyTriggerKb = uLuckyTriggerKb;
    }

    /**
     * Reads tags 0 to 11 with the required flag false, so a missing tag raises no error. The long
     * reads pass the field's current value as the default, so an absent tag leaves that field
     * unchanged: if uRoundId is 5 before the call and tag 10 is missing, it is still 5 afterwards.
     * The String reads pass no default, so they take whatever readString yields for an absent tag
     * rather than the old value.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.uOpUid = jceInputStream.read(this.uOpUid, 2, false);
        this.uReceiveUid = jceInputStream.read(this.uReceiveUid, 3, false);
        this.uGiftId = jceInputStream.read(this.uGiftId, 4, false);
        this.uGiftNum = jceInputStream.read(this.uGiftNum, 5, false);
        this.uTotalKB = jceInputStream.read(this.uTotalKB, 6, false);
        this.uTotalDiamond = jceInputStream.read(this.uTotalDiamond, 7, false);
        this.strConsumeId = jceInputStream.readString(8, false);
        this.uActId = jceInputStream.read(this.uActId, 9, false);
        this.uRoundId = jceInputStream.read(this.uRoundId, 10, false);
        this.uLuckyTriggerKb = jceInputStream.read(this.uLuckyTriggerKb, 11, false);
    }

    /**
     * The long fields are written every time, even when they are 0. A null String field is skipped
     * and no tag is emitted for it, so with strShowId null the stream carries tags 0 and 2 to 11.
     * Writes go in ascending tag order, the same order readFrom reads them in.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 1);
        }
        jceOutputStream.write(this.uOpUid, 2);
        jceOutputStream.write(this.uReceiveUid, 3);
        jceOutputStream.write(this.uGiftId, 4);
        jceOutputStream.write(this.uGiftNum, 5);
        jceOutputStream.write(this.uTotalKB, 6);
        jceOutputStream.write(this.uTotalDiamond, 7);
        if (this.strConsumeId != null) {
            jceOutputStream.write(this.strConsumeId, 8);
        }
        jceOutputStream.write(this.uActId, 9);
        jceOutputStream.write(this.uRoundId, 10);
        jceOutputStream.write(this.uLuckyTriggerKb, 11);
    }
}
