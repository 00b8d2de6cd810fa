/*
 * JCE record linking a long source id to a nested Rule, a string map and an int condition type,
 * under tags 0 to 3. The nested Rule and the map each need a static template so the reader knows
 * what to build, and both are set up once in the static block. On output, a null Rule or map
 * leaves its tag out, while the id and the type are always written.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Condition extends JceStruct {
    public static Rule cache_stRuleInfo;
    public static Map<String, String> cache_mapFieldExt;
    public static int cache_emCondType;
    public long lSourceId;
    public Rule stRuleInfo;
    public Map<String, String> mapFieldExt;
    public int emCondType;

    public Condition() {
        this.lSourceId = 0L;
        this.stRuleInfo = null;
        this.mapFieldExt = null;
        this.emCondType = 0;
    }

    public Condition(final long lSourceId, final Rule stRuleInfo, final Map<String, String> mapFieldExt,
            final int emCondType) {
        this.lSourceId = lSourceId;
        this.stRuleInfo = stRuleInfo;
        this.mapFieldExt = mapFieldExt;
        this.emCondType = emCondType;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.lSourceId = jceInputStream.read(this.lSourceId, 0, false);
        // Decodes tag 1 as a Rule, with the default Rule template choosing the struct type; the
        // result replaces stRuleInfo.
        this.stRuleInfo = (Rule) jceInputStream.read(Condition.cache_stRuleInfo, 1, false);
        this.mapFieldExt = (Map<String, String>) jceInputStream.read(Condition.cache_mapFieldExt, 2, false);
        this.emCondType = jceInputStream.read(this.emCondType, 3, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lSourceId, 0);
        if (this.stRuleInfo != null) {
            jceOutputStream.write(this.stRuleInfo, 1);
        }
        if (this.mapFieldExt != null) {
            jceOutputStream.write(this.mapFieldExt, 2);
        }
        // emCondType is written unconditionally, so tag 3 is present even on a default instance.
        jceOutputStream.write(this.emCondType, 3);
    }

    static {
        Condition.cache_stRuleInfo = new Rule();
        (Condition.cache_mapFieldExt = new HashMap<String, String>()).put("", "");
        // The int template is set to 0 explicitly, the same value it would hold by default.
        Condition.cache_emCondType = 0;
    }
}
