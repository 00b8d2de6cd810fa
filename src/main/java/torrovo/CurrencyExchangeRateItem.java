/*
 * Holds one exchange entry between a source and a destination country id, with a currency amount
 * on each side, serialized as a JCE struct with fields numbered 0 to 3. The two country ids are
 * ints and the two amounts are longs, and each constructor fills a prefix of the fields in
 * declaration order.
 */
package torrovo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CurrencyExchangeRateItem extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iSrcCountryId = 0;
    public int iDstCountryId = 0;
    public long uSrcCurrencyAmount = 0L;
    public long uDstCurrencyAmount = 0L;

    public CurrencyExchangeRateItem()
    {
    }

    public CurrencyExchangeRateItem(int iSrcCountryId)
    {
        this.iSrcCountryId = iSrcCountryId;
    }

    public CurrencyExchangeRateItem(int iSrcCountryId, int iDstCountryId)
    {
        this.iSrcCountryId = iSrcCountryId;
        this.iDstCountryId = iDstCountryId;
    }

    public CurrencyExchangeRateItem(int iSrcCountryId, int iDstCountryId, long uSrcCurrencyAmount)
    {
        this.iSrcCountryId = iSrcCountryId;
        this.iDstCountryId = iDstCountryId;
        this.uSrcCurrencyAmount = uSrcCurrencyAmount;
    }

    public CurrencyExchangeRateItem(int iSrcCountryId, int iDstCountryId, long uSrcCurrencyAmount, long uDstCurrencyAmount)
    {
        this.iSrcCountryId = iSrcCountryId;
        this.iDstCountryId = iDstCountryId;
        this.uSrcCurrencyAmount = uSrcCurrencyAmount;
        this.uDstCurrencyAmount = uDstCurrencyAmount;
    }

    /**
     * Each field's current value is passed in with its number, so defaults or constructor values
     * start each field; the int ids use different reader calls from the long amounts.
     */
    @Override
    public void readFrom(c_2 input)
    {
        this.iSrcCountryId = input.e(this.iSrcCountryId, 0, false);
        this.iDstCountryId = input.e(this.iDstCountryId, 1, false);
        this.uSrcCurrencyAmount = input.f(this.uSrcCurrencyAmount, 2, false);
        this.uDstCurrencyAmount = input.f(this.uDstCurrencyAmount, 3, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        // All four fields are always written; the int ids and long amounts use different writer
        // calls, so changing a field's type means updating both readFrom and writeTo together.
        output.i(this.iSrcCountryId, 0);
        output.i(this.iDstCountryId, 1);
        output.j(this.uSrcCurrencyAmount, 2);
        output.j(this.uDstCurrencyAmount, 3);
    }
}
