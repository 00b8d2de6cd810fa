/*
 * Holds one splash-screen ad entry as a Jce struct and converts it to and from the tagged Jce
 * binary form under tags 0 to 13. writeTo and readFrom walk the fields in the same ascending tag
 * order. In that order ints, strings and collections are interleaved, so the tag numbers, not the
 * field types, set the sequence. Strings and collections are written only when non-null, while
 * ints are always written. The static cache collections, built once at class load and shared by
 * every instance, act as type templates that readFrom passes to the input stream for the map and
 * list fields.
 */
package lorvania;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TVSplashMaterial extends JceStruct{
    private static final long serialVersionUID = 0L;

    /**
     * Type template for the tag 6 map. Like the other cache fields it is shared by every instance
     * and must keep a String-to-String entry so readFrom decodes the right types.
     */
    public static Map<String, String> cache_mapExtend;

    /**
     * Template for tag 10, the second String-to-String map read by readFrom.
     */
    public static Map<String, String> cache_mapSplashPic;

    /**
     * Template for the tag 12 list of strings.
     */
    public static ArrayList<String> cache_vctJumpPicList;

    /**
     * Template for tag 13, the last field in the tag order.
     */
    public static Map<String, String> cache_mapSplashPicHeight;

    /**
     * Tag 0. This field and strJumpSchema are the only fields taken by the two shortest
     * constructors, and writeTo skips both when null.
     */
    public String strSplashPic;

    public String strJumpSchema;

    /**
     * The ints at tags 2 to 5 and 7 to 9 are always written, so a value of 0 still appears in the
     * output.
     */
    public int i32BeginTs;

    public int i32EndTs;

    public int i32FlashTime;

    public int i32AdID;

    public Map<String, String> mapExtend;

    /**
     * Tag 7 sits right after the map at tag 6, so reads and writes must keep this interleaved
     * order instead of grouping fields by type.
     */
    public int i32Frequency;

    public int i32TimeNoSkip;

    public int i32PicOrVideo;

    public Map<String, String> mapSplashPic;

    /**
     * Tag 11. Unlike the collection fields around it, it defaults to an empty string rather than
     * null, so objects built by the shorter constructors still emit it.
     */
    public String strVideoUrl;

    public ArrayList<String> vctJumpPicList;

    public Map<String, String> mapSplashPicHeight;

    /**
     * With these defaults writeTo emits ten tags: 0 to 5, 7 to 9 and 11. The null maps and list
     * keep tags 6, 10, 12 and 13 out of the output.
     */
    public TVSplashMaterial() {
        strSplashPic = "";
        strJumpSchema = "";
        i32BeginTs = 0;
        i32EndTs = 0;
        i32FlashTime = 0;
        i32AdID = 0;
        mapExtend = null;
        i32Frequency = 0;
        i32TimeNoSkip = 0;
        i32PicOrVideo = 0;
        mapSplashPic = null;
        strVideoUrl = "";
        vctJumpPicList = null;
        mapSplashPicHeight = null;
    }

    /**
     * Each constructor from here on adds the next field in tag order and defaults the rest exactly
     * as the no-argument constructor does. A field left out of the argument list therefore behaves
     * the same whichever overload is used.
     */
    public TVSplashMaterial(String strSplashPic) {
        strJumpSchema = "";
        i32BeginTs = 0;
        i32EndTs = 0;
        i32FlashTime = 0;
        i32AdID = 0;
        mapExtend = null;
        i32Frequency = 0;
        i32TimeNoSkip = 0;
        i32PicOrVideo = 0;
        mapSplashPic = null;
        strVideoUrl = "";
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strSplashPic = strSplashPic;
    }

    public TVSplashMaterial(String strSplashPic, String strJumpSchema) {
        i32BeginTs = 0;
        i32EndTs = 0;
        i32FlashTime = 0;
        i32AdID = 0;
        mapExtend = null;
        i32Frequency = 0;
        i32TimeNoSkip = 0;
        i32PicOrVideo = 0;
        mapSplashPic = null;
        strVideoUrl = "";
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
    }

    public TVSplashMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs) {
        i32EndTs = 0;
        i32FlashTime = 0;
        i32AdID = 0;
        mapExtend = null;
        i32Frequency = 0;
        i32TimeNoSkip = 0;
        i32PicOrVideo = 0;
        mapSplashPic = null;
        strVideoUrl = "";
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
    }

    public TVSplashMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs) {
        i32FlashTime = 0;
        i32AdID = 0;
        mapExtend = null;
        i32Frequency = 0;
        i32TimeNoSkip = 0;
        i32PicOrVideo = 0;
        mapSplashPic = null;
        strVideoUrl = "";
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
    }

    public TVSplashMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime) {
        i32AdID = 0;
        mapExtend = null;
        i32Frequency = 0;
        i32TimeNoSkip = 0;
        i32PicOrVideo = 0;
        mapSplashPic = null;
        strVideoUrl = "";
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
    }

    public TVSplashMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID) {
        mapExtend = null;
        i32Frequency = 0;
        i32TimeNoSkip = 0;
        i32PicOrVideo = 0;
        mapSplashPic = null;
        strVideoUrl = "";
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
    }

    public TVSplashMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID, Map<String, String> mapExtend) {
        i32Frequency = 0;
        i32TimeNoSkip = 0;
        i32PicOrVideo = 0;
        mapSplashPic = null;
        strVideoUrl = "";
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
    }

    /**
     * The parameter after mapExtend is the int i32Frequency, because arguments follow tag order.
     * Since several ints sit side by side, swapping two of them in a call still compiles but puts
     * the values under the wrong tags.
     */
    public TVSplashMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID, Map<String, String> mapExtend, int i32Frequency) {
        i32TimeNoSkip = 0;
        i32PicOrVideo = 0;
        mapSplashPic = null;
        strVideoUrl = "";
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
        this.i32Frequency = i32Frequency;
    }

    public TVSplashMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID, Map<String, String> mapExtend, int i32Frequency, int i32TimeNoSkip) {
        i32PicOrVideo = 0;
        mapSplashPic = null;
        strVideoUrl = "";
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
        this.i32Frequency = i32Frequency;
        this.i32TimeNoSkip = i32TimeNoSkip;
    }

    public TVSplashMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID, Map<String, String> mapExtend, int i32Frequency, int i32TimeNoSkip, int i32PicOrVideo) {
        mapSplashPic = null;
        strVideoUrl = "";
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
        this.i32Frequency = i32Frequency;
        this.i32TimeNoSkip = i32TimeNoSkip;
        this.i32PicOrVideo = i32PicOrVideo;
    }

    /**
     * Adding mapSplashPic leaves strVideoUrl at the empty string, so tag 11 is still written
     * unless a caller later sets it to null.
     */
    public TVSplashMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID, Map<String, String> mapExtend, int i32Frequency, int i32TimeNoSkip, int i32PicOrVideo, Map<String, String> mapSplashPic) {
        strVideoUrl = "";
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
        this.i32Frequency = i32Frequency;
        this.i32TimeNoSkip = i32TimeNoSkip;
        this.i32PicOrVideo = i32PicOrVideo;
        this.mapSplashPic = mapSplashPic;
    }

    public TVSplashMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID, Map<String, String> mapExtend, int i32Frequency, int i32TimeNoSkip, int i32PicOrVideo, Map<String, String> mapSplashPic, String strVideoUrl) {
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
        this.i32Frequency = i32Frequency;
        this.i32TimeNoSkip = i32TimeNoSkip;
        this.i32PicOrVideo = i32PicOrVideo;
        this.mapSplashPic = mapSplashPic;
        this.strVideoUrl = strVideoUrl;
    }

    public TVSplashMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID, Map<String, String> mapExtend, int i32Frequency, int i32TimeNoSkip, int i32PicOrVideo, Map<String, String> mapSplashPic, String strVideoUrl, ArrayList<String> vctJumpPicList) {
        mapSplashPicHeight = null;
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
        this.i32Frequency = i32Frequency;
        this.i32TimeNoSkip = i32TimeNoSkip;
        this.i32PicOrVideo = i32PicOrVideo;
        this.mapSplashPic = mapSplashPic;
        this.strVideoUrl = strVideoUrl;
        this.vctJumpPicList = vctJumpPicList;
    }

    /**
     * Stores every argument as given, so the object shares the caller's maps and list and any
     * later change by either side is seen by both. Null arguments are kept and skipped by writeTo.
     */
    public TVSplashMaterial(String strSplashPic, String strJumpSchema, int i32BeginTs, int i32EndTs, int i32FlashTime, int i32AdID, Map<String, String> mapExtend, int i32Frequency, int i32TimeNoSkip, int i32PicOrVideo, Map<String, String> mapSplashPic, String strVideoUrl, ArrayList<String> vctJumpPicList, Map<String, String> mapSplashPicHeight) {
        this.strSplashPic = strSplashPic;
        this.strJumpSchema = strJumpSchema;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32FlashTime = i32FlashTime;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
        this.i32Frequency = i32Frequency;
        this.i32TimeNoSkip = i32TimeNoSkip;
        this.i32PicOrVideo = i32PicOrVideo;
        this.mapSplashPic = mapSplashPic;
        this.strVideoUrl = strVideoUrl;
        this.vctJumpPicList = vctJumpPicList;
        this.mapSplashPicHeight = mapSplashPicHeight;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The stream looks forward for each tag, so these reads must stay in ascending tag order.
        // Reading a lower tag after a higher one would not find it. Every read is optional, so an
        // absent tag does not throw.
        this.strSplashPic = jceInputStream.readString(0, false);
        this.strJumpSchema = jceInputStream.readString(1, false);
        // The current field value is passed as the default, so an absent int tag leaves the field
        // unchanged; after the no-argument constructor that is 0.
        this.i32BeginTs = jceInputStream.read(this.i32BeginTs, 2, false);
        this.i32EndTs = jceInputStream.read(this.i32EndTs, 3, false);
        this.i32FlashTime = jceInputStream.read(this.i32FlashTime, 4, false);
        this.i32AdID = jceInputStream.read(this.i32AdID, 5, false);
        // The cache template tells the stream to build a String-to-String map, and the raw cast
        // narrows the result to the field's type. Tags 10 and 13 use the same pattern.
        this.mapExtend = (Map) jceInputStream.read(cache_mapExtend, 6, false);
        this.i32Frequency = jceInputStream.read(this.i32Frequency, 7, false);
        this.i32TimeNoSkip = jceInputStream.read(this.i32TimeNoSkip, 8, false);
        this.i32PicOrVideo = jceInputStream.read(this.i32PicOrVideo, 9, false);
        this.mapSplashPic = (Map) jceInputStream.read(cache_mapSplashPic, 10, false);
        // A string read between the tag 10 map and the tag 12 list, following the same interleaved
        // order as writeTo.
        this.strVideoUrl = jceInputStream.readString(11, false);
        this.vctJumpPicList = (ArrayList) jceInputStream.read(cache_vctJumpPicList, 12, false);
        this.mapSplashPicHeight = (Map) jceInputStream.read(cache_mapSplashPicHeight, 13, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each nullable field is copied into a local and written only when non-null, so a null
        // string or collection has no tag in the output rather than an empty value.
        String strSplashPic = this.strSplashPic;
        if (strSplashPic != null) {
            jceOutputStream.write(strSplashPic, 0);
        }
        String strJumpSchema = this.strJumpSchema;
        if (strJumpSchema != null) {
            jceOutputStream.write(strJumpSchema, 1);
        }
        jceOutputStream.write(this.i32BeginTs, 2);
        jceOutputStream.write(this.i32EndTs, 3);
        jceOutputStream.write(this.i32FlashTime, 4);
        jceOutputStream.write(this.i32AdID, 5);
        Map<String, String> mapExtend = this.mapExtend;
        if (mapExtend != null) {
            jceOutputStream.write(mapExtend, 6);
        }
        // Written unconditionally, so tags 7 to 9 appear in every output even when they hold 0.
        jceOutputStream.write(this.i32Frequency, 7);
        jceOutputStream.write(this.i32TimeNoSkip, 8);
        jceOutputStream.write(this.i32PicOrVideo, 9);
        Map<String, String> mapSplashPic = this.mapSplashPic;
        if (mapSplashPic != null) {
            jceOutputStream.write(mapSplashPic, 10);
        }
        // The empty-string default is non-null, so this tag is written for default objects. Only
        // an explicit null removes it from the output.
        String strVideoUrl = this.strVideoUrl;
        if (strVideoUrl != null) {
            jceOutputStream.write(strVideoUrl, 11);
        }
        ArrayList<String> vctJumpPicList = this.vctJumpPicList;
        if (vctJumpPicList != null) {
            jceOutputStream.write(vctJumpPicList, 12);
        }
        // The last tag written; any field added later would need a tag above 13 in both this
        // method and readFrom.
        Map<String, String> mapSplashPicHeight = this.mapSplashPicHeight;
        if (mapSplashPicHeight != null) {
            jceOutputStream.write(mapSplashPicHeight, 13);
        }
    }

    static {
        // Runs once at class load, before any readFrom can use the templates. The fields are
        // assigned before their entries are added, which is harmless because nothing reads them
        // until the initializer finishes. Each collection receives one String entry so the stream
        // can learn its element types; the entry's contents play no part in decoding.
        HashMap extendMap = new HashMap();
        cache_mapExtend = extendMap;
        extendMap.put("", "");
        cache_mapSplashPic = new HashMap();
        cache_vctJumpPicList = new ArrayList<>();
        cache_mapSplashPicHeight = new HashMap();
        cache_mapSplashPic.put("", "");
        cache_vctJumpPicList.add("");
        cache_mapSplashPicHeight.put("", "");
    }
}
