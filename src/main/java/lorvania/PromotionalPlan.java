/*
 * Carries one promotional plan record and converts it to and from the JCE tagged binary format:
 * readFrom fills the fields from tags 0 to 14, and writeTo emits them under the same tags. The
 * chain of constructors sets the leading fields from arguments and resets the rest to fixed
 * defaults, so any instance can be written at once. Two static templates, a material object and a
 * one-element rule list, tell the decoder which types to build for tags 3 and 10. PromotionalPlans
 * and PromotionalTask use this class as the element type of their own lists.
 */
package lorvania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Extending JceStruct is what lets JceOutputStream and JceInputStream nest this object inside
 * lists such as the one in PromotionalPlans.
 */
public class PromotionalPlan extends JceStruct
{
	/**
	 * Fixed Java serialization version; changing it stops previously serialized instances from
	 * being read back.
	 */
	private static final long serialVersionUID = 0L;
	/**
	 * Shared by every instance; readFrom only passes it to the decoder as the type template for
	 * tag 3, and this class never assigns it to objPromotional directly.
	 */
	public static AdPosMaterial cache_objPromotional = new AdPosMaterial();
	/**
	 * Filled by the static block at the end of the class. Class initialization runs that block
	 * before any readFrom call, so it is not null when tag 10 is decoded.
	 */
	public static ArrayList<ExposureRuleUnit> cache_vecExposureRules;
	/**
	 * Each field's tag equals its position in this declaration list counting from 0, from i32ID at
	 * tag 0 to intSplashSrc at tag 14. Encoded data is matched by tag, not by name, so renaming a
	 * field is harmless but renumbering it is not.
	 */
	public int i32ID;
	public String strTitle;
	public String strDesc;
	/**
	 * Null by default, in which case writeTo leaves tag 3 out.
	 */
	public AdPosMaterial objPromotional;
	public int intAdPosID;
	public int i32BeginTs;
	public int i32EndTs;
	public int i32ExposureNum;
	public int i32ClickNum;
	public int i32Frequency;
	/**
	 * Null by default; only null makes writeTo omit tag 10, and a non-null empty list is still
	 * written.
	 */
	public ArrayList<ExposureRuleUnit> vecExposureRules;
	public int i32Status;
	public int i32Typeid;
	/**
	 * The only float field; it goes through the float read and write overloads under tag 13.
	 */
	public float fScore;
	public int intSplashSrc;

	/**
	 * Produces the all-default instance: 0 for every int, 0.0F for fScore, empty strings for the
	 * two texts and null for the material and the rule list. PromotionalPlans and PromotionalTask
	 * build their template elements with it.
	 */
	public PromotionalPlan()
	{
		this.i32ID = 0;

		this.strTitle = "";

		this.strDesc = "";

		this.objPromotional = null;
		this.intAdPosID = 0;
		this.i32BeginTs = 0;
		this.i32EndTs = 0;

		this.i32ExposureNum = 0;

		this.i32ClickNum = 0;

		this.i32Frequency = 0;

		this.vecExposureRules = null;

		this.i32Status = 0;

		this.i32Typeid = 0;

		this.fScore = 0.0F;

		this.intSplashSrc = 0;
	}

	/**
	 * Each following constructor takes one more field in declaration order and gives the rest the
	 * same defaults as the no-argument one. For example, new PromotionalPlan(7, "Spring") gives
	 * i32ID 7, strTitle "Spring", strDesc "", null material and rules, and 0 for every other
	 * number.
	 */
	public PromotionalPlan(int i32ID)
	{
		this.strTitle = "";

		this.strDesc = "";

		this.objPromotional = null;
		this.intAdPosID = 0;
		this.i32BeginTs = 0;
		this.i32EndTs = 0;

		this.i32ExposureNum = 0;

		this.i32ClickNum = 0;

		this.i32Frequency = 0;

		this.vecExposureRules = null;

		this.i32Status = 0;

		this.i32Typeid = 0;

		this.fScore = 0.0F;

		this.intSplashSrc = 0;
		this.i32ID = i32ID;
	}

	public PromotionalPlan(int i32ID, String strTitle) {
		this.strDesc = "";

		this.objPromotional = null;
		this.intAdPosID = 0;
		this.i32BeginTs = 0;
		this.i32EndTs = 0;

		this.i32ExposureNum = 0;

		this.i32ClickNum = 0;

		this.i32Frequency = 0;

		this.vecExposureRules = null;

		this.i32Status = 0;

		this.i32Typeid = 0;

		this.fScore = 0.0F;

		this.intSplashSrc = 0;
		this.i32ID = i32ID;
		this.strTitle = strTitle;
	}

