/*
 * Holds a map from user id to UserGeneralInfo, encoded as one optional JCE field at tag 0 by
 * writeTo and decoded back by readFrom.
 */
package GALMELIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchGetAllUserInfoRsp extends JceStruct
{
    /**
     * One-entry map (key 0 to a default UserGeneralInfo) that readFrom passes to the reader as a
     * sample of the key and value types.
     */
    public static Map<Long, UserGeneralInfo> cache_map_all_userinfo;
    private static final long serialVersionUID = 0L;
    static
    {
        cache_map_all_userinfo = new HashMap<Long, UserGeneralInfo>();
        Long long_0=0L;
        UserGeneralInfo basic_0=new UserGeneralInfo();
        cache_map_all_userinfo.put(long_0, basic_0);
    }
    
	public Map<Long, UserGeneralInfo> map_all_userinfo;
    public BatchGetAllUserInfoRsp()
    {
    	map_all_userinfo=null;
    }
    public BatchGetAllUserInfoRsp(Map<Long, UserGeneralInfo> map_all_userinfo) 
    {
    	this.map_all_userinfo=map_all_userinfo;
    }
    
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        map_all_userinfo = (Map)jceInputStream.read(cache_map_all_userinfo, 0, false);
    }
    
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Skips tag 0 entirely when the map is null, so a reader sees the field as absent.
        if(map_all_userinfo != null)
        {
            jceOutputStream.write(map_all_userinfo, 0);
        }
    }
    
}
