/*
 * Stores a list of integer scores at JCE tag 0 and a float average at tag 1. avg_score is kept as
 * given: nothing here recomputes it from vec_score, so callers must keep the two consistent.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 评委各项评分统计存储
 */
public class CmemItemUgcJudgedSummary extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 所有评委都打过的分值
     */
    public ArrayList<Integer> vec_score = null;
    /**
     * 当前的均值
     */
    public float avg_score = 0.f;
    public static ArrayList<Integer> cache_vec_score;
    static {
        // The sample element 0 only marks the list elements as Integer for the decoder.
        cache_vec_score = new ArrayList<Integer>();
        Integer score = 0;
        cache_vec_score.add(score);
    }
    public CmemItemUgcJudgedSummary() {
    }
    public CmemItemUgcJudgedSummary(ArrayList<Integer> vec_score) {
        this.vec_score = vec_score;
    }
    public CmemItemUgcJudgedSummary(ArrayList<Integer> vec_score, float avg_score) {
        this.vec_score = vec_score;
        this.avg_score = avg_score;
    }
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.vec_score) {
            _os.write(this.vec_score, 0);
        }
        // avg_score is written every time, even when vec_score is null and tag 0 is skipped.
        _os.write(this.avg_score, 1);
    }
    @Override
    public void readFrom(JceInputStream _is) {
        // With isRequire false, a missing tag 1 keeps avg_score at its current value.
        this.vec_score = (ArrayList<Integer>) _is.read(cache_vec_score, 0, false);
        this.avg_score = _is.read(this.avg_score, 1, false);
    }
}
