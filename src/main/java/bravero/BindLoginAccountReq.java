/*
 * Holds the request fields for binding a login account and moves them through readFrom and
 * writeTo, which pair each field with the same fixed number on both sides: 0 to 6, then 10 for
 * mapExtend. Constructors fill a leading run of the fields in declaration order and leave the rest
 * at their defaults. writeTo skips any string or map field that is null, while the long and int
 * fields are always passed on.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BindLoginAccountReq extends JceStruct {
	/**
	 * Shared by every instance and handed to the map read in readFrom, so changing its contents
	 * changes what every readFrom passes along.
	 */
	public static Map<String, String> cache_mapExtend;
	static {
		cache_mapExtend = new HashMap<String, String>();
		// Runs once when the class is initialized, so the map already holds its single entry
		// before any readFrom can use it.
		cache_mapExtend.put("", "");
	}
	private static final long serialVersionUID = 0L;

	public long uiAppId = 0;       // 应用ID

	public String strOpenid = "";            // 用户OpenID
	public String strToken = "";             // 用户token
	public String strQua = "";               // 操作用户的qua
	public String strTokenSecret = "";       // 操作用户的token_secret
	public int iTokenType                   = 0;        // token type
	public int iSubTokenType                = 0;         // 子token type
	/**
	 * Starts null, unlike the string fields, so a request built by any constructor but the last
	 * writes no map unless the field is set directly.
	 */
	public Map<String, String> mapExtend           = null;

	public BindLoginAccountReq() {
	}

	public BindLoginAccountReq(long uiAppId) {
		this.uiAppId = uiAppId;
	}

	public BindLoginAccountReq(long uiAppId, String strOpenid) {
		this.uiAppId = uiAppId;
		this.strOpenid = strOpenid;
	}

	public BindLoginAccountReq(long uiAppId, String strOpenid, String strToken) {
		this.uiAppId = uiAppId;
		this.strOpenid = strOpenid;
		this.strToken = strToken;
	}

	public BindLoginAccountReq(long uiAppId, String strOpenid, String strToken, String strQua) {
		this.uiAppId = uiAppId;
		this.strOpenid = strOpenid;
		this.strToken = strToken;
		this.strQua = strQua;
	}

	public BindLoginAccountReq(long uiAppId, String strOpenid, String strToken, String strQua, String strTokenSecret) {
		this.uiAppId = uiAppId;
		this.strOpenid = strOpenid;
		this.strToken = strToken;
		this.strQua = strQua;
		this.strTokenSecret = strTokenSecret;
	}

	public BindLoginAccountReq(long uiAppId, String strOpenid, String strToken, String strQua, String strTokenSecret, int iTokenType) {
		this.uiAppId = uiAppId;
		this.strOpenid = strOpenid;
		this.strToken = strToken;
		this.strQua = strQua;
		this.strTokenSecret = strTokenSecret;
		this.iTokenType = iTokenType;
	}

	public BindLoginAccountReq(long uiAppId, String strOpenid, String strToken, String strQua, String strTokenSecret, int iTokenType, int iSubTokenType) {
		this.uiAppId = uiAppId;
		this.strOpenid = strOpenid;
		this.strToken = strToken;
		this.strQua = strQua;
		this.strTokenSecret = strTokenSecret;
		this.iTokenType = iTokenType;
		this.iSubTokenType = iSubTokenType;
	}

	public BindLoginAccountReq(long uiAppId, String strOpenid, String strToken, String strQua, String strTokenSecret, int iTokenType, int iSubTokenType, Map<String, String> mapExtend) {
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
	public void readFrom(c_2 _is) {
		this.uiAppId = _is.f(this.uiAppId, 0, false);
		this.strOpenid = _is.y(1, false);
		this.strToken = _is.y(2, false);
		this.strQua = _is.y(3, false);
		this.strTokenSecret = _is.y(4, false);
		this.iTokenType = _is.e(this.iTokenType, 5, false);
		this.iSubTokenType = _is.e(this.iSubTokenType, 6, false);
		// Number 10 leaves 7 to 9 unused here; writeTo uses 10 as well, and the two must stay
		// equal for a written request to read back into this field.
		this.mapExtend = (Map<String, String>) _is.h(cache_mapExtend, 10, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uiAppId, 0);
		// Reading the field once into a local means the null check and the write see the same
		// value.
		String strOpenid = this.strOpenid;
		if (strOpenid != null) {
			_os.m(strOpenid, 1);
		}
		String strToken = this.strToken;
		if (strToken != null) {
			_os.m(strToken, 2);
		}
		String strQua = this.strQua;
		if (strQua != null) {
			_os.m(strQua, 3);
		}
		String strTokenSecret = this.strTokenSecret;
		if (strTokenSecret != null) {
			_os.m(strTokenSecret, 4);
		}
		// Both token types go out even when 0, since ints have no null case to skip.
		_os.i(this.iTokenType, 5);
		_os.i(this.iSubTokenType, 6);
		Map<String, String> mapExtend = this.mapExtend;
		if (mapExtend != null) {
			_os.o(mapExtend, 10);
		}
	}
}
