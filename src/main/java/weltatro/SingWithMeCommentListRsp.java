/*
 * Holds two longs under tags 0 and 1 and two CommentItem lists under tags 2 and 3. The longs are
 * always written, while each list defaults to null and is written only when set. A response built
 * with new SingWithMeCommentListRsp(1, 40) therefore emits only tags 0 and 1. readFrom reads all
 * four tags in the same order, using the static cache lists for the two lists.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SingWithMeCommentListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uHasMore;

	public long uTotal;

	public ArrayList<CommentItem> vecHotComment = null;

	public ArrayList<CommentItem> vecNewComment = null;

	public SingWithMeCommentListRsp()
	{
		this.uHasMore = 0L;
		this.uTotal = 0L;
		this.vecHotComment = null;
		this.vecNewComment = null;
	}

	public SingWithMeCommentListRsp(long uHasMore)
	{
		this.uTotal = 0L;
		this.vecHotComment = null;
		this.vecNewComment = null;
		this.uHasMore = uHasMore;
	}

	public SingWithMeCommentListRsp(long uHasMore, long uTotal)
	{
		this.vecHotComment = null;
		this.vecNewComment = null;
		this.uHasMore = uHasMore;
		this.uTotal = uTotal;
	}

	public SingWithMeCommentListRsp(long uHasMore, long uTotal, ArrayList<CommentItem> vecHotComment)
	{
		this.vecNewComment = null;
		this.uHasMore = uHasMore;
		this.uTotal = uTotal;
		this.vecHotComment = vecHotComment;
	}

	public SingWithMeCommentListRsp(long uHasMore, long uTotal, ArrayList<CommentItem> vecHotComment, ArrayList<CommentItem> vecNewComment)
	{
		this.uHasMore = uHasMore;
		this.uTotal = uTotal;
		this.vecHotComment = vecHotComment;
		this.vecNewComment = vecNewComment;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uHasMore, 0);
		_os.j(this.uTotal, 1);
		if (null != this.vecHotComment)
		{
			_os.n(this.vecHotComment, 2);
		}
		if (null != this.vecNewComment)
		{
			_os.n(this.vecNewComment, 3);
		}
	}

	/**
	 * Both static lists are shared by every instance and hold one default CommentItem each. The
	 * static block fills them when the class initializes, before any readFrom runs. Hot and new
	 * comments use separate lists, and changing either one changes what every later readFrom
	 * passes for its tag.
	 */
	public static ArrayList<CommentItem> cache_vecHotComment = new ArrayList();

	public static ArrayList<CommentItem> cache_vecNewComment;

	static
	{
		cache_vecHotComment.add(new CommentItem());
		cache_vecNewComment = new ArrayList<CommentItem>();
		cache_vecNewComment.add(new CommentItem());
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uHasMore = _is.f(this.uHasMore, 0, false);

		this.uTotal = _is.f(this.uTotal, 1, false);

		// The raw ArrayList cast leaves the CommentItem element type unchecked at assignment.
		this.vecHotComment = ((ArrayList)_is.h(cache_vecHotComment, 2, false));

		this.vecNewComment = ((ArrayList)_is.h(cache_vecNewComment, 3, false));
	}
}
