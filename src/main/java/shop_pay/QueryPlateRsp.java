/*
 * QueryPlateRsp holds a plate-query reply: a result, a message and a list of IdentityInfo entries.
 * readFrom decodes the list through the shared cache_platelst template. writeTo skips the message
 * and the list when they are null.
 */
package shop_pay;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class QueryPlateRsp extends JceStruct
{
	private static final long serialVersionUID = 0l;

	public int result;
	public String msg;
	public ArrayList<IdentityInfo> platelst;

	public QueryPlateRsp()
	{
		this.result = 0;
		this.msg = "";
		this.platelst = null;
	}

	public QueryPlateRsp(int result)
	{
		this.msg = "";
		this.platelst = null;
		this.result = result;
	}

	public QueryPlateRsp(int result, String msg)
	{
		this.platelst = null;
		this.result = result;
		this.msg = msg;
	}

	public QueryPlateRsp(int result, String msg, ArrayList<IdentityInfo> platelst)
	{
		this.result = result;
		this.msg = msg;
		this.platelst = platelst;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		this.result = inputStream.e(this.result, 0, false);
		this.msg = inputStream.y(1, false);
		// The list comes back as an Object and is cast unchecked. cache_platelst is passed as the
		// template for its elements.
		this.platelst = (ArrayList<IdentityInfo>) inputStream.h(cache_platelst, 2, false);
	}

	@Override
	public void writeTo(d_2 outputStream)
	{
		outputStream.i(this.result, 0);
		if (this.msg != null)
		{
			outputStream.m(this.msg, 1);
		}
		// Without this check a null platelst would be passed to n. Skipping it leaves tag 2 out of
		// the output.
		if (this.platelst != null)
		{
			outputStream.n(this.platelst, 2);
		}
	}

	/**
	 * This static list is shared across all instances. Field initializers and static blocks run in
	 * textual order, so it exists before the block below adds its single element.
	 */
	public static ArrayList<IdentityInfo> cache_platelst = new ArrayList<IdentityInfo>();

	// Sample element that tells the decoder the list's element type
	static
	{
		IdentityInfo info = new IdentityInfo();
		cache_platelst.add(info);
	}

}
