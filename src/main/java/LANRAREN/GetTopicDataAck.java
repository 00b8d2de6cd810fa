/*
 * Holds an int result at tag 0 and two maps from string to TopicData: a required one at tag 1 and
 * an optional one at tag 2. Each map has its own static template, filled in a separate static
 * block. Both blocks run at class load, before any readFrom. Only the tag 2 map can be left out
 * when writing.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTopicDataAck  extends JceStruct
{
	private static final long serialVersionUID = 0L;

    public int result = 0;
    public Map<String, TopicData> stTopicData = null;
    public Map<String, TopicData> stHashTopicData = null;

    public GetTopicDataAck()
    {
    }

    public GetTopicDataAck(int result)
    {
        this.result = result;
    }

    public GetTopicDataAck(int result, Map<String, TopicData> stTopicData)
    {
        this.result = result;
        this.stTopicData = stTopicData;
    }

    public GetTopicDataAck(int result, Map<String, TopicData> stTopicData, Map<String, TopicData> stHashTopicData)
    {
        this.result = result;
        this.stTopicData = stTopicData;
        this.stHashTopicData = stHashTopicData;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.result = _is.read(this.result, 0, true);
        this.stTopicData = (Map<String, TopicData>) _is.read(cache_stTopicData, 1, true);
        // Tag 2 is read as optional, so a stream without it still decodes, while a stream missing
        // tag 1 fails.
        this.stHashTopicData = (Map<String, TopicData>) _is.read(cache_stHashTopicData, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.result, 0);
        // stTopicData has no null guard, and the one-argument and no-argument constructors leave
        // it null.
        _os.write(this.stTopicData, 1);
        // stHashTopicData starts null, and this guard keeps tag 2 absent in that case.
        if (null != this.stHashTopicData)
        {
            _os.write(this.stHashTopicData, 2);
        }
    }

    public static Map<String, TopicData> cache_stTopicData;

    static
	{
        cache_stTopicData = new HashMap<String, TopicData>();
        // A single default TopicData under "" gives the tag 1 template its types.
        cache_stTopicData.put("", new TopicData());
    }

    public static Map<String, TopicData> cache_stHashTopicData;

    static {
        // The tag 2 read gets its own template map, even though its types match the tag 1
        // template.
        cache_stHashTopicData = new HashMap<String, TopicData>();
        TopicData topicData = new TopicData();
        cache_stHashTopicData.put("", topicData);
    }
}
