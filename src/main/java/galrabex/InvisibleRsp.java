/*
 * Holds a Long-to-Long map at tag 0. readFrom replaces it from the input, and writeTo emits it
 * only when it is not null.
 */
package galrabex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class InvisibleRsp extends JceStruct {
    public Map<Long, Long> mapInvisibleFlag;
    public static Map<Long, Long> cache_mapInvisibleFlag = new HashMap();

    public InvisibleRsp() {
    }

    public InvisibleRsp(Map<Long, Long> mapInvisibleFlag) {
        this.mapInvisibleFlag = mapInvisibleFlag;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapInvisibleFlag = (Map) jceInputStream.h(cache_mapInvisibleFlag, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.mapInvisibleFlag) {
            jceOutputStream.o(this.mapInvisibleFlag, 0);
        }

    }

    static {
        // The single 0L to 0L entry gives the shared sample map Long keys and values. All
        // instances pass this same static map to the read call.
        cache_mapInvisibleFlag.put(0L, 0L);
    }
}
