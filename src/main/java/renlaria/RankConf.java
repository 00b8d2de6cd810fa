/*
 * Holds one ranking configuration record as 27 public fields and converts it to and from the JCE
 * tagged binary format through readFrom and writeTo. Each field has a fixed tag from 0 to 26. Both
 * methods walk those tags in the same ascending order, so the two methods must change together.
 * The static cache_ objects are built once when the class loads and are shared by every instance;
 * readFrom hands them to the input stream as type samples for lists, maps and nested structs. The
 * constructors only assign fields: none validates or copies its arguments, and a field a
 * constructor does not take gets the same default as in the no-argument form.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * All state is public and mutable, with no accessors. The wire format is defined only by the tag
 * numbers in readFrom and writeTo. Renumbering or reusing a tag makes this side and its peers
 * decode each other's fields into the wrong members.
 */
public class RankConf extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * Type sample for tag 7. The static block gives it one Long element, so the input stream knows
     * list elements decode as Long. readFrom passes this shared list rather than the instance's
     * own field, which may be null; a null or empty list would give no element to take a type from
     * under erasure.
     */
    public static ArrayList<Long> cache_itemDataType;
    /**
     * Type sample for the nested struct at tag 18, created once with FilterCondition's no-argument
     * constructor and reused by every decode.
     */
    public static FilterCondition cache_filterCondition;
    /**
     * Type sample for the nested struct at tag 25, shared across all instances like the other
     * cache_ fields.
     */
    public static VerifyConfig cache_verifyConfig;

    /**
     * Sample for tag 9 holding one Long key mapped to an Integer, which gives the stream the key
     * and value types to decode. These cache_ fields are public and not final, so replacing or
     * editing one changes what every later readFrom call decodes against.
     */
    public static Map<Long, Integer> cache_calculatePara;
    /**
     * Sample for tag 12: one Long key mapped to a String, so decoded keys are Long and values are
     * String.
     */
    public static Map<Long, String> cache_itemKey;
    /**
     * Sample for tag 13, built the same way as cache_itemKey with a Long key and a String value.
     */
    public static Map<Long, String> cache_valueKey;
    /**
     * Sample for tag 15, a Long-to-String map with a single entry.
     */
    public static Map<Long, String> cache_rankKey;
    /**
     * Sample for tag 16, again Long keys and String values.
     */
    public static Map<Long, String> cache_hippoKey;
    /**
     * Sample for tag 21, Long-to-Integer like cache_calculatePara.
     */
    public static Map<Long, Integer> cache_addType;
    /**
     * Sample for tag 22, Long-to-String with one entry.
     */
    public static Map<Long, String> cache_valueMax;

    /**
     * Sample for the nested struct at tag 23, created with ServiceParam's no-argument constructor.
     */
    public static ServiceParam cache_callbackService;

    /**
     * Tag 0. Like every long and boolean field here, writeTo always writes it. readFrom passes its
     * current value as the fallback, so an absent tag leaves it unchanged.
     */
    public long rankId;
    /**
     * Tag 1, a long that writeTo always writes.
     */
    public long onlineTime;
    /**
     * Tag 2, a long that writeTo always writes.
     */
    public long rankType;
    /**
     * Tag 3, a long that writeTo always writes.
     */
    public long offlineTime;
    /**
     * Tag 4, a long that writeTo always writes. Nothing in this class checks its range.
     */
    public long rankMax;
    /**
     * Tag 5. It is declared, written and read as a long, not a boolean, so any long value
     * round-trips unchanged.
     */
    public long isUniqFilter;
    /**
     * Tag 6, another long, handled exactly like isUniqFilter.
     */
    public long isBackup;
    /**
     * Tag 7. It is null after every constructor that does not take it, and writeTo then leaves the
     * tag out. readFrom replaces it with whatever the stream returns for cache_itemDataType.
     */
    public ArrayList<Long> itemDataType;
    /**
     * Tag 8, a long that writeTo always writes.
     */
    public long comType;
    /**
     * Tag 9, a Long-to-Integer map. writeTo writes it only when non-null.
     */
    public Map<Long, Integer> calculatePara;
    /**
     * Tag 10, a long that writeTo always writes.
     */
    public long isSnap;
    /**
     * Tag 11, a long that writeTo always writes. The name is used as it stands throughout the
     * class.
     */
    public long needCallbakc;
    /**
     * Tag 12, a Long-to-String map, skipped on write when null.
     */
    public Map<Long, String> itemKey;
    /**
     * Tag 13, a Long-to-String map, skipped on write when null.
     */
    public Map<Long, String> valueKey;
    /**
     * Tag 14, a long that writeTo always writes.
     */
    public long days4RecentType;
    /**
     * Tag 15, a Long-to-String map, skipped on write when null.
     */
    public Map<Long, String> rankKey;
    /**
     * Tag 16, a Long-to-String map, skipped on write when null.
     */
    public Map<Long, String> hippoKey;
    /**
     * Tag 17, a long that writeTo always writes.
     */
    public long storageId;
    /**
     * Tag 18, a nested struct. It is null by default, and writeTo leaves the tag out then.
     */
    public FilterCondition filterCondition;
    /**
     * Tag 19. It defaults to the empty string rather than null, so writeTo writes it unless a
     * caller sets it to null.
     */
    public String itemExpireKey;
    /**
     * Tag 20, a long that writeTo always writes.
     */
    public long isGlobalRank;
    /**
     * Tag 21, a Long-to-Integer map, skipped on write when null.
     */
    public Map<Long, Integer> addType;
    /**
     * Tag 22, a Long-to-String map, skipped on write when null.
     */
    public Map<Long, String> valueMax;
    /**
     * Tag 23, a nested struct, skipped on write when null.
     */
    public ServiceParam callbackService;
    /**
     * Tag 24 and the only boolean field. It is also the only field whose default is true, set that
     * way in every constructor that does not take it as an argument.
     */
    public boolean isTimeDesc;
    /**
     * Tag 25, a nested struct, skipped on write when null.
     */
    public VerifyConfig verifyConfig;
    /**
     * Tag 26, the highest tag in use and the last one written and read.
     */
    public long rankAttr;
    /**
     * Runs once when the class is loaded, so every cache_ sample exists before any readFrom can
     * run. Each list and map sample gets exactly one entry, because an empty container carries no
     * element from which key or value types could be taken.
     */
    static
    {
        // A single boxed zero shared as the list element and as the key of every sample map. This
        // gives each sample a Long element or key.
        Long defaultKey = 0L;
        RankConf.cache_itemDataType = new ArrayList<Long>();

        // Without this element the list sample would be empty and give no element type for tag 7.
        RankConf.cache_itemDataType.add(defaultKey);

        RankConf.cache_calculatePara = new HashMap<Long, Integer>();

        // A boxed zero used as the Integer value in the two Long-to-Integer samples, for tags 9
        // and 21.
        Integer defaultValue = 0;
        RankConf.cache_calculatePara.put(defaultKey, defaultValue);

        RankConf.cache_itemKey = new HashMap<Long, String>();

        // The empty string gives this sample a String value type. The same pattern is repeated for
        // the samples of tags 13, 15, 16 and 22.
        RankConf.cache_itemKey.put(defaultKey, "");

        RankConf.cache_valueKey = new HashMap<Long, String>();

        RankConf.cache_valueKey.put(defaultKey, "");

        RankConf.cache_rankKey = new HashMap<Long, String>();

        RankConf.cache_rankKey.put(defaultKey, "");

        RankConf.cache_hippoKey = new HashMap<Long, String>();

        RankConf.cache_hippoKey.put(defaultKey, "");

        // Nested struct samples need no entries; a default instance is enough to tell the stream
        // which struct type to build.
        RankConf.cache_filterCondition = new FilterCondition();

        RankConf.cache_addType = new HashMap<Long, Integer>();

        // Reuses the same boxed zero value as the tag 9 sample, because both maps are
        // Long-to-Integer.
        RankConf.cache_addType.put(defaultKey, defaultValue);

        RankConf.cache_valueMax = new HashMap<Long, String>();

        RankConf.cache_valueMax.put(defaultKey, "");

        // Default sample for the tag 23 struct.
        RankConf.cache_callbackService = new ServiceParam();

        // Default sample for the tag 25 struct, the last sample created.
        RankConf.cache_verifyConfig = new VerifyConfig();
    }
    /**
     * Sets every field to its default: zero for the longs, null for containers and nested structs,
     * the empty string for itemExpireKey and true for isTimeDesc. For such an instance, writeTo
     * emits 16 of the 27 tags: 0 to 6, 8, 10, 11, 14, 17, 19, 20, 24 and 26. The 11 null fields at
     * tags 7, 9, 12, 13, 15, 16, 18, 21, 22, 23 and 25 are left out.
     */
    public RankConf() {
        this.rankId = 0L;
        this.onlineTime = 0L;
        this.rankType = 0L;
        this.offlineTime = 0L;
        this.rankMax = 0L;
        this.isUniqFilter = 0L;
        this.isBackup = 0L;
        this.itemDataType = null;
        this.comType = 0L;
        this.calculatePara = null;
        this.isSnap = 0L;
        this.needCallbakc = 0L;
        this.itemKey = null;
        this.valueKey = null;
        this.days4RecentType = 0L;
        this.rankKey = null;
        this.hippoKey = null;
        this.storageId = 0L;
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
    }

    /**
     * Takes rankId (tag 0) and defaults everything else. The constructors do not chain to one
     * another; each repeats the full list of defaults. Changing a default therefore means editing
     * every form that does not take that field.
     */
    public RankConf(long rankId) {
        this.onlineTime = 0L;
        this.rankType = 0L;
        this.offlineTime = 0L;
        this.rankMax = 0L;
        this.isUniqFilter = 0L;
        this.isBackup = 0L;
        this.itemDataType = null;
        this.comType = 0L;
        this.calculatePara = null;
        this.isSnap = 0L;
        this.needCallbakc = 0L;
        this.itemKey = null;
        this.valueKey = null;
        this.days4RecentType = 0L;
        this.rankKey = null;
        this.hippoKey = null;
        this.storageId = 0L;
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
    }

    /**
     * Adds onlineTime (tag 1). Fields from rankType onward keep their defaults.
     */
    public RankConf(long rankId, long onlineTime) {
        this.rankType = 0L;
        this.offlineTime = 0L;
        this.rankMax = 0L;
        this.isUniqFilter = 0L;
        this.isBackup = 0L;
        this.itemDataType = null;
        this.comType = 0L;
        this.calculatePara = null;
        this.isSnap = 0L;
        this.needCallbakc = 0L;
        this.itemKey = null;
        this.valueKey = null;
        this.days4RecentType = 0L;
        this.rankKey = null;
        this.hippoKey = null;
        this.storageId = 0L;
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
    }

    /**
     * Adds rankType (tag 2). Fields from offlineTime onward keep their defaults.
     */
    public RankConf(long rankId, long onlineTime, long rankType) {
        this.offlineTime = 0L;
        this.rankMax = 0L;
        this.isUniqFilter = 0L;
        this.isBackup = 0L;
        this.itemDataType = null;
        this.comType = 0L;
        this.calculatePara = null;
        this.isSnap = 0L;
        this.needCallbakc = 0L;
        this.itemKey = null;
        this.valueKey = null;
        this.days4RecentType = 0L;
        this.rankKey = null;
        this.hippoKey = null;
        this.storageId = 0L;
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
    }

    /**
     * Adds offlineTime (tag 3), completing the first four longs. All containers and structs stay
     * null.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime) {
        this.rankMax = 0L;
        this.isUniqFilter = 0L;
        this.isBackup = 0L;
        this.itemDataType = null;
        this.comType = 0L;
        this.calculatePara = null;
        this.isSnap = 0L;
        this.needCallbakc = 0L;
        this.itemKey = null;
        this.valueKey = null;
        this.days4RecentType = 0L;
        this.rankKey = null;
        this.hippoKey = null;
        this.storageId = 0L;
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
    }

    /**
     * Adds rankMax (tag 4). It is stored as given, with no bound applied.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax) {
        this.isUniqFilter = 0L;
        this.isBackup = 0L;
        this.itemDataType = null;
        this.comType = 0L;
        this.calculatePara = null;
        this.isSnap = 0L;
        this.needCallbakc = 0L;
        this.itemKey = null;
        this.valueKey = null;
        this.days4RecentType = 0L;
        this.rankKey = null;
        this.hippoKey = null;
        this.storageId = 0L;
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
    }

    /**
     * Adds isUniqFilter (tag 5) as a plain long. Any value, not only 0 or 1, is stored and later
     * written unchanged.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax, long isUniqFilter) {
        this.isBackup = 0L;
        this.itemDataType = null;
        this.comType = 0L;
        this.calculatePara = null;
        this.isSnap = 0L;
        this.needCallbakc = 0L;
        this.itemKey = null;
        this.valueKey = null;
        this.days4RecentType = 0L;
        this.rankKey = null;
        this.hippoKey = null;
        this.storageId = 0L;
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
    }

    /**
     * Adds isBackup (tag 6). This is the last form that takes only long arguments.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup) {
        this.itemDataType = null;
        this.comType = 0L;
        this.calculatePara = null;
        this.isSnap = 0L;
        this.needCallbakc = 0L;
        this.itemKey = null;
        this.valueKey = null;
        this.days4RecentType = 0L;
        this.rankKey = null;
        this.hippoKey = null;
        this.storageId = 0L;
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
    }

    /**
     * The first form that takes a reference. The list is stored as given, not copied, so the
     * caller's later changes to it show up in this object and in what writeTo emits. Passing null
     * keeps tag 7 out of the output.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType) {
        this.comType = 0L;
        this.calculatePara = null;
        this.isSnap = 0L;
        this.needCallbakc = 0L;
        this.itemKey = null;
        this.valueKey = null;
        this.days4RecentType = 0L;
        this.rankKey = null;
        this.hippoKey = null;
        this.storageId = 0L;
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
    }

    /**
     * Adds comType (tag 8). The reference arguments are still stored without copying.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType) {
        this.calculatePara = null;
        this.isSnap = 0L;
        this.needCallbakc = 0L;
        this.itemKey = null;
        this.valueKey = null;
        this.days4RecentType = 0L;
        this.rankKey = null;
        this.hippoKey = null;
        this.storageId = 0L;
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
    }

    /**
     * Adds calculatePara (tag 9). The caller's map is kept by reference, and a null argument means
     * the tag is skipped on write.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType,
                    Map<Long, Integer> calculatePara) {
        this.isSnap = 0L;
        this.needCallbakc = 0L;
        this.itemKey = null;
        this.valueKey = null;
        this.days4RecentType = 0L;
        this.rankKey = null;
        this.hippoKey = null;
        this.storageId = 0L;
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
        this.calculatePara = calculatePara;
    }

    /**
     * Adds isSnap (tag 10). Fields from needCallbakc onward keep their defaults.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType,
                    Map<Long, Integer> calculatePara, long isSnap) {
        this.needCallbakc = 0L;
        this.itemKey = null;
        this.valueKey = null;
        this.days4RecentType = 0L;
        this.rankKey = null;
        this.hippoKey = null;
        this.storageId = 0L;
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
        this.calculatePara = calculatePara;
        this.isSnap = isSnap;
    }

    /**
     * Adds needCallbakc (tag 11). The four Long-to-String maps and later fields stay at their
     * defaults.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType,
                    Map<Long, Integer> calculatePara, long isSnap, long needCallbakc) {
        this.itemKey = null;
        this.valueKey = null;
        this.days4RecentType = 0L;
        this.rankKey = null;
        this.hippoKey = null;
        this.storageId = 0L;
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
        this.calculatePara = calculatePara;
        this.isSnap = isSnap;
        this.needCallbakc = needCallbakc;
    }

    /**
     * Adds itemKey (tag 12). Like the other maps, it is stored by reference, and a null argument
     * omits the tag on write.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType,
                    Map<Long, Integer> calculatePara, long isSnap, long needCallbakc,
                    Map<Long, String> itemKey) {
        this.valueKey = null;
        this.days4RecentType = 0L;
        this.rankKey = null;
        this.hippoKey = null;
        this.storageId = 0L;
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
        this.calculatePara = calculatePara;
        this.isSnap = isSnap;
        this.needCallbakc = needCallbakc;
        this.itemKey = itemKey;
    }

    /**
     * Adds valueKey (tag 13). Both String-valued maps given so far are stored by reference.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType,
                    Map<Long, Integer> calculatePara, long isSnap, long needCallbakc,
                    Map<Long, String> itemKey, Map<Long, String> valueKey) {
        this.days4RecentType = 0L;
        this.rankKey = null;
        this.hippoKey = null;
        this.storageId = 0L;
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
        this.calculatePara = calculatePara;
        this.isSnap = isSnap;
        this.needCallbakc = needCallbakc;
        this.itemKey = itemKey;
        this.valueKey = valueKey;
    }

    /**
     * Adds days4RecentType (tag 14). rankKey, hippoKey and all later fields keep their defaults.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType,
                    Map<Long, Integer> calculatePara, long isSnap, long needCallbakc,
                    Map<Long, String> itemKey, Map<Long, String> valueKey, long days4RecentType) {
        this.rankKey = null;
        this.hippoKey = null;
        this.storageId = 0L;
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
        this.calculatePara = calculatePara;
        this.isSnap = isSnap;
        this.needCallbakc = needCallbakc;
        this.itemKey = itemKey;
        this.valueKey = valueKey;
        this.days4RecentType = days4RecentType;
    }

    /**
     * Adds rankKey (tag 15). hippoKey remains null and is not written unless set later.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType,
                    Map<Long, Integer> calculatePara, long isSnap, long needCallbakc,
                    Map<Long, String> itemKey, Map<Long, String> valueKey, long days4RecentType,
                    Map<Long, String> rankKey) {
        this.hippoKey = null;
        this.storageId = 0L;
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
        this.calculatePara = calculatePara;
        this.isSnap = isSnap;
        this.needCallbakc = needCallbakc;
        this.itemKey = itemKey;
        this.valueKey = valueKey;
        this.days4RecentType = days4RecentType;
        this.rankKey = rankKey;
    }

    /**
     * Adds hippoKey (tag 16). This covers all four Long-to-String key maps among tags 12 to 16.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType,
                    Map<Long, Integer> calculatePara, long isSnap, long needCallbakc,
                    Map<Long, String> itemKey, Map<Long, String> valueKey, long days4RecentType,
                    Map<Long, String> rankKey, Map<Long, String> hippoKey) {
        this.storageId = 0L;
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
        this.calculatePara = calculatePara;
        this.isSnap = isSnap;
        this.needCallbakc = needCallbakc;
        this.itemKey = itemKey;
        this.valueKey = valueKey;
        this.days4RecentType = days4RecentType;
        this.rankKey = rankKey;
        this.hippoKey = hippoKey;
    }

    /**
     * Adds storageId (tag 17). Fields from filterCondition onward keep their defaults.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType,
                    Map<Long, Integer> calculatePara, long isSnap, long needCallbakc,
                    Map<Long, String> itemKey, Map<Long, String> valueKey, long days4RecentType,
                    Map<Long, String> rankKey, Map<Long, String> hippoKey, long storageId) {
        this.filterCondition = null;
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
        this.calculatePara = calculatePara;
        this.isSnap = isSnap;
        this.needCallbakc = needCallbakc;
        this.itemKey = itemKey;
        this.valueKey = valueKey;
        this.days4RecentType = days4RecentType;
        this.rankKey = rankKey;
        this.hippoKey = hippoKey;
        this.storageId = storageId;
    }

    /**
     * Adds filterCondition (tag 18). The struct is stored by reference, and a null argument makes
     * writeTo skip the tag.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType,
                    Map<Long, Integer> calculatePara, long isSnap, long needCallbakc,
                    Map<Long, String> itemKey, Map<Long, String> valueKey, long days4RecentType,
                    Map<Long, String> rankKey, Map<Long, String> hippoKey, long storageId,
                    FilterCondition filterCondition) {
        this.itemExpireKey = "";
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
        this.calculatePara = calculatePara;
        this.isSnap = isSnap;
        this.needCallbakc = needCallbakc;
        this.itemKey = itemKey;
        this.valueKey = valueKey;
        this.days4RecentType = days4RecentType;
        this.rankKey = rankKey;
        this.hippoKey = hippoKey;
        this.storageId = storageId;
        this.filterCondition = filterCondition;
    }

    /**
     * Adds itemExpireKey (tag 19). Through the constructors, passing null here is the only way to
     * leave tag 19 out, since every shorter form sets it to the empty string, which writeTo
     * writes.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType,
                    Map<Long, Integer> calculatePara, long isSnap, long needCallbakc,
                    Map<Long, String> itemKey, Map<Long, String> valueKey, long days4RecentType,
                    Map<Long, String> rankKey, Map<Long, String> hippoKey, long storageId,
                    FilterCondition filterCondition, String itemExpireKey) {
        this.isGlobalRank = 0L;
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
        this.calculatePara = calculatePara;
        this.isSnap = isSnap;
        this.needCallbakc = needCallbakc;
        this.itemKey = itemKey;
        this.valueKey = valueKey;
        this.days4RecentType = days4RecentType;
        this.rankKey = rankKey;
        this.hippoKey = hippoKey;
        this.storageId = storageId;
        this.filterCondition = filterCondition;
        this.itemExpireKey = itemExpireKey;
    }

    /**
     * Adds isGlobalRank (tag 20). addType and the later fields keep their defaults.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType,
                    Map<Long, Integer> calculatePara, long isSnap, long needCallbakc,
                    Map<Long, String> itemKey, Map<Long, String> valueKey, long days4RecentType,
                    Map<Long, String> rankKey, Map<Long, String> hippoKey, long storageId,
                    FilterCondition filterCondition, String itemExpireKey, long isGlobalRank) {
        this.addType = null;
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
        this.calculatePara = calculatePara;
        this.isSnap = isSnap;
        this.needCallbakc = needCallbakc;
        this.itemKey = itemKey;
        this.valueKey = valueKey;
        this.days4RecentType = days4RecentType;
        this.rankKey = rankKey;
        this.hippoKey = hippoKey;
        this.storageId = storageId;
        this.filterCondition = filterCondition;
        this.itemExpireKey = itemExpireKey;
        this.isGlobalRank = isGlobalRank;
    }

    /**
     * Adds addType (tag 21), the second Long-to-Integer map. It is stored by reference, and null
     * skips it on write.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType,
                    Map<Long, Integer> calculatePara, long isSnap, long needCallbakc,
                    Map<Long, String> itemKey, Map<Long, String> valueKey, long days4RecentType,
                    Map<Long, String> rankKey, Map<Long, String> hippoKey, long storageId,
                    FilterCondition filterCondition, String itemExpireKey, long isGlobalRank,
                    Map<Long, Integer> addType) {
        this.valueMax = null;
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
        this.calculatePara = calculatePara;
        this.isSnap = isSnap;
        this.needCallbakc = needCallbakc;
        this.itemKey = itemKey;
        this.valueKey = valueKey;
        this.days4RecentType = days4RecentType;
        this.rankKey = rankKey;
        this.hippoKey = hippoKey;
        this.storageId = storageId;
        this.filterCondition = filterCondition;
        this.itemExpireKey = itemExpireKey;
        this.isGlobalRank = isGlobalRank;
        this.addType = addType;
    }

    /**
     * Adds valueMax (tag 22). callbackService, isTimeDesc, verifyConfig and rankAttr keep their
     * defaults.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType,
                    Map<Long, Integer> calculatePara, long isSnap, long needCallbakc,
                    Map<Long, String> itemKey, Map<Long, String> valueKey, long days4RecentType,
                    Map<Long, String> rankKey, Map<Long, String> hippoKey, long storageId,
                    FilterCondition filterCondition, String itemExpireKey, long isGlobalRank,
                    Map<Long, Integer> addType, Map<Long, String> valueMax) {
        this.callbackService = null;
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
        this.calculatePara = calculatePara;
        this.isSnap = isSnap;
        this.needCallbakc = needCallbakc;
        this.itemKey = itemKey;
        this.valueKey = valueKey;
        this.days4RecentType = days4RecentType;
        this.rankKey = rankKey;
        this.hippoKey = hippoKey;
        this.storageId = storageId;
        this.filterCondition = filterCondition;
        this.itemExpireKey = itemExpireKey;
        this.isGlobalRank = isGlobalRank;
        this.addType = addType;
        this.valueMax = valueMax;
    }

    /**
     * Adds callbackService (tag 23), a nested struct stored by reference.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType,
                    Map<Long, Integer> calculatePara, long isSnap, long needCallbakc,
                    Map<Long, String> itemKey, Map<Long, String> valueKey, long days4RecentType,
                    Map<Long, String> rankKey, Map<Long, String> hippoKey, long storageId,
                    FilterCondition filterCondition, String itemExpireKey, long isGlobalRank,
                    Map<Long, Integer> addType, Map<Long, String> valueMax,
                    ServiceParam callbackService) {
        this.isTimeDesc = true;
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
        this.calculatePara = calculatePara;
        this.isSnap = isSnap;
        this.needCallbakc = needCallbakc;
        this.itemKey = itemKey;
        this.valueKey = valueKey;
        this.days4RecentType = days4RecentType;
        this.rankKey = rankKey;
        this.hippoKey = hippoKey;
        this.storageId = storageId;
        this.filterCondition = filterCondition;
        this.itemExpireKey = itemExpireKey;
        this.isGlobalRank = isGlobalRank;
        this.addType = addType;
        this.valueMax = valueMax;
        this.callbackService = callbackService;
    }

    /**
     * From this form onward, isTimeDesc comes from the caller. Every shorter form fixes it at
     * true.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType,
                    Map<Long, Integer> calculatePara, long isSnap, long needCallbakc,
                    Map<Long, String> itemKey, Map<Long, String> valueKey, long days4RecentType,
                    Map<Long, String> rankKey, Map<Long, String> hippoKey, long storageId,
                    FilterCondition filterCondition, String itemExpireKey, long isGlobalRank,
                    Map<Long, Integer> addType, Map<Long, String> valueMax,
                    ServiceParam callbackService, boolean isTimeDesc) {
        this.verifyConfig = null;
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
        this.calculatePara = calculatePara;
        this.isSnap = isSnap;
        this.needCallbakc = needCallbakc;
        this.itemKey = itemKey;
        this.valueKey = valueKey;
        this.days4RecentType = days4RecentType;
        this.rankKey = rankKey;
        this.hippoKey = hippoKey;
        this.storageId = storageId;
        this.filterCondition = filterCondition;
        this.itemExpireKey = itemExpireKey;
        this.isGlobalRank = isGlobalRank;
        this.addType = addType;
        this.valueMax = valueMax;
        this.callbackService = callbackService;
        this.isTimeDesc = isTimeDesc;
    }

    /**
     * Adds verifyConfig (tag 25). rankAttr is the only field left at its default.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType,
                    Map<Long, Integer> calculatePara, long isSnap, long needCallbakc,
                    Map<Long, String> itemKey, Map<Long, String> valueKey, long days4RecentType,
                    Map<Long, String> rankKey, Map<Long, String> hippoKey, long storageId,
                    FilterCondition filterCondition, String itemExpireKey, long isGlobalRank,
                    Map<Long, Integer> addType, Map<Long, String> valueMax,
                    ServiceParam callbackService, boolean isTimeDesc, VerifyConfig verifyConfig) {
        this.rankAttr = 0L;
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
        this.calculatePara = calculatePara;
        this.isSnap = isSnap;
        this.needCallbakc = needCallbakc;
        this.itemKey = itemKey;
        this.valueKey = valueKey;
        this.days4RecentType = days4RecentType;
        this.rankKey = rankKey;
        this.hippoKey = hippoKey;
        this.storageId = storageId;
        this.filterCondition = filterCondition;
        this.itemExpireKey = itemExpireKey;
        this.isGlobalRank = isGlobalRank;
        this.addType = addType;
        this.valueMax = valueMax;
        this.callbackService = callbackService;
        this.isTimeDesc = isTimeDesc;
        this.verifyConfig = verifyConfig;
    }

    /**
     * The full form: all 27 fields come from the arguments, in tag order, and no default is
     * applied. References are kept as passed, with no null checks.
     */
    public RankConf(long rankId, long onlineTime, long rankType, long offlineTime, long rankMax,
                    long isUniqFilter, long isBackup, ArrayList<Long> itemDataType, long comType,
                    Map<Long, Integer> calculatePara, long isSnap, long needCallbakc,
                    Map<Long, String> itemKey, Map<Long, String> valueKey, long days4RecentType,
                    Map<Long, String> rankKey, Map<Long, String> hippoKey, long storageId,
                    FilterCondition filterCondition, String itemExpireKey, long isGlobalRank,
                    Map<Long, Integer> addType, Map<Long, String> valueMax,
                    ServiceParam callbackService, boolean isTimeDesc, VerifyConfig verifyConfig,
                    long rankAttr) {
        this.rankId = rankId;
        this.onlineTime = onlineTime;
        this.rankType = rankType;
        this.offlineTime = offlineTime;
        this.rankMax = rankMax;
        this.isUniqFilter = isUniqFilter;
        this.isBackup = isBackup;
        this.itemDataType = itemDataType;
        this.comType = comType;
        this.calculatePara = calculatePara;
        this.isSnap = isSnap;
        this.needCallbakc = needCallbakc;
        this.itemKey = itemKey;
        this.valueKey = valueKey;
        this.days4RecentType = days4RecentType;
        this.rankKey = rankKey;
        this.hippoKey = hippoKey;
        this.storageId = storageId;
        this.filterCondition = filterCondition;
        this.itemExpireKey = itemExpireKey;
        this.isGlobalRank = isGlobalRank;
        this.addType = addType;
        this.valueMax = valueMax;
        this.callbackService = callbackService;
        this.isTimeDesc = isTimeDesc;
        this.verifyConfig = verifyConfig;
        this.rankAttr = rankAttr;
    }

    /**
     * Decodes tags 0 through 26 in order, all marked optional by the false argument, so a message
     * lacking any tag still decodes. For long and boolean fields, the current value is the
     * fallback: decoding a message without tag 24 into a default-built instance leaves isTimeDesc
     * true. For containers and structs, the shared cache_ sample is passed instead, and the field
     * is overwritten with the result.
     */
    @Override
    public void readFrom(JceInputStream _ios) {
        // Because the current value is the fallback, reading into a reused instance keeps earlier
        // values for any absent long tag.
        this.rankId = _ios.read(this.rankId, 0, false);
        this.onlineTime = _ios.read(this.onlineTime, 1, false);
        this.rankType = _ios.read(this.rankType, 2, false);
        this.offlineTime = _ios.read(this.offlineTime, 3, false);
        this.rankMax = _ios.read(this.rankMax, 4, false);
        this.isUniqFilter = _ios.read(this.isUniqFilter, 5, false);
        this.isBackup = _ios.read(this.isBackup, 6, false);
        // The cast is unchecked. The element type comes from the cache_ sample, not from the cast,
        // which erasure cannot verify at run time.
        this.itemDataType = ((ArrayList<Long>) _ios.read(RankConf.cache_itemDataType, 7, false));
        this.comType = _ios.read(this.comType, 8, false);
        // Decodes tag 9 against the Long-to-Integer sample. The result replaces the field whatever
        // it held before.
        this.calculatePara = ((Map<Long, Integer>) _ios.read(RankConf.cache_calculatePara, 9, false));
        this.isSnap = _ios.read(this.isSnap, 10, false);
        this.needCallbakc = _ios.read(this.needCallbakc, 11, false);
        // Tags 12 and 13 use their own samples, even though both have the same Long-to-String
        // shape.
        this.itemKey = ((Map<Long, String>) _ios.read(RankConf.cache_itemKey, 12, false));
        this.valueKey = ((Map<Long, String>) _ios.read(RankConf.cache_valueKey, 13, false));
        this.days4RecentType = _ios.read(this.days4RecentType, 14, false);
        this.rankKey = ((Map<Long, String>) _ios.read(RankConf.cache_rankKey, 15, false));
        this.hippoKey = ((Map<Long, String>) _ios.read(RankConf.cache_hippoKey, 16, false));
        this.storageId = _ios.read(this.storageId, 17, false);
        // Nested structs are decoded using the shared FilterCondition sample to pick the type, not
        // the instance's own filterCondition.
        this.filterCondition = ((FilterCondition) _ios.read(RankConf.cache_filterCondition, 18, false));
        // No fallback is passed here, so the field is overwritten with whatever readString
        // returns, even when tag 19 is absent. The long fields behave differently because their
        // current value is passed in.
        this.itemExpireKey = _ios.readString(19, false);
        this.isGlobalRank = _ios.read(this.isGlobalRank, 20, false);
        // Tag 21 reuses the Long-to-Integer shape of tag 9, with its own sample.
        this.addType = ((Map<Long, Integer>) _ios.read(RankConf.cache_addType, 21, false));
        this.valueMax = ((Map<Long, String>) _ios.read(RankConf.cache_valueMax, 22, false));
        this.callbackService = ((ServiceParam) _ios.read(RankConf.cache_callbackService, 23, false));
        // Decoded as a boolean with the current value as the fallback, matching the always-written
        // boolean in writeTo.
        this.isTimeDesc = _ios.read(this.isTimeDesc, 24, false);
        // Tag 25 is decoded against the shared VerifyConfig sample.
        this.verifyConfig = ((VerifyConfig) _ios.read(RankConf.cache_verifyConfig, 25, false));
        // The last tag read. It must stay the same tag number that writeTo uses at its end.
        this.rankAttr = _ios.read(this.rankAttr, 26, false);
    }

    /**
     * Writes in ascending tag order, matching readFrom. Every long and boolean is always written,
     * even when it is zero. Every reference field is written only when non-null, so null becomes
     * an absent tag, which readFrom treats as optional. For example, new RankConf(7L) produces
     * tags 0 to 6, 8, 10, 11, 14, 17, 19, 20, 24 and 26.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // Tag 0 is written first and unconditionally, like tags 1 to 6 after it.
        _os.write(this.rankId, 0);
        _os.write(this.onlineTime, 1);
        _os.write(this.rankType, 2);
        _os.write(this.offlineTime, 3);
        _os.write(this.rankMax, 4);
        _os.write(this.isUniqFilter, 5);
        _os.write(this.isBackup, 6);
        // A null list is left out rather than encoded, so tag 7 is absent in the output.
        if (this.itemDataType != null) {
            _os.write(this.itemDataType, 7);
        }
        // Written between two guarded writes, so tag order stays ascending whether or not tag 7
        // was emitted.
        _os.write(this.comType, 8);
        // Tag 9 is emitted only when the map is set.
        if (this.calculatePara != null) {
            _os.write(this.calculatePara, 9);
        }
        _os.write(this.isSnap, 10);
        _os.write(this.needCallbakc, 11);
        // Tags 12 and 13 are guarded separately, so either one can be present without the other.
        if (this.itemKey != null) {
            _os.write(this.itemKey, 12);
        }
        if (this.valueKey != null) {
            _os.write(this.valueKey, 13);
        }
        // Always written, even when both neighbouring maps are null.
        _os.write(this.days4RecentType, 14);
        // Tags 15 and 16 follow the same null rule as the other maps.
        if (this.rankKey != null) {
            _os.write(this.rankKey, 15);
        }
        if (this.hippoKey != null) {
            _os.write(this.hippoKey, 16);
        }
        // Tag 17 is written unconditionally.
        _os.write(this.storageId, 17);
        // The nested struct writes itself under tag 18 only when it is set.
        if (this.filterCondition != null) {
            _os.write(this.filterCondition, 18);
        }
        // The default-built value is the empty string, so this guard only skips the tag after an
        // explicit null.
        if (this.itemExpireKey != null) {
            _os.write(this.itemExpireKey, 19);
        }
        // Tag 20 is always written.
        _os.write(this.isGlobalRank, 20);
        // Tags 21 and 22 are guarded independently of each other.
        if (this.addType != null) {
            _os.write(this.addType, 21);
        }
        if (this.valueMax != null) {
            _os.write(this.valueMax, 22);
        }
        // The callback struct is omitted when null, just as the filter struct is.
        if (this.callbackService != null) {
            _os.write(this.callbackService, 23);
        }
        // The only boolean field, written on every call whether true or false.
        _os.write(this.isTimeDesc, 24);
        // Tag 25 is emitted only when verifyConfig is set.
        if (this.verifyConfig != null) {
            _os.write(this.verifyConfig, 25);
        }
        // Tag 26 is always the final field written, whatever the null state of the fields before
        // it.
        _os.write(this.rankAttr, 26);
    }
}
