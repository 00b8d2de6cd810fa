/*
 * Groups four int fields, groupId, actorId, payNum and plateId, into a JceStruct that writes them
 * under tags 0 to 3 in field order and reads them back under the same tags.
 */
package zallebex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class grant_info extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int groupId;
	public int actorId;
	public int payNum;
	public int plateId;

	public grant_info()
	{
		this.groupId = 0;

		this.actorId = 0;

		this.payNum = 0;

		this.plateId = 0;
	}

	public grant_info(int groupId)
	{
		this.actorId = 0;

		this.payNum = 0;

		this.plateId = 0;

		this.groupId = groupId;
	}

	public grant_info(int groupId, int actorId)
	{
		this.payNum = 0;

		this.plateId = 0;

		this.groupId = groupId;

		this.actorId = actorId;
	}

	/**
	 * As with the other constructors, arguments fill fields from the front, so new grant_info(2,
	 * 5, 10) leaves plateId at 0.
	 */
	public grant_info(int groupId, int actorId, int payNum)
	{
		this.plateId = 0;

		this.groupId = groupId;

		this.actorId = actorId;

		this.payNum = payNum;
	}

	public grant_info(int groupId, int actorId, int payNum, int plateId) {
		this.groupId = groupId;

		this.actorId = actorId;

		this.payNum = payNum;

		this.plateId = plateId;
	}

	@Override
	public void readFrom(c_2 jceinputstream) {
		this.groupId = jceinputstream.e(this.groupId, 0, false);

		this.actorId = jceinputstream.e(this.actorId, 1, false);

		this.payNum = jceinputstream.e(this.payNum, 2, false);

		this.plateId = jceinputstream.e(this.plateId, 3, false);
	}

	/**
	 * groupId, actorId and payNum also appear in GrantReportReq, but there at tags 5, 4 and 6, so
	 * the two layouts are not interchangeable.
	 */
	@Override
	public void writeTo(d_2 jceoutputstream) {
		jceoutputstream.i(this.groupId, 0);

		jceoutputstream.i(this.actorId, 1);

		jceoutputstream.i(this.payNum, 2);

		jceoutputstream.i(this.plateId, 3);
	}
}
