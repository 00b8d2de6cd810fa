/*
 * Defines a record of song-upload settings that goes over the wire in the JCE tagged binary
 * format, with tags 0 to 21 in field order. writeTo walks the fields in tag order and sends each
 * one, but skips any reference field that is null. readFrom reads the same tags back, and none of
 * them is required. A static block fills two shared prototype collections once at class load, and
 * readFrom passes them in so the stream knows what element types to build for the photo list and
 * the extension map. The constructors only assign fields, and each one sets a longer leading run
 * of them.
 */
package FileUpload;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Field order, declared types and tag numbers must stay the same in readFrom, in writeTo and in
 * whatever peer decodes the bytes; renumbering or retyping a tag breaks old data in both
 * directions.
 */
public class SongUploadControlInfo extends JceStruct
{
    /**
     * Fixed Serializable version id; it has no effect on the JCE encoding, which goes only through
     * readFrom and writeTo.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Shared prototype passed to the list read at tag 7, so only its element type matters to
     * decoding; it is public, static and mutable, so a change here affects every later readFrom in
     * the process.
     */
    public static ArrayList<String> cache_vPhotos;

    /**
     * Shared prototype for the map read at tag 20; its single entry gives the key and value types,
     * String to byte array, that the decoder builds.
     */
    public static Map<String, byte[]> cache_mapExt;

    /**
     * Strings start as empty rather than null, so writeTo still emits these tags on a fresh
     * instance unless the caller sets them to null.
     */
    public String sSongMid = "";//歌曲MID

    public int iSongFmt = 0;//音频格式

    public int iScore = 0;//分数

    public String sContent = "";//分享的内容

    public boolean bAnonymous = false;//是否匿名

    /**
     * Sent at tag 5 as a plain string, with no handling in this class beyond null skipping.
     */
    public String sClientKey = "";

    public String sCover = "";//封面

    /**
     * Null by default, so tag 7 is left out of the output until a list is assigned; the
     * constructors store the caller's list itself, so later changes to it show up at write time.
     */
    public ArrayList<String> vPhotos = null;//图片
    /**
     * Encoded as a double at tag 8 and always written, so an unset position goes out as 0.0 and is
     * not left out.
     */
    public double fLat = 0.0D;//纬度

    public double fLon = 0.0D;//经度

    public String sPoiId = "";//位置id

    public String sPoiName = "";//位置id对应的名称

    public String sCity = "";//城市

    public String sUserIp = "";//用户IP

    public String sIMEI = "";//IMEI
    /**
     * The int fields from here to tag 18 are always written, so zero is sent as a real value and
     * the receiver cannot tell it from an unset one.
     */
    public int iSentenceCount = 0;//歌词行数

    /**
     * Start, stop and the segment flag at tags 16 to 18 are written one by one; nothing in this
     * class ties them together or checks their order.
     */
    public int iSegmentStart = 0;//片段开始位置

    public int iSegmentStop = 0;//片段结束位置

    public boolean bSegment = false;//是否为片段

    /**
     * A long, written at tag 19 through the long overload, so values above the int range survive a
     * round trip.
     */
    public long iActivityId = 0L;

    /**
     * Null by default, which leaves tag 20 out of the output; when it is set, each byte array
     * value is encoded under its string key.
     */
    public Map<String, byte[]> mapExt = null;//扩展参数

    /**
     * A long at tag 21, always written, and the last field in both readFrom and writeTo.
     */
    public long iThemeId = 0L;

    /**
     * Leaves every field at its declared default, which is the usual starting point before
     * readFrom fills in the tags it finds.
     */
    public SongUploadControlInfo()
    {
    }

    /**
     * From here on, each constructor assigns one more field, following tag order, and leaves the
     * rest at their defaults; for example (mid, 2, 90) sets tags 0 to 2 only.
     */
    public SongUploadControlInfo(String sSongMid)
    {
        this.sSongMid = sSongMid;
    }

