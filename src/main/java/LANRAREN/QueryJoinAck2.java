/*
 * Reply holding an int result at tag 0 and a map from string keys to TopicData2 records at tag 1.
 * Both are read with true and written unconditionally in tag order on a JCE stream. Its shape
 * matches QueryInvoAck, with TopicData2 in place of InvoData.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class QueryJoinAck2 extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int result;
    public Map<String, TopicData2> stJoinInfos;

    public QueryJoinAck2() {
        this.result = 0;

        this.stJoinInfos = null;
    }

    public QueryJoinAck2(int result) {
        this.stJoinInfos = null;
        this.result = result;
    }

    public QueryJoinAck2(int result, Map<String, TopicData2> stJoinInfos) {
        this.result = result;
        this.stJoinInfos = stJoinInfos;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.result = jceInputStream.e(this.result, 0, true);
        this.stJoinInfos = (Map) jceInputStream.h(cache_stJoinInfos, 1, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.result, 0);
        jceOutputStream.o(this.stJoinInfos, 1);
    }

    public static Map<String, TopicData2> cache_stJoinInfos = new HashMap();

    // Sample entry that tells the decoder the key and value types.
    static {
        // The sample needs TopicData2's no-argument constructor, which runs once when this class
        // is first initialised.
        cache_stJoinInfos.put("", new TopicData2());
    }
}
