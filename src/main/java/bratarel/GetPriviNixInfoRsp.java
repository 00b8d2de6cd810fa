/*
 * Holds the fields of one response record and moves them between objects and a tagged stream, as a
 * subclass of JceStruct. Thirty-seven public fields carry tags 0 through 36. readFrom fills them
 * from a c_2 object in ascending tag order, and writeTo hands them to a d_2 object in the same
 * order, so the field list and both methods must stay matched tag for tag. Three static cache_
 * fields hold sample objects that readFrom passes in for the map, the byte array and the HookInfo.
 * The constructors form a telescoping chain that fills a prefix of the fields by tag and leaves
 * the rest at their initial values.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * Instances are plain mutable records: every field is public, and no constructor or method copies
 * what it stores. A map, array or HookInfo handed to a constructor therefore stays shared with the
 * caller, and later changes to it show up here. A fresh instance has null mapContent, null
 * stHcContentPassBack and null stHookInfo, and empty strings elsewhere. Its primitives are zero or
 * false, except iStatus.
 */
public class GetPriviNixInfoRsp extends JceStruct {
    /**
     * Fixed at zero. Neither readFrom nor writeTo touches it, since they handle only the tagged
     * fields from 0 to 36.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Sample map passed to h when tag 0 is read. The first static block gives it exactly one
     * entry, key 0 mapped to a new Content, so the map handed to h has one Integer key and one
     * Content value. It is a single shared static for the whole class. readFrom stores whatever h
     * returns into mapContent, not this map by name.
     */
    public static Map<Integer, Content> cache_mapContent = new HashMap<>();
    /**
     * Sample array passed to k when tag 10 is read. It stays null until the second static block
     * runs, which happens during class initialization, before any instance exists to call
     * readFrom.
     */
    public static byte[] cache_stHcContentPassBack;
    /**
     * Sample object passed to g when tag 27 is read; readFrom then casts g's result to HookInfo.
     * Like the byte array, it is created in the second static block, so it is set before the first
     * readFrom.
     */
    public static HookInfo cache_stHookInfo;

