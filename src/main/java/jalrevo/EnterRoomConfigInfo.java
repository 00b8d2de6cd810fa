/*
 * Wraps a map from long keys to EffectConfigItem as a single optional JCE field under tag 0; the
 * map stays null until a constructor or readFrom sets it, and writeTo omits the tag while it is
 * null.
 */
package jalrevo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 进场动效 配置
 */
public class EnterRoomConfigInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static sample map shared by every instance; readFrom hands it to the stream so that its one
     * entry, key 0L with a default item, shows the key and value types to decode.
     */
    public static Map<Long, EffectConfigItem> cache_mapEffectConfig = new HashMap<>();
    static {
        Long key = 0L;
        EffectConfigItem effectConfigItem = new EffectConfigItem();
        cache_mapEffectConfig.put(key, effectConfigItem);
    }
    public Map<Long, EffectConfigItem> mapEffectConfig = null;

    public EnterRoomConfigInfo() {
    }

    public EnterRoomConfigInfo(Map<Long, EffectConfigItem> mapEffectConfig) {
        this.mapEffectConfig = mapEffectConfig;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.mapEffectConfig = (Map) inputStream.read(cache_mapEffectConfig, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        Map<Long, EffectConfigItem> map = this.mapEffectConfig;
        if (map != null) {
            outputStream.write(map, 0);
        }
    }
}
