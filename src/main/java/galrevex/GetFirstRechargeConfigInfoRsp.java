/*
 * Holds one response record of twenty-two instance fields and moves it to and from a tagged stream
 * through the JceStruct readFrom and writeTo overrides. Each instance field has a fixed integer
 * tag from 0 to 21 in declaration order. readFrom and writeTo use the same tag for the same field,
 * so a tag changed in one must be changed in the other. Twenty-three constructors fill the fields
 * in that same order: each takes one more leading field than the one before and leaves the rest at
 * a shared set of defaults. The three static prototype lists are shared by every instance and are
 * passed into the read call for each list field.
 */
package galrevex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * A plain data carrier with public mutable fields and no validation. Any value, including null
 * strings and null lists, can be set directly or through a constructor. Nulls only matter in
 * writeTo, which skips a null string or list instead of passing it on. Primitive fields can't be
 * null, so writeTo passes them on every call.
 */
public class GetFirstRechargeConfigInfoRsp extends JceStruct {

    /**
     * Fixed at zero for Java serialization. Changing it alters the serialized identity of the
     * class, but it has no part in the tagged readFrom/writeTo path.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0. The spelling of the name is used as it stands. writeTo passes this value on every
     * call, so a zero from the default constructor is sent too.
     */
    public long uAtivityId;
    /**
     * Tag 1. It defaults to the empty string rather than null, so a default-built instance still
     * has it passed on in writeTo.
     */
    public String strActName;
    public String strHeadImg;
    public String strShareImg;
    public String strDominantColor;
    public String strDeputyColor;
    /**
     * Tag 6. This is the only boolean that defaults to true; bCondition and bNeedUpgrade default
     * to false. readFrom passes the current value into its read call, so whatever the constructor
     * set is the value that call receives.
     */
    public boolean bIsDarkColor;
    public String strShadow;
    public String strPopupImg;
    /**
     * Tags 9 to 12 belong to uBeginTime, uEndTime, uNowTime and uStatus in that order. All four
     * default to 0 and are passed on unconditionally in writeTo.
     */
    public long uBeginTime;
    public long uEndTime;
    public long uNowTime;
    public long uStatus;
    /**
     * Tag 13. It is null unless given to a constructor or set directly. In that state writeTo
     * skips tag 13, and readFrom replaces it with whatever the read call returns for that tag.
     */
    public ArrayList<RuleInfo> vctRuleList;
    /**
     * Tag 14. It has the same null default and the same skip-on-null rule as vctRuleList.
     */
    public ArrayList<GiftBagInfo> vctGiftBagInfoList;
    /**
     * Tag 15. It is the only string field whose default is not empty: every constructor that
     * doesn't take it as a parameter stores the same fixed prefix string. readFrom still
     * overwrites it with the result of the tag-15 read, without passing the default in.
     */
    public String strImgPrefix;
    /**
     * Tags 16 and 17 belong to bCondition and bNeedUpgrade. Both default to false and are passed
     * on in every writeTo call.
     */
    public boolean bCondition;
    public boolean bNeedUpgrade;
    public String strSaleImg;
    public String strRuleBackgroundImg;
    public String strUpgradeModelImg;
    /**
     * Tag 21, the last tag. It is null by default, so only the twenty-two-argument constructor or
     * a direct assignment gives it a value before readFrom.
     */
    public ArrayList<RechargeProductInfo> vctRechargeProductInfo;
    // Prototype lists holding one element each, telling the reader which element type to decode.
    public static ArrayList<RuleInfo> cache_vctRuleList;
    static {
        // Static, so it is built once when the class loads and every readFrom call on every
        // instance passes in this same list for tag 13. Code elsewhere that empties or replaces it
        // would affect all later reads.
        cache_vctRuleList = new ArrayList<>();
        RuleInfo info = new RuleInfo();
        cache_vctRuleList.add(info);
    }
    public static ArrayList<GiftBagInfo> cache_vctGiftBagInfoList;
    static {
        // It is shared across instances in the same way as the rule list prototype, and serves tag
        // 14.
        cache_vctGiftBagInfoList = new ArrayList<>();
        GiftBagInfo info = new GiftBagInfo();
        cache_vctGiftBagInfoList.add(info);
    }
    public static ArrayList<RechargeProductInfo> cache_vctRechargeProductInfo;
    static {
        // It is shared across instances in the same way, and serves tag 21.
        cache_vctRechargeProductInfo = new ArrayList<>();
        RechargeProductInfo info = new RechargeProductInfo();
        cache_vctRechargeProductInfo.add(info);
    }

    

