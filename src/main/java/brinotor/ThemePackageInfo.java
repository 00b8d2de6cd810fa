/*
 * Keeps one record of thirty-two wire fields (twenty-four strings, five longs, two ints and one
 * PayInfo) and moves it to and from a tagged stream. readFrom fills every field from its
 * jceInputStream argument under tags 0 through 31, and writeTo sends the same fields to its
 * jceOutputStream argument under the same tags, both in ascending tag order. The thirty-three
 * constructors each take a leading run of those fields in tag order, from none to all thirty-two,
 * and give each field they skip an empty string, zero or, for stPayInfo, null. Because writeTo
 * skips only null references, the empty-string defaults still go out, while a null stPayInfo
 * leaves tag 4 unwritten. The tag field is outside this scheme: no constructor, readFrom or
 * writeTo touches it.
 */
package brinotor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ThemePackageInfo extends JceStruct
{
    /**
     * One PayInfo shared by every instance, created in the static block and handed to the reader
     * at tag 4 by readFrom. readFrom never assigns this field; it stores the cast result of that
     * call in stPayInfo. Because the field is public and static, reassigning it anywhere changes
     * what every later readFrom passes in.
     */
    public static PayInfo cache_stPayInfo;
    /**
     * Fixed at zero. If instances go through Java serialization, this value is compared between
     * the writing and the reading class, so changing it makes previously serialized instances fail
     * to load.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Set to 0 in the static block. readFrom passes this.eBgRscFileType, not this static, as the
     * current value at tag 30, so reading does not depend on it.
     */
    public static int cache_eBgRscFileType;
    /**
     * Fields are declared grouped by type, not in tag order; tag order is what the constructor
     * parameter lists, readFrom and writeTo follow. This one is tag 13, the fourteenth constructor
     * parameter, and defaults to "" so writeTo still emits it.
     */
    public String strAddSongBtColor;
    /**
     * Tag 27, the twenty-eighth constructor parameter; only the constructors taking 28 or more
     * arguments set it, all others leave it "".
     */
    public String strAddSongBtRsc;
    /**
     * Tag 17; read as a string and written only when non-null.
     */
    public String strAddedSongBtColor;
    /**
     * Tag 29, the last string tag and the thirtieth constructor parameter; it is the final string
     * field the 30-argument constructor fills.
     */
    public String strAddedSongBtRsc;
    /**
     * Tag 18; the nineteen-argument and longer constructors set it, shorter ones leave it "".
     */
    public String strAddedSongTxtColor;
    /**
     * Tag 8, the ninth constructor parameter; independent of uKtvBackGroundId at tag 6, since no
     * code derives one from the other.
     */
    public String strBackGroundResource;
    /**
     * Tag 1, the second constructor parameter. A null stored here makes writeTo leave tag 1 out.
     */
    public String strCover;
    /**
     * Tag 25; filled by constructors taking 26 or more arguments.
     */
    public String strGiftBtColor;
    /**
     * Tag 26; filled by constructors taking 27 or more arguments.
     */
    public String strGiftBtRsc;
    /**
     * Tag 11, immediately after strNormalLrcColor at tag 10 in every parameter list, so the two
     * can be swapped in a call without any compile error.
     */
    public String strHighLightLrcColor;
    /**
     * Tag 15; the sixteen-argument constructor, which covers exactly half of the thirty-two
     * fields, ends with it.
     */
    public String strJoinMemberBtColor;
    /**
     * Tag 24; set from the twenty-fifth parameter.
     */
    public String strMikeRegionBgColor;
    /**
     * Tag 23; set from the twenty-fourth parameter.
     */
    public String strMikeRegionBtColor;
    /**
     * Tag 2, the third constructor parameter; defaults to "" and, like every string, is written
     * only when non-null.
     */
    public String strName;
    /**
     * Tag 10, the eleventh parameter and the first of the run of twenty consecutive String
     * parameters (tags 10 to 29), where a misplaced argument still compiles.
     */
    public String strNormalLrcColor;
    /**
     * Tag 19; set from the twentieth parameter.
     */
    public String strReadyLrcColor;
    /**
     * Tag 14; set from the fifteenth parameter.
     */
    public String strRequestMikeBtColor;
    /**
     * Tag 16; set from the seventeenth parameter.
     */
    public String strRequestMikeTxtColor;
    /**
     * Tag 20; set from the twenty-first parameter.
     */
    public String strSongPostBtColor;
    /**
     * Tag 21; set from the twenty-second parameter.
     */
    public String strSongPostTxtColor;
    /**
     * Tag 28; set from the twenty-ninth parameter.
     */
    public String strSongScoreLevelRsc;
    /**
     * Tag 7; set from the eighth parameter, the first String after the run of numeric and PayInfo
     * parameters.
     */
    public String strStageResource;
    /**
     * Tag 12, separate from strStageResource at tag 7; each is read and written on its own and
     * neither falls back to the other.
     */
    public String strStageResourceNew;
    /**
     * Tag 22; set from the twenty-third parameter.
     */
    public String strVideoBgColor;
    /**
     * Tag 31, the highest tag; only the 32-argument constructor sets it, all others leave 0, and
     * writeTo sends it unconditionally.
     */
    public long lBgIconMask;
    /**
     * Tag 0 and the first parameter of every non-empty constructor; a primitive, so writeTo sends
     * it even when it is 0.
     */
    public long uId;
    /**
     * Tag 6, the seventh parameter, directly after uKtvStageId; both are long, so exchanging them
     * in a call compiles without warning.
     */
    public long uKtvBackGroundId;
    /**
     * Tag 5, the sixth parameter; written unconditionally.
     */
    public long uKtvStageId;
    /**
     * Tag 9, the tenth parameter; stored exactly as passed, with no range check in the
     * constructors or in writeTo.
     */
    public long uMinRequireLevel;
    /**
     * Tag 30, the thirty-first parameter; an int that is read and written directly with no check
     * against any set of allowed values.
     */
    public int eBgRscFileType;
    /**
     * Tag 3, the fourth parameter; stored unchanged, negative values included.
     */
    public int iStatus;
    /**
     * Tag 4 and the only reference field whose default is null, so it is the one tag a
     * default-built instance does not write.
     */
    public PayInfo stPayInfo;
    /** Marks an item the atmosphere panel adds itself (the gallery picture); not sent. */
    public String tag = null;
    
    /**
     * Builds an instance with every wire field at its default: strings "", numbers 0, stPayInfo
     * null. writeTo on such an instance emits 31 tags, all of 0 to 31 except 4.
     */
    public ThemePackageInfo()
    {
        // Java would already zero a long field; the explicit assignment only keeps this body
        // parallel to the other constructors.
        this.uId = 0L;
        // Strings start as "" rather than Java's null default; that is what makes writeTo emit tag
        // 1 and the other string tags even before anything is assigned.
        this.strCover = "";
        this.strName = "";
        this.iStatus = 0;
        // Explicit null keeps tag 4 out of writeTo's output until a PayInfo is assigned or read
        // in.
        this.stPayInfo = null;
        this.uKtvStageId = 0L;
        this.uKtvBackGroundId = 0L;
        this.strStageResource = "";
        this.strBackGroundResource = "";
        this.uMinRequireLevel = 0L;
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strStageResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
    }
    
    /**
     * Sets tag 0 from the argument and defaults the other thirty-one fields. Example: new
     * ThemePackageInfo(42L) has uId 42 and, like the empty constructor, writes 31 tags, with tag 0
     * carrying 42.
     */
    public ThemePackageInfo(final long uId)
    {
        this.strCover = "";
        this.strName = "";
        this.iStatus = 0;
        this.stPayInfo = null;
        this.uKtvStageId = 0L;
        this.uKtvBackGroundId = 0L;
        this.strStageResource = "";
        this.strBackGroundResource = "";
        this.uMinRequireLevel = 0L;
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strStageResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        // Assigned after the defaults; the order inside the body does not matter because nothing
        // reads a field before the constructor finishes.
        this.uId = uId;
    }
    
    /**
     * Sets tags 0 and 1 from the arguments. Passing null for strCover is accepted and makes
     * writeTo skip tag 1 as well as tag 4, so 30 tags go out instead of 31.
     */
    public ThemePackageInfo(final long uId, final String strCover)
    {
        this.strName = "";
        this.iStatus = 0;
        this.stPayInfo = null;
        this.uKtvStageId = 0L;
        this.uKtvBackGroundId = 0L;
        this.strStageResource = "";
        this.strBackGroundResource = "";
        this.uMinRequireLevel = 0L;
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strStageResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
    }
    
    /**
     * Covers tags 0 to 2. Example: (5L, "c", null) leaves strName null, so writeTo sends 30 tags:
     * all but 2 and 4.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName)
    {
        this.iStatus = 0;
        this.stPayInfo = null;
        this.uKtvStageId = 0L;
        this.uKtvBackGroundId = 0L;
        this.strStageResource = "";
        this.strBackGroundResource = "";
        this.uMinRequireLevel = 0L;
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strStageResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
    }
    
    /**
     * Covers tags 0 to 3; iStatus is the first int parameter and is stored as given, so a caller's
     * negative or out-of-range status passes through to tag 3 unchanged.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus)
    {
        this.stPayInfo = null;
        this.uKtvStageId = 0L;
        this.uKtvBackGroundId = 0L;
        this.strStageResource = "";
        this.strBackGroundResource = "";
        this.uMinRequireLevel = 0L;
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strStageResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
    }
    
    /**
     * The first constructor that can set tag 4. The PayInfo is stored by reference, so changes the
     * caller makes to that object afterwards show up in what writeTo sends. With a non-null
     * PayInfo and no null strings, writeTo emits all 32 tags.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo)
    {
        this.uKtvStageId = 0L;
        this.uKtvBackGroundId = 0L;
        this.strStageResource = "";
        this.strBackGroundResource = "";
        this.uMinRequireLevel = 0L;
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strStageResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
    }
    
    /**
     * Covers tags 0 to 5, ending with the stage id; twenty-six fields, tags 6 to 31, keep their
     * defaults.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId)
    {
        this.uKtvBackGroundId = 0L;
        this.strStageResource = "";
        this.strBackGroundResource = "";
        this.uMinRequireLevel = 0L;
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strStageResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
    }
    
    /**
     * Covers tags 0 to 6; twenty-five fields keep defaults. Its two trailing long parameters are
     * adjacent and share a type, so their order in a call is checked by nothing but the caller.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId)
    {
        this.strStageResource = "";
        this.strBackGroundResource = "";
        this.uMinRequireLevel = 0L;
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strStageResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
    }
    
    /**
     * Covers tags 0 to 7, adding the first resource string; twenty-four fields keep defaults.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource)
    {
        this.strBackGroundResource = "";
        this.uMinRequireLevel = 0L;
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strStageResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
    }
    
    /**
     * Covers tags 0 to 8; twenty-three fields keep defaults, starting at uMinRequireLevel.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource)
    {
        this.uMinRequireLevel = 0L;
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strStageResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
    }
    
    /**
     * Covers tags 0 to 9; the tenth argument is a long, so an int argument there widens
     * implicitly, while passing a String there is rejected at compile time.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel)
    {
        this.strNormalLrcColor = "";
        this.strHighLightLrcColor = "";
        this.strStageResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
    }
    
    /**
     * Covers tags 0 to 10; twenty-one fields keep defaults. From here on each extra parameter is a
     * String until the 31-argument form.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor)
    {
        this.strHighLightLrcColor = "";
        this.strStageResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
    }
    
    /**
     * Covers tags 0 to 11; the last two arguments are both Strings, so a call with them reversed
     * compiles and only shows up as swapped values at tags 10 and 11.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor)
    {
        this.strStageResourceNew = "";
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
    }
    
    /**
     * Covers tags 0 to 12; nineteen fields, tags 13 to 31, keep their defaults.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew)
    {
        this.strAddSongBtColor = "";
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
    }
    
    /**
     * Covers tags 0 to 13; eighteen fields keep defaults. Each constructor in this class has a
     * distinct parameter count, so calls resolve by arity and a literal null for any String or
     * PayInfo argument never makes the call ambiguous.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor)
    {
        this.strRequestMikeBtColor = "";
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
    }
    
    /**
     * Covers tags 0 to 14; seventeen fields keep defaults.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor, final String strRequestMikeBtColor)
    {
        this.strJoinMemberBtColor = "";
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
    }
    
    /**
     * Covers tags 0 to 15, half of the record; sixteen fields, tags 16 to 31, keep defaults.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor, final String strRequestMikeBtColor, final String strJoinMemberBtColor)
    {
        this.strRequestMikeTxtColor = "";
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
    }
    
    /**
     * Covers tags 0 to 16; fifteen fields keep defaults.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor, final String strRequestMikeBtColor, final String strJoinMemberBtColor, final String strRequestMikeTxtColor)
    {
        this.strAddedSongBtColor = "";
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
    }
    
    /**
     * Covers tags 0 to 17; fourteen fields keep defaults.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor, final String strRequestMikeBtColor, final String strJoinMemberBtColor, final String strRequestMikeTxtColor, final String strAddedSongBtColor)
    {
        this.strAddedSongTxtColor = "";
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
    }
    
    /**
     * Covers tags 0 to 18; thirteen fields keep defaults, starting at strReadyLrcColor.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor, final String strRequestMikeBtColor, final String strJoinMemberBtColor, final String strRequestMikeTxtColor, final String strAddedSongBtColor, final String strAddedSongTxtColor)
    {
        this.strReadyLrcColor = "";
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
    }
    
    /**
     * Covers tags 0 to 19; twelve fields keep defaults. Example: with every String argument
     * non-null and stPayInfo null, writeTo still sends 31 tags, the defaults included.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor, final String strRequestMikeBtColor, final String strJoinMemberBtColor, final String strRequestMikeTxtColor, final String strAddedSongBtColor, final String strAddedSongTxtColor, final String strReadyLrcColor)
    {
        this.strSongPostBtColor = "";
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
    }
    
    /**
     * Covers tags 0 to 20; eleven fields keep defaults.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor, final String strRequestMikeBtColor, final String strJoinMemberBtColor, final String strRequestMikeTxtColor, final String strAddedSongBtColor, final String strAddedSongTxtColor, final String strReadyLrcColor, final String strSongPostBtColor)
    {
        this.strSongPostTxtColor = "";
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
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
     * Covers tags 0 to 21; ten fields keep defaults.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor, final String strRequestMikeBtColor, final String strJoinMemberBtColor, final String strRequestMikeTxtColor, final String strAddedSongBtColor, final String strAddedSongTxtColor, final String strReadyLrcColor, final String strSongPostBtColor, final String strSongPostTxtColor)
    {
        this.strVideoBgColor = "";
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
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
     * Covers tags 0 to 22; nine fields keep defaults.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor, final String strRequestMikeBtColor, final String strJoinMemberBtColor, final String strRequestMikeTxtColor, final String strAddedSongBtColor, final String strAddedSongTxtColor, final String strReadyLrcColor, final String strSongPostBtColor, final String strSongPostTxtColor, final String strVideoBgColor)
    {
        this.strMikeRegionBtColor = "";
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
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
     * Covers tags 0 to 23; eight fields keep defaults.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor, final String strRequestMikeBtColor, final String strJoinMemberBtColor, final String strRequestMikeTxtColor, final String strAddedSongBtColor, final String strAddedSongTxtColor, final String strReadyLrcColor, final String strSongPostBtColor, final String strSongPostTxtColor, final String strVideoBgColor, final String strMikeRegionBtColor)
    {
        this.strMikeRegionBgColor = "";
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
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
     * Covers tags 0 to 24; seven fields keep defaults: five strings and the two trailing numbers.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor, final String strRequestMikeBtColor, final String strJoinMemberBtColor, final String strRequestMikeTxtColor, final String strAddedSongBtColor, final String strAddedSongTxtColor, final String strReadyLrcColor, final String strSongPostBtColor, final String strSongPostTxtColor, final String strVideoBgColor, final String strMikeRegionBtColor, final String strMikeRegionBgColor)
    {
        this.strGiftBtColor = "";
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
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
     * Covers tags 0 to 25; six fields keep defaults.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor, final String strRequestMikeBtColor, final String strJoinMemberBtColor, final String strRequestMikeTxtColor, final String strAddedSongBtColor, final String strAddedSongTxtColor, final String strReadyLrcColor, final String strSongPostBtColor, final String strSongPostTxtColor, final String strVideoBgColor, final String strMikeRegionBtColor, final String strMikeRegionBgColor, final String strGiftBtColor)
    {
        this.strGiftBtRsc = "";
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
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
     * Covers tags 0 to 26; five fields keep defaults.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor, final String strRequestMikeBtColor, final String strJoinMemberBtColor, final String strRequestMikeTxtColor, final String strAddedSongBtColor, final String strAddedSongTxtColor, final String strReadyLrcColor, final String strSongPostBtColor, final String strSongPostTxtColor, final String strVideoBgColor, final String strMikeRegionBtColor, final String strMikeRegionBgColor, final String strGiftBtColor, final String strGiftBtRsc)
    {
        this.strAddSongBtRsc = "";
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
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
     * Covers tags 0 to 27; four fields keep defaults.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor, final String strRequestMikeBtColor, final String strJoinMemberBtColor, final String strRequestMikeTxtColor, final String strAddedSongBtColor, final String strAddedSongTxtColor, final String strReadyLrcColor, final String strSongPostBtColor, final String strSongPostTxtColor, final String strVideoBgColor, final String strMikeRegionBtColor, final String strMikeRegionBgColor, final String strGiftBtColor, final String strGiftBtRsc, final String strAddSongBtRsc)
    {
        this.strSongScoreLevelRsc = "";
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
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
     * Covers tags 0 to 28; three fields keep defaults: strAddedSongBtRsc, eBgRscFileType and
     * lBgIconMask.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor, final String strRequestMikeBtColor, final String strJoinMemberBtColor, final String strRequestMikeTxtColor, final String strAddedSongBtColor, final String strAddedSongTxtColor, final String strReadyLrcColor, final String strSongPostBtColor, final String strSongPostTxtColor, final String strVideoBgColor, final String strMikeRegionBtColor, final String strMikeRegionBgColor, final String strGiftBtColor, final String strGiftBtRsc, final String strAddSongBtRsc, final String strSongScoreLevelRsc)
    {
        this.strAddedSongBtRsc = "";
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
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
     * Covers tags 0 to 29, all twenty-four strings and stPayInfo; only the two trailing numeric
     * fields stay 0.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor, final String strRequestMikeBtColor, final String strJoinMemberBtColor, final String strRequestMikeTxtColor, final String strAddedSongBtColor, final String strAddedSongTxtColor, final String strReadyLrcColor, final String strSongPostBtColor, final String strSongPostTxtColor, final String strVideoBgColor, final String strMikeRegionBtColor, final String strMikeRegionBgColor, final String strGiftBtColor, final String strGiftBtRsc, final String strAddSongBtRsc, final String strSongScoreLevelRsc, final String strAddedSongBtRsc)
    {
        this.eBgRscFileType = 0;
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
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
     * Covers tags 0 to 30; only lBgIconMask keeps its default of 0.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor, final String strRequestMikeBtColor, final String strJoinMemberBtColor, final String strRequestMikeTxtColor, final String strAddedSongBtColor, final String strAddedSongTxtColor, final String strReadyLrcColor, final String strSongPostBtColor, final String strSongPostTxtColor, final String strVideoBgColor, final String strMikeRegionBtColor, final String strMikeRegionBgColor, final String strGiftBtColor, final String strGiftBtRsc, final String strAddSongBtRsc, final String strSongScoreLevelRsc, final String strAddedSongBtRsc, final int eBgRscFileType)
    {
        this.lBgIconMask = 0L;
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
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
        this.eBgRscFileType = eBgRscFileType;
    }
    
    /**
     * Takes all thirty-two wire fields, so the body assigns nothing but arguments and no default
     * applies; any null String or PayInfo passed here is kept and later skipped by writeTo.
     */
    public ThemePackageInfo(final long uId, final String strCover, final String strName, final int iStatus, final PayInfo stPayInfo, final long uKtvStageId, final long uKtvBackGroundId, final String strStageResource, final String strBackGroundResource, final long uMinRequireLevel, final String strNormalLrcColor, final String strHighLightLrcColor, final String strStageResourceNew, final String strAddSongBtColor, final String strRequestMikeBtColor, final String strJoinMemberBtColor, final String strRequestMikeTxtColor, final String strAddedSongBtColor, final String strAddedSongTxtColor, final String strReadyLrcColor, final String strSongPostBtColor, final String strSongPostTxtColor, final String strVideoBgColor, final String strMikeRegionBtColor, final String strMikeRegionBgColor, final String strGiftBtColor, final String strGiftBtRsc, final String strAddSongBtRsc, final String strSongScoreLevelRsc, final String strAddedSongBtRsc, final int eBgRscFileType, final long lBgIconMask)
    {
        this.uId = uId;
        this.strCover = strCover;
        this.strName = strName;
        this.iStatus = iStatus;
        this.stPayInfo = stPayInfo;
        this.uKtvStageId = uKtvStageId;
        this.uKtvBackGroundId = uKtvBackGroundId;
        this.strStageResource = strStageResource;
        this.strBackGroundResource = strBackGroundResource;
        this.uMinRequireLevel = uMinRequireLevel;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strStageResourceNew = strStageResourceNew;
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
        this.eBgRscFileType = eBgRscFileType;
        this.lBgIconMask = lBgIconMask;
    }
    
    /**
     * Replaces all thirty-two wire fields, visiting tags 0 to 31 in order and passing false as the
     * last argument of each call. Numeric reads are handed the field's present value, string reads
     * only the tag, and tag 4 the shared static PayInfo. The tag field is not touched, so a value
     * set on it survives a read.
     */
    @Override
    public void readFrom(final c_2 jceInputStream) {
        // The present uId is passed in before the tag, so what a constructor or earlier assignment
        // left there is what the call receives; on a no-arg instance that is 0.
        this.uId = jceInputStream.f(this.uId, 0, false);
        // No current value is passed for strings; the field takes whatever the call returns, and
        // if that is null a later writeTo leaves tag 1 out.
        this.strCover = jceInputStream.y(1, false);
        this.strName = jceInputStream.y(2, false);
        // iStatus is the first int read; its present value goes in the same way as the longs.
        this.iStatus = jceInputStream.e(this.iStatus, 3, false);
        // The static cache, not this instance's stPayInfo, is handed to the call, and its result
        // is cast to PayInfo; the cast throws ClassCastException if the call returns another type.
        this.stPayInfo = (PayInfo)jceInputStream.g(ThemePackageInfo.cache_stPayInfo, 4, false);
        this.uKtvStageId = jceInputStream.f(this.uKtvStageId, 5, false);
        this.uKtvBackGroundId = jceInputStream.f(this.uKtvBackGroundId, 6, false);
        this.strStageResource = jceInputStream.y(7, false);
        this.strBackGroundResource = jceInputStream.y(8, false);
        // The last numeric field before the long run of string tags from 10 to 29.
        this.uMinRequireLevel = jceInputStream.f(this.uMinRequireLevel, 9, false);
        this.strNormalLrcColor = jceInputStream.y(10, false);
        this.strHighLightLrcColor = jceInputStream.y(11, false);
        this.strStageResourceNew = jceInputStream.y(12, false);
        this.strAddSongBtColor = jceInputStream.y(13, false);
        this.strRequestMikeBtColor = jceInputStream.y(14, false);
        this.strJoinMemberBtColor = jceInputStream.y(15, false);
        this.strRequestMikeTxtColor = jceInputStream.y(16, false);
        this.strAddedSongBtColor = jceInputStream.y(17, false);
        this.strAddedSongTxtColor = jceInputStream.y(18, false);
        this.strReadyLrcColor = jceInputStream.y(19, false);
        this.strSongPostBtColor = jceInputStream.y(20, false);
        this.strSongPostTxtColor = jceInputStream.y(21, false);
        this.strVideoBgColor = jceInputStream.y(22, false);
        this.strMikeRegionBtColor = jceInputStream.y(23, false);
        this.strMikeRegionBgColor = jceInputStream.y(24, false);
        this.strGiftBtColor = jceInputStream.y(25, false);
        this.strGiftBtRsc = jceInputStream.y(26, false);
        this.strAddSongBtRsc = jceInputStream.y(27, false);
        this.strSongScoreLevelRsc = jceInputStream.y(28, false);
        this.strAddedSongBtRsc = jceInputStream.y(29, false);
        // Handed this.eBgRscFileType as its present value, so an instance built with a non-zero
        // type passes that value, not the static one.
        this.eBgRscFileType = jceInputStream.e(this.eBgRscFileType, 30, false);
        // Highest tag; a new wire field needs the next free tag, 32, added after this line and
        // after the matching write so the two methods stay in step.
        this.lBgIconMask = jceInputStream.f(this.lBgIconMask, 31, false);
    }
    
    /**
     * Sends the thirty-two wire fields in the same ascending tag order readFrom uses. The seven
     * primitive fields (tags 0, 3, 5, 6, 9, 30, 31) are written unconditionally; the twenty-four
     * strings and stPayInfo are written only when non-null. Example: a 3-argument instance with a
     * null name sends 30 tags, missing 2 and 4.
     */
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // Written even when 0; a primitive has no absent state here.
        jceOutputStream.j(this.uId, 0);
        // The guard tests only for null, so "" still produces tag 1.
        if (this.strCover != null) {
            jceOutputStream.m(this.strCover, 1);
        }
        if (this.strName != null) {
            jceOutputStream.m(this.strName, 2);
        }
        // The int write for iStatus, made unconditionally like the longs.
        jceOutputStream.i(this.iStatus, 3);
        // Null is the default, so tag 4 is absent for every instance built by a constructor taking
        // fewer than five arguments unless stPayInfo is set afterwards.
        if (this.stPayInfo != null) {
            // The nested PayInfo is handed to the writer as an object under tag 4.
            jceOutputStream.k(this.stPayInfo, 4);
        }
        jceOutputStream.j(this.uKtvStageId, 5);
        jceOutputStream.j(this.uKtvBackGroundId, 6);
        if (this.strStageResource != null) {
            jceOutputStream.m(this.strStageResource, 7);
        }
        if (this.strBackGroundResource != null) {
            jceOutputStream.m(this.strBackGroundResource, 8);
        }
        // Unconditional long write at tag 9, between the two blocks of guarded strings.
        jceOutputStream.j(this.uMinRequireLevel, 9);
        if (this.strNormalLrcColor != null) {
            jceOutputStream.m(this.strNormalLrcColor, 10);
        }
        if (this.strHighLightLrcColor != null) {
            jceOutputStream.m(this.strHighLightLrcColor, 11);
        }
        if (this.strStageResourceNew != null) {
            jceOutputStream.m(this.strStageResourceNew, 12);
        }
        if (this.strAddSongBtColor != null) {
            jceOutputStream.m(this.strAddSongBtColor, 13);
        }
        if (this.strRequestMikeBtColor != null) {
            jceOutputStream.m(this.strRequestMikeBtColor, 14);
        }
        if (this.strJoinMemberBtColor != null) {
            jceOutputStream.m(this.strJoinMemberBtColor, 15);
        }
        if (this.strRequestMikeTxtColor != null) {
            jceOutputStream.m(this.strRequestMikeTxtColor, 16);
        }
        if (this.strAddedSongBtColor != null) {
            jceOutputStream.m(this.strAddedSongBtColor, 17);
        }
        if (this.strAddedSongTxtColor != null) {
            jceOutputStream.m(this.strAddedSongTxtColor, 18);
        }
        if (this.strReadyLrcColor != null) {
            jceOutputStream.m(this.strReadyLrcColor, 19);
        }
        if (this.strSongPostBtColor != null) {
            jceOutputStream.m(this.strSongPostBtColor, 20);
        }
        if (this.strSongPostTxtColor != null) {
            jceOutputStream.m(this.strSongPostTxtColor, 21);
        }
        if (this.strVideoBgColor != null) {
            jceOutputStream.m(this.strVideoBgColor, 22);
        }
        if (this.strMikeRegionBtColor != null) {
            jceOutputStream.m(this.strMikeRegionBtColor, 23);
        }
        if (this.strMikeRegionBgColor != null) {
            jceOutputStream.m(this.strMikeRegionBgColor, 24);
        }
        if (this.strGiftBtColor != null) {
            jceOutputStream.m(this.strGiftBtColor, 25);
        }
        if (this.strGiftBtRsc != null) {
            jceOutputStream.m(this.strGiftBtRsc, 26);
        }
        if (this.strAddSongBtRsc != null) {
            jceOutputStream.m(this.strAddSongBtRsc, 27);
        }
        if (this.strSongScoreLevelRsc != null) {
            jceOutputStream.m(this.strSongScoreLevelRsc, 28);
        }
        // The last guarded field; everything after it is a primitive and written unconditionally.
        if (this.strAddedSongBtRsc != null) {
            jceOutputStream.m(this.strAddedSongBtRsc, 29);
        }
        // Written as an int with no check that it matches cache_eBgRscFileType or any set value.
        jceOutputStream.i(this.eBgRscFileType, 30);
        // Tag 31 closes the record; readFrom reads it last as well.
        jceOutputStream.j(this.lBgIconMask, 31);
    }
    
    static {
        // Runs once when the class is loaded, so the cache exists before any readFrom passes it at
        // tag 4, unless code later assigns null to the public field.
        ThemePackageInfo.cache_stPayInfo = new PayInfo();
        // Same value as Java's default for a static int, set explicitly next to the PayInfo cache.
        ThemePackageInfo.cache_eBgRscFileType = 0;
    }
}
