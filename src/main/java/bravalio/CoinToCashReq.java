/*
 * Request pairing a user id at tag 0 with a coin amount at tag 1, both longs that default to 0.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CoinToCashReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid;
    public long uCoinNum;

    public CoinToCashReq()
    {
        this.uUid = 0L;
        this.uCoinNum = 0L;
    }

    /**
     * Leaves the coin amount at 0, so a request built this way still sends tag 1 as 0, because
     * writeTo writes both fields every time.
     */
    public CoinToCashReq(long uUid)
    {
        this.uCoinNum = 0L;

        this.uUid = uUid;
    }

    public CoinToCashReq(long uUid, long uCoinNum)
    {
        this.uUid = uUid;
        this.uCoinNum = uCoinNum;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.uUid = _os.f(this.uUid, 0, false);
        this.uCoinNum = _os.f(this.uCoinNum, 1, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uUid, 0);
        _os.j(this.uCoinNum, 1);
    }
}
