/*
 * Holds per-language name and description maps plus a list of GoodsInfoCfg entries, and moves them
 * through a JceStruct writeTo/readFrom pair. writeTo passes each non-null field to the output with
 * a fixed number 0, 1 or 2. readFrom fetches the same three numbers in the same order, hands over
 * the matching shared static cache object each time, and casts the result.
 */
package renvefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class AwardLevInfoCfg extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * These class-level objects are built once by the static blocks below and shared by every
	 * instance; readFrom depends on them being set.
	 */
	public static Map<String, String> cache_mapLang2AwardLevName;
	public static ArrayList<GoodsInfoCfg> cache_vctGoodsList;
	public static Map<String, String> cache_mapLang2AwardLevDesc;

	public Map<String, String> mapLang2AwardLevName = null;

	public ArrayList<GoodsInfoCfg> vctGoodsList = null;

	public Map<String, String> mapLang2AwardLevDesc = null;

	public AwardLevInfoCfg ()
	{
	}

	public AwardLevInfoCfg (Map<String, String> mapLang2AwardLevName)
	{
		this.mapLang2AwardLevName = mapLang2AwardLevName;
	}

	public AwardLevInfoCfg (Map<String, String> mapLang2AwardLevName, ArrayList<GoodsInfoCfg> vctGoodsList)
	{
		this.mapLang2AwardLevName = mapLang2AwardLevName;
		this.vctGoodsList = vctGoodsList;
	}

	/**
	 * The constructors fill fields left to right, so any field not given stays null and writeTo
	 * then skips it.
	 */
	public AwardLevInfoCfg (Map<String, String> mapLang2AwardLevName, ArrayList<GoodsInfoCfg> vctGoodsList, Map<String, String> mapLang2AwardLevDesc)
	{
		this.mapLang2AwardLevName = mapLang2AwardLevName;
		this.vctGoodsList = vctGoodsList;
		this.mapLang2AwardLevDesc = mapLang2AwardLevDesc;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// A null field is left out of the output entirely rather than passed under its number.
		if (null != mapLang2AwardLevName) {
			_os.o(mapLang2AwardLevName, 0);
		}
		if (null != vctGoodsList) {
			_os.n(vctGoodsList, 1);
		}
		if (null != mapLang2AwardLevDesc) {
			_os.o(mapLang2AwardLevDesc, 2);
		}
	}

	static {
		cache_mapLang2AwardLevName = new HashMap<String, String>();
		cache_mapLang2AwardLevName.put("", "");
	}

	static {
		// Creating a GoodsInfoCfg here also triggers that class's own static setup while this
		// class initializes.
		cache_vctGoodsList = new ArrayList<GoodsInfoCfg>();
		GoodsInfoCfg goods = new GoodsInfoCfg();
		cache_vctGoodsList.add(goods);
	}

	static {
		cache_mapLang2AwardLevDesc = new HashMap<String, String>();
		cache_mapLang2AwardLevDesc.put("", "");
	}

	@Override
	public void readFrom(c_2 _is)
	{
		// readFrom ignores the current field values and assigns whatever the input returns for
		// each number, so values set by a constructor are replaced.
		this.mapLang2AwardLevName = ((Map<String, String>)_is.h(cache_mapLang2AwardLevName, 0, false));
		this.vctGoodsList = ((ArrayList<GoodsInfoCfg>)_is.h(cache_vctGoodsList, 1, false));
		this.mapLang2AwardLevDesc = ((Map<String, String>)_is.h(cache_mapLang2AwardLevDesc, 2, false));
	}
}
