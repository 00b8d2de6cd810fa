/*
 * Holds a send result and a send type as two ints, serialized as a JceStruct under the numbers 0
 * and 1.
 */
package ZALRELIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ProvideDetail extends JceStruct
{

    /**
     * iSendResult defaults to -1 rather than 0, so a default instance can be told apart from one
     * whose result was set to 0; iSendType defaults to 0.
     */
    public ProvideDetail()
    {
        iSendResult = -1;
        iSendType = 0;
    }

    public ProvideDetail(int iSendResult)
    {
        iSendType = 0;
        this.iSendResult = iSendResult;
    }

    public ProvideDetail(int iSendResult, int iSendType)
    {
        this.iSendResult = iSendResult;
        this.iSendType = iSendType;
    }

    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        jceoutputstream.i(iSendResult, 0);
        jceoutputstream.i(iSendType, 1);
    }

    @Override
    public void readFrom(c_2 jceinputstream)
    {
        iSendResult = jceinputstream.e(iSendResult, 0, false);
        iSendType = jceinputstream.e(iSendType, 1, false);
    }

    private static final long serialVersionUID = 0L;
    public int iSendResult;
    public int iSendType;

}
