/*
 * Response struct with one Map from Long to Long at tag 0, which readFrom requires and writeTo
 * always writes.
 */
package selnodex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class CheckSpecialFansRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public Map<Long, Long> mapResult = null;

    public CheckSpecialFansRsp()
    {
    }

    public CheckSpecialFansRsp(Map<Long, Long> mapResult)
    {
        this.mapResult = mapResult;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.mapResult = (Map)jceInputStream.read(cache_mapResult, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.mapResult, 0);
    }

    /**
     * Template map with a single 0 to 0 entry; read takes the key and value types from that entry.
     */
    public static Map<Long, Long> cache_mapResult = new HashMap();

    static
    {
        Long zero = Long.valueOf(0L);
        cache_mapResult.put(zero, zero);
    }
}
