/*
 * Holds one gift event in a room as a JCE struct of twelve tagged fields, four strings and eight
 * longs, and reads or writes it through the tagged stream. Tags 0 to 11 follow declaration order,
 * so uUseBackpack takes tag 10 and uTime takes tag 11, the reverse of their order in GiftData.
 * readFrom and writeTo must keep the same tag for each field, or a written record will not read
 * back unchanged. Each constructor fills a leading run of fields, and the rest keep their initial
 * empty strings and zeros.
 */
package norlerix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KtvGiftKBData extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These initial values are the defaults that readFrom falls back to for missing numeric tags,
     * and the values writeTo sends for a default-built instance.
     */
    public String strRoomId = "";
    public String strShowId = "";
    public String strMikeId = "";
    public long uOpUid = 0L;
    public long uReceiveUid = 0L;
    public long uGiftId = 0L;
    public long uGiftNum = 0L;
    public long uTotalKB = 0L;
    public long uTotalDiamond = 0L;
    public String strConsumeId = "";
    public long uUseBackpack = 0L;
    public long uTime = 0L;

    public KtvGiftKBData() {
    }

    /**
     * Each longer constructor adds the next field in declaration order. For example, the
     * four-argument form sets the three strings and uOpUid, while uReceiveUid through uTime stay 0
     * and strConsumeId stays empty.
     */
    public KtvGiftKBData(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public KtvGiftKBData(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uGiftId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uUseBackpack) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uUseBackpack = uUseBackpack;
    }

    public KtvGiftKBData(String strRoomId, String strShowId, String strMikeId, long uOpUid, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalKB, long uTotalDiamond, String strConsumeId, long uUseBackpack, long uTime) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uOpUid = uOpUid;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uUseBackpack = uUseBackpack;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The string tags 0 to 2 are read with no fallback and marked optional, like every other
        // tag here.
        this.strRoomId = inputStream.readString(0, false);
        this.strShowId = inputStream.readString(1, false);
        this.strMikeId = inputStream.readString(2, false);
        // Each long read passes the field's current value, so a tag missing from the input keeps
        // the value the instance already had.
        this.uOpUid = inputStream.read(this.uOpUid, 3, false);
        this.uReceiveUid = inputStream.read(this.uReceiveUid, 4, false);
        this.uGiftId = inputStream.read(this.uGiftId, 5, false);
        this.uGiftNum = inputStream.read(this.uGiftNum, 6, false);
        this.uTotalKB = inputStream.read(this.uTotalKB, 7, false);
        this.uTotalDiamond = inputStream.read(this.uTotalDiamond, 8, false);
        // strConsumeId sits at tag 9 between numeric tags, so inserting or removing a field would
        // shift the tags of everything after it.
        this.strConsumeId = inputStream.readString(9, false);
        this.uUseBackpack = inputStream.read(this.uUseBackpack, 10, false);
        this.uTime = inputStream.read(this.uTime, 11, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Each string tag is written only when its field is non-null, so a null id is omitted
        // rather than failing the write.
        if (this.strRoomId != null) {
            outputStream.write(this.strRoomId, 0);
        }

        if (this.strShowId != null) {
            outputStream.write(this.strShowId, 1);
        }

        if (this.strMikeId != null) {
            outputStream.write(this.strMikeId, 2);
        }

        // Longs are written unconditionally, including zeros, under the same tags readFrom
        // expects.
        outputStream.write(this.uOpUid, 3);
        outputStream.write(this.uReceiveUid, 4);
        outputStream.write(this.uGiftId, 5);
        outputStream.write(this.uGiftNum, 6);
        outputStream.write(this.uTotalKB, 7);
        outputStream.write(this.uTotalDiamond, 8);
        if (this.strConsumeId != null) {
            outputStream.write(this.strConsumeId, 9);
        }

        // Tag 10 is uUseBackpack and tag 11 is uTime here, which matches readFrom but not
        // GiftData, so the two structs cannot share field-order assumptions.
        outputStream.write(this.uUseBackpack, 10);
        outputStream.write(this.uTime, 11);
    }
}
