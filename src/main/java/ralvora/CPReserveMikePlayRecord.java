/*
 * Holds four long values and a mike id string. writeTo emits them under numbers 0 to 4, and
 * readFrom reads them back under the same numbers in the same order.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CPReserveMikePlayRecord extends JceStruct {
    public long uPlayType = 0L;
    public long uGameType = 0L;
    public long llLockBeginTs = 0L;
    public long llLockEndTs = 0L;
    public String strMikeId;

    public CPReserveMikePlayRecord() {
        this.strMikeId = "";
    }

    /**
     * Stores all five arguments as given, so a null strMikeId is kept and later skipped by
     * writeTo.
     */
    public CPReserveMikePlayRecord(long uPlayType, long uGameType, long llLockBeginTs, long llLockEndTs, String strMikeId) {
        this.strMikeId = "";
        this.uPlayType = uPlayType;
        this.uGameType = uGameType;
        this.llLockBeginTs = llLockBeginTs;
        this.llLockEndTs = llLockEndTs;
        this.strMikeId = strMikeId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each long read passes the field's current value to f as its first argument, which is 0
        // unless a constructor or an earlier assignment changed it.
        this.uPlayType = jceInputStream.f(this.uPlayType, 0, false);
        this.uGameType = jceInputStream.f(this.uGameType, 1, false);
        this.llLockBeginTs = jceInputStream.f(this.llLockBeginTs, 2, false);
        this.llLockEndTs = jceInputStream.f(this.llLockEndTs, 3, false);
        this.strMikeId = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uPlayType, 0);
        jceOutputStream.j(this.uGameType, 1);
        jceOutputStream.j(this.llLockBeginTs, 2);
        jceOutputStream.j(this.llLockEndTs, 3);
        // Only the string can be null here, since the four longs are written every time.
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.m(strMikeId, 4);
        }
    }
}
