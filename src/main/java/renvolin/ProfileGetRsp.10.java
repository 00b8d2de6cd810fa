package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import obmelin.WebappSoloAlbumInfo;

/**
 * Wire form of the profile-get response. Each field has a fixed numeric tag from 0 to 59, and
 * readFrom and writeTo must use the same tag for a field. Tags 0 to 10 are required when reading
 * and tags 11 to 59 are optional. A new field should take tag 60 or above, and an existing tag
 * must not be renumbered or reused, or data from the other side decodes into the wrong field.
 */
public class ProfileGetRsp extends JceStruct {
    /**
     * The cache_ fields are static, so every instance shares them. readFrom passes them to the
     * stream as the shape of the value to decode. Changing their contents changes how every
     * instance reads those tags.
     */
    public static PersonInfo cache_stPersonInfo = new PersonInfo();
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();
    public static LiveInfo cache_liveInfo;
    public static ArrayList<WebappSoloAlbumInfo> cache_vecUserSoloAlbumInfo;
    public static ShowInfo cache_showInfo;
    public static ArrayList<UserTrackInfo> cache_vecUserTrackList;
    public static KtvInfo cache_stKtvInfo;
    public static ArrayList<PromoteInfo> cache_vctPromoteInfo;
    public static StarInfo cache_stStarInfo;
    public static Map<Integer, String> cache_mapAuth2Url;
    public static LevelUpReward cache_stLevelUpReward;
    public static Map<Integer, String> cache_mapEffect;
    public static ArrayList<KtvInfo> cache_vctMemberRoomInfo;
    public static ArrayList<String> cache_vctGallery;
    public static ArrayList<GameInfo> cache_vctCommonGames;
    public static ArrayList<GameInfo> cache_vctRecentGames;
    public static ArrayList<RoomInfo> cache_vctMemberOrInterestRoomInfo;
    public static FanClubInfo cache_stFanClub;
    public static Map<Integer, String> cache_mapHostAuth;
    public static Map<Integer, AssociatedAppUserInfo> cache_mapAssociatedAppUserInfo;
    /**
     * In each field comment below, the number is the field's tag.
     */
    public long uUid;
    public PersonInfo stPersonInfo;
    public long lzLevel;
    public long uiMainLev;
    public long uiSubLev;
    public long uiScore;
    public long uiSubBegin;
    public long uiSubEnd;
    public String strLevlName;
    public long uifollowCount;
    public long uifansCount;
    public byte flag;
    public String strBannerPic;
    public String strBannerUrl;
    public long uFlowerNum;
    public short isPrepayment;
    public long uFriendNum;
    public long uGramoNum;
    public long uGiftNum;
    public String sAuthName;
    public byte is_super_lz;
    public Map<Integer, String> mapAuth;
    public LiveInfo liveInfo;
    public int visitorReport;
    public int iIsBlack;
    public ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo;
    public long lMask;
    public ShowInfo showInfo;
    public ArrayList<UserTrackInfo> vecUserTrackList;
    public long uTrackTotal;
    public long uHcAndUserTrackNum;
    public int iHitedSongNum;
    public String strHomeTopPicUrl;
    public long uUgcNum;
    public long uAlbumNum;
    public int tips_mask;
    public KtvInfo stKtvInfo;
    public boolean bHasEditedProfile;
    public ArrayList<PromoteInfo> vctPromoteInfo;
    public StarInfo stStarInfo;
    public Map<Integer, String> mapAuth2Url;
    public LevelUpReward stLevelUpReward;
    public String strShareUid;
    public long uEffectMask;
    public Map<Integer, String> mapEffect;
    public ArrayList<KtvInfo> vctMemberRoomInfo;
    public long uMemberRoomNum;
    public String strRalrozaExplicitId;
    public String strRoomText;
    public long uAvatarShowStatus;
    public String strJumpRoomId;
    public ArrayList<String> vctGallery;
    public ArrayList<GameInfo> vctCommonGames;
    public ArrayList<GameInfo> vctRecentGames;
    public int eWidLevel;
    public ArrayList<RoomInfo> vctMemberOrInterestRoomInfo;
    public FanClubInfo stFanClub;
    public Map<Integer, String> mapHostAuth;
    public Map<Integer, AssociatedAppUserInfo> mapAssociatedAppUserInfo;
    public int eAppid;

