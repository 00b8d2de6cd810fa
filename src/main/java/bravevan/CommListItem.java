/*
 * Defines one list entry as a JceStruct with fourteen fields, numbered 0 to 13 for serialization.
 * Each constructor sets a leading run of fields in declaration order and leaves the rest at their
 * defaults. readFrom fills every field from the input in number order, and writeTo emits them
 * under the same numbers, leaving out any string, map or list that is null. The static cache_
 * templates are built once when the class loads, and readFrom hands them to the input for fields
 * 7, 8 and 9.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * 榜单元素结构 
 */
public class CommListItem extends JceStruct
{
	/**
	 * Fixed at 0, so Java serialization uses this value instead of one computed from the class
	 * shape.
	 */
	private static final long serialVersionUID = 0L;

	/**
	 * Shared by every instance and never set per item; readFrom passes it to the input along with
	 * number 7, and the static block below gives it its single entry.
	 */
	public static Map<String, Long> cache_mapKey2lExtField;
	/**
	 * Same role as the map above, for number 8.
	 */
	public static Map<String, String> cache_mapKey2strExtField;
	/**
	 * Same role again, for the list at number 9.
	 */
	public static ArrayList<Long> cache_vecMultiType;

	/**
	 * Number 0; writeTo has no null check for primitives, so this is written even when it is 0.
	 */
	public long lListkey = 0L;  //默认值

	/**
	 * Number 1; if this is set to null, writeTo leaves number 1 out of the output instead of
	 * writing an empty string.
	 */
	public String strListkey = "";  //默认值

	public String strId = "";  //默认值

	public long lId = 0L;  //默认值

	/**
	 * 元素类型
	 */
	public long uItemType = 0L;  //默认值

	public long lBaseTime = 0L;  //默认值

	/**
	 * 最后更新时间
	 */
	public long lUpdateTime = 0L;  //默认值

	/**
	 * Number 7, null until a constructor or readFrom supplies one; writeTo omits it while null.
	 */
	public Map<String, Long> mapKey2lExtField = null;  //默认值

	public Map<String, String> mapKey2strExtField = null;  //默认值

	/**
	 * 复合类型查询值
	 */
	public ArrayList<Long> vecMultiType = null;  //默认值

	public String strSummary = "";  //默认值

	public String strBillId = "";  //默认值

	/**
	 * Number 12, handled as an int, unlike the long fields at numbers 0 and 3 to 6.
	 */
	public int nCas = 0;  //默认值

	/**
	 * 0 正常,1禁止推送, 0 默认
	 */
	public int nAcc = 0;  //默认值

	static {
		// Built once at class load with one placeholder entry; no method in this class adds to it
		// afterwards.
		cache_mapKey2lExtField = new HashMap<String, Long>();
		cache_mapKey2lExtField.put("", 0L);
	}

	static {
		cache_mapKey2strExtField = new HashMap<String, String>();
		cache_mapKey2strExtField.put("", "");
	}

	static {
		// Same one-entry setup as the two maps, here for the list template.
		cache_vecMultiType = new ArrayList<Long>();
		cache_vecMultiType.add(0L);
	}

	/**
	 * Leaves zero numbers, empty strings and null maps and list.
	 */
	public CommListItem()
	{
	}

	/**
	 * Each longer constructor adds the next field in declaration order, so the fourteen-argument
	 * form at the end sets every field.
	 */
	public CommListItem(long lListkey)
	{
		this.lListkey = lListkey;
	}

	public CommListItem(long lListkey, String strListkey)
	{
		this.lListkey = lListkey;
		this.strListkey = strListkey;
	}

	public CommListItem(long lListkey, String strListkey, String strId)
	{
		this.lListkey = lListkey;
		this.strListkey = strListkey;
		this.strId = strId;
	}

	public CommListItem(long lListkey, String strListkey, String strId, long lId)
	{
		this.lListkey = lListkey;
		this.strListkey = strListkey;
		this.strId = strId;
		this.lId = lId;
	}

	public CommListItem(long lListkey, String strListkey, String strId, long lId, long uItemType)
	{
		this.lListkey = lListkey;
		this.strListkey = strListkey;
		this.strId = strId;
		this.lId = lId;
		this.uItemType = uItemType;
	}

