/*
 * Carries a map from integer keys to MultiDimensionScoreInfo structs as a JCE response at tag 0.
 * writeTo skips the map when it is null, and readFrom rebuilds it using a typed template.
 */
package elvedex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import jalvirix.MultiDimensionScoreInfo;

public class GetMultiDimensionScoreRsp extends JceStruct {
    /**
     * Prototype map with one entry, set in the static block, whose key and value types tell the
     * reader how to decode each pair under tag 0.
     */
    public static Map<Integer, MultiDimensionScoreInfo> cache_mapMultiDimensionScore = new HashMap();
    private static final long serialVersionUID = 0;
    public Map<Integer, MultiDimensionScoreInfo> mapMultiDimensionScore;

    static {
        cache_mapMultiDimensionScore.put(Integer.valueOf(0), new MultiDimensionScoreInfo());
    }

    public GetMultiDimensionScoreRsp() {
        this.mapMultiDimensionScore = null;
    }

    public GetMultiDimensionScoreRsp(Map<Integer, MultiDimensionScoreInfo> mapMultiDimensionScore) {
        this.mapMultiDimensionScore = mapMultiDimensionScore;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.mapMultiDimensionScore != null) {
            _os.write(this.mapMultiDimensionScore, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The raw Map returned by the reader is cast unchecked to the declared generic type; the
        // tag is not required, so a stream without tag 0 does not throw.
        this.mapMultiDimensionScore = (Map) _is.read(cache_mapMultiDimensionScore, 0, false);
    }
}
