/*
 * Response holding a byte array, a list of UserInfo, a has_more flag, a title and a list of
 * GameInfoWithFriends, at tags 0 to 4. Each reference field is written only when non-null, so an
 * empty list is sent but a null one is omitted, while has_more is always written. readFrom decodes
 * both lists against one-element static samples and casts the results without a type check.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import sellerio.UserInfo;

public class GetFriendsRsp extends JceStruct
{
	private static final long serialVersionUID = 0l;
	public byte passback[] = null;

	public ArrayList<UserInfo> friends = null;

	/**
	 * Starts true, so an instance built by a constructor that does not take has_more reports true
	 * until it is set to false.
	 */
	public boolean has_more = true;

	public String strTitle = "";

	/**
	 * Null by default, so an instance built without it writes no tag 4.
	 */
	public ArrayList<GameInfoWithFriends> gameInfo = null;

	public GetFriendsRsp()
	{
	}

	public GetFriendsRsp(byte passback[])
	{
		this.passback = passback;
	}

	public GetFriendsRsp(byte passback[], ArrayList<UserInfo> friends)
	{
		this.passback = passback;
		this.friends = friends;
	}

	public GetFriendsRsp(byte passback[], ArrayList<UserInfo> friends, boolean has_more)
	{
		this.passback = passback;
		this.friends = friends;
		this.has_more = has_more;
	}

	public GetFriendsRsp(byte passback[], ArrayList<UserInfo> friends, boolean has_more, String strTitle)
	{
		this.passback = passback;
		this.friends = friends;
		this.has_more = has_more;
		this.strTitle = strTitle;
	}

	public GetFriendsRsp(byte passback[], ArrayList<UserInfo> friends, boolean has_more, String strTitle, ArrayList<GameInfoWithFriends> gameInfo)
	{
		this.passback = passback;
		this.friends = friends;
		this.has_more = has_more;
		this.strTitle = strTitle;
		this.gameInfo = gameInfo;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.passback = _os.k(cache_passback, 0, false);
		this.friends = (java.util.ArrayList<sellerio.UserInfo>) _os.h(cache_friends, 1, false);
		this.has_more = _os.j(this.has_more, 2, false);
		this.strTitle = _os.y(3, false);
		this.gameInfo = (java.util.ArrayList<evlenor.GameInfoWithFriends>) _os.h(cache_gameInfo, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.passback)
		{
			_os.r(this.passback, 0);
		}
		if (null != this.friends)
		{
			_os.n(this.friends, 1);
		}
		// Outside any null check because it is a primitive, so every encoded instance carries tag
		// 2.
		_os.q(this.has_more, 2);
		if (null != this.strTitle)
		{
			_os.m(this.strTitle, 3);
		}
		if (null != this.gameInfo)
		{
			_os.n(this.gameInfo, 4);
		}
	}

	public static byte[] cache_passback;

	public static ArrayList<UserInfo> cache_friends;

	public static ArrayList<GameInfoWithFriends> cache_gameInfo;
	// Sample values that tell the decoder the field types
	static
	{
		cache_passback = new byte[1];
		cache_passback[0] = 0;
		cache_friends = new ArrayList<UserInfo>();
		cache_friends.add(new UserInfo());
		cache_gameInfo = new ArrayList<GameInfoWithFriends>();
		cache_gameInfo.add(new GameInfoWithFriends());
	}
}
