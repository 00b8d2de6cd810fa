/*
 * Records one gift entry with an id, two counts, a name and an icon, and converts it to and from
 * JCE tags 0 to 4. Three longs occupy tags 0 to 2 and two strings tags 3 and 4; readFrom and
 * writeTo use that numbering and the constructor parameters follow the same order. No static
 * templates are needed because every field is a long or a string.
 */
package selritix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GiftCollectionItem extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uGiftCollectNum;
	public long uGiftId;
	public long uGiftNeedNum;
	public String strGiftIcon;
	public String strGiftName;

	/**
	 * A fresh item writes all five tags: three zeros followed by two empty strings.
	 */
	public GiftCollectionItem()
	{
		this.uGiftId = 0L;
		this.uGiftCollectNum = 0L;
		this.uGiftNeedNum = 0L;
		this.strGiftName = "";
		this.strGiftIcon = "";
	}

	public GiftCollectionItem(long uGiftId)
	{
		this.uGiftCollectNum = 0L;
		this.uGiftNeedNum = 0L;
		this.strGiftName = "";
		this.strGiftIcon = "";
		this.uGiftId = uGiftId;
	}

	public GiftCollectionItem(long uGiftId, long uGiftCollectNum)
	{
		this.uGiftNeedNum = 0L;
		this.strGiftName = "";
		this.strGiftIcon = "";
		this.uGiftId = uGiftId;
		this.uGiftCollectNum = uGiftCollectNum;
	}

	public GiftCollectionItem(long uGiftId, long uGiftCollectNum, long uGiftNeedNum)
	{
		this.strGiftName = "";
		this.strGiftIcon = "";
		this.uGiftId = uGiftId;
		this.uGiftCollectNum = uGiftCollectNum;
		this.uGiftNeedNum = uGiftNeedNum;
	}

	public GiftCollectionItem(long uGiftId, long uGiftCollectNum, long uGiftNeedNum, String strGiftName)
	{
		this.strGiftIcon = "";
		this.uGiftId = uGiftId;
		this.uGiftCollectNum = uGiftCollectNum;
		this.uGiftNeedNum = uGiftNeedNum;
		this.strGiftName = strGiftName;
	}

	/**
	 * Strings passed here are stored as given, and a null one is later skipped by writeTo.
	 */
	public GiftCollectionItem(long uGiftId, long uGiftCollectNum, long uGiftNeedNum, String strGiftName, String strGiftIcon)
	{
		this.uGiftId = uGiftId;
		this.uGiftCollectNum = uGiftCollectNum;
		this.uGiftNeedNum = uGiftNeedNum;
		this.strGiftName = strGiftName;
		this.strGiftIcon = strGiftIcon;
	}

	@Override
	public void readFrom(JceInputStream reader)
	{
		// Current values serve as fallbacks, so absent counts keep whatever the instance held
		// before the call.
		this.uGiftId = reader.readLong(this.uGiftId, 0, false);
		this.uGiftCollectNum = reader.readLong(this.uGiftCollectNum, 1, false);
		this.uGiftNeedNum = reader.readLong(this.uGiftNeedNum, 2, false);
		// Both strings are read without required, so a missing name or icon does not fail the
		// decode.
		this.strGiftName = reader.readString(3, false);
		this.strGiftIcon = reader.readString(4, false);
	}

	@Override
	public void writeTo(JceOutputStream writer)
	{
		writer.writeLong(this.uGiftId, 0);
		writer.writeLong(this.uGiftCollectNum, 1);
		writer.writeLong(this.uGiftNeedNum, 2);
		// Only the strings can be null; a null name or icon drops tag 3 or 4 from the output,
		// while the three counts are always sent.
		if (this.strGiftName != null)
			writer.writeString(this.strGiftName, 3);
		if (this.strGiftIcon != null)
			writer.writeString(this.strGiftIcon, 4);
	}
}
