/*
 * Request carrying a single long user id under tag 0, written and read with that tag. The
 * no-argument constructor leaves it at 0.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CoinToCashNumReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid;

    public CoinToCashNumReq()
    {
        this.uUid = 0L;
    }

    public CoinToCashNumReq(long uUid)
    {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.uUid = _os.f(this.uUid, 0, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uUid, 0);
    }
}
