/*
 * Carries one optional map of EffectConfigItem values keyed by Long through JCE serialization
 * under tag 0. readFrom decodes the map using the static sample map as a type template, and
 * writeTo leaves the field out entirely when the map is null.
 */
package jalrevo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class PersonalCardBgConfigInfo extends JceStruct
{
    public static Map<Long, EffectConfigItem> cache_mapEffectConfig;
    private static final long serialVersionUID = 0L;
    public Map<Long, EffectConfigItem> mapEffectConfig;

    static {
        // Shared by every instance; its one entry (key 0L, default value) tells the stream reader
        // which key and value types to decode.
        cache_mapEffectConfig = new HashMap<>();
        cache_mapEffectConfig.put((Long) 0L, new EffectConfigItem());
    }

    public PersonalCardBgConfigInfo() {
        this.mapEffectConfig = null;
    }

    public PersonalCardBgConfigInfo(final Map<Long, EffectConfigItem> mapEffectConfig) {
        this.mapEffectConfig = null;
        this.mapEffectConfig = mapEffectConfig;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The false flag marks tag 0 optional. The decoded map replaces the field, and the sample
        // map serves only as the type template.
        this.mapEffectConfig = (Map<Long, EffectConfigItem>) jceInputStream.read((Map) PersonalCardBgConfigInfo.cache_mapEffectConfig, 0, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null map writes nothing, so a default-constructed instance encodes as an empty struct.
        if (this.mapEffectConfig != null) {
            jceOutputStream.write((Map) this.mapEffectConfig, 0);
        }
    }
}
