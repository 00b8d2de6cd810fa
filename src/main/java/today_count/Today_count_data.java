/*
 * Defines a JCE struct of ten public int fields that travel as one record: real and false counts
 * for today's concern and fans, false and real totals, plus uin and time. A chain of constructors
 * fills the fields in declaration order and leaves the rest at 0. writeTo hands each field to the
 * writer with a fixed index from 0 to 9. readFrom takes each field back from the reader with the
 * same index, so the public fields are the only state either path touches.
 */
package today_count;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Today_count_data extends JceStruct {
    /**
     * Pinned to 0L so the serialization stream id does not follow changes to the class's members.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Every field starts at 0, so any field past the last argument of the chosen constructor keeps
     * that value.
     */
    public int today_real_consern_num = 0;
    public int today_real_fans_num = 0;
    public int today_false_consern_num = 0;
    public int today_false_fans_num = 0;
    public int total_false_consern_num = 0;
    public int total_false_fans_num = 0;
    /**
     * uin is an int here, whereas Today_count_set_req carries uin as a long and Today_count_req as
     * a list of Long.
     */
    public int uin = 0;
    public int time = 0;
    /**
     * These last two fields, at indices 8 and 9, are the only ones readFrom reads with false
     * instead of true.
     */
    public int total_real_concern_num = 0;
    public int total_real_fans_num = 0;

    /**
     * Leaves all ten fields at 0; Today_count_rsp uses this form for the single element of its
     * cache_rsp list.
     */
    public Today_count_data() {
    }

    /**
     * This and the constructors below form a telescoping chain in which each takes one more field,
     * in declaration order, than the last. For example, new Today_count_data(3, 5) sets
     * today_real_consern_num to 3 and today_real_fans_num to 5, leaving the other eight at 0.
     */
    public Today_count_data(int today_real_consern_num) {
        this.today_real_consern_num = today_real_consern_num;
    }

    public Today_count_data(int today_real_consern_num, int today_real_fans_num) {
        this.today_real_consern_num = today_real_consern_num;
        this.today_real_fans_num = today_real_fans_num;
    }

    public Today_count_data(int today_real_consern_num, int today_real_fans_num, int today_false_consern_num) {
        this.today_real_consern_num = today_real_consern_num;
        this.today_real_fans_num = today_real_fans_num;
        this.today_false_consern_num = today_false_consern_num;
    }

    public Today_count_data(int today_real_consern_num, int today_real_fans_num, int today_false_consern_num, int today_false_fans_num) {
        this.today_real_consern_num = today_real_consern_num;
        this.today_real_fans_num = today_real_fans_num;
        this.today_false_consern_num = today_false_consern_num;
        this.today_false_fans_num = today_false_fans_num;
    }

    public Today_count_data(int today_real_consern_num, int today_real_fans_num, int today_false_consern_num, int today_false_fans_num, int total_false_consern_num) {
        this.today_real_consern_num = today_real_consern_num;
        this.today_real_fans_num = today_real_fans_num;
        this.today_false_consern_num = today_false_consern_num;
        this.today_false_fans_num = today_false_fans_num;
        this.total_false_consern_num = total_false_consern_num;
    }

    public Today_count_data(int today_real_consern_num, int today_real_fans_num, int today_false_consern_num, int today_false_fans_num, int total_false_consern_num, int total_false_fans_num) {
        this.today_real_consern_num = today_real_consern_num;
        this.today_real_fans_num = today_real_fans_num;
        this.today_false_consern_num = today_false_consern_num;
        this.today_false_fans_num = today_false_fans_num;
        this.total_false_consern_num = total_false_consern_num;
        this.total_false_fans_num = total_false_fans_num;
    }

    public Today_count_data(int today_real_consern_num, int today_real_fans_num, int today_false_consern_num, int today_false_fans_num, int total_false_consern_num, int total_false_fans_num, int uin) {
        this.today_real_consern_num = today_real_consern_num;
        this.today_real_fans_num = today_real_fans_num;
        this.today_false_consern_num = today_false_consern_num;
        this.today_false_fans_num = today_false_fans_num;
        this.total_false_consern_num = total_false_consern_num;
        this.total_false_fans_num = total_false_fans_num;
        this.uin = uin;
    }

    /**
     * With eight arguments the chain reaches time, so total_real_concern_num and
     * total_real_fans_num remain 0.
     */
    public Today_count_data(int today_real_consern_num, int today_real_fans_num, int today_false_consern_num, int today_false_fans_num, int total_false_consern_num, int total_false_fans_num, int uin, int time) {
        this.today_real_consern_num = today_real_consern_num;
        this.today_real_fans_num = today_real_fans_num;
        this.today_false_consern_num = today_false_consern_num;
        this.today_false_fans_num = today_false_fans_num;
        this.total_false_consern_num = total_false_consern_num;
        this.total_false_fans_num = total_false_fans_num;
        this.uin = uin;
        this.time = time;
    }

    public Today_count_data(int today_real_consern_num, int today_real_fans_num, int today_false_consern_num, int today_false_fans_num, int total_false_consern_num, int total_false_fans_num, int uin, int time, int total_real_concern_num) {
        this.today_real_consern_num = today_real_consern_num;
        this.today_real_fans_num = today_real_fans_num;
        this.today_false_consern_num = today_false_consern_num;
        this.today_false_fans_num = today_false_fans_num;
        this.total_false_consern_num = total_false_consern_num;
        this.total_false_fans_num = total_false_fans_num;
        this.uin = uin;
        this.time = time;
        this.total_real_concern_num = total_real_concern_num;
    }

    /**
     * The full form's argument order matches the index order that writeTo and readFrom use, 0
     * through 9.
     */
    public Today_count_data(int today_real_consern_num, int today_real_fans_num, int today_false_consern_num, int today_false_fans_num, int total_false_consern_num, int total_false_fans_num, int uin, int time, int total_real_concern_num, int total_real_fans_num) {
        this.today_real_consern_num = today_real_consern_num;
        this.today_real_fans_num = today_real_fans_num;
        this.today_false_consern_num = today_false_consern_num;
        this.today_false_fans_num = today_false_fans_num;
        this.total_false_consern_num = total_false_consern_num;
        this.total_false_fans_num = total_false_fans_num;
        this.uin = uin;
        this.time = time;
        this.total_real_concern_num = total_real_concern_num;
        this.total_real_fans_num = total_real_fans_num;
    }

    @Override
    public void writeTo(d_2 ex) {
        // Fields go out in declaration order with indices 0 to 9, none of them skipped or guarded,
        // since every field is a primitive int. readFrom pairs each field with the same index, so
        // any renumbering here has to be repeated there to keep them matched.
        ex.i(this.today_real_consern_num, 0);
        ex.i(this.today_real_fans_num, 1);
        ex.i(this.today_false_consern_num, 2);
        ex.i(this.today_false_fans_num, 3);
        ex.i(this.total_false_consern_num, 4);
        ex.i(this.total_false_fans_num, 5);
        ex.i(this.uin, 6);
        ex.i(this.time, 7);
        ex.i(this.total_real_concern_num, 8);
        ex.i(this.total_real_fans_num, 9);
    }

    @Override
    public void readFrom(c_2 ex) {
        // Each call passes the field's current value along with its index and a flag, and the
        // result replaces the field.
        this.today_real_consern_num = ex.e(this.today_real_consern_num, 0, true);
        this.today_real_fans_num = ex.e(this.today_real_fans_num, 1, true);
        this.today_false_consern_num = ex.e(this.today_false_consern_num, 2, true);
        this.today_false_fans_num = ex.e(this.today_false_fans_num, 3, true);
        this.total_false_consern_num = ex.e(this.total_false_consern_num, 4, true);
        this.total_false_fans_num = ex.e(this.total_false_fans_num, 5, true);
        this.uin = ex.e(this.uin, 6, true);
        this.time = ex.e(this.time, 7, true);
        // The flag switches to false for these two fields, unlike true for the eight fields above.
        this.total_real_concern_num = ex.e(this.total_real_concern_num, 8, false);
        this.total_real_fans_num = ex.e(this.total_real_fans_num, 9, false);
    }
}
