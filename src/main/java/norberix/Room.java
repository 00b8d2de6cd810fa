/*
 * Holds one room: three id strings, a list of Players, a nested PayConfig, six longs and a name,
 * bound to numbers 0 to 11. readFrom and writeTo walk those numbers in the same ascending order,
 * and the list and PayConfig reads are given shared static defaults rather than the instance's own
 * values. CkvRoomList keeps a list of these.
 */
package norberix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class Room extends JceStruct {
	public String strRoomID;
	public String strAppID;
	public String strModeID;
	public java.util.ArrayList<Players> vecPlayers;
	public long uMaxPlayers;
	public long uJoinMode;
	public long uStatus;
	public PayConfig stPayConfig;
	public long uRoomType;
	public long uRoomSubType;
	public long lMatchTime;
	public String strRoomName;
	
	
	/**
	 * vecPlayers and stPayConfig start null, so a default Room writes ten of its twelve numbers,
	 * leaving out 3 and 7.
	 */
	public Room() {

		this.strRoomID = "";

		this.strAppID = "";

		this.strModeID = "";

		this.vecPlayers = null;

		this.uMaxPlayers = 0L;

		this.uJoinMode = 0L;

		this.uStatus = 0L;

		this.stPayConfig = null;

		this.uRoomType = 0L;

		this.uRoomSubType = 0L;

		this.lMatchTime = 0L;

		this.strRoomName = "";
	}

	public Room(final String strRoomID, final String strAppID, final String strModeID, final java.util.ArrayList<Players> vecPlayers, final long uMaxPlayers, final long uJoinMode, final long uStatus, final PayConfig stPayConfig, final long uRoomType, final long uRoomSubType, 
			final long lMatchTime, final String strRoomName) {

		this.strRoomID = strRoomID;
		this.strAppID = strAppID;
		this.strModeID = strModeID;
		this.vecPlayers = vecPlayers;
		this.uMaxPlayers = uMaxPlayers;
		this.uJoinMode = uJoinMode;
		this.uStatus = uStatus;
		this.stPayConfig = stPayConfig;
		this.uRoomType = uRoomType;
		this.uRoomSubType = uRoomSubType;
		this.lMatchTime = lMatchTime;
		this.strRoomName = strRoomName;
	}

	@Override
	public void readFrom(final c_2 inputStream)
	{
		this.strRoomID = inputStream.y(0, false);
		this.strAppID = inputStream.y(1, false);
		this.strModeID = inputStream.y(2, false);
		// Passes the shared cache_vecPlayers, which holds one default Players, for number 3.
		this.vecPlayers = (java.util.ArrayList<Players>)inputStream.h(Room.cache_vecPlayers, 3, false);
		this.uMaxPlayers = inputStream.f(this.uMaxPlayers, 4, false);
		this.uJoinMode = inputStream.f(this.uJoinMode, 5, false);
		this.uStatus = inputStream.f(this.uStatus, 6, false);
		// The nested PayConfig is read through the g call with the cache_stPayConfig default, and
		// the result is cast back to PayConfig.
		this.stPayConfig = (PayConfig)inputStream.g(Room.cache_stPayConfig, 7, false);
		this.uRoomType = inputStream.f(this.uRoomType, 8, false);
		this.uRoomSubType = inputStream.f(this.uRoomSubType, 9, false);
		this.lMatchTime = inputStream.f(this.lMatchTime, 10, false);
		this.strRoomName = inputStream.y(11, false);

	}

	@Override
	public void writeTo(final d_2 outputStream)
	{
		if (null != this.strRoomID) {
			outputStream.m(this.strRoomID, 0);
		}
		if (null != this.strAppID) {
			outputStream.m(this.strAppID, 1);
		}
		if (null != this.strModeID) {
			outputStream.m(this.strModeID, 2);
		}
		if (null != this.vecPlayers) {
			outputStream.n(this.vecPlayers, 3);
		}
		outputStream.j(this.uMaxPlayers, 4);
		outputStream.j(this.uJoinMode, 5);
		outputStream.j(this.uStatus, 6);
		// Null-checked like the strings and the list; the k call takes the nested PayConfig, while
		// the list goes through n.
		if (null != this.stPayConfig) {
			outputStream.k(this.stPayConfig, 7);
		}
		outputStream.j(this.uRoomType, 8);
		outputStream.j(this.uRoomSubType, 9);
		outputStream.j(this.lMatchTime, 10);
		if (null != this.strRoomName) {
			outputStream.m(this.strRoomName, 11);
		}

	}

	/**
	 * Static and shared by every Room, set once in the static block before any readFrom, so
	 * changing them alters what every later read is given.
	 */
	public static java.util.ArrayList<Players> cache_vecPlayers;
	public static PayConfig cache_stPayConfig;

	static {
		Room.cache_vecPlayers = new java.util.ArrayList<Players>();
		final Players Players = new Players();
		Room.cache_vecPlayers.add(Players);
		Room.cache_stPayConfig = new PayConfig();
	}
}
