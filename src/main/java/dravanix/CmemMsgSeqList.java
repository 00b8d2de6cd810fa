/*
 * Pairs a list of CmemSeqItem records with two long values as a JceStruct, numbered 0 for the list
 * and 1 and 2 for the longs. Constructors take a leading run of the three fields and zero the
 * rest. readFrom passes a one-item sample list holding a default CmemSeqItem.
 */
package dravanix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemMsgSeqList extends JceStruct {

    public static ArrayList<CmemSeqItem> cache_vctSeqList = new ArrayList<CmemSeqItem>();
    private static final long serialVersionUID = 0L;
    public ArrayList<CmemSeqItem> vctSeqList;
    public long iCreateTime;
    public long iUpdateTime;

    public CmemMsgSeqList() {
        vctSeqList = null;
        iCreateTime = 0L;
        iUpdateTime = 0L;
    }

    public CmemMsgSeqList(ArrayList<CmemSeqItem> vctSeqList) {
        iCreateTime = 0L;
        iUpdateTime = 0L;
        this.vctSeqList = vctSeqList;
    }

    public CmemMsgSeqList(ArrayList<CmemSeqItem> vctSeqList, long iCreateTime) {
        iUpdateTime = 0L;
        this.vctSeqList = vctSeqList;
        this.iCreateTime = iCreateTime;
    }

    public CmemMsgSeqList(ArrayList<CmemSeqItem> vctSeqList, long iCreateTime, long iUpdateTime) {
        this.vctSeqList = vctSeqList;
        this.iCreateTime = iCreateTime;
        this.iUpdateTime = iUpdateTime;
    }

    @Override
    public void readFrom(c_2 jce) {
        vctSeqList = (ArrayList<CmemSeqItem>) jce.h(cache_vctSeqList, 0, false);
        iCreateTime = jce.f(iCreateTime, 1, false);
        iUpdateTime = jce.f(iUpdateTime, 2, false);
    }

    /**
     * The list is skipped when null, but both longs are passed every time, so even a default
     * instance hands numbers 1 and 2 to jce with the value 0.
     */
    @Override
    public void writeTo(d_2 jce) {
        if (null != vctSeqList) {
            jce.n(vctSeqList, 0);
        }
        jce.j(iCreateTime, 1);
        jce.j(iUpdateTime, 2);
    }

    static {
        CmemSeqItem item = new CmemSeqItem();
        cache_vctSeqList.add(item);
    }
}
