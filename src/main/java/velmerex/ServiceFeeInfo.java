/*
 * Holds a long type code, a float rate, a long amount and a currency string, serialized under tags
 * 0 through 3 in declaration order.
 */
package velmerex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ServiceFeeInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uType = 0L;//计算类型
	public float fRate = 0.0F;//费率
	public long uAmount = 0L;//按次扣取的金额
	public String strAmountCurrency = "";//币种

	public ServiceFeeInfo()
	{
	}

	public ServiceFeeInfo(long uType)
	{
		this.uType = uType;
	}

	public ServiceFeeInfo(long uType, float fRate)
	{
		this.uType = uType;
		this.fRate = fRate;
	}

	public ServiceFeeInfo(long uType, float fRate, long uAmount)
	{
		this.uType = uType;
		this.fRate = fRate;
		this.uAmount = uAmount;
	}

	public ServiceFeeInfo(long uType, float fRate, long uAmount, String strAmountCurrency)
	{
		this.uType = uType;
		this.fRate = fRate;
		this.uAmount = uAmount;
		this.strAmountCurrency = strAmountCurrency;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uType = _is.f(this.uType, 0, false);
		// fRate is a float, so it goes through its own stream calls, d on read and h on write,
		// rather than the f and j calls used for the long fields.
		this.fRate = _is.d(this.fRate, 1, false);
		this.uAmount = _is.f(this.uAmount, 2, false);
		this.strAmountCurrency = _is.y(3, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uType, 0);
		_os.h(this.fRate, 1);
		_os.j(this.uAmount, 2);
		// Only the currency string is null-checked; the three primitive fields are always written.
		if (null != this.strAmountCurrency)
		{
			_os.m(this.strAmountCurrency, 3);
		}
	}
}
