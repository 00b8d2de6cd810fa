/*
 * Response with one long count, written and read at tag 0 and zero by default. It has the same
 * shape as CoinToCashNumReq, which uses tag 0 for the user id.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CoinToCashNumRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uCoinToCashNum;

    public CoinToCashNumRsp()
    {
        this.uCoinToCashNum = 0L;
    }

    public CoinToCashNumRsp(long uCoinToCashNum)
    {
        this.uCoinToCashNum = uCoinToCashNum;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.uCoinToCashNum = _os.f(this.uCoinToCashNum, 0, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uCoinToCashNum, 0);
    }
}
