/*
 * Response message mapping string keys to CoverItem values, read and written as a JCE struct under
 * tag 0. A shared static sample map is built once at class load and passed to every read.
 */
package ixdalia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import garritor.CoverItem;

public final class BatchGetCoverByIdRsp extends JceStruct {
    public static Map<String, CoverItem> cache_mapCover;
    public Map<String, CoverItem> mapCover = null;
    public BatchGetCoverByIdRsp() {
    }
    public BatchGetCoverByIdRsp(Map<String, CoverItem> mapCover) {
        this.mapCover = mapCover;
    }
    @Override
    public void readFrom(c_2 input) {
        // The result is cast to a raw Map, so the key and value types are not checked here.
        this.mapCover = (Map) (input.h(BatchGetCoverByIdRsp.cache_mapCover, 0, false));
    }
    @Override
    public void writeTo(d_2 output) {
        Map<String, CoverItem> mapCover = this.mapCover;
        // When mapCover is null, nothing is written for tag 0.
        if (mapCover != null) {
            output.o(mapCover, 0);
        }
    }
    static {
        // Sample entry that tells the decoder the map's key and value types
        String sampleKey = "";
        CoverItem sampleItem = new CoverItem();
        BatchGetCoverByIdRsp.cache_mapCover = new HashMap<String, CoverItem>();
        BatchGetCoverByIdRsp.cache_mapCover.put(sampleKey, sampleItem);
    }
}
