/*
 * Carries a request pairing a user account with a map of switch option values, encoded as JCE tags
 * 0 and 1. Both static prototypes are built once at class load and passed to the reader so it
 * knows the struct type and the map's key and value types.
 */
package ralvora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SetMikeSwitchReq extends JceStruct {
    public static MikeUserAccount cache_stUser;
    public static Map<Long, Long> cache_mapMikeSwitchOption;
    public Map<Long, Long> mapMikeSwitchOption;
    public MikeUserAccount stUser;

    public SetMikeSwitchReq() {
        this.stUser = null;
        this.mapMikeSwitchOption = null;
    }

    public SetMikeSwitchReq(MikeUserAccount stUser, Map<Long, Long> mapMikeSwitchOption) {
        this.stUser = stUser;
        this.mapMikeSwitchOption = mapMikeSwitchOption;
    }

    static {
        cache_stUser = new MikeUserAccount();
        cache_mapMikeSwitchOption = new HashMap<>();
        // The single 0L to 0L entry gives the reader Long key and value types to decode with.
        cache_mapMikeSwitchOption.put(0L, 0L);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stUser = (MikeUserAccount) jceInputStream.read(cache_stUser, 0, false);
        this.mapMikeSwitchOption = (Map) jceInputStream.read(cache_mapMikeSwitchOption, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both fields are optional on the wire, so a null field is left out rather than written.
        MikeUserAccount stUser = this.stUser;
        if (stUser != null) {
            jceOutputStream.write(stUser, 0);
        }
        Map<Long, Long> mapMikeSwitchOption = this.mapMikeSwitchOption;
        if (mapMikeSwitchOption != null) {
            jceOutputStream.write(mapMikeSwitchOption, 1);
        }
    }
}
