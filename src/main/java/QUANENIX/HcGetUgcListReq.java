/*
 * Request naming a uid, an int start, a long num, a window from start_time to end_time, a source,
 * a bGetNewNomalUgc flag and a stPassBack byte array, read and written through JceStruct at
 * numbers 0 to 7. The constructors add fields one at a time in that same order, and any left out
 * keep their defaults. writeTo always writes the seven primitives and adds stPassBack only when it
 * is not null.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HcGetUgcListReq
        extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Shared one-byte sample array passed to the byte-array read in readFrom in place of
     * stPassBack; it is static, so every instance passes the same array.
     */
    public static byte[] cache_stPassBack = new byte[1];
    public boolean bGetNewNomalUgc = false;
    public long end_time = 0L;
    /**
     * Has no initializer, so start is 0 by Java's field default like the other numbers. It is an
     * int while num is a long, which is why readFrom and writeTo use different calls for numbers 1
     * and 2.
     */
    public int start;
    public long num = 0L;
    public long source = 0L;
    public long start_time = 0L;
    public byte[] stPassBack = null;
    public long uid = 0L;

    public HcGetUgcListReq() {}

    public HcGetUgcListReq(long uid)
    {
        this.uid = uid;
    }

    public HcGetUgcListReq(long uid, int start)
    {
        this.uid = uid;
        this.start = start;
    }

    public HcGetUgcListReq(long uid, int start, long num)
    {
        this.uid = uid;
        this.start = start;
        this.num = num;
    }

    public HcGetUgcListReq(long uid, int start, long num, long start_time)
    {
        this.uid = uid;
        this.start = start;
        this.num = num;
        this.start_time = start_time;
    }

    public HcGetUgcListReq(long uid, int start, long num, long start_time, long end_time)
    {
        this.uid = uid;
        this.start = start;
        this.num = num;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    public HcGetUgcListReq(long uid, int start, long num, long start_time, long end_time, long source)
    {
        this.uid = uid;
        this.start = start;
        this.num = num;
        this.start_time = start_time;
        this.end_time = end_time;
        this.source = source;
    }

    public HcGetUgcListReq(long uid, int start, long num, long start_time, long end_time, long source, boolean bGetNewNomalUgc)
    {
        this.uid = uid;
        this.start = start;
        this.num = num;
        this.start_time = start_time;
        this.end_time = end_time;
        this.source = source;
        this.bGetNewNomalUgc = bGetNewNomalUgc;
    }

    /**
     * Example: new HcGetUgcListReq(5, 0, 20, 0, 0, 0, false, null) writes numbers 0 to 6 and
     * leaves out 7, exactly as the seven-argument form does.
     */
    public HcGetUgcListReq(long uid, int start, long num, long start_time, long end_time, long source, boolean bGetNewNomalUgc, byte[] stPassBack)
    {
        this.uid = uid;
        this.start = start;
        this.num = num;
        this.start_time = start_time;
        this.end_time = end_time;
        this.source = source;
        this.bGetNewNomalUgc = bGetNewNomalUgc;
        this.stPassBack = stPassBack;
    }

    @Override
    public void readFrom(c_2 input) {
        this.uid = input.f(this.uid, 0, false);
        this.start = input.e(this.start, 1, false);
        this.num = input.f(this.num, 2, false);
        this.start_time = input.f(this.start_time, 3, false);
        this.end_time = input.f(this.end_time, 4, false);
        this.source = input.f(this.source, 5, false);
        this.bGetNewNomalUgc = input.j(this.bGetNewNomalUgc, 6, false);
        this.stPassBack = input.k(cache_stPassBack, 7, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.uid, 0);
        output.i(this.start, 1);
        output.j(this.num, 2);
        output.j(this.start_time, 3);
        output.j(this.end_time, 4);
        output.j(this.source, 5);
        output.q(this.bGetNewNomalUgc, 6);
        if (this.stPassBack != null) {
            output.r(this.stPassBack, 7);
        }
    }
}
