/*
 * QueryAlbumlstReq holds a paged album-list query: a user, a start position, a count and a music
 * id. The tags are 0 to 3 in declaration order, used the same way in readFrom and writeTo.
 */
package shop_pay;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QueryAlbumlstReq extends JceStruct
{
	private static final long serialVersionUID = 0l;

	public long uin;
	public int start;
	public int num;
	public long musicid;

	public QueryAlbumlstReq()
	{
		this.uin = 0;
		this.start = 0;
		this.num = 0;
		this.musicid = 0;
	}

	/**
	 * Fields not passed in are set to 0, so each shorter constructor equals the full one with
	 * trailing zeros.
	 */
	public QueryAlbumlstReq(long uin)
	{
		this.start = 0;
		this.num = 0;
		this.musicid = 0;
		this.uin = uin;
	}

	public QueryAlbumlstReq(long uin, int start)
	{
		this.num = 0;
		this.musicid = 0;
		this.uin = uin;
		this.start = start;
	}

	public QueryAlbumlstReq(long uin, int start, int num)
	{
		this.musicid = 0;
		this.uin = uin;
		this.start = start;
		this.num = num;
	}

	public QueryAlbumlstReq(long uin, int start, int num, long musicid)
	{
		this.uin = uin;
		this.start = start;
		this.num = num;
		this.musicid = musicid;
	}

	/**
	 * Each field is replaced by what the call returns for its tag, and the current value is passed
	 * in alongside the tag.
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
	 * All four fields are primitive and always written. uin and musicid go through j, and start
	 * and num through i.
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