    /**
     * Stores every argument as given, including the collection and struct references, so the
     * caller and this object share them afterwards.
     */
    public ProfileGetRsp(long uUid, PersonInfo stPersonInfo, long lzLevel, long uiMainLev, long uiSubLev, long uiScore, long uiSubBegin, long uiSubEnd, String strLevlName, long uifollowCount, long uifansCount, byte flag, String strBannerPic, String strBannerUrl, long uFlowerNum, short isPrepayment, long uFriendNum, long uGramoNum, long uGiftNum, String sAuthName, byte is_super_lz, Map<Integer, String> mapAuth, LiveInfo liveInfo, int visitorReport, int iIsBlack, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, long lMask, ShowInfo showInfo, ArrayList<UserTrackInfo> vecUserTrackList, long uTrackTotal, long uHcAndUserTrackNum, int iHitedSongNum, String strHomeTopPicUrl, long uUgcNum, long uAlbumNum, int tips_mask, KtvInfo stKtvInfo, boolean bHasEditedProfile, ArrayList<PromoteInfo> vctPromoteInfo, StarInfo stStarInfo, Map<Integer, String> mapAuth2Url, LevelUpReward stLevelUpReward, String strShareUid, long uEffectMask, Map<Integer, String> mapEffect, ArrayList<KtvInfo> vctMemberRoomInfo, long uMemberRoomNum, String strRalrozaExplicitId, String strRoomText, long uAvatarShowStatus, String strJumpRoomId, ArrayList<String> vctGallery, ArrayList<GameInfo> vctCommonGames, ArrayList<GameInfo> vctRecentGames, int eWidLevel, ArrayList<RoomInfo> vctMemberOrInterestRoomInfo, FanClubInfo stFanClub, Map<Integer, String> mapHostAuth, Map<Integer, AssociatedAppUserInfo> mapAssociatedAppUserInfo, int eAppid) {
        this.uUid = uUid;
        this.stPersonInfo = stPersonInfo;
        this.lzLevel = lzLevel;
        this.uiMainLev = uiMainLev;
        this.uiSubLev = uiSubLev;
        this.uiScore = uiScore;
        this.uiSubBegin = uiSubBegin;
        this.uiSubEnd = uiSubEnd;
        this.strLevlName = strLevlName;
        this.uifollowCount = uifollowCount;
        this.uifansCount = uifansCount;
        this.flag = flag;
        this.strBannerPic = strBannerPic;
        this.strBannerUrl = strBannerUrl;
        this.uFlowerNum = uFlowerNum;
        this.isPrepayment = isPrepayment;
        this.uFriendNum = uFriendNum;
        this.uGramoNum = uGramoNum;
        this.uGiftNum = uGiftNum;
        this.sAuthName = sAuthName;
        this.is_super_lz = is_super_lz;
        this.mapAuth = mapAuth;
        this.liveInfo = liveInfo;
        this.visitorReport = visitorReport;
        this.iIsBlack = iIsBlack;
        this.vecUserSoloAlbumInfo = vecUserSoloAlbumInfo;
        this.lMask = lMask;
        this.showInfo = showInfo;
        this.vecUserTrackList = vecUserTrackList;
        this.uTrackTotal = uTrackTotal;
        this.uHcAndUserTrackNum = uHcAndUserTrackNum;
        this.iHitedSongNum = iHitedSongNum;
        this.strHomeTopPicUrl = strHomeTopPicUrl;
        this.uUgcNum = uUgcNum;
        this.uAlbumNum = uAlbumNum;
        this.tips_mask = tips_mask;
        this.stKtvInfo = stKtvInfo;
        this.bHasEditedProfile = bHasEditedProfile;
        this.vctPromoteInfo = vctPromoteInfo;
        this.stStarInfo = stStarInfo;
        this.mapAuth2Url = mapAuth2Url;
        this.stLevelUpReward = stLevelUpReward;
        this.strShareUid = strShareUid;
        this.uEffectMask = uEffectMask;
        this.mapEffect = mapEffect;
        this.vctMemberRoomInfo = vctMemberRoomInfo;
        this.uMemberRoomNum = uMemberRoomNum;
        this.strRalrozaExplicitId = strRalrozaExplicitId;
        this.strRoomText = strRoomText;
        this.uAvatarShowStatus = uAvatarShowStatus;
        this.strJumpRoomId = strJumpRoomId;
        this.vctGallery = vctGallery;
        this.vctCommonGames = vctCommonGames;
        this.vctRecentGames = vctRecentGames;
        this.eWidLevel = eWidLevel;
        this.vctMemberOrInterestRoomInfo = vctMemberOrInterestRoomInfo;
        this.stFanClub = stFanClub;
        this.mapHostAuth = mapHostAuth;
        this.mapAssociatedAppUserInfo = mapAssociatedAppUserInfo;
        this.eAppid = eAppid;
    }

