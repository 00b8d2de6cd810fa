/*
 * Carries sSid and sUserip under tags 0 and 1. sSid is read with true and is always written, while
 * sUserip is read with false and is written only when non-null.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TransSidValidateReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String sSid;
    public String sUserip;

    public TransSidValidateReq()
    {
        this.sSid = "";
        this.sUserip = "";
    }

    public TransSidValidateReq(String sSid)
    {
        this.sUserip = "";
        this.sSid = sSid;
    }

    public TransSidValidateReq(String sSid, String sUserip)
    {
        this.sSid = sSid;
        this.sUserip = sUserip;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.sSid = input.y(0, true);
        this.sUserip = input.y(1, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        output.m(this.sSid, 0);
        if (this.sUserip != null)
            output.m(this.sUserip, 1);
    }
}
