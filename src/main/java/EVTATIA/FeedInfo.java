/*
 * Holds one feed entry as a JCE structure with twenty-three values, each tied to a fixed position
 * number from 0 to 22, and converts it to and from JCE streams. Constructors fill values in
 * position order and default the rest, readFrom replaces every field from a JceInputStream, and
 * writeTo emits fields to a JceOutputStream under the same numbers. Nested-structure and map
 * fields start null and are left out of writeTo until set. Static cache instances, built once when
 * the class loads, are shared by every instance and passed into each readFrom call.
 */
package EVTATIA;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Subclass of JceStruct whose fields are all public and are read and set directly by callers. The
 * position number a field uses in readFrom must equal the one it uses in writeTo, or values
 * written by one side land in a different field on the other.
 */
public class FeedInfo extends JceStruct {
    /**
     * Shared template objects, one per nested-structure field plus one for the map, passed to the
     * stream on every readFrom call. They are static, so all FeedInfo instances and threads see
     * the same objects. They are non-final, so reassigning one changes what later readFrom calls
     * pass.
     */
    public static CountInfo cache_stCountData;
    public static LikeInfo cache_stLikeData;
    public static MediaInfo cache_stMediaData;
    public static SourceInfo cache_stSourceData;
    /**
     * Built in the static block with exactly one entry and passed at position 13 when reading
     * mapEx.
     */
    public static Map<String, String> cache_mapEx;
    public static FrdTogether cache_stFrdTogether;
    public static IconInfo cache_stTopicIcon;
    /**
     * Position 20. writeTo always emits it, 0 included, because a primitive can never be null.
     */
    public int iDetailActionType;
    /**
     * Position 21. It follows the same unconditional write rule as iDetailActionType.
     */
    public int iMoreActiontype;
    public int iSubType;
    /**
     * Position 0. readFrom passes true as the flag for this field, iSubType and uiUin, and false
     * for the other twenty fields.
     */
    public int iType;
    /**
     * Every String field defaults to an empty string in each constructor that does not take it, so
     * writeTo emits it. Only an explicit null, whether passed in or assigned later, makes writeTo
     * skip its position.
     */
    public String strContent;
    public String strCookie;
    public String strDetailUrl;
    public String strKey;
    public String strLikeKey;
    public String strLogo;
    public String strMoreTxt;
    public String strMoreUrl;
    public String strNickName;
    public String strTitle;
    /**
     * Position 3. It is a long like uiUin and goes through the long-typed read and write calls
     * rather than the int ones.
     */
    public long uTime;
    /**
     * Position 2, the third value a constructor can take.
     */
    public long uiUin;
    /**
     * Fixed at 0. Java serialization compares this value between the writing and reading class.
     */
    private static final long serialVersionUID = 0;
    /**
     * Starts null, and no constructor with fewer than ten arguments sets it, so such instances
     * write nothing at positions 9 through 13, 17 or 18.
     */
    public LikeInfo stLikeData = null;
    public CountInfo stCountData = null;
    public SourceInfo stSourceData = null;
    public MediaInfo stMediaData = null;
    /**
     * Position 13. A constructor stores the caller's map reference without copying it, so later
     * changes to that map show up here and in writeTo.
     */
    public Map<String, String> mapEx = null;
    public IconInfo stTopicIcon = null;
    public FrdTogether stFrdTogether = null;

    static {
        cache_stLikeData = new LikeInfo();
        cache_stCountData = new CountInfo();
        cache_stSourceData = new SourceInfo();
        cache_stMediaData = new MediaInfo();
        // The raw HashMap is assigned to the generic cache field, so the compiler does not check
        // its key and value types.
        HashMap hashMap = new HashMap();
        cache_mapEx = hashMap;
        // The map gets its single entry here, through the local reference, after the field already
        // points at it. Both names refer to the same map.
        hashMap.put("", "");
        cache_stTopicIcon = new IconInfo();
        cache_stFrdTogether = new FrdTogether();
    }

    /**
     * No-argument form: ints and longs 0, strings empty, nested structures and mapEx null. A JCE
     * reader can build an empty instance this way and then call readFrom.
     */
    public FeedInfo() {
        this.iType = 0;
        this.iSubType = 0;
        this.uiUin = 0L;
        this.uTime = 0L;
        this.strKey = "";
        this.strTitle = "";
        this.strContent = "";
        this.strDetailUrl = "";
        this.strMoreUrl = "";
        this.strNickName = "";
        this.strLogo = "";
        this.strLikeKey = "";
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
    }

