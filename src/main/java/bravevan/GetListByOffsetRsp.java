/*
 * Response to an offset-paged read: a list of CommListItem, an offset and a byte more-records
 * flag. readFrom and writeTo share indices 0, 1 and 2 in that order.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetListByOffsetRsp  extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Static list seeded below with one default CommListItem. It is passed to the read at index 0
	 * and shared by every instance.
	 */
	public static ArrayList<CommListItem> cache_vecItem = new ArrayList<CommListItem>();
	static
	{
		CommListItem item = new CommListItem();
		cache_vecItem.add(item);
	}

	public ArrayList<CommListItem> vecItem = null;		//列表项集合
	public long lOffset = 0;			//拉取到的位置
	public byte cHasMore = 0;			//是否还有更多的记录
	
	public GetListByOffsetRsp()
	{
	}

    public GetListByOffsetRsp(
    	ArrayList<CommListItem> vecItem
    )
    {
        this.vecItem = vecItem;
    }

    public GetListByOffsetRsp(
    	ArrayList<CommListItem> vecItem,
    	long lOffset
    )
    {
        this.vecItem = vecItem;
        this.lOffset = lOffset;
    }

    public GetListByOffsetRsp(
    	ArrayList<CommListItem> vecItem,
    	long lOffset,
    	byte cHasMore
    )
    {
        this.vecItem = vecItem;
        this.lOffset = lOffset;
        this.cHasMore = cHasMore;
    }

	@Override
	public void readFrom(c_2 _is)
	{
		vecItem = (java.util.ArrayList<CommListItem>) _is.h(cache_vecItem, 0, false);
		lOffset = _is.f(lOffset, 1, false);
		cHasMore = _is.b(cHasMore, 2, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// Only vecItem is skipped when null. lOffset and cHasMore are always written, even at 0.
		if (null != vecItem)
		{
			_os.n(vecItem, 0);
		}
		_os.j(lOffset, 1);
		_os.f(cHasMore, 2);
	}
}
