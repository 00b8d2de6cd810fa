/*
 * Paged query request combining operator, month, platform value, page index and size, list ID and
 * an optional sort order, carried as JCE tags 0 to 6. Scalar fields are always written, while the
 * two strings and the nested OrderItem are written only when non-null. Each tag number must match
 * between readFrom and writeTo.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 简介：
 * 查询结算单列表
 * 字段：
 * strOpUser 操作人
 * strMonth 查询月份
 * emPt 平台类型
 * uPageIndex 页码
 * uPageSize 每页条目
 * lListId 处理单ID
 * stOrder 排序字段
 */
public final class ListGetReq extends JceStruct{
	public String strOpUser = "";
	public String strMonth = "";
	public int emPt = 0;
	public long uPageIndex = 0L;
	public long uPageSize = 0L;
	public long lListId = 0L;
	public OrderItem stOrder = null;

	public ListGetReq()
	{
	}

	public ListGetReq( String strOpUser, String strMonth, int emPt, long uPageIndex, long uPageSize, long lListId, OrderItem stOrder )
	{
		this.strOpUser = strOpUser;
		this.strMonth = strMonth;
		this.emPt = emPt;
		this.uPageIndex = uPageIndex;
		this.uPageSize = uPageSize;
		this.lListId = lListId;
		this.stOrder = stOrder;
	}

	public static int cache_emPt;
	/**
	 * Prototype handed to the reader so tag 6 is decoded as an OrderItem through that class's
	 * readFrom; one instance is shared by all requests.
	 */
	public static OrderItem cache_stOrder = new OrderItem(); 
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strOpUser = _is.readString(0, false);

		this.strMonth = _is.readString(1, false);

		this.emPt = _is.read( this.emPt, 2, false);

		this.uPageIndex = _is.read( this.uPageIndex, 3, false);

		this.uPageSize = _is.read( this.uPageSize, 4, false);

		this.lListId = _is.read( this.lListId, 5, false);

		this.stOrder = (OrderItem) _is.read( cache_stOrder, 6, false);

	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.strOpUser) {
			_os.write(this.strOpUser, 0);
		} 

		if (null != this.strMonth) {
			_os.write(this.strMonth, 1);
		} 

		_os.write(this.emPt, 2);

		_os.write(this.uPageIndex, 3);

		_os.write(this.uPageSize, 4);

		_os.write(this.lListId, 5);

		// A null sort order leaves tag 6 out entirely; on reading, that tag is requested as
		// optional.
		if (null != this.stOrder) {
			_os.write(this.stOrder, 6);
		} 

	}


}