    /**
     * The twenty-three argument constructors form a chain: the one taking n arguments fills
     * positions 0 through n-1 in parameter order, and every later field keeps its default. This
     * form sets only iType. FeedInfo(5) writes 5 at position 0 and 0 at positions 1 through 3.
     */
    public FeedInfo(int iType) {
        this.iSubType = 0;
        this.uiUin = 0L;
        this.uTime = 0L;
        this.strKey = "";
        this.strTitle = "";
        this.strContent = "";
        this.strDetailUrl = "";
        this.strMoreUrl = "";
        this.strNickName = "";
        this.strLogo = "";
        this.strLikeKey = "";
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
    }

    /**
     * Sets positions 0 and 1. For example, FeedInfo(5, 2) gives iType 5, iSubType 2, uiUin 0,
     * uTime 0.
     */
    public FeedInfo(int iType, int iSubType) {
        this.uiUin = 0L;
        this.uTime = 0L;
        this.strKey = "";
        this.strTitle = "";
        this.strContent = "";
        this.strDetailUrl = "";
        this.strMoreUrl = "";
        this.strNickName = "";
        this.strLogo = "";
        this.strLikeKey = "";
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
    }

    /**
     * Adds uiUin. FeedInfo(5, 2, 10000L) makes writeTo emit sixteen of the twenty-three positions:
     * four numbers, ten empty strings and positions 20 and 21. It skips 9 through 13, 17 and 18
     * because those references are null.
     */
    public FeedInfo(int iType, int iSubType, long uiUin) {
        this.uTime = 0L;
        this.strKey = "";
        this.strTitle = "";
        this.strContent = "";
        this.strDetailUrl = "";
        this.strMoreUrl = "";
        this.strNickName = "";
        this.strLogo = "";
        this.strLikeKey = "";
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
    }

