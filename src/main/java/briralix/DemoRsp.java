/*
 * Wraps a single int value at index 0 for the JceStruct read/write pair; unlike the long-valued
 * structs here it goes through a different pair of stream calls.
 */
package briralix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DemoRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int rsp_value;

    public DemoRsp()
    {
        this.rsp_value = 0;
    }

    public DemoRsp(int rsp_value)
    {
        this.rsp_value = rsp_value;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.rsp_value = jceInputStream.e(this.rsp_value, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.i(this.rsp_value, 0);
    }
}
