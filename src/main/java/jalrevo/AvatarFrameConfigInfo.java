/*
 * Wraps one map from Long keys to EffectConfigItem values as a JceStruct. writeTo encodes the map
 * under tag 0 only when it is non-null, and readFrom reads it back from tag 0 as an optional
 * field. The decoder takes the value type from a shared static prototype map that holds one
 * default EffectConfigItem.
 */
package jalrevo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AvatarFrameConfigInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public Map<Long, EffectConfigItem> mapEffectConfig;
    public static Map<Long, EffectConfigItem> cache_mapEffectConfig = new HashMap<Long, EffectConfigItem>();
    
    public AvatarFrameConfigInfo() {
        this.mapEffectConfig = null;
    }
    
    public AvatarFrameConfigInfo(final Map<Long, EffectConfigItem> mapEffectConfig) {
        this.mapEffectConfig = null;
        this.mapEffectConfig = mapEffectConfig;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The cast is unchecked, and values come back as EffectConfigItem only because the
        // prototype entry is one.
        this.mapEffectConfig = (Map) jceInputStream.read(AvatarFrameConfigInfo.cache_mapEffectConfig, 0, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.mapEffectConfig != null) {
            jceOutputStream.write(this.mapEffectConfig, 0);
        }
    }
    
    // Sample entry tells the decoder the key and value types of the map.
    static {
        AvatarFrameConfigInfo.cache_mapEffectConfig.put(0L, new EffectConfigItem());
    }
}
