/*
 * Response with a cash amount at tag 0 and a country id at tag 1, both longs that default to 0.
 * CoinToCashRsp also carries a country id, but at tag 2.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetAccumulativeInviterTaskCashRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uCash;
    public long uCountryId;

    public GetAccumulativeInviterTaskCashRsp()
    {
        this.uCash = 0L;
        this.uCountryId = 0L;
    }

    /**
     * Sets only the cash amount; the country id stays 0 and writeTo still writes it.
     */
    public GetAccumulativeInviterTaskCashRsp(long uCash)
    {
        this.uCountryId = 0L;
        this.uCash = uCash;
    }

    public GetAccumulativeInviterTaskCashRsp(long uCash, long uCountryId)
    {
        this.uCash = uCash;
        this.uCountryId = uCountryId;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.uCash = _os.f(this.uCash, 0, false);
        this.uCountryId = _os.f(this.uCountryId, 1, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uCash, 0);
        _os.j(this.uCountryId, 1);
    }
}
