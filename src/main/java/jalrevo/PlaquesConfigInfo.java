/*
 * Moves one optional map of EffectConfigItem values keyed by Long through JCE serialization under
 * tag 0. readFrom relies on the static sample map to learn the element types, and writeTo skips
 * the map when it is null.
 */
package jalrevo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class PlaquesConfigInfo extends JceStruct
{
    public static Map<Long, EffectConfigItem> cache_mapEffectConfig;
    private static final long serialVersionUID = 0L;
    public Map<Long, EffectConfigItem> mapEffectConfig;

    static {
        // Shared by all instances; its single placeholder entry gives the reader a Long key and an
        // EffectConfigItem value to copy types from.
        cache_mapEffectConfig = new HashMap<>();
        cache_mapEffectConfig.put((Long) 0L, new EffectConfigItem());
    }

    public PlaquesConfigInfo() {
        this.mapEffectConfig = null;
    }

    public PlaquesConfigInfo(final Map<Long, EffectConfigItem> mapEffectConfig) {
        this.mapEffectConfig = null;
        this.mapEffectConfig = mapEffectConfig;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Tag 0 is read as optional and must match the tag used in writeTo. The result replaces
        // the current map.
        this.mapEffectConfig = (Map<Long, EffectConfigItem>) jceInputStream.read((Map) PlaquesConfigInfo.cache_mapEffectConfig, 0, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Skipping a null map means nothing is emitted for tag 0 on a default instance.
        if (this.mapEffectConfig != null) {
            jceOutputStream.write((Map) this.mapEffectConfig, 0);
        }
    }
}
