/*
 * Holds a per-language name map and a per-language description map as JceStruct fields 0 and 1,
 * with the same shape as RuleInfoCfg. writeTo passes only the maps that are not null. readFrom
 * assigns both maps from the input, passing each field's own shared one-entry cache map.
 */
package renvefen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class TotalRankTabInfoCfg extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public static Map<String, String> cache_mapLang2TabName;
	public static Map<String, String> cache_mapLang2TabDesc;

	/**
	 * Both maps default to null, so an instance built with the no-argument constructor passes
	 * nothing from writeTo.
	 */
	public Map<String, String> mapLang2TabName = null;

	public Map<String, String> mapLang2TabDesc = null;

	public TotalRankTabInfoCfg ()
	{
	}

	public TotalRankTabInfoCfg (Map<String, String> mapLang2TabName)
	{
		this.mapLang2TabName = mapLang2TabName;
	}

	public TotalRankTabInfoCfg (Map<String, String> mapLang2TabName, Map<String, String> mapLang2TabDesc)
	{
		this.mapLang2TabName = mapLang2TabName;
		this.mapLang2TabDesc = mapLang2TabDesc;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != mapLang2TabName) {
			_os.o(mapLang2TabName, 0);
		}
		if (null != mapLang2TabDesc) {
			_os.o(mapLang2TabDesc, 1);
		}
	}

	static {
		cache_mapLang2TabName = new HashMap<String, String>();
		// Each cache map gets its one entry when the class initializes, before any instance method
		// can run, so readFrom never receives a null cache.
		cache_mapLang2TabName.put("", "");
	}

	static {
		cache_mapLang2TabDesc = new HashMap<String, String>();
		cache_mapLang2TabDesc.put("", "");
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.mapLang2TabName = ((Map<String, String>)_is.h(cache_mapLang2TabName, 0, false));
		this.mapLang2TabDesc = ((Map<String, String>)_is.h(cache_mapLang2TabDesc, 1, false));
	}
}
