/*
 * Carries ugc_id, start, num and comment_id as JCE tags 0 to 3, which readFrom reads back and
 * writeTo writes in the same tag order.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RadioGetUgcDetailReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String ugc_id = "";

	public int start = 0;

	public long num = 0L;

	public String comment_id = "";

	public RadioGetUgcDetailReq()
	{
	}

	public RadioGetUgcDetailReq(String ugc_id)
	{
		this.ugc_id = ugc_id;
	}

	public RadioGetUgcDetailReq(String ugc_id, int start)
	{
		this.ugc_id = ugc_id;
		this.start = start;
	}

	public RadioGetUgcDetailReq(String ugc_id, int start, long num)
	{
		this.ugc_id = ugc_id;
		this.start = start;
		this.num = num;
	}

	/**
	 * Each shorter constructor sets a leading subset of these fields in the same order, and any
	 * field it omits keeps "" or 0.
	 */
	public RadioGetUgcDetailReq(String ugc_id, int start, long num, String comment_id)
	{
		this.ugc_id = ugc_id;
		this.start = start;
		this.num = num;
		this.comment_id = comment_id;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		this.ugc_id = inputStream.y(0, false);
		this.start = inputStream.e(this.start, 1, false);
		this.num = inputStream.f(this.num, 2, false);
		this.comment_id = inputStream.y(3, false);
	}

	/**
	 * A null string skips its tag entirely, while start and num are always written, zero included;
	 * keep these tag numbers matched with readFrom.
	 */
	@Override
	public void writeTo(d_2 outputStream)
	{
		if (this.ugc_id != null)
			outputStream.m(this.ugc_id, 0);
		outputStream.i(this.start, 1);
		outputStream.j(this.num, 2);
		if (this.comment_id != null)
			outputStream.m(this.comment_id, 3);
	}
}
