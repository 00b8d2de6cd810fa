/*
 * Holds one response record whose nineteen fields are each bound to a numeric tag from 0 to 18,
 * and converts it to and from the Jce binary stream format. readFrom fills every field from a
 * JceInputStream in tag order, and writeTo emits them to a JceOutputStream under the same tags, so
 * the two methods must stay in step whenever a field is added, removed or renumbered. The static
 * cache containers are shared by all instances and act only as element-type samples when the list
 * and map fields are decoded. Each constructor sets a leading run of fields in tag order and gives
 * the rest fixed defaults.
 */
package ralbetra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Overrides the two JceStruct hooks readFrom and writeTo; all state is public fields with no
 * validation, so any caller may change a field between a read and a write.
 */
public class UgcSongPlaybackRsp extends JceStruct {
    /**
     * The five cache_ fields are static, so one set of sample containers serves every instance;
     * they are filled once by the static initializer and handed to the input stream in readFrom.
     * Their element types must stay String, since readFrom casts the decoded results to ArrayList
     * and Map fields declared with String.
     */
    public static ArrayList<String> cache_vBackupUrl;
    public static ArrayList<String> cache_vBadCdnList;
    public static ArrayList<String> cache_vFid;
    public static ArrayList<String> cache_vUrl;
    public static Map<String, String> cache_mapRight;
    /**
     * Fixed at 0 for Java serialization only; neither readFrom nor writeTo uses it, so it has no
     * effect on the tagged encoding.
     */
    private static final long serialVersionUID = 0L;
    public int iBitRate;
    public int iBitRateLevel;
    public int iDownloadPolicy;
    public int iFileHeadSize;
    public int iFileSize;
    public int iHasEncrypt;
    /**
     * Tag 0, one of the two fields readFrom marks as required; writeTo emits it on every call.
     */
    public int iRet;
    public int iTimeoutMs;
    public ArrayList<String> vBackupUrl;
    public ArrayList<String> vBadCdnList;
    public ArrayList<String> vFid;
    public ArrayList<String> vUrl;
    /**
     * Tag 1 and required on read; writeTo passes it to the stream without a null check, unlike
     * sMsg, strServerCheck and sha1sum.
     */
    public String sVid;
    public String sMsg;
    /**
     * Encoded as a 64-bit value at tag 7; ugc_mask_ext below is the other long field, at tag 15.
     */
    public long ugc_mask;
    public String strServerCheck;
    /**
     * String-to-String map at tag 12; while it is null, writeTo leaves tag 12 out of the output.
     */
    public Map<String, String> mapRight;
    public long ugc_mask_ext;
    public String sha1sum;

    // Sample element caches that tell the reader the element types of the containers
    static {
        // Each list ends up holding exactly one empty string and the map exactly one empty-key
        // entry; nothing in this class adds to or removes from them afterwards.
        ArrayList<String> urlCache = new ArrayList<>();
        cache_vUrl = urlCache;
        urlCache.add("");
        ArrayList<String> fidCache = new ArrayList<>();
        cache_vFid = fidCache;
        fidCache.add("");
        ArrayList<String> backupUrlCache = new ArrayList<>();
        cache_vBackupUrl = backupUrlCache;
        backupUrlCache.add("");
        // A HashMap rather than a list, because tag 12 decodes to a Map of String to String and
        // its sample must have that shape.
        HashMap<String, String> rightCache = new HashMap<>();
        cache_mapRight = rightCache;
        rightCache.put("", "");
        ArrayList<String> badCdnCache = new ArrayList<>();
        cache_vBadCdnList = badCdnCache;
        badCdnCache.add("");
    }

    /**
     * Every field gets a default: strings become empty, the four lists and the map stay null, and
     * numbers become 0. Writing such an object emits tags 1, 2, 9 and 16 as empty strings because
     * they are non-null, but skips tags 3, 4, 6, 12 and 18 entirely.
     */
    public UgcSongPlaybackRsp() {
        this.iRet = 0;
        this.sVid = "";
        this.sMsg = "";
        this.vUrl = null;
        this.vFid = null;
        this.iFileSize = 0;
        this.vBackupUrl = null;
        this.ugc_mask = 0;
        this.iFileHeadSize = 0;
        this.strServerCheck = "";
        this.iBitRate = 0;
        this.iBitRateLevel = 0;
        this.mapRight = null;
        this.iHasEncrypt = 0;
        this.iDownloadPolicy = 0;
        this.ugc_mask_ext = 0;
        this.sha1sum = "";
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
    }

