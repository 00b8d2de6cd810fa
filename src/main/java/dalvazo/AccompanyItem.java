package dalvazo;

import com.qq.taf.jce.JceStruct;
import java.util.Map;

/**
 * Jce data struct for one accompaniment entry. All fields are public and mutable. Each constructor
 * fills only a leading run of fields, and everything after that run keeps its declared default.
 */
public class AccompanyItem extends JceStruct
{
    /**
     * The first ten fields have no initializers, so every constructor sets them from its
     * arguments. strUploadTime and strModifyTime are null only if null is passed; the later
     * strings start as "".
     */
    public long    iPriviNixId;
    public int     iSize;
    public int     iSingerId;
    public int     iGenre;
    public int     iType;
    public String  strUploadTime;
    public String  strModifyTime;
    public long    iOriginalId;
    public int     iAdjust;
    public int     iPlayinterval;
    /**
     * From here on, fields start as "" or 0. They keep that value unless a longer constructor or a
     * direct assignment sets them.
     */
    public String  strPriviNixName          = "";
    public String  strSingerName         = "";
    public int     iStatus               = 0;
    public int     iFileStatus           = 0;
    public int     iLanguage             = 0;
    public String  strPriviNixMid           = "";
    public String  strSingerMid          = "";
    public int     iVersion              = 0;
    public int     iNoteSize             = 0;
    public int     iListenCount          = 0;
    public String  strFileMid            = "";
    public int     iFileId               = 0;
    public int     iHasCp                = 0;
    public int     iHasQrc               = 0;
    public int     iHasRoma              = 0;
    public int     iHasLrc               = 0;
    public String  strAlbumMid           = "";
    /**
     * This flag is a boolean, while the other iHas* flags are ints, so it cannot be compared
     * against 0 or 1 like they are.
     */
    public boolean iHasSegment           = false;
    public int     iSegmentStartMs       = 0;
    public int     iSegmentEndMs         = 0;
    public String  strSegmentLyric       = "";
    public int     iSegmentType          = 0;
    public long    lSongMask             = 0;
    public String  strGuideMid           = "";
    public int     iGuideSize            = 0;
    public String  strSongFileMid        = "";
    public String  strAccompanyFileMid   = "";
    public long    iVideoId              = 0;
    public String  strVideoMid           = "";
    public int     iChorusVersion        = 0;
    public String  strVideoName          = "";
    public String  strAccompanyFileMd5   = "";
    public String  strSongFileMd5        = "";
    public String  strWarrantArea        = "";
    public long    uFromUid              = 0;
    public String  strCoverUrl           = "";
    public String  strTagList            = "";
    public long    uLinkKid              = 0;
    public int     iOfficialFileId       = 0;

    /**
     * These maps start as null, not empty. Readers must check for null before iterating or calling
     * get.
     */
    public Map<Integer, String> mapOriginalFileNameSvp        = null;
    public Map<Integer, String> mapAccompanyFileNameSvp       = null;
    public Map<Integer, String> mapAccompanyMutilRateFileMid  = null;
    public int    iOriginalFileSize       = 0;

    // hq_accompany
    public String strHqAccompanyFileMid   = "";
    public String strHqAccompanyFileMd5   = "";
    public int     iHqAccompanySize           = 0;

    public String strAlbumName   = "";

    /**
     * Declaring any constructor removes Java's implicit no-arg constructor, so every instance must
     * be built through one of these overloads. Arguments are positional, and several neighbouring
     * ones are all int (iSize, iSingerId, iGenre, iType). A swapped order among them still
     * compiles and silently stores values in the wrong fields.
     */
    public AccompanyItem(long iPriviNixId,int iSize,int iSingerId,int iGenre,int iType,String strUploadTime,String strModifyTime,long iOriginalId,int iAdjust,int iPlayinterval)
    {
        this.iPriviNixId = iPriviNixId;
        this.iSize = iSize;
        this.iSingerId = iSingerId;
        this.iGenre = iGenre;
        this.iType = iType;
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iPlayinterval = iPlayinterval;
    }

    /**
     * Each longer overload repeats the previous one and appends exactly one more field, in
     * declaration order. A new overload should follow the same pattern so that every argument
     * keeps the same position across all overloads.
     */
    public AccompanyItem(long iPriviNixId,int iSize,int iSingerId,int iGenre,int iType,String strUploadTime,String strModifyTime,long iOriginalId,int iAdjust,int iPlayinterval,String strPriviNixName)
    {
        this.iPriviNixId = iPriviNixId;
        this.iSize = iSize;
        this.iSingerId = iSingerId;
        this.iGenre = iGenre;
        this.iType = iType;
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iPlayinterval = iPlayinterval;
        this.strPriviNixName = strPriviNixName;
    }

