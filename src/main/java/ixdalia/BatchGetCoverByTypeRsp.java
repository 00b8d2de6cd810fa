/*
 * Response message mapping long keys to lists of CoverItem, read and written as a JCE struct under
 * tag 0.
 */
package ixdalia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import garritor.CoverItem;

public final class BatchGetCoverByTypeRsp extends JceStruct {
    public static Map<Long, ArrayList<CoverItem>> cache_mapCover;
    public Map<Long, ArrayList<CoverItem>> mapCover = null;
    public BatchGetCoverByTypeRsp() {
    }
    public BatchGetCoverByTypeRsp(Map<Long, ArrayList<CoverItem>> mapCover) {
        this.mapCover = mapCover;
    }
    @Override
    public void readFrom(c_2 input) {
        // Tag 0 must stay in step with writeTo, and the static sample must keep its shape of a
        // long key with a list of CoverItem.
        this.mapCover = (Map) (input.h(BatchGetCoverByTypeRsp.cache_mapCover, 0, false));
    }
    @Override
    public void writeTo(d_2 output) {
        Map<Long, ArrayList<CoverItem>> mapCover = this.mapCover;
        // A null map writes nothing for tag 0.
        if (mapCover != null) {
            output.o(mapCover, 0);
        }
    }
    static {
        // Sample entry that tells the decoder the map's key and value types
        long sampleKey = 0l;
        // The value sample is a list holding one CoverItem, so the element type shows at both the
        // map and the list level.
        ArrayList<CoverItem> sampleList = new ArrayList<CoverItem>();
        sampleList.add(new CoverItem());
        BatchGetCoverByTypeRsp.cache_mapCover = new HashMap<Long, ArrayList<CoverItem>>();
        BatchGetCoverByTypeRsp.cache_mapCover.put(sampleKey, sampleList);
    }
}
