/*
 * A request with a uid, a count and a passback string at tags 0, 1 and 2. writeTo always emits the
 * uid and the count but leaves out tag 2 when passback is null. readFrom passes true only for the
 * uid tag.
 */
package MELRORIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PicListGetListReq
        extends JceStruct
{

    private static final long serialVersionUID = 0L;
    public long uid;
    public int num;
    public String passback;

    /**
     * The defaults are uid 0, count 0 and an empty passback, so a default instance writes all
     * three tags.
     */
    public PicListGetListReq()
    {
        this.uid = 0L;
        this.num = 0;
        this.passback = "";
    }

    public PicListGetListReq(long uid)
    {
        this.num = 0;
        this.passback = "";
        this.uid = uid;
    }

    public PicListGetListReq(long uid, int num)
    {
        this.passback = "";
        this.uid = uid;
        this.num = num;
    }

    public PicListGetListReq(long uid, int num, String passback)
    {
        this.uid = uid;
        this.num = num;
        this.passback = passback;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.uid = jceInputStream.f(this.uid, 0, true);

        this.num = jceInputStream.e(this.num, 1, false);

        this.passback = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.j(this.uid, 0);

        jceOutputStream.i(this.num, 1);
        // A null passback is skipped rather than written, so the output then ends after tag 1.
        if (this.passback != null) {
            jceOutputStream.m(this.passback, 2);
        }
    }
}
