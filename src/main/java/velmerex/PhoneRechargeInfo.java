/*
 * Pairs a nested PhoneAccountInfo under tag 0 with a product-code string under tag 10, and hands
 * the nested struct to the stream calls in both directions.
 */
package velmerex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PhoneRechargeInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	//话费帐号
	public PhoneAccountInfo stPhoneAccountInfo = null;
	//充值产品编码
	public String strProductCode = "";

	public PhoneRechargeInfo()
	{
	}

	public PhoneRechargeInfo(PhoneAccountInfo stPhoneAccountInfo)
	{
		this.stPhoneAccountInfo = stPhoneAccountInfo;
	}

	public PhoneRechargeInfo(PhoneAccountInfo stPhoneAccountInfo, String strProductCode)
	{
		this.stPhoneAccountInfo = stPhoneAccountInfo;
		this.strProductCode = strProductCode;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		// The shared static cache_stPhoneAccountInfo instance is passed to the read call for the
		// nested struct. Static initialization runs at class load, so that instance exists before
		// any readFrom runs, even though it is declared below.
		this.stPhoneAccountInfo = (PhoneAccountInfo) _is.g(cache_stPhoneAccountInfo, 0, false);
		this.strProductCode = _is.y(10, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// Each of the two fields is skipped on write when it is null.
		if (null != this.stPhoneAccountInfo)
		{
			_os.k(this.stPhoneAccountInfo, 0);
		}
		if (null != this.strProductCode)
		{
			_os.m(this.strProductCode, 10);
		}
	}

	public static PhoneAccountInfo cache_stPhoneAccountInfo = new PhoneAccountInfo();
}
