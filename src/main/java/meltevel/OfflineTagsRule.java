/*
 * Holds one offline tag rule as a JceStruct that can be written to and rebuilt from JCE streams.
 * The rule carries an id, a name, a list of conditions, a relation code, creator and modifier
 * records, a status, a description, complex nodes, a cycle and a limit. Callers fill the fields by
 * public assignment or through one of the constructors, each of which sets a leading run of fields
 * in declaration order and leaves the rest at their defaults. writeTo sends each field with a
 * fixed number from 0 to 12, and readFrom reads it back under the same number.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import calvovex.ComplexRuleNode;
import calvovex.Condition;
import calvovex.Cycle;

public class OfflineTagsRule extends JceStruct
{
    private static final long serialVersionUID = 0L;
	public int iRuleID = 0;			//规则ID
	public String sRuleName = "";	//规则名
	/**
	 * Null until set, and writeTo skips the field entirely while it is null, so nothing goes out
	 * at number 2; an empty but non-null list is still written.
	 */
	public ArrayList<Condition> vecRuleFeatures = null;	//规则条件
	/**
	 * A plain int code with no meaning given to particular values here; it is always written, even
	 * when 0.
	 */
	public int iRuleRelation = 0;	//规则条件间的逻辑运算
	public String sCreator = "";	//规则创建人
	public String sCreateTime = "";	//规则创建时间
	public String sLastModifier = "";	//上次修改人
	public String sLastModifyTime = "";	//上次修改时间
	public int iStatus = 0;			//规则状态
	public String sRuleDesc = "";	//规则描述
	/**
	 * Follows the same rule as vecRuleFeatures: number 10 is written only when this list is
	 * non-null.
	 */
	public ArrayList<ComplexRuleNode> vecComplexNodes = null;	//复杂规则
	/**
	 * Written at number 11 only when non-null, and read back using the static cache_stCycle
	 * sample.
	 */
	public Cycle stCycle = null;	//周期设置
	/**
	 * Always written at number 12, so a default of 0 is sent as 0 rather than omitted.
	 */
	public int iLimit = 0;				//数量上限

	/**
	 * Leaves every field at its declared default: the strings are empty, the two lists and the
	 * cycle are null, and the ints are 0.
	 */
	public OfflineTagsRule()
	{
	}

	/**
	 * Each constructor below sets one more field than the one before, in field order. The lists
	 * and the cycle are stored by reference, so a caller who later changes its list changes this
	 * rule too.
	 */
	public OfflineTagsRule(int iRuleID)
	{
		this.iRuleID = iRuleID;
	}
	public OfflineTagsRule(int iRuleID, String sRuleName)
	{
		this.iRuleID = iRuleID;
		this.sRuleName = sRuleName;
	}
	public OfflineTagsRule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures)
	{
		this.iRuleID = iRuleID;
		this.sRuleName = sRuleName;
		this.vecRuleFeatures = vecRuleFeatures;
	}
	public OfflineTagsRule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures, int iRuleRelation)
	{
		this.iRuleID = iRuleID;
		this.sRuleName = sRuleName;
		this.vecRuleFeatures = vecRuleFeatures;
		this.iRuleRelation = iRuleRelation;
	}
	public OfflineTagsRule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures, int iRuleRelation, String sCreator)
	{
		this.iRuleID = iRuleID;
		this.sRuleName = sRuleName;
		this.vecRuleFeatures = vecRuleFeatures;
		this.iRuleRelation = iRuleRelation;
		this.sCreator = sCreator;
	}
	public OfflineTagsRule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures, int iRuleRelation, String sCreator, String sCreateTime)
	{
		this.iRuleID = iRuleID;
		this.sRuleName = sRuleName;
		this.vecRuleFeatures = vecRuleFeatures;
		this.iRuleRelation = iRuleRelation;
		this.sCreator = sCreator;
		this.sCreateTime = sCreateTime;
	}
	public OfflineTagsRule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures, int iRuleRelation, String sCreator, String sCreateTime, String sLastModifier)
	{
		this.iRuleID = iRuleID;
		this.sRuleName = sRuleName;
		this.vecRuleFeatures = vecRuleFeatures;
		this.iRuleRelation = iRuleRelation;
		this.sCreator = sCreator;
		this.sCreateTime = sCreateTime;
		this.sLastModifier = sLastModifier;
	}
	public OfflineTagsRule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures, int iRuleRelation, String sCreator, String sCreateTime, String sLastModifier, String sLastModifyTime)
	{
		this.iRuleID = iRuleID;
		this.sRuleName = sRuleName;
		this.vecRuleFeatures = vecRuleFeatures;
		this.iRuleRelation = iRuleRelation;
		this.sCreator = sCreator;
		this.sCreateTime = sCreateTime;
		this.sLastModifier = sLastModifier;
		this.sLastModifyTime = sLastModifyTime;
	}
	public OfflineTagsRule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures, int iRuleRelation, String sCreator, String sCreateTime, String sLastModifier, String sLastModifyTime, int iStatus)
	{
		this.iRuleID = iRuleID;
		this.sRuleName = sRuleName;
		this.vecRuleFeatures = vecRuleFeatures;
		this.iRuleRelation = iRuleRelation;
		this.sCreator = sCreator;
		this.sCreateTime = sCreateTime;
		this.sLastModifier = sLastModifier;
		this.sLastModifyTime = sLastModifyTime;
		this.iStatus = iStatus;
	}
	public OfflineTagsRule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures, int iRuleRelation, String sCreator, String sCreateTime, String sLastModifier, String sLastModifyTime, int iStatus, String sRuleDesc)
	{
		this.iRuleID = iRuleID;
		this.sRuleName = sRuleName;
		this.vecRuleFeatures = vecRuleFeatures;
		this.iRuleRelation = iRuleRelation;
		this.sCreator = sCreator;
		this.sCreateTime = sCreateTime;
		this.sLastModifier = sLastModifier;
		this.sLastModifyTime = sLastModifyTime;
		this.iStatus = iStatus;
		this.sRuleDesc = sRuleDesc;
	}
	public OfflineTagsRule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures, int iRuleRelation, String sCreator, String sCreateTime, String sLastModifier, String sLastModifyTime, int iStatus, String sRuleDesc, ArrayList<ComplexRuleNode> vecComplexNodes)
	{
		this.iRuleID = iRuleID;
		this.sRuleName = sRuleName;
		this.vecRuleFeatures = vecRuleFeatures;
		this.iRuleRelation = iRuleRelation;
		this.sCreator = sCreator;
		this.sCreateTime = sCreateTime;
		this.sLastModifier = sLastModifier;
		this.sLastModifyTime = sLastModifyTime;
		this.iStatus = iStatus;
		this.sRuleDesc = sRuleDesc;
		this.vecComplexNodes = vecComplexNodes;
	}
	public OfflineTagsRule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures, int iRuleRelation, String sCreator, String sCreateTime, String sLastModifier, String sLastModifyTime, int iStatus, String sRuleDesc, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle)
	{
		this.iRuleID = iRuleID;
		this.sRuleName = sRuleName;
		this.vecRuleFeatures = vecRuleFeatures;
		this.iRuleRelation = iRuleRelation;
		this.sCreator = sCreator;
		this.sCreateTime = sCreateTime;
		this.sLastModifier = sLastModifier;
		this.sLastModifyTime = sLastModifyTime;
		this.iStatus = iStatus;
		this.sRuleDesc = sRuleDesc;
		this.vecComplexNodes = vecComplexNodes;
		this.stCycle = stCycle;
	}
	/**
	 * This is the only constructor that sets all thirteen fields, and the only one that reaches
	 * iLimit.
	 */
	public OfflineTagsRule(int iRuleID, String sRuleName, ArrayList<Condition> vecRuleFeatures, int iRuleRelation, String sCreator, String sCreateTime, String sLastModifier, String sLastModifyTime, int iStatus, String sRuleDesc, ArrayList<ComplexRuleNode> vecComplexNodes, Cycle stCycle, int iLimit)
	{
		this.iRuleID = iRuleID;
		this.sRuleName = sRuleName;
		this.vecRuleFeatures = vecRuleFeatures;
		this.iRuleRelation = iRuleRelation;
		this.sCreator = sCreator;
		this.sCreateTime = sCreateTime;
		this.sLastModifier = sLastModifier;
		this.sLastModifyTime = sLastModifyTime;
		this.iStatus = iStatus;
		this.sRuleDesc = sRuleDesc;
		this.vecComplexNodes = vecComplexNodes;
		this.stCycle = stCycle;
		this.iLimit = iLimit;
	}

	/**
	 * Reads the fields in the numbered order writeTo uses, 0 through 12. The int fields pass their
	 * current value into the call along with the number, and the string fields pass only the
	 * number. The two list fields and the cycle pass the matching static sample, which class
	 * initialization has already built before any instance exists.
	 */
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iRuleID = _is.e(this.iRuleID, 0, false);
		this.sRuleName = _is.y(1, false);
		// The sample list holding one Condition is passed in with number 2, and the returned
		// object is cast back to ArrayList<Condition>.
		this.vecRuleFeatures = (ArrayList<Condition>) _is.h(cache_vecRuleFeatures, 2, false);
		this.iRuleRelation = _is.e(this.iRuleRelation, 3, false);
		this.sCreator = _is.y(4, false);
		this.sCreateTime = _is.y(5, false);
		this.sLastModifier = _is.y(6, false);
		this.sLastModifyTime = _is.y(7, false);
		this.iStatus = _is.e(this.iStatus, 8, false);
		this.sRuleDesc = _is.y(9, false);
		this.vecComplexNodes = (ArrayList<ComplexRuleNode>) _is.h(cache_vecComplexNodes, 10, false);
		// The shared sample Cycle goes in with number 11, and the result is cast to Cycle.
		this.stCycle = (Cycle) _is.g(cache_stCycle, 11, false);
		this.iLimit = _is.e(this.iLimit, 12, false);
	}

	/**
	 * Writes the four int fields unconditionally and every reference field only when it is
	 * non-null. A rule built with the default constructor therefore sends numbers 0, 3, 8 and 12
	 * plus the six empty-string fields, but nothing for 2, 10 or 11.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.i(this.iRuleID, 0);
		if (null != this.sRuleName) {
			_os.m(this.sRuleName, 1);
		}
		if (null != this.vecRuleFeatures) {
			_os.n(this.vecRuleFeatures, 2);
		}
		_os.i(this.iRuleRelation, 3);
		if (null != this.sCreator) {
			_os.m(this.sCreator, 4);
		}
		if (null != this.sCreateTime) {
			_os.m(this.sCreateTime, 5);
		}
		if (null != this.sLastModifier) {
			_os.m(this.sLastModifier, 6);
		}
		if (null != this.sLastModifyTime) {
			_os.m(this.sLastModifyTime, 7);
		}
		_os.i(this.iStatus, 8);		
		// Setting a string to null drops its number from the output, while an empty string is
		// still written.
		if (null != this.sRuleDesc) {
			_os.m(this.sRuleDesc, 9);
		}
		if (null != this.vecComplexNodes) {
			_os.n(this.vecComplexNodes, 10);
		}
		if (null != this.stCycle) {
			_os.k(this.stCycle, 11);
		}
		_os.i(this.iLimit, 12);
	}

	//反序列化时使用的类型样本
	public static ArrayList<Condition> cache_vecRuleFeatures;
	public static ArrayList<ComplexRuleNode> cache_vecComplexNodes;
	public static Cycle cache_stCycle;

	static {
		// Each sample list gets exactly one default-constructed element. Because the lists and the
		// Cycle are static, every instance shares them, so anything that altered them would affect
		// every later readFrom.
		cache_vecRuleFeatures = new ArrayList<Condition>();		
		Condition condition = new Condition();
		cache_vecRuleFeatures.add(condition);

		cache_vecComplexNodes = new ArrayList<ComplexRuleNode>();		
		ComplexRuleNode complexNode = new ComplexRuleNode();
		cache_vecComplexNodes.add(complexNode);

		cache_stCycle = new Cycle();
	}
}
