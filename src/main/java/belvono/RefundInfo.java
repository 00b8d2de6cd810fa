/*
 * Carries nine refund fields as a JceStruct, moved by writeTo and readFrom under tags 0 to 8 in
 * declaration order. Tag 0 belongs to the string refundid and uin sits at tag 1, so this struct
 * and OrderRecvReq use different tags for fields of the same name. writeTo skips string fields
 * that are null, and always writes the ints and the long uin.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RefundInfo extends JceStruct
{
	private static final long serialVersionUID = 0;

	public String refundid = "";

	public long uin = 0;

	public String orderid = "";

	public int goodsid = 0;

	public int num = 0;

	public int amt = 0;

	public int status = 0;

	public String cftid = "";

	public String billno = "";

	/**
	 * Each constructor fills a leading run of fields in declaration order. For example, new
	 * RefundInfo("R1", 9L) sets refundid and uin and leaves the rest at 0 or empty.
	 */
	public RefundInfo()
	{
	}

	public RefundInfo(String refundid)
	{
		this.refundid = refundid;
	}

	public RefundInfo(String refundid, long uin)
	{
		this.refundid = refundid;
		this.uin = uin;
	}

	public RefundInfo(String refundid, long uin, String orderid)
	{
		this.refundid = refundid;
		this.uin = uin;
		this.orderid = orderid;
	}

	public RefundInfo(String refundid, long uin, String orderid, int goodsid)
	{
		this.refundid = refundid;
		this.uin = uin;
		this.orderid = orderid;
		this.goodsid = goodsid;
	}

	public RefundInfo(String refundid, long uin, String orderid, int goodsid, int num)
	{
		this.refundid = refundid;
		this.uin = uin;
		this.orderid = orderid;
		this.goodsid = goodsid;
		this.num = num;
	}

	public RefundInfo(String refundid, long uin, String orderid, int goodsid, int num, int amt)
	{
		this.refundid = refundid;
		this.uin = uin;
		this.orderid = orderid;
		this.goodsid = goodsid;
		this.num = num;
		this.amt = amt;
	}

	public RefundInfo(String refundid, long uin, String orderid, int goodsid, int num, int amt, int status)
	{
		this.refundid = refundid;
		this.uin = uin;
		this.orderid = orderid;
		this.goodsid = goodsid;
		this.num = num;
		this.amt = amt;
		this.status = status;
	}

	public RefundInfo(String refundid, long uin, String orderid, int goodsid, int num, int amt, int status, String cftid)
	{
		this.refundid = refundid;
		this.uin = uin;
		this.orderid = orderid;
		this.goodsid = goodsid;
		this.num = num;
		this.amt = amt;
		this.status = status;
		this.cftid = cftid;
	}

	public RefundInfo(String refundid, long uin, String orderid, int goodsid, int num, int amt, int status, String cftid, String billno)
	{
		this.refundid = refundid;
		this.uin = uin;
		this.orderid = orderid;
		this.goodsid = goodsid;
		this.num = num;
		this.amt = amt;
		this.status = status;
		this.cftid = cftid;
		this.billno = billno;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// Although refundid holds tag 0, a null refundid means no call for tag 0 at all.
		if (null != refundid)
		{
			_os.m(refundid, 0);
		}
		_os.j(uin, 1);
		if (null != orderid)
		{
			_os.m(orderid, 2);
		}
		_os.i(goodsid, 3);
		_os.i(num, 4);
		_os.i(amt, 5);
		_os.i(status, 6);
		if (null != cftid)
		{
			_os.m(cftid, 7);
		}
		if (null != billno)
		{
			_os.m(billno, 8);
		}
	}

	@Override
	public void readFrom(c_2 _is)
	{
		refundid = _is.y(0, false);
		uin = _is.f(uin, 1, false);
		orderid = _is.y(2, false);
		goodsid = _is.e(goodsid, 3, false);
		num = _is.e(num, 4, false);
		amt = _is.e(amt, 5, false);
		status = _is.e(status, 6, false);
		cftid = _is.y(7, false);
		billno = _is.y(8, false);
	}

}
