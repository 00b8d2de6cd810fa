/*
 * Holds an int result at tag 0 and a map from string to int at tag 1, and both are required when
 * read. The static cache_stResult map serves as the decoding template for tag 1 and is filled when
 * the class loads.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchJoinAck extends JceStruct
{
	private static final long serialVersionUID = 0L;

    public int result = 0;
    public Map<String, Integer> stResult = null;

    public BatchJoinAck()
    {
    }

    public BatchJoinAck(int result)
    {
        this.result = result;
    }

    public BatchJoinAck(int result, Map<String, Integer> stResult)
    {
        this.result = result;
        this.stResult = stResult;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.result = _is.read(this.result, 0, true);
        // The template tells the reader to decode String keys and Integer values. A stream missing
        // tag 1 fails to decode.
        this.stResult = (Map<String, Integer>) _is.read(cache_stResult, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.result, 0);
        _os.write(this.stResult, 1);
    }

    public static Map<String, Integer> cache_stResult = new HashMap<String, Integer>();

    static
    {
        // One "" to 0 entry is there only so the template carries a key type and a value type.
        Integer value = 0;
        cache_stResult.put("", value);
    }
}
