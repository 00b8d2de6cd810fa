/*
 * RspRec pairs a user id and a total count with a list of Player entries and exchanges them
 * through the JceStruct readFrom and writeTo overrides at tags 0, 1 and 2. It has the same shape
 * as RspPk apart from the name of its list field.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RspRec extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * This holds one default Player, which readFrom passes with tag 2 as the element template for
     * the list.
     */
    public static ArrayList<Player> cache_vecRecList = new ArrayList<>();
    public long uiTotalNum = 0;
    public long uiUid = 0;
    public ArrayList<Player> vecRecList = null;

    static {
        cache_vecRecList.add(new Player());
    }

    public RspRec() {
    }

    public RspRec(long uiUid) {
        this.uiUid = uiUid;
    }

    public RspRec(long uiUid, long uiTotalNum) {
        this.uiUid = uiUid;
        this.uiTotalNum = uiTotalNum;
    }

    public RspRec(long uiUid, long uiTotalNum, ArrayList<Player> vecRecList) {
        this.uiUid = uiUid;
        this.uiTotalNum = uiTotalNum;
        this.vecRecList = vecRecList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uiUid = jceInputStream.f(this.uiUid, 0, true);
        this.uiTotalNum = jceInputStream.f(this.uiTotalNum, 1, true);
        this.vecRecList = (ArrayList) jceInputStream.h(cache_vecRecList, 2, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uiUid, 0);
        jceOutputStream.j(this.uiTotalNum, 1);
        jceOutputStream.n(this.vecRecList, 2);
    }
}
