/*
 * Carries a gift's numeric id, its per-language names and an image string as JceStruct fields 0, 1
 * and 2. writeTo always passes the id and skips a null map or string. readFrom assigns each field
 * from the input under the same numbers, using the shared one-entry cache map for the name map.
 */
package renvefen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GiftInfoCfg extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public static Map<String, String> cache_mapLang2GiftName;

	public long uGiftId = 0L;
	public Map<String, String> mapLang2GiftName = null;
	/**
	 * This field starts as "" rather than null, so writeTo passes it unless it is explicitly set
	 * to null.
	 */
	public String strGiftImg = "";

	public GiftInfoCfg ()
	{
	}

	public GiftInfoCfg (long uGiftId)
	{
		this.uGiftId = uGiftId;
	}

	public GiftInfoCfg (long uGiftId, Map<String, String> mapLang2GiftName)
	{
		this.uGiftId = uGiftId;
		this.mapLang2GiftName = mapLang2GiftName;
	}

	public GiftInfoCfg (long uGiftId, Map<String, String> mapLang2GiftName, String strGiftImg)
	{
		this.uGiftId = uGiftId;
		this.mapLang2GiftName = mapLang2GiftName;
		this.strGiftImg = strGiftImg;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uGiftId, 0);
		if (null != this.mapLang2GiftName) {
			_os.o(this.mapLang2GiftName, 1);
		}
		if (null != this.strGiftImg) {
			_os.m(this.strGiftImg, 2);
		}
	}

	static {
		cache_mapLang2GiftName = new HashMap<String, String>();
		cache_mapLang2GiftName.put("", "");
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uGiftId = _is.f(this.uGiftId, 0, false);
		this.mapLang2GiftName = ((Map<String, String>)_is.h(cache_mapLang2GiftName, 1, false));
		this.strGiftImg = _is.y(2, false);
	}
}
