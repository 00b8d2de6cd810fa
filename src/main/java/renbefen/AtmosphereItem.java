/*
 * Holds one atmosphere entry as 34 public fields and converts it to and from the Jce tagged binary
 * form. writeTo emits the fields under tags 0 to 33 in declaration order. It always writes the
 * eight numeric fields, and writes a string, list or map only when it is not null. readFrom reads
 * the same tags back in the same order, asking for none of them as required. Each constructor
 * takes a leading run of the fields in that order and resets every remaining field to a default:
 * the empty string for text, zero for numbers, and null for the list and map.
 */
package renbefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AtmosphereItem extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	/**
	 * Tag 0. Written unconditionally, so an id of zero still appears in the output. Every
	 * constructor except the no-argument one takes it as its first argument.
	 */
	public long uId;
	/**
	 * Tag 1. writeTo skips it when null. It starts as the empty string unless a constructor with
	 * two or more arguments supplies it, and a caller may pass null there without any check.
	 */
	public String strCover;
	/**
	 * Tag 2. Constructors with fewer than three arguments leave it null, and writeTo then omits
	 * the tag. The list is assigned by reference, so changes the caller makes after construction
	 * show up in the next writeTo.
	 */
	public ArrayList<Integer> vctCountry;
	/**
	 * Tag 3. Pairs String keys with String values. It is null until a constructor with four or
	 * more arguments, or readFrom, assigns it. Like the list, it is kept by reference and left out
	 * of the output while null.
	 */
	public Map<String, String> mapLang2Name;
	/**
	 * Tag 4. A long written even when zero; no sign or range check is applied anywhere in this
	 * class.
	 */
	public long uPrice;
	/**
	 * Tag 5. A long that is always written; the code stores and sends it as is, without unit
	 * conversion or bounds.
	 */
	public long uValidSecond;//周期有效期
	/**
	 * Tag 6. The first int field. It defaults to 0 and is written unconditionally.
	 */
	public int iAtmosphereType;//氛围标签类型
	/**
	 * Tag 7. A long defaulting to 0, always written.
	 */
	public long uPrivinixId;
	/**
	 * Tag 8. A null value suppresses this tag in writeTo; constructors that do not receive it set
	 * the empty string.
	 */
	public String strResource;//氛围资源
	/**
	 * Tag 9. The last numeric field before the run of strings; it is always written and no minimum
	 * or maximum is enforced here.
	 */
	public long uMinRequireLevel;//最小级别
	/**
	 * Tag 10 starts a run of twenty strings on tags 10 to 29, one per field in declaration order
	 * through strAddedSongBtRsc. Each is written only when non-null, and each defaults to the
	 * empty string when a constructor does not receive it.
	 */
	public String strNormalLrcColor;//常态字幕颜色
	public String strHighLightLrcColor;//高显字幕颜色
	/**
	 * Tag 12. Stored separately from strResource on tag 8; the two are read and written
	 * independently, and nothing here chooses between them.
	 */
	public String strResourceNew;//氛围新资源
	/**
	 * Tag 13. The first of the button colour strings that run from here through tag 25,
	 * interleaved with text and background colours.
	 */
	public String strAddSongBtColor;//点歌按钮颜色
	public String strRequestMikeBtColor;//申请按钮颜色
	public String strJoinMemberBtColor;//加入按钮颜色
	public String strRequestMikeTxtColor;//申请按钮文字颜色
	public String strAddedSongBtColor;//已点歌曲按钮颜色
	public String strAddedSongTxtColor;//已点歌曲文字颜色
	/**
	 * Tag 19. Sits between the added-song text colour on tag 18 and the song post button colour on
	 * tag 20; its position in the constructor parameters matches that order.
	 */
	public String strReadyLrcColor;//准备字幕颜色
	public String strSongPostBtColor;//歌曲发布按钮颜色
	public String strSongPostTxtColor;//歌曲发布文字颜色
	public String strVideoBgColor;//视频背景颜色
	public String strMikeRegionBtColor;//麦位按钮颜色
	public String strMikeRegionBgColor;//麦位背景颜色
	public String strGiftBtColor;//送礼物按钮颜色
	/**
	 * Tag 26. The first of four resource strings on tags 26 to 29; like the colour strings, their
	 * text is stored and sent unchanged with no format check.
	 */
	public String strGiftBtRsc;//送礼物按钮文件
	public String strAddSongBtRsc;//点歌按钮文件
	public String strSongScoreLevelRsc;//歌曲等级显示文件
	public String strAddedSongBtRsc;//已点歌曲按钮文件
	/**
	 * Tag 30. An int written unconditionally, defaulting to 0; readFrom and writeTo handle it as a
	 * plain number.
	 */
	public int eResourceFileType;//文件类型
	
	/**
	 * Tag 31. A long always written. This class neither sets nor tests any individual bit, so its
	 * meaning lies with callers.
	 */
	public long lIconMask;	

	/**
	 * Tags 32 and 33 close the record. Both default to the empty string and are skipped by writeTo
	 * only when null. Nothing here compares the two values or checks their format.
	 */
	public String strMinClientVersion;  // 最小适用版本
	public String strMaxClientVersion;  // 最大适用版本

	/**
	 * Shared sample list that readFrom hands to the stream for tag 2. It is public and mutable,
	 * and readFrom passes this same object for every instance, so any change to it is seen by all
	 * later reads.
	 */
	public static ArrayList<Integer> cache_vctCountry;
	/**
	 * Shared sample map that readFrom hands to the stream for tag 3. Like the sample list, it is
	 * one public mutable object used by every readFrom call.
	 */
	public static Map<String, String> cache_mapLang2Name;
	
	static {
		// Filled once when the class loads, so it is ready before any readFrom call. The single
		// Integer element means the sample list starts out non-empty and carries an element of the
		// list's type.
		cache_vctCountry = new ArrayList<Integer>();
		cache_vctCountry.add(0);
		
		// A single String-to-String entry, so the sample map starts non-empty with a key and value
		// of the map's types.
		cache_mapLang2Name = new HashMap<String, String>();
		cache_mapLang2Name.put("", "");
	}
	
	public static int cache_eResourceFileType = 0;
	
	/**
	 * Puts every field at its default: zero for the eight numeric fields, the empty string for all
	 * twenty-four strings, and null for the list and map. An item built this way and then written
	 * emits every tag except 2 and 3, since those two fields are the only nulls. The same pattern
	 * runs through all the constructors below: one taking n arguments fills tags 0 through n-1
	 * from the caller and defaults tags n through 33.
	 */
	public AtmosphereItem()
	{
		this.uId = 0L;
		this.strCover = "";
		this.vctCountry = null;
		this.mapLang2Name = null;
		this.uPrice = 0L;
		this.uValidSecond = 0L;
		this.iAtmosphereType = 0;
		this.uPrivinixId = 0L;
		this.strResource = "";
		this.uMinRequireLevel = 0L;
		this.strNormalLrcColor="";
		this.strHighLightLrcColor="";
		this.strResourceNew = "";
		this.strAddSongBtColor="";
		this.strRequestMikeBtColor="";
		this.strJoinMemberBtColor = "";
		this.strRequestMikeTxtColor="";
		this.strAddedSongBtColor="";
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;

		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
	}
	/**
	 * One argument, so only tag 0 comes from the caller and tags 1 to 33 take defaults. For
	 * example, new AtmosphereItem(7L) writes 7 under tag 0 and zeros under tags 4 to 7, 9, 30 and
	 * 31. The list and map stay null, so tags 2 and 3 are missing from the output.
	 */
	public AtmosphereItem(long uId)
	{
		this.strCover = "";
		this.vctCountry = null;
		this.mapLang2Name = null;
		this.uPrice = 0L;
		this.uValidSecond = 0L;
		this.iAtmosphereType = 0;
		this.uPrivinixId = 0L;
		this.strResource = "";
		this.uMinRequireLevel = 0L;
		this.strNormalLrcColor="";
		this.strHighLightLrcColor="";
		this.strResourceNew = "";
		this.strAddSongBtColor="";
		this.strRequestMikeBtColor="";
		this.strJoinMemberBtColor = "";
		this.strRequestMikeTxtColor="";
		this.strAddedSongBtColor="";
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
	}
	/**
	 * Two arguments: tags 0 and 1 from the caller, tags 2 to 33 defaulted. Passing null for
	 * strCover is accepted and makes writeTo skip tag 1, while the twenty-three other strings
	 * remain empty and are still written.
	 */
	public AtmosphereItem(long uId, String strCover)
	{
		this.vctCountry = null;
		this.mapLang2Name = null;
		this.uPrice = 0L;
		this.uValidSecond = 0L;
		this.iAtmosphereType = 0;
		this.uPrivinixId = 0L;
		this.strResource = "";
		this.uMinRequireLevel = 0L;
		this.strNormalLrcColor="";
		this.strHighLightLrcColor="";
		this.strResourceNew = "";
		this.strAddSongBtColor="";
		this.strRequestMikeBtColor="";
		this.strJoinMemberBtColor = "";
		this.strRequestMikeTxtColor="";
		this.strAddedSongBtColor="";
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;

		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
	}
	/**
	 * Three arguments: tags 0 to 2 from the caller. The country list is assigned without copying.
	 * mapLang2Name stays null, so writeTo leaves tag 3 out even when a list is given.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry)
	{
		this.mapLang2Name = null;
		this.uPrice = 0L;
		this.uValidSecond = 0L;
		this.iAtmosphereType = 0;
		this.uPrivinixId = 0L;
		this.strResource = "";
		this.uMinRequireLevel = 0L;
		this.strNormalLrcColor="";
		this.strHighLightLrcColor="";
		this.strResourceNew = "";
		this.strAddSongBtColor="";
		this.strRequestMikeBtColor="";
		this.strJoinMemberBtColor = "";
		this.strRequestMikeTxtColor="";
		this.strAddedSongBtColor="";
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;

		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
	}
	/**
	 * Four arguments: tags 0 to 3 from the caller, thirty fields defaulted. The map is stored by
	 * reference like the list. From this constructor on, both collections are exactly what the
	 * caller passed, and a null argument still omits its tag.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name)
	{
		this.uPrice = 0L;
		this.uValidSecond = 0L;
		this.iAtmosphereType = 0;
		this.uPrivinixId = 0L;
		this.strResource = "";
		this.uMinRequireLevel = 0L;
		this.strNormalLrcColor="";
		this.strHighLightLrcColor="";
		this.strResourceNew = "";
		this.strAddSongBtColor="";
		this.strRequestMikeBtColor="";
		this.strJoinMemberBtColor = "";
		this.strRequestMikeTxtColor="";
		this.strAddedSongBtColor="";
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
	}
	/**
	 * Five arguments: tags 0 to 4 from the caller. uPrice is taken as is, so any long, negative
	 * values included, is stored and later written unchanged. Tags 5 to 33 keep their defaults.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice)
	{
		this.uValidSecond = 0L;
		this.iAtmosphereType = 0;
		this.uPrivinixId = 0L;
		this.strResource = "";
		this.uMinRequireLevel = 0L;
		this.strNormalLrcColor="";
		this.strHighLightLrcColor="";
		this.strResourceNew = "";
		this.strAddSongBtColor="";
		this.strRequestMikeBtColor="";
		this.strJoinMemberBtColor = "";
		this.strRequestMikeTxtColor="";
		this.strAddedSongBtColor="";
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";

		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
	}
	/**
	 * Six arguments: tags 0 to 5 from the caller and twenty-eight fields at their defaults.
	 * iAtmosphereType and uPrivinixId remain 0, but they are still written because numeric tags
	 * have no null test.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond)
	{
		this.iAtmosphereType = 0;
		this.uPrivinixId = 0L;
		this.strResource = "";
		this.uMinRequireLevel = 0L;
		this.strNormalLrcColor="";
		this.strHighLightLrcColor="";
		this.strResourceNew = "";
		this.strAddSongBtColor="";
		this.strRequestMikeBtColor="";
		this.strJoinMemberBtColor = "";
		this.strRequestMikeTxtColor="";
		this.strAddedSongBtColor="";
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
	}
	/**
	 * Seven arguments: tags 0 to 6 from the caller. iAtmosphereType is the first int parameter and
	 * sits between two long parameters, uValidSecond before it and uPrivinixId in the next
	 * constructor. Tags 7 to 33 default.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType)
	{
		this.uPrivinixId = 0L;
		this.strResource = "";
		this.uMinRequireLevel = 0L;
		this.strNormalLrcColor="";
		this.strHighLightLrcColor="";
		this.strResourceNew = "";
		this.strAddSongBtColor="";
		this.strRequestMikeBtColor="";
		this.strJoinMemberBtColor = "";
		this.strRequestMikeTxtColor="";
		this.strAddedSongBtColor="";
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
	}
	/**
	 * Eight arguments: tags 0 to 7 from the caller. After this, the only numeric fields still at 0
	 * are uMinRequireLevel, eResourceFileType and lIconMask. Every string from strResource onward
	 * is empty.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId)
	{
		this.strResource = "";
		this.uMinRequireLevel = 0L;
		this.strNormalLrcColor="";
		this.strHighLightLrcColor="";
		this.strResourceNew = "";
		this.strAddSongBtColor="";
		this.strRequestMikeBtColor="";
		this.strJoinMemberBtColor = "";
		this.strRequestMikeTxtColor="";
		this.strAddedSongBtColor="";
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
	}
	/**
	 * Nine arguments: tags 0 to 8 from the caller. With arguments (1L, "c", null, null, 0L, 0L, 0,
	 * 0L, null), writeTo emits tags 0, 1, 4 to 7 and 9 to 33. It skips 2, 3 and 8 because those
	 * three values are null.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource)
	{
		this.uMinRequireLevel = 0L;
		this.strNormalLrcColor="";
		this.strHighLightLrcColor="";
		this.strResourceNew = "";
		this.strAddSongBtColor="";
		this.strRequestMikeBtColor="";
		this.strJoinMemberBtColor = "";
		this.strRequestMikeTxtColor="";
		this.strAddedSongBtColor="";
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
	}
	/**
	 * Ten arguments: tags 0 to 9 from the caller. uMinRequireLevel completes the numeric fields
	 * that come before the string run, so only tags 10 to 33 are defaulted here.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel)
	{
		this.strNormalLrcColor="";
		this.strHighLightLrcColor="";
		this.strResourceNew = "";
		this.strAddSongBtColor="";
		this.strRequestMikeBtColor="";
		this.strJoinMemberBtColor = "";
		this.strRequestMikeTxtColor="";
		this.strAddedSongBtColor="";
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
	}
	/**
	 * Eleven arguments: tags 0 to 10 from the caller. strNormalLrcColor is the first of the twenty
	 * strings on tags 10 to 29; the other nineteen in that run, plus both version strings, start
	 * empty.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor)
	{
		this.strHighLightLrcColor="";
		this.strResourceNew = "";
		this.strAddSongBtColor="";
		this.strRequestMikeBtColor="";
		this.strJoinMemberBtColor = "";
		this.strRequestMikeTxtColor="";
		this.strAddedSongBtColor="";
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
	}
	/**
	 * Twelve arguments: tags 0 to 11 from the caller and twenty-two fields defaulted. Both lyric
	 * colour strings are stored as passed, with no check on their text.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor)
	{
		this.strResourceNew = "";
		this.strAddSongBtColor="";
		this.strRequestMikeBtColor="";
		this.strJoinMemberBtColor = "";
		this.strRequestMikeTxtColor="";
		this.strAddedSongBtColor="";
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
	}
	/**
	 * Thirteen arguments: tags 0 to 12 from the caller. strResourceNew is kept alongside
	 * strResource from the ninth argument, and each goes out under its own tag.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew)
	{
		this.strAddSongBtColor="";
		this.strRequestMikeBtColor="";
		this.strJoinMemberBtColor = "";
		this.strRequestMikeTxtColor="";
		this.strAddedSongBtColor="";
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
	}
	/**
	 * Fourteen arguments: tags 0 to 13 from the caller, tags 14 to 33 defaulted. strAddSongBtColor
	 * is the first button colour parameter; the later button colours all stay empty.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor)
	{
		this.strRequestMikeBtColor="";
		this.strJoinMemberBtColor = "";
		this.strRequestMikeTxtColor="";
		this.strAddedSongBtColor="";
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
	}
	/**
	 * Fifteen arguments: tags 0 to 14 from the caller and nineteen fields at defaults. A null
	 * strRequestMikeBtColor is stored and makes writeTo drop tag 14 only.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor)
	{
		this.strJoinMemberBtColor = "";
		this.strRequestMikeTxtColor="";
		this.strAddedSongBtColor="";
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;

		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
	}
	/**
	 * Sixteen arguments: tags 0 to 15 from the caller, eighteen fields defaulted.
	 * strJoinMemberBtColor maps to tag 15, right after the request button colour on tag 14.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor)
	{
		this.strRequestMikeTxtColor="";
		this.strAddedSongBtColor="";
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
	}
	/**
	 * Seventeen arguments: tags 0 to 16 from the caller. The request button now has both a button
	 * colour on tag 14 and a text colour on tag 16. Tags 17 to 33 take defaults.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor)
	{
		this.strAddedSongBtColor="";
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
	}
	/**
	 * Eighteen arguments: tags 0 to 17 from the caller and sixteen fields defaulted. The
	 * added-song button colour goes to tag 17; its matching text colour on tag 18 stays empty.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor)
	{
		this.strAddedSongTxtColor="";
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
	}
	/**
	 * Nineteen arguments: tags 0 to 18 from the caller. The added-song text colour fills tag 18,
	 * leaving fifteen fields, tags 19 to 33, at their defaults.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor)
	{
		this.strReadyLrcColor="";
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
		this.strAddedSongTxtColor = strAddedSongTxtColor;
	}
	/**
	 * Twenty arguments: tags 0 to 19 from the caller. strReadyLrcColor on tag 19 is the third
	 * lyric colour, after the normal and highlight colours on tags 10 and 11.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor)
	{
		this.strSongPostBtColor="";
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
		this.strAddedSongTxtColor = strAddedSongTxtColor;
		this.strReadyLrcColor = strReadyLrcColor;
	}
	/**
	 * Twenty-one arguments: tags 0 to 20 from the caller and thirteen fields defaulted. The song
	 * post button colour goes to tag 20; its text colour on tag 21 stays empty.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor)
	{
		this.strSongPostTxtColor="";
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
		this.strAddedSongTxtColor = strAddedSongTxtColor;
		this.strReadyLrcColor = strReadyLrcColor;
		this.strSongPostBtColor = strSongPostBtColor;
	}
	/**
	 * Twenty-two arguments: tags 0 to 21 from the caller. The song post text colour completes that
	 * pair, and tags 22 to 33 keep their defaults.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor)
	{
		this.strVideoBgColor="";
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
		this.strAddedSongTxtColor = strAddedSongTxtColor;
		this.strReadyLrcColor = strReadyLrcColor;
		this.strSongPostBtColor = strSongPostBtColor;
		this.strSongPostTxtColor = strSongPostTxtColor;
	}
	/**
	 * Twenty-three arguments: tags 0 to 22 from the caller, eleven fields defaulted.
	 * strVideoBgColor on tag 22 is stored as given, with no format check.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor)
	{
		this.strMikeRegionBtColor="";
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
		this.strAddedSongTxtColor = strAddedSongTxtColor;
		this.strReadyLrcColor = strReadyLrcColor;
		this.strSongPostBtColor = strSongPostBtColor;
		this.strSongPostTxtColor = strSongPostTxtColor;
		this.strVideoBgColor = strVideoBgColor;
	}
	/**
	 * Twenty-four arguments: tags 0 to 23 from the caller. The mic region button colour fills tag
	 * 23; its background colour on tag 24 and everything after it stay at defaults.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor)
	{
		this.strMikeRegionBgColor="";
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
		this.strAddedSongTxtColor = strAddedSongTxtColor;
		this.strReadyLrcColor = strReadyLrcColor;
		this.strSongPostBtColor = strSongPostBtColor;
		this.strSongPostTxtColor = strSongPostTxtColor;
		this.strVideoBgColor = strVideoBgColor;
		this.strMikeRegionBtColor = strMikeRegionBtColor;
	}
	/**
	 * Twenty-five arguments: tags 0 to 24 from the caller and nine fields defaulted. Both mic
	 * region colours are now supplied.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor)
	{
		this.strGiftBtColor="";
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
		this.strAddedSongTxtColor = strAddedSongTxtColor;
		this.strReadyLrcColor = strReadyLrcColor;
		this.strSongPostBtColor = strSongPostBtColor;
		this.strSongPostTxtColor = strSongPostTxtColor;
		this.strVideoBgColor = strVideoBgColor;
		this.strMikeRegionBtColor = strMikeRegionBtColor;
		this.strMikeRegionBgColor = strMikeRegionBgColor;
	}
	/**
	 * Twenty-six arguments: tags 0 to 25 from the caller. strGiftBtColor is the last colour
	 * string; the four resource strings on tags 26 to 29 remain empty.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor)
	{
		this.strGiftBtRsc = "";
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
		this.strAddedSongTxtColor = strAddedSongTxtColor;
		this.strReadyLrcColor = strReadyLrcColor;
		this.strSongPostBtColor = strSongPostBtColor;
		this.strSongPostTxtColor = strSongPostTxtColor;
		this.strVideoBgColor = strVideoBgColor;
		this.strMikeRegionBtColor = strMikeRegionBtColor;
		this.strMikeRegionBgColor = strMikeRegionBgColor;
		this.strGiftBtColor = strGiftBtColor;
	}
	
	/**
	 * Twenty-seven arguments: tags 0 to 26 from the caller, seven fields defaulted. strGiftBtRsc
	 * is the first of the four resource strings, pairing with the gift button colour on tag 25.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc)
	{
		this.strAddSongBtRsc="";
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";

		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
		this.strAddedSongTxtColor = strAddedSongTxtColor;
		this.strReadyLrcColor = strReadyLrcColor;
		this.strSongPostBtColor = strSongPostBtColor;
		this.strSongPostTxtColor = strSongPostTxtColor;
		this.strVideoBgColor = strVideoBgColor;
		this.strMikeRegionBtColor = strMikeRegionBtColor;
		this.strMikeRegionBgColor = strMikeRegionBgColor;
		this.strGiftBtColor = strGiftBtColor;
		this.strGiftBtRsc = strGiftBtRsc;
	}

	/**
	 * Twenty-eight arguments: tags 0 to 27 from the caller. strAddSongBtRsc on tag 27 sits beside
	 * strAddSongBtColor on tag 13, and the two are stored independently.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc, String strAddSongBtRsc)
	{
		this.strSongScoreLevelRsc="";
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";

		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
		this.strAddedSongTxtColor = strAddedSongTxtColor;
		this.strReadyLrcColor = strReadyLrcColor;
		this.strSongPostBtColor = strSongPostBtColor;
		this.strSongPostTxtColor = strSongPostTxtColor;
		this.strVideoBgColor = strVideoBgColor;
		this.strMikeRegionBtColor = strMikeRegionBtColor;
		this.strMikeRegionBgColor = strMikeRegionBgColor;
		this.strGiftBtColor = strGiftBtColor;
		this.strGiftBtRsc = strGiftBtRsc;
		this.strAddSongBtRsc = strAddSongBtRsc;
	}
	
	/**
	 * Twenty-nine arguments: tags 0 to 28 from the caller and five fields defaulted:
	 * strAddedSongBtRsc, eResourceFileType, lIconMask and both version strings.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc, String strAddSongBtRsc, String strSongScoreLevelRsc)
	{
		this.strAddedSongBtRsc = "";
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
		this.strAddedSongTxtColor = strAddedSongTxtColor;
		this.strReadyLrcColor = strReadyLrcColor;
		this.strSongPostBtColor = strSongPostBtColor;
		this.strSongPostTxtColor = strSongPostTxtColor;
		this.strVideoBgColor = strVideoBgColor;
		this.strMikeRegionBtColor = strMikeRegionBtColor;
		this.strMikeRegionBgColor = strMikeRegionBgColor;
		this.strGiftBtColor = strGiftBtColor;
		this.strGiftBtRsc = strGiftBtRsc;
		this.strAddSongBtRsc = strAddSongBtRsc;
		this.strSongScoreLevelRsc = strSongScoreLevelRsc;
	}
	
	/**
	 * Thirty arguments: tags 0 to 29 from the caller, which completes the twenty-string run. Only
	 * tags 30 to 33 are defaulted: two numbers set to 0 and two strings set to empty.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc, String strAddSongBtRsc, String strSongScoreLevelRsc, String strAddedSongBtRsc)
	{
		this.eResourceFileType = 0;
		this.lIconMask= 0L;
		
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
		this.strAddedSongTxtColor = strAddedSongTxtColor;
		this.strReadyLrcColor = strReadyLrcColor;
		this.strSongPostBtColor = strSongPostBtColor;
		this.strSongPostTxtColor = strSongPostTxtColor;
		this.strVideoBgColor = strVideoBgColor;
		this.strMikeRegionBtColor = strMikeRegionBtColor;
		this.strMikeRegionBgColor = strMikeRegionBgColor;
		this.strGiftBtColor = strGiftBtColor;
		this.strGiftBtRsc = strGiftBtRsc;
		this.strAddSongBtRsc = strAddSongBtRsc;
		this.strSongScoreLevelRsc = strSongScoreLevelRsc;
		this.strAddedSongBtRsc = strAddedSongBtRsc;
	}

	/**
	 * Thirty-one arguments: tags 0 to 30 from the caller. eResourceFileType is the second and last
	 * int parameter. lIconMask and the version strings still take defaults.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc, String strAddSongBtRsc, String strSongScoreLevelRsc, String strAddedSongBtRsc, int eResourceFileType)
	{
		this.lIconMask= 0L;
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
		this.strAddedSongTxtColor = strAddedSongTxtColor;
		this.strReadyLrcColor = strReadyLrcColor;
		this.strSongPostBtColor = strSongPostBtColor;
		this.strSongPostTxtColor = strSongPostTxtColor;
		this.strVideoBgColor = strVideoBgColor;
		this.strMikeRegionBtColor = strMikeRegionBtColor;
		this.strMikeRegionBgColor = strMikeRegionBgColor;
		this.strGiftBtColor = strGiftBtColor;
		this.strGiftBtRsc = strGiftBtRsc;
		this.strAddSongBtRsc = strAddSongBtRsc;
		this.strSongScoreLevelRsc = strSongScoreLevelRsc;
		this.strAddedSongBtRsc = strAddedSongBtRsc;
		this.eResourceFileType = eResourceFileType;
	}
	
	/**
	 * Thirty-two arguments: tags 0 to 31 from the caller, so every numeric field now comes from
	 * the caller. Only the two version strings are set to empty here.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc, String strAddSongBtRsc, String strSongScoreLevelRsc, String strAddedSongBtRsc, int eResourceFileType, long lIconMask)
	{
		this.strMinClientVersion = "";
		this.strMaxClientVersion = "";

		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
		this.strAddedSongTxtColor = strAddedSongTxtColor;
		this.strReadyLrcColor = strReadyLrcColor;
		this.strSongPostBtColor = strSongPostBtColor;
		this.strSongPostTxtColor = strSongPostTxtColor;
		this.strVideoBgColor = strVideoBgColor;
		this.strMikeRegionBtColor = strMikeRegionBtColor;
		this.strMikeRegionBgColor = strMikeRegionBgColor;
		this.strGiftBtColor = strGiftBtColor;
		this.strGiftBtRsc = strGiftBtRsc;
		this.strAddSongBtRsc = strAddSongBtRsc;
		this.strSongScoreLevelRsc = strSongScoreLevelRsc;
		this.strAddedSongBtRsc = strAddedSongBtRsc;
		this.eResourceFileType = eResourceFileType;
		this.lIconMask= lIconMask;
	}
	
	
	/**
	 * Thirty-three arguments: tags 0 to 32 from the caller. strMaxClientVersion is the single
	 * field left defaulted, so it is written as an empty string unless the caller later assigns
	 * null.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc, String strAddSongBtRsc, String strSongScoreLevelRsc, String strAddedSongBtRsc, int eResourceFileType, long lIconMask, String strMinClientVersion)
	{
		this.strMaxClientVersion = "";
		
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
		this.strAddedSongTxtColor = strAddedSongTxtColor;
		this.strReadyLrcColor = strReadyLrcColor;
		this.strSongPostBtColor = strSongPostBtColor;
		this.strSongPostTxtColor = strSongPostTxtColor;
		this.strVideoBgColor = strVideoBgColor;
		this.strMikeRegionBtColor = strMikeRegionBtColor;
		this.strMikeRegionBgColor = strMikeRegionBgColor;
		this.strGiftBtColor = strGiftBtColor;
		this.strGiftBtRsc = strGiftBtRsc;
		this.strAddSongBtRsc = strAddSongBtRsc;
		this.strSongScoreLevelRsc = strSongScoreLevelRsc;
		this.strAddedSongBtRsc = strAddedSongBtRsc;
		this.eResourceFileType = eResourceFileType;
		this.lIconMask= lIconMask;
		this.strMinClientVersion = strMinClientVersion;
	}
	
	/**
	 * Thirty-four arguments covering tags 0 to 33, so no field is defaulted. Any null among the
	 * twenty-four strings or the two collections is kept, and writeTo then leaves that tag out.
	 */
	public AtmosphereItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, int iAtmosphereType, long uPrivinixId, String strResource, long uMinRequireLevel, String strNormalLrcColor, String strHighLightLrcColor, String strResourceNew, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc, String strAddSongBtRsc, String strSongScoreLevelRsc, String strAddedSongBtRsc, int eResourceFileType, long lIconMask, String strMinClientVersion, String strMaxClientVersion)
	{
		this.uId = uId;
		this.strCover = strCover;
		this.vctCountry = vctCountry;
		this.mapLang2Name = mapLang2Name;
		this.uPrice = uPrice;
		this.uValidSecond = uValidSecond;
		this.iAtmosphereType = iAtmosphereType;
		this.uPrivinixId = uPrivinixId;
		this.strResource = strResource;
		this.uMinRequireLevel = uMinRequireLevel;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strResourceNew = strResourceNew;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
		this.strAddedSongTxtColor = strAddedSongTxtColor;
		this.strReadyLrcColor = strReadyLrcColor;
		this.strSongPostBtColor = strSongPostBtColor;
		this.strSongPostTxtColor = strSongPostTxtColor;
		this.strVideoBgColor = strVideoBgColor;
		this.strMikeRegionBtColor = strMikeRegionBtColor;
		this.strMikeRegionBgColor = strMikeRegionBgColor;
		this.strGiftBtColor = strGiftBtColor;
		this.strGiftBtRsc = strGiftBtRsc;
		this.strAddSongBtRsc = strAddSongBtRsc;
		this.strSongScoreLevelRsc = strSongScoreLevelRsc;
		this.strAddedSongBtRsc = strAddedSongBtRsc;
		this.eResourceFileType = eResourceFileType;
		this.lIconMask= lIconMask;
		this.strMinClientVersion = strMinClientVersion;
		this.strMaxClientVersion = strMaxClientVersion;
	}
	
	/**
	 * Assigns all 34 fields from the stream, reading tags 0 to 33 in the same order writeTo emits
	 * them. Every read passes false for the required flag. Numeric reads pass the field's current
	 * value along with the tag, and the list and map reads pass the shared static samples. The
	 * returned collections are cast to ArrayList and Map without a check, and whatever the stream
	 * returns replaces any list or map set earlier.
	 */
	@Override
	public void readFrom(JceInputStream _os) 
	{
		// On a freshly built item, the value passed in here is the constructor default of 0. On a
		// reused item, it is whatever the field held before this call.
		this.uId = _os.read(this.uId, 0, false);
		// String reads pass only the tag and the flag, unlike numeric reads, so the field's
		// earlier value takes no part in the call.
		this.strCover = _os.readString(1, false);
		// The same static sample list is passed on every call, for every instance. The result is
		// cast to ArrayList<Integer> unchecked before being stored.
		this.vctCountry = (ArrayList<Integer>)_os.read(cache_vctCountry, 2, false);
		// The static sample map is passed for tag 3, and the returned value is cast unchecked to
		// Map<String, String>.
		this.mapLang2Name = (Map<String, String>)_os.read(cache_mapLang2Name, 3, false);
		this.uPrice = _os.read(this.uPrice, 4, false);
		this.uValidSecond = _os.read(this.uValidSecond, 5, false);
		this.iAtmosphereType = _os.read(this.iAtmosphereType, 6, false);
		this.uPrivinixId = _os.read(this.uPrivinixId, 7, false);
		this.strResource = _os.readString(8, false);
		this.uMinRequireLevel = _os.read(this.uMinRequireLevel, 9, false);
		this.strNormalLrcColor = _os.readString(10, false);
		this.strHighLightLrcColor = _os.readString(11, false);
		this.strResourceNew = _os.readString(12, false);
		this.strAddSongBtColor = _os.readString(13, false);
		this.strRequestMikeBtColor = _os.readString(14, false);
		this.strJoinMemberBtColor = _os.readString(15, false);
		this.strRequestMikeTxtColor = _os.readString(16, false);
		this.strAddedSongBtColor = _os.readString(17, false);
		this.strAddedSongTxtColor = _os.readString(18, false);
		this.strReadyLrcColor = _os.readString(19, false);
		this.strSongPostBtColor = _os.readString(20, false);
		this.strSongPostTxtColor = _os.readString(21, false);
		this.strVideoBgColor = _os.readString(22, false);
		this.strMikeRegionBtColor = _os.readString(23, false);
		this.strMikeRegionBgColor = _os.readString(24, false);
		this.strGiftBtColor = _os.readString(25, false);
		this.strGiftBtRsc = _os.readString(26, false);
		this.strAddSongBtRsc = _os.readString(27, false);
		this.strSongScoreLevelRsc = _os.readString(28, false);
		this.strAddedSongBtRsc = _os.readString(29, false);
		// After the run of string tags 10 to 29, tags 30 and 31 switch back to numeric reads that
		// pass the current value.
		this.eResourceFileType = _os.read(this.eResourceFileType, 30, false);
		this.lIconMask = _os.read(this.lIconMask, 31, false);
		// The version strings are the last two tags read; nothing past tag 33 is requested from
		// the stream.
		this.strMinClientVersion = _os.readString(32, false);
		this.strMaxClientVersion = _os.readString(33, false);
	}

	/**
	 * Writes tags 0 to 33 in ascending order, matching readFrom. Numeric fields are written every
	 * time, while each of the twenty-four strings and the two collections is written only when
	 * non-null. For example, an item from new AtmosphereItem(3L, null) writes tags 0 and 4 to 33
	 * but not 1, 2 or 3.
	 */
	@Override
	public void writeTo(JceOutputStream _os) 
	{
		// The id goes out first with no null test, since a primitive long cannot be null.
		_os.write(this.uId, 0);
		// Each null test below covers one string or collection; without it, a null would be handed
		// to the stream's write call.
		if (this.strCover != null) {
			_os.write(this.strCover, 1);
		}
		// The list is written as it stands at this moment, so its length and contents are whatever
		// the caller last put in the shared reference.
		if (this.vctCountry != null) {
			_os.write(this.vctCountry, 2);
		}
		// The map is written under tag 3 only when present, so a default-built item produces no
		// tag 3.
		if (this.mapLang2Name != null) {
			_os.write(this.mapLang2Name, 3);
		}
		// Tags 4 to 7 are four numeric fields written back to back with no condition.
		_os.write(this.uPrice, 4);
		_os.write(this.uValidSecond, 5);
		_os.write(this.iAtmosphereType, 6);
		_os.write(this.uPrivinixId, 7);
		if (this.strResource != null) {
			_os.write(this.strResource, 8);
		}
		// Tag 9 is written between the guarded string on tag 8 and the string run that follows.
		_os.write(this.uMinRequireLevel, 9);
		// Tags 10 to 29 are twenty strings, each written only when non-null. Their order here must
		// match readFrom.
		if (this.strNormalLrcColor != null) {
			_os.write(this.strNormalLrcColor, 10);
		}
		if (this.strHighLightLrcColor != null) {
			_os.write(this.strHighLightLrcColor, 11);
		}
		if (this.strResourceNew != null) {
			_os.write(this.strResourceNew, 12);
		}
		if (this.strAddSongBtColor != null) {
			_os.write(this.strAddSongBtColor, 13);
		}
		if (this.strRequestMikeBtColor != null) {
			_os.write(this.strRequestMikeBtColor, 14);
		}
		if (this.strJoinMemberBtColor != null) {
			_os.write(this.strJoinMemberBtColor, 15);
		}
		if (this.strRequestMikeTxtColor != null) {
			_os.write(this.strRequestMikeTxtColor, 16);
		}
		if (this.strAddedSongBtColor != null) {
			_os.write(this.strAddedSongBtColor, 17);
		}
		if (this.strAddedSongTxtColor != null) {
			_os.write(this.strAddedSongTxtColor, 18);
		}
		if (this.strReadyLrcColor != null) {
			_os.write(this.strReadyLrcColor, 19);
		}
		if (this.strSongPostBtColor != null) {
			_os.write(this.strSongPostBtColor, 20);
		}
		if (this.strSongPostTxtColor != null) {
			_os.write(this.strSongPostTxtColor, 21);
		}
		if (this.strVideoBgColor != null) {
			_os.write(this.strVideoBgColor, 22);
		}
		if (this.strMikeRegionBtColor != null) {
			_os.write(this.strMikeRegionBtColor, 23);
		}
		if (this.strMikeRegionBgColor != null) {
			_os.write(this.strMikeRegionBgColor, 24);
		}
		if (this.strGiftBtColor != null) {
			_os.write(this.strGiftBtColor, 25);
		}
		if (this.strGiftBtRsc != null) {
			_os.write(this.strGiftBtRsc, 26);
		}
		if (this.strAddSongBtRsc != null) {
			_os.write(this.strAddSongBtRsc, 27);
		}
		if (this.strSongScoreLevelRsc != null) {
			_os.write(this.strSongScoreLevelRsc, 28);
		}
		if (this.strAddedSongBtRsc != null) {
			_os.write(this.strAddedSongBtRsc, 29);
		}
		// Tags 30 and 31 are written unconditionally, so zero values still appear.
		_os.write(this.eResourceFileType, 30);
		_os.write(this.lIconMask, 31);
		// The version strings close the output as tags 32 and 33. No check ties the minimum to the
		// maximum.
		if (this.strMinClientVersion != null) {
			_os.write(this.strMinClientVersion, 32);
		}
		if (this.strMaxClientVersion != null) {
			_os.write(this.strMaxClientVersion, 33);
		}
	}
	

}
