/*
 * Holds an int result at tag 0 and a string-to-int map at tag 1, and both are required on read.
 * The layout is the same as BatchJoinAck's.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DelAck extends JceStruct
{
	private static final long serialVersionUID = 0L;

    public int result = 0;
    public Map<String, Integer> stResult = null;

    public DelAck()
    {
    }

    public DelAck(int result)
    {
        this.result = result;
    }

    public DelAck(int result, Map<String, Integer> stResult)
    {
        this.result = result;
        this.stResult = stResult;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.result = _is.read(this.result, 0, true);
        // cache_stResult supplies the String key and Integer value types used to decode tag 1.
        this.stResult = (Map<String, Integer>) _is.read(cache_stResult, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.result, 0);
        // The map is written with no null guard, and the shorter constructors leave it null.
        _os.write(this.stResult, 1);
    }

    public static Map<String, Integer> cache_stResult = new HashMap<String, Integer>();

    static
    {
        // One "" to 0 entry is the minimum the template needs to show its types.
        Integer value = 0;
        cache_stResult.put("", value);
    }
}
