/*
 * Describes a prize gift: id, count, timestamp, name, icon and source type, written and read field
 * by field under fixed tags. The tags run 0, 1, 3, 4, 5, 6 and neither method uses tag 2, so the
 * timestamp sits at tag 3 in both. Any new field needs a tag that both methods agree on.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PrizeInfo extends JceStruct {

    public static int cache_eSourceType;

    private static final long serialVersionUID = 0L;

    public long uGiftID = 0L; //礼物id

    public long uGiftTotal = 0L; //包含礼物个数

    public long uTimestamp = 0L; //时间戳

    public String strGiftName = ""; //礼物名

    public String strGiftIcon = ""; //礼物icon

    public int eSourceType = 0; //礼物来源

    /**
     * Each constructor sets a leading run of fields in declaration order; for example new
     * PrizeInfo(7, 2) gives uGiftID 7 and uGiftTotal 2, and leaves uTimestamp 0 and both strings
     * "".
     */
    public PrizeInfo() {
    }

    public PrizeInfo(long uGiftID) {

        this.uGiftID = uGiftID;
    }

    public PrizeInfo(long uGiftID, long uGiftTotal) {

        this.uGiftID = uGiftID;
        this.uGiftTotal = uGiftTotal;
    }

    public PrizeInfo(long uGiftID, long uGiftTotal, long uTimestamp) {

        this.uGiftID = uGiftID;
        this.uGiftTotal = uGiftTotal;
        this.uTimestamp = uTimestamp;
    }

    public PrizeInfo(long uGiftID, long uGiftTotal, long uTimestamp, String strGiftName) {

        this.uGiftID = uGiftID;
        this.uGiftTotal = uGiftTotal;
        this.uTimestamp = uTimestamp;
        this.strGiftName = strGiftName;
    }

    public PrizeInfo(long uGiftID, long uGiftTotal, long uTimestamp, String strGiftName, String strGiftIcon) {

        this.uGiftID = uGiftID;
        this.uGiftTotal = uGiftTotal;
        this.uTimestamp = uTimestamp;
        this.strGiftName = strGiftName;
        this.strGiftIcon = strGiftIcon;
    }

    public PrizeInfo(long uGiftID, long uGiftTotal, long uTimestamp, String strGiftName, String strGiftIcon, int eSourceType) {
        this.uGiftID = uGiftID;
        this.uGiftTotal = uGiftTotal;
        this.uTimestamp = uTimestamp;
        this.strGiftName = strGiftName;
        this.strGiftIcon = strGiftIcon;
        this.eSourceType = eSourceType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uGiftID = jceInputStream.f(this.uGiftID, 0, false);
        this.uGiftTotal = jceInputStream.f(this.uGiftTotal, 1, false);
        this.uTimestamp = jceInputStream.f(this.uTimestamp, 3, false);
        this.strGiftName = jceInputStream.y(4, false);
        this.strGiftIcon = jceInputStream.y(5, false);
        // eSourceType is read and written as a plain int under tag 6; the class itself does not
        // check it against any set of values.
        this.eSourceType = jceInputStream.e(this.eSourceType, 6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uGiftID, 0);
        jceOutputStream.j(this.uGiftTotal, 1);
        jceOutputStream.j(this.uTimestamp, 3);
        // Only the two strings are null-checked; the three longs and the int are written on every
        // call.
        if (this.strGiftName != null) {
            jceOutputStream.m(this.strGiftName, 4);
        }
        if (this.strGiftIcon != null) {
            jceOutputStream.m(this.strGiftIcon, 5);
        }
        jceOutputStream.i(this.eSourceType, 6);
    }
}
