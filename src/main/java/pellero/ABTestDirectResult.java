/*
 * Carries an A/B test result through the JCE format as one string and two string-keyed maps.
 * readFrom fills the three fields from a c_2 stream, and writeTo sends them to a d_2 stream, with
 * both sides using numbers 0, 1 and 2 in field order. The two static cache maps are built once, in
 * the static block, and every readFrom passes them to h, so all instances share them.
 */
package pellero;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ABTestDirectResult extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Filled only by the static block and shared by every instance; readFrom hands it to h
     * together with number 1.
     */
    public static Map<String, Boolean> cache_mapStrHitStrategy;
    public static Map<String, String> cache_mapAbtestStr;

    public String strABTestStr = "";
    public Map<String, Boolean> mapStrHitStrategy = null;
    public Map<String, String> mapAbtestStr = null;

    public ABTestDirectResult() {
    }

    public ABTestDirectResult(String strABTestStr) {
        this.strABTestStr = strABTestStr;
    }

    public ABTestDirectResult(String strABTestStr, Map<String, Boolean> mapStrHitStrategy) {
        this.strABTestStr = strABTestStr;
        this.mapStrHitStrategy = mapStrHitStrategy;
    }

    public ABTestDirectResult(String strABTestStr, Map<String, Boolean> mapStrHitStrategy, Map<String, String> mapAbtestStr) {
        this.strABTestStr = strABTestStr;
        this.mapStrHitStrategy = mapStrHitStrategy;
        this.mapAbtestStr = mapAbtestStr;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Keep each number equal to the one writeTo uses for the same field: 0 for the string, and
        // 1 and 2 for the maps.
        this.strABTestStr = jceInputStream.y(0, false);
        this.mapStrHitStrategy = (Map) jceInputStream.h(cache_mapStrHitStrategy, 1, false);
        this.mapAbtestStr = (Map) jceInputStream.h(cache_mapAbtestStr, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Null fields are skipped rather than written. For example, a struct built with the
        // one-argument constructor writes only number 0, because both maps stay null.
        String strABTestStr = this.strABTestStr;
        if (strABTestStr != null) {
            jceOutputStream.m(strABTestStr, 0);
        }
        Map<String, Boolean> mapStrHitStrategy = this.mapStrHitStrategy;
        if (mapStrHitStrategy != null) {
            jceOutputStream.o(mapStrHitStrategy, 1);
        }
        Map<String, String> mapAbtestStr = this.mapAbtestStr;
        if (mapAbtestStr != null) {
            jceOutputStream.o(mapAbtestStr, 2);
        }
    }

    static {
        // Each cache gets one entry whose key and value have the map's declared types. Class
        // initialization completes this before any readFrom can run.
        HashMap hitStrategyCache = new HashMap();
        cache_mapStrHitStrategy = hitStrategyCache;
        hitStrategyCache.put("", false);
        HashMap abtestStrCache = new HashMap();
        cache_mapAbtestStr = abtestStrCache;
        abtestStrCache.put("", "");
    }
}
