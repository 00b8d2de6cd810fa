/*
 * Holds one entry of eighteen tagged fields, among them a list of UserInfo objects and a list of
 * strings, and converts it to and from the JCE tagged binary format. readFrom and writeTo use the
 * same tags 0 to 17 in declaration order, so a field's tag is its position in the field list. The
 * static initializer puts one element into each cache list, and readFrom passes those lists to the
 * stream as templates when decoding tags 5 and 7. Constructors are telescoping: each takes a
 * longer prefix of the fields in tag order and leaves the rest at their initializers.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StarInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    // Prototype lists used when decoding the list fields
    public static ArrayList<UserInfo> cache_vecRankUserInfo = new ArrayList<>();
    /**
     * Assigned only in the static block below, which runs at class initialization, so it is set
     * before any instance's readFrom can read tag 7.
     */
    public static ArrayList<String> cache_vecPicUrl;
    public long uUid = 0;  // 唱主ID
    public String strName = "";  // 唱主昵称
    public String strSongName = "";  // 歌曲名
    public String strUgcId = "";  // 歌曲ugcId
    /**
     * Tag 4; like every long field here it is written on each writeTo, so a value of 0 still goes
     * on the wire.
     */
    public long uHcNum = 0;
    /**
     * Starts null, unlike the strings, which start as empty strings, so writeTo leaves tag 5 out
     * until a list is assigned.
     */
    public ArrayList<UserInfo> vecRankUserInfo = null;  // 排行
    public long uStatus = 0;  // 用户状态
    /**
     * Tag 7; starts null like vecRankUserInfo, so it is encoded only once a constructor or
     * readFrom sets it.
     */
    public ArrayList<String> vecPicUrl = null;
    public String strVoiceUrl = "";  // 唱主录音url
    public String strMuid = "";  // music session id
    public String strPicUrl = "";  // 图片url
    public long uActId = 0;  // 所属活动id
    public long uCharmNum = 0;  // 魅力值
    public String strVoiceShareId = "";  // 唱主语音的id
    /**
     * Tag 14, written unconditionally right after strVoiceShareId.
     */
    public long uType = 0;
    public long another_type = 0;
    public long uActStatus = 0;  // 活动状态
    /**
     * Tag 17, the highest tag, so it is the last value readFrom reads and writeTo writes.
     */
    public long uIsBigDisplay = 0;

    /**
     * Leaves every field at its initializer, so a writeTo right after emits tags 0 to 4, 6 and 8
     * to 17, but not 5 or 7, because both lists are null.
     */
    public StarInfo() {
    }

    /**
     * Each longer constructor adds the next field in tag order; for example StarInfo(7L, "a") sets
     * uUid to 7 and strName to "a" and keeps strSongName at "".
     */
    public StarInfo(long uUid) {
        this.uUid = uUid;
    }

    public StarInfo(long uUid, String strName) {
        this.uUid = uUid;
        this.strName = strName;
    }

    public StarInfo(long uUid, String strName, String strSongName) {
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
    }

    public StarInfo(long uUid, String strName, String strSongName, String strUgcId) {
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.strUgcId = strUgcId;
    }

    public StarInfo(long uUid, String strName, String strSongName, String strUgcId, long uHcNum) {
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.strUgcId = strUgcId;
        this.uHcNum = uHcNum;
    }

    /**
     * The list argument is stored as given, not copied, so later changes by the caller show up in
     * this object and in what writeTo encodes; passing null keeps tag 5 out of the output.
     */
    public StarInfo(long uUid, String strName, String strSongName, String strUgcId, long uHcNum, ArrayList<UserInfo> vecRankUserInfo) {
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.strUgcId = strUgcId;
        this.uHcNum = uHcNum;
        this.vecRankUserInfo = vecRankUserInfo;
    }

    public StarInfo(long uUid, String strName, String strSongName, String strUgcId, long uHcNum, ArrayList<UserInfo> vecRankUserInfo, long uStatus) {
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.strUgcId = strUgcId;
        this.uHcNum = uHcNum;
        this.vecRankUserInfo = vecRankUserInfo;
        this.uStatus = uStatus;
    }

    /**
     * vecPicUrl is stored by reference the same way; a null here means tag 7 is omitted on write.
     */
    public StarInfo(long uUid, String strName, String strSongName, String strUgcId, long uHcNum, ArrayList<UserInfo> vecRankUserInfo, long uStatus, ArrayList<String> vecPicUrl) {
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.strUgcId = strUgcId;
        this.uHcNum = uHcNum;
        this.vecRankUserInfo = vecRankUserInfo;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
    }

    public StarInfo(long uUid, String strName, String strSongName, String strUgcId, long uHcNum, ArrayList<UserInfo> vecRankUserInfo, long uStatus, ArrayList<String> vecPicUrl, String strVoiceUrl) {
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.strUgcId = strUgcId;
        this.uHcNum = uHcNum;
        this.vecRankUserInfo = vecRankUserInfo;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.strVoiceUrl = strVoiceUrl;
    }

    public StarInfo(long uUid, String strName, String strSongName, String strUgcId, long uHcNum, ArrayList<UserInfo> vecRankUserInfo, long uStatus, ArrayList<String> vecPicUrl, String strVoiceUrl, String strMuid) {
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.strUgcId = strUgcId;
        this.uHcNum = uHcNum;
        this.vecRankUserInfo = vecRankUserInfo;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.strMuid = strMuid;
    }

    public StarInfo(long uUid, String strName, String strSongName, String strUgcId, long uHcNum, ArrayList<UserInfo> vecRankUserInfo, long uStatus, ArrayList<String> vecPicUrl, String strVoiceUrl, String strMuid, String strPicUrl) {
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.strUgcId = strUgcId;
        this.uHcNum = uHcNum;
        this.vecRankUserInfo = vecRankUserInfo;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.strMuid = strMuid;
        this.strPicUrl = strPicUrl;
    }

    public StarInfo(long uUid, String strName, String strSongName, String strUgcId, long uHcNum, ArrayList<UserInfo> vecRankUserInfo, long uStatus, ArrayList<String> vecPicUrl, String strVoiceUrl, String strMuid, String strPicUrl, long uActId) {
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.strUgcId = strUgcId;
        this.uHcNum = uHcNum;
        this.vecRankUserInfo = vecRankUserInfo;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.strMuid = strMuid;
        this.strPicUrl = strPicUrl;
        this.uActId = uActId;
    }

    public StarInfo(long uUid, String strName, String strSongName, String strUgcId, long uHcNum, ArrayList<UserInfo> vecRankUserInfo, long uStatus, ArrayList<String> vecPicUrl, String strVoiceUrl, String strMuid, String strPicUrl, long uActId, long uCharmNum) {
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.strUgcId = strUgcId;
        this.uHcNum = uHcNum;
        this.vecRankUserInfo = vecRankUserInfo;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.strMuid = strMuid;
        this.strPicUrl = strPicUrl;
        this.uActId = uActId;
        this.uCharmNum = uCharmNum;
    }

    public StarInfo(long uUid, String strName, String strSongName, String strUgcId, long uHcNum, ArrayList<UserInfo> vecRankUserInfo, long uStatus, ArrayList<String> vecPicUrl, String strVoiceUrl, String strMuid, String strPicUrl, long uActId, long uCharmNum, String strVoiceShareId) {
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.strUgcId = strUgcId;
        this.uHcNum = uHcNum;
        this.vecRankUserInfo = vecRankUserInfo;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.strMuid = strMuid;
        this.strPicUrl = strPicUrl;
        this.uActId = uActId;
        this.uCharmNum = uCharmNum;
        this.strVoiceShareId = strVoiceShareId;
    }

    public StarInfo(long uUid, String strName, String strSongName, String strUgcId, long uHcNum, ArrayList<UserInfo> vecRankUserInfo, long uStatus, ArrayList<String> vecPicUrl, String strVoiceUrl, String strMuid, String strPicUrl, long uActId, long uCharmNum, String strVoiceShareId, long uType) {
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.strUgcId = strUgcId;
        this.uHcNum = uHcNum;
        this.vecRankUserInfo = vecRankUserInfo;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.strMuid = strMuid;
        this.strPicUrl = strPicUrl;
        this.uActId = uActId;
        this.uCharmNum = uCharmNum;
        this.strVoiceShareId = strVoiceShareId;
        this.uType = uType;
    }

    public StarInfo(long uUid, String strName, String strSongName, String strUgcId, long uHcNum, ArrayList<UserInfo> vecRankUserInfo, long uStatus, ArrayList<String> vecPicUrl, String strVoiceUrl, String strMuid, String strPicUrl, long uActId, long uCharmNum, String strVoiceShareId, long uType, long another_type) {
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.strUgcId = strUgcId;
        this.uHcNum = uHcNum;
        this.vecRankUserInfo = vecRankUserInfo;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.strMuid = strMuid;
        this.strPicUrl = strPicUrl;
        this.uActId = uActId;
        this.uCharmNum = uCharmNum;
        this.strVoiceShareId = strVoiceShareId;
        this.uType = uType;
        this.another_type = another_type;
    }

    public StarInfo(long uUid, String strName, String strSongName, String strUgcId, long uHcNum, ArrayList<UserInfo> vecRankUserInfo, long uStatus, ArrayList<String> vecPicUrl, String strVoiceUrl, String strMuid, String strPicUrl, long uActId, long uCharmNum, String strVoiceShareId, long uType, long another_type, long uActStatus) {
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.strUgcId = strUgcId;
        this.uHcNum = uHcNum;
        this.vecRankUserInfo = vecRankUserInfo;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.strMuid = strMuid;
        this.strPicUrl = strPicUrl;
        this.uActId = uActId;
        this.uCharmNum = uCharmNum;
        this.strVoiceShareId = strVoiceShareId;
        this.uType = uType;
        this.another_type = another_type;
        this.uActStatus = uActStatus;
    }

    /**
     * Sets all eighteen fields; a null string or list argument makes writeTo omit that tag, while
     * the long arguments are always encoded.
     */
    public StarInfo(long uUid, String strName, String strSongName, String strUgcId, long uHcNum, ArrayList<UserInfo> vecRankUserInfo, long uStatus, ArrayList<String> vecPicUrl, String strVoiceUrl, String strMuid, String strPicUrl, long uActId, long uCharmNum, String strVoiceShareId, long uType, long another_type, long uActStatus, long uIsBigDisplay) {
        this.uUid = uUid;
        this.strName = strName;
        this.strSongName = strSongName;
        this.strUgcId = strUgcId;
        this.uHcNum = uHcNum;
        this.vecRankUserInfo = vecRankUserInfo;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.strMuid = strMuid;
        this.strPicUrl = strPicUrl;
        this.uActId = uActId;
        this.uCharmNum = uCharmNum;
        this.strVoiceShareId = strVoiceShareId;
        this.uType = uType;
        this.another_type = another_type;
        this.uActStatus = uActStatus;
        this.uIsBigDisplay = uIsBigDisplay;
    }

    /**
     * Reads tags 0 through 17 in ascending order, each marked not required, so input lacking a tag
     * does not fail on that tag. Long fields pass their current value as the fallback, so a
     * missing numeric tag leaves that field as it was.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // On a fresh object this means a stream without tag 0 leaves uUid at 0.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.strName = jceInputStream.readString(1, false);
        this.strSongName = jceInputStream.readString(2, false);
        this.strUgcId = jceInputStream.readString(3, false);
        this.uHcNum = jceInputStream.read(this.uHcNum, 4, false);
        // The cache list is passed as the template: its single UserInfo tells the stream which
        // element type to decode, and the result is cast back to an ArrayList.
        this.vecRankUserInfo = (ArrayList) jceInputStream.read(cache_vecRankUserInfo, 5, false);
        this.uStatus = jceInputStream.read(this.uStatus, 6, false);
        // Same pattern with cache_vecPicUrl, whose single empty string makes the elements decode
        // as strings.
        this.vecPicUrl = (ArrayList) jceInputStream.read(cache_vecPicUrl, 7, false);
        this.strVoiceUrl = jceInputStream.readString(8, false);
        this.strMuid = jceInputStream.readString(9, false);
        this.strPicUrl = jceInputStream.readString(10, false);
        this.uActId = jceInputStream.read(this.uActId, 11, false);
        this.uCharmNum = jceInputStream.read(this.uCharmNum, 12, false);
        this.strVoiceShareId = jceInputStream.readString(13, false);
        this.uType = jceInputStream.read(this.uType, 14, false);
        this.another_type = jceInputStream.read(this.another_type, 15, false);
        this.uActStatus = jceInputStream.read(this.uActStatus, 16, false);
        this.uIsBigDisplay = jceInputStream.read(this.uIsBigDisplay, 17, false);
    }

    /**
     * Writes in the same tag order that readFrom reads; a field written under one tag but read
     * under another would land in the wrong member, so a new field needs the next free tag, 18, in
     * both methods.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        // Each nullable field is copied to a local first, so the null check and the write use the
        // same reference.
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.write(strName, 1);
        }
        String strSongName = this.strSongName;
        if (strSongName != null) {
            jceOutputStream.write(strSongName, 2);
        }
        String strUgcId = this.strUgcId;
        if (strUgcId != null) {
            jceOutputStream.write(strUgcId, 3);
        }
        // Long fields have no null check and are always emitted, zero included.
        jceOutputStream.write(this.uHcNum, 4);
        ArrayList<UserInfo> vecRankUserInfo = this.vecRankUserInfo;
        if (vecRankUserInfo != null) {
            jceOutputStream.write(vecRankUserInfo, 5);
        }
        jceOutputStream.write(this.uStatus, 6);
        ArrayList<String> vecPicUrl = this.vecPicUrl;
        if (vecPicUrl != null) {
            jceOutputStream.write(vecPicUrl, 7);
        }
        String strVoiceUrl = this.strVoiceUrl;
        if (strVoiceUrl != null) {
            jceOutputStream.write(strVoiceUrl, 8);
        }
        String strMuid = this.strMuid;
        if (strMuid != null) {
            jceOutputStream.write(strMuid, 9);
        }
        String strPicUrl = this.strPicUrl;
        if (strPicUrl != null) {
            jceOutputStream.write(strPicUrl, 10);
        }
        jceOutputStream.write(this.uActId, 11);
        jceOutputStream.write(this.uCharmNum, 12);
        String strVoiceShareId = this.strVoiceShareId;
        if (strVoiceShareId != null) {
            jceOutputStream.write(strVoiceShareId, 13);
        }
        jceOutputStream.write(this.uType, 14);
        jceOutputStream.write(this.another_type, 15);
        jceOutputStream.write(this.uActStatus, 16);
        jceOutputStream.write(this.uIsBigDisplay, 17);
    }

    static {
        // Each prototype gets exactly one element because readFrom hands these lists to the stream
        // as element templates for tags 5 and 7.
        cache_vecRankUserInfo.add(new UserInfo());
        // cache_vecPicUrl is assigned before its element is added, but both steps happen inside
        // this block, so the list is complete once class initialization ends.
        ArrayList<String> picUrls = new ArrayList<>();
        cache_vecPicUrl = picUrls;
        picUrls.add("");
    }
}
