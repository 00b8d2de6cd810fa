/*
 * Holds a comment list, has_more and a long total as JCE tags 0 to 2, and the list read at tag 0
 * is given the static one-element cache_comments sample.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RadioGetUgcTopicCommentsRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<RadioUgcComment> cache_comments;
	public ArrayList<RadioUgcComment> comments = null;

	public boolean has_more = true;

	/**
	 * Unlike RadioGetUgcListRsp, where total is an int at tag 0, here it is a long at tag 2.
	 */
	public long total = 0L;

	public RadioGetUgcTopicCommentsRsp()
	{
	}

	public RadioGetUgcTopicCommentsRsp(ArrayList<RadioUgcComment> comments)
	{
		this.comments = comments;
	}

	public RadioGetUgcTopicCommentsRsp(ArrayList<RadioUgcComment> comments, boolean has_more)
	{
		this.comments = comments;
		this.has_more = has_more;
	}

	public RadioGetUgcTopicCommentsRsp(ArrayList<RadioUgcComment> comments, boolean has_more, long total)
	{
		this.comments = comments;
		this.has_more = has_more;
		this.total = total;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		this.comments = ((ArrayList)inputStream.h(cache_comments, 0, false));
		this.has_more = inputStream.j(this.has_more, 1, false);
		this.total = inputStream.f(this.total, 2, false);
	}

	@Override
	public void writeTo(d_2 outputStream)
	{
		// A null comments list skips tag 0, while has_more and total are always written.
		if (this.comments != null)
			outputStream.n(this.comments, 0);
		outputStream.q(this.has_more, 1);
		outputStream.j(this.total, 2);
	}

	/**
	 * Builds cache_comments once at class load with a single default RadioUgcComment.
	 */
	static 
	{
		cache_comments = new ArrayList();

		RadioUgcComment comment = new RadioUgcComment();
		cache_comments.add(comment);
	}
}
