/*
 * Represents one comment as a JceStruct with five tagged fields: longs at tags 0, 2 and 3, and
 * Strings at tags 1 and 4. readFrom fills them in tag order, and writeTo writes them in the same
 * order.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CommentItem extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uUid = 0L;

	public String strMuid = "";

	public long uTimeStamp = 0L;

	public long uLikeNum = 0L;

	public String strContent = "";


	public CommentItem()
	{
	}


	public CommentItem(long uUid)
	{
		this.uUid = uUid;
	}

	public CommentItem(long uUid, String strMuid)
	{
		this.uUid = uUid;
		this.strMuid = strMuid;
	}

	public CommentItem(long uUid, String strMuid, long uTimeStamp)
	{
		this.uUid = uUid;
		this.strMuid = strMuid;
		this.uTimeStamp = uTimeStamp;
	}

	public CommentItem(long uUid, String strMuid, long uTimeStamp, long uLikeNum)
	{
		this.uUid = uUid;
		this.strMuid = strMuid;
		this.uTimeStamp = uTimeStamp;
		this.uLikeNum = uLikeNum;
	}

	public CommentItem(long uUid, String strMuid, long uTimeStamp, long uLikeNum, String strContent)
	{
		this.uUid = uUid;
		this.strMuid = strMuid;
		this.uTimeStamp = uTimeStamp;
		this.uLikeNum = uLikeNum;
		this.strContent = strContent;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uUid = _is.f(this.uUid, 0, false);
		// Unlike the long fields, the String fields pass no current value to the read call, only
		// the tag and the flag.
		this.strMuid = _is.y(1, false);
		this.uTimeStamp = _is.f(this.uTimeStamp, 2, false);
		this.uLikeNum = _is.f(this.uLikeNum, 3, false);
		this.strContent = _is.y(4, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uUid, 0);
		// Both String fields start out non-null, so writeTo skips tag 1 or 4 only if null was
		// passed to a constructor or assigned later; the longs are always written.
		if (null != this.strMuid)
		{
			_os.m(this.strMuid, 1);
		}
		_os.j(this.uTimeStamp, 2);
		_os.j(this.uLikeNum, 3);
		if (null != this.strContent)
		{
			_os.m(this.strContent, 4);
		}
	}

}
