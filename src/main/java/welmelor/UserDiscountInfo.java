/*
 * Holds five longs and one string, uGiftId through strConsumeId, that JCE encodes under tags 0 to
 * 5 in declaration order. Each constructor takes a leading run of the fields and defaults the rest
 * to 0 or the empty string. readFrom restores the fields by those tags and writeTo emits them, so
 * each tag must match in both methods and with any peer that exchanges the bytes.
 */
package welmelor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserDiscountInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uGiftId;
    public long uDiscountPrice;
    public long uAddTimestamp;
    public long uValidTimestamp;
    public long uUsedTimestamp;
    public String strConsumeId;

    /**
     * All five longs start at 0, and on a fresh instance readFrom keeps those values for any of
     * tags 0 to 4 that the stream lacks.
     */
    public UserDiscountInfo() {
        this.uGiftId = 0L;
        this.uDiscountPrice = 0L;
        this.uAddTimestamp = 0L;
        this.uValidTimestamp = 0L;
        this.uUsedTimestamp = 0L;
        this.strConsumeId = "";
    }

    public UserDiscountInfo(long uGiftId) {
        this.uDiscountPrice = 0L;
        this.uAddTimestamp = 0L;
        this.uValidTimestamp = 0L;
        this.uUsedTimestamp = 0L;
        this.strConsumeId = "";
        this.uGiftId = uGiftId;
    }

    public UserDiscountInfo(long uGiftId, long uDiscountPrice) {
        this.uAddTimestamp = 0L;
        this.uValidTimestamp = 0L;
        this.uUsedTimestamp = 0L;
        this.strConsumeId = "";
        this.uGiftId = uGiftId;
        this.uDiscountPrice = uDiscountPrice;
    }

    /**
     * Example: new UserDiscountInfo(5L, 90L, 1000L) sets uGiftId 5, uDiscountPrice 90 and
     * uAddTimestamp 1000, leaving uValidTimestamp and uUsedTimestamp at 0 and strConsumeId empty.
     */
    public UserDiscountInfo(long uGiftId, long uDiscountPrice, long uAddTimestamp) {
        this.uValidTimestamp = 0L;
        this.uUsedTimestamp = 0L;
        this.strConsumeId = "";
        this.uGiftId = uGiftId;
        this.uDiscountPrice = uDiscountPrice;
        this.uAddTimestamp = uAddTimestamp;
    }

    public UserDiscountInfo(long uGiftId, long uDiscountPrice, long uAddTimestamp, long uValidTimestamp) {
        this.uUsedTimestamp = 0L;
        this.strConsumeId = "";
        this.uGiftId = uGiftId;
        this.uDiscountPrice = uDiscountPrice;
        this.uAddTimestamp = uAddTimestamp;
        this.uValidTimestamp = uValidTimestamp;
    }

    public UserDiscountInfo(long uGiftId, long uDiscountPrice, long uAddTimestamp, long uValidTimestamp, long uUsedTimestamp) {
        this.strConsumeId = "";
        this.uGiftId = uGiftId;
        this.uDiscountPrice = uDiscountPrice;
        this.uAddTimestamp = uAddTimestamp;
        this.uValidTimestamp = uValidTimestamp;
        this.uUsedTimestamp = uUsedTimestamp;
    }

    public UserDiscountInfo(long uGiftId, long uDiscountPrice, long uAddTimestamp, long uValidTimestamp, long uUsedTimestamp, String strConsumeId) {
        this.uGiftId = uGiftId;
        this.uDiscountPrice = uDiscountPrice;
        this.uAddTimestamp = uAddTimestamp;
        this.uValidTimestamp = uValidTimestamp;
        this.uUsedTimestamp = uUsedTimestamp;
        this.strConsumeId = strConsumeId;
    }

    /**
     * The five longs keep their current values when their tags are absent, while strConsumeId, the
     * last tag, is read without a fallback value.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uGiftId = jceInputStream.read(this.uGiftId, 0, false);
        this.uDiscountPrice = jceInputStream.read(this.uDiscountPrice, 1, false);
        this.uAddTimestamp = jceInputStream.read(this.uAddTimestamp, 2, false);
        this.uValidTimestamp = jceInputStream.read(this.uValidTimestamp, 3, false);
        this.uUsedTimestamp = jceInputStream.read(this.uUsedTimestamp, 4, false);
        this.strConsumeId = jceInputStream.readString(5, false);
    }

    /**
     * The longs are always written, zeros included. strConsumeId is written only when non-null, so
     * a null drops tag 5.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uGiftId, 0);
        jceOutputStream.write(this.uDiscountPrice, 1);
        jceOutputStream.write(this.uAddTimestamp, 2);
        jceOutputStream.write(this.uValidTimestamp, 3);
        jceOutputStream.write(this.uUsedTimestamp, 4);
        String strConsumeId = this.strConsumeId;
        if (strConsumeId != null) {
            jceOutputStream.write(strConsumeId, 5);
        }
    }
}
