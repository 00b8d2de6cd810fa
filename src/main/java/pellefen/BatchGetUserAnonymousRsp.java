/*
 * Response struct mapping Long keys to Boolean values under tag 0. The map is written only when it
 * is non-null.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class BatchGetUserAnonymousRsp extends JceStruct
{
    public Map<Long, Boolean> mapUserAnonymous = null;

    public BatchGetUserAnonymousRsp()
    {
    }

    public BatchGetUserAnonymousRsp(Map<Long, Boolean> mapUserAnonymous)
    {
        this.mapUserAnonymous = mapUserAnonymous;
    }

    @Override
    public void readFrom(JceInputStream ois)
    {
        this.mapUserAnonymous = (Map<Long, Boolean>) ois.read(cache_mapUserAnonymous, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream oos)
    {
        if (this.mapUserAnonymous != null) {
            oos.write(this.mapUserAnonymous, 0);
        }
    }

    public static Map<Long, Boolean> cache_mapUserAnonymous = new HashMap<>();

    static {
        // The false entry is a sample that fixes the key and value types, Long and Boolean, used
        // when decoding tag 0.
        cache_mapUserAnonymous.put(0L, false);
    }
}
