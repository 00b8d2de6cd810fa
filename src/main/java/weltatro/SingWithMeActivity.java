/*
 * Holds one sing-along activity record of 26 public fields (ids, names, picture and audio
 * addresses, flags, masks and times) and moves it to and from a tagged stream. Values come in
 * through the constructors or through readFrom. The constructor that takes n arguments fills the
 * first n fields in declaration order. readFrom assigns every field from stream tags 0 to 25 in
 * that same order. writeTo emits the same tags in the same order, always for the long fields and
 * only for non-null String and list fields. A static one-element list, built once when the class
 * loads, is passed to every readFrom call for the picture list at tag 7.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 我和ta一起唱
 */
public class SingWithMeActivity extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Long fields start at 0 and String fields at "". An object built with fewer constructor
     * arguments therefore has no null Strings unless a null is passed in or assigned later.
     */
    public long uActId = 0; //活动ID
    public long uStarUid = 0; //明星uid
    public String strStarName = ""; //明星名字
    public String strUgcId = ""; //歌曲或歌手ugcid
    public String strPicUrl = ""; //歌曲或歌手图片
    public String strVoiceUrl = ""; //歌曲或明星的音频
    public long uStatus = 0; //唱过了还是没唱
    /**
     * Unlike the String fields, this one starts as null. writeTo leaves out tag 7 until a list is
     * assigned by a constructor, by readFrom or by a direct write.
     */
    public ArrayList<String> vecPicUrl = null; //明星图片列表
    public long uCharmFactor = 0; //魅力系数
    public String strSongName = ""; //歌曲名称
    public String strVid = ""; //歌曲vid
    public String strMid = ""; //歌曲mid
    public String strCoverUrl = ""; //歌曲封面
    public long uUgcMask = 0; //歌曲ugc mask
    public long uUgcExtMask = 0; //歌曲ugc ext mask
    public String strVoiceShareId = ""; //歌曲下载的分享id
    public String strStarPicUrl = ""; //明星图片
    public long uEndTime = 0; //结束时间
    public long uStartTime = 0; //开始时间
    /**
     * Read from tag 19 and written back to tag 19 with no condition, so a value of zero is still
     * emitted.
     */
    public long uEndTime1 = 0;
    /**
     * Handled the same way as the field above, but at tag 20. The two sit between uStartTime (tag
     * 18) and strShareId (tag 21) in both stream methods.
     */
    public long uEndTime2 = 0;
    public String strShareId = ""; //用于分享的shareid
    /**
     * Carried at tag 22 with no null check, like every long field in this class.
     */
    public long uSubPeriod = 0;
    public long uIsVideo = 0; //是否视频
    public long uIsMiniKtv = 0; //是否miniktv
    public long uIsBigDisplay = 0; //是否大图显示，默认不显示


    /**
     * Every instance and every readFrom call share this one list, because the same static object
     * is passed each time. Any element added to or removed from it is seen by every later read. It
     * is public and not final, so code outside the class can also replace it.
     */
    public static ArrayList<String> cache_vecPicUrl;

    static {
        // Runs once when the class loads, before any instance exists to call readFrom. It leaves
        // the list with exactly one element.
        cache_vecPicUrl = new ArrayList<>();
        ((ArrayList<String>) cache_vecPicUrl).add("");
    }

    /**
     * Leaves every field at its declared default: longs 0, Strings "" and vecPicUrl null. readFrom
     * can then assign all 26 fields from a stream.
     */
    public SingWithMeActivity() {

    }

    /**
     * Each overload after this one adds exactly one parameter, the next field in declaration
     * order, and assigns the parameters one to one. Fields past the last parameter keep their
     * defaults. For example, new SingWithMeActivity(7) gives uActId 7, uStarUid 0 and strStarName
     * "".
     */
    public SingWithMeActivity(long uActId) {
        this.uActId = uActId;
    }

    public SingWithMeActivity(long uActId, long uStarUid) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
    }

    /**
     * Arguments are stored as given, with no checks. Passing null for strStarName stores null, and
     * writeTo then skips tag 2 for this object.
     */
    public SingWithMeActivity(long uActId, long uStarUid, String strStarName) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
    }

    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
    }

    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
    }

    /**
     * A call such as (1, 2, "a", "b", "c", "d") fills uActId through strVoiceUrl and leaves
     * uStatus 0 and vecPicUrl null. writeTo would then emit every tag from 0 to 25 except 7.
     */
    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
    }

    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
    }

    /**
     * This is the first overload that takes the picture list. The reference is stored, not copied,
     * so later changes the caller makes to that ArrayList show up in this object and in what
     * writeTo emits. A null argument keeps tag 7 out of the output.
     */
    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
    }

    /**
     * uCharmFactor is a long and is always written at tag 8, so a zero passed here still reaches
     * the stream.
     */
    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl, long uCharmFactor) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.uCharmFactor = uCharmFactor;
    }

    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl, long uCharmFactor, String strSongName) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.uCharmFactor = uCharmFactor;
        this.strSongName = strSongName;
    }

    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl, long uCharmFactor, String strSongName, String strVid) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.uCharmFactor = uCharmFactor;
        this.strSongName = strSongName;
        this.strVid = strVid;
    }

    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl, long uCharmFactor, String strSongName, String strVid, String strMid) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.uCharmFactor = uCharmFactor;
        this.strSongName = strSongName;
        this.strVid = strVid;
        this.strMid = strMid;
    }

    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl, long uCharmFactor, String strSongName, String strVid, String strMid, String strCoverUrl) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.uCharmFactor = uCharmFactor;
        this.strSongName = strSongName;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strCoverUrl = strCoverUrl;
    }

    /**
     * In every overload a field's stream tag equals its zero-based position in the parameter list.
     * Here uUgcMask is the 14th parameter and is written and read at tag 13.
     */
    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl, long uCharmFactor, String strSongName, String strVid, String strMid, String strCoverUrl, long uUgcMask) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.uCharmFactor = uCharmFactor;
        this.strSongName = strSongName;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strCoverUrl = strCoverUrl;
        this.uUgcMask = uUgcMask;
    }

    /**
     * uUgcExtMask, the 15th parameter, maps to tag 14 and is written even when 0.
     */
    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl, long uCharmFactor, String strSongName, String strVid, String strMid, String strCoverUrl, long uUgcMask, long uUgcExtMask) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.uCharmFactor = uCharmFactor;
        this.strSongName = strSongName;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strCoverUrl = strCoverUrl;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
    }

    /**
     * strVoiceShareId, parameter 16 and tag 15, is a String, so a null argument drops tag 15 from
     * writeTo's output.
     */
    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl, long uCharmFactor, String strSongName, String strVid, String strMid, String strCoverUrl, long uUgcMask, long uUgcExtMask, String strVoiceShareId) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.uCharmFactor = uCharmFactor;
        this.strSongName = strSongName;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strCoverUrl = strCoverUrl;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
        this.strVoiceShareId = strVoiceShareId;
    }

    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl, long uCharmFactor, String strSongName, String strVid, String strMid, String strCoverUrl, long uUgcMask, long uUgcExtMask, String strVoiceShareId, String strStarPicUrl) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.uCharmFactor = uCharmFactor;
        this.strSongName = strSongName;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strCoverUrl = strCoverUrl;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
        this.strVoiceShareId = strVoiceShareId;
        this.strStarPicUrl = strStarPicUrl;
    }

    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl, long uCharmFactor, String strSongName, String strVid, String strMid, String strCoverUrl, long uUgcMask, long uUgcExtMask, String strVoiceShareId, String strStarPicUrl, long uEndTime) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.uCharmFactor = uCharmFactor;
        this.strSongName = strSongName;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strCoverUrl = strCoverUrl;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
        this.strVoiceShareId = strVoiceShareId;
        this.strStarPicUrl = strStarPicUrl;
        this.uEndTime = uEndTime;
    }

    /**
     * uEndTime comes before uStartTime here, matching the field order. Both are longs, so the
     * compiler cannot catch the two arguments being given in the other order.
     */
    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl, long uCharmFactor, String strSongName, String strVid, String strMid, String strCoverUrl, long uUgcMask, long uUgcExtMask, String strVoiceShareId, String strStarPicUrl, long uEndTime, long uStartTime) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.uCharmFactor = uCharmFactor;
        this.strSongName = strSongName;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strCoverUrl = strCoverUrl;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
        this.strVoiceShareId = strVoiceShareId;
        this.strStarPicUrl = strStarPicUrl;
        this.uEndTime = uEndTime;
        this.uStartTime = uStartTime;
    }

    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl, long uCharmFactor, String strSongName, String strVid, String strMid, String strCoverUrl, long uUgcMask, long uUgcExtMask, String strVoiceShareId, String strStarPicUrl, long uEndTime, long uStartTime, long uEndTime1) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.uCharmFactor = uCharmFactor;
        this.strSongName = strSongName;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strCoverUrl = strCoverUrl;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
        this.strVoiceShareId = strVoiceShareId;
        this.strStarPicUrl = strStarPicUrl;
        this.uEndTime = uEndTime;
        this.uStartTime = uStartTime;
        this.uEndTime1 = uEndTime1;
    }

    /**
     * With 21 arguments, everything through uEndTime2 (tag 20) is set. strShareId stays "" and the
     * last four longs stay 0.
     */
    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl, long uCharmFactor, String strSongName, String strVid, String strMid, String strCoverUrl, long uUgcMask, long uUgcExtMask, String strVoiceShareId, String strStarPicUrl, long uEndTime, long uStartTime, long uEndTime1, long uEndTime2) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.uCharmFactor = uCharmFactor;
        this.strSongName = strSongName;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strCoverUrl = strCoverUrl;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
        this.strVoiceShareId = strVoiceShareId;
        this.strStarPicUrl = strStarPicUrl;
        this.uEndTime = uEndTime;
        this.uStartTime = uStartTime;
        this.uEndTime1 = uEndTime1;
        this.uEndTime2 = uEndTime2;
    }

    /**
     * strShareId is tag 21 and is null-checked in writeTo like the other Strings.
     */
    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl, long uCharmFactor, String strSongName, String strVid, String strMid, String strCoverUrl, long uUgcMask, long uUgcExtMask, String strVoiceShareId, String strStarPicUrl, long uEndTime, long uStartTime, long uEndTime1, long uEndTime2, String strShareId) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.uCharmFactor = uCharmFactor;
        this.strSongName = strSongName;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strCoverUrl = strCoverUrl;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
        this.strVoiceShareId = strVoiceShareId;
        this.strStarPicUrl = strStarPicUrl;
        this.uEndTime = uEndTime;
        this.uStartTime = uStartTime;
        this.uEndTime1 = uEndTime1;
        this.uEndTime2 = uEndTime2;
        this.strShareId = strShareId;
    }

    /**
     * uSubPeriod is tag 22. The three overloads after this one each add one more flag field, at
     * tags 23, 24 and 25.
     */
    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl, long uCharmFactor, String strSongName, String strVid, String strMid, String strCoverUrl, long uUgcMask, long uUgcExtMask, String strVoiceShareId, String strStarPicUrl, long uEndTime, long uStartTime, long uEndTime1, long uEndTime2, String strShareId, long uSubPeriod) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.uCharmFactor = uCharmFactor;
        this.strSongName = strSongName;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strCoverUrl = strCoverUrl;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
        this.strVoiceShareId = strVoiceShareId;
        this.strStarPicUrl = strStarPicUrl;
        this.uEndTime = uEndTime;
        this.uStartTime = uStartTime;
        this.uEndTime1 = uEndTime1;
        this.uEndTime2 = uEndTime2;
        this.strShareId = strShareId;
        this.uSubPeriod = uSubPeriod;
    }

    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl, long uCharmFactor, String strSongName, String strVid, String strMid, String strCoverUrl, long uUgcMask, long uUgcExtMask, String strVoiceShareId, String strStarPicUrl, long uEndTime, long uStartTime, long uEndTime1, long uEndTime2, String strShareId, long uSubPeriod, long uIsVideo) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.uCharmFactor = uCharmFactor;
        this.strSongName = strSongName;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strCoverUrl = strCoverUrl;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
        this.strVoiceShareId = strVoiceShareId;
        this.strStarPicUrl = strStarPicUrl;
        this.uEndTime = uEndTime;
        this.uStartTime = uStartTime;
        this.uEndTime1 = uEndTime1;
        this.uEndTime2 = uEndTime2;
        this.strShareId = strShareId;
        this.uSubPeriod = uSubPeriod;
        this.uIsVideo = uIsVideo;
    }

    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl, long uCharmFactor, String strSongName, String strVid, String strMid, String strCoverUrl, long uUgcMask, long uUgcExtMask, String strVoiceShareId, String strStarPicUrl, long uEndTime, long uStartTime, long uEndTime1, long uEndTime2, String strShareId, long uSubPeriod, long uIsVideo, long uIsMiniKtv) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.uCharmFactor = uCharmFactor;
        this.strSongName = strSongName;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strCoverUrl = strCoverUrl;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
        this.strVoiceShareId = strVoiceShareId;
        this.strStarPicUrl = strStarPicUrl;
        this.uEndTime = uEndTime;
        this.uStartTime = uStartTime;
        this.uEndTime1 = uEndTime1;
        this.uEndTime2 = uEndTime2;
        this.strShareId = strShareId;
        this.uSubPeriod = uSubPeriod;
        this.uIsVideo = uIsVideo;
        this.uIsMiniKtv = uIsMiniKtv;
    }

    /**
     * Sets all 26 fields, so nothing keeps its default. If null is passed for vecPicUrl and for
     * every String, writeTo emits only the 14 long tags: 0, 1, 6, 8, 13, 14, 17 to 20 and 22 to
     * 25.
     */
    public SingWithMeActivity(long uActId, long uStarUid, String strStarName, String strUgcId, String strPicUrl, String strVoiceUrl, long uStatus, ArrayList<String> vecPicUrl, long uCharmFactor, String strSongName, String strVid, String strMid, String strCoverUrl, long uUgcMask, long uUgcExtMask, String strVoiceShareId, String strStarPicUrl, long uEndTime, long uStartTime, long uEndTime1, long uEndTime2, String strShareId, long uSubPeriod, long uIsVideo, long uIsMiniKtv, long uIsBigDisplay) {
        this.uActId = uActId;
        this.uStarUid = uStarUid;
        this.strStarName = strStarName;
        this.strUgcId = strUgcId;
        this.strPicUrl = strPicUrl;
        this.strVoiceUrl = strVoiceUrl;
        this.uStatus = uStatus;
        this.vecPicUrl = vecPicUrl;
        this.uCharmFactor = uCharmFactor;
        this.strSongName = strSongName;
        this.strVid = strVid;
        this.strMid = strMid;
        this.strCoverUrl = strCoverUrl;
        this.uUgcMask = uUgcMask;
        this.uUgcExtMask = uUgcExtMask;
        this.strVoiceShareId = strVoiceShareId;
        this.strStarPicUrl = strStarPicUrl;
        this.uEndTime = uEndTime;
        this.uStartTime = uStartTime;
        this.uEndTime1 = uEndTime1;
        this.uEndTime2 = uEndTime2;
        this.strShareId = strShareId;
        this.uSubPeriod = uSubPeriod;
        this.uIsVideo = uIsVideo;
        this.uIsMiniKtv = uIsMiniKtv;
        this.uIsBigDisplay = uIsBigDisplay;
    }

    /**
     * Assigns each of the 26 fields in tag order 0 to 25, overwriting whatever a constructor set.
     * The tag numbers here must stay identical to those in writeTo, or a written object will not
     * read back into the same fields. Every call passes false as its last argument.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        // For long fields, the field's value before the call is passed in along with the tag. On a
        // fresh object that value is 0 here with tag 0.
        this.uActId = inputStream.f(this.uActId, 0, false);
        this.uStarUid = inputStream.f(this.uStarUid, 1, false);
        // String fields pass only the tag and false, not the current value, and the field takes
        // whatever y returns.
        this.strStarName = inputStream.y(2, false);
        this.strUgcId = inputStream.y(3, false);
        this.strPicUrl = inputStream.y(4, false);
        this.strVoiceUrl = inputStream.y(5, false);
        this.uStatus = inputStream.f(this.uStatus, 6, false);
        // The list read passes the shared cache_vecPicUrl instead of the current field value. The
        // result is cast to a raw ArrayList, so its element type is not checked at this
        // assignment.
        this.vecPicUrl = (ArrayList) inputStream.h(cache_vecPicUrl, 7, false);
        this.uCharmFactor = inputStream.f(this.uCharmFactor, 8, false);
        this.strSongName = inputStream.y(9, false);
        this.strVid = inputStream.y(10, false);
        this.strMid = inputStream.y(11, false);
        this.strCoverUrl = inputStream.y(12, false);
        this.uUgcMask = inputStream.f(this.uUgcMask, 13, false);
        this.uUgcExtMask = inputStream.f(this.uUgcExtMask, 14, false);
        this.strVoiceShareId = inputStream.y(15, false);
        this.strStarPicUrl = inputStream.y(16, false);
        // Tags 17 to 20 map to uEndTime, uStartTime, uEndTime1 and uEndTime2 in that order,
        // matching writeTo.
        this.uEndTime = inputStream.f(this.uEndTime, 17, false);
        this.uStartTime = inputStream.f(this.uStartTime, 18, false);
        this.uEndTime1 = inputStream.f(this.uEndTime1, 19, false);
        this.uEndTime2 = inputStream.f(this.uEndTime2, 20, false);
        this.strShareId = inputStream.y(21, false);
        this.uSubPeriod = inputStream.f(this.uSubPeriod, 22, false);
        this.uIsVideo = inputStream.f(this.uIsVideo, 23, false);
        this.uIsMiniKtv = inputStream.f(this.uIsMiniKtv, 24, false);
        // Tag 25 is the last one read. A field added to the class needs an unused tag both here
        // and in writeTo.
        this.uIsBigDisplay = inputStream.f(this.uIsBigDisplay, 25, false);
    }

    /**
     * Emits tags 0 to 25 in ascending order. Long fields are written every time; String and list
     * fields are written only when non-null, so a field holding null produces no entry for its
     * tag.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        // Both ids are written even when they still hold the default 0.
        outputStream.j(this.uActId, 0);
        outputStream.j(this.uStarUid, 1);
        // The String defaults are "", so this check skips tag 2 only when null has been stored,
        // for example passed to a constructor or assigned directly.
        if (this.strStarName != null) {
            outputStream.m(this.strStarName, 2);
        }

        if (this.strUgcId != null) {
            outputStream.m(this.strUgcId, 3);
        }

        if (this.strPicUrl != null) {
            outputStream.m(this.strPicUrl, 4);
        }

        if (this.strVoiceUrl != null) {
            outputStream.m(this.strVoiceUrl, 5);
        }

        // uStatus sits between the String at tag 5 and the list at tag 7 and is written without a
        // check.
        outputStream.j(this.uStatus, 6);
        // vecPicUrl starts as null. An object made with a constructor of fewer than eight
        // arguments never writes tag 7 unless the field is set later or assigned by readFrom.
        if (this.vecPicUrl != null) {
            outputStream.n(this.vecPicUrl, 7);
        }

        outputStream.j(this.uCharmFactor, 8);
        if (this.strSongName != null) {
            outputStream.m(this.strSongName, 9);
        }

        if (this.strVid != null) {
            outputStream.m(this.strVid, 10);
        }

        if (this.strMid != null) {
            outputStream.m(this.strMid, 11);
        }

        if (this.strCoverUrl != null) {
            outputStream.m(this.strCoverUrl, 12);
        }

        // The two masks at tags 13 and 14 are always written.
        outputStream.j(this.uUgcMask, 13);
        outputStream.j(this.uUgcExtMask, 14);
        if (this.strVoiceShareId != null) {
            outputStream.m(this.strVoiceShareId, 15);
        }

        if (this.strStarPicUrl != null) {
            outputStream.m(this.strStarPicUrl, 16);
        }

        // The four time values at tags 17 to 20 are always written, including zeros.
        outputStream.j(this.uEndTime, 17);
        outputStream.j(this.uStartTime, 18);
        outputStream.j(this.uEndTime1, 19);
        outputStream.j(this.uEndTime2, 20);
        // strShareId at tag 21 is the last String field and follows the same null rule.
        if (this.strShareId != null) {
            outputStream.m(this.strShareId, 21);
        }

        // The last four longs, at tags 22 to 25, are always written, so every call emits at least
        // the 14 long tags whatever the reference fields hold.
        outputStream.j(this.uSubPeriod, 22);
        outputStream.j(this.uIsVideo, 23);
        outputStream.j(this.uIsMiniKtv, 24);
        outputStream.j(this.uIsBigDisplay, 25);
    }
}
