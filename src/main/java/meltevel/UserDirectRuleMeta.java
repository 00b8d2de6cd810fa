/*
 * Holds one rule record as a JCE struct and converts it to and from the tagged binary JCE format.
 * Fields carry tags 0 through 21 in declaration order. writeTo emits each field under its tag, and
 * readFrom reads it back from the same tag, so the two methods must stay in step. The static
 * cache_ lists and cache_stDevRequire are prototypes built once in the static block and passed to
 * the decoder for the list and struct fields. The constructors form a chain in which each one sets
 * one more field in tag order and leaves the rest at their declared defaults.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class UserDirectRuleMeta extends JceStruct
{
	/**
	 * These prototypes are shared by every instance and every readFrom call. They are handed to
	 * the decoder rather than filled by it, so adding elements to them or clearing them would
	 * change how later reads interpret the list fields.
	 */
	public static ArrayList<String> cache_vctIOSVR;
	public static ArrayList<String> cache_vctAndroidVR;
	public static ArrayList<Long> cache_vctGrayUIDSuffixRange;
	public static ArrayList<String> cache_vctCircleRuleIDs;
	public static ArrayList<String> cache_vctABTExpGroups;
	public static ArrayList<String> cache_vctABTCtrlGroups;
	public static ArrayList<Long> cache_vctWhitelist;
	public static ArrayList<String> cache_vctWhitelist64;
	/**
	 * Prototype struct for tag 21; readFrom passes it to the decoder and casts the result to
	 * DeviceRequirements.
	 */
	public static DeviceRequirements cache_stDevRequire;
	/**
	 * Matters only if the object goes through Java serialization; readFrom and writeTo do not use
	 * it.
	 */
	private static final long serialVersionUID = 0L;
	/**
	 * Tag 0. writeTo writes it on every call, because a primitive cannot be null.
	 */
	public long uRuleID = 0L;
	/**
	 * Object fields such as this start as "" or null. writeTo skips any that are null, so a null
	 * field leaves its tag out of the output entirely.
	 */
	public String strRuleName = "";

	public int iPlatform = 0;

	public ArrayList<String> vctIOSVR = null;

	public ArrayList<String> vctAndroidVR = null;

	public int iAccountType = 0;

	public int iMainOrSub = 0;

	public ArrayList<Long> vctGrayUIDSuffixRange = null;

	public int iFilterOption = 0;

	public ArrayList<String> vctCircleRuleIDs = null;

	public String strUIDPackageName = "";
	/**
	 * Has no initializer, so Java sets it to 0. The three list fields after it start as null.
	 */
	public int iAbtestOption;
	public ArrayList<String> vctABTExpGroups;
	public ArrayList<String> vctABTCtrlGroups;
	public ArrayList<Long> vctWhitelist;
	public String strDesc = "";

	public String strRTAURL = "";

	public boolean bNegate = false;

	public int iRTBWListOption = 0;
	public ArrayList<String> vctWhitelist64 = null;
	/**
	 * This is the only boolean that defaults to true. An instance built by the no-argument
	 * constructor, or by any constructor shorter than the one taking bDevRequireOn, writes true at
	 * tag 20.
	 */
	public boolean bDevRequireOn = true;
	/**
	 * Tag 21. Every constructor except the last leaves it null, and writeTo then omits the tag.
	 */
	public DeviceRequirements stDevRequire = null;

	// Prototype values that tell the decoder the element types of each field
	static {
		// Each prototype list holds exactly one element, and its type decides how items are
		// decoded. Long lists hold 0L so that their items come back as Long values rather than
		// ints.
		cache_vctIOSVR = new ArrayList<String>();
		cache_vctIOSVR.add("");
		cache_vctAndroidVR = new ArrayList<String>();
		cache_vctAndroidVR.add("");
		cache_vctGrayUIDSuffixRange = new ArrayList<Long>();
		cache_vctGrayUIDSuffixRange.add(0L);
		cache_vctCircleRuleIDs = new ArrayList<String>();
		cache_vctCircleRuleIDs.add("");
		cache_vctABTExpGroups = new ArrayList<String>();
		cache_vctABTExpGroups.add("");
		cache_vctABTCtrlGroups = new ArrayList<String>();
		cache_vctABTCtrlGroups.add("");
		cache_vctWhitelist = new ArrayList<Long>();
		cache_vctWhitelist.add(0L);
		cache_vctWhitelist64 = new ArrayList<String>();
		cache_vctWhitelist64.add("");
		// A default DeviceRequirements serves as the struct prototype. Loading this class
		// therefore also runs DeviceRequirements' static setup and its no-argument constructor.
		cache_stDevRequire = new DeviceRequirements();
	}

	/**
	 * Leaves every field at its declared default, which is the usual state of an instance before
	 * readFrom fills it.
	 */
	public UserDirectRuleMeta()
	{
	}

	public UserDirectRuleMeta(long uRuleID)
	{
		this.uRuleID = uRuleID;
	}

	/**
	 * Each further constructor takes the previous one's parameters plus the next field in tag
	 * order. Fields after the last parameter keep their declared defaults.
	 */
	public UserDirectRuleMeta(long uRuleID, String strRuleName)
	{
		this.uRuleID = uRuleID;
		this.strRuleName = strRuleName;
	}

	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform)
	{
		this.uRuleID = uRuleID;
		this.strRuleName = strRuleName;
		this.iPlatform = iPlatform;
	}

	/**
	 * List arguments are stored by reference. If the caller later changes such a list, the change
	 * shows up in this instance and in what writeTo emits.
	 */
	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR)
	{
		this.uRuleID = uRuleID;
		this.strRuleName = strRuleName;
		this.iPlatform = iPlatform;
		this.vctIOSVR = vctIOSVR;
	}

	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR)
	{
		this.uRuleID = uRuleID;
		this.strRuleName = strRuleName;
		this.iPlatform = iPlatform;
		this.vctIOSVR = vctIOSVR;
		this.vctAndroidVR = vctAndroidVR;
	}

	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType)
	{
		this.uRuleID = uRuleID;
		this.strRuleName = strRuleName;
		this.iPlatform = iPlatform;
		this.vctIOSVR = vctIOSVR;
		this.vctAndroidVR = vctAndroidVR;
		this.iAccountType = iAccountType;
	}

	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub)
	{
		this.uRuleID = uRuleID;
		this.strRuleName = strRuleName;
		this.iPlatform = iPlatform;
		this.vctIOSVR = vctIOSVR;
		this.vctAndroidVR = vctAndroidVR;
		this.iAccountType = iAccountType;
		this.iMainOrSub = iMainOrSub;
	}

	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange)
	{
		this.uRuleID = uRuleID;
		this.strRuleName = strRuleName;
		this.iPlatform = iPlatform;
		this.vctIOSVR = vctIOSVR;
		this.vctAndroidVR = vctAndroidVR;
		this.iAccountType = iAccountType;
		this.iMainOrSub = iMainOrSub;
		this.vctGrayUIDSuffixRange = vctGrayUIDSuffixRange;
	}

	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption)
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
	}

	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs)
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
	}

	/**
	 * Passing null for strUIDPackageName makes writeTo omit tag 10 instead of writing an empty
	 * string.
	 */
	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName)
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
	}

	/**
	 * From this constructor on, iAbtestOption is set explicitly. In the shorter constructors it
	 * stays 0, its implicit default.
	 */
	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption)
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
	}

	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups)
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
	}

	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups)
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
	}

	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist)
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
	}

	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc)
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
	}

	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc, String strRTAURL)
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
		this.strRTAURL = strRTAURL;
	}

	/**
	 * bNegate here only changes what is stored and written at tag 17. Nothing in this class acts
	 * on its value.
	 */
	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc, String strRTAURL, boolean bNegate)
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
		this.strRTAURL = strRTAURL;
		this.bNegate = bNegate;
	}

	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc, String strRTAURL, boolean bNegate, int iRTBWListOption)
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
		this.strRTAURL = strRTAURL;
		this.bNegate = bNegate;
		this.iRTBWListOption = iRTBWListOption;
	}

	/**
	 * vctWhitelist64 holds strings while vctWhitelist holds Long values. They travel as separate
	 * tags, 19 and 14.
	 */
	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc, String strRTAURL, boolean bNegate, int iRTBWListOption, ArrayList<String> vctWhitelist64)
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
		this.strRTAURL = strRTAURL;
		this.bNegate = bNegate;
		this.iRTBWListOption = iRTBWListOption;
		this.vctWhitelist64 = vctWhitelist64;
	}

	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc, String strRTAURL, boolean bNegate, int iRTBWListOption, ArrayList<String> vctWhitelist64, boolean bDevRequireOn)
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
		this.strRTAURL = strRTAURL;
		this.bNegate = bNegate;
		this.iRTBWListOption = iRTBWListOption;
		this.vctWhitelist64 = vctWhitelist64;
		this.bDevRequireOn = bDevRequireOn;
	}

	/**
	 * This full-argument form is the only constructor that sets stDevRequire, so it is needed
	 * whenever tag 21 must appear in the output.
	 */
	public UserDirectRuleMeta(long uRuleID, String strRuleName, int iPlatform, ArrayList<String> vctIOSVR, ArrayList<String> vctAndroidVR, int iAccountType, int iMainOrSub, ArrayList<Long> vctGrayUIDSuffixRange, int iFilterOption, ArrayList<String> vctCircleRuleIDs, String strUIDPackageName, int iAbtestOption, ArrayList<String> vctABTExpGroups, ArrayList<String> vctABTCtrlGroups, ArrayList<Long> vctWhitelist, String strDesc, String strRTAURL, boolean bNegate, int iRTBWListOption, ArrayList<String> vctWhitelist64, boolean bDevRequireOn, DeviceRequirements stDevRequire)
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
		this.strRTAURL = strRTAURL;
		this.bNegate = bNegate;
		this.iRTBWListOption = iRTBWListOption;
		this.vctWhitelist64 = vctWhitelist64;
		this.bDevRequireOn = bDevRequireOn;
		this.stDevRequire = stDevRequire;
	}

	/**
	 * Rebuilds the fields from a stream, visiting tags 0 to 21 in the same ascending order writeTo
	 * uses. The third argument, false, marks each tag as optional, so a stream that lacks some
	 * tags can still be read without failing.
	 */
	@Override
	public void readFrom(JceInputStream _is) {
		// For primitive fields the current value is passed in. It selects the long, int or boolean
		// overload and is returned when the tag is missing. A missing tag therefore keeps whatever
		// the instance already held, whether from the field defaults or from a constructor.
		this.uRuleID = _is.read(this.uRuleID, 0, false);
		// Strings go through readString, which needs no prototype because its type is fixed by the
		// method.
		this.strRuleName = _is.readString(1, false);
		this.iPlatform = _is.read(this.iPlatform, 2, false);
		// The decoder returns an untyped list shaped by the prototype's single element. The raw
		// ArrayList cast compiles only with an unchecked warning and depends on cache_vctIOSVR
		// holding a String.
		this.vctIOSVR = ((ArrayList)_is.read(cache_vctIOSVR, 3, false));
		this.vctAndroidVR = ((ArrayList)_is.read(cache_vctAndroidVR, 4, false));
		this.iAccountType = _is.read(this.iAccountType, 5, false);
		this.iMainOrSub = _is.read(this.iMainOrSub, 6, false);
		// This is a Long-element list; its items decode as Long because the prototype holds 0L.
		this.vctGrayUIDSuffixRange = ((ArrayList)_is.read(cache_vctGrayUIDSuffixRange, 7, false));
		this.iFilterOption = _is.read(this.iFilterOption, 8, false);
		this.vctCircleRuleIDs = ((ArrayList)_is.read(cache_vctCircleRuleIDs, 9, false));
		this.strUIDPackageName = _is.readString(10, false);
		this.iAbtestOption = _is.read(this.iAbtestOption, 11, false);
		this.vctABTExpGroups = ((ArrayList)_is.read(cache_vctABTExpGroups, 12, false));
		this.vctABTCtrlGroups = ((ArrayList)_is.read(cache_vctABTCtrlGroups, 13, false));
		this.vctWhitelist = ((ArrayList)_is.read(cache_vctWhitelist, 14, false));
		this.strDesc = _is.readString(15, false);
		this.strRTAURL = _is.readString(16, false);
		// If tag 17 is absent, bNegate keeps its prior value, which is false for a freshly built
		// instance.
		this.bNegate = _is.read(this.bNegate, 17, false);
		this.iRTBWListOption = _is.read(this.iRTBWListOption, 18, false);
		this.vctWhitelist64 = ((ArrayList)_is.read(cache_vctWhitelist64, 19, false));
		// If tag 20 is missing, bDevRequireOn stays true for a freshly built instance, not false.
		this.bDevRequireOn = _is.read(this.bDevRequireOn, 20, false);
		// Reads the nested struct using cache_stDevRequire as the prototype. The cast must match
		// the prototype's class.
		this.stDevRequire = ((DeviceRequirements)_is.read(cache_stDevRequire, 21, false));
	}

	/**
	 * Writes the fields in ascending tag order 0 to 21. Primitives are always written, while
	 * strings, lists and the struct are written only when non-null. For example, an instance from
	 * UserDirectRuleMeta(5L, "r") writes tag 0 = 5, tag 1 = "r" and tag 2 = 0. It skips tags 3 and
	 * 4 (null lists), writes 5 and 6 as 0, skips 7, writes 8 as 0 and skips 9. It writes 10 as ""
	 * and 11 as 0, skips 12 to 14, writes 15 and 16 as "", writes 17 as false and 18 as 0. Finally
	 * it skips 19, writes 20 as true and skips 21.
	 */
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uRuleID, 0);
		// A null name leaves tag 1 out of the output, and readFrom then treats tag 1 as a missing
		// optional tag.
		if (this.strRuleName != null) {
			_os.write(this.strRuleName, 1);
		}
		// Each tag number here must equal the one used in readFrom. A mismatch would put a value
		// into the wrong field or drop it.
		_os.write(this.iPlatform, 2);
		if (this.vctIOSVR != null) {
			_os.write(this.vctIOSVR, 3);
		}
		if (this.vctAndroidVR != null) {
			_os.write(this.vctAndroidVR, 4);
		}
		// Both ints are written unconditionally, so 0 goes out when a constructor never set them.
		_os.write(this.iAccountType, 5);
		_os.write(this.iMainOrSub, 6);
		if (this.vctGrayUIDSuffixRange != null) {
			_os.write(this.vctGrayUIDSuffixRange, 7);
		}
		_os.write(this.iFilterOption, 8);
		if (this.vctCircleRuleIDs != null) {
			_os.write(this.vctCircleRuleIDs, 9);
		}
		if (this.strUIDPackageName != null) {
			_os.write(this.strUIDPackageName, 10);
		}
		// iAbtestOption is always written even though it has no initializer; 0 goes out when it
		// was never set.
		_os.write(this.iAbtestOption, 11);
		if (this.vctABTExpGroups != null) {
			_os.write(this.vctABTExpGroups, 12);
		}
		if (this.vctABTCtrlGroups != null) {
			_os.write(this.vctABTCtrlGroups, 13);
		}
		// vctWhitelist (tag 14) and vctWhitelist64 (tag 19) are written independently; either can
		// be present without the other.
		if (this.vctWhitelist != null) {
			_os.write(this.vctWhitelist, 14);
		}
		if (this.strDesc != null) {
			_os.write(this.strDesc, 15);
		}
		if (this.strRTAURL != null) {
			_os.write(this.strRTAURL, 16);
		}
		// Booleans are always written, so a reader sees tag 17 even when bNegate is false.
		_os.write(this.bNegate, 17);
		_os.write(this.iRTBWListOption, 18);
		if (this.vctWhitelist64 != null) {
			_os.write(this.vctWhitelist64, 19);
		}
		// Always written, so a default instance sends true at tag 20.
		_os.write(this.bDevRequireOn, 20);
		// The nested struct is written last, under the highest tag, and only when one was
		// supplied.
		if (this.stDevRequire != null)
			_os.write(this.stDevRequire, 21);
	}
}
