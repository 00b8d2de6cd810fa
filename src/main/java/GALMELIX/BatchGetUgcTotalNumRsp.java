/*
 * Carries a map keyed by user id whose values are UserGeneralInfo structs, sent as one optional
 * JCE field at tag 0.
 */
package GALMELIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchGetUgcTotalNumRsp extends JceStruct
{
    /**
     * Sample map with one entry (0 to a default UserGeneralInfo) that readFrom uses to learn the
     * key and value types.
     */
    public static Map<Long, UserGeneralInfo> cache_map_ugc_num;
    private static final long serialVersionUID = 0L;
    static
    {
        cache_map_ugc_num = new HashMap<Long, UserGeneralInfo>();
        Long long_0=0L;
        UserGeneralInfo basic_0=new UserGeneralInfo();
        cache_map_ugc_num.put(long_0, basic_0);
    }
    
	public Map<Long, UserGeneralInfo> map_ugc_num;
    public BatchGetUgcTotalNumRsp()
    {
    	map_ugc_num=null;
    }
    public BatchGetUgcTotalNumRsp(Map<Long, UserGeneralInfo> map_ugc_num) 
    {
    	this.map_ugc_num=map_ugc_num;
    }
    
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Optional read, so a response lacking tag 0 still decodes.
        map_ugc_num = (Map)jceInputStream.read(cache_map_ugc_num, 0, false);
    }
    
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // A null map is not written at all.
        if(map_ugc_num != null)
        {
            jceOutputStream.write(map_ugc_num, 0);
        }
    }
    
}
