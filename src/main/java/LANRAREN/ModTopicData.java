/*
 * Pairs a map of FieldOPInfo values keyed by string with an int result, and moves both through a
 * tagged JCE stream. The map uses tag 0 and the result tag 1 in both readFrom and writeTo. The
 * static sample map is what readFrom passes for the map field.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ModTopicData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public Map<String, FieldOPInfo> stFieldOPInfo;
    public int iResult;

    public ModTopicData() {
        this.stFieldOPInfo = null;
        this.iResult = 0;
    }

    public ModTopicData(Map<String, FieldOPInfo> stFieldOPInfo) {
        this.iResult = 0;
        this.stFieldOPInfo = stFieldOPInfo;
    }

    public ModTopicData(Map<String, FieldOPInfo> stFieldOPInfo, int iResult) {
        this.stFieldOPInfo = stFieldOPInfo;
        this.iResult = iResult;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The read order, map then result, follows the tags 0 and 1 that writeTo uses.
        this.stFieldOPInfo = (Map) jceInputStream.h(cache_stFieldOPInfo, 0, true);
        this.iResult = jceInputStream.e(this.iResult, 1, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.o(this.stFieldOPInfo, 0);
        jceOutputStream.i(this.iResult, 1);
    }

    public static Map<String, FieldOPInfo> cache_stFieldOPInfo = new HashMap();

    // Sample entry that tells the decoder the key and value types.
    static {
        // Building this sample runs FieldOPInfo's no-argument constructor once, when this class is
        // first initialised.
        cache_stFieldOPInfo.put("", new FieldOPInfo());
    }
}
