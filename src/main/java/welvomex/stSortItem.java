/*
 * Ranking entry holding three longs (uUid, uMId, uTotalPoint), two ints (iSorce, iSex) and a
 * nickname string, handled through the JCE struct interface. Fields map to numbers 0 to 5 in
 * declaration order. The constructors take them in that same order, so each longer constructor
 * adds one field to the previous one.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class stSortItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0;
    public long uMId = 0;
    public long uTotalPoint = 0;
    public int iSorce = 0;
    public int iSex = 0;
    public String strNick = "";

    public stSortItem() {
    }

    public stSortItem(long uUid) {
        this.uUid = uUid;
    }

    public stSortItem(long uUid, long uMId) {
        this.uUid = uUid;
        this.uMId = uMId;
    }

    public stSortItem(long uUid, long uMId, long uTotalPoint) {
        this.uUid = uUid;
        this.uMId = uMId;
        this.uTotalPoint = uTotalPoint;
    }

    public stSortItem(long uUid, long uMId, long uTotalPoint, int iSorce) {
        this.uUid = uUid;
        this.uMId = uMId;
        this.uTotalPoint = uTotalPoint;
        this.iSorce = iSorce;
    }

    public stSortItem(long uUid, long uMId, long uTotalPoint, int iSorce, int iSex) {
        this.uUid = uUid;
        this.uMId = uMId;
        this.uTotalPoint = uTotalPoint;
        this.iSorce = iSorce;
        this.iSex = iSex;
    }

    public stSortItem(long uUid, long uMId, long uTotalPoint, int iSorce, int iSex, String strNick) {
        this.uUid = uUid;
        this.uMId = uMId;
        this.uTotalPoint = uTotalPoint;
        this.iSorce = iSorce;
        this.iSex = iSex;
        this.strNick = strNick;
    }

    /**
     * The five numeric fields pass their current values in; strNick, last at number 5, passes no
     * value.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.uMId = jceInputStream.f(this.uMId, 1, false);
        this.uTotalPoint = jceInputStream.f(this.uTotalPoint, 2, false);
        this.iSorce = jceInputStream.e(this.iSorce, 3, false);
        this.iSex = jceInputStream.e(this.iSex, 4, false);
        this.strNick = jceInputStream.y(5, false);
    }

    /**
     * Only strNick is null-checked; the five numbers are always written, so an item from the
     * no-argument constructor still sends 0 for each.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.j(this.uMId, 1);
        jceOutputStream.j(this.uTotalPoint, 2);
        jceOutputStream.i(this.iSorce, 3);
        jceOutputStream.i(this.iSex, 4);
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.m(strNick, 5);
        }
    }
}
