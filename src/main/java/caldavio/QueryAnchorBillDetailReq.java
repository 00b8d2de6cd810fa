/*
 * Paged bill detail query: operator, platform value, page index and page size as ints, and an
 * optional OrderItem, as JCE tags 0 to 4. Only the string and the OrderItem are null-checked
 * before writing.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 简介：
 * 查询主播账单详情
 * 字段：
 * strOpUser 操作人
 * emPt 平台类型
 * iPageIndex 页码
 * iPageSize 每页条目
 * stOrder 排序字段
 */
public final class QueryAnchorBillDetailReq extends JceStruct{
	public String strOpUser = "";
	public int emPt = 0;
	public int iPageIndex = 0;
	public int iPageSize = 0;
	public OrderItem stOrder = null;

	public QueryAnchorBillDetailReq()
	{
	}

	public QueryAnchorBillDetailReq( String strOpUser, int emPt, int iPageIndex, int iPageSize, OrderItem stOrder )
	{
		this.strOpUser = strOpUser;
		this.emPt = emPt;
		this.iPageIndex = iPageIndex;
		this.iPageSize = iPageSize;
		this.stOrder = stOrder;
	}

	public static int cache_emPt;
	/**
	 * Shared prototype that makes the reader decode tag 4 as an OrderItem.
	 */
	public static OrderItem cache_stOrder = new OrderItem(); 
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strOpUser = _is.readString(0, false);

		this.emPt = _is.read( this.emPt, 1, false);

		this.iPageIndex = _is.read( this.iPageIndex, 2, false);

		this.iPageSize = _is.read( this.iPageSize, 3, false);

		this.stOrder = (OrderItem) _is.read( cache_stOrder, 4, false);

	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.strOpUser) {
			_os.write(this.strOpUser, 0);
		} 

		_os.write(this.emPt, 1);

		// Page values are encoded as given; no range check happens here, so 0 or negative values
		// pass through unchanged.
		_os.write(this.iPageIndex, 2);

		_os.write(this.iPageSize, 3);

		if (null != this.stOrder) {
			_os.write(this.stOrder, 4);
		} 

	}


}
