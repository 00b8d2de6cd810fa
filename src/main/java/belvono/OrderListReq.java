/*
 * Carries uin, start and num at tags 0, 1 and 2. All three are always written, including zeros.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class OrderListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uin = 0;
    public int start = 0;
    public int num = 0;

    public OrderListReq() {
    }

    public OrderListReq(long uin) {
        this.uin = uin;
    }

    public OrderListReq(long uin, int start) {
        this.uin = uin;
        this.start = start;
    }

    /**
     * Stores start and num as given. No check prevents negative values or a num of zero.
     */
    public OrderListReq(long uin, int start, int num) {
        this.uin = uin;
        this.start = start;
        this.num = num;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uin = jceInputStream.f(this.uin, 0, false);
        this.start = jceInputStream.e(this.start, 1, false);
        this.num = jceInputStream.e(this.num, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uin, 0);
        jceOutputStream.i(this.start, 1);
        jceOutputStream.i(this.num, 2);
    }
}