    public SongUploadControlInfo(String sSongMid, int iSongFmt)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
    }

    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
    }

    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
    }

    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
    }

    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
    }

    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
    }

    /**
     * First overload that takes the photo list; it stores the reference as given, with no copy and
     * no null check.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
    }

    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
    }

    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
    }

    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
    }

    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
    }

    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
    }

    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
    }

    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp, String sIMEI)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
    }

    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp, String sIMEI, int iSentenceCount)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
        this.iSentenceCount = iSentenceCount;
    }

    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp, String sIMEI, int iSentenceCount, int iSegmentStart)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
        this.iSentenceCount = iSentenceCount;
        this.iSegmentStart = iSegmentStart;
    }

    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp, String sIMEI, int iSentenceCount, int iSegmentStart, int iSegmentStop)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
        this.iSentenceCount = iSentenceCount;
        this.iSegmentStart = iSegmentStart;
        this.iSegmentStop = iSegmentStop;
    }

    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp, String sIMEI, int iSentenceCount, int iSegmentStart, int iSegmentStop, boolean bSegment)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
        this.iSentenceCount = iSentenceCount;
        this.iSegmentStart = iSegmentStart;
        this.iSegmentStop = iSegmentStop;
        this.bSegment = bSegment;
    }

    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp, String sIMEI, int iSentenceCount, int iSegmentStart, int iSegmentStop, boolean bSegment, long iActivityId)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
        this.iSentenceCount = iSentenceCount;
        this.iSegmentStart = iSegmentStart;
        this.iSegmentStop = iSegmentStop;
        this.bSegment = bSegment;
        this.iActivityId = iActivityId;
    }

    /**
     * Adds mapExt, again stored by reference; passing null keeps tag 20 out of the output.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp, String sIMEI, int iSentenceCount, int iSegmentStart, int iSegmentStop, boolean bSegment, long iActivityId, Map<String, byte[]> mapExt)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
        this.iSentenceCount = iSentenceCount;
        this.iSegmentStart = iSegmentStart;
        this.iSegmentStop = iSegmentStop;
        this.bSegment = bSegment;
        this.iActivityId = iActivityId;
        this.mapExt = mapExt;
    }

    /**
     * The only overload that sets every field; between them, the constructors cover each leading
     * run of fields in tag order.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp, String sIMEI, int iSentenceCount, int iSegmentStart, int iSegmentStop, boolean bSegment, long iActivityId, Map<String, byte[]> mapExt, long iThemeId)
    {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
        this.iSentenceCount = iSentenceCount;
        this.iSegmentStart = iSegmentStart;
        this.iSegmentStop = iSegmentStop;
        this.bSegment = bSegment;
        this.iActivityId = iActivityId;
        this.mapExt = mapExt;
        this.iThemeId = iThemeId;
    }

    /**
     * Fills this instance from the stream tag by tag. Each read passes false for required, so a
     * missing tag is tolerated and decoding goes on with the next one.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Strings are read by tag alone, with no current value passed in.
        this.sSongMid = jceInputStream.readString(0
        , false);

        // Primitive reads pass the field's current value in as the default. On a fresh instance a
        // missing tag 1 leaves iSongFmt at 0; on a reused instance it keeps whatever it held
        // before.
        this.iSongFmt = jceInputStream.read(this.iSongFmt, 1, false);

        this.iScore = jceInputStream.read(this.iScore, 2, false);

        this.sContent = jceInputStream.readString(3, false);

        this.bAnonymous = jceInputStream.read(this.bAnonymous, 4, false);

        this.sClientKey = jceInputStream.readString(5, false);

        this.sCover = jceInputStream.readString(6, false);

        // The raw cast is unchecked; the list's element type comes from the cache_vPhotos
        // prototype, not from the declared generic type.
        this.vPhotos = ((ArrayList)jceInputStream.read(cache_vPhotos, 7, false));

        this.fLat = jceInputStream.read(this.fLat, 8, false);

        this.fLon = jceInputStream.read(this.fLon, 9, false);

        this.sPoiId = jceInputStream.readString(10, false);

        this.sPoiName = jceInputStream.readString(11, false);

        this.sCity = jceInputStream.readString(12, false);

        this.sUserIp = jceInputStream.readString(13, false);

        this.sIMEI = jceInputStream.readString(14, false);

        this.iSentenceCount = jceInputStream.read(this.iSentenceCount, 15, false);

        this.iSegmentStart = jceInputStream.read(this.iSegmentStart, 16, false);

        this.iSegmentStop = jceInputStream.read(this.iSegmentStop, 17, false);

        this.bSegment = jceInputStream.read(this.bSegment, 18, false);

        // Read as a long to match the long written at tag 19; reading it through an int overload
        // would not match the field.
        this.iActivityId = jceInputStream.read(this.iActivityId, 19, false);

        // Same pattern as tag 7: the map's types come from cache_mapExt, and the raw Map result is
        // assigned without a type check.
        this.mapExt = ((Map)jceInputStream.read(cache_mapExt, 20, false));

        // Reading stops at tag 21, so a stream with higher tags has nothing here that handles
        // them.
        this.iThemeId = jceInputStream.read(this.iThemeId, 21, false);
    }

    /**
     * Emits fields in ascending tag order from 0 to 21. Example: after new
     * SongUploadControlInfo(mid, 2, 90) every tag goes out except 7 and 20, because vPhotos and
     * mapExt are still null while the strings default to empty.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Each reference field is written only when it is non-null, so a null value shows up to
        // the reader as a missing tag, not as an empty one.
        if (this.sSongMid != null) {
            jceOutputStream.write(this.sSongMid, 0);
        }

        // Primitive fields have no null state and are always written, zeros included.
        jceOutputStream.write(this.iSongFmt, 1);

        jceOutputStream.write(this.iScore, 2);

        if (this.sContent != null) {
            jceOutputStream.write(this.sContent, 3);
        }

        jceOutputStream.write(this.bAnonymous, 4);

        if (this.sClientKey != null) {
            jceOutputStream.write(this.sClientKey, 5);
        }

        if (this.sCover != null) {
            jceOutputStream.write(this.sCover, 6);
        }

        // Elements are written from the list as it stands at this moment, since the field holds
        // the caller's own list.
        if (this.vPhotos != null) {
            jceOutputStream.write(this.vPhotos, 7);
        }

        // Latitude and longitude go out through the double overload at tags 8 and 9, matching the
        // double reads in readFrom.
        jceOutputStream.write(this.fLat, 8);

        jceOutputStream.write(this.fLon, 9);

        if (this.sPoiId != null) {
            jceOutputStream.write(this.sPoiId, 10);
        }

        if (this.sPoiName != null) {
            jceOutputStream.write(this.sPoiName, 11);
        }

        if (this.sCity != null) {
            jceOutputStream.write(this.sCity, 12);
        }

        if (this.sUserIp != null) {
            jceOutputStream.write(this.sUserIp, 13);
        }

        if (this.sIMEI != null) {
            jceOutputStream.write(this.sIMEI, 14);
        }

        jceOutputStream.write(this.iSentenceCount, 15);

        jceOutputStream.write(this.iSegmentStart, 16);

        jceOutputStream.write(this.iSegmentStop, 17);

        jceOutputStream.write(this.bSegment, 18);

        jceOutputStream.write(this.iActivityId, 19);

        // Map entries are written as string keys with byte array values; a null map leaves tag 20
        // out completely.
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 20);
        }

        // Written through the long overload to match the long read at tag 21.
        jceOutputStream.write(this.iThemeId, 21);
    }

    /**
     * Runs once when the class loads, so both prototypes are in place before any readFrom can use
     * them.
     */
    static
    {
        // Raw list given one string element, so the decoder sees String as the element type for
        // tag 7.
        cache_vPhotos = new ArrayList();
        cache_vPhotos.add("");

        // Raw map given one entry with a string key and a one-byte array value, which fixes the
        // key and value types used to decode tag 20.
        cache_mapExt = new HashMap();
        cache_mapExt.put("", new byte[] { 0 });
    }
}
