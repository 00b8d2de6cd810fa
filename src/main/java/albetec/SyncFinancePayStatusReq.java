/*
 * Request struct with four primitive fields at tags 0 to 3: ints iType and iSyncKgdsOnly, and two
 * long timestamps. readFrom and writeTo walk the tags in the same order.
 */
package albetec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 同步 财务 支付状态
 */
public final class SyncFinancePayStatusReq extends JceStruct {
    public int iType = 0;
    public long lBeginTimeTs= 0;
    public long lEndTimeTs= 0;
    public int iSyncKgdsOnly = 0;


    public SyncFinancePayStatusReq() {
    }

    public SyncFinancePayStatusReq(int iType, long lBeginTimeTs, long lEndTimeTs, int iSyncKgdsOnly) {
        this.iType = iType;
        this.lBeginTimeTs = lBeginTimeTs;
        this.lEndTimeTs = lEndTimeTs;
        this.iSyncKgdsOnly = iSyncKgdsOnly;
    }

    @Override
    public void readFrom(c_2 bs) {
        this.iType = bs.e(this.iType, 0, false);
        // The long fields at tags 1 and 2 go through bs.f and os.j, not the int calls, so changing
        // a field's type means changing both calls.
        this.lBeginTimeTs = bs.f(this.lBeginTimeTs, 1, false);
        this.lEndTimeTs = bs.f(this.lEndTimeTs, 2, false);
        this.iSyncKgdsOnly = bs.e(this.iSyncKgdsOnly, 3, false);
    }

    @Override
    public void writeTo(d_2 os) {
        // All four fields are primitives, so every call emits tags 0 to 3. No range check is made
        // here, so begin and end go out as set.
        os.i(this.iType, 0);
        os.j(this.lBeginTimeTs, 1);
        os.j(this.lEndTimeTs, 2);
        os.i(this.iSyncKgdsOnly, 3);
    }
}
