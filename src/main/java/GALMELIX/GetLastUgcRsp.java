/*
 * Wraps one SimpleUgcTopic as a nested JCE struct at tag 0, which encodes and decodes its own
 * fields.
 */
package GALMELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetLastUgcRsp extends JceStruct
{
    /**
     * Empty SimpleUgcTopic passed to the reader as the type sample for the nested struct at tag 0.
     */
    public static SimpleUgcTopic cache_ugcTopic;
    private static final long serialVersionUID = 0L;
    static
    {
        cache_ugcTopic=new SimpleUgcTopic();
    }
    
	public SimpleUgcTopic ugcTopic;
    public GetLastUgcRsp()
    {
    	ugcTopic=null;
    }
    public GetLastUgcRsp(SimpleUgcTopic ugcTopic) 
    {
    	this.ugcTopic=ugcTopic;
    }
    
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        ugcTopic=(SimpleUgcTopic)jceInputStream.read(cache_ugcTopic, 0, false);
    }
    
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // When ugcTopic is null the field is omitted.
        if(ugcTopic != null)
        {
            jceOutputStream.write(ugcTopic, 0);
        }
    }
    
}
