/*
 * Names a race track by string ID, name and icon, the three strings under tags 0 to 2. writeTo
 * leaves out any that is null, so an item built with all three null writes nothing, while one left
 * at its defaults writes all three.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RaceTrackItem extends JceStruct
{
	// 赛道ID
	public String strRaceTrackID = "";

	// 赛道名称
	public String strName = "";

	// 赛道图标
	public String strPic = "";

	public RaceTrackItem()
	{

	}

	public RaceTrackItem(String strRaceTrackID, String strName, String strPic)
	{
		this.strRaceTrackID = strRaceTrackID;
		this.strName = strName;
		this.strPic = strPic;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.strRaceTrackID = jceInputStream.y(0, false);
		this.strName = jceInputStream.y(1, false);
		this.strPic = jceInputStream.y(2, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		String str = this.strRaceTrackID;
		if (str != null)
			jceOutputStream.m(str, 0);

		String str2 = this.strName;
		if (str2 != null)
			jceOutputStream.m(str2, 1);

		String str3 = this.strPic;
		if (str3 != null)
			jceOutputStream.m(str3, 2);
	}
}
