/*
 * Carries a reply mapping Long keys to AuthStruct results at required JCE tag 0.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ModifyAuthMsgRsp extends JceStruct
{
private static final long serialVersionUID = 0L;

	public Map<Long,AuthStruct> map_result = null;

	public ModifyAuthMsgRsp()
	{
		this.map_result = null;
	}

	public ModifyAuthMsgRsp(Map<Long,AuthStruct> map_result)
	{
		this.map_result = map_result;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.map_result = (Map<Long,AuthStruct>) _is.read(cache_map_result, 0, true);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.map_result, 0);
	}

	/**
	 * The sample map holds one 0L to default AuthStruct entry and gives readFrom the key and value
	 * types for tag 0.
	 */
	public static Map<Long,AuthStruct>		cache_map_result	= new HashMap<Long,AuthStruct>();
	static
	{
		Long key = Long.valueOf(0L);
		AuthStruct struct = new AuthStruct();
		cache_map_result.put(key, struct);
	}
}
