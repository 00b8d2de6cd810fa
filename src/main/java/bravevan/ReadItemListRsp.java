/*
 * Response returning CommListItem entries with a pass-back string and a more-records byte, at
 * indices 0, 1 and 2. It matches GetListByOffsetRsp except that index 1 holds the String
 * strPassBack instead of a long offset.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ReadItemListRsp  extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Static one-element list holding a default CommListItem, passed to the read at index 0 and
	 * shared by every instance.
	 */
	public static ArrayList<CommListItem> cache_vecItem = new ArrayList<CommListItem>();
	static
	{
		CommListItem item = new CommListItem();
		cache_vecItem.add(item);
	}

	public ArrayList<CommListItem> vecItem = null;		//列表项集合
	public String strPassBack = "";		//透传字段
	public byte cHasMore = 0;			//是否还有更多的记录

	
	public ReadItemListRsp()
	{
	}

    public ReadItemListRsp(
    	ArrayList<CommListItem> vecItem
    )
    {
        this.vecItem = vecItem;
    }

    public ReadItemListRsp(
    	ArrayList<CommListItem> vecItem,
    	String strPassBack
    )
    {
        this.vecItem = vecItem;
        this.strPassBack = strPassBack;
    }

    public ReadItemListRsp(
    	ArrayList<CommListItem> vecItem,
    	String strPassBack,
    	byte cHasMore
    )
    {
        this.vecItem = vecItem;
        this.strPassBack = strPassBack;
        this.cHasMore = cHasMore;
    }

	@Override
	public void readFrom(c_2 _is)
	{
		vecItem = (java.util.ArrayList<CommListItem>) _is.h(cache_vecItem, 0, false);
		strPassBack = _is.y(1, false);
		cHasMore = _is.b(cHasMore, 2, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != vecItem)
		{
			_os.n(vecItem, 0);
		}
		// vecItem and strPassBack are skipped when null. cHasMore is always written, even at 0.
		if (null != strPassBack)
		{
			_os.m(strPassBack, 1);
		}
		_os.f(cHasMore, 2);
	}
}