    /**
     * Sets only iRet and gives the rest the same defaults as the no-argument constructor. Each
     * later constructor adds the next field in tag order, so its arguments always cover tags 0 up
     * to the last one passed.
     */
    public UgcSongPlaybackRsp(int iRet) {
        this.sVid = "";
        this.sMsg = "";
        this.vUrl = null;
        this.vFid = null;
        this.iFileSize = 0;
        this.vBackupUrl = null;
        this.ugc_mask = 0;
        this.iFileHeadSize = 0;
        this.strServerCheck = "";
        this.iBitRate = 0;
        this.iBitRateLevel = 0;
        this.mapRight = null;
        this.iHasEncrypt = 0;
        this.iDownloadPolicy = 0;
        this.ugc_mask_ext = 0;
        this.sha1sum = "";
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
        this.iRet = iRet;
    }

    /**
     * Covers tags 0 and 1, the two fields readFrom requires; no argument is checked, so a null
     * sVid is stored as null.
     */
    public UgcSongPlaybackRsp(int iRet, String sVid) {
        this.sMsg = "";
        this.vUrl = null;
        this.vFid = null;
        this.iFileSize = 0;
        this.vBackupUrl = null;
        this.ugc_mask = 0;
        this.iFileHeadSize = 0;
        this.strServerCheck = "";
        this.iBitRate = 0;
        this.iBitRateLevel = 0;
        this.mapRight = null;
        this.iHasEncrypt = 0;
        this.iDownloadPolicy = 0;
        this.ugc_mask_ext = 0;
        this.sha1sum = "";
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
        this.iRet = iRet;
        this.sVid = sVid;
    }

    /**
     * Covers tags 0 to 2; passing null for sMsg makes writeTo skip tag 2, while an empty string is
     * still written.
     */
    public UgcSongPlaybackRsp(int iRet, String sVid, String sMsg) {
        this.vUrl = null;
        this.vFid = null;
        this.iFileSize = 0;
        this.vBackupUrl = null;
        this.ugc_mask = 0;
        this.iFileHeadSize = 0;
        this.strServerCheck = "";
        this.iBitRate = 0;
        this.iBitRateLevel = 0;
        this.mapRight = null;
        this.iHasEncrypt = 0;
        this.iDownloadPolicy = 0;
        this.ugc_mask_ext = 0;
        this.sha1sum = "";
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
        this.iRet = iRet;
        this.sVid = sVid;
        this.sMsg = sMsg;
    }

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show up
     * in this object and in what writeTo emits.
     */
    public UgcSongPlaybackRsp(int iRet, String sVid, String sMsg, ArrayList<String> vUrl) {
        this.vFid = null;
        this.iFileSize = 0;
        this.vBackupUrl = null;
        this.ugc_mask = 0;
        this.iFileHeadSize = 0;
        this.strServerCheck = "";
        this.iBitRate = 0;
        this.iBitRateLevel = 0;
        this.mapRight = null;
        this.iHasEncrypt = 0;
        this.iDownloadPolicy = 0;
        this.ugc_mask_ext = 0;
        this.sha1sum = "";
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
        this.iRet = iRet;
        this.sVid = sVid;
        this.sMsg = sMsg;
        this.vUrl = vUrl;
    }

    /**
     * Adds vFid at tag 4, also kept by reference; a null argument keeps tag 4 out of the output.
     */
    public UgcSongPlaybackRsp(int iRet, String sVid, String sMsg, ArrayList<String> vUrl, ArrayList<String> vFid) {
        this.iFileSize = 0;
        this.vBackupUrl = null;
        this.ugc_mask = 0;
        this.iFileHeadSize = 0;
        this.strServerCheck = "";
        this.iBitRate = 0;
        this.iBitRateLevel = 0;
        this.mapRight = null;
        this.iHasEncrypt = 0;
        this.iDownloadPolicy = 0;
        this.ugc_mask_ext = 0;
        this.sha1sum = "";
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
        this.iRet = iRet;
        this.sVid = sVid;
        this.sMsg = sMsg;
        this.vUrl = vUrl;
        this.vFid = vFid;
    }

