/*
 * Records a list of work-id strings plus three int counters, encoded as JCE tags 0 to 3. The list
 * is written only when non-null; the counters are written every time and restored with their
 * current values as defaults. The static cache_vec_all_ugc, filled once when the class loads,
 * gives the reader one string element so it decodes tag 0 as a list of strings.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemItemUidJudgeFullHistory extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<String> vec_all_ugc = null;
    /**
     * The three int fields are stored as given: nothing here links them to the size of
     * vec_all_ugc, so callers must update them together.
     */
    public int accurate_score = 0;
    public int accurate_level = 0;
    public int total_judge = 0;
    public static ArrayList<String> cache_vec_all_ugc;
    static {
        cache_vec_all_ugc = new ArrayList<String>();
        String ugcId = "";
        // The empty string is only a type sample for the decoder; it is never copied into any
        // instance by this class.
        cache_vec_all_ugc.add(ugcId);
    }
    public CmemItemUidJudgeFullHistory() {
    }
    public CmemItemUidJudgeFullHistory(ArrayList<String> vec_all_ugc) {
        this.vec_all_ugc = vec_all_ugc;
    }
    public CmemItemUidJudgeFullHistory(ArrayList<String> vec_all_ugc, int accurate_score) {
        this.vec_all_ugc = vec_all_ugc;
        this.accurate_score = accurate_score;
    }
    public CmemItemUidJudgeFullHistory(ArrayList<String> vec_all_ugc, int accurate_score, int accurate_level) {
        this.vec_all_ugc = vec_all_ugc;
        this.accurate_score = accurate_score;
        this.accurate_level = accurate_level;
    }
    public CmemItemUidJudgeFullHistory(ArrayList<String> vec_all_ugc, int accurate_score, int accurate_level, int total_judge) {
        this.vec_all_ugc = vec_all_ugc;
        this.accurate_score = accurate_score;
        this.accurate_level = accurate_level;
        this.total_judge = total_judge;
    }
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.vec_all_ugc) {
            _os.write(this.vec_all_ugc, 0);
        }
        // Tags 1 to 3 follow the field order; changing a number here without the matching change
        // in readFrom would mix up the counters.
        _os.write(this.accurate_score, 1);
        _os.write(this.accurate_level, 2);
        _os.write(this.total_judge, 3);
    }
    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes isRequire false, so data carrying only tag 0 still decodes and leaves
        // the counters at their current values.
        this.vec_all_ugc = (ArrayList<String>) _is.read(cache_vec_all_ugc, 0, false);
        this.accurate_score = _is.read(this.accurate_score, 1, false);
        this.accurate_level = _is.read(this.accurate_level, 2, false);
        this.total_judge = _is.read(this.total_judge, 3, false);
    }
}
