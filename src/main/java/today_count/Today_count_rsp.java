/*
 * A JCE struct pairing an int num with a list of Today_count_data records at indices 0 and 1.
 */
package today_count;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class Today_count_rsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Holds one default Today_count_data, built once in the static block and shared by all
     * instances, and is passed to the reader in readFrom.
     */
    public static ArrayList<Today_count_data> cache_rsp;
    public int num = 0;
    public ArrayList<Today_count_data> rsp = null;

    static {
        cache_rsp = new ArrayList<>();
        Today_count_data today_count_data = new Today_count_data();
        cache_rsp.add(today_count_data);
    }

    public Today_count_rsp() {
    }

    public Today_count_rsp(int num) {
        this.num = num;
    }

    public Today_count_rsp(int num, ArrayList<Today_count_data> rsp) {
        this.num = num;
        this.rsp = rsp;
    }

    @Override
    public void writeTo(d_2 ex) {
        ex.i(this.num, 0);
        ArrayList<Today_count_data> arrayList = this.rsp;
        // The list is written only when it is non-null, so with rsp left null the output carries
        // index 0 alone.
        if (arrayList != null) {
            ex.n( arrayList, 1);
        }
    }

    @Override
    public void readFrom(c_2 ex) {
        this.num = ex.e(this.num, 0, true);
        // Read with flag false, unlike num, and cast to the list type without a check.
        this.rsp = (ArrayList<Today_count_data>) ex.h( cache_rsp, 1, false);
    }
}
