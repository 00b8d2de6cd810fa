/*
 * Request with a byte array, a page size and a source page number at tags 0 to 2, the same first
 * three fields and tags that GetFriendsReq uses before its song string. Only the byte array can be
 * omitted on write; the two numbers are always encoded, even when left at 0.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetHotReq extends JceStruct
{
	private static final long serialVersionUID = 0l;
	public byte passback[] = null;

	public long page_size = 0L;

	public int from_page = 0;

	public GetHotReq()
	{
	}

	public GetHotReq(byte passback[])
	{
		this.passback = passback;
	}

	public GetHotReq(byte passback[], long page_size)
	{
		this.passback = passback;
		this.page_size = page_size;
	}

	public GetHotReq(byte passback[], long page_size, int from_page)
	{
		this.passback = passback;
		this.page_size = page_size;
		this.from_page = from_page;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		// Each read passes the same tag that writeTo uses for that field, so any tag change has to
		// be made in both methods together.
		this.passback = _os.k(cache_passback, 0, false);
		this.page_size = _os.f(this.page_size, 1, false);
		this.from_page = _os.e(this.from_page, 2, false);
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
	}

	public static byte[] cache_passback;
	static
	{
		cache_passback = new byte[1];
		cache_passback[0] = 0;
	}
}
