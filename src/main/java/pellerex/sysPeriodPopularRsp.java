/*
 * Carries a total count, an Integer-to-String map and an isMore int as a JCE struct at tags 0, 1
 * and 2. The fields are read in that order with true flags and written in the same order. The map
 * starts null and is written without a null check.
 */
package pellerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class sysPeriodPopularRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared map that the static block seeds with one entry, key 0 mapped to an empty string; it
     * is passed to the stream when tag 1 is read.
     */
    public static Map<Integer, String> cache_mapSysPeriod = new HashMap<>();
    public int totalnum = 0;
    public Map<Integer, String> mapSysPeriod = null;
    public int isMore = 0;

    public sysPeriodPopularRsp() {
    }

    public sysPeriodPopularRsp(int totalnum) {
        this.totalnum = totalnum;
    }

    public sysPeriodPopularRsp(int totalnum, Map<Integer, String> mapSysPeriod) {
        this.totalnum = totalnum;
        this.mapSysPeriod = mapSysPeriod;
    }

    /**
     * Arguments fill totalnum, mapSysPeriod and isMore in that order, and the two shorter
     * constructors leave the later fields at 0 or null.
     */
    public sysPeriodPopularRsp(int totalnum, Map<Integer, String> mapSysPeriod, int isMore) {
        this.totalnum = totalnum;
        this.mapSysPeriod = mapSysPeriod;
        this.isMore = isMore;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.totalnum = jceInputStream.e(this.totalnum, 0, true);
        this.mapSysPeriod = (Map) jceInputStream.h(cache_mapSysPeriod, 1, true);
        this.isMore = jceInputStream.e(this.isMore, 2, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.totalnum, 0);
        jceOutputStream.o(this.mapSysPeriod, 1);
        jceOutputStream.i(this.isMore, 2);
    }

    static {
        cache_mapSysPeriod.put(0, "");
    }
}
