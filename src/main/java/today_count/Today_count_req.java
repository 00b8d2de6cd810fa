/*
 * A JCE struct holding an int num and a list of Long uin values, written and read at indices 0 and
 * 1.
 */
package today_count;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class Today_count_req extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Built once in the static block with one 0L element and shared by all instances; readFrom
     * hands it to the reader with index 1.
     */
    public static ArrayList<Long> cache_uin;
    public int num = 0;
    public ArrayList<Long> uin = null;

    static {
        cache_uin = new ArrayList<>();
        Long zero = Long.valueOf(0L);
        cache_uin.add(zero);
    }

    public Today_count_req() {
    }

    public Today_count_req(int num) {
        this.num = num;
    }

    public Today_count_req(int num, ArrayList<Long> uin) {
        this.num = num;
        this.uin = uin;
    }

    @Override
    public void writeTo(d_2 ex) {
        ex.i(this.num, 0);
        ex.n( this.uin, 1);
    }

    @Override
    public void readFrom(c_2 ex) {
        this.num = ex.e(this.num, 0, true);
        // The reader's result is cast to ArrayList<Long> without a check.
        this.uin = (ArrayList<Long>) ex.h(cache_uin, 1, true);
    }
}
