/*
 * Describes a gift through fourteen fields, among them an id, a price, several image and link
 * strings, a logo map and plain int codes, and converts it to and from the JCE tagged binary
 * format. Each field owns a fixed tag from 0 to 13, and the constructors, readFrom and writeTo all
 * walk the fields in that same tag order. readFrom relies on the static map template to decode tag
 * 5. writeTo sends every numeric field but skips null strings and a null map, so tag numbers must
 * stay in step on both sides.
 */
package selritix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class Gift extends JceStruct
{
	// Template map used to tell the reader the key and value types when decoding
	public static Map<String, String> cache_mapLogo;
	public static int cache_eGiftType;
	public static int cache_eOperatingType;
	public static int cache_ePriceLevel;
	private static final long serialVersionUID = 0L;
	/**
	 * The int codes are passed through as tags 8, 9 and 10 without any range check on either read
	 * or write.
	 */
	public int eGiftType;
	public int eOperatingType;
	public int ePriceLevel;
	public int iComboFlag;
	/**
	 * Left null by every constructor that does not take it, unlike the strings, which default to
	 * empty.
	 */
	public Map<String, String> mapLogo;
	public String strFlashUrl;
	public String strGiftName;
	public String strLeftTagUrl;
	public String strLogo;
	public String strTagUrl;
	/**
	 * Stored as a long at tag 3 and passed through unchanged, with no range check.
	 */
	public long uFlashType;
	public long uGiftId;
	/**
	 * Stored at tag 13, the highest tag, and written even when zero.
	 */
	public long uNum;
	public long uPrice;

	static
	{
		cache_mapLogo = new HashMap<>();
		// One entry is required, since an empty template offers the reader no key or value to take
		// the String types from.
		cache_mapLogo.put("", "");
		cache_eGiftType = 0;
		cache_eOperatingType = 0;
		cache_ePriceLevel = 0;
	}

	/**
	 * Strings start as empty rather than null so that writeTo still sends them; only mapLogo
	 * starts null and is omitted.
	 */
	public Gift()
	{
		this.uGiftId = 0L;
		this.uPrice = 0L;
		this.strLogo = "";
		this.uFlashType = 0L;
		this.strGiftName = "";
		this.mapLogo = null;
		this.iComboFlag = 0;
		this.strFlashUrl = "";
		this.eGiftType = 0;
		this.eOperatingType = 0;
		this.ePriceLevel = 0;
		this.strTagUrl = "";
		this.strLeftTagUrl = "";
		this.uNum = 0L;
	}

	/**
	 * Each longer constructor takes the next field in tag order and defaults the rest exactly as
	 * the no-argument constructor does, so Gift(5) matches a default Gift except that uGiftId is
	 * 5.
	 */
	public Gift(long uGiftId)
	{
		this.uPrice = 0L;
		this.strLogo = "";
		this.uFlashType = 0L;
		this.strGiftName = "";
		this.mapLogo = null;
		this.iComboFlag = 0;
		this.strFlashUrl = "";
		this.eGiftType = 0;
		this.eOperatingType = 0;
		this.ePriceLevel = 0;
		this.strTagUrl = "";
		this.strLeftTagUrl = "";
		this.uNum = 0L;
		this.uGiftId = uGiftId;
	}

	public Gift(long uGiftId, long uPrice)
	{
		this.strLogo = "";
		this.uFlashType = 0L;
		this.strGiftName = "";
		this.mapLogo = null;
		this.iComboFlag = 0;
		this.strFlashUrl = "";
		this.eGiftType = 0;
		this.eOperatingType = 0;
		this.ePriceLevel = 0;
		this.strTagUrl = "";
		this.strLeftTagUrl = "";
		this.uNum = 0L;
		this.uGiftId = uGiftId;
		this.uPrice = uPrice;
	}

	public Gift(long uGiftId, long uPrice, String strLogo)
	{
		this.uFlashType = 0L;
		this.strGiftName = "";
		this.mapLogo = null;
		this.iComboFlag = 0;
		this.strFlashUrl = "";
		this.eGiftType = 0;
		this.eOperatingType = 0;
		this.ePriceLevel = 0;
		this.strTagUrl = "";
		this.strLeftTagUrl = "";
		this.uNum = 0L;
		this.uGiftId = uGiftId;
		this.uPrice = uPrice;
		this.strLogo = strLogo;
	}

	public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType)
	{
		this.strGiftName = "";
		this.mapLogo = null;
		this.iComboFlag = 0;
		this.strFlashUrl = "";
		this.eGiftType = 0;
		this.eOperatingType = 0;
		this.ePriceLevel = 0;
		this.strTagUrl = "";
		this.strLeftTagUrl = "";
		this.uNum = 0L;
		this.uGiftId = uGiftId;
		this.uPrice = uPrice;
		this.strLogo = strLogo;
		this.uFlashType = uFlashType;
	}

	public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName)
	{
		this.mapLogo = null;
		this.iComboFlag = 0;
		this.strFlashUrl = "";
		this.eGiftType = 0;
		this.eOperatingType = 0;
		this.ePriceLevel = 0;
		this.strTagUrl = "";
		this.strLeftTagUrl = "";
		this.uNum = 0L;
		this.uGiftId = uGiftId;
		this.uPrice = uPrice;
		this.strLogo = strLogo;
		this.uFlashType = uFlashType;
		this.strGiftName = strGiftName;
	}

	/**
	 * The caller's map is stored by reference, so later changes to it show up in this gift and in
	 * what writeTo sends.
	 */
	public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo)
	{
		this.iComboFlag = 0;
		this.strFlashUrl = "";
		this.eGiftType = 0;
		this.eOperatingType = 0;
		this.ePriceLevel = 0;
		this.strTagUrl = "";
		this.strLeftTagUrl = "";
		this.uNum = 0L;
		this.uGiftId = uGiftId;
		this.uPrice = uPrice;
		this.strLogo = strLogo;
		this.uFlashType = uFlashType;
		this.strGiftName = strGiftName;
		this.mapLogo = mapLogo;
	}

	public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo, int iComboFlag)
	{
		this.strFlashUrl = "";
		this.eGiftType = 0;
		this.eOperatingType = 0;
		this.ePriceLevel = 0;
		this.strTagUrl = "";
		this.strLeftTagUrl = "";
		this.uNum = 0L;
		this.uGiftId = uGiftId;
		this.uPrice = uPrice;
		this.strLogo = strLogo;
		this.uFlashType = uFlashType;
		this.strGiftName = strGiftName;
		this.mapLogo = mapLogo;
		this.iComboFlag = iComboFlag;
	}

	public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo, int iComboFlag, String strFlashUrl)
	{
		this.eGiftType = 0;
		this.eOperatingType = 0;
		this.ePriceLevel = 0;
		this.strTagUrl = "";
		this.strLeftTagUrl = "";
		this.uNum = 0L;
		this.uGiftId = uGiftId;
		this.uPrice = uPrice;
		this.strLogo = strLogo;
		this.uFlashType = uFlashType;
		this.strGiftName = strGiftName;
		this.mapLogo = mapLogo;
		this.iComboFlag = iComboFlag;
		this.strFlashUrl = strFlashUrl;
	}

	public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo, int iComboFlag, String strFlashUrl, int eGiftType)
	{
		this.eOperatingType = 0;
		this.ePriceLevel = 0;
		this.strTagUrl = "";
		this.strLeftTagUrl = "";
		this.uNum = 0L;
		this.uGiftId = uGiftId;
		this.uPrice = uPrice;
		this.strLogo = strLogo;
		this.uFlashType = uFlashType;
		this.strGiftName = strGiftName;
		this.mapLogo = mapLogo;
		this.iComboFlag = iComboFlag;
		this.strFlashUrl = strFlashUrl;
		this.eGiftType = eGiftType;
	}

	public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo, int iComboFlag, String strFlashUrl, int eGiftType, int eOperatingType)
	{
		this.ePriceLevel = 0;
		this.strTagUrl = "";
		this.strLeftTagUrl = "";
		this.uNum = 0L;
		this.uGiftId = uGiftId;
		this.uPrice = uPrice;
		this.strLogo = strLogo;
		this.uFlashType = uFlashType;
		this.strGiftName = strGiftName;
		this.mapLogo = mapLogo;
		this.iComboFlag = iComboFlag;
		this.strFlashUrl = strFlashUrl;
		this.eGiftType = eGiftType;
		this.eOperatingType = eOperatingType;
	}

	public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo, int iComboFlag, String strFlashUrl, int eGiftType, int eOperatingType, int ePriceLevel)
	{
		this.strTagUrl = "";
		this.strLeftTagUrl = "";
		this.uNum = 0L;
		this.uGiftId = uGiftId;
		this.uPrice = uPrice;
		this.strLogo = strLogo;
		this.uFlashType = uFlashType;
		this.strGiftName = strGiftName;
		this.mapLogo = mapLogo;
		this.iComboFlag = iComboFlag;
		this.strFlashUrl = strFlashUrl;
		this.eGiftType = eGiftType;
		this.eOperatingType = eOperatingType;
		this.ePriceLevel = ePriceLevel;
	}

	public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo, int iComboFlag, String strFlashUrl, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl)
	{
		this.strLeftTagUrl = "";
		this.uNum = 0L;
		this.uGiftId = uGiftId;
		this.uPrice = uPrice;
		this.strLogo = strLogo;
		this.uFlashType = uFlashType;
		this.strGiftName = strGiftName;
		this.mapLogo = mapLogo;
		this.iComboFlag = iComboFlag;
		this.strFlashUrl = strFlashUrl;
		this.eGiftType = eGiftType;
		this.eOperatingType = eOperatingType;
		this.ePriceLevel = ePriceLevel;
		this.strTagUrl = strTagUrl;
	}

	public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo, int iComboFlag, String strFlashUrl, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, String strLeftTagUrl)
	{
		this.uNum = 0L;
		this.uGiftId = uGiftId;
		this.uPrice = uPrice;
		this.strLogo = strLogo;
		this.uFlashType = uFlashType;
		this.strGiftName = strGiftName;
		this.mapLogo = mapLogo;
		this.iComboFlag = iComboFlag;
		this.strFlashUrl = strFlashUrl;
		this.eGiftType = eGiftType;
		this.eOperatingType = eOperatingType;
		this.ePriceLevel = ePriceLevel;
		this.strTagUrl = strTagUrl;
		this.strLeftTagUrl = strLeftTagUrl;
	}

	/**
	 * Every one of the fourteen fields comes from an argument here, none from a default; a null
	 * string or map passed in is later skipped by writeTo.
	 */
	public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strGiftName, Map<String, String> mapLogo, int iComboFlag, String strFlashUrl, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, String strLeftTagUrl, long uNum)
	{
		this.uGiftId = uGiftId;
		this.uPrice = uPrice;
		this.strLogo = strLogo;
		this.uFlashType = uFlashType;
		this.strGiftName = strGiftName;
		this.mapLogo = mapLogo;
		this.iComboFlag = iComboFlag;
		this.strFlashUrl = strFlashUrl;
		this.eGiftType = eGiftType;
		this.eOperatingType = eOperatingType;
		this.ePriceLevel = ePriceLevel;
		this.strTagUrl = strTagUrl;
		this.strLeftTagUrl = strLeftTagUrl;
		this.uNum = uNum;
	}

	/**
	 * Tags are read in ascending order from 0 to 13, matching writeTo, and none is required, so
	 * input lacking some tags still decodes.
	 */
	@Override
	public void readFrom(JceInputStream reader)
	{
		// Each numeric read passes the current value as the fallback, so an absent tag leaves that
		// field unchanged, which for a fresh Gift means zero.
		this.uGiftId = reader.readLong(this.uGiftId, 0, false);
		this.uPrice = reader.readLong(this.uPrice, 1, false);
		// String reads take no fallback argument, unlike the numeric reads.
		this.strLogo = reader.readString(2, false);
		this.uFlashType = reader.readLong(this.uFlashType, 3, false);
		this.strGiftName = reader.readString(4, false);
		// The raw cast is unchecked; the key and value types come from cache_mapLogo, which holds
		// String keys and values.
		this.mapLogo = ((Map)reader.read(cache_mapLogo, 5, false));
		this.iComboFlag = reader.readInt(this.iComboFlag, 6, false);
		this.strFlashUrl = reader.readString(7, false);
		this.eGiftType = reader.readInt(this.eGiftType, 8, false);
		this.eOperatingType = reader.readInt(this.eOperatingType, 9, false);
		this.ePriceLevel = reader.readInt(this.ePriceLevel, 10, false);
		this.strTagUrl = reader.readString(11, false);
		this.strLeftTagUrl = reader.readString(12, false);
		this.uNum = reader.readLong(this.uNum, 13, false);
	}

	/**
	 * For a default Gift this writes zeros at tags 0, 1, 3, 6, 8, 9, 10 and 13 plus empty strings
	 * at 2, 4, 7, 11 and 12, thirteen tags in all; tag 5 is left out because mapLogo starts null.
	 */
	@Override
	public void writeTo(JceOutputStream writer)
	{
		writer.writeLong(this.uGiftId, 0);
		writer.writeLong(this.uPrice, 1);
		if (this.strLogo != null)
			writer.writeString(this.strLogo, 2);
		writer.writeLong(this.uFlashType, 3);
		if (this.strGiftName != null)
			writer.writeString(this.strGiftName, 4);
		// A null mapLogo drops tag 5 altogether, while an empty non-null map is still written.
		if (this.mapLogo != null)
			writer.writeMap(this.mapLogo, 5);
		// iComboFlag and the three int codes after it are sent even when zero, so a reader never
		// finds them missing.
		writer.writeInt(this.iComboFlag, 6);
		if (this.strFlashUrl != null)
			writer.writeString(this.strFlashUrl, 7);
		writer.writeInt(this.eGiftType, 8);
		writer.writeInt(this.eOperatingType, 9);
		writer.writeInt(this.ePriceLevel, 10);
		if (this.strTagUrl != null)
			writer.writeString(this.strTagUrl, 11);
		if (this.strLeftTagUrl != null)
			writer.writeString(this.strLeftTagUrl, 12);
		// Written last, as tag 13, which keeps the output in ascending tag order.
		writer.writeLong(this.uNum, 13);
	}
}
