/*
 * Reply holding an int result at tag 0 and a map from string keys to InvoData records at tag 1,
 * read and written in that order on a JCE stream. The static sample pairs a string key with a
 * default InvoData and is passed to readFrom for the map.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class QueryInvoAck extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int result;
    public Map<String, InvoData> stJoinInfos;

    public QueryInvoAck() {
        this.result = 0;
        this.stJoinInfos = null;
    }

    public QueryInvoAck(int result) {
        this.stJoinInfos = null;
        this.result = result;
    }

    public QueryInvoAck(int result, Map<String, InvoData> stJoinInfos) {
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

    public static Map<String, InvoData> cache_stJoinInfos = new HashMap();

    // Sample entry that tells the decoder the key and value types.
    static {
        // Constructing the sample initialises InvoData, which runs InvoData's static block to
        // build its own nested samples.
        cache_stJoinInfos.put("", new InvoData());
    }
}
