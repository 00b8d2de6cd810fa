/*
 * Defines a JceStruct with 27 fields at tags 0 through 26, mixing longs, a boolean, strings, two
 * maps, two lists and four nested structs from this package. readFrom and writeTo walk the tags in
 * the same ascending order. For containers and nested structs, readFrom hands a class-wide cache_
 * object to the read call along with the tag and casts the result to the field's type. Strings,
 * containers and nested structs are written only when non-null, while the numbers and the boolean
 * are written every time.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class UserInfo extends JceStruct {
    /**
     * These static templates feed readFrom for tags 4, 9, 10, 11, 14, 16 and 20. Because they are
     * public and static, one set is shared by every UserInfo, and any change to them changes what
     * every later readFrom passes in.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap();
    public static UserBadInfo cache_strBadInfo = new UserBadInfo();
    public static UserKickOutInfo cache_stKickOutInfo = new UserKickOutInfo();
    public static UserVipInfo cache_stVipInfo = new UserVipInfo();
    public static ArrayList<MedalInfo> cache_vctMedalInfo = new ArrayList();
    public static ArrayList<PrivilegeInfo> cache_vctPrivilegeInfo = new ArrayList();
    public static UserBirthdayInfo cache_stBirthday = new UserBirthdayInfo();
    /**
     * Left null by its declaration and created only in the static block, after the other caches;
     * it still exists before any readFrom because the static block runs at class initialization.
     */
    public static Map<String, String> cache_mapExt;
    public long lUid;
    public long uTimestamp;
    public String strLogo;
    public String strNick;
    public Map<Integer, String> mapAuth;
    public long uAppId;
    public long uFollow;
    public long lRightMask;
    public long uTreasure;
    public UserBadInfo strBadInfo;
    public UserKickOutInfo stKickOutInfo;
    public UserVipInfo stVipInfo;
    public String strPlatformTips;
    public String strEncrytUid;
    public ArrayList<MedalInfo> vctMedalInfo;
    public String strUin;
    public ArrayList<PrivilegeInfo> vctPrivilegeInfo;
    public String strAvatarFrame;
    public boolean bAnonymous;
    public String strPlatformLogo;
    public UserBirthdayInfo stBirthday;
    public long uGender;
    public long uCacheTime;
    public String strRegion;
    public String strLang;
    public String strRealRegion;
    public Map<String, String> mapExt;

    // Sample entries tell the stream reader which element types the containers hold.
    static {
        cache_mapAuth.put(Integer.valueOf(0), "");
        cache_vctMedalInfo.add(new MedalInfo());
        cache_vctPrivilegeInfo.add(new PrivilegeInfo());
        // The map must be created before the put, since its declaration leaves it null; reversing
        // these two lines would throw a NullPointerException while the class initializes.
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
    }

    /**
     * Numbers start at zero and strings empty, but every map, list and nested struct starts null.
     * A fresh instance therefore writes tags 0 to 3, 5 to 8, 12, 13, 15, 17 to 19 and 21 to 25,
     * and skips tags 4, 9 to 11, 14, 16, 20 and 26.
     */
    public UserInfo() {
        this.lUid = 0L;
        this.uTimestamp = 0L;
        this.strLogo = "";
        this.strNick = "";
        this.mapAuth = null;
        this.uAppId = 0L;
        this.uFollow = 0L;
        this.lRightMask = 0L;
        this.uTreasure = 0L;
        this.strBadInfo = null;
        this.stKickOutInfo = null;
        this.stVipInfo = null;
        this.strPlatformTips = "";
        this.strEncrytUid = "";
        this.vctMedalInfo = null;
        this.strUin = "";
        this.vctPrivilegeInfo = null;
        this.strAvatarFrame = "";
        this.bAnonymous = false;
        this.strPlatformLogo = "";
        this.stBirthday = null;
        this.uGender = 0L;
        this.uCacheTime = 0L;
        this.strRegion = "";
        this.strLang = "";
        this.strRealRegion = "";
        this.mapExt = null;
    }

    /**
     * Takes all 27 values in tag order and stores them as given, nulls included; maps, lists and
     * structs are kept by reference, so the caller and this object share them.
     */
    public UserInfo(long lUid, long uTimestamp, String strLogo, String strNick, Map<Integer, String> mapAuth, long uAppId, long uFollow, long lRightMask, long uTreasure, UserBadInfo strBadInfo, UserKickOutInfo stKickOutInfo, UserVipInfo stVipInfo, String strPlatformTips, String strEncrytUid, ArrayList<MedalInfo> vctMedalInfo, String strUin, ArrayList<PrivilegeInfo> vctPrivilegeInfo, String strAvatarFrame, boolean bAnonymous, String strPlatformLogo, UserBirthdayInfo stBirthday, long uGender, long uCacheTime, String strRegion, String strLang, String strRealRegion, Map<String, String> mapExt) {
        this.lUid = lUid;
        this.uTimestamp = uTimestamp;
        this.strLogo = strLogo;
        this.strNick = strNick;
        this.mapAuth = mapAuth;
        this.uAppId = uAppId;
        this.uFollow = uFollow;
        this.lRightMask = lRightMask;
        this.uTreasure = uTreasure;
        this.strBadInfo = strBadInfo;
        this.stKickOutInfo = stKickOutInfo;
        this.stVipInfo = stVipInfo;
        this.strPlatformTips = strPlatformTips;
        this.strEncrytUid = strEncrytUid;
        this.vctMedalInfo = vctMedalInfo;
        this.strUin = strUin;
        this.vctPrivilegeInfo = vctPrivilegeInfo;
        this.strAvatarFrame = strAvatarFrame;
        this.bAnonymous = bAnonymous;
        this.strPlatformLogo = strPlatformLogo;
        this.stBirthday = stBirthday;
        this.uGender = uGender;
        this.uCacheTime = uCacheTime;
        this.strRegion = strRegion;
        this.strLang = strLang;
        this.strRealRegion = strRealRegion;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(c_2 input) {
        // Reads in ascending tag order, matching writeTo; each numeric field and the boolean
        // passes its current value with the tag, so a default-constructed instance passes zeros
        // and false.
        this.lUid = input.f(this.lUid, 0, false);
        this.uTimestamp = input.f(this.uTimestamp, 1, false);
        this.strLogo = input.y(2, false);
        this.strNick = input.y(3, false);
        // Containers and nested structs pass their matching cache_ object instead of the field
        // itself, so the field's prior value is not handed to the read.
        this.mapAuth = (Map) input.h(cache_mapAuth, 4, false);
        this.uAppId = input.f(this.uAppId, 5, false);
        this.uFollow = input.f(this.uFollow, 6, false);
        this.lRightMask = input.f(this.lRightMask, 7, false);
        this.uTreasure = input.f(this.uTreasure, 8, false);
        this.strBadInfo = (UserBadInfo) input.g(cache_strBadInfo, 9, false);
        this.stKickOutInfo = (UserKickOutInfo) input.g(cache_stKickOutInfo, 10, false);
        this.stVipInfo = (UserVipInfo) input.g(cache_stVipInfo, 11, false);
        this.strPlatformTips = input.y(12, false);
        this.strEncrytUid = input.y(13, false);
        this.vctMedalInfo = (ArrayList) input.h(cache_vctMedalInfo, 14, false);
        this.strUin = input.y(15, false);
        this.vctPrivilegeInfo = (ArrayList) input.h(cache_vctPrivilegeInfo, 16, false);
        this.strAvatarFrame = input.y(17, false);
        this.bAnonymous = input.j(this.bAnonymous, 18, false);
        this.strPlatformLogo = input.y(19, false);
        this.stBirthday = (UserBirthdayInfo) input.g(cache_stBirthday, 20, false);
        this.uGender = input.f(this.uGender, 21, false);
        this.uCacheTime = input.f(this.uCacheTime, 22, false);
        this.strRegion = input.y(23, false);
        this.strLang = input.y(24, false);
        this.strRealRegion = input.y(25, false);
        this.mapExt = (Map) input.h(cache_mapExt, 26, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // Tags here must match readFrom one for one; a field written under another tag would be
        // read back into whichever field readFrom assigns that tag.
        output.j(this.lUid, 0);
        output.j(this.uTimestamp, 1);
        String strLogo = this.strLogo;
        if (strLogo != null) {
            output.m(strLogo, 2);
        }
        String strNick = this.strNick;
        if (strNick != null) {
            output.m(strNick, 3);
        }
        // Containers are skipped when null, so null maps or lists produce no entry under tags 4,
        // 14, 16 or 26.
        Map<Integer, String> mapAuth = this.mapAuth;
        if (mapAuth != null) {
            output.o(mapAuth, 4);
        }
        output.j(this.uAppId, 5);
        output.j(this.uFollow, 6);
        output.j(this.lRightMask, 7);
        output.j(this.uTreasure, 8);
        // The nested structs at tags 9, 10, 11 and 20 get the same null check, and a non-null one
        // is passed whole to the write call.
        UserBadInfo strBadInfo = this.strBadInfo;
        if (strBadInfo != null) {
            output.k(strBadInfo, 9);
        }
        UserKickOutInfo stKickOutInfo = this.stKickOutInfo;
        if (stKickOutInfo != null) {
            output.k(stKickOutInfo, 10);
        }
        UserVipInfo stVipInfo = this.stVipInfo;
        if (stVipInfo != null) {
            output.k(stVipInfo, 11);
        }
        String strPlatformTips = this.strPlatformTips;
        if (strPlatformTips != null) {
            output.m(strPlatformTips, 12);
        }
        String strEncrytUid = this.strEncrytUid;
        if (strEncrytUid != null) {
            output.m(strEncrytUid, 13);
        }
        ArrayList<MedalInfo> vctMedalInfo = this.vctMedalInfo;
        if (vctMedalInfo != null) {
            output.n(vctMedalInfo, 14);
        }
        String strUin = this.strUin;
        if (strUin != null) {
            output.m(strUin, 15);
        }
        ArrayList<PrivilegeInfo> vctPrivilegeInfo = this.vctPrivilegeInfo;
        if (vctPrivilegeInfo != null) {
            output.n(vctPrivilegeInfo, 16);
        }
        String strAvatarFrame = this.strAvatarFrame;
        if (strAvatarFrame != null) {
            output.m(strAvatarFrame, 17);
        }
        // bAnonymous is a primitive, so like the longs it is written on every call, false
        // included.
        output.q(this.bAnonymous, 18);
        String strPlatformLogo = this.strPlatformLogo;
        if (strPlatformLogo != null) {
            output.m(strPlatformLogo, 19);
        }
        UserBirthdayInfo stBirthday = this.stBirthday;
        if (stBirthday != null) {
            output.k(stBirthday, 20);
        }
        output.j(this.uGender, 21);
        output.j(this.uCacheTime, 22);
        String strRegion = this.strRegion;
        if (strRegion != null) {
            output.m(strRegion, 23);
        }
        String strLang = this.strLang;
        if (strLang != null) {
            output.m(strLang, 24);
        }
        String strRealRegion = this.strRealRegion;
        if (strRealRegion != null) {
            output.m(strRealRegion, 25);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            output.o(mapExt, 26);
        }
    }
}
