/*
 * Struct pairing lTmeId at tag 0 with a Long-to-Long UID map at tag 1, lUpdateTs at tag 2 and
 * uHostPlatform at tag 3. Only the map can be left out of the encoding. On read, a missing tag
 * leaves that field at its current value, so a fresh instance keeps 0 for any absent long.
 */
package dalvanix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class UidMappingInfo extends JceStruct
{
    public long lTmeId = 0L;
    public Map<Long, Long> mapUid = null;
    public long lUpdateTs = 0L;
    public long uHostPlatform = 0L;

    public UidMappingInfo()
    {
    }

    public UidMappingInfo(long lTmeId, Map<Long, Long> mapUid, long lUpdateTs, long uHostPlatform)
    {
        this.lTmeId = lTmeId;
        this.mapUid = mapUid;
        this.lUpdateTs = lUpdateTs;
        this.uHostPlatform = uHostPlatform;
    }

    @Override
    public void readFrom(JceInputStream ois)
    {
        this.lTmeId = ois.read(this.lTmeId, 0, false);
        // Unlike UIDItem, this struct puts its map at tag 1, so the encodings of the two structs
        // are not interchangeable.
        this.mapUid = (Map<Long, Long>) ois.read(cache_mapUid, 1, false);
        this.lUpdateTs = ois.read(this.lUpdateTs, 2, false);
        this.uHostPlatform = ois.read(this.uHostPlatform, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream oos)
    {
        oos.write(this.lTmeId, 0);
        if (this.mapUid != null) {
            oos.write(this.mapUid, 1);
        }
        oos.write(this.lUpdateTs, 2);
        oos.write(this.uHostPlatform, 3);
    }

    public static Map<Long, Long> cache_mapUid = new HashMap<>();

    static {
        cache_mapUid.put(0L, 0L);
    }
}
