/*
 * Holds one configuration record and converts it to and from the tagged JCE binary form through
 * writeTo and readFrom. Each of the twenty-four instance fields has a fixed tag from 0 to 23. Both
 * methods walk the fields in that same ascending tag order, so a tag number has to be changed in
 * both methods at once. Five static lists, each given one element when the class loads, are shared
 * by every instance; readFrom hands them to the reader as element templates when it decodes the
 * list fields. The constructors only assign fields and do no checking or copying.
 */
package mimefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import galrevex.GiftBagInfo;
import galrevex.RechargeProductInfo;
import galrevex.RuleInfo;

// 首冲配置cache
public class FirstRechargeConfig extends JceStruct {
    /**
     * Fixed id that Java serialization compares when an instance is read back through object
     * streams. It is separate from the JCE tag layout that readFrom and writeTo use.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Public and static, so every instance and every thread decoding this type shares this one
     * list. readFrom never stores it in a field. It only passes it to the reader for tag 12.
     */
    public static ArrayList<RuleInfo> cache_vctRuleList = new ArrayList<>();

    static {
        // The reader takes the entry at index 0 of the template list as the prototype for each
        // decoded RuleInfo. The list therefore needs this one element, and emptying it would
        // change what readFrom produces for tag 12.
        RuleInfo tmp = new RuleInfo();
        cache_vctRuleList.add(tmp);
    }

    /**
     * Shared template for tag 13. It follows the same rule as the tag 12 list: one element, read
     * by the reader and never replaced by readFrom.
     */
    public static ArrayList<GiftBagInfo> cache_vctGiftBagInfoList = new ArrayList<>();

    static {
        // Seeds the single GiftBagInfo whose type tells the reader how to build each entry of
        // vctGiftBagInfoList.
        GiftBagInfo tmp = new GiftBagInfo();
        cache_vctGiftBagInfoList.add(tmp);
    }

    /**
     * Template for tag 18, whose entries are plain longs rather than nested structs.
     */
    public static ArrayList<Long> cache_vctPopupTime = new ArrayList<>();

    static {
        // The boxed long at index 0 is what marks the decoded entries of tag 18 as Long values.
        cache_vctPopupTime.add((long) 0);
    }

    /**
     * Separate template for tag 22. It is kept apart from the Android template even though both
     * hold RechargeProductInfo, so each tag has its own shared list.
     */
    public static ArrayList<RechargeProductInfo> cache_vctIOSRechargeProduct = new ArrayList<>();

    static {
        // One default RechargeProductInfo gives the reader the entry type for
        // vctIOSRechargeProduct.
        RechargeProductInfo tmp = new RechargeProductInfo();
        cache_vctIOSRechargeProduct.add(tmp);
    }

    /**
     * Template for tag 23, the highest tag this struct uses.
     */
    public static ArrayList<RechargeProductInfo> cache_vctAndroidRechargeProduct = new ArrayList<>();

    static {
        // Same seeding as the tag 22 template, on its own list instance.
        RechargeProductInfo tmp = new RechargeProductInfo();
        cache_vctAndroidRechargeProduct.add(tmp);
    }

    /**
     * Tag 0. As a primitive it is written on every writeTo call, and it holds 0 until a
     * constructor or readFrom sets it.
     */
    public long uAtivityId = 0L;

    /**
     * Tag 1. The default is an empty but non-null string, so writeTo emits this tag unless null is
     * stored here explicitly. The same holds for every string field below.
     */
    public String strActName = "";

    public String strHeadImg = "";

    public String strShareImg = "";

    public String strDominantColor = "";

    public String strDeputyColor = "";

    /**
     * Tag 6. It is the only boolean field and the only field whose default is neither zero, empty
     * nor null: it starts as true.
     */
    public boolean bIsDarkColor = true;

    public String strShadow = "";

    public String strPopupImg = "";

    /**
     * Tag 9. Tags 9, 10 and 11 are longs written on every call, in that order.
     */
    public long uBeginTime = 0L;

    public long uEndTime = 0L;

    public long uStatus = 0L;

    /**
     * Tag 12. Unlike the string fields it starts as null, so writeTo omits the tag until a list is
     * assigned by a constructor, by readFrom or directly.
     */
    public ArrayList<RuleInfo> vctRuleList = null;

    /**
     * Tag 13. It has the same null default and the same omission rule as tag 12.
     */
    public ArrayList<GiftBagInfo> vctGiftBagInfoList = null;

    /**
     * Tags 14 to 17 are four more strings, each written only when non-null.
     */
    public String strSaleImg = "";

