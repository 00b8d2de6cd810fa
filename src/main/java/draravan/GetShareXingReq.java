/*
 * Request struct carrying one long, uid, under tag 0; readFrom passes the current uid into is.f,
 * and writeTo passes it to os.j under that same tag.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetShareXingReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uid = 0L;

    public GetShareXingReq()
    {
    }

    public GetShareXingReq(long uid)
    {
        this.uid = uid;
    }

    @Override
    public void readFrom(c_2 is)
    {
        this.uid = is.f(this.uid, 0, false);
    }

    @Override
    public void writeTo(d_2 os)
    {
        os.j(this.uid, 0);
    }
}
