/*
 * Carries three numeric request fields, page_num, page_index and reqtime, under tags 0 to 2.
 * writeTo and readFrom use the same tags, and all three fields are always written because they are
 * primitives.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class friendsWorkRankReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int page_num = 0;
    public int page_index = 0;
    public long reqtime = 0;

    @Override
    public void writeTo(d_2 jce) {
        jce.i(this.page_num, 0);
        jce.i(this.page_index, 1);
        jce.j(this.reqtime, 2);
    }

    @Override
    public void readFrom(c_2 jce) {
        this.page_num = jce.e(this.page_num, 0, false);
        this.page_index = jce.e(this.page_index, 1, false);
        this.reqtime = jce.f(this.reqtime, 2, false);
    }

    public friendsWorkRankReq(int page_num, int page_index, long reqtime) {
        this.page_num = page_num;
        this.page_index = page_index;
        this.reqtime = reqtime;
    }

    /**
     * Fields left out of a shorter constructor keep 0. For example, new friendsWorkRankReq(10, 2)
     * writes 10, 2 and 0.
     */
    public friendsWorkRankReq(int page_num, int page_index) {
        this.page_num = page_num;
        this.page_index = page_index;
    }

    public friendsWorkRankReq(int page_num) {
        this.page_num = page_num;
    }

    public friendsWorkRankReq() {
    }
}