    /**
     * Reads tags in ascending order, which matches the order writeTo emits them. Keep new reads in
     * tag order as well.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 to 10 are read with the required flag. If any of them is absent, the stream
        // rejects the message instead of falling back to a default.
        this.uUid = jceInputStream.read(this.uUid, 0, true);
        // The required struct at tag 1 is decoded using the shared PersonInfo prototype as its
        // type.
        this.stPersonInfo = (PersonInfo) jceInputStream.read(cache_stPersonInfo, 1, true);
        this.lzLevel = jceInputStream.read(this.lzLevel, 2, true);
        this.uiMainLev = jceInputStream.read(this.uiMainLev, 3, true);
        this.uiSubLev = jceInputStream.read(this.uiSubLev, 4, true);
        this.uiScore = jceInputStream.read(this.uiScore, 5, true);
        this.uiSubBegin = jceInputStream.read(this.uiSubBegin, 6, true);
        this.uiSubEnd = jceInputStream.read(this.uiSubEnd, 7, true);
        // The level name is also required, so a message without tag 8 fails here just as it does
        // for the numeric fields around it.
        this.strLevlName = jceInputStream.readString(8, true);
        this.uifollowCount = jceInputStream.read(this.uifollowCount, 9, true);
        this.uifansCount = jceInputStream.read(this.uifansCount, 10, true);
        // From tag 11 on, each primitive read passes the field's current value as the fallback. If
        // the tag is absent, the field keeps what this instance already held. For example, with
        // uFlowerNum at 7 before the call and tag 14 missing, it stays 7.
        this.flag = jceInputStream.read(this.flag, 11, false);
        this.strBannerPic = jceInputStream.readString(12, false);
        this.strBannerUrl = jceInputStream.readString(13, false);
        this.uFlowerNum = jceInputStream.read(this.uFlowerNum, 14, false);
        this.isPrepayment = jceInputStream.read(this.isPrepayment, 15, false);
        this.uFriendNum = jceInputStream.read(this.uFriendNum, 16, false);
        this.uGramoNum = jceInputStream.read(this.uGramoNum, 17, false);
        this.uGiftNum = jceInputStream.read(this.uGiftNum, 18, false);
        // An optional string's result replaces the field even when the tag is absent, so the
        // earlier value does not survive here the way it does for primitives.
        this.sAuthName = jceInputStream.readString(19, false);
        this.is_super_lz = jceInputStream.read(this.is_super_lz, 20, false);
        // Optional maps, lists and structs are decoded against their static cache_ prototype. The
        // result is cast to the field's declared type, so the prototype must have the same element
        // types as the field.
        this.mapAuth = (Map) jceInputStream.read(cache_mapAuth, 21, false);
        this.liveInfo = (LiveInfo) jceInputStream.read(cache_liveInfo, 22, false);
        this.visitorReport = jceInputStream.read(this.visitorReport, 23, false);
        this.iIsBlack = jceInputStream.read(this.iIsBlack, 24, false);
        this.vecUserSoloAlbumInfo = (ArrayList) jceInputStream.read(cache_vecUserSoloAlbumInfo, 25, false);
        this.lMask = jceInputStream.read(this.lMask, 26, false);
        this.showInfo = (ShowInfo) jceInputStream.read(cache_showInfo, 27, false);
        this.vecUserTrackList = (ArrayList) jceInputStream.read(cache_vecUserTrackList, 28, false);
        this.uTrackTotal = jceInputStream.read(this.uTrackTotal, 29, false);
        this.uHcAndUserTrackNum = jceInputStream.read(this.uHcAndUserTrackNum, 30, false);
        this.iHitedSongNum = jceInputStream.read(this.iHitedSongNum, 31, false);
        this.strHomeTopPicUrl = jceInputStream.readString(32, false);
        this.uUgcNum = jceInputStream.read(this.uUgcNum, 33, false);
        this.uAlbumNum = jceInputStream.read(this.uAlbumNum, 34, false);
        this.tips_mask = jceInputStream.read(this.tips_mask, 35, false);
        this.stKtvInfo = (KtvInfo) jceInputStream.read(cache_stKtvInfo, 36, false);
        this.bHasEditedProfile = jceInputStream.read(this.bHasEditedProfile, 37, false);
        this.vctPromoteInfo = (ArrayList) jceInputStream.read(cache_vctPromoteInfo, 38, false);
        this.stStarInfo = (StarInfo) jceInputStream.read(cache_stStarInfo, 39, false);
        this.mapAuth2Url = (Map) jceInputStream.read(cache_mapAuth2Url, 40, false);
        this.stLevelUpReward = (LevelUpReward) jceInputStream.read(cache_stLevelUpReward, 41, false);
        this.strShareUid = jceInputStream.readString(42, false);
        this.uEffectMask = jceInputStream.read(this.uEffectMask, 43, false);
        this.mapEffect = (Map) jceInputStream.read(cache_mapEffect, 44, false);
        this.vctMemberRoomInfo = (ArrayList) jceInputStream.read(cache_vctMemberRoomInfo, 45, false);
        this.uMemberRoomNum = jceInputStream.read(this.uMemberRoomNum, 46, false);
        this.strRalrozaExplicitId = jceInputStream.readString(47, false);
        this.strRoomText = jceInputStream.readString(48, false);
        this.uAvatarShowStatus = jceInputStream.read(this.uAvatarShowStatus, 49, false);
        this.strJumpRoomId = jceInputStream.readString(50, false);
        this.vctGallery = (ArrayList) jceInputStream.read(cache_vctGallery, 51, false);
        this.vctCommonGames = (ArrayList) jceInputStream.read(cache_vctCommonGames, 52, false);
        this.vctRecentGames = (ArrayList) jceInputStream.read(cache_vctRecentGames, 53, false);
        this.eWidLevel = jceInputStream.read(this.eWidLevel, 54, false);
        this.vctMemberOrInterestRoomInfo = (ArrayList) jceInputStream.read(cache_vctMemberOrInterestRoomInfo, 55, false);
        this.stFanClub = (FanClubInfo) jceInputStream.read(cache_stFanClub, 56, false);
        this.mapHostAuth = (Map) jceInputStream.read(cache_mapHostAuth, 57, false);
        this.mapAssociatedAppUserInfo = (Map) jceInputStream.read(cache_mapAssociatedAppUserInfo, 58, false);
        // Tag 59 is the highest one read. Any tags above it in the input are left unread.
        this.eAppid = jceInputStream.read(this.eAppid, 59, false);
    }

    /**
     * Writes tags in ascending order. Primitive fields are always written, even when zero or
     * false. Reference fields from tag 12 on are written only when non-null, so a null field shows
     * up on the reading side as an absent optional tag.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags 0 to 10 are written with no presence check, because readFrom treats them as
        // required. stPersonInfo and strLevlName should be set before writing, or the result
        // cannot satisfy a reader that needs tags 1 and 8.
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.stPersonInfo, 1);
        jceOutputStream.write(this.lzLevel, 2);
        jceOutputStream.write(this.uiMainLev, 3);
        jceOutputStream.write(this.uiSubLev, 4);
        jceOutputStream.write(this.uiScore, 5);
        jceOutputStream.write(this.uiSubBegin, 6);
        jceOutputStream.write(this.uiSubEnd, 7);
        jceOutputStream.write(this.strLevlName, 8);
        jceOutputStream.write(this.uifollowCount, 9);
        jceOutputStream.write(this.uifansCount, 10);
        // The byte at tag 11 is optional for readers but is still written every time. Only the
        // reference-typed optional fields are ever left out.
        jceOutputStream.write(this.flag, 11);
        // Each reference field is copied into a local before its null check and write.
        String strBannerPic = this.strBannerPic;
        if (strBannerPic != null) {
            jceOutputStream.write(strBannerPic, 12);
        }
        String strBannerUrl = this.strBannerUrl;
        if (strBannerUrl != null) {
            jceOutputStream.write(strBannerUrl, 13);
        }
        jceOutputStream.write(this.uFlowerNum, 14);
        jceOutputStream.write(this.isPrepayment, 15);
        jceOutputStream.write(this.uFriendNum, 16);
        jceOutputStream.write(this.uGramoNum, 17);
        jceOutputStream.write(this.uGiftNum, 18);
        String sAuthName = this.sAuthName;
        if (sAuthName != null) {
            jceOutputStream.write(sAuthName, 19);
        }
        jceOutputStream.write(this.is_super_lz, 20);
        // Null and empty are different here. A null map leaves out tag 21 entirely, while an empty
        // map is still written under that tag.
        Map<Integer, String> mapAuth = this.mapAuth;
        if (mapAuth != null) {
            jceOutputStream.write(mapAuth, 21);
        }
        LiveInfo liveInfo = this.liveInfo;
        if (liveInfo != null) {
            jceOutputStream.write(liveInfo, 22);
        }
        jceOutputStream.write(this.visitorReport, 23);
        jceOutputStream.write(this.iIsBlack, 24);
        ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo = this.vecUserSoloAlbumInfo;
        if (vecUserSoloAlbumInfo != null) {
            jceOutputStream.write(vecUserSoloAlbumInfo, 25);
        }
        jceOutputStream.write(this.lMask, 26);
        ShowInfo showInfo = this.showInfo;
        if (showInfo != null) {
            jceOutputStream.write(showInfo, 27);
        }
        ArrayList<UserTrackInfo> vecUserTrackList = this.vecUserTrackList;
        if (vecUserTrackList != null) {
            jceOutputStream.write(vecUserTrackList, 28);
        }
        jceOutputStream.write(this.uTrackTotal, 29);
        jceOutputStream.write(this.uHcAndUserTrackNum, 30);
        jceOutputStream.write(this.iHitedSongNum, 31);
        String strHomeTopPicUrl = this.strHomeTopPicUrl;
        if (strHomeTopPicUrl != null) {
            jceOutputStream.write(strHomeTopPicUrl, 32);
        }
        jceOutputStream.write(this.uUgcNum, 33);
        jceOutputStream.write(this.uAlbumNum, 34);
        jceOutputStream.write(this.tips_mask, 35);
        KtvInfo stKtvInfo = this.stKtvInfo;
        if (stKtvInfo != null) {
            jceOutputStream.write(stKtvInfo, 36);
        }
        // The boolean is written whatever its value, so readers always see tag 37 from this
        // writer.
        jceOutputStream.write(this.bHasEditedProfile, 37);
        ArrayList<PromoteInfo> vctPromoteInfo = this.vctPromoteInfo;
        if (vctPromoteInfo != null) {
            jceOutputStream.write(vctPromoteInfo, 38);
        }
        StarInfo stStarInfo = this.stStarInfo;
        if (stStarInfo != null) {
            jceOutputStream.write(stStarInfo, 39);
        }
        Map<Integer, String> mapAuth2Url = this.mapAuth2Url;
        if (mapAuth2Url != null) {
            jceOutputStream.write(mapAuth2Url, 40);
        }
        LevelUpReward stLevelUpReward = this.stLevelUpReward;
        if (stLevelUpReward != null) {
            jceOutputStream.write(stLevelUpReward, 41);
        }
        String strShareUid = this.strShareUid;
        if (strShareUid != null) {
            jceOutputStream.write(strShareUid, 42);
        }
        jceOutputStream.write(this.uEffectMask, 43);
        Map<Integer, String> mapEffect = this.mapEffect;
        if (mapEffect != null) {
            jceOutputStream.write(mapEffect, 44);
        }
        ArrayList<KtvInfo> vctMemberRoomInfo = this.vctMemberRoomInfo;
        if (vctMemberRoomInfo != null) {
            jceOutputStream.write(vctMemberRoomInfo, 45);
        }
        jceOutputStream.write(this.uMemberRoomNum, 46);
        String strRalrozaExplicitId = this.strRalrozaExplicitId;
        if (strRalrozaExplicitId != null) {
            jceOutputStream.write(strRalrozaExplicitId, 47);
        }
        String strRoomText = this.strRoomText;
        if (strRoomText != null) {
            jceOutputStream.write(strRoomText, 48);
        }
        jceOutputStream.write(this.uAvatarShowStatus, 49);
        String strJumpRoomId = this.strJumpRoomId;
        if (strJumpRoomId != null) {
            jceOutputStream.write(strJumpRoomId, 50);
        }
        ArrayList<String> vctGallery = this.vctGallery;
        if (vctGallery != null) {
            jceOutputStream.write(vctGallery, 51);
        }
        ArrayList<GameInfo> vctCommonGames = this.vctCommonGames;
        if (vctCommonGames != null) {
            jceOutputStream.write(vctCommonGames, 52);
        }
        ArrayList<GameInfo> vctRecentGames = this.vctRecentGames;
        if (vctRecentGames != null) {
            jceOutputStream.write(vctRecentGames, 53);
        }
        jceOutputStream.write(this.eWidLevel, 54);
        ArrayList<RoomInfo> vctMemberOrInterestRoomInfo = this.vctMemberOrInterestRoomInfo;
        if (vctMemberOrInterestRoomInfo != null) {
            jceOutputStream.write(vctMemberOrInterestRoomInfo, 55);
        }
        FanClubInfo stFanClub = this.stFanClub;
        if (stFanClub != null) {
            jceOutputStream.write(stFanClub, 56);
        }
        Map<Integer, String> mapHostAuth = this.mapHostAuth;
        if (mapHostAuth != null) {
            jceOutputStream.write(mapHostAuth, 57);
        }
        Map<Integer, AssociatedAppUserInfo> mapAssociatedAppUserInfo = this.mapAssociatedAppUserInfo;
        if (mapAssociatedAppUserInfo != null) {
            jceOutputStream.write(mapAssociatedAppUserInfo, 58);
        }
        // eAppid, the last field, is always written, so tag 59 is present in every message this
        // class produces.
        jceOutputStream.write(this.eAppid, 59);
    }
}
