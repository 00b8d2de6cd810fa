package BRIVERO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetGiveLikeListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	public long uLikeNum = 0;				//总数

	public ArrayList<UgcGiveLikeItem> vctUgcGiveLike = null;	//UgcGiveLikeItem list

	public boolean bHasMore = false;						//是否还有更多数据

	public GiveLikePassBack stGiveLikePassBack = null;		//透传cookie

	public GetGiveLikeListRsp()
	{
	}

	public GetGiveLikeListRsp(long uLikeNum)
	{
		this.uLikeNum = uLikeNum;
	}

	public GetGiveLikeListRsp(long uLikeNum, ArrayList<UgcGiveLikeItem> vctUgcGiveLike)
	{
		this.uLikeNum = uLikeNum;
		this.vctUgcGiveLike = vctUgcGiveLike;
	}

	public GetGiveLikeListRsp(long uLikeNum, ArrayList<UgcGiveLikeItem> vctUgcGiveLike, boolean bHasMore)
	{
		this.uLikeNum = uLikeNum;
		this.vctUgcGiveLike = vctUgcGiveLike;
		this.bHasMore = bHasMore;
	}

	public GetGiveLikeListRsp(long uLikeNum, ArrayList<UgcGiveLikeItem> vctUgcGiveLike, boolean bHasMore, GiveLikePassBack stGiveLikePassBack)
	{
		this.uLikeNum = uLikeNum;
		this.vctUgcGiveLike = vctUgcGiveLike;
		this.bHasMore = bHasMore;
		this.stGiveLikePassBack = stGiveLikePassBack;
	}


	@Override
	public void readFrom(JceInputStream _is)
	{
		uLikeNum = _is.read(uLikeNum, 0, false);

		vctUgcGiveLike = (ArrayList<UgcGiveLikeItem>) _is.read(cache_vctUgcGiveLike, 1, false);

		// A missing tag 2 leaves bHasMore at its prior value, false on a new object.
		bHasMore = _is.read(bHasMore, 2, false);

		stGiveLikePassBack = (GiveLikePassBack) _is.read(cache_stGiveLikePassBack, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(uLikeNum, 0);

		if (null != vctUgcGiveLike)
		{
			_os.write(vctUgcGiveLike, 1);
		}

		_os.write(bHasMore, 2);

		if (null != stGiveLikePassBack)
		{
			_os.write(stGiveLikePassBack, 3);
		}
	}

	/**
	 * Its one default UgcGiveLikeItem tells the stream the element type of the list at tag 1.
	 */
	public static ArrayList<UgcGiveLikeItem> cache_vctUgcGiveLike = new ArrayList<UgcGiveLikeItem>();
	static
	{
		UgcGiveLikeItem initobj = new UgcGiveLikeItem();
		cache_vctUgcGiveLike.add(initobj);
	}

	/**
	 * Each class keeps its own GiveLikePassBack template; this one serves tag 3.
	 */
	public static GiveLikePassBack cache_stGiveLikePassBack = new GiveLikePassBack();
}
