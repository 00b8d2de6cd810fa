/*
 * A JCE struct with a single int rsp, written and read at index 0.
 */
package today_count;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Today_count_set_rsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int rsp = 0;

    public Today_count_set_rsp() {
    }

    public Today_count_set_rsp(int rsp) {
        this.rsp = rsp;
    }

    @Override
    public void writeTo(d_2 ex) {
        ex.i(this.rsp, 0);
    }

    @Override
    public void readFrom(c_2 ex) {
        // The current rsp, 0 unless it has been set, is passed along with index 0 and flag true.
        this.rsp = ex.e(this.rsp, 0, true);
    }
}
