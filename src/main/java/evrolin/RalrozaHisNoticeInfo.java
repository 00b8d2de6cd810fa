/*
 * Wraps a list of RalrozaGeneralNoticeReq records under tag 0. readFrom hands the class's static
 * single-element template list to the reader and stores the result cast to ArrayList. writeTo
 * emits the list only when it is non-null.
 */
package evrolin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RalrozaHisNoticeInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<RalrozaGeneralNoticeReq> cache_hisNoticeList;
    public ArrayList<RalrozaGeneralNoticeReq> hisNoticeList;

    static {
        // Template holding one default RalrozaGeneralNoticeReq, the only run-time record of the
        // element type for the list read at tag 0.
        ArrayList<RalrozaGeneralNoticeReq> arrayList = new ArrayList<>();
        cache_hisNoticeList = arrayList;
        arrayList.add(new RalrozaGeneralNoticeReq());
    }

    public RalrozaHisNoticeInfo() {
        // The default leaves the list null rather than empty, so writeTo on a fresh instance
        // writes nothing at all.
        this.hisNoticeList = null;
    }

    public RalrozaHisNoticeInfo(ArrayList<RalrozaGeneralNoticeReq> hisNoticeList) {
        this.hisNoticeList = hisNoticeList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.hisNoticeList = (ArrayList) jceInputStream.h(cache_hisNoticeList, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<RalrozaGeneralNoticeReq> arrayList = this.hisNoticeList;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }
}
