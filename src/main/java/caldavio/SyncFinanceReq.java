/*
 * Request with a settle id and a begin/end timestamp pair. All three are primitives, so writeTo
 * emits every field under numbers 0, 1 and 2 with no null checks.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SyncFinanceReq extends JceStruct
{
    public static int cache_eSettleId;
    public int eSettleId;
    public long lBeginTimeTs;
    public long lEndTimeTs;

    public SyncFinanceReq()
    {
        this.eSettleId = 0;
        this.lBeginTimeTs = 0L;
        this.lEndTimeTs = 0L;
    }
    /**
     * Stores the values as given, and nothing here checks that lBeginTimeTs is not after
     * lEndTimeTs.
     */
    public SyncFinanceReq(int eSettleId, long lBeginTimeTs, long lEndTimeTs) {
        this.eSettleId = eSettleId; this.lBeginTimeTs = lBeginTimeTs; this.lEndTimeTs = lEndTimeTs;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.eSettleId = jceInputStream.e(this.eSettleId, 0, false);
        // Each long passes its current value to the stream along with its number, so a fresh
        // instance passes 0L.
        this.lBeginTimeTs = jceInputStream.f(this.lBeginTimeTs, 1, false);
        this.lEndTimeTs = jceInputStream.f(this.lEndTimeTs, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.eSettleId, 0);
        jceOutputStream.j(this.lBeginTimeTs, 1);
        jceOutputStream.j(this.lEndTimeTs, 2);
    }

}
