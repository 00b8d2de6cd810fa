/*
 * Summarizes a group for a room: its id, name, head image, a nested GroupLevel struct and current
 * member count, on JCE tags 0 to 4. The five constructors fill a growing prefix of these fields
 * and leave the rest at their defaults. readFrom decodes the nested level through the shared
 * static prototype. writeTo omits any field that is null, so the two strings and the level may
 * arrive absent on the other side.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import ralvibex.GroupLevel;

public class FriendKtvRoomGroupSummary extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uGroupId = 0L;		/* 群号 */
	public String strGroupName = "";		/* 群名称 */
	public String strHeadImg = "";		/* 群头像 */
	public GroupLevel stGroupLevel = null;		/* 群等级信息 */
	public long uGroupMemberCurCnt = 0L;		/* 群当前人数 */

	public FriendKtvRoomGroupSummary()
	{
	}

	public FriendKtvRoomGroupSummary(long uGroupId)
	{
		this.uGroupId = uGroupId;
	}

	public FriendKtvRoomGroupSummary(long uGroupId, String strGroupName)
	{
		this.uGroupId = uGroupId;
		this.strGroupName = strGroupName;
	}

	public FriendKtvRoomGroupSummary(long uGroupId, String strGroupName, String strHeadImg)
	{
		this.uGroupId = uGroupId;
		this.strGroupName = strGroupName;
		this.strHeadImg = strHeadImg;
	}

	public FriendKtvRoomGroupSummary(long uGroupId, String strGroupName, String strHeadImg, GroupLevel stGroupLevel)
	{
		this.uGroupId = uGroupId;
		this.strGroupName = strGroupName;
		this.strHeadImg = strHeadImg;
		this.stGroupLevel = stGroupLevel;
	}

	public FriendKtvRoomGroupSummary(long uGroupId, String strGroupName, String strHeadImg, GroupLevel stGroupLevel, long uGroupMemberCurCnt)
	{
		this.uGroupId = uGroupId;
		this.strGroupName = strGroupName;
		this.strHeadImg = strHeadImg;
		this.stGroupLevel = stGroupLevel;
		this.uGroupMemberCurCnt = uGroupMemberCurCnt;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		uGroupId = jceInputStream.read(uGroupId, 0, false);
		strGroupName = jceInputStream.readString(1, false);
		strHeadImg = jceInputStream.readString(2, false);
		// The stream needs an instance to know which struct type to decode for tag 3.
		// cache_stGroupLevel serves as that prototype, and the result is cast back to GroupLevel.
		stGroupLevel = (GroupLevel) jceInputStream.read(cache_stGroupLevel, 3, false);
		uGroupMemberCurCnt = jceInputStream.read(uGroupMemberCurCnt, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(uGroupId, 0);
		if (null != strGroupName) {
			jceOutputStream.write(strGroupName, 1);
		}
		if (null != strHeadImg) {
			jceOutputStream.write(strHeadImg, 2);
		}
		if (null != stGroupLevel) {
			jceOutputStream.write(stGroupLevel, 3);
		}
		jceOutputStream.write(uGroupMemberCurCnt, 4);
	}

	/**
	 * Shared by all instances and used here only as a type template for reads. It is created when
	 * the class loads, so it exists before any readFrom call.
	 */
	public static GroupLevel cache_stGroupLevel = new GroupLevel();
}