    /**
     * iFileSize at tag 5 is a plain int, so it is written even when it is 0 and cannot express an
     * absent value.
     */
    public UgcSongPlaybackRsp(int iRet, String sVid, String sMsg, ArrayList<String> vUrl, ArrayList<String> vFid, int iFileSize) {
        this.vBackupUrl = null;
        this.ugc_mask = 0;
        this.iFileHeadSize = 0;
        this.strServerCheck = "";
        this.iBitRate = 0;
        this.iBitRateLevel = 0;
        this.mapRight = null;
        this.iHasEncrypt = 0;
        this.iDownloadPolicy = 0;
        this.ugc_mask_ext = 0;
        this.sha1sum = "";
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
        this.iRet = iRet;
        this.sVid = sVid;
        this.sMsg = sMsg;
        this.vUrl = vUrl;
        this.vFid = vFid;
        this.iFileSize = iFileSize;
    }

    /**
     * vBackupUrl joins at tag 6; the later fields, from ugc_mask on, still take their defaults.
     */
    public UgcSongPlaybackRsp(int iRet, String sVid, String sMsg, ArrayList<String> vUrl, ArrayList<String> vFid, int iFileSize, ArrayList<String> vBackupUrl) {
        this.ugc_mask = 0;
        this.iFileHeadSize = 0;
        this.strServerCheck = "";
        this.iBitRate = 0;
        this.iBitRateLevel = 0;
        this.mapRight = null;
        this.iHasEncrypt = 0;
        this.iDownloadPolicy = 0;
        this.ugc_mask_ext = 0;
        this.sha1sum = "";
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
        this.iRet = iRet;
        this.sVid = sVid;
        this.sMsg = sMsg;
        this.vUrl = vUrl;
        this.vFid = vFid;
        this.iFileSize = iFileSize;
        this.vBackupUrl = vBackupUrl;
    }

    /**
     * ugc_mask is the first long parameter; an int argument widens to it without a cast.
     */
    public UgcSongPlaybackRsp(int iRet, String sVid, String sMsg, ArrayList<String> vUrl, ArrayList<String> vFid, int iFileSize, ArrayList<String> vBackupUrl, long ugc_mask) {
        this.iFileHeadSize = 0;
        this.strServerCheck = "";
        this.iBitRate = 0;
        this.iBitRateLevel = 0;
        this.mapRight = null;
        this.iHasEncrypt = 0;
        this.iDownloadPolicy = 0;
        this.ugc_mask_ext = 0;
        this.sha1sum = "";
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
        this.iRet = iRet;
        this.sVid = sVid;
        this.sMsg = sMsg;
        this.vUrl = vUrl;
        this.vFid = vFid;
        this.iFileSize = iFileSize;
        this.vBackupUrl = vBackupUrl;
        this.ugc_mask = ugc_mask;
    }

    /**
     * Adds iFileHeadSize at tag 8; strServerCheck and sha1sum still default to empty strings, so
     * both are written.
     */
    public UgcSongPlaybackRsp(int iRet, String sVid, String sMsg, ArrayList<String> vUrl, ArrayList<String> vFid, int iFileSize, ArrayList<String> vBackupUrl, long ugc_mask, int iFileHeadSize) {
        this.strServerCheck = "";
        this.iBitRate = 0;
        this.iBitRateLevel = 0;
        this.mapRight = null;
        this.iHasEncrypt = 0;
        this.iDownloadPolicy = 0;
        this.ugc_mask_ext = 0;
        this.sha1sum = "";
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
        this.iRet = iRet;
        this.sVid = sVid;
        this.sMsg = sMsg;
        this.vUrl = vUrl;
        this.vFid = vFid;
        this.iFileSize = iFileSize;
        this.vBackupUrl = vBackupUrl;
        this.ugc_mask = ugc_mask;
        this.iFileHeadSize = iFileHeadSize;
    }

