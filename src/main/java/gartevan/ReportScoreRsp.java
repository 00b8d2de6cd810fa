/*
 * Wraps a single long under number 0, read with f and written with j.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ReportScoreRsp extends JceStruct
{
    /**
     * Despite the i prefix, this is a long. Changing its type would also require changing the f
     * and j calls below.
     */
    public long iIntervalMs;

    public ReportScoreRsp()
    {
        this.iIntervalMs = 0L;
    }

    public ReportScoreRsp(long iIntervalMs)
    {
        this.iIntervalMs = iIntervalMs;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.iIntervalMs = input.f(this.iIntervalMs, 0, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        output.j(this.iIntervalMs, 0);
    }
}
