/*
 * QuerySonglstReq holds a paged song-list query: a user, a start position, a count and a music id.
 * The tags are 0 to 3 in declaration order, used the same way for reading and writing.
 */
package shop_pay;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QuerySonglstReq extends JceStruct
{
	private static final long serialVersionUID = 0l;

	public long uin;
	public int start;
	public int num;
	public long musicid;

	public QuerySonglstReq()
	{
		this.uin = 0;
		this.start = 0;
		this.num = 0;
		this.musicid = 0;
	}

	/**
	 * Each shorter constructor zeroes the fields it does not take. For example, new
	 * QuerySonglstReq(4L, 20) leaves num and musicid at 0.
	 */
	public QuerySonglstReq(long uin)
	{
		this.start = 0;
		this.num = 0;
		this.musicid = 0;
		this.uin = uin;
	}

	public QuerySonglstReq(long uin, int start)
	{
		this.num = 0;
		this.musicid = 0;
		this.uin = uin;
		this.start = start;
	}

	public QuerySonglstReq(long uin, int start, int num)
	{
		this.musicid = 0;
		this.uin = uin;
		this.start = start;
		this.num = num;
	}

	public QuerySonglstReq(long uin, int start, int num, long musicid)
	{
		this.uin = uin;
		this.start = start;
		this.num = num;
		this.musicid = musicid;
	}

	/**
	 * Each call gets the field's current value and its tag, and the field takes the returned
	 * value.
	 */
	@Override
	public void readFrom(c_2 inputStream)
	{
		this.uin = inputStream.f(this.uin, 0, false);
		this.start = inputStream.e(this.start, 1, false);
		this.num = inputStream.e(this.num, 2, false);
		this.musicid = inputStream.f(this.musicid, 3, false);
	}

	/**
	 * Nothing here can be null, so all four tags are always written.
	 */
	@Override
	public void writeTo(d_2 outputStream)
	{
		outputStream.j(this.uin, 0);
		outputStream.i(this.start, 1);
		outputStream.i(this.num, 2);
		outputStream.j(this.musicid, 3);
	}

}
