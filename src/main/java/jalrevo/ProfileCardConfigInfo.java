/*
 * Serializes one optional map of EffectConfigItem values keyed by Long through JCE under tag 0.
 * readFrom uses the static sample map as the decoding template, and writeTo emits the map only
 * when it is not null.
 */
package jalrevo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class ProfileCardConfigInfo extends JceStruct
{
    public static Map<Long, EffectConfigItem> cache_mapEffectConfig;
    private static final long serialVersionUID = 0L;
    public Map<Long, EffectConfigItem> mapEffectConfig;

    static {
        // Static and shared. Its single entry, key 0L with a default EffectConfigItem, exists only
        // so the reader can infer the map's key and value types.
        cache_mapEffectConfig = new HashMap<>();
        cache_mapEffectConfig.put((Long) 0L, new EffectConfigItem());
    }

    public ProfileCardConfigInfo() {
        this.mapEffectConfig = null;
    }

    public ProfileCardConfigInfo(final Map<Long, EffectConfigItem> mapEffectConfig) {
        this.mapEffectConfig = null;
        this.mapEffectConfig = mapEffectConfig;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Reads tag 0 as optional and replaces the field with the decoded map. The tag must equal
        // the one writeTo uses.
        this.mapEffectConfig = (Map<Long, EffectConfigItem>) jceInputStream.read((Map) ProfileCardConfigInfo.cache_mapEffectConfig, 0, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null map is omitted rather than written empty, so readers see tag 0 only when a map
        // was set.
        if (this.mapEffectConfig != null) {
            jceOutputStream.write((Map) this.mapEffectConfig, 0);
        }
    }
}
