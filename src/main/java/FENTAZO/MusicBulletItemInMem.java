/*
 * Describes one bullet item kept in memory: a string id, four long values (uin, offset, hot,
 * timestamp), a content string, an int type and an expand string, moved to and from a stream under
 * tags 0 to 7. The constructors take a growing prefix of those fields in tag order and set the
 * rest to empty strings or zero. readFrom marks tags 0 through 6 with true and only tag 7 with
 * false. writeTo writes all eight tags in the same order, skipping tag 7 when strExpand is null.
 */
package FENTAZO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MusicBulletItemInMem extends JceStruct
{
	public static int cache_uType;
	private static final long serialVersionUID = 0L;
	/**
	 * Although its name starts with u like the long fields, this id is a String, read and written
	 * as tag 0 with the same calls as strContent and strExpand.
	 */
	public String uId;
	public long uUin;
	public long uOffset;
	public long uHot;
	public long uTimeStamp;
	public String strContent;
	public int uType;
	public String strExpand;

	/**
	 * Strings start empty rather than null, so writeTo, which writes uId and strContent with no
	 * null check, has non-null values to pass.
	 */
	public MusicBulletItemInMem()
	{
		this.uId = "";
		this.uUin = 0L;
		this.uOffset = 0L;
		this.uHot = 0L;
		this.uTimeStamp = 0L;
		this.strContent = "";
		this.uType = 0;
		this.strExpand = "";
	}

	public MusicBulletItemInMem(String uId)
	{
		this.uUin = 0L;
		this.uOffset = 0L;
		this.uHot = 0L;
		this.uTimeStamp = 0L;
		this.strContent = "";
		this.uType = 0;
		this.strExpand = "";
		this.uId = uId;
	}

	public MusicBulletItemInMem(String uId, long uUin)
	{
		this.uOffset = 0L;
		this.uHot = 0L;
		this.uTimeStamp = 0L;
		this.strContent = "";
		this.uType = 0;
		this.strExpand = "";
		this.uId = uId;
		this.uUin = uUin;
	}

	public MusicBulletItemInMem(String uId, long uUin, long uOffset)
	{
		this.uHot = 0L;
		this.uTimeStamp = 0L;
		this.strContent = "";
		this.uType = 0;
		this.strExpand = "";
		this.uId = uId;
		this.uUin = uUin;
		this.uOffset = uOffset;
	}

	public MusicBulletItemInMem(String uId, long uUin, long uOffset, long uHot)
	{
		this.uTimeStamp = 0L;
		this.strContent = "";
		this.uType = 0;
		this.strExpand = "";
		this.uId = uId;
		this.uUin = uUin;
		this.uOffset = uOffset;
		this.uHot = uHot;
	}

	public MusicBulletItemInMem(String uId, long uUin, long uOffset, long uHot, long uTimeStamp)
	{
		this.strContent = "";
		this.uType = 0;
		this.strExpand = "";
		this.uId = uId;
		this.uUin = uUin;
		this.uOffset = uOffset;
		this.uHot = uHot;
		this.uTimeStamp = uTimeStamp;
	}

	public MusicBulletItemInMem(String uId, long uUin, long uOffset, long uHot, long uTimeStamp, String strContent)
	{
		this.uType = 0;
		this.strExpand = "";
		this.uId = uId;
		this.uUin = uUin;
		this.uOffset = uOffset;
		this.uHot = uHot;
		this.uTimeStamp = uTimeStamp;
		this.strContent = strContent;
	}

	public MusicBulletItemInMem(String uId, long uUin, long uOffset, long uHot, long uTimeStamp, String strContent, int uType)
	{
		this.strExpand = "";
		this.uId = uId;
		this.uUin = uUin;
		this.uOffset = uOffset;
		this.uHot = uHot;
		this.uTimeStamp = uTimeStamp;
		this.strContent = strContent;
		this.uType = uType;
	}

	public MusicBulletItemInMem(String uId, long uUin, long uOffset, long uHot, long uTimeStamp, String strContent, int uType, String strExpand)
	{
		this.uId = uId;
		this.uUin = uUin;
		this.uOffset = uOffset;
		this.uHot = uHot;
		this.uTimeStamp = uTimeStamp;
		this.strContent = strContent;
		this.uType = uType;
		this.strExpand = strExpand;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		this.uId = inputStream.y(0, true);
		this.uUin = inputStream.f(this.uUin, 1, true);
		this.uOffset = inputStream.f(this.uOffset, 2, true);
		this.uHot = inputStream.f(this.uHot, 3, true);
		this.uTimeStamp = inputStream.f(this.uTimeStamp, 4, true);
		this.strContent = inputStream.y(5, true);
		this.uType = inputStream.e(this.uType, 6, true);
		// Tag 7 is the only one read with false, which matches writeTo leaving it out when
		// strExpand is null.
		this.strExpand = inputStream.y(7, false);
	}

	@Override
	public void writeTo(d_2 outputStream)
	{
		outputStream.m(this.uId, 0);
		outputStream.j(this.uUin, 1);
		outputStream.j(this.uOffset, 2);
		outputStream.j(this.uHot, 3);
		outputStream.j(this.uTimeStamp, 4);
		outputStream.m(this.strContent, 5);
		outputStream.i(this.uType, 6);
		if (this.strExpand != null)
			outputStream.m(this.strExpand, 7);
	}
}
