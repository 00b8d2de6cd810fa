/*
 * A JceStruct with ugc_id (tag 0), start (tag 1, int), num (tag 2, long) and comment_id (tag 3).
 * The string fields are null-checked before writing, while the numeric fields are always written.
 * The readers for numeric tags are given the current field value.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RadioGetUgcDetailReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String ugc_id = "";
    /**
     * start is an int and num is a long, so they go through different reader and writer calls (e
     * and f, i and j).
     */
    public int start = 0;
    public long num = 0L;
    public String comment_id = "";

    public RadioGetUgcDetailReq()
    {
    }

    public RadioGetUgcDetailReq(String ugc_id)
    {
        this.ugc_id = ugc_id;
    }

    public RadioGetUgcDetailReq(String ugc_id, int start)
    {
        this.ugc_id = ugc_id;
        this.start = start;
    }

    public RadioGetUgcDetailReq(String ugc_id, int start, long num)
    {
        this.ugc_id = ugc_id;
        this.start = start;
        this.num = num;
    }

    public RadioGetUgcDetailReq(String ugc_id, int start, long num, String comment_id)
    {
        this.ugc_id = ugc_id;
        this.start = start;
        this.num = num;
        this.comment_id = comment_id;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.ugc_id = _os.y(0, false);
        this.start = _os.e(this.start, 1, false);
        this.num = _os.f(this.num, 2, false);
        this.comment_id = _os.y(3, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != this.ugc_id)
            _os.m(this.ugc_id, 0);
        // start and num are written unconditionally, so with the no-argument constructor they go
        // out as 0 and 0.
        _os.i(this.start, 1);
        _os.j(this.num, 2);
        if (null != this.comment_id)
            _os.m(this.comment_id, 3);
    }
}
