/*
 * Holds eleven maps, keyed by Integer or String, and encodes them as a JCE struct under tags 0 to
 * 10. writeTo emits each non-null map in ascending tag order. readFrom reads each tag back and
 * replaces every field, handing read a static prototype map so it can build keys and values of the
 * right types. The prototypes are shared by all instances and are filled once by the static block
 * before any decode can run. The constructors set a leading run of the maps in tag order and leave
 * the rest null, which writeTo then skips.
 */
package privonor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import dalvazo.AccompanyItem;

/**
 * Extending JceStruct lets the JCE streams nest this object as a struct. The tag numbers used in
 * readFrom and writeTo form the wire contract, so they must agree with each other and with any
 * peer that encodes or decodes this data.
 */
public class TestData extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static prototype maps, one per tag, are shared by every instance and filled in the static
     * block. readFrom passes them to read so it knows which key and value types to build. They are
     * public and mutable, so putting into or removing from one changes what every later readFrom
     * hands to read.
     */
    public static Map<Integer, Integer> cache_mapErrCode;
    public static Map<String, Integer> cache_mapStrErrCode;
    public static Map<String, AccompanyItem> cache_mapAccompanyItem;
    public static Map<Integer, TKTrack> cache_mapTKTrack;
    public static Map<Integer, TMusicFile> cache_mapTMusicFile;
    public static Map<Integer, TKInfo> cache_mapTKInfo;
    public static Map<Integer, TKData> cache_mapTKData;
    public static Map<Integer, TAlbum> cache_mapTAlbum;
    public static Map<Integer, TSinger> cache_mapTSinger;
    public static Map<Integer, TMv> cache_mapTMv;
    public static Map<Integer, TTrack> cache_mapTTrack;

    /**
     * Payload maps, one per wire tag, run from 0 for mapErrCode to 10 for mapTTrack in declaration
     * order. Any of them may be null, which means that tag is left out when written.
     */
    public Map<Integer, Integer> mapErrCode;
    public Map<String, Integer> mapStrErrCode;
    public Map<String, AccompanyItem> mapAccompanyItem;
    public Map<Integer, TKTrack> mapTKTrack;
    public Map<Integer, TMusicFile> mapTMusicFile;
    public Map<Integer, TKInfo> mapTKInfo;
    public Map<Integer, TKData> mapTKData;
    public Map<Integer, TAlbum> mapTAlbum;
    public Map<Integer, TSinger> mapTSinger;
    public Map<Integer, TMv> mapTMv;
    public Map<Integer, TTrack> mapTTrack;

    /**
     * Leaves every map null, so calling writeTo on a fresh instance writes no tags at all.
     */
    public TestData() {
        mapErrCode = null;
        mapStrErrCode = null;
        mapAccompanyItem = null;
        mapTKTrack = null;
        mapTMusicFile = null;
        mapTKInfo = null;
        mapTKData = null;
        mapTAlbum = null;
        mapTSinger = null;
        mapTMv = null;
        mapTTrack = null;
    }

    /**
     * Each constructor from here on takes a prefix of the maps in tag order and leaves the rest
     * null; this one sets only tag 0. The map reference is stored as given, so later changes made
     * through the caller's map show up in this object.
     */
    public TestData(Map<Integer, Integer> _mapErrCode) {
        mapStrErrCode = null;
        mapAccompanyItem = null;
        mapTKTrack = null;
        mapTMusicFile = null;
        mapTKInfo = null;
        mapTKData = null;
        mapTAlbum = null;
        mapTSinger = null;
        mapTMv = null;
        mapTTrack = null;
        this.mapErrCode = _mapErrCode;
    }

    public TestData(Map<Integer, Integer> _mapErrCode, Map<String, Integer> _mapStrErrCode) {
        mapAccompanyItem = null;
        mapTKTrack = null;
        mapTMusicFile = null;
        mapTKInfo = null;
        mapTKData = null;
        mapTAlbum = null;
        mapTSinger = null;
        mapTMv = null;
        mapTTrack = null;
        this.mapErrCode = _mapErrCode;
        this.mapStrErrCode = _mapStrErrCode;
    }

    public TestData(Map<Integer, Integer> _mapErrCode, Map<String, Integer> _mapStrErrCode, Map<String, AccompanyItem> _mapAccompanyItem) {
        mapTKTrack = null;
        mapTMusicFile = null;
        mapTKInfo = null;
        mapTKData = null;
        mapTAlbum = null;
        mapTSinger = null;
        mapTMv = null;
        mapTTrack = null;
        this.mapErrCode = _mapErrCode;
        this.mapStrErrCode = _mapStrErrCode;
        this.mapAccompanyItem = _mapAccompanyItem;
    }

    /**
     * For example, with four maps passed, tags 0 to 3 are set and writeTo emits only those four.
     * Tags 4 to 10 are skipped until they are assigned through the public fields.
     */
    public TestData(Map<Integer, Integer> _mapErrCode, Map<String, Integer> _mapStrErrCode, Map<String, AccompanyItem> _mapAccompanyItem, Map<Integer, TKTrack> _mapTKTrack) {
        mapTMusicFile = null;
        mapTKInfo = null;
        mapTKData = null;
        mapTAlbum = null;
        mapTSinger = null;
        mapTMv = null;
        mapTTrack = null;
        this.mapErrCode = _mapErrCode;
        this.mapStrErrCode = _mapStrErrCode;
        this.mapAccompanyItem = _mapAccompanyItem;
        this.mapTKTrack = _mapTKTrack;
    }

    public TestData(Map<Integer, Integer> _mapErrCode, Map<String, Integer> _mapStrErrCode, Map<String, AccompanyItem> _mapAccompanyItem, Map<Integer, TKTrack> _mapTKTrack, Map<Integer, TMusicFile> _mapTMusicFile) {
        mapTKInfo = null;
        mapTKData = null;
        mapTAlbum = null;
        mapTSinger = null;
        mapTMv = null;
        mapTTrack = null;
        this.mapErrCode = _mapErrCode;
        this.mapStrErrCode = _mapStrErrCode;
        this.mapAccompanyItem = _mapAccompanyItem;
        this.mapTKTrack = _mapTKTrack;
        this.mapTMusicFile = _mapTMusicFile;
    }

    public TestData(Map<Integer, Integer> _mapErrCode, Map<String, Integer> _mapStrErrCode, Map<String, AccompanyItem> _mapAccompanyItem, Map<Integer, TKTrack> _mapTKTrack, Map<Integer, TMusicFile> _mapTMusicFile, Map<Integer, TKInfo> _mapTKInfo) {
        mapTKData = null;
        mapTAlbum = null;
        mapTSinger = null;
        mapTMv = null;
        mapTTrack = null;
        this.mapErrCode = _mapErrCode;
        this.mapStrErrCode = _mapStrErrCode;
        this.mapAccompanyItem = _mapAccompanyItem;
        this.mapTKTrack = _mapTKTrack;
        this.mapTMusicFile = _mapTMusicFile;
        this.mapTKInfo = _mapTKInfo;
    }

    public TestData(Map<Integer, Integer> _mapErrCode, Map<String, Integer> _mapStrErrCode, Map<String, AccompanyItem> _mapAccompanyItem, Map<Integer, TKTrack> _mapTKTrack, Map<Integer, TMusicFile> _mapTMusicFile, Map<Integer, TKInfo> _mapTKInfo, Map<Integer, TKData> _mapTKData) {
        mapTAlbum = null;
        mapTSinger = null;
        mapTMv = null;
        mapTTrack = null;
        this.mapErrCode = _mapErrCode;
        this.mapStrErrCode = _mapStrErrCode;
        this.mapAccompanyItem = _mapAccompanyItem;
        this.mapTKTrack = _mapTKTrack;
        this.mapTMusicFile = _mapTMusicFile;
        this.mapTKInfo = _mapTKInfo;
        this.mapTKData = _mapTKData;
    }

    /**
     * Argument order always follows tag order, so setting the tag 7 map through a constructor also
     * means passing tags 0 to 6, possibly as null.
     */
    public TestData(Map<Integer, Integer> _mapErrCode, Map<String, Integer> _mapStrErrCode, Map<String, AccompanyItem> _mapAccompanyItem, Map<Integer, TKTrack> _mapTKTrack, Map<Integer, TMusicFile> _mapTMusicFile, Map<Integer, TKInfo> _mapTKInfo, Map<Integer, TKData> _mapTKData, Map<Integer, TAlbum> _mapTAlbum) {
        mapTSinger = null;
        mapTMv = null;
        mapTTrack = null;
        this.mapErrCode = _mapErrCode;
        this.mapStrErrCode = _mapStrErrCode;
        this.mapAccompanyItem = _mapAccompanyItem;
        this.mapTKTrack = _mapTKTrack;
        this.mapTMusicFile = _mapTMusicFile;
        this.mapTKInfo = _mapTKInfo;
        this.mapTKData = _mapTKData;
        this.mapTAlbum = _mapTAlbum;
    }

    public TestData(Map<Integer, Integer> _mapErrCode, Map<String, Integer> _mapStrErrCode, Map<String, AccompanyItem> _mapAccompanyItem, Map<Integer, TKTrack> _mapTKTrack, Map<Integer, TMusicFile> _mapTMusicFile, Map<Integer, TKInfo> _mapTKInfo, Map<Integer, TKData> _mapTKData, Map<Integer, TAlbum> _mapTAlbum, Map<Integer, TSinger> _mapTSinger) {
        mapTMv = null;
        mapTTrack = null;
        this.mapErrCode = _mapErrCode;
        this.mapStrErrCode = _mapStrErrCode;
        this.mapAccompanyItem = _mapAccompanyItem;
        this.mapTKTrack = _mapTKTrack;
        this.mapTMusicFile = _mapTMusicFile;
        this.mapTKInfo = _mapTKInfo;
        this.mapTKData = _mapTKData;
        this.mapTAlbum = _mapTAlbum;
        this.mapTSinger = _mapTSinger;
    }

    public TestData(Map<Integer, Integer> _mapErrCode, Map<String, Integer> _mapStrErrCode, Map<String, AccompanyItem> _mapAccompanyItem, Map<Integer, TKTrack> _mapTKTrack, Map<Integer, TMusicFile> _mapTMusicFile, Map<Integer, TKInfo> _mapTKInfo, Map<Integer, TKData> _mapTKData, Map<Integer, TAlbum> _mapTAlbum, Map<Integer, TSinger> _mapTSinger, Map<Integer, TMv> _mapTMv) {
        mapTTrack = null;
        this.mapErrCode = _mapErrCode;
        this.mapStrErrCode = _mapStrErrCode;
        this.mapAccompanyItem = _mapAccompanyItem;
        this.mapTKTrack = _mapTKTrack;
        this.mapTMusicFile = _mapTMusicFile;
        this.mapTKInfo = _mapTKInfo;
        this.mapTKData = _mapTKData;
        this.mapTAlbum = _mapTAlbum;
        this.mapTSinger = _mapTSinger;
        this.mapTMv = _mapTMv;
    }

    /**
     * Sets all eleven tags, so no field is nulled here. Passing null for any argument still leaves
     * that tag out of writeTo.
     */
    public TestData(Map<Integer, Integer> _mapErrCode, Map<String, Integer> _mapStrErrCode, Map<String, AccompanyItem> _mapAccompanyItem, Map<Integer, TKTrack> _mapTKTrack, Map<Integer, TMusicFile> _mapTMusicFile, Map<Integer, TKInfo> _mapTKInfo, Map<Integer, TKData> _mapTKData, Map<Integer, TAlbum> _mapTAlbum, Map<Integer, TSinger> _mapTSinger, Map<Integer, TMv> _mapTMv, Map<Integer, TTrack> _mapTTrack) {
        this.mapErrCode = _mapErrCode;
        this.mapStrErrCode = _mapStrErrCode;
        this.mapAccompanyItem = _mapAccompanyItem;
        this.mapTKTrack = _mapTKTrack;
        this.mapTMusicFile = _mapTMusicFile;
        this.mapTKInfo = _mapTKInfo;
        this.mapTKData = _mapTKData;
        this.mapTAlbum = _mapTAlbum;
        this.mapTSinger = _mapTSinger;
        this.mapTMv = _mapTMv;
        this.mapTTrack = _mapTTrack;
    }

    /**
     * Every field is reassigned from the value that read returns, in tag order 0 to 10. Nothing from
     * before the call is kept or merged. Each cast is unchecked, so a mismatched element type
     * shows up only when an entry is later used.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read first. The prototype's Integer-to-Integer entry tells read how to decode
        // keys and values, and false marks the tag as not required.
        mapErrCode = (Map<Integer, Integer>) jceInputStream.read(cache_mapErrCode, 0, false);
        mapStrErrCode = (Map<String, Integer>) jceInputStream.read(cache_mapStrErrCode, 1, false);
        // Tag 2 is keyed by String rather than Integer, and the prototype's String key is what
        // conveys that to read.
        mapAccompanyItem = (Map<String, AccompanyItem>) jceInputStream.read(cache_mapAccompanyItem, 2, false);
        mapTKTrack = (Map<Integer, TKTrack>) jceInputStream.read(cache_mapTKTrack, 3, false);
        mapTMusicFile = (Map<Integer, TMusicFile>) jceInputStream.read(cache_mapTMusicFile, 4, false);
        mapTKInfo = (Map<Integer, TKInfo>) jceInputStream.read(cache_mapTKInfo, 5, false);
        mapTKData = (Map<Integer, TKData>) jceInputStream.read(cache_mapTKData, 6, false);
        mapTAlbum = (Map<Integer, TAlbum>) jceInputStream.read(cache_mapTAlbum, 7, false);
        mapTSinger = (Map<Integer, TSinger>) jceInputStream.read(cache_mapTSinger, 8, false);
        mapTMv = (Map<Integer, TMv>) jceInputStream.read(cache_mapTMv, 9, false);
        // Tag 10 is the last. A new map would need tag 11 here, a matching write in writeTo and a
        // prototype in the static block. Renumbering any existing tag breaks data that was already
        // encoded.
        mapTTrack = (Map<Integer, TTrack>) jceInputStream.read(cache_mapTTrack, 10, false);
    }

    /**
     * Fields are emitted in ascending tag order, skipping nulls. An empty but non-null map is
     * still passed to write, unlike a null one.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each guard turns a null field into an absent tag on the wire, so a reader finds no entry
        // for it at all.
        if (this.mapErrCode != null) {
            jceOutputStream.write(this.mapErrCode, 0);
        }
        if (this.mapStrErrCode != null) {
            jceOutputStream.write(this.mapStrErrCode, 1);
        }
        if (this.mapAccompanyItem != null) {
            jceOutputStream.write(this.mapAccompanyItem, 2);
        }
        if (this.mapTKTrack != null) {
            jceOutputStream.write(this.mapTKTrack, 3);
        }
        if (this.mapTMusicFile != null) {
            jceOutputStream.write(this.mapTMusicFile, 4);
        }
        if (this.mapTKInfo != null) {
            jceOutputStream.write(this.mapTKInfo, 5);
        }
        if (this.mapTKData != null) {
            jceOutputStream.write(this.mapTKData, 6);
        }
        if (this.mapTAlbum != null) {
            jceOutputStream.write(this.mapTAlbum, 7);
        }
        if (this.mapTSinger != null) {
            jceOutputStream.write(this.mapTSinger, 8);
        }
        if (this.mapTMv != null) {
            jceOutputStream.write(this.mapTMv, 9);
        }
        if (this.mapTTrack != null) {
            jceOutputStream.write(this.mapTTrack, 10);
        }
    }

    static {
        // Runs once when the class is initialized, so the prototypes are in place before any
        // readFrom can use them. Each map gets exactly one entry, which serves read as a type
        // sample rather than as data.
        cache_mapErrCode = new HashMap<>();
        cache_mapErrCode.put(0, 0);
        cache_mapStrErrCode = new HashMap<>();
        cache_mapStrErrCode.put("", 0);
        cache_mapAccompanyItem = new HashMap<>();
        // Struct values are sampled by a new default instance. The same pattern repeats for each
        // map below, giving read a concrete class to decode every value into.
        cache_mapAccompanyItem.put("", new AccompanyItem());
        cache_mapTKTrack = new HashMap<>();
        cache_mapTKTrack.put(0, new TKTrack());
        cache_mapTMusicFile = new HashMap<>();
        cache_mapTMusicFile.put(0, new TMusicFile());
        cache_mapTKInfo = new HashMap<>();
        cache_mapTKInfo.put(0, new TKInfo());
        cache_mapTKData = new HashMap<>();
        cache_mapTKData.put(0, new TKData());
        cache_mapTAlbum = new HashMap<>();
        cache_mapTAlbum.put(0, new TAlbum());
        cache_mapTSinger = new HashMap<>();
        cache_mapTSinger.put(0, new TSinger());
        cache_mapTMv = new HashMap<>();
        cache_mapTMv.put(0, new TMv());
        cache_mapTTrack = new HashMap<>();
        cache_mapTTrack.put(0, new TTrack());
    }
}
