/*
 * A JceStruct of five numeric fields: uid, start, num, start_time and end_time, on tags 0 to 4.
 * None of the fields can be null, so writeTo writes every field with no checks. readFrom passes
 * each field's current value to its reader together with its tag.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RadioGetUgcListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uid = 0L;
    public int start = 0;
    public long num = 0L;
    public long start_time = 0L;
    public long end_time = 0L;

    public RadioGetUgcListReq()
    {
    }

    public RadioGetUgcListReq(long uid)
    {
        this.uid = uid;
    }

    public RadioGetUgcListReq(long uid, int start)
    {
        this.uid = uid;
        this.start = start;
    }

    public RadioGetUgcListReq(long uid, int start, long num)
    {
        this.uid = uid;
        this.start = start;
        this.num = num;
    }

    public RadioGetUgcListReq(long uid, int start, long num, long start_time)
    {
        this.uid = uid;
        this.start = start;
        this.num = num;
        this.start_time = start_time;
    }

    /**
     * Each shorter constructor is a prefix of this one. For example, new RadioGetUgcListReq(7L, 0)
     * leaves num, start_time and end_time at 0.
     */
    public RadioGetUgcListReq(long uid, int start, long num, long start_time, long end_time)
    {
        this.uid = uid;
        this.start = start;
        this.num = num;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.uid = _os.f(this.uid, 0, false);
        this.start = _os.e(this.start, 1, false);
        this.num = _os.f(this.num, 2, false);
        this.start_time = _os.f(this.start_time, 3, false);
        this.end_time = _os.f(this.end_time, 4, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uid, 0);
        // start is the only int field, so it goes through i, while the four long fields all use j.
        _os.i(this.start, 1);
        _os.j(this.num, 2);
        _os.j(this.start_time, 3);
        _os.j(this.end_time, 4);
    }
}