	public CommListItem(long lListkey, String strListkey, String strId, long lId, long uItemType, long lBaseTime)
	{
		this.lListkey = lListkey;
		this.strListkey = strListkey;
		this.strId = strId;
		this.lId = lId;
		this.uItemType = uItemType;
		this.lBaseTime = lBaseTime;
	}

	public CommListItem(long lListkey, String strListkey, String strId, long lId, long uItemType, long lBaseTime, long lUpdateTime)
	{
		this.lListkey = lListkey;
		this.strListkey = strListkey;
		this.strId = strId;
		this.lId = lId;
		this.uItemType = uItemType;
		this.lBaseTime = lBaseTime;
		this.lUpdateTime = lUpdateTime;
	}

	/**
	 * From here on, maps and the list are stored by reference, not copied, so later changes the
	 * caller makes to them show up in this item.
	 */
	public CommListItem(long lListkey, String strListkey, String strId, long lId, long uItemType, long lBaseTime, long lUpdateTime, Map<String, Long> mapKey2lExtField)
	{
		this.lListkey = lListkey;
		this.strListkey = strListkey;
		this.strId = strId;
		this.lId = lId;
		this.uItemType = uItemType;
		this.lBaseTime = lBaseTime;
		this.lUpdateTime = lUpdateTime;
		this.mapKey2lExtField = mapKey2lExtField;
	}

	public CommListItem(long lListkey, String strListkey, String strId, long lId, long uItemType, long lBaseTime, long lUpdateTime, Map<String, Long> mapKey2lExtField, Map<String, String> mapKey2strExtField)
	{
		this.lListkey = lListkey;
		this.strListkey = strListkey;
		this.strId = strId;
		this.lId = lId;
		this.uItemType = uItemType;
		this.lBaseTime = lBaseTime;
		this.lUpdateTime = lUpdateTime;
		this.mapKey2lExtField = mapKey2lExtField;
		this.mapKey2strExtField = mapKey2strExtField;
	}

	public CommListItem(long lListkey, String strListkey, String strId, long lId, long uItemType, long lBaseTime, long lUpdateTime, Map<String, Long> mapKey2lExtField, Map<String, String> mapKey2strExtField, ArrayList<Long> vecMultiType)
	{
		this.lListkey = lListkey;
		this.strListkey = strListkey;
		this.strId = strId;
		this.lId = lId;
		this.uItemType = uItemType;
		this.lBaseTime = lBaseTime;
		this.lUpdateTime = lUpdateTime;
		this.mapKey2lExtField = mapKey2lExtField;
		this.mapKey2strExtField = mapKey2strExtField;
		this.vecMultiType = vecMultiType;
	}

	public CommListItem(long lListkey, String strListkey, String strId, long lId, long uItemType, long lBaseTime, long lUpdateTime, Map<String, Long> mapKey2lExtField, Map<String, String> mapKey2strExtField, ArrayList<Long> vecMultiType, String strSummary)
	{
		this.lListkey = lListkey;
		this.strListkey = strListkey;
		this.strId = strId;
		this.lId = lId;
		this.uItemType = uItemType;
		this.lBaseTime = lBaseTime;
		this.lUpdateTime = lUpdateTime;
		this.mapKey2lExtField = mapKey2lExtField;
		this.mapKey2strExtField = mapKey2strExtField;
		this.vecMultiType = vecMultiType;
		this.strSummary = strSummary;
	}

	public CommListItem(long lListkey, String strListkey, String strId, long lId, long uItemType, long lBaseTime, long lUpdateTime, Map<String, Long> mapKey2lExtField, Map<String, String> mapKey2strExtField, ArrayList<Long> vecMultiType, String strSummary, String strBillId)
	{
		this.lListkey = lListkey;
		this.strListkey = strListkey;
		this.strId = strId;
		this.lId = lId;
		this.uItemType = uItemType;
		this.lBaseTime = lBaseTime;
		this.lUpdateTime = lUpdateTime;
		this.mapKey2lExtField = mapKey2lExtField;
		this.mapKey2strExtField = mapKey2strExtField;
		this.vecMultiType = vecMultiType;
		this.strSummary = strSummary;
		this.strBillId = strBillId;
	}

