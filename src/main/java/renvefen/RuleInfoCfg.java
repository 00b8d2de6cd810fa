/*
 * Holds a rule's per-language name and description maps as JceStruct fields 0 and 1. writeTo skips
 * whichever map is null. readFrom assigns both maps from the input in the same order, passing each
 * one's own shared cache map.
 */
package renvefen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class RuleInfoCfg extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * These maps are built once by the static blocks below and shared by all instances. Each holds
	 * one entry, and readFrom passes the matching map with its number.
	 */
	public static Map<String, String> cache_mapLang2RuleName;
	public static Map<String, String> cache_mapLang2RuleDesc;

	public Map<String, String> mapLang2RuleName = null;

	public Map<String, String> mapLang2RuleDesc = null;

	public RuleInfoCfg ()
	{
	}

	public RuleInfoCfg (Map<String, String> mapLang2RuleName)
	{
		this.mapLang2RuleName = mapLang2RuleName;
	}

	public RuleInfoCfg (Map<String, String> mapLang2RuleName, Map<String, String> mapLang2RuleDesc)
	{
		this.mapLang2RuleName = mapLang2RuleName;
		this.mapLang2RuleDesc = mapLang2RuleDesc;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != mapLang2RuleName) {
			_os.o(mapLang2RuleName, 0);
		}
		if (null != mapLang2RuleDesc) {
			_os.o(mapLang2RuleDesc, 1);
		}
	}

	static {
		cache_mapLang2RuleName = new HashMap<String, String>();
		cache_mapLang2RuleName.put("", "");
	}

	static {
		cache_mapLang2RuleDesc = new HashMap<String, String>();
		cache_mapLang2RuleDesc.put("", "");
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.mapLang2RuleName = ((Map<String, String>)_is.h(cache_mapLang2RuleName, 0, false));
		this.mapLang2RuleDesc = ((Map<String, String>)_is.h(cache_mapLang2RuleDesc, 1, false));
	}
}
