/*
 * Sends a map from string to TopicJoinData at tag 0, which is required on read. Decoding the
 * values as TopicJoinData relies on the static sample map.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchJoinReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

    public Map<String, TopicJoinData> stJoinDatas = null;

    public BatchJoinReq()
    {
    }

    public BatchJoinReq(Map<String, TopicJoinData> stJoinDatas){
        this.stJoinDatas = stJoinDatas;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // The sample map supplies the key and value types, so each value comes back as a
        // TopicJoinData struct.
        this.stJoinDatas = (Map<String, TopicJoinData>) _is.read(cache_stJoinDatas, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.stJoinDatas, 0);
    }

    public static Map<String, TopicJoinData> cache_stJoinDatas = new HashMap<String, TopicJoinData>();

    static
    {
        // A default TopicJoinData under the "" key is all the template needs.
        TopicJoinData data = new TopicJoinData();
        cache_stJoinDatas.put("", data);
    }
}
