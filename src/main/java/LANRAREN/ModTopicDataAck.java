/*
 * Carries one map from string keys to integers under tag 0 of a JCE stream. readFrom passes the
 * static sample map when reading it, and writeTo writes it back under the same tag.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ModTopicDataAck extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<String, Integer> stResult;

    public ModTopicDataAck() {
        // Left null by default, and writeTo passes the field on with no null check.
        this.stResult = null;
    }

    public ModTopicDataAck(Map<String, Integer> stResult) {
        this.stResult = stResult;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stResult = (Map) jceInputStream.h(cache_stResult, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.o(this.stResult, 0);
    }

    public static Map<String, Integer> cache_stResult = new HashMap();

    // Sample entry that tells the decoder the key and value types.
    static {
        cache_stResult.put("", Integer.valueOf(0));
    }
}
