/*
 * A JceStruct with four fields, in tag order: ugc_id (0), comment_id (1), time (2) and comment_vid
 * (3). readFrom and writeTo visit the same tags in the same ascending order. Each constructor sets
 * a leading run of these fields, and the rest keep their declared defaults of "" or 0.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RadioDelUgcCommentReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String ugc_id = "";
    public String comment_id = "";
    public long time = 0L;
    public String comment_vid = "";

    public RadioDelUgcCommentReq()
    {
    }

    public RadioDelUgcCommentReq(String ugc_id)
    {
        this.ugc_id = ugc_id;
    }

    public RadioDelUgcCommentReq(String ugc_id, String comment_id)
    {
        this.ugc_id = ugc_id;
        this.comment_id = comment_id;
    }

    public RadioDelUgcCommentReq(String ugc_id, String comment_id, long time)
    {
        this.ugc_id = ugc_id;
        this.comment_id = comment_id;
        this.time = time;
    }

    /**
     * For example, new RadioDelUgcCommentReq("u", "c", 5L) goes through the three-argument
     * constructor and leaves comment_vid as "".
     */
    public RadioDelUgcCommentReq(String ugc_id, String comment_id, long time, String comment_vid)
    {
        this.ugc_id = ugc_id;
        this.comment_id = comment_id;
        this.time = time;
        this.comment_vid = comment_vid;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.ugc_id = _os.y(0, false);
        this.comment_id = _os.y(1, false);
        // Unlike the string reads, the long read is passed the current value of time along with
        // tag 2.
        this.time = _os.f(this.time, 2, false);
        this.comment_vid = _os.y(3, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // A string field is handed to the writer only when it is non-null, so a field set to null
        // is left out. The primitive time is always written.
        if (null != this.ugc_id)
            _os.m(this.ugc_id, 0);
        if (null != this.comment_id)
            _os.m(this.comment_id, 1);
        _os.j(this.time, 2);
        if (null != this.comment_vid)
            _os.m(this.comment_vid, 3);
    }
}
