/*
 * Wraps an integer-to-integer map at tag 0 in a JCE struct. readFrom decodes it using the static
 * sample map to learn the key and value types.
 */
package competition;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GetActInfoRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * 返回的活动结果
     */
    public Map<Integer, Integer> mActInfoRes = null;

    public GetActInfoRsp()
    {
    }

    public GetActInfoRsp(Map<Integer, Integer> mActInfoRes)
    {
        this.mActInfoRes = mActInfoRes;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        this.mActInfoRes = (Map<Integer, Integer>)jceinputstream.read(cache_mActInfoRes, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // A null map is omitted from the output, which leaves tag 0 absent. An empty map is still
        // written.
        if(this.mActInfoRes != null)
        {
            jceoutputstream.write(this.mActInfoRes, 0);
        }
    }

    /**
     * A one-entry sample map from 0 to 0 whose Integer key and value give the reader the types. It
     * is static state shared by all instances, not returned data.
     */
    public static Map<Integer, Integer> cache_mActInfoRes;

    static
    {
        cache_mActInfoRes = new HashMap<Integer, Integer>();
        Integer integer = 0;
        cache_mActInfoRes.put(integer, integer);
    }
}
