/*
 * A JceStruct with ugc_id (0), start (1), num (2), reverse (3) and comment_id (4). writeTo skips a
 * string only when it is null and always writes the int, long and boolean fields. readFrom assigns
 * all five fields in the same tag order. The constructors fill a leading run of the fields.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RadioGetUgcTopicCommentsReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String ugc_id = "";
    public int start = 0;
    public long num = 0L;
    /**
     * Defaults to false. Only the five-argument and four-argument constructors set it.
     */
    public boolean reverse = false;
    public String comment_id = "";

    public RadioGetUgcTopicCommentsReq()
    {
    }

    public RadioGetUgcTopicCommentsReq(String ugc_id)
    {
        this.ugc_id = ugc_id;
    }

    public RadioGetUgcTopicCommentsReq(String ugc_id, int start)
    {
        this.ugc_id = ugc_id;
        this.start = start;
    }

    public RadioGetUgcTopicCommentsReq(String ugc_id, int start, long num)
    {
        this.ugc_id = ugc_id;
        this.start = start;
        this.num = num;
    }

    public RadioGetUgcTopicCommentsReq(String ugc_id, int start, long num, boolean reverse)
    {
        this.ugc_id = ugc_id;
        this.start = start;
        this.num = num;
        this.reverse = reverse;
    }

    public RadioGetUgcTopicCommentsReq(String ugc_id, int start, long num, boolean reverse, String comment_id)
    {
        this.ugc_id = ugc_id;
        this.start = start;
        this.num = num;
        this.reverse = reverse;
        this.comment_id = comment_id;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.ugc_id = _os.y(0, false);
        this.start = _os.e(this.start, 1, false);
        this.num = _os.f(this.num, 2, false);
        // The boolean read, like the numeric ones, is passed the field's current value, so reverse
        // starts from its value before the call.
        this.reverse = _os.j(this.reverse, 3, false);
        this.comment_id = _os.y(4, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != this.ugc_id)
            _os.m(this.ugc_id, 0);
        // These three primitive writes have no null check, so tags 1 to 3 are present in every
        // output, even for a default instance.
        _os.i(this.start, 1);
        _os.j(this.num, 2);
        _os.q(this.reverse, 3);
        if (null != this.comment_id)
            _os.m(this.comment_id, 4);
    }
}
