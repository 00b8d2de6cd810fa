/*
 * Pairs an external account type code with the account id on that service, and moves both through
 * a stream as a JceStruct under numbers 0 and 1.
 */
package velmerex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ExternCashAccountInfo extends JceStruct
{
	private static final long serialVersionUID = 0;
	// 类型: 请见EXTERN_CASH_ACCOUNT_TYPE
	public long uExtAccountType = 0L;
	// 外部账号id
	public String strExtAccountId = "";

	public ExternCashAccountInfo()
	{
	}

	public ExternCashAccountInfo(long uExtAccountType)
	{
		this.uExtAccountType = uExtAccountType;
	}

	public ExternCashAccountInfo(long uExtAccountType, String strExtAccountId)
	{
		this.uExtAccountType = uExtAccountType;
		this.strExtAccountId = strExtAccountId;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		uExtAccountType = _os.f(uExtAccountType, 0, false);
		strExtAccountId = _os.y(1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(uExtAccountType, 0);
		// The type is always written, but a null id is left out, so the output then carries only
		// number 0.
		if (null != strExtAccountId)
		{
			_os.m(strExtAccountId, 1);
		}
	}
}