    static {
        // Runs once at class initialization. It must come after the map's declaration, because
        // static initializers run in textual order. Moving this block above that declaration would
        // not compile, since the field would be used by simple name before it is declared. The key
        // 0 is boxed to an Integer to match the map's key type.
        Integer key = 0;
        Content content = new Content();
        cache_mapContent.put(key, content);
    }
    /**
     * Tag 0. It starts null, and writeTo skips tag 0 while it is null, so a response built with
     * the no-argument constructor sends no map. readFrom replaces it with the value from h, cast
     * to a raw Map.
     */
    public Map<Integer, Content> mapContent = null;
    /**
     * Tag 1. The string fields start as empty rather than null, so writeTo sends them unless a
     * caller sets them to null. readFrom fetches each string with only its tag and false, never
     * with the current value.
     */
    public String strFileMid = "";
    /**
     * Tag 2. Like every int field, it is passed to i on each writeTo with no condition, so zero or
     * a negative value is sent like any other. On the read side it goes to e together with the
     * value the instance already holds.
     */
    public int iAdjust = 0;
    /**
     * Tag 3, the last field set by the four-argument constructor. That constructor is the longest
     * one that leaves iStatus at its initial value.
     */
    public String strPriviNixMid = "";
    /**
     * The only int field that starts at 1 rather than 0. Every constructor that stops before the
     * iStatus parameter leaves it at 1. For example, new GetPriviNixInfoRsp(map, "a", 5) gives
     * iAdjust 5 and iStatus 1. readFrom passes the current value into the read call, so this 1
     * goes in with it.
     */
    public int iStatus = 1;
    /**
     * Tag 5, an int read with e and written with i, the same pair used by the other nine int
     * fields.
     */
    public int iHasCp = 0;
    /**
     * Tag 6 and the only boolean field: read with j and written with q. On the writing side, j is
     * used for the two long fields instead. So a call named j takes this boolean when reading and
     * a long when writing.
     */
    public boolean iHasSegment = false;
    /**
     * Tag 7, written with i right before iSegmentEndMs under tag 8. The class stores and sends the
     * two values as separate ints and does not compare them with each other or with iHasSegment.
     */
    public int iSegmentStartMs = 0;
    /**
     * Tag 8. Like tag 7, it is sent on every writeTo even while iHasSegment is false, so a reader
     * always receives both segment values next to the boolean.
     */
    public int iSegmentEndMs = 0;
    /**
     * A 64-bit value, read with f and written with j, the same calls used for uPriviNixId. Switching
     * it to int would need different calls on both sides.
     */
    public long lSongMask = 0;
    /**
     * Tag 10. It starts null and is written with r only when non-null. readFrom passes the shared
     * sample cache_stHcContentPassBack to k, not this field, and then replaces this field with
     * whatever k returns.
     */
    public byte[] stHcContentPassBack;
    /**
     * Tag 11. Together with strSongFileMid at tag 12, it is one of the consecutive string pairs
     * that the 12- and 13-argument constructors add.
     */
    public String strAccompanyFileMid = "";
    /**
     * Tag 12, read with y and written with m only when non-null, like every other string field.
     */
    public String strSongFileMid = "";
    /**
     * Tag 13, the second of the two long fields. It is read with f, which receives the current
     * value, and written with j with no null check, so 0 is sent when nothing was set.
     */
    public long uPriviNixId = 0;
    /**
     * Tags 14 through 17 belong to the four video_ strings below, in declaration order. Tags 18
     * through 20 belong to the three song_ strings. Each is written only when non-null.
     */
    public String video_url = "";
    public String video_pic_url = "";
    public String video_scheme_ios = "";
    public String video_scheme_andr = "";
    public String song_url = "";
    public String song_scheme_ios = "";
    public String song_scheme_andr = "";
    /**
     * Tag 21, an int sent on every writeTo. It splits the song_ strings at 18 to 20 from
     * video_name at 22.
     */
    public int iChorusVersion = 0;
    /**
     * Tag 22, apart from the other video_ strings at 14 to 17. Tags follow declaration order, not
     * grouping by name, so this field's tag is 22 regardless of its prefix.
     */
    public String video_name = "";
    /**
     * Tag 23. The two strings after it, tags 23 and 24, pair with the two file-size ints at tags
     * 25 and 26 in the order the constructors take them.
     */
    public String strAccompanyFileMd5 = "";
    public String strSongFileMd5 = "";
    /**
     * Tag 25. Both file sizes, tags 25 and 26, are plain ints written on every call, so a size
     * above the int range cannot be held here.
     */
    public int iAccompanyFileSize = 0;
    public int iOriginalFileSize = 0;
    /**
     * Tag 27. It starts null and is written with k only when non-null. It is read with g and cast
     * to HookInfo. The same letter k means the byte-array call when reading and this struct call
     * when writing.
     */
    public HookInfo stHookInfo = null;
    /**
     * Tag 28, the only int between the HookInfo at 27 and the run of strings from 29 to 34.
     */
    public int iLanguage = 0;
    /**
     * Tags 29 through 32 are the four strings from strPriviNixName to strAlbumMid. The 30- to
     * 33-argument constructors add them one at a time.
     */
    public String strPriviNixName = "";
    public String strSingerName = "";
    public String strSingerMid = "";
    public String strAlbumMid = "";
    /**
     * Tags 33 to 35 form a group of two strings and an int. The int at 35 is sent on every call,
     * even when the two strings are null and left out.
     */
    public String strHqAccompanyFileMid = "";
    public String strHqAccompanyFileMd5 = "";
    public int iHqAccompanyFileSize = 0;
    /**
     * Tag 36, the highest tag. It is the last value handled by readFrom and writeTo, and the final
     * parameter of the 37-argument constructor.
     */
    public String strCoverUrl = "";

    static {
        (cache_stHcContentPassBack = new byte[1])[0] = 0;
        // This second static block runs at class initialization, after the map's entry is added.
        // The instance field declarations between the two blocks affect only instances, not this
        // order. It gives the byte-array sample one element and creates the HookInfo sample. Both
        // samples are shared statics handed to k and g on every readFrom, so code that alters them
        // changes what every later read passes in.
        cache_stHookInfo = new HookInfo();
    }

    /**
     * Leaves every field at its declared initial value. With it, writeTo emits 34 of the 37 tags,
     * skipping 0, 10 and 27, whose fields start null.
     */
    public GetPriviNixInfoRsp() {
    }