    /**
     * strServerCheck at tag 9 is taken as given; null here makes writeTo omit tag 9.
     */
    public UgcSongPlaybackRsp(int iRet, String sVid, String sMsg, ArrayList<String> vUrl, ArrayList<String> vFid, int iFileSize, ArrayList<String> vBackupUrl, long ugc_mask, int iFileHeadSize, String strServerCheck) {
        this.iBitRate = 0;
        this.iBitRateLevel = 0;
        this.mapRight = null;
        this.iHasEncrypt = 0;
        this.iDownloadPolicy = 0;
        this.ugc_mask_ext = 0;
        this.sha1sum = "";
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
        this.iRet = iRet;
        this.sVid = sVid;
        this.sMsg = sMsg;
        this.vUrl = vUrl;
        this.vFid = vFid;
        this.iFileSize = iFileSize;
        this.vBackupUrl = vBackupUrl;
        this.ugc_mask = ugc_mask;
        this.iFileHeadSize = iFileHeadSize;
        this.strServerCheck = strServerCheck;
    }

    /**
     * Adds iBitRate at tag 10; iBitRateLevel keeps its default of 0.
     */
    public UgcSongPlaybackRsp(int iRet, String sVid, String sMsg, ArrayList<String> vUrl, ArrayList<String> vFid, int iFileSize, ArrayList<String> vBackupUrl, long ugc_mask, int iFileHeadSize, String strServerCheck, int iBitRate) {
        this.iBitRateLevel = 0;
        this.mapRight = null;
        this.iHasEncrypt = 0;
        this.iDownloadPolicy = 0;
        this.ugc_mask_ext = 0;
        this.sha1sum = "";
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
        this.iRet = iRet;
        this.sVid = sVid;
        this.sMsg = sMsg;
        this.vUrl = vUrl;
        this.vFid = vFid;
        this.iFileSize = iFileSize;
        this.vBackupUrl = vBackupUrl;
        this.ugc_mask = ugc_mask;
        this.iFileHeadSize = iFileHeadSize;
        this.strServerCheck = strServerCheck;
        this.iBitRate = iBitRate;
    }

    /**
     * Covers tags 0 to 11; mapRight and vBadCdnList remain null, so tags 12 and 18 are absent from
     * the output.
     */
    public UgcSongPlaybackRsp(int iRet, String sVid, String sMsg, ArrayList<String> vUrl, ArrayList<String> vFid, int iFileSize, ArrayList<String> vBackupUrl, long ugc_mask, int iFileHeadSize, String strServerCheck, int iBitRate, int iBitRateLevel) {
        this.mapRight = null;
        this.iHasEncrypt = 0;
        this.iDownloadPolicy = 0;
        this.ugc_mask_ext = 0;
        this.sha1sum = "";
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
        this.iRet = iRet;
        this.sVid = sVid;
        this.sMsg = sMsg;
        this.vUrl = vUrl;
        this.vFid = vFid;
        this.iFileSize = iFileSize;
        this.vBackupUrl = vBackupUrl;
        this.ugc_mask = ugc_mask;
        this.iFileHeadSize = iFileHeadSize;
        this.strServerCheck = strServerCheck;
        this.iBitRate = iBitRate;
        this.iBitRateLevel = iBitRateLevel;
    }

    /**
     * mapRight is kept by reference like the lists; passing null keeps tag 12 out of the output.
     */
    public UgcSongPlaybackRsp(int iRet, String sVid, String sMsg, ArrayList<String> vUrl, ArrayList<String> vFid, int iFileSize, ArrayList<String> vBackupUrl, long ugc_mask, int iFileHeadSize, String strServerCheck, int iBitRate, int iBitRateLevel, Map<String, String> mapRight) {
        this.iHasEncrypt = 0;
        this.iDownloadPolicy = 0;
        this.ugc_mask_ext = 0;
        this.sha1sum = "";
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
        this.iRet = iRet;
        this.sVid = sVid;
        this.sMsg = sMsg;
        this.vUrl = vUrl;
        this.vFid = vFid;
        this.iFileSize = iFileSize;
        this.vBackupUrl = vBackupUrl;
        this.ugc_mask = ugc_mask;
        this.iFileHeadSize = iFileHeadSize;
        this.strServerCheck = strServerCheck;
        this.iBitRate = iBitRate;
        this.iBitRateLevel = iBitRateLevel;
        this.mapRight = mapRight;
    }

