/*
 * Wraps a list of CkvPlusScoreDetail entries under number 0, which writeTo omits when the list is
 * null.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class CkvPlusUserReportScore extends JceStruct {
    /**
     * A static one-element list holding a default CkvPlusScoreDetail, shared by all instances and
     * passed to h by readFrom. Building it also triggers CkvPlusScoreDetail's own static
     * initialization.
     */
    public static ArrayList<CkvPlusScoreDetail> cache_vecScoreDetail;
    public ArrayList<CkvPlusScoreDetail> vecScoreDetail = null;

    public CkvPlusUserReportScore() {
    }

    public CkvPlusUserReportScore(ArrayList<CkvPlusScoreDetail> vecScoreDetail) {
        this.vecScoreDetail = vecScoreDetail;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecScoreDetail = (ArrayList) jceInputStream.h(cache_vecScoreDetail, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<CkvPlusScoreDetail> arrayList = this.vecScoreDetail;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }

    static {
        CkvPlusScoreDetail ckvPlusScoreDetail = new CkvPlusScoreDetail();
        ArrayList<CkvPlusScoreDetail> arrayList = new ArrayList<>();
        cache_vecScoreDetail = arrayList;
        arrayList.add(ckvPlusScoreDetail);
    }
}
