/*
 * Carries a request for a page of comments on one item: an item id, a start position and count, an
 * order flag, a comment id and a sort flag, serialized as JCE tags 0 to 5. Each constructor fills
 * the fields it takes and gives the rest the no-argument defaults of empty strings, zero and
 * false. writeTo and readFrom must keep the same tag per field for a round trip to work.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 获取评论请求
 */
public class GetUgcTopicCommentsReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String ugc_id;
	public int start;
	public long num;
	public boolean reverse;
	public String comment_id;
	public boolean bPageSortRule;

	public GetUgcTopicCommentsReq()
	{
		this.ugc_id = "";
		this.start = 0;
		this.num = 0L;
		this.reverse = false;
		this.comment_id = "";
		this.bPageSortRule = false;
	}

	public GetUgcTopicCommentsReq(String ugc_id)
	{
		this.start = 0;
		this.num = 0L;
		this.reverse = false;
		this.comment_id = "";
		this.bPageSortRule = false;
		this.ugc_id = ugc_id;
	}

	public GetUgcTopicCommentsReq(String ugc_id, int start)
	{
		this.num = 0L;
		this.reverse = false;
		this.comment_id = "";
		this.bPageSortRule = false;
		this.ugc_id = ugc_id;
		this.start = start;
	}

	public GetUgcTopicCommentsReq(String ugc_id, int start, long num)
	{
		this.reverse = false;
		this.comment_id = "";
		this.bPageSortRule = false;
		this.ugc_id = ugc_id;
		this.start = start;
		this.num = num;
	}

	public GetUgcTopicCommentsReq(String ugc_id, int start, long num, boolean reverse)
	{
		this.comment_id = "";
		this.bPageSortRule = false;
		this.ugc_id = ugc_id;
		this.start = start;
		this.num = num;
		this.reverse = reverse;
	}

	public GetUgcTopicCommentsReq(String ugc_id, int start, long num, boolean reverse, String comment_id)
	{
		this.bPageSortRule = false;
		this.ugc_id = ugc_id;
		this.start = start;
		this.num = num;
		this.reverse = reverse;
		this.comment_id = comment_id;
	}

	public GetUgcTopicCommentsReq(String ugc_id, int start, long num, boolean reverse, String comment_id, boolean bPageSortRule)
	{
		this.ugc_id = ugc_id;
		this.start = start;
		this.num = num;
		this.reverse = reverse;
		this.comment_id = comment_id;
		this.bPageSortRule = bPageSortRule;
	}

	@Override
	public void readFrom(JceInputStream input)
	{
		// Strings are read by tag alone, without the current value as a fallback, while the other
		// fields pass their current value, so an absent number or flag keeps its prior value.
		this.ugc_id = input.readString(0, false);
		this.start = input.read(this.start, 1, false);
		this.num = input.read(this.num, 2, false);
		this.reverse = input.read(this.reverse, 3, false);
		this.comment_id = input.readString(4, false);
		this.bPageSortRule = input.read(this.bPageSortRule, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream output)
	{
		// The two string fields are the only ones that can be null; a null one is left out of the
		// stream instead of being written, so its tag is simply absent for the reader.
		if (this.ugc_id != null)
		{
			output.write(this.ugc_id, 0);
		}
		output.write(this.start, 1);
		output.write(this.num, 2);
		output.write(this.reverse, 3);
		if (this.comment_id != null)
		{
			output.write(this.comment_id, 4);
		}
		output.write(this.bPageSortRule, 5);
	}
}
