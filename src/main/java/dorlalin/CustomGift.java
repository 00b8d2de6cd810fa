/*
 * Holds a gift id with a start time, an end time and a status code, and converts them to and from
 * the JCE tagged binary format. readFrom and writeTo both use tags 0 to 3 for the same fields, so
 * the two stay compatible only while each field keeps its tag.
 */
package dorlalin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CustomGift extends JceStruct {
    public static int cache_eStatus;
    private static final long serialVersionUID = 0L;
    public long uGiftId = 0L;
    public long uStartTime = 0L;
    public long uEndTime = 0L;
    public int eStatus = 0;

    public CustomGift() {
    }

    /**
     * Only the gift id is set; both times and the status stay at 0, and the longer constructors
     * fill fields in the same left-to-right order.
     */
    public CustomGift(long uGiftId) {
        this.uGiftId = 0L;
        this.uStartTime = 0L;
        this.uEndTime = 0L;
        this.eStatus = 0;
        this.uGiftId = uGiftId;
    }

    public CustomGift(long uGiftId, long uStartTime) {
        this.uGiftId = 0L;
        this.uStartTime = 0L;
        this.uEndTime = 0L;
        this.eStatus = 0;
        this.uGiftId = uGiftId;
        this.uStartTime = uStartTime;
    }

    public CustomGift(long uGiftId, long uStartTime, long uEndTime) {
        this.uGiftId = 0L;
        this.uStartTime = 0L;
        this.uEndTime = 0L;
        this.eStatus = 0;
        this.uGiftId = uGiftId;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
    }

    public CustomGift(long uGiftId, long uStartTime, long uEndTime, int eStatus) {
        this.uGiftId = 0L;
        this.uStartTime = 0L;
        this.uEndTime = 0L;
        this.eStatus = 0;
        this.uGiftId = uGiftId;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.eStatus = eStatus;
    }

    /**
     * Each read passes the field's current value as the default and false for required, so a tag
     * missing from the input leaves that field as it was; a stream holding only tags 0 and 1 keeps
     * uEndTime and eStatus unchanged.
     */
    @Override
    public void readFrom(JceInputStream in) {
        this.uGiftId = in.read(this.uGiftId, 0, false);
        this.uStartTime = in.read(this.uStartTime, 1, false);
        this.uEndTime = in.read(this.uEndTime, 2, false);
        this.eStatus = in.read(this.eStatus, 3, false);
    }

    /**
     * All four fields are written on every call, including zero values.
     */
    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.uGiftId, 0);
        out.write(this.uStartTime, 1);
        out.write(this.uEndTime, 2);
        out.write(this.eStatus, 3);
    }
}
