package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUgcDetailReq extends JceStruct
{
	public static int cache_eReqMask;
	private static final long serialVersionUID = 0L;

	public String ugc_id = "";	//id of ugc

	public int start = 0;		//start为list起始
	public long num = 0;		//需要的评论数

	public String comment_id = "";		//拉取的起始id


	/**
	 * Since the shorter constructors leave this at 1, a request built with them asks for
	 * descending order.
	 */
	public long iCommentDescending = 1L;		//评论排序, 1. desc  0. asc
	public long iInListSortType	= 0;				//请求Inlist 排序类型

	//请求信息mask
	public int eReqMask	= 0;


	public GetUgcDetailReq()
	{
	}

	public GetUgcDetailReq(String ugc_id)
	{
		this.ugc_id = ugc_id;
	}

	public GetUgcDetailReq(String ugc_id, int start)
	{
		this.ugc_id = ugc_id;
		this.start = start;
	}

	public GetUgcDetailReq(String ugc_id, int start, long num)
	{
		this.ugc_id = ugc_id;
		this.start = start;
		this.num = num;
	}

	public GetUgcDetailReq(String ugc_id, int start, long num, String comment_id)
	{
		this.ugc_id = ugc_id;
		this.start = start;
		this.num = num;
		this.comment_id = comment_id;
	}

	public GetUgcDetailReq(String ugc_id, int start, long num, String comment_id, long iCommentDescending)
	{
		this.ugc_id = ugc_id;
		this.start = start;
		this.num = num;
		this.comment_id = comment_id;
		this.iCommentDescending = iCommentDescending;
	}

	public GetUgcDetailReq(String ugc_id, int start, long num, String comment_id, long iCommentDescending, long iInListSortType)
	{
		this.ugc_id = ugc_id;
		this.start = start;
		this.num = num;
		this.comment_id = comment_id;
		this.iCommentDescending = iCommentDescending;
		this.iInListSortType = iInListSortType;
	}

	public GetUgcDetailReq(String ugc_id, int start, long num, String comment_id, long iCommentDescending, long iInListSortType, int eReqMask)
	{
		this.ugc_id = ugc_id;
		this.start = start;
		this.num = num;
		this.comment_id = comment_id;
		this.iCommentDescending = iCommentDescending;
		this.iInListSortType = iInListSortType;
		this.eReqMask = eReqMask;
	}


	@Override
	public void readFrom(JceInputStream _is)
	{
		// Tags follow declaration order, so a new field would take tag 7 and has to be added to
		// both readFrom and writeTo.
		ugc_id = _is.readString(0, false);

		start = _is.read(start, 1, false);

		num = _is.read(num, 2, false);

		comment_id = _is.readString(3, false);

		iCommentDescending = _is.read(iCommentDescending, 4, false);

		iInListSortType = _is.read(iInListSortType, 5, false);

		eReqMask = _is.read(eReqMask, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Only the two strings are null-checked; the int and long fields are always written, so
		// zero values still appear in the output.
		if (null != ugc_id)
		{
			_os.write(ugc_id, 0);
		}

		_os.write(start, 1);

		_os.write(num, 2);

		if (null != comment_id)
		{
			_os.write(comment_id, 3);
		}

		_os.write(iCommentDescending, 4);

		_os.write(iInListSortType, 5);

		_os.write(eReqMask, 6);
	}
}
