/*
 * Carries a uin, an auth key, a user IP string and an iCheckRegister int, tagged 0 to 3 in
 * declaration order on both read and write. Each constructor takes a leading run of these fields
 * and sets the rest to "" or 0.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TransMusickeyValidateReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUin;
    public String authkey;
    public String sUserip;
    public int iCheckRegister;

    public TransMusickeyValidateReq()
    {
        this.uUin = 0L;
        this.authkey = "";
        this.sUserip = "";
        this.iCheckRegister = 0;
    }

    public TransMusickeyValidateReq(long uUin)
    {
        this.authkey = "";
        this.sUserip = "";
        this.iCheckRegister = 0;
        this.uUin = uUin;
    }

    public TransMusickeyValidateReq(long uUin, String authkey)
    {
        this.sUserip = "";
        this.iCheckRegister = 0;
        this.uUin = uUin;
        this.authkey = authkey;
    }

    public TransMusickeyValidateReq(long uUin, String authkey, String sUserip)
    {
        this.iCheckRegister = 0;
        this.uUin = uUin;
        this.authkey = authkey;
        this.sUserip = sUserip;
    }

    public TransMusickeyValidateReq(long uUin, String authkey, String sUserip, int iCheckRegister)
    {
        this.uUin = uUin;
        this.authkey = authkey;
        this.sUserip = sUserip;
        this.iCheckRegister = iCheckRegister;
    }

    @Override
    public void readFrom(c_2 input)
    {
        // uUin and authkey are read with true as their flag, while sUserip and iCheckRegister pass
        // false.
        this.uUin = input.f(this.uUin, 0, true);
        this.authkey = input.y(1, true);
        this.sUserip = input.y(2, false);
        this.iCheckRegister = input.e(this.iCheckRegister, 3, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        output.j(this.uUin, 0);
        // authkey is passed to m even when it is null, unlike sUserip on the next line. A caller
        // should therefore give it a string before calling writeTo.
        output.m(this.authkey, 1);
        if (this.sUserip != null)
            output.m(this.sUserip, 2);
        output.i(this.iCheckRegister, 3);
    }
}
