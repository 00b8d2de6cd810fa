/*
 * Holds one show record as a JceStruct with twenty instance fields, each bound to a fixed tag from
 * 0 to 19. Callers build it through telescoping constructors, each of which sets a leading run of
 * fields in tag order and leaves the rest at their initial values. readFrom assigns every field
 * from the input stream by tag. writeTo hands fields to the output stream in the same tag order
 * and skips null references. Four static prototype objects, built once in the static block and
 * shared by every instance, are passed into readFrom for the nested fields.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * The tags used in readFrom and writeTo must stay in step. Field k in one method must use tag k in
 * the other, or a value saved under one tag would be read back into a different field.
 */
public class ViewShow extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0. It is declared apart from the other instance fields, but readFrom, writeTo and every
     * constructor treat it as the first field.
     */
    public String strRoomId = "";
    // Prototype values that tell the decoder which types to build for nested fields
    public static UserInfo cache_stUserInfo;
    public static Map<String, String> cache_mapExt;
    public static LBS cache_lbs;
    public static ArrayList<ShowTapedInfo> cache_vecShowTapedInfo;
	/**
	 * Tags 1 to 7 run strShowId, iRoomType, strName, strFaceUrl, strGroupId, strGroupType,
	 * iRelationId. String fields start as empty strings and int fields start at zero.
	 */
	public String strShowId = "";
	public int iRoomType = 0;
	public String strName = "";
	public String strFaceUrl = "";
	public String strGroupId = "";
	public String strGroupType = "";
	public int iRelationId = 0;
	/**
	 * Tag 8. It starts null, and writeTo skips tag 8 while it stays null, so a record built
	 * without a user has no tag 8 call at all.
	 */
	public UserInfo stUserInfo = null;
	/**
	 * Tags 9 to 12. These int fields are always handed to the stream by writeTo, even at zero.
	 */
	public int iShowStartTime = 0;
	public int iShowEndTime = 0;
	public int iMaxAudNum = 0;
	public int iDeviceType = 0;
	public String strUdid = "";
	/**
	 * Tag 14, and tag 15 for lbs below. Both start null and are skipped by writeTo until set.
	 */
	public Map<String, String> mapExt = null;
    public LBS lbs = null;
	/**
	 * Tag 16. The constructors store whatever list they are given, so the caller and this object
	 * share the same list instance.
	 */
	public ArrayList<ShowTapedInfo> vecShowTapedInfo = null;
	/**
	 * Tags 17 and 18. These are the only long fields, and they go through _os.f when read and
	 * _os.j when written.
	 */
	public long uFlowerNum = 0L;
	public long uCoinNum = 0L;
    /**
     * Tag 19. Only the largest constructor sets it. Every shorter constructor leaves it as an
     * empty string, which writeTo still passes on because it is not null.
     */
    public String strShareUrl = "";


	/**
	 * Leaves every field at its initial value. A record made this way and then passed to writeTo
	 * produces calls for the string and number tags, but none for tags 8, 14, 15 and 16.
	 */
	public ViewShow() {

	}

	/**
	 * The only constructor that sets all twenty fields. None of the constructors checks its
	 * arguments, so a null String argument is stored as null and writeTo then skips that tag.
	 */
	public ViewShow(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, UserInfo stUserInfo, int iShowStartTime, int iShowEndTime, int iMaxAudNum, int iDeviceType, String strUdid, Map<String, String> mapExt, LBS lbs, ArrayList<ShowTapedInfo> vecShowTapedInfo, long uFlowerNum, long uCoinNum, String strShareUrl)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iRoomType = iRoomType;
		this.strName = strName;
		this.strFaceUrl = strFaceUrl;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iRelationId = iRelationId;
		this.stUserInfo = stUserInfo;
		this.iShowStartTime = iShowStartTime;
		this.iShowEndTime = iShowEndTime;
		this.iMaxAudNum = iMaxAudNum;
		this.iDeviceType = iDeviceType;
		this.strUdid = strUdid;
		this.mapExt = mapExt;
		this.lbs = lbs;
		this.vecShowTapedInfo = vecShowTapedInfo;
		this.uFlowerNum = uFlowerNum;
		this.uCoinNum = uCoinNum;
        this.strShareUrl = strShareUrl;
	}

	/**
	 * Sets tags 0 to 18. strShareUrl keeps its empty-string initial value.
	 */
	public ViewShow(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, UserInfo stUserInfo, int iShowStartTime, int iShowEndTime, int iMaxAudNum, int iDeviceType, String strUdid, Map<String, String> mapExt, LBS lbs, ArrayList<ShowTapedInfo> vecShowTapedInfo, long uFlowerNum, long uCoinNum)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iRoomType = iRoomType;
		this.strName = strName;
		this.strFaceUrl = strFaceUrl;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iRelationId = iRelationId;
		this.stUserInfo = stUserInfo;
		this.iShowStartTime = iShowStartTime;
		this.iShowEndTime = iShowEndTime;
		this.iMaxAudNum = iMaxAudNum;
		this.iDeviceType = iDeviceType;
		this.strUdid = strUdid;
		this.mapExt = mapExt;
		this.lbs = lbs;
		this.vecShowTapedInfo = vecShowTapedInfo;
		this.uFlowerNum = uFlowerNum;
		this.uCoinNum = uCoinNum;
	}

	/**
	 * Each shorter constructor below drops the last parameter of the one above. Here that is
	 * uCoinNum, which stays 0L.
	 */
	public ViewShow(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, UserInfo stUserInfo, int iShowStartTime, int iShowEndTime, int iMaxAudNum, int iDeviceType, String strUdid, Map<String, String> mapExt, LBS lbs, ArrayList<ShowTapedInfo> vecShowTapedInfo, long uFlowerNum)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iRoomType = iRoomType;
		this.strName = strName;
		this.strFaceUrl = strFaceUrl;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iRelationId = iRelationId;
		this.stUserInfo = stUserInfo;
		this.iShowStartTime = iShowStartTime;
		this.iShowEndTime = iShowEndTime;
		this.iMaxAudNum = iMaxAudNum;
		this.iDeviceType = iDeviceType;
		this.strUdid = strUdid;
		this.mapExt = mapExt;
		this.lbs = lbs;
		this.vecShowTapedInfo = vecShowTapedInfo;
		this.uFlowerNum = uFlowerNum;
	}

	public ViewShow(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, UserInfo stUserInfo, int iShowStartTime, int iShowEndTime, int iMaxAudNum, int iDeviceType, String strUdid, Map<String, String> mapExt, LBS lbs, ArrayList<ShowTapedInfo> vecShowTapedInfo)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iRoomType = iRoomType;
		this.strName = strName;
		this.strFaceUrl = strFaceUrl;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iRelationId = iRelationId;
		this.stUserInfo = stUserInfo;
		this.iShowStartTime = iShowStartTime;
		this.iShowEndTime = iShowEndTime;
		this.iMaxAudNum = iMaxAudNum;
		this.iDeviceType = iDeviceType;
		this.strUdid = strUdid;
		this.mapExt = mapExt;
		this.lbs = lbs;
		this.vecShowTapedInfo = vecShowTapedInfo;
	}

	/**
	 * vecShowTapedInfo stays null here, so writeTo omits tag 16.
	 */
	public ViewShow(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, UserInfo stUserInfo, int iShowStartTime, int iShowEndTime, int iMaxAudNum, int iDeviceType, String strUdid, Map<String, String> mapExt, LBS lbs)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iRoomType = iRoomType;
		this.strName = strName;
		this.strFaceUrl = strFaceUrl;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iRelationId = iRelationId;
		this.stUserInfo = stUserInfo;
		this.iShowStartTime = iShowStartTime;
		this.iShowEndTime = iShowEndTime;
		this.iMaxAudNum = iMaxAudNum;
		this.iDeviceType = iDeviceType;
		this.strUdid = strUdid;
		this.mapExt = mapExt;
		this.lbs = lbs;
	}

	public ViewShow(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, UserInfo stUserInfo, int iShowStartTime, int iShowEndTime, int iMaxAudNum, int iDeviceType, String strUdid, Map<String, String> mapExt)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iRoomType = iRoomType;
		this.strName = strName;
		this.strFaceUrl = strFaceUrl;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iRelationId = iRelationId;
		this.stUserInfo = stUserInfo;
		this.iShowStartTime = iShowStartTime;
		this.iShowEndTime = iShowEndTime;
		this.iMaxAudNum = iMaxAudNum;
		this.iDeviceType = iDeviceType;
		this.strUdid = strUdid;
		this.mapExt = mapExt;
	}

	/**
	 * mapExt, lbs and vecShowTapedInfo all stay null, and uFlowerNum, uCoinNum and strShareUrl
	 * keep their initial values.
	 */
	public ViewShow(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, UserInfo stUserInfo, int iShowStartTime, int iShowEndTime, int iMaxAudNum, int iDeviceType, String strUdid)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iRoomType = iRoomType;
		this.strName = strName;
		this.strFaceUrl = strFaceUrl;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iRelationId = iRelationId;
		this.stUserInfo = stUserInfo;
		this.iShowStartTime = iShowStartTime;
		this.iShowEndTime = iShowEndTime;
		this.iMaxAudNum = iMaxAudNum;
		this.iDeviceType = iDeviceType;
		this.strUdid = strUdid;
	}

	public ViewShow(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, UserInfo stUserInfo, int iShowStartTime, int iShowEndTime, int iMaxAudNum, int iDeviceType)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iRoomType = iRoomType;
		this.strName = strName;
		this.strFaceUrl = strFaceUrl;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iRelationId = iRelationId;
		this.stUserInfo = stUserInfo;
		this.iShowStartTime = iShowStartTime;
		this.iShowEndTime = iShowEndTime;
		this.iMaxAudNum = iMaxAudNum;
		this.iDeviceType = iDeviceType;
	}

	public ViewShow(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, UserInfo stUserInfo, int iShowStartTime, int iShowEndTime, int iMaxAudNum)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iRoomType = iRoomType;
		this.strName = strName;
		this.strFaceUrl = strFaceUrl;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iRelationId = iRelationId;
		this.stUserInfo = stUserInfo;
		this.iShowStartTime = iShowStartTime;
		this.iShowEndTime = iShowEndTime;
		this.iMaxAudNum = iMaxAudNum;
	}

	public ViewShow(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, UserInfo stUserInfo, int iShowStartTime, int iShowEndTime)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iRoomType = iRoomType;
		this.strName = strName;
		this.strFaceUrl = strFaceUrl;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iRelationId = iRelationId;
		this.stUserInfo = stUserInfo;
		this.iShowStartTime = iShowStartTime;
		this.iShowEndTime = iShowEndTime;
	}

	public ViewShow(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, UserInfo stUserInfo, int iShowStartTime)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iRoomType = iRoomType;
		this.strName = strName;
		this.strFaceUrl = strFaceUrl;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iRelationId = iRelationId;
		this.stUserInfo = stUserInfo;
		this.iShowStartTime = iShowStartTime;
	}

	/**
	 * Tags 0 to 8 are set from the arguments. The time, count and device fields stay zero.
	 */
	public ViewShow(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, UserInfo stUserInfo)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iRoomType = iRoomType;
		this.strName = strName;
		this.strFaceUrl = strFaceUrl;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iRelationId = iRelationId;
		this.stUserInfo = stUserInfo;
	}

	public ViewShow(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId) 
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iRoomType = iRoomType;
		this.strName = strName;
		this.strFaceUrl = strFaceUrl;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
		this.iRelationId = iRelationId;
	}

	public ViewShow(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType) 
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iRoomType = iRoomType;
		this.strName = strName;
		this.strFaceUrl = strFaceUrl;
		this.strGroupId = strGroupId;
		this.strGroupType = strGroupType;
	}

	public ViewShow(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId) 
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iRoomType = iRoomType;
		this.strName = strName;
		this.strFaceUrl = strFaceUrl;
		this.strGroupId = strGroupId;
	}

	public ViewShow(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl) 
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iRoomType = iRoomType;
		this.strName = strName;
		this.strFaceUrl = strFaceUrl;
	}

	public ViewShow(String strRoomId, String strShowId, int iRoomType, String strName) 
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iRoomType = iRoomType;
		this.strName = strName;
	}

	/**
	 * For example, new ViewShow("r1", "s1", 3) sets tags 0 to 2. A later writeTo then makes calls
	 * for tags 0 to 7, 9 to 13 and 17 to 19, and skips 8, 14, 15 and 16 because those fields are
	 * null.
	 */
	public ViewShow(String strRoomId, String strShowId, int iRoomType) 
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iRoomType = iRoomType;
	}

	public ViewShow(String strRoomId,  String strShowId) 
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	/**
	 * The smallest form. Only tag 0 comes from the caller, and everything else keeps its initial
	 * value.
	 */
	public ViewShow(String strRoomId) 
	{
		this.strRoomId = strRoomId;
	}

	/**
	 * Assigns all twenty fields in ascending tag order, one stream call per field. Each call
	 * passes false as its last argument, and no check is made between calls.
	 */
	@Override
	public void readFrom(JceInputStream _os)
	{
		// The String fields are assigned from _os.y with only a tag and the flag, so their
		// previous values play no part in the call.
		this.strRoomId = _os.y(0, false);
		this.strShowId = _os.y(1, false);
		// The int and long fields pass their current value into the call together with the tag. On
		// a fresh object that value is the zero initial value, or whatever a constructor set.
		this.iRoomType = _os.e(this.iRoomType, 2, false);
		this.strName = _os.y(3, false);
		this.strFaceUrl = _os.y(4, false);
		this.strGroupId = _os.y(5, false);
		this.strGroupType = _os.y(6, false);
		this.iRelationId = _os.e(this.iRelationId, 7, false);
		// The nested struct, map and list fields pass the shared static prototype instead of the
		// field's own value. The result is cast back to the field's declared type.
		this.stUserInfo = (UserInfo) _os.g(cache_stUserInfo, 8, false);
		this.iShowStartTime = _os.e(this.iShowStartTime, 9, false);
		this.iShowEndTime = _os.e(this.iShowEndTime, 10, false);
		this.iMaxAudNum = _os.e(this.iMaxAudNum, 11, false);
		this.iDeviceType = _os.e(this.iDeviceType, 12, false);
		this.strUdid = _os.y(13, false);
		// Unchecked cast. The declared generic types are not checked at runtime here, so a
		// mismatch would only appear later, when elements are used.
		this.mapExt = (Map<String, String>)_os.h(cache_mapExt, 14, false);
        this.lbs = (LBS) _os.g(cache_lbs, 15, false);
		this.vecShowTapedInfo = (ArrayList<ShowTapedInfo>) _os.h(cache_vecShowTapedInfo, 16, false);
		this.uFlowerNum = _os.f(this.uFlowerNum, 17, false);
		this.uCoinNum = _os.f(this.uCoinNum, 18, false);
        // The last tag read. It matches the last tag in writeTo, so both methods cover the same
        // twenty tags.
        this.strShareUrl = _os.y(19, false);
	}

	/**
	 * Hands fields to the stream in ascending tag order, 0 to 19. Reference fields are guarded by
	 * null checks, while the int and long fields are always passed.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Null checks are needed because a constructor may store a null String. Empty strings are
		// not null and are always passed.
		if (null !=  strRoomId) _os.m(strRoomId, 0);
		if (null !=  strShowId) _os.m(strShowId, 1);
		// Primitive fields cannot be null, so tags 2, 7, 9, 10, 11, 12, 17 and 18 always produce a
		// call.
		_os.i(this.iRoomType, 2);
		if (null !=  strName) _os.m(strName, 3);
		if (null !=  strFaceUrl) _os.m(strFaceUrl, 4);
		if (null !=  strGroupId) _os.m(strGroupId, 5);
		if (null !=  strGroupType) _os.m(strGroupType, 6);
		_os.i(this.iRelationId, 7);
		// The same method k is used for both nested structs, stUserInfo at tag 8 and lbs at tag
		// 15.
		if (null != stUserInfo ) _os.k(stUserInfo, 8);
		_os.i(this.iShowStartTime, 9);
		_os.i(this.iShowEndTime, 10);
		_os.i(this.iMaxAudNum, 11);
		_os.i(this.iDeviceType, 12);
		if (null !=  strUdid) _os.m(strUdid, 13);
		// The map goes through o and the list at tag 16 through n, while the readFrom side uses h
		// for both.
		if (null != mapExt ) _os.o(mapExt, 14);
        if (null != lbs ) _os.k(lbs, 15);
		if (null != vecShowTapedInfo ) _os.n(vecShowTapedInfo, 16);
		// The long fields go through j with the same tags, 17 and 18, that f uses in readFrom.
		_os.j(this.uFlowerNum, 17);
		_os.j(this.uCoinNum, 18);
        if (null != strShareUrl ) _os.m(strShareUrl, 19);
	}

	static {
        // Runs once, when the class is first initialized, so the prototypes exist before any
        // readFrom call.
        cache_stUserInfo = new UserInfo();

        cache_mapExt = new HashMap<String, String>();
        // The map prototype holds exactly one String-to-String entry, which gives it a key and a
        // value of the field's declared types.
        cache_mapExt.put("", "");

        cache_lbs = new LBS();

        cache_vecShowTapedInfo = new ArrayList<ShowTapedInfo>();
        // The list prototype holds exactly one ShowTapedInfo element, which gives it an element of
        // the field's declared type.
        ShowTapedInfo vecShowTapedInfo = new ShowTapedInfo();
        cache_vecShowTapedInfo.add(vecShowTapedInfo);
	}
}
