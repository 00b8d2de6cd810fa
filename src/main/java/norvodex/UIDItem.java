/*
 * Combines a long-to-long map with a host app id and a numeric id. The map uses number 0 and is
 * skipped on write when null; the two longs use 1 and 2 and are always written.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

@SuppressWarnings(value={"unchecked", "unused"} )
public final class UIDItem
    extends JceStruct
{

    @Override
    public void readFrom(c_2 _is) {
        this.mapPlatUID = (Map)_is.h(cache_mapPlatUID, 0, false);
        this.uHostPlatApp = _is.f(this.uHostPlatApp, 1, false);
        this.lTmeId = _is.f(this.lTmeId, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.mapPlatUID) {
            _os.o(this.mapPlatUID, 0);
        }
        _os.j(this.uHostPlatApp, 1);
        _os.j(this.lTmeId, 2);
    }

    // This map is static and starts with a single 0L to 0L entry. readFrom passes it to the map
    // read, and the cast result replaces mapPlatUID.
    public static Map<Long,Long> cache_mapPlatUID = new HashMap();

    static {
        cache_mapPlatUID.put(0L, 0L);
    }

    //平台及平台UID
    public Map<Long,Long> mapPlatUID;
    //主播平台APPID
    public long uHostPlatApp;
    //TMEID
    public long lTmeId;

    // mapPlatUID starts as null, so a default item writes only numbers 1 and 2.
    public UIDItem() {
        this.mapPlatUID = null;
        this.uHostPlatApp = 0L;
        this.lTmeId = 0L;
    }

    public UIDItem(Map<Long,Long> mapPlatUID, long uHostPlatApp, long lTmeId) {
        this.mapPlatUID = mapPlatUID;
        this.uHostPlatApp = uHostPlatApp;
        this.lTmeId = lTmeId;
    }
}
