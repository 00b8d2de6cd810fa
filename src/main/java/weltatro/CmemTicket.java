/*
 * Tracks ticket counts for one user as a JceStruct with seven tagged fields: longs and ints at
 * tags 0 to 4 and 6, and a String-to-Long map at tag 5. readFrom and writeTo both walk the tags in
 * order from 0 to 6, and only the map can be missing from the output. Each constructor sets one
 * more field than the one before it, in declaration order.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CmemTicket extends JceStruct
{
	private static final long serialVersionUID = 0L;
    /**
     * Declaration order matches tag order here, 0 through 6.
     */
    public long uiLastTime = 0L;
    public int iTotalTicket = 0;
    public int iLeftTicket = 0;
    public long uVipAdd = 0L;
    public long uUid = 0L;
	/**
	 * The template entry pairs a String key with a boxed long value, which matches the map's
	 * declared key and value types.
	 */
	public static Map<String, Long> cache_mapUgcId2Ticket;

	// Template entry that tells the reader the map's key and value types
	static
	{
		cache_mapUgcId2Ticket = new HashMap<String, Long>();
		String _key0 = "";
		long _value0 = 0;
		cache_mapUgcId2Ticket.put(_key0, _value0);
	}

    public Map<String, Long> mapUgcId2Ticket = null;
    public long uShareCnt = 0L;


    public CmemTicket()
    {
    }

    public CmemTicket(long uiLastTime)
	{
		this.uiLastTime = uiLastTime;
	}

    public CmemTicket(long uiLastTime,int iTotalTicket)
	{
		this.uiLastTime = uiLastTime;
		this.iTotalTicket = iTotalTicket;
	}

    public CmemTicket(long uiLastTime,int iTotalTicket,int iLeftTicket)
	{
		this.uiLastTime = uiLastTime;
		this.iTotalTicket = iTotalTicket;
		this.iLeftTicket = iLeftTicket;
	}

    public CmemTicket(long uiLastTime,int iTotalTicket,int iLeftTicket,long uVipAdd)
	{
		this.uiLastTime = uiLastTime;
		this.iTotalTicket = iTotalTicket;
		this.iLeftTicket = iLeftTicket;
		this.uVipAdd = uVipAdd;
	}

    public CmemTicket(long uiLastTime,int iTotalTicket,int iLeftTicket,long uVipAdd,long uUid)
	{
		this.uiLastTime = uiLastTime;
		this.iTotalTicket = iTotalTicket;
		this.iLeftTicket = iLeftTicket;
		this.uVipAdd = uVipAdd;
		this.uUid = uUid;
	}

    public CmemTicket(long uiLastTime,int iTotalTicket,int iLeftTicket,long uVipAdd,long uUid,Map<String, Long> mapUgcId2Ticket)
	{
		this.uiLastTime = uiLastTime;
		this.iTotalTicket = iTotalTicket;
		this.iLeftTicket = iLeftTicket;
		this.uVipAdd = uVipAdd;
		this.uUid = uUid;
		this.mapUgcId2Ticket = mapUgcId2Ticket;
	}

    public CmemTicket(long uiLastTime,int iTotalTicket,int iLeftTicket,long uVipAdd,long uUid,Map<String, Long> mapUgcId2Ticket,long uShareCnt)
	{
		this.uiLastTime = uiLastTime;
		this.iTotalTicket = iTotalTicket;
		this.iLeftTicket = iLeftTicket;
		this.uVipAdd = uVipAdd;
		this.uUid = uUid;
		this.mapUgcId2Ticket = mapUgcId2Ticket;
		this.uShareCnt = uShareCnt;
	}

    @Override
    public void readFrom(c_2 _is)
    {
		this.uiLastTime = _is.f(this.uiLastTime, 0, false);
		// The two int fields use a different read call from the long fields, so changing a field's
		// Java type means changing both this call and its counterpart in writeTo.
		this.iTotalTicket = _is.e(this.iTotalTicket, 1, false);
		this.iLeftTicket = _is.e(this.iLeftTicket, 2, false);
		this.uVipAdd = _is.f(this.uVipAdd, 3, false);
		this.uUid = _is.f(this.uUid, 4, false);
		this.mapUgcId2Ticket = (Map<String, Long>)_is.h(cache_mapUgcId2Ticket, 5, false);
		this.uShareCnt = _is.f(this.uShareCnt, 6, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
		_os.j(this.uiLastTime, 0);
		_os.i(this.iTotalTicket, 1);
		_os.i(this.iLeftTicket, 2);
		_os.j(this.uVipAdd, 3);
		_os.j(this.uUid, 4);

	    if (this.mapUgcId2Ticket != null) 
        {
			_os.o(this.mapUgcId2Ticket, 5);
		}
        
		// uShareCnt comes after the optional map, so it is still written when the map at tag 5 is
		// null.
		_os.j(this.uShareCnt, 6);
    }

}
