/*
 * Holds one gift record as fifteen public fields and converts it to and from the JCE tagged binary
 * format. The constructors fill a leading run of fields in declaration order and leave the rest at
 * 0 or the empty string. readFrom pulls each field from its numbered tag, 0 through 14, and
 * writeTo emits each field under the same number. A tag number must therefore stay identical in
 * both methods and match whatever peer encodes or decodes this record. Null string fields are left
 * out of the output, while numeric fields are always written.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MailBaseMsgKBGift extends JceStruct {
    /**
     * Pinned at zero, so the Java serialization id does not change when fields are added or
     * reordered.
     */
    private static final long serialVersionUID = 0L;
    /**
     * The six long fields from here on use tags 0 to 5 in declaration order and default to 0.
     */
    public long uUid = 0;
    public long uGiftId = 0;
    public long uUgcType = 0;
    public long uGiftTime = 0;
    public long uGiftNum = 0;
    public long uWorthKBNum = 0;
    /**
     * The seven string fields use tags 6 to 12 and start as the empty string rather than null, so
     * a freshly built object writes every tag; only a null put in through a constructor or a
     * direct assignment makes writeTo skip one.
     */
    public String strConsumeId = "";
    public String strUgcId = "";
    public String strCoverUrl = "";
    public String strJumpUrl = "";
    public String strNick = "";
    public String strGiftDesc = "";
    public String strLogoUrl = "";
    /**
     * Tag 13 is numeric again even though it follows the string block, so it is read and written
     * with the long methods.
     */
    public long uWorthDiamondNum = 0;
    /**
     * This is the only int field, on tag 14, and it goes through readInt and writeInt rather than
     * the long variants.
     */
    public int iGiftOperatingType = 0;

    /**
     * Leaves every field at its default; readFrom can then fill it, and numeric tags missing from
     * the stream stay 0.
     */
    public MailBaseMsgKBGift() {
    }

    /**
     * Each constructor from here on sets one more field than the previous one, always a prefix of
     * the declaration order. For example, new MailBaseMsgKBGift(5, 7) gives uUid 5 and uGiftId 7,
     * with every other number 0 and every string empty.
     */
    public MailBaseMsgKBGift(long uUid) {
        this.uUid = uUid;
    }

    public MailBaseMsgKBGift(long uUid, long uGiftId) {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
    }

    public MailBaseMsgKBGift(long uUid, long uGiftId, long uUgcType) {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uUgcType = uUgcType;
    }

    public MailBaseMsgKBGift(long uUid, long uGiftId, long uUgcType, long uGiftTime) {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
    }

    public MailBaseMsgKBGift(long uUid, long uGiftId, long uUgcType, long uGiftTime, long uGiftNum) {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uGiftNum = uGiftNum;
    }

    public MailBaseMsgKBGift(long uUid, long uGiftId, long uUgcType, long uGiftTime, long uGiftNum, long uWorthKBNum) {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uGiftNum = uGiftNum;
        this.uWorthKBNum = uWorthKBNum;
    }

    /**
     * Passing null for strConsumeId is accepted here and later causes writeTo to omit tag 6
     * entirely.
     */
    public MailBaseMsgKBGift(long uUid, long uGiftId, long uUgcType, long uGiftTime, long uGiftNum, long uWorthKBNum, String strConsumeId) {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uGiftNum = uGiftNum;
        this.uWorthKBNum = uWorthKBNum;
        this.strConsumeId = strConsumeId;
    }

    public MailBaseMsgKBGift(long uUid, long uGiftId, long uUgcType, long uGiftTime, long uGiftNum, long uWorthKBNum, String strConsumeId, String strUgcId) {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uGiftNum = uGiftNum;
        this.uWorthKBNum = uWorthKBNum;
        this.strConsumeId = strConsumeId;
        this.strUgcId = strUgcId;
    }

    public MailBaseMsgKBGift(long uUid, long uGiftId, long uUgcType, long uGiftTime, long uGiftNum, long uWorthKBNum, String strConsumeId, String strUgcId, String strCoverUrl) {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uGiftNum = uGiftNum;
        this.uWorthKBNum = uWorthKBNum;
        this.strConsumeId = strConsumeId;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
    }

    public MailBaseMsgKBGift(long uUid, long uGiftId, long uUgcType, long uGiftTime, long uGiftNum, long uWorthKBNum, String strConsumeId, String strUgcId, String strCoverUrl, String strJumpUrl) {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uGiftNum = uGiftNum;
        this.uWorthKBNum = uWorthKBNum;
        this.strConsumeId = strConsumeId;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.strJumpUrl = strJumpUrl;
    }

    public MailBaseMsgKBGift(long uUid, long uGiftId, long uUgcType, long uGiftTime, long uGiftNum, long uWorthKBNum, String strConsumeId, String strUgcId, String strCoverUrl, String strJumpUrl, String strNick) {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uGiftNum = uGiftNum;
        this.uWorthKBNum = uWorthKBNum;
        this.strConsumeId = strConsumeId;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.strJumpUrl = strJumpUrl;
        this.strNick = strNick;
    }

    public MailBaseMsgKBGift(long uUid, long uGiftId, long uUgcType, long uGiftTime, long uGiftNum, long uWorthKBNum, String strConsumeId, String strUgcId, String strCoverUrl, String strJumpUrl, String strNick, String strGiftDesc) {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uGiftNum = uGiftNum;
        this.uWorthKBNum = uWorthKBNum;
        this.strConsumeId = strConsumeId;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.strJumpUrl = strJumpUrl;
        this.strNick = strNick;
        this.strGiftDesc = strGiftDesc;
    }

    public MailBaseMsgKBGift(long uUid, long uGiftId, long uUgcType, long uGiftTime, long uGiftNum, long uWorthKBNum, String strConsumeId, String strUgcId, String strCoverUrl, String strJumpUrl, String strNick, String strGiftDesc, String strLogoUrl) {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uGiftNum = uGiftNum;
        this.uWorthKBNum = uWorthKBNum;
        this.strConsumeId = strConsumeId;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.strJumpUrl = strJumpUrl;
        this.strNick = strNick;
        this.strGiftDesc = strGiftDesc;
        this.strLogoUrl = strLogoUrl;
    }

    public MailBaseMsgKBGift(long uUid, long uGiftId, long uUgcType, long uGiftTime, long uGiftNum, long uWorthKBNum, String strConsumeId, String strUgcId, String strCoverUrl, String strJumpUrl, String strNick, String strGiftDesc, String strLogoUrl, long uWorthDiamondNum) {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uGiftNum = uGiftNum;
        this.uWorthKBNum = uWorthKBNum;
        this.strConsumeId = strConsumeId;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.strJumpUrl = strJumpUrl;
        this.strNick = strNick;
        this.strGiftDesc = strGiftDesc;
        this.strLogoUrl = strLogoUrl;
        this.uWorthDiamondNum = uWorthDiamondNum;
    }

    /**
     * This is the widest constructor and sets all fifteen fields, so it is the one to extend if a
     * tag 15 field is added.
     */
    public MailBaseMsgKBGift(long uUid, long uGiftId, long uUgcType, long uGiftTime, long uGiftNum, long uWorthKBNum, String strConsumeId, String strUgcId, String strCoverUrl, String strJumpUrl, String strNick, String strGiftDesc, String strLogoUrl, long uWorthDiamondNum, int iGiftOperatingType) {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uGiftNum = uGiftNum;
        this.uWorthKBNum = uWorthKBNum;
        this.strConsumeId = strConsumeId;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.strJumpUrl = strJumpUrl;
        this.strNick = strNick;
        this.strGiftDesc = strGiftDesc;
        this.strLogoUrl = strLogoUrl;
        this.uWorthDiamondNum = uWorthDiamondNum;
        this.iGiftOperatingType = iGiftOperatingType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value as the fallback and false as "not
        // required", so an absent tag keeps what the object already held. For example, if an
        // object was built with uUid 5 and the stream lacks tag 0, uUid is still 5 afterwards.
        this.uUid = jceInputStream.readLong(this.uUid, 0, false);
        this.uGiftId = jceInputStream.readLong(this.uGiftId, 1, false);
        this.uUgcType = jceInputStream.readLong(this.uUgcType, 2, false);
        this.uGiftTime = jceInputStream.readLong(this.uGiftTime, 3, false);
        this.uGiftNum = jceInputStream.readLong(this.uGiftNum, 4, false);
        this.uWorthKBNum = jceInputStream.readLong(this.uWorthKBNum, 5, false);
        // Unlike the numeric reads, the string reads pass no fallback, so the existing field value
        // is never consulted and the field is always overwritten with whatever the library returns
        // for tag 6.
        this.strConsumeId = jceInputStream.readString(6, false);
        this.strUgcId = jceInputStream.readString(7, false);
        this.strCoverUrl = jceInputStream.readString(8, false);
        this.strJumpUrl = jceInputStream.readString(9, false);
        this.strNick = jceInputStream.readString(10, false);
        this.strGiftDesc = jceInputStream.readString(11, false);
        this.strLogoUrl = jceInputStream.readString(12, false);
        // Reads go in ascending tag order 0 to 14, mirroring the order writeTo emits them.
        this.uWorthDiamondNum = jceInputStream.readLong(this.uWorthDiamondNum, 13, false);
        this.iGiftOperatingType = jceInputStream.readInt(this.iGiftOperatingType, 14, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numeric tags are written unconditionally, so even a 0 value reaches the stream and a
        // reader sees the tag as present.
        jceOutputStream.writeLong(this.uUid, 0);
        jceOutputStream.writeLong(this.uGiftId, 1);
        jceOutputStream.writeLong(this.uUgcType, 2);
        jceOutputStream.writeLong(this.uGiftTime, 3);
        jceOutputStream.writeLong(this.uGiftNum, 4);
        jceOutputStream.writeLong(this.uWorthKBNum, 5);
        // The field is copied to a local before the null check, and a null value drops tag 6 from
        // the output. A reader of that output then gets no tag 6 rather than an empty string.
        String strConsumeId = this.strConsumeId;
        if (strConsumeId != null) {
            jceOutputStream.writeString(strConsumeId, 6);
        }
        String strUgcId = this.strUgcId;
        if (strUgcId != null) {
            jceOutputStream.writeString(strUgcId, 7);
        }
        String strCoverUrl = this.strCoverUrl;
        if (strCoverUrl != null) {
            jceOutputStream.writeString(strCoverUrl, 8);
        }
        String strJumpUrl = this.strJumpUrl;
        if (strJumpUrl != null) {
            jceOutputStream.writeString(strJumpUrl, 9);
        }
        // If strNick is null, tag 10 is skipped, while tags 11 and 12 after it are still written
        // if non-null.
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.writeString(strNick, 10);
        }
        String strGiftDesc = this.strGiftDesc;
        if (strGiftDesc != null) {
            jceOutputStream.writeString(strGiftDesc, 11);
        }
        String strLogoUrl = this.strLogoUrl;
        if (strLogoUrl != null) {
            jceOutputStream.writeString(strLogoUrl, 12);
        }
        // The last two numeric tags come after the string block, which keeps the written tags in
        // ascending order.
        jceOutputStream.writeLong(this.uWorthDiamondNum, 13);
        jceOutputStream.writeInt(this.iGiftOperatingType, 14);
    }
}
