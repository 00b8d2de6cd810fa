/*
 * Request to unbind a login account, with the app id at tag 0, the openid at tag 1, the token type
 * at tag 2 and an optional string map at tag 10, so tags 3 to 9 stay unused. Reads and writes walk
 * these tags in the same order, and each constructor fills a leading run of fields.
 */
package bravero;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class UnbindLoginAccountReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	public long            uiAppId = 0L;
	public String          strOpenid = "";
	public int             iTokenType = 0;
	public Map<String,String> mapExtend = null; 
	
	public UnbindLoginAccountReq()
	{
	}
	
	public UnbindLoginAccountReq(long uiAppId)
	{
		this.uiAppId = uiAppId;
	}
	
	public UnbindLoginAccountReq(long uiAppId, String strOpenid)
	{
		this.uiAppId = uiAppId;
		this.strOpenid = strOpenid;
	}
	
	public UnbindLoginAccountReq(long uiAppId, String strOpenid, int iTokenType)
	{
		this.uiAppId = uiAppId;
		this.strOpenid = strOpenid;
		this.iTokenType = iTokenType;
	}
	
	public UnbindLoginAccountReq(long uiAppId, String strOpenid, int iTokenType, Map<String,String> mapExtend)
	{
		this.uiAppId = uiAppId;
		this.strOpenid = strOpenid;
		this.iTokenType = iTokenType;
		this.mapExtend = mapExtend;
	}
	
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uiAppId = _is.read(this.uiAppId, 0, false);
		this.strOpenid = _is.readString(1, false);
		this.iTokenType = _is.read(this.iTokenType, 2, false);
		// The raw Map cast is unchecked. The static cache_mapExtend, whose single String-to-String
		// entry is added in the static block, supplies the key and value types for the map the
		// stream builds.
		this.mapExtend = ((Map) _is.read(cache_mapExtend, 10, false));
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uiAppId, 0);
		if (this.strOpenid != null) {
			_os.write(this.strOpenid, 1);
		}
		_os.write(this.iTokenType, 2);
		if (this.mapExtend != null) {
			_os.write(this.mapExtend, 10);
		}
	}
	
	public static Map<String,String> cache_mapExtend = new HashMap<>();
	
	static
	{
		cache_mapExtend.put("", "");
	}
}
