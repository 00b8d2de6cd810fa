/*
 * Describes a group chat (name, avatar, member count and id) as a JCE struct under numbers 0 to 3
 * in field order.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GroupChatInfo extends JceStruct
{
	public String strGroupChatName;
	public String strGroupChatAvatar;
	public long uGroupChatMember;
	public String strGroupId;

	public GroupChatInfo()
	{
		this.strGroupChatName = "";
		this.strGroupChatAvatar = "";
		this.uGroupChatMember = 0L;
		this.strGroupId = "";
	}

	public GroupChatInfo(String strGroupChatName, String strGroupChatAvatar, long uGroupChatMember, String strGroupId)
	{
		this.strGroupChatName = strGroupChatName;
		this.strGroupChatAvatar = strGroupChatAvatar;
		this.uGroupChatMember = uGroupChatMember;
		this.strGroupId = strGroupId;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.strGroupChatName = _is.y(0, false);
		this.strGroupChatAvatar = _is.y(1, false);
		this.uGroupChatMember = _is.f(this.uGroupChatMember, 2, false);
		this.strGroupId = _is.y(3, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// Null strings are skipped while the member count is always written; a default instance
		// has empty rather than null strings, so it writes all four numbers.
		String str = this.strGroupChatName;
		if (str != null) {
			_os.m(str, 0);
		}
		str = this.strGroupChatAvatar;
		if (str != null) {
			_os.m(str, 1);
		}
		_os.j(this.uGroupChatMember, 2);
		str = this.strGroupId;
		if (str != null) {
			_os.m(str, 3);
		}
	}
}
