/*
 * Struct linking a Long-to-Long UID map at tag 0 with a host platform-app value at tag 1 and
 * lTmeId at tag 2. The map is optional on both write and read, and the two longs are always
 * encoded.
 */
package dalvanix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class UIDItem extends JceStruct
{
    public Map<Long, Long> mapPlatUID = null;
    public long uHostPlatApp = 0L;
    public long lTmeId = 0L;

    public UIDItem()
    {
    }

    public UIDItem(Map<Long, Long> mapPlatUID, long uHostPlatApp, long lTmeId)
    {
        this.mapPlatUID = mapPlatUID;
        this.uHostPlatApp = uHostPlatApp;
        this.lTmeId = lTmeId;
    }

    @Override
    public void readFrom(JceInputStream ois)
    {
        // The single 0L-to-0L entry in cache_mapPlatUID only tells the stream to decode Long keys
        // and Long values, and the unchecked cast relies on that.
        this.mapPlatUID = (Map<Long, Long>) ois.read(cache_mapPlatUID, 0, false);
        this.uHostPlatApp = ois.read(this.uHostPlatApp, 1, false);
        this.lTmeId = ois.read(this.lTmeId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream oos)
    {
        if (this.mapPlatUID != null) {
            oos.write(this.mapPlatUID, 0);
        }
        oos.write(this.uHostPlatApp, 1);
        oos.write(this.lTmeId, 2);
    }

    public static Map<Long, Long> cache_mapPlatUID = new HashMap<>();

    static {
        cache_mapPlatUID.put(0L,  0L);
    }
}