	public CommListItem(long lListkey, String strListkey, String strId, long lId, long uItemType, long lBaseTime, long lUpdateTime, Map<String, Long> mapKey2lExtField, Map<String, String> mapKey2strExtField, ArrayList<Long> vecMultiType, String strSummary, String strBillId, int nCas)
	{
		this.lListkey = lListkey;
		this.strListkey = strListkey;
		this.strId = strId;
		this.lId = lId;
		this.uItemType = uItemType;
		this.lBaseTime = lBaseTime;
		this.lUpdateTime = lUpdateTime;
		this.mapKey2lExtField = mapKey2lExtField;
		this.mapKey2strExtField = mapKey2strExtField;
		this.vecMultiType = vecMultiType;
		this.strSummary = strSummary;
		this.strBillId = strBillId;
		this.nCas = nCas;
	}

	public CommListItem(long lListkey, String strListkey, String strId, long lId, long uItemType, long lBaseTime, long lUpdateTime, Map<String, Long> mapKey2lExtField, Map<String, String> mapKey2strExtField, ArrayList<Long> vecMultiType, String strSummary, String strBillId, int nCas, int nAcc)
	{
		this.lListkey = lListkey;
		this.strListkey = strListkey;
		this.strId = strId;
		this.lId = lId;
		this.uItemType = uItemType;
		this.lBaseTime = lBaseTime;
		this.lUpdateTime = lUpdateTime;
		this.mapKey2lExtField = mapKey2lExtField;
		this.mapKey2strExtField = mapKey2strExtField;
		this.vecMultiType = vecMultiType;
		this.strSummary = strSummary;
		this.strBillId = strBillId;
		this.nCas = nCas;
		this.nAcc = nAcc;
	}

	/**
	 * Numeric fields pass their current value together with their number, strings pass only the
	 * number, and containers pass the matching static template; each number must equal the one
	 * writeTo uses for that field, or values end up in the wrong member.
	 */
	@Override
	public void readFrom(c_2 _is)
	{
		this.lListkey = _is.f(this.lListkey, 0, false);
		this.strListkey = _is.y(1, false);
		this.strId = _is.y(2, false);
		this.lId = _is.f(this.lId, 3, false);
		this.uItemType = _is.f(this.uItemType, 4, false);
		this.lBaseTime = _is.f(this.lBaseTime, 5, false);
		this.lUpdateTime = _is.f(this.lUpdateTime, 6, false);
		// Cast unchecked to the field's generic type, so only the Map or ArrayList class itself is
		// checked on this line.
		this.mapKey2lExtField = (Map<String, Long>) _is.h(cache_mapKey2lExtField, 7, false);
		this.mapKey2strExtField = (Map<String, String>) _is.h(cache_mapKey2strExtField, 8, false);
		this.vecMultiType = (ArrayList<Long>) _is.h(cache_vecMultiType, 9, false);
		this.strSummary = _is.y(10, false);
		this.strBillId = _is.y(11, false);
		this.nCas = _is.e(this.nCas, 12, false);
		this.nAcc = _is.e(this.nAcc, 13, false);
	}

	/**
	 * Writes fields in ascending order, 0 to 13, the same order readFrom reads them.
	 */
	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.lListkey, 0);
		// A null string is skipped, so an item whose strListkey is null serializes without number
		// 1.
		if (null != this.strListkey) {
			_os.m(this.strListkey, 1);
		}
		if (null != this.strId) {
			_os.m(this.strId, 2);
		}
		_os.j(this.lId, 3);
		_os.j(this.uItemType, 4);
		_os.j(this.lBaseTime, 5);
		_os.j(this.lUpdateTime, 6);
		if (null != this.mapKey2lExtField) {
			_os.o(this.mapKey2lExtField, 7);
		}
		if (null != this.mapKey2strExtField) {
			_os.o(this.mapKey2strExtField, 8);
		}
		if (null != this.vecMultiType) {
			_os.n(this.vecMultiType, 9);
		}
		if (null != this.strSummary) {
			_os.m(this.strSummary, 10);
		}
		if (null != this.strBillId) {
			_os.m(this.strBillId, 11);
		}
		// nCas and nAcc are written unconditionally, so a default 0 is still emitted.
		_os.i(this.nCas, 12);
		_os.i(this.nAcc, 13);
	}
}
