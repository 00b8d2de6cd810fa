/*
 * Holds a score result record (a user id, a ugc_id string, a result code, a list of integer
 * scores, a float average and three more integers) and converts it to and from a tagged stream as
 * a JceStruct. readFrom and writeTo use the same tag numbers 0 to 7 in the same order, so the two
 * must be changed together to stay compatible with data already written. The overloaded
 * constructors differ only in how many leading fields they take; every field they do not take
 * keeps the default of the no-argument constructor.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ScoreRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid;
    public String ugc_id;
    public int result;
    /**
     * Null in every constructor that does not take it; writeTo then leaves tag 3 out entirely, and
     * readFrom overwrites it with whatever the tag-3 read returns.
     */
    public ArrayList<Integer> vec_score;
    public float avg_score;
    public int accurate_score;
    public int accurate_level;
    public int judged_count;

    /**
     * Defaults are zero numbers, an empty ugc_id and a null vec_score, so a freshly built object
     * writes every tag except 3.
     */
    public ScoreRsp() {
        this.uid = 0L;
        this.ugc_id = "";
        this.result = 0;
        this.vec_score = null;
        this.avg_score = 0.0F;
        this.accurate_score = 0;
        this.accurate_level = 0;
        this.judged_count = 0;
    }

    public ScoreRsp(long uid) {
        this.ugc_id = "";
        this.result = 0;
        this.vec_score = null;
        this.avg_score = 0.0F;
        this.accurate_score = 0;
        this.accurate_level = 0;
        this.judged_count = 0;
        this.uid = uid;
    }

    public ScoreRsp(long uid, String ugc_id) {
        this.result = 0;
        this.vec_score = null;
        this.avg_score = 0.0F;
        this.accurate_score = 0;
        this.accurate_level = 0;
        this.judged_count = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
    }

    public ScoreRsp(long uid, String ugc_id, int result) {
        this.vec_score = null;
        this.avg_score = 0.0F;
        this.accurate_score = 0;
        this.accurate_level = 0;
        this.judged_count = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.result = result;
    }

    public ScoreRsp(long uid, String ugc_id, int result, ArrayList<Integer> vec_score) {
        this.avg_score = 0.0F;
        this.accurate_score = 0;
        this.accurate_level = 0;
        this.judged_count = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.result = result;
        this.vec_score = vec_score;
    }

    public ScoreRsp(long uid, String ugc_id, int result, ArrayList<Integer> vec_score, float avg_score) {
        this.accurate_score = 0;
        this.accurate_level = 0;
        this.judged_count = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.result = result;
        this.vec_score = vec_score;
        this.avg_score = avg_score;
    }

    public ScoreRsp(long uid, String ugc_id, int result, ArrayList<Integer> vec_score, float avg_score, int accurate_score) {
        this.accurate_level = 0;
        this.judged_count = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.result = result;
        this.vec_score = vec_score;
        this.avg_score = avg_score;
        this.accurate_score = accurate_score;
    }

    public ScoreRsp(long uid, String ugc_id, int result, ArrayList<Integer> vec_score, float avg_score, int accurate_score, int accurate_level) {
        this.judged_count = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.result = result;
        this.vec_score = vec_score;
        this.avg_score = avg_score;
        this.accurate_score = accurate_score;
        this.accurate_level = accurate_level;
    }

    /**
     * Stores the caller's list reference itself, so changes the caller makes to that list later
     * show up in the next writeTo.
     */
    public ScoreRsp(long uid, String ugc_id, int result, ArrayList<Integer> vec_score, float avg_score, int accurate_score, int accurate_level, int judged_count) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.result = result;
        this.vec_score = vec_score;
        this.avg_score = avg_score;
        this.accurate_score = accurate_score;
        this.accurate_level = accurate_level;
        this.judged_count = judged_count;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Tags match writeTo one to one: 0 uid, 1 ugc_id, 2 result, 3 vec_score, 4 avg_score, 5
        // accurate_score, 6 accurate_level, 7 judged_count. Numeric reads hand in the field's
        // current value, string reads do not, and every read passes false as its last argument.
        this.uid = inputStream.f(this.uid, 0, false);
        this.ugc_id = inputStream.y(1, false);
        this.result = inputStream.e(this.result, 2, false);
        // The shared cache_vec_score is given to the read for tag 3, and the result is cast
        // unchecked to ArrayList and assigned directly.
        this.vec_score = (ArrayList)inputStream.h(cache_vec_score, 3, false);
        this.avg_score = inputStream.d(this.avg_score, 4, false);
        this.accurate_score = inputStream.e(this.accurate_score, 5, false);
        this.accurate_level = inputStream.e(this.accurate_level, 6, false);
        this.judged_count = inputStream.e(this.judged_count, 7, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // uid, result, avg_score and the last three ints are always written; the string and the
        // list only when non-null, so a null ugc_id produces no tag 1 at all rather than an empty
        // string.
        outputStream.j(this.uid, 0);
        if (null != this.ugc_id) {
            outputStream.m(this.ugc_id, 1);
        }

        outputStream.i(this.result, 2);
        if (null != this.vec_score) {
            outputStream.n(this.vec_score, 3);
        }

        outputStream.h(this.avg_score, 4);
        outputStream.i(this.accurate_score, 5);
        outputStream.i(this.accurate_level, 6);
        outputStream.i(this.judged_count, 7);
    }

    /**
     * Built once when the class loads and shared by all instances; the static block puts a single
     * Integer 0 in it, giving the tag-3 read a list with an element of the field's element type.
     */
    public static ArrayList<Integer> cache_vec_score = new ArrayList();

    static {
        cache_vec_score.add(0);
    }
}