    /**
     * First of a chain of thirty-seven constructors. The one with n parameters sets the fields of
     * tags 0 through n-1, in tag order, and leaves the rest at their initial values. Here n is 1,
     * so only mapContent is set, stored as given.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent) {
        this.mapContent = mapContent;
    }

    /**
     * Sets tags 0 and 1. Passing null for strFileMid replaces the empty-string default with null,
     * which makes writeTo leave out tag 1.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
    }

    /**
     * Sets tags 0 to 2. Because iAdjust is an int, it cannot switch its tag off in writeTo the way
     * the two reference parameters can.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
    }

    /**
     * Sets tags 0 to 3. Every string parameter in the chain can be null, and each null one drops
     * its tag from writeTo's output.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
    }

    /**
     * Sets tags 0 to 4. It is the shortest constructor that overrides the initial iStatus of 1.
     * For example, passing 0 here makes writeTo send 0 under tag 4 instead of 1.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
    }

    /**
     * Sets tags 0 to 5. It adds iHasCp, which, like the other ints, is sent on every writeTo
     * whatever its value.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
    }

    /**
     * Sets tags 0 to 6, ending with the single boolean field. The two segment ints at 7 and 8 stay
     * 0.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
    }

    /**
     * Sets tags 0 to 7. The segment start is given, and the end at tag 8 stays 0 until the next
     * constructor in the chain.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
    }

    /**
     * Sets tags 0 to 8, so both segment bounds come from the caller.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
    }

    /**
     * Sets tags 0 to 9, adding the first long field.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
    }

    /**
     * Sets tags 0 to 10. The byte array is stored as the same array object, so later writes into
     * it by the caller change what writeTo sends.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
    }

    /**
     * Sets tags 0 to 11. From here on, each constructor repeats every assignment of the previous
     * one and adds one more line for the next tag.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
    }

    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
    }

    /**
     * Sets tags 0 to 13, adding the second long field, uPriviNixId.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
    }

    /**
     * Sets tags 0 to 14, the first of the seven video_ and song_ strings added one per constructor
     * up to tag 20.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
    }

    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
    }

    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
    }

    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
    }

    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
    }

    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
    }

    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
    }

    /**
     * Sets tags 0 to 21, adding iChorusVersion after all seven video_ and song_ strings.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, int iChorusVersion) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.iChorusVersion = iChorusVersion;
    }

    /**
     * Sets tags 0 to 22, adding video_name, which sits after the int at 21 rather than beside the
     * other video_ strings.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, int iChorusVersion, String video_name) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.iChorusVersion = iChorusVersion;
        this.video_name = video_name;
    }

    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, int iChorusVersion, String video_name, String strAccompanyFileMd5) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.iChorusVersion = iChorusVersion;
        this.video_name = video_name;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
    }

    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, int iChorusVersion, String video_name, String strAccompanyFileMd5, String strSongFileMd5) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.iChorusVersion = iChorusVersion;
        this.video_name = video_name;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
    }

    /**
     * Sets tags 0 to 25, the first constructor that takes a file size.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, int iChorusVersion, String video_name, String strAccompanyFileMd5, String strSongFileMd5, int iAccompanyFileSize) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.iChorusVersion = iChorusVersion;
        this.video_name = video_name;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.iAccompanyFileSize = iAccompanyFileSize;
    }

    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, int iChorusVersion, String video_name, String strAccompanyFileMd5, String strSongFileMd5, int iAccompanyFileSize, int iOriginalFileSize) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.iChorusVersion = iChorusVersion;
        this.video_name = video_name;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.iAccompanyFileSize = iAccompanyFileSize;
        this.iOriginalFileSize = iOriginalFileSize;
    }

    /**
     * Sets tags 0 to 27. The HookInfo is stored by reference; passing null keeps tag 27 out of
     * writeTo's output.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, int iChorusVersion, String video_name, String strAccompanyFileMd5, String strSongFileMd5, int iAccompanyFileSize, int iOriginalFileSize, HookInfo stHookInfo) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.iChorusVersion = iChorusVersion;
        this.video_name = video_name;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.iAccompanyFileSize = iAccompanyFileSize;
        this.iOriginalFileSize = iOriginalFileSize;
        this.stHookInfo = stHookInfo;
    }

    /**
     * Sets tags 0 to 28, adding iLanguage.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, int iChorusVersion, String video_name, String strAccompanyFileMd5, String strSongFileMd5, int iAccompanyFileSize, int iOriginalFileSize, HookInfo stHookInfo, int iLanguage) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.iChorusVersion = iChorusVersion;
        this.video_name = video_name;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.iAccompanyFileSize = iAccompanyFileSize;
        this.iOriginalFileSize = iOriginalFileSize;
        this.stHookInfo = stHookInfo;
        this.iLanguage = iLanguage;
    }

    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, int iChorusVersion, String video_name, String strAccompanyFileMd5, String strSongFileMd5, int iAccompanyFileSize, int iOriginalFileSize, HookInfo stHookInfo, int iLanguage, String strPriviNixName) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.iChorusVersion = iChorusVersion;
        this.video_name = video_name;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.iAccompanyFileSize = iAccompanyFileSize;
        this.iOriginalFileSize = iOriginalFileSize;
        this.stHookInfo = stHookInfo;
        this.iLanguage = iLanguage;
        this.strPriviNixName = strPriviNixName;
    }

    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, int iChorusVersion, String video_name, String strAccompanyFileMd5, String strSongFileMd5, int iAccompanyFileSize, int iOriginalFileSize, HookInfo stHookInfo, int iLanguage, String strPriviNixName, String strSingerName) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.iChorusVersion = iChorusVersion;
        this.video_name = video_name;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.iAccompanyFileSize = iAccompanyFileSize;
        this.iOriginalFileSize = iOriginalFileSize;
        this.stHookInfo = stHookInfo;
        this.iLanguage = iLanguage;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
    }

    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, int iChorusVersion, String video_name, String strAccompanyFileMd5, String strSongFileMd5, int iAccompanyFileSize, int iOriginalFileSize, HookInfo stHookInfo, int iLanguage, String strPriviNixName, String strSingerName, String strSingerMid) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.iChorusVersion = iChorusVersion;
        this.video_name = video_name;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.iAccompanyFileSize = iAccompanyFileSize;
        this.iOriginalFileSize = iOriginalFileSize;
        this.stHookInfo = stHookInfo;
        this.iLanguage = iLanguage;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.strSingerMid = strSingerMid;
    }

    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, int iChorusVersion, String video_name, String strAccompanyFileMd5, String strSongFileMd5, int iAccompanyFileSize, int iOriginalFileSize, HookInfo stHookInfo, int iLanguage, String strPriviNixName, String strSingerName, String strSingerMid, String strAlbumMid) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.iChorusVersion = iChorusVersion;
        this.video_name = video_name;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.iAccompanyFileSize = iAccompanyFileSize;
        this.iOriginalFileSize = iOriginalFileSize;
        this.stHookInfo = stHookInfo;
        this.iLanguage = iLanguage;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.strSingerMid = strSingerMid;
        this.strAlbumMid = strAlbumMid;
    }

    /**
     * Sets tags 0 to 33. It starts the group of three fields that the constructors at 776 and 814
     * complete.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, int iChorusVersion, String video_name, String strAccompanyFileMd5, String strSongFileMd5, int iAccompanyFileSize, int iOriginalFileSize, HookInfo stHookInfo, int iLanguage, String strPriviNixName, String strSingerName, String strSingerMid, String strAlbumMid, String strHqAccompanyFileMid) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.iChorusVersion = iChorusVersion;
        this.video_name = video_name;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.iAccompanyFileSize = iAccompanyFileSize;
        this.iOriginalFileSize = iOriginalFileSize;
        this.stHookInfo = stHookInfo;
        this.iLanguage = iLanguage;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.strSingerMid = strSingerMid;
        this.strAlbumMid = strAlbumMid;
        this.strHqAccompanyFileMid = strHqAccompanyFileMid;
    }

    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, int iChorusVersion, String video_name, String strAccompanyFileMd5, String strSongFileMd5, int iAccompanyFileSize, int iOriginalFileSize, HookInfo stHookInfo, int iLanguage, String strPriviNixName, String strSingerName, String strSingerMid, String strAlbumMid, String strHqAccompanyFileMid, String strHqAccompanyFileMd5) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.iChorusVersion = iChorusVersion;
        this.video_name = video_name;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.iAccompanyFileSize = iAccompanyFileSize;
        this.iOriginalFileSize = iOriginalFileSize;
        this.stHookInfo = stHookInfo;
        this.iLanguage = iLanguage;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.strSingerMid = strSingerMid;
        this.strAlbumMid = strAlbumMid;
        this.strHqAccompanyFileMid = strHqAccompanyFileMid;
        this.strHqAccompanyFileMd5 = strHqAccompanyFileMd5;
    }

    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, int iChorusVersion, String video_name, String strAccompanyFileMd5, String strSongFileMd5, int iAccompanyFileSize, int iOriginalFileSize, HookInfo stHookInfo, int iLanguage, String strPriviNixName, String strSingerName, String strSingerMid, String strAlbumMid, String strHqAccompanyFileMid, String strHqAccompanyFileMd5, int iHqAccompanyFileSize) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.iChorusVersion = iChorusVersion;
        this.video_name = video_name;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.iAccompanyFileSize = iAccompanyFileSize;
        this.iOriginalFileSize = iOriginalFileSize;
        this.stHookInfo = stHookInfo;
        this.iLanguage = iLanguage;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.strSingerMid = strSingerMid;
        this.strAlbumMid = strAlbumMid;
        this.strHqAccompanyFileMid = strHqAccompanyFileMid;
        this.strHqAccompanyFileMd5 = strHqAccompanyFileMd5;
        this.iHqAccompanyFileSize = iHqAccompanyFileSize;
    }

    /**
     * Full constructor taking all 37 fields in tag order 0 to 36. Every field, including iStatus,
     * comes from the caller, so no declared initial value survives.
     */
    public GetPriviNixInfoRsp(Map<Integer, Content> mapContent, String strFileMid, int iAdjust, String strPriviNixMid, int iStatus, int iHasCp, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, long lSongMask, byte[] stHcContentPassBack, String strAccompanyFileMid, String strSongFileMid, long uPriviNixId, String video_url, String video_pic_url, String video_scheme_ios, String video_scheme_andr, String song_url, String song_scheme_ios, String song_scheme_andr, int iChorusVersion, String video_name, String strAccompanyFileMd5, String strSongFileMd5, int iAccompanyFileSize, int iOriginalFileSize, HookInfo stHookInfo, int iLanguage, String strPriviNixName, String strSingerName, String strSingerMid, String strAlbumMid, String strHqAccompanyFileMid, String strHqAccompanyFileMd5, int iHqAccompanyFileSize, String strCoverUrl) {
        this.mapContent = mapContent;
        this.strFileMid = strFileMid;
        this.iAdjust = iAdjust;
        this.strPriviNixMid = strPriviNixMid;
        this.iStatus = iStatus;
        this.iHasCp = iHasCp;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.lSongMask = lSongMask;
        this.stHcContentPassBack = stHcContentPassBack;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.uPriviNixId = uPriviNixId;
        this.video_url = video_url;
        this.video_pic_url = video_pic_url;
        this.video_scheme_ios = video_scheme_ios;
        this.video_scheme_andr = video_scheme_andr;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.iChorusVersion = iChorusVersion;
        this.video_name = video_name;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.iAccompanyFileSize = iAccompanyFileSize;
        this.iOriginalFileSize = iOriginalFileSize;
        this.stHookInfo = stHookInfo;
        this.iLanguage = iLanguage;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.strSingerMid = strSingerMid;
        this.strAlbumMid = strAlbumMid;
        this.strHqAccompanyFileMid = strHqAccompanyFileMid;
        this.strHqAccompanyFileMd5 = strHqAccompanyFileMd5;
        this.iHqAccompanyFileSize = iHqAccompanyFileSize;
        this.strCoverUrl = strCoverUrl;
    }

