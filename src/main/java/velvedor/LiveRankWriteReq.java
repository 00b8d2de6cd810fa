/*
 * Gathers twelve numeric fields, three longs and nine ints, that describe one rank write, and
 * moves them through JCE under tags 0 to 11. The constructors fill a leading prefix of the fields
 * in declaration order, from uin alone up to all twelve, and leave the rest at zero. writeTo emits
 * every tag unconditionally and readFrom takes them back in the same order, so the tag each field
 * uses is the contract both ends rely on. In this class seriesId sits at tag 2, ahead of moduleId,
 * actorId and groupId.
 */
package velvedor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveRankWriteReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uin = 0L;

	public int actId = 0;

	public int seriesId = 0;

	public int moduleId = 0;

	public int actorId = 0;

	public int groupId = 0;

	public int payNum = 0;
	/**
	 * uTimeSec and uTimeUSec are separate longs on tags 7 and 8. Nothing here combines them or
	 * limits their range.
	 */
	public long uTimeSec = 0L;
	public long uTimeUSec = 0L;
	public int weekId = 0;
	public int sourceid = 0;
	public int noDay = 0;

	public LiveRankWriteReq()
	{
	}

	public LiveRankWriteReq(long uin)
	{
		this.uin = uin;
	}

	public LiveRankWriteReq(long uin, int actId)
	{
		this.uin = uin;
		this.actId = actId;
	}

	public LiveRankWriteReq(long uin, int actId, int seriesId)
	{
		this.uin = uin;
		this.actId = actId;
		this.seriesId = seriesId;
	}

	public LiveRankWriteReq(long uin, int actId, int seriesId, int moduleId)
	{
		this.uin = uin;
		this.actId = actId;
		this.seriesId = seriesId;
		this.moduleId = moduleId;
	}

	public LiveRankWriteReq(long uin, int actId, int seriesId, int moduleId, int actorId)
	{
		this.uin = uin;
		this.actId = actId;
		this.seriesId = seriesId;
		this.moduleId = moduleId;
		this.actorId = actorId;
	}

	public LiveRankWriteReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId)
	{
		this.uin = uin;
		this.actId = actId;
		this.seriesId = seriesId;
		this.moduleId = moduleId;
		this.actorId = actorId;
		this.groupId = groupId;
	}

	public LiveRankWriteReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId, int payNum)
	{
		this.uin = uin;
		this.actId = actId;
		this.seriesId = seriesId;
		this.moduleId = moduleId;
		this.actorId = actorId;
		this.groupId = groupId;
		this.payNum = payNum;
	}

	public LiveRankWriteReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId, int payNum, long uTimeSec)
	{
		this.uin = uin;
		this.actId = actId;
		this.seriesId = seriesId;
		this.moduleId = moduleId;
		this.actorId = actorId;
		this.groupId = groupId;
		this.payNum = payNum;
		this.uTimeSec = uTimeSec;
	}

	public LiveRankWriteReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId, int payNum, long uTimeSec, long uTimeUSec)
	{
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

	public LiveRankWriteReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId, int payNum, long uTimeSec, long uTimeUSec, int weekId)
	{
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

	public LiveRankWriteReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId, int payNum, long uTimeSec, long uTimeUSec, int weekId, int sourceid)
	{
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
	 * This is the only constructor that sets every field. Any other constructor leaves the
	 * trailing fields at zero, and those zeros are still written out.
	 */
	public LiveRankWriteReq(long uin, int actId, int seriesId, int moduleId, int actorId, int groupId, int payNum, long uTimeSec, long uTimeUSec, int weekId, int sourceid, int noDay)
	{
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
		this.noDay = noDay;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Reads tags 0 to 11 in order. Each call is handed the field's current value, and its
		// result overwrites the field.
		this.uin = _is.f(this.uin,0,false);
		this.actId = _is.e(this.actId,1,false);
		this.seriesId = _is.e(this.seriesId,2,false);
		this.moduleId = _is.e(this.moduleId,3,false);
		this.actorId = _is.e(this.actorId,4,false);
		this.groupId = _is.e(this.groupId,5,false);
		this.payNum = _is.e(this.payNum,6,false);
		this.uTimeSec = _is.f(this.uTimeSec,7,false);
		this.uTimeUSec = _is.f(this.uTimeUSec,8,false);
		this.weekId = _is.e(this.weekId,9,false);
		this.sourceid = _is.e(this.sourceid,10,false);
		this.noDay = _is.e(this.noDay,11,false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Tag numbers here must stay equal to those in readFrom. The three long fields (uin,
		// uTimeSec, uTimeUSec) use j and the nine ints use i.
		_os.j(this.uin,0);
		_os.i(this.actId,1);
		_os.i(this.seriesId,2);
		_os.i(this.moduleId,3);
		_os.i(this.actorId,4);
		_os.i(this.groupId,5);
		_os.i(this.payNum,6);
		_os.j(this.uTimeSec,7);
		_os.j(this.uTimeUSec,8);
		_os.i(this.weekId,9);
		_os.i(this.sourceid,10);
		// Example: new LiveRankWriteReq(5L, 7, 2) writes 5 at tag 0, 7 at tag 1 and 2 at tag 2,
		// then zero for each of tags 3 to 11.
		_os.i(this.noDay,11);
	}
}
