/*
 * Wraps a list of UgcComment entries plus a has_more flag for JCE serialization under tags 0 and
 * 1. has_more starts as true in every constructor that does not take it, so a stream without tag 1
 * leaves it true.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 获取评论返回包
 */
public class GetUgcTopicCommentsRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public ArrayList<UgcComment> comments;
	public boolean has_more;
	/**
	 * Shared by all instances and filled with one empty UgcComment in the static block below;
	 * readFrom passes it so the decoder knows the element type of tag 0.
	 */
	public static ArrayList<UgcComment> cache_comments = new ArrayList();

	public GetUgcTopicCommentsRsp()
	{
		this.comments = null;
		this.has_more = true;
	}

	public GetUgcTopicCommentsRsp(ArrayList<UgcComment> comments)
	{
		this.has_more = true;
		this.comments = comments;
	}

	public GetUgcTopicCommentsRsp(ArrayList<UgcComment> comments, boolean has_more)
	{
		this.comments = comments;
		this.has_more = has_more;
	}

	@Override
	public void readFrom(JceInputStream input)
	{
		this.comments = ((ArrayList)input.read(cache_comments, 0, false));
		this.has_more = input.read(this.has_more, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream output)
	{
		if (this.comments != null)
		{
			output.write(this.comments, 0);
		}
		output.write(this.has_more, 1);
	}

	static
	{
		UgcComment comment = new UgcComment();
		cache_comments.add(comment);
	}
}
