/*
 * Carries an int, a String and a nested ProfileData under JCE tags 0, 1 and 2, in the same shape
 * as GetBalanceRsp. The String and the struct are written only when non-null.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetProfileRsp extends JceStruct
{
	public int error_code = 0;
	public String error_msg = "";
	public ProfileData data = null;

	public GetProfileRsp()
	{

	}

	public GetProfileRsp(
			int error_code,
			String error_msg,
			ProfileData data)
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
	 * Type sample for the tag 2 read, shared by all instances.
	 */
	static public ProfileData cache_data = new ProfileData();

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.error_code = _is.read(error_code, 0, false);
		this.error_msg = _is.readString(1, false);
		this.data = (ProfileData) _is.read(cache_data, 2, false);
	}
}
