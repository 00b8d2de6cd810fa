/*
 * Holds one flower-gift mail message as eleven public fields and converts it to and from the JCE
 * tagged binary format. Each field is bound to a fixed tag, 0 through 10 in declaration order.
 * readFrom and writeTo must use the same tag for the same field so that both ends of the wire
 * agree. Constructors fill a leading run of the fields in declaration order. The remaining fields
 * keep their initializers: zero for the long fields and empty strings for the text fields.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MailBaseMsgFlowerGift extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;
    public long uUgcType = 0;
    public long uGiftTime = 0;
    public long uFlowerNum = 0;
    public String strUgcId = "";
    public String strCoverUrl = "";
    public String strJumpUrl = "";
    public String strNick = "";
    public String strGiftDesc = "";
    public String strLogoUrl = "";
    public long uTimeStamp = 0;

    /**
     * Leaves every field at its initializer, so a later readFrom keeps those values for any
     * optional numeric tag the stream lacks.
     */
    public MailBaseMsgFlowerGift() {
    }

    public MailBaseMsgFlowerGift(long uUid) {
        this.uUid = uUid;
    }

    public MailBaseMsgFlowerGift(long uUid, long uUgcType) {
        this.uUid = uUid;
        this.uUgcType = uUgcType;
    }

    public MailBaseMsgFlowerGift(long uUid, long uUgcType, long uGiftTime) {
        this.uUid = uUid;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
    }

    public MailBaseMsgFlowerGift(long uUid, long uUgcType, long uGiftTime, long uFlowerNum) {
        this.uUid = uUid;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uFlowerNum = uFlowerNum;
    }

    public MailBaseMsgFlowerGift(long uUid, long uUgcType, long uGiftTime, long uFlowerNum, String strUgcId) {
        this.uUid = uUid;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uFlowerNum = uFlowerNum;
        this.strUgcId = strUgcId;
    }

    public MailBaseMsgFlowerGift(long uUid, long uUgcType, long uGiftTime, long uFlowerNum, String strUgcId, String strCoverUrl) {
        this.uUid = uUid;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uFlowerNum = uFlowerNum;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
    }

    public MailBaseMsgFlowerGift(long uUid, long uUgcType, long uGiftTime, long uFlowerNum, String strUgcId, String strCoverUrl, String strJumpUrl) {
        this.uUid = uUid;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uFlowerNum = uFlowerNum;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.strJumpUrl = strJumpUrl;
    }

    public MailBaseMsgFlowerGift(long uUid, long uUgcType, long uGiftTime, long uFlowerNum, String strUgcId, String strCoverUrl, String strJumpUrl, String strNick) {
        this.uUid = uUid;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uFlowerNum = uFlowerNum;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.strJumpUrl = strJumpUrl;
        this.strNick = strNick;
    }

    public MailBaseMsgFlowerGift(long uUid, long uUgcType, long uGiftTime, long uFlowerNum, String strUgcId, String strCoverUrl, String strJumpUrl, String strNick, String strGiftDesc) {
        this.uUid = uUid;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uFlowerNum = uFlowerNum;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.strJumpUrl = strJumpUrl;
        this.strNick = strNick;
        this.strGiftDesc = strGiftDesc;
    }

    public MailBaseMsgFlowerGift(long uUid, long uUgcType, long uGiftTime, long uFlowerNum, String strUgcId, String strCoverUrl, String strJumpUrl, String strNick, String strGiftDesc, String strLogoUrl) {
        this.uUid = uUid;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uFlowerNum = uFlowerNum;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.strJumpUrl = strJumpUrl;
        this.strNick = strNick;
        this.strGiftDesc = strGiftDesc;
        this.strLogoUrl = strLogoUrl;
    }

    /**
     * Sets all eleven fields. Passing null for a string is accepted here, and it makes writeTo
     * leave that tag out of the output instead of writing an empty string.
     */
    public MailBaseMsgFlowerGift(long uUid, long uUgcType, long uGiftTime, long uFlowerNum, String strUgcId, String strCoverUrl, String strJumpUrl, String strNick, String strGiftDesc, String strLogoUrl, long uTimeStamp) {
        this.uUid = uUid;
        this.uUgcType = uUgcType;
        this.uGiftTime = uGiftTime;
        this.uFlowerNum = uFlowerNum;
        this.strUgcId = strUgcId;
        this.strCoverUrl = strCoverUrl;
        this.strJumpUrl = strJumpUrl;
        this.strNick = strNick;
        this.strGiftDesc = strGiftDesc;
        this.strLogoUrl = strLogoUrl;
        this.uTimeStamp = uTimeStamp;
    }

    
    /**
     * Reads each field by its tag with required set to false, so a stream that lacks a tag is
     * accepted rather than rejected. For the long fields, the field's current value is passed as
     * the default. An absent tag therefore leaves the field as it was; for example, an object
     * built with the no-argument constructor keeps uFlowerNum at 0.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uUgcType = jceInputStream.read(this.uUgcType, 1, false);
        this.uGiftTime = jceInputStream.read(this.uGiftTime, 2, false);
        this.uFlowerNum = jceInputStream.read(this.uFlowerNum, 3, false);
        // The string reads take no default argument, unlike the long reads above, so the prior
        // value of the field is not passed along here.
        this.strUgcId = jceInputStream.readString(4, false);
        this.strCoverUrl = jceInputStream.readString(5, false);
        this.strJumpUrl = jceInputStream.readString(6, false);
        this.strNick = jceInputStream.readString(7, false);
        this.strGiftDesc = jceInputStream.readString(8, false);
        this.strLogoUrl = jceInputStream.readString(9, false);
        this.uTimeStamp = jceInputStream.read(this.uTimeStamp, 10, false);
    }

    
    /**
     * Writes the five long fields unconditionally, zeros included. Each string field is written
     * only when it is non-null, so a null string drops its tag from the output and a reader sees
     * that tag as missing. Tags go out in ascending order 0 to 10, matching readFrom.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uUgcType, 1);
        jceOutputStream.write(this.uGiftTime, 2);
        jceOutputStream.write(this.uFlowerNum, 3);
        if (null != this.strUgcId) {
            jceOutputStream.write(this.strUgcId, 4);
        }
        if (null != this.strCoverUrl) {
            jceOutputStream.write(this.strCoverUrl, 5);
        }
        if (null != this.strJumpUrl) {
            jceOutputStream.write(this.strJumpUrl, 6);
        }
        if (null != this.strNick) {
            jceOutputStream.write(this.strNick, 7);
        }
        if (null != this.strGiftDesc) {
            jceOutputStream.write(this.strGiftDesc, 8);
        }
        if (null != this.strLogoUrl) {
            jceOutputStream.write(this.strLogoUrl, 9);
        }
        // uTimeStamp is written last at tag 10, outside any null check, so it is present even when
        // every string tag from 4 to 9 was skipped.
        jceOutputStream.write(this.uTimeStamp, 10);
    }

    
}