	public PromotionalPlan(int i32ID, String strTitle, String strDesc) {
		this.objPromotional = null;
		this.intAdPosID = 0;
		this.i32BeginTs = 0;
		this.i32EndTs = 0;

		this.i32ExposureNum = 0;

		this.i32ClickNum = 0;

		this.i32Frequency = 0;

		this.vecExposureRules = null;

		this.i32Status = 0;

		this.i32Typeid = 0;

		this.fScore = 0.0F;

		this.intSplashSrc = 0;
		this.i32ID = i32ID;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
	}

	/**
	 * The material is stored by reference, so later changes the caller makes to it show up in what
	 * writeTo emits for this plan.
	 */
	public PromotionalPlan(int i32ID, String strTitle, String strDesc, AdPosMaterial objPromotional) {
		this.intAdPosID = 0;
		this.i32BeginTs = 0;
		this.i32EndTs = 0;

		this.i32ExposureNum = 0;

		this.i32ClickNum = 0;

		this.i32Frequency = 0;

		this.vecExposureRules = null;

		this.i32Status = 0;

		this.i32Typeid = 0;

		this.fScore = 0.0F;

		this.intSplashSrc = 0;
		this.i32ID = i32ID;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.objPromotional = objPromotional;
	}

	public PromotionalPlan(int i32ID, String strTitle, String strDesc, AdPosMaterial objPromotional, int intAdPosID)
	{
		this.i32BeginTs = 0;
		this.i32EndTs = 0;

		this.i32ExposureNum = 0;

		this.i32ClickNum = 0;

		this.i32Frequency = 0;

		this.vecExposureRules = null;

		this.i32Status = 0;

		this.i32Typeid = 0;

		this.fScore = 0.0F;

		this.intSplashSrc = 0;
		this.i32ID = i32ID;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.objPromotional = objPromotional;
		this.intAdPosID = intAdPosID;
	}

	public PromotionalPlan(int i32ID, String strTitle, String strDesc, AdPosMaterial objPromotional, int intAdPosID, int i32BeginTs)
	{
		this.i32EndTs = 0;

		this.i32ExposureNum = 0;

		this.i32ClickNum = 0;

		this.i32Frequency = 0;

		this.vecExposureRules = null;

		this.i32Status = 0;

		this.i32Typeid = 0;

		this.fScore = 0.0F;

		this.intSplashSrc = 0;
		this.i32ID = i32ID;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.objPromotional = objPromotional;
		this.intAdPosID = intAdPosID;
		this.i32BeginTs = i32BeginTs;
	}

	public PromotionalPlan(int i32ID, String strTitle, String strDesc, AdPosMaterial objPromotional, int intAdPosID, int i32BeginTs, int i32EndTs)
	{
		this.i32ExposureNum = 0;

		this.i32ClickNum = 0;

		this.i32Frequency = 0;

		this.vecExposureRules = null;

		this.i32Status = 0;

		this.i32Typeid = 0;

		this.fScore = 0.0F;

		this.intSplashSrc = 0;
		this.i32ID = i32ID;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.objPromotional = objPromotional;
		this.intAdPosID = intAdPosID;
		this.i32BeginTs = i32BeginTs;
		this.i32EndTs = i32EndTs;
	}

	public PromotionalPlan(int i32ID, String strTitle, String strDesc, AdPosMaterial objPromotional, int intAdPosID, int i32BeginTs, int i32EndTs, int i32ExposureNum)
	{
		this.i32ClickNum = 0;

		this.i32Frequency = 0;

		this.vecExposureRules = null;

		this.i32Status = 0;

		this.i32Typeid = 0;

		this.fScore = 0.0F;

		this.intSplashSrc = 0;
		this.i32ID = i32ID;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.objPromotional = objPromotional;
		this.intAdPosID = intAdPosID;
		this.i32BeginTs = i32BeginTs;
		this.i32EndTs = i32EndTs;
		this.i32ExposureNum = i32ExposureNum;
	}

	public PromotionalPlan(int i32ID, String strTitle, String strDesc, AdPosMaterial objPromotional, int intAdPosID, int i32BeginTs, int i32EndTs, int i32ExposureNum, int i32ClickNum)
	{
		this.i32Frequency = 0;

		this.vecExposureRules = null;

		this.i32Status = 0;

		this.i32Typeid = 0;

		this.fScore = 0.0F;

		this.intSplashSrc = 0;
		this.i32ID = i32ID;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.objPromotional = objPromotional;
		this.intAdPosID = intAdPosID;
		this.i32BeginTs = i32BeginTs;
		this.i32EndTs = i32EndTs;
		this.i32ExposureNum = i32ExposureNum;
		this.i32ClickNum = i32ClickNum;
	}

