/*
 * Holds a list of FriendInfo entries carried under tag 0; writeTo leaves the list out while it is
 * null.
 */
package FileUpload;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class InviteFriends extends JceStruct{

	private static final long serialVersionUID = 0L;

	public static ArrayList<FriendInfo> cache_vecFriendInfo = null;

	static {
		// The static list is seeded with one empty FriendInfo so readFrom has a sample element of
		// the list's type; being static, it is shared by every instance.
		cache_vecFriendInfo = new ArrayList<FriendInfo>();
		FriendInfo info = new FriendInfo();
		cache_vecFriendInfo.add(info);
	}

	public ArrayList<FriendInfo> vecFriendInfo = null;

	public InviteFriends()
	{
	}

	public InviteFriends(ArrayList<FriendInfo> vecFriendInfo)
	{
		this.vecFriendInfo = vecFriendInfo;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.vecFriendInfo = (ArrayList<FriendInfo>) _is.h(cache_vecFriendInfo, 0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.vecFriendInfo) {
			_os.n(this.vecFriendInfo, 0);
		}
	}

}
