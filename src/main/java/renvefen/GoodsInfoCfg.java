/*
 * Describes one goods item by its per-language names and an image string, numbered 0 and 1 in both
 * writeTo and readFrom. It is the element type of AwardLevInfoCfg's goods list, whose static cache
 * creates one default GoodsInfoCfg.
 */
package renvefen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GoodsInfoCfg extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public static Map<String, String> cache_mapLang2GoodsName;

	public Map<String, String> mapLang2GoodsName = null;

	public String strGoodsImg = "";

	public GoodsInfoCfg ()
	{
	}

	public GoodsInfoCfg (Map<String, String> mapLang2GoodsName)
	{
		this.mapLang2GoodsName = mapLang2GoodsName;
	}

	public GoodsInfoCfg (Map<String, String> mapLang2GoodsName, String strGoodsImg)
	{
		this.mapLang2GoodsName = mapLang2GoodsName;
		this.strGoodsImg = strGoodsImg;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != mapLang2GoodsName) {
			_os.o(mapLang2GoodsName, 0);
		}
		if (null != strGoodsImg) {
			_os.m(strGoodsImg, 1);
		}
	}

	static {
		cache_mapLang2GoodsName = new HashMap<String, String>();
		cache_mapLang2GoodsName.put("", "");
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.mapLang2GoodsName = ((Map<String, String>)_is.h(cache_mapLang2GoodsName, 0, false));
		// Unlike the map, the image string is read with no cache object and no current value, and
		// the result replaces strGoodsImg outright.
		this.strGoodsImg = _is.y(1, false);
	}
}
