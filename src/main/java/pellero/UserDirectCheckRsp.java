/*
 * Carries one map from long keys to UserDirectResult structs through the JCE format under number
 * 0, and skips it on write when it is null. The static cache map is filled once with a long key
 * and a new UserDirectResult, and it is handed to h on every read. Building that entry initializes
 * UserDirectResult and, through its static block, ABTestDirectResult when this class loads.
 */
package pellero;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserDirectCheckRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Long, UserDirectResult> cache_mapResults;
    public Map<Long, UserDirectResult> mapResults = null;

    public UserDirectCheckRsp() {
    }

    public UserDirectCheckRsp(Map<Long, UserDirectResult> mapResults) {
        this.mapResults = mapResults;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapResults = (Map) jceInputStream.h(cache_mapResults, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<Long, UserDirectResult> mapResults = this.mapResults;
        if (mapResults != null) {
            jceOutputStream.o(mapResults, 0);
        }
    }

    static {
        HashMap resultsCache = new HashMap();
        cache_mapResults = resultsCache;
        resultsCache.put(0L, new UserDirectResult());
    }
}
