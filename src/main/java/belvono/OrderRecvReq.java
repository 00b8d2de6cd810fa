/*
 * Carries one order's fourteen fields as a JceStruct. A family of constructors fills a leading run
 * of the fields. writeTo and readFrom move the fields to and from the d_2 and c_2 streams under
 * tags 0 to 13, in declaration order. Both methods pair each field with the same tag number, so
 * changing a tag on one side without the other splits the pairing. writeTo skips string fields
 * that are null, while numeric fields are always passed.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class OrderRecvReq extends JceStruct
{
	private static final long serialVersionUID = 0;

	public long uin = 0;

	/**
	 * Defaults to an empty string rather than null, so writeTo calls m for tag 1 unless a caller
	 * assigns null; the same holds for channel, cftid and billno.
	 */
	public String orderid = "";

	public int goodsid = 0;

	public long addrid = 0;

	public int price = 0;

	public int num = 0;

	public int freight = 0;

	public int orifreight = 0;

	public int amt = 0;

	public int disflag = 0;

	public long paytime = 0;

	public String channel = "";

	public String cftid = "";

	public String billno = "";

	/**
	 * Leaves every field at its declared default: 0 for the numbers and an empty string for the
	 * strings.
	 */
	public OrderRecvReq()
	{
	}

	/**
	 * Each longer constructor sets one more field, following declaration order, and fields past
	 * the last argument keep their defaults. For example, new OrderRecvReq(5, "A", 7) sets uin 5,
	 * orderid A and goodsid 7, and leaves addrid through billno at 0 or empty.
	 */
	public OrderRecvReq(long uin)
	{
		this.uin = uin;
	}

	public OrderRecvReq(long uin, String orderid)
	{
		this.uin = uin;
		this.orderid = orderid;
	}

	public OrderRecvReq(long uin, String orderid, int goodsid)
	{
		this.uin = uin;
		this.orderid = orderid;
		this.goodsid = goodsid;
	}

	public OrderRecvReq(long uin, String orderid, int goodsid, long addrid)
	{
		this.uin = uin;
		this.orderid = orderid;
		this.goodsid = goodsid;
		this.addrid = addrid;
	}

	public OrderRecvReq(long uin, String orderid, int goodsid, long addrid, int price)
	{
		this.uin = uin;
		this.orderid = orderid;
		this.goodsid = goodsid;
		this.addrid = addrid;
		this.price = price;
	}

	public OrderRecvReq(long uin, String orderid, int goodsid, long addrid, int price, int num)
	{
		this.uin = uin;
		this.orderid = orderid;
		this.goodsid = goodsid;
		this.addrid = addrid;
		this.price = price;
		this.num = num;
	}

	public OrderRecvReq(long uin, String orderid, int goodsid, long addrid, int price, int num, int freight)
	{
		this.uin = uin;
		this.orderid = orderid;
		this.goodsid = goodsid;
		this.addrid = addrid;
		this.price = price;
		this.num = num;
		this.freight = freight;
	}

	public OrderRecvReq(long uin, String orderid, int goodsid, long addrid, int price, int num, int freight, int orifreight)
	{
		this.uin = uin;
		this.orderid = orderid;
		this.goodsid = goodsid;
		this.addrid = addrid;
		this.price = price;
		this.num = num;
		this.freight = freight;
		this.orifreight = orifreight;
	}

	public OrderRecvReq(long uin, String orderid, int goodsid, long addrid, int price, int num, int freight, int orifreight, int amt)
	{
		this.uin = uin;
		this.orderid = orderid;
		this.goodsid = goodsid;
		this.addrid = addrid;
		this.price = price;
		this.num = num;
		this.freight = freight;
		this.orifreight = orifreight;
		this.amt = amt;
	}

	public OrderRecvReq(long uin, String orderid, int goodsid, long addrid, int price, int num, int freight, int orifreight, int amt, int disflag)
	{
		this.uin = uin;
		this.orderid = orderid;
		this.goodsid = goodsid;
		this.addrid = addrid;
		this.price = price;
		this.num = num;
		this.freight = freight;
		this.orifreight = orifreight;
		this.amt = amt;
		this.disflag = disflag;
	}

	public OrderRecvReq(long uin, String orderid, int goodsid, long addrid, int price, int num, int freight, int orifreight, int amt, int disflag,
			long paytime)
	{
		this.uin = uin;
		this.orderid = orderid;
		this.goodsid = goodsid;
		this.addrid = addrid;
		this.price = price;
		this.num = num;
		this.freight = freight;
		this.orifreight = orifreight;
		this.amt = amt;
		this.disflag = disflag;
		this.paytime = paytime;
	}

	public OrderRecvReq(long uin, String orderid, int goodsid, long addrid, int price, int num, int freight, int orifreight, int amt, int disflag,
			long paytime, String channel)
	{
		this.uin = uin;
		this.orderid = orderid;
		this.goodsid = goodsid;
		this.addrid = addrid;
		this.price = price;
		this.num = num;
		this.freight = freight;
		this.orifreight = orifreight;
		this.amt = amt;
		this.disflag = disflag;
		this.paytime = paytime;
		this.channel = channel;
	}

	public OrderRecvReq(long uin, String orderid, int goodsid, long addrid, int price, int num, int freight, int orifreight, int amt, int disflag,
			long paytime, String channel, String cftid)
	{
		this.uin = uin;
		this.orderid = orderid;
		this.goodsid = goodsid;
		this.addrid = addrid;
		this.price = price;
		this.num = num;
		this.freight = freight;
		this.orifreight = orifreight;
		this.amt = amt;
		this.disflag = disflag;
		this.paytime = paytime;
		this.channel = channel;
		this.cftid = cftid;
	}

	/**
	 * The only constructor that sets all fourteen fields. A null passed for orderid, channel,
	 * cftid or billno is stored as is, and writeTo then makes no call for that tag.
	 */
	public OrderRecvReq(long uin, String orderid, int goodsid, long addrid, int price, int num, int freight, int orifreight, int amt, int disflag,
			long paytime, String channel, String cftid, String billno)
	{
		this.uin = uin;
		this.orderid = orderid;
		this.goodsid = goodsid;
		this.addrid = addrid;
		this.price = price;
		this.num = num;
		this.freight = freight;
		this.orifreight = orifreight;
		this.amt = amt;
		this.disflag = disflag;
		this.paytime = paytime;
		this.channel = channel;
		this.cftid = cftid;
		this.billno = billno;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(uin, 0);
		// The null check skips tag 1 entirely rather than handing null to m. Tags 11, 12 and 13
		// follow the same pattern.
		if (null != orderid)
		{
			_os.m(orderid, 1);
		}
		_os.i(goodsid, 2);
		_os.j(addrid, 3);
		_os.i(price, 4);
		_os.i(num, 5);
		_os.i(freight, 6);
		_os.i(orifreight, 7);
		_os.i(amt, 8);
		_os.i(disflag, 9);
		_os.j(paytime, 10);
		if (null != channel)
		{
			_os.m(channel, 11);
		}
		if (null != cftid)
		{
			_os.m(cftid, 12);
		}
		if (null != billno)
		{
			_os.m(billno, 13);
		}
	}

	@Override
	public void readFrom(c_2 _is)
	{
		uin = _is.f(uin, 0, false);
		// Unlike the numeric fields, the previous orderid is not passed in, so the field takes
		// whatever y returns for tag 1.
		orderid = _is.y(1, false);
		goodsid = _is.e(goodsid, 2, false);
		addrid = _is.f(addrid, 3, false);
		price = _is.e(price, 4, false);
		num = _is.e(num, 5, false);
		freight = _is.e(freight, 6, false);
		orifreight = _is.e(orifreight, 7, false);
		amt = _is.e(amt, 8, false);
		disflag = _is.e(disflag, 9, false);
		paytime = _is.f(paytime, 10, false);
		channel = _is.y(11, false);
		cftid = _is.y(12, false);
		billno = _is.y(13, false);
	}

}
