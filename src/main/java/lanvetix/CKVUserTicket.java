/*
 * Holds a user's stored tickets as a JCE struct under tags 0 to 5: a ticket list, the day-free and
 * free tickets, a last-modified time and two string buffers. writeTo emits uLastModifyTime
 * unconditionally and the other five fields only when they are not null. An object built with the
 * no-argument constructor therefore encodes as tag 3 alone. readFrom walks the same tags in the
 * same order.
 */
package lanvetix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**用户Ticket**/
public final class CKVUserTicket extends JceStruct
{
	public ArrayList<Ticket> vecTicketList;//Ticket列表
	public Ticket stDayFreeTicket;//当日免费Ticket
	public Ticket stFreeTicket;//免费Ticket
	public long uLastModifyTime;//最后修改时间
	public StringBuffer stSeqIDBuffer;//插入Ticket的请求ID
	public StringBuffer stBizIDBuffer;//BizId上一次最新的
	public CKVUserTicket()
	{
		vecTicketList = null;
		stDayFreeTicket = null;
		stFreeTicket = null;
		uLastModifyTime = 0;
		stSeqIDBuffer = null;
		stBizIDBuffer = null;
	}
	/**
	 * Keeps the caller's list, tickets and buffers by reference, with no copy.
	 */
	public CKVUserTicket(ArrayList<Ticket> vecTicketList, Ticket stDayFreeTicket, Ticket stFreeTicket, long uLastModifyTime, StringBuffer stSeqIDBuffer, StringBuffer stBizIDBuffer)
	{
		this.vecTicketList = vecTicketList;
		this.stDayFreeTicket = stDayFreeTicket;
		this.stFreeTicket = stFreeTicket;
		this.uLastModifyTime = uLastModifyTime;
		this.stSeqIDBuffer = stSeqIDBuffer;
		this.stBizIDBuffer = stBizIDBuffer;
	}
	@Override
	public void readFrom(c_2 _is)
	{
		this.vecTicketList = (ArrayList<Ticket>) _is.h(cache_vecTicketList, 0, false);
		this.stDayFreeTicket = (Ticket) _is.g(cache_stDayFreeTicket, 1, false);
		this.stFreeTicket = (Ticket) _is.g(cache_stFreeTicket, 2, false);
		this.uLastModifyTime = _is.f(uLastModifyTime, 3, false);
		this.stSeqIDBuffer = (StringBuffer) _is.g(cache_stSeqIDBuffer, 4, false);
		this.stBizIDBuffer = (StringBuffer) _is.g(cache_stBizIDBuffer, 5, false);
	}
	@Override
	public void writeTo(d_2 _os)
	{
		if (null != vecTicketList)
		{
			_os.n(vecTicketList, 0);
		}
		if (null != stDayFreeTicket)
		{
			_os.k(stDayFreeTicket, 1);
		}
		if (null != stFreeTicket)
		{
			_os.k(stFreeTicket, 2);
		}
		_os.j(uLastModifyTime, 3);
		if (null != stSeqIDBuffer)
		{
			_os.k(stSeqIDBuffer, 4);
		}
		if (null != stBizIDBuffer)
		{
			_os.k(stBizIDBuffer, 5);
		}
	}
	public static ArrayList<Ticket> cache_vecTicketList = new ArrayList<Ticket>();
	/**
	 * Must follow the cache_vecTicketList declaration, since static initializers run top to
	 * bottom. It leaves one default Ticket as the list's only element.
	 */
	static
	{
		Ticket vTicket = new Ticket();
		cache_vecTicketList.add(vTicket);
	}
	public static Ticket cache_stDayFreeTicket = new Ticket();
	public static Ticket cache_stFreeTicket = new Ticket();
	public static StringBuffer cache_stSeqIDBuffer = new StringBuffer();
	public static StringBuffer cache_stBizIDBuffer = new StringBuffer();
}