    /**
     * Adds iHasEncrypt at tag 13 as a plain int, written on every call.
     */
    public UgcSongPlaybackRsp(int iRet, String sVid, String sMsg, ArrayList<String> vUrl, ArrayList<String> vFid, int iFileSize, ArrayList<String> vBackupUrl, long ugc_mask, int iFileHeadSize, String strServerCheck, int iBitRate, int iBitRateLevel, Map<String, String> mapRight, int iHasEncrypt) {
        this.iDownloadPolicy = 0;
        this.ugc_mask_ext = 0;
        this.sha1sum = "";
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
        this.iRet = iRet;
        this.sVid = sVid;
        this.sMsg = sMsg;
        this.vUrl = vUrl;
        this.vFid = vFid;
        this.iFileSize = iFileSize;
        this.vBackupUrl = vBackupUrl;
        this.ugc_mask = ugc_mask;
        this.iFileHeadSize = iFileHeadSize;
        this.strServerCheck = strServerCheck;
        this.iBitRate = iBitRate;
        this.iBitRateLevel = iBitRateLevel;
        this.mapRight = mapRight;
        this.iHasEncrypt = iHasEncrypt;
    }

    /**
     * Adds iDownloadPolicy at tag 14; only tags 15 to 18 keep their defaults.
     */
    public UgcSongPlaybackRsp(int iRet, String sVid, String sMsg, ArrayList<String> vUrl, ArrayList<String> vFid, int iFileSize, ArrayList<String> vBackupUrl, long ugc_mask, int iFileHeadSize, String strServerCheck, int iBitRate, int iBitRateLevel, Map<String, String> mapRight, int iHasEncrypt, int iDownloadPolicy) {
        this.ugc_mask_ext = 0;
        this.sha1sum = "";
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
        this.iRet = iRet;
        this.sVid = sVid;
        this.sMsg = sMsg;
        this.vUrl = vUrl;
        this.vFid = vFid;
        this.iFileSize = iFileSize;
        this.vBackupUrl = vBackupUrl;
        this.ugc_mask = ugc_mask;
        this.iFileHeadSize = iFileHeadSize;
        this.strServerCheck = strServerCheck;
        this.iBitRate = iBitRate;
        this.iBitRateLevel = iBitRateLevel;
        this.mapRight = mapRight;
        this.iHasEncrypt = iHasEncrypt;
        this.iDownloadPolicy = iDownloadPolicy;
    }

    /**
     * ugc_mask_ext fills tag 15, the second long field after ugc_mask.
     */
    public UgcSongPlaybackRsp(int iRet, String sVid, String sMsg, ArrayList<String> vUrl, ArrayList<String> vFid, int iFileSize, ArrayList<String> vBackupUrl, long ugc_mask, int iFileHeadSize, String strServerCheck, int iBitRate, int iBitRateLevel, Map<String, String> mapRight, int iHasEncrypt, int iDownloadPolicy, long ugc_mask_ext) {
        this.sha1sum = "";
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
        this.iRet = iRet;
        this.sVid = sVid;
        this.sMsg = sMsg;
        this.vUrl = vUrl;
        this.vFid = vFid;
        this.iFileSize = iFileSize;
        this.vBackupUrl = vBackupUrl;
        this.ugc_mask = ugc_mask;
        this.iFileHeadSize = iFileHeadSize;
        this.strServerCheck = strServerCheck;
        this.iBitRate = iBitRate;
        this.iBitRateLevel = iBitRateLevel;
        this.mapRight = mapRight;
        this.iHasEncrypt = iHasEncrypt;
        this.iDownloadPolicy = iDownloadPolicy;
        this.ugc_mask_ext = ugc_mask_ext;
    }

    /**
     * sha1sum fills tag 16; passing null makes writeTo skip that tag, unlike the empty-string
     * default.
     */
    public UgcSongPlaybackRsp(int iRet, String sVid, String sMsg, ArrayList<String> vUrl, ArrayList<String> vFid, int iFileSize, ArrayList<String> vBackupUrl, long ugc_mask, int iFileHeadSize, String strServerCheck, int iBitRate, int iBitRateLevel, Map<String, String> mapRight, int iHasEncrypt, int iDownloadPolicy, long ugc_mask_ext, String sha1sum) {
        this.iTimeoutMs = 0;
        this.vBadCdnList = null;
        this.iRet = iRet;
        this.sVid = sVid;
        this.sMsg = sMsg;
        this.vUrl = vUrl;
        this.vFid = vFid;
        this.iFileSize = iFileSize;
        this.vBackupUrl = vBackupUrl;
        this.ugc_mask = ugc_mask;
        this.iFileHeadSize = iFileHeadSize;
        this.strServerCheck = strServerCheck;
        this.iBitRate = iBitRate;
        this.iBitRateLevel = iBitRateLevel;
        this.mapRight = mapRight;
        this.iHasEncrypt = iHasEncrypt;
        this.iDownloadPolicy = iDownloadPolicy;
        this.ugc_mask_ext = ugc_mask_ext;
        this.sha1sum = sha1sum;
    }

