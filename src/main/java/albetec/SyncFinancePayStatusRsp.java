/*
 * Response struct with one int, iRes, under tag 0; it starts at 0 and is always written by
 * writeTo, then read back from the same tag.
 */
package albetec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SyncFinancePayStatusRsp extends JceStruct {
    public int iRes = 0;


    public SyncFinancePayStatusRsp() {
    }

    public SyncFinancePayStatusRsp(int iRes) {
        this.iRes = iRes;
    }

    @Override
    public void readFrom(c_2 bs) {
        this.iRes = bs.e(this.iRes, 0, false);
    }

    @Override
    public void writeTo(d_2 os) {
        os.i(this.iRes, 0);
    }
}