    /**
     * Sets every field to its default. The longs are 0, the strings are empty except the image
     * prefix, bIsDarkColor is true, the other booleans are false, and the three lists are null.
     * This is the usual starting point before readFrom fills the fields.
     */
    public GetFirstRechargeConfigInfoRsp() {
        this.uAtivityId = 0L;
        this.strActName = "";
        this.strHeadImg = "";
        this.strShareImg = "";
        this.strDominantColor = "";
        this.strDeputyColor = "";
        this.bIsDarkColor = true;
        this.strShadow = "";
        this.strPopupImg = "";
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uNowTime = 0L;
        this.uStatus = 0L;
        this.vctRuleList = null;
        this.vctGiftBagInfoList = null;
        this.strImgPrefix = "https://media.example/music/common";
        this.bCondition = false;
        this.bNeedUpgrade = false;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Sets only uAtivityId from the argument; the other twenty-one fields get the same defaults as
     * the no-argument constructor. For example, new GetFirstRechargeConfigInfoRsp(5L) gives
     * uAtivityId 5 and empty strActName.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId) {
        this.uAtivityId = uAtivityId;
        this.strActName = "";
        this.strHeadImg = "";
        this.strShareImg = "";
        this.strDominantColor = "";
        this.strDeputyColor = "";
        this.bIsDarkColor = true;
        this.strShadow = "";
        this.strPopupImg = "";
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uNowTime = 0L;
        this.uStatus = 0L;
        this.vctRuleList = null;
        this.vctGiftBagInfoList = null;
        this.strImgPrefix = "https://media.example/music/common";
        this.bCondition = false;
        this.bNeedUpgrade = false;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Adds strActName as the second field. The string is stored as given, so passing null leaves
     * the field null, and writeTo will then skip tag 1.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = "";
        this.strShareImg = "";
        this.strDominantColor = "";
        this.strDeputyColor = "";
        this.bIsDarkColor = true;
        this.strShadow = "";
        this.strPopupImg = "";
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uNowTime = 0L;
        this.uStatus = 0L;
        this.vctRuleList = null;
        this.vctGiftBagInfoList = null;
        this.strImgPrefix = "https://media.example/music/common";
        this.bCondition = false;
        this.bNeedUpgrade = false;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Takes the first three fields in declaration order; strShareImg onward keep their defaults.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = "";
        this.strDominantColor = "";
        this.strDeputyColor = "";
        this.bIsDarkColor = true;
        this.strShadow = "";
        this.strPopupImg = "";
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uNowTime = 0L;
        this.uStatus = 0L;
        this.vctRuleList = null;
        this.vctGiftBagInfoList = null;
        this.strImgPrefix = "https://media.example/music/common";
        this.bCondition = false;
        this.bNeedUpgrade = false;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Takes the first four fields; the colour strings, bIsDarkColor and everything after them keep
     * their defaults.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = "";
        this.strDeputyColor = "";
        this.bIsDarkColor = true;
        this.strShadow = "";
        this.strPopupImg = "";
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uNowTime = 0L;
        this.uStatus = 0L;
        this.vctRuleList = null;
        this.vctGiftBagInfoList = null;
        this.strImgPrefix = "https://media.example/music/common";
        this.bCondition = false;
        this.bNeedUpgrade = false;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Takes the first five fields, ending with strDominantColor; strDeputyColor is still empty.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = "";
        this.bIsDarkColor = true;
        this.strShadow = "";
        this.strPopupImg = "";
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uNowTime = 0L;
        this.uStatus = 0L;
        this.vctRuleList = null;
        this.vctGiftBagInfoList = null;
        this.strImgPrefix = "https://media.example/music/common";
        this.bCondition = false;
        this.bNeedUpgrade = false;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Takes the first six fields, ending with both colour strings. bIsDarkColor still defaults to
     * true here.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = true;
        this.strShadow = "";
        this.strPopupImg = "";
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uNowTime = 0L;
        this.uStatus = 0L;
        this.vctRuleList = null;
        this.vctGiftBagInfoList = null;
        this.strImgPrefix = "https://media.example/music/common";
        this.bCondition = false;
        this.bNeedUpgrade = false;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * The first constructor that lets a caller set bIsDarkColor to false; every shorter
     * constructor forces it to true.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = "";
        this.strPopupImg = "";
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uNowTime = 0L;
        this.uStatus = 0L;
        this.vctRuleList = null;
        this.vctGiftBagInfoList = null;
        this.strImgPrefix = "https://media.example/music/common";
        this.bCondition = false;
        this.bNeedUpgrade = false;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Takes the first eight fields, through strShadow. strPopupImg and all time and status fields
     * keep their defaults.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.strPopupImg = "";
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uNowTime = 0L;
        this.uStatus = 0L;
        this.vctRuleList = null;
        this.vctGiftBagInfoList = null;
        this.strImgPrefix = "https://media.example/music/common";
        this.bCondition = false;
        this.bNeedUpgrade = false;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Takes the first nine fields, through strPopupImg. The four longs after it stay at 0.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, String strPopupImg) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.strPopupImg = strPopupImg;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uNowTime = 0L;
        this.uStatus = 0L;
        this.vctRuleList = null;
        this.vctGiftBagInfoList = null;
        this.strImgPrefix = "https://media.example/music/common";
        this.bCondition = false;
        this.bNeedUpgrade = false;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Takes the first ten fields, ending with uBeginTime; uEndTime, uNowTime and uStatus remain 0.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.strPopupImg = strPopupImg;
        this.uBeginTime = uBeginTime;
        this.uEndTime = 0L;
        this.uNowTime = 0L;
        this.uStatus = 0L;
        this.vctRuleList = null;
        this.vctGiftBagInfoList = null;
        this.strImgPrefix = "https://media.example/music/common";
        this.bCondition = false;
        this.bNeedUpgrade = false;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Takes the first eleven fields, ending with uEndTime. Nothing here compares uBeginTime with
     * uEndTime, so any pair of values is accepted.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.strPopupImg = strPopupImg;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = 0L;
        this.uStatus = 0L;
        this.vctRuleList = null;
        this.vctGiftBagInfoList = null;
        this.strImgPrefix = "https://media.example/music/common";
        this.bCondition = false;
        this.bNeedUpgrade = false;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Takes the first twelve fields, ending with uNowTime; uStatus remains 0.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uNowTime) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.strPopupImg = strPopupImg;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = 0L;
        this.vctRuleList = null;
        this.vctGiftBagInfoList = null;
        this.strImgPrefix = "https://media.example/music/common";
        this.bCondition = false;
        this.bNeedUpgrade = false;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Takes the first thirteen fields, through uStatus. All three lists are still null.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uNowTime, long uStatus) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.strPopupImg = strPopupImg;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.vctRuleList = null;
        this.vctGiftBagInfoList = null;
        this.strImgPrefix = "https://media.example/music/common";
        this.bCondition = false;
        this.bNeedUpgrade = false;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Takes the first fourteen fields. The rule list is stored by reference with no copy, so later
     * changes the caller makes to that list show up in this object and in what writeTo passes on.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uNowTime, long uStatus, ArrayList<RuleInfo> vctRuleList) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.strPopupImg = strPopupImg;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = null;
        this.strImgPrefix = "https://media.example/music/common";
        this.bCondition = false;
        this.bNeedUpgrade = false;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Takes the first fifteen fields. Both the rule list and the gift bag list are kept by
     * reference, and either may be null.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uNowTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.strPopupImg = strPopupImg;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
        this.strImgPrefix = "https://media.example/music/common";
        this.bCondition = false;
        this.bNeedUpgrade = false;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Takes the first sixteen fields. This is the shortest constructor that replaces the default
     * image prefix; passing null clears it, and writeTo then skips tag 15.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uNowTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList, String strImgPrefix) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.strPopupImg = strPopupImg;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
        this.strImgPrefix = strImgPrefix;
        this.bCondition = false;
        this.bNeedUpgrade = false;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Takes the first seventeen fields, ending with bCondition; bNeedUpgrade remains false.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uNowTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList, String strImgPrefix, boolean bCondition) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.strPopupImg = strPopupImg;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
        this.strImgPrefix = strImgPrefix;
        this.bCondition = bCondition;
        this.bNeedUpgrade = false;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Takes the first eighteen fields, ending with bNeedUpgrade; the three image strings after it
     * stay empty.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uNowTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList, String strImgPrefix, boolean bCondition, boolean bNeedUpgrade) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.strPopupImg = strPopupImg;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
        this.strImgPrefix = strImgPrefix;
        this.bCondition = bCondition;
        this.bNeedUpgrade = bNeedUpgrade;
        this.strSaleImg = "";
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Takes the first nineteen fields, ending with strSaleImg.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uNowTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList, String strImgPrefix, boolean bCondition, boolean bNeedUpgrade, String strSaleImg) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.strPopupImg = strPopupImg;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
        this.strImgPrefix = strImgPrefix;
        this.bCondition = bCondition;
        this.bNeedUpgrade = bNeedUpgrade;
        this.strSaleImg = strSaleImg;
        this.strRuleBackgroundImg = "";
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Takes the first twenty fields, ending with strRuleBackgroundImg; strUpgradeModelImg stays
     * empty.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uNowTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList, String strImgPrefix, boolean bCondition, boolean bNeedUpgrade, String strSaleImg, String strRuleBackgroundImg) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.strPopupImg = strPopupImg;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
        this.strImgPrefix = strImgPrefix;
        this.bCondition = bCondition;
        this.bNeedUpgrade = bNeedUpgrade;
        this.strSaleImg = strSaleImg;
        this.strRuleBackgroundImg = strRuleBackgroundImg;
        this.strUpgradeModelImg = "";
        this.vctRechargeProductInfo = null;
    }

    /**
     * Takes the first twenty-one fields. Only vctRechargeProductInfo is left at its null default.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uNowTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList, String strImgPrefix, boolean bCondition, boolean bNeedUpgrade, String strSaleImg, String strRuleBackgroundImg, String strUpgradeModelImg) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.strPopupImg = strPopupImg;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
        this.strImgPrefix = strImgPrefix;
        this.bCondition = bCondition;
        this.bNeedUpgrade = bNeedUpgrade;
        this.strSaleImg = strSaleImg;
        this.strRuleBackgroundImg = strRuleBackgroundImg;
        this.strUpgradeModelImg = strUpgradeModelImg;
        this.vctRechargeProductInfo = null;
    }

    /**
     * Sets all twenty-two instance fields directly from the arguments and uses no defaults. The
     * three lists are kept by reference.
     */
    public GetFirstRechargeConfigInfoRsp(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uNowTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList, String strImgPrefix, boolean bCondition, boolean bNeedUpgrade, String strSaleImg, String strRuleBackgroundImg, String strUpgradeModelImg, ArrayList<RechargeProductInfo> vctRechargeProductInfo) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.strPopupImg = strPopupImg;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
        this.strImgPrefix = strImgPrefix;
        this.bCondition = bCondition;
        this.bNeedUpgrade = bNeedUpgrade;
        this.strSaleImg = strSaleImg;
        this.strRuleBackgroundImg = strRuleBackgroundImg;
        this.strUpgradeModelImg = strUpgradeModelImg;
        this.vctRechargeProductInfo = vctRechargeProductInfo;
    }

    /**
     * Reads tags 0 to 21 in ascending order, one call per field, and assigns every field from the
     * result. The false passed as the third argument is the same on all twenty-two calls. The call
     * chosen for each field matches that field's type group, and writeTo uses the same groupings.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        // Long and boolean reads take the field's current value as their first argument, so a
        // tag-0 read on a default-built instance receives 0.
        this.uAtivityId = inputStream.f(this.uAtivityId, 0, false);
        // String reads take only the tag and flag, not the current value. Unlike the long and
        // boolean fields, the string fields, including strImgPrefix, have no current value passed
        // into their read.
        this.strActName = inputStream.y(1, false);
        this.strHeadImg = inputStream.y(2, false);
        this.strShareImg = inputStream.y(3, false);
        this.strDominantColor = inputStream.y(4, false);
        this.strDeputyColor = inputStream.y(5, false);
        this.bIsDarkColor = inputStream.j(this.bIsDarkColor, 6, false);
        this.strShadow = inputStream.y(7, false);
        this.strPopupImg = inputStream.y(8, false);
        this.uBeginTime = inputStream.f(this.uBeginTime, 9, false);
        this.uEndTime = inputStream.f(this.uEndTime, 10, false);
        this.uNowTime = inputStream.f(this.uNowTime, 11, false);
        this.uStatus = inputStream.f(this.uStatus, 12, false);
        // The unchecked cast depends on the prototype list passed in holding RuleInfo. Changing
        // the element type of the field without changing cache_vctRuleList would break the cast
        // only when the list is used.
        this.vctRuleList = (ArrayList<RuleInfo>)inputStream.h(cache_vctRuleList, 13, false);
        this.vctGiftBagInfoList = (ArrayList<GiftBagInfo>)inputStream.h(cache_vctGiftBagInfoList, 14, false);
        // Tag 15 comes after the two list tags, so the read order follows tag numbers, not field
        // groups.
        this.strImgPrefix = inputStream.y(15, false);
        this.bCondition = inputStream.j(this.bCondition, 16, false);
        this.bNeedUpgrade = inputStream.j(this.bNeedUpgrade, 17, false);
        this.strSaleImg = inputStream.y(18, false);
        this.strRuleBackgroundImg = inputStream.y(19, false);
        this.strUpgradeModelImg = inputStream.y(20, false);
        // This is the last read. Its tag must stay 21 to match the matching writeTo call.
        this.vctRechargeProductInfo = (ArrayList<RechargeProductInfo>)inputStream.h(cache_vctRechargeProductInfo, 21, false);
    }

    /**
     * Passes the fields on in the same ascending tag order as readFrom, 0 to 21. Each string or
     * list field is passed on only if it is non-null. Every long and boolean is passed on every
     * time. An instance whose strings and lists are all null therefore still produces the six long
     * tags and three boolean tags.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        // uAtivityId has no guard because a long can't be null. A default of 0 is passed on like
        // any other value.
        outputStream.j(this.uAtivityId, 0);
        // The null check is the only rule applied to strings. An empty string is non-null and is
        // still passed on, so a default-built instance sends all its empty strings as well.
        if (this.strActName != null)
            outputStream.m(this.strActName, 1);
        if (this.strHeadImg != null)
            outputStream.m(this.strHeadImg, 2);
        if (this.strShareImg != null)
            outputStream.m(this.strShareImg, 3);
        if (this.strDominantColor != null)
            outputStream.m(this.strDominantColor, 4);
        if (this.strDeputyColor != null)
            outputStream.m(this.strDeputyColor, 5);
        // Booleans are passed on unconditionally. Both the true default of bIsDarkColor and the
        // false defaults of the other two flags go out with their tags.
        outputStream.q(this.bIsDarkColor, 6);
        if (this.strShadow != null)
            outputStream.m(this.strShadow, 7);
        if (this.strPopupImg != null)
            outputStream.m(this.strPopupImg, 8);
        outputStream.j(this.uBeginTime, 9);
        outputStream.j(this.uEndTime, 10);
        outputStream.j(this.uNowTime, 11);
        outputStream.j(this.uStatus, 12);
        // Lists follow the same null rule as strings. An empty but non-null list is still passed
        // on for its tag, so it can be told apart from a null one.
        if (this.vctRuleList != null)
            outputStream.n(this.vctRuleList, 13);
        if (this.vctGiftBagInfoList != null)
            outputStream.n(this.vctGiftBagInfoList, 14);
        // The image prefix has a non-empty default, so it is passed on unless a caller has set it
        // to null.
        if (this.strImgPrefix != null)
            outputStream.m(this.strImgPrefix, 15);
        outputStream.q(this.bCondition, 16);
        outputStream.q(this.bNeedUpgrade, 17);
        if (this.strSaleImg != null)
            outputStream.m(this.strSaleImg, 18);
        if (this.strRuleBackgroundImg != null)
            outputStream.m(this.strRuleBackgroundImg, 19);
        if (this.strUpgradeModelImg != null)
            outputStream.m(this.strUpgradeModelImg, 20);
        // The final tag. A null recharge product list, which is the default for every constructor
        // but the twenty-two-argument one, leaves tag 21 out entirely.
        if (this.vctRechargeProductInfo != null)
            outputStream.n(this.vctRechargeProductInfo, 21);
    }
}
