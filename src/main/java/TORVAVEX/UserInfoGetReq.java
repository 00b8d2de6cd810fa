/*
 * A fetch request listing the uid values to look up, plus uFlag and program. vctUid and uFlag are
 * read as required tags 0 and 1, while program at tag 2 is optional. writeTo emits all three
 * unconditionally, so vctUid should be non-null before writing.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class UserInfoGetReq extends JceStruct
{
    /**
     * Type sample for tag 0; the static block adds one Long to it so the reader can tell the
     * element type.
     */
    public static ArrayList<Long> cache_vctUid = new ArrayList<Long>();
    public static int cache_program = 0;

    /**
     * vctUid starts as null here and in no other constructor, so instances built this way need a
     * list assigned before writeTo.
     */
    public UserInfoGetReq()
    {
        this.vctUid = null;
        this.uFlag = 0L;
        this.program = 0;
    }

    public UserInfoGetReq(ArrayList<Long> vctUid)
    {
        this.uFlag = 0L;
        this.program = 0;
        this.vctUid = vctUid;
    }

    public UserInfoGetReq(ArrayList<Long> vctUid, long uFlag)
    {
        this.program = 0;
        this.vctUid = vctUid;
        this.uFlag = uFlag;
    }

    public UserInfoGetReq(ArrayList<Long> vctUid, long uFlag, int program)
    {
        this.vctUid = vctUid;
        this.uFlag = uFlag;
        this.program = program;
    }

    public ArrayList<Long> vctUid;
    public long uFlag;
    public int program;

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        // The unchecked cast relies on the Long element in cache_vctUid.
        this.vctUid = (ArrayList<Long>) jceInputStream.h(cache_vctUid, 0, true);
        this.uFlag = jceInputStream.f(this.uFlag, 1, true);
        this.program = jceInputStream.e(this.program, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.n(this.vctUid, 0);
        jceOutputStream.j(this.uFlag, 1);
        jceOutputStream.i(this.program, 2);
    }

    /**
     * The single 0L element exists only as a type sample.
     */
    static
    {
        UserInfoGetReq.cache_vctUid.add(0L);
    }

    private static final long serialVersionUID = 0L;
}
