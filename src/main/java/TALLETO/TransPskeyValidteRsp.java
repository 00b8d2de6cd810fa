/*
 * Holds a reply with five numbers (uUin, iIsKgeUser, uid, retcode, iPassMethod) and two strings
 * (strPskeyError, strSkeyError), tagged 0 to 6 in declaration order. Eight constructors each take
 * one more leading field than the last and fill the rest with 0, 0L or "". readFrom and writeTo
 * must keep the same tag for each field.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TransPskeyValidteRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUin;
    public int iIsKgeUser;
    public long uid;
    public int retcode;
    public int iPassMethod;
    public String strPskeyError;
    public String strSkeyError;

    /**
     * No field is null after this constructor, so writing a fresh object emits all seven tags.
     */
    public TransPskeyValidteRsp()
    {
        this.uUin = 0L;
        this.iIsKgeUser = 0;
        this.uid = 0L;
        this.retcode = 0;
        this.iPassMethod = 0;
        this.strPskeyError = "";
        this.strSkeyError = "";
    }

    public TransPskeyValidteRsp(long uUin)
    {
        this.iIsKgeUser = 0;
        this.uid = 0L;
        this.retcode = 0;
        this.iPassMethod = 0;
        this.strPskeyError = "";
        this.strSkeyError = "";
        this.uUin = uUin;
    }

    public TransPskeyValidteRsp(long uUin, int iIsKgeUser)
    {
        this.uid = 0L;
        this.retcode = 0;
        this.iPassMethod = 0;
        this.strPskeyError = "";
        this.strSkeyError = "";
        this.uUin = uUin;
        this.iIsKgeUser = iIsKgeUser;
    }

    public TransPskeyValidteRsp(long uUin, int iIsKgeUser, long uid)
    {
        this.retcode = 0;
        this.iPassMethod = 0;
        this.strPskeyError = "";
        this.strSkeyError = "";
        this.uUin = uUin;
        this.iIsKgeUser = iIsKgeUser;
        this.uid = uid;
    }

    public TransPskeyValidteRsp(long uUin, int iIsKgeUser, long uid, int retcode)
    {
        this.iPassMethod = 0;
        this.strPskeyError = "";
        this.strSkeyError = "";
        this.uUin = uUin;
        this.iIsKgeUser = iIsKgeUser;
        this.uid = uid;
        this.retcode = retcode;
    }

    public TransPskeyValidteRsp(long uUin, int iIsKgeUser, long uid, int retcode, int iPassMethod)
    {
        this.strPskeyError = "";
        this.strSkeyError = "";
        this.uUin = uUin;
        this.iIsKgeUser = iIsKgeUser;
        this.uid = uid;
        this.retcode = retcode;
        this.iPassMethod = iPassMethod;
    }

    public TransPskeyValidteRsp(long uUin, int iIsKgeUser, long uid, int retcode, int iPassMethod, String strPskeyError)
    {
        this.strSkeyError = "";
        this.uUin = uUin;
        this.iIsKgeUser = iIsKgeUser;
        this.uid = uid;
        this.retcode = retcode;
        this.iPassMethod = iPassMethod;
        this.strPskeyError = strPskeyError;
    }

    public TransPskeyValidteRsp(long uUin, int iIsKgeUser, long uid, int retcode, int iPassMethod, String strPskeyError, String strSkeyError)
    {
        this.uUin = uUin;
        this.iIsKgeUser = iIsKgeUser;
        this.uid = uid;
        this.retcode = retcode;
        this.iPassMethod = iPassMethod;
        this.strPskeyError = strPskeyError;
        this.strSkeyError = strSkeyError;
    }

    @Override
    public void readFrom(c_2 input)
    {
        // Every read passes false. Numeric reads also pass the field's current value, which for a
        // constructed object is the value it was given or its 0 default.
        this.uUin = input.f(this.uUin, 0, false);
        this.iIsKgeUser = input.e(this.iIsKgeUser, 1, false);
        this.uid = input.f(this.uid, 2, false);
        this.retcode = input.e(this.retcode, 3, false);
        this.iPassMethod = input.e(this.iPassMethod, 4, false);
        this.strPskeyError = input.y(5, false);
        this.strSkeyError = input.y(6, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        // The five numeric fields are written unconditionally at tags 0 to 4, and only the two
        // strings at tags 5 and 6 are skipped when null. For example, an object built with the
        // six-argument constructor and a null strPskeyError writes tags 0 to 4 and then 6,
        // skipping 5.
        output.j(this.uUin, 0);
        output.i(this.iIsKgeUser, 1);
        output.j(this.uid, 2);
        output.i(this.retcode, 3);
        output.i(this.iPassMethod, 4);
        if (this.strPskeyError != null)
            output.m(this.strPskeyError, 5);
        if (this.strSkeyError != null)
            output.m(this.strSkeyError, 6);
    }
}
