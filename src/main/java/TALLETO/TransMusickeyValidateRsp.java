/*
 * Holds a reply made up of a uin, an int iIsKgeUser, a long uid and an int retcode, all numeric
 * and tagged 0 to 3 in declaration order. No field is a string or an object, so writeTo has no
 * null checks and writes all four fields each time.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TransMusickeyValidateRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUin;
    public int iIsKgeUser;
    public long uid;
    public int retcode;

    public TransMusickeyValidateRsp()
    {
        this.uUin = 0L;
        this.iIsKgeUser = 0;
        this.uid = 0L;
        this.retcode = 0;
    }

    public TransMusickeyValidateRsp(long uUin)
    {
        this.iIsKgeUser = 0;
        this.uid = 0L;
        this.retcode = 0;
        this.uUin = uUin;
    }

    public TransMusickeyValidateRsp(long uUin, int iIsKgeUser)
    {
        this.uid = 0L;
        this.retcode = 0;
        this.uUin = uUin;
        this.iIsKgeUser = iIsKgeUser;
    }

    public TransMusickeyValidateRsp(long uUin, int iIsKgeUser, long uid)
    {
        this.retcode = 0;
        this.uUin = uUin;
        this.iIsKgeUser = iIsKgeUser;
        this.uid = uid;
    }

    public TransMusickeyValidateRsp(long uUin, int iIsKgeUser, long uid, int retcode)
    {
        this.uUin = uUin;
        this.iIsKgeUser = iIsKgeUser;
        this.uid = uid;
        this.retcode = retcode;
    }

    @Override
    public void readFrom(c_2 input)
    {
        // Only uUin is read with true, and the other three fields pass false. Each read also hands
        // in the field's current value, which is 0 or 0L for an object from the no-argument
        // constructor.
        this.uUin = input.f(this.uUin, 0, true);
        this.iIsKgeUser = input.e(this.iIsKgeUser, 1, false);
        this.uid = input.f(this.uid, 2, false);
        this.retcode = input.e(this.retcode, 3, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        // The longs go through j and the ints through i, in the same tag order that readFrom uses.
        output.j(this.uUin, 0);
        output.i(this.iIsKgeUser, 1);
        output.j(this.uid, 2);
        output.i(this.retcode, 3);
    }
}
