/*
 * Holds an int interval at number 0 and a nested KingSongPollingInfo struct at number 1. writeTo
 * always writes the int and writes the struct only when it is non-null. readFrom passes the static
 * cache instance when reading the struct.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PollingRsp extends JceStruct
{
    /**
     * Created once in the static block and shared by all instances as the argument to input.g for
     * number 1.
     */
    public static KingSongPollingInfo cache_stKingSongPollingInfo;
    public int iIntervalMs;
    public KingSongPollingInfo stKingSongPollingInfo;

    public PollingRsp()
    {
        this.iIntervalMs = 0;
        this.stKingSongPollingInfo = null;
    }

    public PollingRsp(int iIntervalMs, KingSongPollingInfo stKingSongPollingInfo)
    {
        this.iIntervalMs = iIntervalMs;
        this.stKingSongPollingInfo = stKingSongPollingInfo;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.iIntervalMs = input.e(this.iIntervalMs, 0, false);
        // The cast relies on input.g returning a KingSongPollingInfo for number 1.
        this.stKingSongPollingInfo = (KingSongPollingInfo) input.g(PollingRsp.cache_stKingSongPollingInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        output.i(this.iIntervalMs, 0);
        if (this.stKingSongPollingInfo != null)
        {
            output.k(this.stKingSongPollingInfo, 1);
        }
    }

    static
    {
        PollingRsp.cache_stKingSongPollingInfo = new KingSongPollingInfo();
    }
}
