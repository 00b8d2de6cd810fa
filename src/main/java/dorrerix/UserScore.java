/*
 * Holds an average score and a list of integer scores, the same pair that ScoreRsp carries at tags
 * 4 and 3, but encoded here at tags 0 and 1. avg_score is always written and the list only when
 * non-null, and readFrom reads both back in the same tag order.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class UserScore extends JceStruct {
    private static final long serialVersionUID = 0L;
    public float avg_score;
    public ArrayList<Integer> vec_score;

    public UserScore() {
        this.avg_score = 0.0F;
        this.vec_score = null;
    }

    public UserScore(float avg_score) {
        this.vec_score = null;
        this.avg_score = avg_score;
    }

    public UserScore(float avg_score, ArrayList<Integer> vec_score) {
        this.avg_score = avg_score;
        this.vec_score = vec_score;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.avg_score = inputStream.d(this.avg_score, 0, false);
        this.vec_score = (ArrayList)inputStream.h(cache_vec_score, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.h(this.avg_score, 0);
        if (null != this.vec_score) {
            outputStream.n(this.vec_score, 1);
        }

    }

    /**
     * Holds a single Integer 0 from class load on and is passed to the tag-1 read.
     */
    public static ArrayList<Integer> cache_vec_score = new ArrayList();

    static {
        cache_vec_score.add(0);
    }
}
