/*
 * Wraps a map from string keys to ModTopicData records under tag 0 of a JCE stream. Each key
 * therefore nests a ModTopicData and, through it, a FieldOPInfo map.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ModTopicDataReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<String, ModTopicData> stTopicData;

    public ModTopicDataReq() {
        this.stTopicData = null;
    }

    public ModTopicDataReq(Map<String, ModTopicData> stTopicData) {
        this.stTopicData = stTopicData;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stTopicData = (Map) jceInputStream.h(cache_stTopicData, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.o(this.stTopicData, 0);
    }

    public static Map<String, ModTopicData> cache_stTopicData = new HashMap();

    // Sample entry that tells the decoder the key and value types.
    static {
        // Creating this sample initialises ModTopicData, whose own static block then builds its
        // FieldOPInfo sample.
        cache_stTopicData.put("", new ModTopicData());
    }
}
