/*
 * Request carrying a user id, a start position, a count and two time bounds, numbered 0 to 4.
 * Every field is primitive, so writeTo always emits all five. start goes through the int calls and
 * the other four go through the long calls.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetViewShowListReq extends JceStruct {

    public long uid = 0L;
    /**
     * start is the only int here. Its read and write use e and i, as the int fields across this
     * package do, while the longs use f and j, so changing its type means changing both calls.
     */
    public int start = 0;
    public long num = 0L;
    public long start_time = 0L;
    public long end_time = 0L;

    public GetViewShowListReq() {

    }

    public GetViewShowListReq(long uid) {
        this.uid = uid;
    }

    public GetViewShowListReq(long uid, int start) {
        this.uid = uid;
        this.start = start;
    }

    public GetViewShowListReq(long uid, int start, long num) {
        this.uid = uid;
        this.start = start;
        this.num = num;
    }

    public GetViewShowListReq(long uid, int start, long num, long start_time) {
        this.uid = uid;
        this.start = start;
        this.num = num;
        this.start_time = start_time;
    }

    /**
     * Each constructor sets a growing prefix of the fields in declaration order, so end_time can
     * be set only here or by assigning the field directly.
     */
    public GetViewShowListReq(long uid, int start, long num, long start_time, long end_time) {
        this.uid = uid;
        this.start = start;
        this.num = num;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    @Override
    public void readFrom(c_2 _os) {
        uid = _os.f(uid, 0, false);
        start = _os.e(start, 1, false);
        num = _os.f(num, 2, false);
        start_time = _os.f(start_time, 3, false);
        end_time = _os.f(end_time, 4, false);
    }


    @Override
    public void writeTo(d_2 _os) {
        _os.j(uid, 0);
        _os.i(start, 1);
        _os.j(num, 2);
        _os.j(start_time, 3);
        _os.j(end_time, 4);
    }

    private static final long serialVersionUID = 0L;
}
