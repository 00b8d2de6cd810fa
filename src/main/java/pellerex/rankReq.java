/*
 * Carries a single uid as a JCE struct, read and written under number 0. readFrom passes true as
 * the last argument.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 *排行榜请求 
 */

public class rankReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * uid starts at 0. The one-argument form sets it directly.
     */
    public rankReq()
    {
        uid = 0L;
    }

    public rankReq(long uid)
    {
        this.uid = uid;
    }
    public long uid;


    @Override
    public void readFrom(c_2 _is)
    {
        // The current uid is passed first, and true is passed last.
        this.uid = _is.f(this.uid, 0, true);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uid, 0);
    }

}
