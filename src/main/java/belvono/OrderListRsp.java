/*
 * Carries a list of OrderInfo at tag 0 and an int total at tag 1. The list is skipped on write
 * when null, but total is always written.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class OrderListRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<OrderInfo> cache_orderlst;
    public ArrayList<OrderInfo> orderlst = null;
    public int total = 0;

    static {
        // Fills the shared template list with one blank OrderInfo before any instance is created.
        // The read call at tag 0 receives this one-element list.
        ArrayList<OrderInfo> orderList = new ArrayList<>();
        cache_orderlst = orderList;
        orderList.add(new OrderInfo());
    }

    public OrderListRsp() {
    }

    public OrderListRsp(ArrayList<OrderInfo> orderlst) {
        this.orderlst = orderlst;
    }

    /**
     * total is stored separately from the list. Nothing ties it to orderlst.size().
     */
    public OrderListRsp(ArrayList<OrderInfo> orderlst, int total) {
        this.orderlst = orderlst;
        this.total = total;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The read result is cast to a raw ArrayList and assigned without a null check.
        this.orderlst = (ArrayList) jceInputStream.h(cache_orderlst, 0, false);
        this.total = jceInputStream.e(this.total, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<OrderInfo> orderlst = this.orderlst;
        if (orderlst != null) {
            jceOutputStream.n(orderlst, 0);
        }
        jceOutputStream.i(this.total, 1);
    }
}
