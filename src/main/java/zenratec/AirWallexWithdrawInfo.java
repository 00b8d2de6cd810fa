/*
 * Serializes a small set of withdrawal options through JCE: a flag at tag 0, a source currency
 * string at tag 1 and a second flag at tag 2. readFrom and writeTo use the same tags and treat
 * each one as optional, so the struct round-trips through one write and one read.
 */
package zenratec;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * AirWallex提现相关信息
 */
public class AirWallexWithdrawInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public boolean bIsSourceAmount;
    public String strSourceCurrency;
    public boolean bEnbalePaymentDate;

    /**
     * Both flags default to false and the currency to an empty string, so a new instance writes
     * all three tags.
     */
    public AirWallexWithdrawInfo()
    {
        this.bIsSourceAmount = false;

        this.strSourceCurrency = "";

        this.bEnbalePaymentDate = false;
    }
    public AirWallexWithdrawInfo(boolean bIsSourceAmount) {
        this.strSourceCurrency = "";

        this.bEnbalePaymentDate = false; this.bIsSourceAmount = bIsSourceAmount; }

    public AirWallexWithdrawInfo(boolean bIsSourceAmount, String strSourceCurrency) { this.bEnbalePaymentDate = false; this.bIsSourceAmount = bIsSourceAmount; this.strSourceCurrency = strSourceCurrency; }

    public AirWallexWithdrawInfo(boolean bIsSourceAmount, String strSourceCurrency, boolean bEnbalePaymentDate) { this.bIsSourceAmount = bIsSourceAmount; this.strSourceCurrency = strSourceCurrency; this.bEnbalePaymentDate = bEnbalePaymentDate;
    }

    @Override
    public void readFrom(JceInputStream input)
    {
        this.bIsSourceAmount = input.read(this.bIsSourceAmount, 0, false);

        this.strSourceCurrency = input.readString(1, false);

        this.bEnbalePaymentDate = input.read(this.bEnbalePaymentDate, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        output.write(this.bIsSourceAmount, 0);
        // A null currency is left out, and a reader then sees tag 1 as absent.
        if (this.strSourceCurrency != null) {
            output.write(this.strSourceCurrency, 1);
        }
        output.write(this.bEnbalePaymentDate, 2);
    }
}
