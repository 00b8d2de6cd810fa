/*
 * Pairs a product code string with a map from Integer to Long, serialized under tags 0 and 1. The
 * map defaults to null, which leaves tag 1 out of the written stream.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ProductInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared sample map, given a single entry of 0 mapped to 0L in the static block. It is passed
     * to the reader for tag 1 in place of the current mapPrice, so any change to it affects every
     * instance's reads.
     */
    public static Map<Integer, Long> cache_mapPrice = new HashMap();
    public String strProductCode;
    public Map<Integer, Long> mapPrice;

    public ProductInfo() {
        this.strProductCode = "";
        this.mapPrice = null;
    }

    public ProductInfo(String strProductCode) {
        this.mapPrice = null;
        this.strProductCode = strProductCode;
    }

    public ProductInfo(String strProductCode, Map<Integer, Long> mapPrice) {
        this.strProductCode = strProductCode;
        this.mapPrice = mapPrice;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strProductCode = jceInputStream.y(0, false);
        // The result is cast to a raw Map, so key and value types are not checked here.
        this.mapPrice = (Map) jceInputStream.h(cache_mapPrice, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strProductCode = this.strProductCode;
        if (strProductCode != null) {
            jceOutputStream.m(strProductCode, 0);
        }
        // A null map skips tag 1, while an empty non-null map is still written.
        Map<Integer, Long> mapPrice = this.mapPrice;
        if (mapPrice != null) {
            jceOutputStream.o(mapPrice, 1);
        }
    }

    static {
        cache_mapPrice.put(0, 0L);
    }
}
