/*
 * Carries ugc_id, start, num, reverse and comment_id as JCE tags 0 to 4. It matches
 * RadioGetUgcDetailReq except that the reverse flag sits at tag 3, which moves comment_id to tag
 * 4.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RadioGetUgcTopicCommentsReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String ugc_id = "";

	public int start = 0;

	public long num = 0L;

	/**
	 * Defaults to false and is always written, so leaving it out still writes false at tag 3.
	 */
	public boolean reverse = false;

	public String comment_id = "";

	public RadioGetUgcTopicCommentsReq()
	{
	}

	public RadioGetUgcTopicCommentsReq(String ugc_id)
	{
		this.ugc_id = ugc_id;
	}

	public RadioGetUgcTopicCommentsReq(String ugc_id, int start)
	{
		this.ugc_id = ugc_id;
		this.start = start;
	}

	public RadioGetUgcTopicCommentsReq(String ugc_id, int start, long num)
	{
		this.ugc_id = ugc_id;
		this.start = start;
		this.num = num;
	}

	public RadioGetUgcTopicCommentsReq(String ugc_id, int start, long num, boolean reverse)
	{
		this.ugc_id = ugc_id;
		this.start = start;
		this.num = num;
		this.reverse = reverse;
	}

	public RadioGetUgcTopicCommentsReq(String ugc_id, int start, long num, boolean reverse, String comment_id)
	{
		this.ugc_id = ugc_id;
		this.start = start;
		this.num = num;
		this.reverse = reverse;
		this.comment_id = comment_id;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		// The two strings are read with only a tag, while start, num and reverse also pass their
		// current values, which are the defaults on a fresh instance.
		this.ugc_id = inputStream.y(0, false);
		this.start = inputStream.e(this.start, 1, false);
		this.num = inputStream.f(this.num, 2, false);
		this.reverse = inputStream.j(this.reverse, 3, false);
		this.comment_id = inputStream.y(4, false);
	}

	/**
	 * A null ugc_id or comment_id leaves its tag out of the output.
	 */
	@Override
	public void writeTo(d_2 outputStream)
	{
		if (this.ugc_id != null)
			outputStream.m(this.ugc_id, 0);
		outputStream.i(this.start, 1);
		outputStream.j(this.num, 2);
		outputStream.q(this.reverse, 3);
		if (this.comment_id != null)
			outputStream.m(this.comment_id, 4);
	}
}