    /**
     * Adds iTimeoutMs at tag 17; vBadCdnList is the only field left null.
     */
    public UgcSongPlaybackRsp(int iRet, String sVid, String sMsg, ArrayList<String> vUrl, ArrayList<String> vFid, int iFileSize, ArrayList<String> vBackupUrl, long ugc_mask, int iFileHeadSize, String strServerCheck, int iBitRate, int iBitRateLevel, Map<String, String> mapRight, int iHasEncrypt, int iDownloadPolicy, long ugc_mask_ext, String sha1sum, int iTimeoutMs) {
        this.vBadCdnList = null;
        this.iRet = iRet;
        this.sVid = sVid;
        this.sMsg = sMsg;
        this.vUrl = vUrl;
        this.vFid = vFid;
        this.iFileSize = iFileSize;
        this.vBackupUrl = vBackupUrl;
        this.ugc_mask = ugc_mask;
        this.iFileHeadSize = iFileHeadSize;
        this.strServerCheck = strServerCheck;
        this.iBitRate = iBitRate;
        this.iBitRateLevel = iBitRateLevel;
        this.mapRight = mapRight;
        this.iHasEncrypt = iHasEncrypt;
        this.iDownloadPolicy = iDownloadPolicy;
        this.ugc_mask_ext = ugc_mask_ext;
        this.sha1sum = sha1sum;
        this.iTimeoutMs = iTimeoutMs;
    }

