/*
 * Holds a result code and a message as a JceStruct, written and read under numbers 0 and 1;
 * writeTo skips msg when it is null.
 */
package shop_pay;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GrabAlbumRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int result;
	public String msg;
	public GrabAlbumRsp()
	{
		result = 0;
		msg = "";
	}

	public GrabAlbumRsp(int iresult, String smsg)
	{
		result = iresult;
		msg = smsg;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(result, 0);
		if (msg != null) 
		{
			_os.m(msg, 1);
		}
	}

	@Override
	public void readFrom(c_2 _is)
	{
		result = _is.e(result, 0, false);
		msg = _is.y(1, false);
	}

	/**
	 * msg stays the empty string.
	 */
	public GrabAlbumRsp(int iresult)
	{
		result = 0;
		msg = "";
		result = iresult;
	}
}
