/*
 * Holds one draw result and converts it to and from JCE, with fields tagged 0 through 5 in
 * declaration order on both the read and the write side. String fields are sent only when
 * non-null, while numeric and boolean fields are always sent. Unlike the other boolean fields in
 * this package, bLucky starts as true.
 */
package obdezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LotteryRecord extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strOrderId = "";
    public long uTs = 0L;
    public String strChanceId = "";
    /**
     * Because readFrom passes this value as the fallback, a message with no tag 3 decodes with
     * bLucky true, not false.
     */
    public boolean bLucky = true;
    public int iActLevel = 0;
    public String strReason = "";

    public LotteryRecord() {
    }

    public LotteryRecord(String strOrderId) {
        this.strOrderId = strOrderId;
    }

    public LotteryRecord(String strOrderId, long uTs) {
        this.strOrderId = strOrderId;
        this.uTs = uTs;
    }

    public LotteryRecord(String strOrderId, long uTs, String strChanceId) {
        this.strOrderId = strOrderId;
        this.uTs = uTs;
        this.strChanceId = strChanceId;
    }

    public LotteryRecord(String strOrderId, long uTs, String strChanceId, boolean bLucky) {
        this.strOrderId = strOrderId;
        this.uTs = uTs;
        this.strChanceId = strChanceId;
        this.bLucky = bLucky;
    }

    public LotteryRecord(String strOrderId, long uTs, String strChanceId, boolean bLucky, int iActLevel) {
        this.strOrderId = strOrderId;
        this.uTs = uTs;
        this.strChanceId = strChanceId;
        this.bLucky = bLucky;
        this.iActLevel = iActLevel;
    }

    public LotteryRecord(String strOrderId, long uTs, String strChanceId, boolean bLucky, int iActLevel, String strReason) {
        this.strOrderId = strOrderId;
        this.uTs = uTs;
        this.strChanceId = strChanceId;
        this.bLucky = bLucky;
        this.iActLevel = iActLevel;
        this.strReason = strReason;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // String fields take the readString result directly, while primitive reads pass the
        // current value as the fallback for a missing tag.
        this.strOrderId = jceInputStream.readString(0, false);
        this.uTs = jceInputStream.read(this.uTs, 1, false);
        this.strChanceId = jceInputStream.readString(2, false);
        this.bLucky = jceInputStream.read(this.bLucky, 3, false);
        this.iActLevel = jceInputStream.read(this.iActLevel, 4, false);
        this.strReason = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strOrderId != null) {
            jceOutputStream.write(this.strOrderId, 0);
        }

        jceOutputStream.write(this.uTs, 1);
        // A null strChanceId omits tag 2 while the remaining tags still go out at their fixed
        // numbers, so gaps in the tag sequence are expected.
        if (this.strChanceId != null) {
            jceOutputStream.write(this.strChanceId, 2);
        }

        jceOutputStream.write(this.bLucky, 3);
        jceOutputStream.write(this.iActLevel, 4);
        if (this.strReason != null) {
            jceOutputStream.write(this.strReason, 5);
        }

    }
}
