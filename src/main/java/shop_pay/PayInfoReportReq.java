/*
 * Request and response types for a shop payment service, each of which copies its fields to and
 * from tagged streams. PayInfoReportReq holds one payment report: a user, a type, an item with its
 * price, count and paid amount, a source, a helper user, and plate and music ids. Constructors
 * fill the fields, readFrom overwrites them from a c_2 stream, and writeTo emits them to a d_2
 * stream. Both methods number the fields 0 to 10 in declaration order.
 */
package shop_pay;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PayInfoReportReq extends JceStruct
{
	private static final long serialVersionUID = 0l;

	/**
	 * Tags follow declaration order, uin 0 through helpmusicid 10. Long fields go through the j
	 * and f calls and int fields through i and e, so changing a field's type means changing its
	 * calls in both methods.
	 */
	public long uin;
	public int type;
	public int itemid;
	public int price;
	public int num;
	public int pay;
	public int source;
	public long helpUin;
	public long plateid;
	public long musicid;
	public long helpmusicid;

	/**
	 * Every field is primitive, so a default-built request has all eleven values at 0 and nothing
	 * null.
	 */
	public PayInfoReportReq()
	{
		this.uin = 0;
		this.type = 0;
		this.itemid = 0;
		this.price = 0;
		this.num = 0;
		this.pay = 0;
		this.source = 0;
		this.helpUin = 0;
		this.plateid = 0;
		this.musicid = 0;
		this.helpmusicid = 0;
	}

	/**
	 * The constructors telescope: each one takes a prefix of the fields in declaration order and
	 * zeroes the rest. For example, new PayInfoReportReq(5L, 2, 7) sets uin=5, type=2 and
	 * itemid=7, and leaves price through helpmusicid at 0.
	 */
	public PayInfoReportReq(long uin)
	{
		this.type = 0;
		this.itemid = 0;
		this.price = 0;
		this.num = 0;
		this.pay = 0;
		this.source = 0;
		this.helpUin = 0;
		this.plateid = 0;
		this.musicid = 0;
		this.helpmusicid = 0;
		this.uin = uin;
	}

	public PayInfoReportReq(long uin, int type)
	{
		this.itemid = 0;
		this.price = 0;
		this.num = 0;
		this.pay = 0;
		this.source = 0;
		this.helpUin = 0;
		this.plateid = 0;
		this.musicid = 0;
		this.helpmusicid = 0;
		this.uin = uin;
		this.type = type;
	}

	public PayInfoReportReq(long uin, int type, int itemid)
	{
		this.price = 0;
		this.num = 0;
		this.pay = 0;
		this.source = 0;
		this.helpUin = 0;
		this.plateid = 0;
		this.musicid = 0;
		this.helpmusicid = 0;
		this.uin = uin;
		this.type = type;
		this.itemid = itemid;
	}

	public PayInfoReportReq(long uin, int type, int itemid, int price)
	{
		this.num = 0;
		this.pay = 0;
		this.source = 0;
		this.helpUin = 0;
		this.plateid = 0;
		this.musicid = 0;
		this.helpmusicid = 0;
		this.uin = uin;
		this.type = type;
		this.itemid = itemid;
		this.price = price;
	}

	public PayInfoReportReq(long uin, int type, int itemid, int price, int num)
	{
		this.pay = 0;
		this.source = 0;
		this.helpUin = 0;
		this.plateid = 0;
		this.musicid = 0;
		this.helpmusicid = 0;
		this.uin = uin;
		this.type = type;
		this.itemid = itemid;
		this.price = price;
		this.num = num;
	}

	public PayInfoReportReq(long uin, int type, int itemid, int price, int num, int pay)
	{
		this.source = 0;
		this.helpUin = 0;
		this.plateid = 0;
		this.musicid = 0;
		this.helpmusicid = 0;
		this.uin = uin;
		this.type = type;
		this.itemid = itemid;
		this.price = price;
		this.num = num;
		this.pay = pay;
	}

	public PayInfoReportReq(long uin, int type, int itemid, int price, int num, int pay, int source)
	{
		this.helpUin = 0;
		this.plateid = 0;
		this.musicid = 0;
		this.helpmusicid = 0;
		this.uin = uin;
		this.type = type;
		this.itemid = itemid;
		this.price = price;
		this.num = num;
		this.pay = pay;
		this.source = source;
	}

	public PayInfoReportReq(long uin, int type, int itemid, int price, int num, int pay, int source, long helpUin)
	{
		this.plateid = 0;
		this.musicid = 0;
		this.helpmusicid = 0;
		this.uin = uin;
		this.type = type;
		this.itemid = itemid;
		this.price = price;
		this.num = num;
		this.pay = pay;
		this.source = source;
		this.helpUin = helpUin;
	}

	public PayInfoReportReq(long uin, int type, int itemid, int price, int num, int pay, int source, long helpUin, long plateid)
	{
		this.musicid = 0;
		this.helpmusicid = 0;
		this.uin = uin;
		this.type = type;
		this.itemid = itemid;
		this.price = price;
		this.num = num;
		this.pay = pay;
		this.source = source;
		this.helpUin = helpUin;
		this.plateid = plateid;
	}

	public PayInfoReportReq(long uin, int type, int itemid, int price, int num, int pay, int source, long helpUin, long plateid, long musicid)
	{
		this.helpmusicid = 0;
		this.uin = uin;
		this.type = type;
		this.itemid = itemid;
		this.price = price;
		this.num = num;
		this.pay = pay;
		this.source = source;
		this.helpUin = helpUin;
		this.plateid = plateid;
		this.musicid = musicid;
	}

	/**
	 * Only this overload sets every field from its arguments. Its parameter order matches the tag
	 * order 0 to 10.
	 */
	public PayInfoReportReq(long uin, int type, int itemid, int price, int num, int pay, int source, long helpUin, long plateid, long musicid, long helpmusicid)
	{
		this.uin = uin;
		this.type = type;
		this.itemid = itemid;
		this.price = price;
		this.num = num;
		this.pay = pay;
		this.source = source;
		this.helpUin = helpUin;
		this.plateid = plateid;
		this.musicid = musicid;
		this.helpmusicid = helpmusicid;
	}

	/**
	 * Each call receives the field's current value, its tag and false, and the returned value
	 * replaces the field. The tag here must stay equal to the tag the same field uses in writeTo.
	 */
	@Override
	public void readFrom(c_2 inputStream)
	{
		this.uin = inputStream.f(this.uin, 0, false);
		this.type = inputStream.e(this.type, 1, false);
		this.itemid = inputStream.e(this.itemid, 2, false);
		this.price = inputStream.e(this.price, 3, false);
		this.num = inputStream.e(this.num, 4, false);
		this.pay = inputStream.e(this.pay, 5, false);
		this.source = inputStream.e(this.source, 6, false);
		this.helpUin = inputStream.f(this.helpUin, 7, false);
		this.plateid = inputStream.f(this.plateid, 8, false);
		this.musicid = inputStream.f(this.musicid, 9, false);
		this.helpmusicid = inputStream.f(this.helpmusicid, 10, false);
	}

	/**
	 * All eleven fields are written every time with no null checks, because none of them can be
	 * null. They are written in ascending tag order, matching readFrom.
	 */
	@Override
	public void writeTo(d_2 outputStream)
	{
		outputStream.j(this.uin, 0);
		outputStream.i(this.type, 1);
		outputStream.i(this.itemid, 2);
		outputStream.i(this.price, 3);
		outputStream.i(this.num, 4);
		outputStream.i(this.pay, 5);
		outputStream.i(this.source, 6);
		outputStream.j(this.helpUin, 7);
		outputStream.j(this.plateid, 8);
		outputStream.j(this.musicid, 9);
		outputStream.j(this.helpmusicid, 10);
	}

}
