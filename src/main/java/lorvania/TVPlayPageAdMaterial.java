/*
 * Holds one ad entry for a play page as a Jce struct and converts it to and from the tagged Jce
 * binary form. The constructors only fill fields. writeTo emits each field under a fixed numeric
 * tag from 0 to 9, and readFrom pulls the same tags back in the same ascending order. The static
 * cache collections are built once when the class loads and shared by every instance; they are
 * passed to the input stream as type templates for the map and list fields. Tag numbers and field
 * types must stay identical in both methods, or data written by one side is misread by the other.
 */
package lorvania;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TVPlayPageAdMaterial extends JceStruct{
    private static final long serialVersionUID = 0L;

    /**
     * Type template for the tag 7 map, shared by all instances. readFrom hands it to the stream so
     * the decoded value is built as a map of String to String, so it must keep one String entry.
     */
    public static Map<String, String> cache_mapExtend;

    /**
     * Type template for the tag 8 list, filled once by the static block with one String element.
     */
    public static ArrayList<String> cache_vctJumpPicList;

    /**
     * Type template for the tag 9 map; the same rule as the other cache fields applies.
     */
    public static Map<String, String> cache_mapSplashPicHeight;

    public String strIconUrl;

    public String strJumpSchema;

    public String strTitle;

    public String strSubTitle;

    /**
     * The three int fields at tags 4, 5 and 6 have no null state, so writeTo always emits them,
     * zero included.
     */
    public int i32BeginTs;

    public int i32EndTs;

    public int i32AdID;

    /**
     * The three collection fields may be null, and writeTo then leaves their tags out of the
     * output entirely.
     */
    public Map<String, String> mapExtend;

    public ArrayList<String> vctJumpPicList;

    public Map<String, String> mapSplashPicHeight;

    /**
     * With these defaults a fresh object writes tags 0 to 6, as four empty strings and three zero
     * ints. The null collections keep tags 7 to 9 out of the stream.
     */
    public TVPlayPageAdMaterial() {
        strIconUrl = "";
        strJumpSchema = "";
        strTitle = "";
        strSubTitle = "";
        i32BeginTs = 0;
        i32EndTs = 0;
        i32AdID = 0;
        mapExtend = null;
        vctJumpPicList = null;
        mapSplashPicHeight = null;
    }

    /**
     * Each shorter constructor takes a leading run of fields in tag order and sets the rest to the
     * same defaults as the no-argument constructor. No assignment reads another field, so their
     * order inside the constructor does not matter.
     */
    public TVPlayPageAdMaterial(String strIconUrl) {
        strJumpSchema = "";
        strTitle = "";
        strSubTitle = "";
        i32BeginTs = 0;
        i32EndTs = 0;
        i32AdID = 0;
        mapExtend = null;
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strIconUrl = strIconUrl;
    }

    public TVPlayPageAdMaterial(String strIconUrl, String strJumpSchema) {
        strTitle = "";
        strSubTitle = "";
        i32BeginTs = 0;
        i32EndTs = 0;
        i32AdID = 0;
        mapExtend = null;
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strIconUrl = strIconUrl;
        this.strJumpSchema = strJumpSchema;
    }

    public TVPlayPageAdMaterial(String strIconUrl, String strJumpSchema, String strTitle) {
        strSubTitle = "";
        i32BeginTs = 0;
        i32EndTs = 0;
        i32AdID = 0;
        mapExtend = null;
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strIconUrl = strIconUrl;
        this.strJumpSchema = strJumpSchema;
        this.strTitle = strTitle;
    }

    public TVPlayPageAdMaterial(String strIconUrl, String strJumpSchema, String strTitle, String strSubTitle) {
        i32BeginTs = 0;
        i32EndTs = 0;
        i32AdID = 0;
        mapExtend = null;
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strIconUrl = strIconUrl;
        this.strJumpSchema = strJumpSchema;
        this.strTitle = strTitle;
        this.strSubTitle = strSubTitle;
    }

    public TVPlayPageAdMaterial(String strIconUrl, String strJumpSchema, String strTitle, String strSubTitle, int i32BeginTs) {
        i32EndTs = 0;
        i32AdID = 0;
        mapExtend = null;
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strIconUrl = strIconUrl;
        this.strJumpSchema = strJumpSchema;
        this.strTitle = strTitle;
        this.strSubTitle = strSubTitle;
        this.i32BeginTs = i32BeginTs;
    }

    public TVPlayPageAdMaterial(String strIconUrl, String strJumpSchema, String strTitle, String strSubTitle, int i32BeginTs, int i32EndTs) {
        i32AdID = 0;
        mapExtend = null;
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strIconUrl = strIconUrl;
        this.strJumpSchema = strJumpSchema;
        this.strTitle = strTitle;
        this.strSubTitle = strSubTitle;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
    }

    public TVPlayPageAdMaterial(String strIconUrl, String strJumpSchema, String strTitle, String strSubTitle, int i32BeginTs, int i32EndTs, int i32AdID) {
        mapExtend = null;
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strIconUrl = strIconUrl;
        this.strJumpSchema = strJumpSchema;
        this.strTitle = strTitle;
        this.strSubTitle = strSubTitle;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32AdID = i32AdID;
    }

    public TVPlayPageAdMaterial(String strIconUrl, String strJumpSchema, String strTitle, String strSubTitle, int i32BeginTs, int i32EndTs, int i32AdID, Map<String, String> mapExtend) {
        vctJumpPicList = null;
        mapSplashPicHeight = null;
        this.strIconUrl = strIconUrl;
        this.strJumpSchema = strJumpSchema;
        this.strTitle = strTitle;
        this.strSubTitle = strSubTitle;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
    }

    public TVPlayPageAdMaterial(String strIconUrl, String strJumpSchema, String strTitle, String strSubTitle, int i32BeginTs, int i32EndTs, int i32AdID, Map<String, String> mapExtend, ArrayList<String> vctJumpPicList) {
        mapSplashPicHeight = null;
        this.strIconUrl = strIconUrl;
        this.strJumpSchema = strJumpSchema;
        this.strTitle = strTitle;
        this.strSubTitle = strSubTitle;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
        this.vctJumpPicList = vctJumpPicList;
    }

    /**
     * Stores each argument as given, so the object shares the caller's map and list instances and
     * later changes by either side are seen by both. Null arguments are kept and then skipped by
     * writeTo.
     */
    public TVPlayPageAdMaterial(String strIconUrl, String strJumpSchema, String strTitle, String strSubTitle, int i32BeginTs, int i32EndTs, int i32AdID, Map<String, String> mapExtend, ArrayList<String> vctJumpPicList, Map<String, String> mapSplashPicHeight) {
        this.strIconUrl = strIconUrl;
        this.strJumpSchema = strJumpSchema;
        this.strTitle = strTitle;
        this.strSubTitle = strSubTitle;
        this.i32BeginTs = i32BeginTs;
        this.i32EndTs = i32EndTs;
        this.i32AdID = i32AdID;
        this.mapExtend = mapExtend;
        this.vctJumpPicList = vctJumpPicList;
        this.mapSplashPicHeight = mapSplashPicHeight;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in ascending order, matching writeTo. Every read is optional, so an absent
        // tag does not throw.
        this.strIconUrl = jceInputStream.readString(0, false);
        this.strJumpSchema = jceInputStream.readString(1, false);
        this.strTitle = jceInputStream.readString(2, false);
        this.strSubTitle = jceInputStream.readString(3, false);
        // For optional int tags the current field value is passed as the default, so an absent tag
        // leaves the field as it was; after the no-argument constructor that is 0.
        this.i32BeginTs = jceInputStream.read(this.i32BeginTs, 4, false);
        this.i32EndTs = jceInputStream.read(this.i32EndTs, 5, false);
        this.i32AdID = jceInputStream.read(this.i32AdID, 6, false);
        // The cache field tells the stream which collection and element types to decode. The raw
        // cast then narrows the result to the field's declared type.
        this.mapExtend = (Map) jceInputStream.read(cache_mapExtend, 7, false);
        this.vctJumpPicList = (ArrayList) jceInputStream.read(cache_vctJumpPicList, 8, false);
        this.mapSplashPicHeight = (Map) jceInputStream.read(cache_mapSplashPicHeight, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each nullable field is copied into a local and written only when non-null. A null string
        // or collection therefore has no tag in the output at all, rather than an empty value.
        String strIconUrl = this.strIconUrl;
        if (strIconUrl != null) {
            jceOutputStream.write(strIconUrl, 0);
        }
        String strJumpSchema = this.strJumpSchema;
        if (strJumpSchema != null) {
            jceOutputStream.write(strJumpSchema, 1);
        }
        String strTitle = this.strTitle;
        if (strTitle != null) {
            jceOutputStream.write(strTitle, 2);
        }
        String strSubTitle = this.strSubTitle;
        if (strSubTitle != null) {
            jceOutputStream.write(strSubTitle, 3);
        }
        // Ints are written unconditionally, so tags 4 to 6 are present in every output even when
        // the value is 0.
        jceOutputStream.write(this.i32BeginTs, 4);
        jceOutputStream.write(this.i32EndTs, 5);
        jceOutputStream.write(this.i32AdID, 6);
        Map<String, String> mapExtend = this.mapExtend;
        if (mapExtend != null) {
            jceOutputStream.write(mapExtend, 7);
        }
        ArrayList<String> vctJumpPicList = this.vctJumpPicList;
        if (vctJumpPicList != null) {
            jceOutputStream.write(vctJumpPicList, 8);
        }
        Map<String, String> mapSplashPicHeight = this.mapSplashPicHeight;
        if (mapSplashPicHeight != null) {
            jceOutputStream.write(mapSplashPicHeight, 9);
        }
    }

    static {
        // Runs once at class load, before any readFrom can use the templates. Each collection gets
        // one String entry so its element types are known; the entry's contents play no part in
        // decoding.
        HashMap extendMap = new HashMap();
        cache_mapExtend = extendMap;
        extendMap.put("", "");
        ArrayList<String> jumpPicList = new ArrayList<>();
        cache_vctJumpPicList = jumpPicList;
        jumpPicList.add("");
        HashMap splashPicHeightMap = new HashMap();
        cache_mapSplashPicHeight = splashPicHeightMap;
        splashPicHeightMap.put("", "");
    }
}
