/*
 * QueryPlateReq asks for the plates tied to a user, an album id and a music id. These use tags 0,
 * 1 and 2, which match in readFrom and writeTo.
 */
package shop_pay;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QueryPlateReq extends JceStruct
{
	private static final long serialVersionUID = 0l;

	public long uin;
	public int albumid;
	public long musicid;

	public QueryPlateReq()
	{
		this.uin = 0;
		this.albumid = 0;
		this.musicid = 0;
	}

	public QueryPlateReq(long uin)
	{
		this.albumid = 0;
		this.musicid = 0;
		this.uin = uin;
	}

	/**
	 * Any field not passed in is set to 0. For example, new QueryPlateReq(9L, 3) gives uin=9,
	 * albumid=3 and musicid=0.
	 */
	public QueryPlateReq(long uin, int albumid)
	{
		this.musicid = 0;
		this.uin = uin;
		this.albumid = albumid;
	}

	public QueryPlateReq(long uin, int albumid, long musicid)
	{
		this.uin = uin;
		this.albumid = albumid;
		this.musicid = musicid;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		this.uin = inputStream.f(this.uin, 0, false);
		this.albumid = inputStream.e(this.albumid, 1, false);
		this.musicid = inputStream.f(this.musicid, 2, false);
	}

	/**
	 * Every field is primitive, so all three tags are always written in order.
	 */
	@Override
	public void writeTo(d_2 outputStream)
	{
		outputStream.j(this.uin, 0);
		outputStream.i(this.albumid, 1);
		outputStream.j(this.musicid, 2);
	}

}
