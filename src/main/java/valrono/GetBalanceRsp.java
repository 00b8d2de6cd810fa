/*
 * Carries an int, a String and a nested BalanceData under JCE tags 0, 1 and 2. The String and the
 * struct are written only when non-null, and the struct is decoded through the static cache_data
 * sample.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetBalanceRsp extends JceStruct
{
	public int error_code = 0;
	public String error_msg = "";
	public BalanceData data = null;

	public GetBalanceRsp()
	{

	}

	public GetBalanceRsp(
			int error_code,
			String error_msg,
			BalanceData data)
	{
		this.error_code = error_code;
		this.error_msg = error_msg;
		this.data = data;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(error_code, 0);
		if (null != error_msg) 
		{
			_os.write(error_msg, 1);
		}
		if (null != data) 
		{
			_os.write(data, 2);
		}
	}

	/**
	 * Shared by all instances; it is only the type sample handed to _is.read for tag 2.
	 */
	static public BalanceData cache_data = new BalanceData();

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.error_code = _is.read(error_code, 0, false);
		this.error_msg = _is.readString(1, false);
		this.data = (BalanceData) _is.read(cache_data, 2, false);
	}
}