    /**
     * The only constructor that sets vBadCdnList; it assigns all nineteen fields directly and
     * supplies no defaults.
     */
    public UgcSongPlaybackRsp(int iRet, String sVid, String sMsg, ArrayList<String> vUrl, ArrayList<String> vFid, int iFileSize, ArrayList<String> vBackupUrl, long ugc_mask, int iFileHeadSize, String strServerCheck, int iBitRate, int iBitRateLevel, Map<String, String> mapRight, int iHasEncrypt, int iDownloadPolicy, long ugc_mask_ext, String sha1sum, int iTimeoutMs, ArrayList<String> vBadCdnList) {
        this.iRet = iRet;
        this.sVid = sVid;
        this.sMsg = sMsg;
        this.vUrl = vUrl;
        this.vFid = vFid;
        this.iFileSize = iFileSize;
        this.vBackupUrl = vBackupUrl;
        this.ugc_mask = ugc_mask;
        this.iFileHeadSize = iFileHeadSize;
        this.strServerCheck = strServerCheck;
        this.iBitRate = iBitRate;
        this.iBitRateLevel = iBitRateLevel;
        this.mapRight = mapRight;
        this.iHasEncrypt = iHasEncrypt;
        this.iDownloadPolicy = iDownloadPolicy;
        this.ugc_mask_ext = ugc_mask_ext;
        this.sha1sum = sha1sum;
        this.iTimeoutMs = iTimeoutMs;
        this.vBadCdnList = vBadCdnList;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 and 1 are read with the required flag and every other tag is optional. For each
        // optional number the field's current value is passed in as the fallback, so when a tag is
        // missing the field keeps what it held; a fresh object whose input lacks tag 5 keeps
        // iFileSize at 0.
        this.iRet = jceInputStream.read(this.iRet, 0, true);
        // The result replaces the field outright; no current value is passed in, so the stored
        // string depends only on the input.
        this.sVid = jceInputStream.readString(1, true);
        this.sMsg = jceInputStream.readString(2, false);
        // The static cache list gives the stream the element type; the returned object is cast to
        // a raw ArrayList and replaces whatever list the field held before.
        this.vUrl = (ArrayList) jceInputStream.read(cache_vUrl, 3, false);
        this.vFid = (ArrayList) jceInputStream.read(cache_vFid, 4, false);
        this.iFileSize = jceInputStream.read(this.iFileSize, 5, false);
        this.vBackupUrl = (ArrayList) jceInputStream.read(cache_vBackupUrl, 6, false);
        // The long overload is chosen because the fallback passed in is a long, which keeps tag 7
        // a 64-bit value on read as on write.
        this.ugc_mask = jceInputStream.read(this.ugc_mask, 7, false);
        this.iFileHeadSize = jceInputStream.read(this.iFileHeadSize, 8, false);
        this.strServerCheck = jceInputStream.readString(9, false);
        this.iBitRate = jceInputStream.read(this.iBitRate, 10, false);
        this.iBitRateLevel = jceInputStream.read(this.iBitRateLevel, 11, false);
        // Decoded against the one-entry map sample and cast to a raw Map before it replaces the
        // field.
        this.mapRight = (Map) jceInputStream.read(cache_mapRight, 12, false);
        this.iHasEncrypt = jceInputStream.read(this.iHasEncrypt, 13, false);
        this.iDownloadPolicy = jceInputStream.read(this.iDownloadPolicy, 14, false);
        this.ugc_mask_ext = jceInputStream.read(this.ugc_mask_ext, 15, false);
        // Like the other strings, the decoded value replaces the field with no fallback passed in.
        this.sha1sum = jceInputStream.readString(16, false);
        this.iTimeoutMs = jceInputStream.read(this.iTimeoutMs, 17, false);
        // The last tag; fields are read in strict ascending order from 0 to 18, the same order
        // writeTo uses.
        this.vBadCdnList = (ArrayList) jceInputStream.read(cache_vBadCdnList, 18, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numeric fields are written unconditionally, so output from this method always carries
        // tags 0, 5, 7, 8, 10, 11, 13, 14, 15 and 17 whatever their values.
        jceOutputStream.write(this.iRet, 0);
        // Written without a null check, matching the required read of tag 1 in readFrom.
        jceOutputStream.write(this.sVid, 1);
        // Each nullable field is copied to a local first, so the null test and the write use the
        // same reference within this call; a null field's tag is simply left out of the output.
        String sMsg = this.sMsg;
        if (sMsg != null) {
            jceOutputStream.write(sMsg, 2);
        }
        ArrayList<String> vUrl = this.vUrl;
        if (vUrl != null) {
            jceOutputStream.write(vUrl, 3);
        }
        ArrayList<String> vFid = this.vFid;
        if (vFid != null) {
            jceOutputStream.write(vFid, 4);
        }
        // Written even at 0, because a primitive has no absent state.
        jceOutputStream.write(this.iFileSize, 5);
        ArrayList<String> vBackupUrl = this.vBackupUrl;
        if (vBackupUrl != null) {
            jceOutputStream.write(vBackupUrl, 6);
        }
        // The long overload is chosen by the field's type, so tag 7 is written as a 64-bit value.
        jceOutputStream.write(this.ugc_mask, 7);
        jceOutputStream.write(this.iFileHeadSize, 8);
        String strServerCheck = this.strServerCheck;
        if (strServerCheck != null) {
            jceOutputStream.write(strServerCheck, 9);
        }
        jceOutputStream.write(this.iBitRate, 10);
        jceOutputStream.write(this.iBitRateLevel, 11);
        Map<String, String> mapRight = this.mapRight;
        if (mapRight != null) {
            // Written only when non-null; an empty map is still written, unlike a null one.
            jceOutputStream.write(mapRight, 12);
        }
        jceOutputStream.write(this.iHasEncrypt, 13);
        jceOutputStream.write(this.iDownloadPolicy, 14);
        jceOutputStream.write(this.ugc_mask_ext, 15);
        String sha1sum = this.sha1sum;
        if (sha1sum != null) {
            jceOutputStream.write(sha1sum, 16);
        }
        // Written unconditionally like the other numbers, just before the last optional list.
        jceOutputStream.write(this.iTimeoutMs, 17);
        ArrayList<String> vBadCdnList = this.vBadCdnList;
        if (vBadCdnList != null) {
            // The last tag; an object whose optional strings and containers are all null produces
            // output holding only tags 0, 1 and the ten number tags.
            jceOutputStream.write(vBadCdnList, 18);
        }
    }
}
