/*
 * Describes a check between a user UID and a target UID, plus four boolean switches. All six are
 * numbered 0 to 5 in the same order in readFrom and writeTo. readFrom passes true for the two UIDs
 * and false for the four booleans. writeTo writes all six fields without any condition.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class VerifyRelationReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/*
	 * 用户uid
	 */
	public long uUid = 0;

	/*
	 * 目标uid
	 */
	public long uTargetUid = 0;

	/*
	 * verify friend
	 */
	public boolean bIsNeedVerifyFriend = false;

	/*
	 * verify reverse follow
	 */
	public boolean bIsNeedVerifyReverseFollow = false;


	/*
	 * verify special follow
	 */
	public boolean bIsNeedVerifySpecialFollow = false;

	/*
	 * verify special follow reverse
	 */
	public boolean bIsNeedVerifySpecialFollowReverse = false;

	public VerifyRelationReq()
	{
	}

	/**
	 * The constructors add one field at a time in declaration order, and any boolean not passed
	 * stays false. For example, new VerifyRelationReq(1, 2, true) sets only bIsNeedVerifyFriend
	 * among the four flags.
	 */
	public VerifyRelationReq(long uUid)
	{
		this.uUid = uUid;
	}

	public VerifyRelationReq(long uUid, long uTargetUid)
	{
		this.uUid = uUid;
		this.uTargetUid = uTargetUid;
	}

	public VerifyRelationReq(long uUid, long uTargetUid, boolean bIsNeedVerifyFriend)
	{
		this.uUid = uUid;
		this.uTargetUid = uTargetUid;
		this.bIsNeedVerifyFriend = bIsNeedVerifyFriend;
	}

	public VerifyRelationReq(long uUid, long uTargetUid, boolean bIsNeedVerifyFriend, boolean bIsNeedVerifyReverseFollow)
	{
		this.uUid = uUid;
		this.uTargetUid = uTargetUid;
		this.bIsNeedVerifyFriend = bIsNeedVerifyFriend;
		this.bIsNeedVerifyReverseFollow = bIsNeedVerifyReverseFollow;
	}

	public VerifyRelationReq(long uUid, long uTargetUid, boolean bIsNeedVerifyFriend, boolean bIsNeedVerifyReverseFollow, boolean bIsNeedVerifySpecialFollow)
	{
		this.uUid = uUid;
		this.uTargetUid = uTargetUid;
		this.bIsNeedVerifyFriend = bIsNeedVerifyFriend;
		this.bIsNeedVerifyReverseFollow = bIsNeedVerifyReverseFollow;
		this.bIsNeedVerifySpecialFollow = bIsNeedVerifySpecialFollow;
	}

	public VerifyRelationReq(long uUid, long uTargetUid, boolean bIsNeedVerifyFriend, boolean bIsNeedVerifyReverseFollow, boolean bIsNeedVerifySpecialFollow, boolean bIsNeedVerifySpecialFollowReverse)
	{
		this.uUid = uUid;
		this.uTargetUid = uTargetUid;
		this.bIsNeedVerifyFriend = bIsNeedVerifyFriend;
		this.bIsNeedVerifyReverseFollow = bIsNeedVerifyReverseFollow;
		this.bIsNeedVerifySpecialFollow = bIsNeedVerifySpecialFollow;
		this.bIsNeedVerifySpecialFollowReverse = bIsNeedVerifySpecialFollowReverse;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uUid = _is.f(this.uUid, 0, true);
		this.uTargetUid = _is.f(this.uTargetUid, 1, true);
		// Numbers 2 to 5 must follow the same order as in writeTo. Swapping two of them here would
		// load one flag's value into the other.
		this.bIsNeedVerifyFriend = _is.j(this.bIsNeedVerifyFriend, 2, false);
		this.bIsNeedVerifyReverseFollow = _is.j(this.bIsNeedVerifyReverseFollow, 3, false);
		this.bIsNeedVerifySpecialFollow = _is.j(this.bIsNeedVerifySpecialFollow, 4, false);
		this.bIsNeedVerifySpecialFollowReverse = _is.j(this.bIsNeedVerifySpecialFollowReverse, 5, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uUid, 0);
		_os.j(this.uTargetUid, 1);
		// The flags are written in declaration order with consecutive numbers, so a new flag would
		// take number 6 in both readFrom and writeTo.
		_os.q(this.bIsNeedVerifyFriend, 2);
		_os.q(this.bIsNeedVerifyReverseFollow, 3);
		_os.q(this.bIsNeedVerifySpecialFollow, 4);
		_os.q(this.bIsNeedVerifySpecialFollowReverse, 5);
	}
}
