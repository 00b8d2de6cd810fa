/*
 * Keeps a map from long keys to int scores under JCE tag 0, skipping the tag when the map is null.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemItemUgcJudgedHistory extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Long, Integer> map_judge_scores = null;
    public static Map<Long, Integer> cache_map_judge_scores;
    static {
        // One sample pair of 0L and 0 tells the reader to decode keys as Long and values as
        // Integer.
        cache_map_judge_scores = new HashMap<Long, Integer>();
        Long key = 0L;
        Integer value = 0;
        cache_map_judge_scores.put(key, value);
    }
    public CmemItemUgcJudgedHistory() {
    }
    public CmemItemUgcJudgedHistory(Map<Long, Integer> map_judge_scores) {
        this.map_judge_scores = map_judge_scores;
    }
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.map_judge_scores) {
            _os.write(this.map_judge_scores, 0);
        }
    }
    @Override
    public void readFrom(JceInputStream _is) {
        // The unchecked cast relies on cache_map_judge_scores having been set up by the static
        // block at class load.
        this.map_judge_scores = (Map<Long, Integer>) _is.read(cache_map_judge_scores, 0, false);
    }
}
