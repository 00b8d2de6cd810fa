/*
 * Holds two maps and a timestamp at tags 0 to 2: one from Long keys to lists of Room, one from
 * String keys to lists of SearchTabRecKtvRoomItem. writeTo includes each map only when it is
 * non-null and always writes the timestamp. readFrom decodes each map against a static sample map
 * and casts the result to the nested generic type without a type check.
 */
package fenbenor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import sellerio.Room;
import sellerio.SearchTabRecKtvRoomItem;

public class CacheSearchTabRooms extends JceStruct
{
	private static final long serialVersionUID = 0l;
	/**
	 * Keys are Long, so with maps that compare keys by equals a lookup needs a Long; an Integer 5
	 * would not match an entry stored under 5L.
	 */
	public Map<Long, ArrayList<Room>> mapRoomSource2Rooms = null;

	public Map<String, ArrayList<SearchTabRecKtvRoomItem>> mapSongId2SearchTabRecKtvRoom = null;

	/**
	 * Plain long with no unit enforced here; it is written under tag 2 even when it is 0.
	 */
	public long uTimestamp = 0L;

	public CacheSearchTabRooms()
	{
	}

	public CacheSearchTabRooms(Map<Long, ArrayList<Room>> mapRoomSource2Rooms)
	{
		this.mapRoomSource2Rooms = mapRoomSource2Rooms;
	}

	public CacheSearchTabRooms(Map<Long, ArrayList<Room>> mapRoomSource2Rooms, Map<String, ArrayList<SearchTabRecKtvRoomItem>> mapSongId2SearchTabRecKtvRoom)
	{
		this.mapRoomSource2Rooms = mapRoomSource2Rooms;
		this.mapSongId2SearchTabRecKtvRoom = mapSongId2SearchTabRecKtvRoom;
	}

	public CacheSearchTabRooms(Map<Long, ArrayList<Room>> mapRoomSource2Rooms, Map<String, ArrayList<SearchTabRecKtvRoomItem>> mapSongId2SearchTabRecKtvRoom, long uTimestamp)
	{
		this.mapRoomSource2Rooms = mapRoomSource2Rooms;
		this.mapSongId2SearchTabRecKtvRoom = mapSongId2SearchTabRecKtvRoom;
		this.uTimestamp = uTimestamp;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.mapRoomSource2Rooms = (java.util.Map<Long, java.util.ArrayList<sellerio.Room>>) _os.h(cache_mapRoomSource2Rooms, 0, false);
		this.mapSongId2SearchTabRecKtvRoom = (java.util.Map<java.lang.String, java.util.ArrayList<sellerio.SearchTabRecKtvRoomItem>>) _os.h(cache_mapSongId2SearchTabRecKtvRoom, 1, false);
		this.uTimestamp = _os.f(this.uTimestamp, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.mapRoomSource2Rooms)
		{
			_os.o(this.mapRoomSource2Rooms, 0);
		}
		if (null != this.mapSongId2SearchTabRecKtvRoom)
		{
			_os.o(this.mapSongId2SearchTabRecKtvRoom, 1);
		}
		_os.j(this.uTimestamp, 2);
	}

	/**
	 * Static and shared by all instances; readFrom passes these same map objects on every call.
	 */
	public static Map<Long, ArrayList<Room>> cache_mapRoomSource2Rooms;

	public static Map<String, ArrayList<SearchTabRecKtvRoomItem>> cache_mapSongId2SearchTabRecKtvRoom;
	// Sample entries that tell the decoder the key and element types
	static
	{
		// Each sample map is built with exactly one entry whose list holds one default-constructed
		// element, so the sample carries a key and an element of each declared type.
		cache_mapRoomSource2Rooms = new java.util.HashMap<Long, java.util.ArrayList<sellerio.Room>>();
		Long _k0 = Long.valueOf(0L);
		ArrayList<sellerio.Room> _v0 = new ArrayList<sellerio.Room>();
		_v0.add(new sellerio.Room());
		cache_mapRoomSource2Rooms.put(_k0, _v0);

		cache_mapSongId2SearchTabRecKtvRoom = new java.util.HashMap<String, java.util.ArrayList<sellerio.SearchTabRecKtvRoomItem>>();
		String _k1 = "";
		ArrayList<sellerio.SearchTabRecKtvRoomItem> _v1 = new ArrayList<sellerio.SearchTabRecKtvRoomItem>();
		_v1.add(new sellerio.SearchTabRecKtvRoomItem());
		cache_mapSongId2SearchTabRecKtvRoom.put(_k1, _v1);

	}
}
