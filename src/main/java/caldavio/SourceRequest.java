/*
 * Carries the inputs of a request for source data: account and blacklist lists, month and source
 * name strings, a string-to-string extension map, a source id and a role type, under JCE tags 0 to
 * 6. The static cache_ collections each hold one sample entry so readFrom knows which element
 * types to decode, and writeTo leaves out any collection or string that is null.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SourceRequest extends JceStruct
{
	public ArrayList<Long> vecAccount;
	//请求月份
	public String strMonth;
	//源数据名
	public String strSourceName;
	//黑名单列表
	public ArrayList<Long> vecBlackList;
	//扩展参数列表
	public Map<String, String> mapFieldExt;
	//源数据配置id
	public long lSourceId;
	//角色类型
	public String strRoleType;

	public SourceRequest()
	{	
		vecAccount = null;
		
		strMonth = "";
		
		strSourceName = "";

		vecBlackList = null;
		
		mapFieldExt = null;

		lSourceId = 0L;
		
		strRoleType = "";
	}

	public SourceRequest(ArrayList<Long> vecAccount_, String strMonth_, String strSourceName_, ArrayList<Long> vecBlackList_, Map<String, String> mapFieldExt_, long lSourceId_, String strRoleType_)
	{
		vecAccount = vecAccount_;
		strMonth = strMonth_;
		strSourceName = strSourceName_;
		vecBlackList = vecBlackList_;
		mapFieldExt = mapFieldExt_;
		lSourceId = lSourceId_;
		strRoleType = strRoleType_;
	}
	
	/**
	 * The 0 entry marks tag 0 as a list of longs; it is a type marker, not account data.
	 */
	public static ArrayList<Long> cache_vecAccount = new ArrayList();
	static
	{
		cache_vecAccount.add(0L);
	}

	public static ArrayList<Long> cache_vecBlackList;

	static
	{
		cache_vecBlackList = new ArrayList();

		cache_vecBlackList.add(0L);
	}

	public static Map<String, String> cache_mapFieldExt;

	static
	{
		// A single empty-string key and value tell the reader that tag 4 maps strings to strings.
		cache_mapFieldExt = new HashMap();

		cache_mapFieldExt.put("", "");
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		vecAccount = ((ArrayList)inputStream.read(cache_vecAccount, 0, false));

		strMonth = inputStream.readString(1, false);

		strSourceName = inputStream.readString(2, false);

		vecBlackList = ((ArrayList)inputStream.read(cache_vecBlackList, 3, false));

		// The raw Map cast is unchecked; the key and value types come from the cache_mapFieldExt
		// prototype.
		mapFieldExt = ((Map)inputStream.read(cache_mapFieldExt, 4, false));

		// lSourceId passes its own value as the fallback, so it stays 0 on a fresh instance when
		// tag 5 is missing.
		lSourceId = inputStream.read(this.lSourceId, 5, false);
		
		strRoleType = inputStream.readString(6, false);
	}

	/**
	 * Only lSourceId is written unconditionally; the other six fields are emitted only when
	 * non-null.
	 */
	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (vecAccount != null) {
			outputStream.write(vecAccount, 0);
		}
		if (strMonth != null) {
			outputStream.write(this.strMonth, 1);
		}
		if (strSourceName != null) {
			outputStream.write(this.strSourceName, 2);
		}
		if (vecBlackList != null) {
			outputStream.write(this.vecBlackList, 3);
		}
		if (mapFieldExt != null) {
			outputStream.write(this.mapFieldExt, 4);
		}
		outputStream.write(this.lSourceId, 5);
		if (strRoleType != null) {
			outputStream.write(this.strRoleType, 6);
		}
	}
}