    /**
     * Adds uTime at position 3. This is the last constructor that still leaves every String field
     * at its empty default.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime) {
        this.strKey = "";
        this.strTitle = "";
        this.strContent = "";
        this.strDetailUrl = "";
        this.strMoreUrl = "";
        this.strNickName = "";
        this.strLogo = "";
        this.strLikeKey = "";
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
    }

    /**
     * Adds strKey. A null argument is stored as given and makes writeTo skip position 4, unlike
     * the empty default.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey) {
        this.strTitle = "";
        this.strContent = "";
        this.strDetailUrl = "";
        this.strMoreUrl = "";
        this.strNickName = "";
        this.strLogo = "";
        this.strLikeKey = "";
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
    }

    /**
     * Fills positions 0 to 5, ending with strTitle.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey, String strTitle) {
        this.strContent = "";
        this.strDetailUrl = "";
        this.strMoreUrl = "";
        this.strNickName = "";
        this.strLogo = "";
        this.strLikeKey = "";
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
        this.strTitle = strTitle;
    }

    /**
     * Fills positions 0 to 6, ending with strContent.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey, String strTitle, String strContent) {
        this.strDetailUrl = "";
        this.strMoreUrl = "";
        this.strNickName = "";
        this.strLogo = "";
        this.strLikeKey = "";
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
        this.strTitle = strTitle;
        this.strContent = strContent;
    }

    /**
     * Fills positions 0 to 7, ending with strDetailUrl.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey, String strTitle, String strContent, String strDetailUrl) {
        this.strMoreUrl = "";
        this.strNickName = "";
        this.strLogo = "";
        this.strLikeKey = "";
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strDetailUrl = strDetailUrl;
    }

    /**
     * Fills positions 0 to 8, ending with strMoreUrl. This is the largest form that sets no nested
     * structure.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey, String strTitle, String strContent, String strDetailUrl, String strMoreUrl) {
        this.strNickName = "";
        this.strLogo = "";
        this.strLikeKey = "";
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strDetailUrl = strDetailUrl;
        this.strMoreUrl = strMoreUrl;
    }

    /**
     * Adds the first object-typed value, stored by reference at position 9. Passing null here has
     * the same effect as the shorter constructor.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey, String strTitle, String strContent, String strDetailUrl, String strMoreUrl, LikeInfo likeInfo) {
        this.strNickName = "";
        this.strLogo = "";
        this.strLikeKey = "";
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strDetailUrl = strDetailUrl;
        this.strMoreUrl = strMoreUrl;
        this.stLikeData = likeInfo;
    }

    /**
     * Adds the count structure at position 10. The like and count references are stored without
     * copying.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey, String strTitle, String strContent, String strDetailUrl, String strMoreUrl, LikeInfo likeInfo, CountInfo countInfo) {
        this.strNickName = "";
        this.strLogo = "";
        this.strLikeKey = "";
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strDetailUrl = strDetailUrl;
        this.strMoreUrl = strMoreUrl;
        this.stLikeData = likeInfo;
        this.stCountData = countInfo;
    }

    /**
     * Adds the source structure at position 11.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey, String strTitle, String strContent, String strDetailUrl, String strMoreUrl, LikeInfo likeInfo, CountInfo countInfo, SourceInfo sourceInfo) {
        this.strNickName = "";
        this.strLogo = "";
        this.strLikeKey = "";
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strDetailUrl = strDetailUrl;
        this.strMoreUrl = strMoreUrl;
        this.stLikeData = likeInfo;
        this.stCountData = countInfo;
        this.stSourceData = sourceInfo;
    }

    /**
     * Adds the media structure at position 12.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey, String strTitle, String strContent, String strDetailUrl, String strMoreUrl, LikeInfo likeInfo, CountInfo countInfo, SourceInfo sourceInfo, MediaInfo mediaInfo) {
        this.strNickName = "";
        this.strLogo = "";
        this.strLikeKey = "";
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strDetailUrl = strDetailUrl;
        this.strMoreUrl = strMoreUrl;
        this.stLikeData = likeInfo;
        this.stCountData = countInfo;
        this.stSourceData = sourceInfo;
        this.stMediaData = mediaInfo;
    }

    /**
     * Adds the map for position 13. The parameter is named map but fills mapEx.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey, String strTitle, String strContent, String strDetailUrl, String strMoreUrl, LikeInfo likeInfo, CountInfo countInfo, SourceInfo sourceInfo, MediaInfo mediaInfo, Map<String, String> map) {
        this.strNickName = "";
        this.strLogo = "";
        this.strLikeKey = "";
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strDetailUrl = strDetailUrl;
        this.strMoreUrl = strMoreUrl;
        this.stLikeData = likeInfo;
        this.stCountData = countInfo;
        this.stSourceData = sourceInfo;
        this.stMediaData = mediaInfo;
        this.mapEx = map;
    }

    /**
     * Adds strNickName at position 14, so strLogo, strLikeKey, strMoreTxt and strCookie remain
     * empty.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey, String strTitle, String strContent, String strDetailUrl, String strMoreUrl, LikeInfo likeInfo, CountInfo countInfo, SourceInfo sourceInfo, MediaInfo mediaInfo, Map<String, String> map, String strNickName) {
        this.strLogo = "";
        this.strLikeKey = "";
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strDetailUrl = strDetailUrl;
        this.strMoreUrl = strMoreUrl;
        this.stLikeData = likeInfo;
        this.stCountData = countInfo;
        this.stSourceData = sourceInfo;
        this.stMediaData = mediaInfo;
        this.mapEx = map;
        this.strNickName = strNickName;
    }

    /**
     * Adds strLogo at position 15.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey, String strTitle, String strContent, String strDetailUrl, String strMoreUrl, LikeInfo likeInfo, CountInfo countInfo, SourceInfo sourceInfo, MediaInfo mediaInfo, Map<String, String> map, String strNickName, String strLogo) {
        this.strLikeKey = "";
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strDetailUrl = strDetailUrl;
        this.strMoreUrl = strMoreUrl;
        this.stLikeData = likeInfo;
        this.stCountData = countInfo;
        this.stSourceData = sourceInfo;
        this.stMediaData = mediaInfo;
        this.mapEx = map;
        this.strNickName = strNickName;
        this.strLogo = strLogo;
    }

    /**
     * Adds strLikeKey at position 16. This form assigns the fields in a different order from its
     * neighbours, but each field is written exactly once, so the resulting object is the same.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey, String strTitle, String strContent, String strDetailUrl, String strMoreUrl, LikeInfo likeInfo, CountInfo countInfo, SourceInfo sourceInfo, MediaInfo mediaInfo, Map<String, String> map, String strNickName, String strLogo, String strLikeKey) {
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strDetailUrl = strDetailUrl;
        this.strMoreUrl = strMoreUrl;
        this.stLikeData = likeInfo;
        this.stCountData = countInfo;
        this.stSourceData = sourceInfo;
        this.stMediaData = mediaInfo;
        this.mapEx = map;
        this.strNickName = strNickName;
        this.strLogo = strLogo;
        this.strLikeKey = strLikeKey;
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
    }

    /**
     * Adds the topic icon at position 17, which the shorter forms leave null.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey, String strTitle, String strContent, String strDetailUrl, String strMoreUrl, LikeInfo likeInfo, CountInfo countInfo, SourceInfo sourceInfo, MediaInfo mediaInfo, Map<String, String> map, String strNickName, String strLogo, String strLikeKey, IconInfo iconInfo) {
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strDetailUrl = strDetailUrl;
        this.strMoreUrl = strMoreUrl;
        this.stLikeData = likeInfo;
        this.stCountData = countInfo;
        this.stSourceData = sourceInfo;
        this.stMediaData = mediaInfo;
        this.mapEx = map;
        this.strNickName = strNickName;
        this.strLogo = strLogo;
        this.strLikeKey = strLikeKey;
        this.stTopicIcon = iconInfo;
    }

    /**
     * Adds the FrdTogether value at position 18, leaving strMoreTxt, the two action ints and
     * strCookie at defaults.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey, String strTitle, String strContent, String strDetailUrl, String strMoreUrl, LikeInfo likeInfo, CountInfo countInfo, SourceInfo sourceInfo, MediaInfo mediaInfo, Map<String, String> map, String strNickName, String strLogo, String strLikeKey, IconInfo iconInfo, FrdTogether frdTogether) {
        this.strMoreTxt = "";
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strDetailUrl = strDetailUrl;
        this.strMoreUrl = strMoreUrl;
        this.stLikeData = likeInfo;
        this.stCountData = countInfo;
        this.stSourceData = sourceInfo;
        this.stMediaData = mediaInfo;
        this.mapEx = map;
        this.strNickName = strNickName;
        this.strLogo = strLogo;
        this.strLikeKey = strLikeKey;
        this.stTopicIcon = iconInfo;
        this.stFrdTogether = frdTogether;
    }

    /**
     * Adds strMoreTxt at position 19.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey, String strTitle, String strContent, String strDetailUrl, String strMoreUrl, LikeInfo likeInfo, CountInfo countInfo, SourceInfo sourceInfo, MediaInfo mediaInfo, Map<String, String> map, String strNickName, String strLogo, String strLikeKey, IconInfo iconInfo, FrdTogether frdTogether, String strMoreTxt) {
        this.iDetailActionType = 0;
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strDetailUrl = strDetailUrl;
        this.strMoreUrl = strMoreUrl;
        this.stLikeData = likeInfo;
        this.stCountData = countInfo;
        this.stSourceData = sourceInfo;
        this.stMediaData = mediaInfo;
        this.mapEx = map;
        this.strNickName = strNickName;
        this.strLogo = strLogo;
        this.strLikeKey = strLikeKey;
        this.stTopicIcon = iconInfo;
        this.stFrdTogether = frdTogether;
        this.strMoreTxt = strMoreTxt;
    }

    /**
     * Adds iDetailActionType at position 20. iMoreActiontype stays 0 and strCookie stays empty.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey, String strTitle, String strContent, String strDetailUrl, String strMoreUrl, LikeInfo likeInfo, CountInfo countInfo, SourceInfo sourceInfo, MediaInfo mediaInfo, Map<String, String> map, String strNickName, String strLogo, String strLikeKey, IconInfo iconInfo, FrdTogether frdTogether, String strMoreTxt, int iDetailActionType) {
        this.iMoreActiontype = 0;
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strDetailUrl = strDetailUrl;
        this.strMoreUrl = strMoreUrl;
        this.stLikeData = likeInfo;
        this.stCountData = countInfo;
        this.stSourceData = sourceInfo;
        this.stMediaData = mediaInfo;
        this.mapEx = map;
        this.strNickName = strNickName;
        this.strLogo = strLogo;
        this.strLikeKey = strLikeKey;
        this.stTopicIcon = iconInfo;
        this.stFrdTogether = frdTogether;
        this.strMoreTxt = strMoreTxt;
        this.iDetailActionType = iDetailActionType;
    }

    /**
     * Adds iMoreActiontype at position 21, so only strCookie is left at its default.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey, String strTitle, String strContent, String strDetailUrl, String strMoreUrl, LikeInfo likeInfo, CountInfo countInfo, SourceInfo sourceInfo, MediaInfo mediaInfo, Map<String, String> map, String strNickName, String strLogo, String strLikeKey, IconInfo iconInfo, FrdTogether frdTogether, String strMoreTxt, int iDetailActionType, int iMoreActiontype) {
        this.strCookie = "";
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strDetailUrl = strDetailUrl;
        this.strMoreUrl = strMoreUrl;
        this.stLikeData = likeInfo;
        this.stCountData = countInfo;
        this.stSourceData = sourceInfo;
        this.stMediaData = mediaInfo;
        this.mapEx = map;
        this.strNickName = strNickName;
        this.strLogo = strLogo;
        this.strLikeKey = strLikeKey;
        this.stTopicIcon = iconInfo;
        this.stFrdTogether = frdTogether;
        this.strMoreTxt = strMoreTxt;
        this.iDetailActionType = iDetailActionType;
        this.iMoreActiontype = iMoreActiontype;
    }

    /**
     * Full form: every parameter is assigned and nothing is defaulted, so null String or object
     * arguments pass straight through to writeTo's null checks.
     */
    public FeedInfo(int iType, int iSubType, long uiUin, long uTime, String strKey, String strTitle, String strContent, String strDetailUrl, String strMoreUrl, LikeInfo likeInfo, CountInfo countInfo, SourceInfo sourceInfo, MediaInfo mediaInfo, Map<String, String> map, String strNickName, String strLogo, String strLikeKey, IconInfo iconInfo, FrdTogether frdTogether, String strMoreTxt, int iDetailActionType, int iMoreActiontype, String strCookie) {
        this.iType = iType;
        this.iSubType = iSubType;
        this.uiUin = uiUin;
        this.uTime = uTime;
        this.strKey = strKey;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strDetailUrl = strDetailUrl;
        this.strMoreUrl = strMoreUrl;
        this.stLikeData = likeInfo;
        this.stCountData = countInfo;
        this.stSourceData = sourceInfo;
        this.stMediaData = mediaInfo;
        this.mapEx = map;
        this.strNickName = strNickName;
        this.strLogo = strLogo;
        this.strLikeKey = strLikeKey;
        this.stTopicIcon = iconInfo;
        this.stFrdTogether = frdTogether;
        this.strMoreTxt = strMoreTxt;
        this.iDetailActionType = iDetailActionType;
        this.iMoreActiontype = iMoreActiontype;
        this.strCookie = strCookie;
    }

