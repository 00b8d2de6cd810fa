/*
 * Describes one recharge product with a string code and two long amounts, read and written as a
 * JCE struct whose fields are numbered 0, 10 and 11 rather than consecutively. Constructors set
 * fields in declaration order, leaving unset amounts at zero and the code at an empty string.
 */
package torrovo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PhoneRechargeProductItem extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strProductCode = "";
    public long uCashAmount = 0L;
    public long uDiamondAmount = 0L;

    public PhoneRechargeProductItem()
    {
    }

    public PhoneRechargeProductItem(String strProductCode)
    {
        this.strProductCode = strProductCode;
    }

    public PhoneRechargeProductItem(String strProductCode, long uCashAmount)
    {
        this.strProductCode = strProductCode;
        this.uCashAmount = uCashAmount;
    }

    public PhoneRechargeProductItem(String strProductCode, long uCashAmount, long uDiamondAmount)
    {
        this.strProductCode = strProductCode;
        this.uCashAmount = uCashAmount;
        this.uDiamondAmount = uDiamondAmount;
    }

    @Override
    public void readFrom(c_2 input)
    {
        // Unlike the two amounts, the code is read without passing its current value, so whatever
        // the reader returns replaces the empty-string default.
        this.strProductCode = input.y(0, false);
        this.uCashAmount = input.f(this.uCashAmount, 10, false);
        this.uDiamondAmount = input.f(this.uDiamondAmount, 11, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        // A null code is left out of the output, while both amounts are always written under
        // numbers 10 and 11.
        if (null != this.strProductCode)
        {
            output.m(this.strProductCode, 0);
        }
        output.j(this.uCashAmount, 10);
        output.j(this.uDiamondAmount, 11);
    }
}
