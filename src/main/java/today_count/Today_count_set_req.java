/*
 * A JCE struct carrying a long uin and two int counts, consern_num and fans_num, at indices 0 to
 * 2.
 */
package today_count;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Today_count_set_req extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int consern_num = 0;
    public int fans_num = 0;
    public long uin = 0L;

    public Today_count_set_req() {
    }

    /**
     * These constructors take uin first, then consern_num, then fans_num, matching the index
     * order; any omitted count stays 0.
     */
    public Today_count_set_req(long uin) {
        this.uin = uin;
    }

    public Today_count_set_req(long uin, int consern_num) {
        this.uin = uin;
        this.consern_num = consern_num;
    }

    public Today_count_set_req(long uin, int consern_num, int fans_num) {
        this.uin = uin;
        this.consern_num = consern_num;
        this.fans_num = fans_num;
    }

    @Override
    public void writeTo(d_2 ex) {
        // uin, the only long field, goes through a different writer call than the two int counts,
        // and readFrom follows the same split.
        ex.j(this.uin, 0);
        ex.i(this.consern_num, 1);
        ex.i(this.fans_num, 2);
    }

    @Override
    public void readFrom(c_2 ex) {
        this.uin = ex.f(this.uin, 0, true);
        this.consern_num = ex.e(this.consern_num, 1, true);
        this.fans_num = ex.e(this.fans_num, 2, true);
    }
}
