/*
 * A request pairing a uid with one picture id string and a timestamp, at tags 0, 1 and 2 in both
 * readFrom and writeTo. writeTo emits all three fields with no null check on picId.
 */
package MELRORIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PicListSetReq
        extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uid;
    public String picId;
    public long timestamp;

    /**
     * The defaults give an empty picId, so a request built this way has a non-null string for tag
     * 1.
     */
    public PicListSetReq()
    {
        this.uid = 0L;
        this.picId = "";
        this.timestamp = 0L;
    }

    public PicListSetReq(long uid)
    {
        this.picId = "";
        this.timestamp = 0L;
        this.uid = uid;
    }

    public PicListSetReq(long uid, String picId)
    {
        this.timestamp = 0L;
        this.uid = uid;
        this.picId = picId;
    }

    public PicListSetReq(long uid, String picId, long timestamp)
    {
        this.uid = uid;
        this.picId = picId;
        this.timestamp = timestamp;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        // The uid and picId reads pass true, and the timestamp read passes false.
        this.uid = jceInputStream.f(this.uid, 0, true);

        this.picId = jceInputStream.y(1, true);

        this.timestamp = jceInputStream.f(this.timestamp, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.j(this.uid, 0);

        jceOutputStream.m(this.picId, 1);

        jceOutputStream.j(this.timestamp, 2);
    }
}
