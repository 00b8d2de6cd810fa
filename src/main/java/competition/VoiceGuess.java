/*
 * Holds one guess as five longs and two lists of longs, and writes or reads them at indices 0 to 6
 * in declaration order. Constructors set a leading run of fields, leaving later longs at zero and
 * both lists null. writeTo skips either list while it is null, so a guess built with five or fewer
 * arguments is written without indices 5 and 6. readFrom reads num through is_right with true and
 * type and both lists with false, passing the static cache lists for the two lists and casting the
 * results back.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class VoiceGuess extends JceStruct {

    public long num = 0;

    public long singer = 0;

    public long score = 0;

    public long is_right = 0;

    public long type = 0;

    /**
     * Null by default; only the six- and seven-argument constructors or readFrom set it.
     */
    public ArrayList<Long> vec_student = null;

    /**
     * Null by default; only the seven-argument constructor or readFrom sets it.
     */
    public ArrayList<Long> vec_answer = null;

    public VoiceGuess() {

    }

    public VoiceGuess(long num) {
        this.num = num;

    }

    public VoiceGuess(long num, long singer) {
        this.num = num;
        this.singer = singer;

    }

    public VoiceGuess(long num, long singer, long score) {
        this.num = num;
        this.singer = singer;
        this.score = score;

    }

    public VoiceGuess(long num, long singer, long score, long is_right) {
        this.num = num;
        this.singer = singer;
        this.score = score;
        this.is_right = is_right;

    }

    public VoiceGuess(long num, long singer, long score, long is_right, long type) {
        this.num = num;
        this.singer = singer;
        this.score = score;
        this.is_right = is_right;
        this.type = type;

    }

    public VoiceGuess(long num, long singer, long score, long is_right, long type, ArrayList<Long> vec_student) {
        this.num = num;
        this.singer = singer;
        this.score = score;
        this.is_right = is_right;
        this.type = type;
        this.vec_student = vec_student;

    }

    public VoiceGuess(long num, long singer, long score, long is_right, long type, ArrayList<Long> vec_student, ArrayList<Long> vec_answer) {
        this.num = num;
        this.singer = singer;
        this.score = score;
        this.is_right = is_right;
        this.type = type;
        this.vec_student = vec_student;
        this.vec_answer = vec_answer;

    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(num, 0);
        _os.j(singer, 1);
        _os.j(score, 2);
        _os.j(is_right, 3);
        _os.j(type, 4);
        if (null != vec_student) {
            _os.n(vec_student, 5);
        }
        if (null != vec_answer) {
            _os.n(vec_answer, 6);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.num = _is.f(num, 0, true);
        this.singer = _is.f(singer, 1, true);
        this.score = _is.f(score, 2, true);
        this.is_right = _is.f(is_right, 3, true);
        // type is read with false even though writeTo always passes it.
        this.type = _is.f(type, 4, false);
        this.vec_student = (ArrayList<Long>)_is.h(cache_vec_student, 5, false);
        this.vec_answer = (ArrayList<Long>)_is.h(cache_vec_answer, 6, false);
    }

    private static final long serialVersionUID = 0L;

    /**
     * Shared by all instances; readFrom passes this same list object on every call rather than a
     * new one.
     */
    public static ArrayList<Long> cache_vec_student = new ArrayList<Long>();

    public static ArrayList<Long> cache_vec_answer = new ArrayList<Long>();

    // Sample elements tell the decoder the lists' element type
    static {
        cache_vec_student.add(0L);
        cache_vec_answer.add(0L);
    }
}
