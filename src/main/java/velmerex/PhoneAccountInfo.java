/*
 * Wraps a single phone-number string that readFrom and writeTo carry under tag 0.
 */
package velmerex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 话费帐号
public class PhoneAccountInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	// 话费帐号 
	public String strPhoneNumber = "";

	public PhoneAccountInfo()
	{
	}

	public PhoneAccountInfo(String strPhoneNumber)
	{
		this.strPhoneNumber = strPhoneNumber;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.strPhoneNumber = _is.y(0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// A null number is left out of the output rather than written under tag 0.
		if (null != this.strPhoneNumber)
		{
			_os.m(this.strPhoneNumber, 0);
		}
	}
}