    /**
     * Fills every field from the c_2 object by asking for tags 0 through 36 in ascending order,
     * each call ending with false. Reference fields take the return of y, h, k or g directly.
     * Primitive fields pass their current value into e, f or j, so values set before the call go
     * in with their tags. The statement order matches writeTo line for line.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        // h receives the shared one-entry sample map. Its result is cast to the raw Map type and
        // assigned to a Map<Integer, Content> field. That cast is unchecked, so the compiler does
        // not check the entry types.
        this.mapContent = ((Map)inputStream.h(GetPriviNixInfoRsp.cache_mapContent, 0, false));
        // Strings are fetched with only the tag and false. Unlike the ints below, no current value
        // is passed in.
        this.strFileMid = inputStream.y(1, false);
        // Passing this.iAdjust gives e the value the instance already holds: 0 for a fresh
        // instance, or whatever a constructor or earlier read left there.
        this.iAdjust = inputStream.e(this.iAdjust, 2, false);
        this.strPriviNixMid = inputStream.y(3, false);
        this.iStatus = inputStream.e(this.iStatus, 4, false);
        this.iHasCp = inputStream.e(this.iHasCp, 5, false);
        // The boolean goes through the reader's j, while the longs at tags 9 and 13 go through f.
        this.iHasSegment = inputStream.j(this.iHasSegment, 6, false);
        this.iSegmentStartMs = inputStream.e(this.iSegmentStartMs, 7, false);
        this.iSegmentEndMs = inputStream.e(this.iSegmentEndMs, 8, false);
        this.lSongMask = inputStream.f(this.lSongMask, 9, false);
        // The shared one-element sample, not the field, goes to k. The field is then replaced by
        // k's return value.
        this.stHcContentPassBack = inputStream.k(GetPriviNixInfoRsp.cache_stHcContentPassBack, 10, false);
        this.strAccompanyFileMid = inputStream.y(11, false);
        this.strSongFileMid = inputStream.y(12, false);
        // Tag 13 is the second long read with f, with the current uPriviNixId passed in as at tag
        // 9.
        this.uPriviNixId = inputStream.f(this.uPriviNixId, 13, false);
        this.video_url = inputStream.y(14, false);
        this.video_pic_url = inputStream.y(15, false);
        this.video_scheme_ios = inputStream.y(16, false);
        this.video_scheme_andr = inputStream.y(17, false);
        this.song_url = inputStream.y(18, false);
        this.song_scheme_ios = inputStream.y(19, false);
        this.song_scheme_andr = inputStream.y(20, false);
        // Tag 21, an int read between the song_ strings and video_name, in the same position it
        // has in writeTo.
        this.iChorusVersion = inputStream.e(this.iChorusVersion, 21, false);
        this.video_name = inputStream.y(22, false);
        this.strAccompanyFileMd5 = inputStream.y(23, false);
        this.strSongFileMd5 = inputStream.y(24, false);
        this.iAccompanyFileSize = inputStream.e(this.iAccompanyFileSize, 25, false);
        this.iOriginalFileSize = inputStream.e(this.iOriginalFileSize, 26, false);
        // g receives the shared HookInfo sample, and its result is cast to HookInfo. If g returned
        // an object of another type, the cast would throw ClassCastException and leave the fields
        // from tag 27 onward unread.
        this.stHookInfo = (HookInfo)inputStream.g(GetPriviNixInfoRsp.cache_stHookInfo, 27, false);
        this.iLanguage = inputStream.e(this.iLanguage, 28, false);
        this.strPriviNixName = inputStream.y(29, false);
        this.strSingerName = inputStream.y(30, false);
        this.strSingerMid = inputStream.y(31, false);
        this.strAlbumMid = inputStream.y(32, false);
        this.strHqAccompanyFileMid = inputStream.y(33, false);
        this.strHqAccompanyFileMd5 = inputStream.y(34, false);
        // Tag 35, the last int read, with the current iHqAccompanyFileSize passed in.
        this.iHqAccompanyFileSize = inputStream.e(this.iHqAccompanyFileSize, 35, false);
        // Tag 36 closes the read. A field added to the class would need a tag above 36 here and
        // the same tag in writeTo.
        this.strCoverUrl = inputStream.y(36, false);
    }

    /**
     * Hands each field to the d_2 object with its tag, in ascending order 0 through 36, mirroring
     * readFrom. The 24 reference fields (map, byte array, HookInfo and 21 strings) are passed only
     * when non-null, so a null field leaves its tag out. The 13 primitive fields are passed on
     * every call. For example, setting strCoverUrl to null makes the output end at tag 35.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        // mapContent stays null until a constructor or readFrom sets it, which is why tag 0 is
        // often the first tag left out.
        if(this.mapContent != null) {
            outputStream.o(this.mapContent, 0);
        }

        if(this.strFileMid != null) {
            // Empty strings still pass this check and are written; only null leaves out tag 1.
            outputStream.m(this.strFileMid, 1);
        }

        // An int has no null state, so tag 2 is written even when iAdjust is 0.
        outputStream.i(this.iAdjust, 2);
        if(this.strPriviNixMid != null) {
            outputStream.m(this.strPriviNixMid, 3);
        }

        // Tag 4 is sent on every call. It carries 1 unless a constructor with five or more
        // parameters, a readFrom or a direct assignment changed iStatus.
        outputStream.i(this.iStatus, 4);
        outputStream.i(this.iHasCp, 5);
        // The boolean goes through q. On the read side, the same tag 6 goes through j.
        outputStream.q(this.iHasSegment, 6);
        outputStream.i(this.iSegmentStartMs, 7);
        outputStream.i(this.iSegmentEndMs, 8);
        // The long goes through j. On the read side, the same tag 9 goes through f.
        outputStream.j(this.lSongMask, 9);
        // The byte array at tag 10 is written with r only when non-null, so the fresh-instance
        // output has no tag 10.
        if(this.stHcContentPassBack != null) {
            outputStream.r(this.stHcContentPassBack, 10);
        }

        if(this.strAccompanyFileMid != null) {
            outputStream.m(this.strAccompanyFileMid, 11);
        }

        if(this.strSongFileMid != null) {
            outputStream.m(this.strSongFileMid, 12);
        }

        // The second long, tag 13, is again written with j without a check.
        outputStream.j(this.uPriviNixId, 13);
        if(this.video_url != null) {
            outputStream.m(this.video_url, 14);
        }

        if(this.video_pic_url != null) {
            outputStream.m(this.video_pic_url, 15);
        }

        if(this.video_scheme_ios != null) {
            outputStream.m(this.video_scheme_ios, 16);
        }

        if(this.video_scheme_andr != null) {
            outputStream.m(this.video_scheme_andr, 17);
        }

        if(this.song_url != null) {
            outputStream.m(this.song_url, 18);
        }

        if(this.song_scheme_ios != null) {
            outputStream.m(this.song_scheme_ios, 19);
        }

        if(this.song_scheme_andr != null) {
            outputStream.m(this.song_scheme_andr, 20);
        }

        outputStream.i(this.iChorusVersion, 21);
        if(this.video_name != null) {
            outputStream.m(this.video_name, 22);
        }

        if(this.strAccompanyFileMd5 != null) {
            outputStream.m(this.strAccompanyFileMd5, 23);
        }

        if(this.strSongFileMd5 != null) {
            outputStream.m(this.strSongFileMd5, 24);
        }

        // Both file sizes, tags 25 and 26, are written back to back on every call.
        outputStream.i(this.iAccompanyFileSize, 25);
        outputStream.i(this.iOriginalFileSize, 26);
        // The struct goes through the writer's k, while the reader's k handles the byte array at
        // tag 10. The letter names pair differently on the two sides.
        if(this.stHookInfo != null) {
            outputStream.k(this.stHookInfo, 27);
        }

        // Tag 28 is written on every call, after the optional HookInfo at 27.
        outputStream.i(this.iLanguage, 28);
        if(this.strPriviNixName != null) {
            outputStream.m(this.strPriviNixName, 29);
        }

        if(this.strSingerName != null) {
            outputStream.m(this.strSingerName, 30);
        }

        if(this.strSingerMid != null) {
            outputStream.m(this.strSingerMid, 31);
        }

        if(this.strAlbumMid != null) {
            outputStream.m(this.strAlbumMid, 32);
        }

        if(this.strHqAccompanyFileMid != null) {
            outputStream.m(this.strHqAccompanyFileMid, 33);
        }

        if(this.strHqAccompanyFileMd5 != null) {
            outputStream.m(this.strHqAccompanyFileMd5, 34);
        }

        // Tag 35 is written on every call, even when both strings at 33 and 34 were null and left
        // out.
        outputStream.i(this.iHqAccompanyFileSize, 35);
        // The last tag, 36, is written only when strCoverUrl is non-null, so an instance with a
        // null cover URL ends its output at tag 35.
        if(this.strCoverUrl != null) {
            outputStream.m(this.strCoverUrl, 36);
        }
    }
}
