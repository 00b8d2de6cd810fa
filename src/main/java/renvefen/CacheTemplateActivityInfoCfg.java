/*
 * Holds one activity-template configuration record and converts it to and from the JCE tagged
 * binary format. Each instance field owns a fixed tag from 0 to 19, assigned in declaration order.
 * writeTo emits the fields in that tag order and readFrom pulls them back by the same numbers. The
 * static sample collections are filled once in the static initializer, shared by every instance,
 * and handed to the reader only to describe the element types of the map and the four lists.
 * Constructors only fill fields and never touch a stream, so an object can be built and then
 * written, or created empty and then filled by readFrom.
 */
package renvefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Extending JceStruct lets the JCE streams call readFrom and writeTo on this object. A new field
 * needs a tag in both methods, and each tag number must be the same in the two methods, or a field
 * comes back in the wrong slot or is lost.
 */
public class CacheTemplateActivityInfoCfg extends JceStruct
{
    // Sample values passed to the reader so it knows which element types to decode
    public static Map<String, String> cache_mapLang2Name = new HashMap<>();
    /**
     * Generic types are erased at run time, so the reader learns the element type for tag 14 from
     * the element the static block puts here, not from the declared type. Like the map sample,
     * this list is static and public, so one object serves all instances and all reads.
     */
    public static ArrayList<TotalRankTabInfoCfg> cache_vctTotalRankTabList = new ArrayList<>();
    public static ArrayList<GiftInfoCfg> cache_vctGiftList = new ArrayList<>();
    public static ArrayList<AwardLevInfoCfg> cache_vctAwardLevList = new ArrayList<>();
    /**
     * Sample for tag 17; like the lists for tags 15 and 16, it gets exactly one default element in
     * the static block.
     */
    public static ArrayList<RuleInfoCfg> cache_vctRuleList = new ArrayList<>();
    private static final long serialVersionUID = 0L;
    /**
     * The fields below carry tags 0 to 19 in the order they are declared. Every long is written
     * without a check, so a zero value still takes space in the encoded form.
     */
    public long uTemplateActId;
    public long uArea;
    public long uBeginTime;
    public long uEndTime;
    public long uStatus;
    /**
     * Tag 5 starts null in every constructor that does not take it. writeTo then leaves tag 5 out
     * entirely rather than writing an empty map.
     */
    public Map<String, String> mapLang2Name;
    public String strImg;
    public String strShareImg;
    public String strDominantColor;
    public String strDeputyColor;
    /**
     * Tag 10 is the only field whose default is not zero, empty or null: every constructor that
     * does not take it sets true. As a primitive it is always written.
     */
    public boolean bIsDarkColor;
    public String strShadow;
    public long uGiftSource;
    public long uTotalRankType;
    /**
     * The four list fields, tags 14 to 17, each default to null and are written only when
     * non-null. An empty list is still written, so a null list and an empty list produce different
     * output.
     */
    public ArrayList<TotalRankTabInfoCfg> vctTotalRankTabList;
    public ArrayList<GiftInfoCfg> vctGiftList;
    public ArrayList<AwardLevInfoCfg> vctAwardLevList;
    public ArrayList<RuleInfoCfg> vctRuleList;
    public String strLocalActTimeDesc;
    /**
     * uTimeStamp holds the highest tag, 19, so a field added later would take tag 20.
     */
    public long uTimeStamp;

    static {
        // The single entry gives the reader a String key and a String value to take its types
        // from. The static block runs once, when the class is initialized, before any instance can
        // be decoded.
        cache_mapLang2Name.put("", "");
        // Each list sample gets one default-constructed element. These lines must stay in step
        // with the list fields, because readFrom casts each decoded list to the element type of
        // its sample.
        cache_vctTotalRankTabList.add(new TotalRankTabInfoCfg());
        cache_vctGiftList.add(new GiftInfoCfg());
        cache_vctAwardLevList.add(new AwardLevInfoCfg());
        cache_vctRuleList.add(new RuleInfoCfg());
    }

