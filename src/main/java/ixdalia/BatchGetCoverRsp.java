/*
 * Response message holding a map from long keys to CoverInfo, a string named abtest and a sound
 * flag, encoded as a JCE struct under tags 0, 1 and 2.
 */
package ixdalia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class BatchGetCoverRsp extends JceStruct {
    public static Map<Long, CoverInfo> cache_mapMp4Cover;
    public Map<Long, CoverInfo> mapMp4Cover = null;
    public String abtest = "";
    public boolean bSoundOn = false;
    public BatchGetCoverRsp() {
    }
    public BatchGetCoverRsp(Map<Long, CoverInfo> mapMp4Cover, String abtest, boolean bSoundOn) {
        this.mapMp4Cover = mapMp4Cover;
        this.abtest = abtest;
        this.bSoundOn = bSoundOn;
    }
    @Override
    public void readFrom(c_2 input) {
        this.mapMp4Cover = (Map) (input.h(BatchGetCoverRsp.cache_mapMp4Cover, 0, false));
        this.abtest = input.y(1, false);
        // The boolean is read with its current value passed in alongside tag 2, the same tag
        // writeTo uses for it.
        this.bSoundOn = input.j(this.bSoundOn, 2, false);
    }
    @Override
    public void writeTo(d_2 output) {
        // Only mapMp4Cover and abtest can be left out of the output, each when null; bSoundOn is
        // written every time.
        Map<Long, CoverInfo> mapMp4Cover = this.mapMp4Cover;
        if (mapMp4Cover != null) {
            output.o(mapMp4Cover, 0);
        }
        String abtest = this.abtest;
        if (abtest != null) {
            output.m(abtest, 1);
        }
        output.q(this.bSoundOn, 2);
    }
    static {
        // Sample entry that tells the decoder the map's key and value types
        long sampleKey = 0l;
        BatchGetCoverRsp.cache_mapMp4Cover = new HashMap<Long, CoverInfo>();
        // The value sample is a new CoverInfo, whose four string fields start empty.
        BatchGetCoverRsp.cache_mapMp4Cover.put(sampleKey, new CoverInfo());
    }
}