	public PromotionalPlan(int i32ID, String strTitle, String strDesc, AdPosMaterial objPromotional, int intAdPosID, int i32BeginTs, int i32EndTs, int i32ExposureNum, int i32ClickNum, int i32Frequency)
	{
		this.vecExposureRules = null;

		this.i32Status = 0;

		this.i32Typeid = 0;

		this.fScore = 0.0F;

		this.intSplashSrc = 0;
		this.i32ID = i32ID;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.objPromotional = objPromotional;
		this.intAdPosID = intAdPosID;
		this.i32BeginTs = i32BeginTs;
		this.i32EndTs = i32EndTs;
		this.i32ExposureNum = i32ExposureNum;
		this.i32ClickNum = i32ClickNum;
		this.i32Frequency = i32Frequency;
	}

	/**
	 * The list is kept by reference as well; passing null means tag 10 is left out when writing.
	 */
	public PromotionalPlan(int i32ID, String strTitle, String strDesc, AdPosMaterial objPromotional, int intAdPosID, int i32BeginTs, int i32EndTs, int i32ExposureNum, int i32ClickNum, int i32Frequency, ArrayList<ExposureRuleUnit> vecExposureRules)
	{
		this.i32Status = 0;

		this.i32Typeid = 0;

		this.fScore = 0.0F;

		this.intSplashSrc = 0;
		this.i32ID = i32ID;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.objPromotional = objPromotional;
		this.intAdPosID = intAdPosID;
		this.i32BeginTs = i32BeginTs;
		this.i32EndTs = i32EndTs;
		this.i32ExposureNum = i32ExposureNum;
		this.i32ClickNum = i32ClickNum;
		this.i32Frequency = i32Frequency;
		this.vecExposureRules = vecExposureRules;
	}

	public PromotionalPlan(int i32ID, String strTitle, String strDesc, AdPosMaterial objPromotional, int intAdPosID, int i32BeginTs, int i32EndTs, int i32ExposureNum, int i32ClickNum, int i32Frequency, ArrayList<ExposureRuleUnit> vecExposureRules, int i32Status)
	{
		this.i32Typeid = 0;

		this.fScore = 0.0F;

		this.intSplashSrc = 0;
		this.i32ID = i32ID;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.objPromotional = objPromotional;
		this.intAdPosID = intAdPosID;
		this.i32BeginTs = i32BeginTs;
		this.i32EndTs = i32EndTs;
		this.i32ExposureNum = i32ExposureNum;
		this.i32ClickNum = i32ClickNum;
		this.i32Frequency = i32Frequency;
		this.vecExposureRules = vecExposureRules;
		this.i32Status = i32Status;
	}

	public PromotionalPlan(int i32ID, String strTitle, String strDesc, AdPosMaterial objPromotional, int intAdPosID, int i32BeginTs, int i32EndTs, int i32ExposureNum, int i32ClickNum, int i32Frequency, ArrayList<ExposureRuleUnit> vecExposureRules, int i32Status, int i32Typeid)
	{
		this.fScore = 0.0F;

		this.intSplashSrc = 0;
		this.i32ID = i32ID;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.objPromotional = objPromotional;
		this.intAdPosID = intAdPosID;
		this.i32BeginTs = i32BeginTs;
		this.i32EndTs = i32EndTs;
		this.i32ExposureNum = i32ExposureNum;
		this.i32ClickNum = i32ClickNum;
		this.i32Frequency = i32Frequency;
		this.vecExposureRules = vecExposureRules;
		this.i32Status = i32Status;
		this.i32Typeid = i32Typeid;
	}

	public PromotionalPlan(int i32ID, String strTitle, String strDesc, AdPosMaterial objPromotional, int intAdPosID, int i32BeginTs, int i32EndTs, int i32ExposureNum, int i32ClickNum, int i32Frequency, ArrayList<ExposureRuleUnit> vecExposureRules, int i32Status, int i32Typeid, float fScore)
	{
		this.intSplashSrc = 0;
		this.i32ID = i32ID;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.objPromotional = objPromotional;
		this.intAdPosID = intAdPosID;
		this.i32BeginTs = i32BeginTs;
		this.i32EndTs = i32EndTs;
		this.i32ExposureNum = i32ExposureNum;
		this.i32ClickNum = i32ClickNum;
		this.i32Frequency = i32Frequency;
		this.vecExposureRules = vecExposureRules;
		this.i32Status = i32Status;
		this.i32Typeid = i32Typeid;
		this.fScore = fScore;
	}

