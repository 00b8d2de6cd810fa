/*
 * JceStruct for one user entry: a uUid, an eReason code, start and end times, an eSourceType code
 * and a uWeght value. writeTo emits the six fields in declaration order under tags 0 to 5, and
 * readFrom assigns them from the same tags, so the tag numbers must agree on both sides. Every
 * constructor leaves any field it is not given at 0.
 */
package brimetra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class OperatingRecUser extends JceStruct {
    public static int cache_eReason;
    public static int cache_eSourceType;
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    /**
     * Defaults to 0, which equals OperatingReasonType._E_OPERATING_REASON_TYPE_UNKNOWN.
     */
    public int eReason = 0;
    public long uStartTime = 0L;
    public long uEndTime = 0L;
    public int eSourceType = 0;
    public long uWeght = 0L;

    public OperatingRecUser() {
        this.uUid = 0L;
        this.eReason = 0;
        this.uStartTime = 0L;
        this.uEndTime = 0L;
        this.eSourceType = 0;
        this.uWeght = 0L;
    }

    /**
     * Each longer constructor takes one more field in declaration order, and the ones it omits
     * stay 0, so new OperatingRecUser(5L, 2) gives uUid 5, eReason 2 and zeros elsewhere.
     */
    public OperatingRecUser(long uUid) {
        this.eReason = 0;
        this.uStartTime = 0L;
        this.uEndTime = 0L;
        this.eSourceType = 0;
        this.uWeght = 0L;
        this.uUid = uUid;
    }

    public OperatingRecUser(long uUid, int eReason) {
        this.uStartTime = 0L;
        this.uEndTime = 0L;
        this.eSourceType = 0;
        this.uWeght = 0L;
        this.uUid = uUid;
        this.eReason = eReason;
    }

    public OperatingRecUser(long uUid, int eReason, long uStartTime) {
        this.uEndTime = 0L;
        this.eSourceType = 0;
        this.uWeght = 0L;
        this.uUid = uUid;
        this.eReason = eReason;
        this.uStartTime = uStartTime;
    }

    public OperatingRecUser(long uUid, int eReason, long uStartTime, long uEndTime) {
        this.eSourceType = 0;
        this.uWeght = 0L;
        this.uUid = uUid;
        this.eReason = eReason;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
    }

    public OperatingRecUser(long uUid, int eReason, long uStartTime, long uEndTime, int eSourceType) {
        this.uWeght = 0L;
        this.uUid = uUid;
        this.eReason = eReason;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.eSourceType = eSourceType;
    }

    public OperatingRecUser(long uUid, int eReason, long uStartTime, long uEndTime, int eSourceType, long uWeght) {
        this.uUid = uUid;
        this.eReason = eReason;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.eSourceType = eSourceType;
        this.uWeght = uWeght;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each field is read in tag order 0 to 5 with its current value passed along. These tags
        // must match the ones in writeTo.
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.eReason = jceInputStream.e(this.eReason, 1, false);
        this.uStartTime = jceInputStream.f(this.uStartTime, 2, false);
        this.uEndTime = jceInputStream.f(this.uEndTime, 3, false);
        this.eSourceType = jceInputStream.e(this.eSourceType, 4, false);
        this.uWeght = jceInputStream.f(this.uWeght, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // All six fields are written unconditionally, since none of them is a reference that could
        // be null.
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.i(this.eReason, 1);
        jceOutputStream.j(this.uStartTime, 2);
        jceOutputStream.j(this.uEndTime, 3);
        jceOutputStream.i(this.eSourceType, 4);
        jceOutputStream.j(this.uWeght, 5);
    }
}
