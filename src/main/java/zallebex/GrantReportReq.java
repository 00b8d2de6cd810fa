/*
 * Packs seventeen fields, mostly longs and ints plus three Strings, into a JceStruct whose writeTo
 * emits them under tags 0 to 16 in declaration order and whose readFrom reads the same tags back
 * into the fields. The constructors form a chain by arity, each taking a longer leading run of the
 * field list and setting every field it does not take to 0, 0L or an empty string. Strings are the
 * only fields writeTo can leave out, which it does when they are null.
 */
package zallebex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GrantReportReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Fields are declared in tag order: counting from 0, a field's position in this list is the
	 * tag number readFrom and writeTo use for it, so uin is tag 0 and helpMusicid is tag 16.
	 */
	public long uin;
	public int actId;
	public int seriesId;
	public int moduleId;
	public int actorId;
	public int groupId;
	public int payNum;
	/**
	 * uTimeSec and uTimeUSec are two independent longs at tags 7 and 8; this class neither
	 * combines them nor checks their ranges.
	 */
	public long uTimeSec;
	public long uTimeUSec;
	public int weekId;
	public int sourceid;
	/**
	 * token, orderid and channel are the only reference fields; constructors that do not take them
	 * set them to an empty string, so they start non-null unless a caller passes null.
	 */
	public String token;
	public long helpUin;
	public String orderid;
	public String channel;
	public int price;
	public long helpMusicid;

	/**
	 * Sets every numeric field to zero and every String to an empty string, giving an object that
	 * readFrom can then populate field by field.
	 */
	public GrantReportReq()
	{
		this.uin = 0L;

		this.actId = 0;

		this.seriesId = 0;

		this.moduleId = 0;

		this.actorId = 0;

		this.groupId = 0;

		this.payNum = 0;

		this.uTimeSec = 0L;

		this.uTimeUSec = 0L;

		this.weekId = 0;

		this.sourceid = 0;

		this.token = "";

		this.helpUin = 0L;

		this.orderid = "";

		this.channel = "";

		this.price = 0;

		this.helpMusicid = 0L;
	}

	/**
	 * Each constructor from here takes one more leading field than the previous one, assigns
	 * defaults to the rest first and then copies its parameters; no field depends on another, so
	 * the assignment order has no effect on the result.
	 */
	public GrantReportReq(long uin)
	{
		this.actId = 0;

		this.seriesId = 0;

		this.moduleId = 0;

		this.actorId = 0;

		this.groupId = 0;

		this.payNum = 0;

		this.uTimeSec = 0L;

		this.uTimeUSec = 0L;

		this.weekId = 0;

		this.sourceid = 0;

		this.token = "";

		this.helpUin = 0L;

		this.orderid = "";

		this.channel = "";

		this.price = 0;

		this.helpMusicid = 0L;

		this.uin = uin;
	}

	public GrantReportReq(long uin, int actId)
	{
		this.seriesId = 0;

		this.moduleId = 0;

		this.actorId = 0;

		this.groupId = 0;

		this.payNum = 0;

		this.uTimeSec = 0L;

		this.uTimeUSec = 0L;

		this.weekId = 0;

		this.sourceid = 0;

		this.token = "";

		this.helpUin = 0L;

		this.orderid = "";

		this.channel = "";

		this.price = 0;

		this.helpMusicid = 0L;

		this.uin = uin;

		this.actId = actId;
	}

	public GrantReportReq(long uin, int actId, int seriesId)
	{
		this.moduleId = 0;

		this.actorId = 0;

		this.groupId = 0;

		this.payNum = 0;

		this.uTimeSec = 0L;

		this.uTimeUSec = 0L;

		this.weekId = 0;

		this.sourceid = 0;

		this.token = "";

		this.helpUin = 0L;

		this.orderid = "";

		this.channel = "";

		this.price = 0;

		this.helpMusicid = 0L;

		this.uin = uin;

		this.actId = actId;

		this.seriesId = seriesId;
	}

	public GrantReportReq(long uin, int actId, int seriesId, int moduleId)
	{
		this.actorId = 0;

		this.groupId = 0;

		this.payNum = 0;

		this.uTimeSec = 0L;

		this.uTimeUSec = 0L;

		this.weekId = 0;

		this.sourceid = 0;

		this.token = "";

		this.helpUin = 0L;

		this.orderid = "";

		this.channel = "";

		this.price = 0;

		this.helpMusicid = 0L;

		this.uin = uin;

		this.actId = actId;

		this.seriesId = seriesId;

		this.moduleId = moduleId;
	}

	public GrantReportReq(long uin, int actId, int seriesId, int moduleId, int actorId)
	{
		this.groupId = 0;

		this.payNum = 0;

		this.uTimeSec = 0L;

		this.uTimeUSec = 0L;

		this.weekId = 0;

		this.sourceid = 0;

		this.token = "";

		this.helpUin = 0L;

		this.orderid = "";

		this.channel = "";

		this.price = 0;

		this.helpMusicid = 0L;

		this.uin = uin;

		this.actId = actId;

		this.seriesId = seriesId;

		this.moduleId = moduleId;

		this.actorId = actorId;
	}

	public GrantReportReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId)
	{
		this.payNum = 0;

		this.uTimeSec = 0L;

		this.uTimeUSec = 0L;

		this.weekId = 0;

		this.sourceid = 0;

		this.token = "";

		this.helpUin = 0L;

		this.orderid = "";

		this.channel = "";

		this.price = 0;

		this.helpMusicid = 0L;

		this.uin = uin;

		this.actId = actId;

		this.seriesId = seriesId;

		this.moduleId = moduleId;

		this.actorId = actorId;

		this.groupId = groupId;
	}

	/**
	 * With seven arguments, as in new GrantReportReq(1L, 2, 3, 4, 5, 6, 7), payNum becomes 7 while
	 * uTimeSec through helpMusicid stay at 0, 0L or an empty string.
	 */
	public GrantReportReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId, int payNum)
	{
		this.uTimeSec = 0L;

		this.uTimeUSec = 0L;

		this.weekId = 0;

		this.sourceid = 0;

		this.token = "";

		this.helpUin = 0L;

		this.orderid = "";

		this.channel = "";

		this.price = 0;

		this.helpMusicid = 0L;

		this.uin = uin;

		this.actId = actId;

		this.seriesId = seriesId;

		this.moduleId = moduleId;

		this.actorId = actorId;

		this.groupId = groupId;

		this.payNum = payNum;
	}

	public GrantReportReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId, int payNum, long uTimeSec)
	{
		this.uTimeUSec = 0L;

		this.weekId = 0;

		this.sourceid = 0;

		this.token = "";

		this.helpUin = 0L;

		this.orderid = "";

		this.channel = "";

		this.price = 0;

		this.helpMusicid = 0L;

		this.uin = uin;

		this.actId = actId;

		this.seriesId = seriesId;

		this.moduleId = moduleId;

		this.actorId = actorId;

		this.groupId = groupId;

		this.payNum = payNum;

		this.uTimeSec = uTimeSec;
	}

	/**
	 * Nine arguments cover every field up to uTimeUSec; weekId, sourceid, the three Strings,
	 * helpUin, price and helpMusicid keep their defaults.
	 */
	public GrantReportReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId, int payNum, long uTimeSec, long uTimeUSec)
	{
		this.weekId = 0;

		this.sourceid = 0;

		this.token = "";

		this.helpUin = 0L;

		this.orderid = "";

		this.channel = "";

		this.price = 0;

		this.helpMusicid = 0L;

		this.uin = uin;

		this.actId = actId;

		this.seriesId = seriesId;

		this.moduleId = moduleId;

		this.actorId = actorId;

		this.groupId = groupId;

		this.payNum = payNum;

		this.uTimeSec = uTimeSec;

		this.uTimeUSec = uTimeUSec;
	}

	public GrantReportReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId, int payNum, long uTimeSec, long uTimeUSec, int weekId)
	{
		this.sourceid = 0;

		this.token = "";

		this.helpUin = 0L;

		this.orderid = "";

		this.channel = "";

		this.price = 0;

		this.helpMusicid = 0L;

		this.uin = uin;

		this.actId = actId;

		this.seriesId = seriesId;

		this.moduleId = moduleId;

		this.actorId = actorId;

		this.groupId = groupId;

		this.payNum = payNum;

		this.uTimeSec = uTimeSec;

		this.uTimeUSec = uTimeUSec;

		this.weekId = weekId;
	}

	public GrantReportReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId, int payNum, long uTimeSec, long uTimeUSec, int weekId, int sourceid)
	{
		this.token = "";

		this.helpUin = 0L;

		this.orderid = "";

		this.channel = "";

		this.price = 0;

		this.helpMusicid = 0L;

		this.uin = uin;

		this.actId = actId;

		this.seriesId = seriesId;

		this.moduleId = moduleId;

		this.actorId = actorId;

		this.groupId = groupId;

		this.payNum = payNum;

		this.uTimeSec = uTimeSec;

		this.uTimeUSec = uTimeUSec;

		this.weekId = weekId;

		this.sourceid = sourceid;
	}

	/**
	 * From this constructor on, token is a parameter, so a null argument is stored as is and
	 * writeTo then leaves tag 11 out.
	 */
	public GrantReportReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId, int payNum, long uTimeSec, long uTimeUSec, int weekId, int sourceid, String token)
	{
		this.helpUin = 0L;

		this.orderid = "";

		this.channel = "";

		this.price = 0;

		this.helpMusicid = 0L;

		this.uin = uin;

		this.actId = actId;

		this.seriesId = seriesId;

		this.moduleId = moduleId;

		this.actorId = actorId;

		this.groupId = groupId;

		this.payNum = payNum;

		this.uTimeSec = uTimeSec;

		this.uTimeUSec = uTimeUSec;

		this.weekId = weekId;

		this.sourceid = sourceid;

		this.token = token;
	}

	public GrantReportReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId, int payNum, long uTimeSec, long uTimeUSec, int weekId, int sourceid, String token, long helpUin)
	{
		this.orderid = "";

		this.channel = "";

		this.price = 0;

		this.helpMusicid = 0L;

		this.uin = uin;

		this.actId = actId;

		this.seriesId = seriesId;

		this.moduleId = moduleId;

		this.actorId = actorId;

		this.groupId = groupId;

		this.payNum = payNum;

		this.uTimeSec = uTimeSec;

		this.uTimeUSec = uTimeUSec;

		this.weekId = weekId;

		this.sourceid = sourceid;

		this.token = token;

		this.helpUin = helpUin;
	}

	/**
	 * orderid becomes a parameter here; like token, a null value is kept and later skipped by
	 * writeTo at tag 13.
	 */
	public GrantReportReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId, int payNum, long uTimeSec, long uTimeUSec, int weekId, int sourceid, String token, long helpUin, String orderid)
	{
		this.channel = "";

		this.price = 0;

		this.helpMusicid = 0L;

		this.uin = uin;

		this.actId = actId;

		this.seriesId = seriesId;

		this.moduleId = moduleId;

		this.actorId = actorId;

		this.groupId = groupId;

		this.payNum = payNum;

		this.uTimeSec = uTimeSec;

		this.uTimeUSec = uTimeUSec;

		this.weekId = weekId;

		this.sourceid = sourceid;

		this.token = token;

		this.helpUin = helpUin;

		this.orderid = orderid;
	}

	/**
	 * channel joins the parameters here, and a null channel would drop tag 14 from the written
	 * output.
	 */
	public GrantReportReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId, int payNum, long uTimeSec, long uTimeUSec, int weekId, int sourceid, String token, long helpUin, String orderid, String channel)
	{
		this.price = 0;

		this.helpMusicid = 0L;

		this.uin = uin;

		this.actId = actId;

		this.seriesId = seriesId;

		this.moduleId = moduleId;

		this.actorId = actorId;

		this.groupId = groupId;

		this.payNum = payNum;

		this.uTimeSec = uTimeSec;

		this.uTimeUSec = uTimeUSec;

		this.weekId = weekId;

		this.sourceid = sourceid;

		this.token = token;

		this.helpUin = helpUin;

		this.orderid = orderid;

		this.channel = channel;
	}

	/**
	 * Sixteen arguments leave only helpMusicid at its 0L default.
	 */
	public GrantReportReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId, int payNum, long uTimeSec, long uTimeUSec, int weekId, int sourceid, String token, long helpUin, String orderid, String channel, int price)
	{
		this.helpMusicid = 0L;

		this.uin = uin;

		this.actId = actId;

		this.seriesId = seriesId;

		this.moduleId = moduleId;

		this.actorId = actorId;

		this.groupId = groupId;

		this.payNum = payNum;

		this.uTimeSec = uTimeSec;

		this.uTimeUSec = uTimeUSec;

		this.weekId = weekId;

		this.sourceid = sourceid;

		this.token = token;

		this.helpUin = helpUin;

		this.orderid = orderid;

		this.channel = channel;

		this.price = price;
	}

	/**
	 * The full form assigns all seventeen fields from its arguments and applies no defaults, so
	 * null Strings pass straight through.
	 */
	public GrantReportReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId, int payNum, long uTimeSec, long uTimeUSec, int weekId, int sourceid, String token, long helpUin, String orderid, String channel, int price, long helpMusicid) {
		this.uin = uin;

		this.actId = actId;

		this.seriesId = seriesId;

		this.moduleId = moduleId;

		this.actorId = actorId;

		this.groupId = groupId;

		this.payNum = payNum;

		this.uTimeSec = uTimeSec;

		this.uTimeUSec = uTimeUSec;

		this.weekId = weekId;

		this.sourceid = sourceid;

		this.token = token;

		this.helpUin = helpUin;

		this.orderid = orderid;

		this.channel = channel;

		this.price = price;

		this.helpMusicid = helpMusicid;
	}

	/**
	 * readFrom handles tags 0 to 16 in the same order as writeTo and assigns each call's result
	 * back to its field; numeric calls receive the field's present value along with the tag, while
	 * String calls receive only the tag.
	 */
	@Override
	public void readFrom(c_2 jceinputstream) {
		this.uin = jceinputstream.f(this.uin, 0, false);

		this.actId = jceinputstream.e(this.actId, 1, false);

		this.seriesId = jceinputstream.e(this.seriesId, 2, false);

		this.moduleId = jceinputstream.e(this.moduleId, 3, false);

		this.actorId = jceinputstream.e(this.actorId, 4, false);

		this.groupId = jceinputstream.e(this.groupId, 5, false);

		this.payNum = jceinputstream.e(this.payNum, 6, false);

		this.uTimeSec = jceinputstream.f(this.uTimeSec, 7, false);

		this.uTimeUSec = jceinputstream.f(this.uTimeUSec, 8, false);

		this.weekId = jceinputstream.e(this.weekId, 9, false);

		this.sourceid = jceinputstream.e(this.sourceid, 10, false);

		// Unlike the numeric reads, the String reads at tags 11, 13 and 14 are not given the
		// field's current value, so token, orderid and channel take whatever the call returns even
		// when the object was built with non-empty strings.
		this.token = jceinputstream.y(11, false);

		this.helpUin = jceinputstream.f(this.helpUin, 12, false);

		this.orderid = jceinputstream.y(13, false);

		this.channel = jceinputstream.y(14, false);

		this.price = jceinputstream.e(this.price, 15, false);

		// helpMusicid closes the read at tag 16; a new field needs a tag unused here, given the
		// same number in both this method and writeTo.
		this.helpMusicid = jceinputstream.f(this.helpMusicid, 16, false);
	}

	/**
	 * Numeric fields are written unconditionally and Strings only when non-null, so a request
	 * whose token, orderid and channel are all null carries tags 0 to 10, 12, 15 and 16 and
	 * nothing else.
	 */
	@Override
	public void writeTo(d_2 jceoutputstream) {
		jceoutputstream.j(this.uin, 0);

		jceoutputstream.i(this.actId, 1);

		jceoutputstream.i(this.seriesId, 2);

		jceoutputstream.i(this.moduleId, 3);

		jceoutputstream.i(this.actorId, 4);

		jceoutputstream.i(this.groupId, 5);

		jceoutputstream.i(this.payNum, 6);

		jceoutputstream.j(this.uTimeSec, 7);

		jceoutputstream.j(this.uTimeUSec, 8);

		jceoutputstream.i(this.weekId, 9);

		jceoutputstream.i(this.sourceid, 10);
		// token at tag 11 is written only when non-null; storing an empty string instead keeps the
		// tag in the output.
		if (this.token != null)
			jceoutputstream.m(this.token, 11);

		// helpUin at tag 12 sits between two String tags and is written whatever their state.
		jceoutputstream.j(this.helpUin, 12);
		// orderid at tag 13 and channel at tag 14 follow the same null rule as token, each checked
		// on its own.
		if (this.orderid != null)
			jceoutputstream.m(this.orderid, 13);

		if (this.channel != null)
			jceoutputstream.m(this.channel, 14);

		jceoutputstream.i(this.price, 15);

		jceoutputstream.j(this.helpMusicid, 16);
	}
}