    public String strRuleBackgroundImg = "";

    public String strUpgradeModelImg = "";

    public String strJumpUrl = "";

    /**
     * Tag 18. A null list leaves the tag out of the output, while an empty list is still written.
     */
    public ArrayList<Long> vctPopupTime = null;

    /**
     * Tags 19 to 21 are three longs that writeTo always emits, even when they are 0.
     */
    public long uMaxDisplayTimes = 0L;

    public long uDisplayTime = 0L;

    public long uPayUsersNum = 0L;

    /**
     * Tag 22. It is null until assigned, as are all five list fields.
     */
    public ArrayList<RechargeProductInfo> vctIOSRechargeProduct = null;

    /**
     * Tag 23, the last tag. A new field would take tag 24 and would need to go after this one in
     * both readFrom and writeTo.
     */
    public ArrayList<RechargeProductInfo> vctAndroidRechargeProduct = null;

    /**
     * Leaves every field at its declared default: zeros, empty strings, true for bIsDarkColor and
     * null for the five lists. readFrom can fill the object afterwards.
     */
    public FirstRechargeConfig() {

    }

    /**
     * Each longer constructor repeats the previous one and adds exactly the next field in tag
     * order. A constructor with n parameters therefore sets tags 0 to n-1 and leaves the rest at
     * their defaults. For example, (5L, "a") sets tag 0 to 5 and tag 1 to "a", and tags 2 to 23
     * keep their defaults.
     */
    public FirstRechargeConfig(long uAtivityId) {
        this.uAtivityId = uAtivityId;
    }

