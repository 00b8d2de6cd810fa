/*
 * Holds a result code iRet under tag 0 and a String-to-Integer map under tag 1. iRet is written
 * every time, and the map only when it is non-null.
 */
package obralia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class QuerySafetyRsp extends JceStruct {
    /**
     * Built once in the static block with one entry, the empty string mapped to 0, and passed by
     * readFrom with tag 1 for every instance.
     */
    public static Map<String, Integer> cache_results;
    private static final long serialVersionUID = 0;
    public int iRet;
    public Map<String, Integer> results;

    public QuerySafetyRsp() {
        this.iRet = 0;
        this.results = null;
    }

    public QuerySafetyRsp(int iRet) {
        this.results = null;
        this.iRet = iRet;
    }

    public QuerySafetyRsp(int iRet, Map<String, Integer> results) {
        this.iRet = iRet;
        this.results = results;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The current iRet is handed in as the first argument, so the read call receives the value
        // set by the constructor.
        this.iRet = jceInputStream.e(this.iRet, 0, false);
        this.results = (Map) jceInputStream.h(cache_results, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
        if (this.results != null) {
            jceOutputStream.o(this.results, 1);
        }
    }

    static {
        HashMap hashMap = new HashMap();
        cache_results = hashMap;
        hashMap.put("", 0);
    }
}