    /**
     * Fields are read in ascending position order, 0 through 22, matching writeTo. Each read's
     * return value replaces the field outright, including for String and nested-structure fields,
     * whose current values are not passed in.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The int and long reads pass the field's current value along with the position number and
        // flag, unlike the String reads below.
        this.iType = jceInputStream.e(this.iType, 0, true);
        this.iSubType = jceInputStream.e(this.iSubType, 1, true);
        this.uiUin = jceInputStream.f(this.uiUin, 2, true);
        this.uTime = jceInputStream.f(this.uTime, 3, false);
        this.strKey = jceInputStream.y(4, false);
        this.strTitle = jceInputStream.y(5, false);
        this.strContent = jceInputStream.y(6, false);
        this.strDetailUrl = jceInputStream.y(7, false);
        this.strMoreUrl = jceInputStream.y(8, false);
        // Each nested read passes the shared static cache of the matching type, and the result is
        // cast to the field's class.
        this.stLikeData = (LikeInfo) jceInputStream.g(cache_stLikeData, 9, false);
        this.stCountData = (CountInfo) jceInputStream.g(cache_stCountData, 10, false);
        this.stSourceData = (SourceInfo) jceInputStream.g(cache_stSourceData, 11, false);
        this.stMediaData = (MediaInfo) jceInputStream.g(cache_stMediaData, 12, false);
        // The result is cast to a raw Map and stored in the generic field without any check on key
        // or value types.
        this.mapEx = (Map) jceInputStream.h(cache_mapEx, 13, false);
        this.strNickName = jceInputStream.y(14, false);
        this.strLogo = jceInputStream.y(15, false);
        this.strLikeKey = jceInputStream.y(16, false);
        this.stTopicIcon = (IconInfo) jceInputStream.g(cache_stTopicIcon, 17, false);
        this.stFrdTogether = (FrdTogether) jceInputStream.g(cache_stFrdTogether, 18, false);
        this.strMoreTxt = jceInputStream.y(19, false);
        // The action ints use the same int read as positions 0 and 1, but with false as the flag.
        this.iDetailActionType = jceInputStream.e(this.iDetailActionType, 20, false);
        this.iMoreActiontype = jceInputStream.e(this.iMoreActiontype, 21, false);
        // The last position, 22. Adding a field means choosing a new number and using it in both
        // this method and writeTo.
        this.strCookie = jceInputStream.y(22, false);
    }

    /**
     * Writes in ascending position order. Primitive fields are emitted unconditionally. Every
     * reference field is copied to a local, checked for null, and skipped when null, so readers
     * see nothing at that position.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Positions 0 to 3 have no null check because they are ints and longs. Their zero defaults
        // are always written.
        jceOutputStream.i(this.iType, 0);
        jceOutputStream.i(this.iSubType, 1);
        jceOutputStream.j(this.uiUin, 2);
        jceOutputStream.j(this.uTime, 3);
        // The field is read once into a local, so the null check and the write see the same
        // reference even if the field is reassigned between them.
        String strKey = this.strKey;
        if (strKey != null) {
            jceOutputStream.m(strKey, 4);
        }
        String strTitle = this.strTitle;
        if (strTitle != null) {
            jceOutputStream.m(strTitle, 5);
        }
        String strContent = this.strContent;
        if (strContent != null) {
            jceOutputStream.m(strContent, 6);
        }
        String strDetailUrl = this.strDetailUrl;
        if (strDetailUrl != null) {
            jceOutputStream.m(strDetailUrl, 7);
        }
        String strMoreUrl = this.strMoreUrl;
        if (strMoreUrl != null) {
            jceOutputStream.m(strMoreUrl, 8);
        }
        // The nested-structure writes use one call for positions 9 to 12, 17 and 18, so each of
        // those types must be a JceStruct the stream can write.
        LikeInfo likeInfo = this.stLikeData;
        if (likeInfo != null) {
            jceOutputStream.k(likeInfo, 9);
        }
        CountInfo countInfo = this.stCountData;
        if (countInfo != null) {
            jceOutputStream.k(countInfo, 10);
        }
        SourceInfo sourceInfo = this.stSourceData;
        if (sourceInfo != null) {
            jceOutputStream.k(sourceInfo, 11);
        }
        MediaInfo mediaInfo = this.stMediaData;
        if (mediaInfo != null) {
            jceOutputStream.k(mediaInfo, 12);
        }
        // The map goes through its own write call at position 13. A null mapEx, the default from
        // every constructor with fewer than fourteen arguments, is skipped.
        Map<String, String> map = this.mapEx;
        if (map != null) {
            jceOutputStream.o(map, 13);
        }
        String strNickName = this.strNickName;
        if (strNickName != null) {
            jceOutputStream.m(strNickName, 14);
        }
        String strLogo = this.strLogo;
        if (strLogo != null) {
            jceOutputStream.m(strLogo, 15);
        }
        String strLikeKey = this.strLikeKey;
        if (strLikeKey != null) {
            jceOutputStream.m(strLikeKey, 16);
        }
        IconInfo iconInfo = this.stTopicIcon;
        if (iconInfo != null) {
            jceOutputStream.k(iconInfo, 17);
        }
        FrdTogether frdTogether = this.stFrdTogether;
        if (frdTogether != null) {
            jceOutputStream.k(frdTogether, 18);
        }
        String strMoreTxt = this.strMoreTxt;
        if (strMoreTxt != null) {
            jceOutputStream.m(strMoreTxt, 19);
        }
        // Positions 20 and 21 are written even when 0, between the conditional writes for
        // positions 19 and 22.
        jceOutputStream.i(this.iDetailActionType, 20);
        jceOutputStream.i(this.iMoreActiontype, 21);
        // strCookie defaults to an empty string in every constructor except the full one, so it is
        // usually written. It is skipped only when it has been set to null.
        String strCookie = this.strCookie;
        if (strCookie != null) {
            jceOutputStream.m(strCookie, 22);
        }
    }
}
