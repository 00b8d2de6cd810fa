/*
 * Carries the settlement of one PK round: room, bill and link IDs, singer and song, start and end
 * times, game and combine types, a race ID and the per-user results. writeTo sends the eleven
 * fields under tags 0 to 10, and readFrom reads the same tags back into the same fields. A tag
 * changed on one side therefore needs the same change on the other. The single static list cache
 * is shared by all instances and handed to the read of tag 8.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class PkSettlementBill extends JceStruct
{
	public static ArrayList<UserPkSettlement> cache_vecUser;

	// 房间ID
	public String strRoomID = "";

	// 账单ID
	public String strID = "";

	// 歌手ID
	public long lSingerID = 0L;

	// 歌曲ID
	public String strSongID = "";

	// 对战开始时间
	public long lStartTs = 0L;

	// 对战结束时间
	public long lEndTs = 0L;

	// 对战的游戏类型
	public long uGameType = 0L;

	// 对战组合类型
	public long uCombineType = 0L;

	// 结算用户信息
	public ArrayList<UserPkSettlement> vecUser = null;

	// 连接key
	public String strLinkID = "";

	// 赛道ID
	public String strRaceID = "";

	public PkSettlementBill()
	{

	}

	/**
	 * Stores each argument as given, including null strings or a null vecUser, which writeTo then
	 * leaves out.
	 */
	public PkSettlementBill(String strRoomID, String strID, long lSingerID, String strSongID, long lStartTs, long lEndTs, long uGameType, long uCombineType,
			ArrayList<UserPkSettlement> vecUser, String strLinkID, String strRaceID)
	{
		this.strRoomID = strRoomID;
		this.strID = strID;
		this.lSingerID = lSingerID;
		this.strSongID = strSongID;
		this.lStartTs = lStartTs;
		this.lEndTs = lEndTs;
		this.uGameType = uGameType;
		this.uCombineType = uCombineType;
		this.vecUser = vecUser;
		this.strLinkID = strLinkID;
		this.strRaceID = strRaceID;
	}

	/**
	 * Each long passes its current value into the read along with its tag, while the strings and
	 * the list are read by tag alone.
	 */
	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.strRoomID = jceInputStream.y(0, false);
		this.strID = jceInputStream.y(1, false);
		this.lSingerID = jceInputStream.f(this.lSingerID, 2, false);
		this.strSongID = jceInputStream.y(3, false);
		this.lStartTs = jceInputStream.f(this.lStartTs, 4, false);
		this.lEndTs = jceInputStream.f(this.lEndTs, 5, false);
		this.uGameType = jceInputStream.f(this.uGameType, 6, false);
		this.uCombineType = jceInputStream.f(this.uCombineType, 7, false);
		this.vecUser = (ArrayList<UserPkSettlement>) jceInputStream.h(cache_vecUser, 8, false);
		this.strLinkID = jceInputStream.y(9, false);
		this.strRaceID = jceInputStream.y(10, false);
	}

	/**
	 * The four longs are written unconditionally, so a zero start or end time still appears in the
	 * output, while the five strings and vecUser are written only when non-null.
	 */
	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		String str = this.strRoomID;
		if (str != null)
			jceOutputStream.m(str, 0);

		String str2 = this.strID;
		if (str2 != null)
			jceOutputStream.m(str2, 1);

		jceOutputStream.j(this.lSingerID, 2);
		String str3 = this.strSongID;
		if (str3 != null)
			jceOutputStream.m(str3, 3);

		jceOutputStream.j(this.lStartTs, 4);
		jceOutputStream.j(this.lEndTs, 5);
		jceOutputStream.j(this.uGameType, 6);
		jceOutputStream.j(this.uCombineType, 7);
		ArrayList<UserPkSettlement> arrayList = this.vecUser;
		if (arrayList != null)
			jceOutputStream.n(arrayList, 8);

		String str4 = this.strLinkID;
		if (str4 != null)
			jceOutputStream.m(str4, 9);

		String str5 = this.strRaceID;
		if (str5 != null)
			jceOutputStream.m(str5, 10);
	}

	static
	{
		// Filled with one default UserPkSettlement when the class loads.
		cache_vecUser = new ArrayList<UserPkSettlement>();
		cache_vecUser.add(new UserPkSettlement());
	}
}
