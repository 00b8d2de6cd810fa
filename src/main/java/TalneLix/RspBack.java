/*
 * Carries a reply of an int result code and an error message. Both are read with true and written
 * unconditionally under tags 0 and 1, and they default to 0 and an empty string.
 */
package TalneLix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RspBack extends JceStruct
{
    public static int cache_result;

    private static final long serialVersionUID = 0L;

    public int result;

    public String errmsg;

    public RspBack()
    {
        this.result = 0;
        this.errmsg = "";
    }

    public RspBack(int result)
    {
        this.errmsg = "";
        this.result = result;
    }

    public RspBack(int result, String errmsg)
    {
        this.result = result;
        this.errmsg = errmsg;
    }

    @Override
    public void readFrom(c_2 jis)
    {
        this.result = jis.e(this.result, 0, true);
        this.errmsg = jis.y(1, true);
    }

    @Override
    public void writeTo(d_2 jos)
    {
        jos.i(this.result, 0);
        jos.m(this.errmsg, 1);
    }
}
