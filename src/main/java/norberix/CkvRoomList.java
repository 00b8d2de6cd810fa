/*
 * Bundles a list of Room entries with three longs, numbered 0 to 3 in the same order in readFrom
 * and writeTo, so changing a number on one side breaks the other.
 */
package norberix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CkvRoomList extends JceStruct {
	public java.util.ArrayList<Room> vecRoom;
	public long lVer;
	public long lTs;
	public long lPlayerNum;
	
	
	public CkvRoomList() {

		this.vecRoom = null;

		this.lVer = 0L;

		this.lTs = 0L;

		this.lPlayerNum = 0L;
	}

	public CkvRoomList(final java.util.ArrayList<Room> vecRoom, final long lVer, final long lTs, final long lPlayerNum) {

		this.vecRoom = vecRoom;
		this.lVer = lVer;
		this.lTs = lTs;
		this.lPlayerNum = lPlayerNum;
	}

	@Override
	public void readFrom(final c_2 inputStream)
	{
		this.vecRoom = (java.util.ArrayList<Room>)inputStream.h(CkvRoomList.cache_vecRoom, 0, false);
		this.lVer = inputStream.f(this.lVer, 1, false);
		this.lTs = inputStream.f(this.lTs, 2, false);
		this.lPlayerNum = inputStream.f(this.lPlayerNum, 3, false);

	}

	@Override
	public void writeTo(final d_2 outputStream)
	{
		// Only the list may be skipped when null; the three longs are written even while still 0.
		if (null != this.vecRoom) {
			outputStream.n(this.vecRoom, 0);
		}
		outputStream.j(this.lVer, 1);
		outputStream.j(this.lTs, 2);
		outputStream.j(this.lPlayerNum, 3);

	}

	public static java.util.ArrayList<Room> cache_vecRoom;

	static {
		// Fills the shared cache_vecRoom with one Room from the default constructor before any
		// readFrom runs.
		CkvRoomList.cache_vecRoom = new java.util.ArrayList<Room>();
		final Room Room = new Room();
		CkvRoomList.cache_vecRoom.add(Room);
	}
}
