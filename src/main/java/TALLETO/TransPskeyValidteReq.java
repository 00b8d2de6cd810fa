/*
 * Carries six fields, uUin, sPskey, uDomainId, sSkey, sUserip and iCheckRegister, tagged 0 to 5 in
 * declaration order in both readFrom and writeTo. Seven constructors take from none to all six
 * fields, always in that order, and fill the rest with empty strings or 0.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TransPskeyValidteReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUin;
    public String sPskey;
    public long uDomainId;
    public String sSkey;
    public String sUserip;
    public int iCheckRegister;

    /**
     * Default strings are empty, not null, so a default object writes all six tags.
     */
    public TransPskeyValidteReq()
    {
        this.uUin = 0L;
        this.sPskey = "";
        this.uDomainId = 0L;
        this.sSkey = "";
        this.sUserip = "";
        this.iCheckRegister = 0;
    }

    public TransPskeyValidteReq(long uUin)
    {
        this.sPskey = "";
        this.uDomainId = 0L;
        this.sSkey = "";
        this.sUserip = "";
        this.iCheckRegister = 0;
        this.uUin = uUin;
    }

    public TransPskeyValidteReq(long uUin, String sPskey)
    {
        this.uDomainId = 0L;
        this.sSkey = "";
        this.sUserip = "";
        this.iCheckRegister = 0;
        this.uUin = uUin;
        this.sPskey = sPskey;
    }

    public TransPskeyValidteReq(long uUin, String sPskey, long uDomainId)
    {
        this.sSkey = "";
        this.sUserip = "";
        this.iCheckRegister = 0;
        this.uUin = uUin;
        this.sPskey = sPskey;
        this.uDomainId = uDomainId;
    }

    public TransPskeyValidteReq(long uUin, String sPskey, long uDomainId, String sSkey)
    {
        this.sUserip = "";
        this.iCheckRegister = 0;
        this.uUin = uUin;
        this.sPskey = sPskey;
        this.uDomainId = uDomainId;
        this.sSkey = sSkey;
    }

    public TransPskeyValidteReq(long uUin, String sPskey, long uDomainId, String sSkey, String sUserip)
    {
        this.iCheckRegister = 0;
        this.uUin = uUin;
        this.sPskey = sPskey;
        this.uDomainId = uDomainId;
        this.sSkey = sSkey;
        this.sUserip = sUserip;
    }

    public TransPskeyValidteReq(long uUin, String sPskey, long uDomainId, String sSkey, String sUserip, int iCheckRegister)
    {
        this.uUin = uUin;
        this.sPskey = sPskey;
        this.uDomainId = uDomainId;
        this.sSkey = sSkey;
        this.sUserip = sUserip;
        this.iCheckRegister = iCheckRegister;
    }

    @Override
    public void readFrom(c_2 input)
    {
        // Every field here passes false. In TransMusickeyValidateReq, by contrast, the uin and the
        // key pass true.
        this.uUin = input.f(this.uUin, 0, false);
        this.sPskey = input.y(1, false);
        this.uDomainId = input.f(this.uDomainId, 2, false);
        this.sSkey = input.y(3, false);
        this.sUserip = input.y(4, false);
        this.iCheckRegister = input.e(this.iCheckRegister, 5, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        // uUin, uDomainId and iCheckRegister are primitives and are always written, while each
        // string is skipped when null. For example, a null sSkey leaves tag 3 out of the output,
        // but tags 2 and 4 are still written around it.
        output.j(this.uUin, 0);
        if (this.sPskey != null)
            output.m(this.sPskey, 1);
        output.j(this.uDomainId, 2);
        if (this.sSkey != null)
            output.m(this.sSkey, 3);
        if (this.sUserip != null)
            output.m(this.sUserip, 4);
        output.i(this.iCheckRegister, 5);
    }
}