	/**
	 * Sets every field from arguments and applies no defaults; it is the only constructor that
	 * takes intSplashSrc.
	 */
	public PromotionalPlan(int i32ID, String strTitle, String strDesc, AdPosMaterial objPromotional, int intAdPosID, int i32BeginTs, int i32EndTs, int i32ExposureNum, int i32ClickNum, int i32Frequency, ArrayList<ExposureRuleUnit> vecExposureRules, int i32Status, int i32Typeid, float fScore, int intSplashSrc)
	{
		this.i32ID = i32ID;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.objPromotional = objPromotional;
		this.intAdPosID = intAdPosID;
		this.i32BeginTs = i32BeginTs;
		this.i32EndTs = i32EndTs;
		this.i32ExposureNum = i32ExposureNum;
		this.i32ClickNum = i32ClickNum;
		this.i32Frequency = i32Frequency;
		this.vecExposureRules = vecExposureRules;
		this.i32Status = i32Status;
		this.i32Typeid = i32Typeid;
		this.fScore = fScore;
		this.intSplashSrc = intSplashSrc;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		// Each int read passes the field's current value as the default. With required set to
		// false, a tag missing from the input leaves that field unchanged rather than failing.
		this.i32ID = inputStream.read(this.i32ID, 0, false);
		this.strTitle = inputStream.readString(1, false);
		this.strDesc = inputStream.readString(2, false);
		// The decoder uses cache_objPromotional to know that tag 3 holds an AdPosMaterial; the
		// cast relies on that template's type.
		this.objPromotional = ((AdPosMaterial)inputStream.read(cache_objPromotional, 3, false));
		this.intAdPosID = inputStream.read(this.intAdPosID, 4, false);
		this.i32BeginTs = inputStream.read(this.i32BeginTs, 5, false);
		this.i32EndTs = inputStream.read(this.i32EndTs, 6, false);
		this.i32ExposureNum = inputStream.read(this.i32ExposureNum, 7, false);
		this.i32ClickNum = inputStream.read(this.i32ClickNum, 8, false);
		this.i32Frequency = inputStream.read(this.i32Frequency, 9, false);
		// The raw ArrayList cast is unchecked; the entries are ExposureRuleUnit objects only
		// because the template list's single sample is one.
		this.vecExposureRules = ((ArrayList)inputStream.read(cache_vecExposureRules, 10, false));
		this.i32Status = inputStream.read(this.i32Status, 11, false);
		this.i32Typeid = inputStream.read(this.i32Typeid, 12, false);
		// fScore is passed as a float default, which selects the float overload and keeps the old
		// value when tag 13 is absent.
		this.fScore = inputStream.read(this.fScore, 13, false);
		this.intSplashSrc = inputStream.read(this.intSplashSrc, 14, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		// Tags here must match readFrom one for one. All eleven number fields are written even
		// when 0, while only the four reference fields are checked for null.
		outputStream.write(this.i32ID, 0);
		// A null title produces no tag 1 at all, and the optional read in readFrom does not fail
		// on the gap.
		if (this.strTitle != null) {
			outputStream.write(this.strTitle, 1);
		}
		if (this.strDesc != null) {
			outputStream.write(this.strDesc, 2);
		}
		// The material struct is written nested under tag 3 only when present.
		if (this.objPromotional != null) {
			outputStream.write(this.objPromotional, 3);
		}
		outputStream.write(this.intAdPosID, 4);
		outputStream.write(this.i32BeginTs, 5);
		outputStream.write(this.i32EndTs, 6);
		outputStream.write(this.i32ExposureNum, 7);
		outputStream.write(this.i32ClickNum, 8);
		outputStream.write(this.i32Frequency, 9);
		// When present, the rule list is written as one list under tag 10.
		if (this.vecExposureRules != null) {
			outputStream.write(this.vecExposureRules, 10);
		}
		outputStream.write(this.i32Status, 11);
		outputStream.write(this.i32Typeid, 12);
		outputStream.write(this.fScore, 13);
		outputStream.write(this.intSplashSrc, 14);
	}

	// Sample element that tells the decoder the list's element type
	static
	{
		// Raw ArrayList, assigned to the typed static field through an unchecked conversion.
		cache_vecExposureRules = new ArrayList();

		ExposureRuleUnit unit = new ExposureRuleUnit();

		// One sample is enough; this class never adds to or removes from the list after this
		// point.
		cache_vecExposureRules.add(unit);
	}
}
