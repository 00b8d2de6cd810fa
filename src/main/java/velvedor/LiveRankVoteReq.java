/*
 * Holds seven numeric fields, a long uin and six ints, and moves them through JCE as one struct.
 * writeTo emits every field under tags 0 to 6, and readFrom assigns them back from those same tags
 * in the same order. Any field a constructor leaves out keeps its zero initialiser, so a partly
 * built request still writes all seven tags.
 */
package velvedor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveRankVoteReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uin = 0L;

	public int actId = 0;

	public int moduleId = 0;

	public int actorId = 0;

	public int groupId = 0;

	public int seriesId = 0;

	public int voteNum = 0;

	/**
	 * Each constructor sets a leading run of fields in declaration order. Here seriesId follows
	 * groupId, whereas LiveRankWriteReq puts seriesId third.
	 */
	public LiveRankVoteReq()
	{
	}

	public LiveRankVoteReq(long uin)
	{
		this.uin = uin;
	}

	public LiveRankVoteReq(long uin, int actId)
	{
		this.uin = uin;
		this.actId = actId;
	}

	public LiveRankVoteReq(long uin, int actId, int moduleId)
	{
		this.uin = uin;
		this.actId = actId;
		this.moduleId = moduleId;
	}

	public LiveRankVoteReq(long uin, int actId, int moduleId, int actorId)
	{
		this.uin = uin;
		this.actId = actId;
		this.moduleId = moduleId;
		this.actorId = actorId;
	}

	public LiveRankVoteReq(long uin, int actId, int moduleId, int actorId, int groupId)
	{
		this.uin = uin;
		this.actId = actId;
		this.moduleId = moduleId;
		this.actorId = actorId;
		this.groupId = groupId;
	}

	public LiveRankVoteReq(long uin, int actId, int moduleId, int actorId, int groupId, int seriesId)
	{
		this.uin = uin;
		this.actId = actId;
		this.moduleId = moduleId;
		this.actorId = actorId;
		this.groupId = groupId;
		this.seriesId = seriesId;
	}

	public LiveRankVoteReq(long uin, int actId, int moduleId, int actorId, int groupId, int seriesId, int voteNum)
	{
		this.uin = uin;
		this.actId = actId;
		this.moduleId = moduleId;
		this.actorId = actorId;
		this.groupId = groupId;
		this.seriesId = seriesId;
		this.voteNum = voteNum;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Tags must match those used in writeTo. Each call is handed the field's current value
		// along with its tag, and the result is stored back into the field.
		this.uin = _is.f(this.uin,0,false);
		this.actId = _is.e(this.actId,1,false);
		this.moduleId = _is.e(this.moduleId,2,false);
		this.actorId = _is.e(this.actorId,3,false);
		this.groupId = _is.e(this.groupId,4,false);
		this.seriesId = _is.e(this.seriesId,5,false);
		this.voteNum = _is.e(this.voteNum,6,false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Only uin goes out through j, and the six ints go through i. The tag numbers pair with
		// readFrom, so renumbering one side without the other breaks decoding.
		_os.j(this.uin,0);
		_os.i(this.actId,1);
		_os.i(this.moduleId,2);
		_os.i(this.actorId,3);
		_os.i(this.groupId,4);
		_os.i(this.seriesId,5);
		_os.i(this.voteNum,6);
	}
}
