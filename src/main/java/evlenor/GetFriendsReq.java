/*
 * Request holding a byte array, a page size, a source page number and a song string, encoded at
 * tags 0 to 3. GetFriendsRsp also has a byte array named passback at tag 0, so bytes from a
 * response can be placed here unchanged. Worked example: with passback and strSongMid both null,
 * writeTo emits only tags 1 and 2.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFriendsReq extends JceStruct
{
	private static final long serialVersionUID = 0l;
	public byte passback[] = null;

	/**
	 * No bounds are checked on page_size or from_page, so 0 or negative values are encoded
	 * unchanged.
	 */
	public long page_size = 0L;

	public int from_page = 0;

	public String strSongMid = "";

	public GetFriendsReq()
	{
	}

	public GetFriendsReq(byte passback[])
	{
		this.passback = passback;
	}

	public GetFriendsReq(byte passback[], long page_size)
	{
		this.passback = passback;
		this.page_size = page_size;
	}

	public GetFriendsReq(byte passback[], long page_size, int from_page)
	{
		this.passback = passback;
		this.page_size = page_size;
		this.from_page = from_page;
	}

	public GetFriendsReq(byte passback[], long page_size, int from_page, String strSongMid)
	{
		this.passback = passback;
		this.page_size = page_size;
		this.from_page = from_page;
		this.strSongMid = strSongMid;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.passback = _os.k(cache_passback, 0, false);
		this.page_size = _os.f(this.page_size, 1, false);
		this.from_page = _os.e(this.from_page, 2, false);
		this.strSongMid = _os.y(3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.passback)
		{
			_os.r(this.passback, 0);
		}
		_os.j(this.page_size, 1);
		_os.i(this.from_page, 2);
		if (null != this.strSongMid)
		{
			_os.m(this.strSongMid, 3);
		}
	}

	public static byte[] cache_passback;
	static
	{
		cache_passback = new byte[1];
		cache_passback[0] = 0;
	}
}
