/*
 * Pairs a long-to-long map with a version number. The map uses number 0 and is written only when
 * it is not null; uVersion uses 1 and is always written.
 */
package galvifen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

@SuppressWarnings(value={"unchecked", "unused"} )
public final class TmeId
    extends JceStruct
{

    @Override
    public void readFrom(c_2 _is) {
        this.mapId = (Map)_is.h(cache_mapId, 0, false);
        this.uVersion = _is.f(this.uVersion, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.mapId) {
            _os.o(this.mapId, 0);
        }
        _os.j(this.uVersion, 1);
    }

    // Seeded with a single 0L to 0L entry and passed to the map read in readFrom in place of the
    // instance's own mapId.
    public static Map<Long,Long> cache_mapId = new HashMap();

    static {
        cache_mapId.put(0L, 0L);
    }

    //所有TMEID
    public Map<Long,Long> mapId;
    //当前版本号
    public long uVersion;

    public TmeId() {
        this.mapId = null;
        this.uVersion = 0L;
    }

    public TmeId(Map<Long,Long> mapId, long uVersion) {
        this.mapId = mapId;
        this.uVersion = uVersion;
    }
}
