/*
 * Holds a JCE response struct of 21 public fields and converts it to and from JCE streams.
 * Constructors fill the fields and use fixed defaults for any field they don't take. readFrom
 * replaces each field from an input stream by tag number, and writeTo emits the fields to an
 * output stream under the same numbers, 0 to 20. The static cache_ objects are built once in the
 * static block and shared by every instance; they are handed to the input stream when reading the
 * list, map and nested-struct fields. writeTo skips null strings and containers, except vkey and
 * vctServer at tags 0 and 1, which it writes unconditionally along with the four numeric fields at
 * tags 2, 13, 14 and 15.
 */
package dorvelix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Only readFrom and writeTo are overridden; everything else is public fields and constructors.
 * Callers therefore read and set fields directly, and no method here checks their values.
 */
public class GetExpressRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * This field is static, so one object serves every instance. readFrom passes this same list to
     * the input stream for tag 1, so every later readFrom call receives whatever the field then
     * holds, including any change a caller makes to it.
     */
    public static ArrayList<String> cache_vctServer;
    /**
     * Holds one entry, an empty-string key mapped to a new ExpressIpInfo, and is the first
     * argument of the tag-10 read.
     */
    public static Map<String, ExpressIpInfo> cache_mapServer;
    /**
     * Created once and given to the tag-11 read of every instance. The instance field
     * sFtnSpeedTestFile starts as null, not as this object.
     */
    public static FtnSpeedTestFile cache_sFtnSpeedTestFile;
    /**
     * The only sample holding an Integer, the value 0; it goes to the tag-12 read for
     * vctBZInterval.
     */
    public static ArrayList<Integer> cache_vctBZInterval;
    /**
     * cache_vctPicHost and cache_vctEvvivoHost are two separate lists with the same content, one
     * empty string, used for the reads at tags 17 and 19.
     */
    public static ArrayList<String> cache_vctPicHost;
    public static ArrayList<String> cache_vctEvvivoHost;
    /**
     * Tag 0, default "". writeTo passes it to the output stream with no null check, unlike the
     * strings at tags 3 to 20.
     */
    public String vkey;
    /**
     * Tag 1. It is the only list read with true as the last argument and the only one written with
     * no null check. Constructors that don't take it set it to null.
     */
    public ArrayList<String> vctServer;
    /**
     * Tag 2, the only int read with true as the last argument; defaults to 0.
     */
    public int iFromTag;
    public String strServerCheck;
    public String strTestFile2G3G;
    public String strTestFileWifi;
    /**
     * Tags 6 to 9 are the only strings with non-empty defaults, "MD00", ".mid", "K500" and ".mp3"
     * in field order, set in every constructor that doesn't take them.
     */
    public String strNotePrefix;
    public String strNoteSuffix;
    public String strPriviNixPrefix;
    public String strPriviNixSuffix;
    /**
     * Tag 10, the only map field, with String keys and ExpressIpInfo values, the same types as the
     * one sample entry in cache_mapServer.
     */
    public Map<String, ExpressIpInfo> mapServer;
    /**
     * Tag 11, the only nested struct. It is null until a caller or readFrom sets it, and it is
     * written only when non-null.
     */
    public FtnSpeedTestFile sFtnSpeedTestFile;
    /**
     * Tag 12, the only list of Integer rather than String.
     */
    public ArrayList<Integer> vctBZInterval;
    /**
     * Tags 13 and 15 are shorts that start at 0. Being primitives they can't be null, so writeTo
     * always emits them.
     */
    public short bGlobalDispatchEnable;
    /**
     * Tag 14, an int between the two shorts, default 0, with no range check anywhere in this
     * class.
     */
    public int iBZDiffPercent;
    public short bIgnoreExpress;
    /**
     * Tags 16 to 20 alternate between string and list: three strings default to "" and the two
     * String lists between them default to null.
     */
    public String strExpressFile;
    public ArrayList<String> vctPicHost;
    public String strPicExpressFile;
    public ArrayList<String> vctEvvivoHost;
    public String strEvvivoExpressFile;

    // Sample values that tell the reader the element types of the container fields.
    static {
        // Runs once when the class loads, before any instance exists. Each container gets exactly
        // one element, and the struct sample is a real object rather than null.
        cache_vctServer = new ArrayList<>();
        cache_vctServer.add("");
        cache_mapServer = new HashMap<>();
        cache_mapServer.put("", new ExpressIpInfo());
        // Built with FtnSpeedTestFile's no-arg constructor; this is the only non-collection
        // sample.
        cache_sFtnSpeedTestFile = new FtnSpeedTestFile();
        cache_vctBZInterval = new ArrayList<>();
        cache_vctBZInterval.add(0);
        cache_vctPicHost = new ArrayList<>();
        cache_vctPicHost.add("");
        cache_vctEvvivoHost = new ArrayList<>();
        cache_vctEvvivoHost.add("");
    }

    /**
     * Sets the defaults the other constructors copy: "" for vkey and the strings at tags 3 to 5,
     * 16, 18 and 20, the four literals at tags 6 to 9, 0 for the four numeric fields, and null for
     * the five containers and the nested struct. writeTo skips only nulls, not empty strings, so
     * an object built here writes tags 3 to 5 as "", tags 6 to 9 as the literals and tags 16, 18
     * and 20 as "". It leaves out tags 10 to 12, 17 and 19.
     */
    public GetExpressRsp() {
        this.vkey = "";
        this.vctServer = null;
        this.iFromTag = 0;
        this.strServerCheck = "";
        this.strTestFile2G3G = "";
        this.strTestFileWifi = "";
        // readFrom assigns these four fields from the tag 6 to 9 reads on every call. After a read
        // they hold whatever those calls return, not necessarily these literals.
        this.strNotePrefix = "MD00";
        this.strNoteSuffix = ".mid";
        this.strPriviNixPrefix = "K500";
        this.strPriviNixSuffix = ".mp3";
        this.mapServer = null;
        this.sFtnSpeedTestFile = null;
        this.vctBZInterval = null;
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strExpressFile = "";
        this.vctPicHost = null;
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
    }

    /**
     * Each constructor takes a leading run of fields in readFrom order, one more field than the
     * constructor before it. It then repeats the no-arg defaults for every field it doesn't take.
     * A default is therefore spelled out once in every constructor that lacks that field. For
     * example, "MD00" for strNotePrefix appears in the 7 constructors with 0 to 6 parameters, and
     * "" for strEvvivoExpressFile appears in 21 of them. Changing a default means editing every one
     * of those copies.
     */
    public GetExpressRsp(String vkey) {
        // Defaults go first and the parameter last. Each field is assigned exactly once, so this
        // order has no effect on the result.
        this.vctServer = null;
        this.iFromTag = 0;
        this.strServerCheck = "";
        this.strTestFile2G3G = "";
        this.strTestFileWifi = "";
        this.strNotePrefix = "MD00";
        this.strNoteSuffix = ".mid";
        this.strPriviNixPrefix = "K500";
        this.strPriviNixSuffix = ".mp3";
        this.mapServer = null;
        this.sFtnSpeedTestFile = null;
        this.vctBZInterval = null;
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strExpressFile = "";
        this.vctPicHost = null;
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
    }

    /**
     * new GetExpressRsp("k", list) yields vkey "k", vctServer list, iFromTag 0 and strNotePrefix
     * "MD00". The caller's list object is stored by reference, so later changes to it appear in
     * writeTo output.
     */
    public GetExpressRsp(String vkey, ArrayList<String> vctServer) {
        this.iFromTag = 0;
        this.strServerCheck = "";
        this.strTestFile2G3G = "";
        this.strTestFileWifi = "";
        this.strNotePrefix = "MD00";
        this.strNoteSuffix = ".mid";
        this.strPriviNixPrefix = "K500";
        this.strPriviNixSuffix = ".mp3";
        this.mapServer = null;
        this.sFtnSpeedTestFile = null;
        this.vctBZInterval = null;
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strExpressFile = "";
        this.vctPicHost = null;
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
    }

    /**
     * These three parameters are exactly the fields that readFrom reads with true, tags 0 to 2;
     * every later field keeps its default.
     */
    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag) {
        this.strServerCheck = "";
        this.strTestFile2G3G = "";
        this.strTestFileWifi = "";
        this.strNotePrefix = "MD00";
        this.strNoteSuffix = ".mid";
        this.strPriviNixPrefix = "K500";
        this.strPriviNixSuffix = ".mp3";
        this.mapServer = null;
        this.sFtnSpeedTestFile = null;
        this.vctBZInterval = null;
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strExpressFile = "";
        this.vctPicHost = null;
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
    }

    /**
     * Adds strServerCheck at tag 3, the first field that writeTo writes only when non-null.
     * Passing null here leaves tag 3 out of the stream, while the default "" would have been
     * written.
     */
    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag, String strServerCheck) {
        this.strTestFile2G3G = "";
        this.strTestFileWifi = "";
        this.strNotePrefix = "MD00";
        this.strNoteSuffix = ".mid";
        this.strPriviNixPrefix = "K500";
        this.strPriviNixSuffix = ".mp3";
        this.mapServer = null;
        this.sFtnSpeedTestFile = null;
        this.vctBZInterval = null;
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strExpressFile = "";
        this.vctPicHost = null;
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
        this.strServerCheck = strServerCheck;
    }

    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag, String strServerCheck, String strTestFile2G3G) {
        this.strTestFileWifi = "";
        this.strNotePrefix = "MD00";
        this.strNoteSuffix = ".mid";
        this.strPriviNixPrefix = "K500";
        this.strPriviNixSuffix = ".mp3";
        this.mapServer = null;
        this.sFtnSpeedTestFile = null;
        this.vctBZInterval = null;
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strExpressFile = "";
        this.vctPicHost = null;
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
        this.strServerCheck = strServerCheck;
        this.strTestFile2G3G = strTestFile2G3G;
    }

    /**
     * Up to this point every string parameter replaces a "" default. The next constructor is the
     * first to replace one of the non-empty literals.
     */
    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag, String strServerCheck, String strTestFile2G3G, String strTestFileWifi) {
        this.strNotePrefix = "MD00";
        this.strNoteSuffix = ".mid";
        this.strPriviNixPrefix = "K500";
        this.strPriviNixSuffix = ".mp3";
        this.mapServer = null;
        this.sFtnSpeedTestFile = null;
        this.vctBZInterval = null;
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strExpressFile = "";
        this.vctPicHost = null;
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
        this.strServerCheck = strServerCheck;
        this.strTestFile2G3G = strTestFile2G3G;
        this.strTestFileWifi = strTestFileWifi;
    }

    /**
     * Takes strNotePrefix, so "MD00" is no longer applied. Passing null drops tag 6 from writeTo
     * output, whereas the default would have written "MD00".
     */
    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag, String strServerCheck, String strTestFile2G3G, String strTestFileWifi, String strNotePrefix) {
        this.strNoteSuffix = ".mid";
        this.strPriviNixPrefix = "K500";
        this.strPriviNixSuffix = ".mp3";
        this.mapServer = null;
        this.sFtnSpeedTestFile = null;
        this.vctBZInterval = null;
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strExpressFile = "";
        this.vctPicHost = null;
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
        this.strServerCheck = strServerCheck;
        this.strTestFile2G3G = strTestFile2G3G;
        this.strTestFileWifi = strTestFileWifi;
        this.strNotePrefix = strNotePrefix;
    }

    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag, String strServerCheck, String strTestFile2G3G, String strTestFileWifi, String strNotePrefix, String strNoteSuffix) {
        this.strPriviNixPrefix = "K500";
        this.strPriviNixSuffix = ".mp3";
        this.mapServer = null;
        this.sFtnSpeedTestFile = null;
        this.vctBZInterval = null;
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strExpressFile = "";
        this.vctPicHost = null;
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
        this.strServerCheck = strServerCheck;
        this.strTestFile2G3G = strTestFile2G3G;
        this.strTestFileWifi = strTestFileWifi;
        this.strNotePrefix = strNotePrefix;
        this.strNoteSuffix = strNoteSuffix;
    }

    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag, String strServerCheck, String strTestFile2G3G, String strTestFileWifi, String strNotePrefix, String strNoteSuffix, String strPriviNixPrefix) {
        this.strPriviNixSuffix = ".mp3";
        this.mapServer = null;
        this.sFtnSpeedTestFile = null;
        this.vctBZInterval = null;
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strExpressFile = "";
        this.vctPicHost = null;
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
        this.strServerCheck = strServerCheck;
        this.strTestFile2G3G = strTestFile2G3G;
        this.strTestFileWifi = strTestFileWifi;
        this.strNotePrefix = strNotePrefix;
        this.strNoteSuffix = strNoteSuffix;
        this.strPriviNixPrefix = strPriviNixPrefix;
    }

    /**
     * Takes all four strings with literal defaults, tags 6 to 9. From here on the only defaults
     * left are null, 0 and "".
     */
    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag, String strServerCheck, String strTestFile2G3G, String strTestFileWifi, String strNotePrefix, String strNoteSuffix, String strPriviNixPrefix, String strPriviNixSuffix) {
        this.mapServer = null;
        this.sFtnSpeedTestFile = null;
        this.vctBZInterval = null;
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strExpressFile = "";
        this.vctPicHost = null;
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
        this.strServerCheck = strServerCheck;
        this.strTestFile2G3G = strTestFile2G3G;
        this.strTestFileWifi = strTestFileWifi;
        this.strNotePrefix = strNotePrefix;
        this.strNoteSuffix = strNoteSuffix;
        this.strPriviNixPrefix = strPriviNixPrefix;
        this.strPriviNixSuffix = strPriviNixSuffix;
    }

    /**
     * mapServer is stored by reference, so changes the caller makes to that map after construction
     * show up when writeTo runs.
     */
    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag, String strServerCheck, String strTestFile2G3G, String strTestFileWifi, String strNotePrefix, String strNoteSuffix, String strPriviNixPrefix, String strPriviNixSuffix, Map<String, ExpressIpInfo> mapServer) {
        this.sFtnSpeedTestFile = null;
        this.vctBZInterval = null;
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strExpressFile = "";
        this.vctPicHost = null;
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
        this.strServerCheck = strServerCheck;
        this.strTestFile2G3G = strTestFile2G3G;
        this.strTestFileWifi = strTestFileWifi;
        this.strNotePrefix = strNotePrefix;
        this.strNoteSuffix = strNoteSuffix;
        this.strPriviNixPrefix = strPriviNixPrefix;
        this.strPriviNixSuffix = strPriviNixSuffix;
        this.mapServer = mapServer;
    }

    /**
     * The given sFtnSpeedTestFile is stored as passed, separate from the shared
     * cache_sFtnSpeedTestFile sample.
     */
    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag, String strServerCheck, String strTestFile2G3G, String strTestFileWifi, String strNotePrefix, String strNoteSuffix, String strPriviNixPrefix, String strPriviNixSuffix, Map<String, ExpressIpInfo> mapServer, FtnSpeedTestFile sFtnSpeedTestFile) {
        this.vctBZInterval = null;
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strExpressFile = "";
        this.vctPicHost = null;
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
        this.strServerCheck = strServerCheck;
        this.strTestFile2G3G = strTestFile2G3G;
        this.strTestFileWifi = strTestFileWifi;
        this.strNotePrefix = strNotePrefix;
        this.strNoteSuffix = strNoteSuffix;
        this.strPriviNixPrefix = strPriviNixPrefix;
        this.strPriviNixSuffix = strPriviNixSuffix;
        this.mapServer = mapServer;
        this.sFtnSpeedTestFile = sFtnSpeedTestFile;
    }

    /**
     * Adds the Integer list at tag 12, which writeTo emits only when non-null.
     */
    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag, String strServerCheck, String strTestFile2G3G, String strTestFileWifi, String strNotePrefix, String strNoteSuffix, String strPriviNixPrefix, String strPriviNixSuffix, Map<String, ExpressIpInfo> mapServer, FtnSpeedTestFile sFtnSpeedTestFile, ArrayList<Integer> vctBZInterval) {
        this.bGlobalDispatchEnable = 0;
        this.iBZDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strExpressFile = "";
        this.vctPicHost = null;
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
        this.strServerCheck = strServerCheck;
        this.strTestFile2G3G = strTestFile2G3G;
        this.strTestFileWifi = strTestFileWifi;
        this.strNotePrefix = strNotePrefix;
        this.strNoteSuffix = strNoteSuffix;
        this.strPriviNixPrefix = strPriviNixPrefix;
        this.strPriviNixSuffix = strPriviNixSuffix;
        this.mapServer = mapServer;
        this.sFtnSpeedTestFile = sFtnSpeedTestFile;
        this.vctBZInterval = vctBZInterval;
    }

    /**
     * The short parameter replaces the 0 default. A caller passing an int literal needs a cast,
     * such as (short) 1, because Java doesn't narrow int to short for method arguments.
     */
    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag, String strServerCheck, String strTestFile2G3G, String strTestFileWifi, String strNotePrefix, String strNoteSuffix, String strPriviNixPrefix, String strPriviNixSuffix, Map<String, ExpressIpInfo> mapServer, FtnSpeedTestFile sFtnSpeedTestFile, ArrayList<Integer> vctBZInterval, short bGlobalDispatchEnable) {
        this.iBZDiffPercent = 0;
        this.bIgnoreExpress = 0;
        this.strExpressFile = "";
        this.vctPicHost = null;
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
        this.strServerCheck = strServerCheck;
        this.strTestFile2G3G = strTestFile2G3G;
        this.strTestFileWifi = strTestFileWifi;
        this.strNotePrefix = strNotePrefix;
        this.strNoteSuffix = strNoteSuffix;
        this.strPriviNixPrefix = strPriviNixPrefix;
        this.strPriviNixSuffix = strPriviNixSuffix;
        this.mapServer = mapServer;
        this.sFtnSpeedTestFile = sFtnSpeedTestFile;
        this.vctBZInterval = vctBZInterval;
        this.bGlobalDispatchEnable = bGlobalDispatchEnable;
    }

    /**
     * Any int, negative ones included, is stored here and emitted at tag 14 unchanged.
     */
    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag, String strServerCheck, String strTestFile2G3G, String strTestFileWifi, String strNotePrefix, String strNoteSuffix, String strPriviNixPrefix, String strPriviNixSuffix, Map<String, ExpressIpInfo> mapServer, FtnSpeedTestFile sFtnSpeedTestFile, ArrayList<Integer> vctBZInterval, short bGlobalDispatchEnable, int iBZDiffPercent) {
        this.bIgnoreExpress = 0;
        this.strExpressFile = "";
        this.vctPicHost = null;
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
        this.strServerCheck = strServerCheck;
        this.strTestFile2G3G = strTestFile2G3G;
        this.strTestFileWifi = strTestFileWifi;
        this.strNotePrefix = strNotePrefix;
        this.strNoteSuffix = strNoteSuffix;
        this.strPriviNixPrefix = strPriviNixPrefix;
        this.strPriviNixSuffix = strPriviNixSuffix;
        this.mapServer = mapServer;
        this.sFtnSpeedTestFile = sFtnSpeedTestFile;
        this.vctBZInterval = vctBZInterval;
        this.bGlobalDispatchEnable = bGlobalDispatchEnable;
        this.iBZDiffPercent = iBZDiffPercent;
    }

    /**
     * bIgnoreExpress needs the same short cast as bGlobalDispatchEnable. Tag 15 is written
     * whatever value it holds.
     */
    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag, String strServerCheck, String strTestFile2G3G, String strTestFileWifi, String strNotePrefix, String strNoteSuffix, String strPriviNixPrefix, String strPriviNixSuffix, Map<String, ExpressIpInfo> mapServer, FtnSpeedTestFile sFtnSpeedTestFile, ArrayList<Integer> vctBZInterval, short bGlobalDispatchEnable, int iBZDiffPercent, short bIgnoreExpress) {
        this.strExpressFile = "";
        this.vctPicHost = null;
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
        this.strServerCheck = strServerCheck;
        this.strTestFile2G3G = strTestFile2G3G;
        this.strTestFileWifi = strTestFileWifi;
        this.strNotePrefix = strNotePrefix;
        this.strNoteSuffix = strNoteSuffix;
        this.strPriviNixPrefix = strPriviNixPrefix;
        this.strPriviNixSuffix = strPriviNixSuffix;
        this.mapServer = mapServer;
        this.sFtnSpeedTestFile = sFtnSpeedTestFile;
        this.vctBZInterval = vctBZInterval;
        this.bGlobalDispatchEnable = bGlobalDispatchEnable;
        this.iBZDiffPercent = iBZDiffPercent;
        this.bIgnoreExpress = bIgnoreExpress;
    }

    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag, String strServerCheck, String strTestFile2G3G, String strTestFileWifi, String strNotePrefix, String strNoteSuffix, String strPriviNixPrefix, String strPriviNixSuffix, Map<String, ExpressIpInfo> mapServer, FtnSpeedTestFile sFtnSpeedTestFile, ArrayList<Integer> vctBZInterval, short bGlobalDispatchEnable, int iBZDiffPercent, short bIgnoreExpress, String strExpressFile) {
        this.vctPicHost = null;
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
        this.strServerCheck = strServerCheck;
        this.strTestFile2G3G = strTestFile2G3G;
        this.strTestFileWifi = strTestFileWifi;
        this.strNotePrefix = strNotePrefix;
        this.strNoteSuffix = strNoteSuffix;
        this.strPriviNixPrefix = strPriviNixPrefix;
        this.strPriviNixSuffix = strPriviNixSuffix;
        this.mapServer = mapServer;
        this.sFtnSpeedTestFile = sFtnSpeedTestFile;
        this.vctBZInterval = vctBZInterval;
        this.bGlobalDispatchEnable = bGlobalDispatchEnable;
        this.iBZDiffPercent = iBZDiffPercent;
        this.bIgnoreExpress = bIgnoreExpress;
        this.strExpressFile = strExpressFile;
    }

    /**
     * Constructors before this one leave vctPicHost null and strPicExpressFile "". Their objects
     * therefore write tag 18 as an empty string but omit tag 17.
     */
    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag, String strServerCheck, String strTestFile2G3G, String strTestFileWifi, String strNotePrefix, String strNoteSuffix, String strPriviNixPrefix, String strPriviNixSuffix, Map<String, ExpressIpInfo> mapServer, FtnSpeedTestFile sFtnSpeedTestFile, ArrayList<Integer> vctBZInterval, short bGlobalDispatchEnable, int iBZDiffPercent, short bIgnoreExpress, String strExpressFile, ArrayList<String> vctPicHost) {
        this.strPicExpressFile = "";
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
        this.strServerCheck = strServerCheck;
        this.strTestFile2G3G = strTestFile2G3G;
        this.strTestFileWifi = strTestFileWifi;
        this.strNotePrefix = strNotePrefix;
        this.strNoteSuffix = strNoteSuffix;
        this.strPriviNixPrefix = strPriviNixPrefix;
        this.strPriviNixSuffix = strPriviNixSuffix;
        this.mapServer = mapServer;
        this.sFtnSpeedTestFile = sFtnSpeedTestFile;
        this.vctBZInterval = vctBZInterval;
        this.bGlobalDispatchEnable = bGlobalDispatchEnable;
        this.iBZDiffPercent = iBZDiffPercent;
        this.bIgnoreExpress = bIgnoreExpress;
        this.strExpressFile = strExpressFile;
        this.vctPicHost = vctPicHost;
    }

    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag, String strServerCheck, String strTestFile2G3G, String strTestFileWifi, String strNotePrefix, String strNoteSuffix, String strPriviNixPrefix, String strPriviNixSuffix, Map<String, ExpressIpInfo> mapServer, FtnSpeedTestFile sFtnSpeedTestFile, ArrayList<Integer> vctBZInterval, short bGlobalDispatchEnable, int iBZDiffPercent, short bIgnoreExpress, String strExpressFile, ArrayList<String> vctPicHost, String strPicExpressFile) {
        this.vctEvvivoHost = null;
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
        this.strServerCheck = strServerCheck;
        this.strTestFile2G3G = strTestFile2G3G;
        this.strTestFileWifi = strTestFileWifi;
        this.strNotePrefix = strNotePrefix;
        this.strNoteSuffix = strNoteSuffix;
        this.strPriviNixPrefix = strPriviNixPrefix;
        this.strPriviNixSuffix = strPriviNixSuffix;
        this.mapServer = mapServer;
        this.sFtnSpeedTestFile = sFtnSpeedTestFile;
        this.vctBZInterval = vctBZInterval;
        this.bGlobalDispatchEnable = bGlobalDispatchEnable;
        this.iBZDiffPercent = iBZDiffPercent;
        this.bIgnoreExpress = bIgnoreExpress;
        this.strExpressFile = strExpressFile;
        this.vctPicHost = vctPicHost;
        this.strPicExpressFile = strPicExpressFile;
    }

    /**
     * Only strEvvivoExpressFile is defaulted here, to "", so tag 20 is written unless the field is
     * later set to null.
     */
    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag, String strServerCheck, String strTestFile2G3G, String strTestFileWifi, String strNotePrefix, String strNoteSuffix, String strPriviNixPrefix, String strPriviNixSuffix, Map<String, ExpressIpInfo> mapServer, FtnSpeedTestFile sFtnSpeedTestFile, ArrayList<Integer> vctBZInterval, short bGlobalDispatchEnable, int iBZDiffPercent, short bIgnoreExpress, String strExpressFile, ArrayList<String> vctPicHost, String strPicExpressFile, ArrayList<String> vctEvvivoHost) {
        this.strEvvivoExpressFile = "";
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
        this.strServerCheck = strServerCheck;
        this.strTestFile2G3G = strTestFile2G3G;
        this.strTestFileWifi = strTestFileWifi;
        this.strNotePrefix = strNotePrefix;
        this.strNoteSuffix = strNoteSuffix;
        this.strPriviNixPrefix = strPriviNixPrefix;
        this.strPriviNixSuffix = strPriviNixSuffix;
        this.mapServer = mapServer;
        this.sFtnSpeedTestFile = sFtnSpeedTestFile;
        this.vctBZInterval = vctBZInterval;
        this.bGlobalDispatchEnable = bGlobalDispatchEnable;
        this.iBZDiffPercent = iBZDiffPercent;
        this.bIgnoreExpress = bIgnoreExpress;
        this.strExpressFile = strExpressFile;
        this.vctPicHost = vctPicHost;
        this.strPicExpressFile = strPicExpressFile;
        this.vctEvvivoHost = vctEvvivoHost;
    }

    /**
     * Takes every field, so no default applies. Any null string or container passed here is left
     * out of writeTo output, except vkey and vctServer, which are written regardless.
     */
    public GetExpressRsp(String vkey, ArrayList<String> vctServer, int iFromTag, String strServerCheck, String strTestFile2G3G, String strTestFileWifi, String strNotePrefix, String strNoteSuffix, String strPriviNixPrefix, String strPriviNixSuffix, Map<String, ExpressIpInfo> mapServer, FtnSpeedTestFile sFtnSpeedTestFile, ArrayList<Integer> vctBZInterval, short bGlobalDispatchEnable, int iBZDiffPercent, short bIgnoreExpress, String strExpressFile, ArrayList<String> vctPicHost, String strPicExpressFile, ArrayList<String> vctEvvivoHost, String strEvvivoExpressFile) {
        this.vkey = vkey;
        this.vctServer = vctServer;
        this.iFromTag = iFromTag;
        this.strServerCheck = strServerCheck;
        this.strTestFile2G3G = strTestFile2G3G;
        this.strTestFileWifi = strTestFileWifi;
        this.strNotePrefix = strNotePrefix;
        this.strNoteSuffix = strNoteSuffix;
        this.strPriviNixPrefix = strPriviNixPrefix;
        this.strPriviNixSuffix = strPriviNixSuffix;
        this.mapServer = mapServer;
        this.sFtnSpeedTestFile = sFtnSpeedTestFile;
        this.vctBZInterval = vctBZInterval;
        this.bGlobalDispatchEnable = bGlobalDispatchEnable;
        this.iBZDiffPercent = iBZDiffPercent;
        this.bIgnoreExpress = bIgnoreExpress;
        this.strExpressFile = strExpressFile;
        this.vctPicHost = vctPicHost;
        this.strPicExpressFile = strPicExpressFile;
        this.vctEvvivoHost = vctEvvivoHost;
        this.strEvvivoExpressFile = strEvvivoExpressFile;
    }

    /**
     * readFrom and writeTo must agree field by field. Each field is paired with the same number in
     * both methods: 0 for vkey through 20 for strEvvivoExpressFile, in declaration order. Changing
     * a number, reusing one, or moving a field in only one method breaks the match between what
     * one side writes and the other reads. A new field should take the next free number, 21, in
     * both methods.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Every field is assigned in this method, so a reused object has all 21 fields replaced by
        // these calls' results, in ascending tag order.
        this.vkey = jceInputStream.y(0, true);
        // The raw cast compiles with an unchecked warning. Java checks only that the result is an
        // ArrayList, not that its elements are Strings, so a wrong element type would surface only
        // when an element is used.
        this.vctServer = (ArrayList) jceInputStream.h(cache_vctServer, 1, true);
        // The numeric reads pass the field's current value as the first argument, while the string
        // reads pass only the tag and a flag.
        this.iFromTag = jceInputStream.e(this.iFromTag, 2, true);
        // From tag 3 on, every read passes false as its last argument. Only tags 0 to 2 pass true,
        // and these are also the first three fields writeTo emits with no null check.
        this.strServerCheck = jceInputStream.y(3, false);
        this.strTestFile2G3G = jceInputStream.y(4, false);
        this.strTestFileWifi = jceInputStream.y(5, false);
        this.strNotePrefix = jceInputStream.y(6, false);
        this.strNoteSuffix = jceInputStream.y(7, false);
        this.strPriviNixPrefix = jceInputStream.y(8, false);
        this.strPriviNixSuffix = jceInputStream.y(9, false);
        // The raw cast to Map checks only the map itself, not its String keys or ExpressIpInfo
        // values.
        this.mapServer = (Map) jceInputStream.h(cache_mapServer, 10, false);
        // Unlike the raw collection casts, this cast to FtnSpeedTestFile is fully checked at run
        // time, and cache_sFtnSpeedTestFile goes in as the first argument.
        this.sFtnSpeedTestFile = (FtnSpeedTestFile) jceInputStream.g(cache_sFtnSpeedTestFile, 11, false);
        this.vctBZInterval = (ArrayList) jceInputStream.h(cache_vctBZInterval, 12, false);
        // On the input stream, i fills the short fields at tags 13 and 15, and e fills the int
        // fields at tags 2 and 14. writeTo uses different letters, so pair the two methods by tag
        // and field, not by method letter.
        this.bGlobalDispatchEnable = jceInputStream.i(this.bGlobalDispatchEnable, 13, false);
        this.iBZDiffPercent = jceInputStream.e(this.iBZDiffPercent, 14, false);
        this.bIgnoreExpress = jceInputStream.i(this.bIgnoreExpress, 15, false);
        this.strExpressFile = jceInputStream.y(16, false);
        this.vctPicHost = (ArrayList) jceInputStream.h(cache_vctPicHost, 17, false);
        this.strPicExpressFile = jceInputStream.y(18, false);
        this.vctEvvivoHost = (ArrayList) jceInputStream.h(cache_vctEvvivoHost, 19, false);
        this.strEvvivoExpressFile = jceInputStream.y(20, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // vkey, vctServer and iFromTag go out first and unconditionally, at tags 0 to 2.
        jceOutputStream.m(this.vkey, 0);
        jceOutputStream.n(this.vctServer, 1);
        // On the output stream, i takes the int fields at tags 2 and 14, and p takes the shorts at
        // tags 13 and 15.
        jceOutputStream.i(this.iFromTag, 2);
        // Each string at tags 3 to 9 is written only when non-null. An empty string is still
        // written, so only null leaves a tag out.
        if (this.strServerCheck != null) {
            jceOutputStream.m(this.strServerCheck, 3);
        }
        if (this.strTestFile2G3G != null) {
            jceOutputStream.m(this.strTestFile2G3G, 4);
        }
        if (this.strTestFileWifi != null) {
            jceOutputStream.m(this.strTestFileWifi, 5);
        }
        if (this.strNotePrefix != null) {
            jceOutputStream.m(this.strNotePrefix, 6);
        }
        if (this.strNoteSuffix != null) {
            jceOutputStream.m(this.strNoteSuffix, 7);
        }
        if (this.strPriviNixPrefix != null) {
            jceOutputStream.m(this.strPriviNixPrefix, 8);
        }
        if (this.strPriviNixSuffix != null) {
            jceOutputStream.m(this.strPriviNixSuffix, 9);
        }
        // mapServer, sFtnSpeedTestFile, vctBZInterval, vctPicHost and vctEvvivoHost default to null
        // in every constructor that doesn't take them. They are written only once a caller sets
        // them.
        if (this.mapServer != null) {
            // o is called only here, for the single map field.
            jceOutputStream.o(this.mapServer, 10);
        }
        if (this.sFtnSpeedTestFile != null) {
            // k is used only for the nested struct at tag 11.
            jceOutputStream.k(this.sFtnSpeedTestFile, 11);
        }
        if (this.vctBZInterval != null) {
            jceOutputStream.n(this.vctBZInterval, 12);
        }
        // With default construction, tags 13, 14 and 15 all go out as 0.
        jceOutputStream.p(this.bGlobalDispatchEnable, 13);
        jceOutputStream.i(this.iBZDiffPercent, 14);
        jceOutputStream.p(this.bIgnoreExpress, 15);
        // The null checks resume from tag 16. With default construction tags 16, 18 and 20 go out
        // as "", while tags 17 and 19 are skipped.
        if (this.strExpressFile != null) {
            jceOutputStream.m(this.strExpressFile, 16);
        }
        if (this.vctPicHost != null) {
            jceOutputStream.n(this.vctPicHost, 17);
        }
        if (this.strPicExpressFile != null) {
            jceOutputStream.m(this.strPicExpressFile, 18);
        }
        if (this.vctEvvivoHost != null) {
            jceOutputStream.n(this.vctEvvivoHost, 19);
        }
        // This is the last write. Writes occur in the same ascending tag order as the reads in
        // readFrom.
        if (this.strEvvivoExpressFile != null) {
            jceOutputStream.m(this.strEvvivoExpressFile, 20);
        }
    }
}
