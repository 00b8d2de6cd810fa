/*
 * Describes one race track's settings: ID, order, name, icon, start and end time and app ID, sent
 * under tags 0 to 6. writeTo and readFrom walk the fields in the same tag order. The five longs
 * are always written, the two strings only when non-null.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RaceTrackConfItem extends JceStruct
{
	// 赛道ID
	public long uID = 0L;

	// 顺序ID
	public long uOrderID = 0L;

	// 赛道名称
	public String strName = "";

	// 赛道ICON
	public String strPic = "";

	// 开始时间
	public long uStartTs = 0L;

	// 结束时间
	public long uEndTs = 0L;

	// 应用ID
	public long uAppId = 0L;

	public RaceTrackConfItem()
	{

	}

	/**
	 * Copies the arguments as given, so a null name or icon passed here is later left out by
	 * writeTo.
	 */
	public RaceTrackConfItem(long uID, long uOrderID, String strName, String strPic, long uStartTs, long uEndTs, long uAppId)
	{
		this.uID = uID;
		this.uOrderID = uOrderID;
		this.strName = strName;
		this.strPic = strPic;
		this.uStartTs = uStartTs;
		this.uEndTs = uEndTs;
		this.uAppId = uAppId;
	}

	/**
	 * Each long is read by passing its current value with its tag, so a fresh instance passes 0L;
	 * the strings at tags 2 and 3 are read by tag alone.
	 */
	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.uID = jceInputStream.f(this.uID, 0, false);
		this.uOrderID = jceInputStream.f(this.uOrderID, 1, false);
		this.strName = jceInputStream.y(2, false);
		this.strPic = jceInputStream.y(3, false);
		this.uStartTs = jceInputStream.f(this.uStartTs, 4, false);
		this.uEndTs = jceInputStream.f(this.uEndTs, 5, false);
		this.uAppId = jceInputStream.f(this.uAppId, 6, false);
	}

	/**
	 * uStartTs and uEndTs are written as given, with no check that the start comes before the end.
	 */
	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.j(this.uID, 0);
		jceOutputStream.j(this.uOrderID, 1);
		String str = this.strName;
		if (str != null)
			jceOutputStream.m(str, 2);

		String str2 = this.strPic;
		if (str2 != null)
			jceOutputStream.m(str2, 3);

		jceOutputStream.j(this.uStartTs, 4);
		jceOutputStream.j(this.uEndTs, 5);
		jceOutputStream.j(this.uAppId, 6);
	}
}
