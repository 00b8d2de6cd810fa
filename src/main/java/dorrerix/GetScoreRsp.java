/*
 * Holds the result for one uid and ugc_id: an int result, a list of Integer scores and a float
 * avg_score, at tags 0 to 4. writeTo skips ugc_id and vec_score when null and always writes the
 * other three.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetScoreRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0L;
    public String ugc_id = "";
    public int result = 0;
    public ArrayList<Integer> vec_score = null;
    /**
     * Nothing in this class computes avg_score from vec_score; both are set independently through
     * the constructors or readFrom.
     */
    public float avg_score = 0.0F;

    public GetScoreRsp() {

    }

    public GetScoreRsp(long uid) {
        this.uid = uid;
    }

    public GetScoreRsp(long uid, String ugc_id) {
        this.uid = uid;
        this.ugc_id = ugc_id;
    }

    public GetScoreRsp(long uid, String ugc_id, int result) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.result = result;
    }

    public GetScoreRsp(long uid, String ugc_id, int result, ArrayList<Integer> vec_score) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.result = result;
        this.vec_score = vec_score;
    }

    public GetScoreRsp(long uid, String ugc_id, int result, ArrayList<Integer> vec_score, float avg_score) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.result = result;
        this.vec_score = vec_score;
        this.avg_score = avg_score;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        uid = jceInputStream.f(uid, 0, false);
        ugc_id = jceInputStream.y(1, false);
        result = jceInputStream.e(result, 2, false);
        vec_score = (ArrayList<Integer>) jceInputStream.h(cache_vec_score, 3, false);
        avg_score = jceInputStream.d(avg_score, 4, false);
    }

    @Override
    public void writeTo(d_2 jos) {
        jos.j(uid, 0);
        if (ugc_id != null) {
            jos.m(ugc_id, 1);
        }
        jos.i(result, 2);
        if (vec_score != null) {
            jos.n(vec_score, 3);
        }
        jos.h(avg_score, 4);
    }

    /**
     * The list is created in this declaration, which sits above the static block, so it exists
     * when the block adds its single 0 element. The one-element list is then passed to the list
     * read at tag 3.
     */
    public static ArrayList<Integer> cache_vec_score = new ArrayList();

    static {
        int vec_item = 0;
        cache_vec_score.add(vec_item);
    }
}
