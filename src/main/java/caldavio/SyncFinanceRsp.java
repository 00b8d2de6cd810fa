/*
 * Single-field response: an int result code carried under number 0 and written unconditionally,
 * since it cannot be null.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SyncFinanceRsp extends JceStruct
{
    public int iRes = 0;

    public SyncFinanceRsp() {
    }

    public SyncFinanceRsp(int iRes)
    {
        this.iRes = iRes;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        iRes = jceInputStream.e(iRes, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.i(iRes, 0);
    }

}
