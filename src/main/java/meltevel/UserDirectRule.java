/*
 * Holds one rule record as 27 public fields and implements JceStruct's readFrom and writeTo for
 * it, pairing each field with a fixed tag from 0 to 26 in declaration order. The 28 constructors
 * each take a leading run of those fields, from none up to all 27, and give the remaining fields
 * fixed defaults. writeTo passes every primitive field each time and each reference field only
 * when it is non-null. readFrom assigns every field from its argument, using the static cache_
 * objects as templates for the list and DeviceRequirements fields. The tag numbers in readFrom and
 * writeTo must stay identical, or a written rule will not read back into the same fields.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * Mutable record whose fields are all public and can be set directly or through a constructor.
 * Nothing here validates values, so any int option, status or list content is accepted as given.
 * Lists and the DeviceRequirements are stored by reference, so if a caller later changes a list it
 * passed in, this rule changes too.
 */
public class UserDirectRule
    extends JceStruct
{

    private static final long serialVersionUID = 0L;
    /**
     * Tag 0, passed to the writer every time, even when it is 0. Only the no-argument constructor
     * defaults it to 0L, because every other constructor takes it as its first parameter.
     */
    public long uRuleID;
    /**
     * Tag 1. Defaults to the empty string rather than null, so a default rule still passes it in
     * writeTo. A null value is left out.
     */
    public String strRuleName;
    /**
     * Tag 2. The int is passed in writeTo every time and defaults to 0.
     */
    public int iPlatform;
    /**
     * Tag 3, a list of strings. It is null by default and then skipped by writeTo, and readFrom
     * reads it against cache_vctIOSVR.
     */
    public ArrayList<String> vctIOSVR;
    /**
     * Tag 4, a list of strings. It is null by default and skipped by writeTo until set, and
     * readFrom reads it against cache_vctAndroidVR.
     */
    public ArrayList<String> vctAndroidVR;
    /**
     * Tag 5. The int is passed every time and defaults to 0.
     */
    public int iAccountType;
    /**
     * Tag 6. The int is passed every time and defaults to 0.
     */
    public int iMainOrSub;
    /**
     * Tag 7, a list of Long rather than String. Its readFrom template,
     * cache_vctGrayUIDSuffixRange, holds a Long element to match.
     */
    public ArrayList<Long> vctGrayUIDSuffixRange;
    /**
     * Tag 8. The int is passed every time and defaults to 0.
     */
    public int iFilterOption;
    /**
     * Tag 9, a list of strings. It is null by default and skipped by writeTo until set.
     */
    public ArrayList<String> vctCircleRuleIDs;
    /**
     * Tag 10. Defaults to the empty string, so a default rule passes it in writeTo, while null is
     * skipped.
     */
    public String strUIDPackageName;
    /**
     * Tag 11. The int is passed every time and defaults to 0.
     */
    public int iAbtestOption;
    /**
     * Tag 12, a list of strings. It is null by default and skipped by writeTo until set.
     */
    public ArrayList<String> vctABTExpGroups;
    /**
     * Tag 13, a list of strings. It is null by default and skipped by writeTo until set.
     */
    public ArrayList<String> vctABTCtrlGroups;
    /**
     * Tag 14, a list of Long. Its template cache_vctWhitelist holds 0L so that the element type
     * matches.
     */
    public ArrayList<Long> vctWhitelist;
    /**
     * Tags 15 to 19 belong to this field and the four strings after it. All five default to the
     * empty string, so a default rule passes all five in writeTo.
     */
    public String strDesc;
    public String strCreator;
    public String strCreateTime;
    public String strLastModifier;
    public String strLastModifyTime;
    /**
     * Tag 20. The int is passed every time and defaults to 0.
     */
    public int iStatus;
    /**
     * Tag 21. Defaults to the empty string, and null is skipped in writeTo.
     */
    public String strRTAURL;
    /**
     * Tag 22. Defaults to false, and as a primitive it is passed in writeTo whether false or true.
     */
    public boolean bNegate;
    /**
     * Tag 23. The int is passed every time and defaults to 0.
     */
    public int iRTBWListOption;
    /**
     * Tag 24, a list of strings rather than Long, unlike vctWhitelist at tag 14. It is null by
     * default and skipped until set.
     */
    public ArrayList<String> vctWhitelist64;
    /**
     * Tag 25. This is the only field whose default is true, and it gets that default in every
     * constructor that does not take it as a parameter.
     */
    public boolean bDevRequireOn;
    /**
     * Tag 26, a nested DeviceRequirements record. It is null by default, so writeTo leaves tag 26
     * out unless it is set.
     */
    public DeviceRequirements stDevRequire;
    /**
     * Shared template that readFrom passes for tag 3 in place of the field. From the static block
     * it holds one empty string. It is public, static and not final, so replacing or emptying it
     * changes what every later readFrom call passes.
     */
    public static ArrayList<String> cache_vctIOSVR;
    /**
     * Template for tag 4 that holds one empty string. It is shared by all instances, so changing
     * it affects every readFrom.
     */
    public static ArrayList<String> cache_vctAndroidVR;
    /**
     * Template for tag 7 that holds one Long of 0. It is shared by every instance.
     */
    public static ArrayList<Long> cache_vctGrayUIDSuffixRange;
    /**
     * Template for tag 9 that holds one empty string. It is shared by every instance.
     */
    public static ArrayList<String> cache_vctCircleRuleIDs;
    /**
     * Template for tag 12 that holds one empty string. It is shared by every instance.
     */
    public static ArrayList<String> cache_vctABTExpGroups;
    /**
     * Template for tag 13 that holds one empty string. It is shared by every instance.
     */
    public static ArrayList<String> cache_vctABTCtrlGroups;
    /**
     * Template for tag 14 that holds one Long of 0, matching the Long element type of
     * vctWhitelist.
     */
    public static ArrayList<Long> cache_vctWhitelist;
    /**
     * Template for tag 24 that holds one empty string, matching the String element type of
     * vctWhitelist64.
     */
    public static ArrayList<String> cache_vctWhitelist64;
    /**
     * Template for tag 26, a single DeviceRequirements instance built once and passed to every
     * readFrom call.
     */
    public static DeviceRequirements cache_stDevRequire;

    /**
     * Sets every field explicitly: strings to "", lists and stDevRequire to null, numbers to 0,
     * bNegate to false and bDevRequireOn to true. The empty-string defaults matter because writeTo
     * skips only null references, so a fresh rule passes tags 1, 10, 15 to 19 and 21 but skips
     * every list tag and tag 26.
     */
    public UserDirectRule()
    {
        uRuleID = 0L;
        strRuleName = "";
        iPlatform = 0;
        vctIOSVR = null;
        vctAndroidVR = null;
        iAccountType = 0;
        iMainOrSub = 0;
        vctGrayUIDSuffixRange = null;
        iFilterOption = 0;
        vctCircleRuleIDs = null;
        strUIDPackageName = "";
        iAbtestOption = 0;
        vctABTExpGroups = null;
        vctABTCtrlGroups = null;
        vctWhitelist = null;
        strDesc = "";
        strCreator = "";
        strCreateTime = "";
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
    }

    /**
     * Takes uRuleID only, and every later field gets the same default as in the no-argument
     * constructor. For example, new UserDirectRule(7L) has uRuleID 7, strRuleName "" and
     * bDevRequireOn true.
     */
    public UserDirectRule(long uRuleID)
    {
        strRuleName = "";
        iPlatform = 0;
        vctIOSVR = null;
        vctAndroidVR = null;
        iAccountType = 0;
        iMainOrSub = 0;
        vctGrayUIDSuffixRange = null;
        iFilterOption = 0;
        vctCircleRuleIDs = null;
        strUIDPackageName = "";
        iAbtestOption = 0;
        vctABTExpGroups = null;
        vctABTCtrlGroups = null;
        vctWhitelist = null;
        strDesc = "";
        strCreator = "";
        strCreateTime = "";
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
    }

    /**
     * Takes the first two fields, and defaults start at iPlatform. A null strRuleName is stored as
     * null, not replaced by "", so writeTo then skips tag 1.
     */
    public UserDirectRule(long uRuleID, String strRuleName)
    {
        iPlatform = 0;
        vctIOSVR = null;
        vctAndroidVR = null;
        iAccountType = 0;
        iMainOrSub = 0;
        vctGrayUIDSuffixRange = null;
        iFilterOption = 0;
        vctCircleRuleIDs = null;
        strUIDPackageName = "";
        iAbtestOption = 0;
        vctABTExpGroups = null;
        vctABTCtrlGroups = null;
        vctWhitelist = null;
        strDesc = "";
        strCreator = "";
        strCreateTime = "";
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
    }

    /**
     * Takes the first three fields, and defaults start at vctIOSVR, which stays null so that tag 3
     * is skipped on write.
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform)
    {
        vctIOSVR = null;
        vctAndroidVR = null;
        iAccountType = 0;
        iMainOrSub = 0;
        vctGrayUIDSuffixRange = null;
        iFilterOption = 0;
        vctCircleRuleIDs = null;
        strUIDPackageName = "";
        iAbtestOption = 0;
        vctABTExpGroups = null;
        vctABTCtrlGroups = null;
        vctWhitelist = null;
        strDesc = "";
        strCreator = "";
        strCreateTime = "";
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
    }

    /**
     * Takes the first four fields. vctIOSVR is stored by reference, not copied, so later edits to
     * the caller's list show up in this rule and in anything written from it afterwards.
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR)
    {
        vctAndroidVR = null;
        iAccountType = 0;
        iMainOrSub = 0;
        vctGrayUIDSuffixRange = null;
        iFilterOption = 0;
        vctCircleRuleIDs = null;
        strUIDPackageName = "";
        iAbtestOption = 0;
        vctABTExpGroups = null;
        vctABTCtrlGroups = null;
        vctWhitelist = null;
        strDesc = "";
        strCreator = "";
        strCreateTime = "";
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
    }

    /**
     * Takes the first five fields, ending with vctAndroidVR, which is also kept by reference.
     * Defaults start at iAccountType with 0.
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR)
    {
        iAccountType = 0;
        iMainOrSub = 0;
        vctGrayUIDSuffixRange = null;
        iFilterOption = 0;
        vctCircleRuleIDs = null;
        strUIDPackageName = "";
        iAbtestOption = 0;
        vctABTExpGroups = null;
        vctABTCtrlGroups = null;
        vctWhitelist = null;
        strDesc = "";
        strCreator = "";
        strCreateTime = "";
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
    }

    /**
     * Takes the first six fields, and defaults start at iMainOrSub with 0.
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType)
    {
        iMainOrSub = 0;
        vctGrayUIDSuffixRange = null;
        iFilterOption = 0;
        vctCircleRuleIDs = null;
        strUIDPackageName = "";
        iAbtestOption = 0;
        vctABTExpGroups = null;
        vctABTCtrlGroups = null;
        vctWhitelist = null;
        strDesc = "";
        strCreator = "";
        strCreateTime = "";
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
    }

    /**
     * Takes the first seven fields, and defaults start at vctGrayUIDSuffixRange, left null.
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub)
    {
        vctGrayUIDSuffixRange = null;
        iFilterOption = 0;
        vctCircleRuleIDs = null;
        strUIDPackageName = "";
        iAbtestOption = 0;
        vctABTExpGroups = null;
        vctABTCtrlGroups = null;
        vctWhitelist = null;
        strDesc = "";
        strCreator = "";
        strCreateTime = "";
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
    }

    /**
     * Takes the first eight fields, ending with the Long list vctGrayUIDSuffixRange. Defaults
     * start at iFilterOption.
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange)
    {
        iFilterOption = 0;
        vctCircleRuleIDs = null;
        strUIDPackageName = "";
        iAbtestOption = 0;
        vctABTExpGroups = null;
        vctABTCtrlGroups = null;
        vctWhitelist = null;
        strDesc = "";
        strCreator = "";
        strCreateTime = "";
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
    }

    /**
     * Takes the first nine fields, and defaults start at vctCircleRuleIDs, left null.
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption)
    {
        vctCircleRuleIDs = null;
        strUIDPackageName = "";
        iAbtestOption = 0;
        vctABTExpGroups = null;
        vctABTCtrlGroups = null;
        vctWhitelist = null;
        strDesc = "";
        strCreator = "";
        strCreateTime = "";
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
    }

    /**
     * Takes the first ten fields, and defaults start at strUIDPackageName with "".
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs)
    {
        strUIDPackageName = "";
        iAbtestOption = 0;
        vctABTExpGroups = null;
        vctABTCtrlGroups = null;
        vctWhitelist = null;
        strDesc = "";
        strCreator = "";
        strCreateTime = "";
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
        this.vctCircleRuleIDs = vctCircleRuleIDs;
    }

    /**
     * Takes the first eleven fields, ending with strUIDPackageName. Passing null there stores
     * null, so tag 10 is skipped on write.
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName)
    {
        iAbtestOption = 0;
        vctABTExpGroups = null;
        vctABTCtrlGroups = null;
        vctWhitelist = null;
        strDesc = "";
        strCreator = "";
        strCreateTime = "";
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
        this.vctCircleRuleIDs = vctCircleRuleIDs;
        this.strUIDPackageName = strUIDPackageName;
    }

    /**
     * Takes the first twelve fields, and defaults start at vctABTExpGroups, left null.
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption)
    {
        vctABTExpGroups = null;
        vctABTCtrlGroups = null;
        vctWhitelist = null;
        strDesc = "";
        strCreator = "";
        strCreateTime = "";
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
        this.vctCircleRuleIDs = vctCircleRuleIDs;
        this.strUIDPackageName = strUIDPackageName;
        this.iAbtestOption = iAbtestOption;
    }

    /**
     * Takes the first thirteen fields, and defaults start at vctABTCtrlGroups, left null.
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups)
    {
        vctABTCtrlGroups = null;
        vctWhitelist = null;
        strDesc = "";
        strCreator = "";
        strCreateTime = "";
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
        this.vctCircleRuleIDs = vctCircleRuleIDs;
        this.strUIDPackageName = strUIDPackageName;
        this.iAbtestOption = iAbtestOption;
        this.vctABTExpGroups = vctABTExpGroups;
    }

    /**
     * Takes the first fourteen fields, and defaults start at vctWhitelist, left null.
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups)
    {
        vctWhitelist = null;
        strDesc = "";
        strCreator = "";
        strCreateTime = "";
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
        this.vctCircleRuleIDs = vctCircleRuleIDs;
        this.strUIDPackageName = strUIDPackageName;
        this.iAbtestOption = iAbtestOption;
        this.vctABTExpGroups = vctABTExpGroups;
        this.vctABTCtrlGroups = vctABTCtrlGroups;
    }

    /**
     * Takes the first fifteen fields, ending with the Long list vctWhitelist. Defaults start at
     * strDesc with "".
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist)
    {
        strDesc = "";
        strCreator = "";
        strCreateTime = "";
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
        this.vctCircleRuleIDs = vctCircleRuleIDs;
        this.strUIDPackageName = strUIDPackageName;
        this.iAbtestOption = iAbtestOption;
        this.vctABTExpGroups = vctABTExpGroups;
        this.vctABTCtrlGroups = vctABTCtrlGroups;
        this.vctWhitelist = vctWhitelist;
    }

    /**
     * Takes the first sixteen fields, and defaults start at strCreator with "".
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc)
    {
        strCreator = "";
        strCreateTime = "";
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
        this.vctCircleRuleIDs = vctCircleRuleIDs;
        this.strUIDPackageName = strUIDPackageName;
        this.iAbtestOption = iAbtestOption;
        this.vctABTExpGroups = vctABTExpGroups;
        this.vctABTCtrlGroups = vctABTCtrlGroups;
        this.vctWhitelist = vctWhitelist;
        this.strDesc = strDesc;
    }

    /**
     * Takes the first seventeen fields, and defaults start at strCreateTime with "".
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc, String strCreator)
    {
        strCreateTime = "";
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
        this.vctCircleRuleIDs = vctCircleRuleIDs;
        this.strUIDPackageName = strUIDPackageName;
        this.iAbtestOption = iAbtestOption;
        this.vctABTExpGroups = vctABTExpGroups;
        this.vctABTCtrlGroups = vctABTCtrlGroups;
        this.vctWhitelist = vctWhitelist;
        this.strDesc = strDesc;
        this.strCreator = strCreator;
    }

    /**
     * Takes the first eighteen fields, and defaults start at strLastModifier with "".
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc, String strCreator, String strCreateTime)
    {
        strLastModifier = "";
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
        this.vctCircleRuleIDs = vctCircleRuleIDs;
        this.strUIDPackageName = strUIDPackageName;
        this.iAbtestOption = iAbtestOption;
        this.vctABTExpGroups = vctABTExpGroups;
        this.vctABTCtrlGroups = vctABTCtrlGroups;
        this.vctWhitelist = vctWhitelist;
        this.strDesc = strDesc;
        this.strCreator = strCreator;
        this.strCreateTime = strCreateTime;
    }

    /**
     * Takes the first nineteen fields, and defaults start at strLastModifyTime with "".
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc, String strCreator, String strCreateTime, String strLastModifier)
    {
        strLastModifyTime = "";
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
        this.vctCircleRuleIDs = vctCircleRuleIDs;
        this.strUIDPackageName = strUIDPackageName;
        this.iAbtestOption = iAbtestOption;
        this.vctABTExpGroups = vctABTExpGroups;
        this.vctABTCtrlGroups = vctABTCtrlGroups;
        this.vctWhitelist = vctWhitelist;
        this.strDesc = strDesc;
        this.strCreator = strCreator;
        this.strCreateTime = strCreateTime;
        this.strLastModifier = strLastModifier;
    }

    /**
     * Takes the first twenty fields, so all five strings at tags 15 to 19 come from the caller.
     * Defaults start at iStatus with 0.
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc, String strCreator, String strCreateTime, String strLastModifier, String strLastModifyTime)
    {
        iStatus = 0;
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
        this.vctCircleRuleIDs = vctCircleRuleIDs;
        this.strUIDPackageName = strUIDPackageName;
        this.iAbtestOption = iAbtestOption;
        this.vctABTExpGroups = vctABTExpGroups;
        this.vctABTCtrlGroups = vctABTCtrlGroups;
        this.vctWhitelist = vctWhitelist;
        this.strDesc = strDesc;
        this.strCreator = strCreator;
        this.strCreateTime = strCreateTime;
        this.strLastModifier = strLastModifier;
        this.strLastModifyTime = strLastModifyTime;
    }

    /**
     * Takes the first twenty-one fields, and defaults start at strRTAURL with "".
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc, String strCreator, String strCreateTime, String strLastModifier, String strLastModifyTime, int iStatus)
    {
        strRTAURL = "";
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
        this.vctCircleRuleIDs = vctCircleRuleIDs;
        this.strUIDPackageName = strUIDPackageName;
        this.iAbtestOption = iAbtestOption;
        this.vctABTExpGroups = vctABTExpGroups;
        this.vctABTCtrlGroups = vctABTCtrlGroups;
        this.vctWhitelist = vctWhitelist;
        this.strDesc = strDesc;
        this.strCreator = strCreator;
        this.strCreateTime = strCreateTime;
        this.strLastModifier = strLastModifier;
        this.strLastModifyTime = strLastModifyTime;
        this.iStatus = iStatus;
    }

    /**
     * Takes the first twenty-two fields, and defaults start at bNegate with false.
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc, String strCreator, String strCreateTime, String strLastModifier, String strLastModifyTime, int iStatus, String strRTAURL)
    {
        bNegate = false;
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
        this.vctCircleRuleIDs = vctCircleRuleIDs;
        this.strUIDPackageName = strUIDPackageName;
        this.iAbtestOption = iAbtestOption;
        this.vctABTExpGroups = vctABTExpGroups;
        this.vctABTCtrlGroups = vctABTCtrlGroups;
        this.vctWhitelist = vctWhitelist;
        this.strDesc = strDesc;
        this.strCreator = strCreator;
        this.strCreateTime = strCreateTime;
        this.strLastModifier = strLastModifier;
        this.strLastModifyTime = strLastModifyTime;
        this.iStatus = iStatus;
        this.strRTAURL = strRTAURL;
    }

    /**
     * Takes the first twenty-three fields, and defaults start at iRTBWListOption with 0.
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc, String strCreator, String strCreateTime, String strLastModifier, String strLastModifyTime, int iStatus, String strRTAURL, boolean bNegate)
    {
        iRTBWListOption = 0;
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
        this.vctCircleRuleIDs = vctCircleRuleIDs;
        this.strUIDPackageName = strUIDPackageName;
        this.iAbtestOption = iAbtestOption;
        this.vctABTExpGroups = vctABTExpGroups;
        this.vctABTCtrlGroups = vctABTCtrlGroups;
        this.vctWhitelist = vctWhitelist;
        this.strDesc = strDesc;
        this.strCreator = strCreator;
        this.strCreateTime = strCreateTime;
        this.strLastModifier = strLastModifier;
        this.strLastModifyTime = strLastModifyTime;
        this.iStatus = iStatus;
        this.strRTAURL = strRTAURL;
        this.bNegate = bNegate;
    }

    /**
     * Takes the first twenty-four fields, and defaults start at vctWhitelist64, left null.
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc, String strCreator, String strCreateTime, String strLastModifier, String strLastModifyTime, int iStatus, String strRTAURL, boolean bNegate, int iRTBWListOption)
    {
        vctWhitelist64 = null;
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
        this.vctCircleRuleIDs = vctCircleRuleIDs;
        this.strUIDPackageName = strUIDPackageName;
        this.iAbtestOption = iAbtestOption;
        this.vctABTExpGroups = vctABTExpGroups;
        this.vctABTCtrlGroups = vctABTCtrlGroups;
        this.vctWhitelist = vctWhitelist;
        this.strDesc = strDesc;
        this.strCreator = strCreator;
        this.strCreateTime = strCreateTime;
        this.strLastModifier = strLastModifier;
        this.strLastModifyTime = strLastModifyTime;
        this.iStatus = iStatus;
        this.strRTAURL = strRTAURL;
        this.bNegate = bNegate;
        this.iRTBWListOption = iRTBWListOption;
    }

    /**
     * Takes the first twenty-five fields, which leaves only bDevRequireOn defaulted to true and
     * stDevRequire defaulted to null.
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc, String strCreator, String strCreateTime, String strLastModifier, String strLastModifyTime, int iStatus, String strRTAURL, boolean bNegate, int iRTBWListOption, ArrayList<String> vctWhitelist64)
    {
        bDevRequireOn = true;
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
        this.vctCircleRuleIDs = vctCircleRuleIDs;
        this.strUIDPackageName = strUIDPackageName;
        this.iAbtestOption = iAbtestOption;
        this.vctABTExpGroups = vctABTExpGroups;
        this.vctABTCtrlGroups = vctABTCtrlGroups;
        this.vctWhitelist = vctWhitelist;
        this.strDesc = strDesc;
        this.strCreator = strCreator;
        this.strCreateTime = strCreateTime;
        this.strLastModifier = strLastModifier;
        this.strLastModifyTime = strLastModifyTime;
        this.iStatus = iStatus;
        this.strRTAURL = strRTAURL;
        this.bNegate = bNegate;
        this.iRTBWListOption = iRTBWListOption;
        this.vctWhitelist64 = vctWhitelist64;
    }

    /**
     * Takes the first twenty-six fields, and only stDevRequire stays null. This constructor and
     * the next are the only ones that can set bDevRequireOn to false.
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc, String strCreator, String strCreateTime, String strLastModifier, String strLastModifyTime, int iStatus, String strRTAURL, boolean bNegate, int iRTBWListOption, ArrayList<String> vctWhitelist64, boolean bDevRequireOn)
    {
        stDevRequire = null;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
        this.vctCircleRuleIDs = vctCircleRuleIDs;
        this.strUIDPackageName = strUIDPackageName;
        this.iAbtestOption = iAbtestOption;
        this.vctABTExpGroups = vctABTExpGroups;
        this.vctABTCtrlGroups = vctABTCtrlGroups;
        this.vctWhitelist = vctWhitelist;
        this.strDesc = strDesc;
        this.strCreator = strCreator;
        this.strCreateTime = strCreateTime;
        this.strLastModifier = strLastModifier;
        this.strLastModifyTime = strLastModifyTime;
        this.iStatus = iStatus;
        this.strRTAURL = strRTAURL;
        this.bNegate = bNegate;
        this.iRTBWListOption = iRTBWListOption;
        this.vctWhitelist64 = vctWhitelist64;
        this.bDevRequireOn = bDevRequireOn;
    }

    /**
     * Takes all twenty-seven fields and assigns no defaults. Nothing checks that stDevRequire is
     * non-null even when bDevRequireOn is true.
     */
    public UserDirectRule(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc, String strCreator, String strCreateTime, String strLastModifier, String strLastModifyTime, int iStatus, String strRTAURL, boolean bNegate, int iRTBWListOption, ArrayList<String> vctWhitelist64, boolean bDevRequireOn, DeviceRequirements stDevRequire)
    {
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iPlatform = iPlatform;
        this.vctIOSVR = vctIOSVR;
        this.vctAndroidVR = vctAndroidVR;
        this.iAccountType = iAccountType;
        this.iMainOrSub = iMainOrSub;
        this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
        this.iFilterOption = iFilterOption;
        this.vctCircleRuleIDs = vctCircleRuleIDs;
        this.strUIDPackageName = strUIDPackageName;
        this.iAbtestOption = iAbtestOption;
        this.vctABTExpGroups = vctABTExpGroups;
        this.vctABTCtrlGroups = vctABTCtrlGroups;
        this.vctWhitelist = vctWhitelist;
        this.strDesc = strDesc;
        this.strCreator = strCreator;
        this.strCreateTime = strCreateTime;
        this.strLastModifier = strLastModifier;
        this.strLastModifyTime = strLastModifyTime;
        this.iStatus = iStatus;
        this.strRTAURL = strRTAURL;
        this.bNegate = bNegate;
        this.iRTBWListOption = iRTBWListOption;
        this.vctWhitelist64 = vctWhitelist64;
        this.bDevRequireOn = bDevRequireOn;
        this.stDevRequire = stDevRequire;
    }

    /**
     * Fills all 27 fields from _os in tag order 0 to 26, giving each call the field's tag and
     * false. Numeric and boolean calls also receive the field's current value, list calls receive
     * the matching cache_ template and the nested call receives cache_stDevRequire, while string
     * calls receive only the tag. Each call's result replaces the field, so a value set earlier
     * survives only if the call returns it.
     */
    @Override
    public void readFrom(c_2 _os)
    {
        // Tag 0 must match the tag writeTo uses for uRuleID. The long is read with f but written
        // with j, so pair the reader and writer calls by tag, not by method letter.
        uRuleID = _os.f(uRuleID, 0, false);
        // Unlike the numeric reads, no current value is passed here, so whatever y returns
        // replaces strRuleName outright.
        strRuleName = _os.y(1, false);
        iPlatform = _os.e(iPlatform, 2, false);
        // The cast checks only that the result is an ArrayList, and element types are not checked
        // at this point.
        vctIOSVR = (ArrayList)_os.h(cache_vctIOSVR, 3, false);
        vctAndroidVR = (ArrayList)_os.h(cache_vctAndroidVR, 4, false);
        iAccountType = _os.e(iAccountType, 5, false);
        iMainOrSub = _os.e(iMainOrSub, 6, false);
        // The template is cache_vctGrayUIDSuffixRange, whose sample element is a Long, matching
        // this field's element type.
        vctGrayUIDSuffixRange = (ArrayList)_os.h(cache_vctGrayUIDSuffixRange, 7, false);
        iFilterOption = _os.e(iFilterOption, 8, false);
        vctCircleRuleIDs = (ArrayList)_os.h(cache_vctCircleRuleIDs, 9, false);
        strUIDPackageName = _os.y(10, false);
        iAbtestOption = _os.e(iAbtestOption, 11, false);
        vctABTExpGroups = (ArrayList)_os.h(cache_vctABTExpGroups, 12, false);
        vctABTCtrlGroups = (ArrayList)_os.h(cache_vctABTCtrlGroups, 13, false);
        vctWhitelist = (ArrayList)_os.h(cache_vctWhitelist, 14, false);
        strDesc = _os.y(15, false);
        strCreator = _os.y(16, false);
        strCreateTime = _os.y(17, false);
        strLastModifier = _os.y(18, false);
        strLastModifyTime = _os.y(19, false);
        iStatus = _os.e(iStatus, 20, false);
        strRTAURL = _os.y(21, false);
        // bNegate is read with j, the same letter writeTo uses for uRuleID. Tags, not letters, are
        // what line the two methods up.
        bNegate = _os.j(bNegate, 22, false);
        iRTBWListOption = _os.e(iRTBWListOption, 23, false);
        vctWhitelist64 = (ArrayList)_os.h(cache_vctWhitelist64, 24, false);
        // The current value, true unless something changed it, is passed in, as with every
        // primitive read.
        bDevRequireOn = _os.j(bDevRequireOn, 25, false);
        // The result is cast to DeviceRequirements, and the template is the one shared instance
        // built in the static block.
        stDevRequire = (DeviceRequirements)_os.g(cache_stDevRequire, 26, false);
    }

    /**
     * Passes fields to _os in the same tag order readFrom uses. The ten primitive fields go out
     * every time, including zeros and false, and each of the 17 reference fields goes out only
     * when it is non-null. For a rule from the no-argument constructor, tags 0 to 2, 5, 6, 8, 10,
     * 11, 15 to 23 and 25 are passed, and tags 3, 4, 7, 9, 12, 13, 14, 24 and 26 are not.
     */
    @Override
    public void writeTo(d_2 _os)
    {
        // uRuleID has no guard, so tag 0 is passed for every rule, including one whose id is 0.
        _os.j(uRuleID, 0);
        // The null check keeps a null name from reaching m. A default rule holds "" here, so it is
        // passed.
        if(strRuleName != null)
            _os.m(strRuleName, 1);
        _os.i(iPlatform, 2);
        // Lists default to null, so this tag is skipped unless a caller or readFrom supplied a
        // list. An empty but non-null list is still passed.
        if(vctIOSVR != null)
            _os.n(vctIOSVR, 3);
        if(vctAndroidVR != null)
            _os.n(vctAndroidVR, 4);
        _os.i(iAccountType, 5);
        _os.i(iMainOrSub, 6);
        if(vctGrayUIDSuffixRange != null)
            _os.n(vctGrayUIDSuffixRange, 7);
        _os.i(iFilterOption, 8);
        if(vctCircleRuleIDs != null)
            _os.n(vctCircleRuleIDs, 9);
        if(strUIDPackageName != null)
            _os.m(strUIDPackageName, 10);
        _os.i(iAbtestOption, 11);
        if(vctABTExpGroups != null)
            _os.n(vctABTExpGroups, 12);
        if(vctABTCtrlGroups != null)
            _os.n(vctABTCtrlGroups, 13);
        if(vctWhitelist != null)
            _os.n(vctWhitelist, 14);
        if(strDesc != null)
            _os.m(strDesc, 15);
        if(strCreator != null)
            _os.m(strCreator, 16);
        if(strCreateTime != null)
            _os.m(strCreateTime, 17);
        if(strLastModifier != null)
            _os.m(strLastModifier, 18);
        if(strLastModifyTime != null)
            _os.m(strLastModifyTime, 19);
        _os.i(iStatus, 20);
        if(strRTAURL != null)
            _os.m(strRTAURL, 21);
        // Booleans have no null check, so bNegate is passed whether it is false or true.
        _os.q(bNegate, 22);
        _os.i(iRTBWListOption, 23);
        if(vctWhitelist64 != null)
            _os.n(vctWhitelist64, 24);
        // Passed every time, and a default rule passes true here.
        _os.q(bDevRequireOn, 25);
        // Skipped whenever stDevRequire is null, whatever bDevRequireOn holds. The flag at tag 25
        // can therefore be passed while tag 26 is absent.
        if(stDevRequire != null)
            _os.k(stDevRequire, 26);
    }

    /**
     * Builds the templates once, when the class loads. Each list holds exactly one element, "" for
     * the String lists and 0L for the Long lists, and the DeviceRequirements template is a new
     * instance. readFrom passes these instead of the instance fields, so each template's element
     * type must keep matching the field it stands for.
     */
    static 
    {
        cache_vctIOSVR = new ArrayList();
        // The single empty string gives this template a String element, and no code here copies
        // that value into a rule.
        cache_vctIOSVR.add("");
        cache_vctAndroidVR = new ArrayList();
        cache_vctAndroidVR.add("");
        cache_vctGrayUIDSuffixRange = new ArrayList();
        // Long.valueOf(0L) adds a Long element, matching the ArrayList<Long> type of
        // vctGrayUIDSuffixRange.
        cache_vctGrayUIDSuffixRange.add(Long.valueOf(0L));
        cache_vctCircleRuleIDs = new ArrayList();
        cache_vctCircleRuleIDs.add("");
        cache_vctABTExpGroups = new ArrayList();
        cache_vctABTExpGroups.add("");
        cache_vctABTCtrlGroups = new ArrayList();
        cache_vctABTCtrlGroups.add("");
        cache_vctWhitelist = new ArrayList();
        // Also a Long element, because vctWhitelist holds Long values, unlike vctWhitelist64,
        // whose template at the next step holds a String.
        cache_vctWhitelist.add(Long.valueOf(0L));
        cache_vctWhitelist64 = new ArrayList();
        cache_vctWhitelist64.add("");
        // One instance, shared by every readFrom call as the template for tag 26.
        cache_stDevRequire = new DeviceRequirements();
    }
}
