/*
 * Holds one gift record as a JCE struct of ten tagged fields, two strings and eight longs, and
 * converts it to and from the tagged binary stream. readFrom and writeTo visit the same fields in
 * the same order under tags 0 to 9, so a record written by writeTo reads back field for field
 * through readFrom. Each constructor fills a leading run of fields in declaration order and leaves
 * the rest at their initial empty strings and zeros.
 */
package norlerix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftData extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The initializers act as defaults, so a no-argument instance writes empty strings and zeros
     * rather than skipping tags.
     */
    public String strUgcid = "";
    public long uUid = 0L;
    public long uKBNum = 0L;
    public long uReceiveUid = 0L;
    public long uGiftId = 0L;
    public long uGiftNum = 0L;
    public long uTotalDiamond = 0L;
    public String strConsumeId = "";
    public long uTime = 0L;
    public long uUseBackpack = 0L;

    public GiftData() {
    }

    /**
     * Each longer constructor sets exactly one more field than the one before it, following
     * declaration order; GiftData("a", 5L) sets strUgcid and uUid while the other longs stay 0 and
     * strConsumeId stays empty.
     */
    public GiftData(String strUgcid) {
        this.strUgcid = strUgcid;
    }

    public GiftData(String strUgcid, long uUid) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
    }

    public GiftData(String strUgcid, long uUid, long uKBNum) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
    }

    public GiftData(String strUgcid, long uUid, long uKBNum, long uReceiveUid) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
    }

    public GiftData(String strUgcid, long uUid, long uKBNum, long uReceiveUid, long uGiftId) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
    }

    public GiftData(String strUgcid, long uUid, long uKBNum, long uReceiveUid, long uGiftId, long uGiftNum) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
    }

    public GiftData(String strUgcid, long uUid, long uKBNum, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalDiamond) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalDiamond = uTotalDiamond;
    }

    public GiftData(String strUgcid, long uUid, long uKBNum, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalDiamond, String strConsumeId) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
    }

    public GiftData(String strUgcid, long uUid, long uKBNum, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalDiamond, String strConsumeId, long uTime) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
    }

    public GiftData(String strUgcid, long uUid, long uKBNum, long uReceiveUid, long uGiftId, long uGiftNum, long uTotalDiamond, String strConsumeId, long uTime, long uUseBackpack) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uKBNum = uKBNum;
        this.uReceiveUid = uReceiveUid;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalDiamond = uTotalDiamond;
        this.strConsumeId = strConsumeId;
        this.uTime = uTime;
        this.uUseBackpack = uUseBackpack;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The false flag makes every tag optional. readString gets no fallback argument, unlike
        // the numeric reads, so a string field holds whatever the stream returns for its tag.
        this.strUgcid = inputStream.readString(0, false);
        // Each numeric read passes the field's current value as its fallback, so a tag missing
        // from the input leaves that field as it was; a default-built instance keeps uUid at 0.
        this.uUid = inputStream.read(this.uUid, 1, false);
        this.uKBNum = inputStream.read(this.uKBNum, 2, false);
        this.uReceiveUid = inputStream.read(this.uReceiveUid, 3, false);
        this.uGiftId = inputStream.read(this.uGiftId, 4, false);
        this.uGiftNum = inputStream.read(this.uGiftNum, 5, false);
        this.uTotalDiamond = inputStream.read(this.uTotalDiamond, 6, false);
        this.strConsumeId = inputStream.readString(7, false);
        this.uTime = inputStream.read(this.uTime, 8, false);
        this.uUseBackpack = inputStream.read(this.uUseBackpack, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null string is skipped, so its tag is absent from the output instead of causing a
        // failure.
        if (this.strUgcid != null) {
            outputStream.write(this.strUgcid, 0);
        }

        // Longs are written even when zero. Their tag numbers must match those in readFrom, or
        // values land in the wrong fields when read back.
        outputStream.write(this.uUid, 1);
        outputStream.write(this.uKBNum, 2);
        outputStream.write(this.uReceiveUid, 3);
        outputStream.write(this.uGiftId, 4);
        outputStream.write(this.uGiftNum, 5);
        outputStream.write(this.uTotalDiamond, 6);
        if (this.strConsumeId != null) {
            outputStream.write(this.strConsumeId, 7);
        }

        outputStream.write(this.uTime, 8);
        outputStream.write(this.uUseBackpack, 9);
    }
}
