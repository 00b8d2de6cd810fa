/*
 * Holds a uin, a byte array a8key and a return code under tags 0, 1 and 2. The constructors that
 * do not take a8key leave it null rather than empty.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TransSidValidateRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUin;
    public byte[] a8key;
    public int retcode;
    /**
     * A single one-element array, filled in the static block and shared by every instance, that
     * readFrom passes to k with tag 1.
     */
    public static byte[] cache_a8key;

    static
    {
        cache_a8key = new byte[1];
        cache_a8key[0] = 0;
    }

    public TransSidValidateRsp()
    {
        this.uUin = 0L;
        this.a8key = null;
        this.retcode = 0;
    }

    public TransSidValidateRsp(long uUin)
    {
        this.a8key = null;
        this.retcode = 0;
        this.uUin = uUin;
    }

    public TransSidValidateRsp(long uUin, byte[] a8key)
    {
        this.retcode = 0;
        this.uUin = uUin;
        this.a8key = a8key;
    }

    public TransSidValidateRsp(long uUin, byte[] a8key, int retcode)
    {
        this.uUin = uUin;
        this.a8key = a8key;
        this.retcode = retcode;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.uUin = input.f(this.uUin, 0, true);
        this.a8key = input.k(cache_a8key, 1, true);
        this.retcode = input.e(this.retcode, 2, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        output.j(this.uUin, 0);
        // a8key goes through r, the only byte-array write in this class, and is written between
        // the uin and the return code in tag order.
        output.r(this.a8key, 1);
        output.i(this.retcode, 2);
    }
}
