/*
 * Carries one query unit: a rule id, numeric and string condition maps, a request version and a
 * passback encoding choice, serialized under numbers 1 to 5. readFrom and writeTo use the same
 * numbers. writeTo skips the string and both maps when they are null, while the two ints are
 * always written. Neither method uses number 0.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * 请求单元元素结构，为KEY，VALUE结构  
 */
public class CommQueryItem extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Static template, built once with a single placeholder entry and shared by every instance;
	 * readFrom passes it along with number 2.
	 */
	public static Map<String, Long> cache_mapKey2Value;
	public static Map<String, String> cache_mapKey2StrValue;

	/**
	 * 查询规则id
	 */
	public String strQureryRuleId = "";  //默认值

	/**
	 * 数值类型查询条件
	 */
	public Map<String, Long> mapKey2Value = null;  //默认值

	/**
	 * 字符串类型查询条件
	 */
	public Map<String, String> mapKey2StrValue = null;  //默认值

	/**
	 * Number 4; written even when left at 0.
	 */
	public int nReqVer = 0;  //默认值

	/**
	 * passback type, ref:EN_COMM_LIST_PASSBACK_ENCODE, default 0:JCE
	 */
	public int nPassbackEncodeType = 0;  //默认值

	static {
		cache_mapKey2Value = new HashMap<String, Long>();
		cache_mapKey2Value.put("", 0L);
	}

	static {
		cache_mapKey2StrValue = new HashMap<String, String>();
		cache_mapKey2StrValue.put("", "");
	}

	public CommQueryItem()
	{
	}

	public CommQueryItem(String strQureryRuleId)
	{
		this.strQureryRuleId = strQureryRuleId;
	}

	/**
	 * Stores the caller's map itself, not a copy.
	 */
	public CommQueryItem(String strQureryRuleId, Map<String, Long> mapKey2Value)
	{
		this.strQureryRuleId = strQureryRuleId;
		this.mapKey2Value = mapKey2Value;
	}

	public CommQueryItem(String strQureryRuleId, Map<String, Long> mapKey2Value, Map<String, String> mapKey2StrValue)
	{
		this.strQureryRuleId = strQureryRuleId;
		this.mapKey2Value = mapKey2Value;
		this.mapKey2StrValue = mapKey2StrValue;
	}

	public CommQueryItem(String strQureryRuleId, Map<String, Long> mapKey2Value, Map<String, String> mapKey2StrValue, int nReqVer)
	{
		this.strQureryRuleId = strQureryRuleId;
		this.mapKey2Value = mapKey2Value;
		this.mapKey2StrValue = mapKey2StrValue;
		this.nReqVer = nReqVer;
	}

	public CommQueryItem(String strQureryRuleId, Map<String, Long> mapKey2Value, Map<String, String> mapKey2StrValue, int nReqVer, int nPassbackEncodeType)
	{
		this.strQureryRuleId = strQureryRuleId;
		this.mapKey2Value = mapKey2Value;
		this.mapKey2StrValue = mapKey2StrValue;
		this.nReqVer = nReqVer;
		this.nPassbackEncodeType = nPassbackEncodeType;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		// Reading starts at number 1, matching writeTo, which never writes a number 0.
		this.strQureryRuleId = _is.y(1, false);
		this.mapKey2Value = (Map<String, Long>) _is.h(cache_mapKey2Value, 2, false);
		this.mapKey2StrValue = (Map<String, String>) _is.h(cache_mapKey2StrValue, 3, false);
		this.nReqVer = _is.e(this.nReqVer, 4, false);
		this.nPassbackEncodeType = _is.e(this.nPassbackEncodeType, 5, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.strQureryRuleId) {
			_os.m(this.strQureryRuleId, 1);
		}
		if (null != this.mapKey2Value) {
			_os.o(this.mapKey2Value, 2);
		}
		if (null != this.mapKey2StrValue) {
			_os.o(this.mapKey2StrValue, 3);
		}
		_os.i(this.nReqVer, 4);
		_os.i(this.nPassbackEncodeType, 5);
	}
}
