/*
 * Request to replace the bound main account. It carries an app id, an openid, a token with its
 * secret and two type codes, a qua string and an optional string-to-string map of extra values,
 * all as JCE fields. Tags run from 0 to 6 and then jump to 10 for the map, so tags 7 to 9 stay
 * unused. readFrom and writeTo follow the same tag order.
 */
package bravero;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class ReplaceBindMainAccountReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	public long            uiAppId = 0L;
	public String          strOpenid = "";
	public String          strToken = "";
	public String          strQua = "";
	public String          strTokenSecret = "";
	public int             iTokenType = 0;
	public int             iSubTokenType = 0;
	/**
	 * The map is null by default, so writeTo omits tag 10 unless a map is set.
	 */
	public Map<String,String> mapExtend = null;
	
	/**
	 * Each constructor sets a leading run of fields in declaration order, and the rest keep their
	 * initializers. For example, the two-argument form leaves the three token-related strings
	 * empty and both type codes zero.
	 */
	public ReplaceBindMainAccountReq()
	{
	}
	
	public ReplaceBindMainAccountReq(long uiAppId)
	{
		this.uiAppId = uiAppId;
	}
	
	public ReplaceBindMainAccountReq(long uiAppId, String strOpenid)
	{
		this.uiAppId = uiAppId;
		this.strOpenid = strOpenid;
	}
	
	public ReplaceBindMainAccountReq(long uiAppId, String strOpenid, String strToken)
	{
		this.uiAppId = uiAppId;
		this.strOpenid = strOpenid;
		this.strToken = strToken;
	}
	
	public ReplaceBindMainAccountReq(long uiAppId, String strOpenid, String strToken, String strQua)
	{
		this.uiAppId = uiAppId;
		this.strOpenid = strOpenid;
		this.strToken = strToken;
		this.strQua = strQua;
	}
	
	public ReplaceBindMainAccountReq(long uiAppId, String strOpenid, String strToken, String strQua, String strTokenSecret)
	{
		this.uiAppId = uiAppId;
		this.strOpenid = strOpenid;
		this.strToken = strToken;
		this.strQua = strQua;
		this.strTokenSecret = strTokenSecret;
	}
	
	public ReplaceBindMainAccountReq(long uiAppId, String strOpenid, String strToken, String strQua, String strTokenSecret, int iTokenType)
	{
		this.uiAppId = uiAppId;
		this.strOpenid = strOpenid;
		this.strToken = strToken;
		this.strQua = strQua;
		this.strTokenSecret = strTokenSecret;
		this.iTokenType = iTokenType;
	}
	
	public ReplaceBindMainAccountReq(long uiAppId, String strOpenid, String strToken, String strQua, String strTokenSecret, int iTokenType, int iSubTokenType)
	{
		this.uiAppId = uiAppId;
		this.strOpenid = strOpenid;
		this.strToken = strToken;
		this.strQua = strQua;
		this.strTokenSecret = strTokenSecret;
		this.iTokenType = iTokenType;
		this.iSubTokenType = iSubTokenType;
	}
	
	public ReplaceBindMainAccountReq(long uiAppId, String strOpenid, String strToken, String strQua, String strTokenSecret, int iTokenType, int iSubTokenType, Map<String,String> mapExtend)
	{
		this.uiAppId = uiAppId;
		this.strOpenid = strOpenid;
		this.strToken = strToken;
		this.strQua = strQua;
		this.strTokenSecret = strTokenSecret;
		this.iTokenType = iTokenType;
		this.iSubTokenType = iSubTokenType;
		this.mapExtend = mapExtend;
	}
	
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uiAppId = _is.read(this.uiAppId, 0, false);
		// The four strings are read without a fallback value. uiAppId and the two int type codes,
		// by contrast, keep their current values when their tags are absent.
		this.strOpenid = _is.readString(1, false);
		this.strToken = _is.readString(2, false);
		this.strQua = _is.readString(3, false);
		this.strTokenSecret = _is.readString(4, false);
		this.iTokenType = _is.read(this.iTokenType, 5, false);
		this.iSubTokenType = _is.read(this.iSubTokenType, 6, false);
		// The raw Map cast is unchecked, and the element types come from the template map
		// cache_mapExtend.
		this.mapExtend = ((Map)_is.read(cache_mapExtend, 10, false));
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uiAppId, 0);
		// Each string is written only when it is non-null, so a null field is left out of the
		// output rather than sent.
		if (this.strOpenid != null) {
			_os.write(this.strOpenid, 1);
		}
		if (this.strToken != null) {
			_os.write(this.strToken, 2);
		}
		if (this.strQua != null) {
			_os.write(this.strQua, 3);
		}
		if (this.strTokenSecret != null) {
			_os.write(this.strTokenSecret, 4);
		}
		_os.write(this.iTokenType, 5);
		_os.write(this.iSubTokenType, 6);
		if (this.mapExtend != null) {
			_os.write(this.mapExtend, 10);
		}
	}
	
	/**
	 * This shared static template serves tag 10. The static block adds a single entry so the map
	 * reader has a String key and a String value to take its types from, because the Map's generic
	 * types are erased at run time.
	 */
	public static Map<String,String> cache_mapExtend = new HashMap<>();
	
	static
	{
		cache_mapExtend.put("", "");
	}
}
