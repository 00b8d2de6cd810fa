/*
 * QuerySonglstRsp holds a song-list reply: a result, a message, a list of SongDetail and a total.
 * readFrom decodes the list using the shared cache_songlst as its element template. writeTo omits
 * msg and songlst when they are null but always writes result and total.
 */
package shop_pay;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class QuerySonglstRsp extends JceStruct
{
	private static final long serialVersionUID = 0l;

	public int result;
	public String msg;
	public ArrayList<SongDetail> songlst;
	public int total;

	public QuerySonglstRsp()
	{
		this.result = 0;
		this.msg = "";
		// songlst starts as null, so writeTo sends tags 0, 1 and 3 only until a list is assigned.
		this.songlst = null;
		this.total = 0;
	}

	public QuerySonglstRsp(int result)
	{
		this.msg = "";
		this.songlst = null;
		this.total = 0;
		this.result = result;
	}

	public QuerySonglstRsp(int result, String msg)
	{
		this.songlst = null;
		this.total = 0;
		this.result = result;
		this.msg = msg;
	}

	public QuerySonglstRsp(int result, String msg, ArrayList<SongDetail> songlst)
	{
		this.total = 0;
		this.result = result;
		this.msg = msg;
		this.songlst = songlst;
	}

	public QuerySonglstRsp(int result, String msg, ArrayList<SongDetail> songlst, int total)
	{
		this.result = result;
		this.msg = msg;
		this.songlst = songlst;
		this.total = total;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		this.result = inputStream.e(this.result, 0, false);
		this.msg = inputStream.y(1, false);
		// The decoded list is cast unchecked to ArrayList<SongDetail>, with the one-element
		// cache_songlst passed to h.
		this.songlst = (ArrayList<SongDetail>) inputStream.h(cache_songlst, 2, false);
		this.total = inputStream.e(this.total, 3, false);
	}

	@Override
	public void writeTo(d_2 outputStream)
	{
		outputStream.i(this.result, 0);
		if (this.msg != null)
		{
			outputStream.m(this.msg, 1);
		}
		// A null list is left out rather than written, so readers see tag 2 as missing.
		if (this.songlst != null)
		{
			outputStream.n(this.songlst, 2);
		}
		outputStream.i(this.total, 3);
	}

	/**
	 * One static list serves every instance. It is created before the static block below runs, so
	 * the block can add its element safely.
	 */
	public static ArrayList<SongDetail> cache_songlst = new ArrayList<SongDetail>();

	// Sample element that tells the decoder the list's element type
	static
	{
		SongDetail detail = new SongDetail();
		cache_songlst.add(detail);
	}

}
