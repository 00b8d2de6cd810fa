/*
 * Describes one room as a JCE struct with tags 0 to 11: its IDs and name, a list of Players, its
 * capacity, join mode, status, type and subtype, its payment configuration and its captain
 * details. writeTo skips any null string, list or nested struct, while the six numeric fields are
 * always written. readFrom treats every tag as optional. Nested values are decoded through three
 * static samples built in the static block, so Players, PayConfig and CaptainInfo must each have a
 * working no-argument constructor.
 */
package evnevex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import norberix.PayConfig;

public final class Room extends JceStruct
{
	public String strRoomID;
	public String strAppID;
	public String strModeID;
	public ArrayList<Players> vecPlayers;
	public long uMaxPlayers;
	public long uJoinMode;
	public long uStatus;
	public PayConfig stPayConfig;
	public long uRoomType;
	public long uRoomSubType;
	public String strRoomName;
	public CaptainInfo stCaptainInfo;

	public Room()
	{
		strRoomID = "";
		strAppID = "";
		strModeID = "";
		// The list and the two nested structs default to null rather than to empty objects, so a
		// default Room writes none of tags 3, 7 and 11.
		vecPlayers = null;
		uMaxPlayers = 0;
		uJoinMode = 0;
		uStatus = 0;
		stPayConfig = null;
		uRoomType = 0;
		uRoomSubType = 0;
		strRoomName = "";
		stCaptainInfo = null;
	}

	public Room(String strRoomID, String strAppID, String strModeID, ArrayList<Players> vecPlayers, long uMaxPlayers, long uJoinMode, long uStatus, PayConfig stPayConfig, long uRoomType, long uRoomSubType, String strRoomName, CaptainInfo stCaptainInfo)
	{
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
		this.strRoomName = strRoomName;
		this.stCaptainInfo = stCaptainInfo;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.strRoomID = jceInputStream.readString(0, false);
		this.strAppID = jceInputStream.readString(1, false);
		this.strModeID = jceInputStream.readString(2, false);
		// The player list is decoded using cache_vecPlayers, whose single Players entry supplies
		// the element type.
		this.vecPlayers = (ArrayList<Players>) jceInputStream.read(cache_vecPlayers, 3, false);
		this.uMaxPlayers = jceInputStream.read(this.uMaxPlayers, 4, false);
		this.uJoinMode = jceInputStream.read(this.uJoinMode, 5, false);
		this.uStatus = jceInputStream.read(this.uStatus, 6, false);
		this.stPayConfig = (PayConfig) jceInputStream.read(cache_stPayConfig, 7, false);
		this.uRoomType = jceInputStream.read(this.uRoomType, 8, false);
		this.uRoomSubType = jceInputStream.read(this.uRoomSubType, 9, false);
		this.strRoomName = jceInputStream.readString(10, false);
		// Each tag here must match the one writeTo uses for the same field. If they drift apart, a
		// nested struct would be decoded into the wrong field or dropped.
		this.stCaptainInfo = (CaptainInfo) jceInputStream.read(cache_stCaptainInfo, 11, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != this.strRoomID)
		{
			jceOutputStream.write(this.strRoomID, 0);
		}
		if (null != this.strAppID)
		{
			jceOutputStream.write(this.strAppID, 1);
		}
		if (null != this.strModeID)
		{
			jceOutputStream.write(this.strModeID, 2);
		}
		if (null != this.vecPlayers)
		{
			jceOutputStream.write(this.vecPlayers, 3);
		}
		jceOutputStream.write(this.uMaxPlayers, 4);
		jceOutputStream.write(this.uJoinMode, 5);
		jceOutputStream.write(this.uStatus, 6);
		if (null != this.stPayConfig)
		{
			jceOutputStream.write(this.stPayConfig, 7);
		}
		jceOutputStream.write(this.uRoomType, 8);
		jceOutputStream.write(this.uRoomSubType, 9);
		if (null != this.strRoomName)
		{
			jceOutputStream.write(this.strRoomName, 10);
		}
		if (null != this.stCaptainInfo)
		{
			jceOutputStream.write(this.stCaptainInfo, 11);
		}
	}

	public static ArrayList<Players> cache_vecPlayers;
	public static PayConfig cache_stPayConfig;
	public static CaptainInfo cache_stCaptainInfo;
	static
	{
		// Each sample is created once when the class loads and is shared by every Room that
		// decodes.
		cache_vecPlayers = new ArrayList<Players>();
		Players players = new Players();
		cache_vecPlayers.add(players);
		cache_stPayConfig = new PayConfig();
		cache_stCaptainInfo = new CaptainInfo();
	}
}
