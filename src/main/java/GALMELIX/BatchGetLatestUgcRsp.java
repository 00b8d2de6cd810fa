/*
 * Maps user ids to SimpleUgcTopic records and moves that map through JCE at tag 0; each value is a
 * SimpleUgcTopic, whose own readFrom and writeTo handle its fields.
 */
package GALMELIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchGetLatestUgcRsp extends JceStruct
{
    /**
     * Key 0 mapped to an empty SimpleUgcTopic, handed to the reader so it can decode map entries
     * of the right types.
     */
    public static Map<Long, SimpleUgcTopic> cache_map_latest_ugc;
    private static final long serialVersionUID = 0L;
    static
    {
        cache_map_latest_ugc = new HashMap<Long, SimpleUgcTopic>();
        Long long_0=0L;
        SimpleUgcTopic basic_0=new SimpleUgcTopic();
        cache_map_latest_ugc.put(long_0, basic_0);
    }
    
	public Map<Long, SimpleUgcTopic> map_latest_ugc;
    public BatchGetLatestUgcRsp()
    {
    	map_latest_ugc=null;
    }
    public BatchGetLatestUgcRsp(Map<Long, SimpleUgcTopic> map_latest_ugc) 
    {
    	this.map_latest_ugc=map_latest_ugc;
    }
    
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        map_latest_ugc = (Map)jceInputStream.read(cache_map_latest_ugc, 0, false);
    }
    
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // The map is left out of the stream when null.
        if(map_latest_ugc != null)
        {
            jceOutputStream.write(map_latest_ugc, 0);
        }
    }
    
}
