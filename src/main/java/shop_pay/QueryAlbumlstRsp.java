/*
 * QueryAlbumlstRsp holds an album-list reply: a result, a message, a list of AlbumDetail and a
 * total. readFrom decodes the list by passing the shared cache_albumlst to h. writeTo omits the
 * message and the list when they are null, so a reply built without a list sends only tags 0, 1
 * and 3.
 */
package shop_pay;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class QueryAlbumlstRsp extends JceStruct
{
	private static final long serialVersionUID = 0l;

	public int result;
	public String msg;
	public ArrayList<AlbumDetail> albumlst;
	public int total;

	public QueryAlbumlstRsp()
	{
		this.result = 0;
		this.msg = "";
		// albumlst starts as null rather than an empty list, so writeTo leaves tag 2 out until a
		// list is set.
		this.albumlst = null;
		this.total = 0;
	}

	public QueryAlbumlstRsp(int result)
	{
		this.msg = "";
		this.albumlst = null;
		this.total = 0;
		this.result = result;
	}

	public QueryAlbumlstRsp(int result, String msg)
	{
		this.albumlst = null;
		this.total = 0;
		this.result = result;
		this.msg = msg;
	}

	public QueryAlbumlstRsp(int result, String msg, ArrayList<AlbumDetail> albumlst)
	{
		this.total = 0;
		this.result = result;
		this.msg = msg;
		this.albumlst = albumlst;
	}

	public QueryAlbumlstRsp(int result, String msg, ArrayList<AlbumDetail> albumlst, int total)
	{
		this.result = result;
		this.msg = msg;
		this.albumlst = albumlst;
		this.total = total;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		this.result = inputStream.e(this.result, 0, false);
		this.msg = inputStream.y(1, false);
		// The returned object is cast unchecked to ArrayList<AlbumDetail>, with the one-element
		// cache_albumlst passed as the template.
		this.albumlst = (ArrayList<AlbumDetail>) inputStream.h(cache_albumlst, 2, false);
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
		if (this.albumlst != null)
		{
			outputStream.n(this.albumlst, 2);
		}
		outputStream.i(this.total, 3);
	}

	/**
	 * One static list is shared by every instance and every readFrom call, so code that changes
	 * its contents affects all decoding. It is declared above the static block, so it is already
	 * created when the block adds its element.
	 */
	public static ArrayList<AlbumDetail> cache_albumlst = new ArrayList<AlbumDetail>();

	// Sample element that tells the decoder the list's element type
	static
	{
		AlbumDetail detail = new AlbumDetail();
		cache_albumlst.add(detail);
	}

}
