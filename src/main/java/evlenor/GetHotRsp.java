/*
 * Response holding a byte array, lists of Room, UserInfo and Banner, and a has_more flag, at tags
 * 0 to 4. The four reference fields are written only when non-null, and has_more is always
 * written. readFrom decodes each list against its own one-element static sample and casts the
 * result to the declared list type. Example: an instance built with only passback and rooms writes
 * tags 0, 1 and 4, since friends and banners stay null.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import sellerio.Banner;
import sellerio.Room;
import sellerio.UserInfo;

public class GetHotRsp extends JceStruct
{
	private static final long serialVersionUID = 0l;
	public byte passback[] = null;

	public ArrayList<Room> rooms = null;

	public ArrayList<UserInfo> friends = null;

	public ArrayList<Banner> banners = null;

	/**
	 * Defaults to true; only the five-argument constructor, readFrom or a direct assignment
	 * changes it.
	 */
	public boolean has_more = true;

	public GetHotRsp()
	{
	}

	public GetHotRsp(byte passback[])
	{
		this.passback = passback;
	}

	public GetHotRsp(byte passback[], ArrayList<Room> rooms)
	{
		this.passback = passback;
		this.rooms = rooms;
	}

	public GetHotRsp(byte passback[], ArrayList<Room> rooms, ArrayList<UserInfo> friends)
	{
		this.passback = passback;
		this.rooms = rooms;
		this.friends = friends;
	}

	public GetHotRsp(byte passback[], ArrayList<Room> rooms, ArrayList<UserInfo> friends, ArrayList<Banner> banners)
	{
		this.passback = passback;
		this.rooms = rooms;
		this.friends = friends;
		this.banners = banners;
	}

	public GetHotRsp(byte passback[], ArrayList<Room> rooms, ArrayList<UserInfo> friends, ArrayList<Banner> banners, boolean has_more)
	{
		this.passback = passback;
		this.rooms = rooms;
		this.friends = friends;
		this.banners = banners;
		this.has_more = has_more;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.passback = _os.k(cache_passback, 0, false);
		// rooms, friends and banners use tags 1, 2 and 3 in both methods, and each cast here is an
		// unchecked generic cast.
		this.rooms = (java.util.ArrayList<sellerio.Room>) _os.h(cache_rooms, 1, false);
		this.friends = (java.util.ArrayList<sellerio.UserInfo>) _os.h(cache_friends, 2, false);
		this.banners = (java.util.ArrayList<sellerio.Banner>) _os.h(cache_banners, 3, false);
		this.has_more = _os.j(this.has_more, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.passback)
		{
			_os.r(this.passback, 0);
		}
		if (null != this.rooms)
		{
			_os.n(this.rooms, 1);
		}
		if (null != this.friends)
		{
			_os.n(this.friends, 2);
		}
		if (null != this.banners)
		{
			_os.n(this.banners, 3);
		}
		_os.q(this.has_more, 4);
	}

	/**
	 * These statics are shared by every instance and passed to every readFrom call, so altering
	 * them changes the samples every later decode receives.
	 */
	public static byte[] cache_passback;

	public static ArrayList<Room> cache_rooms;

	public static ArrayList<UserInfo> cache_friends;

	public static ArrayList<Banner> cache_banners;
	// Sample values that tell the decoder the field types
	static
	{
		cache_passback = new byte[1];
		cache_passback[0] = 0;
		cache_rooms = new ArrayList<Room>();
		cache_rooms.add(new Room());
		cache_friends = new ArrayList<UserInfo>();
		cache_friends.add(new UserInfo());
		cache_banners = new ArrayList<Banner>();
		cache_banners.add(new Banner());
	}
}