    /**
     * Passing null for strActName is accepted. writeTo will then skip tag 1.
     */
    public FirstRechargeConfig(long uAtivityId, String strActName) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
    }

    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
    }

    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
    }

    /**
     * The colour strings are stored as given, with no format check here.
     */
    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
    }

    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
    }

    /**
     * The first form that can change bIsDarkColor. All shorter forms leave it true.
     */
    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor, boolean bIsDarkColor) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
    }

    /**
     * Adds tag 7. Every earlier assignment is repeated line for line rather than delegated to the
     * shorter constructor.
     */
    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor,
                               boolean bIsDarkColor, String strShadow) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
    }

    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor,
                               boolean bIsDarkColor, String strShadow, String strPopupImg) {
        this.uAtivityId = uAtivityId;
        this.strActName = strActName;
        this.strHeadImg = strHeadImg;
        this.strShareImg = strShareImg;
        this.strDominantColor = strDominantColor;
        this.strDeputyColor = strDeputyColor;
        this.bIsDarkColor = bIsDarkColor;
        this.strShadow = strShadow;
        this.strPopupImg = strPopupImg;
    }

    /**
     * The first form that takes a tag 9 long. Tags 10 and 11 stay 0 here.
     */
    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor,
                               boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime) {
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
    }

    /**
     * Both tag 9 and tag 10 are stored without any ordering check between the two values.
     */
    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor,
                               boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime) {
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
    }

    /**
     * Completes the primitive and string fields up to tag 11. All list fields remain null.
     */
    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor,
                               boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uStatus) {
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
        this.uStatus = uStatus;
    }

    /**
     * The first form that takes a list. The caller's list reference is stored directly, so later
     * changes the caller makes to that list appear in this object and in what writeTo emits.
     */
    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor,
                               boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uStatus, ArrayList<RuleInfo> vctRuleList) {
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
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
    }

    /**
     * Adds the tag 13 list, which is also stored by reference.
     */
    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor,
                               boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList) {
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
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
    }

    /**
     * Returns to strings with tag 14, after the two list tags 12 and 13.
     */
    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor,
                               boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList, String strSaleImg) {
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
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
        this.strSaleImg = strSaleImg;
    }

    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor,
                               boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList, String strSaleImg, String strRuleBackgroundImg) {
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
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
        this.strSaleImg = strSaleImg;
        this.strRuleBackgroundImg = strRuleBackgroundImg;
    }

    /**
     * Adds tag 16. Tag 17 and everything after it keep their defaults.
     */
    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor,
                               boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList, String strSaleImg, String strRuleBackgroundImg, String strUpgradeModelImg) {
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
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
        this.strSaleImg = strSaleImg;
        this.strRuleBackgroundImg = strRuleBackgroundImg;
        this.strUpgradeModelImg = strUpgradeModelImg;
    }

    /**
     * Adds tag 17. Tag 18, the long list, comes next in the chain.
     */
    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor,
                               boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList, String strSaleImg, String strRuleBackgroundImg, String strUpgradeModelImg, String strJumpUrl) {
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
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
        this.strSaleImg = strSaleImg;
        this.strRuleBackgroundImg = strRuleBackgroundImg;
        this.strUpgradeModelImg = strUpgradeModelImg;
        this.strJumpUrl = strJumpUrl;
    }

    /**
     * Stores the tag 18 list of longs by reference, as with the other list parameters.
     */
    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor,
                               boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList, String strSaleImg, String strRuleBackgroundImg, String strUpgradeModelImg, String strJumpUrl, ArrayList<Long> vctPopupTime) {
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
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
        this.strSaleImg = strSaleImg;
        this.strRuleBackgroundImg = strRuleBackgroundImg;
        this.strUpgradeModelImg = strUpgradeModelImg;
        this.strJumpUrl = strJumpUrl;
        this.vctPopupTime = vctPopupTime;
    }

    /**
     * Adds tag 19. Because it is a primitive, writeTo emits it whether or not this form is used.
     */
    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor,
                               boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList, String strSaleImg, String strRuleBackgroundImg, String strUpgradeModelImg, String strJumpUrl, ArrayList<Long> vctPopupTime, long uMaxDisplayTimes) {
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
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
        this.strSaleImg = strSaleImg;
        this.strRuleBackgroundImg = strRuleBackgroundImg;
        this.strUpgradeModelImg = strUpgradeModelImg;
        this.strJumpUrl = strJumpUrl;
        this.vctPopupTime = vctPopupTime;
        this.uMaxDisplayTimes = uMaxDisplayTimes;
    }

    /**
     * Adds tag 20, set from uDisplayTime.
     */
    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor,
                               boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList, String strSaleImg, String strRuleBackgroundImg, String strUpgradeModelImg, String strJumpUrl, ArrayList<Long> vctPopupTime, long uMaxDisplayTimes, long uDisplayTime) {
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
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
        this.strSaleImg = strSaleImg;
        this.strRuleBackgroundImg = strRuleBackgroundImg;
        this.strUpgradeModelImg = strUpgradeModelImg;
        this.strJumpUrl = strJumpUrl;
        this.vctPopupTime = vctPopupTime;
        this.uMaxDisplayTimes = uMaxDisplayTimes;
        this.uDisplayTime = uDisplayTime;
    }

    /**
     * Adds tag 21, the last primitive field. Only the two product lists are left at null here.
     */
    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor,
                               boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList, String strSaleImg, String strRuleBackgroundImg, String strUpgradeModelImg, String strJumpUrl, ArrayList<Long> vctPopupTime, long uMaxDisplayTimes, long uDisplayTime, long uPayUsersNum) {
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
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
        this.strSaleImg = strSaleImg;
        this.strRuleBackgroundImg = strRuleBackgroundImg;
        this.strUpgradeModelImg = strUpgradeModelImg;
        this.strJumpUrl = strJumpUrl;
        this.vctPopupTime = vctPopupTime;
        this.uMaxDisplayTimes = uMaxDisplayTimes;
        this.uDisplayTime = uDisplayTime;
        this.uPayUsersNum = uPayUsersNum;
    }

    /**
     * Adds the tag 22 list. In this form the tag 23 list stays null and is skipped by writeTo.
     */
    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor,
                               boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList, String strSaleImg, String strRuleBackgroundImg, String strUpgradeModelImg, String strJumpUrl, ArrayList<Long> vctPopupTime, long uMaxDisplayTimes, long uDisplayTime, long uPayUsersNum, ArrayList<RechargeProductInfo> vctIOSRechargeProduct) {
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
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
        this.strSaleImg = strSaleImg;
        this.strRuleBackgroundImg = strRuleBackgroundImg;
        this.strUpgradeModelImg = strUpgradeModelImg;
        this.strJumpUrl = strJumpUrl;
        this.vctPopupTime = vctPopupTime;
        this.uMaxDisplayTimes = uMaxDisplayTimes;
        this.uDisplayTime = uDisplayTime;
        this.uPayUsersNum = uPayUsersNum;
        this.vctIOSRechargeProduct = vctIOSRechargeProduct;
    }

    /**
     * The full form sets all twenty-four fields, and its parameters are in the same order as tags
     * 0 to 23.
     */
    public FirstRechargeConfig(long uAtivityId, String strActName, String strHeadImg, String strShareImg, String strDominantColor, String strDeputyColor,
                               boolean bIsDarkColor, String strShadow, String strPopupImg, long uBeginTime, long uEndTime, long uStatus, ArrayList<RuleInfo> vctRuleList, ArrayList<GiftBagInfo> vctGiftBagInfoList, String strSaleImg, String strRuleBackgroundImg, String strUpgradeModelImg, String strJumpUrl, ArrayList<Long> vctPopupTime, long uMaxDisplayTimes, long uDisplayTime, long uPayUsersNum, ArrayList<RechargeProductInfo> vctIOSRechargeProduct, ArrayList<RechargeProductInfo> vctAndroidRechargeProduct) {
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
        this.uStatus = uStatus;
        this.vctRuleList = vctRuleList;
        this.vctGiftBagInfoList = vctGiftBagInfoList;
        this.strSaleImg = strSaleImg;
        this.strRuleBackgroundImg = strRuleBackgroundImg;
        this.strUpgradeModelImg = strUpgradeModelImg;
        this.strJumpUrl = strJumpUrl;
        this.vctPopupTime = vctPopupTime;
        this.uMaxDisplayTimes = uMaxDisplayTimes;
        this.uDisplayTime = uDisplayTime;
        this.uPayUsersNum = uPayUsersNum;
        this.vctIOSRechargeProduct = vctIOSRechargeProduct;
        this.vctAndroidRechargeProduct = vctAndroidRechargeProduct;
    }

    /**
     * Fills this object from a JCE stream in ascending tag order. Every read passes false for the
     * required flag, so a tag missing from the stream does not make the read fail for that field.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Primitive reads take the field's current value as the fallback. On a newly constructed
        // object, a stream without tag 0 leaves uAtivityId at 0.
        this.uAtivityId = jceInputStream.read(this.uAtivityId, 0, false);
        // readString gets no fallback argument, unlike the primitive reads, and its result
        // replaces the field directly.
        this.strActName = jceInputStream.readString(1, false);
        this.strHeadImg = jceInputStream.readString(2, false);
        this.strShareImg = jceInputStream.readString(3, false);
        this.strDominantColor = jceInputStream.readString(4, false);
        this.strDeputyColor = jceInputStream.readString(5, false);
        // The boolean read also falls back to the current value, which is true on an object built
        // by the no-argument constructor.
        this.bIsDarkColor = jceInputStream.read(this.bIsDarkColor, 6, false);
        this.strShadow = jceInputStream.readString(7, false);
        this.strPopupImg = jceInputStream.readString(8, false);
        // Tags 9, 10 and 11 are read one after another, matching the order in which writeTo emits
        // them.
        this.uBeginTime = jceInputStream.read(this.uBeginTime, 9, false);
        this.uEndTime = jceInputStream.read(this.uEndTime, 10, false);
        this.uStatus = jceInputStream.read(this.uStatus, 11, false);
        // The shared static list is passed, not this.vctRuleList, so the reader's prototype comes
        // from the class-wide template. The result is cast unchecked to the field's list type.
        this.vctRuleList = (ArrayList<RuleInfo>) jceInputStream.read(cache_vctRuleList, 12, false);
        // Tag 13 is decoded using the GiftBagInfo template in the same way.
        this.vctGiftBagInfoList = (ArrayList<GiftBagInfo>) jceInputStream.read(cache_vctGiftBagInfoList, 13, false);
        // Tags 14 to 17 are plain string reads between the list tags 13 and 18.
        this.strSaleImg = jceInputStream.readString(14, false);
        this.strRuleBackgroundImg = jceInputStream.readString(15, false);
        this.strUpgradeModelImg = jceInputStream.readString(16, false);
        this.strJumpUrl = jceInputStream.readString(17, false);
        // The Long template makes the entries of tag 18 decode as boxed longs.
        this.vctPopupTime = (ArrayList<Long>) jceInputStream.read(cache_vctPopupTime, 18, false);
        // Tags 19 to 21 fall back to the current values, as tag 0 does.
        this.uMaxDisplayTimes = jceInputStream.read(this.uMaxDisplayTimes, 19, false);
        this.uDisplayTime = jceInputStream.read(this.uDisplayTime, 20, false);
        this.uPayUsersNum = jceInputStream.read(this.uPayUsersNum, 21, false);
        // The two product lists decode with separate templates, though both produce
        // RechargeProductInfo entries.
        this.vctIOSRechargeProduct = (ArrayList<RechargeProductInfo>) jceInputStream.read(cache_vctIOSRechargeProduct, 22, false);
        this.vctAndroidRechargeProduct = (ArrayList<RechargeProductInfo>) jceInputStream.read(cache_vctAndroidRechargeProduct, 23, false);
    }

    /**
     * Writes the fields in ascending tag order: primitives always, strings and lists only when
     * non-null. For a default-constructed object this emits 19 tags, that is 8 primitives and 11
     * empty strings, and skips the five list tags 12, 13, 18, 22 and 23.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 is written first and without any condition.
        jceOutputStream.write(this.uAtivityId, 0);
        // The field is copied into a local before the null check, so the check and the write use
        // the same reference. Every later string and list field follows this pattern.
        String strActName = this.strActName;
        if (strActName != null) {
            jceOutputStream.write(strActName, 1);
        }
        String strHeadImg = this.strHeadImg;
        if (strHeadImg != null) {
            jceOutputStream.write(strHeadImg, 2);
        }
        String strShareImg = this.strShareImg;
        if (strShareImg != null) {
            jceOutputStream.write(strShareImg, 3);
        }
        String strDominantColor = this.strDominantColor;
        if (strDominantColor != null) {
            jceOutputStream.write(strDominantColor, 4);
        }
        String strDeputyColor = this.strDeputyColor;
        if (strDeputyColor != null) {
            jceOutputStream.write(strDeputyColor, 5);
        }
        // The boolean needs no null check and is always emitted at tag 6, between the tag 5 and
        // tag 7 strings.
        jceOutputStream.write(this.bIsDarkColor, 6);
        String strShadow = this.strShadow;
        if (strShadow != null) {
            jceOutputStream.write(strShadow, 7);
        }
        String strPopupImg = this.strPopupImg;
        if (strPopupImg != null) {
            jceOutputStream.write(strPopupImg, 8);
        }
        // The three long tags 9, 10 and 11 are always written, so a reader sees them even when
        // they are 0.
        jceOutputStream.write(this.uBeginTime, 9);
        jceOutputStream.write(this.uEndTime, 10);
        jceOutputStream.write(this.uStatus, 11);
        // A null rule list omits tag 12 entirely, while an empty list is non-null and is written
        // as an empty sequence.
        ArrayList<RuleInfo> vctRuleList = this.vctRuleList;
        if (vctRuleList != null) {
            jceOutputStream.write(vctRuleList, 12);
        }
        // The tag 13 list follows the same null rule as tag 12.
        ArrayList<GiftBagInfo> vctGiftBagInfoList = this.vctGiftBagInfoList;
        if (vctGiftBagInfoList != null) {
            jceOutputStream.write(vctGiftBagInfoList, 13);
        }
        // Tags 14 to 17 are four strings, each skipped only when null.
        String strSaleImg = this.strSaleImg;
        if (strSaleImg != null) {
            jceOutputStream.write(strSaleImg, 14);
        }
        String strRuleBackgroundImg = this.strRuleBackgroundImg;
        if (strRuleBackgroundImg != null) {
            jceOutputStream.write(strRuleBackgroundImg, 15);
        }
        String strUpgradeModelImg = this.strUpgradeModelImg;
        if (strUpgradeModelImg != null) {
            jceOutputStream.write(strUpgradeModelImg, 16);
        }
        String strJumpUrl = this.strJumpUrl;
        if (strJumpUrl != null) {
            jceOutputStream.write(strJumpUrl, 17);
        }
        // The long list at tag 18 is omitted when null.
        ArrayList<Long> vctPopupTime = this.vctPopupTime;
        if (vctPopupTime != null) {
            jceOutputStream.write(vctPopupTime, 18);
        }
        // Tags 19 to 21 are written unconditionally, after the optional tag 18.
        jceOutputStream.write(this.uMaxDisplayTimes, 19);
        jceOutputStream.write(this.uDisplayTime, 20);
        jceOutputStream.write(this.uPayUsersNum, 21);
        // Tag 22 is written only when the iOS product list has been set.
        ArrayList<RechargeProductInfo> vctIOSRechargeProduct = this.vctIOSRechargeProduct;
        if (vctIOSRechargeProduct != null) {
            jceOutputStream.write(vctIOSRechargeProduct, 22);
        }
        // Tag 23 closes the output and is skipped when its list is null.
        ArrayList<RechargeProductInfo> vctAndroidRechargeProduct = this.vctAndroidRechargeProduct;
        if (vctAndroidRechargeProduct != null) {
            jceOutputStream.write(vctAndroidRechargeProduct, 23);
        }
    }
}