    public AccompanyItem(long iPriviNixId,int iSize,int iSingerId,int iGenre,int iType,String strUploadTime,String strModifyTime,long iOriginalId,int iAdjust,int iPlayinterval,String strPriviNixName,String strSingerName)
    {
        this.iPriviNixId = iPriviNixId;
        this.iSize = iSize;
        this.iSingerId = iSingerId;
        this.iGenre = iGenre;
        this.iType = iType;
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iPlayinterval = iPlayinterval;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
    }

    public AccompanyItem(long iPriviNixId,int iSize,int iSingerId,int iGenre,int iType,String strUploadTime,String strModifyTime,long iOriginalId,int iAdjust,int iPlayinterval,String strPriviNixName,String strSingerName,int iStatus)
    {
        this.iPriviNixId = iPriviNixId;
        this.iSize = iSize;
        this.iSingerId = iSingerId;
        this.iGenre = iGenre;
        this.iType = iType;
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iPlayinterval = iPlayinterval;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.iStatus = iStatus;
    }

    public AccompanyItem(long iPriviNixId,int iSize,int iSingerId,int iGenre,int iType,String strUploadTime,String strModifyTime,long iOriginalId,int iAdjust,int iPlayinterval,String strPriviNixName,String strSingerName,int iStatus,int iFileStatus)
    {
        this.iPriviNixId = iPriviNixId;
        this.iSize = iSize;
        this.iSingerId = iSingerId;
        this.iGenre = iGenre;
        this.iType = iType;
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iPlayinterval = iPlayinterval;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.iStatus = iStatus;
        this.iFileStatus = iFileStatus;
    }


    public AccompanyItem(long iPriviNixId,int iSize,int iSingerId,int iGenre,int iType,String strUploadTime,String strModifyTime,long iOriginalId,int iAdjust,int iPlayinterval,String strPriviNixName,String strSingerName,int iStatus,int iFileStatus,int iLanguage)
    {
        this.iPriviNixId = iPriviNixId;
        this.iSize = iSize;
        this.iSingerId = iSingerId;
        this.iGenre = iGenre;
        this.iType = iType;
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iPlayinterval = iPlayinterval;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.iStatus = iStatus;
        this.iFileStatus = iFileStatus;
        this.iLanguage = iLanguage;
    }

    public AccompanyItem(long iPriviNixId,int iSize,int iSingerId,int iGenre,int iType,String strUploadTime,String strModifyTime,long iOriginalId,int iAdjust,int iPlayinterval,String strPriviNixName,String strSingerName,int iStatus,int iFileStatus,int iLanguage,String strPriviNixMid)
    {
        this.iPriviNixId = iPriviNixId;
        this.iSize = iSize;
        this.iSingerId = iSingerId;
        this.iGenre = iGenre;
        this.iType = iType;
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iPlayinterval = iPlayinterval;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.iStatus = iStatus;
        this.iFileStatus = iFileStatus;
        this.iLanguage = iLanguage;
        this.strPriviNixMid = strPriviNixMid;
    }

    public AccompanyItem(long iPriviNixId,int iSize,int iSingerId,int iGenre,int iType,String strUploadTime,String strModifyTime,long iOriginalId,int iAdjust,int iPlayinterval,String strPriviNixName,String strSingerName,int iStatus,int iFileStatus,int iLanguage,String strPriviNixMid,String strSingerMid)
    {
        this.iPriviNixId = iPriviNixId;
        this.iSize = iSize;
        this.iSingerId = iSingerId;
        this.iGenre = iGenre;
        this.iType = iType;
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iPlayinterval = iPlayinterval;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.iStatus = iStatus;
        this.iFileStatus = iFileStatus;
        this.iLanguage = iLanguage;
        this.strPriviNixMid = strPriviNixMid;
        this.strSingerMid = strSingerMid;
    }

    /**
     * This is the longest overload, and it stops at iVersion. iNoteSize and every field declared
     * after it can only be set by assignment after construction. No argument is checked, so
     * passing null for a String replaces its "" default with null.
     */
    public AccompanyItem(long iPriviNixId,int iSize,int iSingerId,int iGenre,int iType,String strUploadTime,String strModifyTime,long iOriginalId,int iAdjust,int iPlayinterval,String strPriviNixName,String strSingerName,int iStatus,int iFileStatus,int iLanguage,String strPriviNixMid,String strSingerMid,int iVersion)
    {
        this.iPriviNixId = iPriviNixId;
        this.iSize = iSize;
        this.iSingerId = iSingerId;
        this.iGenre = iGenre;
        this.iType = iType;
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iPlayinterval = iPlayinterval;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.iStatus = iStatus;
        this.iFileStatus = iFileStatus;
        this.iLanguage = iLanguage;
        this.strPriviNixMid = strPriviNixMid;
        this.strSingerMid = strSingerMid;
        this.iVersion = iVersion;
    }

}
