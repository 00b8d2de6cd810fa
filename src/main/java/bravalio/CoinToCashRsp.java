/*
 * Response giving a cash amount, a balance and a country id under tags 0, 1 and 2, all longs that
 * default to 0. Constructors take a leading prefix of those three in order: new CoinToCashRsp(30,
 * 120) sets cash 30 and balance 120 and leaves the country id at 0.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CoinToCashRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uCashNum;
    public long uBalance;
    public long uCountryId;

    public CoinToCashRsp()
    {
        this.uCashNum = 0L;
        this.uBalance = 0L;
        this.uCountryId = 0L;
    }

    public CoinToCashRsp(long uCashNum)
    {
        this.uBalance = 0L;
        this.uCountryId = 0L;

        this.uCashNum = uCashNum;
    }

    public CoinToCashRsp(long uCashNum, long uBalance)
    {
        this.uCountryId = 0L;
        this.uCashNum = uCashNum;
        this.uBalance = uBalance;
    }

    public CoinToCashRsp(long uCashNum, long uBalance, long uCountryId)
    {
        this.uCashNum = uCashNum;
        this.uBalance = uBalance;
        this.uCountryId = uCountryId;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.uCashNum = _os.f(this.uCashNum, 0, false);
        this.uBalance = _os.f(this.uBalance, 1, false);
        this.uCountryId = _os.f(this.uCountryId, 2, false);
    }

    /**
     * Writes all three tags on every call, whether the values are zero or not.
     */
    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uCashNum, 0);
        _os.j(this.uBalance, 1);
        _os.j(this.uCountryId, 2);
    }
}
