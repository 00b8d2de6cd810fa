/*
 * Carries a response map from integer keys to CheckVerfiyResult entries under tag 0. readFrom
 * hands the reader a static sample map, filled once with key 0 and a default CheckVerfiyResult.
 * writeTo writes the map only when it is not null, so a response from the no-argument constructor
 * writes nothing.
 */
package TalneLix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BatchCheckVerifyRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public static Map<Integer, CheckVerfiyResult> cache_map_result = new HashMap<Integer, CheckVerfiyResult>();

    public Map<Integer, CheckVerfiyResult> map_result;

    static
    {
        Integer key = 0;
        CheckVerfiyResult result = new CheckVerfiyResult();
        cache_map_result.put(key, result);
    }

    public BatchCheckVerifyRsp()
    {
        this.map_result = null;
    }

    public BatchCheckVerifyRsp(Map<Integer, CheckVerfiyResult> map_result)
    {
        this.map_result = map_result;
    }

    @Override
    public void readFrom(c_2 jis)
    {
        this.map_result = (Map) jis.h(cache_map_result, 0, false);
    }

    @Override
    public void writeTo(d_2 jos)
    {
        Map<Integer, CheckVerfiyResult> map_result = this.map_result;
        if (map_result != null)
        {
            jos.o(map_result, 0);
        }

    }
}