    /**
     * Sets the defaults the other constructors reuse: longs 0, strings empty, map and lists null,
     * bIsDarkColor true. An instance built this way and written out emits tags 0 to 4, 6 to 13, 18
     * and 19, and omits 5 and 14 to 17 because those fields are null.
     */
    public CacheTemplateActivityInfoCfg()
    {
        this.uTemplateActId = 0L;
        this.uArea = 0L;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uStatus = 0L;
        this.mapLang2Name = null;
        this.strImg = "";
        this.strShareImg = "";
        this.strDominantColor = "";
        this.strDeputyColor = "";
        this.bIsDarkColor = true;
        this.strShadow = "";
        this.uGiftSource = 0L;
        this.uTotalRankType = 0L;
        this.vctTotalRankTabList = null;
        this.vctGiftList = null;
        this.vctAwardLevList = null;
        this.vctRuleList = null;
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
    }

    /**
     * From here, each constructor takes one more leading field than the one before, always in tag
     * order. Every field it does not take gets the same default as in the no-argument constructor.
     * The 20 such constructors run from uTemplateActId alone up to all fields.
     */
    public CacheTemplateActivityInfoCfg(long uTemplateActId)
    {
        this.uArea = 0L;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uStatus = 0L;
        this.mapLang2Name = null;
        this.strImg = "";
        this.strShareImg = "";
        this.strDominantColor = "";
        this.strDeputyColor = "";
        this.bIsDarkColor = true;
        this.strShadow = "";
        this.uGiftSource = 0L;
        this.uTotalRankType = 0L;
        this.vctTotalRankTabList = null;
        this.vctGiftList = null;
        this.vctAwardLevList = null;
        this.vctRuleList = null;
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
        // Every constructor sets each field exactly once, so putting the defaults before the
        // parameter assignments has no effect on the result.
        this.uTemplateActId = uTemplateActId;
    }

    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea)
    {
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uStatus = 0L;
        this.mapLang2Name = null;
        this.strImg = "";
        this.strShareImg = "";
        this.strDominantColor = "";
        this.strDeputyColor = "";
        this.bIsDarkColor = true;
        this.strShadow = "";
        this.uGiftSource = 0L;
        this.uTotalRankType = 0L;
        this.vctTotalRankTabList = null;
        this.vctGiftList = null;
        this.vctAwardLevList = null;
        this.vctRuleList = null;
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
    }

    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea, long uBeginTime)
    {
        this.uEndTime = 0L;
        this.uStatus = 0L;
        this.mapLang2Name = null;
        this.strImg = "";
        this.strShareImg = "";
        this.strDominantColor = "";
        this.strDeputyColor = "";
        this.bIsDarkColor = true;
        this.strShadow = "";
        this.uGiftSource = 0L;
        this.uTotalRankType = 0L;
        this.vctTotalRankTabList = null;
        this.vctGiftList = null;
        this.vctAwardLevList = null;
        this.vctRuleList = null;
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
        this.uBeginTime = uBeginTime;
    }

    /**
     * No check relates uBeginTime to uEndTime, or any field to another. Whatever longs the caller
     * passes are stored and later written as given.
     */
    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea, long uBeginTime, long uEndTime)
    {
        this.uStatus = 0L;
        this.mapLang2Name = null;
        this.strImg = "";
        this.strShareImg = "";
        this.strDominantColor = "";
        this.strDeputyColor = "";
        this.bIsDarkColor = true;
        this.strShadow = "";
        this.uGiftSource = 0L;
        this.uTotalRankType = 0L;
        this.vctTotalRankTabList = null;
        this.vctGiftList = null;
        this.vctAwardLevList = null;
        this.vctRuleList = null;
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus)
    {
        this.mapLang2Name = null;
        this.strImg = "";
        this.strShareImg = "";
        this.strDominantColor = "";
        this.strDeputyColor = "";
        this.bIsDarkColor = true;
        this.strShadow = "";
        this.uGiftSource = 0L;
        this.uTotalRankType = 0L;
        this.vctTotalRankTabList = null;
        this.vctGiftList = null;
        this.vctAwardLevList = null;
        this.vctRuleList = null;
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uStatus = uStatus;
    }

    /**
     * The map argument is stored by reference, not copied, so changes the caller makes to it
     * afterwards show up in this object and in what writeTo emits. Passing null makes writeTo skip
     * tag 5.
     */
    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus, Map<String, String> mapLang2Name)
    {
        this.strImg = "";
        this.strShareImg = "";
        this.strDominantColor = "";
        this.strDeputyColor = "";
        this.bIsDarkColor = true;
        this.strShadow = "";
        this.uGiftSource = 0L;
        this.uTotalRankType = 0L;
        this.vctTotalRankTabList = null;
        this.vctGiftList = null;
        this.vctAwardLevList = null;
        this.vctRuleList = null;
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uStatus = uStatus;
        this.mapLang2Name = mapLang2Name;
    }

    /**
     * A null strImg is stored as null, not replaced by the empty-string default, and writeTo then
     * omits tag 6. Only constructors that do not take a string field put the empty string in it.
     */
    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus, Map<String, String> mapLang2Name, String strImg)
    {
        this.strShareImg = "";
        this.strDominantColor = "";
        this.strDeputyColor = "";
        this.bIsDarkColor = true;
        this.strShadow = "";
        this.uGiftSource = 0L;
        this.uTotalRankType = 0L;
        this.vctTotalRankTabList = null;
        this.vctGiftList = null;
        this.vctAwardLevList = null;
        this.vctRuleList = null;
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uStatus = uStatus;
        this.mapLang2Name = mapLang2Name;
        this.strImg = strImg;
    }

    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus, Map<String, String> mapLang2Name, String strImg, String strShareImg)
    {
        this.strDominantColor = "";
        this.strDeputyColor = "";
        this.bIsDarkColor = true;
        this.strShadow = "";
        this.uGiftSource = 0L;
        this.uTotalRankType = 0L;
        this.vctTotalRankTabList = null;
        this.vctGiftList = null;
        this.vctAwardLevList = null;
        this.vctRuleList = null;
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uStatus = uStatus;
        this.mapLang2Name = mapLang2Name;
        this.strImg = strImg;
        this.strShareImg = strShareImg;
    }

    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus, Map<String, String> mapLang2Name, String strImg, String strShareImg, String strDominantColor)
    {
        this.strDeputyColor = "";
        this.bIsDarkColor = true;
        this.strShadow = "";
        this.uGiftSource = 0L;
        this.uTotalRankType = 0L;
        this.vctTotalRankTabList = null;
        this.vctGiftList = null;
        this.vctAwardLevList = null;
        this.vctRuleList = null;
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uStatus = uStatus;
        this.mapLang2Name = mapLang2Name;
        this.strImg = strImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
    }

    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus, Map<String, String> mapLang2Name, String strImg, String strShareImg, String strDominantColor, String strDeputyColor)
    {
        this.bIsDarkColor = true;
        this.strShadow = "";
        this.uGiftSource = 0L;
        this.uTotalRankType = 0L;
        this.vctTotalRankTabList = null;
        this.vctGiftList = null;
        this.vctAwardLevList = null;
        this.vctRuleList = null;
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uStatus = uStatus;
        this.mapLang2Name = mapLang2Name;
        this.strImg = strImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
    }

    /**
     * This constructor and the longer ones are the only ones that can produce a false
     * bIsDarkColor; every shorter constructor forces true.
     */
    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus, Map<String, String> mapLang2Name, String strImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor)
    {
        this.strShadow = "";
        this.uGiftSource = 0L;
        this.uTotalRankType = 0L;
        this.vctTotalRankTabList = null;
        this.vctGiftList = null;
        this.vctAwardLevList = null;
        this.vctRuleList = null;
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uStatus = uStatus;
        this.mapLang2Name = mapLang2Name;
        this.strImg = strImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
    }

    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus, Map<String, String> mapLang2Name, String strImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow)
    {
        this.uGiftSource = 0L;
        this.uTotalRankType = 0L;
        this.vctTotalRankTabList = null;
        this.vctGiftList = null;
        this.vctAwardLevList = null;
        this.vctRuleList = null;
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uStatus = uStatus;
        this.mapLang2Name = mapLang2Name;
        this.strImg = strImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
    }

    /**
     * uGiftSource and uTotalRankType are plain longs with no range check. They are written as tags
     * 12 and 13 whatever their value, negatives included.
     */
    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus, Map<String, String> mapLang2Name, String strImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, long uGiftSource)
    {
        this.uTotalRankType = 0L;
        this.vctTotalRankTabList = null;
        this.vctGiftList = null;
        this.vctAwardLevList = null;
        this.vctRuleList = null;
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uStatus = uStatus;
        this.mapLang2Name = mapLang2Name;
        this.strImg = strImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.uGiftSource = uGiftSource;
    }

    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus, Map<String, String> mapLang2Name, String strImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, long uGiftSource, long uTotalRankType)
    {
        this.vctTotalRankTabList = null;
        this.vctGiftList = null;
        this.vctAwardLevList = null;
        this.vctRuleList = null;
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uStatus = uStatus;
        this.mapLang2Name = mapLang2Name;
        this.strImg = strImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.uGiftSource = uGiftSource;
        this.uTotalRankType = uTotalRankType;
    }

    /**
     * Each list argument is kept by reference, like the map. Elements the caller adds to its list
     * after construction change what this object writes under tag 14, and under tags 15 to 17 for
     * the later parameters.
     */
    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus, Map<String, String> mapLang2Name, String strImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, long uGiftSource, long uTotalRankType, ArrayList<TotalRankTabInfoCfg> vctTotalRankTabList)
    {
        this.vctGiftList = null;
        this.vctAwardLevList = null;
        this.vctRuleList = null;
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uStatus = uStatus;
        this.mapLang2Name = mapLang2Name;
        this.strImg = strImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.uGiftSource = uGiftSource;
        this.uTotalRankType = uTotalRankType;
        this.vctTotalRankTabList = vctTotalRankTabList;
    }

    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus, Map<String, String> mapLang2Name, String strImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, long uGiftSource, long uTotalRankType, ArrayList<TotalRankTabInfoCfg> vctTotalRankTabList, ArrayList<GiftInfoCfg> vctGiftList)
    {
        this.vctAwardLevList = null;
        this.vctRuleList = null;
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uStatus = uStatus;
        this.mapLang2Name = mapLang2Name;
        this.strImg = strImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.uGiftSource = uGiftSource;
        this.uTotalRankType = uTotalRankType;
        this.vctTotalRankTabList = vctTotalRankTabList;
        this.vctGiftList = vctGiftList;
    }

    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus, Map<String, String> mapLang2Name, String strImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, long uGiftSource, long uTotalRankType, ArrayList<TotalRankTabInfoCfg> vctTotalRankTabList, ArrayList<GiftInfoCfg> vctGiftList, ArrayList<AwardLevInfoCfg> vctAwardLevList)
    {
        this.vctRuleList = null;
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uStatus = uStatus;
        this.mapLang2Name = mapLang2Name;
        this.strImg = strImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.uGiftSource = uGiftSource;
        this.uTotalRankType = uTotalRankType;
        this.vctTotalRankTabList = vctTotalRankTabList;
        this.vctGiftList = vctGiftList;
        this.vctAwardLevList = vctAwardLevList;
    }

    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus, Map<String, String> mapLang2Name, String strImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, long uGiftSource, long uTotalRankType, ArrayList<TotalRankTabInfoCfg> vctTotalRankTabList, ArrayList<GiftInfoCfg> vctGiftList, ArrayList<AwardLevInfoCfg> vctAwardLevList, ArrayList<RuleInfoCfg> vctRuleList)
    {
        this.strLocalActTimeDesc = "";
        this.uTimeStamp = 0L;
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uStatus = uStatus;
        this.mapLang2Name = mapLang2Name;
        this.strImg = strImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.uGiftSource = uGiftSource;
        this.uTotalRankType = uTotalRankType;
        this.vctTotalRankTabList = vctTotalRankTabList;
        this.vctGiftList = vctGiftList;
        this.vctAwardLevList = vctAwardLevList;
        this.vctRuleList = vctRuleList;
    }

    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus, Map<String, String> mapLang2Name, String strImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, long uGiftSource, long uTotalRankType, ArrayList<TotalRankTabInfoCfg> vctTotalRankTabList, ArrayList<GiftInfoCfg> vctGiftList, ArrayList<AwardLevInfoCfg> vctAwardLevList, ArrayList<RuleInfoCfg> vctRuleList, String strLocalActTimeDesc)
    {
        this.uTimeStamp = 0L;
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uStatus = uStatus;
        this.mapLang2Name = mapLang2Name;
        this.strImg = strImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.uGiftSource = uGiftSource;
        this.uTotalRankType = uTotalRankType;
        this.vctTotalRankTabList = vctTotalRankTabList;
        this.vctGiftList = vctGiftList;
        this.vctAwardLevList = vctAwardLevList;
        this.vctRuleList = vctRuleList;
        this.strLocalActTimeDesc = strLocalActTimeDesc;
    }

    /**
     * The full constructor assigns all twenty fields and sets no defaults. A null passed for any
     * string, map or list field stays null and becomes an omitted tag on write.
     */
    public CacheTemplateActivityInfoCfg(long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus, Map<String, String> mapLang2Name, String strImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, long uGiftSource, long uTotalRankType, ArrayList<TotalRankTabInfoCfg> vctTotalRankTabList, ArrayList<GiftInfoCfg> vctGiftList, ArrayList<AwardLevInfoCfg> vctAwardLevList, ArrayList<RuleInfoCfg> vctRuleList, String strLocalActTimeDesc, long uTimeStamp)
    {
        this.uTemplateActId = uTemplateActId;
        this.uArea = uArea;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uStatus = uStatus;
        this.mapLang2Name = mapLang2Name;
        this.strImg = strImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.uGiftSource = uGiftSource;
        this.uTotalRankType = uTotalRankType;
        this.vctTotalRankTabList = vctTotalRankTabList;
        this.vctGiftList = vctGiftList;
        this.vctAwardLevList = vctAwardLevList;
        this.vctRuleList = vctRuleList;
        this.strLocalActTimeDesc = strLocalActTimeDesc;
        this.uTimeStamp = uTimeStamp;
    }

    /**
     * Fills this object from a stream in ascending tag order 0 to 19, the same order writeTo uses.
     * Every read passes false, marking its tag as optional, so a stream without a tag does not
     * fail on it. Fields are overwritten in place, so reading into an object that already holds
     * data replaces the values of the tags present.
     */
    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Each numeric and boolean read passes the field's current value as the value to return
        // when the tag is absent. A missing tag therefore leaves that field as it was, for example
        // 0 on a freshly constructed object.
        this.uTemplateActId = inputStream.read(this.uTemplateActId, 0, false);
        this.uArea = inputStream.read(this.uArea, 1, false);
        this.uBeginTime = inputStream.read(this.uBeginTime, 2, false);
        this.uEndTime = inputStream.read(this.uEndTime, 3, false);
        this.uStatus = inputStream.read(this.uStatus, 4, false);
        // The cast is unchecked. The key and value types come from the sample map, not the
        // declared type, so the sample and this cast must name the same types.
        this.mapLang2Name = ((Map<String, String>) inputStream.read(cache_mapLang2Name, 5, false));
        // readString receives no current value, so unlike the numeric fields a string field does
        // not keep its previous or default content here. It takes whatever readString returns for
        // tag 6.
        this.strImg = inputStream.readString(6, false);
        this.strShareImg = inputStream.readString(7, false);
        this.strDominantColor = inputStream.readString(8, false);
        this.strDeputyColor = inputStream.readString(9, false);
        // Passing the current value means a stream without tag 10 leaves a freshly built object's
        // bIsDarkColor at true, the constructors' default.
        this.bIsDarkColor = inputStream.read(this.bIsDarkColor, 10, false);
        this.strShadow = inputStream.readString(11, false);
        this.uGiftSource = inputStream.read(this.uGiftSource, 12, false);
        this.uTotalRankType = inputStream.read(this.uTotalRankType, 13, false);
        // Each list read pairs its tag with the sample of the same element type. The cast is
        // unchecked, so a mismatch between sample and declared type would not fail here, only
        // later when an element is taken out and used.
        this.vctTotalRankTabList = ((ArrayList<TotalRankTabInfoCfg>) inputStream.read(cache_vctTotalRankTabList, 14, false));
        this.vctGiftList = ((ArrayList<GiftInfoCfg>) inputStream.read(cache_vctGiftList, 15, false));
        this.vctAwardLevList = ((ArrayList<AwardLevInfoCfg>) inputStream.read(cache_vctAwardLevList, 16, false));
        this.vctRuleList = ((ArrayList<RuleInfoCfg>) inputStream.read(cache_vctRuleList, 17, false));
        // Tag 18 is read after the four lists to keep the ascending order that matches writeTo.
        this.strLocalActTimeDesc = inputStream.readString(18, false);
        this.uTimeStamp = inputStream.read(this.uTimeStamp, 19, false);
    }

    /**
     * Writes fields in ascending tag order, which must keep matching the tags in readFrom.
     * Primitive fields (tags 0 to 4, 10, 12, 13 and 19) are written without a check. Each
     * reference field is guarded by a null check and left out when null.
     */
    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // These five longs are written even when 0, so tags 0 to 4 appear in every encoding of
        // this struct.
        outputStream.write(this.uTemplateActId, 0);
        outputStream.write(this.uArea, 1);
        outputStream.write(this.uBeginTime, 2);
        outputStream.write(this.uEndTime, 3);
        outputStream.write(this.uStatus, 4);

        // Only null is skipped; an empty map is still written under tag 5. The guard matters
        // because the map can be null through the defaults, a constructor argument or direct
        // assignment to the public field.
        if (null != this.mapLang2Name) {
            outputStream.write(this.mapLang2Name, 5);
        }

        // Strings default to the empty string, not null, so with constructor defaults tags 6 to 9
        // are written. A string tag is skipped only when a caller has put null in the field,
        // directly or through a constructor argument.
        if (null != this.strImg) {
            outputStream.write(this.strImg, 6);
        }

        if (null != this.strShareImg) {
            outputStream.write(this.strShareImg, 7);
        }

        if (null != this.strDominantColor) {
            outputStream.write(this.strDominantColor, 8);
        }

        if (null != this.strDeputyColor) {
            outputStream.write(this.strDeputyColor, 9);
        }

        // The boolean is written with no check, so tag 10 is always present, whether it holds the
        // default true or false.
        outputStream.write(this.bIsDarkColor, 10);

        if (null != this.strShadow) {
            outputStream.write(this.strShadow, 11);
        }

        // Tags 12 and 13 are primitives and are written whatever their value, with no null check
        // needed.
        outputStream.write(this.uGiftSource, 12);
        outputStream.write(this.uTotalRankType, 13);

        // Each of the four list blocks writes its list only when non-null. An empty list is still
        // written, so the reader sees the tag present with no elements.
        if (null != this.vctTotalRankTabList) {
            outputStream.write(this.vctTotalRankTabList, 14);
        }

        if (null != this.vctGiftList) {
            outputStream.write(this.vctGiftList, 15);
        }

        if (null != this.vctAwardLevList) {
            outputStream.write(this.vctAwardLevList, 16);
        }

        if (null != this.vctRuleList) {
            outputStream.write(this.vctRuleList, 17);
        }

        // Tag 18 follows the lists to keep the output in ascending tag order.
        if (null != this.strLocalActTimeDesc) {
            outputStream.write(this.strLocalActTimeDesc, 18);
        }

        // Tag 19 is written last, whatever its value. A new field belongs after this line with tag
        // 20, with a matching read at the end of readFrom.
        outputStream.write(this.uTimeStamp, 19);
    }
}
