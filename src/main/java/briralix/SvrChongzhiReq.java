/*
 * Packs a long id, a string and two further long values into a JceStruct at indexes 0 to 3. The
 * constructors take a prefix of those fields in order and default the rest, the string to an empty
 * value and longs to zero. Both methods handle the fields in the same order with matching indexes.
 */
package briralix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrChongzhiReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uUid;
    public String strBannerid;
    public long uPlatform;
    public long uChongtime;
    
    public SvrChongzhiReq()
    {
        this.uUid = 0L;
        this.strBannerid = "";
        this.uPlatform = 0L;
        this.uChongtime = 0L;
    }

    public SvrChongzhiReq(long uUid) {
        this.strBannerid = "";
        this.uPlatform = 0L;
        this.uChongtime = 0L;
        this.uUid = uUid;
    }

    public SvrChongzhiReq(long uUid, String strBannerid) {
        this.uPlatform = 0L;
        this.uChongtime = 0L;
        this.uUid = uUid;
        this.strBannerid = strBannerid;
    }

    public SvrChongzhiReq(long uUid, String strBannerid, long uPlatform) {
        this.uChongtime = 0L;
        this.uUid = uUid;
        this.strBannerid = strBannerid;
        this.uPlatform = uPlatform;
    }

    public SvrChongzhiReq(long uUid, String strBannerid, long uPlatform, long uChongtime) {
        this.uUid = uUid;
        this.strBannerid = strBannerid;
        this.uPlatform = uPlatform;
        this.uChongtime = uChongtime;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        // The string is read by index alone, with no current value passed in, unlike the three
        // long fields around it.
        this.strBannerid = jceInputStream.y(1, false);
        this.uPlatform = jceInputStream.f(this.uPlatform, 2, false);
        this.uChongtime = jceInputStream.f(this.uChongtime, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.j(this.uUid, 0);
        // Only the string can be null here; when it is, index 1 is skipped while indexes 0, 2 and
        // 3 are still written.
        if (null != this.strBannerid)
        {
            jceOutputStream.m(this.strBannerid, 1);
        }
        jceOutputStream.j(this.uPlatform, 2);
        jceOutputStream.j(this.uChongtime, 3);
    }
}
