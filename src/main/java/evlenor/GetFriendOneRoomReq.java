/*
 * Carries one byte array, VecPassback, under tag 0. A null array is skipped on write, and readFrom
 * passes the one-element static cache_VecPassback so the decoder is given a sample of the field's
 * type.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFriendOneRoomReq extends JceStruct
{
	private static final long serialVersionUID = 0l;
	public byte VecPassback[] = null;

	public GetFriendOneRoomReq()
	{
	}

	public GetFriendOneRoomReq(byte VecPassback[])
	{
		this.VecPassback = VecPassback;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.VecPassback = _os.k(cache_VecPassback, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.VecPassback)
		{
			_os.r(this.VecPassback, 0);
		}
	}

	public static byte[] cache_VecPassback;
	static
	{
		cache_VecPassback = new byte[1];
		cache_VecPassback[0] = 0;
	}
}
